/*
 * Shows a checkbox list of trainees for one question of the programme's current module, and keeps
 * three things in step: each trainee's isChecked flag, the adapter's selectedTrainees list, and
 * whether the host activity's add button is enabled. When view holders are created, the question's
 * stored selections are copied onto the trainee rows and into selectedTrainees. Binding draws each
 * row from isChecked, and a tap flips isChecked, updates selectedTrainees and rechecks the button.
 * The context must be an ISQuestionBaseActivity, because every button update casts it to reach
 * recyclerViewAdapter.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISTraineeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

class ISTraineeAdapter extends RecyclerView.Adapter<ISTraineeAdapter.ViewHolder> {

    public Context context;
    public RealmList<ISTraineeModel> isTraineeModelArrayList;
    /**
     * Index into the current module's itemModels that picks the question whose stored
     * isSelectedTraineeArrayList seeds the checks, so it must be a valid index there.
     */
    public int question_position;
    public ISProgrammeModel isProgrammeModel;
    /**
     * Starts empty and is seeded from the question's stored selection when the first view holder
     * is created.
     */
    public RealmList<ISTraineeModel> selectedTrainees = new RealmList<>();
    /**
     * Guards the one-time seeding, because onCreateViewHolder runs for each new holder and would
     * otherwise append the stored trainees to selectedTrainees again.
     */
    private boolean selectedTraineesSeeded = false;

    public ISTraineeAdapter(Context context, RealmList<ISTraineeModel> isTraineeModelArrayList, ISProgrammeModel isProgrammeModel, int question_position) {
        this.context = context;
        this.isTraineeModelArrayList = isTraineeModelArrayList;
        this.isProgrammeModel = isProgrammeModel;
        this.question_position = question_position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_main_row, ll_item_radio_text, ll_item_checkbox_text;
        public RadioButton rb_organization_trainee;
        public AppCompatCheckBox cb_organization_trainee;
        public ViewHolder(View view) {
            super(view);
            ll_main_row = view.findViewById(R.id.ll_main_row);
            ll_item_radio_text = view.findViewById(R.id.ll_item_radio_text);
            ll_item_checkbox_text = view.findViewById(R.id.ll_item_checkbox_text);
            rb_organization_trainee = view.findViewById(R.id.rb_organization_trainee);
            cb_organization_trainee = view.findViewById(R.id.cb_organization_trainee);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs on every holder creation: a trainee is marked checked when its UserID matches any
        // stored selected trainee, ignoring case, so a row with "ABC" is checked by a stored
        // "abc". This loop only sets true and never clears a flag, and UserID must be non-null on
        // list rows for equalsIgnoreCase.
        for (ISTraineeModel organizationTranieeModel : isTraineeModelArrayList) {
            for (ISTraineeModel isSelectTraineeModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(question_position).realmGet$isSelectedTraineeArrayList()) {
                if (organizationTranieeModel.realmGet$UserID().equalsIgnoreCase(isSelectTraineeModel.realmGet$UserID())) {
                    organizationTranieeModel.realmSet$isChecked(true);
                }
            }
        }
        if (!selectedTraineesSeeded) {
            selectedTrainees.addAll(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(question_position).realmGet$isSelectedTraineeArrayList());
            selectedTraineesSeeded = true;
        }
        // The button follows the stored selection here rather than selectedTrainees, so a question
        // that already has saved trainees starts with the button enabled.
        if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(question_position).realmGet$isSelectedTraineeArrayList().size() > 0){
            Ut.setButtonEnableToEnable(context,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAddEnable);
        }else {
            Ut.setButtonEnableToDisable(context,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAddEnable);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.is_user_question_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A checked row enables the button while binding; an unchecked row leaves the button as it
        // is.
        if (isTraineeModelArrayList.get(position).realmGet$isChecked()){
            holder.cb_organization_trainee.setChecked(true);
            Ut.setButtonEnableToEnable(context,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAddEnable);
        }
        // ColorStateList uses the first spec that matches, so the negated state_checked entry
        // tints unchecked boxes dark grey and checked ones blue (25, 118, 210).
        int[][] state = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };

        int[] color = new int[]{
                Color.DKGRAY,
                Color.rgb(25, 118, 210)
        };
        ColorStateList checkboxStates = new ColorStateList(state, color);
        holder.cb_organization_trainee.setSupportButtonTintList(checkboxStates);
        holder.cb_organization_trainee.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));


        // Only the checkbox layout is used; the radio row is hidden.
        holder.ll_item_radio_text.setVisibility(View.GONE);
        holder.cb_organization_trainee.setText(isTraineeModelArrayList.get(position).realmGet$UserName());

        final ISModuleItemModel currentQuestion = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(question_position);
        // Both branches are needed because holders are recycled: without the else, a row could
        // keep the tick of the trainee it showed before.
        if (isTraineeModelArrayList.get(position).realmGet$isChecked()) {
            holder.cb_organization_trainee.setChecked(true);
        } else {
            holder.cb_organization_trainee.setChecked(false);
        }

        // The tap uses position as captured at bind time and toggles that trainee, changing the
        // flag, the visible tick and its presence in selectedTrainees together.
        holder.cb_organization_trainee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTraineeModelArrayList.get(position).realmGet$isChecked()) {
                    isTraineeModelArrayList.get(position).realmSet$isChecked(false);
                    holder.cb_organization_trainee.setChecked(false);
                    selectedTrainees.remove(isTraineeModelArrayList.get(position));
                } else {
                    isTraineeModelArrayList.get(position).realmSet$isChecked(true);
                    holder.cb_organization_trainee.setChecked(true);
                    selectedTrainees.add(isTraineeModelArrayList.get(position));
                }
                // The button follows selectedTrainees, so unchecking the last selected trainee,
                // going from 1 to 0, disables it.
                if (selectedTrainees.size() > 0){
                    Ut.setButtonEnableToEnable(context,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAddEnable);
                }else{
                    Ut.setButtonEnableToDisable(context,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity)context).recyclerViewAdapter.btnAddEnable);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return isTraineeModelArrayList.size();
    }
}
