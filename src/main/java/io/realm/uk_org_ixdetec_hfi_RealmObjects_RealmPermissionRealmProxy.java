/*
 * Maps the RealmPermission model onto a Realm table of six nullable string columns and handles
 * copying such objects into and out of a Realm. RealmPermissionColumnInfo resolves each column's
 * key from the schema, and every accessor reads or writes the row held in proxyState through those
 * keys. realm$injectObjectContext fills columnInfo and proxyState from the thread-local object
 * context, which newProxyInstance sets just before constructing a proxy and clears right after.
 * The static methods turn unmanaged objects into rows: copy and copyOrUpdate go through
 * OsObjectBuilder and return proxies, while insert and insertOrUpdate write native columns
 * directly and return object keys. Each records its result in a caller-supplied cache keyed by
 * source object, and createDetachedCopy builds unmanaged copies back out of managed ones.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import uk.org.ixdetec.hfi.RealmObjects.RealmPermission;

/**
 * Managed subclass of RealmPermission: each realmGet$/realmSet$ override replaces the superclass
 * accessor and sends the value to or from the row in proxyState, so a proxy only works after its
 * context has been injected.
 */
public class uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy extends RealmPermission
    implements RealmObjectProxy, uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxyInterface {

    /**
     * Holds the column keys of the six RealmPermission columns for one schema; super(6) sizes it
     * for exactly the six columns registered in the constructor, so adding a field means changing
     * both.
     */
    public static final class RealmPermissionColumnInfo extends ColumnInfo {
        /**
         * Keys are only meaningful for the schema they were resolved from; the getters, the
         * setters and the static writers all index rows through these fields.
         */
        public long FingerPrintPermissionColKey;
        public long PermissionForExternalStorageColKey;
        public long PermissionForCameraColKey;
        public long LocationPermissionColKey;
        public long RecodAudioPermissionColKey;
        public long PhoneCallPermissionColKey;

        /**
         * Looks up the object schema named "RealmPermission"; each addColumnDetails call maps a
         * Java field name to the column of the same name and returns that column's key.
         */
        public RealmPermissionColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmPermission");
            this.FingerPrintPermissionColKey = addColumnDetails("FingerPrintPermission", "FingerPrintPermission", objectSchemaInfo);
            this.PermissionForExternalStorageColKey = addColumnDetails("PermissionForExternalStorage", "PermissionForExternalStorage", objectSchemaInfo);
            this.PermissionForCameraColKey = addColumnDetails("PermissionForCamera", "PermissionForCamera", objectSchemaInfo);
            this.LocationPermissionColKey = addColumnDetails("LocationPermission", "LocationPermission", objectSchemaInfo);
            this.RecodAudioPermissionColKey = addColumnDetails("RecodAudioPermission", "RecodAudioPermission", objectSchemaInfo);
            this.PhoneCallPermissionColKey = addColumnDetails("PhoneCallPermission", "PhoneCallPermission", objectSchemaInfo);
        }

        /**
         * Refreshes an existing info object in place from another one, key by key; both arguments
         * are cast, so passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmPermissionColumnInfo src = (RealmPermissionColumnInfo) rawSrc;
            final RealmPermissionColumnInfo dst = (RealmPermissionColumnInfo) rawDst;
            dst.FingerPrintPermissionColKey = src.FingerPrintPermissionColKey;
            dst.PermissionForExternalStorageColKey = src.PermissionForExternalStorageColKey;
            dst.PermissionForCameraColKey = src.PermissionForCameraColKey;
            dst.LocationPermissionColKey = src.LocationPermissionColKey;
            dst.RecodAudioPermissionColKey = src.RecodAudioPermissionColKey;
            dst.PhoneCallPermissionColKey = src.PhoneCallPermissionColKey;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a check.
     */
    public RealmPermissionColumnInfo columnInfo;
    public ProxyState<RealmPermission> proxyState;

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException;
     * it is filled from the context that newProxyInstance prepares. Marking construction finished
     * switches the setters from the default-value path to normal writes.
     */
    public uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once per proxy: a second call keeps the state and row from the
        // first.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the column info and row read here belong to whatever
        // newProxyInstance set on this thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmPermissionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmPermission>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters that run before construction finishes write
        // to the row or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$FingerPrintPermission() {
        // Fails before touching the row if the owning Realm can no longer be used, so a stale
        // proxy throws rather than reading.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null comes back as null rather than an empty string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FingerPrintPermissionColKey);
    }

    @Override
    public void realmSet$FingerPrintPermission(String value) {
        // Writes that arrive before construction has finished take this branch; the trailing true
        // passed to the table marks the value as a default.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so a proxy wrapped around an existing row
            // ignores these early writes and keeps the stored values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the table with the row's object key rather than through the
            // Row directly, and it skips checkIfValid.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.FingerPrintPermissionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.FingerPrintPermissionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path once construction has finished: validity is checked, then a null becomes
        // setNull, which the nullable column accepts, and any other value is stored as a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.FingerPrintPermissionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.FingerPrintPermissionColKey, value);
        }
    }

    /**
     * Same read pattern as FingerPrintPermission, only the column key differs; an invalid Realm
     * makes it throw.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PermissionForExternalStorage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PermissionForExternalStorageColKey);
    }

    /**
     * Mirrors the FingerPrintPermission setter: early writes follow acceptDefaultValue, later ones
     * check validity and store null or the string.
     */
    @Override
    public void realmSet$PermissionForExternalStorage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PermissionForExternalStorageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PermissionForExternalStorageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PermissionForExternalStorageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PermissionForExternalStorageColKey, value);
        }
    }

    /**
     * Reads the camera column the same way; null is returned as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PermissionForCamera() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PermissionForCameraColKey);
    }

    /**
     * Same two-phase write as the other setters, on PermissionForCameraColKey.
     */
    @Override
    public void realmSet$PermissionForCamera(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PermissionForCameraColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PermissionForCameraColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PermissionForCameraColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PermissionForCameraColKey, value);
        }
    }

    /**
     * Reads the LocationPermission column through the injected row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$LocationPermission() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LocationPermissionColKey);
    }

    /**
     * Two-phase write on LocationPermissionColKey, identical in shape to the other setters.
     */
    @Override
    public void realmSet$LocationPermission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LocationPermissionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.LocationPermissionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LocationPermissionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.LocationPermissionColKey, value);
        }
    }

    /**
     * Reads the column under its declared name RecodAudioPermission, which must match the schema
     * name used in createExpectedObjectSchemaInfo and the ColumnInfo constructor.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$RecodAudioPermission() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.RecodAudioPermissionColKey);
    }

    /**
     * Same two-phase write, on RecodAudioPermissionColKey.
     */
    @Override
    public void realmSet$RecodAudioPermission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.RecodAudioPermissionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.RecodAudioPermissionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.RecodAudioPermissionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.RecodAudioPermissionColKey, value);
        }
    }

    /**
     * Reads the PhoneCallPermission column through the injected row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$PhoneCallPermission() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PhoneCallPermissionColKey);
    }

    /**
     * Last of the six setters; same construction and validity rules as the others.
     */
    @Override
    public void realmSet$PhoneCallPermission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PhoneCallPermissionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PhoneCallPermissionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PhoneCallPermissionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PhoneCallPermissionColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 6 and 0 size the builder for six persisted and no computed properties, and
        // false marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmPermission", false, 6, 0);
        // The three false flags after the type declare the property as not a primary key, not
        // indexed and not required. Not required makes the column nullable, which matches the null
        // branches in every setter and writer.
        builder.addPersistedProperty("", "FingerPrintPermission", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PermissionForExternalStorage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PermissionForCamera", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "LocationPermission", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "RecodAudioPermission", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PhoneCallPermission", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key set for the given schema on every call; nothing is cached here.
     */
    public static RealmPermissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPermissionColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy by staging it in the thread-local context, so that the
     * constructor's injection picks up this Realm, this row and this table's column info.
     */
    public static uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to proxies wrapping an existing row
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false disables default values and the empty list excludes no fields, so construction
        // cannot overwrite the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmPermission.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy obj = new uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live proxy of a Realm at the same path. It
     * throws IllegalArgumentException when that Realm is on another thread, and otherwise returns
     * a cached or newly made copy. Frozen objects skip the identity checks and are always copied
     * or taken from the cache.
     */
    public static RealmPermission copyOrUpdate(Realm realm, RealmPermissionColumnInfo columnInfo, RealmPermission object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) object;
            if (cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread
                // throws even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Lets one source object map to one row within an operation: if an object appears twice in
        // a graph, the second visit returns the proxy stored by the first copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        return cachedRealmObject != null ? (RealmPermission) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every field through the source's own getters, so the source can be unmanaged or a
     * proxy of another Realm; a cached result is returned without writing anything.
     */
    public static RealmPermission copy(Realm realm, RealmPermissionColumnInfo columnInfo, RealmPermission newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObjectProxy != null) {
            return (RealmPermission) cachedRealmObjectProxy;
        }

        Table table = realm.getTable(RealmPermission.class);
        // The builder gathers all six values first, and createNewObject then creates the row with
        // them in one step; flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.FingerPrintPermissionColKey, newObject.realmGet$FingerPrintPermission());
        builder.addString(columnInfo.PermissionForExternalStorageColKey, newObject.realmGet$PermissionForExternalStorage());
        builder.addString(columnInfo.PermissionForCameraColKey, newObject.realmGet$PermissionForCamera());
        builder.addString(columnInfo.LocationPermissionColKey, newObject.realmGet$LocationPermission());
        builder.addString(columnInfo.RecodAudioPermissionColKey, newObject.realmGet$RecodAudioPermission());
        builder.addString(columnInfo.PhoneCallPermissionColKey, newObject.realmGet$PhoneCallPermission());

        // Create the underlying object and cache its proxy under the source object
        Row row = builder.createNewObject();
        uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The new proxy is cached under the source object, so later lookups during the same copy
        // reuse it instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its object key without building a proxy. This
     * overload does not read the cache before inserting; it only records the new key.
     */
    public static long insert(Realm realm, RealmPermission object, Map<RealmModel,Long> cache) {
        // A live proxy already in a Realm with the same path is not copied: its existing key is
        // returned. Unlike copyOrUpdate, no thread check is made here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmPermission.class);
        // The raw native pointer feeds the static nativeSetString calls below, which write without
        // going through Row objects.
        long tableNativePtr = table.getNativePtr();
        RealmPermissionColumnInfo columnInfo = (RealmPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmPermission.class);
        // The row is created empty and its key recorded before any field is written, so the cache
        // already holds the key while the fields are being filled.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$FingerPrintPermission = object.realmGet$FingerPrintPermission();
        // Null values are skipped, so the new row keeps its initial value for that column.
        if (realmGet$FingerPrintPermission != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.FingerPrintPermissionColKey, objKey, realmGet$FingerPrintPermission, false);
        }
        String realmGet$PermissionForExternalStorage = object.realmGet$PermissionForExternalStorage();
        if (realmGet$PermissionForExternalStorage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PermissionForExternalStorageColKey, objKey, realmGet$PermissionForExternalStorage, false);
        }
        String realmGet$PermissionForCamera = object.realmGet$PermissionForCamera();
        if (realmGet$PermissionForCamera != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PermissionForCameraColKey, objKey, realmGet$PermissionForCamera, false);
        }
        String realmGet$LocationPermission = object.realmGet$LocationPermission();
        if (realmGet$LocationPermission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LocationPermissionColKey, objKey, realmGet$LocationPermission, false);
        }
        String realmGet$RecodAudioPermission = object.realmGet$RecodAudioPermission();
        if (realmGet$RecodAudioPermission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RecodAudioPermissionColKey, objKey, realmGet$RecodAudioPermission, false);
        }
        String realmGet$PhoneCallPermission = object.realmGet$PhoneCallPermission();
        if (realmGet$PhoneCallPermission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhoneCallPermissionColKey, objKey, realmGet$PhoneCallPermission, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped, so duplicates make a single row;
     * for an iterator of a, b, a this creates two rows, and the cache ends as a to k1 and b to k2.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmPermission.class);
        long tableNativePtr = table.getNativePtr();
        RealmPermissionColumnInfo columnInfo = (RealmPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmPermission.class);
        while (objects.hasNext()) {
            // Every element must be a RealmPermission or the cast throws ClassCastException
            // partway through, leaving earlier rows written.
            RealmPermission object = (RealmPermission) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-path managed objects are recorded under their existing key, so
                        // later duplicates are skipped without creating a row.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$FingerPrintPermission = object.realmGet$FingerPrintPermission();
                if (realmGet$FingerPrintPermission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FingerPrintPermissionColKey, objKey, realmGet$FingerPrintPermission, false);
                }
                String realmGet$PermissionForExternalStorage = object.realmGet$PermissionForExternalStorage();
                if (realmGet$PermissionForExternalStorage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PermissionForExternalStorageColKey, objKey, realmGet$PermissionForExternalStorage, false);
                }
                String realmGet$PermissionForCamera = object.realmGet$PermissionForCamera();
                if (realmGet$PermissionForCamera != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PermissionForCameraColKey, objKey, realmGet$PermissionForCamera, false);
                }
                String realmGet$LocationPermission = object.realmGet$LocationPermission();
                if (realmGet$LocationPermission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LocationPermissionColKey, objKey, realmGet$LocationPermission, false);
                }
                String realmGet$RecodAudioPermission = object.realmGet$RecodAudioPermission();
                if (realmGet$RecodAudioPermission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RecodAudioPermissionColKey, objKey, realmGet$RecodAudioPermission, false);
                }
                String realmGet$PhoneCallPermission = object.realmGet$PhoneCallPermission();
                if (realmGet$PhoneCallPermission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhoneCallPermissionColKey, objKey, realmGet$PhoneCallPermission, false);
                }
            }
        }
    }

    /**
     * Same flow as the single insert, except that null fields are written explicitly. No property
     * is a primary key, so there is no existing row to match, and every unmanaged object gets a
     * fresh row from createRow.
     */
    public static long insertOrUpdate(Realm realm, RealmPermission object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmPermission.class);
        long tableNativePtr = table.getNativePtr();
        RealmPermissionColumnInfo columnInfo = (RealmPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmPermission.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$FingerPrintPermission = object.realmGet$FingerPrintPermission();
        if (realmGet$FingerPrintPermission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FingerPrintPermissionColKey, objKey, realmGet$FingerPrintPermission, false);
        } else {
            // Null is stored with nativeSetNull rather than skipped, so every column of the row is
            // written explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.FingerPrintPermissionColKey, objKey, false);
        }
        String realmGet$PermissionForExternalStorage = object.realmGet$PermissionForExternalStorage();
        if (realmGet$PermissionForExternalStorage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PermissionForExternalStorageColKey, objKey, realmGet$PermissionForExternalStorage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PermissionForExternalStorageColKey, objKey, false);
        }
        String realmGet$PermissionForCamera = object.realmGet$PermissionForCamera();
        if (realmGet$PermissionForCamera != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PermissionForCameraColKey, objKey, realmGet$PermissionForCamera, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PermissionForCameraColKey, objKey, false);
        }
        String realmGet$LocationPermission = object.realmGet$LocationPermission();
        if (realmGet$LocationPermission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LocationPermissionColKey, objKey, realmGet$LocationPermission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LocationPermissionColKey, objKey, false);
        }
        String realmGet$RecodAudioPermission = object.realmGet$RecodAudioPermission();
        if (realmGet$RecodAudioPermission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.RecodAudioPermissionColKey, objKey, realmGet$RecodAudioPermission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.RecodAudioPermissionColKey, objKey, false);
        }
        String realmGet$PhoneCallPermission = object.realmGet$PhoneCallPermission();
        if (realmGet$PhoneCallPermission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhoneCallPermissionColKey, objKey, realmGet$PhoneCallPermission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PhoneCallPermissionColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: one table lookup, the cache prevents duplicate rows, and
     * same-path managed objects are recorded by their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmPermission.class);
        long tableNativePtr = table.getNativePtr();
        RealmPermissionColumnInfo columnInfo = (RealmPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmPermission.class);
        while (objects.hasNext()) {
            RealmPermission object = (RealmPermission) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$FingerPrintPermission = object.realmGet$FingerPrintPermission();
                if (realmGet$FingerPrintPermission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.FingerPrintPermissionColKey, objKey, realmGet$FingerPrintPermission, false);
                } else {
                    // As in the single-object form, a null field is set to null explicitly rather
                    // than left untouched.
                    Table.nativeSetNull(tableNativePtr, columnInfo.FingerPrintPermissionColKey, objKey, false);
                }
                String realmGet$PermissionForExternalStorage = object.realmGet$PermissionForExternalStorage();
                if (realmGet$PermissionForExternalStorage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PermissionForExternalStorageColKey, objKey, realmGet$PermissionForExternalStorage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PermissionForExternalStorageColKey, objKey, false);
                }
                String realmGet$PermissionForCamera = object.realmGet$PermissionForCamera();
                if (realmGet$PermissionForCamera != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PermissionForCameraColKey, objKey, realmGet$PermissionForCamera, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PermissionForCameraColKey, objKey, false);
                }
                String realmGet$LocationPermission = object.realmGet$LocationPermission();
                if (realmGet$LocationPermission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LocationPermissionColKey, objKey, realmGet$LocationPermission, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.LocationPermissionColKey, objKey, false);
                }
                String realmGet$RecodAudioPermission = object.realmGet$RecodAudioPermission();
                if (realmGet$RecodAudioPermission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.RecodAudioPermissionColKey, objKey, realmGet$RecodAudioPermission, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.RecodAudioPermissionColKey, objKey, false);
                }
                String realmGet$PhoneCallPermission = object.realmGet$PhoneCallPermission();
                if (realmGet$PhoneCallPermission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhoneCallPermissionColKey, objKey, realmGet$PhoneCallPermission, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PhoneCallPermissionColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RealmPermission from a managed one. The cache maps each managed object
     * to its copy together with the smallest depth at which it was reached, and null comes back
     * for a null input or once the depth limit is passed.
     */
    public static RealmPermission createDetachedCopy(RealmPermission realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 0 copies, while a call at currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPermission unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (RealmPermission) cachedObject.object;
            }
            unmanagedObject = (RealmPermission) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RealmPermission();
            // The new copy is cached before its fields are filled, so a cycle that leads back to
            // this object finds the copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The cast requires realmObject to be a proxy; passing an unmanaged RealmPermission throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copy all fields
        unmanagedObject.realmSet$FingerPrintPermission(realmObject.realmGet$FingerPrintPermission());
        unmanagedObject.realmSet$PermissionForExternalStorage(realmObject.realmGet$PermissionForExternalStorage());
        unmanagedObject.realmSet$PermissionForCamera(realmObject.realmGet$PermissionForCamera());
        unmanagedObject.realmSet$LocationPermission(realmObject.realmGet$LocationPermission());
        unmanagedObject.realmSet$RecodAudioPermission(realmObject.realmGet$RecodAudioPermission());
        unmanagedObject.realmSet$PhoneCallPermission(realmObject.realmGet$PhoneCallPermission());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, RealmPermission =
        // proxy[{FingerPrintPermission:yes},{PermissionForExternalStorage:null},…] with all six
        // fields in declaration order. A null field prints the text null, and a non-null getter is
        // called twice.
        StringBuilder stringBuilder = new StringBuilder("RealmPermission = proxy[");
        stringBuilder.append("{FingerPrintPermission:");
        stringBuilder.append(realmGet$FingerPrintPermission() != null ? realmGet$FingerPrintPermission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PermissionForExternalStorage:");
        stringBuilder.append(realmGet$PermissionForExternalStorage() != null ? realmGet$PermissionForExternalStorage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PermissionForCamera:");
        stringBuilder.append(realmGet$PermissionForCamera() != null ? realmGet$PermissionForCamera() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LocationPermission:");
        stringBuilder.append(realmGet$LocationPermission() != null ? realmGet$LocationPermission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RecodAudioPermission:");
        stringBuilder.append(realmGet$RecodAudioPermission() != null ? realmGet$RecodAudioPermission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PhoneCallPermission:");
        stringBuilder.append(realmGet$PhoneCallPermission() != null ? realmGet$PhoneCallPermission() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key in the usual 17/31 scheme, so proxies that
     * equals treats as equal always hash alike. Frozen state and version are not part of the hash,
     * so proxies that differ only in those collide, which a hash allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 0x100000002 the XOR with its upper half gives
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the exact same class and share Realm path, frozen
     * state, version ID, table name and object key. A frozen snapshot and a live proxy of the same
     * row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy aRealmPermission = (uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmPermission.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version of each shared Realm, so two frozen proxies of one row taken at
        // different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmPermission.proxyState.getRow$realm().getTable().getName();
        // Null-safe comparison: two null table names count as equal, and one null against a name
        // does not.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmPermission.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
