/*
 * Seeds the old Realm store, through RealmSaveRestoreHelper, with eFolderModel rows belonging to
 * the logged-in user. It then runs EFolderHelper.migrateData and reads what RealmManager lists as
 * downloaded for that user. The migrate helper blocks until the migration callback reports. The
 * first case checks a single move and that a second run adds nothing. The second case checks that
 * a draft row placed before a normal one does not stop the normal one from moving.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.updated_e_checklist.migartion_manager.EFolderHelper;
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task;
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager;

/** Offline e-folders: an e-folder downloaded by the old version moves to the new store with its asset. */
@RunWith(RobolectricTestRunner.class)
public class EFolderMigrationTest {

    @Test
    public void oldDownloadedEFolderIsMigratedOnce() {
        // Starting the stub server and logging in is what makes Ut.getTRID and Ut.getUserID return
        // the user these rows and checks rely on.
        TestSession.startServer();
        TestSession.logIn();
        Context app = RuntimeEnvironment.getApplication();
        eFolderModel old = eFolder(app, "5001", "Forklift Daily Checks", "45001", 9001, "normal");
        // The asset carries the e-folder's RID "5001".
        RealmElabelHomeAssetModel asset = new RealmElabelHomeAssetModel();
        asset.realmSet$ELabel_RID("5001");
        asset.realmSet$AssetCode("7001");
        asset.realmSet$ELA_Title("Forklift FL-01 pre-use check");
        // The e-folder and its asset are written in one transaction.
        RealmSaveRestoreHelper.initRealm(app).executeTransaction(r -> {
            r.insertOrUpdate(old);
            r.insertOrUpdate(asset);
        });

        // The callback reports Boolean.TRUE for this run.
        assertEquals(Boolean.TRUE, migrate(app));
        List<Task> downloaded = RealmManager.INSTANCE.fetchAlreadyDownloadedEFoldersList(Ut.getUserID(app));
        assertEquals(1, downloaded.size());
        assertEquals("Forklift Daily Checks", downloaded.get(0).getTranslatedTaskTitle());
        assertEquals("45001", downloaded.get(0).getTaskListID());
        // After the move, the old store holds no eFolderModel rows.
        assertEquals(0, RealmSaveRestoreHelper.initRealm(app).where(eFolderModel.class).count());

        // a second run finds nothing left to move and keeps the one e-folder
        assertEquals(Boolean.TRUE, migrate(app));
        assertEquals(1, RealmManager.INSTANCE.fetchAlreadyDownloadedEFoldersList(Ut.getUserID(app)).size());
    }

    @Test
    public void eFolderAfterADraftIsMigratedAsAnEFolder() {
        TestSession.startServer();
        TestSession.logIn();
        Context app = RuntimeEnvironment.getApplication();
        // This draft has a suffixed RID "5002_1", type "draft" and a draft name.
        eFolderModel draft = eFolder(app, "5002_1", "Ladder Checks", "45002", 9002, "draft");
        draft.realmSet$draftsName("Draft 1");
        eFolderModel old = eFolder(app, "5001", "Forklift Daily Checks", "45001", 9001, "normal");
        RealmSaveRestoreHelper.initRealm(app).executeTransaction(r -> {
            r.insertOrUpdate(draft);
            r.insertOrUpdate(old);
        });

        assertEquals(Boolean.TRUE, migrate(app));
        List<Task> downloaded = RealmManager.INSTANCE.fetchAlreadyDownloadedEFoldersList(Ut.getUserID(app));
        // Only the normal e-folder, task list 45001, appears among the downloaded ones.
        assertEquals(1, downloaded.size());
        assertEquals("45001", downloaded.get(0).getTaskListID());
    }

    /** An e-folder of the old store, of the logged-in user, as the old version kept it. */
    private static eFolderModel eFolder(Context app, String rid, String title, String taskListId, int itemId, String type) {
        // The user's TRID and the new e-checklist flag make the row look like one the old version
        // stored for this user.
        eFolderModel e = new eFolderModel();
        e.setELabel_RID(rid);
        e.setTaskTitle(title);
        e.setTaskListID(taskListId);
        e.setItemID(itemId);
        e.realmSet$eFolderUserTRID(Ut.getTRID(app));
        e.realmSet$isNewECheckList(true);
        e.realmSet$eFolderType(type);
        return e;
    }

    private static Boolean migrate(Context app) {
        // The callback may run on another thread, so the result is held in an AtomicReference.
        // waitFor polls until it is set; a callback that passed null would never end the wait.
        AtomicReference<Boolean> done = new AtomicReference<>();
        EFolderHelper.migrateData(app, found -> {
            done.set(found);
            // The Kotlin function type expects Unit as its return value.
            return Unit.INSTANCE;
        });
        TestSession.waitFor(() -> done.get() != null);
        return done.get();
    }
}
