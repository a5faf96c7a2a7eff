// Stand-in for io.realm.Realm (realm-android-library 10.x, whose native core loads on Android only):
// an instance on one in-memory store (RealmStore). Instances are cached per thread and configuration
// and counted, as Realm does, so nested getInstance calls on a thread share one instance and its
// write transaction.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements Closeable {

    static File defaultDirectory;

    private static Context applicationContext;

    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RealmAsyncTransaction");
        t.setDaemon(true);
        return t;
    });

    final RealmStore store;
    private final RealmConfiguration configuration;
    private int references = 1;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultDirectory = applicationContext.getFilesDir();
    }

    /** The context given to init, null before it. */
    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        RealmStore store = RealmStore.open(configuration);
        synchronized (store) {
            Realm cached = store.threadRealm.get();
            if (cached != null && !cached.closed) {
                checkSameConfiguration(store, configuration);
                cached.references++;
                return cached;
            }
            if (store.openCount > 0) {
                checkSameConfiguration(store, configuration);
            } else if (!Arrays.equals(store.key, configuration.key)) {
                throw new RealmFileException("Unable to open a realm at path '" + store.path
                        + "': Realm file decryption failed.");
            }
            if (configuration.schemaVersion < store.version) {
                throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                        configuration.schemaVersion, store.version));
            }
        }
        if (configuration.schemaVersion > store.version) {
            if (configuration.migration == null) {
                throw new RealmMigrationNeededException(store.path, "Migration is required due to the following errors:\n"
                        + "- Schema version changed from " + store.version + " to " + configuration.schemaVersion + ".");
            }
            migrate(store, configuration);
        }
        synchronized (store) {
            Realm realm = new Realm(store, configuration);
            store.threadRealm.set(realm);
            store.openCount++;
            store.configuration = configuration;
            return realm;
        }
    }

    private static void checkSameConfiguration(RealmStore store, RealmConfiguration configuration) {
        if (configuration.equals(store.configuration)) return;
        if (!Arrays.equals(store.key, configuration.key)) {
            throw new IllegalArgumentException("Wrong key used to decrypt Realm.");
        }
        throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                + "The most likely cause is that equals() and hashCode() are not overridden in the migration class: "
                + configuration.migration);
    }

    private static void migrate(RealmStore store, RealmConfiguration configuration) {
        store.beginWrite();
        try {
            if (configuration.schemaVersion > store.version) {
                configuration.migration.migrate(new DynamicRealm(store), store.version, configuration.schemaVersion);
                store.version = configuration.schemaVersion;
            }
        } catch (Throwable e) {
            store.cancelWrite();
            throw e;
        }
        store.commitWrite();
    }

    /**
     * Realm throws IllegalStateException when asked to migrate a file that is still open; this
     * stub does not check, and migrates the store while instances are open.
     */
    public static void migrateRealm(RealmConfiguration configuration) throws FileNotFoundException {
        RealmStore store = RealmStore.find(configuration);
        if (store == null) {
            throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.getPath());
        }
        if (configuration.migration == null) {
            throw new RealmMigrationNeededException(configuration.getPath(), "RealmMigration must be provided.");
        }
        migrate(store, configuration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    // ---- life cycle

    @Override
    public void close() {
        synchronized (store) {
            if (closed) return;
            if (--references > 0) return;
            if (inTransaction) cancelTransaction();
            closed = true;
            store.openCount--;
            if (store.threadRealm.get() == this) store.threadRealm.remove();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Unlike Realm, this stub checks no thread: an instance used or closed from a thread other
     * than the one that opened it works here, where Realm throws IllegalStateException.
     */
    private void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    // ---- transactions

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + store.path);
        }
        store.beginWrite();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) throw new IllegalStateException("Changes cannot be committed while not in a write transaction.");
        inTransaction = false;
        store.commitWrite();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) throw new IllegalStateException("Can't cancel a non-existing write transaction");
        inTransaction = false;
        store.cancelWrite();
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. "
                    + "It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /** Runs the transaction on a background thread with its own instance; the callbacks come on this thread's looper. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        // When callbacks are given on a thread with no Looper, Realm throws IllegalStateException;
        // here the null handler makes the callbacks run on the background thread. Also unlike
        // Realm, the method returns no RealmAsyncTask, so a caller cannot cancel the transaction.
        final Handler handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
        final RealmConfiguration config = configuration;
        ASYNC.execute(() -> {
            Throwable failure = null;
            Realm realm = Realm.getInstance(config);
            try {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                realm.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (error == null) {
                    if (onSuccess != null) onSuccess.onSuccess();
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new IllegalStateException("Async transaction failed", error);
                }
            };
            if (handler != null) handler.post(callback);
            else callback.run();
        });
    }

    // ---- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz, null);
    }

    // ---- writes

    private void checkWrite(Object object) {
        checkIfValid();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite(clazz);
        return store.create(clazz);
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        copyToRealm(objects);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        copyToRealmOrUpdate(objects);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update, Map<Object, Object> done) {
        checkWrite(object);
        return (E) store.copyIn((RealmObject) object, update, done);
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkWrite(objects);
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copy(object, update, done));
        return copies;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkValidObject(realmObject);
        return (E) RealmStore.copyOut(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) return new ArrayList<>(0);
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            checkValidObject(object);
            copies.add((E) RealmStore.copyOut(object, done));
        }
        return copies;
    }

    private void checkValidObject(RealmModel object) {
        checkIfValid();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }
}
