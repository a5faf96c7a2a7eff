/*
 * Drives the filter panel of a tabbed list screen and turns the user's choices into a
 * filtered-list request. The constructor shows or hides filter rows for the current tab and asks
 * the server for filter options. onSuccesResponse parses those options into typed lists on the
 * shared FilteredModelForeFolder, then updateViews wires each row to a multi-select dialog or a
 * user search screen. Choices come back through showSelectedItems or setSelectedUsers, which store
 * them in the model's Selected lists and mirror their titles into the row labels. onClickSearch
 * then reads those Selected lists, builds a JSON body whose keys depend on tabID, and sends it.
 * The option lists are filled only when the response is parsed, so until then every row that
 * checks its options shows the no-records message.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.DarkEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.training_passport.TraineeModelForCreateAction;

/**
 * Acts as the click listener for the tagsEditText view and as the selection callback that each
 * FilterListRecyclerViewAdapter created here reports back to.
 */
public class eFilterCheckListsViewModel implements View.OnClickListener, onSelectedItemCallBack {
    public final Context mContext;
    public final Activity mActivity;
    /**
     * Holds both the option lists parsed from the server (filtered...) and the user's current
     * choices (Selected...); every listener in this class reads and writes this one instance,
     * though the list fields inside it get reassigned.
     */
    public final FilteredModelForeFolder oneFilterModel;
    /**
     * Refers to the most recently opened selection dialog; each call to
     * showCustomAlertWithRecyclerView overwrites it and the dialog widget fields below.
     */
    public AlertDialog alertDialog;
    /**
     * Tab codes used by the switch in getJSONStringForEFolderItemListHavingTabs: 1 Myself to do, 2
     * Templates, 3 Completed by me, 4 Team to do, 5 Team completed, 6 All actions.
     */
    public int tabID;
    public RecyclerView filterListRecyclerView;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Replaced on every keystroke in the dialog search box, so lambdas that read this field always
     * act on the adapter currently on screen.
     */
    public FilterListRecyclerViewAdapter recyclerViewAdapter;
    public TextView tvTitleAlert;
    public ButtonColorDark btnSelectAll, btnDeSelectAll, btnDone, btnCancel;
    public DarkEditText edtSearch;
    public TextView btnCancelSearch;

    /**
     * Raw user lists returned from the search screen, one per user row; each is handed back to
     * openSearchTraineeActivity when its row is tapped and replaced in setSelectedUsers.
     */
    public ArrayList traineeListGlobelAssignedTo, traineeListGlobelAssignedBy, traineeListGlobelSubmittedBy;
    public ArrayList traineeListGlobelCreatedBy;
    /**
     * Used only as date labels; updateCalenderStartDate and updateCalenderEndDate write the chosen
     * date text into them.
     */
    public final NiceSpinner tvStartDate, tvEndDate;
    public final Spinner spinnerStatus,spinnerStatusUser;

    /**
     * The Context must be an Activity that is also a BaseActivity and whose layout contains every
     * view id looked up here, or the casts and findViewById calls fail.
     */
    public eFilterCheckListsViewModel(int tabID, Context mContext) {
        this.tabID = tabID;
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        oneFilterModel = new FilteredModelForeFolder();

        // Makes the filter button visible as soon as the view model is created for a tab.
        mActivity.findViewById(R.id.btn_filter).setVisibility(View.VISIBLE);

        tvStartDate = mActivity.findViewById(R.id.tv_start_date);
        tvEndDate = mActivity.findViewById(R.id.tv_end_date);
        spinnerStatus = mActivity.findViewById(R.id.spinner_status);
        spinnerStatusUser = mActivity.findViewById(R.id.spinner_status_user);
        TextViewThemeIxdeTec Tv_By_Date;

        // Tabs 3 and 5 list finished items, so their date row is relabelled as a submitted date,
        // matching the SubmittedStart/SubmittedEnd keys onClickSearch sends for these tabs.
        if (this.tabID == 3 || this.tabID == 5) {
            Tv_By_Date = mActivity.findViewById(R.id.tv_by_date);
            Tv_By_Date.setText(R.string.submitted_date_translated);
        }

        tvStartDate.setText(R.string.start_date);
        tvEndDate.setText(R.string.end_date_translated);

        tvStartDate.setTextColor(mActivity.getResources().getColor(R.color.text_color_dark));
        tvEndDate.setTextColor(mActivity.getResources().getColor(R.color.text_color_dark));


        // Tab 4 is the only tab here that shows both assign rows and tab 2 is the only one that
        // also hides the date row; tab 6 matches no branch, so its rows keep the visibility set in
        // the layout.
        if (4 == this.tabID) {//Team tab
            mActivity.findViewById(R.id.ll_assign_to).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.ll_assign_by).setVisibility(View.VISIBLE);
        } else if (2 == this.tabID) {//Template Tab
            mActivity.findViewById(R.id.ll_date_filter).setVisibility(View.GONE);
            mActivity.findViewById(R.id.ll_assign_to).setVisibility(View.GONE);
            mActivity.findViewById(R.id.ll_assign_by).setVisibility(View.GONE);
        } else if (1 == this.tabID || 2 == this.tabID) {//Myself tab
            mActivity.findViewById(R.id.ll_assign_to).setVisibility(View.GONE);
            mActivity.findViewById(R.id.ll_assign_by).setVisibility(View.GONE);
        } else if (3 == this.tabID || 5 == this.tabID) {//Completed tabs
            mActivity.findViewById(R.id.ll_assign_to).setVisibility(View.GONE);
            mActivity.findViewById(R.id.ll_assign_by).setVisibility(View.GONE);
        }

