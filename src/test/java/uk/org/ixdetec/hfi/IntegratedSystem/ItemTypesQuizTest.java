package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** The player's ordered list, image gallery, scoring media quiz, VR, interactive information and information items, answered as a trainee does. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the controls are tapped where they show
public class ItemTypesQuizTest {

    @Test
    public void orderGalleryQuizVrAndReadingAnswersReachTheServer() throws Exception {
        ISQuestionBaseActivity player = openQuiz();
        gettingReadyAndHazard(player);
        section(player, 2); // VR: the experience page reports its result; interactive information: every marker tapped
        WebView vr = QuestionPlayerTest.row(player, 0).findViewById(R.id.vrQuestionWebView);
        QuestionPlayerTest.row(player, 0).findViewById(R.id.btnFullView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(vr).getLastLoadedUrl().contains("mobile-vr-question?moduleItemId=7693&"));
        String experience = ItemTypesTest.webPage(shadowOf(vr).getLastLoadedUrl()); // the page for this item and trainee
        assertTrue(experience, experience.contains("Item 7693: Walk through the lounge in VR"));
        assertTrue(experience, experience.contains("VR_QUESTION_COMPLETE"));
        bridge(vr, "{\"type\":\"VR_QUESTION_COMPLETE\",\"data\":{\"score\":80}}");
        assertEquals("{\"score\":80}", player.isProgrammeModel.realmGet$CurrentModule().realmGet$vrAttemptData()); // sent with the section
        ViewGroup markers = QuestionPlayerTest.row(player, 1).findViewById(R.id.fl_imageView);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < markers.getChildCount(); i++) {
            View marker = markers.getChildAt(i).findViewById(R.id.markerImage);
            if (marker != null) {
                marker.performClick();
            }
        }
        next(player);

        section(player, 1); // information: the content page says it is read, and the programme ends
        WebView page = QuestionPlayerTest.row(player, 0).findViewById(R.id.informationWebView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/preview?token=moving-101&RID=" + player.isProgrammeModel.realmGet$ResponseID()));
        bridge(page, "{\"type\":\"CONTENT_COMPLETED\"}");
        Intent[] end = new Intent[1];
        Screens.until(() -> (end[0] = shadowOf(player).getNextStartedActivity()) != null && end[0].getComponent() != null
                && end[0].getComponent().getClassName().equals(CompleteModuleActivity.class.getName()));

        assertEquals("1", answer("8801").get("UserValue").getAsString());
        assertEquals("2", answer("8802").get("UserValue").getAsString());
        assertEquals("3", answer("8800").get("UserValue").getAsString());
        assertEquals("1", answer("8803").get("IsUserSelected").getAsString());
        assertEquals("0", answer("8804").get("IsUserSelected").getAsString());
        assertEquals("1", answer("8805").get("IsUserSelected").getAsString());
        assertEquals("1", answer("8807").get("IsUserSelected").getAsString());
        assertEquals("1", answer("8808").get("IsUserSelected").getAsString());
        assertEquals("1", answer("8809").get("IsUserSelected").getAsString());
        assertTrue(response().getAsJsonArray("Viewed").toString().contains("\"683\"")); // the information section was read
        assertEquals("{\"score\":80}", response().getAsJsonObject("VrAttempts").get("682").toString()); // the VR result, kept by the server
    }

    /** The marker messages (a drag started on a text marker's text, a marker put right) read on their bars. */
    @Test
    public void markerMessagesReadOnTheirBars() throws Exception {
        ISQuestionBaseActivity player = openQuiz();
        Screens.until(() -> player.recyclerViewAdapter != null);
        player.recyclerViewAdapter.showWarningOnMarkerTextWithDrag(""); // its own message
        player.recyclerViewAdapter.showSuccessOnMarkerTextWithDrag();
        shadowOf(Looper.getMainLooper()).idle();
        int shown = ShadowDialog.getShownDialogs().size();
        java.util.List<Dialog> bars = ShadowDialog.getShownDialogs().subList(shown - 2, shown); // the warning, then the success
        for (Dialog bar : bars) {
            View drawn = bar.getWindow().getDecorView();
            TextView message = drawn.findViewById(R.id.text_snack);
            TestSession.shot(drawn, "marker-" + bars.indexOf(bar));
            assertTrue(message.getText().length() > 0 && TestSession.textContrastOnScreen(message, message, drawn) >= 4.5);
        }
        assertEquals(player.getColor(R.color.green), ((android.graphics.drawable.ColorDrawable) ((View) bars.get(1).findViewById(R.id.text_snack).getParent()).getBackground()).getColor()); // on the bar the success colours
        Screens.until(() -> bars.stream().noneMatch(Dialog::isShowing)); // each bar goes after its 2 s
    }

