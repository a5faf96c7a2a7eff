package uk.org.ixdetec.hfi.WorkplaceReporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/** Open an e-checklist from a link: the e-label is validated, its e-Folder opens and lists its assets, and Move to done moves its task list to done. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class OpenElabelTest {

    @Test
    public void linkOpensTheEFolderWithItsAssets() {
        TestSession.startServer();
        TestSession.logIn();
        Intent[] opened = new Intent[1];
        // #72 (1): the signed-in user's link from the home: its check, a screen without a layout, closes once it opens the e-label's screen
        ElabelHomeNew check = checkOfLink("EL4711");
        waitFor(() -> (opened[0] = shadowOf(check).getNextStartedActivity()) != null && opened[0].hasExtra("itemId"));
        assertTrue("no blank screen is left under the e-label's", check.isFinishing());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(StubServer.baseUrl() + "eLabel/elabelRID/EL4711"))
                .setClass(RuntimeEnvironment.getApplication(), LandingPageElabel.class);
        LandingPageElabel landing = Robolectric.buildActivity(LandingPageElabel.class, link).setup().get();
        // the started screens are the whole app's, in order: an earlier screen's may still come first
        waitFor(() -> (opened[0] = shadowOf(landing).getNextStartedActivity()) != null && opened[0].hasExtra("TaskListID"));
        assertEquals(ElabelHomeNew.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("4711", opened[0].getStringExtra("itemId"));
        assertEquals("31", opened[0].getStringExtra("TaskListID"));

        ElabelHomeNew home = Robolectric.buildActivity(ElabelHomeNew.class, opened[0]).setup().get();
        waitFor(() -> home.listViewElable.getAdapter() != null && home.listViewElable.getAdapter().getCount() == 2);
        assertEquals("Forklift Pre-use Check", home.eLabelHeading.getText().toString());
        assertEquals("EL4711", home.eLabelQrCode.getText().toString());
        waitFor(() -> home.listViewElable.getChildCount() > 0);
        assertTrue("the first asset is in view", TestSession.inView(home.listViewElable.getChildAt(0)));

        // #68 (3): Move to done, Yes: the e-label's task list is moved to done and the screen closes
        Screens.click(home.getWindow().getDecorView(), home.getString(R.string.move_to_done));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> TestSession.toasts("Forklift Pre-use Check is moved to done successfully") > 0);
        assertTrue(home.isFinishing());
        // #75 (2, 3): one request and one message; the signed-in user's link left them signed in
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(1, StubServer.received().stream().filter(r -> r.contains("MoveElabelToDone")).count());
        assertEquals(1, TestSession.toasts("Forklift Pre-use Check is moved to done successfully"));
        assertTrue("still signed in", home.isUserLogin());
        assertEquals(List.of(), StubServer.unanswered());
    }

    @Test
    public void linkToAnEFolderWithNoTaskListSaysSoAndCloses() {
        TestSession.startServer();
        TestSession.logIn("DEMO", "fay.morgan", "Pallet&9");
        ElabelHomeNew check = checkOfLink("EL5000");
        waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("#75 (5): no blank screen is left after the message", check.isFinishing());
    }

    /** The link of an e-label that the server answers as ASSIGNED, with a message, asks first: No opens and sends nothing more, Yes opens its task list. */
    @Test
    public void assignedELabelsLinkAsksBeforeItOpens() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        ElabelHomeNew check = checkOfLink("EL4712");
        android.app.AlertDialog ask = asked();
        assertEquals("Racking Inspection is assigned to you. Do you want to open it now?", ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
        TestSession.shot(ask.getWindow().getDecorView(), "assigned-e-label-asks");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        while (shadowOf(check).getNextStartedActivity() != null) ; // the starts so far
        int sent = StubServer.received().size();
        TestSession.tapOn(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue("no blank screen is left", check.isFinishing());
        assertNull(shadowOf(check).getNextStartedActivity());
        assertEquals(sent, StubServer.received().size());

        ElabelHomeNew again = checkOfLink("EL4712");
        TestSession.tapOn(asked().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(again).getNextStartedActivity()) != null && opened[0].hasExtra("itemId"));
        assertEquals("4712", opened[0].getStringExtra("itemId"));
        assertEquals("32", opened[0].getStringExtra("TaskListID"));
        ElabelHomeNew home = Robolectric.buildActivity(ElabelHomeNew.class, opened[0]).setup().get();
        waitFor(() -> home.listViewElable.getAdapter() != null && home.listViewElable.getAdapter().getCount() == 1); // its asset
        assertEquals("Racking Inspection", home.eLabelHeading.getText().toString());
    }

    /** Not signed in, the link of an e-label open to anonymous use and ASSIGNED asks, and Yes opens its e-Folder for its organisation. */
    @Test
    public void anonymousAssignedELabelsLinkOpensItsEFolderOnYes() throws Exception {
        TestSession.startServer();
        JsonObject assigned = StubServer.stored("eLabels").get(0).getAsJsonObject().deepCopy(); // EL4711, open to anonymous use
        assigned.addProperty("ELabelIdent", "EL4713");
        assigned.addProperty("Accessflag", "ASSIGNED");
        assigned.addProperty("sMessage", "Forklift Pre-use Check is assigned to you. Do you want to open it now?");
        StubServer.store("eLabels", assigned);
        ElabelHomeNew check = anonymousCheckOfLink("EL4713");
        TestSession.tapOn(asked().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(check).getNextStartedActivity()) != null && opened[0].hasExtra("itemId"));
        assertEquals("4711", opened[0].getStringExtra("itemId"));
        assertEquals("101", opened[0].getStringExtra("eFolderOrgId"));
        assertTrue(opened[0].getBooleanExtra("anonymous", false));
        ElabelHomeNew home = Robolectric.buildActivity(ElabelHomeNew.class, opened[0]).setup().get();
        waitFor(() -> home.listViewElable.getAdapter() != null && home.listViewElable.getAdapter().getCount() == 2); // its assets
        assertEquals("Forklift Pre-use Check", home.eLabelHeading.getText().toString());
    }

    /** The dialog that asks, once it shows (not the loader before it). */
    private static android.app.AlertDialog asked() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof android.widget.TextView
                && ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        return (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Not signed in, the link to the e-label: the launcher offers to go on as the anonymous user; that choice's check, started. */
    private static ElabelHomeNew anonymousCheckOfLink(String elabel) {
        Intent deep = new Intent(Intent.ACTION_VIEW, Uri.parse("uk.org.ixdetec.hfi://HIS_eFolderRID/" + elabel))
                .setClass(RuntimeEnvironment.getApplication(), HomeScreenHelperActivity.class);
        HomeScreenHelperActivity launcher = Robolectric.buildActivity(HomeScreenHelperActivity.class, deep).setup().get();
        AlertDialog choice = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "Anonymous User".contentEquals(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).getText())).findFirst().get();
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the dialog hands the click on through the main looper
        Intent link;
        do link = shadowOf(launcher).getNextStartedActivity(); while (!link.hasExtra("anonymousUser"));
        return Robolectric.buildActivity(ElabelHomeNew.class, link).setup().get();
    }

    /** The signed-in user's link to the e-label opened from the home: the layout-less screen that checks it, started. */
    private static ElabelHomeNew checkOfLink(String elabel) {
        HomeScreenHelperActivity launcher = Robolectric.buildActivity(HomeScreenHelperActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("uk.org.ixdetec.hfi://HIS_eFolderRID/" + elabel))
                .setClass(RuntimeEnvironment.getApplication(), HomeScreenHelperActivity.class)).setup().get();
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(launcher).getNextStartedActivity()) != null && opened[0].hasExtra("uriString"));
        return Robolectric.buildActivity(ElabelHomeNew.class, opened[0]).setup().get();
    }

    @Test
    public void anonymousLinkOpensTheEFolderForItsOrganisation() {
        TestSession.startServer();
        ElabelHomeNew start = anonymousCheckOfLink("EL4711");
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(start).getNextStartedActivity()) != null && opened[0].hasExtra("itemId")); // past the notification permission request
        assertEquals("4711", opened[0].getStringExtra("itemId"));
        assertEquals("101", opened[0].getStringExtra("eFolderOrgId"));
        assertEquals(true, opened[0].getBooleanExtra("anonymous", false));
        ElabelHomeNew home = Robolectric.buildActivity(ElabelHomeNew.class, opened[0]).setup().get();
        waitFor(() -> home.listViewElable.getAdapter() != null && home.listViewElable.getAdapter().getCount() == 2); // the e-Folder's assets

        // #79 (8): Move to done, Yes: done as the anonymous account the app was handed, and the anonymous session ends
        Screens.click(home.getWindow().getDecorView(), home.getString(R.string.move_to_done));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> TestSession.toasts("Forklift Pre-use Check is moved to done successfully") > 0);
        assertTrue(home.isFinishing());
        assertTrue("the anonymous session ended", !uk.org.ixdetec.hfi.Utils.Constants.anonymousUser && !home.isUserLogin());
        assertEquals(List.of(), StubServer.unanswered());

        // #75 (5): an anonymous e-label with no task list says so, and its check leaves no blank screen
        JsonObject empty = StubServer.stored("eLabels").get(1).getAsJsonObject().deepCopy();
        empty.addProperty("ELabelIdent", "EL5001");
        empty.addProperty("Anonymous", "true");
        StubServer.store("eLabels", empty);
        ElabelHomeNew check = Robolectric.buildActivity(ElabelHomeNew.class, new Intent().putExtra("anonymousUser", true).putExtra("uriString", "uk.org.ixdetec.hfi://HIS_eFolderRID/EL5001")).setup().get();
        waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("no blank screen is left after the message", check.isFinishing());
    }

    @Test
    public void unknownIdentifierOpensNothing() {
        TestSession.startServer();
        TestSession.logIn();
        LandingPageElabel landing = Robolectric.buildActivity(LandingPageElabel.class).setup().get();
        landing.edt_identifier.setText("EL9999");
        landing.btn_view.performClick();
        waitFor(() -> "Please try again with a valid e-Folder ID".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(landing).getNextStartedActivity());
    }
}
