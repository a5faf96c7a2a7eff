package uk.org.ixdetec.hfi.Rate_a_Job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Messages;

/**
 * Rate a job (J48) from its screen: sites, activity codes and questions come from the server; saving needs a title,
 * and the saved report is listed among the user's drafts.
 */
@RunWith(RobolectricTestRunner.class)
public class RateJobScreenTest {

    @Test
    public void ratingIsSavedAsDraftWithATitle() {
        TestSession.startServer();
        TestSession.logIn();
        RateJobMainActivity a = Robolectric.buildActivity(RateJobMainActivity.class).setup().get();
        waitFor(() -> a.rateContractorModel.ratingModelArrayList.size() == 5); // 2 section headers, 3 questions
        assertTrue(a.rateContractorModel.principlListt.stream().anyMatch(s -> s.PSiteName.equals("Halifax Yard")));
        assertEquals("Delivery", a.rateContractorModel.parentItems.get(1));

        a.ban_submit.performClick(); // nothing chosen yet: the principal site is asked for first
        assertEquals(Messages.getSelctLocation(), ShadowToast.getTextOfLatestToast());

        a.showTitleAlert();
        AlertDialogIxdeTec title = (AlertDialogIxdeTec) ShadowDialog.getLatestDialog();
        ((EditText) title.findViewById(R.id.edit_dialog)).setText(" ");
        title.getButtonPositive().performClick(); // a blank title is refused
        assertTrue(title.isShowing());
        ((EditText) title.findViewById(R.id.edit_dialog)).setText("Roof repair Leeds");
        title.getButtonPositive().performClick();
        assertTrue(a.isFinishing());

        RateAJobDraftsActivity drafts = Robolectric.buildActivity(RateAJobDraftsActivity.class).setup().get();
        assertEquals(1, drafts.lv_DraftReports.getAdapter().getCount());
        assertEquals("Roof repair Leeds", ((RateJobPrincipalModelNew) drafts.reportData.get(0)).Title);
    }
}
