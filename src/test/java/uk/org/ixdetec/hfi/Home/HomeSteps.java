package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;


import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;

/** Steps the home tests share: the native home after a login, its tabs, and what a screen starts. */
final class HomeSteps {

    private HomeSteps() {
    }

    /** Logs in as DEMO/alice.walker and opens the home the login starts. */
    static MainActivity openHome() {
        return openHome("DEMO", "alice.walker", "Training#2024");
    }

    /** Logs in as that user (of an organisation with TimeZoneSetting), opens the home the login starts and waits for its sync, which lets the user navigate. */
    static MainActivity openHome(String organisation, String user, String password) {
        TestSession.startServer();
        MainActivity home = TestSession.openNativeHome(organisation, user, password);
        // the home is rebuilt once the organisation's features arrive (TimeZoneSetting among them)
        TestSession.waitFor(() -> current(home) instanceof HomeFragment
                && "true".equals(PreferenceConnector.readString(home, "TimeZoneSettingTab", "")));
        TestSession.waitFor(Ut::canUserNavigate);
        TestSession.waitFor(() -> true);
        return home;
    }

    static Fragment current(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMain);
    }

    /** Picks a bottom-navigation tab (the bar ignores taps closer than 700 ms) and shows its fragment. */
    static void tab(MainActivity home, int itemId) {
        sleep(750);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationHomeScreen)).setSelectedItemId(itemId);
        // the tab's fragment is in place before a queued server answer runs: one that finds the home's fragment still
        // current (the permissions, the stop-training check) opens the home again
        home.getSupportFragmentManager().executePendingTransactions();
        TestSession.waitFor(() -> true);
    }

    /** Taps a view as a user does, past the screens' one-second double-tap guard. */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    /** Waits for the next activity the screen starts that is of one of the given classes and returns its intent. */
    static Intent started(Activity from, Class<?>... targets) {
        Intent[] found = new Intent[1];
        TestSession.waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                for (Class<?> target : targets) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                        found[0] = i;
                        return true;
                    }
                }
            }
            return false;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
