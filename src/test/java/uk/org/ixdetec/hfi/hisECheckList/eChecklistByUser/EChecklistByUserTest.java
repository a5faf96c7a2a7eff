/*
 * Drives the e-checklists-by-user screens against the stub server. openUsers starts the server,
 * logs in and builds the users list, and each test begins with it. A user's View details, clicked
 * on a holder that bound makes directly from the adapter, yields the intent the details activity
 * is built from. waitForRow then polls until the shown fragment's adapter has rows and its view
 * model's e-folder list holds a title. The paging tests first post 24 submissions through
 * submitForkliftCheck and count page requests with pagesAsked.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsScheduledFragment;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsSubmittedFragment;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsFragmentViewModel;
import uk.org.ixdetec.hfi.reporting_dashboard.ReportingDashboardControlsTest;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** E-checklists by user: the organisation's users, then one user's submitted and scheduled e-checklists. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class EChecklistByUserTest {

    @Test
    public void listsUsersAndOpensOneUsersSubmittedAndScheduledChecklists() throws Exception {
        EChecklistByUserActivity users = openUsers();
        // rowTexts binds every adapter position, so names below the visible rows are counted as
        // well.
        List<String> shown = rowTexts(users.rvUsersList);
        assertTrue(shown.toString(), shown.contains("Alice Walker") && shown.contains("Ben Hughes"));
        // Because the check covers the whole adapter, a missing name is missing from the list's
        // data and not just scrolled out of sight.
        assertTrue(shown.toString(), !shown.contains("Chloe Evans"));
        EChecklistTabsTest.inView(users.rvUsersList);
        org.junit.Assert.assertNull("the e-mail dialog's Submit is the dialog's own", users.findViewById(R.id.btnSubmit));

        // Position 1 is Ben, as the userId check below confirms. The holder is bound off-screen,
        // and clicking its button runs the adapter's real listener, which starts the details
        // activity.
        RecyclerView.ViewHolder ben = bound(users.rvUsersList, 1);
        ben.itemView.findViewById(R.id.btnViewDetails).performClick();
        // getNextStartedActivity gives null if the click started nothing, and the next line then
        // fails.
        Intent details = shadowOf(users).getNextStartedActivity();
        assertEquals("1002", details.getStringExtra("userId"));

        // Building from the captured intent hands the details screen the same userId extra.
        EChecklistByUserDetailsActivity one = Robolectric.buildActivity(EChecklistByUserDetailsActivity.class, details).setup().get();
        waitForRow(one, "Forklift Daily Checks");   // Ben's failed submission
        // The cast relies on Submitted being the fragment shown first; any other fragment throws
        // ClassCastException here.
        EChecklistByUserDetailsSubmittedFragment submitted = (EChecklistByUserDetailsSubmittedFragment) one.getCurrentFragment();
        EChecklistTabsTest.inView(submitted.uiHelperClass.rvUserDetails.getChildAt(0)); // below the count cards
        android.view.ViewGroup cards = submitted.requireView().findViewById(R.id.llContainerEFoldersCounts);
        for (int i = 0; i < cards.getChildCount(); i++) { // each count card's count and title read on its fill
            View card = cards.getChildAt(i).findViewById(R.id.llBackground);
            // 4.5 is the WCAG AA contrast minimum for normal-size text. Each card's own view
            // serves as both background and bounds.
            assertTrue(TestSession.textContrastOnScreen(card.findViewById(R.id.statusCount), card, card) >= 4.5
                    && TestSession.textContrastOnScreen(card.findViewById(R.id.statusTitle), card, card) >= 4.5);
        }
        TabLayout activeArchive = submitted.requireView().findViewById(R.id.tabLayoutActiveArchive);
        // Tab 1 is Archive and tab 0 is Active.
        TestSession.tapOn(activeArchive.getTabAt(1).view); // Archive submissions lists Ben's archived submission, not his active one
        waitForRow(one, "Warehouse Fire Safety");
        assertTrue(!rowTexts(submitted.uiHelperClass.rvUserDetails).contains("Forklift Daily Checks"));
        TestSession.tapOn(activeArchive.getTabAt(0).view);
        waitForRow(one, "Forklift Daily Checks");
        one.bottomNavigationEChecklistByUser.setSelectedItemId(R.id.scheduled);
        waitForRow(one, "Warehouse Fire Safety");   // Ben's open task
        RecyclerView rows = ((EChecklistByUserDetailsScheduledFragment) one.getCurrentFragment()).uiHelperClass.rvUserDetails;
        assertFalse(one.getCurrentFragment().requireView().findViewById(R.id.tabLayoutActiveArchive).isShown()); // Active / Archive are Submitted's
        EChecklistTabsTest.inView(rows.getChildAt(0).findViewById(R.id.tvTaskTitle)); // the row's title is drawn, under the tabs
        // The expected prefix comes from R.string.status, so the check follows the resource rather
        // than a fixed word.
        assertEquals(one.getString(R.string.status) + ": To do", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tvDueDate)).getText().toString());
        // getLocationInWindow fills x then y, so index 1 is the top edge. The bar's top at or
        // below the list's bottom means the two do not overlap.
        int[] list = new int[2], nav = new int[2];
        rows.getLocationInWindow(list);
        one.bottomNavigationEChecklistByUser.getLocationInWindow(nav);
        assertTrue("the bottom bar sits below the list", nav[1] >= list[1] + rows.getHeight());
        TestSession.shot(one.getWindow().getDecorView(), "echecklist-by-user-scheduled");
    }

    /** One user's e-checklists made again (as on a rotation) after each tab was shown: his submissions are listed again. */
    @Test
    public void oneUsersChecklistsAreListedAgainWhenTheScreenIsMadeAgain() throws Exception {
        EChecklistByUserActivity users = openUsers();
        bound(users.rvUsersList, 1).itemView.findViewById(R.id.btnViewDetails).performClick(); // Ben
        org.robolectric.android.controller.ActivityController<EChecklistByUserDetailsActivity> one =
                Robolectric.buildActivity(EChecklistByUserDetailsActivity.class, shadowOf(users).getNextStartedActivity()).setup();
        // Switching to Assigned and then Scheduled makes every tab's fragment show once before the
        // rebuild.
        one.get().bottomNavigationEChecklistByUser.setSelectedItemId(R.id.assigned);
        one.get().bottomNavigationEChecklistByUser.setSelectedItemId(R.id.scheduled);
        waitForRow(one.get(), "Warehouse Fire Safety");
        // recreate destroys and rebuilds the activity. waitForRow accepts either fragment type, so
        // the rebuilt screen passes once its submissions are listed.
        one.recreate();
        waitForRow(one.get(), "Forklift Daily Checks");
    }

    /** The e-Folder filter's choice sheet lists its options in its room, and the applied pick's chip reads "e-Folder: ...".
     *  The users narrow to those with content in the e-folder. */
    @Test
    public void eFolderFilterChipNamesTheEFolderAndNarrowsTheUsers() throws Exception {
        EChecklistByUserActivity users = openUsers();
        assertTrue(rowTexts(users.rvUsersList).contains("Dan Price"));
        // The last adapter position is the footer. canScrollVertically(1) false below confirms the
        // list has reached its end.
        users.rvUsersList.scrollToPosition(users.rvUsersList.getAdapter().getItemCount() - 1); // to the footer, which shows its loader only while a page loads
        TestSession.waitFor(() -> !users.rvUsersList.canScrollVertically(1));
        TestSession.shot(users.getWindow().getDecorView(), "echecklist-by-user-list");
        // The list returns to the top before the filter is used.
        users.rvUsersList.scrollToPosition(0);
        TestSession.tapOn(ReportingDashboardControlsTest.label(users.findViewById(R.id.btnFilter)));
        // The sheet is captured now, because once the e-Folder choice opens, getLatestDialog
        // returns that choice instead.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSession.tapOn(ReportingDashboardControlsTest.label(sheet.findViewById(R.id.lleFolder)));
        Dialog choice = ShadowDialog.getLatestDialog();
        RecyclerView options = choice.findViewById(R.id.radioRecyclerView);
        // More than one child means the options have loaded, not just a single row.
        TestSession.waitFor(() -> options.isShown() && options.getChildCount() > 1);
        TestSession.shot(choice.getWindow().getDecorView(), "echecklist-by-user-efolder-choice");
        TextView forklift = ReportingDashboardControlsTest.text(options, "Forklift Daily Checks");
        assertTrue(TestSession.inView(forklift) && TestSession.inView(choice.findViewById(R.id.btnCancel)));
        TestSession.tapOn(forklift);
        TestSession.tapOn(choice.findViewById(R.id.btnDoneEnable));
        // The choice dialog's Done and the sheet's Apply share an id, so each is looked up in its
        // own dialog.
        TestSession.tapOn(sheet.findViewById(R.id.btnDoneEnable)); // the sheet's Apply
        View chips = users.findViewById(R.id.llChipsCollection);
        assertTrue(TestSession.inView(ReportingDashboardControlsTest.text(chips, "e-Folder:")) && TestSession.inView(ReportingDashboardControlsTest.text(chips, "Forklift Daily Checks")));
        // This is polled because the narrowed list comes back from the server after Apply.
        TestSession.waitFor(() -> rowTexts(users.rvUsersList).contains("Alice Walker") && !rowTexts(users.rvUsersList).contains("Dan Price"));
        List<String> shown = rowTexts(users.rvUsersList);
        assertTrue(shown.toString(), shown.contains("Ben Hughes") && !shown.contains("Erin Shaw")); // the e-folder's tasks are Alice's and Ben's
    }

    /** A user's list one full page long (25) ends in Load more, in view under the last row. */
    @Test
    public void aFullPageEndsInLoadMore() throws Exception {
        EChecklistByUserActivity users = openUsers();
        // Alice's 1 submission plus 24 makes 25, the page size, so the adapter then holds 25 rows
        // plus the footer, 26 in all.
        for (int i = 0; i < 24; i++) // Alice has one active submission: 24 more fill the first page
            submitForkliftCheck();
        bound(users.rvUsersList, 0).itemView.findViewById(R.id.btnViewDetails).performClick();
        EChecklistByUserDetailsActivity one = Robolectric.buildActivity(EChecklistByUserDetailsActivity.class, shadowOf(users).getNextStartedActivity()).setup().get();
        // A one-element array lets the lambda hand the footer holder back out.
        EChecklistByUserDetailsAdapter.FooterViewHolder[] footer = new EChecklistByUserDetailsAdapter.FooterViewHolder[1];
        TestSession.waitFor(() -> {
            RecyclerView rows = ((EChecklistByUserDetailsSubmittedFragment) one.getCurrentFragment()).uiHelperClass.rvUserDetails;
            if (rows.getAdapter() == null || rows.getAdapter().getItemCount() != 26)
                return false;
            // findViewHolderForAdapterPosition returns null until position 25 is laid out. The
            // scroll happens inside the poll so later passes find the holder.
            rows.scrollToPosition(25);
            footer[0] = (EChecklistByUserDetailsAdapter.FooterViewHolder) rows.findViewHolderForAdapterPosition(25);
            return footer[0] != null && TestSession.inView(footer[0].getBtnLoadMore());
        });
        assertFalse(footer[0].getRlLoadMore().isShown()); // the loader waits for a tap
        TestSession.shot(one.getWindow().getDecorView(), "echecklist-by-user-load-more");
        RecyclerView rows = ((EChecklistByUserDetailsSubmittedFragment) one.getCurrentFragment()).uiHelperClass.rvUserDetails;
        // The adapter is kept so assertSame can show the list was updated in place, not replaced.
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        TestSession.tapOn(footer[0].getBtnLoadMore());
        assertTrue(footer[0].getRlLoadMore().isShown()); // the tap landed: Load more swapped itself for the loader
        // The first wait lets the request for the empty page be answered. The count taken after it
        // must then stay the same through the second wait.
        idleFor(2000); // the next page, asked for as the footer bound, came back empty
        int asked = pagesAsked();
        idleFor(2000);
        assertEquals("no more pages asked for", asked, pagesAsked());
        assertSame("the list was not rebuilt", shown, rows.getAdapter());
    }

    /** After Load more, Archive and back to Active list the active submissions from their first page again. */
    @Test
    public void activeTabAfterLoadMoreAndArchiveListsTheFirstPage() throws Exception {
        EChecklistByUserActivity users = openUsers();
        for (int i = 0; i < 24; i++) // Alice has one active submission: 24 more fill the first page
            submitForkliftCheck();
        bound(users.rvUsersList, 0).itemView.findViewById(R.id.btnViewDetails).performClick();
        EChecklistByUserDetailsActivity one = Robolectric.buildActivity(EChecklistByUserDetailsActivity.class, shadowOf(users).getNextStartedActivity()).setup().get();
        EChecklistByUserDetailsSubmittedFragment submitted = (EChecklistByUserDetailsSubmittedFragment) one.getCurrentFragment();
        RecyclerView rows = submitted.uiHelperClass.rvUserDetails;
        EChecklistByUserDetailsAdapter.FooterViewHolder[] footer = new EChecklistByUserDetailsAdapter.FooterViewHolder[1];
        // Same 26-item wait as aFullPageEndsInLoadMore: 25 rows plus the footer, with the footer
        // in view.
        TestSession.waitFor(() -> {
            if (rows.getAdapter() == null || rows.getAdapter().getItemCount() != 26)
                return false;
            rows.scrollToPosition(25);
            footer[0] = (EChecklistByUserDetailsAdapter.FooterViewHolder) rows.findViewHolderForAdapterPosition(25);
            return footer[0] != null && TestSession.inView(footer[0].getBtnLoadMore());
        });
        TestSession.tapOn(footer[0].getBtnLoadMore()); // the second page, empty
        idleFor(2000);
        TabLayout activeArchive = submitted.requireView().findViewById(R.id.tabLayoutActiveArchive);
        TestSession.tapOn(activeArchive.getTabAt(1).view);
        idleFor(2000);
        TestSession.tapOn(activeArchive.getTabAt(0).view);
        // 25 model entries and 26 adapter items mean the Active tab shows the first page alone
        // again, not the first page with the loaded page added to it.
        TestSession.waitFor(() -> submitted.viewModel.getHomeScreenInterface().getMainUsersDetailsDataModel().getEfolderList().size() == 25
                && rows.getAdapter().getItemCount() == 26);
    }

    private static int pagesAsked() {
        // Counts every GetFilteredDataV2 request the server has received since it started, so only
        // differences between two calls are meaningful.
        return (int) StubServer.received().stream().filter(r -> r.endsWith("GetFilteredDataV2")).count();
    }

    private static void idleFor(long ms) {
        // Uses the real clock, not Robolectric's shadow clock, and polls through waitFor so queued
        // work still runs while it waits.
        long until = System.currentTimeMillis() + ms;
        TestSession.waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Alice submits the Forklift FL-01 pre-use check as the app posts a finished e-checklist, with its token. */
    private static void submitForkliftCheck() throws Exception {
        // The same body on every call adds one more submission each time, as the first-page count
        // in the paging tests relies on.
        String body = "{\"ContentID\":\"7001\",\"UserID\":\"1001\",\"ContentResponseCompleteList\":[{\"TaskListID\":\"45001\",\"UserAction\":\"Submit\",\"ContentResponseList\":[]}]}";
        // The path is appended by plain concatenation, so the base URL must end in a slash.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/UpdateContentDetail").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", Ut.getApiToken());
        // Try-with-resources closes the stream, which completes the request body before the
        // response is read.
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // For an error status, HttpURLConnection.getInputStream throws, so a rejected post fails
        // here with an IOException rather than a false assertion.
        assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Submitted"));
    }

    /** Logs in as alice (an Administrator, level 9, with the e-Checklists admin permission) and opens e-Checklists by user from the start, once it lists users. */
    private static EChecklistByUserActivity openUsers() throws Exception {
        // The server must be running before the login in tapTabFromTheStart.
        TestSession.startServer();
        // The supplier makes the helper wait until the admin-permission preference reads true,
        // then tap the tab by its label.
        Intent tab = EChecklistTabsTest.tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
                () -> PreferenceConnector.readBoolean(RuntimeEnvironment.getApplication(), "iseChecklistAdminPermission", false),
                RuntimeEnvironment.getApplication().getString(R.string.echecklist_by_user_tab));
        assertEquals(EChecklistByUserActivity.class.getName(), tab.getComponent().getClassName());
        EChecklistByUserActivity users = Robolectric.buildActivity(EChecklistByUserActivity.class, tab).setup().get();
        // More than one item means the users have loaded, not just one lone row.
        TestSession.waitFor(() -> users.rvUsersList.getAdapter() != null && users.rvUsersList.getAdapter().getItemCount() > 1);
        return users;
    }

    /** Waits until the shown fragment has listed the e-checklist in its list of rows. */
    private static void waitForRow(EChecklistByUserDetailsActivity a, String title) {
        // For any fragment other than Submitted or Scheduled, rv stays null and the poll keeps
        // waiting. vm is set whenever rv is.
        TestSession.waitFor(() -> {
            Fragment f = a.getCurrentFragment();
            EChecklistByUserDetailsFragmentViewModel vm = null;
            RecyclerView rv = null;
            if (f instanceof EChecklistByUserDetailsSubmittedFragment) {
                vm = ((EChecklistByUserDetailsSubmittedFragment) f).viewModel;
                rv = ((EChecklistByUserDetailsSubmittedFragment) f).uiHelperClass.rvUserDetails;
            } else if (f instanceof EChecklistByUserDetailsScheduledFragment) {
                vm = ((EChecklistByUserDetailsScheduledFragment) f).viewModel;
                rv = ((EChecklistByUserDetailsScheduledFragment) f).uiHelperClass.rvUserDetails;
            }
            // An empty or missing adapter means the rows are not bound yet, even if the view model
            // already holds data.
            if (rv == null || rv.getAdapter() == null || rv.getAdapter().getItemCount() == 0)
                return false;
            // Titles are read from the view model's list, so the row does not have to be laid out
            // or on screen.
            for (Object m : vm.getHomeScreenInterface().getMainUsersDetailsDataModel().getEfolderList())
                if (title.equals(((eFolderModel) m).getTaskTitle()))
                    return true;
            return false;
        });
    }

    /**
     * Creates a fresh holder that is never attached to the RecyclerView and binds it through the
     * adapter. Views read from it are copies, not the rows on screen, but listeners set during
     * binding are live.
     */
    static RecyclerView.ViewHolder bound(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        return h;
    }

    /**
     * Collects every row's texts by binding each adapter position in turn.
     */
    static List<String> rowTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            try {
                // A RuntimeException from binding a row, such as the footer, is logged and
                // skipped, so the remaining rows' texts are still collected.
                out.addAll(EChecklistTabsTest.texts(bound(rv, i).itemView));
            } catch (RuntimeException footer) {
                // the load-more footer row binds only while paging
                System.out.println("row " + i + ": " + footer);
            }
        return out;
    }
}
