package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** The player answers a text-entry, a rating and a date item, and the server keeps what was typed and chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemTypesTest {

    @Test
    public void textRatingAndDateAnswersReachTheServer() throws Exception {
        ISQuestionBaseActivity player = openProgramme("NORTH", "chloe.evans", "CareShift#5", "Care Essentials", "Shift Handover Check");
        Screens.until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 3);

        ViewGroup rating = QuestionPlayerTest.row(player, 1).findViewById(R.id.ll_rating);
        assertEquals(5, rating.getChildCount());
        rating.getChildAt(1).findViewById(R.id.iv_rating_emoji).performClick(); // "Good"
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.tapOn(QuestionPlayerTest.row(player, 2).findViewById(R.id.tv_dateTime)); // a date item: its prompt tapped, the calendar opens
        DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
        calendar.updateDate(2026, 2, 5);
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // only blanks in the mandatory text field: no answer, so Next holds the section
        ((EditText) QuestionPlayerTest.row(player, 0).findViewById(R.id.tvTextEntry)).setText("   ");
        next(player);
        assertTrue(player.recyclerViewAdapter.btnNextTriggered);
        ((EditText) QuestionPlayerTest.row(player, 0).findViewById(R.id.tvTextEntry)).setText("Room 12 at 2am");
        next(player);
        Screens.until(() -> shadowOf(player).getNextStartedActivity() != null); // the end of the programme

        // the section as the server now gives it back, with the answers it stored
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetItemWithResolutionAction/661/" + player.isProgrammeModel.realmGet$ResponseID();
        JSONArray items = new JSONObject(JSONParser.getStringFromURLTokenBased(url, player)).getJSONArray("Modules");
        assertEquals("Room 12 at 2am", items.getJSONObject(0).getJSONArray("Options").getJSONObject(0).getString("UserValue"));
        JSONArray options = items.getJSONObject(1).getJSONArray("Options");
        for (int i = 0; i < options.length(); i++) {
            assertEquals(i == 1 ? "True" : "False", options.getJSONObject(i).getString("IsUserSelected"));
        }
        assertEquals("05-03-2026 00:00", items.getJSONObject(2).getJSONArray("Options").getJSONObject(0).getString("UserValue"));
    }

    /** A multi-selection item shows its options as check boxes; the two ticked ones are what the server keeps. */
    @Test
    public void multiSelectionAnswerKeepsBothTickedOptions() throws Exception {
        ISQuestionBaseActivity player = openProgramme("NORTH", "chloe.evans", "CareShift#5", "Care Essentials", "Night Round Check");
        Screens.until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 1);
        Screens.click(QuestionPlayerTest.row(player, 0), "Call bells in reach");
        Screens.click(QuestionPlayerTest.row(player, 0), "Fluids topped up");
        next(player);
        Screens.until(() -> shadowOf(player).getNextStartedActivity() != null); // the end of the programme

        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetItemWithResolutionAction/667/" + player.isProgrammeModel.realmGet$ResponseID();
        JSONArray options = new JSONObject(JSONParser.getStringFromURLTokenBased(url, player)).getJSONArray("Modules")
                .getJSONObject(0).getJSONArray("Options");
        for (int i = 0; i < options.length(); i++) {
            assertEquals(i == 1 ? "False" : "True", options.getJSONObject(i).getString("IsUserSelected"));
        }
    }

    /**
     * A PDF document item shows in the player's own web view the backend's media viewer page (ViewMedia.aspx)
     * for it. Reached from the start, by Nina, whose menu has e-Learning: the home's e-Learning tile,
     * Undertake training, Care Essentials, Handover Policy.
     */
    @Test
    public void documentItemsWebViewGetsTheViewerPage() throws Exception {
        TestSession.startServer();
        uk.org.ixdetec.hfi.Home.MainActivity home = TestSession.openNativeHome("NORTH", "nina.patel", "Rounds#55");
        TestSession.waitFor(uk.org.ixdetec.hfi.Utils.Ut::canUserNavigate);
        View tile = home.findViewById(R.id.cvTrainingGuides);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the tiles' double-tap guard
        Screens.tap(tile); // e-Learning
        uk.org.ixdetec.hfi.Home.MyTrainingsActivity hub = Robolectric.buildActivity(uk.org.ixdetec.hfi.Home.MyTrainingsActivity.class, opened(home, uk.org.ixdetec.hfi.Home.MyTrainingsActivity.class)).setup().get();
        View undertake = hub.findViewById(R.id.button_UdertakeTraining);
        TestSession.waitFor(() -> undertake.isShown() && TestSession.inView(undertake));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Screens.tap(undertake);
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, opened(hub, ToolKitsUpdatedActivity.class)).setup().get();
        View list = toolkits.getWindow().getDecorView();
        Screens.click(Screens.await(list, "Care Essentials"), "Care Essentials");
        Screens.click(Screens.await(list, "Handover Policy"), "Handover Policy");
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, opened(toolkits, ISQuestionBaseActivity.class)).setup().get();
        Screens.until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 1);
        WebView view = QuestionPlayerTest.row(player, 0).findViewById(R.id.webview);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(TestSession.inView(QuestionPlayerTest.row(player, 0).findViewById(R.id.iv_open_pdf))); // the full-screen button above the viewer
        String html = webPage(shadowOf(view).getLastLoadedUrl());
        assertTrue(html, html.contains("<a href=\"https://storage.example/contents/care/handover-policy.pdf\">"));
        assertTrue(html, html.contains("Document: handover-policy.pdf"));
        // the full-screen button, tapped where it shows, moves the viewer into the full screen, which it fills
        // (a web view keeps no frame here, so its measured size is checked); the exit button moves it back
        TestSession.tapOn(QuestionPlayerTest.row(player, 0).findViewById(R.id.iv_open_pdf));
        android.app.Dialog full = ShadowDialog.getLatestDialog();
        View frame = full.findViewById(R.id.frame_layout_document);
        assertEquals(frame, view.getParent());
        assertTrue(TestSession.inView(frame) && frame.getHeight() > full.getWindow().getDecorView().getHeight() / 2);
        assertEquals(frame.getHeight(), view.getMeasuredHeight());
        TestSession.tapOn(full.findViewById(R.id.iv_exit_pdf));
        assertFalse(full.isShowing());
        assertEquals(QuestionPlayerTest.row(player, 0).findViewById(R.id.llWebView), view.getParent());
    }

    /** The page an app's web view loads (its URL), fetched as the web view does: an HTML page the stand-in answered. */
    static String webPage(String url) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, page.getResponseCode());
        assertTrue(page.getContentType(), page.getContentType().startsWith("text/html"));
        String path = "GET " + page.getURL().getPath().substring(1);
        assertTrue(StubServer.received().contains(path));
        assertFalse(StubServer.unanswered().contains(path));
        return new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void next(ISQuestionBaseActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
    }

    /** The next activity of that class the screen starts (waiting for it). */
    private static Intent opened(android.app.Activity from, Class<?> type) {
        Intent[] opened = new Intent[1];
        Screens.until(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && opened[0] == null; i = shadowOf(from).getNextStartedActivity())
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()))
                    opened[0] = i;
            return opened[0] != null;
        });
        return opened[0];
    }

    /** Logs in and opens the programme from its toolkit, as a trainee does. */
    static ISQuestionBaseActivity openProgramme(String organisation, String user, String password, String toolkit, String title) {
        TestSession.startServer();
        TestSession.logIn(organisation, user, password);
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View list = toolkits.getWindow().getDecorView();
        Screens.await(list, toolkit);
        Screens.click(list, toolkit);
        Screens.await(list, title);
        Screens.click(list, title);
        Intent[] opened = new Intent[1];
        Screens.until(() -> (opened[0] = shadowOf(toolkits).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get();
    }
}
