/*
 * Lists the lookup values of one filter category as tinted checkboxes and tracks what the user
 * ticks. On the first bind it marks items already present in the applied filters of
 * rdFilterListModel, picking the list by the filterType text. For some types it also restores
 * ticks from rdLookUpModelArrayListForSearch, a selection list supplied by the caller. Each tap
 * flips the item's isChecked flag and adds it to or removes it from that shared list. After every
 * bind and tap, the Apply button pair is enabled when any item is ticked or the dialog is in
 * search mode, and disabled otherwise.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel;

public class FilterDialogAdapter extends RecyclerView.Adapter<FilterDialogAdapter.ViewHolder> {
    public Context context;
    /**
     * The items shown; their isChecked flags are changed in place, so the caller's own objects
     * carry every tick.
     */
    public ArrayList<RDLookUpModel> rdLookUpModelArrayList;
    /**
     * Running selection shared with the caller; taps add or remove items here, and the non-search
     * restore paths read it.
     */
    public ArrayList<RDLookUpModel> rdLookUpModelArrayListForSearch;
    public String filterType;
    public boolean isSearch;
    public RDFilterListModel rdFilterListModel;
    public MaterialButton btnApply, btnApplyEnable;
    private boolean checkboxStatusDerived;

    public FilterDialogAdapter(Context context, ArrayList<RDLookUpModel> rdLookUpModelArrayList, String filterType, boolean isSearch, RDFilterListModel rdFilterListModel
            , ArrayList<RDLookUpModel> rdLookUpModelArrayListForSearch, MaterialButton btnApply, MaterialButton btnApplyEnable) {
        this.context = context;
        this.rdLookUpModelArrayList = rdLookUpModelArrayList;
        this.filterType = filterType;
        this.isSearch = isSearch;
        this.rdFilterListModel = rdFilterListModel;
        this.rdLookUpModelArrayListForSearch = rdLookUpModelArrayListForSearch;
        this.btnApply = btnApply;
        this.btnApplyEnable = btnApplyEnable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rd_filter_dialog_list_item, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterDialogAdapter.ViewHolder holder, final int position) {

        RDLookUpModel rdLookUpModel = rdLookUpModelArrayList.get(position);

        holder.cbFilterDialogListItem.setText(rdLookUpModel.fText);

        // Derives every item's isChecked flag from the applied filters on the first bind, so the
        // checkbox set below reflects them and later toggles are kept across rebinds.
        if (!checkboxStatusDerived) {
            settingCheckboxStatusForFilteredList();
            checkboxStatusDerived = true;
        }

        holder.cbFilterDialogListItem.setChecked(rdLookUpModelArrayList.get(position).isChecked);

        // Tinting happens only when the SDK is at least Constants.lollipopVersion, so older
        // devices keep the default colours. ColorStateList uses the first matching state set,
        // which gives unchecked boxes the grey and checked ones the blue.
        if (Build.VERSION.SDK_INT >= Constants.lollipopVersion){
            int states[][] = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};

// Defining tintColor array with two colors
            int tintColor[] = {Color.rgb(207,207,207), Color.rgb(25,118,210)};

// Tinting
            ColorStateList colorStateList = new ColorStateList(states, tintColor);
            holder.cbFilterDialogListItem.setSupportButtonTintList(colorStateList);
        }

        // Runs on every bind so the Apply buttons match the current flags as soon as rows appear;
        // in search mode they are always enabled, even with nothing ticked. With three items and
        // none ticked outside search, checkForUserSelection returns false and the buttons are
        // disabled.
        if (!checkForUserSelection() && !isSearch){
            Ut.setButtonEnableToDisable(context ,btnApply ,btnApplyEnable);
        }
        else{
            Ut.setButtonEnableToEnable(context ,btnApply ,btnApplyEnable);
        }

        // The listener uses the position captured at this bind, so it assumes the list has not
        // been reordered since. Unticking removes the item from the shared selection, matched by
        // RDLookUpModel.equals; ticking appends it.
        holder.cbFilterDialogListItem.setOnClickListener(v -> {

            if (rdLookUpModelArrayList.get(position).isChecked){
                rdLookUpModelArrayListForSearch.remove(rdLookUpModelArrayList.get(position));
                holder.cbFilterDialogListItem.setChecked(false);
                rdLookUpModelArrayList.get(position).isChecked = false;
            }
            else{
                holder.cbFilterDialogListItem.setChecked(true);
                rdLookUpModelArrayList.get(position).isChecked = true;
                rdLookUpModelArrayListForSearch.add(rdLookUpModelArrayList.get(position));
            }

            if (!checkForUserSelection() && !isSearch){
                Ut.setButtonEnableToDisable(context ,btnApply ,btnApplyEnable);
            }
            else{
                Ut.setButtonEnableToEnable(context ,btnApply ,btnApplyEnable);
            }
        });
    }

    /**
     * Chooses how to derive the flags by filterType, compared ignoring case; a type not listed
     * here leaves every isChecked flag as it arrived.
     */
    public final void settingCheckboxStatusForFilteredList() {

        if (filterType.equalsIgnoreCase("Site Location")){
            // Site Location and Department only ever set flags to true, matching fText and fValue
            // ignoring case, and never consult the shared selection list.
            setCheckedTrueForFilteredData(rdLookUpModelArrayList, rdFilterListModel.filterModelListForSiteLocation);
        }
        else if (filterType.equalsIgnoreCase("Department")){
            setCheckedTrueForFilteredData(rdLookUpModelArrayList, rdFilterListModel.filterModelListForDepartment);
        }
        else if (filterType.equalsIgnoreCase("User Group")){
            settingFilterUserGroup();
        }
        else if (filterType.equalsIgnoreCase("Training(s)")){
            settingFilterTraining();
        }
        else if (filterType.equalsIgnoreCase("eFolder(s)")){
            settingFilterEFolder();
        }
        else if (filterType.equalsIgnoreCase("User Status")){
            settingFilterUserStatus();
        }

    }

    /**
     * Applied user-status filters tick their items through contains, which relies on
     * RDLookUpModel.equals. Outside search mode, any other item is ticked exactly when it is in
     * the shared selection; in search mode its flag is left unchanged.
     */
    public final void settingFilterUserStatus() {
        for (RDLookUpModel rdLookUpModel : rdLookUpModelArrayList) {


            if (rdFilterListModel.filterModelListForUserStatus.contains(rdLookUpModel)){
                rdLookUpModel.isChecked = true;
            }else {

                if (!isSearch){
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)){
                        rdLookUpModel.isChecked = true;
                    }
                    else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }
        }
    }

    /**
     * Same rule as settingFilterUserStatus, read from the applied eFolder filters.
     */
    public final void settingFilterEFolder() {
        for (RDLookUpModel rdLookUpModel : rdLookUpModelArrayList) {

            if (rdFilterListModel.filterModelListForeFolder.contains(rdLookUpModel)){
                rdLookUpModel.isChecked = true;
            }else {

                if (!isSearch){
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)){
                        rdLookUpModel.isChecked = true;
                    }
                    else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }
        }
    }

    /**
     * Same rule as settingFilterUserStatus, except that applied trainings are matched by
     * checkIfModelPresent on fText and fValue instead of equals.
     */
    public final void settingFilterTraining() {
        for (RDLookUpModel rdLookUpModel : rdLookUpModelArrayList) {

            if (checkIfModelPresent(rdLookUpModel)){
                rdLookUpModel.isChecked = true;
            }else {

                if (!isSearch){
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)){
                        rdLookUpModel.isChecked = true;
                    }
                    else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }
        }
    }

    /**
     * Returns true at the first applied training whose fText and fValue both equal this item's,
     * case-sensitively; an empty training filter list gives false.
     */
    public final boolean checkIfModelPresent(RDLookUpModel rdLookUpModel) {

        for (RDLookUpModel rdLookUpModel1 : rdFilterListModel.filterModelListForTraining) {

            if (rdLookUpModel1.fText.equals(rdLookUpModel.fText) && rdLookUpModel1.fValue.equals(rdLookUpModel.fValue)){
                return true;
            }
        }

        return false;
    }

    /**
     * Same rule as settingFilterUserStatus, read from the applied user-group filters.
     */
    public final void settingFilterUserGroup() {
        for (RDLookUpModel rdLookUpModel : rdLookUpModelArrayList) {

            if (rdFilterListModel.filterModelListForUserGroup.contains(rdLookUpModel)){
                rdLookUpModel.isChecked = true;
            }else {

                if (!isSearch){
                    if (rdLookUpModelArrayListForSearch.contains(rdLookUpModel)){
                        rdLookUpModel.isChecked = true;
                    }
                    else {
                        rdLookUpModel.isChecked = false;
                    }
                }
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llMainRow, llItemCheckboxText;
        public AppCompatCheckBox cbFilterDialogListItem;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llMainRow = itemView.findViewById(R.id.ll_main_row);
            llItemCheckboxText = itemView.findViewById(R.id.ll_item_checkbox_text);
            cbFilterDialogListItem = itemView.findViewById(R.id.cb_filter_dialog_list_item);
        }
    }

    @Override
    public int getItemCount() {
        return rdLookUpModelArrayList.size();
    }


    /**
     * Ticks each item whose fText and fValue match some filtered entry ignoring case, so a filter
     * of "North"/"7" ticks an item "north"/"7"; it never clears a flag. The nested loops cost
     * filters times items comparisons, and the list parameter shadows the field of the same name.
     */
    public final void setCheckedTrueForFilteredData(ArrayList<RDLookUpModel> rdLookUpModelArrayList,
                                               ArrayList<RDLookUpModel> filterdModelList) {
        for (RDLookUpModel model : filterdModelList) {
            for (RDLookUpModel lookUpModel : rdLookUpModelArrayList) {

                if (lookUpModel.fText.equalsIgnoreCase(model.fText) && lookUpModel.fValue.equalsIgnoreCase(model.fValue)) {
                    lookUpModel.isChecked = true;
                }
            }
        }
    }


    /**
     * True as soon as any displayed item is ticked; an empty list returns false, which outside
     * search mode disables Apply.
     */
    public final boolean checkForUserSelection() {

        for (RDLookUpModel rdLookUpModel : rdLookUpModelArrayList) {

            if (rdLookUpModel.isChecked){
                return true;
            }
        }

        return false;
    }


}
