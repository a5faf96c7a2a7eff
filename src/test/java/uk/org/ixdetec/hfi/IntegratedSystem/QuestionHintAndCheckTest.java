/*
 * Drives the question player end to end as a signed-in user would reach it. `open` stores a
 * one-section programme as JSON on the stub server, logs in, opens the toolkit list, taps the
 * toolkit and then the programme title, and builds an `ISQuestionBaseActivity` from the intent the
 * list starts. The tests then tap options by their visible text and move on with `next`, which
 * waits out the double-click guard. They check what is in view, what the item models hold and how
 * well text contrasts with its fill, saving screenshots along the way. `item` and `option` build
 * the JSON for selection questions; the ordered-list test writes its own item JSON.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** An option's hint shows below it and the options stay; a wrong answer that must be right holds Next until it is put right. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class QuestionHintAndCheckTest {

    /** chloe.evans taps a hinted option of a group selection, then of a single selection: each hint shows, and every option stays on screen. */
    @Test
    public void hintShowsBelowItsOptionAndTheOptionsStay() throws Exception {
        // In the group question's schema, commas split the groups and semicolons split the ids
        // inside a group. So 591011 and 591012 form the first group, and 591013 and 591014 the
        // second. Only "Close to the body" and "Gloves" carry a hint, and no option is marked as
        // an answer, so nothing here holds Next.
        ISQuestionBaseActivity player = open("591", "Lifting Hints", false,
                item("59101", "Pick one for each", "SingleSelectionGroup", "false", "591011;591012,591013;591014",
                        option("591011", "Bend the knees", "", ""), option("591012", "Bend the back", "", ""),
                        option("591013", "Close to the body", "", "Hold the load against your waist"), option("591014", "At arm's length", "", "")),
                item("59102", "What do you wear to lift a sack?", "SingleSelection", "false", "",
                        option("591021", "Gloves", "", "Gloves keep your grip"), option("591022", "Apron", "", "")));
        // Every lookup by text searches the whole window, so options and hints are found wherever
        // the list has drawn them.
        View screen = player.getWindow().getDecorView();
        // The tap goes to the only hinted option of the group question, in the second group, so
        // its hint text should then appear.
        Screens.tap(Screens.await(screen, "Close to the body"));
        assertTrue(TestSession.inView(Screens.await(screen, "Hold the load against your waist")));
        // All four options from both groups must still be in view after the hint shows, so the
        // hint is added below its option and does not take the list's place.
        for (String option : new String[]{"Bend the knees", "Bend the back", "Close to the body", "At arm's length"})
            assertTrue(option, TestSession.inView(Screens.withText(screen, option)));
        TestSession.shot(screen, "question-group-option-hint");

        // Scrolling brings the second question into view before its option is tapped. The second
        // scroll after the tap reaches the hint, which lengthens the row and can push it past the
        // bottom edge.
        toEnd(player);
        Screens.tap(Screens.await(screen, "Gloves"));
        toEnd(player);
        TestSession.shot(screen, "question-single-option-hint");
        for (String shown : new String[]{"Gloves", "Gloves keep your grip", "Apron"})
            assertTrue(shown, TestSession.inView(Screens.withText(screen, shown)));
    }

    /** Scrolls the questions as far as they go, as a finger does. */
    private static void toEnd(ISQuestionBaseActivity player) {
        // 10,000 pixels is more than the list holds, so the scroll stops at its end.
        player.isRvQuestions.scrollBy(0, 10_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In a section shown one question at a time, a wrong answer that must be right holds Next and offers Try Again / Check Answers; after Check Answers, Next goes on. */
    @Test
    public void wrongAnswerThatMustBeRightHoldsNextUntilChecked() throws Exception {
        // `perItem` true adds the IsShowPerItem attribute, so the section shows one question at a
        // time. Only the first question has IsCorrectAnswerMandatory "true", with "Bend the knees"
        // as its answer.
        ISQuestionBaseActivity player = open("592", "Lifting Check", true,
                item("59201", "How do you lift a box from the floor?", "SingleSelection", "true", "",
                        option("592011", "Bend the knees", "true", ""), option("592012", "Bend the back", "false", "")),
                item("59202", "Who can help with a heavy load?", "SingleSelection", "false", "",
                        option("592021", "A colleague", "", ""), option("592022", "Nobody", "", "")));
        View screen = player.getWindow().getDecorView();
        // Picking the wrong option makes Next stay on this question instead of moving on.
        Screens.tap(Screens.await(screen, "Bend the back"));
        next(player);
        // Index 0 of the current module's items is still 59201 after Next, which shows the player
        // did not advance.
        ISModuleItemModel asked = player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0);
        assertEquals("59201", asked.realmGet$ModuleItemID());
        View row = QuestionPlayerTest.row(player, 0);
        assertTrue(TestSession.inView(row.findViewById(R.id.llParentTryAgainCheckAnswersSingleSelection)));

        // The first child of the Check Answers holder is the label; tapping it selects the right
        // option, index 0.
        Screens.tap(((ViewGroup) row.findViewById(R.id.llCheckAnswersSingleSelection)).getChildAt(0));
        assertEquals("true", asked.realmGet$OptionModels().get(0).realmGet$IsUserSelected());
        // A ratio of at least 4.5 means the right answer's text stays readable on the fill it gets
        // after Check Answers.
        android.widget.TextView right = Screens.withText(screen, "Bend the knees"); // on the right answer's fill
        assertTrue(TestSession.inView(right) && TestSession.textContrast(right) >= 4.5);
        TestSession.shot(screen, "question-check-answers");
        // With the right answer now selected, Next goes on, and waiting for "A colleague" proves
        // the second question appears.
        next(player);
        Screens.await(screen, "A colleague");
    }

    /** An ordered list put in a wrong order (2, 1, 3) that must be right; after Check Answers each picked row's number reads on its fill. */
    @Test
    public void orderedListsNumbersReadAfterCheckAnswers() throws Exception {
        // The three placeholders take the option id, its text and OptionDescription; the calls
        // below pass 1, 2 and 3 in list order. These steps carry no IsAnswer field, unlike
        // `option`.
        String step = """
                {"ItemResolutionID": "%s", "ResolutionText": "%s", "OptionDescription": "%s", "IsUserSelected": "False", "UserValue": "", "AttachedBranches": "null", "Weight": "0", "Hint": ""}""";
        // The item is written inline because `item` always sets the type title to SingleSelection,
        // while this one needs OrderdList in both the title and the subtype. It is mandatory and
        // must be right, so a wrong order triggers Check Answers.
        ISQuestionBaseActivity player = open("593", "Lifting Order", true, """
                {"ModuleItemID": "59301", "ItemText": "Put the lift in order", "ItemSchemaTypeTitle": "OrderdList", "ItemSchemaSubType": "OrderdList",
                 "IsMandatory": "true", "IsCorrectAnswerMandatory": "true", "HasBranch": "false", "Attr": [], "SchemaAttr": [], "Options": [%s,%s,%s]}"""
                .formatted(step.formatted("593011", "Bend the knees", "1"), step.formatted("593012", "Grip the box", "2"), step.formatted("593013", "Stand up", "3")));
        // Waiting for the last step's text makes sure the row is bound before it is looked up.
        Screens.await(player.getWindow().getDecorView(), "Stand up"); // the question is bound
        View row = QuestionPlayerTest.row(player, 0);
        // The comments give the number each pick sets, so the rows read 2, 1, 3, which differs
        // from their list order.
        ItemTypesQuizTest.pickNumber(row, 0, 1); // 2
        ItemTypesQuizTest.pickNumber(row, 1, 0); // 1
        ItemTypesQuizTest.pickNumber(row, 2, 0); // 3
        next(player);
        // After Next stops on the wrong order, tapping the numeric-ordering Check Answers label
        // puts the right numbers in.
        Screens.tap(((ViewGroup) QuestionPlayerTest.row(player, 0).findViewById(R.id.llCheckAnswersNumericOrdering)).getChildAt(0));
        // `box` is the first row's option frame, whose fill lies behind the order number.
        View first = ((ViewGroup) QuestionPlayerTest.row(player, 0).findViewById(R.id.ll_numeric_question)).getChildAt(0), box = first.findViewById(R.id.llNumericOption);
        android.widget.TextView number = first.findViewById(R.id.tv_numeric_order);
        // The check waits until the number is drawn in view before its text and colour are read.
        Screens.until(() -> TestSession.inView(number));
        assertEquals("1", number.getText().toString());
        // Drawing the box into an ARGB bitmap lets the test read the fill colour actually painted.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(box.getWidth(), box.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        box.draw(new android.graphics.Canvas(drawn));
        // Pixel (2, 2) sits just inside the box's corner, where the fill shows without the
        // number's glyphs.
        assertTrue(TestSession.contrast(number.getCurrentTextColor(), drawn.getPixel(2, 2)) >= 4.5); // the number on its box's fill
        TestSession.shot(player.getWindow().getDecorView(), "question-ordered-list-check-answers");
    }

    /** Stores a one-section programme in chloe.evans's toolkit "Quiz Corner", as the server stores any programme; she logs in and opens it there. */
    private static ISQuestionBaseActivity open(String id, String title, boolean perItem, String... items) {
        // The stub server starts before anything is stored, so the login and the toolkit list can
        // fetch from it.
        TestSession.startServer();
        // The module id is the programme id with "0" appended, for example "5920". ModuleAttrs
        // stays empty unless `perItem` adds IsShowPerItem. The item JSON strings are joined with
        // commas into the Items array.
        StubServer.store("programmes", JsonParser.parseString("""
                {"ContentID": "%s", "ContentTitle": "%s", "CbtType": "Normal", "ToolkitId": "33", "ToolkitName": "Quiz Corner", "OrganID": "202",
                 "TotalRunningTime": "00:05:00", "PassScore": 0, "Attempts": 3, "Modules": [{"ModuleID": "%s0", "ModuleTitle": "Lifting",
                 "EstimatedTime": "3", "ModuleSchemaTypeTitle": "Test", "ModuleCallOrder": "1", "ModuleAttrs": [%s], "Items": [%s]}]}"""
                .formatted(id, title, id, perItem ? "{\"Type\": \"IsShowPerItem\", \"Value\": \"True\"}" : "", String.join(",", items))).getAsJsonObject());
        TestSession.logIn("NORTH", "chloe.evans", "CareShift#5");
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).setup().get();
        View list = toolkits.getWindow().getDecorView();
        Screens.await(list, "Quiz Corner");
        // Each click waits for its text first, because the toolkit list and then the programme
        // list load after the screen is built.
        Screens.click(list, "Quiz Corner");
        Screens.await(list, title);
        Screens.click(list, title);
        // A one-element array lets the polling lambda keep the intent it finds. The loop polls
        // until the toolkit screen has started the player.
        Intent[] opened = new Intent[1];
        Screens.until(() -> (opened[0] = shadowOf(toolkits).getNextStartedActivity()) != null);
        // The player is built from that very intent, so it gets whatever extras the list put on
        // it.
        return Robolectric.buildActivity(ISQuestionBaseActivity.class, opened[0]).setup().get();
    }

    /** A mandatory selection question (subType SingleSelection or SingleSelectionGroup, its groups of option ids). */
    private static String item(String id, String text, String subType, String mustBeRight, String groups, String... options) {
        // The type title is always SingleSelection, and `subType` chooses single or group.
        // `groups` fills ItemSchemaTypeValue and is empty for a single selection.
        return """
                {"ModuleItemID": "%s", "ItemText": "%s", "ItemSchemaTypeTitle": "SingleSelection", "ItemSchemaSubType": "%s", "ItemSchemaTypeValue": "%s",
                 "IsMandatory": "true", "IsCorrectAnswerMandatory": "%s", "HasBranch": "false", "Attr": [], "SchemaAttr": [], "Options": [%s]}"""
                .formatted(id, text, subType, groups, mustBeRight, String.join(",", options));
    }

    /**
     * `isAnswer` and `hint` go into the JSON as strings, and the tests pass "" where an option has
     * neither.
     */
    private static String option(String id, String text, String isAnswer, String hint) {
        return """
                {"ItemResolutionID": "%s", "ResolutionText": "%s", "IsAnswer": "%s", "IsUserSelected": "False", "UserValue": "",
                 "AttachedBranches": "null", "Weight": "0", "Hint": "%s"}""".formatted(id, text, isAnswer, hint);
    }

    /**
     * Idling two seconds of virtual time gets past the guard, and `performClick` then fires Next
     * even if the bar is off screen. The final idle runs the work the click posts.
     */
    private static void next(ISQuestionBaseActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
