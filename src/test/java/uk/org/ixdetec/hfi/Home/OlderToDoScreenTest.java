package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uk.org.ixdetec.hfi.Home.HomeSteps.current;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.openHome;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tap;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.WorkplaceReporting.EfolderHomePage;
import uk.org.ixdetec.hfi.eFolderTabController.CreateActionActivity;
import uk.org.ixdetec.hfi.eFolderTabController.ToDoActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/**
 * The older to-do screen (an organisation without eChecklistV2: the home's e-Checklist tile opens
 * EfolderHomePage): its filter panel lists the organisation's values and a pick narrows the list; an All Actions row
 * opens the older action screen with the action's data, and its comment and update are stored; a My to-do row of an
 * action assigned to the user opens it too, and a status picked there is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderToDoScreenTest {

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void filterPanelListsTheOrganisationsValuesAndAPickNarrowsTheList() throws Exception {
        ToDoActivity todo = openTab(R.string.my_todo_tab);
        TestSession.waitFor(() -> titles(todo).equals(List.of("Forklift Daily Checks"))); // alice's to-do

        touch(todo.btn_filter);
        TestSession.waitFor(() -> !todo.callFilter.oneFilterModel.filteredDepartmentList.isEmpty());
        assertEquals(View.VISIBLE, todo.ll_e_filter_ui.getVisibility());
        pick(todo, todo.ll_search_site_loc, "Leeds Depot");
        assertEquals(List.of("Warehouse", "Transport"), pick(todo, todo.ll_search_dep, "Transport"));
        assertEquals("Transport", todo.tv_search_dep.getText().toString());
        TestSession.waitFor(() -> todo.tv_search_dep.getWidth() > 0);
        TestSession.shot(todo.getWindow().getDecorView(), "older-todo-filter");
        touch(button(todo.ll_e_filter_ui, todo.getString(R.string.search)));
        TestSession.waitFor(() -> todo.message_user.getVisibility() == View.VISIBLE && todo.recyclerView.getVisibility() == View.GONE);
        assertEquals(todo.getString(R.string.no_record), todo.message_user.getText().toString()); // her to-do is not Transport's

        touch(todo.btn_filter);
        pick(todo, todo.ll_search_dep, "Transport"); // untick
        pick(todo, todo.ll_search_dep, "Warehouse");
        touch(button(todo.ll_e_filter_ui, todo.getString(R.string.search)));
        TestSession.waitFor(() -> todo.recyclerView.getVisibility() == View.VISIBLE && titles(todo).equals(List.of("Forklift Daily Checks")));
        assertEquals(List.of(), olderPaths());
    }

    /** A My to-do row keeps both user IDs of its task: the one who assigned it and the assignee. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void myToDoRowKeepsItsAssignerAndAssignee() throws Exception {
        ToDoActivity todo = openTab(R.string.my_todo_tab);
        TestSession.waitFor(() -> titles(todo).equals(List.of("Forklift Daily Checks"))); // assigned by ben to alice
        eFolderModel row = (eFolderModel) todo.folderListsCopy.get(0);
        assertEquals(1002, row.realmGet$AssignedByUserID());
        assertEquals(1001, row.getAssigneeUserID());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void submittedTabsListTheirRowsUnderCountsThatMatchThem() throws Exception {
        ToDoActivity mine = openTab(R.string.my_submitted_tab);
        TestSession.waitFor(() -> titles(mine).equals(List.of("Warehouse Fire Safety"))); // alice's one, on time
        assertEquals(List.of("1", "", "1", "Completed", "0", "Not Done"), EChecklistTabsTest.texts(mine.findViewById(R.id.ll_container)));
        ToDoActivity all = openTab(R.string.all_submitted);
        TestSession.waitFor(() -> titles(all).size() == 3);
        assertEquals(List.of("3", "", "3", "Completed", "0", "Not Done"), EChecklistTabsTest.texts(all.findViewById(R.id.ll_container)));
        TextView title = all.findViewById(R.id.header_title); // the tab's title shows at the top
        assertEquals(all.getString(R.string.all_submitted), title.getText().toString());
        assertTrue(TestSession.inView(title));
        touch(all.btn_filter); // Start / End date keep the rows submitted in the range
        TestSession.waitFor(() -> !all.callFilter.oneFilterModel.filteredDepartmentList.isEmpty());
        pickDay(all.callFilter.tvStartDate, 1);
        pickDay(all.callFilter.tvEndDate, 3);
        touch(button(all.ll_e_filter_ui, all.getString(R.string.search)));
        TestSession.waitFor(() -> titles(all).equals(List.of("Forklift Daily Checks"))); // Ben's of 3 Dec; not alice's of 4 Dec
        assertEquals(List.of(), olderPaths());
    }

    /** Add assignee -> Verify User ID on the older action screen takes the user of the ID typed. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void verifyUserIdMakesThatUserTheAssignee() throws Exception {
        CreateActionActivity action = olderActionScreen();
        touch(button((ViewGroup) action.findViewById(android.R.id.content), action.getString(R.string.add_assignee)));
        touch(HomeSteps.latestDialog().findViewById(R.id.btn_manual_input));
        Dialog verify = HomeSteps.latestDialog();
        ((EditText) verify.findViewById(R.id.et_TraineeID)).setText("TR1003");
        touch(verify.findViewById(R.id.btn_next));
        TestSession.waitFor(() -> "Dan Price".equals(text(action, R.id.tv_trainee_name)));
        assertTrue(TestSession.inView(action.findViewById(R.id.tv_trainee_name)));
        assertEquals(List.of(), olderPaths());
    }

    /** With no e-label media folder yet, a first video recorded for a comment on the older action screen is kept. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void firstRecordedCommentVideoIsKept() throws Exception {
        CreateActionActivity action = olderActionScreen();
        java.io.File folder = new java.io.File(uk.org.ixdetec.hfi.Utils.FileStorage.PRIVATE_ELABEL_IMAGES_FOLDER); // a fixed path: an earlier test's media may be there
        java.io.File[] earlier = folder.listFiles();
        for (int i = 0; earlier != null && i < earlier.length; i++) earlier[i].delete();
        assertTrue(!folder.exists() || folder.delete());
        org.robolectric.Shadows.shadowOf(action.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        touch(action.findViewById(R.id.btn_add_comment));
        touch(button(action.findViewById(R.id.area_ll_comment), action.getString(R.string.add_photo)));
        touch(HomeSteps.latestDialog().findViewById(R.id.btn_search_trainee)); // Record video
        started(action, uk.org.ixdetec.hfi.OpenGL.CameraCapturerActivity.class);
        java.io.File clip = new java.io.File(action.getFilesDir(), "fork.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        action.onActivityResult(200, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("videoPath", clip.getPath()));
        ViewGroup tiles = action.findViewById(R.id.layout_photo_comment);
        TestSession.waitFor(() -> tiles.getChildCount() == 1); // added once the move is done
        String kept = action.actionModel.realmGet$mediaItemsForCreateAction().get(0).realmGet$LocalPath();
        assertTrue(kept, new java.io.File(kept).exists());
        View tile = tiles.findViewById(R.id.iv_evidance_media);
        tile.requestRectangleOnScreen(new android.graphics.Rect(0, 0, tile.getWidth(), tile.getHeight()), true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(TestSession.inView(tile));
        TestSession.shot(action.getWindow().getDecorView(), "older-action-comment-video");
    }

    /** All actions, its one row touched: the older action screen, showing the action. */
    private static CreateActionActivity olderActionScreen() throws Exception {
        ToDoActivity todo = openTab(R.string.all_actions_tab);
        TestSession.waitFor(() -> titles(todo).equals(List.of("Forklift Daily Checks")));
        tap(todo.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_parent_title));
        CreateActionActivity action = launch(started(todo, CreateActionActivity.class));
        TestSession.waitFor(() -> "Crack found on the left fork".equals(text(action, R.id.report_title)));
        return action;
    }

    /** Taps a date row where it shows, picks that day of December 2026 in its calendar and taps OK. */
    private static void pickDay(View row, int day) {
        touch(row);
        android.app.DatePickerDialog calendar = (android.app.DatePickerDialog) HomeSteps.latestDialog();
        calendar.updateDate(2026, 11, day);
        touch(calendar.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void allActionsRowOpensTheActionWithItsDataAndItsChangesAreStored() throws Exception {
        ToDoActivity todo = openTab(R.string.all_actions_tab);
        TestSession.waitFor(() -> titles(todo).equals(List.of("Forklift Daily Checks")));
        assertEquals("High", ofRow(todo, R.id.buttonPriority));
        tap(todo.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_parent_title));
        android.content.Intent opened = started(todo, CreateActionActivity.class);
        CreateActionActivity action = launch(opened);
        TestSession.waitFor(() -> "Crack found on the left fork".equals(text(action, R.id.report_title)));
        assertEquals("Forklift FL-01 pre-use check", text(action, R.id.edt_by_title));
        assertEquals("Are the forks free of cracks?", text(action, R.id.edt_linked_quest));
        assertEquals("Forklift Daily Checks", text(action, R.id.edt_by_folder));

        TestSession.shot(action.getWindow().getDecorView(), "older-action-update");
        comment(action, "Fork ordered");

        touch(action.findViewById(R.id.btn_low));
        touch(action.spinner_type);
        org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1); // In Progress
        touch(button((ViewGroup) action.findViewById(android.R.id.content), action.getString(R.string.update)));
        touch(((androidx.appcompat.app.AlertDialog) HomeSteps.latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        TestSession.waitFor(action::isFinishing);

        ToDoActivity again = launch(todo.getIntent()); // the list and the action read again: the changes were stored
        TestSession.waitFor(() -> titles(again).size() == 1 && "Low".equals(ofRow(again, R.id.buttonPriority)));
        assertEquals("In Progress", ofRow(again, R.id.buttonStatus));
        CreateActionActivity reopened = launch(opened);
        TestSession.waitFor(() -> commentsShown(reopened).equals(List.of("Fork ordered")));
        assertEquals("In Progress", reopened.spinner_type.getText().toString());

        RecyclerView comments = reopened.findViewById(R.id.recyclerView_e_comment_box);
        touch(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit));
        touch(HomeSteps.latestDialog().findViewById(R.id.txt_it_doc)); // the comment's Delete
        TestSession.waitFor(() -> commentsShown(reopened).isEmpty());
        CreateActionActivity third = launch(opened);
        TestSession.waitFor(() -> "Crack found on the left fork".equals(text(third, R.id.report_title)));
        assertEquals(List.of(), commentsShown(third)); // deleted on the stand-in too
        assertEquals(List.of(), olderPaths());
    }

    /** An All actions row hides its image area: the action's details take the card. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void allActionsRowHidesItsImageArea() throws Exception {
        ToDoActivity todo = openTab(R.string.all_actions_tab);
        TestSession.waitFor(() -> titles(todo).equals(List.of("Forklift Daily Checks")));
        assertEquals(View.GONE, todo.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_image).getVisibility());
    }

    /** The older e-Checklist home shows its scan control; an All actions row's priority reads in its colour on the card. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void scanControlShowsAndThePriorityReadsOnItsCard() throws Exception {
        MainActivity home = openHome("WEST", "hannah.cole", "Hygiene#303");
        TestSession.waitFor(() -> current(home).getView() != null);
        tap(current(home).getView().findViewById(R.id.cveChecklist));
        EfolderHomePage folders = launch(started(home, EfolderHomePage.class));
        android.widget.ImageView scan = folders.findViewById(R.id.scan_elabel);
        TestSession.waitFor(() -> TestSession.inView(scan) && scan.getDrawable() != null);
        TestSession.shot(folders.getWindow().getDecorView(), "older-e-checklist-home");
        String all = folders.getString(R.string.all_actions_tab);
        TestSession.waitFor(() -> button(folders.llEFolder, all) != null);
        tap(button(folders.llEFolder, all));
        ToDoActivity todo = launch(started(folders, ToDoActivity.class));
        TestSession.waitFor(() -> titles(todo).size() == 1 && "High".equals(ofRow(todo, R.id.buttonPriority)));
        TextView priority = todo.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonPriority);
        TestSession.waitFor(() -> TestSession.inView(priority));
        TestSession.shot(todo.getWindow().getDecorView(), "older-all-actions");
        double contrast = TestSession.textContrastOnScreen(priority, priority, priority.getRootView());
        assertTrue(contrast + "", contrast >= 4.5); // red on the white card
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void myToDoListsTheUsersActionAndItsStatusPickIsStored() throws Exception {
        ToDoActivity todo = openTab("WEST", "hannah.cole", "Hygiene#303", R.string.my_todo_tab);
        TestSession.waitFor(() -> titles(todo).equals(List.of("Cold Store Temperature Checks"))); // the action assigned to her
        tap(todo.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_parent_title));
        android.content.Intent opened = started(todo, CreateActionActivity.class);
        CreateActionActivity action = launch(opened);
        TestSession.waitFor(() -> "Freezer temperature log".equals(text(action, R.id.edt_by_title)));
        assertEquals("To Do", action.spinner_type.getText().toString());
        TestSession.shot(action.getWindow().getDecorView(), "older-action-view");
        comment(action, "Probe recalibrated");
        ((EditText) action.findViewById(R.id.edt_write_comment)).setText("Door seal replaced"); // a second one: the box stays open
        touch(action.findViewById(R.id.send_action_button));
        TestSession.waitFor(() -> commentsShown(action).size() == 2);
        touch(action.spinner_type);
        org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1); // In Progress, sent at once
        TestSession.waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast(uk.org.ixdetec.hfi.Utils.Messages.getRequestSuccess()));
        CreateActionActivity reopened = launch(opened);
        TestSession.waitFor(() -> "Freezer temperature log".equals(text(reopened, R.id.edt_by_title)));
        assertEquals("In Progress", reopened.spinner_type.getText().toString());
        TestSession.waitFor(() -> commentsShown(reopened).containsAll(List.of("Probe recalibrated", "Door seal replaced"))); // both rows
        RecyclerView shownComments = reopened.findViewById(R.id.recyclerView_e_comment_box);
        TestSession.waitFor(() -> shownComments.getChildCount() == 2); // laid out on the screen
        View second = shownComments.getChildAt(1);
        second.requestRectangleOnScreen(new android.graphics.Rect(0, 0, second.getWidth(), second.getHeight()), true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(TestSession.inView(second.findViewById(R.id.e_comment_detail)));
        TestSession.shot(reopened.getWindow().getDecorView(), "older-action-comments");
        touch(((ViewGroup) ((ViewGroup) reopened.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1)); // History
        RecyclerView history = reopened.findViewById(R.id.recyclerView_history_box);
        TestSession.waitFor(() -> history.getChildCount() > 0);
        history.getChildAt(0).requestRectangleOnScreen(new android.graphics.Rect(0, 0, history.getWidth(), history.getChildAt(0).getHeight()), true); // scrolled to, below the title
        TestSession.waitFor(() -> TestSession.inView(history.getChildAt(0)));
        TestSession.shot(reopened.getWindow().getDecorView(), "older-action-history");
        assertTrue(EChecklistTabsTest.texts(history.getChildAt(0)).toString(), EChecklistTabsTest.texts(history.getChildAt(0)).contains("In progress"));
        assertEquals(List.of(), olderPaths());
    }

    /**
     * The older home's Drafts lists alice's saved e-checklist draft; its more-options popup
     * (more_opt_dialog_view_drafts) shows Delete and Cancel, and Delete, then Yes, tapped where they show, delete it.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void draftsMoreOptionsDeleteTheDraft() throws Exception {
        MainActivity home = openHome();
        uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel report = new uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel();
        report.realmSet$questioneerID("601");
        uk.org.ixdetec.hfi.WorkplaceReporting.RealmDatabaseHelper db = new uk.org.ixdetec.hfi.WorkplaceReporting.RealmDatabaseHelper(home);
        db.insertReport(report, "Morning check", uk.org.ixdetec.hfi.Utils.DateTimeHelper.getDateTime(), "Forklift Pre-use Check", // as EReport.saveReportToDrafts stores it
                uk.org.ixdetec.hfi.Utils.ReportStatus.DRAFT, uk.org.ixdetec.hfi.Utils.Ut.getTRID(home), "flatereport", true, "601", "1001", "", "8801", "1001", false, "4711");
        db.closeDB();
        TestSession.waitFor(() -> current(home).getView() != null);
        tap(current(home).getView().findViewById(R.id.cveChecklist));
        EfolderHomePage folders = launch(started(home, EfolderHomePage.class));
        String drafts = folders.getString(R.string.drafts);
        TestSession.waitFor(() -> button(folders.llEFolder, drafts) != null);
        tap(button(folders.llEFolder, drafts));
        uk.org.ixdetec.hfi.WorkplaceReporting.SurveyElabelDraftsActivityNew list = launch(started(folders, uk.org.ixdetec.hfi.WorkplaceReporting.SurveyElabelDraftsActivityNew.class));
        TestSession.waitFor(() -> list.lv_DraftReports.getChildCount() == 1);
        touch(list.lv_DraftReports.getChildAt(0).findViewById(R.id.ll_more_opt));
        Dialog popup = HomeSteps.latestDialog();
        View delete = popup.findViewById(R.id.txt_delete);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // faded in
        TestSession.shot(popup.getWindow().getDecorView(), "older-draft-more-options");
        assertTrue(TestSession.inView(popup.findViewById(R.id.txt_cancel)));
        assertEquals(list.getString(R.string.delete_translated), ((TextView) delete).getText().toString());
        touch(delete);
        touch(HomeSteps.latestDialog().findViewById(R.id.btn_yes));
        TestSession.waitFor(() -> list.lv_DraftReports.getAdapter().getCount() == 0);
        assertTrue(!uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils.draftsExist(list));
    }

    /** Taps Add comment, writes the comment and taps Send where they show; waits for the list to show it. */
    private static void comment(CreateActionActivity action, String text) {
        touch(action.findViewById(R.id.btn_add_comment));
        ((EditText) action.findViewById(R.id.edt_write_comment)).setText(text);
        touch(action.findViewById(R.id.send_action_button));
        TestSession.waitFor(() -> commentsShown(action).contains(text));
    }

    /** Brings a view into view as a user scrolls to it, checks it shows and taps where it shows (past the screens' double-tap guard). */
    private static void touch(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(TestSession.inView(view));
        TestSession.tapOn(view);
    }

    private static String ofRow(ToDoActivity todo, int id) {
        return ((TextView) todo.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    private static List<String> commentsShown(CreateActionActivity action) {
        return shown(action.findViewById(R.id.recyclerView_e_comment_box), R.id.e_comment_detail);
    }

    /** Logs in as alice (or opens that home), taps the home's e-Checklist tile and the e-folder home's button of that tab. */
    private static ToDoActivity openTab(int tabName) throws Exception {
        return openTab(openHome(), tabName);
    }

    /** The same from a login as that user (DownloadEFolderServiceTest's My e-Folders). */
    public static ToDoActivity openTab(String organisation, String user, String password, int tabName) throws Exception {
        return openTab(openHome(organisation, user, password), tabName);
    }

    private static ToDoActivity openTab(MainActivity home, int tabName) throws Exception {
        TestSession.waitFor(() -> current(home).getView() != null);
        tap(current(home).getView().findViewById(R.id.cveChecklist));
        EfolderHomePage folders = launch(started(home, EfolderHomePage.class));
        String name = folders.getString(tabName);
        TestSession.waitFor(() -> button(folders.llEFolder, name) != null);
        tap(button(folders.llEFolder, name));
        return launch(started(folders, ToDoActivity.class));
    }

    /** The first clickable view under root that shows that text (itself or in a child). */
    static View button(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v.isClickable() && EChecklistTabsTest.texts(v).contains(text))
                return v;
            if (v instanceof ViewGroup && button((ViewGroup) v, text) != null)
                return button((ViewGroup) v, text);
        }
        return null;
    }

    /** Opens a filter row's picker, ticks the value of that text and taps Done; returns the values it listed. */
    private static List<String> pick(ToDoActivity todo, View row, String value) {
        touch(((ViewGroup) row).getChildAt(0)); // the row's label
        Dialog picker = HomeSteps.latestDialog();
        RecyclerView rv = picker.findViewById(R.id.filter_list_recycler_view);
        TestSession.waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == rv.getAdapter().getItemCount());
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            String shown = ((TextView) h.itemView.findViewById(R.id.tv_title)).getText().toString();
            listed.add(shown);
            if (shown.equals(value))
                touch(h.itemView.findViewById(R.id.tv_title));
        }
        touch(picker.findViewById(R.id.btn_done));
        return listed;
    }

    private static List<String> titles(ToDoActivity todo) {
        return todo.recyclerView.getVisibility() != View.VISIBLE ? new ArrayList<>() : shown(todo.recyclerView, R.id.tvTaskTitle);
    }

    /** The texts of that view in each row the list shows. */
    private static List<String> shown(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        if (rv.getAdapter() == null)
            return out;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null)
                out.add(((TextView) h.itemView.findViewById(id)).getText().toString());
        }
        rv.requestLayout(); // laid out again where its screen puts it, before a tap
        return out;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The older screens' paths the stand-in left unanswered. */
    private static List<String> olderPaths() {
        List<String> out = new ArrayList<>();
        for (String p : StubServer.unanswered())
            if (p.contains("eLabel/"))
                out.add(p);
        return out;
    }
}
