package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.IntegratedSystem.practice_bot_chat_question.PracticeBotChatQuestion;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** J21: a practice bot conversation in the player, scored by the chat service and shown in the AI result summary. */
@RunWith(RobolectricTestRunner.class)
public class AiBotItemsTest {

    @Test
    public void practiceBotChatIsScoredAndShownInTheResultSummary() {
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Talk Practice", "Refused Medication");
        PracticeBotChatQuestion bot = chat(player);
        say(bot, "I listen, respect her choice and tell the nurse.");
        Screens.until(() -> shows(bot, "Also mention: record.") && shows(bot, "Who do you tell about the refusal?"));
        say(bot, "The nurse and her family.");
        Screens.until(() -> bot.completionBanner.getVisibility() == View.VISIBLE);
        bot.btnPracticeBotNext.performClick(); // the chat is closed, and the role-play section follows
        Screens.until(() -> "701".equals(player.isProgrammeModel.realmGet$CurrentModule().getModuleID()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
        CompleteModuleActivity done = Robolectric.buildActivity(CompleteModuleActivity.class, started(player, CompleteModuleActivity.class)).setup().get();
        JsonObject stored = StubServer.stored("aiConversations").get(0).getAsJsonObject();
        assertEquals("completed", stored.get("status").getAsString());
        done.findViewById(R.id.btn_view_test).performClick();
        ISQuestionBaseActivity summary = Robolectric.buildActivity(ISQuestionBaseActivity.class, started(done, ISQuestionBaseActivity.class)).setup().get();
        View page = summary.getWindow().getDecorView();
        Screens.await(page, "You said: I listen, respect her choice and tell the nurse.");
        Screens.await(page, "Also mention: record.");
        Screens.await(page, "The score is 3/4");
        page.findViewById(R.id.btnAiBotViewFullConversation).performClick();
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webview_rolebase);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("?Rid=" + stored.get("ResponseId").getAsString() + "&Mid=700&"));
        View rolePlay = QuestionPlayerTest.row(summary, 2); // no role-play chat took place
        assertEquals("Not answered.", ((TextView) rolePlay.findViewById(R.id.tvAiBotSummaryBody)).getText().toString());
        assertEquals("The score is 0/5", ((TextView) rolePlay.findViewById(R.id.tvAiBotScoreLine)).getText().toString());
        rolePlay.findViewById(R.id.btnAiBotViewFullConversation).performClick();
        web = ShadowDialog.getLatestDialog().findViewById(R.id.webview_rolebase);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("&MIId=7792&IsRolePlay=true&conversation_type=chat"));
    }

    /** An empty message sends nothing; an answer missing some points is scored as partial and the next question follows. */
    @Test
    public void emptyMessageIsNotSentAndAPartAnswerScoresPartial() {
        ISQuestionBaseActivity player = ItemTypesTest.openProgramme("NORTH", "chloe.evans", "CareShift#5", "Talk Practice", "Refused Medication");
        PracticeBotChatQuestion bot = chat(player);
        say(bot, "   ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, StubServer.stored("aiConversations").get(0).getAsJsonObject().getAsJsonArray("conversation_history").size());
        say(bot, "I would record it.");
        Screens.until(() -> shows(bot, "Who do you tell about the refusal?"));
        JsonObject stored = StubServer.stored("aiConversations").get(0).getAsJsonObject();
        assertEquals(1, stored.getAsJsonArray("conversation_history").size());
        assertEquals("partial", stored.getAsJsonArray("conversation_history").get(0).getAsJsonObject()
                .getAsJsonObject("scoring_snapshot").get("answer_status").getAsString());

    }

    /** The chat the role-play item stands for, opened in the player's section as the bot screen's code builds it. */
    private static PracticeBotChatQuestion chat(ISQuestionBaseActivity player) {
        Screens.until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == 1);
        PracticeBotChatQuestion bot = new PracticeBotChatQuestion(player,
                player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0), player.isProgrammeModel, false, true);
        Screens.until(() -> shows(bot, "Mrs Hill refuses her tablets. What do you do?"));
        return bot;
    }

    /** Whether a row of the chat shows the text (the list laid out at a phone's size). */
    private static boolean shows(PracticeBotChatQuestion bot, String text) {
        RecyclerView rows = bot.rvPracticeBotMessages;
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

    /** Types a message and presses send (the button sends on touch down). */
    private static void say(PracticeBotChatQuestion bot, String text) {
        bot.etPracticeBotMessage.setText(text);
        bot.btnPracticeBotSend.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(android.app.Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        Screens.until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }
}
