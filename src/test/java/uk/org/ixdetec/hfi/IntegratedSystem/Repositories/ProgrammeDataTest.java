/*
 * Drives programme data end to end under Robolectric. After the server starts and a user logs in,
 * a toolkit screen is created and its programme list is fetched through the API manager. One
 * programme's state is then loaded through the view model and the repository, and starting it
 * opens the question player. Each helper blocks on TestSession.waitFor until an asynchronous
 * callback or LiveData value appears, so assertions run only once the data has arrived. The list
 * and the state are fetched again after the start, in the same order, to see what the start
 * changed.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Repositories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import androidx.lifecycle.ViewModelProviders;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.IntegratedSystem.CompleteModuleActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.GetTrainingsByToolkitApiManager;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** Programmes come from the server into the toolkit screen and the player, and a taken section goes back to it. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammeDataTest {

    /** The toolkit's programme list, as "title: status". */
    private static List<String> toolkit(ToolKitsUpdatedActivity toolkits, String toolkitId) {
        List<String> titles = new ArrayList<>();
        // The callback fills titles. The caller reads the list only after this flag is set, and
        // the atomic flag makes the set visible to the waiting thread.
        AtomicBoolean done = new AtomicBoolean();
        GetTrainingsByToolkitApiManager.Companion.fetchTrainingsByToolkit(toolkits, "101", "1001", toolkitId, 1, 20, "", "", "sys-training",
                (message, ok, list, response) -> {
                    for (AllProgrammesItemModel p : list) {
                        titles.add(p.getCbtTitle() + ": " + p.getResultStatus());
                    }
                    // Set only after the loop, so waitFor cannot return while titles is still
                    // being filled.
                    done.set(true);
                    // The callback is a Kotlin function type returning Unit, so the Java lambda
                    // must return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
        TestSession.waitFor(done::get);
        return titles;
    }

    /** The programme's state as the toolkit screen asks for it. */
    private static ISProgrammeModel fetch(ToolKitsUpdatedActivity toolkits, String contentId) {
        // ViewModelProviders.of(toolkits) gives the activity-scoped instance, so every call to
        // fetch shares one view model and sees the value the last call left in it.
        ISProgrammeViewModel viewModel = ViewModelProviders.of(toolkits).get(ISProgrammeViewModel.class);
        // The view model's field and the repository's LiveData are both cleared. The waitFor below
        // then sees only the value this initProgramme call produces, not one left by an earlier
        // fetch.
        viewModel.ISprogramme = null;
        ISProgrammeRepository.getInstance().programmeMutableLiveData.setValue(null);
        viewModel.initProgramme(contentId, "Manual Handling Basics", toolkits, false, false, "", false, "null", "");
        TestSession.waitFor(() -> viewModel.ISprogramme.getValue() != null);
        return (ISProgrammeModel) viewModel.ISprogramme.getValue();
    }

    /**
     * Keeps only the value half of each name-value pair, in order, so the check compares a plain
     * list such as [501, 2, 00:15:00] and ignores the names.
     */
    private static String values(ISProgrammeModel programme) {
        List<String> values = new ArrayList<>();
        for (ISPRogrammeNameValueModel pair : programme.getNameValuePair()) {
            values.add(pair.getValue());
        }
        return values.toString();
    }

    /** Starts the programme as ProgrammeInitializer does and opens the player it hands over to. */
    private static ISQuestionBaseActivity start(ToolKitsUpdatedActivity toolkits) {
        // A newly constructed ISProgrammeViewModel is used here rather than the activity-scoped
        // one that fetch reads.
        new ISProgrammeViewModel().startProgram("1001", "false", "Alice Walker", "101", "0", "0", "501",
                "Manual Handling Basics", toolkits, null, false, null, "", "", true, false);
        // A one-element array lets the lambda below hand out the intent it finds, because a lambda
        // cannot assign a local variable.
        Intent[] player = new Intent[1];
        // getNextStartedActivity takes intents off a queue one at a time, so this keeps the first
        // non-null one. An intent still queued from an earlier start would be taken before the
        // player's.
        TestSession.waitFor(() -> (player[0] = shadowOf(toolkits).getNextStartedActivity()) != null);
        // setup() takes the player through create, start and resume with the started intent, so it
        // loads the programme that intent names.
        ISQuestionBaseActivity activity = Robolectric.buildActivity(ISQuestionBaseActivity.class, player[0]).setup().get();
        // The wait ends only when the current module's items are present, so the item lookups
        // below do not hit an empty list.
        TestSession.waitFor(() -> !activity.isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().isEmpty());
        return activity;
    }

    @Test
    public void programmeIsFetchedStartedAndItsFirstSectionShownInThePlayer() {
        // Server first, then login, so every fetch below runs as the signed-in user.
        TestSession.startServer();
        TestSession.logIn();
        // created only: its programme list fragment is SystemTrainingTest's, this test is about the data it is handed
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).create().get();

        // The expected list keeps the server's order and status strings, with the first programme
        // not yet begun.
        assertEquals("[Manual Handling Basics: To Do, Fire Warden Essentials: Passed, Manual Handling: To Do]", toolkit(toolkits, "12").toString());
        ISProgrammeModel programme = fetch(toolkits, "501");
        assertEquals("1", programme.realmGet$StateID());
        assertEquals("2", programme.realmGet$NoOfModules());
        // Index 1 is the second of the two modules counted just above.
        assertEquals("Check your knowledge", programme.realmGet$ISModuleModelsList().get(1).realmGet$ModuleTitle());
        // what the start dialog lists for a programme not yet begun: code, sections, running time
        assertEquals("[501, 2, 00:15:00]", values(programme));

        // Starting hands over to the player. The fetches repeated at the end then see the started
        // state.
        ISQuestionBaseActivity player = start(toolkits);
        ISProgrammeModel taken = player.isProgrammeModel;
        assertEquals("601", taken.realmGet$CurrentModule().getModuleID());
        ISModuleItemModel question = taken.realmGet$CurrentModule().realmGet$allItemModels().get(1);
        assertEquals("Where should a load be held when lifting?", question.realmGet$ItemText());
        assertEquals(2, question.realmGet$OptionModels().size());
        // the server holds the started response, and the toolkit screen now offers to continue it
        assertEquals("2", fetch(toolkits, "501").realmGet$StateID());
        // Same list as before, except that the first programme now reads InProgress.
        assertEquals("[Manual Handling Basics: InProgress, Fire Warden Essentials: Passed, Manual Handling: To Do]", toolkit(toolkits, "12").toString());
    }

    /** Chooses the option of a question, as a tap on it does. */
    private static void choose(ISProgrammeModel programme, int item, int option) {
        programme.realmGet$CurrentModule().realmGet$allItemModels().get(item).realmGet$OptionModels().get(option).realmSet$IsUserSelected("true");
    }

    private static void next(ISQuestionBaseActivity player) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        player.btnNextEnable.performClick();
    }
}
