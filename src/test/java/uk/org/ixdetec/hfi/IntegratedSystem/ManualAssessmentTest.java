package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** J32 (player half): an assessor scores a trainee's response pending review; remarks are required. */
@RunWith(RobolectricTestRunner.class)
public class ManualAssessmentTest {

    @Test
    public void assessorScoresAResponseAndTheVerdictIsStored() {
        TestSession.startServer();
        TestSession.logIn(); // alice assesses
        ISResultModule result = new ISResultModule();
        result.ResponseID = "9101";
        result.UserID = "1003";
        result.ContentID = "501";
        result.userName = "Dan Price";
        result.organID = "101";
        result.scoreType = "Manual Assessment";
        result.feedbackText = "Pending  Review";
        result.passScore = "70";
        ISModuleModel module = new ISModuleModel();
        module.realmSet$ModuleID("601");
        module.isResultModule = result;
        QuestionPlayerTest.load("Manual Handling Basics", module);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ISQuestionBaseActivity.class)
                .putExtra("isResultSummary", true).putExtra("assessmentToDo", true); // as the assessment to-do list opens it
        ISQuestionBaseActivity player = Robolectric.buildActivity(ISQuestionBaseActivity.class, intent).setup().get();
        Screens.until(() -> player.findViewById(R.id.btnViewResponse) != null);

        player.findViewById(R.id.btnViewResponse).performClick(); // no remarks yet
        assertNotNull(((TextInputLayout) player.findViewById(R.id.textInputFeedBack)).getError());

        ((Slider) player.findViewById(R.id.scoreAssessmentSlider)).setValue(80);
        ((EditText) player.findViewById(R.id.edtFeedBack)).setText("Safe lift, load kept close.");
        player.findViewById(R.id.btnViewResponse).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Screens.until(() -> StubServer.stored("manualAssessments").size() == 1);
        JsonObject verdict = StubServer.stored("manualAssessments").get(0).getAsJsonObject();
        assertEquals("9101", verdict.get("ResponseID").getAsString());
        assertEquals("Passed", verdict.get("ResultStatus").getAsString());
        assertEquals("Safe lift, load kept close.", verdict.get("ResultRemarks").getAsString());
        assertEquals("1001", verdict.get("AssessorUserID").getAsString());
    }
}
