/*
 * Robolectric tests that apply the sort bottom sheet to several list screens and check both the
 * resulting row order and the chip label that reports the chosen column and direction. Each test
 * builds its screen from the intent a prior tap produced, waits for rows, then calls sort, which
 * opens the sheet with the screen's button, picks a column through pick and the popup menu,
 * chooses a direction and applies. order reads the bound rows' text to report the relative order
 * of known names, and texts collects all text on the window so the chip label can be found. Sheets
 * and menus are found through Robolectric's latest-dialog and latest-popup shadows, so each helper
 * compares with the dialog that was latest before its tap.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.ReportingDashboardMainActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsTrainingHistoryInfoActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserTrainingResultsActivity;

/** The sort sheet's pick orders the training history's, the user training results' and the e-checklists' lists, and the chip says so. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // taps land where the views show
public class ListSortTest {

    /**
     * order matches these as substrings of row text, so none may occur inside another's row; Dan
     * and Sam share a surname but neither full name contains the other.
     */
    private static final String ALICE = "Alice Walker", BEN = "Ben Hughes", DAN = "Dan Price", ERIN = "Erin Shaw", FAY = "Fay Morgan", SAM = "Sam Price";

    @Test
    public void trainingHistoryAndOneUsersHistorySortByThePickedColumn() {
        TestSession.startServer();
        TestSession.logIn();
        // setup() runs the full lifecycle, so the button exists and its click listener is attached
        // before performClick.
        ReportingDashboardMainActivity dashboard = Robolectric.buildActivity(ReportingDashboardMainActivity.class).setup().get();
        dashboard.findViewById(R.id.btnTrainingHistory).performClick();
        // Robolectric does not launch the next activity itself, so the intent recorded by the
        // click is used to build it here.
        TrainingHistoryActivity history = Robolectric.buildActivity(TrainingHistoryActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        RecyclerView withResults = history.findViewById(R.id.rvTrainingHistory);
        // Before any sort the rows are expected in ascending name order; waitFor is given the
        // condition so the list can finish loading.
        waitFor(() -> order(withResults, ALICE, BEN, DAN).equals(List.of(ALICE, BEN, DAN)));
        String name = history.getString(R.string.person_name);
        sort(history.findViewById(R.id.btnSortBy), name, true);
        waitFor(() -> order(withResults, ALICE, BEN, DAN).equals(List.of(DAN, BEN, ALICE)));
        // The chip label is the column's text joined to ": Desc" or ": Asc", and must appear among
        // the window's texts.
        waitFor(() -> texts(history).contains(name + ": Desc"));
        sort(history.findViewById(R.id.btnSortBy), name, false);
        // Sorting back to ascending must restore Alice, Ben, Dan, which shows that the direction
        // itself was applied.
        waitFor(() -> order(withResults, ALICE, BEN, DAN).equals(List.of(ALICE, BEN, DAN)));
        waitFor(() -> texts(history).contains(name + ": Asc"));

        // Row index 2 in ascending order is Dan, as the order check just above confirmed.
        CorrectiveActionTest.bound(withResults, 2).itemView.findViewById(R.id.btnViewDetails).performClick(); // Dan's history: newest first
        UserDetailsTrainingHistoryInfoActivity dan = Robolectric.buildActivity(UserDetailsTrainingHistoryInfoActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        RecyclerView programmes = dan.findViewById(R.id.rvTrainingHistoryUserDetailsInfo);
        String fire = "Fire Safety Awareness", forklift = "Forklift Theory"; // 502 on 1 Oct, FLT1 on 12 Sep
        waitFor(() -> order(programmes, fire, forklift).equals(List.of(fire, forklift)));
        String title = dan.getString(R.string.training_title_translated);
        sort(dan.findViewById(R.id.btnSortBy), title, true); // by training code, as the titles start
        // Descending by code puts FLT1 before 502 because 'F' sorts after '5', so Forklift comes
        // first.
        waitFor(() -> order(programmes, fire, forklift).equals(List.of(forklift, fire)));
        waitFor(() -> texts(dan).contains(title + ": Desc"));
        sort(dan.findViewById(R.id.btnSortBy), title, false);
        waitFor(() -> order(programmes, fire, forklift).equals(List.of(fire, forklift)));
        waitFor(() -> texts(dan).contains(title + ": Asc"));
    }

    @Test
    public void eChecklistsByUserSortByThePickedColumn() throws Exception {
        TestSession.startServer();
        // The intent recorded by tapping the named tab is used to build the by-user screen
        // directly.
        Intent tab = EChecklistTabsTest.tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
                () -> PreferenceConnector.readBoolean(RuntimeEnvironment.getApplication(), "iseChecklistAdminPermission", false),
                RuntimeEnvironment.getApplication().getString(R.string.echecklist_by_user_tab));
        EChecklistByUserActivity byUser = Robolectric.buildActivity(EChecklistByUserActivity.class, tab).setup().get();
        // Only Alice and Ben have to appear before sorting starts; the later checks require all
        // six names.
        waitFor(() -> order(byUser.rvUsersList, ALICE, BEN).size() == 2);
        String identifier = byUser.getString(R.string.person_identifier_hint); // DL-1001 (Alice) ... DL-1006 (Sam)
        sort(byUser.findViewById(R.id.btnSortBy), identifier, true);
        // Descending identifiers run DL-1006 down to DL-1001, which exactly reverses the six
        // names.
        waitFor(() -> order(byUser.rvUsersList, ALICE, BEN, DAN, ERIN, FAY, SAM).equals(List.of(SAM, FAY, ERIN, DAN, BEN, ALICE)));
        waitFor(() -> texts(byUser).contains(identifier + ": Desc"));
        sort(byUser.findViewById(R.id.btnSortBy), identifier, false);
        waitFor(() -> order(byUser.rvUsersList, ALICE, BEN, DAN, ERIN, FAY, SAM).equals(List.of(ALICE, BEN, DAN, ERIN, FAY, SAM)));
        waitFor(() -> texts(byUser).contains(identifier + ": Asc"));
    }

    @Test
    public void userTrainingResultsSortByThePickedColumn() {
        TestSession.startServer();
        TestSession.logIn();
        UserTrainingResultsActivity results = Robolectric.buildActivity(UserTrainingResultsActivity.class).setup().get();
        RecyclerView users = results.findViewById(R.id.rv_user_training_results);
        waitFor(() -> order(users, ALICE, BEN).equals(List.of(ALICE, BEN)));
        String identifier = results.getString(R.string.person_identifier_hint); // DL-1001 (Alice), DL-1002 (Ben)
        sort(results.findViewById(R.id.btnSortBy), identifier, true);
        // DL-1002 sorts above DL-1001 in descending order, so Ben moves ahead of Alice.
        waitFor(() -> order(users, ALICE, BEN).equals(List.of(BEN, ALICE)));
        waitFor(() -> texts(results).contains(identifier + ": Desc"));
        sort(results.findViewById(R.id.btnSortBy), identifier, false);
        // The return to ascending is checked by row order alone.
        waitFor(() -> order(users, ALICE, BEN).equals(List.of(ALICE, BEN)));
    }

    @Test
    public void mySubmittedSortsByThePickedColumn() throws Exception {
        TestSession.startServer();
        Intent tab = EChecklistTabsTest.tapTabFromTheStart("WEST", "hannah.cole", "Hygiene#303",
                () -> PreferenceConnector.readBoolean(RuntimeEnvironment.getApplication(), "iseChecklistAdminPermission", false),
                RuntimeEnvironment.getApplication().getString(R.string.my_submitted_tab));
        ToDoActivityNew submitted = Robolectric.buildActivity(ToDoActivityNew.class, tab).setup().get();
        String cold = "Cold Store Temperature Checks", allergen = "Allergen Labelling Checks", delivery = "Delivery Bay Hygiene"; // due 12, 15, 9 Dec
        waitFor(() -> order(submitted.recyclerView, cold, allergen, delivery).equals(List.of(cold, allergen, delivery)));
        String due = submitted.getString(R.string.due_date_without_colon);
        sort(submitted.btnSortBy, due, false);
        // Ascending by due date gives 9 Dec Delivery, 12 Dec Cold Store, 15 Dec Allergen.
        waitFor(() -> order(submitted.recyclerView, cold, allergen, delivery).equals(List.of(delivery, cold, allergen)));
        waitFor(() -> texts(submitted).contains(due + ": Asc"));
        sort(submitted.btnSortBy, due, true);
        // Descending reverses that: 15 Dec Allergen, 12 Dec Cold Store, 9 Dec Delivery.
        waitFor(() -> order(submitted.recyclerView, cold, allergen, delivery).equals(List.of(allergen, cold, delivery)));
        waitFor(() -> texts(submitted).contains(due + ": Desc"));
    }

    @Test
    public void allSubmittedOpensSortFromItsMoreMenu() throws Exception {
        TestSession.startServer();
        Intent tab = EChecklistTabsTest.tapTabFromTheStart("DEMO", "alice.walker", "Training#2024",
                () -> PreferenceConnector.readBoolean(RuntimeEnvironment.getApplication(), "iseChecklistAdminPermission", false),
                RuntimeEnvironment.getApplication().getString(R.string.all_submitted));
        ToDoActivityNew all = Robolectric.buildActivity(ToDoActivityNew.class, tab).setup().get(); // an administrator: More instead of Sort
        // The adapter must exist and hold rows before More is tapped.
        waitFor(() -> all.recyclerView.getAdapter() != null && all.recyclerView.getAdapter().getItemCount() > 0);
        // Kept so a newly opened sheet can be told apart from an older dialog by identity.
        Dialog before = ShadowDialog.getLatestDialog();
        TestSession.tapOn(all.btnMore);
        pick(all.getString(R.string.sort));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The Apply button identifies the new dialog as the sort sheet, not some other dialog.
        assertTrue(sheet != before && sheet.isShowing() && sheet.findViewById(R.id.btnApplySortBy) != null);
    }

    /**
     * Opens Sort with the screen's Sort button, taps the column (unless row 1 shows it already) and the direction,
     * and applies.
     */
    private static void sort(View button, String column, boolean descending) {
        // The latest dialog before the tap; a different, showing dialog afterwards proves the
        // button opened a sheet.
        Dialog before = ShadowDialog.getLatestDialog();
        TestSession.tapOn(button);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != before && sheet.isShowing());
        ((BottomSheetDialog) sheet).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED); // dragged up: Apply shows too
        // Idling the main looper lets the state change and layout run before any view in the sheet
        // is read or tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Row 1's column label; it already shows a column, and tapping it opens a popup menu of
        // columns.
        TextView picked = sheet.findViewById(R.id.tvSelectColumn1);
        // Skipping the menu when the column is already chosen avoids picking from a menu that was
        // never opened.
        if (!picked.getText().toString().equals(column)) {
            TestSession.tapOn(picked);
            pick(column);
        }
        // Confirms that the pick, or the existing choice, left the wanted column in row 1.
        assertEquals(column, picked.getText().toString());
        TestSession.tapOn(sheet.findViewById(descending ? R.id.tvDscRow1 : R.id.tvAscRow1));
        // Apply is only reachable once the sheet is expanded; this catches an expansion that did
        // not take effect.
        assertTrue(TestSession.inView(sheet.findViewById(R.id.btnApplySortBy)));
        TestSession.tapOn(sheet.findViewById(R.id.btnApplySortBy));
        // Applying closes the sheet, so a sheet that stays open means the sort was not applied.
        assertFalse(sheet.isShowing());
    }

    /** Taps the item of that title in the popup menu showing. */
    static void pick(String title) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the menu's list is laid out
        ListView items;
        try {
            // PopupMenu keeps its helper in the private field mPopup; its getPopup result exposes
            // the shown ListView through getListView.
            java.lang.reflect.Field popup = PopupMenu.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            Object helper = popup.get(ShadowPopupMenu.getLatestPopupMenu());
            java.lang.reflect.Method shown = helper.getClass().getMethod("getPopup");
            Object list = shown.invoke(helper);
            java.lang.reflect.Method view = list.getClass().getMethod("getListView");
            view.setAccessible(true);
            items = (ListView) view.invoke(list);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown unchecked, so the calling test fails at this
            // point.
            throw new IllegalStateException(e);
        }
        // Only laid-out children are scanned, so a title scrolled out of the menu's view is not
        // found.
        for (int i = 0; i < items.getChildCount(); i++)
            if (EChecklistTabsTest.texts(items.getChildAt(i)).contains(title)) {
                TestSession.tapOn(items.getChildAt(i));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the list clicks once the press has shown
                return;
            }
        // The message lists every text in the menu so a wrong or renamed title can be seen.
        throw new AssertionError(title + " not in " + EChecklistTabsTest.texts(items));
    }

    /** Which of {@code among} the list's rows show, in the order shown. */
    private static List<String> order(RecyclerView list, String... among) {
        List<String> out = new ArrayList<>();
        // With no adapter the loop never runs and the result is empty, which keeps waitFor
        // conditions false while the list loads.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++)
            try {
                // bound binds row i and returns its holder; each name is added only at its first
                // match, so later rows repeating it change nothing.
                for (String text : EChecklistTabsTest.texts(CorrectiveActionTest.bound(list, i).itemView))
                    for (String one : among)
                        if (text.contains(one) && !out.contains(one))
                            out.add(one);
            } catch (RuntimeException footer) {
                // the load-more footer binds only while paging
            }
        // Names that no row shows are left out, so comparing with a full expected list fails until
        // every name has appeared.
        return out;
    }

    /**
     * Collects every text under the window's decor view, including the sort chip outside the list.
     */
    private static List<String> texts(Activity screen) {
        return EChecklistTabsTest.texts(screen.getWindow().getDecorView());
    }
}
