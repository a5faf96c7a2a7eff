/*
 * Binds either a single-choice radio list of organisations or a multi-choice checkbox list of
 * trainees, with the mode fixed by the constructor's isOrganization flag. Each row holds both
 * widgets, and binding hides the container of the mode not in use. An organisation tap records the
 * choice in each model's isChecked, writes the name to a static button on ISSearchUserActivity,
 * shows a progress bar, and fetches ISProgrammeViewModel from that activity. A trainee tap toggles
 * the trainee in selectedTraineesArrayList and isChecked, then enables the host
 * ISQuestionBaseActivity's add button only while the selection is not empty. The context must
 * therefore be the activity type each mode casts to.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISTraineeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

class ISOrganizationAdapter extends RecyclerView.Adapter<ISOrganizationAdapter.ViewHolder> {
    public RealmList<ISOrganizationModel> isOrganizationArrayList = new RealmList<>();
    /**
     * Not set by the constructor; in trainee mode the caller must fill it before the list binds,
     * or getItemCount returns 0.
     */
    public RealmList<ISTraineeModel> isTraineeModelArrayList = new RealmList<>();
    /**
     * Picks the data source for getItemCount and which widget each row shows.
     */
    public boolean isOrganization;
    public Context context;
    public int questionPosition;
    public ArrayList<String> selectedTraineesId = new ArrayList<>();
    /**
     * Membership is tested with contains, so a trainee counts as selected when it equals a listed
     * model; duplicates cannot enter because onClick removes an entry when present.
     */
    public RealmList<ISTraineeModel> selectedTraineesArrayList = new RealmList<>();
    public ISProgrammeModel isProgrammeModel;
    public ISProgrammeViewModel isProgrammeViewModel;
    public RealmList<ISTraineeModel> filteredTraineeModelArrayList = new RealmList<>();
    public String traineeAKAs = "";

    /**
     * Takes only the organisation list, so trainee mode depends on the public fields being set
     * afterwards.
     */
    public ISOrganizationAdapter(Context context, RealmList<ISOrganizationModel> isOrganizationArrayList,
                                 ISProgrammeModel isProgrammeModel, int questionPosition, boolean isOrganization) {
        this.context = context;
        this.isOrganizationArrayList = isOrganizationArrayList;
        this.isOrganization = isOrganization;
        this.isProgrammeModel = isProgrammeModel;
        this.questionPosition = questionPosition;
    }

    @Override
    public ISOrganizationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.is_user_question_list_item,
                parent, false);
        return new ISOrganizationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ISOrganizationAdapter.ViewHolder holder, final int position) {
        if (isOrganization) {

            // Only one widget is hidden per row, so both modes rely on the layout showing both
            // containers by default.
            holder.ll_item_checkbox_text.setVisibility(View.GONE);
            holder.rb_organization_trainee.setText(isOrganizationArrayList.get(position).realmGet$OrganName());
            // The checked state comes from the model, not the view, because recycled rows would
            // otherwise keep another row's check mark.
            if (isOrganizationArrayList.get(position).realmGet$isChecked()) {
                holder.rb_organization_trainee.setChecked(true);
            } else {
                holder.rb_organization_trainee.setChecked(false);
            }

            // The listener captures the bound position; notifyDataSetChanged in it rebinds every
            // row, so each listener gets a fresh position.
            holder.rb_organization_trainee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ISSearchUserActivity.btnSelectOrganization.setText(isOrganizationArrayList.get(position).realmGet$OrganName
                            ());
                    // Single choice: the organisation tapped before is unchecked, and the rows are bound again.
                    for (ISOrganizationModel organization : isOrganizationArrayList) {
                        organization.realmSet$isChecked(false);
                    }
                    isOrganizationArrayList.get(position).realmSet$isChecked(true);
                    holder.rb_organization_trainee.setChecked(true);
                    notifyDataSetChanged();
                    Ut.showISProgressBar(context);
                    // The cast throws ClassCastException unless context is an
                    // ISSearchUserActivity. The view model is scoped to that activity, so it
                    // shares the activity's instance.
                    isProgrammeViewModel =
                            ViewModelProviders.of(((ISSearchUserActivity) context)).get(ISProgrammeViewModel.class);

                }
            });
        } else {

            // Trainee rows hide the radio container and show only the checkbox.
            holder.ll_item_radio_text.setVisibility(View.GONE);
            holder.cb_organization_trainee.setText(isTraineeModelArrayList.get(position).realmGet$UserName());

            if (selectedTraineesArrayList.contains(isTraineeModelArrayList.get(position))) {
                holder.cb_organization_trainee.setChecked(true);
            } else {
                holder.cb_organization_trainee.setChecked(false);

            }

            holder.cb_organization_trainee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the list and the model's isChecked are updated, so the model's flag
                    // matches list membership after each tap.
                    if (selectedTraineesArrayList.contains(isTraineeModelArrayList.get(position))) {
                        selectedTraineesArrayList.remove(isTraineeModelArrayList.get(position));

                        isTraineeModelArrayList.get(position).realmSet$isChecked(false);

                        holder.cb_organization_trainee.setChecked(false);

                    } else {
                        selectedTraineesArrayList.add(isTraineeModelArrayList.get(position));
                        isTraineeModelArrayList.get(position).realmSet$isChecked(true);
                        holder.cb_organization_trainee.setChecked(true);
                    }

                    // For example, selecting one trainee enables the button, and unselecting it
                    // leaves the list empty and disables it again.
                    if (selectedTraineesArrayList.size() > 0) {
                        // Requires context to be an ISQuestionBaseActivity whose
                        // recyclerViewAdapter is already built, or the cast or field access fails.
                        Ut.setButtonEnableToEnable(context, ((ISQuestionBaseActivity) context)
                                .recyclerViewAdapter.btnAdd, ((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAddEnable);
                    } else {
                        Ut.setButtonEnableToDisable(context, ((ISQuestionBaseActivity) context)
                                .recyclerViewAdapter.btnAdd, ((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAddEnable);
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the mode, so the organisation and trainee lists never appear together.
        if (isOrganization) {
            return isOrganizationArrayList.size();
        } else {
            return isTraineeModelArrayList.size();
        }
    }

    /**
     * Caches both row widgets and their containers, because every row must support either mode.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_main_row, ll_item_radio_text, ll_item_checkbox_text;
        public RadioButton rb_organization_trainee;
        public CheckBox cb_organization_trainee;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_main_row = itemView.findViewById(R.id.ll_main_row);
            ll_item_radio_text = itemView.findViewById(R.id.ll_item_radio_text);
            ll_item_checkbox_text = itemView.findViewById(R.id.ll_item_checkbox_text);
            rb_organization_trainee = itemView.findViewById(R.id.rb_organization_trainee);
            cb_organization_trainee = itemView.findViewById(R.id.cb_organization_trainee);
        }
    }
}
