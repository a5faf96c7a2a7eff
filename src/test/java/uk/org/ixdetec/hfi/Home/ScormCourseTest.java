/*
 * Three Robolectric tests follow the SCORM course flow against the stub server. The first reaches
 * a toolkit's course from the home screen and checks the launch address and the attempt that was
 * stored. The second reads one toolkit row's attempt result. The third plays a course from the
 * programme list through the web player, back to the result screen and its stored responses. Each
 * test follows the screens' intents with started and launch and then checks the records StubServer
 * kept under keys such as scormAttempts.
 */
package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.openHome;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uk.org.ixdetec.hfi.Beans.Select;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.createVideo.ScormWebViewActivity;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** A SCORM course of a toolkit is launched, played until it returns, and its result is shown. */
@RunWith(RobolectricTestRunner.class)
public class ScormCourseTest {

    @Test
    public void courseListedUnderAToolkitOpensAndItsAttemptIsRecorded() throws Exception {
        // This sign-in's user is the one whose id, 1003, the launch address and the stored attempt
        // are matched against below.
        MainActivity home = openHome("DEMO", "dan.price", "Pallet#31");
        HomeSteps.tap(home.findViewById(R.id.cvTrainingGuides)); // the e-Learning tile
        // launch(started(...)) takes the intent the tile started and builds that screen, so each
        // step of the navigation is driven by hand.
        MyTrainingsActivity hub = launch(started(home, MyTrainingsActivity.class));
        HomeSteps.tap(hub.findViewById(R.id.button_UdertakeTraining));
        ToolKitsUpdatedActivity toolkits = launch(started(hub, ToolKitsUpdatedActivity.class));
        View root = toolkits.getWindow().getDecorView();
        // The toolkit list loads asynchronously, so the row must be awaited before it can be
        // clicked.
        Screens.await(root, "Manual Handling");
        Screens.click(root, "Manual Handling");
        // Waiting for the first course confirms the toolkit has expanded before the list is
        // scrolled to the course further down.
        Screens.await(root, "Manual Handling Basics");
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvAllProgrammes)).scrollToPosition(2); // past the status chips and the first programme
        Screens.await(root, "Fire Warden Essentials");
        Screens.click(root, "Fire Warden Essentials");
        // A SCORM course asks for confirmation before it starts, and the dialog's message is
        // checked before Start is pressed.
        Screens.dialogShowing(toolkits.getString(R.string.scorm_programme_message));
        ((androidx.appcompat.app.AlertDialog) HomeSteps.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Start

        Intent play = started(toolkits, ScormWebViewActivity.class);
        // The actual URL is the failure message, so a mismatch shows the address that was built.
        assertTrue(play.getStringExtra("scormUrl"), play.getStringExtra("scormUrl").endsWith("scorm/6001/index_lms.html?ContentID=6001&UserID=1003"));
        // The loop keeps the last stored attempt for user 1003; it stays null when none matches,
        // and the ContentID check then fails.
        JsonObject attempt = null;
        for (JsonElement e : StubServer.stored("scormAttempts")) {
            attempt = "1003".equals(e.getAsJsonObject().get("UserID").getAsString()) ? e.getAsJsonObject() : attempt;
        }
        assertEquals("6001", attempt.get("ContentID").getAsString());
        assertTrue(attempt.has("LaunchedOn"));
        // The attempt records the same return address that the third test sends the player to when
        // the course ends.
        assertEquals(ISHFWatchDogServices.RETURN_URL, attempt.get("ReturnURL").getAsString());
    }

    /** In the toolkit's list the course shows Alice's attempt (85, pass mark 80): passed, when it finished and when she opened it. */
    @Test
    public void toolkitRowShowsTheAttemptsResult() {
        // The stub server and session are set up directly, and the home screen is skipped.
        TestSession.startServer();
        TestSession.logIn();
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View root = toolkits.getWindow().getDecorView();
        Screens.click(Screens.await(root, "Manual Handling"), "Manual Handling");
        Screens.await(root, "Manual Handling Basics");
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvAllProgrammes)).scrollToPosition(2);
        View row = Screens.await(root, "Fire Warden Essentials");
        while (row.getId() != R.id.llMainAllProgrammes) row = (View) row.getParent();
        Screens.await(row, toolkits.getString(R.string.passed));
        // The result date uses day-month-year with a 12-hour clock: the stored 14:32 finish shows
        // as 2:32 PM.
        Screens.await(row, "Result date: 03-11-2026 2:32 PM");
        Screens.await(row, "Last viewed: 03-11-2026 2:10 PM");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the responses' screen is looked at
    public void launchedCoursePlaysUntilItsReturnAddressAndTheResultScreenShowsThePass() throws Exception {
        // The default sign-in is user 1001, the UserID that the launch address below must carry.
        MainActivity home = openHome();
        // The ToolkitID extra selects which toolkit's programmes the screen lists.
        ActivityController<SelectProgrammeActivity> controller = Robolectric.buildActivity(SelectProgrammeActivity.class,
                new Intent(home, SelectProgrammeActivity.class).putExtra("ToolkitID", 12)).setup();
        SelectProgrammeActivity list = controller.get();
        // onCreate's load and onResume's overlap and may both add the course; the document is not listed here
        TestSession.waitFor(() -> list.mArrayList != null && !list.mArrayList.isEmpty() && list.mGetData.getStatus() == AsyncTask.Status.FINISHED
                && (list.mGetDataBackGround == null || list.mGetDataBackGround.getStatus() == AsyncTask.Status.FINISHED));
        // Every listed item is SCORM, which confirms the overlapping loads added no other content
        // type.
        for (Select listed : list.mArrayList) {
            assertEquals("SCORM", listed.getCbtType());
        }
        // The chosen programme is set on the field and the start dialog is called directly with
        // "NewWindow", instead of tapping a row.
        list.program = list.mArrayList.get(0);
        list.showAlertForStartScormProgramme("NewWindow");
        ((AlertDialog) HomeSteps.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent play = started(list, ScormWebViewActivity.class);
        assertTrue(play.getStringExtra("scormUrl"), play.getStringExtra("scormUrl").endsWith("scorm/6001/index_lms.html?ContentID=6001&UserID=1001"));
        ScormWebViewActivity player = launch(play);
        // The player loads exactly the launch address it was given.
        assertEquals(play.getStringExtra("scormUrl"), shadowOf(player.webview).getLastLoadedUrl());
        // The course navigating to the return address, even with an added parameter, must close
        // the player.
        shadowOf(player.webview).getWebViewClient().shouldOverrideUrlLoading(player.webview, ISHFWatchDogServices.RETURN_URL + "&lesson=done");
        assertTrue(player.isFinishing());

        controller.pause().resume(); // back on the list: the result is asked for 10 s later
        HomeSteps.sleep(9000);
        Intent shown = started(list, ScormResultActivity.class);
        ScormResultActivity result = launch(shown);
        // A passed attempt shows "Pass" and a visible print-certificate button.
        assertEquals("Pass", ((TextView) result.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_print_certificate).getVisibility());
        assertEquals("Fire Warden Essentials", ((TextView) result.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("2026-11-03T14:32:00", StubServer.stored("scormAttempts").get(0).getAsJsonObject().get("FinishedOn").getAsString()); // the relaunch keeps the result's date

        // View responses opens the attempt's stored responses, after the course's standard is checked
        HomeSteps.tap(result.findViewById(R.id.btnViewResponse));
        View responses = launch(started(result, ISQuestionBaseActivity.class)).getWindow().getDecorView();
        Screens.await(responses, "Which extinguisher do you use on an electrical fire?");
        Screens.await(responses, "CO2 extinguisher");
        TestSession.shot(responses, "scorm-view-responses");
        // No path in the stub's unanswered list names Scorm, so every SCORM request the flow made
        // got a reply.
        for (String path : StubServer.unanswered()) {
            assertTrue(path, !path.contains("Scorm"));
        }
    }
}