    /** The ordered list offers only the numbers still free; tapping a numbered step by mistake gives its number back. */
    @Test
    public void orderedListOffersOnlyFreeNumbersAndATapGivesOneBack() throws Exception {
        ISQuestionBaseActivity player = openQuiz();
        section(player, 2);
        pickNumber(QuestionPlayerTest.row(player, 0), 1, 0); // "Greet the resident" 1
        pickNumber(QuestionPlayerTest.row(player, 0), 2, 0); // "Wash your hands" 2
        ViewGroup steps = QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_numeric_question);
        assertEquals(1, offered(steps, 0)); // only 3 is left
        ShadowDialog.getLatestDialog().dismiss();

        steps.getChildAt(1).findViewById(R.id.ll_single_item).performClick();
        assertEquals("", ((TextView) steps.getChildAt(1).findViewById(R.id.tv_numeric_order)).getText().toString());
        assertEquals("False", player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0).realmGet$OptionModels().get(1).realmGet$IsUserSelected());
        assertEquals(2, offered(steps, 0)); // 1 and 3
    }

    /** Answers the first two sections: the ordered list and gallery, then the scoring media quiz. */
    private static void gettingReadyAndHazard(ISQuestionBaseActivity player) {
        section(player, 2);
        // ordered list: "Greet the resident" first, then "Wash your hands", then "Put on gloves"
        View list = QuestionPlayerTest.row(player, 0);
        pickNumber(list, 1, 0);
        pickNumber(list, 2, 0);
        pickNumber(list, 0, 0);
        // the gallery counts as seen once the trainee swipes to its last photo
        viewGallery(player);
        next(player);

        section(player, 1); // scoring media quiz: the photo is shown for its time, then the choices
        assertEquals(View.GONE, QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_radio_group).getVisibility()); // no choices before the photo
        Dialog ready = ShadowDialog.getLatestDialog();
        ready.findViewById(R.id.btnReady).performClick();
        Screens.until(() -> QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_radio_group).getVisibility() == View.VISIBLE);
        ViewGroup choices = QuestionPlayerTest.row(player, 0).findViewById(R.id.radio_group);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSession.inView(choices.getChildAt(1))); // the choices under the question, not below the dialog's buttons
        TestSession.tapOn(choices.getChildAt(1)); // "Loose cable"
        assertTrue(((android.widget.RadioButton) choices.getChildAt(1)).isChecked());
        next(player);
    }

    /** View full screen, tapped under the photos, shows them on the whole screen; Close puts them back in the item. */
    @Test
    public void galleryOpensFullScreenAndClosesBackIntoTheItem() {
        ISQuestionBaseActivity player = openQuiz();
        section(player, 2);
        View row = QuestionPlayerTest.row(player, 1);
        TextView label = Screens.withText(row, player.getString(R.string.view_full_screen));
        RecyclerView list = player.findViewById(R.id.is_rv_questions);
        int[] at = new int[2], listAt = new int[2];
        label.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        list.scrollBy(0, Math.max(0, at[1] + label.getHeight() - listAt[1] - list.getHeight())); // the label up into view
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSession.inView(label));
        TestSession.tapOn(label);
        Dialog full = ShadowDialog.getLatestDialog();
        ViewPager photos = full.findViewById(R.id.image_gallery_viewpager);
        assertTrue(TestSession.inView(photos));
        assertTrue(photos.getHeight() > full.getWindow().getDecorView().getHeight() / 2);
        TestSession.tapOn(full.findViewById(R.id.btn_close_full_screen_image));
        assertFalse(full.isShowing());
        assertEquals(row.findViewById(R.id.rl_viewPager), photos.getParent());
    }

    /** How many numbers the popup offers for a step. */
    private static int offered(ViewGroup steps, int row) {
        steps.getChildAt(row).findViewById(R.id.ll_single_item).performClick();
        RecyclerView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.rvNumbers);
        return numbers.getAdapter().getItemCount();
    }

    /** A VR page that closes without its result leaves the item open; once done, the item reads completed and a second tap opens nothing. */
    @Test
    public void vrItemCountsOnlyWithTheExperiencesResult() throws Exception {
        ISQuestionBaseActivity player = openQuiz();
        gettingReadyAndHazard(player);
        section(player, 2);
        View row = QuestionPlayerTest.row(player, 0);
        WebView vr = row.findViewById(R.id.vrQuestionWebView);
        row.findViewById(R.id.btnFullView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        bridge(vr, "{\"type\":\"VR_QUESTION_CLOSED\"}");
        ISModuleItemModel item = player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0);
        assertFalse(item.realmGet$isUserHasSelection());

        bridge(vr, "{\"type\":\"VR_QUESTION_COMPLETE\",\"data\":{\"score\":80}}");
        assertTrue(item.realmGet$isUserHasSelection());
        TextView button = row.findViewById(R.id.btnFullView);
        assertEquals(player.getString(R.string.status_completed_translated), button.getText().toString());
        int dialogs = ShadowDialog.getShownDialogs().size();
        button.performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /** Taps option row {@code row} of an ordered list and picks the {@code choice}-th free number from the popup. */
    static void pickNumber(View list, int row, int choice) {
        ((ViewGroup) list.findViewById(R.id.ll_numeric_question)).getChildAt(row).findViewById(R.id.ll_single_item).performClick();
        RecyclerView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.rvNumbers);
        numbers.measure(0, 0);
        numbers.layout(0, 0, 500, 1000);
        numbers.findViewHolderForAdapterPosition(choice).itemView.performClick();
    }

    private static void viewGallery(ISQuestionBaseActivity player) {
        ViewPager gallery = QuestionPlayerTest.row(player, 1).findViewById(R.id.image_gallery_viewpager);
        assertEquals(2, gallery.getAdapter().getCount());
        gallery.setCurrentItem(1, false);
        gallery.beginFakeDrag();
        gallery.endFakeDrag();
    }

    /** What the page's script does: calls the bridge the item added to its web view. */
    private static void bridge(WebView web, String message) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidBridge");
        Method done = bridge.getClass().getMethod("onContentCompleted", String.class);
        done.invoke(bridge, message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** chloe.evans logs in, the home stores the organisation's S3 settings, and she opens the quiz from its toolkit. */
    private static ISQuestionBaseActivity openQuiz() {
        TestSession.startServer();
        Robolectric.buildActivity(MainActivity.class, TestSession.logIn("NORTH", "chloe.evans", "CareShift#5")).setup();
        TestSession.waitFor(() -> !Ut.getCredentialsCognito(RuntimeEnvironment.getApplication()).getAWSAccessKeyId().isEmpty());
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View list = toolkits.getWindow().getDecorView();
        Screens.await(list, "Quiz Corner");
        Screens.click(list, "Quiz Corner");
        Screens.await(list, "Care Skills Quiz");
        Screens.click(list, "Care Skills Quiz");
        Intent[] opened = new Intent[1];
        Screens.until(() -> (opened[0] = shadowOf(toolkits).getNextStartedActivity()) != null
                && opened[0].getComponent() != null && opened[0].getComponent().getClassName().equals(ISQuestionBaseActivity.class.getName()));
        return Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get();
    }

    private static void section(ISQuestionBaseActivity player, int items) {
        Screens.until(() -> player.recyclerViewAdapter != null && player.recyclerViewAdapter.getItemCount() == items);
    }

    private static void next(ISQuestionBaseActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
    }

    /** The server's record of the quiz taken. */
    private static JsonObject response() {
        for (JsonElement r : StubServer.stored("programmeResponses")) {
            if (r.getAsJsonObject().get("ContentID").getAsString().equals("507")) {
                return r.getAsJsonObject();
            }
        }
        throw new AssertionError("no response to the quiz");
    }

    /** The answer the server stored for an option of the quiz. */
    private static JsonObject answer(String resolutionId) {
        for (JsonElement a : response().getAsJsonArray("Answers")) {
            if (a.getAsJsonObject().get("ItemResolutionID").getAsString().equals(resolutionId)) {
                return a.getAsJsonObject();
            }
        }
        throw new AssertionError("no answer for " + resolutionId);
    }
}
