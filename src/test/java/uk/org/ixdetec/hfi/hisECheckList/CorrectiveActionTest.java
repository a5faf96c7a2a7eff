/*
 * Robolectric tests of the corrective-action lists, run against the test server. One test finds
 * the open action on the All Actions tab and opens its details screen. It resolves the action
 * there, then opens the list again to read the new status. Two more tests check the receiver count
 * of an item's actions list and its offline case. The public helpers open() and bound() give a
 * loaded action list and a bound row.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;

/** Corrective actions: the team's open action is listed, opened with its details, and marked as resolved. */
@RunWith(RobolectricTestRunner.class)
public class CorrectiveActionTest {

    @Test
    public void openActionIsShownThenResolved() {
        TestSession.startServer();
        TestSession.logIn();
        ToDoActivityNew actions = open();
        // open() has already switched to the Action Only tab, so the first entry is an action and
        // not a per-checklist count.
        eFolderModel row = (eFolderModel) actions.folderLists.get(0);
        assertEquals("Open", row.getActionStatus());

        // Binds a holder directly, so the row's texts and button exist whatever the list has laid
        // out.
        RecyclerView.ViewHolder h = bound(actions.recyclerView, 0);
        assertTrue(EChecklistTabsTest.texts(h.itemView).contains("Forklift Daily Checks"));
        h.itemView.findViewById(R.id.btnViewResponses).performClick();
        Intent[] next = new Intent[1];
        // The click starts the details screen later, so this polls until a started intent appears.
        TestSession.waitFor(() -> (next[0] = shadowOf(actions).getNextStartedActivity()) != null);
        assertEquals(3, next[0].getIntExtra("action", 0));

        // Built from the exact intent the list started, so the extras it passes are the ones under
        // test.
        ISCreateActionActivity details = Robolectric.buildActivity(ISCreateActionActivity.class, next[0]).setup().get();
        assertEquals("Crack found on the left fork", EChecklistTabsTest.texts(details.findViewById(R.id.report_title)).get(0));
        EChecklistTabsTest.inView(details.findViewById(R.id.report_title));
        EChecklistTabsTest.inView(details.findViewById(R.id.actions_question_text));
        ((com.google.android.material.tabs.TabLayout) details.findViewById(R.id.tab_layout)).getTabAt(1).select(); // History
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.ll_history).getVisibility());
        details.findViewById(R.id.btnMarkAsResolved).performClick();
        // Marking the action resolved closes the details screen.
        TestSession.waitFor(details::isFinishing);

        // A fresh list reads the status from the server again, so it shows what the server stored.
        assertEquals("Resolved", ((eFolderModel) open().folderLists.get(0)).getActionStatus());
    }

    /** An item's actions list (My To Do), back from a screen on top of it, holds one receiver for its count updates, not one a resume. */
    @Test
    public void actionsListResumedAgainHoldsOneCountReceiver() {
        TestSession.startServer();
        TestSession.logIn();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Paused and resumed once after setup, the list must still hold only one receiver.
        Robolectric.buildActivity(ISActionsListActivity.class, new Intent(app, ISActionsListActivity.class)
                .putExtra("stabName", app.getString(R.string.my_todo_tab))).setup().pause().resume();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("UpdateCountForSingleItem")).size());
    }

    /** An item's actions list offline, for a programme the phone does not hold: "No action(s) found." and it closes, as online. */
    @Test
    public void offlineActionsListOfAProgrammeNotHeldFindsNoActions() {
        TestSession.startServer();
        TestSession.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISActionsListActivity.class)
                .putExtra("isShowOffline", true).putExtra("programId", "7001").putExtra("moduleItemId", "1");
        ISActionsListActivity list = Robolectric.buildActivity(ISActionsListActivity.class, intent).setup().get();
        assertTrue(list.isFinishing() && org.robolectric.shadows.ShadowToast.showedToast("No action(s) found."));
    }

    /** The All Actions tab, as EFolderHomePageNew opens it. */
    public static ToDoActivityNew open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToDoActivityNew.class)
                .putExtra("tabName", RuntimeEnvironment.getApplication().getString(R.string.all_actions_tab)).putExtra("tabID", 6)
                .putExtra("HisECheckList", false).putExtra("showPagination", true);
        ToDoActivityNew a = Robolectric.buildActivity(ToDoActivityNew.class, intent).setup().get();
        // The first load lists actions counted per e-checklist.
        TestSession.waitFor(() -> !a.folderLists.isEmpty());   // actions counted per e-checklist
        a.tabLayoutActions.getTabAt(1).select();                // "Action Only": the actions themselves
        // The list is refilled after the tab switch, so being non-empty is not enough: the first
        // item must be an "ActionRequired" entry.
        TestSession.waitFor(() -> !a.folderLists.isEmpty() && "ActionRequired".equals(((eFolderModel) a.folderLists.get(0)).getItemType()));
        return a;
    }

    public static RecyclerView.ViewHolder bound(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Uses the adapter's view type for the position, so the holder matches what the list
        // itself would inflate there.
        RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        return h;
    }
}
