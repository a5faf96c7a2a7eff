package uk.org.ixdetec.hfi.Rate_a_Job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;
import static uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest.inView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.CropLib.CropImage;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.WorkplaceReporting.ReportSteps;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.training_passport.HomeTile;
import uk.org.ixdetec.hfi.training_passport.TrainingPassportNewMainActivity;

/**
 * Rate a job, opened from the e-Competency hub: its sections open with their headers; sites, activity codes and
 * questions come from the server; saving needs a title, and the saved report is listed among the user's drafts; a sent rating's photo goes to S3 and the server stores the
 * rating with the photo's link.
 */
@RunWith(RobolectricTestRunner.class)
public class RateJobScreenTest {

    @Test
    public void ratingIsSavedAsDraftWithATitle() {
        // from the start: the e-Competency hub's Rate-a-Job section, "New rate"
        TrainingPassportNewMainActivity hub = Robolectric.buildActivity(TrainingPassportNewMainActivity.class,
                HomeTile.open("e-Competency")).setup().get();
        hub.findViewById(R.id.btn_new_rate).performClick();
        RateJobMainActivity a = Robolectric.buildActivity(RateJobMainActivity.class, HomeTile.started(hub, RateJobMainActivity.class)).setup().get();
        waitFor(() -> a.rateContractorModel.ratingModelArrayList.size() == 5); // 2 section headers, 3 questions
        assertTrue(a.rateContractorModel.principlListt.stream().anyMatch(s -> s.PSiteName.equals("Halifax Yard")));
        assertEquals("Delivery", a.rateContractorModel.parentItems.get(1));
        // the sections start closed; each opens with a tap on its header (closing the others) and shows its content
        a.btn_location.performClick();
        inView(a.princp_dropdown);
        a.btn_trainees.performClick();
        inView(a.et_TraineeID_Contrator);
        assertFalse(TestSession.inView(a.princp_dropdown));
        a.btn_site_codes.performClick();
        waitFor(() -> a.Exlist_siteCodes.getChildCount() > 0);
        inView(a.Exlist_siteCodes.getChildAt(0));
        a.Exlist_siteCodes.performItemClick(a.Exlist_siteCodes.getChildAt(0), 0, 0); // the first group opens: its job activity codes read as their text
        waitFor(() -> a.Exlist_siteCodes.getChildCount() > 2);
        assertEquals("MNT-01", ((android.widget.TextView) a.Exlist_siteCodes.getChildAt(1).findViewById(R.id.checked_textview)).getText().toString());
        a.btn_rating.performClick();
        inView(a.ll_ratings.getChildAt(0));

        a.ban_submit.performClick(); // nothing chosen yet: the principal site is asked for first
        assertEquals(Messages.getSelctLocation(), ShadowToast.getTextOfLatestToast());
        a.princp_dropdown.setSelection(2, false); // Halifax Yard: then a trainee is asked for
        waitFor(() -> a.rateContractorModel.PrincipalSiteIndex == 2);
        a.ban_submit.performClick();
        assertEquals(a.getString(R.string.add_trainee), ShadowToast.getTextOfLatestToast());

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

    @Test
    public void ratingWithAPhotoIsSentAndStoredByTheServer() throws Exception {
        ReportSteps.signInWithS3Credentials();
        RateJobMainActivity a = Robolectric.buildActivity(RateJobMainActivity.class).setup().get();
        waitFor(() -> a.princp_dropdown.getCount() == 4); // the screen is filled from the server's lists
        a.princp_dropdown.setSelection(2, false); // Halifax Yard
        waitFor(() -> a.rateContractorModel.PrincipalSiteIndex == 2);
        a.et_TraineeID_Contrator.setText("tr1002");
        a.btn_Verify_ID_contractor.performClick();
        waitFor(() -> a.rateContractorModel.traineeList.size() == 1);
        a.edt_workActivity.setText("Roof repair");
        for (int i = 0; i < a.ll_ratings.getChildCount(); i++) {
            View row = a.ll_ratings.getChildAt(i);
            if (row instanceof LinearLayout && ((LinearLayout) row).getChildAt(0) instanceof ImageView) {
                ((LinearLayout) row).getChildAt(3).performClick(); // 4 of 5
            }
        }

        // a photo for the section of "Was the work completed": picked, cropped, uploaded
        a.ll_ratings.findViewById(R.id.btn_photo_contrator).performClick();
        ((AlertDialogIxdeTec) ShadowDialog.getLatestDialog()).buttonNeutral.performClick();
        Uri picked = ReportSteps.gallery("roof.jpg");
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, shadowOf(Robolectric.buildActivity(CropImage.class, crop).setup().get()).getResultIntent());
        ImageDataModel photo = a.rateContractorModel.sectionImagesList.get(0).imageDataModel;
        waitFor(() -> photo.isUploaded);
        String name = new File(photo.LocalPath).getName();
        assertTrue(S3StandIn.keys().contains("rateajobandroid/" + name));

        assertTrue(a.ban_submit.isEnabled()); // the typed job activity stands in for a site code
        a.ban_submit.performClick();
        AlertDialogIxdeTec title = (AlertDialogIxdeTec) ShadowDialog.getLatestDialog();
        ((EditText) title.findViewById(R.id.edit_dialog)).setText("Roof repair Halifax");
        title.getButtonPositive().performClick();
        waitFor(() -> StubServer.stored("ratings").size() == 1);
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        waitFor(() -> ((RateJobPrincipalModelNew) db.getAllSent("TR1001").get(0)).Status.equals("Sent"));
        waitFor(() -> "Rate a Job: 'Roof repair Halifax' submitted successfully".equals(ShadowToast.getTextOfLatestToast())); // one space before "submitted"
        db.closeDB();
        JsonObject rating = StubServer.stored("ratings").get(0).getAsJsonObject();
        assertEquals("12", rating.getAsJsonArray("RatingJob").get(0).getAsJsonObject().get("PrinceID").getAsString());
        assertEquals("TR1002", rating.getAsJsonArray("RatingEmployees").get(0).getAsJsonObject().get("TRID").getAsString());
        JsonObject sentPhoto = rating.getAsJsonArray("RatingPhotos").get(0).getAsJsonObject();
        assertEquals(Constants.Base_URL_RATEJOB + name, sentPhoto.get("URL").getAsString());
        assertEquals("Quality", sentPhoto.get("SectionName").getAsString());
    }
}
