/*
 * Checks that the home screen's e-Checklist tile follows module rules published through Firebase
 * Remote Config. With no rule, or a version the app meets, the tile opens the e-Checklist home.
 * When the module is disabled or in maintenance it opens nothing and shows a message, and for a
 * newer minimum version it asks for an update. Each test starts the server, logs in and opens the
 * Flutter home, then taps the tile by calling the method channel as Dart would. Afterwards the
 * rules are unpublished and refetched, and the manager's cache is cleared.
 */
package uk.org.ixdetec.hfi.ModuleRulesRemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigConsole;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.hisECheckList.EFolderHomePageNew;

/** The module gate: the e-Checklist tile of the home opens, stays closed or asks for an update as the published rules say. */
@RunWith(RobolectricTestRunner.class)
public class ModuleGuardTest {

    private HomeScreenHelperActivity home;

    @Before
    public void openHome() {
        TestSession.startServer();
        TestSession.logIn();
        home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) ;
    }

    @After
    public void unpublish() throws Exception {
        RemoteConfigConsole.unpublishAll();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // The cached rules are in a private static field, so reflection sets it to null and the
        // next test reads the rules afresh.
        Field cache = ModuleRulesRemoteConfigManager.class.getDeclaredField("cachedModuleRules");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    /** Publishes the rule for e-Checklists (none when null), taps the tile and returns the screen it opens, if any. */
    private Intent tapEChecklist(String rule) {
        // A null rule publishes nothing, so the tile behaves as it does with no e-Checklist rule.
        if (rule != null)
            RemoteConfigConsole.publish("app_module_rules", "{\"modules\": {\"e_checklists\": " + rule + "}}");
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("moduleTitle", "e-Checklist");
        home.getFlutterEngine().getDartExecutor().callFromDart(Constants.flutterMainMethodChannel,
                new MethodCall("openTab", arguments), new MethodChannel.Result() {
                    public void success(Object value) { }
                    public void error(String code, String message, Object details) { }
                    public void notImplemented() { }
                });
        // Running the main looper lets the tap's dialog or activity appear before the queue is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the rule kept the module closed.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Asserts the newest dialog's message and returns the dialog so the caller can press its
     * buttons.
     */
    private static AlertDialog shown(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return (AlertDialog) dialog;
    }

    @Test
    public void aDisabledModuleStaysClosedAndSaysWhy() {
        // With no rule published, the tile opens the e-Checklist screen.
        assertEquals(EFolderHomePageNew.class.getName(), tapEChecklist(null).getComponent().getClassName());

        assertNull(tapEChecklist("{\"enabled\": false, \"message\": \"e-Checklists are off for your organisation\"}"));
        shown("e-Checklists are off for your organisation");

        // A maintenance action with no message gets the default maintenance text.
        assertNull(tapEChecklist("{\"action\": \"MAINTENANCE\"}"));
        shown("This module is temporarily unavailable due to maintenance.");
    }

    @Test
    public void anOlderAppIsAskedToUpdate() {
        // The app is version 1.0: a rule for 1.0 and later lets it in.
        assertEquals(EFolderHomePageNew.class.getName(), tapEChecklist(
                "{\"action\": \"FORCE_UPDATE\", \"minimum_supported_version\": \"1.0\"}").getComponent().getClassName());

        // 1.2 is above the app's 1.0, so the tile stays closed. The positive button opens the
        // store page for this package.
        assertNull(tapEChecklist("{\"action\": \"FORCE_UPDATE\", \"minimum_supported_version\": \"1.2\", \"message\": \"Update to use e-Checklists\"}"));
        shown("Update to use e-Checklists").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent's data is a market URI carrying this app's package name.
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());

        // 1.0.1 is also above 1.0, so a soft update asks first. Its negative button declines, and
        // the module then opens.
        assertNull(tapEChecklist("{\"action\": \"SOFT_UPDATE\", \"minimum_supported_version\": \"1.0.1\"}"));
        shown("A newer version is available.").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EFolderHomePageNew.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
