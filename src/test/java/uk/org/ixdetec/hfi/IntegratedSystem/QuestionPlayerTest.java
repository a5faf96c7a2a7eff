/*
 * Tests the question player on models built in memory rather than fetched from a server. `load`
 * puts a one-module programme into `Constants.PROGRAM_MODEL`, and `open` starts
 * `ISQuestionBaseActivity` with `showOffline` so it plays that programme. The tests then click
 * rows found through `row`, or call the activity's adapter directly, and check the module's item
 * list, the selection flags and the intents the player starts. `row` and `load` are
 * package-visible and are reused by the other question tests.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.net.URLEncoder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.RealmList;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.createVideo.WordDocumentWebViewActivity;

/** The player shows a downloaded module, holds Next on an unanswered mandatory question, scores it and applies branch rules. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPlayerTest {

    /**
     * The question is mandatory and must be answered right, with one right option and one wrong
     * option.
     */
    @Test
    public void multiSelectionQuestionIsHeldThenScored() {
        // Branch level "0" marks a top-level question; branch questions use "1".
        ISModuleItemModel item = item("11", "Was the load lifted safely?", ISEnums.ISModuleItemTypeMultiSelection, "0");
        item.realmSet$IsMandatory("true");
        item.realmSet$isCorrectAnswerMandatory("true");
        ISModuleItemOptionModel right = option(""), wrong = option("");
        right.realmSet$IsAnswer("true");
        wrong.realmSet$IsAnswer("false");
        item.realmGet$OptionModels().add(right);
        item.realmGet$OptionModels().add(wrong);
        ISQuestionBaseActivity player = open(item);

        // Nothing chosen: Next stays on the question and redraws it with what is missing. The
        // clock moves past the player's double-click guard first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With nothing chosen, the same item is still first in the module and the adapter records
        // that Next was pressed, so the question redraws showing what is missing.
        player.btnNextEnable.performClick();
        assertSame(item, player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0));
        assertTrue(player.recyclerViewAdapter.btnNextTriggered);

        right.realmSet$IsUserSelected("true");
        // Scoring needs every selected option to be an answer. With only the right option selected
        // it returns true; selecting the wrong one as well makes it false.
        assertTrue(player.recyclerViewAdapter.checkForCorrectAnswer(item, false));
        wrong.realmSet$IsUserSelected("true");
        assertFalse(player.recyclerViewAdapter.checkForCorrectAnswer(item, false));
    }

    /** Ticking an option brings in the question branched from it, once; unticking takes it out. */
    @Test
    public void branchQuestionShowsOnlyWhileItsOptionIsTicked() {
        // The branch question sits at level "1" and is attached only to the "Yes" option, not to
        // the module.
        ISModuleItemModel branch = item("12", "Which lifting aid did you use?", ISEnums.ISModuleItemTypeEntry, "1");
        branch.realmGet$OptionModels().add(option(""));
        ISModuleItemModel question = item("11", "Did you use a lifting aid?", ISEnums.ISModuleItemTypeMultiSelection, "0");
        ISModuleItemOptionModel yes = option("Yes");
        yes.realmGet$isModuleItemModelsForOptions().add(branch);
        question.realmGet$OptionModels().add(yes);
        question.realmGet$OptionModels().add(option("No"));
        // The module starts with only the parent question; the branch joins it only through the
        // adapter calls below.
        ISQuestionAdapter adapter = open(question).recyclerViewAdapter;
        // The player's module is read back through the same global that `load` set.
        ISModuleModel module = Constants.PROGRAM_MODEL.realmGet$CurrentModule();

        // what ticking "Yes" does: the option is selected and the questions branched from it are inserted after it
        yes.realmSet$IsUserSelected("True");
        // `addBranchQuestions` returns the questions branched from the selected options, and
        // `addItemModelAndSortArrayList` inserts them after position 0, taking the module from 1
        // item to 2.
        adapter.addItemModelAndSortArrayList(adapter.addBranchQuestions(0, question), 0);
        assertEquals(2, module.realmGet$itemModels().size());
        assertSame(branch, module.realmGet$itemModels().get(1));
        // Once the branch is in the list, a second call finds nothing new to add.
        assertEquals(0, adapter.addBranchQuestions(0, question).size()); // ticked again: not added twice

        // unticking removes them again
        yes.realmSet$IsUserSelected("False");
        // Removing by option and position takes the branch out again, leaving only the parent.
        adapter.removeBranchesIfAny(yes, 0);
        assertEquals(1, module.realmGet$itemModels().size());
        assertSame(question, module.realmGet$itemModels().get(0));
    }

    /** Tapping a question's picture opens it full screen; viewing a Word document item opens the document viewer. */
    @Test
    public void itemPictureAndWordDocumentOpenTheirViewers() throws Exception {
        // The Picture attribute with TriggerTime "Before" gives the row its before-picture view,
        // which is the view clicked below.
        ISModuleItemModel picture = item("21", "Which sign warns of a trip hazard?", ISEnums.ISModuleItemTypeSingleSelectionItemPic, "0");
        ISItemSchemaAttributes pic = new ISItemSchemaAttributes();
        pic.realmSet$Type("Picture");
        pic.realmSet$ItemResolutionID("0");
        pic.realmSet$TriggerTime("Before");
        picture.realmGet$isItemSchemaAttributes().add(pic);
        // Because the player runs offline, the viewer is expected to get this local path as its
        // "path" extra.
        picture.realmSet$downloadedFilePath("/sdcard/hfi/trip-sign.png"); // offline: the downloaded copy is shown
        picture.realmGet$OptionModels().add(option("Yellow triangle"));
        ISModuleItemModel document = item("22", "Induction pack", ISEnums.ISModuleItemTypeDocument, "0");
        String docUrl = "https://docs.example/induction.docx";
        // The document's address is kept in Statement.
        document.realmSet$Statement(docUrl);
        document.realmGet$OptionModels().add(option(""));
        ISQuestionBaseActivity player = open(picture, document);

        row(player, 0).findViewById(R.id.rl_single_item_pic_before).performClick();
        Intent viewer = shadowOf(player).getNextStartedActivity();
        assertEquals(ISImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("/sdcard/hfi/trip-sign.png", viewer.getStringExtra("path"));

        // The click opens a dialog, and its preview entry starts the viewer.
        row(player, 1).findViewById(R.id.llDocument).performClick(); // offers view or download
        ShadowDialog.getLatestDialog().findViewById(R.id.llPreviewDocument).performClick();
        viewer = shadowOf(player).getNextStartedActivity();
        assertEquals(WordDocumentWebViewActivity.class.getName(), viewer.getComponent().getClassName());
        // Only the end is checked: the viewer URL carries the document address URL-encoded in
        // UTF-8 after whatever comes before it.
        assertTrue(viewer.getStringExtra("url").endsWith(URLEncoder.encode(docUrl, "UTF-8")));
        assertEquals("Induction pack", viewer.getStringExtra("title"));
        // Viewing sets the document's single placeholder option to "True", so it is counted as
        // viewed.
        assertEquals("True", document.realmGet$OptionModels().get(0).realmGet$IsUserSelected()); // counted as viewed
    }

    /**
     * A RecyclerView only has holders for laid-out positions, so the list scrolls and idles first.
     * Without that, the lookup can return null.
     */
    static View row(ISQuestionBaseActivity player, int position) {
        player.isRvQuestions.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return player.isRvQuestions.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The player on a downloaded one-module programme holding the questions. */
    private static ISQuestionBaseActivity open(ISModuleItemModel... questions) {
        // Each question goes into both `itemModels` and `allItemModels`.
        ISModuleModel module = new ISModuleModel();
        module.realmSet$ModuleID("7");
        for (ISModuleItemModel question : questions) {
            module.realmGet$itemModels().add(question);
            module.realmGet$allItemModels().add(question);
        }
        load("Manual Handling", module);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISQuestionBaseActivity.class).putExtra("showOffline", true);
        return Robolectric.buildActivity(ISQuestionBaseActivity.class, intent).setup().get();
    }

    /** A one-module programme as the player finds it after a download. */
    static void load(String title, ISModuleModel module) {
        // `Constants.PROGRAM_MODEL` is a shared static, and each test overwrites it before opening
        // the player.
        ISProgrammeModel programme = new ISProgrammeModel();
        programme.realmSet$ContentTitle(title);
        programme.realmSet$CurrentModule(module);
        RealmList<ISModuleModel> modules = new RealmList<>();
        modules.add(module);
        programme.realmSet$ISModuleModelsList(modules);
        Constants.PROGRAM_MODEL = programme;
    }

    /**
     * Questions start non-mandatory, and a test that needs Next held sets IsMandatory itself.
     */
    private static ISModuleItemModel item(String id, String text, String type, String level) {
        ISModuleItemModel item = new ISModuleItemModel();
        item.realmSet$ModuleItemID(id);
        item.realmSet$ItemText(text);
        item.realmSet$ISModuleItemType(type);
        item.realmSet$BranchLevel(level);
        item.realmSet$IsMandatory("false");
        return item;
    }

    /**
     * Options start unselected and have no IsAnswer set, so only tests that score set it.
     */
    private static ISModuleItemOptionModel option(String text) {
        ISModuleItemOptionModel option = new ISModuleItemOptionModel();
        option.realmSet$ResolutionText(text);
        option.realmSet$IsUserSelected("false");
        return option;
    }
}
