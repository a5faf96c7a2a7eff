/*
 * The what's-new page matches the user's level, and finishing the slides is remembered. The test
 * checks that the web view loaded the manager URL resource. It then opens the slides and confirms
 * that Finish turns the version's flag from true to false and closes the screen.
 */
package uk.org.ixdetec.hfi.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.Home.HomeSteps.launch;
import static uk.org.ixdetec.hfi.Home.HomeSteps.openHome;
import static uk.org.ixdetec.hfi.Home.HomeSteps.started;
import static uk.org.ixdetec.hfi.Home.HomeSteps.tap;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.Home.kotlineClasses.WhatNewUpdatesActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;

/** The what's-new page for the user's level, and the slides whose Finish stops them showing for this version. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {

    @Test
    public void whatsNewShowsTheManagersPageAndFinishingTheSlidesIsRemembered() throws Exception {
        MainActivity home = openHome();
        tap(home.findViewById(R.id.btn_whatsNew));
        WhatNewUpdatesActivity page = launch(started(home, WhatNewUpdatesActivity.class));
        WebView web = page.findViewById(R.id.webView);
        assertEquals(page.getString(R.string.what_new_url_manager), shadowOf(web).getLastLoadedUrl()); // alice is an administrator

        home.findViewById(R.id.layoutInfo).performClick();
        SlideShowImageActivity slides = launch(started(home, SlideShowImageActivity.class));
        // The flag is keyed by the app's version name, so each version has its own flag and its
        // slides show again.
        String key = home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionName;
        // The flag is read with a default of true, so it reads as unset or true before Finish is
        // pressed.
        assertTrue(PreferenceConnector.readBoolean(slides, key, true));
        slides.findViewById(R.id.btnFinish).performClick();
        assertFalse(PreferenceConnector.readBoolean(slides, key, true));
        assertTrue(slides.isFinishing());
    }
}
