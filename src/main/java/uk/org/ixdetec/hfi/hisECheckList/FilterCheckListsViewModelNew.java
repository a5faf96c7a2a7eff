/*
 * Runs the filter panel of a checklist list screen. It shows or hides filter rows according to a
 * numeric tab id, fills pick-lists from a filter response, records the user's picks in one
 * FilteredModelForeFolderNew, and turns those picks into JSON request bodies. The constructor lays
 * out the rows and, unless the tab is 9, asks RequestsEFolder for the filter options.
 * onSuccessResponse parses those options, setAllStatusFilter sorts them into per-kind lists, and
 * updateViews wires the rows to picker dialogs or to the user search screen. Picks come back
 * through showSelectedItems or setSelectedUsers and are stored by
 * updateSelectedListInModelAccordingtoViewId. completeJSON, getSelectedFilterJson and
 * getJSONStringForEFolderItemListHavingTabs read the shared model, plus the public isFromScanning,
 * isTeamSubmission and elabelRID fields, to build the bodies that onClickSearch and
 * onClickActionFilter send.
 */
package uk.org.ixdetec.hfi.hisECheckList;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.DarkEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.eFolderTabController.ActionSttausFilterModel;
import uk.org.ixdetec.hfi.eFolderTabController.RequestsEFolder;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils;
import uk.org.ixdetec.hfi.eFolderTabController.onSelectedItemCallBackNew;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserDetailsActivity;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsAssignedFragment;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsScheduledFragment;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsSubmittedFragment;
import uk.org.ixdetec.hfi.training_passport.TraineeModelForCreateAction;

/**
 * Acts as the click listener for the tags view and as the selection callback of every picker
 * adapter it creates. Results from a picker dialog therefore come back in showSelectedItems on
 * this same object.
 */
public class FilterCheckListsViewModelNew implements View.OnClickListener, onSelectedItemCallBackNew {

    public final Context mContext;
    public final Spinner spinnerStatusUser;
    public final Activity mActivity;
    /**
     * These two are the start and end date labels. They are passed to
     * eFolderUtils.showCalenderForStartAndEndDate together with the model, and clearAllFilter and
     * showViewsForEChecklistByUser rewrite their text.
     */
    public final NiceSpinner tvStartDate;
    public final NiceSpinner tvEndDate;
    /**
     * These are the raw trainee lists last handed to setSelectedUsers, one per role. They are
     * passed back to the user search screen so it reopens with the earlier picks. They stay null
     * until setSelectedUsers or clearAllFilter assigns them, so the first search screen for a role
     * receives null.
     */
    public List traineeListGlobalCreatedBy;
    public List traineeListGlobalSubmittedBy;
    public List traineeListGlobalAssignedTo;
    public List traineeListGlobalAssignedBy;
    /**
     * Selects which rows are shown and which keys the request bodies contain. By default the
     * task-list builder maps 1, 2, 3, 4, 5, 6 and 8 to the TabSelected values MyToDo, MyGeneral,
     * MyCompleted, MyTeamsToDo, AllSubmitted, AllActions and E-CHECKLISTS. Tab 9 selects the
     * by-user layout, and any other value gets only the common keys.
     */
    public int tabID = -1;
    /**
     * The one shared store of option lists and current picks. The builders read it and the pickers
     * write it. Because the field is final the object is never swapped, so views, adapters and
     * callbacks can keep a reference to it.
     */
    public final FilteredModelForeFolderNew oneFilterModel;
    /**
     * These are the views of the most recently opened picker dialog, assigned by loadGUI. Each new
     * dialog overwrites them, so they refer to the latest dialog only.
     */
    public RecyclerView filterListRecyclerView;
    public ButtonColorDark btnDone, btnSelectAll, btnDeSelectAll, btnCancel;
    public TextView btnCancelSearch;
    public DarkEditText edtSearch;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Replaced on every keystroke in the dialog's search box by setSearchedListInAdapter. The
     * button lambdas read this field when clicked, so they act on whichever adapter is current.
     */
    public FilterListRecyclerViewAdapterNew recyclerViewAdapter;
    public TextView tvTitleAlert;
    public final Spinner spinnerTaskStatus;
    public final Spinner spinnerStatusEfolder;
    /**
     * Holds the summary entries of the last search, each in the form "value#key". onClickSearch
     * rebuilds it from the non-empty values of getSelectedFilterJson, and clearAllFilter empties
     * it.
     */
    public List filterValuesList = new ArrayList();
    public LinearLayout llSelect, llRecyclerView;
    /**
     * The spinner index computed by setSpinnerAdapterToTaskStatus. It is reset and recomputed on
     * each call, so it keeps no meaning between calls.
     */
    public int pos = 0;
    /**
     * Set from outside this class. When true, the builders add the scanned e-Folder id from
     * elabelRID under eFolderName and EFoldersIDs, some paths switch to the lower-case key
     * taskStatus, and updateViews hides most rows.
     */
    public boolean isFromScanning = false;
    /**
     * Read only for tabs 3 and 5 in scanning mode. True sends TabSelected AllSubmitted with
     * requestStatus Team; false sends MyCompleted with Myself.
     */
    public boolean isTeamSubmission = false;
    /**
     * The e-Folder id sent in scanning mode; it starts as an empty string until set from outside.
     */
    public String elabelRID = "";

    /**
     * ctx must be the hosting Activity, and its layout must contain every id looked up here. If
     * findViewById returns null for a missing id, the setVisibility or setText call that follows
     * throws NullPointerException.
     */
    public FilterCheckListsViewModelNew(int tabID, Context ctx) {
        this.tabID = tabID;
        this.mContext = ctx;
        this.mActivity = (Activity) ctx;
        // Each view model starts with a fresh filter model, so the option lists are empty until a
        // filter response is parsed.
        this.oneFilterModel = new FilteredModelForeFolderNew();
        // Tab 9 uses the by-user layout, so both the filter button here and the network fetch at
        // the end of the constructor are skipped for it.
        if(this.tabID!=9)
        {
            mActivity.findViewById(R.id.btnFilter).setVisibility(View.VISIBLE);
        }
        tvStartDate = mActivity.findViewById(R.id.tv_start_date);
        tvEndDate = mActivity.findViewById(R.id.tv_end_date);
        spinnerStatusUser = mActivity.findViewById(R.id.spinner_status_user);
        spinnerTaskStatus = mActivity.findViewById(R.id.spinner_task_status);
        spinnerStatusEfolder = mActivity.findViewById(R.id.spinner_status_efolder);
        // Tabs 3 and 5 filter on submission date, so the date row is relabelled. Tab 8 relabels it
        // below with a different string.
        if (tabID == 3 || tabID == 5) {
            TextViewThemeIxdeTec tvByDate = (TextViewThemeIxdeTec) mActivity.findViewById(R.id.tv_by_date);
            tvByDate.setText(R.string.submitted_date_translated);
        }
        // These placeholder labels only set the text; the dates stored in the model are left
        // unchanged.
        tvStartDate.setText(R.string.start_date);
        tvEndDate.setText(R.string.end_date_translated);
        tvStartDate.setTextColor(mActivity.getResources().getColor(R.color.text_color_dark));
        tvEndDate.setTextColor(mActivity.getResources().getColor(R.color.text_color_dark));
        // Row layout by tab. Tab 4 shows both assignment rows. Tab 2 hides the date row and both
        // assignment rows. Tabs 1, 3 and 5 hide both assignment rows. Tab 8 hides them and shows
        // user department, user status and a Status label. Tab 6 shows user department. Any other
        // tab, 9 included, hides user department and relabels the task status row.
        if (4 == tabID) {
            mActivity.findViewById(R.id.ll_assign_to).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.ll_assign_by).setVisibility(View.VISIBLE);
        } else if (2 == tabID) {
            mActivity.findViewById(R.id.ll_date_filter).setVisibility(View.GONE);
            mActivity.findViewById(R.id.ll_assign_to).setVisibility(View.GONE);
            mActivity.findViewById(R.id.ll_assign_by).setVisibility(View.GONE);
        } else if (1 == tabID) {
            makeAssignToAndAssignByViewsGone();
        } else if (3 == tabID || 5 == tabID) {
            makeAssignToAndAssignByViewsGone();
        } else if (tabID == 8) {
            mActivity.findViewById(R.id.ll_assign_to).setVisibility(View.GONE);
            mActivity.findViewById(R.id.ll_assign_by).setVisibility(View.GONE);
            TextViewThemeIxdeTec tvByDate = (TextViewThemeIxdeTec) mActivity.findViewById(R.id.tv_by_date);
            tvByDate.setText(R.string.submitted_date);
            mActivity.findViewById(R.id.ll_dep_user).setVisibility(View.VISIBLE);

            ((ToDoActivityNew) mActivity).llStatusUser.setVisibility(View.VISIBLE);
            TextView tvTaskStatus = mActivity.findViewById(R.id.tv_task_status);
            tvTaskStatus.setText("Status");

        } else if (6 == tabID) {
            mActivity.findViewById(R.id.ll_dep_user).setVisibility(View.VISIBLE);
        } else {
            mActivity.findViewById(R.id.ll_dep_user).setVisibility(View.GONE);
            TextView tvTaskStatus = mActivity.findViewById(R.id.tv_task_status);
            tvTaskStatus.setText("Task Status Status");
        }

        // This runs after the chain so that tabs 4 and 5 also get the user department row; the
        // chain does not touch that row for those tabs.
        if (tabID == 4 || tabID == 5) {
            LinearLayout llDeptUser = (LinearLayout) mActivity.findViewById(R.id.ll_dep_user);
            llDeptUser.setVisibility(View.VISIBLE);
        }

