/*
 * Exercises the Rate a Job report store. Reports are Java-serialized into bytes and stored through
 * DatabaseHelper along with a title, date, time, status and the user's TRID, then read back and
 * deserialized. One test walks a draft from insert through listing, reopening and a status change
 * to "Failed". The other stores an older-form RateJobPrincipalModel as failed and presses Resend
 * on RateAJobSentActivty's list.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import uk.org.ixdetec.hfi.training_passport.TraineeModel;

/**
 * Rate a job: the report is kept whole in the local database as a draft, listed, reopened,
 * and once it has failed to send it moves to the sent list where it can be read back for resend.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAJobDraftTest {

    @Test
    public void draftIsListedReopenedAndMovesToSentWhenItFails() throws Exception {
        // Builds a report with one value in each part that must survive serialization: site index,
        // one trainee, one question rating and one photo.
        RateJobPrincipalModelNew report = new RateJobPrincipalModelNew();
        report.PrincipalSiteIndex = 2;
        report.traineeList.add(new TraineeModel("TR1", "Sam Smith"));
        RatingModel question = new RatingModel();
        question.isQuestion = true;
        question.question = "Was the work completed?";
        question.rating = 4;
        report.ratingModelArrayList.add(question);
        SectionImagesModel photo = new SectionImagesModel();
        photo.imageDataModel = new ImageDataModel();
        photo.imageDataModel.LocalPath = "/photos/IMG_1.jpg";
        // The same ImageDataModel object goes into imageDataList and, through the
        // SectionImagesModel, into sectionImagesList; removeImageFromModel below must clear both.
        report.imageDataList.add(photo.imageDataModel);
        report.sectionImagesList.add(photo);

        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The table is created before insertReport so the insert has somewhere to go.
        db.CreateTableForRateAJob();
        // Status "drafts" makes the row a draft owned by T-100; the returned row id is what
        // updateStatus takes later.
        long id = db.insertReport(serialize(report), "Roof repair", "14-Dec-26", "09:30", "drafts", "T-100");

        // A raw list; each element is cast to RateJobPrincipalModelNew, which carries the row's
        // Title and reportID.
        ArrayList drafts = db.getAllDrafts("T-100");
        assertEquals(1, drafts.size());
        RateJobPrincipalModelNew row = (RateJobPrincipalModelNew) drafts.get(0);
        assertEquals("Roof repair", row.Title);
        // Drafts are filtered by TRID, so another user's ID finds none.
        assertEquals(0, db.getAllDrafts("T-other").size());

        // The row's reportID together with the TRID finds the stored bytes, which deserialize to
        // the whole report with its nested lists intact.
        RateJobPrincipalModelNew reopened = (RateJobPrincipalModelNew) deserialize(db.getByteArray("T-100", row.reportID));
        assertEquals(2, reopened.PrincipalSiteIndex);
        assertEquals("TR1", reopened.traineeList.get(0).getTraineeID());
        assertEquals(4, reopened.ratingModelArrayList.get(0).rating);
        assertEquals("/photos/IMG_1.jpg", reopened.sectionImagesList.get(0).imageDataModel.LocalPath);

        // Removing a photo takes it out of its section and out of the uploads.
        reopened.removeImageFromModel(reopened.sectionImagesList.get(0));
        assertTrue(reopened.sectionImagesList.isEmpty() && reopened.imageDataList.isEmpty());

        // Same row id, now with status Failed; the title, date and time are passed again.
        db.updateStatus(id, "Failed", "Roof repair", "14-Dec-26", "09:30");
        assertEquals(0, db.getAllDrafts("T-100").size());
        RateJobPrincipalModelNew sent = (RateJobPrincipalModelNew) db.getAllSent("T-100").get(0);
        assertEquals("Failed", sent.Status);
        // Once the report has failed, getByteArray returns null for it and its bytes come through
        // getByteArrayFaild instead, still holding rating 4.
        assertNull(db.getByteArray("T-100", sent.reportID));
        assertEquals(4, ((RateJobPrincipalModelNew) deserialize(db.getByteArrayFaild("T-100", sent.reportID))).ratingModelArrayList.get(0).rating);
        db.closeDB();
    }

    /** Resend on the sent list sends a failed report kept in the older model form again, moved into the new form. */
    @Test
    public void failedReportInTheOlderFormIsSentAgain() throws Exception {
        uk.org.ixdetec.hfi.TestSession.startServer();
        uk.org.ixdetec.hfi.TestSession.logIn();
        // The activity is built but not yet set up, so getUS_TRID can be read and the failed
        // report stored under that TRID before the screen loads its list.
        ActivityController<RateAJobSentActivty> screen = Robolectric.buildActivity(RateAJobSentActivty.class);
        String trid = screen.get().getUS_TRID();
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.CreateTableForRateAJob();
        // An empty RateJobPrincipalModel, the older class, stored with status "Failed" so it
        // appears on the sent list.
        db.insertReport(serialize(new RateJobPrincipalModel()), "Roof repair", "14-Dec-26", "09:30", "Failed", trid);
        ListView rows = screen.setup().get().lv_SentReports;
        // Clicking the adapter's first row view opens the row's choice dialog.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0); // Resend
        String status = ((RateJobPrincipalModelNew) db.getAllSent(trid).get(0)).Status; // set before the post ends on the main looper
        // The status string doubles as the failure message; either Pending or Sending passes,
        // depending on how far the resend got.
        assertTrue(status, status.equals("Pending") || status.equals("Sending"));
        db.closeDB();
    }

    private static byte[] serialize(Object o) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ObjectOutputStream at the end of the try flushes its buffered data, so
        // toByteArray after the block holds the whole object.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(o);
        }
        return bytes.toByteArray();
    }

    private static Object deserialize(byte[] b) throws Exception {
        // Reads one object back; the caller casts it to the report class it expects.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b))) {
            return in.readObject();
        }
    }
}
