/*
 * Checks two refusals of the programme data layer, each run with the server started and a user
 * logged in. initProgramme given a content code with no content shows the custom toast with the
 * missing-content message and starts no activity. isEFolderSectionContentComplete answers true for
 * content with nothing pending before it and false for content whose predecessor is unfinished.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** What the programme data layer refuses: a code with no content, and content whose predecessor is not done. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammeRulesTest {

    @Test
    public void aCodeWithoutContentIsReportedAndNothingOpens() {
        TestSession.startServer();
        TestSession.logIn();
        ToolKitsUpdatedActivity toolkits = Robolectric.buildActivity(ToolKitsUpdatedActivity.class).create().get();
        // The repository instance comes from getInstance, so its LiveData is cleared to keep a
        // value from another caller out of this run.
        ISProgrammeRepository.getInstance().programmeMutableLiveData.setValue(null);
        // The code has a letter O where the valid code has a zero, so no content matches it.
        new ISProgrammeViewModel().initProgramme("5O1", "", toolkits, false, false, "", false, "null", "");
        // The refusal is reported asynchronously, so the test waits for a toast before reading it.
        TestSession.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast carries a custom view, so its text is read from the customToastText view
        // inside it.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.customToastText);
        assertEquals(toolkits.getString(R.string.eLearning_Content_Missing_Message), message.getText().toString());
        // Null here means the refusal started no activity at all.
        assertNull(shadowOf(toolkits).getNextStartedActivity());
    }

    @Test
    public void contentWaitsForTheContentItDependsOn() {
        TestSession.startServer();
        TestSession.logIn();
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(ISProgrammeRepository.isEFolderSectionContentComplete(context, "501"));
        // "Fire Safety Awareness" comes after "Manual Handling Basics", which Alice has not completed
        assertFalse(ISProgrammeRepository.isEFolderSectionContentComplete(context, "502"));
    }
}
