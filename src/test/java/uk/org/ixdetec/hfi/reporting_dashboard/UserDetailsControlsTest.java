// A user's details screen (UserDetailsActivity) from the reporting dashboard: its Completed tab, a row's
// history and training log (attempts) and "Download certificates"; a training's users (training view) and the user
// details sheet's photo.
package uk.org.ixdetec.hfi.reporting_dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;
import static uk.org.ixdetec.hfi.hisECheckList.CorrectiveActionTest.bound;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserTrainingResultsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.ResultSetModel;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/**
 * Every test drives real activities under Robolectric with native graphics, so views draw real
 * pixels for the screenshots, the on-screen checks and the photo's pixel read. Activities started
 * by intent are not launched by Robolectric, so each test builds the next screen from the intent
 * the previous one started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDetailsControlsTest {

    /**
     * Two results are seeded for one training of the first user: a fail, then a later pass. The
     * test then walks the Completed tab, the history sheet, the training log and its attempt
     * picker, an uploaded training's record and the certificate zip. It ends by checking that none
     * of the endpoints these screens use went unanswered.
     */
    @Test
    public void completedTrainingsTheirHistoryAttemptsCertificatesOfAUser() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        // Each triple is status, result date and ResponseID. Both records share the user,
        // ContentID 501, title and expiry, so the history sheet gets two attempts of one training.
        for (String[] a : new String[][]{{"Failed", "2026-11-02T10:00:00", "9311"}, {"Passed", "2026-11-09T15:30:00", "9312"}})
            StubServer.store("trainingResults", JsonParser.parseString("{\"UserID\": \"1001\", \"ContentID\": \"501\", \"Title\": \"Manual Handling Basics\", \"ResultStatus\": \""
                    + a[0] + "\", \"ResultDate\": \"" + a[1] + "\", \"ExpiryDate\": \"2027-11-09T00:00:00\", \"ResponseID\": \"" + a[2] + "\"}").getAsJsonObject());
        UserDetailsActivity details = openDetails(0); // users by name: Alice Walker first

        details.tabLayout.getTabAt(3).select(); // Completed: her passes, and her uploaded trainings
        // The size alone is not enough, because the row lookups and clicks below need the list to
        // have laid out rows.
        waitFor(() -> details.userDetailsCompletedTrainings.size() == 4 && details.rvTrainings.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        // The list is untyped, so each entry is cast to ResultSetModel to read its title and
        // status.
        for (Object m : details.userDetailsCompletedTrainings) shown.add(((ResultSetModel) m).trainingTitle + " " + ((ResultSetModel) m).reportStatus);
        // The seeded fail does not appear and only the pass of that training is listed, so there
        // are four entries, not five; one of them reads Expired, not Passed.
        assertEquals(List.of("Fire Awareness Passed", "Manual Handling Basics Passed", "First Aid at Work Passed", "Managing Safely Expired"), shown);
        TestSession.shot(details.getWindow().getDecorView(), "user-completed");

        // Row 1 matches the seeded training's place in the asserted order. Its view is kept for
        // the training log step below.
        View manualHandling = bound(details.rvTrainings, 1).itemView;
        Screens.click(manualHandling, details.getString(R.string.training_history)); // its attempts, newest first
        RecyclerView history = sheetList();
        // Two entries are expected, one for each seeded attempt.
        waitFor(() -> history.getAdapter().getItemCount() == 2);
        // Newest first puts the later pass at position 0, and its row offers a certificate button.
        assertEquals(View.VISIBLE, bound(history, 0).itemView.findViewById(R.id.btnViewCertificateSystem).getVisibility()); // the pass: its certificate
        assertEquals("Failed", ((TextView) bound(history, 1).itemView.findViewById(R.id.tvStatus)).getText().toString());
        TestSession.shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "training-history");
        // The laid-out children are used here, not bound holders, so the check is of what the
        // sheet actually draws.
        assertTrue(TestSession.inView(history.getChildAt(0).findViewById(R.id.btnViewCertificateSystem)) // the pass's certificate
                && TestSession.inView(history.getChildAt(1).findViewById(R.id.tvStatus))); // and the fail's status badge show
        // The sheet is closed before the next row action, so it does not stay open under the log
        // dialog.
        ShadowDialog.getLatestDialog().cancel();

        Screens.click(manualHandling, details.getString(R.string.view_training_log)); // the newest attempt's log, then the older one picked
        // The history sheet also holds rvTrainingHistory, so the toolbar title is what tells the
        // log dialog apart from it.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.rvTrainingHistory) != null
                && details.getString(R.string.training_log).contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.toolbar_title)).getText()));
        Dialog log = ShadowDialog.getLatestDialog();
        // The picker opens on the newest attempt. Its expected text goes through DateTimeHelper,
        // so the test does not depend on the display format.
        assertEquals(DateTimeHelper.setFormattedDate("2026-11-09T15:30:00"), ((TextView) log.findViewById(R.id.autoCompleteTextView)).getText().toString());
        assertEquals(List.of("Training: Manual Handling Basics", "Section: Lifting safely", "Section: Check your knowledge"), titles(log.findViewById(R.id.rvTrainingHistory)));
        AutoCompleteTextView attempts = log.findViewById(R.id.autoCompleteTextView);
        // The listener is called directly with position and id 1 to pick the second, older attempt
        // without opening the dropdown. Parent and view are null, so this relies on the listener
        // using only the position.
        attempts.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // The list is looked up again on every poll rather than held, and its first row must now
        // show the fail's status.
        waitFor(() -> log.findViewById(R.id.rvTrainingHistory) != null && "Failed".contentEquals(((TextView) bound(log.findViewById(R.id.rvTrainingHistory), 0).itemView.findViewById(R.id.tvStatus)).getText()));
        log.cancel();

        // Row 2 is the third entry of the Completed list, a training the user uploaded rather than
        // took in the app.
        Screens.click(bound(details.rvTrainings, 2).itemView, details.getString(R.string.training_history)); // an uploaded training's record
        RecyclerView uploaded = sheetList();
        // An uploaded training's history holds a single record.
        waitFor(() -> uploaded.getAdapter().getItemCount() == 1);
        // The row reads the completion-date label, ": " and the record's timestamp formatted by
        // DateTimeHelper; that timestamp carries milliseconds and a Z zone.
        assertEquals(details.getString(R.string.completion_date) + ": " + DateTimeHelper.setFormattedDate("2025-03-10T00:00:00.000Z"),
                ((TextView) bound(uploaded, 0).itemView.findViewById(R.id.tvActivity)).getText().toString());
        ShadowDialog.getLatestDialog().cancel();

        // The more-options sheet opens first; dialogShowing then waits for it to show the download
        // entry before that entry is clicked.
        details.btnMore.performClick(); // Download certificates: those of the listed passes, zipped
        Screens.click(Screens.dialogShowing(details.getString(R.string.download_certificates)), details.getString(R.string.download_certificates));
        File zip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Certificates.zip");
        waitFor(zip::exists);
        // try-with-resources closes the ZipFile before the test ends.
        try (ZipFile certificates = new ZipFile(zip)) {
            List<String> names = new ArrayList<>();
            // Entry names are cut to their file name, dropping any folder, and sorted so the
            // comparison does not depend on order in the zip.
            certificates.stream().forEach(e -> names.add(new File(e.getName()).getName()));
            names.sort(null);
            // Only two of the four listed trainings yield a certificate. Each file is named as
            // ContentID, " - ", title and ".html".
            assertEquals(List.of("501 - Manual Handling Basics.html", "7003 - Fire Awareness.html"), names);
        }

        // The endpoint name is the assertion message, so a failure names the endpoint that went
        // unanswered.
        for (String path : new String[]{"GetAllCompletedTrainingByUserID", "GetTrainingUsersResultDetail", "GetCertificateListV2", "GetUserPhoto",
                "GetSingleContentHistory", "GetSingleUploadedTrainingHistory", "GetUsersTrainingAttempts"})
            assertTrue(path, StubServer.unanswered().stream().noneMatch(p -> p.contains(path)));
    }

    /** The All tab opened after the Completed tab exports the user's trainings, not the completed ones. */
    @Test
    public void allTabAfterTheCompletedTabExportsTheUsersTrainings() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        UserDetailsActivity details = openDetails(0); // Alice Walker
        details.tabLayout.getTabAt(3).select(); // Completed: her passes, and her uploaded trainings
        // Waiting for the Completed list to fill matters: the switch to All must happen after the
        // Completed tab has loaded its data.
        waitFor(() -> !details.userDetailsCompletedTrainings.isEmpty());
        details.tabLayout.getTabAt(0).select(); // All
        // the export is written to the public Download folder and shared from the external storage (external-path), which
        // Robolectric keeps apart: the storage is set to hold it, as MyDashboardTest does
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Paths.get(Environment.getExternalStoragePublicDirectory(null).getPath()));
        // The send button writes the export of the tab now shown.
        details.btnSend.performClick();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // A one-element array carries the file's text out of the lambda, whose captured locals
        // must be effectively final.
        String[] csv = new String[1];
        waitFor(() -> {
            File[] files = downloads.listFiles((dir, name) -> name.startsWith("Alice Walker_export_") && name.endsWith(".csv"));
            try {
                // A missing folder or no matching file leaves null, and an IOException counts as
                // not ready, so the poll simply tries again.
                csv[0] = files == null || files.length == 0 ? null : new String(java.nio.file.Files.readAllBytes(files[0].toPath()));
            } catch (java.io.IOException e) {
                return false;
            }
            // Requiring the header and a known title keeps a file that is still empty or half
            // written from being accepted.
            return csv[0] != null && csv[0].contains("Training ID") && csv[0].contains("Fire Awareness");
        });
        // Every All-tab training must be in the file; its text is the message, so a failure shows
        // what was exported.
        for (Object m : details.userDetailsAllTrainings) assertTrue(csv[0], csv[0].contains(((ResultSetModel) m).trainingTitle));
        assertTrue(csv[0], !csv[0].contains("First Aid at Work")); // an uploaded training: listed under Completed, not All
    }

    /** A training row of the dashboard's training view opens that training's users, each with their newest result. */
    @Test
    public void trainingRowListsItsUsersWithTheirResult() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        UserTrainingResultsActivity dashboard = Robolectric.buildActivity(UserTrainingResultsActivity.class).setup().get();
        RecyclerView rows = dashboard.findViewById(R.id.rv_user_training_results);
        // At least two rows means the users list has loaded before the tab changes.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        TestSession.tapOn(((com.google.android.material.tabs.TabLayout) dashboard.findViewById(R.id.tab_layout)).getTabAt(1).view); // Training view
        // In the training view each row's subtitle holds the training's content ID, so a known ID
        // in the first row shows the rows have switched to trainings.
        waitFor(() -> rows.getChildCount() > 1 && "7003".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tvSubTitle)).getText()));
        int forklift = 0;
        while (!"7001".contentEquals(((TextView) bound(rows, forklift).itemView.findViewById(R.id.tvSubTitle)).getText())) forklift++;
        // The list scrolls to the row so it is laid out before it is tapped by its text.
        rows.scrollToPosition(forklift);
        Screens.tap(Screens.await(rows, "Forklift FL-01 pre-use check"));
        // The intent the row started opens the details screen in its per-training form, listing
        // users instead of trainings.
        UserDetailsActivity training = Robolectric.buildActivity(UserDetailsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Two users are expected for this training, and rows must be laid out before they are
        // read.
        waitFor(() -> training.realmListForUserDetailsTrainingViewGlobal.size() == 2 && training.rvTrainings.getChildCount() > 0);
        TestSession.shot(training.getWindow().getDecorView(), "training-users");
        List<String> shown = new ArrayList<>();
        // This layout shows each user's name in tvTrainingTitle and that user's newest result in
        // tvStatus.
        for (int i = 0; i < 2; i++)
            shown.add(((TextView) bound(training.rvTrainings, i).itemView.findViewById(R.id.tvTrainingTitle)).getText() + " "
                    + ((TextView) bound(training.rvTrainings, i).itemView.findViewById(R.id.tvStatus)).getText());
        assertEquals(List.of("Alice Walker Failed", "Ben Hughes Passed"), shown);
        assertTrue(TestSession.inView(Screens.withText(training.rvTrainings, "Alice Walker")));
        View alice = training.rvTrainings.getChildAt(0); // her row's arrow, tapped where it shows, opens her details
        TestSession.tapOn(alice.findViewById(R.id.ivArrow));
        // The arrow tap expands the row; idling the main looper lets the new views get positions
        // before inView checks them.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a layout pass
        assertTrue(TestSession.inView(alice.findViewById(R.id.tvActivity)) && TestSession.inView(alice.findViewById(R.id.tvAssignedDate)));
    }

    /** The user details sheet shows the photo the user's profile uploaded. */
    @Test
    public void userDetailsSheetShowsTheProfilesUploadedPhoto() throws Exception {
        // A photo is first uploaded for user 1001 through the profile screen, so the sheet has one
        // to fetch.
        uk.org.ixdetec.hfi.Home.MyAccountTest.choosePhoto(uk.org.ixdetec.hfi.Home.MyAccountTest.openProfile(), "1001", "ProfilePhotos/101-1001.jpg"); // Alice's, blue
        UserDetailsActivity details = openDetails(0); // Alice Walker
        details.btnMore.performClick();
        // The more-options sheet is awaited and its user details entry clicked, which opens the
        // details sheet.
        Screens.click(Screens.dialogShowing(details.getString(R.string.user_details)), details.getString(R.string.user_details));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.ImageView photo = sheet.findViewById(R.id.ivUserProfile);
        // Waiting for a GlideBitmapDrawable, read through getCurrent, skips any placeholder or
        // wrapping drawable shown while the image loads.
        waitFor(() -> photo.getDrawable() != null && photo.getDrawable().getCurrent() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable);
        TestSession.shot(sheet, "user-details-photo");
        int pixel = ((com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) photo.getDrawable().getCurrent()).getBitmap().getPixel(5, 5);
        // A pixel near the corner must be strongly blue and low in red, as the uploaded image is.
        // The pixel's hex value is the message if this fails.
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.blue(pixel) > 200 && android.graphics.Color.red(pixel) < 60); // the photo she uploaded
        assertTrue(TestSession.inView(photo));
    }

    /** Download photo of a user without one (Ben, no photo uploaded) says so on a bar it reads on. */
    @Test
    public void downloadPhotoOfAUserWithoutOneSaysSoReadably() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        // Row 1 is the second user by name, who has no photo uploaded.
        UserDetailsActivity details = openDetails(1);
        details.btnMore.performClick();
        Screens.click(Screens.dialogShowing(details.getString(R.string.download_photo)), details.getString(R.string.download_photo));
        // The snackbar's text view is found by id once it exists.
        waitFor(() -> details.findViewById(R.id.text_snack) != null);
        // A second of main-looper time lets the bar finish sliding in, so its position and colours
        // are final before they are measured.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // slid in
        TextView notice = details.findViewById(R.id.text_snack);
        assertEquals(details.getString(R.string.no_photo), notice.getText().toString());
        TestSession.shot(details.getWindow().getDecorView(), "no-photo");
        // The text is measured against its own background within the screen. 4.5:1 is the usual
        // minimum contrast for body text.
        double contrast = TestSession.textContrastOnScreen(notice, notice, notice.getRootView());
        assertTrue(contrast + "", TestSession.inView(notice) && contrast >= 4.5);
    }

    /** The dashboard's users (by name), and the details screen of the one at row. */
    private static UserDetailsActivity openDetails(int row) {
        UserTrainingResultsActivity dashboard = Robolectric.buildActivity(UserTrainingResultsActivity.class).setup().get();
        RecyclerView users = dashboard.findViewById(R.id.rv_user_training_results);
        // At least two rows means the users list has loaded; callers pass row 0 or 1.
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() >= 2);
        // The row's details button starts the details screen by intent, which the next line builds
        // as a real activity.
        bound(users, row).itemView.findViewById(R.id.btnViewDetails).performClick();
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Waiting for the system trainings means callers get a screen whose data has already
        // loaded.
        waitFor(() -> !details.userDetailsSystemTrainings.isEmpty());
        return details;
    }

    /** The list of the history sheet once it shows. */
    private static RecyclerView sheetList() {
        // The latest dialog may be missing, still opening, or a different dialog, so all three
        // conditions are awaited before the list is returned.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvTrainingHistory) != null);
        return ShadowDialog.getLatestDialog().findViewById(R.id.rvTrainingHistory);
    }

    /**
     * Collects each row's title by adapter position through bound, so rows not laid out on screen
     * are read too.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            titles.add(((TextView) bound(list, i).itemView.findViewById(R.id.tvTitle)).getText().toString());
        return titles;
    }
}
