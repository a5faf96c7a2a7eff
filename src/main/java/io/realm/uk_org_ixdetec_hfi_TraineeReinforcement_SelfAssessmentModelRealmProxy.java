/*
 * Maps SelfAssessmentModel's two required ints and one nullable string onto a Realm table and
 * builds objects from that table. SelfAssessmentModelColumnInfo resolves the column keys from the
 * schema. A proxy gets its realm, row and column info from the thread-local object context, which
 * newProxyInstance fills just before construction and realm$injectObjectContext reads. Accessors
 * check that the realm is valid and then go straight to the row. copy, insert and insertOrUpdate
 * turn unmanaged objects into new rows, and createDetachedCopy turns a row back into a plain
 * object. The caches passed through these paths keep each source object mapped to one result.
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

import uk.org.ixdetec.hfi.TraineeReinforcement.SelfAssessmentModel;

public class uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy extends SelfAssessmentModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxyInterface {

    /**
     * Holds the table column key for each of the three fields, looked up by name in the
     * "SelfAssessmentModel" object schema; every accessor indexes the row with these keys.
     */
    public static final class SelfAssessmentModelColumnInfo extends ColumnInfo {
        public long numberXColKey;
        public long RatingYColKey;
        public long BeaconIDColKey;

        public SelfAssessmentModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SelfAssessmentModel");
            this.numberXColKey = addColumnDetails("numberX", "numberX", objectSchemaInfo);
            this.RatingYColKey = addColumnDetails("RatingY", "RatingY", objectSchemaInfo);
            this.BeaconIDColKey = addColumnDetails("BeaconID", "BeaconID", objectSchemaInfo);
        }

        /**
         * Overwrites dst's three keys with src's; both arguments must be
         * SelfAssessmentModelColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SelfAssessmentModelColumnInfo src = (SelfAssessmentModelColumnInfo) rawSrc;
            final SelfAssessmentModelColumnInfo dst = (SelfAssessmentModelColumnInfo) rawDst;
            dst.numberXColKey = src.numberXColKey;
            dst.RatingYColKey = src.RatingYColKey;
            dst.BeaconIDColKey = src.BeaconIDColKey;
        }
    }

    /**
     * Built once when the class loads, describing the three persisted properties this proxy
     * expects the table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public SelfAssessmentModelColumnInfo columnInfo;
    public ProxyState<SelfAssessmentModel> proxyState;

    /**
     * Relies on proxyState already being set before this body runs, because this line dereferences
     * it; without it, construction fails with a NullPointerException.
     */
    public uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run only once per proxy, so a second call keeps the first realm
     * and row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the values newProxyInstance placed in the thread-local context, so this must run
        // on that thread between its set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SelfAssessmentModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SelfAssessmentModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$numberX() {
        proxyState.getRealm$realm().checkIfValid();
        // The row stores a long that the cast narrows to int, keeping the low 32 bits; a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberXColKey);
    }

    @Override
    public void realmSet$numberX(int value) {
        // While the proxy is being built, a write is dropped unless the context accepts default
        // values. An accepted write goes through the table with the default flag true.
        // newProxyInstance passes false, so writes made during its construction are ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberXColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write needs a valid realm and goes straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberXColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$RatingY() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RatingYColKey);
    }

    @Override
    public void realmSet$RatingY(int value) {
        // Same construction rule as numberX.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.RatingYColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.RatingYColKey, value);
    }

    @Override
    public String realmGet$BeaconID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.BeaconIDColKey);
    }

    @Override
    public void realmSet$BeaconID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // BeaconID is the only nullable column, so null is written as a null cell rather than
            // passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.BeaconIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The null branch applies after construction too, calling setNull instead of setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.BeaconIDColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacities of 3 persisted and 0 computed properties match the three addPersistedProperty
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SelfAssessmentModel", false, 3, 0);
        // The last flag marks numberX as required, and RatingY likewise, so neither int column
        // holds null.
        builder.addPersistedProperty("", "numberX", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "RatingY", RealmFieldType.INTEGER, false, false, true);
        // The required flag is false here, which makes BeaconID the one column that may be null.
        builder.addPersistedProperty("", "BeaconID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SelfAssessmentModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SelfAssessmentModelColumnInfo(schemaInfo);
    }

    /**
     * Builds a managed proxy for an existing row. The realm, row and column info are set in the
     * thread-local context, then the object is constructed, then the context is cleared.
     */
    public static uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false makes setters called during construction no-ops, and the empty list
        // excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SelfAssessmentModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy obj = new uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy();
        // Clearing keeps these values from reaching the next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live proxy in a realm at the same path.
     * Otherwise it returns the result cached for this source or a fresh copy.
     */
    public static SelfAssessmentModel copyOrUpdate(Realm realm, SelfAssessmentModelColumnInfo columnInfo, SelfAssessmentModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A proxy whose realm belongs to another thread is rejected before any path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path falls through and copies the values into this
                // realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation returns its earlier copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelfAssessmentModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the three values into a brand-new row and returns a proxy for it; with no primary key
     * there is no existing row to match.
     */
    public static SelfAssessmentModel copy(Realm realm, SelfAssessmentModelColumnInfo columnInfo, SelfAssessmentModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SelfAssessmentModel) cachedRealmObject;
        }

        Table table = realm.getTable(SelfAssessmentModel.class);
        // The builder collects every field first, so the row is created in one step by
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.numberXColKey, newObject.realmGet$numberX());
        builder.addInteger(columnInfo.RatingYColKey, newObject.realmGet$RatingY());
        builder.addString(columnInfo.BeaconIDColKey, newObject.realmGet$BeaconID());

        Row row = builder.createNewObject();
        uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy lets a later reference to the same source reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row and returns its object key. A live proxy in a realm at the
     * same path just returns its existing key.
     */
    public static long insert(Realm realm, SelfAssessmentModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SelfAssessmentModel.class);
        long tableNativePtr = table.getNativePtr();
        SelfAssessmentModelColumnInfo columnInfo = (SelfAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentModel.class);
        // Unlike the copy path, values go straight through native setters on the table pointer,
        // and no proxy is created.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the map holds it even if a later
        // setter throws.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberXColKey, objKey, object.realmGet$numberX(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.RatingYColKey, objKey, object.realmGet$RatingY(), false);
        String realmGet$BeaconID = object.realmGet$BeaconID();
        // A null BeaconID is skipped, which leaves the new row's default value in that cell.
        if (realmGet$BeaconID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDColKey, objKey, realmGet$BeaconID, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert over one shared table pointer and column info. Every element must be a
     * SelfAssessmentModel or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SelfAssessmentModel.class);
        long tableNativePtr = table.getNativePtr();
        SelfAssessmentModelColumnInfo columnInfo = (SelfAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentModel.class);
        SelfAssessmentModel object = null;
        while (objects.hasNext()) {
            object = (SelfAssessmentModel) objects.next();
            // Objects already in the cache are skipped, so an object listed twice produces one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live proxy in a realm at the same path only has its existing key recorded,
                    // and no row is written.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.numberXColKey, objKey, object.realmGet$numberX(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.RatingYColKey, objKey, object.realmGet$RatingY(), false);
                String realmGet$BeaconID = object.realmGet$BeaconID();
                if (realmGet$BeaconID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDColKey, objKey, realmGet$BeaconID, false);
                }
            }
        }
    }

    /**
     * With no primary key there is no row to update, so this creates a new row just as insert
     * does. The one difference is that a null BeaconID is written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, SelfAssessmentModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SelfAssessmentModel.class);
        long tableNativePtr = table.getNativePtr();
        SelfAssessmentModelColumnInfo columnInfo = (SelfAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberXColKey, objKey, object.realmGet$numberX(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.RatingYColKey, objKey, object.realmGet$RatingY(), false);
        String realmGet$BeaconID = object.realmGet$BeaconID();
        if (realmGet$BeaconID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDColKey, objKey, realmGet$BeaconID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconIDColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-realm shortcut as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SelfAssessmentModel.class);
        long tableNativePtr = table.getNativePtr();
        SelfAssessmentModelColumnInfo columnInfo = (SelfAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentModel.class);
        SelfAssessmentModel object = null;
        while (objects.hasNext()) {
            object = (SelfAssessmentModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.numberXColKey, objKey, object.realmGet$numberX(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.RatingYColKey, objKey, object.realmGet$RatingY(), false);
                String realmGet$BeaconID = object.realmGet$BeaconID();
                if (realmGet$BeaconID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDColKey, objKey, realmGet$BeaconID, false);
                } else {
                    // Null BeaconID is written as an explicit null here as well.
                    Table.nativeSetNull(tableNativePtr, columnInfo.BeaconIDColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain SelfAssessmentModel. The result is null past
     * maxDepth or for a null input; with maxDepth 0, depth 0 is copied and depth 1 gives null.
     */
    public static SelfAssessmentModel createDetachedCopy(SelfAssessmentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SelfAssessmentModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SelfAssessmentModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each object was copied. If the
            // object is reached again at that depth or deeper, the cached copy is returned. If it
            // is reached shallower, say depth 1 after depth 2, the copy is filled again and
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SelfAssessmentModel) cachedObject.object;
            }
            unmanagedObject = (SelfAssessmentModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy, otherwise it throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of numberX
        unmanagedObject.realmSet$numberX(realmObject.realmGet$numberX());
        // Deep copy of RatingY
        unmanagedObject.realmSet$RatingY(realmObject.realmGet$RatingY());
        // Deep copy of BeaconID
        unmanagedObject.realmSet$BeaconID(realmObject.realmGet$BeaconID());
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" for a deleted or closed object. Otherwise it gives, for example,
     * SelfAssessmentModel = proxy[{numberX:3},{RatingY:5},{BeaconID:null}], with a null BeaconID
     * printed as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SelfAssessmentModel = proxy[");
        stringBuilder.append("{numberX:");
        stringBuilder.append(realmGet$numberX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RatingY:");
        stringBuilder.append(realmGet$RatingY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BeaconID:");
        stringBuilder.append(realmGet$BeaconID() != null ? realmGet$BeaconID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning realm path, table name and object key, rather than field
     * values, so two proxies of one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the 64-bit key into the int hash, so keys that differ
        // only in their high bits still change the result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of the same class whose realms share path, frozen state and version
     * and that point at the same table and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy aSelfAssessmentModel = (uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSelfAssessmentModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row read at different realm versions are also unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSelfAssessmentModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSelfAssessmentModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
