package uk.org.ixdetec.hfi.eFolderTabController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.RealmList;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;

/** Offline e-folders (J46): the refresh on the e-folder tab downloads each e-folder with its assets for offline use. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEFolderServiceTest {

    @Test
    public void refreshDownloadsMyEFoldersWithTheirAssets() {
        TestSession.startServer();
        TestSession.logIn();
        Context app = RuntimeEnvironment.getApplication();
        Intent tab = new Intent(app, ToDoActivity.class).putExtra("tabID", 2).putExtra("tabName", app.getString(R.string.my_efolder_tab));
        ToDoActivity todo = Robolectric.buildActivity(ToDoActivity.class, tab).setup().get();
        todo.findViewById(R.id.ll_refresh).performClick();
        Intent[] download = new Intent[1];
        TestSession.waitFor(() -> (download[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(DownloadEFolderService.class.getName(), download[0].getComponent().getClassName());

        Robolectric.buildService(DownloadEFolderService.class, download[0]).create().startCommand(0, 1);
        RealmList<eFolderModel>[] saved = new RealmList[1];
        TestSession.waitFor(() -> !(saved[0] = new eFolderRealmHelper(app).retrieve(Ut.getTRID(app))).isEmpty());
        assertEquals(2, saved[0].size());   // the two e-folders of Alice's organisation
        for (eFolderModel f : saved[0])
            if (f.getTaskTitle().equals("Forklift Daily Checks"))
                assertEquals(2, f.realmGet$elablesList().size());
    }
}
