package uk.org.ixdetec.hfi.training_passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;

/**
 * An assessment of a trainee on a job is kept as a draft, reopened, given the server's supporting information
 * (the trainee's training gaps and the assessment questions), answered, given a photo and sent: the photo in S3 and the
 * server's job naming it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class CompetencyAssessmentTest {

    /** A tap a while after the last one (the screen ignores double taps). */
    private static void tap(View v) {
        // Advances the main looper's clock and runs the tasks that fall due, so each tap lands
        // past the screen's repeat-tap guard. Without this, a second tap in quick succession would
        // be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
    }

    /** The hub's New assessment, once its sites (the organisation's principals' sites) are listed. */
    private static CompetencyAssessment newAssessment(TrainingPassportNewMainActivity hub) {
        // The tap only asks the hub to start the screen, so the activity is then built from the
        // intent the hub started.
        tap(hub.findViewById(R.id.newassessment_btn));
        CompetencyAssessment form = Robolectric.buildActivity(CompetencyAssessment.class, HomeTile.started(hub, CompetencyAssessment.class)).setup().visible().get();
        Spinner sites = form.findViewById(R.id.location_spinner);
        // The sites load asynchronously, so this waits until the spinner has an adapter holding
        // all four entries.
        TestSession.waitFor(() -> sites.getAdapter() != null && sites.getAdapter().getCount() == 4);
        return form;
    }

    /**
     * Returns the radio button at index option (0, 1, …) inside the given row of the list.
     */
    private static RadioButton radio(ListView list, int row, int option) {
        // Builds a fresh view of the row from the adapter rather than taking the child on screen,
        // so it also works for rows that are not laid out.
        View view = list.getAdapter().getView(row, null, list);
        // Row layouts use one of two ids for their radio group; the first one found is used.
        ViewGroup group = view.findViewById(R.id.radioGroup) != null ? view.findViewById(R.id.radioGroup) : view.findViewById(R.id.radio_group);
        return (RadioButton) group.getChildAt(option);
    }

    @Test
    public void draftIsReopenedCompletedAndSentWithItsPhotoInS3() throws Exception {
        // HomeTile.open logs in and taps the e-Competency tile, returning the intent the hub is
        // built from.
        TrainingPassportNewMainActivity hub = Robolectric.buildActivity(TrainingPassportNewMainActivity.class,
                HomeTile.open("e-Competency")).setup().get();
        CompetencyAssessment form = newAssessment(hub);
        Spinner sites = form.findViewById(R.id.location_spinner);
        // The first section's header must not sit under the action bar.
        assertTrue(TestSession.inViewBelowActionBar(form.findViewById(R.id.btn_Job_Location))); // the first section's header
        // Index 3 is the last of the four sites.
        assertEquals("Bradford Store", sites.getAdapter().getItem(3).toString()); // the organisation's principals' sites, the check-in's list

        ((EditText) form.findViewById(R.id.et_TraineeID)).setText("TR1002");
        tap(form.findViewById(R.id.btn_Verify_ID));
        // Verifying the ID adds the trainee to traineeList once the server answers.
        TestSession.waitFor(() -> form.traineeList.size() == 1);
        ((EditText) form.findViewById(R.id.et_Task_Name)).setText("Racking check");
        tap(form.findViewById(R.id.btn_Review_Save));
        // Save stores the form as a draft and confirms it with this toast.
        assertEquals(form.getString(R.string.report_saved_successfully), ShadowToast.getTextOfLatestToast());

        tap(hub.findViewById(R.id.drafts_btn));
        CompetencyDraftsActivity drafts = Robolectric.buildActivity(CompetencyDraftsActivity.class, HomeTile.started(hub, CompetencyDraftsActivity.class)).setup().get();
        ListView rows = drafts.findViewById(R.id.lv_DraftReports);
        // Gives the drafts list time to load before its first row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // The row click opens a choice dialog, and its first item opens the draft.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0); // open
        CompetencyAssessment reopened = Robolectric.buildActivity(CompetencyAssessment.class, HomeTile.started(drafts, CompetencyAssessment.class)).setup().visible().get();
        // The reopened form has the draft's task name and its one trainee restored.
        assertEquals("Racking check", ((EditText) reopened.findViewById(R.id.et_Task_Name)).getText().toString());
        assertEquals(1, reopened.traineeList.size());

        // The site is not restored with the draft, so asking for supporting information now is
        // refused with the missing-location toast.
        tap(reopened.findViewById(R.id.btn_supporting_info)); // no site yet
        assertEquals(reopened.getString(R.string.job_loc_missing), ShadowToast.getTextOfLatestToast());
        Spinner reopenedSites = reopened.findViewById(R.id.location_spinner);
        TestSession.waitFor(() -> reopenedSites.getAdapter() != null && reopenedSites.getAdapter().getCount() == 4);
        reopenedSites.setSelection(2);
        radio(reopened.hazardQuestionsList, 0, 1).setChecked(true); // no work at height
        // Because a toast was asserted just above, before is non-null. The wait below ends either
        // on success or on any new toast, such as an error, so the assertion after it reports
        // which one it was.
        String before = ShadowToast.getTextOfLatestToast();
        tap(reopened.findViewById(R.id.btn_supporting_info));
        TestSession.waitFor(() -> reopened.gotSupportingInfo || !before.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(reopened.getString(R.string.got_supporting_info), ShadowToast.getTextOfLatestToast());
        // There are two entries: the question itself and its copy for the single trainee.
        assertEquals(2, reopened.internalQuestions.size()); // the question, and its copy for the one trainee

        radio(reopened.traineeAssessmentList, 1, 0).setChecked(true); // competent
        // With the camera permission already granted, the photo dialog goes straight to capture
        // rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(reopened.findViewById(R.id.addPhotoButton));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick(); // capture
        // Writes a JPEG into the media-store URI the screen passed as EXTRA_OUTPUT and returns
        // RESULT_OK, which adds one path to imagesList.
        HomeTile.takePhoto(reopened);
        assertEquals(1, reopened.imagesList.size());
        tap(reopened.findViewById(R.id.btn_Review_Send));
        // Each poll opens its own helper and closes it again. Sent means the user's first sent
        // report exists and its status is exactly "Sent".
        TestSession.waitFor(() -> {
            CompetencyDatabaseHelper db = new CompetencyDatabaseHelper(hub);
            boolean sent = db.sentExist(hub.getUS_TRID()) && "Sent".equals(((CompetencyReportModel) db.getCompetencySent(hub.getUS_TRID()).get(0)).getStatus());
            db.closeDB();
            return sent;
        });
        // Exactly one object was uploaded, and its key is the folder followed by the user's TR ID
        // and an underscore.
        assertEquals(1, S3StandIn.keys().size());
        String key = S3StandIn.keys().iterator().next();
        assertTrue(key.startsWith("competencyandroid/" + hub.getUS_TRID() + "_"));
        JsonArray jobs = StubServer.stored("competencyJobs");
        // The last stored job is the one just sent.
        JsonObject job = jobs.get(jobs.size() - 1).getAsJsonObject();
        assertEquals("Racking check", job.get("JobName").getAsString());
        // The posted image URL is the S3 base address joined to the uploaded key.
        assertEquals("https://s3.amazonaws.com/" + key, job.getAsJsonArray("PostingAssets").get(0).getAsJsonObject().get("ImgURL").getAsString());

        tap(hub.findViewById(R.id.sent_btn)); // the sent list shows it under its headings
        CompetencySentActivity sent = Robolectric.buildActivity(CompetencySentActivity.class, HomeTile.started(hub, CompetencySentActivity.class)).setup().get();
        ListView sentRows = sent.findViewById(R.id.lv_SentReports);
        // Waits until the sent list has laid out at least one row.
        TestSession.waitFor(() -> sentRows.getChildCount() > 0);
        assertEquals("Title", ((android.widget.TextView) sent.findViewById(R.id.tv_title)).getText().toString());
        android.widget.TextView sentTitle = sentRows.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Racking check", sentTitle.getText().toString());
        // Both the heading and the row's title must be within the visible area.
        assertTrue(TestSession.inView(sent.findViewById(R.id.tv_title)) && TestSession.inView(sentTitle));
    }

    /** A photo no longer on the device when the assessment is sent leaves its details text still sent. */
    @Test
    public void detailsAreSentWhenAPhotoIsNoLongerOnTheDevice() throws Exception {
        TrainingPassportNewMainActivity hub = Robolectric.buildActivity(TrainingPassportNewMainActivity.class,
                HomeTile.open("e-Competency")).setup().get();
        CompetencyAssessment form = newAssessment(hub);
        ((EditText) form.findViewById(R.id.et_TraineeID)).setText("TR1002");
        tap(form.findViewById(R.id.btn_Verify_ID));
        // Here the wait is on the valid-ID toast rather than on traineeList.
        TestSession.waitFor(() -> form.getString(R.string.valid_trainee_id).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.et_Task_Name)).setText("Forklift check");
        ((Spinner) form.findViewById(R.id.location_spinner)).setSelection(2);
        radio(form.hazardQuestionsList, 0, 1).setChecked(true); // no work at height
        // String.valueOf turns a missing toast into "null", so the comparison below cannot throw.
        String before = String.valueOf(ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.btn_supporting_info));
        TestSession.waitFor(() -> form.gotSupportingInfo || !before.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(form.getString(R.string.got_supporting_info), ShadowToast.getTextOfLatestToast());
        radio(form.traineeAssessmentList, 1, 0).setChecked(true); // competent
        form.details.setText("Forks checked");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(form.findViewById(R.id.addPhotoButton));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick(); // capture
        HomeTile.takePhoto(form);
        assertEquals(1, form.imagesList.size());
        // delete returning true shows the photo file existed and is now gone before Send.
        assertTrue(new java.io.File((String) form.imagesList.get(0)).delete()); // gone from the device before the send

        tap(form.findViewById(R.id.btn_Review_Send));
        TestSession.waitFor(() -> {
            CompetencyDatabaseHelper db = new CompetencyDatabaseHelper(hub);
            boolean sent = db.sentExist(hub.getUS_TRID()) && "Sent".equals(((CompetencyReportModel) db.getCompetencySent(hub.getUS_TRID()).get(0)).getStatus());
            db.closeDB();
            return sent;
        });
        JsonArray jobs = StubServer.stored("competencyJobs");
        JsonObject job = jobs.get(jobs.size() - 1).getAsJsonObject();
        assertEquals("Forklift check", job.get("JobName").getAsString());
        // A job without PostingAssets compares as null, so the failure shows the expected comment
        // text.
        assertEquals("Forks checked", job.has("PostingAssets") ? job.getAsJsonArray("PostingAssets").get(0).getAsJsonObject().get("Comment").getAsString() : null);
        // A missing photo leads to no upload at all.
        assertEquals(0, S3StandIn.keys().size());
    }

    /**
     * A job saved as a job setting, then re-saved with another answer and location, is offered by Select
     * previous job on a new assessment, and picking it brings back its answer.
     */
    @Test
    public void savedJobSettingIsPickedAgainWithItsAnswers() throws Exception {
        TrainingPassportNewMainActivity hub = Robolectric.buildActivity(TrainingPassportNewMainActivity.class,
                HomeTile.open("e-Competency")).setup().get();
        CompetencyAssessment form = newAssessment(hub);
        Spinner sites = form.findViewById(R.id.location_spinner);
        sites.setSelection(2);
        ((EditText) form.findViewById(R.id.et_Task_Name)).setText("Trailer unloading");
        radio(form.hazardQuestionsList, 0, 1).setChecked(true); // no work at height
        // The adapter's last row is the save-as-job-setting entry, built fresh so it can be
        // tapped.
        View saveSetting = form.hazardQuestionsList.getAdapter().getView(form.hazardQuestionsList.getAdapter().getCount() - 1, null, form.hazardQuestionsList);
        // Both saves show the same text, so the test waits on the toast count rather than the
        // text.
        int shown = ShadowToast.shownToastCount();
        tap(saveSetting);
        TestSession.waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(form.getString(R.string.job_saved_successfully), ShadowToast.getTextOfLatestToast());

        // Option 0 flips the first hazard answer to Yes before the second save.
        radio(form.hazardQuestionsList, 0, 0).setChecked(true); // re-saved: work at height after all, at bay 4
        ((EditText) form.findViewById(R.id.location_details)).setText("Bay 4");
        int again = ShadowToast.shownToastCount();
        tap(saveSetting);
        TestSession.waitFor(() -> ShadowToast.shownToastCount() > again);
        assertEquals(form.getString(R.string.job_saved_successfully), ShadowToast.getTextOfLatestToast());
        JsonArray jobs = StubServer.stored("competencyJobs");
        JsonObject job = jobs.get(jobs.size() - 1).getAsJsonObject();
        // The re-save is stored as a template job carrying the new location.
        assertEquals("1", job.get("TemplateJob").getAsString());
        assertEquals("Bay 4", job.get("Location").getAsString());

        CompetencyAssessment next = newAssessment(hub); // a new assessment picks the job
        tap(next.findViewById(R.id.btn_select_previous_job));
        // Waits until the previous-job dialog is showing with its list.
        TestSession.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        android.widget.ListView choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The list holds the one saved job plus Cancel.
        assertEquals(2, choices.getAdapter().getCount()); // the job, and Cancel
        assertEquals("Trailer unloading", choices.getAdapter().getItem(0).toString());
        int picked = ShadowToast.shownToastCount();
        choices.performItemClick(null, 0, 0);
        TestSession.waitFor(() -> ShadowToast.shownToastCount() > picked);
        assertEquals(next.getString(R.string.download_questionair_succesfuly), ShadowToast.getTextOfLatestToast());
        // Picking the job restores the answer from the re-save, not from the first save.
        assertTrue(radio(next.hazardQuestionsList, 0, 0).isChecked()); // the re-saved answer: Yes
        for (String path : StubServer.unanswered()) {
            // Each endpoint path the stub server left unanswered is used as the failure message;
            // none may be a job or questionnaire call.
            assertTrue(path, !path.contains("CompetencyJobs") && !path.contains("QuestionnaireResp") && !path.contains("UpdateCompJob"));
        }
    }
}
