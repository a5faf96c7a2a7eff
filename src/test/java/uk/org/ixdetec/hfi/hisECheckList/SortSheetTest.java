package uk.org.ixdetec.hfi.hisECheckList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;
import static uk.org.ixdetec.hfi.undertake_training.Screens.tap;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Home.MyTrainingsActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** The sort sheet of the toolkit list, My e-Folders and My dashboard's e-Learning, opened from each list's menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // taps land where the views are drawn
public class SortSheetTest {

    @Test
    public void toolkitListSortsSystemTrainingsByTitleAndUploadedOnesByCompletionDate() throws Exception {
        ToolKitsUpdatedActivity toolkits = openTrainings();
        ((BottomNavigationView) toolkits.findViewById(R.id.bottomNavigationToolKits)).setSelectedItemId(R.id.allProgrammesFragment);
        View list = toolkits.fragmentGlobalAllProgrammes.requireView();
        waitFor(() -> !titles(list, R.id.rvAllProgrammes, R.id.textViewSelectTitle).isEmpty());
        TestSession.shot(toolkits.getWindow().getDecorView(), "trainings-hub");

        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        TestSession.shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "sort-sheet");
        assertEquals("Ascending", sort("Training", false));
        assertRows(list, R.id.rvAllProgrammes, R.id.textViewSelectTitle, "Fire exits and extinguishers", "Fire Safety Awareness");
        assertEquals("Training Title: Asc", chip(list));
        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        sort(null, true);
        assertRows(list, R.id.rvAllProgrammes, R.id.textViewSelectTitle, "Visitor Induction", "Site Induction");
        assertEquals("Training Title: Desc", chip(list));

