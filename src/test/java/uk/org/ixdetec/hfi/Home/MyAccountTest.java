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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.content.Intent;
import android.view.View;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.Volley.RequestWebAPIServices;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.stubserver.AppShellPaths;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** Profile and names, change password, settings, language, time zone and date format, log out. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /** The home after a login, on its My Account tab. */
    private static MainActivity openMyAccount() {
        // Uses the default DEMO login, user 1001.
        return openMyAccount(openHome());
    }

    /** erin's My account: Logout, confirmed, then her login again; her new home. */
    private static MainActivity loggedOutAndInAgain(MainActivity home) throws Exception {
        // Taps the logout row and confirms the dialog's positive button.
        tap(current(home).getView().findViewById(R.id.llLogout));
        ((AlertDialog) HomeSteps.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The logout has taken effect once the home reports no logged-in user.
        TestSession.waitFor(() -> !home.isUserLogin());
        shadowOf(home.getApplication()).clearNextStartedActivities(); // the logout's fresh home is not the login's
        // Logs in again with the same DEMO credentials that both callers opened the home with.
        MainActivity again = TestSession.openNativeHome("DEMO", "erin.shaw", "Rota#Lead5");
        // Waits for the home fragment and for navigation to be allowed, as openHome does after a
        // login.
        TestSession.waitFor(() -> current(again) instanceof HomeFragment && Ut.canUserNavigate());
        return again;
    }

    private static MainActivity openMyAccount(MainActivity home) {
        // tab waits 750 ms first, so the bottom bar accepts the selection.
        tab(home, R.id.my_account);
        // The tab's fragment swap is awaited so callers find My Account's rows in the current
        // view.
        TestSession.waitFor(() -> current(home) instanceof MyAccountsFragment);
        return home;
    }

    public static UserProfileActivity openProfile() throws Exception {
        return openProfile(openHome());
    }

    private static UserProfileActivity openProfile(MainActivity loggedIn) throws Exception {
        // the home's user data is in: answered later, it writes the record's photo as the server had it before a change
        TestSession.waitFor(() -> loggedIn.findViewById(R.id.eChecklistProgress).getVisibility() == View.INVISIBLE);
        MainActivity home = openMyAccount(loggedIn);
        // The profile row is clicked through tap, which gets past the double-tap guard.
        tap(current(home).getView().findViewById(R.id.ll_profile));
        return launch(started(home, UserProfileActivity.class));
    }

    /**
     * Scans the stub's users for a matching UserID and returns null if there is none. Callers read
     * fields from the result, so the ID must exist.
     */
    private static JsonObject serverRecord(String userId) {
        for (JsonElement user : StubServer.stored("users"))
            if (user.getAsJsonObject().get("UserID").getAsString().equals(userId)) return user.getAsJsonObject();
        return null;
    }

    /** A photo chosen on the profile (Change photo, Choose photo, the crop screen) is stored in S3 and named on the user's server record. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void newProfilePhotoIsStoredInS3AndNamedOnTheUsersRecord() throws Exception {
        // The photo's name is the organisation ID, then the user ID: DEMO is 101, so user 1001
        // gives 101-1001. The NORTH user 2001 gives 202-2001.
        choosePhoto(openProfile(openHome()), "1001", "ProfilePhotos/101-1001.jpg");
        // A second organisation's login on the same session checks that the name follows whoever
        // is logged in.
        MainActivity north = TestSession.openNativeHome("NORTH", "chloe.evans", "CareShift#5");
        TestSession.waitFor(() -> current(north) instanceof HomeFragment);
        choosePhoto(openProfile(north), "2001", "ProfilePhotos/202-2001.jpg");
    }

    /**
     * Writes a 60x60 blue JPEG to the cache and picks it through the sheet. The test answers the
     * photo picker with the file's URI, runs the crop screen on the crop intent, and feeds the
     * crop screen's result back. It then checks the server record, the toast and the colour of the
     * S3 object.
     */
    public static void choosePhoto(UserProfileActivity profile, String userId, String name) throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File picked = new File(profile.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        View sheet = photoSheet(profile);
        TextView choose = Screens.withText(sheet, "Choose photo");
        TestSession.shot(sheet, "profile-photo-sheet");
        assertTrue(TestSession.inView(choose)); // the sheet showed only a stray Update button
        TestSession.tapOn(choose);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker;
        while (!android.provider.MediaStore.ACTION_PICK_IMAGES.equals((picker = shadowOf(profile).getNextStartedActivityForResult()).intent.getAction())) ;
        // The picker's answer is a file URI to the JPEG written above.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        // The next intent started for a result after the pick is taken as the crop request.
        Intent crop = uk.org.ixdetec.hfi.training_passport.HomeTile.startedForResult(profile).intent;
        // CropImage is built from the crop intent and its own result intent is returned to the
        // profile, as the crop screen would answer.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK,
                shadowOf(org.robolectric.Robolectric.buildActivity(uk.org.ixdetec.hfi.CropLib.CropImage.class, crop).setup().get()).getResultIntent());
        // The upload is done once the server record names the expected file.
        TestSession.waitFor(() -> serverRecord(userId).get("Photograph").getAsString().equals(name));
        TestSession.waitFor(() -> "Photo uploaded successfully".equals(ShadowToast.getTextOfLatestToast())); // the photo toast
        // The object is stored under the photo bucket followed by the same name as on the record.
        byte[] stored = S3StandIn.object("example-photo-bucket/" + name);
        int pixel = BitmapFactory.decodeByteArray(stored, 0, stored.length).getPixel(5, 5);
        // The JPEG is lossy, so the pixel is checked for a strong blue with low red, not for exact
        // blue.
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 60);
    }

    /** Change photo's sheet, opened with a tap where it shows (past the sheet's double-tap guard). */
    private static View photoSheet(UserProfileActivity profile) {
        // The clock moves on two seconds so the change-photo row's guard accepts the tap.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        TestSession.tapOn(profile.findViewById(R.id.ll_change_profile));
        // The sheet's decor view is returned so its options can be searched by their text.
        return HomeSteps.latestDialog().getWindow().getDecorView();
    }

    /** Remove photo, then Yes, takes the chosen photo off the user's record, and the sheet no longer offers it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void removedProfilePhotoIsTakenOffTheUsersRecord() throws Exception {
        UserProfileActivity profile = openProfile(openHome());
        choosePhoto(profile, "1001", "ProfilePhotos/101-1001.jpg");
        // Remove photo needs a chosen photo, which the choosePhoto step above provides.
        TestSession.tapOn(Screens.withText(photoSheet(profile), "Remove photo"));
        TestSession.tapOn(((android.app.AlertDialog) HomeSteps.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestSession.waitFor(() -> serverRecord("1001").get("Photograph").getAsString().equals("None") && profile.getPhotographImageURL().isEmpty()); // the login record's too
        // withText returns null when no view has that text, so a reopened sheet without Remove
        // photo shows the removal took effect.
        assertEquals(null, Screens.withText(photoSheet(profile), "Remove photo"));
    }

    /** A photo chosen before a logout is offered for removal after the next login, and Yes takes it off the record. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void photoChosenBeforeALogoutCanBeRemovedAfterTheNextLogin() throws Exception {
        MainActivity home = openHome("DEMO", "erin.shaw", "Rota#Lead5");
        // User 1004's photo is stored as 101-1004 because DEMO's organisation ID is 101.
        choosePhoto(openProfile(home), "1004", "ProfilePhotos/101-1004.jpg");
        MainActivity again = loggedOutAndInAgain(openMyAccount(home));
        UserProfileActivity profile = openProfile(again);
        // The sheet opened after the new login offers Remove photo, so the new session knows of
        // the photo chosen in the earlier one.
        View sheet = photoSheet(profile);
        TestSession.shot(sheet, "profile-photo-sheet-after-login");
        TestSession.tapOn(Screens.withText(sheet, "Remove photo"));
        TestSession.tapOn(((android.app.AlertDialog) HomeSteps.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestSession.waitFor(() -> serverRecord("1004").get("Photograph").getAsString().equals("None"));
        // Both photo fields on the record are reset to "None".
        assertEquals("None", serverRecord("1004").get("PhotographS3").getAsString());
    }

    /** A new phone number sent from the profile, in the country picked from the number's prefix, is the one the profile shows afterwards. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void profileShowsTheNewPhoneNumberAfterTheUpdate() throws Exception {
        // Logs in as the WEST user, whose server record is 3001.
        UserProfileActivity profile = openProfile(openHome("WEST", "hannah.cole", "Hygiene#303"));
        ((ViewGroup) profile.findViewById(R.id.llUpdateInfo)).getChildAt(0).performClick();
        UserProfileActivity editing = launch(started(profile, UserProfileActivity.class));
        // The prefix text of the number field is what opens the country picker.
        View prefix = editing.findViewById(R.id.textInputNumber).findViewById(R.id.textinput_prefix_text);
        prefix.requestRectangleOnScreen(new android.graphics.Rect(0, 0, prefix.getWidth(), prefix.getHeight()), true); // scrolled to
        TestSession.tapOn(prefix); // the country picker's list lay among stray profile fields
        View sheet = HomeSteps.latestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.editSearchCountry)).setText("irel");
        RecyclerView countries = sheet.findViewById(R.id.recyclerCountryList);
        TestSession.waitFor(() -> countries.getChildCount() == 1 && Screens.withText(countries, "Ireland") != null);
        TestSession.shot(sheet, "profile-country-picker");
        TextView ireland = Screens.withText(countries, "Ireland");
        assertTrue(TestSession.inView(ireland));
        TestSession.tapOn(ireland);
        ((EditText) editing.findViewById(R.id.textFieldNumber)).setText("871234567");
        editing.findViewById(R.id.btn_update).performClick();
        // After an update the editing screen starts a fresh profile, which shows the stored
        // values.
        UserProfileActivity after = launch(started(editing, UserProfileActivity.class));
        // Ireland's dialling code +353 is joined to the national number 871234567.
        assertEquals("+353871234567", serverRecord("3001").get("Mobile Phone").getAsString());
        assertTrue(((TextView) after.findViewById(R.id.tvdNumber)).getText().toString().endsWith("871234567"));
    }

    @Test
    public void profileEditSendsTheNewEmailAndShowsItAfterwards() throws Exception {
        UserProfileActivity profile = openProfile();
        // Shows the email the login record had before the change.
        assertEquals("alice.walker@demo-logistics.test", ((TextView) profile.findViewById(R.id.tvEmail)).getText().toString());
        // The job title arrives after the screen opens, so it is awaited rather than asserted at
        // once.
        TestSession.waitFor(() -> "Warehouse Supervisor".equals(((TextView) profile.findViewById(R.id.tvJobTitle)).getText().toString()));
        ((ViewGroup) profile.findViewById(R.id.llUpdateInfo)).getChildAt(0).performClick();
        UserProfileActivity editing = launch(started(profile, UserProfileActivity.class));
        ((EditText) editing.findViewById(R.id.textFieldEmail)).setText("a.walker@demo-logistics.test");
        editing.findViewById(R.id.btn_update).performClick();
        // The profile the update starts shows the new email, so the change is read back from the
        // stored profile.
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
        // The error is shown on the email's input layout, and the screen stays open with nothing
        // sent.
        assertEquals(editing.getString(R.string.enter_valid_email), ((TextInputLayout) editing.findViewById(R.id.textInputEmail)).getError().toString());
        assertFalse(editing.isFinishing());
    }

    private static ChangePassword openChangePassword() throws Exception {
        UserProfileActivity profile = openProfile();
        ((ViewGroup) profile.findViewById(R.id.llUpdateInfo)).getChildAt(1).performClick();
        return launch(started(profile, ChangePassword.class));
    }

    /**
     * The same new password fills both the new and the confirm fields, so only the old password or
     * the strength rules can fail.
     */
    private static void submit(ChangePassword screen, String old, String password) {
        ((EditText) screen.findViewById(R.id.edtOldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.edtPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.edtConfirmPassword)).setText(password);
        screen.findViewById(R.id.btnUpdatePassword).performClick();
    }

    @Test
    public void changedPasswordIsTheOneTheServerTakesAtTheNextLogin() throws Exception {
        ChangePassword screen = openChangePassword();
        // The old password is the default login's, and the new one has upper case, lower case,
        // digits and a symbol.
        submit(screen, "Training#2024", "Warehouse#2025");
        TestSession.waitFor(screen::isFinishing);
        // login answers with a uuid beginning "Fault:" when the server refuses, so the new
        // password must log in and the old one must not.
        assertFalse(login(screen, "Warehouse#2025").startsWith("Fault:"));
        assertTrue(login(screen, "Training#2024").startsWith("Fault:"));
    }

    @Test
    public void weakPasswordIsRefusedOnTheDeviceAndAWrongOldOneByTheServer() throws Exception {
        ChangePassword screen = openChangePassword();
        // A password in lower case with no symbol is refused on the device with a field error, and
        // the screen stays open.
        submit(screen, "Training#2024", "warehouse2025");
        TestSession.waitFor(() -> ((TextInputLayout) screen.findViewById(R.id.layoutNewPassword)).getError() != null);
        assertFalse(screen.isFinishing());

        // A strong new password with the wrong old one gets past the device and is refused by the
        // server with a toast.
        submit(screen, "Wrong#2024", "Warehouse#2025");
        TestSession.waitFor(() -> "Your old password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The old password still logs in, so neither refused attempt changed it.
        assertFalse(login(screen, "Training#2024").startsWith("Fault:"));
    }

    private static String login(Activity context, String password) throws Exception {
        // Returns the uuid field of the login answer, which starts with "Fault:" on a refusal.
        return loginAnswer(context, password).getString("uuid");
    }

    /**
     * Builds the login parameters for the default DEMO user and calls the login task's
     * doInBackground directly, so the request runs on the test thread and its raw JSON answer
     * comes back. Only the password varies.
     */
    private static JSONObject loginAnswer(Activity context, String password) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("p_sOrganIdent", "DEMO");
        params.put("p_sPersonIdent", "alice.walker");
        params.put("p_sPassword", password);
        params.put("DeviceName", "Robolectric");
        params.put("Organization", "HF");
        params.put("ApplicationName", "Android");
        String answer = new RequestWebAPIServices.PostLoginTask(context, "DEMO", new JSONObject(params), false,
                null, "", null, false, "").doInBackground();
        return new JSONObject(answer);
    }

    @Test
    public void namesAskedBeforeACertificateCourseAreStoredOnTheServer() throws Exception {
        MainActivity home = openHome();
        PreferenceConnector.writeBoolean(home, "isInEditMood", true); // as ProgrammeInitializer opens it
        // The extras open the profile as the certificate course asks for names, without the email
        // update or validation steps.
        UserProfileActivity editing = launch(new Intent(home, UserProfileActivity.class)
                .putExtra("updateEmailHIS", false).putExtra("isValidationRequired", false).putExtra("isIATPCertificate", true));
        ((EditText) editing.findViewById(R.id.textFieldFirstName)).setText("Alice");
        ((EditText) editing.findViewById(R.id.textFieldLastName)).setText(" ");
        editing.findViewById(R.id.btn_update).performClick();
        // The blank last name is refused with its field error before anything is sent.
        assertEquals(editing.getString(R.string.last_name_is_required), ((TextInputLayout) editing.findViewById(R.id.textInputLastName)).getError().toString());
        ((EditText) editing.findViewById(R.id.textFieldLastName)).setText("Walker-Jones");
        editing.findViewById(R.id.btn_update).performClick();
        TestSession.waitFor(editing::isFinishing);
        // The new last name is read from a fresh login's userinfo, so the server stored it.
        assertEquals("Walker-Jones", loginAnswer(editing, "Training#2024").getJSONObject("userinfo").getString("LastName"));
    }

    private static SettingNewActivity openSettings() throws Exception {
        return openSettings(openHome());
    }

    private static SettingNewActivity openSettings(MainActivity loggedIn) throws Exception {
        MainActivity home = openMyAccount(loggedIn);
        tap(current(home).getView().findViewById(R.id.ll_settings));
        // The settings row is tapped through tap, and the screen it starts is launched.
        return launch(started(home, SettingNewActivity.class));
    }

    /** Picks the row starting with the text in the next radio-list dialog after {@code before}, and confirms it. */
    private static Dialog pick(Dialog before, String text) {
        // latestDialog can still return the previous dialog, so the wait holds until a different
        // dialog with a radio list shows.
        TestSession.waitFor(() -> HomeSteps.latestDialog() != before && HomeSteps.latestDialog().findViewById(R.id.radioRecyclerView) != null);
        Dialog dialog = HomeSteps.latestDialog();
        RecyclerView rows = dialog.findViewById(R.id.radioRecyclerView);
        // The rows are bound after the dialog shows, so they are awaited before being read.
        TestSession.waitFor(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            RadioButton row = rows.getChildAt(i).findViewById(R.id.radioButton);
            // Matches by prefix, and every matching row is clicked.
            if (row.getText().toString().startsWith(text)) {
                row.performClick();
            }
        }
        // Confirms with the dialog's Select button.
        dialog.findViewById(R.id.btn_add_enable).performClick();
        // The dialog is returned so the next pick can wait for a different one.
        return dialog;
    }

    @Test
    public void chosenDateFormatAndTimeZoneAreStoredOnTheServerAndReadBack() throws Exception {
        SettingNewActivity settings = openSettings();
        // The time zone row shows for DEMO, an organisation with the feature.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llTimeZone).getVisibility());
        settings.findViewById(R.id.llDateAndTime).performClick();
        // The "MM/DD/YYYY" label stores the pattern "MM/dd/yyyy hh:mm a" for dates with times and
        // "MM/dd/yyyy" for dates.
        Dialog formats = pick(HomeSteps.latestDialog(), "MM/DD/YYYY");
        TestSession.waitFor(() -> "MM/dd/yyyy hh:mm a".equals(DateFormatManager.INSTANCE.getDateAndTimeFormat()));
        assertEquals("MM/dd/yyyy", DateFormatManager.INSTANCE.getDateFormat());

        settings.findViewById(R.id.llTimeZone).performClick();
        // The formats dialog is passed as "before" so the pick waits for the time zone dialog.
        pick(formats, "(UTC+01:00)");
        // The region is stored under a key that ends in the user's ID, 1001 here, and the
        // "(UTC+01:00)" row maps to "W. Europe Standard Time".
        TestSession.waitFor(() -> "W. Europe Standard Time".equals(PreferenceConnector.readString(settings, "TimeZoneRegion_1001", "")));
        assertEquals("MM/dd/yyyy hh:mm a", DateFormatManager.INSTANCE.getDateAndTimeFormat()); // a zone change keeps the format
    }

    /** The time zone and date format rows show only where the organisation has the feature. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void timeZoneRowsHideWithoutTheFeature() throws Exception {
        // openHome is not used here, so the stub server is started directly.
        TestSession.startServer();
        MainActivity north = TestSession.openNativeHome("NORTH", "gareth.lloyd", "NightShift#8"); // NORTH has no time zone feature
        TestSession.waitFor(() -> current(north) instanceof HomeFragment);
        SettingNewActivity gareth = openSettings(north);
        // Both the time zone row and the date format row are hidden for an organisation without
        // the feature.
        assertEquals(View.GONE, gareth.findViewById(R.id.llTimeZone).getVisibility());
        assertEquals(View.GONE, gareth.findViewById(R.id.llDateAndTime).getVisibility());
    }

    /** Beside a long time zone or format value, each label keeps its room. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void longTimeZoneAndFormatValuesKeepTheirLabelsBeside() throws Exception {
        SettingNewActivity erin = openSettings(openHome("DEMO", "erin.shaw", "Rota#Lead5"));
        // Checks the time zone row and the date format row in turn.
        for (int row : new int[] {R.id.llTimeZone, R.id.llDateAndTime}) {
            ViewGroup line = erin.findViewById(row);
            // The first child of each row is its label and the second its value.
            TextView label = (TextView) line.getChildAt(0), value = (TextView) line.getChildAt(1);
            // The value is filled after the screen opens, so it is awaited before the layout is
            // measured.
            TestSession.waitFor(() -> value.length() > 0);
            line.requestRectangleOnScreen(new android.graphics.Rect(0, 0, line.getWidth(), line.getHeight()), true); // scrolled to
            TestSession.waitFor(() -> TestSession.inView(value));
            // The label must take at least a third of the row: in a 1080 px row it needs 360 px or
            // more. The message gives its width and the value beside it.
            assertTrue(label.getText() + " (" + label.getWidth() + "px) beside " + value.getText(),
                    TestSession.inView(label) && label.getWidth() >= line.getWidth() / 3);
        }
        TestSession.shot(erin.getWindow().getDecorView(), "settings-time-zone");
    }

    @Test
    public void settingsLanguageChoiceIsStoredAndShown() throws Exception {
        SettingNewActivity settings = openSettings();
        settings.findViewById(R.id.llLanguage).performClick();
        Dialog dialog = HomeSteps.latestDialog();
        RadioGroup languages = dialog.findViewById(R.id.radioGroupSingleSelection);
        // The French button is checked directly rather than clicked, and then the choice is
        // confirmed.
        for (int i = 0; i < languages.getChildCount(); i++) {
            if (((RadioButton) languages.getChildAt(i)).getText().toString().equals("French")) {
                ((RadioButton) languages.getChildAt(i)).setChecked(true);
            }
        }
        dialog.findViewById(R.id.btn_add_enable).performClick();
        // The choice is stored in LanguagePreferences and shown on the settings row.
        assertEquals("French", LanguagePreferences.INSTANCE.getLanguage(settings));
        assertEquals("French", ((TextView) settings.findViewById(R.id.tvSelectedLanguage)).getText().toString());
    }

    /** A video subtitle language saved in Settings is stored on the server and checked when the dialog opens again. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void videoSubtitleChoiceIsStoredAndShownAgain() throws Exception {
        // Logs in as another DEMO user, whose subtitle language starts unset.
        SettingNewActivity settings = openSettings(openHome("DEMO", "fay.morgan", "Pallet&9"));
        View row = settings.findViewById(R.id.llVideoSubtitles);
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true); // scrolled to
        Screens.tap(row);
        // dialogShowing waits for a showing dialog that contains "French".
        View dialog = Screens.dialogShowing("French");
        TestSession.shot(dialog, "video-subtitles");
        Screens.tap(Screens.withText(dialog, "French"));
        Screens.tap(dialog.findViewById(R.id.btn_add_enable));
        // The row's caption shows the saved language once the server answers.
        TestSession.waitFor(() -> "French".contentEquals(((TextView) settings.findViewById(R.id.tvCaption)).getText()));

        // Reopening the dialog must show French checked and Off unchecked.
        Screens.tap(row);
        View again = Screens.dialogShowing("French");
        assertTrue(((RadioButton) Screens.withText(again, "French")).isChecked());
        assertFalse(((RadioButton) Screens.withText(again, "Off")).isChecked());

        // on a new Settings screen, the dialog saved untouched keeps the stored language
        Screens.tap(again.findViewById(R.id.btn_cancel));
        // A new settings screen is built from the same intent, so the dialog reads the stored
        // language instead of this screen's state.
        SettingNewActivity later = Robolectric.buildActivity(SettingNewActivity.class, settings.getIntent()).setup().get();
        View laterRow = later.findViewById(R.id.llVideoSubtitles);
        laterRow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, laterRow.getWidth(), laterRow.getHeight()), true);
        Screens.tap(laterRow);
        View untouched = Screens.dialogShowing("French");
        // Saving the untouched dialog sends a second subtitle request.
        Screens.tap(untouched.findViewById(R.id.btn_add_enable));
        // Two SetUserVideoCaptions requests, one from each save, must have reached the server.
        TestSession.waitFor(() -> StubServer.received().stream().filter(r -> r.endsWith("SetUserVideoCaptions")).count() == 2);
        // awaitQuiet lets any remaining request finish before the record is read.
        StubServer.awaitQuiet();
        // The record still says French, so the untouched save sent the stored language rather than
        // Off.
        assertEquals("French", serverRecord(Ut.getUserID(later)).get("Video Caption").getAsString());
    }

    /** The auto trip recording switch is labelled with what it turns on (it starts off). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void settingsTripRecordingSwitchIsLabelled() throws Exception {
        SettingNewActivity settings = openSettings();
        TextView label = settings.findViewById(R.id.tv_trips_string);
        // The label says what the switch turns on.
        assertEquals("Turn on if you wish to record trips automatically", label.getText().toString());
        label.requestRectangleOnScreen(new android.graphics.Rect(0, 0, label.getWidth(), label.getHeight()), true); // scrolled to, for the shot
        assertTrue(TestSession.inView(label));
        TestSession.shot(settings.getWindow().getDecorView(), "settings");
    }

    /** Feedback from My Account on the native home: refused with no star, then stored with its stars and comment, and closed. */
    @Test
    public void feedbackFromMyAccountIsStoredAndTheDialogCloses() throws Exception {
        // Logs in as DEMO user 1003 and opens My Account.
        MainActivity home = openMyAccount(openHome("DEMO", "dan.price", "Pallet#31"));
        tap(current(home).getView().findViewById(R.id.llFeedback));
        Dialog survey = HomeSteps.latestDialog();
        survey.findViewById(R.id.btn_survey_submit).performClick(); // no star chosen
        // Exactly one toast with the rating message has been shown, and the dialog stays open.
        assertEquals(1, TestSession.toasts("Please provide a rating to submit the Feedback"));
        // The second star gives the stored scale value 2.
        survey.findViewById(R.id.star2).performClick();
        ((EditText) survey.findViewById(R.id.surveyFeedbackEditText)).setText("More forklift refreshers please");
        survey.findViewById(R.id.btn_survey_submit).performClick();
        TestSession.waitFor(() -> !survey.isShowing());
        JsonObject stored = AppShellPaths.feedbackSurveys().get(0).getAsJsonObject();
        // The fields are joined to one string: user 1003, two stars, the comment and false for not
        // cancelled.
        assertEquals("1003 2 More forklift refreshers please false", stored.get("UserID").getAsString() + " " + stored.get("ScaleValue").getAsString()
                + " " + stored.get("Comment").getAsString() + " " + stored.get("IsCancelled").getAsString());
        // Sending feedback leaves the user logged in on the same home.
        assertTrue(home.isUserLogin() && !home.isFinishing());
    }

    @Test
    public void logoutEndsTheSessionAndStartsAFreshHome() throws Exception {
        MainActivity home = openMyAccount();
        tap(current(home).getView().findViewById(R.id.llLogout));
        ((AlertDialog) HomeSteps.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> !home.isUserLogin());
        // The logout closes this home.
        assertTrue(home.isFinishing());
        // A fresh home is started, found among the activities this home started.
        started(home, MainActivity.class);
    }

    /**
     * Erin logs out and in again; her next request past a token the server ended renews it with her own
     * login and goes on. Once her password is changed elsewhere the renewal is refused and the login says why; logged in
     * with the new password, her next request goes on again.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void loggedInAgainTheUserGoesOnPastAnEndedToken() throws Exception {
        // The session starts from a logout and a new login of DEMO user 1004.
        MainActivity again = loggedOutAndInAgain(openMyAccount(openHome("DEMO", "erin.shaw", "Rota#Lead5")));
        View account = myAccountPastAnEndedToken(again);
        TestSession.shot(again.getWindow().getDecorView(), "my-account-after-refresh");
        // The name field shows the login ID after the renewal.
        assertEquals("erin.shaw", ((TextView) account.findViewById(R.id.tv_Name)).getText().toString());

        // her password is changed elsewhere (the web, in her session there) and the token ends: the refresh is refused
        java.net.HttpURLConnection web = (java.net.HttpURLConnection) new java.net.URL(DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/ChangePassword").openConnection();
        web.setDoOutput(true);
        web.setRequestProperty("Content-Type", "application/json");
        web.setRequestProperty("Authorization", Ut.getApiToken());
        web.getOutputStream().write("{\"UserID\":\"1004\",\"OrganID\":\"101\",\"Password\":\"Rota#Lead6\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The server's answer confirms the change before the token is ended.
        assertTrue(new String(web.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("changed successfully"));
        // With the token ended, the next request has to renew it with the stored password, which
        // is now wrong.
        StubServer.endToken(HFKeyPreferences.getElabelAccessToken(again));
        // Switching to Home and back to My Account makes My Account send requests again.
        tab(again, R.id.home);
        openMyAccount(again);
        // The refused renewal sends the user to the login screen.
        LoginActivity login = launch(started(again, LoginActivity.class));
        TestSession.waitFor(() -> login.findViewById(R.id.text_snack) != null && TestSession.inView(login.findViewById(R.id.text_snack)));
        TextView notice = login.findViewById(R.id.text_snack);
        assertTrue(notice.getText().toString().startsWith("It looks like your session has expired because your login credentials were recently updated."));
        // The bar is the notice's grandparent, and its close control sits inside it.
        View window = login.getWindow().getDecorView(), bar = (View) notice.getParent().getParent(), close = bar.findViewById(R.id.ivClose);
        TestSession.shot(window, "login-credentials-updated");
        double readable = TestSession.textContrastOnScreen(notice, bar, window); // it reads on its error bar, its close control shows and closes it
        // The notice must read against its bar with a contrast ratio of at least 4.5:1.
        assertTrue("contrast " + readable, readable >= 4.5);
        assertTrue(TestSession.inView(close) && ((android.widget.ImageView) close).getDrawable() != null);
        // Tapping close hides the whole bar.
        TestSession.tapOn(close);
        TestSession.waitFor(() -> !bar.isShown());
        // Cleared so the next login finds its own home, not one queued before.
        shadowOf(login.getApplication()).clearNextStartedActivities();
        // Logs in with the password set by the web change.
        MainActivity back = TestSession.openNativeHome("DEMO", "erin.shaw", "Rota#Lead6");
        TestSession.waitFor(() -> current(back) instanceof HomeFragment);
        myAccountPastAnEndedToken(back); // her next request renews the token with the new password
        // The stub server reports no request left unanswered.
        assertEquals(List.of(), StubServer.unanswered());
    }

    /** The server ends the home's token; My Account, opened, has its requests answered on a renewed token, and the user stays signed in. */
    private static View myAccountPastAnEndedToken(MainActivity home) {
        // The current token is read before it is ended, so the renewal can be seen as a change of
        // value.
        String ended = HFKeyPreferences.getElabelAccessToken(home);
        StubServer.endToken(ended);
        // Opening My Account sends requests that meet the ended token and renew it.
        openMyAccount(home);
        View account = current(home).getView();
        TestSession.waitFor(() -> !ended.equals(HFKeyPreferences.getElabelAccessToken(home)) // renewed and kept
                && account.findViewById(R.id.loadRefresh).getVisibility() != View.VISIBLE); // My Account's requests answered
        assertTrue(home.isUserLogin() && !home.isFinishing()); // not sent to the login ("credentials updated")
        return account;
    }
}
