/*
 * Plays the Dart side of the Flutter host activities under Robolectric. It calls channel methods
 * through DartExecutor.callFromDart, collects the app's answer through one shared Result, and
 * reads back the calls the app sent to Dart on the main channel. The scanner test needs no server.
 * The other two tests run against StubServer: one posts the login with the app's own LoginV2 task
 * and hands the answer to completeLogin, and the other logs in through DartSide and then sends
 * feedback past a token the server has ended. Answers that land later on the main looper are
 * awaited by idling that looper in a polling loop.
 */
package uk.org.ixdetec.hfi.FlutterHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;
import uk.org.ixdetec.hfi.api_client.ApiClient;
import uk.org.ixdetec.hfi.stubserver.AppShellPaths;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** Calls from the Dart screens reach the app through EngineBindings, and answers go back to Dart. */
@RunWith(RobolectricTestRunner.class)
public class EngineBindingsTest {

    /**
     * One slot that every callback below writes into. JUnit makes a new test instance for each
     * test method, so each test starts with the slot null, and null means Dart has had no answer
     * yet.
     */
    private final Object[] reply = new Object[1];

    /**
     * Turns each kind of answer into one value a test can compare. A null success becomes "ok" so
     * it can be told apart from no answer at all, an error keeps only its code, and an unhandled
     * method becomes "notImplemented".
     */
    private final MethodChannel.Result result = new MethodChannel.Result() {
        public void success(Object value) { reply[0] = value == null ? "ok" : value; }
        public void error(String code, String message, Object details) { reply[0] = code; }
        public void notImplemented() { reply[0] = "notImplemented"; }
    };

    @Test
    public void scannerOpensOnDartsCallAndTheScanGoesBackToDart() {
        // setup() takes the activity through create, start and resume, so its Flutter engine
        // exists before it is read on the next line.
        CheckCardHelperActivity activity = Robolectric.buildActivity(CheckCardHelperActivity.class).setup().get();
        FlutterEngine engine = activity.getFlutterEngine();
        assertEquals("/checkCard", engine.getNavigationChannel().getInitialRoute());
        String channel = Constants.flutterMainMethodChannel;
        // reply[0] is checked straight after this call, so the test expects the app to answer
        // openQRCodeScanner on this thread before callFromDart returns.
        engine.getDartExecutor().callFromDart(channel, new MethodCall("openQRCodeScanner", null), result);
        assertEquals("ok", reply[0]);
        // The scanner must be started for a result with request code 400. The same code is handed
        // back below, so onActivityResult treats the intent as this scan.
        assertEquals(400, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // The scan "TRID=12345" should reach Dart as "12345": the test expects the part up to and
        // including "=" to be dropped.
        activity.onActivityResult(400, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TRID=12345"));
        // getSentCalls keeps every call in order, so the last entry is the one this result caused.
        List<DartExecutor.SentCall> sent = engine.getDartExecutor().getSentCalls(channel);
        assertEquals("sendQRCodeDataToFlutter", sent.get(sent.size() - 1).call.method);
        assertEquals("12345", sent.get(sent.size() - 1).call.arguments);
    }

    @Test
    public void loginCompletedInDartIsStoredWithTheUsersRecord() throws Exception {
        // The server has to be running and reset before the login post below.
        StubServer.start();
        StubServer.reset();
        HomeScreenHelperActivity activity = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        // No user is logged in at the start, so the assertion at the end shows that completeLogin
        // made the login.
        assertFalse(HomeUtils.INSTANCE.isUserLogin(activity));

        // Dart posts the login (played here with the app's own LoginV2 call), keeps the token and hands the answer over.
        Map<String, String> params = new HashMap<>();
        params.put("p_sOrganIdent", "DEMO");
        params.put("p_sPersonIdent", "alice.walker");
        params.put("p_sPassword", "Training#2024");
        JSONObject request = new JSONObject(params);
        // doInBackground is called directly on the test thread. The post therefore finishes here
        // and returns the raw answer body, with no task scheduling.
        String response = new RequestWebAPIServices.PostLoginTask(activity, "DEMO", request, false,
                null, "", null, false, "").doInBackground();
        // The uuid in the login answer is the key that the stored user record is looked up by
        // further down.
        String uuid = new JSONObject(response).getString("uuid");
        // The token is saved before completeLogin, in the same order the Dart screen keeps it.
        ApiClient.INSTANCE.saveUpdatedToken(response);
        Map<String, Object> arguments = new HashMap<>();
        // Gson parses the answer into a plain Map, the shape Dart's codec would deliver. Its
        // numbers arrive as Double.
        arguments.put("loginResponse", new Gson().fromJson(response, Map.class));
        arguments.put("loginRequest", params);
        activity.getFlutterEngine().getDartExecutor().callFromDart(Constants.flutterMainMethodChannel,
                new MethodCall("completeLogin", arguments), result);

        // An answer on its own is not enough. The wait also needs the user's record to be in the
        // login database, because it may be written after the answer is sent.
        waitFor(() -> reply[0] != null && new LoginDatabaseHandler(activity).Exists(uuid));
        // completeLogin has to answer TRUE itself; a null success would show up here as "ok" and
        // fail.
        assertEquals(Boolean.TRUE, reply[0]);
        assertTrue(HomeUtils.INSTANCE.isUserLogin(activity));
    }

    /** Sam, signed in on the Flutter home, sends feedback past a token the server ended: it is renewed and the feedback goes on. */
    @Test
    public void flutterHomeUserGoesOnPastAnEndedToken() throws Exception {
        TestSession.startServer();
        HomeScreenHelperActivity home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        DartSide.logIn(home, "DEMO", "sam.price", "Commentary#6");
        // The token is ended only after the login's own requests have reached the server, so those
        // requests never meet the ended token.
        TestSession.waitFor(() -> StubServer.received().contains("POST CBT_API/api/cbt/getUserDetailsByUUID")); // the login's own requests are in
        String ended = HFKeyPreferences.getElabelAccessToken(home);
        // From here the server rejects the token that is stored now, so the feedback post has to
        // go through a renewal.
        StubServer.endToken(ended);
        // submitFeedBack answers at once and leaves the survey dialog showing, which is picked up
        // as the latest dialog.
        DartSide.call(home.getFlutterEngine().getDartExecutor(), "submitFeedBack", null);
        Dialog survey = ShadowDialog.getLatestDialog();
        // Five stars are chosen before submitting; the test expects the review dialog, with its
        // review-submit button, to appear once the server has answered.
        survey.findViewById(R.id.star5).performClick();
        survey.findViewById(R.id.btn_survey_submit).performClick();
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_review_submit) != null); // shown on the answer
        // The stored survey must carry the logged-in user's ID "1006", which shows the request
        // went through after the token was renewed.
        assertEquals("1006", AppShellPaths.feedbackSurveys().get(0).getAsJsonObject().get("UserID").getAsString());
        assertNotEquals(ended, HFKeyPreferences.getElabelAccessToken(home)); // the renewed token is kept
        assertTrue(HomeUtils.INSTANCE.isUserLogin(home)); // not sent to the login ("credentials updated")
        // Every request the server received was answered, so nothing was left waiting on the ended
        // token.
        assertEquals(List.of(), StubServer.unanswered());
    }

    /** Runs the main looper (where the app's callbacks answer) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is fixed once, ten seconds after the first check of the condition.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The test fails when the deadline passes instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle() runs whatever has been posted to the main looper. The short sleep lets
            // background threads post their results before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
