package uk.org.ixdetec.hfi.FlutterHelpers;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.HashMap;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** Issue 49: the Flutter home's uploaded trainings list the user's uploaded trainings, and one due within 30 days under Expiring. */
@RunWith(RobolectricTestRunner.class)
public class UploadedTrainingsTabTest {

    @Test
    public void homesUploadedTrainingsListTheUploadsAndTheOneDueSoonUnderExpiring() throws Exception {
        TestSession.startServer();
        HomeScreenHelperActivity home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        StubServer.store("uploadedTrainings", JsonParser.parseString("{UserID:'1003',OrganID:'101',ProviderID:'11',ProviderName:'RoSPA',"
                + "TrainingID:'302',TrainingTitle:'First Aid at Work',CompletionDate:'2024-01-12T00:00:00.000Z',ExpiryDate:'"
                + java.time.LocalDate.now().plusDays(20) + "T00:00:00.000Z',ValidityDuration:36,CertImageURL:'',IsCertificate:false,RunNo:'1'}").getAsJsonObject());
        DartSide.logIn(home, "DEMO", "dan.price", "Pallet#31"); // his First Aid at Work upload expires in 20 days
        DartSide.call(home.getFlutterEngine().getDartExecutor(), "openUploadedTrainingsTab", new HashMap<>());
        ToolKitsUpdatedActivity list = Robolectric.buildActivity(ToolKitsUpdatedActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        Screens.await(root, "Manual Handling"); // the organisation's required uploads (RoSPA's), not its system trainings
        assertNull(Screens.withText(root, "Manual Handling Basics"));

        Screens.click(root, "Expiring"); // the status chip
        Screens.until(() -> Screens.withText(root, "Manual Handling") == null);
        View row = Screens.await(root, "First Aid at Work");
        while (row.getId() != R.id.llMainAllProgrammes) row = (View) row.getParent();
        Screens.await(row, "Expiring");
    }
}
