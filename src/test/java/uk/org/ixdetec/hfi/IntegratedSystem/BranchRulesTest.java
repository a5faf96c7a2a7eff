package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** J20 branch rules: ticking an option shows the question branched from it, unticking hides it again. */
@RunWith(RobolectricTestRunner.class)
public class BranchRulesTest {

    @Test
    public void branchQuestionShowsOnlyWhileItsOptionIsTicked() {
        ISModuleItemModel branch = item("12", "Which lifting aid did you use?", ISEnums.ISModuleItemTypeEntry, "1");
        branch.realmGet$OptionModels().add(option(""));
        ISModuleItemModel question = item("11", "Did you use a lifting aid?", ISEnums.ISModuleItemTypeMultiSelection, "0");
        ISModuleItemOptionModel yes = option("Yes");
        yes.realmGet$isModuleItemModelsForOptions().add(branch);
        question.realmGet$OptionModels().add(yes);
        question.realmGet$OptionModels().add(option("No"));
        ISModuleModel module = new ISModuleModel();
        module.realmSet$ModuleID("7");
        module.realmGet$itemModels().add(question);
        module.realmGet$allItemModels().add(question);
        ISProgrammeModel programme = new ISProgrammeModel();
        programme.realmSet$ContentTitle("Manual Handling");
        programme.realmSet$CurrentModule(module);
        RealmList<ISModuleModel> modules = new RealmList<>();
        modules.add(module);
        programme.realmSet$ISModuleModelsList(modules);
        Constants.PROGRAM_MODEL = programme;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISQuestionBaseActivity.class).putExtra("showOffline", true);
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, intent).setup().get();
        View screen = player.getWindow().getDecorView();

        Screens.click(screen, "Yes");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, module.realmGet$itemModels().size());
        assertNotNull(Screens.withText(screen, "Which lifting aid did you use?"));

        Screens.click(screen, "Yes");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, module.realmGet$itemModels().size());
        assertNull(Screens.withText(screen, "Which lifting aid did you use?"));
    }

    private static ISModuleItemModel item(String id, String text, String type, String level) {
        ISModuleItemModel item = new ISModuleItemModel();
        item.realmSet$ModuleItemID(id);
        item.realmSet$ItemText(text);
        item.realmSet$ISModuleItemType(type);
        item.realmSet$BranchLevel(level);
        item.realmSet$IsMandatory("false");
        return item;
    }

    private static ISModuleItemOptionModel option(String text) {
        ISModuleItemOptionModel option = new ISModuleItemOptionModel();
        option.realmSet$ResolutionText(text);
        option.realmSet$IsUserSelected("false");
        return option;
    }
}
