package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uk.org.ixdetec.hfi.Home.HomeSteps.current;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.openHome;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tab;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tap;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;

/** J07 profile, J06 change password, J09 settings and language, J10 log out, all reached from the My Account tab. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /** The home after a login, on its My Account tab. */
    private static MainActivity openMyAccount() {
        MainActivity home = openHome();
        tab(home, R.id.my_account);
        TestSession.waitFor(() -> current(home) instanceof MyAccountsFragment);
        return home;
    }

    private static UserProfileActivity openProfile() throws Exception {
        MainActivity home = openMyAccount();
        tap(current(home).getView().findViewById(R.id.ll_profile));
        return launch(started(home, UserProfileActivity.class));
    }

    @Test
    public void profileEditSendsTheNewEmailAndShowsItAfterwards() throws Exception {
        UserProfileActivity profile = openProfile();
        assertEquals("alice.walker@demo-logistics.test", ((TextView) profile.findViewById(R.id.tvEmail)).getText().toString());
        TestSession.waitFor(() -> "Warehouse Supervisor".equals(((TextView) profile.findViewById(R.id.tvJobTitle)).getText().toString()));
        ((ViewGroup) profile.findViewById(R.id.llUpdateInfo)).getChildAt(0).performClick();
        UserProfileActivity editing = launch(started(profile, UserProfileActivity.class));
        ((EditText) editing.findViewById(R.id.textFieldEmail)).setText("a.walker@demo-logistics.test");
        editing.findViewById(R.id.btn_update).performClick();
        UserProfileActivity after = launch(started(editing, UserProfileActivity.class));
        assertEquals("a.walker@demo-logistics.test", ((TextView) after.findViewById(R.id.tvEmail)).getText().toString());
    }

    @Test
    public void profileRejectsAMalformedEmailWithoutSending() throws Exception {
        UserProfileActivity profile = openProfile();
        ((ViewGroup) profile.findViewById(R.id.llUpdateInfo)).getChildAt(0).performClick();
        UserProfileActivity editing = launch(started(profile, UserProfileActivity.class));
        ((EditText) editing.findViewById(R.id.textFieldEmail)).setText("a.walker@");
        editing.findViewById(R.id.btn_update).performClick();
        TestSession.waitFor(() -> true);
        assertEquals(editing.getString(R.string.enter_valid_email), ((TextInputLayout) editing.findViewById(R.id.textInputEmail)).getError().toString());
        assertFalse(editing.isFinishing());
    }

    private static ChangePassword openChangePassword() throws Exception {
        UserProfileActivity profile = openProfile();
        ((ViewGroup) profile.findViewById(R.id.llUpdateInfo)).getChildAt(1).performClick();
        return launch(started(profile, ChangePassword.class));
    }

    private static void submit(ChangePassword screen, String old, String password) {
        ((EditText) screen.findViewById(R.id.edtOldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.edtPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.edtConfirmPassword)).setText(password);
        screen.findViewById(R.id.btnUpdatePassword).performClick();
    }

    @Test
    public void changedPasswordIsTheOneTheServerTakesAtTheNextLogin() throws Exception {
        ChangePassword screen = openChangePassword();
        submit(screen, "Training#2024", "Warehouse#2025");
        TestSession.waitFor(screen::isFinishing);
        assertFalse(login(screen, "Warehouse#2025").startsWith("Fault:"));
        assertTrue(login(screen, "Training#2024").startsWith("Fault:"));
    }

    @Test
    public void weakPasswordIsRefusedOnTheDeviceAndAWrongOldOneByTheServer() throws Exception {
        ChangePassword screen = openChangePassword();
        submit(screen, "Training#2024", "warehouse2025");
        TestSession.waitFor(() -> ((TextInputLayout) screen.findViewById(R.id.layoutNewPassword)).getError() != null);
        assertFalse(screen.isFinishing());

        submit(screen, "Wrong#2024", "Warehouse#2025");
        TestSession.waitFor(() -> "Your old password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertFalse(login(screen, "Training#2024").startsWith("Fault:"));
    }

    private static String login(ChangePassword context, String password) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("p_sOrganIdent", "DEMO");
        params.put("p_sPersonIdent", "alice.walker");
        params.put("p_sPassword", password);
        params.put("DeviceName", "Robolectric");
        params.put("Organization", "HF");
        params.put("ApplicationName", "Android");
        String answer = new RequestWebAPIServices.PostLoginTask(context, "DEMO", new JSONObject(params), false,
                null, "", null, false, "").doInBackground();
        return new JSONObject(answer).getString("uuid");
    }

    @Test
    public void settingsLanguageChoiceIsStoredAndShown() throws Exception {
        MainActivity home = openMyAccount();
        tap(current(home).getView().findViewById(R.id.ll_settings));
        SettingNewActivity settings = launch(started(home, SettingNewActivity.class));
        settings.findViewById(R.id.llLanguage).performClick();
        Dialog dialog = HomeSteps.latestDialog();
        RadioGroup languages = dialog.findViewById(R.id.radioGroupSingleSelection);
        for (int i = 0; i < languages.getChildCount(); i++) {
            if (((RadioButton) languages.getChildAt(i)).getText().toString().equals("French")) {
                ((RadioButton) languages.getChildAt(i)).setChecked(true);
            }
        }
        dialog.findViewById(R.id.btn_add_enable).performClick();
        assertEquals("French", LanguagePreferences.INSTANCE.getLanguage(settings));
        assertEquals("French", ((TextView) settings.findViewById(R.id.tvSelectedLanguage)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndStartsAFreshHome() throws Exception {
        MainActivity home = openMyAccount();
        tap(current(home).getView().findViewById(R.id.llLogout));
        ((AlertDialog) HomeSteps.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> !home.isUserLogin());
        assertTrue(home.isFinishing());
        started(home, MainActivity.class);
    }
}
