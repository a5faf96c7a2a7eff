package uk.org.ixdetec.hfi.hisECheckList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.training_passport.HomeTile.started;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/**
 * Issue 79 (1): from the start, alice's All Actions tab: a tap on an e-checklist's row lists the actions raised on it
 * (GetActions); on an action's screen "Add assignee" lists the organisation's users, narrowed by the word typed
 * (GetUsersListByOrganIDAndUserKeyword), and a comment deleted there is gone when the action is opened again
 * (RemoveComment).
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
        // Add assignee: the organisation's users, then those whose name holds the word typed
        TestSession.tapOn(screen.findViewById(R.id.llAssignee));
        Dialog[] picker = new Dialog[1];
        TestSession.waitFor(() -> (picker[0] = ShadowDialog.getLatestDialog()) != null && picker[0].isShowing() && picker[0].findViewById(R.id.radioGroupSingleSelection) != null);
        View choices = picker[0].findViewById(R.id.radioGroupSingleSelection);
        assertTrue(EChecklistTabsTest.texts(choices).toString(), EChecklistTabsTest.texts(choices).containsAll(List.of("alice.walker", "ben.hughes", "dan.price", "sam.price")));
        TestSession.tapOn(picker[0].findViewById(R.id.search_trainee));
        ((EditText) picker[0].findViewById(R.id.search_trainee_editText)).setText("price");
        assertEquals(List.of("dan.price", "sam.price"), EChecklistTabsTest.texts(choices));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        TestSession.shot(picker[0].getWindow().getDecorView(), "action-add-assignee");
        picker[0].findViewById(R.id.btn_cancel).performClick();

        // a comment written, then deleted from its menu
        screen.findViewById(R.id.btn_add_comment).performClick();
        ((EditText) screen.findViewById(R.id.edt_write_comment)).setText("Spare fork on order");
        screen.findViewById(R.id.send_action_button).performClick();
        RecyclerView comments = screen.findViewById(R.id.recyclerView_e_comment_box);
        TestSession.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        View comment = laidOut(comments);
        assertTrue(EChecklistTabsTest.texts(comment).toString(), EChecklistTabsTest.texts(comment).contains("Spare fork on order"));
        comment.findViewById(R.id.iv_edit).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.txt_it_doc).performClick(); // Delete
        TestSession.waitFor(() -> comments.getAdapter().getItemCount() == 0);
        assertEquals(List.of(), StubServer.unanswered());

        // opened again, the action has no comment
        screen.finish();
        ISCreateActionActivity again = openAction(list, action);
        assertFalse(again.getIntent().getStringExtra("actionData"), again.getIntent().getStringExtra("actionData").contains("Spare fork on order"));
        RecyclerView none = again.findViewById(R.id.recyclerView_e_comment_box);
        assertTrue(none.getAdapter() == null || none.getAdapter().getItemCount() == 0);
        assertEquals(List.of(), StubServer.unanswered());
    }

    /**
     * Issue 79 (1): hannah's All Submitted, Cold Store Temperature Checks: on its e-label screen the submitted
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
     * Issue 79 (1): the same row's View response opens the submission's result summary (GetResultDetail), where the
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

    private static View laidOut(RecyclerView rv) {
        View[] first = new View[1];
        TestSession.waitFor(() -> (first[0] = rv.getChildAt(0)) != null);
        return first[0];
    }
}
