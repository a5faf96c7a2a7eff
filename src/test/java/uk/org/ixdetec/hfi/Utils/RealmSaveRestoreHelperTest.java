/*
 * Each test gets a realm from RealmSaveRestoreHelper.initRealm once createRealmEncryptionKey has
 * run, and the realm is closed after the test. image builds an unmanaged model through the
 * generated realmSet$ accessors. dates pulls out date_created so result order can be compared as
 * plain strings. The tests cover the helper's temp save and restore, replacement by primary key,
 * filtered and sorted queries, rollback with cancelTransaction, detached copies from
 * copyFromRealm, and reopening under a new key.
 */
package uk.org.ixdetec.hfi.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.org.ixdetec.hfi.undertake_training.UploadCertificateImageModel;
import uk.org.ixdetec.hfi.undertake_training.UploadCertificateImageModelCollection;

/** The app's realm (RealmSaveRestoreHelper.initRealm) stores, finds, replaces, rolls back and detaches models. */
@RunWith(RobolectricTestRunner.class)
public class RealmSaveRestoreHelperTest {

    /**
     * The application context; the helper keeps its key in this context's default preferences.
     */
    private Context context;
    /**
     * Reassigned by the last test when it reopens, so closeRealm always closes the realm currently
     * open.
     */
    private Realm realm;

    @Before
    public void openRealm() {
        context = RuntimeEnvironment.getApplication();
        // The key has to exist first: initRealm opens the realm with the key kept under
        // SHARED_PREF_REALM_KEY.
        RealmSaveRestoreHelper.createRealmEncryptionKey(context);
        realm = RealmSaveRestoreHelper.initRealm(context);
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    /**
     * Not in any realm until it is inserted or copied in, so its setters need no transaction.
     */
    private static UploadCertificateImageModel image(String dateCreated, String userId, String status) {
        UploadCertificateImageModel image = new UploadCertificateImageModel();
        image.realmSet$date_created(dateCreated);
        image.realmSet$UserID(userId);
        image.realmSet$file_status(status);
        return image;
    }

    private static List<String> dates(List<UploadCertificateImageModel> images) {
        List<String> dates = new ArrayList<>();
        for (UploadCertificateImageModel image : images) dates.add(image.realmGet$date_created());
        return dates;
    }

    @Test
    public void tempRealmsComeBackInSaveOrderAndLeaveNothingStored() {
        // Three models saved through the helper must come back from getTempRealms in the same
        // order, while the realm itself holds none of them afterwards.
        RealmSaveRestoreHelper.saveTempRealms(context,
                new ArrayList<>(Arrays.asList(image("1", "u", "a"), image("2", "u", "b"), image("3", "u", "c"))));

        ArrayList<UploadCertificateImageModel> restored =
                RealmSaveRestoreHelper.getTempRealms(context, UploadCertificateImageModel.class);

        assertEquals(Arrays.asList("1", "2", "3"), dates(restored));
        assertEquals(0, realm.where(UploadCertificateImageModel.class).count());
    }

    @Test
    public void insertOrUpdateReplacesByPrimaryKeyAndQueriesFilterAndSort() {
        // date_created acts as the primary key: the second insert with "2024-01-01" replaces the
        // Waiting entry, so the count stays at 3.
        realm.executeTransaction(r -> r.insertOrUpdate(Arrays.asList(
                image("2024-01-01", "u1", "Waiting"), image("2024-01-03", "u1", "Waiting"), image("2024-01-02", "u2", "Waiting"))));
        realm.executeTransaction(r -> r.insertOrUpdate(image("2024-01-01", "u1", "Sent")));

        // u1 sorted newest first gives 2024-01-03 then 2024-01-01, and the last of these is the
        // replaced entry now marked Sent.
        RealmResults<UploadCertificateImageModel> mine = realm.where(UploadCertificateImageModel.class)
                .equalTo("UserID", "u1").sort("date_created", Sort.DESCENDING).findAll();

        assertEquals(3, realm.where(UploadCertificateImageModel.class).count());
        assertEquals(Arrays.asList("2024-01-03", "2024-01-01"), dates(mine));
        assertEquals("Sent", mine.last().realmGet$file_status());
        // The or-query counts u2's one entry plus the one entry marked Sent, giving 2.
        assertEquals(2, realm.where(UploadCertificateImageModel.class)
                .equalTo("UserID", "u2").or().equalTo("file_status", "Sent").count());
    }

    @Test
    public void cancelTransactionRestoresWhatWasStored() {
        realm.executeTransaction(r -> r.insertOrUpdate(image("1", "u1", "Waiting")));
        UploadCertificateImageModel stored = realm.where(UploadCertificateImageModel.class).findFirst();

        // The edit to an already managed object and the new insert both belong to this
        // transaction, so cancelTransaction undoes both.
        realm.beginTransaction();
        stored.realmSet$file_status("Sent");
        realm.insertOrUpdate(image("2", "u1", "Waiting"));
        realm.cancelTransaction();

        // The managed object reflects the rollback; it does not keep the value set before the
        // cancel.
        assertEquals("Waiting", stored.realmGet$file_status());
        assertEquals(Arrays.asList("1"), dates(realm.where(UploadCertificateImageModel.class).findAll()));
    }

    @Test
    public void copyFromRealmGivesDetachedCopies() {
        UploadCertificateImageModel image = image("1", "u1", "Waiting");
        image.realmSet$uploadCertificateImageModelCollection(new UploadCertificateImageModelCollection());
        realm.executeTransaction(r -> r.copyToRealm(image));
        UploadCertificateImageModel stored = realm.where(UploadCertificateImageModel.class).findFirst();

        // The detached copy can be changed outside a transaction without touching the stored
        // object, and its linked collection is a separate object too.
        UploadCertificateImageModel copy = realm.copyFromRealm(stored);
        copy.realmSet$file_status("Sent");
        assertEquals("Waiting", realm.where(UploadCertificateImageModel.class).findFirst().realmGet$file_status());
        assertNotSame(stored.realmGet$uploadCertificateImageModelCollection(), copy.realmGet$uploadCertificateImageModelCollection());

        // Deleting the managed object invalidates it but not the detached copy, and the linked
        // collection is not deleted along with it, so one collection remains.
        realm.executeTransaction(r -> stored.deleteFromRealm());

        assertFalse(stored.isValid());
        assertTrue(copy.isValid());
        assertEquals(1, realm.where(UploadCertificateImageModelCollection.class).count());
    }

    @Test
    public void aRealmOpenedWithAnotherKeyIsDeletedAndStartsEmpty() {
        realm.executeTransaction(r -> r.insertOrUpdate(image("1", "u1", "Waiting")));
        realm.close();
        // Removing the stored key makes createRealmEncryptionKey produce a new one, so initRealm
        // meets a file written under another key and, as the test name says, starts empty.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("SHARED_PREF_REALM_KEY").commit();
        RealmSaveRestoreHelper.createRealmEncryptionKey(context);

        realm = RealmSaveRestoreHelper.initRealm(context);

        assertNull(realm.where(UploadCertificateImageModel.class).findFirst());
    }
}
