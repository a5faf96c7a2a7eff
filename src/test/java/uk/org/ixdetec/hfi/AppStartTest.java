/*
 * Boots the app under Robolectric the way the home launcher would. It checks that the application
 * class is App, resolves the launcher activity through the package manager, and runs it through
 * setup. It then prints the visible texts and writes a screenshot through TestSession. The stub
 * server is started once for the class, before the test runs.
 */
package uk.org.ixdetec.hfi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** The start: Robolectric creates App and the manifest's launcher activity, with the backend stand-in on localhost. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Runs once before any test in the class, so the server is up before the app starts and makes
     * its first calls.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void startsTheLauncherScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // getLaunchIntentForPackage returns null when no activity has the MAIN/LAUNCHER filter;
        // the assertion below reports that case.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup drives create, start, postCreate, resume and visible, so the first screen is fully
        // drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        System.out.println("First screen: " + launcher.getName() + ", visible texts: " + texts);

        TestSession.shot(root, "start-screen");
        System.out.println("Screenshot: " + new File("target/start-screen.png").getAbsolutePath());
    }

    /**
     * Walks the tree depth-first. A view that is not VISIBLE is skipped together with its whole
     * subtree.
     */
    private static void visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts extend TextView, so their text is collected too; empty texts add
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
