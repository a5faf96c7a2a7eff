package uk.org.ixdetec.hfi.hisECheckList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.FlutterHelpers.DartSide;
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** The e-Checklist home and the to-do and submitted tabs it opens, listed from the server. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class EChecklistTabsTest {

    @Before
    public void logIn() {
        TestSession.startServer();
        TestSession.logIn();
    }

    @Test
    public void homeShowsTabsAndMyToDoOpensItsList() {
        EFolderHomePageNew home = Robolectric.buildActivity(EFolderHomePageNew.class).setup().get();
        List<String> tabs = texts(home.llEFolder);
        String myToDo = home.getString(R.string.my_todo_tab);
        assertTrue(tabs.toString(), tabs.contains(myToDo) && tabs.contains(home.getString(R.string.all_submitted)));
        assertTrue(TestSession.inView(home.llEFolder.getChildAt(0).findViewById(R.id.tv_btn_title)));
        for (int i = 0; i < home.llEFolder.getChildCount(); i++)
            if (texts(home.llEFolder.getChildAt(i)).contains(myToDo))
                home.llEFolder.getChildAt(i).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ToDoActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("tabID", 0));
    }

    @Test
    public void riskAssessmentTabOnlyWhenTheOrganisationSettingAllowsIt() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        EFolderHomePageNew home = Robolectric.buildActivity(EFolderHomePageNew.class).setup().get();
        assertTrue(!texts(home.llEFolder).contains("Risk Assessments"));
        assertTrue(!texts(home.llEFolder).contains(uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums.sMyDrafts));
        // as PermissionsHelperClass stores the organisation's settings
        uk.org.ixdetec.hfi.Utils.PreferenceConnector.writeString(app, "RiskAssessmentsTab", "true");
        home = Robolectric.buildActivity(EFolderHomePageNew.class).setup().get();
        for (int i = 0; i < home.llEFolder.getChildCount(); i++)
            if (texts(home.llEFolder.getChildAt(i)).contains("Risk Assessments"))
                home.llEFolder.getChildAt(i).performClick();
        assertEquals(uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the 320x470 screen the e-Checklist home scrolls to its last tabs, and a tap at each label opens it. */
    @Test
    public void lastTabsAreScrolledToAndOpenAtATap() throws Exception {
        EFolderHomePageNew home = homeFromTheStart("WEST", "hannah.cole", "Hygiene#303", // an e-Checklist admin and manager of an organisation with risk assessments
                () -> uk.org.ixdetec.hfi.Utils.PreferenceConnector.readString(RuntimeEnvironment.getApplication(), "RiskAssessmentsTab", "").equals("true")
                        && uk.org.ixdetec.hfi.Utils.PreferenceConnector.readBoolean(RuntimeEnvironment.getApplication(), "iseChecklistAdminPermission", false));
        Object[][] tabs = {{home.getString(R.string.echecklist_by_user_tab), uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity.class},
                {home.getString(R.string.email_logs_tab), uk.org.ixdetec.hfi.emailLogs.EmailLogsActivity.class},
                {"Risk Assessments", uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentActivity.class},
                {home.getString(R.string.outbox_tab), uk.org.ixdetec.hfi.updated_e_checklist.screens.AssetsOutboxBetaComposable.class}};
        for (Object[] tab : tabs) {
            TextView label = null;
            for (int i = 0; i < home.llEFolder.getChildCount(); i++)
                if (texts(home.llEFolder.getChildAt(i)).contains((String) tab[0]))
                    label = home.llEFolder.getChildAt(i).findViewById(R.id.tv_btn_title);
            TextView shown = label;
            assertTrue(tab[0] + " in " + texts(home.llEFolder), shown != null);
            shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true); // as a finger scrolls to it
            TestSession.waitFor(() -> TestSession.inViewBelowActionBar(shown));
            if (tab[1] == uk.org.ixdetec.hfi.updated_e_checklist.screens.AssetsOutboxBetaComposable.class)
                TestSession.shot(home.getWindow().getDecorView(), "e-checklist-home-scrolled");
            TestSession.tapOn(shown);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals((String) tab[0], ((Class<?>) tab[1]).getName(), next == null ? null : next.getComponent().getClassName());
        }
    }

    /** The e-Checklist home shows its scan control, and a touch where it shows opens the e-label scan. */
    @Test
    public void scanControlShowsAndATouchOpensTheScan() throws Exception {
        EFolderHomePageNew home = homeFromTheStart("NORTH", "chloe.evans", "CareShift#5", () -> "202".equals(uk.org.ixdetec.hfi.Utils.Ut.getOrgID()));
        android.widget.ImageView scan = home.findViewById(R.id.scan_elabel);
        scan.requestRectangleOnScreen(new android.graphics.Rect(0, 0, scan.getWidth(), scan.getHeight()), true); // as a finger scrolls to it
        TestSession.waitFor(() -> TestSession.inViewBelowActionBar(scan) && scan.getDrawable() != null);
        TestSession.shot(home.getWindow().getDecorView(), "e-checklist-home-scan");
        TestSession.tapOn(scan);
        org.robolectric.shadows.ShadowActivity.IntentForResult scanning = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(uk.org.ixdetec.hfi.barcode_scan.ScanActivity.class.getName(), scanning.intent.getComponent().getClassName());
        assertEquals(202, scanning.requestCode);
        // a toolkit's code asks first; its Yes reads on the dialog and opens the toolkit's programme
        shadowOf(home).receiveResult(scanning.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://links.example.com/HIS?toolKit=12&Programme=345"));
        android.app.AlertDialog confirm = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.widget.Button yes = confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        TestSession.waitFor(() -> TestSession.inView(yes));
        assertTrue(TestSession.textContrastOnScreen(yes, yes, confirm.getWindow().getDecorView()) >= 4.5);
        TestSession.tapOn(yes);
        Intent[] toolkit = new Intent[1];
        TestSession.waitFor(() -> (toolkit[0] = shadowOf(home).getNextStartedActivity()) != null); // once the stop-training check answers
        assertEquals(uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity.class.getName(), toolkit[0].getComponent().getClassName());
        assertEquals("345", toolkit[0].getStringExtra("programmeId"));
    }

    /** Text typed in My to-do's search box (a DarkEditText) reads clearly on the box's background. */
    @Test
    public void myToDoSearchTextReadsOnItsBox() {
        EFolderHomePageNew home = Robolectric.buildActivity(EFolderHomePageNew.class).setup().get();
        countsRedrawn();
        View myToDo = home.llEFolder.getChildAt(0).findViewById(R.id.tv_btn_title);
        inView(myToDo);
        TestSession.tapOn(myToDo);
        Intent[] opened = new Intent[1];
        TestSession.waitFor(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null);
        ToDoActivityNew toDo = Robolectric.buildActivity(ToDoActivityNew.class, opened[0]).setup().get();
        android.widget.EditText search = toDo.findViewById(R.id.edt_by_title);
        search.setText("Forklift");
        inView(search);
        assertTrue(TestSession.textContrast(search) >= 4.5);
    }

    @Test
    public void myToDoListsOnlyMyOpenTasksAndTeamToDoTheOthers() {
        assertEquals(List.of("Forklift Daily Checks"), rows(1, R.string.my_todo_tab));
        assertEquals(List.of("Warehouse Fire Safety"), rows(4, R.string.my_team_todo_tab));
    }

    /** A search's answer is read off the main thread: the list the adapter shows keeps its rows until the answer is shown. */
    @Test
    public void aSearchAnswerChangesTheShownRowsOnlyWhenItIsShown() throws Exception {
        ToDoActivityNew toDo = open(1, R.string.my_todo_tab);
        countsRedrawn(); // the screen's other tasks are done
        int rows = toDo.recyclerView.getAdapter().getItemCount();
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        long done = tasks.getCompletedTaskCount();
        toDo.onSuccesResponse("{\"Status\":true,\"TaskList\":[],\"TotalRecord\":0,\"TaskSummary\":{}}", false, true, false); // found nothing
        for (long end = System.currentTimeMillis() + 20_000; (tasks.getCompletedTaskCount() == done || tasks.getActiveCount() > 0) && System.currentTimeMillis() < end; )
            Thread.sleep(20); // read off the main thread, not yet shown
        assertEquals(rows, toDo.recyclerView.getAdapter().getItemCount());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, toDo.folderLists.size());
    }

    /** The General tab's stored e-folders are read off the main thread: the list the adapter shows keeps its rows until the task shows the new ones. */
    @Test
    public void storedEFoldersChangeTheGeneralTabsRowsOnlyWhenTheyAreShown() {
        io.realm.Realm realm = uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper.initRealm(RuntimeEnvironment.getApplication());
        realm.executeTransaction(r -> r.insertOrUpdate(storedEFolder("9101", "Loading Bay Checks")));
        ToDoActivityNew general = open(2, R.string.my_efolder_tab);
        countsRedrawn();
        int rows = general.listFromRealm.size();
        realm.executeTransaction(r -> r.insertOrUpdate(storedEFolder("9102", "Yard Lighting Checks"))); // stored since
        ToDoActivityNew.GetEFoldersAndProgrammeModelsFromRealm load = general.new GetEFoldersAndProgrammeModelsFromRealm();
        load.onPreExecute();
        load.doInBackground(); // as on the task's thread
        assertEquals(rows, general.listFromRealm.size());
        load.onPostExecute(null); // shows them: the adapter is set on listFromRealm
        assertEquals(rows + 1, general.listFromRealm.size());
    }

    /** A new-style General e-folder of the user logged in, as the offline download stores it. */
    private static uk.org.ixdetec.hfi.eFolderTabController.eFolderModel storedEFolder(String rid, String title) {
        uk.org.ixdetec.hfi.eFolderTabController.eFolderModel e = new uk.org.ixdetec.hfi.eFolderTabController.eFolderModel();
        e.setELabel_RID(rid);
        e.setTaskTitle(title);
        e.realmSet$eFolderUserTRID(uk.org.ixdetec.hfi.Utils.Ut.getTRID(RuntimeEnvironment.getApplication()));
        e.realmSet$isNewECheckList(true);
        e.realmSet$eFolderType("normal");
        return e;
    }

    @Test
    public void submittedTabsListSubmittedTasks() {
        assertEquals(List.of("Warehouse Fire Safety"), rows(3, R.string.my_submitted_tab));
        assertEquals(2, rows(5, R.string.all_submitted).size());
        ToDoActivityNew all = open(5, R.string.all_submitted); // the count cards above the list
        View counts = all.findViewById(R.id.ll_container);
        inView(counts);
        assertEquals(List.of("2", "All", "2", "Completed", "0", "Not done"), texts(counts)); // as many as it lists, all on time
    }

    /** An update broadcast on My Submitted while a download error is stored leaves the tab open with its rows. */
    @Test
    public void updateBroadcastAfterADownloadErrorKeepsMySubmittedListed() {
        ToDoActivityNew submitted = open(3, R.string.my_submitted_tab);
        uk.org.ixdetec.hfi.Utils.PreferenceConnector.writeBoolean(submitted, "ErrorOccured", true);
        submitted.sendBroadcast(new Intent("updateEfolderListBroadCast").setPackage(submitted.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, submitted.folderLists.size());
    }

    /**
     * An administrator's All Submitted: More, Archive, a row picked and Archive move it to Archive
     * submissions (which also lists the row archived before), and that row's Restore, Yes brings it back,
     * each submission alone, though the e-folder's are all under its task list: Alice's Warehouse Fire Safety archived,
     * Ben's archived before stays there when hers is restored.
     */
    @Test
    public void allSubmittedArchivesAndRestoresRows() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ToDoActivityNew all = Robolectric.buildActivity(ToDoActivityNew.class, tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
                () -> uk.org.ixdetec.hfi.Utils.PreferenceConnector.readBoolean(app, "iseChecklistAdminPermission", false), app.getString(R.string.all_submitted))).setup().get();
        String forklift = "Forklift Daily Checks", fire = "Warehouse Fire Safety";
        TestSession.waitFor(() -> shown(all).size() == 2 && shown(all).containsAll(List.of(forklift, fire)));
        TestSession.tapOn(all.btnMore);
        ListSortTest.pick(all.getString(R.string.archive));
        TestSession.tapOn(row(all, fire).findViewById(R.id.cvChecklistTile));
        TestSession.tapOn(all.btnBulkArchive);
        TestSession.waitFor(() -> TestSession.toasts(all.getString(R.string.efolders_archive_successfully)) == 1 && shown(all).equals(List.of(forklift))
                && uk.org.ixdetec.hfi.Utils.Ut.alertDialog == null); // the reload done, its loader gone

        for (int i = 0; i < all.tabLayouteFolders.getTabCount(); i++)
            if (all.getString(R.string.archive_submissions).contentEquals(all.tabLayouteFolders.getTabAt(i).getText()))
                TestSession.tapOn(all.tabLayouteFolders.getTabAt(i).view);
        TestSession.waitFor(() -> shown(all).equals(List.of(fire, fire))); // with Ben's archived before
        TestSession.tapOn(row(all, fire).findViewById(R.id.btn_archive));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> TestSession.toasts(all.getString(R.string.efolder_restored_successfully)) == 1 && shown(all).equals(List.of(fire))
                && uk.org.ixdetec.hfi.Utils.Ut.alertDialog == null); // the reload done, its loader gone
        assertTrue(uk.org.ixdetec.hfi.stubserver.StubServer.unanswered().toString(), uk.org.ixdetec.hfi.stubserver.StubServer.unanswered().stream().noneMatch(p -> p.contains("Archive")));
    }

    /** The e-Checklist reports tab lists a full first page of the organisation's submitted e-checklists; Load more adds the next. */
    @Test
    public void reportsLoadMoreAddsTheNextPage() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ToDoActivityNew reports = Robolectric.buildActivity(ToDoActivityNew.class, tapTabFromTheStart("NORTH", "chloe.evans", "CareShift#5",
                () -> "202".equals(uk.org.ixdetec.hfi.Utils.Ut.getOrgID()), app.getString(R.string.echecklist_reports_tab))).setup().get();
        TestSession.waitFor(() -> reports.folderLists.size() == 10 && reports.loadmore); // eleven submitted in Care Home Hygiene Audit, ten a page
        View[] more = new View[1];
        TestSession.waitFor(() -> {
            if (reports.recyclerView.getAdapter() != null) // the page shown
                reports.recyclerView.scrollToPosition(reports.recyclerView.getAdapter().getItemCount() - 1); // to the footer, as a finger scrolls
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return (more[0] = reports.recyclerView.findViewById(R.id.btnLoadMore)) != null && TestSession.inView(more[0]);
        });
        TestSession.shot(reports.getWindow().getDecorView(), "echecklist-reports-load-more");
        TestSession.tapOn(more[0]);
        TestSession.waitFor(() -> reports.folderLists.size() == 11 && !reports.loadmore);
        java.util.Set<String> responses = new java.util.HashSet<>();
        for (Object m : reports.folderLists)
            responses.add(((uk.org.ixdetec.hfi.eFolderTabController.eFolderModel) m).realmGet$ResponseID());
        assertEquals(11, responses.size()); // the next page, not the first again
        uk.org.ixdetec.hfi.eFolderTabController.eFolderModel last = (uk.org.ixdetec.hfi.eFolderTabController.eFolderModel) reports.folderLists.get(10);
        List<String> shown = texts(CorrectiveActionTest.bound(reports.recyclerView, 10).itemView);
        assertTrue(shown.toString(), shown.contains(last.realmGet$SubmittedBy_TraineeAKA()) && shown.contains(last.getTranslatedELATitle()));
        assertTrue(uk.org.ixdetec.hfi.stubserver.StubServer.unanswered().toString(), uk.org.ixdetec.hfi.stubserver.StubServer.unanswered().stream().noneMatch(p -> p.contains("GetTaskList")));
    }

    /** The titles of the rows the list shows. */
    private static List<String> shown(ToDoActivityNew a) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < a.recyclerView.getChildCount(); i++) {
            TextView title = a.recyclerView.getChildAt(i).findViewById(R.id.tvTaskTitle);
            if (title != null && title.isShown())
                titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The row of the list that shows that title. */
    private static View row(ToDoActivityNew a, String title) {
        for (int i = 0; i < a.recyclerView.getChildCount(); i++)
            if (texts(a.recyclerView.getChildAt(i)).contains(title))
                return a.recyclerView.getChildAt(i);
        throw new AssertionError(title + " not shown");
    }

    /**
     * My team to-do's Assigned to row opens the user picker (SearchOrganizationTrainee): it offers the
     * organisation and the one linked to it, lists the chosen one's users, and the users picked narrow the list.
     */
    @Test
    public void assignedToPicksUsersOfAnOrganisationAndNarrowsTheList() throws Exception {
        ToDoActivityNew toDo = open(4, R.string.my_team_todo_tab);
        TestSession.waitFor(() -> !toDo.callFilter.oneFilterModel.filteredeFolderAssignedToList.isEmpty()); // the filter's options
        assignedTo(toDo, List.of("Alice Walker"), List.of()); // none of the team's to-do is hers
        assertEquals("Alice Walker", toDo.tvSearchAssignTo.getText().toString());
        assertEquals(toDo.getString(R.string.no_record_translated), toDo.messageUser.getText().toString());
        assignedTo(toDo, List.of("Alice Walker", "Ben Hughes"), List.of("Warehouse Fire Safety")); // Alice shows ticked: the tap takes her off
        assertEquals("Ben Hughes", toDo.tvSearchAssignTo.getText().toString());
        assertTrue(StubServer.unanswered().toString(), StubServer.unanswered().stream()
                .noneMatch(p -> p.contains("GetActionLookups") || p.contains("GetUsersListByOrganIDAndUserKeyword")));
    }

    /** All Actions' Created by narrows its default list, Actions by e-Checklist: Ben picked, alice's action goes. */
    @Test
    public void allActionsCreatedByNarrowsActionsByEChecklist() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ToDoActivityNew actions = Robolectric.buildActivity(ToDoActivityNew.class, tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
                () -> uk.org.ixdetec.hfi.Utils.PreferenceConnector.readBoolean(app, "iseChecklistAdminPermission", false), app.getString(R.string.all_actions_tab))).setup().get();
        TestSession.waitFor(() -> actions.folderLists.size() == 1 && !actions.callFilter.oneFilterModel.filteredeFolderCreatedByList.isEmpty());
        picked(actions, actions.llSearchSubmittedBy, List.of("Ben Hughes"), List.of()); // Created by, on the All Actions filter
    }

    /** Erin's All Actions filter offers the action statuses; In Progress picked leaves none (Demo's action is To Do), To Do lists it. */
    @Test
    public void actionStatusPickNarrowsAllActions() throws Exception {
        ToDoActivityNew actions = erinsTab(R.string.all_actions_tab);
        TestSession.waitFor(() -> actions.folderLists.size() == 1 && !actions.callFilter.oneFilterModel.filteredActionStatusTypeList.isEmpty());
        for (String status : List.of("In Progress", "To Do")) {
            TestSession.tapOn(actions.findViewById(R.id.btnFilter));
            View label = actions.findViewById(R.id.tvActionStatusLabel);
            label.requestRectangleOnScreen(new android.graphics.Rect(0, 0, label.getWidth(), label.getHeight()), true);
            TestSession.waitFor(() -> TestSession.inView(label));
            TestSession.tapOn(label);
            android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            RecyclerView values = picker.findViewById(R.id.filter_list_recycler_view);
            TestSession.waitFor(() -> values.getChildCount() == 4 && TestSession.inView(values.getChildAt(3)));
            TestSession.shot(picker.getWindow().getDecorView(), "action-status-picker");
            List<String> offered = new ArrayList<>();
            for (int i = 0; i < values.getChildCount(); i++)
                offered.add(((TextView) values.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
            assertEquals(List.of("To Do", "In Progress", "Completed", "Cant Do"), offered);
            TestSession.tapOn(values.getChildAt(offered.indexOf(status)).findViewById(R.id.tv_title));
            TestSession.tapOn(picker.findViewById(R.id.btn_done));
            assertEquals(status, actions.tvActionStatusValue.getText().toString());
            TestSession.tapOn(searchButton(actions));
            int listed = status.equals("To Do") ? 1 : 0;
            TestSession.waitFor(() -> actions.folderLists.size() == listed && actions.messageUser.isShown() == (listed == 0));
        }
        assertEquals(List.of(), StubServer.unanswered());
    }

    /**
     * Erin's My team to-do filter shows each row's label beside its value; User department, tapped at its
     * label, opens its values, and Transport ticked and Done, then Search, narrows the list to Ben's to-do.
     */
    @Test
    public void userDepartmentPickNarrowsMyTeamToDo() throws Exception {
        ToDoActivityNew toDo = erinsTab(R.string.my_team_todo_tab);
        TestSession.waitFor(() -> !toDo.callFilter.oneFilterModel.filteredDepartmentList.isEmpty() && shown(toDo).size() == 2);
        TestSession.tapOn(toDo.findViewById(R.id.btnFilter));
        View label = toDo.llSearchDepUser.getChildAt(0);
        assertEquals(List.of(toDo.getString(R.string.user_department), toDo.getString(R.string.all_text)), texts(toDo.llSearchDepUser));
        label.requestRectangleOnScreen(new android.graphics.Rect(0, 0, label.getWidth(), label.getHeight()), true); // as a finger scrolls to it
        TestSession.waitFor(() -> TestSession.inView(label));
        TestSession.shot(toDo.getWindow().getDecorView(), "todo-filter-panel");
        TestSession.tapOn(label);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView values = picker.findViewById(R.id.filter_list_recycler_view);
        TestSession.waitFor(() -> values.getChildCount() == 2 && TestSession.inView(values.getChildAt(1)));
        TestSession.shot(picker.getWindow().getDecorView(), "todo-filter-picker");
        for (int i = 0; i < values.getChildCount(); i++)
            if (texts(values.getChildAt(i)).contains("Transport"))
                TestSession.tapOn(values.getChildAt(i).findViewById(R.id.tv_title));
        assertTrue(TestSession.inView(picker.findViewById(R.id.btn_done)));
        TestSession.tapOn(picker.findViewById(R.id.btn_done));
        assertEquals("Transport", toDo.tvSearchDepUser.getText().toString());
        TestSession.tapOn(searchButton(toDo));
        TestSession.waitFor(() -> shown(toDo).equals(List.of("Warehouse Fire Safety")));
    }

    /** Erin's All Submitted filter: Submitted by, tapped at its label, opens the user picker; Alice picked narrows the list to her submission. */
    @Test
    public void submittedByOpensThePickerAndNarrowsAllSubmitted() throws Exception {
        ToDoActivityNew all = erinsTab(R.string.all_submitted);
        TestSession.waitFor(() -> !all.callFilter.oneFilterModel.filteredeFolderSubmittedByList.isEmpty() && shown(all).size() == 2);
        TestSession.tapOn(all.findViewById(R.id.btnFilter));
        View label = all.findViewById(R.id.tv_submitted_by);
        label.requestRectangleOnScreen(new android.graphics.Rect(0, 0, label.getWidth(), label.getHeight()), true);
        TestSession.waitFor(() -> TestSession.inView(label));
        TestSession.tapOn(label);
        pickUsers(all, List.of("Alice Walker"));
        assertEquals("Alice Walker", all.tvEarchSubmittedBy.getText().toString());
        TestSession.tapOn(searchButton(all));
        TestSession.waitFor(() -> shown(all).equals(List.of("Warehouse Fire Safety")));
    }

    /** erin.shaw (a DEMO manager) from the start: the e-Checklist home's tab of that name. */
    private static ToDoActivityNew erinsTab(int tab) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(ToDoActivityNew.class, tapTabFromTheStart("DEMO", "erin.shaw", "Rota#Lead5",
                () -> "1004".equals(uk.org.ixdetec.hfi.Utils.Ut.getUserID(app)), app.getString(tab))).setup().get();
    }

    /** The filter panel's Search button. */
    private static View searchButton(ToDoActivityNew toDo) {
        ViewGroup panel = toDo.findViewById(R.id.ll_e_filter_ui);
        TextView search = (TextView) ((ViewGroup) panel.getChildAt(panel.getChildCount() - 1)).getChildAt(0); // the filter's buttons
        assertEquals(toDo.getString(R.string.search), search.getText().toString());
        return search;
    }

    /** Opens the filter and its Assigned to picker, takes the first organisation, taps the users, adds and searches; waits for the titles listed. */
    private static void assignedTo(ToDoActivityNew toDo, List<String> users, List<String> listed) throws Exception {
        picked(toDo, toDo.llSearchAssignTo, users, listed);
    }

    /** Opens the filter and that user picker, takes the first organisation, taps the users, adds and searches; waits for the titles listed. */
    private static void picked(ToDoActivityNew toDo, View field, List<String> users, List<String> listed) throws Exception {
        toDo.findViewById(R.id.btnFilter).performClick();
        field.performClick();
        pickUsers(toDo, users);
        searchButton(toDo).performClick();
        List<String> titles = new ArrayList<>();
        try {
            TestSession.waitFor(() -> {
                titles.clear();
                for (Object m : toDo.folderLists)
                    titles.add(((uk.org.ixdetec.hfi.eFolderTabController.eFolderModel) m).getTaskTitle());
                return titles.equals(listed) && listed.isEmpty() == toDo.messageUser.isShown();
            });
        } catch (AssertionError e) {
            throw new AssertionError(titles + " " + toDo.messageUser.isShown() + " " + toDo.tvSearchAssignTo.getText() + " "
                    + StubServer.received().subList(Math.max(0, StubServer.received().size() - 8), StubServer.received().size()), e);
        }
    }

    /** In the user picker (SearchOrganizationTrainee) the filter row opened: the first organisation, the users tapped, Add; its result handed back. */
    private static void pickUsers(ToDoActivityNew toDo, List<String> users) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(toDo).getNextStartedActivityForResult();
        assertTrue("no user picker opened", started != null);
        uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee picker = Robolectric.buildActivity(
                uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee.class, started.intent).setup().get();
        shadowOf(picker).setCallingActivity(toDo.getComponentName());
        View organs = Screens.dialogShowing("Demo Logistics Ltd");
        assertEquals(List.of("Demo Logistics Ltd", "Northern Care Services"), texts(organs.findViewById(R.id.organization_list_recycler_view)));
        // the spinner tells the organisation picked once, as on a device (as in CheckACardTest): Robolectric's setSelection told it
        // again at once, and that second load of the users, answered after the taps, put the ticks back as they came in
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            Screens.click(organs, "Demo Logistics Ltd");
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        Screens.await(picker.getWindow().getDecorView(), users.get(0));
        TestSession.shot(picker.getWindow().getDecorView(), "assigned-to-picker");
        for (String user : users)
            Screens.click(picker.getWindow().getDecorView(), user);
        picker.findViewById(R.id.addTrainee).performClick();
        shadowOf(toDo).receiveResult(started.intent, android.app.Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** Opens ToDoActivityNew on a tab as EFolderHomePageNew does, once it lists rows. */
    static ToDoActivityNew open(int tab, int name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToDoActivityNew.class)
                .putExtra("tabName", RuntimeEnvironment.getApplication().getString(name)).putExtra("tabID", tab)
                .putExtra("HisECheckList", false).putExtra("showPagination", true);
        ToDoActivityNew a = Robolectric.buildActivity(ToDoActivityNew.class, intent).setup().get();
        TestSession.waitFor(() -> a.recyclerView.getAdapter() != null && a.recyclerView.getAdapter().getItemCount() > 0);
        return a;
    }

    /** Opens ToDoActivityNew on a tab as EFolderHomePageNew does and returns the titles of the rows it shows. */
    static List<String> rows(int tab, int name) {
        ToDoActivityNew a = open(tab, name);
        inView(a.recyclerView); // the list takes the screen below the tabs and the filter bar
        inView(a.recyclerView.getChildAt(0).findViewById(R.id.tvTaskTitle)); // the first row's title, not pushed off by its views
        List<String> titles = new ArrayList<>();
        for (Object m : a.folderLists)
            titles.add(((uk.org.ixdetec.hfi.eFolderTabController.eFolderModel) m).getTaskTitle());
        RecyclerView.Adapter adapter = a.recyclerView.getAdapter();
        RecyclerView.ViewHolder h = adapter.createViewHolder(a.recyclerView, adapter.getItemViewType(0));
        adapter.bindViewHolder(h, 0);
        assertTrue(texts(h.itemView).toString(), texts(h.itemView).contains(titles.get(0)));
        return titles;
    }

    /**
     * From the start: logs in on the Flutter home as its Dart screen does and, once {@code ready} holds, taps the home's
     * e-Checklist tile and then the e-Checklist home's tab of that name; the intent of the screen the tab opens.
     */
    public static Intent tapTabFromTheStart(String org, String user, String password, java.util.function.BooleanSupplier ready, String tab) throws Exception {
        EFolderHomePageNew home = homeFromTheStart(org, user, password, ready);
        for (int i = 0; i < home.llEFolder.getChildCount(); i++)
            if (texts(home.llEFolder.getChildAt(i)).contains(tab))
                home.llEFolder.getChildAt(i).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertTrue(texts(home.llEFolder) + " has no " + tab, next != null);
        return next;
    }

    /** From the start: logs in on the Flutter home as its Dart screen does and, once {@code ready} holds, taps the home's e-Checklist tile; the e-Checklist home it opens. */
    static EFolderHomePageNew homeFromTheStart(String org, String user, String password, java.util.function.BooleanSupplier ready) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        HomeScreenHelperActivity start = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        DartSide.logIn(start, org, user, password);
        TestSession.waitFor(ready);
        java.util.HashMap<String, Object> tile = new java.util.HashMap<>();
        tile.put("moduleTitle", "e-Checklist");
        DartSide.call(start.getFlutterEngine().getDartExecutor(), "openTab", tile);
        Intent[] opened = new Intent[1];
        TestSession.waitFor(() -> (opened[0] = shadowOf(start).getNextStartedActivity()) != null);
        EFolderHomePageNew home = Robolectric.buildActivity(EFolderHomePageNew.class, opened[0]).setup().get();
        countsRedrawn();
        return home;
    }

    /** Waits for an e-Checklist home's DownloadCounts to have the counts and to have redrawn the home's buttons with them. */
    public static void countsRedrawn() {
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        TestSession.waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view is drawn on the screen (after the next frames' layout): shown, with some of its area inside the window. */
    public static void inView(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(v + " is not in view", uk.org.ixdetec.hfi.TestSession.inView(v));
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
