/*
 * For a user who has never saved a date-time format, the Settings screen shows the default
 * pattern. The test signs in, switches to the My Account tab, opens Settings from its row and
 * waits for the label.
 */
package uk.org.ixdetec.hfi.Home;

import static uk.org.ixdetec.hfi.Home.HomeSteps.current;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.openHome;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tab;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tap;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;

/** A user who never picked a date-time format (Fay) sees the one the app shows dates in, in Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDefaultFormatTest {

    @Test
    public void settingsShowTheDefaultFormatOfAUserWithNone() throws Exception {
        MainActivity home = openHome("DEMO", "fay.morgan", "Pallet&9");
        tab(home, R.id.my_account);
        // Switching tabs is asynchronous, so the current fragment is polled until it is the
        // account fragment.
        TestSession.waitFor(() -> current(home) instanceof MyAccountsFragment);
        tap(current(home).getView().findViewById(R.id.ll_settings));
        SettingNewActivity settings = launch(started(home, SettingNewActivity.class));
        TextView format = settings.findViewById(R.id.tvSelectedDateAndTime);
        // The label is filled after loading, so the test waits for it; its example, 15-01-2025
        // 14:30, puts the day first and uses a 24-hour clock.
        TestSession.waitFor(() -> format.getText().toString().equals("DD-MM-YYYY HH:MM (e.g. 15-01-2025 14:30)"));
    }
}
