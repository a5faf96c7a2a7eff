/*
 * Drives the toolkit screen under Robolectric against the stub server. Each test starts the
 * server, logs the same demo user in, builds ToolKitsUpdatedActivity and waits for a known toolkit
 * title before doing anything else. Rows are then found and clicked by their visible text through
 * Screens. Each test checks the outcome on screen, in the records StubServer stored, or in the
 * next activity the toolkit screen started. Screens.until moves the main looper's clock on between
 * checks, so every wait lets posted work run and fails after about ten seconds.
 */
package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;
import static uk.org.ixdetec.hfi.undertake_training.Screens.await;
import static uk.org.ixdetec.hfi.undertake_training.Screens.click;
import static uk.org.ixdetec.hfi.undertake_training.Screens.withText;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** A trainee browses the toolkits of the organisation, opens one and starts a programme. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the rows' sizes are checked
public class SystemTrainingTest {

    private ToolKitsUpdatedActivity toolkits;

    @Before
    public void openToolkitsAsDan() {
        // The order is server, log-in, then the activity, so the screen's first loads come after
        // the session exists.
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View root = toolkits.getWindow().getDecorView();
        // Every test starts from a drawn toolkit list; a click made before this wait could find no
        // row yet.
        await(root, "Warehouse Vehicles");
    }

    @Test
    public void toolkitShowsItsProgrammesAndOneStarts() {
        View root = toolkits.getWindow().getDecorView();
        // This check runs after the setup's wait, so a missing title means the toolkit was left
        // out, not that it was still loading.
        assertTrue(withText(root, "Care Essentials") == null); // another organisation's toolkit
        click(root, "Fire Safety");
        await(root, "Fire Safety Awareness");
        await(root, "Result date: 01-10-2026 9:40 AM"); // dan's kept pass, with no programme response behind it
        // Back returns from Fire Safety's programmes to the toolkit list, so Manual Handling can
        // be clicked under the same root.
        toolkits.getOnBackPressedDispatcher().onBackPressed();
        click(root, "Manual Handling");
        View row = await(root, "Manual Handling Basics");
        while (row.getId() != uk.org.ixdetec.hfi.R.id.llMainAllProgrammes) row = (View) row.getParent();
        android.view.ViewGroup list = (android.view.ViewGroup) row.getParent();
        // Takes the row right after this one; getChildAt returns null if this row is the last
        // child.
        View second = list.getChildAt(list.indexOfChild(row) + 1);
        int[] at = new int[2];
        second.getLocationInWindow(at);
        // For example, a second row whose top is at y 1800 with a height of 200 passes only if the
        // decor view is at least 2000 pixels tall.
        assertTrue("the toolkit's second programme is on the screen", at[1] + second.getHeight() <= root.getHeight());

        click(root, "Manual Handling Basics");
        // Waits until the click's training start has reached the stub server before reading its
        // fields.
        until(() -> StubServer.stored("trainingStarts").size() == 1);
        JsonObject start = StubServer.stored("trainingStarts").get(0).getAsJsonObject();
        assertEquals("1003", start.get("UserID").getAsString());
        assertEquals("501", start.get("CBTIdent").getAsString());
        android.content.Intent[] opened = new android.content.Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is kept inside the
        // condition; a second call would return the next start or null.
        until(() -> (opened[0] = org.robolectric.Shadows.shadowOf(toolkits).getNextStartedActivity()) != null);
        assertEquals(ISQuestionBaseActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void programmeWithUnpassedPrerequisiteDoesNotStart() {
        View root = toolkits.getWindow().getDecorView();
        click(root, "Warehouse Vehicles");
        await(root, "Forklift Refresher");
        click(root, "Forklift Refresher");
        // Waits for a shown dialog with the prerequisite message; the next line checks that no
        // training start was stored.
        Screens.dialogShowing("Complete Manual Handling Basics before starting this training.");
        assertEquals(0, StubServer.stored("trainingStarts").size());
    }

    /** A toolkit with more programmes than a page lists the page's last one too, above the load-more footer. */
    @Test
    public void toolkitWithMoreThanAPageListsThePagesLastProgramme() {
        int page = uk.org.ixdetec.hfi.Utils.Constants.TOOL_KITS_PAGE_SIZE;
        for (int i = 1; i <= page; i++) { // with Fire Safety Awareness, one more than a page
            JsonObject programme = new JsonObject();
            // Content IDs count up from 9401 and the titles are zero-padded, so each added
            // programme is distinct: with a page size of 20 they run from Fire drill 01 to Fire
            // drill 20.
            programme.addProperty("ContentID", String.valueOf(9400 + i));
            programme.addProperty("ContentTitle", String.format("Fire drill %02d", i));
            programme.addProperty("CbtType", "Normal");
            programme.addProperty("ToolkitId", "14");
            programme.addProperty("ToolkitName", "Fire Safety");
            programme.addProperty("OrganID", "101");
            StubServer.store("programmes", programme);
        }
        click(toolkits.getWindow().getDecorView(), "Fire Safety");
        // requireView throws if the fragment has no view, so this lookup depends on the click
        // having shown the programmes fragment.
        androidx.recyclerview.widget.RecyclerView rows = toolkits.fragmentGlobalAllProgrammes.requireView().findViewById(uk.org.ixdetec.hfi.R.id.rvAllProgrammes);
        until(() -> rows.isShown() && rows.getAdapter() != null && rows.getAdapter().getItemCount() > page); // the header and the first page
        rows.scrollToPosition(page); // the page's last programme (the header is at 0)
        // Only laid-out positions have a view, and findViewByPosition returns null until the
        // scroll's layout pass runs, which the clock moving on inside until provides.
        until(() -> {
            View row = rows.getLayoutManager().findViewByPosition(page);
            android.widget.TextView title = row == null ? null : row.findViewById(uk.org.ixdetec.hfi.R.id.textViewSelectTitle);
            return title != null && title.length() > 0;
        });
    }
}
