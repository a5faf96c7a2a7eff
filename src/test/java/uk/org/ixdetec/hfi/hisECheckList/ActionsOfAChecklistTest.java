package uk.org.ixdetec.hfi.hisECheckList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.training_passport.HomeTile.started;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.FlutterHelpers.DartSide;
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/**
 * From the start, alice's All Actions tab: a tap on an e-checklist's row lists the actions raised on it
 * (GetActions); on an action's screen "Add assignee" lists the organisation's users, narrowed by the word typed
 * (GetUsersListByOrganIDAndUserKeyword), and a comment deleted there is gone when the action is opened again
 * (RemoveComment). The user added there and the status picked on the status sheet are sent by Update
 * (InsertUpdateActionV2) and shown when the action is opened again. The assignee's delete icon,
 * Add organisation (its picker: the caller's organisations from GetFilters) and the comment box's Cancel, each tapped
 * where it shows.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ActionsOfAChecklistTest {

    @Test
    public void anEChecklistsActionsAreListedAndAnActionTakesAssigneesAndLosesADeletedComment() throws Exception {
        TestSession.startServer();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent tab = EChecklistTabsTest.tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
                () -> PreferenceConnector.readBoolean(app, "iseChecklistAdminPermission", false), app.getString(R.string.all_actions_tab));
        ToDoActivityNew all = Robolectric.buildActivity(ToDoActivityNew.class, tab).setup().get();
        TestSession.waitFor(() -> !all.folderLists.isEmpty()); // actions by e-checklist
        RecyclerView.ViewHolder row = CorrectiveActionTest.bound(all.recyclerView, 0);
        assertTrue(EChecklistTabsTest.texts(row.itemView).toString(), EChecklistTabsTest.texts(row.itemView).contains("Forklift FL-01 pre-use check"));
        row.itemView.findViewById(R.id.cvChecklistTile).performClick();
        Intent opened = shadowOf(all).getNextStartedActivity();
        assertEquals(ActionsListByAsset.class.getName(), opened.getComponent().getClassName());

        ActionsListByAsset list = Robolectric.buildActivity(ActionsListByAsset.class, opened).setup().get();
        TestSession.waitFor(() -> list.rvActionsByAssets.getAdapter() != null && list.rvActionsByAssets.getAdapter().getItemCount() > 0);
        assertEquals(1, list.rvActionsByAssets.getAdapter().getItemCount());
        View action = laidOut(list.rvActionsByAssets);
        assertTrue(EChecklistTabsTest.texts(action).toString(), EChecklistTabsTest.texts(action).contains("Crack found on the left fork"));
        TestSession.shot(list.getWindow().getDecorView(), "actions-of-an-echecklist");

        ISCreateActionActivity screen = openAction(list, action);
        TestSession.shot(screen.getWindow().getDecorView(), "action-details");
        // Ben Hughes removed by his row's delete icon; Add organisation offers alice's organisations, Northern Care Services picked
        assertEquals("Ben Hughes", ((TextView) screen.findViewById(R.id.tv_trainee_name)).getText().toString());
        TestSession.tapOn(((ViewGroup) screen.findViewById(R.id.ll_trainee_name)).getChildAt(2));
        TestSession.tapOn(((AlertDialogIxdeTec) ShadowDialog.getLatestDialog()).getButtonPositive()); // Delete
        assertFalse(screen.findViewById(R.id.ll_trainee_name).isShown());
        TextView organisation = screen.findViewById(R.id.tv_organization_name);
        TestSession.waitFor(() -> organisation.getText().toString().equals("Demo Logistics Ltd")); // the action's, named
        TestSession.tapOn(((ViewGroup) screen.findViewById(R.id.llOrganization)).getChildAt(0)); // Add organisation
        Dialog[] organs = new Dialog[1];
        TestSession.waitFor(() -> (organs[0] = ShadowDialog.getLatestDialog()) != null && organs[0].isShowing() && organs[0].findViewById(R.id.radioGroupSingleSelection) != null);
        ViewGroup organChoices = organs[0].findViewById(R.id.radioGroupSingleSelection);
        assertEquals(List.of("Demo Logistics Ltd", "Northern Care Services"), EChecklistTabsTest.texts(organChoices));
        TestSession.tapOn(organChoices.getChildAt(1));
        TestSession.tapOn(organs[0].findViewById(R.id.btn_add_enable));
        assertEquals("Northern Care Services", organisation.getText().toString());
        // Add assignee: that organisation's users, narrowed by the word typed; chloe.evans ticked and added
        TestSession.tapOn(screen.findViewById(R.id.llAssignee));
        Dialog[] picker = new Dialog[1];
        TestSession.waitFor(() -> (picker[0] = ShadowDialog.getLatestDialog()) != null && picker[0].isShowing() && picker[0].findViewById(R.id.radioGroupSingleSelection) != null);
        ViewGroup choices = picker[0].findViewById(R.id.radioGroupSingleSelection);
        assertTrue(EChecklistTabsTest.texts(choices).toString(), EChecklistTabsTest.texts(choices).containsAll(List.of("chloe.evans", "gareth.lloyd")));
        TestSession.tapOn(picker[0].findViewById(R.id.search_trainee));
        ((EditText) picker[0].findViewById(R.id.search_trainee_editText)).setText("evans");
        assertEquals(List.of("chloe.evans"), EChecklistTabsTest.texts(choices));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        TestSession.tapOn(choices.getChildAt(0));
        TestSession.shot(picker[0].getWindow().getDecorView(), "action-add-assignee");
        TestSession.tapOn(picker[0].findViewById(R.id.btn_add_enable));
        assertEquals("chloe.evans", ((TextView) screen.findViewById(R.id.tv_trainee_name)).getText().toString());

        // the status sheet: In Progress picked
        TestSession.tapOn(shown(screen.findViewById(R.id.llStatus)));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup statuses = sheet.findViewById(R.id.fragment_history_menu_bottom);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        TestSession.shot(sheet.getWindow().getDecorView(), "action-status-sheet");
        String inProgress = app.getString(R.string.inprogress);
        View status = statuses.getChildAt(EChecklistTabsTest.texts(statuses).indexOf(inProgress));
        assertTrue(TestSession.inView(status));
        TestSession.tapOn(status);
        assertEquals(inProgress, ((TextView) screen.findViewById(R.id.tvStatus)).getText().toString());

        // the comment box's Cancel closes it and gives Add comment back; a comment written, then deleted from its menu;
        // its camera offers the ways to add media, Choose photo opens the picker
        TestSession.tapOn(shown(screen.findViewById(R.id.btn_add_comment)));
        TestSession.shot(screen.getWindow().getDecorView(), "action-comment-box");
        TestSession.tapOn(shown(((ViewGroup) screen.findViewById(R.id.area_ll_comment)).getChildAt(3))); // Cancel
        assertFalse(screen.findViewById(R.id.area_ll_comment).isShown());
        TestSession.tapOn(shown(screen.findViewById(R.id.btn_add_comment)));
        TestSession.tapOn(shown(((ViewGroup) screen.findViewById(R.id.area_ll_comment)).getChildAt(0)));
        Dialog media = ShadowDialog.getLatestDialog();
        ViewGroup ways = media.findViewById(R.id.fragment_history_menu_bottom);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        TestSession.shot(media.getWindow().getDecorView(), "action-add-media-sheet");
        assertEquals(5, ways.getChildCount());
        View choosePhoto = ways.getChildAt(EChecklistTabsTest.texts(ways).indexOf(app.getString(R.string.choose_photo_translated)));
        assertTrue(TestSession.inView(choosePhoto));
        TestSession.tapOn(choosePhoto);
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, shadowOf(screen).getNextStartedActivity().getAction());
        ((EditText) screen.findViewById(R.id.edt_write_comment)).setText("Spare fork on order");
        TestSession.tapOn(shown(screen.findViewById(R.id.send_action_button)));
        RecyclerView comments = screen.findViewById(R.id.recyclerView_e_comment_box);
        TestSession.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        View comment = laidOut(comments);
        assertTrue(EChecklistTabsTest.texts(comment).toString(), EChecklistTabsTest.texts(comment).contains("Spare fork on order"));
        TestSession.tapOn(shown(comment.findViewById(R.id.iv_edit)));
        Dialog menu = ShadowDialog.getLatestDialog();
        TestSession.tapOn(menu.findViewById(R.id.txt_it_doc)); // Delete
        TestSession.waitFor(() -> comments.getAdapter().getItemCount() == 0);

        // Update, confirmed: the assignee and the status are sent
        TestSession.shot(screen.getWindow().getDecorView(), "action-details-changed");
        TestSession.tapOn(labelled(screen, app.getString(R.string.update)));
        TestSession.tapOn(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestSession.waitFor(() -> screen.isFinishing() && ShadowToast.showedToast("Crack found on the left fork\n" + app.getString(R.string.action_updated_successfully)));
        assertEquals(List.of(), StubServer.unanswered());

        // opened again, the action has chloe of Northern Care Services as its assignee, is in progress and has no comment
        ISCreateActionActivity again = openAction(list, action);
        assertFalse(again.getIntent().getStringExtra("actionData"), again.getIntent().getStringExtra("actionData").contains("Spare fork on order"));
        RecyclerView none = again.findViewById(R.id.recyclerView_e_comment_box);
        assertTrue(none.getAdapter() == null || none.getAdapter().getItemCount() == 0);
        assertEquals("Chloe Evans", ((TextView) again.findViewById(R.id.tv_trainee_name)).getText().toString());
        TestSession.waitFor(() -> ((TextView) again.findViewById(R.id.tv_organization_name)).getText().toString().equals("Northern Care Services"));
        assertEquals(inProgress, ((TextView) again.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(List.of(), StubServer.unanswered());
    }

    /**
     * Hannah's own action, opened from the Flutter home's to-do (openActionMyToDo), shows its details
     * (layout_is_view_action_new), its assignee among them; its comment box's Cancel closes the box; a status picked on its status sheet is sent at once (InsertUpdateActionV2) and shown
     * when the action is opened again.
     */
    @Test
    public void anAssigneesActionTakesAStatusFromItsSheet() throws Exception {
        TestSession.startServer();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS); // asked for at the start
        HomeScreenHelperActivity start = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        DartSide.logIn(start, "WEST", "hannah.cole", "Hygiene#303");
        ISCreateActionActivity screen = ownAction(start);
        assertEquals(List.of("Freezer 2 read -12C at 10:00"), EChecklistTabsTest.texts(screen.findViewById(R.id.report_title)));
        assertTrue(TestSession.inView(screen.findViewById(R.id.report_title)));
        assertEquals("Hannah Cole", ((TextView) shown(screen.findViewById(R.id.tvAssignedTo))).getText().toString());
        TestSession.shot(screen.getWindow().getDecorView(), "action-view");
        TestSession.tapOn(shown(screen.findViewById(R.id.btn_add_comment))); // the comment box's Cancel closes it and gives Add comment back
        TestSession.tapOn(shown(((ViewGroup) screen.findViewById(R.id.area_ll_comment)).getChildAt(3)));
        assertFalse(screen.findViewById(R.id.area_ll_comment).isShown());
        assertTrue(TestSession.inView(screen.findViewById(R.id.btn_add_comment)));
        TestSession.tapOn(shown(screen.findViewById(R.id.llStatus)));
        ViewGroup statuses = ShadowDialog.getLatestDialog().findViewById(R.id.fragment_history_menu_bottom);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        String inProgress = app.getString(R.string.inprogress);
        TestSession.tapOn(statuses.getChildAt(EChecklistTabsTest.texts(statuses).indexOf(inProgress)));
        TestSession.waitFor(() -> ShadowToast.showedToast(app.getString(R.string.status_updated_successfully)));
        screen.finish();
        assertEquals(inProgress, ((TextView) ownAction(start).findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(List.of(), StubServer.unanswered());
    }

    /** The Flutter home's to-do opens hannah's action 60501 (openActionMyToDo): the action screen it starts. */
    private static ISCreateActionActivity ownAction(HomeScreenHelperActivity start) {
        java.util.Map<String, Object> action = new java.util.HashMap<>();
        action.put("actionRequiredId", "60501");
        action.put("taskTitle", "Cold Store Temperature Checks");
        action.put("tabName", "My To Do");
        DartSide.call(start.getFlutterEngine().getDartExecutor(), "openActionMyToDo", action);
        Intent[] next = new Intent[1];
        TestSession.waitFor(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(ISCreateActionActivity.class, next[0]).setup().get();
    }

    /**
     * Hannah's All Submitted, Cold Store Temperature Checks: on its e-label screen the submitted
     * e-checklist's row, tapped, shows View actions, which lists the action raised on that submission (GetActionsByModuleID).
     */
    @Test
    public void eLabelsViewActionsListsTheSubmissionsAction() throws Exception {
        uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew home = freezerLogOpened();
        View[] viewActions = new View[1];
        TestSession.waitFor(() -> home.listViewElable.getChildCount() > 0 && TestSession.inView(viewActions[0] = home.listViewElable.getChildAt(0).findViewById(R.id.btn_viewActions)));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TestSession.tapOn(viewActions[0]);
        ActionsListByAsset list = Robolectric.buildActivity(ActionsListByAsset.class, started(home, ActionsListByAsset.class)).setup().get();
        TestSession.waitFor(() -> list.rvActionsByAssets.getAdapter() != null && list.rvActionsByAssets.getAdapter().getItemCount() > 0);
        View action = laidOut(list.rvActionsByAssets);
        assertTrue(EChecklistTabsTest.texts(action).toString(), EChecklistTabsTest.texts(action).contains("Freezer 2 read -12C at 10:00"));
        assertTrue(TestSession.inView(action));
        TestSession.shot(list.getWindow().getDecorView(), "elabel-view-actions");
        assertEquals(List.of(), StubServer.unanswered());
    }

    /**
     * The same row's View response opens the submission's result summary (GetResultDetail), where the
     * action raised on its question (GetActionsByModuleID) hangs on that question.
     */
    @Test
    public void eLabelsViewResponseHangsTheActionOnItsQuestion() throws Exception {
        uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew home = freezerLogOpened();
        View[] viewResponse = new View[1];
        TestSession.waitFor(() -> home.listViewElable.getChildCount() > 0 && TestSession.inView(viewResponse[0] = home.listViewElable.getChildAt(0).findViewById(R.id.showResponse)));
        TestSession.tapOn(viewResponse[0]);
        uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity summary = Robolectric.buildActivity(uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity.class, started(home, uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity.class)).setup().get();
        TestSession.waitFor(() -> EChecklistTabsTest.texts(summary.getWindow().getDecorView()).contains("Is freezer 2 at -18C or below?"));
        TestSession.shot(summary.getWindow().getDecorView(), "elabel-view-response");
        uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel question = uk.org.ixdetec.hfi.Utils.Constants.PROGRAM_MODEL.realmGet$CurrentModule().realmGet$itemModels().get(0);
        assertEquals("Freezer 2 read -12C at 10:00", ((uk.org.ixdetec.hfi.eFolderTabController.ISActionModel) question.realmGet$actionsList().get(0)).realmGet$Creator_Comment());
        assertEquals(List.of(), StubServer.unanswered());
    }

    /**
     * The same e-label screen told twice in a row to refresh (RefreshList, as an action's status goes to sending, then
     * sent): the second refresh, whose download starts after the first one's list is shown, downloads without failing.
     */
    @Test
    public void eLabelScreenRefreshedTwiceInARowDownloadsBothTimes() throws Exception {
        uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew home = freezerLogOpened();
        List<Runnable> downloads = new java.util.concurrent.CopyOnWriteArrayList<>();
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(downloads::add); // each download's background part waits for the test
        for (int i = 0; i < 2; i++)
            home.sendBroadcast(new Intent("RefreshList").putExtra("action", "refreshListView").setPackage(home.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Throwable[] failed = new Throwable[1];
        for (Runnable download : downloads) {
            Thread worker = new Thread(download);
            worker.setUncaughtExceptionHandler((t, e) -> failed[0] = e);
            worker.start();
            worker.join(5000);
            TestSession.waitFor(() -> failed[0] != null || home.progressBarOnActivities.getVisibility() == View.GONE); // its list shown
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // and laid out
        }
        assertTrue(downloads.size() >= 2);
        assertEquals(null, failed[0]);
    }

    /** An e-checklist's actions list whose request fails (the server cannot be reached): its loader goes. */
    @Test
    public void actionsListWhoseRequestFailsHidesItsLoader() {
        TestSession.startServer();
        TestSession.logIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ActionsListByAsset.class).putExtra("stabName", app.getString(R.string.all_actions_tab))
                .putExtra("ContentID", "7001").putExtra("TaskTitle", "Forklift FL-01 pre-use check");
        StubServer.goOffline();
        try {
            Robolectric.buildActivity(ActionsListByAsset.class, intent).setup();
            TestSession.waitFor(() -> uk.org.ixdetec.hfi.Utils.Ut.alertDialog == null);
        } finally {
            StubServer.goOnline();
        }
    }

    /** hannah's All Submitted, Cold Store Temperature Checks, its e-label screen with the Freezer temperature log row tapped open. */
    private static uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew freezerLogOpened() throws Exception {
        TestSession.startServer();
        android.app.Application app = RuntimeEnvironment.getApplication();
        ToDoActivityNew all = Robolectric.buildActivity(ToDoActivityNew.class, EChecklistTabsTest.tapTabFromTheStart("WEST", "hannah.cole", "Hygiene#303",
                () -> PreferenceConnector.readBoolean(app, "iseChecklistAdminPermission", false), app.getString(R.string.all_submitted))).setup().get();
        View coldStore = laidOut(all.recyclerView);
        assertTrue(EChecklistTabsTest.texts(coldStore).toString(), EChecklistTabsTest.texts(coldStore).contains("Cold Store Temperature Checks"));
        TestSession.tapOn(coldStore.findViewById(R.id.cvChecklistTile)); // opened
        View viewEChecklist = coldStore.findViewById(R.id.btnViewResponses);
        assertEquals(app.getString(R.string.view_echecklist_with_braces), ((android.widget.TextView) viewEChecklist).getText().toString());
        TestSession.waitFor(() -> TestSession.inView(viewEChecklist));
        TestSession.tapOn(viewEChecklist); // the e-folder's e-label screen
        uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew home = Robolectric.buildActivity(uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew.class, started(all, uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew.class)).setup().get();
        TestSession.waitFor(() -> home.listViewElable.getChildCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the row's double-tap guard
        TestSession.tapOn(home.listViewElable.getChildAt(0).findViewById(R.id.rel_row_main)); // Freezer temperature log, expanded
        return home;
    }

    /** Taps the action's View details on the actions list: the action screen it opens, with the action as the server gives it. */
    private static ISCreateActionActivity openAction(ActionsListByAsset list, View action) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the double-tap guard
        action.findViewById(R.id.llViewResponses).performClick();
        Intent[] next = new Intent[1];
        TestSession.waitFor(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(ISCreateActionActivity.class, next[0]).setup().get();
    }

    /** The view, scrolled into its screen's scroll view as a finger would: in view. */
    static View shown(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(TestSession.inView(view));
        return view;
    }

    /** The view of the screen that shows that text (a button without an id). */
    private static View labelled(android.app.Activity screen, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.stream().filter(v -> ((TextView) v).getText().toString().equals(text)).findFirst().orElseThrow();
        assertTrue(TestSession.inView(view));
        return view;
    }

    private static View laidOut(RecyclerView rv) {
        View[] first = new View[1];
        TestSession.waitFor(() -> (first[0] = rv.getChildAt(0)) != null);
        return first[0];
    }
}
