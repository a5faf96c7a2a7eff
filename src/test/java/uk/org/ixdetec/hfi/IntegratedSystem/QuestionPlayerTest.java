package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.RealmList;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.Utils.Constants;

/** J20: the player shows a downloaded module, holds Next on an unanswered mandatory question and scores it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPlayerTest {

    @Test
    public void multiSelectionQuestionIsHeldThenScored() {
        ISModuleItemModel item = new ISModuleItemModel();
        item.realmSet$ModuleItemID("11");
        item.realmSet$ISModuleItemType(ISEnums.ISModuleItemTypeMultiSelection);
        item.realmSet$IsMandatory("true");
        item.realmSet$isCorrectAnswerMandatory("true");
        ISModuleItemOptionModel right = option("true"), wrong = option("false");
        RealmList<ISModuleItemOptionModel> options = new RealmList<>();
        options.add(right);
        options.add(wrong);
        item.realmSet$OptionModels(options);
        ISModuleModel module = new ISModuleModel();
        module.realmSet$ModuleID("7");
        module.realmGet$itemModels().add(item);
        module.realmGet$allItemModels().add(item);
        ISProgrammeModel programme = new ISProgrammeModel();
        programme.realmSet$ContentTitle("Manual Handling");
        programme.realmSet$CurrentModule(module);
        RealmList<ISModuleModel> modules = new RealmList<>();
        modules.add(module);
        programme.realmSet$ISModuleModelsList(modules);
        Constants.PROGRAM_MODEL = programme;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISQuestionBaseActivity.class).putExtra("showOffline", true);
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, intent).setup().get();

        // Nothing chosen: Next stays on the question and redraws it with what is missing. The
        // clock moves past the player's double-click guard first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        player.btnNextEnable.performClick();
        assertSame(item, player.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(0));
        assertTrue(player.recyclerViewAdapter.btnNextTriggered);

        right.realmSet$IsUserSelected("true");
        assertTrue(player.recyclerViewAdapter.checkForCorrectAnswer(item, false));
        wrong.realmSet$IsUserSelected("true");
        assertFalse(player.recyclerViewAdapter.checkForCorrectAnswer(item, false));
    }

    private static ISModuleItemOptionModel option(String isAnswer) {
        ISModuleItemOptionModel option = new ISModuleItemOptionModel();
        option.realmSet$IsAnswer(isAnswer);
        option.realmSet$IsUserSelected("false");
        return option;
    }
}
