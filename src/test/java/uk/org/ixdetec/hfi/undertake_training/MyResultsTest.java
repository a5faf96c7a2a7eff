package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertNull;
import static uk.org.ixdetec.hfi.undertake_training.Screens.until;
import static uk.org.ixdetec.hfi.undertake_training.Screens.await;
import static uk.org.ixdetec.hfi.undertake_training.Screens.withText;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** J28: a trainee opens the results tab, sees the outcome of each training taken and filters them by status. */
@RunWith(RobolectricTestRunner.class)
public class MyResultsTest {

    @Test
    public void resultsTabListsTheTraineesOutcomes() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolKitsUpdatedActivity.class)
                .putExtra("isFromMyResultsActivity", true);
        ToolKitsUpdatedActivity activity = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, intent).setup().get();
        View results = activity.fragmentGlobalResults.requireView();
        await(results, "Fire Safety Awareness");
        await(results, "Forklift Theory");
        assertNull(withText(results, "Manual Handling Basics")); // never taken

        Screens.click(results, "Failed"); // the status chip filters the list on the server
        until(() -> withText(results, "Fire Safety Awareness") == null);
        await(results, "Forklift Theory");
    }
}