        // The options arrive later; the filter rows are wired only once onSuccesResponse has
        // parsed them.
        getFilteredUsingVolley();
    }

    /**
     * Asks for the filter options for the signed-in user's id and the organisation value taken
     * from BaseActivity.
     */
    public void getFilteredUsingVolley() {
        RequestsEFolder mRequestsEFolder = new RequestsEFolder(mActivity);
        mRequestsEFolder.getFilterData(mActivity, Ut.getUserID(mActivity), ((BaseActivity) mActivity).getUserOrgClass());
    }

    /**
     * Resets every scalar field to "" and gives each Selected list a new empty list. The option
     * lists, allStatusFiler, the row labels and SelectedUserStatus are left unchanged. Because new
     * lists are assigned rather than old ones cleared, a dialog adapter still holding an old list
     * keeps its contents.
     */
    public void clearAllFilter() {
        oneFilterModel.setTitle("");
        oneFilterModel.seteFolderType("");
        oneFilterModel.setTrainingSet("");
        oneFilterModel.setSiteLocation("");
        oneFilterModel.setDepartment("");
        oneFilterModel.setOrganisation("");
        oneFilterModel.setDueDateStart("");
        oneFilterModel.setDueDateEnd("");
        oneFilterModel.setDueDateEnd("");
        oneFilterModel.setAssignedBy("");
        oneFilterModel.setAssignedTo("");
        oneFilterModel.setPriority("");
        oneFilterModel.setCreatedBy("");
        oneFilterModel.setSubmittedBy("");
        oneFilterModel.setRegion("");

        oneFilterModel.SelectedFilteredOrgList = new ArrayList<>();
        oneFilterModel.SelectedFilteredDepartmentList = new ArrayList<>();
        oneFilterModel.SelectedFilteredTrainnigSetList = new ArrayList<>();
        oneFilterModel.SelectedFilteredSiteLocList = new ArrayList<>();
        oneFilterModel.SelectedFilteredeFolderTypeList = new ArrayList<>();
        oneFilterModel.SelectedFilteredeLabelTypeList = new ArrayList<>();
        oneFilterModel.SelectedFilteredActionStatusTypeList = new ArrayList<>();
        oneFilterModel.SelectedFilteredeFolderAssignedToList = new ArrayList<>();
        oneFilterModel.SelectedFilteredeFolderAssignedByList = new ArrayList<>();
        oneFilterModel.SelectedFilteredeFolderSubmittedByList = new ArrayList<>();
        oneFilterModel.SelectedFilteredeFolderCreatedByList = new ArrayList<>();
        oneFilterModel.SelectedFilteredeFolderPriorityList = new ArrayList<>();
        oneFilterModel.SelectedeLocationList = new ArrayList<>();
        oneFilterModel.SelectederegionListTag3 = new ArrayList<>();
        oneFilterModel.singleSelectedModelStatus = new ActionSttausFilterModel();

        // The four user lists passed to the search screen are also reset, so the next search
        // screen opens with nothing selected.
        traineeListGlobelAssignedTo = new ArrayList<>();
        traineeListGlobelAssignedBy = new ArrayList<>();
        traineeListGlobelCreatedBy = new ArrayList<>();
        traineeListGlobelSubmittedBy = new ArrayList<>();

        traineeListGlobelAssignedTo.clear();
        traineeListGlobelAssignedBy.clear();
        traineeListGlobelCreatedBy.clear();
        traineeListGlobelSubmittedBy.clear();
    }

    /**
     * Mode 0 selects the start date; the shared model is passed so the calendar helper can work on
     * the same filter state.
     */
    public void onClickStartDate(View view) {
        eFolderUtils.showCalenderForStartAndEndDate(mActivity, 0, oneFilterModel);
    }

    /**
     * Mode 1 selects the end date of the same range.
     */
    public void onClickEndDate(View view) {
        eFolderUtils.showCalenderForStartAndEndDate(mActivity, 1, oneFilterModel);
    }

    /**
     * Builds the request in two parts: "selectedFilters" holds the user's choices and "m" holds
     * the tab parameters from getJSONStringForEFolderItemListHavingTabs. isCompleted only matters
     * for tab 5. The title is re-read from the edit text on every search, so it replaces any title
     * stored earlier.
     */
    public void onClickSearch(View view, boolean isCompleted) {
        DarkEditText edtTitle = mActivity.findViewById(R.id.edt_by_title);
        this.oneFilterModel.setTitle(edtTitle.getText().toString());


        //Create another parent json object
        JSONObject jsonParent = new JSONObject();
        // The object is new on each call and every key below is written once on any path, so
        // accumulate behaves like put here; a second accumulate of the same key would turn its
        // value into a JSON array.
        JSONObject jsonFilterItem = new JSONObject();


        try {
            // List filters are sent as comma-joined fValue strings; for example, selected items
            // with fValue "12" and "15" become "12,15", and an empty selection becomes "".
            jsonFilterItem.accumulate("Title", Ut.validateIfAllOrEmpty(this.oneFilterModel.getTitle()));

            //region convert String List in to comma seperated against key
            if (this.tabID == 6) {
                //region filter For All actions
                jsonFilterItem.accumulate("Status", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredActionStatusTypeList)));
                // Tab 6 sends the e-label selection under eFolderName, while the other tabs send
                // the same list under eFolderType; which row fills the list also depends on the
                // tab (see updateSelectedListInModelAccordingtoViewId).
                jsonFilterItem.accumulate("eFolderName", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredeLabelTypeList)));
                jsonFilterItem.accumulate("CreatedBy", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredeFolderCreatedByList)));
                jsonFilterItem.accumulate("Priority", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredeFolderPriorityList)));
                //endregion
            } else {//For E-Folder
                // In the e-folder tabs the type row stores its choices in
                // SelectedFilteredeLabelTypeList, so that list is what goes out as eFolderType.
                jsonFilterItem.accumulate("eFolderType", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredeLabelTypeList)));
                if(this.tabID == 5) {
                    // AssignedTo carries the assigned-to and submitted-by choices merged into one
                    // list; for example, assigned-to [A] plus submitted-by [B, C] gives "A,B,C".
                    // The list is rebuilt on each search, so repeated searches do not make it
                    // grow.
                    this.oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList = new ArrayList<>();
                    this.oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(this.oneFilterModel.SelectedFilteredeFolderAssignedToList);
                    this.oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(this.oneFilterModel.SelectedFilteredeFolderSubmittedByList);

                    jsonFilterItem.accumulate("AssignedTo", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList)));
                    // Only tab 5 sends the task status chosen in the status spinner and the
                    // Active/Archived choice from the user status spinner.
                    jsonFilterItem.accumulate("TaskStatus",this.oneFilterModel.singleSelectedModelStatus.fValue);
                    jsonFilterItem.put("UserStatus",this.oneFilterModel.SelectedUserStatus);
                }
                else {
                    // Tabs other than 5 and 6 send the same merged AssignedTo list but no status
                    // keys.
                    this.oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList = new ArrayList<>();
                    this.oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(this.oneFilterModel.SelectedFilteredeFolderAssignedToList);
                    this.oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(this.oneFilterModel.SelectedFilteredeFolderSubmittedByList);

                    jsonFilterItem.accumulate("AssignedTo", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList)));
                }
                // AssignedBy is sent by every tab except 6, where the assign-by row holds the
                // e-folder name list instead.
                jsonFilterItem.accumulate("AssignedBy", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredeFolderAssignedByList)));
            }

            //endregion
            if (this.tabID == 3 || this.tabID == 5) {
                jsonFilterItem.accumulate("SubmittedStart", Ut.validateIfAllOrEmpty(this.oneFilterModel.getDueDateStart()));
                jsonFilterItem.accumulate("SubmittedEnd", Ut.validateIfAllOrEmpty(this.oneFilterModel.getDueDateEnd()));
            } else {
                jsonFilterItem.accumulate("DueDateStart", Ut.validateIfAllOrEmpty(this.oneFilterModel.getDueDateStart()));
                jsonFilterItem.accumulate("DueDateEnd", Ut.validateIfAllOrEmpty(this.oneFilterModel.getDueDateEnd()));
            }


            // These location, department, training set, organisation, tag and region filters are
            // sent by every tab.
            jsonFilterItem.accumulate("SiteLocation", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredSiteLocList)));
            jsonFilterItem.accumulate("Department", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredDepartmentList)));
            jsonFilterItem.accumulate("TrainingSet", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredTrainnigSetList)));
            jsonFilterItem.accumulate("Organisation", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredOrgList)));
            jsonFilterItem.accumulate("eFolderSiteLocation", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedeLocationList)));
            jsonFilterItem.accumulate("Region", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectederegionListTag3)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Built after the filters because tab 5 without isCompleted reads the status spinner's
        // current selection.
        JSONObject jsonObject = getJSONStringForEFolderItemListHavingTabs(this.tabID, isCompleted);

        try {
            jsonParent.put("selectedFilters", jsonFilterItem);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonParent.put("m", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JSONObject jsonParamData;
        try {
            // The parent is serialised and parsed again, so the request receives a separate
            // JSONObject; any exception here skips sending.
            jsonParamData = new JSONObject(String.valueOf(jsonParent));
            RequestsEFolder mRequestsEFolder = new RequestsEFolder(mActivity);
            mRequestsEFolder.GetFilteredData(mActivity, jsonParamData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every request carries userID, organID and itemGroup "e-Label"; each tab then adds
     * taskStatus, requestStatus and itemType. A tab outside 1 to 6 gets only the three common
     * keys.
     */
    public final JSONObject getJSONStringForEFolderItemListHavingTabs(int tabID, boolean isCompleted) {
        //Prepare the json object to send
        Map<String, String> parameters = new HashMap<>();
        parameters.put("userID", Ut.getUserID(mActivity));
        parameters.put("organID", ((BaseActivity) mActivity).getUserOrgClass());
        parameters.put("itemGroup", "e-Label");

        switch (tabID) {
            case 1:
                //Task to do for myself
                parameters.put("taskStatus", "To Do");
                parameters.put("requestStatus", "Myself");
                parameters.put("itemType", "");
                break;
            case 2:
                //Templates
                parameters.put("taskStatus", "To Do");
                parameters.put("requestStatus", "templates");
                parameters.put("itemType", "");

                break;
            case 3:
                //Completed By me
                parameters.put("taskStatus", "Completed");
                parameters.put("requestStatus", "Myself");
                parameters.put("itemType", "");

                break;
            case 4:
                //E Folder Team To Do
                parameters.put("taskStatus", "To Do");
                parameters.put("requestStatus", "Team");
                parameters.put("itemType", "");

                break;
            case 5:
                //E Folder Team Completed
                if (isCompleted) {
                    parameters.put("taskStatus", "Completed");
                } else {
                    parameters.put("taskStatus", oneFilterModel.singleSelectedModelStatus.fValue);
                }
                parameters.put("requestStatus", "Team");
                parameters.put("itemType", "");
                break;
            case 6:
                //All actions to do
                parameters.put("taskStatus", "To Do");
                parameters.put("requestStatus", "Team");
                // Only tab 6 narrows itemType, to "ActionRequired"; the other tabs send an empty
                // string.
                parameters.put("itemType", "ActionRequired");

                break;
        }
        return new JSONObject(parameters);
    }


    //Region Success Response From Filter API
    public boolean onSuccesResponse(String response) {


        // Expects a body with a "Filter" object that contains a "selectedFilters" object and an
        // "fkeyValues" array of {fType, fValue, fText} entries. Returns false once the options are
        // parsed and the rows wired, and true if the JSON cannot be parsed.
        JSONObject jsonParent, jsonFilterObject, jsonFilterItems;
        JSONArray jsonArray;

        try {
            //Get Filter
            jsonParent = new JSONObject(response);
            jsonFilterObject = jsonParent.getJSONObject("Filter");

            jsonFilterItems = jsonFilterObject.getJSONObject("selectedFilters");
            jsonArray = jsonFilterObject.getJSONArray("fkeyValues");

            // Entries are appended to allStatusFiler rather than replacing it, so parsing a second
            // response on the same model adds its options after the earlier ones.
            if (jsonArray.length() > 0) {

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonDataObj = jsonArray.getJSONObject(i);
                    ActionSttausFilterModel oneStatus = new ActionSttausFilterModel();
                    oneStatus.setfType(Ut.getString("fType", jsonDataObj));
                    oneStatus.setfValue(Ut.getString("fValue", jsonDataObj));
                    oneStatus.setfText(Ut.getString("fText", jsonDataObj));

                    oneFilterModel.allStatusFiler.add(oneStatus);
                }
            }

            // Copies the saved filter values sent back by the server into the model's single-value
            // fields.
            oneFilterModel.setTitle(Ut.getString("Title", jsonFilterItems));
            oneFilterModel.seteFolderType(Ut.getString("eFolderType", jsonFilterItems));
            oneFilterModel.setDueDateStart(Ut.getString("DueDateStart", jsonFilterItems));
            oneFilterModel.setDueDateEnd(Ut.getString("DueDateEnd", jsonFilterItems));
            oneFilterModel.setSiteLocation(Ut.getString("SiteLocation", jsonFilterItems));
            oneFilterModel.setDepartment(Ut.getString("Department", jsonFilterItems));
            oneFilterModel.setTrainingSet(Ut.getString("TrainingSet", jsonFilterItems));
            oneFilterModel.setOrganisation(Ut.getString("Organisation", jsonFilterItems));
            oneFilterModel.setRegion(Ut.getString("Region", jsonFilterItems));
            // A failure reading this one key is logged, and the remaining keys are still read.
            try {
                oneFilterModel.seteFolderSiteLocation(Ut.getString("eLocations", jsonFilterItems));
            } catch (Exception e) {
                e.printStackTrace();
            }
            oneFilterModel.setSchedule(Ut.getString("Schedule", jsonFilterItems));
            oneFilterModel.setAssignedTo(Ut.getString("AssignedTo", jsonFilterItems));
            oneFilterModel.setAssignedBy(Ut.getString("AssignedBy", jsonFilterItems));
            oneFilterModel.setSubmittedBy(Ut.getString("SubmittedBy", jsonFilterItems));
            oneFilterModel.setCreatedBy(Ut.getString("CreatedBy", jsonFilterItems));
            oneFilterModel.seteFolderName(Ut.getString("eFolderName", jsonFilterItems));
            oneFilterModel.seteChecklist(Ut.getString("eChecklist", jsonFilterItems));
            oneFilterModel.seteLocation(Ut.getString("eLocation", jsonFilterItems));
            oneFilterModel.setPriority(Ut.getString("Priority", jsonFilterItems));

            ActionSttausFilterModel oneStatus = new ActionSttausFilterModel();
            oneStatus.setfValue("");
            oneStatus.setfType("none");
            ActionSttausFilterModel oneStatusDefaultVal = new ActionSttausFilterModel();
            oneStatusDefaultVal.setfValue("");

            //Sort all filter values into their lists by type
            if (oneFilterModel.allStatusFiler.size() > 0) {
                for (int i = 0; i < oneFilterModel.allStatusFiler.size(); i++) {
                    ActionSttausFilterModel oneStatusDetail = oneFilterModel.allStatusFiler.get(i);
                    if (oneStatusDetail.getfType().equalsIgnoreCase("Department")) {
                        oneFilterModel.filteredDepartmentList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("Customer")) {
                        oneFilterModel.filteredOrgList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("Sites")) {
                        oneFilterModel.filteredSiteLocList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("TrainingSet")) {
                        oneFilterModel.filteredTrainnigSetList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("eFolderType")) {
                        oneFilterModel.filteredeFolderTypeList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("eLabel")) {
                        oneFilterModel.filteredeLabelTypeList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("ActionStatus")) {
                        oneFilterModel.filteredActionStatusTypeList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("Priority")) {
                        oneFilterModel.filteredeFolderPriorityList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("eLocations")) {
                        oneFilterModel.eLocationList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("Region")) {
                        oneFilterModel.regionListTag3.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("Users")) {

                        // A "Users" option is added to all four user lists, so the assigned-to,
                        // assigned-by, submitted-by and created-by rows offer the same people.
                        oneFilterModel.filteredeFolderAssignedToList.add(oneStatusDetail);
                        oneFilterModel.filteredeFolderAssignedByList.add(oneStatusDetail);
                        oneFilterModel.filteredeFolderSubmittedByList.add(oneStatusDetail);
                        oneFilterModel.filteredeFolderCreatedByList.add(oneStatusDetail);
                    }
                    else if (oneStatusDetail.getfType().equalsIgnoreCase("TaskStatus")) {
                        // TaskStatus options feed the status spinner; a spinner position indexes
                        // straight into this list, so the two must stay in the same order.
                        oneFilterModel.filteredeFolderStatuses.add(oneStatusDetail);
                    }
                }
            }

            // Wiring happens only after sorting, so each row's empty-list check sees the parsed
            // options.
            updateViews();
        } catch (JSONException e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    //End Of Region Success Response From Filter API


    public void updateViews() {


        // Wires every filter row for the current tab. Each tap either shows the no-records
        // snackbar when that row's option list is empty, or opens a dialog or search screen. The
        // dialog is given the row's option list, its current Selected list, and the row layout,
        // whose id later decides where the choices are stored.
        setButtonClickListener(R.id.tagsEditText);

        // The title box starts empty whenever options are loaded.
        DarkEditText edtTitle = mActivity.findViewById(R.id.edt_by_title);
        edtTitle.setText("");
        // The spinner is filled before its listener is attached; both use filteredeFolderStatuses
        // in the same order, so positions match.
        addStatusesOnSpinner();
        addChangeListnerOnSpinner();
        // Only tab 5 shows the two status spinners, and only there is the user status spinner
        // filled.
        if(tabID == 5) {
            ((ToDoActivity) mActivity).ll_status.setVisibility(View.VISIBLE);
            ((ToDoActivity) mActivity).llStatusUser.setVisibility(View.VISIBLE);
            addChangeListnerOnUserStatusSpinner();
        }
        else{
            ((ToDoActivity)mActivity).llStatusUser.setVisibility(View.GONE);
            ((ToDoActivity) mActivity).ll_status.setVisibility(View.GONE);
        }
        // Tab 5 picks submitted-by users from the search screen. Other tabs hide the row here, but
        // for tab 6 hideAndShowViewsForAllActions, called below, shows it again as a Created By
        // row.
        if (this.tabID == 5){
            ((ToDoActivity) mActivity).ll_search_submitted_by.setOnClickListener(v -> {
                if (this.oneFilterModel.filteredeFolderSubmittedByList.size() == 0) {
                    Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);
                } else {
                    ((ToDoActivity) mContext).openSearchTraineeActivity("Submitted By",  this.traineeListGlobelSubmittedBy);
                }
            });
        }
        else {
            mActivity.findViewById(R.id.ll_submitted_by).setVisibility(View.GONE);
        }
        //ll_search_type
        if (this.tabID == 6) {

            hideAndShowViewsForAllActions();
        }
        else {
            ((ToDoActivity) mActivity).ll_search_type.setOnClickListener(v -> {
                if (this.oneFilterModel.filteredeFolderTypeList.size() == 0) {
                    Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);
                } else {
                    this.showCustomAlertWithRecyclerView(this.oneFilterModel.filteredeFolderTypeList, this.oneFilterModel.SelectedFilteredeLabelTypeList, ((ToDoActivity) mActivity).ll_search_type, "eFolder Type");
                }
            });
        }
        //ll_search_assign_to
        ((ToDoActivity) mActivity).ll_search_assign_to.setOnClickListener(v -> {
            if (this.oneFilterModel.filteredeFolderAssignedToList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);

            } else {
                ((ToDoActivity) mContext).openSearchTraineeActivity("Assigned To", this.traineeListGlobelAssignedTo);
            }
        });


        ((ToDoActivity) mActivity).ll_search_assign_by.setOnClickListener(v -> {
            if (this.tabID == 6) {
                //All actions: e-Folder name
                if (this.oneFilterModel.filteredeLabelTypeList.size() == 0) {
                    Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);
                } else {
                    this.showCustomAlertWithRecyclerView(this.oneFilterModel.filteredeLabelTypeList, this.oneFilterModel.SelectedFilteredeLabelTypeList,
                             ((ToDoActivity) mActivity).ll_search_assign_by, "e-Folder Name");
                }
            } else {
                //eFolder
                if (this.oneFilterModel.filteredeFolderAssignedByList.size() == 0) {
                    Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);

                } else {
                    // Only this row stores the assignee type in preferences before opening the
                    // search screen.
                    PreferenceConnector.writeString(mContext, PreferenceConnector.asigneeType, "Assigned By");

                    ((ToDoActivity) mContext).openSearchTraineeActivity("Assigned By", this.traineeListGlobelAssignedBy);
                }

            }

        });
        //ll_search_tag_1
        ((ToDoActivity) mActivity).ll_search_tag_1.setOnClickListener(v -> {
            if (this.oneFilterModel.eLocationList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);

            } else {
                this.showCustomAlertWithRecyclerView(this.oneFilterModel.eLocationList, this.oneFilterModel.SelectedeLocationList, ((ToDoActivity) mActivity).ll_search_tag_1, "Tag");
            }
        });
        //ll_search_org_tag2
        ((ToDoActivity) mActivity).ll_search_org_tag2.setOnClickListener(v -> {
            if (this.oneFilterModel.filteredOrgList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);
            } else {
                this.showCustomAlertWithRecyclerView(this.oneFilterModel.filteredOrgList, this.oneFilterModel.SelectedFilteredOrgList, ((ToDoActivity) mActivity).ll_search_org_tag2, "Organisation");
            }
        });
        //ll_search_trainning_set
        ((ToDoActivity) mActivity).ll_search_trainning_set.setOnClickListener(v -> {
            if (this.oneFilterModel.filteredTrainnigSetList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);

            } else {
                this.showCustomAlertWithRecyclerView(this.oneFilterModel.filteredTrainnigSetList, this.oneFilterModel.SelectedFilteredTrainnigSetList, ((ToDoActivity) mActivity).ll_search_trainning_set, "Training Set");
            }
        });
        ((ToDoActivity) mActivity).ll_search_region_tag3.setOnClickListener(v -> {
            if (this.oneFilterModel.regionListTag3.size() == 0) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);

            } else {
                this.showCustomAlertWithRecyclerView(this.oneFilterModel.regionListTag3, this.oneFilterModel.SelectederegionListTag3, ((ToDoActivity) mActivity).ll_search_region_tag3, "Tag3");
            }
        });
        //ll_search_dep
        ((ToDoActivity) mActivity).ll_search_dep.setOnClickListener(v -> {
            if (this.oneFilterModel.filteredDepartmentList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);

            } else {
                this.showCustomAlertWithRecyclerView(this.oneFilterModel.filteredDepartmentList, this.oneFilterModel.SelectedFilteredDepartmentList, ((ToDoActivity) mActivity).ll_search_dep, "Department");
            }
        });
        //ll_search_site_loc
        ((ToDoActivity) mActivity).ll_search_site_loc.setOnClickListener(v -> {
            if (this.oneFilterModel.filteredSiteLocList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);

            } else {
                this.showCustomAlertWithRecyclerView(this.oneFilterModel.filteredSiteLocList, this.oneFilterModel.SelectedFilteredSiteLocList, ((ToDoActivity) mActivity).ll_search_site_loc, "Site/Location");
            }
        });

        ((BaseActivity) mActivity).hideSoftKeyboard();
    }

    /**
     * The id must exist in the activity's layout; findViewById returns null otherwise and the call
     * fails.
     */
    public final void setButtonClickListener(int id) {
        View v = mActivity.findViewById(id);
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Only the tagsEditText view is handled, and it just shows a message containing the view
        // id.
        switch (view.getId()) {
            case R.id.tagsEditText:

                ((BaseActivity) mActivity).showMessage("selected position " + view.getId());

                break;
        }
    }


    /**
     * Converts the e-folder layout for tab 6: the type row becomes Status, the priority row is
     * wired and shown, and the submitted-by row becomes Created By.
     */
    public final void hideAndShowViewsForAllActions() {
        //ll_search_type
        ((TextViewThemeIxdeTec) mActivity.findViewById(R.id.tv_by_type))
                .setText(R.string.status_text);

        ((ToDoActivity) mActivity).ll_search_type.setOnClickListener(v -> {
            if (this.oneFilterModel.filteredActionStatusTypeList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(),mActivity);
            } else {
                this.showCustomAlertWithRecyclerView(this.oneFilterModel.filteredActionStatusTypeList, this.oneFilterModel.SelectedFilteredActionStatusTypeList, ((ToDoActivity) mActivity).ll_search_type, "Status");

            }
        });


        //ll_search_Priority
        ((ToDoActivity) mActivity).ll_search_Priority.setOnClickListener(v -> {
            if (this.oneFilterModel.filteredeFolderPriorityList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_record_found),mActivity);

            } else {
                this.showCustomAlertWithRecyclerView(this.oneFilterModel.filteredeFolderPriorityList, this.oneFilterModel.SelectedFilteredeFolderPriorityList, ((ToDoActivity) mActivity).ll_search_Priority, "Priority");

            }
        });
        //ll_search_assign_by
        ((ToDoActivity) mActivity).ll_search_assign_by.setOnClickListener(v -> {

            if (this.oneFilterModel.filteredeFolderAssignedToList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(),mActivity);

            } else {
                this.showCustomAlertWithRecyclerView(this.oneFilterModel.filteredeFolderAssignedToList, this.oneFilterModel.SelectedFilteredeFolderAssignedByList, ((ToDoActivity) mActivity).ll_search_assign_by, "e-Folder Name");

            }

        });


        //ll_search_submitted_by is reused as "Created By"
        ((TextViewThemeIxdeTec) mActivity.findViewById(R.id.tv_submitted_by)).setText("Created By");
        // Shows again the submitted-by row that updateViews hid for tabs other than 5.
        mActivity.findViewById(R.id.ll_submitted_by).setVisibility(View.VISIBLE);

        ((ToDoActivity) mActivity).ll_search_submitted_by.setOnClickListener(v -> {

            if (this.oneFilterModel.filteredeFolderCreatedByList.size() == 0) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(),mActivity);

            } else {
                ((ToDoActivity) mContext).openSearchTraineeActivity("Created By", this.traineeListGlobelCreatedBy);

            }
        });


        mActivity.findViewById(R.id.ll_priority_by).setVisibility(View.VISIBLE);

    }

    /**
     * Keeps the label and the model in step; the model value is sent as DueDateStart, or
     * SubmittedStart for tabs 3 and 5.
     */
    public void updateCalenderStartDate(String selectedDate) {
        tvStartDate.setText(selectedDate);
        oneFilterModel.setDueDateStart(selectedDate);
    }

    /**
     * Same for the end of the range, sent as DueDateEnd or SubmittedEnd.
     */
    public void updateCalenderEndDate(String selectedDate) {
        tvEndDate.setText(selectedDate);
        oneFilterModel.setDueDateEnd(selectedDate);
    }

    /**
     * Opens a multi-select dialog. The adapter gets the full option list and the row's Selected
     * list, and the row layout is what it later hands back through the callback.
     */
    public final void showCustomAlertWithRecyclerView(ArrayList modelList, ArrayList selectedList, LinearLayout selectedLayout, String title) {
        linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);

        recyclerViewAdapter = new FilterListRecyclerViewAdapter(mActivity, modelList, selectedList, selectedLayout);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        View dialogView = mActivity.getLayoutInflater().inflate(R.layout.layout_custom_dialog, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        alertDialog.show();
        // loadGUI must run before the title is set and before registerClickEvents, because it
        // assigns the widget fields both of them use.
        loadGUI(dialogView);
        tvTitleAlert.setText(title);
        //set call back
        recyclerViewAdapter.setCallBack(this);

        registerClickEvents(modelList, selectedList, selectedLayout);

        // The adapter is attached only after its callback is set, so choices made in the dialog
        // can reach showSelectedItems.
        filterListRecyclerView.setAdapter(recyclerViewAdapter);
        filterListRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Binds this dialog's widgets into fields, replacing those of any earlier dialog.
     */
    public final void loadGUI(View dialogView) {
        tvTitleAlert = dialogView.findViewById(R.id.tv_title_alert);
        filterListRecyclerView = dialogView.findViewById(R.id.filter_list_recycler_view);

        btnDone = dialogView.findViewById(R.id.btn_done);
        btnSelectAll = dialogView.findViewById(R.id.btn_select_all);
        btnDeSelectAll = dialogView.findViewById(R.id.btn_deselect_all);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);
        btnCancelSearch = dialogView.findViewById(R.id.btn_cancel_search);
        edtSearch = dialogView.findViewById(R.id.edt_search);

        btnCancelSearch.setEnabled(true);
    }

    public final void registerClickEvents(ArrayList modelList, ArrayList selectedList, LinearLayout selectedLayout) {


        // Done passes the current adapter's selected list to loadFilteredData, which toggles the
        // filter panel through eFolderUtils.showMenu, and then closes the dialog.
        btnDone.setOnClickListener(v -> {

            loadFilteredData(recyclerViewAdapter.getSelectedModelList());
            alertDialog.dismiss();
        });

        // These lambdas read the recyclerViewAdapter field at click time, so after a search they
        // select or deselect only the items in the filtered list.
        btnSelectAll.setOnClickListener(v -> recyclerViewAdapter.selectAll());

        btnDeSelectAll.setOnClickListener(v -> recyclerViewAdapter.deSelectAll());

        btnCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        // Emptying the box triggers onTextChanged with "", which rebuilds the list with every
        // option.
        btnCancelSearch.setOnClickListener(v -> {
            edtSearch.setText("");
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change rebuilds the list from the full modelList, passing the current
                // adapter's selectedModelListCopy so that items ticked before the search stay
                // ticked.
                setSearchedListInAdapter(String.valueOf(s), modelList, recyclerViewAdapter.selectedModelListCopy, selectedLayout);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Only toggles the filter panel views.
     */
    public final void loadFilteredData(ArrayList modelList) {
        eFolderUtils.showMenu(((ToDoActivity)mActivity).ll_e_filter_ui,((ToDoActivity)mActivity).other_action);
    }

    /**
     * Joins each fValue with commas; for example, fValues "7" and "9" give "7,9", and an empty
     * list gives "". The list must not be null.
     */
    public final String getCombinedStringValue(ArrayList<ActionSttausFilterModel> list) {
        ArrayList<String> strArrList = new ArrayList<>();

        for (ActionSttausFilterModel oneItem : list) {
            strArrList.add(oneItem.fValue);
        }
        return TextUtils.join(",", strArrList);
    }

    /**
     * Joins display texts with " | " for row labels; for example, "North" and "South" give "North
     * | South". An empty list gives "", which callers replace with the All text.
     */
    public final String getCombinedStringTitle(ArrayList<ActionSttausFilterModel> list) {
        ArrayList<String> strArrList = new ArrayList<>();

        for (ActionSttausFilterModel oneItem : list) {
            strArrList.add(oneItem.fText);
        }
        return TextUtils.join(" | ", strArrList);
    }

    /**
     * Keeps the options whose fText contains the query, ignoring case; for example, "lon" matches
     * "London". Items with null fText are always dropped, and an empty query keeps every other
     * item. A new adapter and the callback are installed for each query.
     */
    public final void setSearchedListInAdapter(String query, ArrayList modelList, ArrayList selectedList, LinearLayout selectedLayout) {
        ArrayList<ActionSttausFilterModel> oneStatusList = new ArrayList<>();

        for (int i = 0; i < modelList.size(); i++) {
            ActionSttausFilterModel oneStatus = (ActionSttausFilterModel) modelList.get(i);
            String sendFlag = "no";
            if (oneStatus.fText != null) {
                sendFlag = "yes";
            }

            if (sendFlag.equalsIgnoreCase("yes")) {
                if (oneStatus.fText.toLowerCase().contains(query.toLowerCase())) {
                    oneStatusList.add(oneStatus);
                }
            }
        }
        // call your adapter and add the list to the adapter
        recyclerViewAdapter = new FilterListRecyclerViewAdapter(mActivity, oneStatusList, selectedList, selectedLayout);
        filterListRecyclerView.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.setCallBack((onSelectedItemCallBack) this);
        filterListRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Adapter callback; the list it passes becomes the model's stored choice for the row given by
     * the layout.
     */
    @Override
    public void showSelectedItems(ArrayList list, LinearLayout layout) {
        updateSelectedListInModelAccordingtoViewId(list, layout);
        Log.e("List_size", "" + list.size());
    }

    /**
     * Routes choices by the id of the row layout: the list object itself, not a copy, is stored in
     * the matching Selected list, and the row label shows the joined titles or the All text when
     * nothing is chosen.
     */
    public final void updateSelectedListInModelAccordingtoViewId(ArrayList list, LinearLayout selectedLayout) {
        String strCombinedTitle = getCombinedStringTitle(list);

        switch (selectedLayout.getId()) {
            case R.id.ll_search_assign_by:
                //All actions use this field for the e-Folder name
                if (this.tabID == 6) {
                    // For tab 6 the assign-by row holds e-folder names, so it feeds the same
                    // e-label list that the type row feeds in the other tabs.
                    this.oneFilterModel.SelectedFilteredeLabelTypeList = list;
                } else {
                    this.oneFilterModel.SelectedFilteredeFolderAssignedByList = list;

                }

                ((ToDoActivity) mActivity).tv_earch_assign_by.setText("");
                // An empty title means nothing is chosen, so the label reads All.
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_earch_assign_by.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_earch_assign_by.setText(strCombinedTitle);
                }
                break;

            case R.id.ll_search_assign_to:
                this.oneFilterModel.SelectedFilteredeFolderAssignedToList = list;
                ((ToDoActivity) mActivity).tv_search_assign_to.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_search_assign_to.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_search_assign_to.setText(strCombinedTitle);
                }
                break;
            case R.id.ll_search_type:
                //All actions use this field for the status
                if (this.tabID == 6) {
                    this.oneFilterModel.SelectedFilteredActionStatusTypeList = list;
                } else {

                    this.oneFilterModel.SelectedFilteredeLabelTypeList = list;
                }

                ((ToDoActivity) mActivity).tv_type_title.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_type_title.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_type_title.setText(strCombinedTitle);
                }

                break;

            case R.id.ll_search_org_tag2:
                this.oneFilterModel.SelectedFilteredOrgList = list;
                ((ToDoActivity) mActivity).tv_search_org.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_search_org.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_search_org.setText(strCombinedTitle);
                }
                break;

            case R.id.ll_search_trainning_set:
                this.oneFilterModel.SelectedFilteredTrainnigSetList = list;
                ((ToDoActivity) mActivity).tv_trainning_set.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_trainning_set.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_trainning_set.setText(strCombinedTitle);
                }
                break;

            case R.id.ll_search_dep:
                this.oneFilterModel.SelectedFilteredDepartmentList = list;
                ((ToDoActivity) mActivity).tv_search_dep.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_search_dep.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_search_dep.setText(strCombinedTitle);
                }
                break;

            case R.id.ll_search_tag_1:
                this.oneFilterModel.SelectedeLocationList = list;
                ((ToDoActivity) mActivity).tv_search_tag.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_search_tag.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_search_tag.setText(strCombinedTitle);
                }
                break;
            case R.id.ll_search_region_tag3:
                this.oneFilterModel.SelectederegionListTag3 = list;
                ((ToDoActivity) mActivity).tv_search_tag_region.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_search_tag_region.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_search_tag_region.setText(strCombinedTitle);
                }
                break;

            case R.id.ll_search_site_loc:
                this.oneFilterModel.SelectedFilteredSiteLocList = list;
                ((ToDoActivity) mActivity).tv_site_loc.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_site_loc.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_site_loc.setText(strCombinedTitle);
                }
                break;

            case R.id.ll_search_Priority:
                this.oneFilterModel.SelectedFilteredeFolderPriorityList = list;
                ((ToDoActivity) mActivity).tv_search_Priority.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_search_Priority.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_search_Priority.setText(strCombinedTitle);
                }

                break;

            // One row serves two filters; its label decides whether the choices go to created-by
            // (tab 6) or submitted-by.
            case R.id.ll_search_submitted_by:

                TextViewThemeIxdeTec tv_submitted_by = mActivity.findViewById(R.id.tv_submitted_by);
                if (tv_submitted_by.getText().equals("Created By")) {
                    this.oneFilterModel.SelectedFilteredeFolderCreatedByList = list;
                } else {
                    this.oneFilterModel.SelectedFilteredeFolderSubmittedByList = list;
                }


                ((ToDoActivity) mActivity).tv_earch_submitted_by.setText("");
                if (strCombinedTitle.equalsIgnoreCase("")) {
                    ((ToDoActivity) mActivity).tv_earch_submitted_by.setText(R.string.all_text);
                } else {
                    ((ToDoActivity) mActivity).tv_earch_submitted_by.setText(strCombinedTitle);
                }
                break;
        }
    }


    /**
     * Turns the users returned by the search screen into filter items, with fValue set to the user
     * id and fText set to the display name. caseToUpdateIn must equal one of the four labels
     * exactly, since the switch compares case-sensitively; any other value changes nothing.
     */
    public void setSelectedUsers(String caseToUpdateIn, ArrayList traineeListGlobel) {

        //Convert Trainee list to selected list
        ArrayList<ActionSttausFilterModel> selectedUserList = new ArrayList<>();
        for (Object list : traineeListGlobel) {
            TraineeModelForCreateAction oneSelectedTrainee = (TraineeModelForCreateAction) list;
            ActionSttausFilterModel oneSelectedModel = new ActionSttausFilterModel();
            oneSelectedModel.fValue = oneSelectedTrainee.trainneeModelForCreateAction_UserId;
            oneSelectedModel.fText = oneSelectedTrainee.trainneeModelForCreateAction_TraineeAKA;
            selectedUserList.add(oneSelectedModel);
        }
        //End Convert Trainee list to selected list
        switch (caseToUpdateIn) {
            case "Created By":
                // Clearing before reassigning also empties the previous list object, so anything
                // else still holding that object sees it empty.
                this.oneFilterModel.SelectedFilteredeFolderCreatedByList.clear();
                this.oneFilterModel.SelectedFilteredeFolderCreatedByList = selectedUserList;
                this.traineeListGlobelCreatedBy = traineeListGlobel;
                // Goes through the same routing as dialog choices; for Created By, the routing
                // depends on the row label reading "Created By".
                updateSelectedListInModelAccordingtoViewId(selectedUserList, ((ToDoActivity) mActivity).ll_search_submitted_by);

                break;

            case "Assigned By":
                this.oneFilterModel.SelectedFilteredeFolderAssignedByList.clear();
                this.oneFilterModel.SelectedFilteredeFolderAssignedByList = selectedUserList;
                this.traineeListGlobelAssignedBy = traineeListGlobel;
                updateSelectedListInModelAccordingtoViewId(selectedUserList, ((ToDoActivity) mActivity).ll_search_assign_by);
                break;

            case "Assigned To":
                this.oneFilterModel.SelectedFilteredeFolderAssignedToList.clear();
                this.oneFilterModel.SelectedFilteredeFolderAssignedToList = selectedUserList;
                this.traineeListGlobelAssignedTo = traineeListGlobel;
                updateSelectedListInModelAccordingtoViewId(selectedUserList, ((ToDoActivity) mActivity).ll_search_assign_to);
                break;

            case "Submitted By": {
                this.oneFilterModel.SelectedFilteredeFolderSubmittedByList.clear();
                this.oneFilterModel.SelectedFilteredeFolderSubmittedByList = selectedUserList;
                this.traineeListGlobelSubmittedBy = traineeListGlobel;
                updateSelectedListInModelAccordingtoViewId(selectedUserList, ((ToDoActivity) mActivity).ll_search_submitted_by);
                break;
            }
        }
    }


    /**
     * Fills the status spinner with the display text of each TaskStatus option in parsed order;
     * with no such options the spinner is empty.
     */
    public final void addStatusesOnSpinner() {

        final List<String> listStatuses = new ArrayList<>();
        for (ActionSttausFilterModel detail : this.oneFilterModel.filteredeFolderStatuses) {
            listStatuses.add(detail.fText);
        }
        final ArrayAdapter statusSpinnerAdapter = new ArrayAdapter<>(mActivity, R.layout.layout_spinner, listStatuses);
        statusSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinnerStatus.setAdapter(statusSpinnerAdapter);
    }

    public final void addChangeListnerOnSpinner() {
        this.spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into filteredeFolderStatuses, which
                // relies on the adapter having been built from that list in the same order.
                eFilterCheckListsViewModel.this.oneFilterModel.singleSelectedModelStatus = eFilterCheckListsViewModel.this.oneFilterModel.filteredeFolderStatuses.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing, just another required interface callback
            }
        });
    }
    /**
     * The user status choice is limited to the two fixed strings below; the chosen string is
     * stored on the model and sent as UserStatus for tab 5.
     */
    public final void addChangeListnerOnUserStatusSpinner() {
        final List<String> listStatuses = new ArrayList<>();
        listStatuses.add("Active");
        listStatuses.add("Archived");
        final ArrayAdapter statusSpinnerAdapter = new ArrayAdapter<>(mActivity, R.layout.layout_spinner, listStatuses);
        statusSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinnerStatusUser.setAdapter(statusSpinnerAdapter);
        this.spinnerStatusUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                    eFilterCheckListsViewModel.this.oneFilterModel.SelectedUserStatus = (String) statusSpinnerAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // Do nothing, just another required interface callback
            }
        });

    }

    public void setCalBack(ToDoActivity calBack) {
    }
}