        // The user group row is shown only for tabs 8 and 5; the chain above leaves it as laid out
        // for the others.
        if (tabID == 8 || tabID == 5) {
            mActivity.findViewById(R.id.ll_grp_user).setVisibility(View.VISIBLE);
        }
        // The training set row is hidden for every tab, whatever the chain above did.
        mActivity.findViewById(R.id.ll_training_set).setVisibility(View.GONE);
        // The options are fetched only after all views are set up. For tab 9 no request is made
        // here.
        if(this.tabID!=9)
            getFilteredUsingVolley();
    }


    /**
     * updateViews calls this for tab 9. It hides every filter row, then shows the date row only
     * for the submitted and scheduled fragments, with that fragment's labels and any dates already
     * held in the model. The activity must be an EChecklistByUserDetailsActivity. For any other
     * fragment type the rows stay hidden, and ll_date_filter keeps whatever visibility it had
     * before.
     */
    public final void showViewsForEChecklistByUser() {

        mActivity.findViewById(R.id.llEfolderMain).setVisibility(View.GONE);
        mActivity.findViewById(R.id.llEfolderAssets).setVisibility(View.GONE);

        mActivity.findViewById(R.id.ll_type).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_dep).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_site_loc).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_site_loc_user).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_dep_user).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_training_set).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_assign_to).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_priority_by).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_assign_by).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_submitted_by).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_task_status).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_tag_main_tag1).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_tag_main_tag2).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_tag_main_tag3).setVisibility(View.GONE);
        mActivity.findViewById(R.id.llActionStatus).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_status_user).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_status_efolder).setVisibility(View.GONE);
        Fragment fragment = ((EChecklistByUserDetailsActivity) mActivity).getCurrentFragment();
        // The assigned fragment has no date filter, so both the date row and the e-Folder status
        // row stay hidden.
        if (fragment instanceof EChecklistByUserDetailsAssignedFragment) {
            mActivity.findViewById(R.id.ll_status_efolder).setVisibility(View.GONE);
            mActivity.findViewById(R.id.ll_date_filter).setVisibility(View.GONE);
            //Nothing visible
        } else if (fragment instanceof EChecklistByUserDetailsSubmittedFragment) {
            TextViewThemeIxdeTec tvByDate=(TextViewThemeIxdeTec)mActivity.findViewById(R.id.tv_by_date);
            tvByDate.setText(R.string.submitted_date);
            tvStartDate.setText(mActivity.getResources().getString(R.string.from_date));
            tvEndDate.setText(mActivity.getResources().getString(R.string.to_date));
            // A stored date replaces the From/To label only when it is non-empty, so after
            // clearing the placeholder text stays.
            if(!oneFilterModel.getDueDateEnd().isEmpty())
            {
                this.tvEndDate.setText(oneFilterModel.getDueDateEnd());
            }
            if(!oneFilterModel.getDueDateStart().isEmpty())
            {
                this.tvStartDate.setText(oneFilterModel.getDueDateStart());
            }
            mActivity.findViewById(R.id.ll_date_filter).setVisibility(View.VISIBLE);
        } else if (fragment instanceof EChecklistByUserDetailsScheduledFragment) {
            TextViewThemeIxdeTec tvByDate=(TextViewThemeIxdeTec)mActivity.findViewById(R.id.tv_by_date);
            tvByDate.setText(R.string.time_remaining);
            tvStartDate.setText(mActivity.getResources().getString(R.string.from_date));
            tvEndDate.setText(mActivity.getResources().getString(R.string.to_date));
            if(!oneFilterModel.getDueDateEnd().isEmpty())
            {
                this.tvEndDate.setText(oneFilterModel.getDueDateEnd());
            }
            if(!oneFilterModel.getDueDateStart().isEmpty())
            {
                this.tvStartDate.setText(oneFilterModel.getDueDateStart());
            }
            mActivity.findViewById(R.id.ll_date_filter).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.ll_status_efolder).setVisibility(View.GONE);
        }

    }

    public final void makeAssignToAndAssignByViewsGone()
    {
        mActivity.findViewById(R.id.ll_assign_to).setVisibility(View.GONE);
        mActivity.findViewById(R.id.ll_assign_by).setVisibility(View.GONE);
    }

    /**
     * Starts an asynchronous request for the current user's and organisation's filter options.
     * Nothing comes back through this method; the result arrives later by another route.
     */
    public void getFilteredUsingVolley() {
        new RequestsEFolder(mActivity).getFilterDataNew(mActivity, Ut.getUserID(mActivity),((BaseActivity)mActivity).getUserOrgClass());
    }

    /*
     * This funciton clear the onfilterModel
     * */
    public void clearAllFilter() {
        /**
         * clearing global model irrespective of tabs
         */
        oneFilterModel.setTitle("");
        // The title box is cleared as well as the model because completeJSON and
        // getSelectedFilterJson read the title back from edt_by_title on every build. Clearing
        // only the model would let the old text return on the next search.
        DarkEditText etTitle=((DarkEditText)mActivity.findViewById(R.id.edt_by_title));
        etTitle.setText("");
        // Scalar filter values are blanked and the selection lists are given fresh objects. The
        // option lists from the filter response are kept, so pickers still offer choices
        // afterwards. The exception is the asset options, cleared below, which return only after
        // another tab 6 e-Folder or user department pick downloads them.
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
        oneFilterModel.setUserGroupID("");
        // These are replaced with new list objects rather than cleared. Anything still holding one
        // of the old selection lists keeps its old contents and no longer matches the model.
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
        // The trainee lists are replaced and then emptied, so the user search screens reopen with
        // no earlier picks.
        traineeListGlobalAssignedTo = new ArrayList();
        traineeListGlobalAssignedBy = new ArrayList();
        traineeListGlobalCreatedBy = new ArrayList();
        traineeListGlobalSubmittedBy = new ArrayList();

        oneFilterModel.SelectedFilteredSiteLocListUser = new ArrayList<>();
        oneFilterModel.SelectedFilteredDepartmentListUser = new ArrayList<>();
        // The asset options, asset picks and user group picks are cleared in place instead. The
        // asset options can only be refilled by doApiCallForAssetsDownload.
        oneFilterModel.selectedFilteredEfolderAssets.clear();
        oneFilterModel.filteredeFolderAsssets.clear();
        oneFilterModel.SelectedFilteredGroupListUser.clear();
        traineeListGlobalAssignedTo.clear();
        traineeListGlobalAssignedBy.clear();
        traineeListGlobalCreatedBy.clear();
        traineeListGlobalSubmittedBy.clear();

        /**
         * clearing global models with UI for current tab
         */
        oneFilterModel.singleSelectedModelStatus = new ActionSttausFilterModel();
        // The status picks go back to empty values. A fresh ActionSttausFilterModel carries
        // whatever default fValue and fText it defines, and completeJSON then sends that fValue as
        // TaskStatus.
        this.oneFilterModel.SelectedUserStatus = "";
        this.oneFilterModel.selectedEFolderStatuses=new ActionSttausFilterModel();
        this.oneFilterModel.SelectedEFolderStatus = "";
        if (mActivity instanceof ToDoActivityNew) {
            ((ToDoActivityNew) mActivity).tvSearchTag.setText(R.string.all_text);
            ((ToDoActivityNew) mActivity).tvSearchTagRegion.setText(R.string.all_text);
            ((ToDoActivityNew) mActivity).tvSiteLoc.setText(R.string.all_text);
            ((ToDoActivityNew) mActivity).tvSearchAssets.setText(R.string.no_assets);
            ((ToDoActivityNew) mActivity).tvSiteLocUser.setText(R.string.all_text);
            ((ToDoActivityNew) mActivity).tvSearchDepUser.setText(R.string.all_text);
            ((ToDoActivityNew) mActivity).tvSearchGrpUser.setText(R.string.all_text);
        }


        // The date labels are reset to fixed text, and filterValuesList is emptied so no summary
        // entry from the previous search remains.
        tvStartDate.setText("Start Date");
        tvEndDate.setText("End Date");
        filterValuesList.clear();

    }

    /**
     * Opens the calendar for the start date. The 0 here and the 1 in onClickEndDate tell the
     * helper which end of the range to work on. It receives the model and the label to update; the
     * view argument is not passed on.
     */
    public void onClickStartDate(View view) {
        eFolderUtils.showCalenderForStartAndEndDate(mActivity, 0, this.oneFilterModel,this.tvStartDate);
    }

    public void onClickEndDate() {
        eFolderUtils.showCalenderForStartAndEndDate(mActivity, 1,this.oneFilterModel,this.tvEndDate);
    }

    /**
     * Runs a search with the current picks. completeJSON builds the request body and
     * getSelectedFilterJson builds the labelled copy used only to rebuild filterValuesList. Any
     * exception, JSON or other, is logged and swallowed. If one is thrown before the final line,
     * no request is sent and filterValuesList may be only partly rebuilt.
     */
    public void onClickSearch(boolean isFromLongPress, boolean isArchivedHit, boolean isFromStatusChange, String sortBy, String requestfor,String subTab,boolean isFromServerSideTask) {
        try {
            JSONObject jsonObject = completeJSON(isFromLongPress, subTab,isFromServerSideTask, sortBy, requestfor, false);
            // Serialising and reparsing the body gives an independent JSONObject, so the object
            // handed to the request shares no nested objects with the one just built.
            JSONObject jsonObjectShallow = new JSONObject(String.valueOf(jsonObject));
            JSONObject jsonObjectTag = getSelectedFilterJson(isFromStatusChange, sortBy);
            Iterator iterator = jsonObjectTag.keys();
            filterValuesList = new ArrayList();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = jsonObjectTag.getString(key);
                // An empty value means the filter is not set, so it produces no summary entry.
                if (value.equalsIgnoreCase("")) {
                    continue;
                }
                // The value comes first and the key last. For example, a value V under SortBy
                // becomes "V#SortBy". Labelled values already contain "text#label" pairs joined by
                // commas, so one entry can hold several '#' characters.
                String keyValue = value + "#" + key;
                filterValuesList.add(keyValue);
            }
            // Here the archive flag goes in the third argument and false in the fourth;
            // onClickActionFilter puts its archive flag in the fourth instead.
            new RequestsEFolder(mActivity).getFilteredDataNew(mActivity, jsonObjectShallow, isArchivedHit,false,requestfor);
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }

    /**
     * Returns the same body that onClickSearch sends, without sending it. With forDownload true
     * the task-list part asks for page 0 of size 10000000 and carries an ActionType. It never
     * returns null: any exception, including a NullPointerException from a null sortBy or
     * requestforForAction on the download path, yields an empty JSONObject.
     */
    public JSONObject getCompleteJSONObject(boolean isFromLongPress, String sortBy, String requestforForAction,
                                            String subTab,boolean isFromServerSide,boolean forDownload) {
        JSONObject jsonObject = null;
        try {
            jsonObject = completeJSON(isFromLongPress, subTab,isFromServerSide, sortBy, requestforForAction, forDownload);
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return jsonObject != null ? jsonObject : new JSONObject();
    }

    /**
     * Builds {"selectedFilters": {...}, "getTaskList": {...}}. selectedFilters starts with fixed
     * blank keys, then adds picks as comma-joined fValue ids through getCombinedStringValue, with
     * the keys chosen by tabID and isFromScanning. getTaskList comes from
     * getJSONStringForEFolderItemListHavingTabs with statusFilter "All". It also writes the title
     * and the merged assigned/submitted list into oneFilterModel. subTab must be non-null. A JSON
     * error in one block is logged and the later blocks still run, so a partial body can be
     * returned.
     */
    public final JSONObject completeJSON(boolean isFromLongPress, String subTab,boolean isFromServerSideTask, String sortBy,
                                    String requestforForAction, boolean forDownload) {
        // The title box is read on every build, so typed text counts without any separate save
        // step.
        oneFilterModel.setTitle(((DarkEditText) mActivity.findViewById(R.id.edt_by_title)).getText().toString());
        JSONObject jsonObjectFilterList = new JSONObject();
        JSONObject jsonObjectselectedFilters = new JSONObject();
        try {
            // In org.json, accumulate adds a key the first time but turns a repeated key into an
            // array. On each path in this method a key is accumulated at most once; later
            // overrides of a key use put, which replaces the value.
            jsonObjectselectedFilters.accumulate("Title", Ut.validateIfAllOrEmpty(oneFilterModel.getTitle()));
            jsonObjectselectedFilters.accumulate("TrainingSet", "");
            jsonObjectselectedFilters.accumulate("AssignedByOrgan", "");
            jsonObjectselectedFilters.accumulate("AssignedToOrgan", "");
            jsonObjectselectedFilters.accumulate("Schedule", "");
            jsonObjectselectedFilters.accumulate("CreatedEnd", "");
            jsonObjectselectedFilters.accumulate("CreatedStart", "");
            // Tab 5 leaves SubmittedBy out here because it accumulates the real value further
            // down. Accumulating the key twice would turn it into an array.
            if (this.tabID != 5) {
                jsonObjectselectedFilters.accumulate("SubmittedBy", "");
            }
            jsonObjectselectedFilters.accumulate("SubmittedByOrgan", "");
            jsonObjectselectedFilters.accumulate("eChecklist", "");

            //this.tabID == 6 is for All actions tab
            if (this.tabID == 6) {
                // The All actions tab sends its own keys: action statuses, e-Folders, creators,
                // priorities and assets, each as comma-joined fValue ids.
                jsonObjectselectedFilters.accumulate("Status", Ut.validateIfAllOrEmpty(getCombinedStringValue(oneFilterModel.SelectedFilteredActionStatusTypeList)));
                jsonObjectselectedFilters.accumulate("eFolderName", Ut.validateIfAllOrEmpty(getCombinedStringValue(oneFilterModel.SelectedFilteredeLabelTypeList)));
                jsonObjectselectedFilters.accumulate("CreatedBy", Ut.validateIfAllOrEmpty(getCombinedStringValue(oneFilterModel.SelectedFilteredeFolderCreatedByList)));
                jsonObjectselectedFilters.accumulate("Priority", Ut.validateIfAllOrEmpty(getCombinedStringValue(oneFilterModel.SelectedFilteredeFolderPriorityList)));
                jsonObjectselectedFilters.accumulate("eChecklistText", Ut.validateIfAllOrEmpty(getCombinedStringValue(oneFilterModel.selectedFilteredEfolderAssets)));
            } else {
                // All other tabs send the e-Folder picks under eFolderType.
                jsonObjectselectedFilters.accumulate("eFolderType", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredeLabelTypeList)));
                // Both branches merge the assigned-to picks and then the submitted-by picks into a
                // new list sent as AssignedTo. For example, assigned-to fValue 7 and submitted-by
                // fValue 9 give "7,9" before Ut.validateIfAllOrEmpty is applied. Tabs other than 5
                // and 8 then add TaskStatus unless scanning.
                if (this.tabID != 5 && this.tabID != 8) {
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList = new ArrayList<>();
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderAssignedToList);
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderSubmittedByList);

                    jsonObjectselectedFilters.accumulate("AssignedTo", Ut.validateIfAllOrEmpty(getCombinedStringValue(oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList)));

                    // In scanning mode these tabs send no TaskStatus taken from the task status
                    // spinner.
                    if(!isFromScanning)
                        jsonObjectselectedFilters.accumulate("TaskStatus", this.oneFilterModel.singleSelectedModelStatus.fValue);

                } else {
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList = new ArrayList<>();
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderAssignedToList);
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderSubmittedByList);
                    jsonObjectselectedFilters.accumulate("AssignedTo", Ut.validateIfAllOrEmpty(getCombinedStringValue(oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList)));
                    // In scanning mode tabs 5 and 8 use the lower-case key taskStatus, which JSON
                    // treats as a key separate from TaskStatus. Both tabs then add the UserStatus
                    // and eFolderStatus strings chosen in the two status spinners.
                    if(isFromScanning)
                        jsonObjectselectedFilters.put("taskStatus", oneFilterModel.singleSelectedModelStatus.fValue);
                    else
                        jsonObjectselectedFilters.accumulate("TaskStatus", this.oneFilterModel.singleSelectedModelStatus.fValue);
                    jsonObjectselectedFilters.put("UserStatus", oneFilterModel.SelectedUserStatus);
                    jsonObjectselectedFilters.put("eFolderStatus", oneFilterModel.SelectedEFolderStatus);
                    // For tab 5, SubmittedBy carries the same merged list as AssignedTo; this is
                    // the single accumulate that the earlier tab 5 check leaves room for.
                    if (this.tabID == 5) {
                        jsonObjectselectedFilters.accumulate("SubmittedBy", Ut.validateIfAllOrEmpty(getCombinedStringValue(oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList)));
                    }
                }

                // Every tab except 6 sends the assigned-by picks.
                jsonObjectselectedFilters.accumulate("AssignedBy", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredeFolderAssignedByList)));
            }

            // Tabs 3, 5 and 8 send the date pair as SubmittedStart and SubmittedEnd; the other
            // tabs send it as DueDateStart and DueDateEnd. Both come from the same two model
            // fields.
            if (this.tabID == 3 || this.tabID == 5 || this.tabID == 8) {
                jsonObjectselectedFilters.accumulate("SubmittedStart", Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateStart()));
                jsonObjectselectedFilters.accumulate("SubmittedEnd", Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEnd()));
            } else {
                jsonObjectselectedFilters.accumulate("DueDateStart", Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateStart()));
                jsonObjectselectedFilters.accumulate("DueDateEnd", Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEnd()));
            }
            // Tab 3 outside scanning uses put to replace the TaskStatus added above with the
            // fValue of the completed-status spinner pick. In scanning mode it instead sends
            // Status as "Status" followed by that pick's fText, plus the scanned id as
            // eFolderName.
            if (this.tabID == 3) {

                if(isFromScanning)
                {
                    jsonObjectselectedFilters.accumulate("Status","Status"+oneFilterModel.selectedEFolderStatuses.fText);
                    jsonObjectselectedFilters.put("eFolderName", elabelRID);
                }
                else
                jsonObjectselectedFilters.put("TaskStatus", oneFilterModel.selectedEFolderStatuses.fValue);
            }
            // This put repeats, for tab 8, the eFolderStatus value already set above; because it
            // is a put, no array is formed.
            if (this.tabID == 8) {
                jsonObjectselectedFilters.put("eFolderStatus", oneFilterModel.SelectedEFolderStatus);
            }


            // These filters are sent for every tab, as comma-joined fValue ids.
            jsonObjectselectedFilters.accumulate("UserSiteLocation", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredSiteLocListUser)));
            jsonObjectselectedFilters.accumulate("UserDepartment", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredDepartmentListUser)));
            jsonObjectselectedFilters.accumulate("Department", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredDepartmentList)));
            jsonObjectselectedFilters.accumulate("UserTrainingSet", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredTrainnigSetList)));
            jsonObjectselectedFilters.accumulate("Organisation", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredOrgList)));
            jsonObjectselectedFilters.accumulate("SiteLocation", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedeLocationList)));
            jsonObjectselectedFilters.accumulate("eFolderSiteLocation", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredSiteLocList)));
            jsonObjectselectedFilters.accumulate("Region", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectederegionListTag3)));
            jsonObjectselectedFilters.accumulate("UserGroupIDs", Ut.validateIfAllOrEmpty(getCombinedStringValue(this.oneFilterModel.SelectedFilteredGroupListUser)));

            // For tab 5 in scanning mode, this put replaces the taskStatus set above from the
            // single status fValue with the fText of the completed-status pick.
            if (tabID==5 && isFromScanning) {
                jsonObjectselectedFilters.put("taskStatus", oneFilterModel.selectedEFolderStatuses.fText);
                jsonObjectselectedFilters.put("eFolderName", elabelRID);
            }

            // In scanning mode, on any tab, the scanned id is also sent as EFoldersIDs.
            if(isFromScanning)
            {jsonObjectselectedFilters.put("EFoldersIDs", elabelRID);}



        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        // The task-list part is built with forDownload false, whatever this method received. The
        // download paging is applied below by overwriting the keys instead.
        JSONObject jsonObjectForTaskList = getJSONStringForEFolderItemListHavingTabs(this.tabID, isFromLongPress,
                "All", sortBy, requestforForAction, subTab,isFromServerSideTask,false);
        try {
            // A download asks for everything in one page: pageIndex "0" and pagesize "10000000",
            // both strings like the builder's own values. For tab 2, whose task list has no paging
            // keys, these lines add them.
            if(forDownload)
            {
                jsonObjectForTaskList.remove("pageIndex");
                jsonObjectForTaskList.remove("pagesize");
                jsonObjectForTaskList.put("pageIndex","0");
                jsonObjectForTaskList.put("pagesize", "10000000");

            }
            jsonObjectFilterList.put("selectedFilters", jsonObjectselectedFilters);
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        try {
            if(forDownload)
            {
                // The request type is mapped to ActionType only for these two values; any other
                // value leaves ActionType out. requestforForAction must be non-null on this path.
                if (requestforForAction.equalsIgnoreCase("Actions by e-Checklist")) {
                    jsonObjectForTaskList.put("ActionType", "Actions-e-Checklist");
                } else if (requestforForAction.equalsIgnoreCase("Action Only")) {
                    jsonObjectForTaskList.put("ActionType", "Action-Only");
                }
                // An empty sort key is dropped from a download request rather than sent blank;
                // sortBy must be non-null here.
                if(sortBy.isEmpty())
                    jsonObjectForTaskList.remove("SortBy");

            }
            jsonObjectFilterList.put("getTaskList", jsonObjectForTaskList);
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        return jsonObjectFilterList;
    }

    /**
     * Builds a labelled version of selectedFilters for display. Values are "text#label" pairs:
     * getCombinedStringValueWithTag uses each item's own tag label, and
     * getCombinedStringValueWithTagTrainess uses a fixed role title. onClickSearch turns these
     * into readable summary entries. It also adds a DateRang string and SortBy. Like completeJSON
     * it reads the title box and rebuilds the merged assigned/submitted list in the model. A JSON
     * error is logged and the partly filled object is returned.
     */
    public final JSONObject getSelectedFilterJson(boolean isFromStatusChange, String sortBy) {
        oneFilterModel.setTitle(((DarkEditText) mActivity.findViewById(R.id.edt_by_title)).getText().toString());
        JSONObject jsonObjectselectedFilters = new JSONObject();
        try {
            jsonObjectselectedFilters.accumulate("Title", Ut.validateIfAllOrEmpty(oneFilterModel.getTitle()));
            jsonObjectselectedFilters.accumulate("TrainingSet", "");
            jsonObjectselectedFilters.accumulate("AssignedByOrgan", "");
            jsonObjectselectedFilters.accumulate("AssignedToOrgan", "");
            jsonObjectselectedFilters.accumulate("Schedule", "");
            jsonObjectselectedFilters.accumulate("CreatedEnd", "");
            jsonObjectselectedFilters.accumulate("CreatedStart", "");
            jsonObjectselectedFilters.accumulate("SubmittedBy", "");
            jsonObjectselectedFilters.accumulate("SubmittedByOrgan", "");
            jsonObjectselectedFilters.accumulate("eChecklist", "");
            // On the All actions tab each user role gets a fixed title. For example, one creator
            // with fText X becomes "X#Created By", and two become "X#Created By,Y#Created By".
            if (this.tabID == 6) {
                jsonObjectselectedFilters.accumulate("Status", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(oneFilterModel.SelectedFilteredActionStatusTypeList)));
                jsonObjectselectedFilters.accumulate("eFolderName", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(oneFilterModel.SelectedFilteredeLabelTypeList)));
                jsonObjectselectedFilters.accumulate("CreatedBy", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTagTrainess(oneFilterModel.SelectedFilteredeFolderCreatedByList,"Created By")));
                jsonObjectselectedFilters.accumulate("Priority", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(oneFilterModel.SelectedFilteredeFolderPriorityList)));

                oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList = new ArrayList<>();
                oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderAssignedToList);
                oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderSubmittedByList);
                jsonObjectselectedFilters.accumulate("AssignedTo", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTagTrainess(oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList,"Assigned To")));
                // The user status value is written as "UserStatus" followed by the chosen status,
                // so a pick of Active gives "UserStatusActive".
                jsonObjectselectedFilters.put("UserStatus", "UserStatus"+oneFilterModel.SelectedUserStatus);
                jsonObjectselectedFilters.accumulate("eChecklistText", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTagTrainess(oneFilterModel.selectedFilteredEfolderAssets,"Asset(s)")));
            } else {


                jsonObjectselectedFilters.accumulate("eFolderType", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectedFilteredeLabelTypeList)));


                // The merged list is labelled "Submitted By" on tabs 5 and 8 and "Assigned To" on
                // the other tabs.
                if (this.tabID != 5 && this.tabID != 8) {
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList = new ArrayList<>();
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderAssignedToList);
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderSubmittedByList);

                    jsonObjectselectedFilters.accumulate("AssignedTo", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTagTrainess(oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList,"Assigned To")));


                } else {

                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList = new ArrayList<>();
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderAssignedToList);
                    oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList.addAll(oneFilterModel.SelectedFilteredeFolderSubmittedByList);

                    jsonObjectselectedFilters.accumulate("AssignedTo", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTagTrainess(oneFilterModel.SelectedFilteredeFolderAssignedToAndSubmittedByList,"Submitted By")));

                    // When the call comes from a status change, tabs 5 and 8 leave both status
                    // values out of the summary.
                    if (!isFromStatusChange) {
                        jsonObjectselectedFilters.put("UserStatus", (oneFilterModel.SelectedUserStatus));
                        jsonObjectselectedFilters.put("eFolderStatus", (oneFilterModel.SelectedEFolderStatus));
                    }


                }

                jsonObjectselectedFilters.accumulate("AssignedBy", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTagTrainess(this.oneFilterModel.SelectedFilteredeFolderAssignedByList,"Assigned By")));

            }


            // DateRang is added only if at least one of the WithTitle dates is set. The text is
            // "start" + from + " To " + to, with Ut.getMaxPastDate(-1000) filling a missing start
            // and Ut.getMaxPastDate(1000) a missing end. For example, start S and end E give
            // "startS To E". The else branch builds the string the same way for the remaining
            // tabs.
            if (this.tabID == 3 || this.tabID == 5||tabID==8) {
                if (!Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateStartWithTitle()).equalsIgnoreCase("") || !Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEndWithTitle()).equalsIgnoreCase("")) {
                    String dataRange = "";
                    if (Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateStartWithTitle()).equalsIgnoreCase("")) {
                        dataRange = "start"+Ut.getMaxPastDate(-1000) + " To " + Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEndWithTitle());
                    } else if (Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEndWithTitle()).equalsIgnoreCase("")) {
                        dataRange = "start"+Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateStartWithTitle()) + " To " + Ut.getMaxPastDate(1000);
                    } else {
                        dataRange ="start"+ Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateStartWithTitle()) + " To " + Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEndWithTitle());

                    }
                    jsonObjectselectedFilters.accumulate("DateRang", dataRange);
                }

            } else {
                if (!Ut.validateIfAllOrEmpty(this.oneFilterModel.getDueDateStartWithTitle()).equalsIgnoreCase("") || !Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEndWithTitle()).equalsIgnoreCase("")) {
                    String dataRange = "";
                    if (Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateStartWithTitle()).equalsIgnoreCase("")) {
                        dataRange = "start"+Ut.getMaxPastDate(-1000) + " To " + Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEndWithTitle());

                    } else if (Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEndWithTitle()).equalsIgnoreCase("")) {
                        dataRange = "start"+Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateStartWithTitle()) + " To " + Ut.getMaxPastDate(1000);

                    } else {
                        dataRange ="start"+ Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateStartWithTitle()) + " To " + Ut.validateIfAllOrEmpty(oneFilterModel.getDueDateEndWithTitle());

                    }
                    jsonObjectselectedFilters.accumulate("DateRang", dataRange);
                }
            }

            // For tabs 3, 5 and 8, scanning mode sends the lower-case taskStatus with the single
            // status's fValue. Otherwise TaskStatus is the fText of the completed-status spinner
            // pick.
            if (this.tabID == 3||tabID==5||tabID==8) {

                if(isFromScanning)
                    jsonObjectselectedFilters.put("taskStatus",oneFilterModel.singleSelectedModelStatus.fValue );
                else
                {
                    jsonObjectselectedFilters.accumulate("TaskStatus", oneFilterModel.selectedEFolderStatuses.fText);

                }
            }


            // These filters are present on every tab, each pick tagged with its own label.
            jsonObjectselectedFilters.accumulate("UserSiteLocation", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectedFilteredSiteLocListUser)));
            jsonObjectselectedFilters.accumulate("UserDepartment", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectedFilteredDepartmentListUser)));
            jsonObjectselectedFilters.accumulate("Department", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectedFilteredDepartmentList)));
            jsonObjectselectedFilters.accumulate("UserTrainingSet", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectedFilteredTrainnigSetList)));

            jsonObjectselectedFilters.accumulate("Organisation", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectedFilteredOrgList)));
            jsonObjectselectedFilters.accumulate("SiteLocation", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectedFilteredSiteLocList)));

            jsonObjectselectedFilters.accumulate("eFolderSiteLocation", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectedeLocationList)));
            jsonObjectselectedFilters.accumulate("Region", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectederegionListTag3)));
            jsonObjectselectedFilters.accumulate("UserGroupIDs", Ut.validateIfAllOrEmpty(getCombinedStringValueWithTag(this.oneFilterModel.SelectedFilteredGroupListUser)));

            // SortBy is part of the summary here, while completeJSON leaves it to the task-list
            // part, so a non-empty sort produces a summary entry.
            jsonObjectselectedFilters.accumulate("SortBy", sortBy);

            // Tabs 3 and 5 in scanning mode add Status with the same "Status"+fText form that
            // completeJSON uses for tab 3.
            if ((this.tabID == 3||this.tabID==5)&&isFromScanning) {

                jsonObjectselectedFilters.accumulate("Status","Status"+oneFilterModel.selectedEFolderStatuses.fText);
            }

        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        return jsonObjectselectedFilters;
    }

    /**
     * Builds the getTaskList part from a String map, so every value is a string and a repeated put
     * overwrites the earlier value. The common keys are itemGroup, userID, organID, itemType and,
     * except for tab 2, the paging keys and SortBy. The switch then sets TaskStatus, requestStatus
     * and TabSelected per tab. Tabs not listed, such as 7 or 9, get only the common keys. subTab
     * must be non-null.
     */
    public JSONObject getJSONStringForEFolderItemListHavingTabs(int tabSelected, boolean isFromLongpress,
                                                                String statusFilter, String sortByFirst, String requestfoForAction,
                                                                String subTab,boolean isFromServerSideTask,boolean forDownload
                                                                ) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("itemGroup", "e-Label");
        parameter.put("userID", Ut.getUserID(mActivity));
        parameter.put("organID", ((BaseActivity)mActivity).getUserOrgClass());
        // Tab 2 gets no paging keys and an empty SortBy instead of sortByFirst. For tab 5 with
        // forDownload true, the shared static Constants.eCheckListDefaultPageIndex is set to 0
        // before it is read, which also changes the page used by every later request that reads
        // it.
        if(tabSelected!=2)
        {
            if( tabSelected==5)
            {
                if(forDownload)
                    Constants.eCheckListDefaultPageIndex=0;
            }
            parameter.put("pageIndex", "" + Constants.eCheckListDefaultPageIndex);
            parameter.put("pagesize", "" + Constants.eCheckListMaxPageSize);
        }
        else
        {
            parameter.put("SortBy", "");
        }


        parameter.put("itemType", "");
        // For the two to-do sub-tabs, the caller's request type is sent under the lower-case
        // taskStatus. For example, subTab eFolderEnums.sMyToDO with request type R adds taskStatus
        // R alongside the TaskStatus the switch sets.
        if (subTab.equalsIgnoreCase(eFolderEnums.sMyToDO)||subTab.equalsIgnoreCase(eFolderEnums.sMyTeamToDO)) {
            parameter.put("taskStatus", requestfoForAction);
        }
        if (tabSelected != 2)
            parameter.put("SortBy", sortByFirst);
        // These tabs use fixed TaskStatus and requestStatus values. Only tabs 3, 5 and 8 take the
        // archive flag from isFromServerSideTask, and tabs 3 and 5 also depend on scanning mode
        // and the long-press flag.
        switch (tabSelected) {
            case 1:
                parameter.put("TaskStatus", "To Do");
                parameter.put("requestStatus", "Myself");
                parameter.put("TabSelected", "MyToDo");
                break;
            case 2:
                parameter.put("TaskStatus", "To Do");
                parameter.put("requestStatus", "templates");
                parameter.put("TabSelected", "MyGeneral");
                break;
            case 3:
                // Tab 3 takes the status from statusFilter on a long press and otherwise from the
                // completed-status spinner pick's fText. Scanning mode only changes the key to the
                // lower-case taskStatus.
                if (isFromLongpress)
                {
                    if(isFromScanning)
                    {
                        parameter.put("taskStatus", statusFilter);

                    }
                    else
                        parameter.put("TaskStatus", statusFilter);

                }
                else
                {if(isFromScanning)
                    parameter.put("taskStatus", oneFilterModel.selectedEFolderStatuses.fText);
                else
                    parameter.put("TaskStatus", oneFilterModel.selectedEFolderStatuses.fText);
                }


                // Scanning mode pins showAll and archive to "false", sends an empty dbForUserInfo
                // and the scanned id, and chooses team or own results from isTeamSubmission.
                // Outside scanning, tab 3 always asks for the user's own completed items.
                if(isFromScanning)
                {
                    parameter.put("showAll", "false");
                    parameter.put("archive", "false");
                    parameter.put("dbForUserInfo", "");
                    parameter.put("eFolderName",elabelRID);
                    if(isTeamSubmission)
                    {
                        parameter.put("TabSelected", "AllSubmitted");
                        parameter.put("requestStatus", "Team");
                    }
                    else {
                        parameter.put("TabSelected", "MyCompleted");
                        parameter.put("requestStatus", "Myself");
                    }

                }

                else
                {
                    parameter.put("TabSelected", "MyCompleted");
                    parameter.put("requestStatus", "Myself");
                    parameter.put("archive", String.valueOf(isFromServerSideTask));
                }

                break;
            case 4:
                parameter.put("TaskStatus", "To Do");
                parameter.put("requestStatus", "Team");
                parameter.put("TabSelected", "MyTeamsToDo");
                break;
            // Tab 5 follows the same rules as tab 3, except that outside scanning it asks for team
            // results (AllSubmitted with Team).
            case 5:

               if(isFromScanning)
               {
                // Without braces, the if/else pair below governs only the taskStatus put; the
                // eFolderName and later puts run in scanning mode either way.
                if (isFromLongpress)

                    parameter.put("taskStatus", statusFilter);
                else
                    parameter.put("taskStatus", oneFilterModel.selectedEFolderStatuses.fText);

                   parameter.put("eFolderName",elabelRID );

                   parameter.put("showAll", "false");
                   parameter.put("archive", "false");
                   parameter.put("dbForUserInfo", "");
                   if(isTeamSubmission)
                   {
                       parameter.put("TabSelected", "AllSubmitted");
                       parameter.put("requestStatus", "Team");
                   }
                   else {
                       parameter.put("TabSelected", "MyCompleted");
                       parameter.put("requestStatus", "Myself");
                   }

               }
               else
               {
                   if (isFromLongpress)

                       parameter.put("TaskStatus", statusFilter);
                   else
                       parameter.put("TaskStatus", oneFilterModel.selectedEFolderStatuses.fText);
                   parameter.put("TabSelected", "AllSubmitted");
                   parameter.put("requestStatus", "Team");
                   parameter.put("archive", String.valueOf(isFromServerSideTask));
               }

                break;

            // Tab 6 replaces the empty itemType put above with ActionRequired.
            case 6:
                parameter.put("TaskStatus", "To Do");
                parameter.put("requestStatus", "Team");
                parameter.put("itemType", "ActionRequired");
                parameter.put("TabSelected", "AllActions");
                break;
            // Tab 8 sends blank TaskStatus and requestStatus and takes only the archive flag from
            // the caller.
            case 8:
                parameter.put("TabSelected", "E-CHECKLISTS");
                parameter.put("TaskStatus","");
                parameter.put("requestStatus","");
                parameter.put("archive", String.valueOf(isFromServerSideTask));
                break;
            default:
                break;

        }

        // new JSONObject(Map) copies the entries, so the map can be dropped after this line.
        JSONObject jsonObject = new JSONObject(parameter);
        return jsonObject;
    }

    /**
     * Parses a response shaped {"Filter": {"selectedFilters": {...}, "fkeyValues": [{fType,
     * fValue, fText}, ...]}}. Each fkeyValues item is appended to allStatusFiler without clearing
     * it first. The scalar filters are then copied into the model, setAllStatusFilter sorts the
     * options, and updateViews wires the UI. It returns false when parsing succeeds and true when
     * a JSONException was caught. Exceptions of other types, for example a bad cast in
     * updateViews, are not caught.
     */
    public boolean onSuccessResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject jsonObjectFilter = jsonObject.getJSONObject("Filter");
            JSONObject jsonSelectedFilters = jsonObjectFilter.getJSONObject("selectedFilters");
            JSONArray arrayFkeyValues = jsonObjectFilter.getJSONArray("fkeyValues");
            if (arrayFkeyValues.length() > 0) {
                for (int i = 0; i < arrayFkeyValues.length(); i++) {
                    // A JSONException on a later item ends the method with true, leaving the
                    // earlier items in allStatusFiler but unsorted and without a view update.
                    JSONObject jsonObjectOne = arrayFkeyValues.getJSONObject(i);
                    ActionSttausFilterModel actionSttausFilterModel = new ActionSttausFilterModel();
                    actionSttausFilterModel.setfType(Ut.getString("fType", jsonObjectOne));
                    actionSttausFilterModel.setfValue(Ut.getString("fValue", jsonObjectOne));
                    actionSttausFilterModel.setfText(Ut.getString("fText", jsonObjectOne));
                    oneFilterModel.allStatusFiler.add(actionSttausFilterModel);
                }
            }



            // Each scalar is read with Ut.getString under its own key, except eFolderSiteLocation,
            // which is read from the key eLocations.
            oneFilterModel.setTitle(Ut.getString("Title", jsonSelectedFilters));
            oneFilterModel.seteFolderType(Ut.getString("eFolderType", jsonSelectedFilters));
            oneFilterModel.setDueDateStart(Ut.getString("DueDateStart", jsonSelectedFilters));
            oneFilterModel.setDueDateEnd(Ut.getString("DueDateEnd", jsonSelectedFilters));

            oneFilterModel.setSiteLocation(Ut.getString("SiteLocation", jsonSelectedFilters));
            oneFilterModel.setDepartment(Ut.getString("Department", jsonSelectedFilters));
            oneFilterModel.setTrainingSet(Ut.getString("TrainingSet", jsonSelectedFilters));
            oneFilterModel.setOrganisation(Ut.getString("Organisation", jsonSelectedFilters));
            oneFilterModel.setRegion(Ut.getString("Region", jsonSelectedFilters));
            oneFilterModel.seteFolderSiteLocation(Ut.getString("eLocations", jsonSelectedFilters));
            oneFilterModel.setUserGroupID(Ut.getString("UserGroupIDs", jsonSelectedFilters));

            oneFilterModel.setSchedule(Ut.getString("Schedule", jsonSelectedFilters));


            oneFilterModel.setAssignedTo(Ut.getString("AssignedTo", jsonSelectedFilters));
            oneFilterModel.setAssignedBy(Ut.getString("AssignedBy", jsonSelectedFilters));
            oneFilterModel.setSubmittedBy(Ut.getString("SubmittedBy", jsonSelectedFilters));
            oneFilterModel.setCreatedBy(Ut.getString("CreatedBy", jsonSelectedFilters));

            oneFilterModel.seteFolderName(Ut.getString("eFolderName", jsonSelectedFilters));
            oneFilterModel.seteChecklist(Ut.getString("eChecklist", jsonSelectedFilters));
            oneFilterModel.seteLocation(Ut.getString("eLocation", jsonSelectedFilters));
            oneFilterModel.setPriority(Ut.getString("Priority", jsonSelectedFilters));

            ActionSttausFilterModel allAction = new ActionSttausFilterModel();
            allAction.setfValue("");
            allAction.setfType("none");
            new ActionSttausFilterModel().setfValue("");
            // The options must be sorted before updateViews runs, because the pickers and spinners
            // it sets up read the sorted lists.
            setAllStatusFilter();

            updateViews();
            return false;
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
            return true;
        }
    }

    /**
     * Routes each option to the list for its fType. TrainingSet entries go to both the
     * training-set and the user-group lists, and Users entries go to all four user-role lists.
     * Types not listed are dropped. The lists are appended to, so a second call adds the same
     * options again. A null fType makes the String switch throw NullPointerException.
     */
    public final void setAllStatusFilter() {
        if (!oneFilterModel.allStatusFiler.isEmpty()) {
            for (int i = 0; i < oneFilterModel.allStatusFiler.size(); i++) {
                ActionSttausFilterModel mainstatus = oneFilterModel.allStatusFiler.get(i);
                String mainType = mainstatus.getfType();
                switch (mainType) {
                    case "eFolderType":
                        oneFilterModel.filteredeFolderTypeList.add(mainstatus);
                        break;
                    case "eLabel":
                        oneFilterModel.filteredeLabelTypeList.add(mainstatus);
                        break;
                    case "Department":
                        oneFilterModel.filteredDepartmentList.add(mainstatus);
                        break;
                    case "TrainingSet":
                        oneFilterModel.filteredTrainnigSetList.add(mainstatus);
                        oneFilterModel.filteredGroupListUser.add(mainstatus);
                        break;
                    case "Users":
                        oneFilterModel.filteredeFolderAssignedToList.add(mainstatus);
                        oneFilterModel.filteredeFolderAssignedByList.add(mainstatus);
                        oneFilterModel.filteredeFolderSubmittedByList.add(mainstatus);
                        oneFilterModel.filteredeFolderCreatedByList.add(mainstatus);
                        break;
                    case "Sites":
                        oneFilterModel.filteredSiteLocList.add(mainstatus);
                        break;
                    case "Customer":
                        oneFilterModel.filteredOrgList.add(mainstatus);
                        break;
                    case "ActionStatus":
                        oneFilterModel.filteredActionStatusTypeList.add(mainstatus);
                        break;
                    case "Priority":
                        oneFilterModel.filteredeFolderPriorityList.add(mainstatus);
                        break;
                    case "Region":
                        oneFilterModel.regionListTag3.add(mainstatus);
                        break;
                    case "eLocations":
                        oneFilterModel.eLocationList.add(mainstatus);
                        break;
                    case "TaskStatus":
                        oneFilterModel.filteredeFolderStatuses.add(mainstatus);
                        break;

                }

            }
        }
    }

    public void updateViews() {
        setButtonClickListener(R.id.tagsEditText);

        if(this.tabID==9)
        {
            showViewsForEChecklistByUser();
            return;
        }

        // These two calls fill spinnerStatusEfolder with the task statuses and store a pick as
        // singleSelectedModelStatus. For tabs 5 and 8 outside scanning, and for tab 6,
        // addChangeListnerOneFolderStatusSpinner below replaces that adapter and listener with the
        // Active/Archived list, because a spinner holds only one of each.
        addStatusesOnSpinner();
        addChangeListnerOnSpinner();
        // For tab 8, and for tab 5 in scanning mode, the block below overrides the visibility this
        // call sets.
        setVisibilityCheckForStatus();
        if (tabID == 8||tabID == 5) {
            // Scanning mode hides both status rows; otherwise they are shown and get their
            // fixed-value adapters.
            if(isFromScanning)
            {
                ((ToDoActivityNew) mActivity).llStatusEfolder.setVisibility(View.GONE);
                ((ToDoActivityNew) mActivity).llStatusUser.setVisibility(View.GONE);
            }
            else
            {
                ((ToDoActivityNew) mActivity).llStatusEfolder.setVisibility(View.VISIBLE);
                ((ToDoActivityNew) mActivity).llStatusUser.setVisibility(View.VISIBLE);
                addChangeListnerOnUserStatusSpinner();
                addChangeListnerOneFolderStatusSpinner();
            }


        } else if (tabID == 6) {
            addChangeListnerOnUserStatusSpinner();
            addChangeListnerOneFolderStatusSpinner();
            ((ToDoActivityNew) mActivity).llStatusUser.setVisibility(View.VISIBLE);
        } else {
            ((ToDoActivityNew) mActivity).llStatusUser.setVisibility(View.GONE);
            ((ToDoActivityNew) mActivity).llStatusEfolder.setVisibility(View.GONE);
        }
        // The submitted-by row is wired here for tabs 5 and 8. For tab 6,
        // hideAndShowViewsForAllActions shows the same row and gives it a created-by listener.
        if (tabID == 8||tabID == 5) {
            mActivity.findViewById(R.id.ll_submitted_by).setVisibility(View.VISIBLE);
            openSearchSubmittedBy();
        } else {
            mActivity.findViewById(R.id.ll_submitted_by).setVisibility(View.GONE);
        }
        // The user site row is hidden for tabs 1 to 3 and shown for the rest; scanning mode hides
        // it again at the end.
        if (tabID == 1||tabID == 2||tabID == 3) {
            ((ToDoActivityNew) mActivity).llSiteLocUser.setVisibility(View.GONE);
        } else {
            ((ToDoActivityNew) mActivity).llSiteLocUser.setVisibility(View.VISIBLE);
        }
        // Tab 6 gets the All actions rows instead of the type picker. The dialog listener
        // hideAndShowViewsForAllActions puts on llSearchAssignBy is replaced a few lines below by
        // the one that opens the user search screen, because a view keeps only its last click
        // listener.
        if (tabID == 6) {
            hideAndShowViewsForAllActions();
        } else {
            clickEvenForSearchType();
        }


        // The task status spinner is shown and filled only for the tabs whose requests carry the
        // completed-status pick.
        if (tabID == 3 || tabID == 5 || tabID == 8)
        {
            ((ToDoActivityNew) mActivity).llTaskStatus.setVisibility(View.VISIBLE);

            setSpinnerAdapterToTaskStatus();
        }
        else
        {
            ((ToDoActivityNew) mActivity).llTaskStatus.setVisibility(View.GONE);

        }





        {
            ((ToDoActivityNew) mActivity).llSearchAssignTo.setOnClickListener(view -> openSearchAssignedTo());
        }


        {
            ((ToDoActivityNew) mActivity).llSearchAssignBy.setOnClickListener(view -> openSearchAssignedBy());
        }

        {
            ((ToDoActivityNew) mActivity).llEfodlerClick.setOnClickListener(view -> openSearchForEfolder());
        }

        ((ToDoActivityNew) mActivity).llSearchTag1.setOnClickListener(view -> showAlertForSearchTag1());
        ((ToDoActivityNew) mActivity).llSearchOrgTag2.setOnClickListener(view -> showAlertForSearchTag2());
        ((ToDoActivityNew) mActivity).llSearchTrainingSet.setOnClickListener(view -> showAlertForSearchTrainingSet());
        ((ToDoActivityNew) mActivity).llSearchRegionTag3.setOnClickListener(view -> {
            // Each picker checks its option list first and shows a no-records message instead of
            // an empty dialog.
            if (oneFilterModel.regionListTag3.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_records_found_translated), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.regionListTag3, oneFilterModel.SelectederegionListTag3, ((ToDoActivityNew) mActivity).llSearchRegionTag3, "Tag3", "Tag3", false);
        });

        ((ToDoActivityNew) mActivity).llSearchDep.setOnClickListener(view -> {
            // The selected list passed in is the one the dialog's picks are written to; the
            // clicked layout's id decides which doActionFor method stores them.
            if (oneFilterModel.filteredDepartmentList.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_records_found_translated), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredDepartmentList, oneFilterModel.SelectedFilteredDepartmentList, ((ToDoActivityNew) mActivity).llSearchDep, mContext.getString(R.string.department), "e-Folder Department", false);
        });

        ((ToDoActivityNew) mActivity).llSearchDepUser.setOnClickListener(view -> {
            // User department and e-Folder department share one option list but keep separate
            // selection lists.
            if (oneFilterModel.filteredDepartmentList.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_records_found_translated), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredDepartmentList, oneFilterModel.SelectedFilteredDepartmentListUser, ((ToDoActivityNew) mActivity).llSearchDepUser, mContext.getString(R.string.department), "User Department", false);
        });
        ((ToDoActivityNew) mActivity).llSearchGrpUser.setOnClickListener(view -> {
            // The user group options are the TrainingSet entries, which setAllStatusFilter copies
            // into filteredGroupListUser.
            if (oneFilterModel.filteredGroupListUser.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_records_found_translated), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredGroupListUser, oneFilterModel.SelectedFilteredGroupListUser,
                    ((ToDoActivityNew) mActivity).llSearchGrpUser, mContext.getString(R.string.user_group),
                    "User Group", false);
        });
        ((ToDoActivityNew) mActivity).llSearchSiteLoc.setOnClickListener(view -> {
            // Site options are shared by the e-Folder and user site rows, like the department
            // options above.
            if (oneFilterModel.filteredSiteLocList.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_records_found_translated), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredSiteLocList, oneFilterModel.SelectedFilteredSiteLocList, ((ToDoActivityNew) mActivity).llSearchSiteLoc,
                    mContext.getString(R.string.site_or_location), "e-Folder Site/Location", false);
        });
        ((ToDoActivityNew) mActivity).llSearchSiteLocUser.setOnClickListener(view -> {
            // Picks from this row go to SelectedFilteredSiteLocListUser, sent as UserSiteLocation.
            if (oneFilterModel.filteredSiteLocList.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(mContext.getString(R.string.no_records_found_translated), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredSiteLocList, oneFilterModel.SelectedFilteredSiteLocListUser, ((ToDoActivityNew) mActivity).llSearchSiteLocUser, mContext.getString(R.string.site_or_location), "User Site/Location", false);
        });

        ((BaseActivity) mActivity).hideSoftKeyboard();


        // These lines run last, so in scanning mode they override the visibility set above,
        // leaving essentially the date and status rows. The status row is then labelled "Status".
        if(isFromScanning)
        {
            ((ToDoActivityNew)mActivity).llSiteLocUser.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llSearchDepUser.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llSearchDep.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llSearchSiteLoc.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).tvSite.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).tvDep.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llSearchTitle.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llType.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llSearchSubmittedBy.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).tvSubmittedBy.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llTagMainTag1.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llSearchTag1.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).tvOrgTag2.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llSearchOrgTag2.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llSearchRegionTag3.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).llTagMainTag3.setVisibility(View.GONE);
            ((ToDoActivityNew)mActivity).tvTaskStatus.setText("Status");


        }
    }

    /**
     * Fills the task status spinner with the status texts and restores the earlier pick by
     * matching fText without regard to case. For example, statuses "Open" and "Closed" with a
     * stored pick whose fText is "closed" select index 1. With no match the spinner goes to index
     * 0.
     */
    public final void setSpinnerAdapterToTaskStatus() {
        List stringList = new ArrayList<>();
        for (ActionSttausFilterModel  model: oneFilterModel.filteredeFolderStatuses) {
            stringList.add(model.fText);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.layout_spinner, stringList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTaskStatus.setAdapter(adapter);
        spinnerTaskStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener indexes filteredeFolderStatuses with the spinner position, which
                // works because the adapter was built from that list in the same order.
                oneFilterModel.selectedEFolderStatuses = oneFilterModel.filteredeFolderStatuses.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        for ( ActionSttausFilterModel  model:oneFilterModel.filteredeFolderStatuses) {
            // pos is reset for each item, so after the loop it is the index of the match found
            // before the break, or 0 when nothing matched.
            pos=0;
            try {
                // A null fText on either side throws here; the exception is printed and the loop
                // moves on to the next status.
                if(model.fText.equalsIgnoreCase(oneFilterModel.selectedEFolderStatuses.fText))
                {
                    pos=oneFilterModel.filteredeFolderStatuses.indexOf(model);
                    break;
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        spinnerTaskStatus.setSelection(pos);
    }


    /**
     * This is a multi-selection picker over the training set options, stored in
     * SelectedFilteredTrainnigSetList.
     */
    public final void showAlertForSearchTrainingSet() {
        if (oneFilterModel.filteredTrainnigSetList.isEmpty()) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
            return;
        }
        showCustomAlertWithRecyclerView(oneFilterModel.filteredTrainnigSetList, oneFilterModel.SelectedFilteredTrainnigSetList,
                ((ToDoActivityNew) mActivity).llSearchTrainingSet, "Training Set", "Training Set", false);
    }

    /**
     * A multi-selection picker over the organisation options; "Tag2" is the label attached to each
     * pick in summaries.
     */
    public final void showAlertForSearchTag2() {

        if (oneFilterModel.filteredOrgList.isEmpty()) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
            return;
        }
        showCustomAlertWithRecyclerView(oneFilterModel.filteredOrgList, oneFilterModel.SelectedFilteredOrgList,
                ((ToDoActivityNew) mActivity).llSearchOrgTag2, "Organisation",
                "Tag2", false);
    }

    /**
     * A multi-selection picker over the eLocations options; "Tag1" is the label attached to each
     * pick.
     */
    public final void showAlertForSearchTag1() {

        if (oneFilterModel.eLocationList.isEmpty()) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
            return;
        }
        showCustomAlertWithRecyclerView(oneFilterModel.eLocationList, oneFilterModel.SelectedeLocationList,
                ((ToDoActivityNew) mActivity).llSearchTag1, "Tag", "Tag1", false);
    }

    /**
     * A single-selection e-Folder picker. The label attached to each pick is whatever
     * tvEfolderLabel currently shows.
     */
    public final void openSearchForEfolder() {
        if (oneFilterModel.filteredeLabelTypeList.isEmpty()) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
            return;
        }
        showCustomAlertWithRecyclerView(oneFilterModel.filteredeLabelTypeList, oneFilterModel.SelectedFilteredeLabelTypeList,
                ((ToDoActivityNew) mActivity).llEfodlerClick, "e-Folder",
                ((TextViewThemeIxdeTec) mActivity.findViewById(R.id.tvEfolderLabel)).getText().toString(), true);
    }
    
    /**
     * Wires the type row to a single-selection picker over the e-Folder type options. Its picks
     * land in SelectedFilteredeLabelTypeList, the same list the e-Folder picker fills.
     */
    public final void clickEvenForSearchType()
    {
        ((ToDoActivityNew) mActivity).llSearchType.setOnClickListener(view -> {
            // An empty type list shows the no-records message and no dialog opens.
            if (oneFilterModel.filteredeFolderTypeList.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredeFolderTypeList, oneFilterModel.SelectedFilteredeLabelTypeList,
                    ((ToDoActivityNew) mActivity).llSearchType, "eFolder Type", "e-Folder Type", true);
        });
    }


    /**
     * Opens the user search screen for assigners, passing the earlier trainee picks, which are
     * null before the first pick. This is the only opener here that also records the role in
     * PreferenceConnector.asigneeType.
     */
    public final void openSearchAssignedBy() {
        if (oneFilterModel.filteredeFolderAssignedByList.isEmpty()) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
            return;
        }
        PreferenceConnector.writeString(mContext, PreferenceConnector.asigneeType, "Assigned By");
        ((ToDoActivityNew) mContext).openSearchTraineeActivity("Assigned By", traineeListGlobalAssignedBy);
    }
    
    /**
     * Opens the user search screen for assignees with the earlier picks; unlike
     * openSearchAssignedBy it writes no preference.
     */
    public final void openSearchAssignedTo() {
        if (oneFilterModel.filteredeFolderAssignedToList.isEmpty()) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
            return;
        }
        ((ToDoActivityNew) mContext).openSearchTraineeActivity("Assigned To", traineeListGlobalAssignedTo);
    }

    /**
     * When there are no submitter options, the click does nothing and no message is shown, unlike
     * the other openers.
     */
    public final void openSearchSubmittedBy() {
        ((ToDoActivityNew) mActivity).llSearchSubmittedBy.setOnClickListener(view -> {
            if (!oneFilterModel.filteredeFolderSubmittedByList.isEmpty()) {

                ((ToDoActivityNew) mContext).openSearchTraineeActivity("Submitted By", traineeListGlobalSubmittedBy);

            }
        });
    }

    /**
     * The view with this id must exist in the activity layout, or setOnClickListener throws
     * NullPointerException.
     */
    public final void setButtonClickListener(int viewId) {
        View rootView = mActivity.findViewById(viewId);
        rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // For the tags view, a click only shows its view id as a message.
        if (view.getId() == R.id.tagsEditText) {
            ((BaseActivity) mActivity).showMessage("selected position " + view.getId());
        }
    }

    /**
     * Sets up the All actions rows. It shows action status and priority pickers, hides the type
     * row, and turns the submitted-by row into a created-by row.
     */
    public final void hideAndShowViewsForAllActions() {
        ((ToDoActivityNew) mActivity).llActionStatus.setVisibility(View.VISIBLE);
        ((ToDoActivityNew) mActivity).llType.setVisibility(View.GONE);
        ((ToDoActivityNew) mActivity).llActionClick.setOnClickListener(view -> {
            // Action status is a single-selection picker whose tag label is the current text of
            // tvActionStatusLabel.
            if (oneFilterModel.filteredActionStatusTypeList.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredActionStatusTypeList, oneFilterModel.SelectedFilteredActionStatusTypeList,
                    ((ToDoActivityNew) mActivity).llActionClick, "Status",
                    ((TextViewThemeIxdeTec) mActivity.findViewById(R.id.tvActionStatusLabel)).getText().toString(), true);
        });
        ((ToDoActivityNew) mActivity).llSearchPriority.setOnClickListener(view -> {
            // Priority is a single-selection picker; its picks are sent as Priority by
            // completeJSON on this tab.
            if (oneFilterModel.filteredeFolderPriorityList.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredeFolderPriorityList, oneFilterModel.SelectedFilteredeFolderPriorityList,
                    ((ToDoActivityNew) mActivity).llSearchPriority, "Priority",
                    "Priority", true);
        });
        ((ToDoActivityNew) mActivity).llSearchAssignBy.setOnClickListener(view -> {
            // Offers the assignee options, which setAllStatusFilter fills from the same Users
            // entries as the assigner options. On tab 6 doActionForSearchAssignBy stores these
            // picks in SelectedFilteredeLabelTypeList.
            if (oneFilterModel.filteredeFolderAssignedToList.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredeFolderAssignedToList, oneFilterModel.SelectedFilteredeFolderAssignedByList,
                    ((ToDoActivityNew) mActivity).llSearchAssignBy, "e-Folder",
                    ((TextViewThemeIxdeTec) mActivity.findViewById(R.id.tv_assign_by)).getText().toString(), false);

        });
        ((ToDoActivityNew) mActivity).llSearchAssets.setOnClickListener(view -> {
            // Asset options exist only after an asset download. With a connection the e-Folder row
            // is shaken and the user is asked to pick an e-Folder first; offline, a no-internet
            // message is shown instead.
            if (oneFilterModel.filteredeFolderAsssets.isEmpty()) {
                if(((ToDoActivityNew) mActivity).isDeviceConnectedToInternet())
                {
                    Ut.shakeView(((ToDoActivityNew) mActivity).llEfodlerClick);
                    Ut.showErrorMessageOnSnackBar("Please select e-Folder first", mActivity);
                }
                else
                    Ut.showErrorMessageSnackBar(Messages.getNoInternet(), mActivity);
                return;
            }
            showCustomAlertWithRecyclerView(oneFilterModel.filteredeFolderAsssets, oneFilterModel.selectedFilteredEfolderAssets,
                    ((ToDoActivityNew) mActivity).llSearchAssets, "e-Folder",
                    ((TextViewThemeIxdeTec) mActivity.findViewById(R.id.tv_assign_by)).getText().toString(), false);

        });

        ((TextViewThemeIxdeTec) mActivity.findViewById(R.id.tv_submitted_by)).setText("Created By");
        // In scanning mode the created-by row is hidden; otherwise it is shown.
        if(isFromScanning)
        {
            mActivity.findViewById(R.id.tv_submitted_by).setVisibility(View.GONE);
            mActivity.findViewById(R.id.ll_submitted_by).setVisibility(View.GONE);

        }
        else
        {
            mActivity.findViewById(R.id.tv_submitted_by).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.ll_submitted_by).setVisibility(View.VISIBLE);
        }

        ((ToDoActivityNew) mActivity).llSearchSubmittedBy.setOnClickListener(view -> {
            // The "Created By" label set above is also what doActionForSearchSubmittedBy tests
            // when the search screen's picks come back.
            if (oneFilterModel.filteredeFolderCreatedByList.isEmpty()) {
                Ut.showErrorMessageOnSnackBar(Messages.getNoRecordFound(), mActivity);
                return;
            }
            ((ToDoActivityNew) mContext).openSearchTraineeActivity("Created By", traineeListGlobalCreatedBy);
        });
        // The priority row is shown only through this method, so only tab 6 displays it.
        mActivity.findViewById(R.id.ll_priority_by).setVisibility(View.VISIBLE);

    }

    /**
     * Builds and shows a picker dialog over filterList. The adapter marks the entries found in
     * selectedList and reports picks to showSelectedItems through setCallBack(this). clickedLayout
     * later chooses where updateSelectedListInModelAccordingtoViewId stores the picks. The shared
     * dialog fields are reassigned, so only the latest dialog is driven by them.
     */
    public final void showCustomAlertWithRecyclerView(ArrayList<ActionSttausFilterModel> filterList, List selectedList, LinearLayout clickedLayout, String dialogTitle, String editTextString, boolean isSingleSelection) {
        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        View customLayout = mActivity.getLayoutInflater().inflate(R.layout.layout_custom_dialog, null);
        builder.setView(customLayout);
        AlertDialog dialog = builder.create();
        dialog.show();
        // loadGUI must run before the adapter setup, because the following lines use the dialog
        // fields it fills.
        loadGUI(customLayout);
        recyclerViewAdapter = new FilterListRecyclerViewAdapterNew(mActivity, filterList, selectedList, clickedLayout, editTextString, isSingleSelection, mActivity);
        tvTitleAlert.setText(dialogTitle);
        recyclerViewAdapter.setCallBack(this);
        registerClickEvents(filterList, clickedLayout, dialog, isSingleSelection, editTextString);
        filterListRecyclerView.setAdapter(recyclerViewAdapter);
        filterListRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * The ids must exist in layout_custom_dialog; a missing one leaves a null field and a
     * NullPointerException on first use.
     */
    public final void loadGUI(View rootView) {
        tvTitleAlert = rootView.findViewById(R.id.tv_title_alert);
        filterListRecyclerView = rootView.findViewById(R.id.filter_list_recycler_view);
        btnDone = rootView.findViewById(R.id.btn_done);
        btnSelectAll = rootView.findViewById(R.id.btn_select_all);
        btnDeSelectAll = rootView.findViewById(R.id.btn_deselect_all);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnCancelSearch = rootView.findViewById(R.id.btn_cancel_search);
        edtSearch = rootView.findViewById(R.id.edt_search);
        llSelect = rootView.findViewById(R.id.llSelect);
        llRecyclerView = rootView.findViewById(R.id.llRecyclerView);
        btnCancelSearch.setEnabled(true);
    }

    /**
     * Wires the dialog buttons and the search box. Done calls loadFilteredData, which shows the
     * filter menu through eFolderUtils.showMenu, and then closes the dialog. Cancel only closes
     * it.
     */
    public final void registerClickEvents(ArrayList<ActionSttausFilterModel> filterList, LinearLayout clickedLayout, AlertDialog dialog, boolean isSingleSelection, String editTextString) {
        btnDone.setOnClickListener(view -> {
            loadFilteredData(recyclerViewAdapter.getSelectedModelList());
            dialog.dismiss();
        });

        // The two rows share a total weight of 72. Single selection gives the select-all row 0 and
        // the list 72, hiding the select buttons; multi-selection gives 10 and 62.
        if (isSingleSelection) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llSelect.getLayoutParams();
            layoutParams.weight = 0f;
            llSelect.setLayoutParams(layoutParams);
            layoutParams = (LinearLayout.LayoutParams) llRecyclerView.getLayoutParams();
            layoutParams.weight = 72f;
            llRecyclerView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llSelect.getLayoutParams();
            layoutParams.weight = 10f;
            llSelect.setLayoutParams(layoutParams);
            layoutParams = (LinearLayout.LayoutParams) llRecyclerView.getLayoutParams();
            layoutParams.weight = 62f;
            llRecyclerView.setLayoutParams(layoutParams);
        }
        // These lambdas read recyclerViewAdapter when clicked, so after a search they act on the
        // filtered adapter rather than the first one.
        btnSelectAll.setOnClickListener(view -> recyclerViewAdapter.selectAll());
        btnDeSelectAll.setOnClickListener(view -> recyclerViewAdapter.deSelectAll());
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnCancelSearch.setOnClickListener(view -> edtSearch.setText(""));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each keystroke rebuilds the adapter from the full option list, passing the
                // current adapter's selectedModelListCopy so picks made before the search survive
                // filtering.
                setSearchedListInAdapter(charSequence.toString(), filterList, recyclerViewAdapter.selectedModelListCopy, clickedLayout, isSingleSelection, editTextString);
                BaseActivity.printLog("start: " + start + " before:m " + before + " count " + count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The selected list is not passed on; the menu is shown using the activity's llEFilterUi and
     * otherAction views.
     */
    public final void loadFilteredData(List selectedList) {
        eFolderUtils.showMenu(((ToDoActivityNew) mActivity).llEFilterUi,((ToDoActivityNew) mActivity).otherAction);
    }

    /**
     * Joins the fValue ids with commas for request bodies. For example, fValues 12 and 40 give
     * "12,40", and an empty list gives "". Elements must be ActionSttausFilterModel, or the loop
     * throws ClassCastException.
     */
    public final String getCombinedStringValue(List filterlist) {
        ArrayList<String> stringList = new ArrayList<>();
        String filterString = "";
        for (ActionSttausFilterModel actionSttausFilterModel : (List<ActionSttausFilterModel>) filterlist) {
            stringList.add(actionSttausFilterModel.fValue);
        }
        filterString = TextUtils.join(",", stringList);
        return filterString;
    }
    /**
     * Joins "fText#tagLabel" pairs with commas. For example, North and South tagged Site give
     * "North#Site,South#Site".
     */
    public final String getCombinedStringValueWithTag(List filterlist) {
        ArrayList<String> stringList = new ArrayList<>();
        String filterString = "";
        for (ActionSttausFilterModel actionSttausFilterModel : (List<ActionSttausFilterModel>) filterlist) {
            stringList.add(actionSttausFilterModel.fText+"#"+actionSttausFilterModel.getTagLabel());
        }
        filterString = TextUtils.join(",", stringList);
        return filterString;
    }
    /**
     * Like getCombinedStringValueWithTag, but every item gets the same tagTitle instead of its own
     * label.
     */
    public final String getCombinedStringValueWithTagTrainess(ArrayList<ActionSttausFilterModel> filterlist,String tagTitle) {
        ArrayList<String> stringList = new ArrayList<>();
        String filterString = "";
        for (ActionSttausFilterModel actionSttausFilterModel : filterlist) {
            stringList.add(actionSttausFilterModel.fText+"#"+tagTitle);
        }
        filterString = TextUtils.join(",", stringList);
        return filterString;
    }

    /**
     * Joins fText values with " | " for the row labels. For example, A and B give "A | B", and no
     * picks give "", which the doActionFor methods show as All.
     */
    public final String getCombinedStringTitle(List filterlist) {
        ArrayList<String> stringList = new ArrayList<>();
        String filterString = "";
        for (ActionSttausFilterModel actionSttausFilterModel : (List<ActionSttausFilterModel>) filterlist) {
            stringList.add(actionSttausFilterModel.fText);
        }
        filterString = TextUtils.join(" | ", stringList);
        return filterString;
    }

    /**
     * Keeps options whose fText contains the search text, ignoring case. For example, "no" keeps
     * "North" and "Snow". Options with a null fText are skipped. An empty search matches every
     * option, because every string contains "". A new adapter replaces the old one and gets this
     * object as its callback again.
     */
    public final void setSearchedListInAdapter(String searchString, ArrayList<ActionSttausFilterModel> modelArrayList, List selectedList, LinearLayout clickdLayout, boolean isSingleSelection, String tagLabel) {
        ArrayList<ActionSttausFilterModel> searchedFilterList = new ArrayList<>();
        ActionSttausFilterModel singleModel;
        for (int i = 0; i < modelArrayList.size(); i++) {
            singleModel = modelArrayList.get(i);
            if (singleModel.fText != null && singleModel.fText.toLowerCase().contains(searchString.toLowerCase())) {
                searchedFilterList.add(singleModel);
            }
        }
        recyclerViewAdapter = new FilterListRecyclerViewAdapterNew(mActivity, searchedFilterList, selectedList, clickdLayout, tagLabel, isSingleSelection, mActivity);
        filterListRecyclerView.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.setCallBack(this);
        filterListRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * The adapter callback for picks from a picker dialog; storing them is delegated to the
     * id-based dispatch below.
     */
    @Override
    public void showSelectedItems(List selectedModelList, LinearLayout clickedLayout) {
        updateSelectedListInModelAccordingtoViewId(selectedModelList, clickedLayout);
        Log.e("List_size", "" + selectedModelList.size());
    }

    /**
     * Dispatches a pick list by the id of the row that opened the picker, passing along the " | "
     * joined titles. A layout whose id is not listed is ignored, so a new row needs a case here.
     */
    public final void updateSelectedListInModelAccordingtoViewId(List selectedList, LinearLayout clickedLayout) {
        String filterString = getCombinedStringTitle(selectedList);
        switch (clickedLayout.getId()) {
            case R.id.ll_search_type:
                doActionForSearchType(selectedList, filterString);
                break;
            case R.id.ll_search_assign_to:
                doActionForSearchAssignedTo(selectedList, filterString);
                break;
            case R.id.ll_search_assign_by:
                doActionForSearchAssignBy(selectedList, filterString);
                break;
            case R.id.llEfodlerClick:
                doActionForEofolder(selectedList, filterString);
                break;
            case R.id.llSearchAssets:
                doActionForSearchAssets(selectedList, filterString);
                break;
            case R.id.ll_search_trainning_set:
                doActionForSearchTrainingSet(selectedList, filterString);
                break;
            case R.id.ll_search_org_tag2:
                doActionForSearchOrgTag2(selectedList, filterString);
                break;
            case R.id.ll_search_tag_1:
                doActionForSearchTag1(selectedList, filterString);
                break;
            case R.id.ll_search_site_loc:
                doActionForSearchSiteLoc(selectedList, filterString);
                break;
            case R.id.ll_search_dep:
                doActionForSearchDep(selectedList, filterString);
                break;
            case R.id.ll_search_site_loc_user:
                doActionForSearchSiteLocUser(selectedList, filterString);
                break;
            case R.id.ll_search_dep_user:
                doActionForSearchDepUser(selectedList, filterString);
                break;
            case R.id.ll_search_grp_user:
                doActionForSearchGrpUser(selectedList, filterString);
                break;

            case R.id.ll_search_region_tag3:
                doActionForSearchRegionTag3(selectedList, filterString);
                break;
            case R.id.ll_search_Priority:
                doActionForSearchPriority(selectedList, filterString);
                break;
            case R.id.llActionClick:
                doActionForActionStatus(selectedList, filterString);
                break;
            case R.id.ll_search_submitted_by:
                doActionForSearchSubmittedBy(selectedList, filterString);
                break;

        }
    }

    /**
     * Each doActionFor method replaces the stored picks for its row with clear and addAll. It then
     * shows the joined titles on the row, or All when nothing is picked.
     */
    public final void doActionForSearchRegionTag3(List selectedList, String filterString) {
        oneFilterModel.SelectederegionListTag3.clear();
        oneFilterModel.SelectederegionListTag3.addAll(selectedList);
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSearchTagRegion.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSearchTagRegion.setText(filterString);
        }
    }


    /**
     * On tab 6 the type picks are stored as action statuses; on other tabs they are stored as
     * e-Folder picks.
     */
    public final void doActionForSearchType(List selectedList, String filterString) {
        if (tabID == 6) {
            oneFilterModel.SelectedFilteredActionStatusTypeList.clear();
            oneFilterModel.SelectedFilteredActionStatusTypeList.addAll(selectedList);

        } else {
            oneFilterModel.SelectedFilteredeLabelTypeList.clear();
            oneFilterModel.SelectedFilteredeLabelTypeList.addAll(selectedList);
        }

        ((ToDoActivityNew) mActivity).tvTypeTitle.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvTypeTitle.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvTypeTitle.setText(filterString);
        }

    }

    public final void doActionForSearchAssignedTo(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredeFolderAssignedToList.clear();
        oneFilterModel.SelectedFilteredeFolderAssignedToList.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSearchAssignTo.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSearchAssignTo.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSearchAssignTo.setText(filterString);
        }
    }
    public final void doActionForSearchPriority(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredeFolderPriorityList.clear();
        oneFilterModel.SelectedFilteredeFolderPriorityList.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSearchPriority.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSearchPriority.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSearchPriority.setText(filterString);
        }
    }

    public final void doActionForSearchTag1(List selectedList, String filterString) {
        oneFilterModel.SelectedeLocationList.clear();
        oneFilterModel.SelectedeLocationList.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSearchTag.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSearchTag.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSearchTag.setText(filterString);
        }
    }

    public final void doActionForSearchSiteLoc(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredSiteLocList.clear();
        oneFilterModel.SelectedFilteredSiteLocList.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSiteLoc.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSiteLoc.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSiteLoc.setText(filterString);
        }
    }


    /**
     * With no asset picks the row shows the no-assets text rather than All.
     */
    public final void doActionForSearchAssets(List selectedList, String filterString) {
        oneFilterModel.selectedFilteredEfolderAssets.clear();
        oneFilterModel.selectedFilteredEfolderAssets.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSearchAssets.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSearchAssets.setText(R.string.no_assets);
        } else {
            ((ToDoActivityNew) mActivity).tvSearchAssets.setText(filterString);
        }
    }


    public final void doActionForSearchSiteLocUser(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredSiteLocListUser.clear();
        oneFilterModel.SelectedFilteredSiteLocListUser.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSiteLocUser.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSiteLocUser.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSiteLocUser.setText(filterString);
        }
    }

    public final void doActionForSearchDep(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredDepartmentList.clear();
        oneFilterModel.SelectedFilteredDepartmentList.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSearchDep.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSearchDep.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSearchDep.setText(filterString);
        }
    }

    public final void doActionForSearchDepUser(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredDepartmentListUser.clear();
        oneFilterModel.SelectedFilteredDepartmentListUser.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSearchDepUser.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSearchDepUser.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSearchDepUser.setText(filterString);
            // On tab 6 a non-empty user department pick also downloads assets, using only the
            // first picked item's fValue.
            if (tabID == 6) {
                doApiCallForAssetsDownload(((ActionSttausFilterModel) selectedList.get(0)).fValue, mContext);
            }
        }

    }

    public final void doActionForSearchGrpUser(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredGroupListUser.clear();
        oneFilterModel.SelectedFilteredGroupListUser.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSearchGrpUser.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSearchGrpUser.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSearchGrpUser.setText(filterString);
        }
    }

    public final void doActionForSearchTrainingSet(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredTrainnigSetList.clear();
        oneFilterModel.SelectedFilteredTrainnigSetList.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvTrainningSet.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvTrainningSet.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvTrainningSet.setText(filterString);
        }
    }

    public final void doActionForSearchOrgTag2(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredOrgList.clear();
        oneFilterModel.SelectedFilteredOrgList.addAll(selectedList);
        ((ToDoActivityNew) mActivity).tvSearchOrg.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvSearchOrg.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvSearchOrg.setText(filterString);
        }
    }

    /**
     * On tab 6 assigner picks are stored in SelectedFilteredeLabelTypeList, which completeJSON
     * sends as eFolderName on that tab.
     */
    public final void doActionForSearchAssignBy(List selectedList, String filterString) {
        if (tabID == 6) {
            oneFilterModel.SelectedFilteredeLabelTypeList.clear();
            oneFilterModel.SelectedFilteredeLabelTypeList.addAll(selectedList);

        } else {
            oneFilterModel.SelectedFilteredeFolderAssignedByList.clear();
            oneFilterModel.SelectedFilteredeFolderAssignedByList.addAll(selectedList);
        }
        ((ToDoActivityNew) mActivity).tvEarchAssignBy.setText("");
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvEarchAssignBy.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvEarchAssignBy.setText(filterString);
        }
    }

    public final void doActionForSearchSubmittedBy(List selectedList, String filterString) {
        // Picks go to the creator list when the row label reads exactly "Created By", which
        // hideAndShowViewsForAllActions sets for tab 6. Otherwise they go to the submitter list.
        if(((TextViewThemeIxdeTec)mActivity.findViewById(R.id.tv_submitted_by)).getText().equals("Created By"))
        {   /**
         * Here in case of Search created by is based on SelectedFilteredeFolderCreatedByList
         */
            oneFilterModel.SelectedFilteredeFolderCreatedByList.clear();
            oneFilterModel.SelectedFilteredeFolderCreatedByList.addAll(selectedList);

        }
        else
        {
            // setSelectedUsers fills this list and then passes the same users in here. So the list
            // is only filled when it is empty, because adding them again would double every entry.
            if(oneFilterModel.SelectedFilteredeFolderSubmittedByList.isEmpty())
            {
                // When the list already holds entries, the passed picks are not added and the list
                // keeps its current contents.
                oneFilterModel.SelectedFilteredeFolderSubmittedByList.addAll(selectedList);
            }
        }

        ((ToDoActivityNew) mActivity).tvEarchSubmittedBy.setText("");
        // The label is updated on both branches, showing All when no title text came in.
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvEarchSubmittedBy.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvEarchSubmittedBy.setText(filterString);
        }
    }

    public final void doActionForActionStatus(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredActionStatusTypeList.clear();
        oneFilterModel.SelectedFilteredActionStatusTypeList.addAll(selectedList);
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvActionStatusValue.setText(R.string.all_text);
        } else {
            ((ToDoActivityNew) mActivity).tvActionStatusValue.setText(filterString);
        }
    }

    /**
     * On tab 6 a non-empty e-Folder pick downloads the assets of the first picked e-Folder. An
     * empty pick leaves the current asset options unchanged.
     */
    public final void doActionForEofolder(List selectedList, String filterString) {
        oneFilterModel.SelectedFilteredeLabelTypeList.clear();
        oneFilterModel.SelectedFilteredeLabelTypeList.addAll(selectedList);
        if (filterString.equalsIgnoreCase("")) {
            ((ToDoActivityNew) mActivity).tvEfolderValue.setText(R.string.all_text);
        } else {
            if (tabID == 6) {
                doApiCallForAssetsDownload(((ActionSttausFilterModel) selectedList.get(0)).fValue, mContext);
            }
            ((ToDoActivityNew) mActivity).tvEfolderValue.setText(filterString);
        }
    }

    /**
     * Turns search screen picks into filter items, with the user id as fValue and the display
     * alias as fText. It stores them for the role named by title, keeps the raw list for
     * reopening, and updates the row through the id dispatch. A title not listed is ignored.
     * Elements must be TraineeModelForCreateAction, or the loop throws ClassCastException.
     */
    public void setSelectedUsers(String title, List traineesList) {
        ArrayList<ActionSttausFilterModel> selectedUsers = new ArrayList<>();
        ActionSttausFilterModel model;
        for (TraineeModelForCreateAction traineeModel : (List<TraineeModelForCreateAction>) traineesList) {
            model = new ActionSttausFilterModel();
            model.fValue = traineeModel.trainneeModelForCreateAction_UserId;
            model.fText = traineeModel.trainneeModelForCreateAction_TraineeAKA;
            selectedUsers.add(model);
        }
        switch (title) {
            case "Submitted By":
                oneFilterModel.SelectedFilteredeFolderSubmittedByList.clear();
                oneFilterModel.SelectedFilteredeFolderSubmittedByList.addAll(selectedUsers);
                traineeListGlobalSubmittedBy = traineesList;
                updateSelectedListInModelAccordingtoViewId(selectedUsers, ((ToDoActivityNew) mActivity).llSearchSubmittedBy);
                break;
            case "Created By":
                oneFilterModel.SelectedFilteredeFolderCreatedByList.clear();
                oneFilterModel.SelectedFilteredeFolderCreatedByList.addAll(selectedUsers);
                traineeListGlobalCreatedBy = traineesList;
                // Created By goes through llSearchSubmittedBy, so doActionForSearchSubmittedBy
                // chooses the creator list by the row label.
                updateSelectedListInModelAccordingtoViewId(selectedUsers, ((ToDoActivityNew) mActivity).llSearchSubmittedBy);
                break;
            case "Assigned By":
                oneFilterModel.SelectedFilteredeFolderAssignedByList.clear();
                oneFilterModel.SelectedFilteredeFolderAssignedByList.addAll(selectedUsers);
                traineeListGlobalAssignedBy = traineesList;
                updateSelectedListInModelAccordingtoViewId(selectedUsers, ((ToDoActivityNew) mActivity).llSearchAssignBy);
                break;
            case "Assigned To":
                oneFilterModel.SelectedFilteredeFolderAssignedToList.clear();
                oneFilterModel.SelectedFilteredeFolderAssignedToList.addAll(selectedUsers);
                traineeListGlobalAssignedTo = traineesList;
                updateSelectedListInModelAccordingtoViewId(selectedUsers, ((ToDoActivityNew) mActivity).llSearchAssignTo);
                break;
        }
    }

    /**
     * Load statuses on spinner
     */
    public final void addStatusesOnSpinner() {
        // Uses the same texts as setSpinnerAdapterToTaskStatus, but for spinnerStatusEfolder.
        // addChangeListnerOnSpinner indexes filteredeFolderStatuses by position, so the two must
        // stay in the same order.
        List stringList = new ArrayList<>();
        for (ActionSttausFilterModel mainStatus : oneFilterModel.filteredeFolderStatuses) {
            stringList.add(mainStatus.fText);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.layout_spinner, stringList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerStatusEfolder.setAdapter(adapter);
    }

    /**
     * Stores the chosen task status object as singleSelectedModelStatus, which completeJSON sends
     * as TaskStatus or taskStatus.
     */
    public final void addChangeListnerOnSpinner() {
        spinnerStatusEfolder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                oneFilterModel.singleSelectedModelStatus = oneFilterModel.filteredeFolderStatuses.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                BaseActivity.printLog("onNothingSelected");
            }
        });
    }

    /**
     * Only the model is updated; the label text is left to the caller or the calendar helper.
     */
    public void updateCalenderStartDate(String calenderData) {
        oneFilterModel.setDueDateStart(calenderData);
    }

    public void updateCalenderEndDate(String calenderData) {
        oneFilterModel.setDueDateEnd(calenderData);
    }

    /**
     * Fills the user status spinner with three fixed values and stores the chosen text in
     * SelectedUserStatus, which the builders send as UserStatus.
     */
    public final void addChangeListnerOnUserStatusSpinner() {
        List<String> stringMainStatusList = new ArrayList<>();
        stringMainStatusList.add("Active");
        stringMainStatusList.add("Archived");
        stringMainStatusList.add("Anonymous");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.layout_spinner, stringMainStatusList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStatusUser.setAdapter(adapter);
        spinnerStatusUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                oneFilterModel.SelectedUserStatus = (adapter.getItem(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Replaces any task-status adapter on spinnerStatusEfolder with fixed values; Anonymous is
     * offered only on tab 6. The chosen text goes to SelectedEFolderStatus.
     */
    public final void addChangeListnerOneFolderStatusSpinner() {
        List<String> stringMainStatusList = new ArrayList<>();
        stringMainStatusList.add("Active");
        stringMainStatusList.add("Archived");
        if(tabID == 6)
        {
            stringMainStatusList.add("Anonymous");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.layout_spinner, stringMainStatusList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStatusEfolder.setAdapter(adapter);
        spinnerStatusEfolder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                oneFilterModel.SelectedEFolderStatus = (adapter.getItem(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The e-Folder status row is shown only for tab 5 outside scanning; updateViews may still
     * change this afterwards for tabs 5, 6 and 8.
     */
    public final void setVisibilityCheckForStatus() {
        if (tabID == 5&&!isFromScanning) {

            ((ToDoActivityNew) mActivity).llStatusEfolder.setVisibility(View.VISIBLE);
        } else {
            ((ToDoActivityNew) mActivity).llStatusEfolder.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a request with every filter blank except the ones this method sets. On tab 6 Status is
     * actiontype. In scanning mode eFolderName and EFoldersIDs are set to the scanned id. The task
     * list is built in long-press mode, so tabs 3 and 5 use actiontype as their status. eFolderTab
     * must be non-null, and any exception while sending is logged and swallowed.
     */
    public void onClickActionFilter(String actiontype, boolean archievdHit,String sortByFirst, String requestforForAction,
                                    String eFolderTab, boolean isFromLongPress,boolean isFromServerSideTask) {
        JSONObject jsonObjectFilterList = new JSONObject();
        JSONObject jsonObjectselectedFilters = new JSONObject();
        try {
            jsonObjectselectedFilters.accumulate("Title", "");
            jsonObjectselectedFilters.accumulate("TrainingSet", "");
            jsonObjectselectedFilters.accumulate("AssignedByOrgan", "");
            jsonObjectselectedFilters.accumulate("AssignedToOrgan", "");
            jsonObjectselectedFilters.accumulate("Schedule", "");
            jsonObjectselectedFilters.accumulate("CreatedEnd", "");
            jsonObjectselectedFilters.accumulate("CreatedStart", "");
            jsonObjectselectedFilters.accumulate("SubmittedBy", "");
            jsonObjectselectedFilters.accumulate("SubmittedByOrgan", "");
            jsonObjectselectedFilters.accumulate("eChecklist", "");
            if (this.tabID == 6) {
                jsonObjectselectedFilters.accumulate("Status", actiontype);
                jsonObjectselectedFilters.accumulate("eFolderName", "");
                jsonObjectselectedFilters.accumulate("CreatedBy", "");
                jsonObjectselectedFilters.accumulate("Priority", "");
            }
            if (this.tabID == 3 || this.tabID == 5||this.tabID == 8) {
                jsonObjectselectedFilters.accumulate("SubmittedStart", "");
                jsonObjectselectedFilters.accumulate("SubmittedEnd", "");
            } else {
                jsonObjectselectedFilters.accumulate("DueDateStart", "");
                jsonObjectselectedFilters.accumulate("DueDateEnd", "");
            }
            if (this.tabID == 3) {
                jsonObjectselectedFilters.accumulate("TaskStatus", "");
            }
            if (this.tabID == 8) {
                jsonObjectselectedFilters.put("eFolderStatus", "");
            }
            jsonObjectselectedFilters.accumulate("UserSiteLocation", "");
            jsonObjectselectedFilters.accumulate("UserDepartment", "");
            jsonObjectselectedFilters.accumulate("Department", "");
            jsonObjectselectedFilters.accumulate("UserTrainingSet", "");
            jsonObjectselectedFilters.accumulate("Organisation", "");
            jsonObjectselectedFilters.accumulate("eFolderSiteLocation", "");
            jsonObjectselectedFilters.accumulate("Region", "");

            if(isFromScanning)
            {jsonObjectselectedFilters.put("eFolderName", elabelRID);
                jsonObjectselectedFilters.put("EFoldersIDs", elabelRID);
            }
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        JSONObject jsonObjectForTaskList = getJSONStringForEFolderItemListHavingTabs(this.tabID,
                true, actiontype, sortByFirst, requestforForAction, eFolderTab,isFromLongPress,isFromServerSideTask);

        try {
            jsonObjectFilterList.put("selectedFilters", jsonObjectselectedFilters);
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        try {
            jsonObjectFilterList.put("getTaskList", jsonObjectForTaskList);
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        try {
            // The body is copied through a string round trip before it is handed to the request,
            // as in onClickSearch.
            JSONObject jsonObject1 = new JSONObject(String.valueOf(jsonObjectFilterList));
            new RequestsEFolder(mActivity).getFilteredDataNew(mActivity, jsonObject1, false,archievdHit,requestforForAction);
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }




    /**
     * Returns a blank-filter body like onClickActionFilter without sending it. The task list is
     * built in long-press mode with statusFilter, archive "false" and no download paging. If the
     * copy fails, an empty JSONObject is returned.
     */
    public JSONObject getParamsForEFolderDownload(String statusFilter, boolean isFromLongpress,
                                                  String sortByFirst, String requestfoForAction,
                                                  String subTab) {
        JSONObject jsonObjectFilterList = new JSONObject();
        JSONObject jsonObjectselectedFilters = new JSONObject();
        try {
            jsonObjectselectedFilters.accumulate("Title", "");
            jsonObjectselectedFilters.accumulate("TrainingSet", "");
            jsonObjectselectedFilters.accumulate("AssignedByOrgan", "");
            jsonObjectselectedFilters.accumulate("AssignedToOrgan", "");
            jsonObjectselectedFilters.accumulate("Schedule", "");
            jsonObjectselectedFilters.accumulate("CreatedEnd", "");
            jsonObjectselectedFilters.accumulate("CreatedStart", "");
            jsonObjectselectedFilters.accumulate("SubmittedBy", "");
            jsonObjectselectedFilters.accumulate("SubmittedByOrgan", "");
            jsonObjectselectedFilters.accumulate("eChecklist", "");
            if (this.tabID == 6) {
                jsonObjectselectedFilters.accumulate("Status", statusFilter);
                jsonObjectselectedFilters.accumulate("eFolderName", "");
                jsonObjectselectedFilters.accumulate("CreatedBy", "");
                jsonObjectselectedFilters.accumulate("Priority", "");
            }
            if (this.tabID == 3 || this.tabID == 5||this.tabID == 8) {
                jsonObjectselectedFilters.accumulate("SubmittedStart", "");
                jsonObjectselectedFilters.accumulate("SubmittedEnd", "");
            } else {
                jsonObjectselectedFilters.accumulate("DueDateStart", "");
                jsonObjectselectedFilters.accumulate("DueDateEnd", "");
            }
            if (this.tabID == 3) {
                jsonObjectselectedFilters.accumulate("TaskStatus", "");
            }
            if (this.tabID == 8) {
                jsonObjectselectedFilters.put("eFolderStatus", "");
            }
            jsonObjectselectedFilters.accumulate("UserSiteLocation", "");
            jsonObjectselectedFilters.accumulate("UserDepartment", "");
            jsonObjectselectedFilters.accumulate("Department", "");
            jsonObjectselectedFilters.accumulate("UserTrainingSet", "");
            jsonObjectselectedFilters.accumulate("Organisation", "");
            jsonObjectselectedFilters.accumulate("eFolderSiteLocation", "");
            jsonObjectselectedFilters.accumulate("Region", "");

        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        JSONObject jsonObjectForTaskList = getJSONStringForEFolderItemListHavingTabs(this.tabID, true, statusFilter,
                sortByFirst, requestfoForAction, subTab,false,false);
        try {
            jsonObjectFilterList.put("selectedFilters", jsonObjectselectedFilters);
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        try {
            jsonObjectFilterList.put("getTaskList", jsonObjectForTaskList);
        } catch (JSONException e) {
            BaseActivity.printLog(e.getMessage());
        }
        JSONObject jsonObjectshallow = new JSONObject();
        try {
            jsonObjectshallow = new JSONObject(String.valueOf(jsonObjectFilterList));
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return jsonObjectshallow;
    }



    /**
     * Fetches the checklist assets of one e-Folder from a URL formed by appending labelRID to the
     * checklist service path. The response replaces both the asset options and the asset picks.
     */
    public final void doApiCallForAssetsDownload(String labelRID, Context context) {
        String sUlr = HFWatchDogServices.URLeCheckList + "api/cbt/GeteChecklistByeLabelId/" + labelRID;
        ISVolleyRequests requestsForFetch = new ISVolleyRequests();
        ISHFWatchDogServices.requestForGettingAssetsOfEfolder(context, requestsForFetch, sUlr);
        requestsForFetch.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String TokenType) {
                // An expired token triggers a refresh; onTokenRefreshed then repeats the same
                // request with the same URL.
                requestsForFetch.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String TokenType) {
                ISHFWatchDogServices.requestForGettingAssetsOfEfolder(context, requestsForFetch, sUlr);
            }

            @Override
            public void onSuccess(String successMessage) {
                // The old options and picks are cleared, and the row reset, before the new options
                // are added, so assets picked for a previous e-Folder cannot stay selected.
                oneFilterModel.filteredeFolderAsssets.clear();
                oneFilterModel.selectedFilteredEfolderAssets.clear();
                ((ToDoActivityNew) mActivity).tvSearchAssets.setText(R.string.no_assets);


                oneFilterModel.filteredeFolderAsssets.addAll(populateAssetsDataFromRespnse(successMessage));
            }

            // Reads the "data" array and keeps only items whose fType equals eChecklist, ignoring
            // case. A JSON error stops the loop, and the items read so far are still returned.
            public final ArrayList<ActionSttausFilterModel> populateAssetsDataFromRespnse(String successMessage) {
                ArrayList<ActionSttausFilterModel> assetsList = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(successMessage);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    ActionSttausFilterModel model;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject tempJson = jsonArray.getJSONObject(i);
                        model = new ActionSttausFilterModel();
                        if (tempJson.getString("fType").equalsIgnoreCase("eChecklist")) {
                            model.fType = tempJson.getString("fType");
                            model.fValue = tempJson.getString("fValue");
                            model.fText = tempJson.getString("fText");
                            assetsList.add(model);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return assetsList;
            }

            @Override
            public void onError(String error) {
                // Errors are only logged; the asset options keep whatever they held before the
                // request.
                Log.e("error", error);
            }
        });
    }

}
