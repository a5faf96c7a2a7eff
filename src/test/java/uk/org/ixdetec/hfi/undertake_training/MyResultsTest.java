/*
 * Opens the results tab of the toolkits screen as a logged-in trainee against the stub server, and
 * checks what it lists, how it pages, filters and searches, and what a tapped result opens. Every
 * test goes through openResults or repeats its steps: the server is started and seeded before the
 * login, and the activity is built with isFromMyResultsActivity set. Extra results stored first
 * push the list past one page, and a Realm query checks the offline copy. NATIVE graphics give
 * views real sizes, so heights and on-screen checks mean something.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.createVideo.ScormWebViewActivity;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** A trainee opens the results tab, sees the outcome of each training taken, filters them by status and opens a certificate. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class MyResultsTest {

    /**
     * With no extra results, only the trainee's own seeded results are listed: the two the tests
     * look for.
     */
    private ToolKitsUpdatedActivity openResults() {
        return openResults(0);
    }

    /** Opens dan's results with more kept results of his (Course 1 ... Course more) on the server. */
    private ToolKitsUpdatedActivity openResults(int more) {
        // Results are stored before logIn, so they are already on the server when the tab loads;
        // with more at 0 the loop stores nothing.
        TestSession.startServer();
        // For more = 28 this stores "Course 1" to "Course 28" with content ids C1 to C28, all
        // Passed.
        for (int i = 1; i <= more; i++) {
            com.google.gson.JsonObject result = new com.google.gson.JsonObject();
            // User 1003 is the trainee who logs in below, the same id that appears in the
            // certificate address.
            result.addProperty("UserID", "1003");
            result.addProperty("ContentID", "C" + i);
            result.addProperty("Title", "Course " + i);
            result.addProperty("ResultStatus", "Passed");
            result.addProperty("ResultDate", "2026-08-01T09:00:00");
            StubServer.store("trainingResults", result);
        }
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        // The flag opens the toolkits screen on its results tab, whose fragment the tests then
        // read as fragmentGlobalResults.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolKitsUpdatedActivity.class)
                .putExtra("isFromMyResultsActivity", true);
        return Robolectric.buildActivity(ToolKitsUpdatedActivity.class, intent).setup().get();
    }

    @Test
    public void resultsTabListsTheTraineesOutcomes() throws Exception {
        // requireView throws if the fragment has no view yet, so a missing tab fails here rather
        // than later on a null.
        View results = openResults().fragmentGlobalResults.requireView();
        await(results, "Fire Safety Awareness");
        await(results, "Forklift Theory");
        assertFalse(await(results, "Load More").isShown()); // both of his two results listed, no LOAD MORE under them
        RecyclerView list = results.findViewById(R.id.rvMyResults);
        // The last adapter position is the footer row, and position 1 is an ordinary result row to
        // compare it with.
        View footer = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        int row = list.findViewHolderForAdapterPosition(1).itemView.getHeight();
        // The message shows both heights when the check fails.
        assertTrue(footer.getHeight() + " under rows of " + row, footer.getHeight() < row); // the list ends at its last row, no blank page under it
        TestSession.shot(results.getRootView(), "my-results-complete");
        // withText gives null when no view shows the text; this check and the filter wait below
        // rely on that.
        assertNull(withText(results, "Manual Handling Basics")); // never taken
        Screens.tap(results.findViewById(R.id.ivMore)); // the more menu offers the export of the listed rows
        // getLatestPopupMenu returns the popup that the tap on the more icon just showed.
        android.view.MenuItem export = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.export_excel);
        assertTrue(export.getTitle().toString(), export.isEnabled());

        // Fire Safety Awareness drops out while Forklift Theory stays, so Forklift Theory is the
        // failed result the card keeps.
        Screens.tap(withText(results, "Failed")); // the status card filters the list on the server
        until(() -> withText(results, "Fire Safety Awareness") == null);
        await(results, "Forklift Theory");
    }

    @Test
    public void loadMoreShowsWhileTheNextPageLoads() throws Exception {
        // Worked through: 28 stored plus the trainee's 2 gives 30, served as 25 and then 5.
        View results = openResults(28).fragmentGlobalResults.requireView(); // 30 results: a page of 25, then 5
        await(results, "Forklift Theory");
        RecyclerView list = results.findViewById(R.id.rvMyResults);
        list.scrollToPosition(26); // the footer under the first page
        // Measured with the list's own current size, so the forced pass changes no dimensions and
        // only binds rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        // This pass runs before the main looper can deliver the page answer, so the footer is seen
        // while loading.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom()); // laid out at once: the next page is asked for, not yet answered
        TestSession.shot(results.getRootView(), "my-results-load-more");
        assertTrue(TestSession.inView(withText(results, "Load More"))); // shown, not squeezed to 0 px
        // 32 adapter items are reached only once the second page's 5 results have been added.
        until(() -> list.getAdapter().getItemCount() == 32); // the next page's 5 listed
    }

    /** A search answered online leaves the stored (offline) copy of the unfiltered results as it was. */
    @Test
    public void searchKeepsTheStoredResults() throws Exception {
        View results = openResults().fragmentGlobalResults.requireView();
        await(results, "Fire Safety Awareness");
        await(results, "Forklift Theory");
        // This Realm instance is opened for the checks below and closed at the end of the test.
        io.realm.Realm realm = uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper.initRealm(RuntimeEnvironment.getApplication());
        // This count of 2 is the baseline that the filtered search must leave unchanged.
        until(() -> realm.where(uk.org.ixdetec.hfi.Home.SystemTrainingModel.class).count() == 2); // both stored
        android.widget.EditText search = results.findViewById(R.id.inputSearch);
        search.setText("Forklift");
        // IME_ACTION_SEARCH mimics the keyboard's search key, which sends the typed text to the
        // server.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        until(() -> withText(results, "Fire Safety Awareness") == null);
        await(results, "Forklift Theory");
        StubServer.awaitQuiet();
        Thread.sleep(500); // the store after the answer runs on Realm's background thread
        // Still 2, so the one-row search answer did not replace the stored unfiltered results.
        assertEquals(2, realm.where(uk.org.ixdetec.hfi.Home.SystemTrainingModel.class).count());
        realm.close();
    }

    @Test
    public void passedResultOpensItsCertificateForTheTrainee() {
        ToolKitsUpdatedActivity activity = openResults();
        View results = activity.fragmentGlobalResults.requireView();
        // Tapping the row opens a sheet whose title is the result's name, which is how it is found
        // next.
        Screens.click(await(results, "Fire Safety Awareness"), "Fire Safety Awareness");
        View sheet = Screens.dialogShowing("Fire Safety Awareness");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the sheet laid out
        TestSession.tapOn(sheet.findViewById(R.id.printCertificate)); // tapped where it shows in the sheet
        // The tap in the sheet starts the page from the activity, so the recorded intent is read
        // from the activity.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScormWebViewActivity.class.getName(), page.getComponent().getClassName()); // no custom-tab browser here: the web view
        // The address ends with user 1003 and CBTIdent 502, the same content number the review
        // shows as "502 - Fire Safety Awareness".
        assertTrue(page.getStringExtra("scormUrl"), page.getStringExtra("scormUrl").endsWith("CBT/Certificate.ashx?UserID=1003&CBTIdent=502&MA=Y&TR=TR1003"));
    }

    @Test
    public void resultOpensTheReviewOfTheTraineesAnswers() {
        ToolKitsUpdatedActivity activity = openResults();
        View results = activity.fragmentGlobalResults.requireView();
        Screens.click(await(results, "Fire Safety Awareness"), "Fire Safety Awareness");
        Screens.dialogShowing("Fire Safety Awareness").findViewById(R.id.viewResponse).performClick();
        // A one-element array lets the polling lambda hand the intent back, since a local it
        // captures must be effectively final.
        Intent[] review = new Intent[1];
        // The review is started after the tap returns, so the recorded intent is polled for
        // instead of read once.
        until(() -> (review[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ISQuestionBaseActivity.class.getName(), review[0].getComponent().getClassName());
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, review[0]).setup().get();
        await(player.getWindow().getDecorView(), "User: Dan Price"); // the result summary of the chosen response
        await(player.getWindow().getDecorView(), "502 - Fire Safety Awareness");
        // Beyond being in the tree, the summary must be inside the visible window.
        assertTrue(TestSession.inView(withText(player.getWindow().getDecorView(), "User: Dan Price")));
    }

    /** The review of a result whose answer opened a branch question lists that branch question too. */
    @Test
    public void reviewListsTheBranchQuestionOfAnAnswer() {
        // The seed links up as follows: result 88128 has the stored answer 81281, which is the Yes
        // option of question 71281. That option's AttachedBranches value 71282 names the branch
        // question "Who did you tell?".
        TestSession.startServer();
        StubServer.store("programmes", com.google.gson.JsonParser.parseString("""
                {"ContentID": "5128", "ContentTitle": "Exit Routes", "OrganID": "101", "PassScore": 100, "Modules": [{"ModuleID": "6128", "ModuleCallOrder": "1", "Items": [
                 {"ModuleItemID": "71281", "ModuleID": "6128", "ItemText": "Was an exit blocked?", "ItemSchemaTypeTitle": "SingleSelection", "ItemSchemaSubType": "SingleSelection",
                  "ItemOrderNumber": "1", "ItemDisplayNumber": "1", "IsMandatory": "true", "HasBranch": "true", "Attr": [], "SchemaAttr": [],
                  "Options": [{"ItemResolutionID": "81281", "ModuleItemID": "71281", "ResolutionText": "Yes", "IsUserSelected": "False", "UserValue": "", "OptionOrder": "1", "AttachedBranches": "71282", "Weight": "0"}],
                  "Branches": [{"ModuleItemID": "71282", "ModuleID": "6128", "ItemText": "Who did you tell?", "ItemSchemaTypeTitle": "SingleSelection", "ItemSchemaSubType": "SingleSelection",
                   "ItemOrderNumber": "2", "ItemDisplayNumber": "2", "IsMandatory": "true", "HasBranch": "false", "LogicID": "1", "ResultAttr": [], "ResultSchemaAttr": [],
                   "ResultResolutionList": [{"ItemResolutionID": "81282", "ModuleItemID": "71282", "ResolutionText": "The warden", "IsUserSelected": "True", "UserValue": "", "OptionOrder": "1", "AttachedBranches": "null", "Weight": "0"}]}]}]}]}""").getAsJsonObject());
        StubServer.store("trainingResults", com.google.gson.JsonParser.parseString("""
                {"UserID": "1003", "ContentID": "5128", "Title": "Exit Routes", "ResultStatus": "Passed", "ResultDate": "2026-10-02T09:00:00", "AssessmentType": "", "ResponseID": "88128"}""").getAsJsonObject());
        StubServer.store("assessmentAnswers", com.google.gson.JsonParser.parseString("""
                {"ResponseID": "88128", "ItemResolutionID": "81281", "IsUserSelected": "1", "UserValue": ""}""").getAsJsonObject());
        // Logged in after all three stores, so the results and the review read the seeded records.
        TestSession.logIn("DEMO", "dan.price", "Pallet#31");
        ToolKitsUpdatedActivity activity = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ToolKitsUpdatedActivity.class).putExtra("isFromMyResultsActivity", true)).setup().get();
        Screens.click(await(activity.fragmentGlobalResults.requireView(), "Exit Routes"), "Exit Routes");
        Screens.dialogShowing("Exit Routes").findViewById(R.id.viewResponse).performClick();
        Intent[] review = new Intent[1];
        until(() -> (review[0] = shadowOf(activity).getNextStartedActivity()) != null); // the summary read without a concurrent-modification error
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, review[0]).setup().get();
        await(player.getWindow().getDecorView(), "Was an exit blocked?");
        await(player.getWindow().getDecorView(), "Who did you tell?"); // the branch of the chosen Yes
    }
}
