/*
 * Binds the ContentDetail model to a database table of four nullable string columns: ContentID,
 * ResponseID, TaskListID and UserID. ContentDetailColumnInfo looks up each column's key in the
 * schema once. The getter and setter for each field then read or write that column through the row
 * held in proxyState, which realm$injectObjectContext fills from the thread's object context that
 * newProxyInstance sets up. copyOrUpdate and copy turn an unmanaged object into a managed proxy
 * through OsObjectBuilder, while the insert and insertOrUpdate methods write rows directly through
 * native setters and record each written object in a caller-supplied cache. createDetachedCopy
 * goes the other way and returns a plain ContentDetail, and equals and hashCode identify a proxy
 * by its realm path, table and object key rather than by its field values.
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

import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentDetail;

@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy extends ContentDetail
    implements RealmObjectProxy, uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxyInterface {

    /**
     * Holds the key of each column in the ContentDetail table so that every accessor can address
     * its column by key instead of by name.
     */
    public static final class ContentDetailColumnInfo extends ColumnInfo {
        public long ContentIDColKey;
        public long ResponseIDColKey;
        public long TaskListIDColKey;
        public long UserIDColKey;

        public ContentDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 given to the base class matches the four columns registered below. Adding a
            // field means changing this count, the registrations, copy and
            // createExpectedObjectSchemaInfo together.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentDetail");
            // Both name arguments are the same string for every column. The returned key is what
            // every getter, setter and insert method in this class uses.
            this.ContentIDColKey = addColumnDetails("ContentID", "ContentID", objectSchemaInfo);
            this.ResponseIDColKey = addColumnDetails("ResponseID", "ResponseID", objectSchemaInfo);
            this.TaskListIDColKey = addColumnDetails("TaskListID", "TaskListID", objectSchemaInfo);
            this.UserIDColKey = addColumnDetails("UserID", "UserID", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentDetailColumnInfo src = (ContentDetailColumnInfo) rawSrc;
            final ContentDetailColumnInfo dst = (ContentDetailColumnInfo) rawDst;
            dst.ContentIDColKey = src.ContentIDColKey;
            dst.ResponseIDColKey = src.ResponseIDColKey;
            dst.TaskListIDColKey = src.TaskListIDColKey;
            dst.UserIDColKey = src.UserIDColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers. It describes the table layout
     * this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor uses them without a null check.
     */
    public ContentDetailColumnInfo columnInfo;
    public ProxyState<ContentDetail> proxyState;

    public uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy() {
        // Marks construction as finished, so setters called from now on skip the
        // under-construction branch and take the validated row path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ContentID() {
        // checkIfValid throws when the realm cannot be used here, so the read fails at once
        // instead of touching the row. A null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ContentIDColKey);
    }

    @Override
    public void realmSet$ContentID(String value) {
        // While the proxy is under construction, a value is written only if the context accepts
        // defaults. newProxyInstance passes false, so any assignment made during construction is
        // dropped and the stored row keeps its value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the row's object key. The trailing true marks this
                // as a default-value write.
                row.getTable().setNull(columnInfo.ContentIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ContentIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the realm is validated first. A null value clears the column instead
        // of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ContentIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ContentIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ResponseID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ResponseIDColKey);
    }

    @Override
    public void realmSet$ResponseID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ResponseIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ResponseIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ResponseIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ResponseIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$TaskListID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TaskListIDColKey);
    }

    @Override
    public void realmSet$TaskListID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TaskListIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TaskListIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TaskListIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TaskListIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    @Override
    public void realmSet$UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UserIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.UserIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UserIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.UserIDColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 4 persisted properties and 0 computed ones. Each column is a STRING whose three
        // false flags make it neither primary key, indexed nor required, which matches the setters
        // accepting null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentDetail", false, 4, 0);
        builder.addPersistedProperty("", "ContentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ResponseID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TaskListID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema, which must contain a ContentDetail table
     * with these four columns.
     */
    public static ContentDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentDetailColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. It stages the realm, row, column info, a false
     * default-value flag and an empty exclusion list in the thread-local context, then constructs
     * the proxy, then clears the context. Clearing it stops a later construction on this thread
     * from picking up stale values.
     */
    public static uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentDetail.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy obj = new uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live, non-frozen proxy already managed by a realm
     * at the same path. It throws when that realm belongs to another thread, returns a proxy
     * already made for the object from the cache, and otherwise makes a managed copy.
     */
    public static ContentDetail copyOrUpdate(Realm realm, ContentDetailColumnInfo columnInfo, ContentDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread
                // throws even when both realms point at the same file.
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
        // The cache maps each source object to the proxy created for it during one copy pass, so
        // an object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentDetail) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the new row from the four getter values in one OsObjectBuilder, wraps it with
     * newProxyInstance and records the pair in the cache before returning. The flags go to the
     * builder unchanged.
     */
    public static ContentDetail copy(Realm realm, ContentDetailColumnInfo columnInfo, ContentDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here so that callers who call copy directly also get one row
        // per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentDetail) cachedRealmObject;
        }

        Table table = realm.getTable(ContentDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.ContentIDColKey, newObject.realmGet$ContentID());
        builder.addString(columnInfo.ResponseIDColKey, newObject.realmGet$ResponseID());
        builder.addString(columnInfo.TaskListIDColKey, newObject.realmGet$TaskListID());
        builder.addString(columnInfo.UserIDColKey, newObject.realmGet$UserID());

        // createNewObject inserts the row with all four values at once. The returned proxy reads
        // from that row, so later changes to newObject do not reach it.
        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its object key, without creating a proxy. A live
     * object already managed at the same path is not copied; its existing key is returned instead.
     * Null fields are skipped, so those columns keep the value createRow gave them.
     */
    public static long insert(Realm realm, ContentDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentDetail.class);
        long tableNativePtr = table.getNativePtr();
        ContentDetailColumnInfo columnInfo = (ContentDetailColumnInfo) realm.getSchema().getColumnInfo(ContentDetail.class);
        long objKey = OsObject.createRow(table);
        // The mapping is recorded before any field is written. Callers share this map to find the
        // key of an object that has already been inserted.
        cache.put(object, objKey);
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
          // The final false turns the default-value flag off, so this is an ordinary write.
          Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        }
        String realmGet$ResponseID = object.realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
        }
        return objKey;
    }

    /**
     * Inserts every object from the iterator, looking up the table, native pointer and column info
     * once for the whole batch. Objects already in the cache are skipped, so an object that
     * appears twice produces one row. Live proxies from the same path are mapped to their existing
     * key without writing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentDetail.class);
        long tableNativePtr = table.getNativePtr();
        ContentDetailColumnInfo columnInfo = (ContentDetailColumnInfo) realm.getSchema().getColumnInfo(ContentDetail.class);
        ContentDetail object = null;
        while (objects.hasNext()) {
            // Each element must be a ContentDetail, or this cast throws ClassCastException.
            object = (ContentDetail) objects.next();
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
                String realmGet$ContentID = object.realmGet$ContentID();
                if (realmGet$ContentID != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
                }
                String realmGet$ResponseID = object.realmGet$ResponseID();
                if (realmGet$ResponseID != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
                }
                String realmGet$TaskListID = object.realmGet$TaskListID();
                if (realmGet$TaskListID != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
                }
                String realmGet$UserID = object.realmGet$UserID();
                if (realmGet$UserID != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
                }
            }
        }
    }

    /**
     * Follows the single-object insert, except that a null field is written explicitly as null, so
     * every column of the new row is set. For an object not already managed at this path a new row
     * is always created; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, ContentDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentDetail.class);
        long tableNativePtr = table.getNativePtr();
        ContentDetailColumnInfo columnInfo = (ContentDetailColumnInfo) realm.getSchema().getColumnInfo(ContentDetail.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        } else {
          // The explicit null write is the only difference from insert.
          Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
        }
        String realmGet$ResponseID = object.realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, objKey, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: each object gets the explicit null writes of the single-object
     * form, plus the cache skip and same-path mapping of the iterator insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentDetail.class);
        long tableNativePtr = table.getNativePtr();
        ContentDetailColumnInfo columnInfo = (ContentDetailColumnInfo) realm.getSchema().getColumnInfo(ContentDetail.class);
        ContentDetail object = null;
        while (objects.hasNext()) {
            // Each element must be a ContentDetail, or this cast throws ClassCastException.
            object = (ContentDetail) objects.next();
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
                String realmGet$ContentID = object.realmGet$ContentID();
                if (realmGet$ContentID != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
                }
                String realmGet$ResponseID = object.realmGet$ResponseID();
                if (realmGet$ResponseID != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, objKey, false);
                }
                String realmGet$TaskListID = object.realmGet$TaskListID();
                if (realmGet$TaskListID != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
                }
                String realmGet$UserID = object.realmGet$UserID();
                if (realmGet$UserID != null) {
                  Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged ContentDetail holding the four string values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth; for example, with maxDepth 0, depth 0
     * copies and depth 1 returns null. realmObject must be a RealmObjectProxy, because its realm
     * is read through a cast.
     */
    public static ContentDetail createDetachedCopy(ContentDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentDetail) cachedObject.object;
            }
            // Example: a copy cached at minDepth 2 and reached again at depth 1 is the same
            // instance, refilled, and minDepth becomes 1. Reached at depth 2 or 3, it is returned
            // untouched.
            unmanagedObject = (ContentDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ContentDetail realmObjectSource = realmObject;
        ContentDetail realmObjectCopy = unmanagedObject;
        // Each getter reads through the source proxy's row, so the source's realm must still be
        // valid here.
        realmObjectCopy.realmSet$ContentID(realmObjectSource.realmGet$ContentID());
        realmObjectCopy.realmSet$ResponseID(realmObjectSource.realmGet$ResponseID());
        realmObjectCopy.realmSet$TaskListID(realmObjectSource.realmGet$TaskListID());
        realmObjectCopy.realmSet$UserID(realmObjectSource.realmGet$UserID());
        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentDetail = proxy[");
        stringBuilder.append("{ContentID:");
        // Each getter is called twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$ContentID() != null ? realmGet$ContentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResponseID:");
        stringBuilder.append(realmGet$ResponseID() != null ? realmGet$ResponseID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TaskListID:");
        stringBuilder.append(realmGet$TaskListID() != null ? realmGet$TaskListID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy aContentDetail = (uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContentDetail.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions must also match, so proxies of one row taken at different realm versions
        // are unequal, although their hash codes stay the same.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last and identifies the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aContentDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
