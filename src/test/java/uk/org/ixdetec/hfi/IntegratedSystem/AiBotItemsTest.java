package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** The practice bot and the role-play chat the player starts, scored by the chat service and shown in the AI result summary. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // Next is tapped where it shows
public class AiBotItemsTest {

    @Test
    public void practiceAndRolePlayChatsAreScoredAndShownInTheResultSummary() throws Exception {
        ISQuestionBaseActivity player = toRolePlay();
        JsonObject chat = StubServer.stored("rolePlayChats").get(0).getAsJsonObject();
        assertEquals("7792", chat.get("module_item_id").getAsString());
        say(player, "I listen to what worries you.");
        Screens.until(() -> shows(player, "Fine, I'm listening. What are they for?"));
        say(player, "Let me explain: they keep your heart steady.");
        Screens.until(() -> player.findViewById(R.id.layoutChatCompleted).getVisibility() == View.VISIBLE);
        assertTrue(shows(player, "I see. I'll take them now, thank you."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
        CompleteModuleActivity done = Robolectric.buildActivity(CompleteModuleActivity.class, started(player, CompleteModuleActivity.class)).setup().get();
        JsonObject stored = StubServer.stored("aiConversations").get(0).getAsJsonObject();
        assertEquals("completed", stored.get("status").getAsString());
        View viewTest = Screens.await(done.findViewById(R.id.buttonsFirstRow), done.getString(R.string.view_response)); // the section's IsShowResult shows it
        Screens.until(() -> uk.org.ixdetec.hfi.TestSession.inView(viewTest));
        uk.org.ixdetec.hfi.TestSession.shot(done.getWindow().getDecorView(), "ai-bot-complete");
        uk.org.ixdetec.hfi.TestSession.tapOn(viewTest);
        ISQuestionBaseActivity summary = Robolectric.buildActivity(ISQuestionBaseActivity.class, started(done, ISQuestionBaseActivity.class)).setup().get();
        View page = summary.getWindow().getDecorView();
        Screens.await(page, "You said: I listen, respect her choice and tell the nurse.");
        Screens.await(page, "Also mention: record.");
        Screens.await(page, "The score is 3/4");
        Screens.tap(page.findViewById(R.id.btnAiBotViewFullConversation)); // the button's label, where it shows
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webview_rolebase);
        View loading = ShadowDialog.getLatestDialog().findViewById(R.id.progressRoleBase);
        Screens.until(() -> uk.org.ixdetec.hfi.TestSession.inView(loading));
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        View frame = (View) web.getParent(); // the web view is sized by a browser this host lacks: its frame, which it fills
        Screens.until(() -> web.isShown() && !loading.isShown() && uk.org.ixdetec.hfi.TestSession.inView(frame) && frame.getHeight() > web.getRootView().getHeight() / 2); // the page, once loaded, fills the dialog
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("?Rid=" + stored.get("ResponseId").getAsString() + "&Mid=700&"));
        String conversation = ItemTypesTest.webPage(shadowOf(web).getLastLoadedUrl()); // the section's kept turns
        assertTrue(conversation, conversation.contains("<b>You:</b> I listen, respect her choice and tell the nurse."));
        ShadowDialog.getLatestDialog().cancel(); // back, to the summary
        View rolePlay = QuestionPlayerTest.row(summary, 2);
        assertEquals("The score is 5/5", ((TextView) rolePlay.findViewById(R.id.tvAiBotScoreLine)).getText().toString());
        Screens.tap(rolePlay.findViewById(R.id.btnAiBotViewFullConversation)); // View chat: the stored transcript
        String url = shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.webview_rolebase)).getLastLoadedUrl();
        assertTrue(url.contains("&MIId=7792&IsRolePlay=true&conversation_type=chat"));
        String transcript = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(transcript.contains("You: Let me explain: they keep your heart steady.</p><p>Resident: I see. I'll take them now"));
    }

    /** The player rebuilt (as after a rotation) shows the role-play chat the server kept, and the trainee carries on in it. */
    @Test
    public void rolePlayChatIsResumedFromTheServer() {
        ISQuestionBaseActivity first = toRolePlay();
        say(first, "I listen to what worries you.");
        Screens.until(() -> shows(first, "Fine, I'm listening. What are they for?"));
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, first.getIntent()).setup().get();
        Screens.until(() -> shows(player, "I listen to what worries you.") && shows(player, "Fine, I'm listening. What are they for?"));
        say(player, "Let me explain what they do.");
        Screens.until(() -> player.findViewById(R.id.layoutChatCompleted).getVisibility() == View.VISIBLE);
        assertEquals(1, StubServer.stored("rolePlayChats").size()); // not started again
        assertEquals("completed", StubServer.stored("rolePlayChats").get(0).getAsJsonObject().get("status").getAsString());
    }

    /** An empty message sends nothing; an answer missing some points is scored as partial and the next question follows. */
    @Test
    public void emptyMessageIsNotSentAndAPartAnswerScoresPartial() {
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Talk Practice", "Refused Medication");
        Screens.until(() -> shows(player, "Mrs Hill refuses her tablets. What do you do?"));
        say(player, "   ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, StubServer.stored("aiConversations").get(0).getAsJsonObject().getAsJsonArray("conversation_history").size());
        say(player, "I would record it.");
        Screens.until(() -> shows(player, "Who do you tell about the refusal?"));
        JsonObject stored = StubServer.stored("aiConversations").get(0).getAsJsonObject();
        assertEquals(1, stored.getAsJsonArray("conversation_history").size());
        assertEquals("partial", stored.getAsJsonArray("conversation_history").get(0).getAsJsonObject()
                .getAsJsonObject("scoring_snapshot").get("answer_status").getAsString());
    }

    /** A part answer's feedback card, labelled incorrect, does not carry the correct answer's check mark. */
    @Test
    public void partAnswerFeedbackCardShowsNoCheckMark() {
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Talk Practice", "Refused Medication");
        Screens.until(() -> shows(player, "Mrs Hill refuses her tablets. What do you do?"));
        say(player, "I would record it.");
        String incorrect = player.getString(R.string.incorrect_text) + ":";
        Screens.until(() -> shows(player, incorrect));
        RecyclerView rows = player.findViewById(R.id.rvRolePlayMessages);
        View card = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (incorrect.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tvPracticeBotFeedbackLabel)).getText().toString())) {
                card = rows.getChildAt(i);
            }
        }
        android.widget.ImageView icon = card.findViewById(R.id.ivPracticeBotFeedbackIcon);
        org.junit.Assert.assertNotEquals(player.getDrawable(R.drawable.img_round_ckeck).getConstantState(), icon.getDrawable().getConstantState());
    }

    /** Opens the programme, answers the practice bot's questions, goes Next and returns when the live role-play chat has started. */
    private static ISQuestionBaseActivity toRolePlay() {
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Talk Practice", "Refused Medication");
        Screens.until(() -> shows(player, "Mrs Hill refuses her tablets. What do you do?"));
        say(player, "I listen, respect her choice and tell the nurse.");
        Screens.until(() -> shows(player, "Also mention: record.") && shows(player, "Who do you tell about the refusal?"));
        say(player, "The nurse and her family.");
        Screens.until(() -> player.findViewById(R.id.llPracticeBotCompletionBanner).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(uk.org.ixdetec.hfi.TestSession.inView(player.findViewById(R.id.btnPracticeBotNext))); // Next under the messages, in view
        uk.org.ixdetec.hfi.TestSession.tapOn(player.findViewById(R.id.btnPracticeBotNext)); // the chat is closed, and the role-play section follows
        Screens.until(() -> shows(player, "I'm not taking those tablets tonight."));
        assertFalse(shows(player, "Who do you tell about the refusal?")); // the practice chat went with its section
        return player;
    }

    /** Whether a row of the player's chat shows the text (the list laid out at a phone's size). */
    private static boolean shows(ISQuestionBaseActivity player, String text) {
        RecyclerView rows = player.findViewById(R.id.rvRolePlayMessages);
        if (rows == null) {
            return false;
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            rows.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Types a message in the player's chat and presses send (the button sends on touch down). */
    private static void say(ISQuestionBaseActivity player, String text) {
        ((TextView) player.findViewById(R.id.etRolePlayMessage)).setText(text);
        player.findViewById(R.id.btnRolePlaySend).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(android.app.Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        Screens.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }
}
