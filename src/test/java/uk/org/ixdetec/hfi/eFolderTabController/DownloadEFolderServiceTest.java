package uk.org.ixdetec.hfi.eFolderTabController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.RealmList;
import java.util.List;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.Home.OlderToDoScreenTest;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;

/** Offline e-folders: the refresh on the e-folder tab downloads each e-folder with its assets for offline use, an older e-Report with its questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEFolderServiceTest {

    @Test
    public void refreshDownloadsMyEFoldersWithTheirAssets() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ToDoActivity todo = OlderToDoScreenTest.openTab("WEST", "hannah.cole", "Hygiene#303", R.string.my_efolder_tab); // the home's e-Checklist tile, My e-Folders
        TestSession.waitFor(() -> TestSession.inView(todo.ll_refresh));
        TestSession.tapOn(todo.ll_refresh);
        Intent[] download = new Intent[1];
        TestSession.waitFor(() -> (download[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null && download[0].getComponent() != null
                && DownloadEFolderService.class.getName().equals(download[0].getComponent().getClassName()));

        Robolectric.buildService(DownloadEFolderService.class, download[0]).create().startCommand(0, 1);
        RealmList<eFolderModel>[] saved = new RealmList[1];
        TestSession.waitFor(() -> !(saved[0] = new eFolderRealmHelper(app).retrieve(Ut.getTRID(app))).isEmpty());
        assertEquals(3, saved[0].size());   // the three e-folders of Hannah's organisation
        for (eFolderModel f : saved[0])
            if (f.getTaskTitle().equals("Delivery Bay Hygiene")) {
                assertEquals(1, f.realmGet$elablesList().size());
                // its older e-Report's questionnaire (api/eLabel/eReport): the questions of its programme, with their options
                RealmElabelHomeAssetModel walkRound = f.realmGet$elablesList().get(0);
                assertEquals(1, walkRound.realmGet$QuestItems().size());
                assertEquals("Are the drains clear of debris?", walkRound.realmGet$QuestItems().get(0).realmGet$QuestItemText());
                assertEquals("No, debris found", walkRound.realmGet$QuestItems().get(0).realmGet$options().get(1).realmGet$QuestOptionText());
            }
        assertEquals(List.of(), StubServer.unanswered());
    }

    /** The system restarts the sticky service after it killed the app, with no intent: the service stops instead of crashing. */
    @Test
    public void aRestartWithoutAnIntentStopsTheService() {
        DownloadEFolderService service = Robolectric.buildService(DownloadEFolderService.class).create().get();
        service.onStartCommand(null, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
