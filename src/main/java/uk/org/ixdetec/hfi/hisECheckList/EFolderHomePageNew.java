/*
 * Builds the e-checklist home screen as a vertical stack of buttons, one per tab, and sends each
 * tap to that tab's screen. On every resume the stack is cleared and rebuilt from locally stored
 * counts. DownloadCounts then fetches counts from the server in the background and rebuilds the
 * stack again, so badges show stored values first and then fresh ones. dummyDataPoppulated decides
 * which tabs exist and their badge numbers, settingUpTabs decides which of them get a button, and
 * intentToActionToDo maps a tab's number to its target. A QR scan icon starts a capture with
 * request code 202, whose result onActivityResult handles.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.SurveyElabelDraftsActivityNew;
import uk.org.ixdetec.hfi.customviews.TreCustomButton;
import uk.org.ixdetec.hfi.eFolderTabController.TabsModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils;
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity;
import uk.org.ixdetec.hfi.emailLogs.EmailLogsActivity;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity;
import uk.org.ixdetec.hfi.undertake_training.ByJobCountsClass;
import uk.org.ixdetec.hfi.updated_e_checklist.screens.AssetsOutboxBetaComposable;
import uk.org.ixdetec.hfi.updated_e_checklist.screens.MyEFoldersListHomeScreen;

public class EFolderHomePageNew extends NavigationDrawerBaseActivity {

    /**
     * Container the tab buttons are added to; it is emptied before each rebuild so buttons never
     * appear twice.
     */
    public LinearLayout llEFolder;
    public boolean showPagination = false, isEChecklistAdminPermission = false;
    public ImageView scanQrCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure setting the header colour is only logged, so it cannot stop the screen
            // from being built.
            Ut.changeTaskBarColorToWhite(this);
        } catch (Exception ex) {
            Log.e("error in header color", ex.toString());
        }
        setContentView(R.layout.layout_e_folder_new);
        llEFolder = findViewById(R.id.ll_e_folder);
        setHeaderText(getString(R.string.e_check_list));
        scanQrCode = findViewById(R.id.scan_elabel);
        if (scanQrCode != null) {
            scanQrCode.setVisibility(View.VISIBLE);
        }
        // Read here because onCreate runs before the first onResume, where dummyDataPoppulated
        // checks this flag.
        isEChecklistAdminPermission = PreferenceConnector.readBoolean(this, "iseChecklistAdminPermission", false);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(setLocalLanguage(base));
    }

    /**
     * Returns the tab models for values 1 to 12 in that order, each value mapped to one fixed tab
     * name. Badge counts come from three sources: the last entry of the stored counts list for tab
     * 1, the draft count for tab 7 and the queued payload count for tab 12. If reading the stored
     * counts throws, the list stays empty and tab 1 gets no badge.
     */
    private ArrayList dummyDataPoppulated() {
        ArrayList dbArrayListCounts = new ArrayList();
        try {
            dbArrayListCounts = ByJobCountsClass.
                    getListCountsForEFolder(getUS_USER_ID(), this);
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        ArrayList tabArrayList = new ArrayList();
        for (int intValue = 1; intValue <= 12; intValue++) {
            TabsModel tabsModel = new TabsModel();
            tabsModel.setValue(intValue);
            // The chain of exclusions leaves only value 1, so only the first tab takes the stored
            // count; the last list entry must be a numeric String for parseInt to accept it.
            if (!dbArrayListCounts.isEmpty() && intValue != 7 && intValue != 6 && intValue != 12 && intValue != 4 && intValue != 3 && intValue != 5 && intValue != 2 && intValue != 9 && intValue != 10 && intValue != 11 && intValue != 8) {
                tabsModel.setnBadgeCount(Integer.parseInt((String) dbArrayListCounts.get(dbArrayListCounts.size() - 1)));
            }
            // Every value in the loop range has its own case, so the default branch is not reached
            // from this loop.
            switch (intValue) {
                case 1:
                    tabsModel.setName(eFolderEnums.sMyToDO);
                    break;
                case 2:
                    tabsModel.setName(eFolderEnums.sGeneralTab);
                    break;
                case 3:
                    tabsModel.setName(eFolderEnums.sMySubmitted);
                    break;
                case 4:
                    tabsModel.setName(eFolderEnums.sMyTeamToDO);
                    break;
                case 5:
                    tabsModel.setName(eFolderEnums.sAllSubmitted);
                    break;
                case 6:
                    tabsModel.setName(eFolderEnums.sAllActions);
                    break;
                case 7:
                    tabsModel.setnBadgeCount(eFolderUtils.draftCount(EFolderHomePageNew.this));
                    tabsModel.setName(eFolderEnums.sMyDrafts);
                    break;
                case 8:
                    tabsModel.setName(eFolderEnums.E_CHECKLIST_REPORTS);
                    break;
                case 9:
                    tabsModel.setName(eFolderEnums.ECHECKLIST_BY_USER);
                    break;
                case 10:
                    tabsModel.setName(eFolderEnums.EMAIL_LOGS);
                    break;
                case 11:
                    tabsModel.setName("Risk Assessments");
                    break;
                case 12:
                    tabsModel.setnBadgeCount(Ut.getQueuedPayloads());
                    tabsModel.setName(eFolderEnums.sQueue);
                    break;
                default:
                    tabsModel.setName("");
                    break;
            }
            //the e-checklist by user tab is only shown to admins of super user level 5 and above
            if (!tabsModel.getName().equalsIgnoreCase(getString(R.string.echecklist_by_user_tab)))
                tabArrayList.add(tabsModel);
            else if (tabsModel.getName().equalsIgnoreCase(getString(R.string.echecklist_by_user_tab))) {
                // Example: a user whose super user type parses to 5 or more and who has the admin
                // preference set gets the tab; a type of 4, or a type that cannot be parsed, drops
                // it.
                if (checkForSuperUser5AndAbove() && isEChecklistAdminPermission)
                    tabArrayList.add(tabsModel);
            }
        }
        return tabArrayList;
    }

    /**
     * Any failure reading or parsing the super user type, including a non-numeric value, yields
     * false rather than throwing.
     */
    public final boolean checkForSuperUser5AndAbove() {
        boolean checkFor5 = false;
        try {
            int nvalue = Integer.parseInt(getSuperUserType(getUserLevel()));
            if (nvalue >= 5) {
                checkFor5 = true;
            }
        } catch (Exception ex) {
        }
        return checkFor5;
    }

    /**
     * Adds one button per tab model to llEFolder in list order. The drafts tab never gets a button
     * here. The risk assessment tab gets one only when the stored RiskAssessmentsTab preference is
     * the text true in any case, and the email logs tab is added only for managers. Buttons are
     * full width at the btn_min_height dimension, with 9dp margins on the left, top and right and
     * none below, so they stack with even gaps.
     */
    private void settingUpTabs(ArrayList tabArrayList) {
        String isRiskAssessmentsTabVisibleOrNot = PreferenceConnector.readString(this, "RiskAssessmentsTab", "");
        int btnHeight = (int) getResources().getDimension(R.dimen.btn_min_height);
        for (int currentPosition = 0; currentPosition < tabArrayList.size(); currentPosition++) {
            TabsModel tabsModel = (TabsModel) tabArrayList.get(currentPosition);
            if (!(tabsModel.getName().equalsIgnoreCase(eFolderEnums.sMyDrafts)) && !(tabsModel.getName().equalsIgnoreCase("Risk Assessments") && !isRiskAssessmentsTabVisibleOrNot.equalsIgnoreCase("true"))) {
                TreCustomButton treCustomButton;
                treCustomButton = new TreCustomButton(this);
                treCustomButton.setButtonText(this, setTabTranslatedText(tabsModel.getName(), this));
                treCustomButton.setTextCountToButton(this, tabsModel.getnBadgeCount());
                LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, btnHeight);
                treCustomButton.setLayoutParams(layoutParams);
                int margin = (int) Ut.convertDpToPixel(9.0F, this);
                layoutParams.setMargins(margin, margin, margin, 0);

                if (tabsModel.getName().equalsIgnoreCase(getString(R.string.email_logs_tab))) {
                    if (isManager()) {
                        llEFolder.addView(treCustomButton);
                    }
                } else {
                    llEFolder.addView(treCustomButton);
                }

                // The listener captures this tab's value and name, which intentToActionToDo uses
                // to pick the target screen.
                treCustomButton.setOnClickListener(v -> intentToActionToDo(tabsModel.getValue(), tabsModel.getName()));
            }
        }
        if (scanQrCode != null) {
            // Request code 202 must match the check in onActivityResult, or the scan result is
            // ignored.
            scanQrCode.setOnClickListener(v -> {
                Ut.captureIntent(EFolderHomePageNew.this, 202);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first stops a later resume from stacking a second set of buttons under the
        // first.
        if (llEFolder.getChildCount() > 0)
            llEFolder.removeAllViews();
        ArrayList arraylist = dummyDataPoppulated();
        settingUpTabs(arraylist);
        // Started after the immediate rebuild, so the screen can be used while fresh counts load.
        TaskHelper.execute(new DownloadCounts());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results are handled here; other request codes go only to the superclass.
        if (requestCode == 202) {
            // The connectivity check comes before the scan is read, so a scan made offline is
            // dropped with a message.
            if (!Ut.isDeviceConnectedToInternet(this)) {
                showMessage(Messages.getNoInternet());
                return;
            }
            if (data != null) {
                if (data.getExtras() != null) {
                    try {
                        String assetCode = data.getExtras().getString("SCAN_RESULT");
                        // An empty result shows nothing; any other result is passed with the
                        // scanned code to the alert.
                        String getData = checkIfToolkitHasTraining(assetCode, true);
                        if (!getData.equalsIgnoreCase("")) {
                            showAlertForOpeningTraining(assetCode, getData, this);
                        }
                    } catch (Exception ex) {
                        // Any failure reading the scan or looking up its training is reported as a
                        // wrong eFolder message.
                        ex.printStackTrace();
                        showMessage(Dialogs.getWrongEFolder());
                    }
                }
            }
        }
    }

    // Downloads the tab counts, then rebuilds the tabs
    public class DownloadCounts extends AsyncTask<String, Void, Void> {

        public DownloadCounts() {
        }

        @Override
        public Void doInBackground(String... strings) {
            try {
                // Failures are only logged, and onPostExecute still rebuilds the tabs from
                // whatever counts are stored locally.
                ByJobCountsClass.getCountsApi(EFolderHomePageNew.this, getUS_USER_ID());
            } catch (Exception ex) {
                Log.e("Exception", ex.getMessage());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Clears the stack built in onResume before rebuilding, so the buttons appear once,
            // with the new badges.
            if (llEFolder.getChildCount() > 0)
                llEFolder.removeAllViews();
            ArrayList arraylist = dummyDataPoppulated();
            settingUpTabs(arraylist);
        }

    }

    private void callTabsClass(int tabValue, String tabName) {
        Intent callTabsClass = new Intent(EFolderHomePageNew.this, ToDoActivityNew.class);
        callTabsClass.putExtra("tabName", tabName);
        callTabsClass.putExtra("tabID", tabValue);
        callTabsClass.putExtra("HisECheckList", false);
        callTabsClass.putExtra("showPagination", showPagination);
        startActivity(callTabsClass);
    }

    /**
     * Same launch as callTabsClass but with HisECheckList true; intentToActionToDo uses it for tab
     * 8.
     */
    public final void intentToHisEcheckList(int tabValue, String tabName) {
        Intent callTabsClass = new Intent(EFolderHomePageNew.this, ToDoActivityNew.class);
        callTabsClass.putExtra("tabName", tabName);
        callTabsClass.putExtra("tabID", tabValue);
        callTabsClass.putExtra("HisECheckList", true);
        callTabsClass.putExtra("showPagination", showPagination);
        startActivity(callTabsClass);
    }

    /**
     * Dispatches a tapped tab by its value from dummyDataPoppulated. Values 1 and 3 to 6 open the
     * paged to-do list. Value 8 opens the same screen without paging and with HisECheckList true.
     * Values 2, 9, 10, 11 and 12 open their own screens, and 7 opens drafts only if some exist.
     * Every branch except 11 also logs a click event under the e-checklist screen name.
     */
    private void intentToActionToDo(int tabValue, String tabName) {
        switch (tabValue)
        {
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                // Set before the launch because callTabsClass reads this field when it builds its
                // extras.
                showPagination = true;
                callTabsClass(tabValue, tabName);
                FirebaseSwitchClass.onClickEventButton(EFolderHomePageNew.this, getResources().getString(R.string.e_check_list), tabName);
                break;
            case 7:
                // With no drafts a message is shown instead of opening the drafts screen.
                if (!eFolderUtils.draftsExist(EFolderHomePageNew.this))
                    showMessage(Messages.getNoDrafts());
                else
                    startActivity(new Intent(EFolderHomePageNew.this, SurveyElabelDraftsActivityNew.class));
                FirebaseSwitchClass.onClickEventButton(EFolderHomePageNew.this, getResources().getString(R.string.e_check_list), tabName);
                break;
            case 12:
                startActivity(new Intent(EFolderHomePageNew.this, AssetsOutboxBetaComposable.class));
                FirebaseSwitchClass.onClickEventButton(EFolderHomePageNew.this, getResources().getString(R.string.e_check_list), tabName);
                break;
            case 8:
                showPagination = false;
                intentToHisEcheckList(tabValue, tabName);
                FirebaseSwitchClass.onClickEventButton(EFolderHomePageNew.this, getResources().getString(R.string.e_check_list), tabName);
                break;
            case 9:
                intentToEChecklistByUserClass();
                FirebaseSwitchClass.onClickEventButton(EFolderHomePageNew.this, getResources().getString(R.string.e_check_list), tabName);
                break;
            case 10:
                intentToEmailLogsList(tabValue, tabName);
                FirebaseSwitchClass.onClickEventButton(EFolderHomePageNew.this, getResources().getString(R.string.e_check_list), tabName);
                break;
            case 2:
                showPagination = false;
                FirebaseSwitchClass.onClickEventButton(EFolderHomePageNew.this, getResources().getString(R.string.e_check_list), tabName);
                navigateToEFolderScreen();
                break;
            case 11:
                intentToRiskAssessmentClass();
                break;
            default:
                Log.e("Condition", "Not satisfied");
                break;
        }
    }

    public final void navigateToEFolderScreen() {
        startActivity(new Intent(this, MyEFoldersListHomeScreen.class));
    }

    /**
     * The tab value and name are not used; the logs screen is opened with no extras.
     */
    public final void intentToEmailLogsList(int tabValue, String tabName) {
        startActivity(new Intent(EFolderHomePageNew.this, EmailLogsActivity.class));
    }

    public final void intentToEChecklistByUserClass() {
        startActivity(new Intent(EFolderHomePageNew.this, EChecklistByUserActivity.class));
    }

    public final void intentToRiskAssessmentClass() {
        startActivity(new Intent(EFolderHomePageNew.this, RiskAssessmentActivity.class));
    }
}
