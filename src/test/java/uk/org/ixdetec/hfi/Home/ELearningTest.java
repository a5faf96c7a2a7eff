package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.openHome;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tap;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;

/** J18 the e-Learning hub, J30 uploading an external training record from it, J28 my results (uploaded tab). */
@RunWith(RobolectricTestRunner.class)
public class ELearningTest {

    private static UploadTrainingActivity openUpload() throws Exception {
        MainActivity home = openHome();
        TestSession.waitFor(Ut::canUserNavigate);
        tap(home.findViewById(R.id.cvTrainingGuides));
        MyTrainingsActivity hub = launch(started(home, MyTrainingsActivity.class));
        TestSession.waitFor(() -> hub.findViewById(R.id.button_UdertakeTraining).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.buttonUploadTraining).getVisibility());
        hub.findViewById(R.id.buttonUploadTraining).performClick();
        Intent upload = started(hub, UploadTrainingActivity.class);
        assertEquals("1001", upload.getStringExtra("userId"));
        return launch(upload);
    }

    private static void choose(UploadTrainingActivity screen, int field, String text) {
        screen.findViewById(field).performClick();
        Dialog dialog = HomeSteps.latestDialog();
        RadioGroup group = dialog.findViewById(R.id.radioGroupSingleSelection);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).getText().toString().equals(text)) {
                ((RadioButton) group.getChildAt(i)).setChecked(true);
            }
        }
        dialog.findViewById(R.id.btn_add_enable).performClick();
        TestSession.waitFor(() -> true);
    }

    /** Uploads RoSPA's Manual Handling without a certificate; the button shows only once a completion date is set. */
    private static void uploadManualHandling(UploadTrainingActivity screen) {
        TestSession.waitFor(() -> !screen.uploadTrainingModels.isEmpty());
        choose(screen, R.id.tvSelectTrainingCourse, "RoSPA");
        TestSession.waitFor(() -> screen.externalTrainingsModels.size() == 2);
        choose(screen, R.id.tvSelectedTraining, "Manual Handling");
        ((CheckBox) screen.findViewById(R.id.cbCertificateCheck)).setChecked(true);
        assertEquals(View.GONE, screen.findViewById(R.id.btnUploadEnable).getVisibility()); // no completion date yet

        screen.findViewById(R.id.textFieldCompletionDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) HomeSteps.latestDialog();
        picker.updateDate(2026, 10, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> screen.date != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnUploadEnable).getVisibility());
        screen.findViewById(R.id.btnUploadEnable).performClick();

        TestSession.waitFor(screen::isFinishing);
    }

    @Test
    public void hubOpensTheUploadAndTheRecordIsSavedWithoutACertificate() throws Exception {
        UploadTrainingActivity screen = openUpload();
        uploadManualHandling(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertTrue(result.getBooleanExtra("status", false));
        assertEquals("Training uploaded successfully.", result.getStringExtra("result"));
    }

    private static List<String> rows(MyResultsActivity results) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < results.rvMyResults.getChildCount(); i++) {
            TextView title = results.rvMyResults.getChildAt(i).findViewById(R.id.textView_CourseTitle_HFResuls);
            if (title != null && title.length() > 0) { // the load-more footer has an empty one
                TextView status = results.rvMyResults.getChildAt(i).findViewById(R.id.textView_Status_HFResuls);
                shown.add(title.getText() + ": " + status.getText());
            }
        }
        return shown;
    }

    @Test
    public void myResultsListsTheUploadedTrainingsWithTheirStatusAndSearchesThemOnTheServer() throws Exception {
        MainActivity home = openHome();
        MyResultsActivity results = launch(new Intent(home, MyResultsActivity.class).putExtra("UserID", "1001")
                .putExtra("isFromGalleryAdapter", true)); // as the upload gallery opens it
        TestSession.waitFor(() -> results.llProgressBarMain.getVisibility() == View.GONE || results.noRecords.getVisibility() == View.VISIBLE);
        ((TabLayout) results.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TestSession.waitFor(() -> rows(results).size() == 2);
        assertEquals(Arrays.asList("First Aid at Work: Passed", "Managing Safely: Expired"), rows(results));

        results.editSearch.setText("safely");
        results.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSession.waitFor(() -> rows(results).size() == 1);
        assertEquals(Arrays.asList("Managing Safely: Expired"), rows(results));

        results.editSearch.setText(""); // the whole list again, then a record uploaded from here joins it
        TestSession.waitFor(() -> rows(results).size() == 2);
        results.findViewById(R.id.btnUploadTraining).performClick();
        Intent upload = shadowOf(results).getNextStartedActivityForResult().intent;
        UploadTrainingActivity screen = launch(upload);
        uploadManualHandling(screen);
        shadowOf(results).receiveResult(upload, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        TestSession.waitFor(() -> rows(results).size() == 3);
        assertTrue(rows(results).contains("Manual Handling: Passed"));
    }
}
