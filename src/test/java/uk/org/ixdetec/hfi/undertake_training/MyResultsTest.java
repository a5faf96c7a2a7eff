package uk.org.ixdetec.hfi.undertake_training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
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

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.createVideo.ScormWebViewActivity;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** J28: a trainee opens the results tab, sees the outcome of each training taken, filters them by status and opens a certificate. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class MyResultsTest {

    private ToolKitsUpdatedActivity openResults() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolKitsUpdatedActivity.class)
                .putExtra("isFromMyResultsActivity", true);
        return Robolectric.buildActivity(ToolKitsUpdatedActivity.class, intent).setup().get();
    }

    @Test
    public void resultsTabListsTheTraineesOutcomes() throws Exception {
        View results = openResults().fragmentGlobalResults.requireView();
        await(results, "Fire Safety Awareness");
        await(results, "Forklift Theory");
        assertFalse(await(results, "Load More").isShown()); // Issue 67 (4): both of his two results listed, no LOAD MORE under them
        TestSession.shot(results.getRootView(), "my-results-complete");
        assertNull(withText(results, "Manual Handling Basics")); // never taken
        Screens.tap(results.findViewById(R.id.ivMore)); // the more menu offers the export of the listed rows
        android.view.MenuItem export = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.export_excel);
        assertTrue(export.getTitle().toString(), export.isEnabled());

        Screens.tap(withText(results, "Failed")); // the status card filters the list on the server
        until(() -> withText(results, "Fire Safety Awareness") == null);
        await(results, "Forklift Theory");
    }

    @Test
    public void passedResultOpensItsCertificateForTheTrainee() {
        ToolKitsUpdatedActivity activity = openResults();
        View results = activity.fragmentGlobalResults.requireView();
        Screens.click(await(results, "Fire Safety Awareness"), "Fire Safety Awareness");
        View sheet = Screens.dialogShowing("Fire Safety Awareness");
        sheet.findViewById(R.id.printCertificate).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScormWebViewActivity.class.getName(), page.getComponent().getClassName()); // no custom-tab browser here: the web view
        assertTrue(page.getStringExtra("scormUrl"), page.getStringExtra("scormUrl").endsWith("CBT/Certificate.ashx?UserID=1003&CBTIdent=502&MA=Y&TR=%@TR1003"));
    }

    @Test
    public void resultOpensTheReviewOfTheTraineesAnswers() {
        ToolKitsUpdatedActivity activity = openResults();
        View results = activity.fragmentGlobalResults.requireView();
        Screens.click(await(results, "Fire Safety Awareness"), "Fire Safety Awareness");
        Screens.dialogShowing("Fire Safety Awareness").findViewById(R.id.viewResponse).performClick();
        Intent[] review = new Intent[1];
        until(() -> (review[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ISQuestionBaseActivity.class.getName(), review[0].getComponent().getClassName());
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, review[0]).setup().get();
        await(player.getWindow().getDecorView(), "User: Dan Price"); // the result summary of the chosen response
        await(player.getWindow().getDecorView(), "502 - Fire Safety Awareness");
        assertTrue(TestSession.inView(withText(player.getWindow().getDecorView(), "User: Dan Price")));
    }
}
