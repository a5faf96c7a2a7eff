package uk.org.ixdetec.hfi.WorkplaceReporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** Open an e-checklist from a link (J45): the e-label is validated, its e-Folder opens and lists its assets. */
@RunWith(RobolectricTestRunner.class)
public class OpenElabelTest {

    @Test
    public void linkOpensTheEFolderWithItsAssets() {
        TestSession.startServer();
        TestSession.logIn();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(StubServer.baseUrl() + "eLabel/elabelRID/EL4711"))
                .setClass(RuntimeEnvironment.getApplication(), LandingPageElabel.class);
        LandingPageElabel landing = Robolectric.buildActivity(LandingPageElabel.class, link).setup().get();
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(landing).getNextStartedActivity()) != null);
        assertEquals(ElabelHomeNew.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("4711", opened[0].getStringExtra("itemId"));
        assertEquals("31", opened[0].getStringExtra("TaskListID"));

        ElabelHomeNew home = Robolectric.buildActivity(ElabelHomeNew.class, opened[0]).setup().get();
        waitFor(() -> home.listViewElable.getAdapter() != null && home.listViewElable.getAdapter().getCount() == 2);
        assertEquals("Forklift Pre-use Check", home.eLabelHeading.getText().toString());
        assertEquals("EL4711", home.eLabelQrCode.getText().toString());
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
