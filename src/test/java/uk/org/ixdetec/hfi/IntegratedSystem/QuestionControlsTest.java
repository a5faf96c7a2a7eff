package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;

/** The question player's controls are seen and tapped where their labels show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionControlsTest {

    /** After Next on a wrong answer, taps on the "Check answers" and "Try again" labels pick the right options, then clear them. */
    @Test
    public void checkAnswersAndTryAgainAnswerTapsOnTheirLabels() throws Exception {
        ISModuleItemOptionModel right = option("Bend the knees", "true"), wrong = option("Bend the back", "false");
        ISQuestionBaseActivity player = open("True", false, right, wrong);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the player's double-click guard
        TestSession.tapOn(player.btnNextEnable); // nothing chosen: the question shows what to do next

        View row = QuestionPlayerTest.row(player, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.llParentTryAgainCheckAnswersMultiSelection).getVisibility());
        View checkAnswers = scrolledTo(((ViewGroup) row.findViewById(R.id.llCheckAnswersMultiSelection)).getChildAt(0));
        TestSession.shot(player.getWindow().getDecorView(), "question-check-answers");
        TestSession.tapOn(checkAnswers);
        assertEquals("true", right.realmGet$IsUserSelected());
        assertEquals("false", wrong.realmGet$IsUserSelected());
        assertTrue(((CompoundButton) ((ViewGroup) row.findViewById(R.id.ll_multi)).getChildAt(0)).isChecked());

        TestSession.tapOn(scrolledTo(((ViewGroup) row.findViewById(R.id.llTryAgainMultiSelection)).getChildAt(0)));
        assertEquals("false", right.realmGet$IsUserSelected());
        assertEquals(0, checked((ViewGroup) row.findViewById(R.id.ll_multi)));
    }

    /** A single-selection question after Next with nothing chosen: its "Check answers" label reads so, and a tap on it picks the right option. */
    @Test
    public void singleSelectionCheckAnswersShowsItsWord() throws Exception {
        ISModuleItemOptionModel right = option("Bend the knees", "true"), wrong = option("Bend the back", "false");
        ISQuestionBaseActivity player = open(ISEnums.ISModuleItemTypeSingleSelection, "", "True", false, right, wrong);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the player's double-click guard
        TestSession.tapOn(player.btnNextEnable); // nothing chosen: the question shows what to do next
        View row = QuestionPlayerTest.row(player, 0);
        TextView check = (TextView) scrolledTo(((ViewGroup) row.findViewById(R.id.llCheckAnswersSingleSelection)).getChildAt(0));
        assertEquals(player.getString(R.string.check_answers), check.getText().toString());
        TestSession.tapOn(check);
        assertEquals("true", right.realmGet$IsUserSelected());
        assertEquals("false", wrong.realmGet$IsUserSelected());
    }

    /** A group-selection question shows its two groups; a tap on an option of the second picks it. */
    @Test
    public void groupSelectionPicksOnATap() throws Exception {
        ISModuleItemOptionModel[] o = {option("Knees", "true"), option("Back", "false"), option("Close", "true"), option("Far", "false")};
        ISQuestionBaseActivity player = open(ISEnums.ISModuleItemTypeSingleGroupSelection, "1;2,3;4", "", false, o);
        ViewGroup groups = QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_radio_single_group_selection);
        assertEquals(2, groups.getChildCount());
        CompoundButton far = (CompoundButton) ((ViewGroup) ((ViewGroup) groups.getChildAt(1).findViewById(R.id.llSingleGroup)).getChildAt(1)).getChildAt(1);
        TestSession.tapOn(scrolledTo(far));
        assertTrue(far.isChecked());
        assertEquals("True", o[3].realmGet$IsUserSelected());
        assertEquals("false", o[2].realmGet$IsUserSelected());
    }

    /** A smiley rating shows one face per option; a tap on a face picks it and marks it. */
    @Test
    public void ratingGroupFacePicksOnATap() {
        ISModuleItemOptionModel[] o = {option("Poor", "false"), option("Fair", "false"), option("Good", "false")};
        ISQuestionBaseActivity player = open(ISEnums.ISModuleItemTypeRatingGroup, "1;2;3", "", false, o);
        View row = QuestionPlayerTest.row(player, 0);
        ViewGroup faces = row.findViewById(R.id.ll_smile_collection);
        assertEquals(3, faces.getChildCount());
        TestSession.tapOn(faces.getChildAt(1));
        assertEquals("True", o[1].realmGet$IsUserSelected());
        faces = row.findViewById(R.id.ll_smile_collection);
        assertEquals(View.VISIBLE, faces.getChildAt(1).findViewById(R.id.shadow).getVisibility());
    }

    /** On a 320x470 screen the last option scrolls into view between the title and the Submit bar, and a tap there picks it. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void lastOptionOfASmallScreenLiesAboveTheSubmitBar() throws Exception {
        ISModuleItemOptionModel[] options = new ISModuleItemOptionModel[9];
        for (int i = 0; i < options.length; i++)
            options[i] = option("Lifting step " + (i + 1), "false");
        ISQuestionBaseActivity player = open("", false, options);
        assertEquals(player.getString(R.string.is_btn_submit), player.btnNextEnable.getText().toString());

        ViewGroup list = QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_multi);
        View last = list.getChildAt(list.getChildCount() - 1);
        player.isRvQuestions.scrollBy(0, 10_000); // as far as the list goes
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.shot(player.getWindow().getDecorView(), "question-small-screen-last-option");
        Rect option = new Rect(), bar = new Rect(), title = new Rect();
        last.getGlobalVisibleRect(option);
        ((View) player.btnNextEnable.getParent()).getGlobalVisibleRect(bar);
        player.findViewById(R.id.toolbar_title).getGlobalVisibleRect(title);
        assertTrue("last option " + option + " above the Submit bar " + bar, TestSession.inView(last) && option.bottom <= bar.top && option.top >= title.bottom);

        TestSession.tapOn(last);
        assertEquals("True", options[options.length - 1].realmGet$IsUserSelected());
    }

    /** A tap on "Add comment" opens the comment box; a tap on its Save button keeps the comment on the question and closes the box. */
    @Test
    public void addCommentRowOpensTheCommentBoxWhoseSaveKeepsTheComment() {
        ISQuestionBaseActivity player = open("", true, option("Bend the knees", "true"));
        ISModuleItemModel item = player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0);
        View row = QuestionPlayerTest.row(player, 0);
        TestSession.tapOn(scrolledTo(((ViewGroup) row.findViewById(R.id.ll_comment_click)).getChildAt(0)));

        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        ((EditText) box.findViewById(R.id.edt_add_comment)).setText("Gloves were worn");
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.tapOn(box.findViewById(R.id.btn_save_comment_enable));
        assertFalse(box.isShowing());
        assertEquals("Gloves were worn", item.realmGet$isModuleItemAttributesModels().get(0).realmGet$Value());
    }

    /** Scrolls the question list until the label shows, as a finger does, and checks that it does. */
    private static View scrolledTo(View label) {
        label.requestRectangleOnScreen(new Rect(0, 0, label.getWidth(), label.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("in view: " + ((android.widget.TextView) label).getText(), TestSession.inView(label));
        return label;
    }

    private static int checked(ViewGroup options) {
        int n = 0;
        for (int i = 0; i < options.getChildCount(); i++)
            if (options.getChildAt(i) instanceof CompoundButton && ((CompoundButton) options.getChildAt(i)).isChecked())
                n++;
        return n;
    }

    /** The player on a downloaded one-module programme with one mandatory multi-selection question (one item at a time when showPerItem is "True"). */
    private static ISQuestionBaseActivity open(String showPerItem, boolean comments, ISModuleItemOptionModel... options) {
        return open(ISEnums.ISModuleItemTypeMultiSelection, "", showPerItem, comments, options);
    }

    /** The same with a question of the given type; schema groups the options by their ids, 1 up, as "1;2,3;4". */
    private static ISQuestionBaseActivity open(String type, String schema, String showPerItem, boolean comments, ISModuleItemOptionModel... options) {
        ISModuleItemModel item = new ISModuleItemModel();
        item.realmSet$ModuleItemID("31");
        item.realmSet$ItemText("How do you lift a box from the floor?");
        item.realmSet$ISModuleItemType(type);
        item.realmSet$ItemSchemaTypeValue(schema);
        item.realmSet$BranchLevel("0");
        item.realmSet$IsMandatory("true");
        item.realmSet$isCorrectAnswerMandatory("true");
        for (ISModuleItemOptionModel option : options) {
            option.realmSet$ItemResolutionID(String.valueOf(item.realmGet$OptionModels().size() + 1));
            item.realmGet$OptionModels().add(option);
        }
        if (comments) {
            ISModuleItemAttributesModel comment = new ISModuleItemAttributesModel();
            comment.realmSet$Type("Comments");
            item.realmGet$isModuleItemAttributesModels().add(comment);
        }
        ISModuleModel module = new ISModuleModel();
        module.realmSet$ModuleID("7");
        module.realmSet$ISShowPerItem(showPerItem);
        module.realmGet$itemModels().add(item);
        module.realmGet$allItemModels().add(item);
        QuestionPlayerTest.load("Manual Handling", module);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISQuestionBaseActivity.class).putExtra("showOffline", true);
        return Robolectric.buildActivity(ISQuestionBaseActivity.class, intent).setup().get();
    }

    private static ISModuleItemOptionModel option(String text, String isAnswer) {
        ISModuleItemOptionModel option = new ISModuleItemOptionModel();
        option.realmSet$ResolutionText(text);
        option.realmSet$IsUserSelected("false");
        option.realmSet$IsAnswer(isAnswer);
        return option;
    }
}
