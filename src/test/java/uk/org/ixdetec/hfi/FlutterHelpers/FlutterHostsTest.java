/*
 * Covers the Flutter hosts other than the home screen, and the rules of the app's update check. A
 * reflective loop builds each host from a table, checks that its engine's initial route starts
 * with the expected prefix, and checks that Dart's onExit call finishes the activity. The feedback
 * host is given a fetched programme and must start the question player. The update test first
 * reads the server's version data, then feeds hand-made VersionResult values to
 * showUpdateDialogIfRequired and watches what reaches a callback that stands for Dart.
 */
package uk.org.ixdetec.hfi.FlutterHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import io.flutter.embedding.engine.FlutterEngine;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.HelperClass.AppV2HelperClass;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.TestSession;

/** The Flutter screens other than home start on their routes and act on Dart's calls; the update check's rules. */
@RunWith(RobolectricTestRunner.class)
public class FlutterHostsTest {

    @Test
    public void eachFlutterScreenStartsOnItsRouteAndClosesWhenDartExits() throws Exception {
        // Each row pairs a host activity class with the route prefix its engine must start on.
        Object[][] hosts = {{AdministrationHelperActivity.class, "/administration"}, {CheckCardHelperActivity.class, "/checkCard"},
                {CheckInOutHelperActivity.class, "/checkIn"}, {ELearningSnapshotsHelperActivity.class, "/complianceSnapshot"},
                {ErgonomicHelperActivity.class, "/ergonomicsHome"}, {ExpiryForecastHelperActivity.class, "/expiryForecast"},
                {TrainingHealthHelperActivity.class, "/trainingHealth"}, {RDFeedbackHelperActivity.class, "/rdFeedbackTab"},
                {RateAJobHelperActivity.class, "/rateAJob"}, {VideoEditorHelperActivity.class, "/videoEditor"}};
        for (Object[] host : hosts) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) host[0];
            // One intent, which carries a videoPath extra, is used to build all ten hosts.
            Activity screen = Robolectric.buildActivity(type, new Intent().putExtra("videoPath", "/sdcard/clip.mp4")).setup().get();
            // The engine is read by reflection because the table holds plain Class objects with no
            // shared type on which to call getFlutterEngine.
            FlutterEngine engine = (FlutterEngine) type.getMethod("getFlutterEngine").invoke(screen);
            String route = engine.getNavigationChannel().getInitialRoute();
            // startsWith lets a route carry more after its prefix. For example "/checkIn?x=1"
            // would still match "/checkIn".
            assertTrue(type.getSimpleName() + " opens " + route, route.startsWith((String) host[1]));
            // onExit must answer with a null success, which DartSide reports as "ok", and must
            // finish the host.
            assertEquals("ok", DartSide.call(engine.getDartExecutor(), "onExit", null));
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void feedbackScreenStartsAFetchedProgrammeThatWasNotBegun() {
        TestSession.startServer();
        TestSession.logIn();
        RDFeedbackHelperActivity screen = Robolectric.buildActivity(RDFeedbackHelperActivity.class).setup().get();
        ISProgrammeModel programme = new ISProgrammeModel();
        programme.realmSet$programId("501"); // Manual Handling Basics
        programme.realmSet$ContentTitle("Manual Handling Basics");
        programme.realmSet$StateID("1"); // not begun: nothing to continue, so it starts without the dialog
        programme.realmSet$MobileComplexityLevel("1");
        // Hands the screen a programme as if the list fetch had just returned it.
        screen.onProgrammeListFetched(programme, false);
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment inside the
        // condition keeps the intent at the moment it first appears.
        TestSession.waitFor(() -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(ISQuestionBaseActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void updateIsOfferedOnlyWhenTheServerSaysToNotifyAndTheAppIsOlder() throws Exception {
        TestSession.startServer();
        Activity home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        AppV2HelperClass check = new AppV2HelperClass(home);
        // Reads the version data from the server, so the three assertions below check the server's
        // values as this app parsed them.
        AppV2HelperClass.VersionResult seeded = check.fetchVersionData(home);
        assertEquals("3.3400", seeded.getAppStoreVersion()); // newest published version
        assertEquals("True", seeded.getCriticalVersionCheck()); // 3.3000 is critical and newer than this app
        assertEquals("False", seeded.getNotifyUser());

        Boolean[] told = new Boolean[1];
        // The callback records the flag it is given, so told[0] stays null if the dialog logic
        // never calls it.
        Function1<Boolean, Boolean> toDart = critical -> told[0] = critical;
        check.showUpdateDialogIfRequired(home, seeded, toDart);
        // With the server's notify value "False" nothing reaches the callback, although the
        // critical check is "True".
        assertNull("the server asks not to notify", told[0]);
        // The second argument "1.0" is older than the third, "3.3400", and the first is "True", so
        // the callback fires. It receives the fifth argument, "True", as TRUE.
        check.showUpdateDialogIfRequired(home, new AppV2HelperClass.VersionResult("True", "1.0", "3.3400", "Normal", "True"), toDart);
        assertEquals(Boolean.TRUE, told[0]);
        // The only change is a fifth argument of "False", and the callback now receives FALSE, so
        // that argument alone decides the flag.
        check.showUpdateDialogIfRequired(home, new AppV2HelperClass.VersionResult("True", "1.0", "3.3400", "Normal", "False"), toDart);
        assertEquals(Boolean.FALSE, told[0]);
        // The slot is cleared, so a null afterwards shows that this call did not reach the
        // callback at all.
        told[0] = null;
        // The second and third arguments are equal, "3.3400", so the app counts as up to date and
        // nothing is offered, even marked "Critical".
        check.showUpdateDialogIfRequired(home, new AppV2HelperClass.VersionResult("True", "3.3400", "3.3400", "Critical", "True"), toDart);
        assertNull("up to date", told[0]);
    }
}
