package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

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

/** J20 branch rules: ticking an option brings in the question branched from it, once; unticking takes it out. */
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
        ISQuestionAdapter adapter = Robolectric.buildActivity(ISQuestionBaseActivity.class, intent).setup().get().recyclerViewAdapter;

        // what ticking "Yes" does: the option is selected and the questions branched from it are inserted after it
        yes.realmSet$IsUserSelected("True");
        adapter.addItemModelAndSortArrayList(adapter.addBranchQuestions(0, question), 0);
        assertEquals(2, module.realmGet$itemModels().size());
        assertSame(branch, module.realmGet$itemModels().get(1));
        assertEquals(0, adapter.addBranchQuestions(0, question).size()); // ticked again: not added twice

        // unticking removes them again
        yes.realmSet$IsUserSelected("False");
        adapter.removeBranchesIfAny(yes, 0);
        assertEquals(1, module.realmGet$itemModels().size());
        assertSame(question, module.realmGet$itemModels().get(0));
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
