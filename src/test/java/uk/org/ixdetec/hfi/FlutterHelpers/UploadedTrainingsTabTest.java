package uk.org.ixdetec.hfi.FlutterHelpers;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.Home.UploadTrainingActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.SearchKeyTest;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** The Flutter home's uploaded trainings list the user's uploaded trainings, and one due within 30 days under Expiring.
 *  An uploaded row shows its completion date, and a tap opens that upload in the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class UploadedTrainingsTabTest {

    @Test
    public void homesUploadedTrainingsListTheUploadsAndTheOneDueSoonUnderExpiring() throws Exception {
        ToolKitsUpdatedActivity list = uploadedTab("{UserID:'1003',OrganID:'101',ProviderID:'11',ProviderName:'RoSPA',"
                + "TrainingID:'302',TrainingTitle:'First Aid at Work',CompletionDate:'2024-01-12T00:00:00.000Z',ExpiryDate:'"
                + java.time.LocalDate.now().plusDays(20) + "T00:00:00.000Z',ValidityDuration:36,CertImageURL:'',IsCertificate:false,RunNo:'1'}",
                "dan.price", "Pallet#31"); // his First Aid at Work upload expires in 20 days
        View root = list.getWindow().getDecorView();
        Screens.await(root, "Manual Handling"); // the organisation's required uploads (RoSPA's), not its system trainings
        assertNull(Screens.withText(root, "Manual Handling Basics"));

        Screens.click(root, "Expiring"); // the status chip
        Screens.until(() -> Screens.withText(root, "Manual Handling") == null);
        View row = Screens.await(root, "First Aid at Work");
        while (row.getId() != R.id.llMainAllProgrammes) row = (View) row.getParent();
        Screens.await(row, "Expiring");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the row's date is checked in view
    public void anUploadedRowShowsItsCompletionDateAndATapOpensItToEdit() throws Exception {
        ToolKitsUpdatedActivity list = uploadedTab("{UserID:'1004',OrganID:'101',ProviderID:'11',ProviderName:'RoSPA',"
                + "TrainingID:'301',TrainingTitle:'Manual Handling',CompletionDate:'2025-02-14T00:00:00.000Z',ExpiryDate:'2099-02-14T00:00:00.000Z',"
                + "ValidityDuration:36,CertImageURL:'',IsCertificate:false,RunNo:'1'}", "erin.shaw", "Rota#Lead5"); // her RoSPA Manual Handling upload
        TextView title = Screens.await(list.getWindow().getDecorView(), "Manual Handling");
        View row = title;
        while (row.getId() != R.id.llMainAllProgrammes) row = (View) row.getParent();
        TextView completed = row.findViewById(R.id.tvResultDateUploaded);
        Screens.until(() -> TestSession.inView(completed));
        assertTrue(completed.getText().toString(), completed.getText().toString().startsWith(list.getString(R.string.completion_date_with_colon) + " 14-02-2025"));

        TestSession.tapOn(title);
        Intent[] edit = new Intent[1];
        TestSession.waitFor(() -> { // the edit screen, among what the list starts
            Intent started = shadowOf(list).getNextStartedActivity();
            if (started != null && started.getComponent() != null && started.getComponent().getClassName().equals(UploadTrainingActivity.class.getName()))
                edit[0] = started;
            return edit[0] != null;
        });
        assertTrue(edit[0].getBooleanExtra("editTraining", false));
        UploadTrainingActivity form = Robolectric.buildActivity(UploadTrainingActivity.class, edit[0]).setup().get();
        View screen = form.getWindow().getDecorView();
        Screens.await(screen, form.getString(R.string.update_external_training));
        Screens.await(screen, "Manual Handling"); // the training, locked, and its provider once the lookups are in
        Screens.await(screen, "RoSPA");
        TestSession.shot(screen, "uploaded-training-edit");
    }

    /** The uploaded trainings searched for with the keyboard's Search key narrow to the titles holding the text, and to none for a text none holds. */
    @Test
    public void theUploadedTrainingsSearchedForAreTheTitlesHoldingTheText() throws Exception {
        ToolKitsUpdatedActivity list = uploadedTab("{UserID:'1004',OrganID:'101',ProviderID:'12',ProviderName:'IOSH',TrainingID:'401',TrainingTitle:'Managing Safely',"
                + "CompletionDate:'2025-05-02T00:00:00.000Z',ExpiryDate:'',ValidityDuration:0,CertImageURL:'',IsCertificate:false,RunNo:'1'}", "erin.shaw", "Rota#Lead5");
        View tab = list.fragmentGlobalAllProgrammes.requireView();
        Screens.await(tab, "Manual Handling");
        Screens.tap(tab.findViewById(R.id.search));
        SearchKeyTest.pressSearchKey(tab.findViewById(R.id.inputSearch), "aid");
        Screens.until(() -> Screens.withText(tab, "Manual Handling") == null && Screens.withText(tab, "Managing Safely") == null);
        Screens.await(tab, "First Aid at Work");
        SearchKeyTest.pressSearchKey(tab.findViewById(R.id.inputSearch), "forklift");
        Screens.until(() -> Screens.withText(tab, "First Aid at Work") == null && list.fragmentGlobalAllProgrammes.noRecords.isShown());
    }

    /** Stores the user's upload, logs the user in on the Flutter home and opens its uploaded trainings. */
    private static ToolKitsUpdatedActivity uploadedTab(String upload, String user, String password) throws Exception {
        TestSession.startServer();
        HomeScreenHelperActivity home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        StubServer.store("uploadedTrainings", JsonParser.parseString(upload).getAsJsonObject());
        DartSide.logIn(home, "DEMO", user, password);
        DartSide.call(home.getFlutterEngine().getDartExecutor(), "openUploadedTrainingsTab", new HashMap<>());
        return Robolectric.buildActivity(ToolKitsUpdatedActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
