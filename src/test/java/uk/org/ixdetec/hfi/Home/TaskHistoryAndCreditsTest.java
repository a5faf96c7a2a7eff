/*
 * The first test opens a scanned asset's task history screen through eFolderUtils and checks that
 * its history and submit cards start their screens with the asset's extras. The second test calls
 * CreditsManager's validation twice. Each Kotlin callback adds its result to a list, and the test
 * waits until that result has arrived.
 */
package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.openHome;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;

import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils;
import uk.org.ixdetec.hfi.ergonomics.CreditValidationResult;
import uk.org.ixdetec.hfi.ergonomics.CreditsManager;
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew;
import uk.org.ixdetec.hfi.taskHistory.TaskHistoryScreen;

/** An asset's task history screen; the ergonomics credit check. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class TaskHistoryAndCreditsTest {

    @Test
    public void scannedAssetOpensItsHistoryAndANewSubmission() throws Exception {
        MainActivity home = openHome();
        // The asset arguments reappear later: 9001 as elabelRID, 2 as AssestsPosition, and "My To
        // Do" joined by a comma to the title as stabName.
        eFolderUtils.navigateToAssetTasksCombinedActivity(home, "e-Checklist", "SCAN-9001", "701", "My To Do", "9001", 2, "Forklift daily check");
        TaskHistoryScreen screen = launch(started(home, TaskHistoryScreen.class));
        assertEquals("Forklift daily check", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());

        screen.findViewById(R.id.cvHistory).performClick();
        assertEquals("9001", started(screen, ToDoActivityNew.class).getStringExtra("elabelRID"));
        screen.findViewById(R.id.cvSubmitEFolder).performClick();
        Intent submit = started(screen, ElabelHomeNew.class);
        assertEquals("My To Do,Forklift daily check", submit.getStringExtra("stabName"));
        assertEquals("e-Checklist", submit.getStringExtra("myTodoType"));
        // The -1 default makes a missing position extra fail rather than read as zero.
        assertEquals(2, submit.getIntExtra("AssestsPosition", -1));
    }

    @Test
    public void creditsAreComputedFromTheItemAndCheckedAgainstTheBalance() {
        MainActivity home = openHome();
        List<CreditValidationResult> results = new ArrayList<>();
        // The callback is a Kotlin function written in Java, so it must return Unit.INSTANCE; 125
        // seconds counts as 3 started minutes.
        CreditsManager.INSTANCE.validateCreditsForItem(home, 2, 125, null, r -> { results.add(r); return kotlin.Unit.INSTANCE; });
        // Validation reports asynchronously, so the list's size shows when each call's result has
        // come in.
        TestSession.waitFor(() -> results.size() == 1);
        assertTrue(results.get(0).isSuccess());
        assertEquals(16, results.get(0).getRequiredCredits()); // 2 trainings x 5 + 3 started minutes x 2

        // This call needs 55 credits against a balance of 50, so it must fail with the message
        // checked below.
        CreditsManager.INSTANCE.validateCreditsForItem(home, 10, null, 5, r -> { results.add(r); return kotlin.Unit.INSTANCE; });
        TestSession.waitFor(() -> results.size() == 2);
        assertFalse(results.get(1).isCreditAvailable());
        assertEquals("Not enough credits: 55 needed, 50 left.", results.get(1).getError());
    }
}
