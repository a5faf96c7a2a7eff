/*
 * Shows a list of organisation attributes and keeps each item's checked flag in step with a
 * selection list shared through the host activity's recyclerViewAdapter.selectedPersonAttributes.
 * Organisation rows appear as a single-choice radio button and other rows as a checkbox. The
 * constructor first seeds the checked flags from the current question's saved selections and from
 * the shared list, then merges the saved selections into the shared list. Binding and clicks then
 * read and change the same flags and list, and the add button is re-enabled or disabled whenever
 * the shared list may have changed. The context must be an ISQuestionBaseActivity because it is
 * cast to one throughout.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

class ISOrganizationAttributesAdapter extends RecyclerView.Adapter<ISOrganizationAttributesAdapter.ViewHolder> {

    /**
     * Rows to display, one per entry; the adapter writes each entry's isChecked flag in place and
     * reads it back when binding.
     */
    public RealmList<ISOrganizationAttributes> isOrganizationAttributesArrayList;
    /**
     * Index into the current module's itemModels that picks the question whose saved selections
     * seed the checked state.
     */
    public int question_position;

    /**
     * Cast to ISQuestionBaseActivity to reach the shared selection list and the add button.
     */
    public Context context;

    public ISProgrammeModel isProgrammeModel;


    /**
     * The fields are assigned before any loop runs, so the adapter can still bind rows if seeding
     * throws; the catch only logs the exception.
     */
    public ISOrganizationAttributesAdapter(Context context, RealmList<ISOrganizationAttributes> isOrganizationAttributesArrayList, ISProgrammeModel isProgrammeModel, int question_position) {
        try {
            this.context = context;
            this.isOrganizationAttributesArrayList = isOrganizationAttributesArrayList;
            this.isProgrammeModel = isProgrammeModel;
            this.question_position = question_position;

            for (ISOrganizationAttributes organizationAttributes : isOrganizationAttributesArrayList) {
                // An organisation entry sets the flag to match-or-not on every pass without
                // stopping, so the last organisation entry decides. With saved [org X, org Y], an
                // item with organID X becomes true, then false. A non-organisation entry only sets
                // true, on an itemID match, and stops the scan.
                for (ISOrganizationAttributes isSelectedOrganizationAttributes : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(this.question_position).realmGet$isSelectedOrganizationAttributes()) {
                    if (isSelectedOrganizationAttributes.realmGet$isOrganisation()){
                        if (organizationAttributes.realmGet$organID().equalsIgnoreCase(isSelectedOrganizationAttributes.realmGet$organID())){
                            organizationAttributes.realmSet$isChecked(true);
                        }else {
                            organizationAttributes.realmSet$isChecked(false);
                        }
                    }else {
                        if (organizationAttributes.realmGet$itemID().equalsIgnoreCase(isSelectedOrganizationAttributes.realmGet$itemID())){
                            organizationAttributes.realmSet$isChecked(true);
                            break;
                        }
                    }
                }
                // The same rules run again over the shared list, so its entries can override what
                // the saved selections set.
                for (ISOrganizationAttributes isSelectedOrganizationAttributes :((ISQuestionBaseActivity)context).recyclerViewAdapter.selectedPersonAttributes){
                    if (isSelectedOrganizationAttributes.realmGet$isOrganisation()){
                        if (organizationAttributes.realmGet$organID().equalsIgnoreCase(isSelectedOrganizationAttributes.realmGet$organID())){
                            organizationAttributes.realmSet$isChecked(true);
                        }else {
                            organizationAttributes.realmSet$isChecked(false);
                        }
                    }else {
                        if (organizationAttributes.realmGet$itemID().equalsIgnoreCase(isSelectedOrganizationAttributes.realmGet$itemID())){
                            organizationAttributes.realmSet$isChecked(true);
                            break;
                        }
                    }
                }

            }
            // Copies saved selections into the shared list, skipping any it already contains, so
            // the shared list holds the union of both.
            for (ISOrganizationAttributes isOrganizationAttributes : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(this.question_position).realmGet$isSelectedOrganizationAttributes()) {
                if (!((ISQuestionBaseActivity)context).recyclerViewAdapter.selectedPersonAttributes.contains(isOrganizationAttributes)){
                    ((ISQuestionBaseActivity)context).recyclerViewAdapter.selectedPersonAttributes.add(isOrganizationAttributes);
                }
            }

            // This uses the add button reached statically through ISQuestionAdapter. The click
            // handlers use the instance fields on the activity's adapter instead.
            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(this.question_position).realmGet$isSelectedOrganizationAttributes().size() > 0) {
                Ut.setButtonEnableToEnable(context,ISQuestionAdapter.btnAdd,ISQuestionAdapter.btnAddEnable);
            } else {
                Ut.setButtonEnableToDisable(context,ISQuestionAdapter.btnAdd,ISQuestionAdapter.btnAddEnable);
            }

        } catch (Exception e) {
            Log.e("orgAttributesAdapter: ", e.toString());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.is_user_question_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final ISOrganizationAttributes model = isOrganizationAttributesArrayList.get(position);

        // Both controls take the model's state because the row can show either one, depending on
        // the organisation flag.
        if (model.realmGet$isChecked()) {
            holder.cb_organization_trainee.setChecked(true);
            holder.rb_organization_trainee.setChecked(true);
        } else {
            holder.cb_organization_trainee.setChecked(false);
            holder.rb_organization_trainee.setChecked(false);
        }

        // The first matching state spec wins: unchecked rows draw grey and checked rows draw blue.
        // The tint list is applied only to the checkbox.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{

                        Color.rgb(207,207,207), // Unchecked Color
                        Color.rgb(25,118,210) //checked Color
                }
        );
        // CheckBox Assigned
        holder.cb_organization_trainee.setSupportButtonTintList(colorStateList);
        holder.cb_organization_trainee.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        holder.rb_organization_trainee.setHighlightColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
        // Organisation rows show only the radio container and other rows only the checkbox
        // container, with the title on the visible control.
        if (model.realmGet$isOrganisation()) {
            holder.ll_item_radio_text.setVisibility(View.VISIBLE);
            holder.ll_item_checkbox_text.setVisibility(View.GONE);
            holder.rb_organization_trainee.setText(model.realmGet$itemTitle());
        } else {
            holder.ll_item_radio_text.setVisibility(View.GONE);
            holder.ll_item_checkbox_text.setVisibility(View.VISIBLE);
            holder.cb_organization_trainee.setText(model.realmGet$itemTitle());
        }
        // All rows except the last get a border without a bottom edge, so stacked rows share one
        // line. With 3 items, positions 0 and 1 get the top-left-right border and position 2 gets
        // the all-sides border.
        if (isOrganizationAttributesArrayList.size() != position + 1) {
            holder.ll_item_radio_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.is_border_top_left_right));
            holder.ll_item_checkbox_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.is_border_top_left_right));
        } else {
            holder.ll_item_radio_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.is_border_all_sides));
            holder.ll_item_checkbox_text.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.is_border_all_sides));
        }

        if (model.realmGet$isChecked()) {
            holder.cb_organization_trainee.setChecked(true);
        } else {
            holder.cb_organization_trainee.setChecked(false);
        }
        // On every bind the add button follows whether the shared selection list has any entries.
        if (((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes.size() > 0) {
            Ut.setButtonEnableToEnable(context,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAddEnable);
        } else {
            Ut.setButtonEnableToDisable(context,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAddEnable);
        }

        holder.cb_organization_trainee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds the shared-list entry to remove. It is replaced only when an entry's
                // itemID matches the model's itemID, compared ignoring case, and the first match
                // is taken.
                ISOrganizationAttributes isOrgAttr = new ISOrganizationAttributes();
                // Each click toggles the row: the model flag, the checkbox and the shared list
                // change together.
                if (model.realmGet$isChecked()) {
                    model.realmSet$isChecked(false);
                    holder.cb_organization_trainee.setChecked(false);
                    for (ISOrganizationAttributes isOrganizationAttributes:((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes){
                        if (isOrganizationAttributes.realmGet$itemID().equalsIgnoreCase(model.realmGet$itemID())){
                            isOrgAttr = isOrganizationAttributes;
                            break;
                        }
                    }

                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes.remove(isOrgAttr);
                } else {
                    model.realmSet$isChecked(true);
                    holder.cb_organization_trainee.setChecked(true);
                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes.add(model);
                }
                // After the list changes, the add button follows whether any selection remains.
                if (((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes.size() > 0) {
                    Ut.setButtonEnableToEnable(context,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAddEnable);

                } else {
                    Ut.setButtonEnableToDisable(context,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAddEnable);
                }
            }
        });

        holder.rb_organization_trainee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Radio clicks act only for organisation rows. Clearing the shared list first
                // makes the organisation choice exclusive. After the clear, the not-added check
                // scans an empty list and returns true, so the model is added.
                if (model.realmGet$isOrganisation()) {
                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes.clear();
                    model.realmSet$isChecked(true);
                    if (checkIfOrganisationNotAdded(model)) {
                        ((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes.add(model);
                    }
                    // Every row whose organID equals the chosen entry's organID, ignoring case,
                    // becomes checked, and every other row is unchecked. Example: choosing organID
                    // X checks all rows with organID X, including checkbox rows.
                    for (ISOrganizationAttributes isOrganizationAttribute : isOrganizationAttributesArrayList) {
                        if (((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes.size() > 0) {
                            if (((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes.get(0).realmGet$organID().equalsIgnoreCase(isOrganizationAttribute.realmGet$organID())) {
                                isOrganizationAttribute.realmSet$isChecked(true);
                            } else {
                                isOrganizationAttribute.realmSet$isChecked(false);
                            }
                        }
                    }
                }
                // Rebinds every row so radio buttons of previously chosen organisations show the
                // flags just reset.
                notifyDataSetChanged();

                if (((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes.size() > 0) {
                    Ut.setButtonEnableToEnable(context,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAddEnable);

                } else {
                    Ut.setButtonEnableToDisable(context,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAdd,((ISQuestionBaseActivity) context).recyclerViewAdapter.btnAddEnable);
                }
            }
        });
    }

    /**
     * Returns false as soon as any shared entry has the same organID, ignoring case. It returns
     * true when none match, including when the list is empty.
     */
    public final boolean checkIfOrganisationNotAdded(ISOrganizationAttributes organizationAttribute) {
        for (ISOrganizationAttributes isOrganisationAttributes : ((ISQuestionBaseActivity) context).recyclerViewAdapter.selectedPersonAttributes) {
            if (organizationAttribute.realmGet$organID().equalsIgnoreCase(isOrganisationAttributes.realmGet$organID())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getItemCount() {
        // One row per attribute entry.
        return isOrganizationAttributesArrayList.size();
    }

    /**
     * Caches the row's views. Every row holds both the radio and the checkbox containers, and
     * binding toggles which one is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_main_row, ll_item_radio_text, ll_item_checkbox_text;
        public RadioButton rb_organization_trainee;

        public AppCompatCheckBox cb_organization_trainee;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_main_row = itemView.findViewById(R.id.ll_main_row);
            ll_item_radio_text = itemView.findViewById(R.id.ll_item_radio_text);
            ll_item_checkbox_text = itemView.findViewById(R.id.ll_item_checkbox_text);
            rb_organization_trainee = itemView.findViewById(R.id.rb_organization_trainee);
            cb_organization_trainee = itemView.findViewById(R.id.cb_organization_trainee);


        }
    }
}
