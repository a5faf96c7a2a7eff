/*
 * Binds the BeaconTabsModel class to a Realm table of three columns: Name and BeaconCount as
 * nullable strings and Value as a required integer. BeaconTabsModelColumnInfo looks up the column
 * keys once from the schema, and each proxy reads and writes its row through those keys and a
 * ProxyState taken from the thread-local object context. The static copy, insert and
 * insertOrUpdate methods move plain objects into a Realm, and a caller-supplied identity map
 * ensures an object reached twice is written only once. createDetachedCopy goes the other way, and
 * equals and hashCode identify a proxy by its row, not its field values.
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

import uk.org.ixdetec.hfi.MentorSearchTRE.BeaconTabsModel;

/**
 * Extends the model so a managed object can be handed out wherever a BeaconTabsModel is expected;
 * its realmGet$ and realmSet$ methods go to the database row rather than to Java fields.
 */
public class uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy extends BeaconTabsModel
        implements RealmObjectProxy, uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface {

    /**
     * Holds the native column keys for the three columns, resolved by column name in the
     * BeaconTabsModel object schema; super(3) sizes it for exactly those columns.
     */
    public static final class BeaconTabsModelColumnInfo extends ColumnInfo {
        public long NameColKey;
        public long BeaconCountColKey;
        public long ValueColKey;

        public BeaconTabsModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BeaconTabsModel");
            this.NameColKey = addColumnDetails("Name", "Name", objectSchemaInfo);
            this.BeaconCountColKey = addColumnDetails("BeaconCount", "BeaconCount", objectSchemaInfo);
            this.ValueColKey = addColumnDetails("Value", "Value", objectSchemaInfo);
        }

        /**
         * Copies the keys one field at a time; both casts throw ClassCastException if either
         * argument is another ColumnInfo subclass.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            BeaconTabsModelColumnInfo src = (BeaconTabsModelColumnInfo) rawSrc;
            BeaconTabsModelColumnInfo dst = (BeaconTabsModelColumnInfo) rawDst;
            dst.NameColKey = src.NameColKey;
            dst.BeaconCountColKey = src.BeaconCountColKey;
            dst.ValueColKey = src.ValueColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the table
     * shape this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public BeaconTabsModelColumnInfo columnInfo;
    public ProxyState<BeaconTabsModel> proxyState;

    /**
     * Precondition: proxyState must already be set through realm$injectObjectContext before this
     * body runs, or this line throws NullPointerException; newProxyInstance fills the thread-local
     * context that injection reads.
     */
    public uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context; the early return keeps a second call from replacing state that is
     * already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BeaconTabsModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable before reading, then returns the row's string as
     * stored, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NameColKey);
    }

    /**
     * Takes one of two paths: while the proxy is still under construction it writes straight to
     * the table as a default value, and afterwards it validates the Realm and writes through the
     * row, turning null into setNull because the column is nullable.
     */
    @Override
    public void realmSet$Name(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for acceptDefaultValue, so any setter call made while
            // such a proxy is being constructed is dropped and cannot overwrite data already in
            // the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // change.
                row.getTable().setNull(columnInfo.NameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.NameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$BeaconCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeaconCountColKey);
    }

    /**
     * Uses the same two-path logic as realmSet$Name, here on the BeaconCount column.
     */
    @Override
    public void realmSet$BeaconCount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.BeaconCountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconCountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BeaconCountColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$Value() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ValueColKey);
    }

    /**
     * There is no null branch because Value is a primitive int and the column is required, so
     * every write is a setLong.
     */
    @Override
    public void realmSet$Value(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ValueColKey, value);
    }

    /**
     * The last argument of each property marks it as required, so Name and BeaconCount may hold
     * null and Value may not; no property is a primary key or indexed. The 3 and 0 passed to the
     * builder are the counts of persisted and computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BeaconTabsModel", false, 3, 0);
        builder.addPersistedProperty("", "Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "BeaconCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Value", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BeaconTabsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BeaconTabsModelColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context so the constructor can pick up the realm and row, and clears
     * it right afterwards so the next proxy built on this thread cannot inherit this row.
     */
    public static uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BeaconTabsModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy obj = new uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is a live, unfrozen proxy of a Realm at the same path.
     * It throws IllegalArgumentException for a proxy owned by another thread. Otherwise it returns
     * the cached proxy, if any, or copies. The table has no primary key, so there is no existing
     * row to update, and a copy always adds a row.
     */
    public static BeaconTabsModel copyOrUpdate(Realm realm, BeaconTabsModelColumnInfo columnInfo, BeaconTabsModel object, boolean update,
                                               Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        if (cachedProxy != null) {
            return (BeaconTabsModel) cachedProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all three fields into a new row through OsObjectBuilder, wraps that row in a proxy,
     * and records source to proxy in the cache so later references in the same operation reuse it.
     * Calling it on the same object with two fresh caches gives two rows.
     */
    public static BeaconTabsModel copy(Realm realm, BeaconTabsModelColumnInfo columnInfo, BeaconTabsModel newObject, boolean update,
                                       Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (BeaconTabsModel) cachedProxy;
        }

        Table table = realm.getTable(BeaconTabsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.NameColKey, newObject.realmGet$Name());
        builder.addString(columnInfo.BeaconCountColKey, newObject.realmGet$BeaconCount());
        builder.addInteger(columnInfo.ValueColKey, newObject.realmGet$Value());

        // createNewObject inserts the row with every added value at once, and the proxy is built
        // only after that.
        uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * For a live proxy already in this Realm, returns its existing object key without writing.
     * Otherwise it creates a row and returns that row's key. Null strings are skipped here, so
     * those columns are left unset on the new row.
     */
    public static long insert(Realm realm, BeaconTabsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BeaconTabsModel.class);
        long tableNativePtr = table.getNativePtr();
        BeaconTabsModelColumnInfo columnInfo = (BeaconTabsModelColumnInfo) realm.getSchema().getColumnInfo(BeaconTabsModel.class);
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its new key before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$Name = object.realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameColKey, rowIndex, realmGet$Name, false);
        }
        String realmGet$BeaconCount = object.realmGet$BeaconCount();
        if (realmGet$BeaconCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconCountColKey, rowIndex, realmGet$BeaconCount, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ValueColKey, rowIndex, object.realmGet$Value(), false);
        return rowIndex;
    }

    /**
     * Bulk form that resolves the table, native pointer and column info once for the whole
     * iterator. Objects already in the cache are skipped, so an object that appears twice yields a
     * single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BeaconTabsModel.class);
        long tableNativePtr = table.getNativePtr();
        BeaconTabsModelColumnInfo columnInfo = (BeaconTabsModelColumnInfo) realm.getSchema().getColumnInfo(BeaconTabsModel.class);
        BeaconTabsModel object = null;
        while (objects.hasNext()) {
            object = (BeaconTabsModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Fields are read through the proxy interface, so every object reaching this point
            // must implement it, or the cast throws ClassCastException.
            String realmGet$Name = ((uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface) object).realmGet$Name();
            if (realmGet$Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NameColKey, rowIndex, realmGet$Name, false);
            }
            String realmGet$BeaconCount = ((uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface) object).realmGet$BeaconCount();
            if (realmGet$BeaconCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconCountColKey, rowIndex, realmGet$BeaconCount, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ValueColKey, rowIndex, ((uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface) object).realmGet$Value(), false);
        }
    }

    /**
     * Differs from insert only in writing explicit nulls for null strings; without a primary key
     * it still creates a new row each time instead of updating one.
     */
    public static long insertOrUpdate(Realm realm, BeaconTabsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BeaconTabsModel.class);
        long tableNativePtr = table.getNativePtr();
        BeaconTabsModelColumnInfo columnInfo = (BeaconTabsModelColumnInfo) realm.getSchema().getColumnInfo(BeaconTabsModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$Name = object.realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameColKey, rowIndex, realmGet$Name, false);
        } else {
            // Writes an explicit null where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.NameColKey, rowIndex, false);
        }
        String realmGet$BeaconCount = object.realmGet$BeaconCount();
        if (realmGet$BeaconCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconCountColKey, rowIndex, realmGet$BeaconCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconCountColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ValueColKey, rowIndex, object.realmGet$Value(), false);
        return rowIndex;
    }

    /**
     * Bulk form of the method above, with the same cache-based skipping of repeats and of proxies
     * already in this Realm as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BeaconTabsModel.class);
        long tableNativePtr = table.getNativePtr();
        BeaconTabsModelColumnInfo columnInfo = (BeaconTabsModelColumnInfo) realm.getSchema().getColumnInfo(BeaconTabsModel.class);
        BeaconTabsModel object = null;
        while (objects.hasNext()) {
            object = (BeaconTabsModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$Name = ((uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface) object).realmGet$Name();
            if (realmGet$Name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NameColKey, rowIndex, realmGet$Name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.NameColKey, rowIndex, false);
            }
            String realmGet$BeaconCount = ((uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface) object).realmGet$BeaconCount();
            if (realmGet$BeaconCount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconCountColKey, rowIndex, realmGet$BeaconCount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.BeaconCountColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ValueColKey, rowIndex, ((uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface) object).realmGet$Value(), false);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its copy
     * and to the shallowest depth it was reached at. A hit at the same or a deeper depth returns
     * the existing copy, while a hit at a shallower depth refills that copy and lowers minDepth.
     * Example: an object first reached at depth 2 and then at depth 1 is copied again, and
     * minDepth becomes 1.
     */
    public static BeaconTabsModel createDetachedCopy(BeaconTabsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BeaconTabsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BeaconTabsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (BeaconTabsModel) cachedObject.object;
            }
            unmanagedObject = (BeaconTabsModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface) unmanagedObject;
        uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface) realmObject;
        // Each read goes through the managed source, whose getters check that its Realm is still
        // valid, so detaching from a closed Realm throws here.
        unmanagedCopy.realmSet$Name(realmSource.realmGet$Name());
        unmanagedCopy.realmSet$BeaconCount(realmSource.realmGet$BeaconCount());
        unmanagedCopy.realmSet$Value(realmSource.realmGet$Value());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading its row.
     * Otherwise the output looks like BeaconTabsModel = proxy[{Name:a},{BeaconCount:b},{Value:3}],
     * with null strings shown as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BeaconTabsModel = proxy[");
        stringBuilder.append("{Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BeaconCount:");
        stringBuilder.append(realmGet$BeaconCount() != null ? realmGet$BeaconCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Value:");
        stringBuilder.append(realmGet$Value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Folds the Realm path, table name and object key together with the multiply-by-31 scheme, the
     * key's high and low halves combined by xor. Field values play no part, so editing a field
     * leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for another proxy of this exact class that points at the same object key in the
     * same table, in a Realm with the same path, frozen state and version. hashCode uses a subset
     * of these, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy aBeaconTabsModel = (uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBeaconTabsModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two live proxies of one row that were read at different Realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBeaconTabsModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBeaconTabsModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
