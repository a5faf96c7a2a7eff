package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.RealmString;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.HeaderText;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.customviews.TreCustomButton;
import uk.org.ixdetec.hfi.eFolderTabController.TabsModel;
import uk.org.ixdetec.hfi.eFolderTabController.ToDoActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils;
import uk.org.ixdetec.hfi.undertake_training.ByJobCountsClass;

public class EfolderHomePage extends NavigationDrawerBaseActivity {

    /**
     * Holds this activity for the listeners and helpers that need an Activity; it is set in
     * onCreate, before onResume first builds the tabs.
     */
    public Activity thisActivity;

    /**
     * Container for the tab buttons; it is emptied before every rebuild because settingUpTabs only
     * appends.
     */
    public LinearLayout llEFolder;
    /**
     * May be null when the layout has no such view, so every use checks for null first.
     */
    public ImageView scanQrCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_e_folder);
        thisActivity = this;
        llEFolder = (LinearLayout) findViewById(R.id.ll_e_folder);
        setHeaderText(HeaderText.getWorkplaceReporting());

        scanQrCode = (ImageView) findViewById(R.id.scan_elabel);
        if (scanQrCode != null) {
            scanQrCode.setVisibility(View.VISIBLE);
        }
        // Runs during onCreate, on the main thread, before the first onResume builds the tabs.
        checkIfOLDSerializedDraftExistThenMoveToRealm();
    }

    /**
     * Builds models for tab values 1 to 12 and keeps only those given a name (1 to 7 and 12), so
     * the result holds eight tabs in the order 1, 2, 3, 4, 5, 6, 7, 12. If the counts lookup
     * throws, the error is only logged, the list stays empty and no tab reads a count from it.
     */
    public final ArrayList<TabsModel> dummyDataPoppulated() {
        ArrayList<String> mCountsList = new ArrayList<>();
        try {
            mCountsList = ByJobCountsClass.getListCountsForEFolder(getUS_USER_ID(), EfolderHomePage.this);
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        ArrayList<TabsModel> mArray = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            TabsModel model = new TabsModel();
            model.setValue(i);
            // Only values 1 and 8 to 11 pass this filter, and 8 to 11 are dropped later, so only
            // tab 1 keeps a count from the list. For example, a list starting with "5" gives tab 1
            // a badge of 5. Entries 8 to 11 are still parsed when the list is long enough, so
            // every entry read must be numeric or Integer.parseInt throws.
            if (!mCountsList.isEmpty() && i != 7 && i != 6 && i != 12 && i != 4 && i != 3 && i != 5 && i != 2) {
                // Needs at least i entries, since index i - 1 is read. For tab 1, the list
                // must hold at least 1 entry.
                if (mCountsList.size() >= i) // Guard against a counts list that is too short.
                    model.setnBadgeCount(Integer.parseInt(mCountsList.get(i - 1)));
            }
            switch (i) {
                case 1:
                    model.setName(eFolderEnums.sMyToDO);
                    break;
                case 2:
                    model.setName(eFolderEnums.sGeneralTab);
                    break;
                case 3:
                    model.setName(eFolderEnums.sMySubmitted);
                    break;
                case 4:
                    model.setName(eFolderEnums.sMyTeamToDO);
                    break;
                case 5:
                    model.setName(eFolderEnums.sAllSubmitted);
                    break;
                case 6:
                    model.setName(eFolderEnums.sAllActions);
                    break;
                case 7:
                    // The drafts and queue badges come from eFolderUtils, not from the counts
                    // list.
                    model.setnBadgeCount(eFolderUtils.draftCount(EfolderHomePage.this));
                    model.setName(eFolderEnums.sMyDrafts);
                    break;
                case 12:
                    model.setnBadgeCount(eFolderUtils.queueCountExceptSent(EfolderHomePage.this));
                    model.setName(eFolderEnums.sQueue);
                    break;
                default:
                    model.setName("");
                    break;
            }
            // Values 8 to 11 fall to the default case with an empty name and are skipped here.
            if (!model.getName().equalsIgnoreCase(""))
                mArray.add(model);
        }
        return mArray;
    }

    /**
     * Appends one button per model in list order and never clears the container, so callers remove
     * the old buttons first. Each click listener captures its own model and passes its value and
     * name to intentToActionToDo. It also wires the scan icon to start capture with request code
     * 202, which onActivityResult checks for.
     */
    public final void settingUpTabs(ArrayList<TabsModel> arrayList) {
        int heightOfButton = (int) (getResources().getDimension(R.dimen.btn_min_height));
        for (int i = 0; i < arrayList.size(); i++) {
            final TabsModel model = arrayList.get(i);
            TreCustomButton btn = new TreCustomButton(EfolderHomePage.this);
            btn.setButtonText(thisActivity, model.getName());
            btn.setTextCountToButton(thisActivity, model.getnBadgeCount());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    heightOfButton);
            btn.setLayoutParams(layoutParams);
            // Nine dp converted to pixels for the left, top and right margins; the bottom is 0, so
            // stacked buttons are separated by a single gap. The params object is shared with the
            // button, so setting margins after setLayoutParams still takes effect.
            int margin = (int) Ut.convertDpToPixel(9f, thisActivity);
            layoutParams.setMargins(margin, margin, margin, 0);
            llEFolder.addView(btn);

            btn.setOnClickListener((View view) -> {
                intentToActionToDo(model.getValue(), model.getName());
            });
        }
        if(scanQrCode != null) {
            scanQrCode.setOnClickListener(view -> Ut.captureIntent(thisActivity, 202));
        }
    }

    // Rebuild the tabs each time the screen resumes
    @Override
    public void onResume() {
        super.onResume();
        // Without this, every resume would add a second set of buttons below the first.
        if (llEFolder.getChildCount() > 0) {
            llEFolder.removeAllViews();
        }
        ArrayList<TabsModel> mArray = dummyDataPoppulated();
        settingUpTabs(mArray);

        // The tabs are built twice: at once from local data, and again once the background
        // download ends.
        TaskHelper.execute(new DownloadCounts());
    }

    // Fetches the tab counts in the background, then rebuilds the tabs.
    public class DownloadCounts extends AsyncTask<String, Void, Void> {
        @Override
        public Void doInBackground(String... params) {
            try {
                // Errors are only logged, so onPostExecute still rebuilds the tabs from whatever
                // dummyDataPoppulated then reads.
                ByJobCountsClass.getCountsApi(EfolderHomePage.this, getUS_USER_ID());
            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the main thread, so the container can be changed here; it is cleared first
            // for the same reason as in onResume.
            if (llEFolder.getChildCount() > 0) {
                llEFolder.removeAllViews();
            }
            ArrayList<TabsModel> arrayList = dummyDataPoppulated();
            settingUpTabs(arrayList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 202 from the scan icon is handled, and the result code is not checked.
        // Without a connection the scan is dropped after a message. If the intent or its extras
        // are null, nothing happens.
        if (requestCode == 202) {
            if (!Ut.isDeviceConnectedToInternet(thisActivity)) {
                showMessage(Messages.getNoInternet());
                return;
            }
            String result = "";
            if (intent != null && intent.getExtras() != null) {
                result = intent.getExtras().getString("SCAN_RESULT");
                // Takes the text after the last '?' and trims it; for example "a?b?id42 " gives
                // "id42". The value is kept in Constants.result before validation. A result with
                // no '?' reopens the scanner instead.
                if (result.contains("?")) { // Yes its valid Url
                    result = result.substring(
                            result.lastIndexOf('?') + 1).trim();
                    Constants.result = result;
                    doApiCallForValidation(result);
                } else {
                    Ut.reOpenScanQRCode(thisActivity);
                }
            }
        }
    }

    /**
     * Shows a loader, sends the scanned value through HFWatchDogServices.geteFolderInfo, then
     * registers the callback on the same request object. Success and error both hide the loader.
     * On success the data goes to processSuccessRespons with the flag false. Only a Volley
     * NoConnectionError shows a message; other errors are silent, and the token callbacks only
     * log.
     */
    public final void doApiCallForValidation(final String sResult) {
        final VolleyRequests requestBody = new VolleyRequests();
        Ut.showLoader(EfolderHomePage.this);
        HFWatchDogServices.geteFolderInfo(requestBody, EfolderHomePage.this, sResult);
        requestBody.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String data) {
                Log.e("onTokenExpire", data);
            }

            @Override
            public void onTokenRefreshed(String data) {
                Log.e("onTokenExpire", data);
            }

            @Override
            public void onSuccess(String data) {
                Ut.hideLoader();
                processSuccessRespons(data, sResult, false);
            }

            @Override
            public void onError(String resultError) {
                Ut.hideLoader();
                if (resultError.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(EfolderHomePage.this, Messages.getNoInternet());
                }
            }
        });
    }

    public final void callTabsClass(int mTabId, String mTitle) {
        Intent intent = new Intent(thisActivity, ToDoActivity.class);
        intent.putExtra("tabName", mTitle);
        intent.putExtra("tabID", mTabId);
        startActivity(intent);
    }

    public final void intentToActionToDo(int mTabId, String mTitle) {
        switch (mTabId) {
            case 1:
                callTabsClass(mTabId, mTitle);
                break;

            case 2:
                callTabsClass(mTabId, mTitle);
                break;

            case 3:
                callTabsClass(mTabId, mTitle);
                break;

            case 4:
                callTabsClass(mTabId, mTitle);
                break;

            case 5:
                callTabsClass(mTabId, mTitle);
                break;

            case 6:
                callTabsClass(mTabId, mTitle);
                break;

            case 7:
                if (eFolderUtils.draftsExist(this)) {
                    Intent intent1 = new Intent(EfolderHomePage.this, SurveyElabelDraftsActivityNew.class);
                    startActivity(intent1);
                } else {
                    showMessage(Messages.getNoDrafts());
                }
                break;

            case 12:
                if (eFolderUtils.queueCount(this) < 1) {
                    showMessage(Messages.getNoSents());
                } else {
                    startActivity(new Intent(this, eChecklistOutboxActivity.class));
                }
                break;
            default:
                Log.e("Condition", "Not satisfied");
                break;
        }
    }

    public void checkIfOLDSerializedDraftExistThenMoveToRealm() {
        // The flag is written before any migration work, so the migration runs at most once, even
        // if copying a draft later fails partway.
        if (!PreferenceConnector.readBoolean(this, PreferenceConnector.oneTimeMigrateEReport, false)) { // This Code is for one time call only.
            PreferenceConnector.writeBoolean(this, PreferenceConnector.oneTimeMigrateEReport, true); // Call is already done setting in Pref
            // If either older store has drafts for the current TR id, both stores are read and
            // their lists joined; the Realm-only case and the no-draft case do nothing but log.
            if (draftsExist() || oldDraftsExist()) { //old Draft exist
                ArrayList<DraftReport> list1;
                // Unlike draftsExist and oldDraftsExist, these reads are not wrapped in a try
                // block.
                DatabaseHelper helper = new DatabaseHelper(getApplicationContext());
                list1 = helper.getAllDrafts(getUS_TRID());
                helper.closeDB();
                DatabaseHandler oldDB = new DatabaseHandler(getApplicationContext());
                ArrayList<DraftReport> list2 = oldDB.getAllDrafts(getUS_TRID());
                oldDB.closeDB();
                list1.addAll(list2);
                // openOldDraftAndMove reads each report body from DatabaseHelper by report id,
                // including for drafts listed by DatabaseHandler, and a report listed in both
                // stores is migrated once per listing.
                for (int i = 0; i < list1.size(); i++) {
                    DraftReport report = list1.get(i);
                    openOldDraftAndMove(report);
                }
            } else if (eFolderUtils.draftsExist(this)) {
                // No need to process anything here new drafts exist which is in realm.
                // DO NOTHING AS IT IS ALREADY IN realm.
            } else {
                Log.e("Draft exist", "No");
            }
        }
    }

    /**
     * Loads the serialized report bytes, deserializes them into an EReportModel, and reads the
     * report type and ID visibility flag for the same id. It then copies the report, its
     * questions, signature, images and options into new Realm objects and hands them to
     * RealmDatabaseHelper.migrateOldDBReport. IOException and ClassNotFoundException are only
     * logged and that draft is skipped; the DatabaseHelper is closed in finally in every case.
     */
    public final void openOldDraftAndMove(DraftReport report) {
        EReportModel eReportModel;
        byte[] jsonString;
        final DatabaseHelper helper = new DatabaseHelper(EfolderHomePage.this);
        try {
            jsonString = helper.getReport(String.valueOf(report.getReportId()));
            eReportModel = (EReportModel) Ut.deserialize(jsonString);
            String sectionWiseReportType = "";
            sectionWiseReportType = helper.getReportType(String.valueOf(report.getReportId()));
            boolean isSectionWiseReport = false;
            // Only "sectionwiseereport", in any letter case, counts as section-wise; any other
            // stored type is passed on as "flatereport".
            if (sectionWiseReportType.equalsIgnoreCase("sectionwiseereport")) {
                isSectionWiseReport = true;
            } else {
                isSectionWiseReport = false;
            }
            boolean visibility = helper.getIDVisibility(String.valueOf(report.getReportId()));
            Timber.e("isSectionWiseReport", "" + isSectionWiseReport);
            // This check comes after the database reads, so a child report is read but nothing is
            // written for it.
            if (eReportModel.isChildReport) {
                return; // child reports are not migrated
            }
            RealmEReportModel model1 = new RealmEReportModel();
            model1.realmSet$status(report.getStatus());
            model1.realmSet$date(report.getDisplayDate());
            model1.realmSet$time(report.getDisplayTime());
            model1.realmSet$trID(getUS_TRID());
            model1.realmSet$assetNumber(eReportModel.assetNumber);
            model1.realmSet$assetLogID(eReportModel.assetLogID);
            model1.realmSet$isChildReport(eReportModel.isChildReport);
            model1.realmSet$isOffline(eReportModel.isOffline);
            model1.realmSet$databaseID(eReportModel.databaseID);
            model1.realmSet$eLabelID(eReportModel.eLabelID);
            model1.realmSet$eLabelTitle(eReportModel.eLabelTitle);
            model1.realmSet$userReportID(String.valueOf(report.getReportId()));
            model1.realmSet$userReportTitle(eReportModel.userReportTitle);
            model1.realmSet$questioneerID(eReportModel.questioneerID);
            model1.realmSet$score(eReportModel.score);
            model1.realmSet$elabelServerId(eReportModel.elabelServerId);
            model1.realmSet$TaskListID("-1");
            // Questions are appended in list order, and each one gets its options, and the branch
            // question entries of each option, in order too.
            for (int j = 0; j < eReportModel.eReportQuestionsList.size(); j++) {
                RealmEReportQuestionModel model = new RealmEReportQuestionModel();
                final EReportQuestionModel reportQuestionModel = eReportModel.eReportQuestionsList.get(j);
                model.realmSet$QuestioneerID(reportQuestionModel.QuestioneerID);
                model.realmSet$QuestItemNo(reportQuestionModel.QuestItemNo);
                model.realmSet$QuestItemMode(reportQuestionModel.QuestItemMode);
                model.realmSet$QuestItemType(reportQuestionModel.QuestItemType);
                model.realmSet$QuestItemPosIdent(reportQuestionModel.QuestItemPosIdent);
                model.realmSet$QuestItemText(reportQuestionModel.QuestItemText);
                model.realmSet$QuestItemTagNo(reportQuestionModel.QuestItemTagNo);
                model.realmSet$QuestPhotoVideo(reportQuestionModel.QuestPhotoVideo);
                model.realmSet$QuestComment(reportQuestionModel.QuestComment);
                model.realmSet$ActionRequired(reportQuestionModel.ActionRequired);
                model.realmSet$Scoring(reportQuestionModel.Scoring);
                model.realmSet$BranchItemFlag(reportQuestionModel.BranchItemFlag);
                model.realmSet$ParentItemNo(reportQuestionModel.ParentItemNo);
                model.realmSet$BranchOrder(reportQuestionModel.BranchOrder);
                model.realmSet$QuestMandatory(reportQuestionModel.QuestMandatory);
                model.realmSet$QuestItemType1(reportQuestionModel.QuestItemType1);
                model.realmSet$QuestItemType_Base(reportQuestionModel.QuestItemType_Base);
                model.realmSet$QuestItemType_Order(reportQuestionModel.QuestItemType_Order);
                model.realmSet$QuestItemType_Level(reportQuestionModel.QuestItemType_Level);
                model.realmSet$QuestItemType_Desc(reportQuestionModel.QuestItemType_Desc);
                model.realmSet$Signature(reportQuestionModel.Signature);
                model.realmSet$entryAnswer(reportQuestionModel.entryAnswer);
                model.realmSet$comment(reportQuestionModel.comment);
                model.realmSet$mediaFeedComment(reportQuestionModel.mediaFeedComment);
                model.realmSet$mediaFeedURL(reportQuestionModel.mediaFeedURL);
                model.realmSet$isChildQuestion(reportQuestionModel.isChildQuestion);
                model.realmSet$visibility(reportQuestionModel.visibility);
                model.realmSet$displayNumber(reportQuestionModel.displayNumber);

                RealmImageData model2 = new RealmImageData(); // signaturePad
                ImageData signatureData = reportQuestionModel.signatureData;
                // The signature is copied into a new RealmImageData whose upload status is set to
                // "Upload", whatever the old status was.
                model2.realmSet$localPath(signatureData.localPath);
                model2.realmSet$uploadPath(signatureData.uploadPath);
                model2.realmSet$uploadStatus("Upload");
                model2.realmSet$uploadedSize(signatureData.uploadedSize);
                model2.realmSet$fileSize(signatureData.fileSize);
                model.realmSet$signatureData(model2);
                copyImagesToImagesLIstInQuestionModel(reportQuestionModel, model);
                for (int k = 0; k < reportQuestionModel.options.size(); k++) {
                    RealmEReportOptions reportOptions = new RealmEReportOptions();
                    EReportOptions options = reportQuestionModel.options.get(k);
                    reportOptions.realmSet$QuestOption(options.QuestOption);
                    reportOptions.realmSet$QuestOptionText(options.QuestOptionText);
                    reportOptions.realmSet$QuestOptionWeight(options.QuestOptionWeight);
                    reportOptions.realmSet$QuestOptionLink(options.QuestOptionLink);
                    reportOptions.realmSet$BranchItemNo(options.BranchItemNo);
                    // Date_Created is left empty rather than copied from the old option.
                    reportOptions.realmSet$Date_Created("");
                    reportOptions.realmSet$isSelected(options.isSelected);

                    for (int s = 0; s < options.branchQuestionsList.size(); s++) {
                        // Each branch question entry is wrapped in a RealmString before it is
                        // added to the Realm list.
                        reportOptions.realmGet$branchQuestionsList().add(new RealmString(options.branchQuestionsList.get(s)));
                    }
                    model.realmGet$options().add(reportOptions);
                }
                model1.realmGet$eReportQuestionsList().add(model);
            }
            // A new RealmDatabaseHelper is opened for each draft and closed once that draft is
            // written.
            RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(this);
            // Most arguments are read back from the model just filled. The report type string is
            // rebuilt from isSectionWiseReport.
            realmDatabaseHelper.migrateOldDBReport(model1, model1.realmGet$userReportTitle(),
                    model1.realmGet$date(), model1.realmGet$eLabelTitle(), model1.realmGet$status(),
                    getUS_TRID(),
                    isSectionWiseReport ? "sectionwiseereport" : "flatereport",
                    visibility, model1.realmGet$questioneerID(),
                    getUS_USER_ID(),
                    model1.realmGet$trID(),
                    model1.realmGet$assetNumber(),
                    Ut.getUserID(this),
                    true, model1.realmGet$eLabelID());
            realmDatabaseHelper.closeDB();
        } catch (IOException e) {
            Log.e("no internet", "yes");
        } catch (ClassNotFoundException e) {
            Log.e("ClassNotFoundException", "yes");
        } finally {
            helper.closeDB();
        }
    }

    /**
     * Appends one RealmImageData per old image entry in the same order, copying paths and sizes
     * and setting the upload status to "Upload".
     */
    public final void copyImagesToImagesLIstInQuestionModel(final EReportQuestionModel reportQuestionModel, RealmEReportQuestionModel model) {
        for (int i = 0; i < reportQuestionModel.imageLocalPath.size(); i++) {
            RealmImageData imageData = new RealmImageData();
            ImageData data = reportQuestionModel.imageLocalPath.get(i);
            imageData.realmSet$localPath(data.localPath);
            imageData.realmSet$uploadPath(data.uploadPath);
            imageData.realmSet$uploadStatus("Upload");
            imageData.realmSet$uploadedSize(data.uploadedSize);
            imageData.realmSet$fileSize(data.fileSize);
            model.realmGet$imageLocalPath().add(imageData);
        }
    }

    /**
     * True only when DatabaseHelper counts at least one draft for the current TR id; any exception
     * gives false.
     */
    public final boolean draftsExist() {
        boolean draftsExist = false;
        try {
            DatabaseHelper helper = new DatabaseHelper(EfolderHomePage.this);
            int draft_count = helper.getDraftsCount(getUS_TRID());
            helper.closeDB();
            if (draft_count > 0) {
                draftsExist = true;
            } else {
                draftsExist = false;
            }
        } catch (Exception e) {
            draftsExist = false;
        }

        return draftsExist;
    }

    /**
     * True only when the DatabaseHandler query succeeds and returns at least one draft. A failure
     * is logged and counts as no drafts. The handler is closed outside the try block, so it is
     * closed whether or not the query fails.
     */
    public final boolean oldDraftsExist() {
        boolean oldDraftsExist;
        boolean isFailed = false;
        DatabaseHandler helper = new DatabaseHandler(getApplicationContext());
        ArrayList<DraftReport> reports = new ArrayList<>();
        try {
            reports = helper.getAllDrafts(getUS_TRID());
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            isFailed = true;
        }
        helper.closeDB();
        if (isFailed) {
            oldDraftsExist = false;
        } else {
            if (reports.isEmpty()) {
                oldDraftsExist = false;
            } else
                oldDraftsExist = true;
        }
        return oldDraftsExist;
    }
}
