/*
 * Exercises the Flutter home activity, which is the launcher, in the way its Dart screens and
 * incoming links drive it. Each test builds the home through start(), either plainly or with an
 * ACTION_VIEW link, often logs in through DartSide, then makes a channel call or delivers a link.
 * It then checks the intent the home starts, the calls it sent back to Dart, the dialogs it shows,
 * or what StubServer stored. Helpers wrap the waits on the main looper: opened() for the next
 * started activity, and showingDialogWith for a dialog holding a given view. The controller and
 * home fields are shared between the helpers and are replaced whenever a test calls start() again.
 */
package uk.org.ixdetec.hfi.FlutterHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import uk.org.ixdetec.hfi.Home.ELearningTest;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Home.MyTrainingsActivity;
import uk.org.ixdetec.hfi.Home.UploadTrainingActivity;
import uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest;
import uk.org.ixdetec.hfi.hisECheckList.EFolderHomePageNew;
import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.MentorSearchTRE.MentorSearchMainActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.WorkplaceReporting.ImageViewElabel;
import uk.org.ixdetec.hfi.barcode_scan.ScanActivity;
import uk.org.ixdetec.hfi.createVideo.CreateVideoActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.ReportingDashboardMainActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity;
import uk.org.ixdetec.hfi.stubserver.AppShellPaths;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.training_passport.TrainingPassportNewMainActivity;
import uk.org.ixdetec.hfi.undertake_training.ByJobTitleActivity;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.UserMyResultsActivity;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** The Flutter home (launcher): what its Dart screens ask of the app, and the links it is opened with. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class HomeScreenJobsTest {

    /**
     * Scheme prefix of the app's deep links; each link test appends a path to it.
     */
    private static final String LINK = "uk.org.ixdetec.hfi://";
    /**
     * UUID of a seeded user, used as the path of the SSO link.
     */
    private static final String ALICE = "3f9c2d1e-6b7a-4c58-9e21-0a1b2c3d4e5f";
    /**
     * The one-time code is typed one digit per box, in this order.
     */
    private static final int[] CODE_BOXES = {R.id.edtAccessCode1, R.id.edtAccessCode2, R.id.edtAccessCode3,
            R.id.edtAccessCode4, R.id.edtAccessCode5, R.id.edtAccessCode6};

    /**
     * The controller is kept so that a later link can be delivered to the same home through
     * newIntent.
     */
    private ActivityController<HomeScreenHelperActivity> controller;
    private HomeScreenHelperActivity home;

    @Before
    public void startServer() {
        Ut.alertDialog = null; // the loader and toast an earlier test left belong to a finished test's looper
        Ut.customToast = null;
        TestSession.startServer();
        // the start asks for the notification permission (AppStartJobsTest); granted here
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * The looper is idled first so that a loader posted by pending tasks is already up when
     * hideLoader closes it.
     */
    @After
    public void closeLoader() {
        // Otherwise a loader shown after hideLoader would outlive this test.
        shadowOf(Looper.getMainLooper()).idle();
        Ut.hideLoader();
    }

    /**
     * A null link gives a plain launch intent. Any other link is opened as ACTION_VIEW with the
     * parsed URI, as the system does when a link opens the app.
     */
    private void start(String link) {
        Intent intent = link == null ? new Intent() : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        controller = Robolectric.buildActivity(HomeScreenHelperActivity.class, intent).setup();
        home = controller.get();
    }

    private void startLoggedIn() throws Exception {
        // The home must exist before DartSide can log in through its engine.
        start(null);
        DartSide.logIn(home, "DEMO", "alice.walker", "Training#2024");
    }

    private DartExecutor dart() {
        return home.getFlutterEngine().getDartExecutor();
    }

    /**
     * Returns the newest call under that method, so after a repeated call it reflects the latest
     * one.
     */
    private MethodCall sent(String method) {
        return DartSide.lastSent(dart(), method);
    }

    /**
     * Polls until the home starts an activity. The returned intent is removed from the shadow's
     * queue, so each call yields the next start.
     */
    private Intent opened() {
        Intent[] next = new Intent[1];
        TestSession.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The dialog has to be showing and hold the view. The assignment at the end is always true
     * once reached, and only captures the dialog that matched.
     */
    private static Dialog showingDialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        TestSession.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null && (found[0] = d) != null;
        });
        return found[0];
    }

    @Test
    public void oneTimeCodeFromTheMailConfirmsTheDartLogin() throws Exception {
        start(null);
        Map<String, Object> otp = new HashMap<>();
        // The raw LoginV2 answer is passed under "response", as the Dart login screen hands it
        // over.
        otp.put("response", DartSide.postLogin(home, "DEMO", "ben.hughes", "Forklift!7"));
        otp.put("personIdent", "ben.hughes");
        otp.put("orgIdent", "DEMO");
        DartSide.call(dart(), "processUserOTP", otp);

        Dialog sheet = showingDialogWith(R.id.edtAccessCode1);
        // Both the last code box and the submit button must lie within the visible area, so the
        // sheet is not cut off; this relies on the native graphics mode.
        assertTrue(TestSession.inView(sheet.findViewById(R.id.edtAccessCode6)) && TestSession.inView(sheet.findViewById(R.id.btn_submit)));
        // The first mail in the outbox carries the code sent for this login.
        JsonObject mail = StubServer.outbox().get(0).getAsJsonObject();
        assertEquals("ben.hughes@demo-logistics.test", mail.get("To").getAsString());
        String code = mail.get("Code").getAsString();
        // Only the first digit is changed, by one modulo 10. For example "482913" becomes
        // "582913", and a leading 9 wraps round to 0.
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        for (int i = 0; i < 6; i++) ((EditText) sheet.findViewById(CODE_BOXES[i])).setText(wrong.substring(i, i + 1));
        sheet.findViewById(R.id.btnSubmitEnable).performClick();
        // A toast is the sign that the wrong code was checked.
        TestSession.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertTrue("a wrong code leaves the sheet open", sheet.isShowing());
        // A rejected code must send nothing to Dart.
        assertNull(sent("loginAfterSuccessfulOtpVerification"));

        for (int i = 0; i < 6; i++) ((EditText) sheet.findViewById(CODE_BOXES[i])).setText(code.substring(i, i + 1));
        sheet.findViewById(R.id.btnSubmitEnable).performClick();
        // The right code must send loginAfterSuccessfulOtpVerification with TRUE, and must close
        // the sheet.
        TestSession.waitFor(() -> sent("loginAfterSuccessfulOtpVerification") != null);
        assertEquals(Boolean.TRUE, sent("loginAfterSuccessfulOtpVerification").arguments);
        assertFalse(sheet.isShowing());

        // the device is remembered (the box is ticked by default): the next login asks for no code
        int mails = StubServer.outbox().size();
        // The number of calls sent so far, to show that the second login adds exactly one.
        long before = dart().getSentCalls(Constants.flutterMainMethodChannel).size();
        DartSide.call(dart(), "processUserOTP", otp);
        // A single extra call, and no new mail, shows the remembered device skipped the code
        // sheet.
        assertEquals(before + 1, dart().getSentCalls(Constants.flutterMainMethodChannel).size());
        assertEquals(Boolean.TRUE, sent("loginAfterSuccessfulOtpVerification").arguments);
        assertEquals(mails, StubServer.outbox().size());
    }

    @Test
    public void ssoLinkSignsTheUserInAndOpensTheToolkit() throws Exception {
        // An SSO link with the user's UUID in its path and the toolkit and programme as query
        // values, opened with no one logged in.
        start(LINK + "HF_SSORedirect/" + ALICE + "?toolkit=12&Programme=501"); // no one logged in yet
        TestSession.waitFor(() -> sent("loginUser") != null);
        // loginUser carries a JSON string, whose "Trainee AKA" field must name the linked user.
        assertEquals("alice.walker", new JSONObject((String) sent("loginUser").arguments).getString("Trainee AKA"));
        Intent toolkit = opened();
        assertEquals(ToolKitsUpdatedActivity.class.getName(), toolkit.getComponent().getClassName());
        assertEquals("12", toolkit.getStringExtra("toolkitId"));
        assertEquals("501", toolkit.getStringExtra("programmeId"));
        // Building the toolkit screen from the intent the home started shows that it lists the
        // linked programme.
        ToolKitsUpdatedActivity programmes = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, toolkit).setup().get();
        Screens.await(programmes.getWindow().getDecorView(), "Manual Handling Basics"); // the toolkit's programme, for the linked user
        // The login flag in the app's preferences is set as well as the Dart login.
        assertTrue(home.getSharedPreferences(Constants.SP_APP, 0).getBoolean(Constants.SP_IS_USER_LOGIN, false)); // pushes show for the user
    }

    @Test
    public void ssoLinkOfAnUnknownUserSignsNoOneIn() {
        // The UUID in the path belongs to no seeded user.
        start(LINK + "HF_SSORedirect/00000000-0000-4000-8000-000000000000?toolkit=12&Programme=501");
        // The failure is reported only through the generic error toast, so the wait is for that
        // text.
        TestSession.waitFor(() -> Messages.getSomeThingWentWrong().equals(ShadowToast.getTextOfLatestToast()));
        assertNull(sent("loginUser"));
        // Neither a user ID nor the login flag is stored for the unknown user.
        assertNull(home.getSharedPreferences(Constants.SP_APP, 0).getString(Constants.SP_UID, null));
        assertFalse(home.getSharedPreferences(Constants.SP_APP, 0).getBoolean(Constants.SP_IS_USER_LOGIN, false));
    }

    @Test
    public void toolkitLinkAsksForTheLoginFirstThenOpensTheProgramme() throws Exception {
        String link = LINK + "HIS_Toolkit/12/Programme/501";
        start(link);
        // With no one logged in, the link sends Dart to its login, and the link is kept in
        // Constants.loginFromUrlSchemeToolKit. Nothing is opened yet.
        assertNotNull(sent("navigateToLogin"));
        assertEquals(link, Constants.loginFromUrlSchemeToolKit);
        assertNull(shadowOf(home).getNextStartedActivity());

        DartSide.logIn(home, "DEMO", "alice.walker", "Training#2024");
        // After the login the same link is delivered again through newIntent, as when it is opened
        // a second time.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Intent toolkit = opened();
        assertEquals(ToolKitsUpdatedActivity.class.getName(), toolkit.getComponent().getClassName());
        assertEquals("12", toolkit.getStringExtra("toolkitId"));
        assertEquals("501", toolkit.getStringExtra("programmeId"));
        // The default here is true, so a false result shows the extra was set to false.
        assertFalse(toolkit.getBooleanExtra("isFromScanning", true));
        ToolKitsUpdatedActivity programmes = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, toolkit).setup().get();
        Screens.await(programmes.getWindow().getDecorView(), "Manual Handling Basics"); // the toolkit's programme
    }

    @Test
    public void systemTrainingsTabListsTheOrganisationsTrainings() throws Exception {
        startLoggedIn();
        // The call is made with an empty argument map.
        DartSide.call(dart(), "openSystemTrainingsTab", new HashMap<>());
        ToolKitsUpdatedActivity trainings = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, opened()).setup().get();
        Screens.await(trainings.getWindow().getDecorView(), "Visitor Induction"); // the first of the organisation's trainings listed
    }

    @Test
    public void programmeCardOpensItsProgramme() throws Exception {
        startLoggedIn();
        Map<String, Object> card = new HashMap<>();
        card.put("contentId", "501");
        card.put("cbtTitle", "Manual Handling Basics");
        card.put("userID", "1001");
        card.put("organID", "101");
        DartSide.call(dart(), "openProgramme", card);
        showingDialogWith(R.id.tvStartProgram).findViewById(R.id.tvStartProgram).performClick(); // alice manages: the preview sheet first
        assertEquals(ISQuestionBaseActivity.class.getName(), opened().getComponent().getClassName()); // the programme's player
    }

    @Test
    public void toolkitCodesInEachFormOpenTheirScreens() throws Exception {
        startLoggedIn();
        // A scanned JSON code holding a toolkit key opens the toolkit screen with both IDs.
        home.processUrlScheme("{\"toolkit\":\"7\",\"program\":\"88\"}", true, true); // a scanned JSON code
        Intent json = opened();
        assertEquals(ToolKitsUpdatedActivity.class.getName(), json.getComponent().getClassName());
        assertEquals("7", json.getStringExtra("toolkitId"));
        assertEquals("88", json.getStringExtra("programmeId"));
        // Without a "toolkit" key nothing starts; the check on the next line is immediate because
        // nothing is expected.
        home.processUrlScheme("{\"programme\":\"88\"}", true, true); // no toolkit: not a toolkit code
        assertNull(shadowOf(home).getNextStartedActivity());

        home.processUrlScheme(LINK + "HIS_Toolkit/-2", false, false); // the older screens: -2 is the job title list
        assertEquals(ByJobTitleActivity.class.getName(), opened().getComponent().getClassName());
        home.processUrlScheme(LINK + "HIS_Toolkit/7", false, false);
        Intent list = opened();
        assertEquals(SelectProgrammeActivity.class.getName(), list.getComponent().getClassName());
        // The toolkit ID travels as an int extra. Its default of 0 would fail the check if the
        // extra were missing.
        assertEquals(7, list.getIntExtra("ToolkitID", 0));
    }

    @Test
    public void cardScannedFromHomeGoesToDart() throws Exception {
        start(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Encodes "TRID=TR1002" as a 200 by 200 QR matrix.
        BitMatrix code = new QRCodeWriter().encode("TRID=TR1002", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Copies the matrix into a bitmap pixel by pixel: i % 200 is the column and i / 200 the
        // row, so pixel 201 is column 1 of row 1.
        for (int i = 0; i < 200 * 200; i++) frame.setPixel(i % 200, i / 200, code.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE);
        // The frame is set before the scanner starts, so the scanner reads it as camera input.
        ProcessCameraProvider.setFrameSource(frame, 0);
        DartSide.call(dart(), "openQRCodeScanner", null);
        // The home starts the scanner for a result. Its intent and request code are reused to
        // build the scanner here and to answer the home.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        ActivityController<ScanActivity> scanner = Robolectric.buildActivity(ScanActivity.class, asked.intent).setup();
        ScanActivity scan = scanner.get();
        TestSession.waitFor(() -> {
            // idleFor moves the looper clock on by 50 ms on each poll, so work the scanner has
            // delayed gets run until it finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return scan.isFinishing();
        });
        scanner.pause().stop().destroy(); // the finished scanner goes away and frees the camera
        // The frame is cleared so that no later scanner reads it.
        ProcessCameraProvider.setFrameSource(null, 0);
        // Robolectric does not return the result by itself, so the scanner's result code and
        // intent are handed to the home by hand.
        home.onActivityResult(asked.requestCode, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The scan "TRID=TR1002" must reach Dart as "TR1002".
        assertEquals("TR1002", sent("sendQRCodeDataToFlutter").arguments);
    }

    @Test
    public void eChecklistLinkOpensAnonymouslyOrForTheSignedInUser() throws Exception {
        String link = LINK + "HIS_eFolderRID/EF-2024-0007";
        start(link);
        // The anonymous-or-signed-in choice is found through its message view.
        AlertDialog choice = (AlertDialog) showingDialogWith(android.R.id.message);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "Anonymous User"
        Intent anonymous = opened();
        assertEquals(ElabelHomeNew.class.getName(), anonymous.getComponent().getClassName());
        assertTrue(anonymous.getBooleanExtra("anonymousUser", false));
        assertEquals(link, anonymous.getStringExtra("uriString"));

        // startLoggedIn builds a new home and controller, so the second delivery of the link
        // reaches the signed-in home.
        startLoggedIn();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Intent signedIn = opened();
        assertEquals(ElabelHomeNew.class.getName(), signedIn.getComponent().getClassName());
        // The default is true, so false shows the link opened for the signed-in user.
        assertFalse(signedIn.getBooleanExtra("anonymousUser", true));
        assertEquals(link, signedIn.getStringExtra("uriString"));
    }

    @Test
    public void feedbackNeedsARatingAndReachesTheServer() throws Exception {
        startLoggedIn();
        DartSide.call(dart(), "submitFeedBack", null);
        Dialog survey = showingDialogWith(R.id.btn_survey_submit);
        ((EditText) survey.findViewById(R.id.surveyFeedbackEditText)).setText("Clear videos, quick quizzes");
        // Submitting without a star rating must leave the survey open.
        survey.findViewById(R.id.btn_survey_submit).performClick(); // no stars chosen yet
        assertTrue(survey.isShowing());

        survey.findViewById(R.id.star4).performClick();
        survey.findViewById(R.id.btn_survey_submit).performClick();
        // Exactly one survey must reach the server, so the earlier unrated submit stored nothing.
        TestSession.waitFor(() -> AppShellPaths.feedbackSurveys().size() == 1);
        JsonObject stored = AppShellPaths.feedbackSurveys().get(0).getAsJsonObject();
        assertEquals("4", stored.get("ScaleValue").getAsString());
        assertEquals("Clear videos, quick quizzes", stored.get("Comment").getAsString());
        assertEquals("1001", stored.get("UserID").getAsString());
        assertEquals("false", stored.get("IsCancelled").getAsString());
        showingDialogWith(R.id.btn_review_submit); // four stars and more: the public review is offered
    }

    /** The review worker that the native home enqueues runs with the app's context and, for a supervisor (level 5), asks for her trainings to decide on the review. */
    @Test
    public void reviewWorkerReachesTheReviewForASupervisor() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl earlier = WorkManagerImpl.getInstance(); // the process's WorkManager, made for an earlier test's app if any
        // this app's own, as a new process has; its default process named, as the host's application info leaves it unnamed
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build()));
        AtomicBoolean asked = new AtomicBoolean(); // a receiver, as the host hands the broadcast on: the worker's thread sends it
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                asked.set(true);
            }
        }, new IntentFilter("showInAppReview"), Context.RECEIVER_NOT_EXPORTED);
        try {
            MainActivity nativeHome = TestSession.openNativeHome("NORTH", "nina.patel", "Rounds#55");
            // The wait is for the organisation's rating setting to be stored as "true" before the
            // review service is triggered.
            TestSession.waitFor(() -> "true".equals(PreferenceConnector.readString(nativeHome, PreferenceConnector.ALLOW_APP_STORE_RATING, "")));
            nativeHome.triggerInAppReviewService(); // as each opening of the home does, now that the organisation's rating setting is in
            // ten trainings passed, none in the last week: the worker asks the app to show the review
            TestSession.waitFor(asked::get);
        } finally {
            // The earlier WorkManager is put back even on failure, so later tests are not left
            // with this app's instance.
            WorkManagerImpl.setDelegate(earlier);
        }
    }

    @Test
    public void certificateOfASystemTrainingOpensItsDocument() throws Exception {
        startLoggedIn();
        // The certificate lives on the running server, under its base URL.
        String url = StubServer.baseUrl() + "CBT/Certificates/TR1001-FLT-2024.pdf";
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("isSystemTabSelected", true);
        arguments.put("url", url);
        DartSide.call(dart(), "printCertificate", arguments);
        Intent page = opened(); // no browser on this device: the app's own web view shows it
        // The in-app page gets the certificate's address through the "scormUrl" extra.
        assertEquals(url, page.getStringExtra("scormUrl"));
    }

    @Test
    public void homeTilesOpenTheScreensOfTheirModules() throws Exception {
        startLoggedIn();
        // Each row pairs a tile title with the screen its openTab call must start; null means no
        // screen opens.
        Object[][] tiles = {{"e-Learning", MyTrainingsActivity.class}, {"Manual Assessments", AssessmentToDoActivity.class},
                {"Create Video", CreateVideoActivity.class}, {"Reporting Dashboard", ReportingDashboardMainActivity.class},
                {"Administration", AdministrationHelperActivity.class}, {"e-Competency", TrainingPassportNewMainActivity.class},
                {"e-Training", MentorSearchMainActivity.class}, {"Check In/Out", null}};
        for (Object[] tile : tiles) {
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("moduleTitle", tile[0]);
            DartSide.call(dart(), "openTab", arguments);
            // No wait here: each tile is expected to start its screen during the openTab call.
            // Reading the queue straight away also checks that "Check In/Out" starts nothing.
            Intent next = shadowOf(home).getNextStartedActivity();
            // The tile title is the failure message, and a null on either side stands for no
            // screen.
            assertEquals((String) tile[0], tile[1] == null ? null : ((Class<?>) tile[1]).getName(),
                    next == null ? null : next.getComponent().getClassName());
        }
        Map<String, Object> eChecklist = new HashMap<>();
        eChecklist.put("moduleTitle", "e-Checklist");
        DartSide.call(dart(), "openTab", eChecklist); // after the module rules (remote config defaults: none) are read
        assertEquals(EFolderHomePageNew.class.getName(), opened().getComponent().getClassName());
    }

    /** After the Dart login: an e-Checklist admin (manager level) gets the by-user tab, her organisation's risk assessments theirs. */
    @Test
    public void eChecklistHomeAfterTheDartLoginShowsTheAdminsAndTheOrganisationsTabs() throws Exception {
        start(null);
        // A user of a different organisation, whose login grants the e-Checklist admin permission.
        DartSide.logIn(home, "WEST", "hannah.cole", "Hygiene#303");
        // Both preferences come from the login's later requests, so the tile is opened only once
        // they are stored.
        TestSession.waitFor(() -> PreferenceConnector.readBoolean(home, "iseChecklistAdminPermission", false)
                && PreferenceConnector.readString(home, "RiskAssessmentsTab", "").equals("true"));
        Map<String, Object> tile = new HashMap<>();
        tile.put("moduleTitle", "e-Checklist");
        DartSide.call(dart(), "openTab", tile);
        EFolderHomePageNew eChecklist = Robolectric.buildActivity(EFolderHomePageNew.class, opened()).setup().get();
        // The labels of the e-Checklist home's tabs, as the tab test helper reads them.
        List<String> tabs = EChecklistTabsTest.texts(eChecklist.llEFolder);
        assertTrue(tabs.toString(), tabs.contains(eChecklist.getString(R.string.echecklist_by_user_tab)));
        assertTrue(tabs.toString(), tabs.contains("Risk Assessments"));
    }

    /** From the Flutter home: a record uploaded with a certificate photo puts it in S3, and printing it opens it from there. */
    @Test
    public void uploadFromTheHomeReachesS3AndItsCertificateOpens() throws Exception {
        startLoggedIn();
        DartSide.call(dart(), "uploadTraining", new HashMap<>());
        UploadTrainingActivity upload = Robolectric.buildActivity(UploadTrainingActivity.class, opened()).setup().get();
        byte[][] photo = new byte[1][];
        // The photo is taken inside the upload flow and its bytes are kept, so they can be
        // compared with the object stored in S3.
        ELearningTest.uploadManualHandling(upload, () -> photo[0] = ELearningTest.takePhoto(upload));
        // The S3 object must hold exactly the photo's bytes.
        assertArrayEquals(photo[0], S3StandIn.object(ELearningTest.CERTIFICATE));

        JsonArray stored = StubServer.stored("uploadedTrainings");
        Map<String, Object> certificate = new HashMap<>();
        certificate.put("isSystemTabSelected", false);
        // The newest uploaded training's certificate URL is printed as a non-system record.
        certificate.put("url", stored.get(stored.size() - 1).getAsJsonObject().get("CertImageURL").getAsString());
        DartSide.call(dart(), "printCertificate", certificate);
        ImageViewElabel viewer = Robolectric.buildActivity(ImageViewElabel.class, opened()).setup().get();
        // The viewer has shown the certificate once its image view has a drawable.
        TestSession.waitFor(() -> ((android.widget.ImageView) viewer.findViewById(R.id.ImgElabel)).getDrawable() != null);
    }

    @Test
    public void checkACardTileOpensTheCardScreenOnlyWhenTheServerAllowsACard() throws Exception {
        startLoggedIn(); // Alice's organisation (DEMO) makes no training cards
        Map<String, Object> tile = new HashMap<>();
        tile.put("moduleTitle", "Check a Card");
        DartSide.call(dart(), "openTab", tile);
        TextView[] message = new TextView[1]; // the loader comes first, then the refusal
        // The loader dialog comes first, so the wait continues until the latest dialog has a
        // non-empty message.
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (message[0] = ShadowDialog.getLatestDialog().findViewById(android.R.id.message)) != null
                && message[0].getText().length() > 0);
        assertEquals("Training cards are not enabled for your organisation.", message[0].getText().toString());
        // Refused: no card screen is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        // A new home is built for a user of an organisation that issues training cards; the same
        // tile arguments are reused.
        start(null); // Gareth (NORTH): a passed training, an uploaded one and a photograph
        DartSide.logIn(home, "NORTH", "gareth.lloyd", "NightShift#8");
        DartSide.call(dart(), "openTab", tile);
        assertEquals(CheckCardHelperActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void logoutExtraSendsDartBackToItsLogin() {
        // A launch with the logoutApp extra set to true.
        controller = Robolectric.buildActivity(HomeScreenHelperActivity.class, new Intent().putExtra("logoutApp", true)).setup();
        home = controller.get();
        // Dart is sent to its login with TRUE as the argument.
        assertEquals(Boolean.TRUE, sent("navigateToLogin").arguments);
    }

    /** A user's training records open from the Dart screens on the uploaded ones; they are that user's, from the server. */
    @Test
    public void usersTrainingRecordsOpenFromTheHome() throws Exception {
        startLoggedIn();
        HashMap<String, Object> user = new HashMap<>();
        user.put("organID", "101");
        user.put("userID", "1001");
        user.put("userName", "Alice Walker");
        user.put("showSystemTrainings", true);
        // showSystemTrainings is passed as true along with the user's IDs and name.
        DartSide.call(dart(), "openElearningModule", user);
        Intent intent = opened();
        assertEquals(UserMyResultsActivity.class.getName(), intent.getComponent().getClassName());
        UserMyResultsActivity results = Robolectric.buildActivity(UserMyResultsActivity.class, intent).setup().get();
        // The results fragment must show that user's training, which is fetched from the server.
        Screens.await(results.fragmentGlobalResults.requireView(), "First Aid at Work");
    }
}