        TabLayout tabs = list.findViewById(R.id.tab_layout);
        tabs.getTabAt(3).select(); // Uploaded training: alice's First Aid at Work (2025), Managing Safely (2021), Manual Handling (not uploaded)
        assertRows(list, R.id.rvAllProgrammes, R.id.textViewSelectTitle, "Manual Handling", "First Aid at Work");
        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        assertEquals("Latest First", sort("Completion date", true));
        assertRows(list, R.id.rvAllProgrammes, R.id.textViewSelectTitle, "First Aid at Work", "Managing Safely");
        assertEquals("Completion Date: Latest First", chip(list));
        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        assertEquals("Oldest First", sort(null, false));
        assertRows(list, R.id.rvAllProgrammes, R.id.textViewSelectTitle, "Manual Handling", "Managing Safely");
    }

    /** After a toolkit's list, All training's Uploaded training tab tapped before the system list has answered lists the uploads. */
    @Test
    public void uploadedTrainingTappedBeforeTheSystemListAnswersListsTheUploads() {
        ToolKitsUpdatedActivity toolkits = openTrainings("ben.hughes", "Forklift!7");
        View list = toolkits.fragmentGlobalAllProgrammes.requireView(), rows = list.findViewById(R.id.rvAllProgrammes);
        tap(Screens.await(toolkits.fragmentGlobalToolKits.requireView(), "Fire Safety")); // the toolkit
        until(rows::isShown); // its list
        toolkits.getOnBackPressedDispatcher().onBackPressed();
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        View uploaded = tabs.getTabAt(3).view;
        synchronized (StubServer.class) { // the server answers nothing meanwhile (its handlers run under this lock)
            tap(toolkits.findViewById(R.id.allProgrammesFragment)); // All training
            until(() -> uploaded.isShown() && uploaded.getWidth() > 0);
            tabs.scrollTo(10_000, 0); // the strip swiped to its end
            tap(uploaded);
        }
        Screens.await(rows, "Managing Safely");
        until(rows::isShown);
        assertNull(Screens.withText(rows, "Fire Safety Awareness")); // no system training
    }

    @Test
    public void myEFoldersSortByNameAndCreationDate() throws Exception {
        View list = openTrainings().fragmentGlobalToolKits.requireView();
        waitFor(() -> !titles(list, R.id.recyclerViewToolkits, R.id.gridviewToolkitName).isEmpty());
        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        assertEquals("Ascending", sort("Alphabetic order", false));
        assertRows(list, R.id.recyclerViewToolkits, R.id.gridviewToolkitName, "Fire Safety", "Manual Handling");
        assertEquals("Alphabetic Order: Asc", chip(list));
        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        sort(null, true);
        assertRows(list, R.id.recyclerViewToolkits, R.id.gridviewToolkitName, "Warehouse Vehicles", "Warehouse Racking");

        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        assertEquals("Latest First", sort("By creation date", true)); // the other column in place of the name: the Site Access toolkit was made last, 55 before it
        assertRows(list, R.id.recyclerViewToolkits, R.id.gridviewToolkitName, "Site Access", "Site Inspections");
        assertEquals("By Creation Date: Latest First", chip(list));
    }

    /** Descending tapped on the reopened sheet, closed without Apply, leaves the applied sort A to Z. */
    @Test
    public void myEFoldersSortDirectionChangesOnlyOnApply() throws Exception {
        View list = openTrainings().fragmentGlobalToolKits.requireView();
        waitFor(() -> !titles(list, R.id.recyclerViewToolkits, R.id.gridviewToolkitName).isEmpty());
        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        sort("Alphabetic order", false);
        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.tvDscRow1));
        tap(sheet.findViewById(R.id.imgClose));
        until(() -> !sheet.isShowing());
        tap(list.findViewById(R.id.ivMore));
        ListSortTest.pick("Sort");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnApplySortBy)); // the sort as it was applied
        assertRows(list, R.id.recyclerViewToolkits, R.id.gridviewToolkitName, "Fire Safety", "Manual Handling");
        assertEquals("Alphabetic Order: Asc", chip(list));
    }

    @Test
    public void myDashboardELearningSortsByTitle() throws Exception {
        MyDashboardActivity dashboard = myDashboardSortedByTraining("alice.walker", "Training#2024");
        View list = dashboard.getWindow().getDecorView();
        assertEquals("Training: Asc", chip(list));
        // the ascending sort asks for the list twice (sortByFilterApplied), and no answer is cancelled: both are
        // answered (with the first load's, three) before the descending sort, so no ascending answer lands after its own
        until(() -> StubServer.received().stream().filter(r -> r.endsWith("/GetTrainingsByToolkit")).count() >= 3);
        StubServer.awaitQuiet();
        tap(dashboard.findViewById(R.id.btnMore));
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sortBy) != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sortBy));
        sort(null, true);
        assertInOrder(list, R.id.rveLearning, R.id.eLearningTitle, true);
        assertEquals("Training: Desc", chip(list));
    }

    /** The reset chip drops the sort, and the e-Learning list comes back in its unsorted order. */
    @Test
    public void myDashboardResetChipListsTheUnsortedOrderAgain() throws Exception {
        TestSession.startServer();
        MainActivity home = TestSession.openNativeHome("DEMO", "alice.walker", "Training#2024");
        MyDashboardActivity dashboard = open(home, R.id.cvMyDashboard, MyDashboardActivity.class);
        View list = dashboard.getWindow().getDecorView();
        waitFor(() -> titles(list, R.id.rveLearning, R.id.eLearningTitle).size() > 1);
        List<String> unsorted = titles(list, R.id.rveLearning, R.id.eLearningTitle);
        tap(dashboard.findViewById(R.id.btnMore));
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sortBy) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sortBy));
        sort("Training", true);
        until(() -> StubServer.received().stream().filter(r -> r.endsWith("/GetTrainingsByToolkit")).count() >= 3);
        StubServer.awaitQuiet();
        assertInOrder(list, R.id.rveLearning, R.id.eLearningTitle, true);
        org.junit.Assert.assertNotEquals(unsorted, titles(list, R.id.rveLearning, R.id.eLearningTitle));
        tap(dashboard.findViewById(R.id.llReset));
        assertRows(list, R.id.rveLearning, R.id.eLearningTitle, unsorted.toArray(new String[0]));
        assertNull(chip(list));
    }

    @Test
    public void myDashboardMyResultsListsTheResultsAfterASort() {
        MyDashboardActivity dashboard = myDashboardSortedByTraining("dan.price", "Pallet#31");
        tap(((TabLayout) dashboard.findViewById(R.id.tabLayouteLearning)).getTabAt(1).view); // My results
        assertRows(dashboard.getWindow().getDecorView(), R.id.rveLearning, R.id.textView_CourseTitle_HFResuls, "Fire Safety Awareness"); // Forklift Theory below it
    }

    /** Logs in, opens My dashboard from the home's tile and sorts its e-Learning list by Training, A to Z, from the more sheet's Sort by. */
    private static MyDashboardActivity myDashboardSortedByTraining(String user, String password) {
        TestSession.startServer();
        MainActivity home = TestSession.openNativeHome("DEMO", user, password);
        MyDashboardActivity dashboard = open(home, R.id.cvMyDashboard, MyDashboardActivity.class);
        View list = dashboard.getWindow().getDecorView();
        waitFor(() -> titles(list, R.id.rveLearning, R.id.eLearningTitle).size() > 1);
        tap(dashboard.findViewById(R.id.btnMore));
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sortBy) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sortBy)); // the more sheet's Sort by, shown as the sheet opens
        assertEquals("Ascending", sort("Training", false));
        assertInOrder(list, R.id.rveLearning, R.id.eLearningTitle, false);
        return dashboard;
    }

    /**
     * In the open sort sheet, as a user does: taps the column picker and the column (none: keeps the picked one), then
     * Ascending or Descending, then Apply; returns the direction's label.
     */
    private static String sort(String column, boolean descending) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (column != null) {
            tap(sheet.findViewById(R.id.tvSelectColumn1));
            ListSortTest.pick(column);
            assertEquals(column, ((TextView) sheet.findViewById(R.id.tvSelectColumn1)).getText().toString());
        }
        TextView direction = sheet.findViewById(descending ? R.id.tvDscRow1 : R.id.tvAscRow1);
        tap(direction);
        tap(sheet.findViewById(R.id.btnApplySortBy));
        until(() -> !sheet.isShowing()); // Apply closes the sheet
        return direction.getText().toString();
    }

    /** Waits until the list's first rows show these titles. */
    private static void assertRows(View screen, int listId, int titleId, String... first) {
        List<String> expected = Arrays.asList(first);
        List<String> shown = new ArrayList<>();
        try {
            waitFor(() -> {
                shown.clear();
                shown.addAll(titles(screen, listId, titleId));
                return shown.size() >= first.length && shown.subList(0, first.length).equals(expected);
            });
        } catch (AssertionError e) {
            throw new AssertionError("rows " + shown + ", expected first " + expected);
        }
    }

    /** Waits until the list's rows laid out on the screen are in title order, A to Z or Z to A. */
    private static void assertInOrder(View screen, int listId, int titleId, boolean descending) {
        until(() -> {
            List<String> shown = titles(screen, listId, titleId), sorted = new ArrayList<>(shown);
            sorted.sort(descending ? String.CASE_INSENSITIVE_ORDER.reversed() : String.CASE_INSENSITIVE_ORDER);
            return shown.size() > 1 && shown.equals(sorted);
        });
    }

    /** The titles of the shown list's rows laid out on the screen, in the list's order (rows on their way out left aside). */
    private static List<String> titles(View screen, int listId, int titleId) {
        RecyclerView list = screen.findViewById(listId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++)
            if (list.getChildAdapterPosition(list.getChildAt(i)) != RecyclerView.NO_POSITION)
                rows.add(list.getChildAt(i));
        rows.sort(java.util.Comparator.comparingInt(row -> list.getChildAdapterPosition(row)));
        List<String> titles = new ArrayList<>();
        for (View row : rows) {
            TextView title = row.findViewById(titleId);
            if (title != null && title.length() > 0)
                titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The sort chip's text. */
    private static String chip(View screen) {
        ViewGroup chips = screen.findViewById(R.id.llChipsCollection);
        TextView value = chips.findViewById(R.id.tvChipsValue);
        return value == null ? null : value.getText().toString();
    }

    /** Logs in as alice, opens the trainings hub from the home's tile and its Undertake training (My e-Folders). */
    private static ToolKitsUpdatedActivity openTrainings() {
        return openTrainings("alice.walker", "Training#2024");
    }

    private static ToolKitsUpdatedActivity openTrainings(String user, String password) {
        TestSession.startServer();
        MainActivity home = TestSession.openNativeHome("DEMO", user, password);
        MyTrainingsActivity hub = open(home, R.id.cvTrainingGuides, MyTrainingsActivity.class);
        return open(hub, R.id.button_UdertakeTraining, ToolKitsUpdatedActivity.class);
    }

    /** Clicks the screen's view once it shows (past the screens' double-tap guard) and starts the activity it opens. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        waitFor(() -> from.findViewById(viewId) != null && from.findViewById(viewId).isShown() && Ut.canUserNavigate());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        from.findViewById(viewId).performClick();
        Intent[] opened = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity())
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()))
                    opened[0] = i;
            return opened[0] != null;
        });
        return Robolectric.buildActivity(type, opened[0]).setup().get();
    }
}
