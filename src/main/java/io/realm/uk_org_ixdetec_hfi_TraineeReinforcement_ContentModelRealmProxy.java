/*
 * Binds the ContentModel model class to a Realm table with three columns: a required int, a
 * nullable string and a list of links to RealmString rows. ContentModelColumnInfo resolves the
 * column keys from the schema, and the instance accessors read and write the backing Row through
 * proxyState. realm$injectObjectContext fills proxyState from the per-thread object context, which
 * newProxyInstance sets just before construction and clears right after. The static copy, insert
 * and insertOrUpdate methods move objects into a Realm and share a cache keyed by source object,
 * so a source reached twice maps to one row; list elements are handed to the RealmString proxy
 * with the same cache. createDetachedCopy goes the other way and builds unmanaged copies down to a
 * depth limit.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import uk.org.ixdetec.hfi.RealmObjects.RealmString;
import uk.org.ixdetec.hfi.TraineeReinforcement.ContentModel;

public class uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy extends ContentModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxyInterface {

    /**
     * Holds the native column keys for the three ContentModel columns. They are resolved once from
     * the schema, so the accessors index the row by key instead of looking up columns by name on
     * every call.
     */
    public static final class ContentModelColumnInfo extends ColumnInfo {
        public long actionBeaconContentTypeColKey;
        public long ContentPathColKey;
        public long multiContentPathColKey;

        public ContentModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below; keep this number in step if a field is
            // added or removed.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentModel");
            // Each call maps the Java field name to the internal column name, which is identical
            // here, and returns that column's key.
            this.actionBeaconContentTypeColKey = addColumnDetails("actionBeaconContentType", "actionBeaconContentType", objectSchemaInfo);
            this.ContentPathColKey = addColumnDetails("ContentPath", "ContentPath", objectSchemaInfo);
            this.multiContentPathColKey = addColumnDetails("multiContentPath", "multiContentPath", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ContentModelColumnInfo, or the casts throw
            // ClassCastException. Only keys are copied, so afterwards dst addresses the same
            // columns as src.
            final ContentModelColumnInfo srcInfo = (ContentModelColumnInfo) src;
            final ContentModelColumnInfo dstInfo = (ContentModelColumnInfo) dst;

            dstInfo.actionBeaconContentTypeColKey = srcInfo.actionBeaconContentTypeColKey;
            dstInfo.ContentPathColKey = srcInfo.ContentPathColKey;
            dstInfo.multiContentPathColKey = srcInfo.multiContentPathColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and read by every accessor to find column keys.
     */
    public ContentModelColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and Row. Every accessor dereferences it, so it must be
     * non-null before any getter or setter runs.
     */
    public ProxyState<ContentModel> proxyState;
    /**
     * Created lazily by realmGet$multiContentPath and then reused, so repeated calls return the
     * same RealmList instance.
     */
    public RealmList<RealmString> multiContentPathRealmList;

    public uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy() {
        // The body relies on proxyState already being set. Marking construction finished switches
        // the setters from the default-value path to normal validated writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the context captured the first time is kept even if the
        // thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance fills before constructing this proxy;
        // the row, realm, column info and flags all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$actionBeaconContentType() {
        // Throws if the owning Realm is no longer usable, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is a required INTEGER read as long; the cast keeps only the low 32 bits of
        // the stored value.
        return (int) proxyState.getRow$realm().getLong(columnInfo.actionBeaconContentTypeColKey);
    }

    @Override
    public void realmSet$actionBeaconContentType(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field will be set on the client if the field is not specified
            // explicitly
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // While the row is still being set up, the write goes through the Table with the final
            // true, which marks it as a default value rather than an explicit one.
            row.getTable().setLong(columnInfo.actionBeaconContentTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.actionBeaconContentTypeColKey, value);
    }

    @Override
    public String realmGet$ContentPath() {
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, since the schema declares this column nullable.
        return proxyState.getRow$realm().getString(columnInfo.ContentPathColKey);
    }

    @Override
    public void realmSet$ContentPath(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field will be set on the client if the field is not specified
            // explicitly
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null is stored with setNull instead of being passed to
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.ContentPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ContentPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Same null handling as the construction path above, but applied to the row after the
            // validity check.
            proxyState.getRow$realm().setNull(columnInfo.ContentPathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ContentPathColKey, value);
        }
    }

    @Override
    public RealmList realmGet$multiContentPath() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (multiContentPathRealmList != null) {
            return multiContentPathRealmList;
        } else {
            // The RealmList wraps the row's native link list, so later changes to that list show
            // through the cached instance without rebuilding it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.multiContentPathColKey);
            multiContentPathRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return multiContentPathRealmList;
        }
    }

    @Override
    public void realmSet$multiContentPath(RealmList value) {
        // During construction, an unmanaged incoming list is rebuilt with each unmanaged element
        // copied into this Realm, so the links written below can point at real rows. Null and
        // already-managed elements are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list keep whatever the row already holds.
            if (proxyState.getExcludeFields$realm().contains("multiContentPath")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed because copyToRealm is called on the typed instance.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.multiContentPathColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmString item = (RealmString) value.get(i);
                // Rejects any element that is not a valid managed object of this Realm before the
                // cast below reads its row key.
                proxyState.checkValidObject(item);
                // Overwrites position i in place, so the list's size is unchanged.
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: the list is emptied first, so passing null leaves an
            // empty list rather than keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmString item = (RealmString) value.get(i);
                proxyState.checkValidObject(item);
                // Appends in input order, so the stored order matches value's order.
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: empty public name, internal class name ContentModel, not embedded, room for 3
        // persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentModel", false, 3, 0);
        // Flags after the type are primary key, indexed and required. This column is required;
        // ContentPath on the next line has the same flags but is nullable.
        builder.addPersistedProperty("", "actionBeaconContentType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ContentPath", RealmFieldType.STRING, false, false, false);
        {
            // The link list targets the RealmString table, so that class must be part of the same
            // schema.
            builder.addPersistedLinkProperty("", "multiContentPath", RealmFieldType.LIST, "RealmString");
        }
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ContentModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentModelColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread's object context so realm$injectObjectContext can read the realm, row and
     * column info during construction, then clears it so a later construction cannot pick up this
     * row. Defaults are not accepted here and no fields are excluded.
     */
    public static uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy obj = new uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, otherwise
     * a cached copy or a fresh one. A live managed object whose Realm runs on another thread is
     * rejected with IllegalArgumentException. Frozen objects skip these checks and are always
     * copied.
     */
    public static ContentModel copyOrUpdate(Realm realm, ContentModelColumnInfo columnInfo, ContentModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source was already copied earlier in the same pass, which is also
        // what ends reference cycles.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the plain fields, creates the row, caches the new proxy, and only then copies the
     * list links. Because of that order, a RealmString path that leads back to this object finds
     * the cached copy. The update flag is passed down only to the RealmString copies.
     */
    public static ContentModel copy(Realm realm, ContentModelColumnInfo columnInfo, ContentModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentModel) cachedRealmObject;
        }

        final Table table = realm.getTable(ContentModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.actionBeaconContentTypeColKey, newObject.realmGet$actionBeaconContentType());
        builder.addString(columnInfo.ContentPathColKey, newObject.realmGet$ContentPath());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objects. This is safe because we already have a
        // unmanaged reference to the object.
        uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmString> multiContentPathList = newObject.realmGet$multiContentPath();
        if (multiContentPathList != null) {
            RealmList<RealmString> multiContentPathManagedList = realmObjectCopy.realmGet$multiContentPath();
            // Empties the new row's list before appending, so it ends up holding exactly the
            // source elements in source order.
            multiContentPathManagedList.clear();
            for (int i = 0; i < multiContentPathList.size(); i++) {
                RealmString multiContentPathItem = multiContentPathList.get(i);
                // Reuses a copy already made earlier in this pass instead of creating a second
                // row.
                RealmString cachemultiContentPath = (RealmString) cache.get(multiContentPathItem);
                if (cachemultiContentPath != null) {
                    multiContentPathManagedList.add(cachemultiContentPath);
                } else {
                    // Elements not seen yet are copied through the RealmString proxy with the same
                    // cache and flags.
                    multiContentPathManagedList.add(uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), multiContentPathItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing row key without writing anything when the object is already managed by
     * a Realm at the same path. Otherwise it creates a row, records its key in the cache before
     * writing links, and sets the columns directly on the native table.
     */
    public static long insert(Realm realm, ContentModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentModel.class);
        long tableNativePtr = table.getNativePtr();
        ContentModelColumnInfo columnInfo = (ContentModelColumnInfo) realm.getSchema().getColumnInfo(ContentModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The trailing false marks this as an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.actionBeaconContentTypeColKey, objKey, object.realmGet$actionBeaconContentType(), false);
        String realmGet$ContentPath = object.realmGet$ContentPath();
        // A null string is skipped, which leaves the fresh row's column untouched.
        if (realmGet$ContentPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentPathColKey, objKey, realmGet$ContentPath, false);
        }

        RealmList<RealmString> multiContentPathList = object.realmGet$multiContentPath();
        if (multiContentPathList != null) {
            // The row is new, so its list starts empty and items are only appended.
            OsList multiContentPathOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.multiContentPathColKey);
            for (RealmString multiContentPathItem : multiContentPathList) {
                // A cache lookup by source item reuses a row already inserted in this call chain;
                // an item listed twice links to the same row twice.
                Long cacheItemIndexmultiContentPath = cache.get(multiContentPathItem);
                if (cacheItemIndexmultiContentPath == null) {
                    cacheItemIndexmultiContentPath = uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insert(realm, multiContentPathItem, cache);
                }
                multiContentPathOsList.addRow(cacheItemIndexmultiContentPath);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert. The column info and native table pointer are fetched once for the
     * whole loop. Objects already in the cache are skipped, and managed objects of the same Realm
     * only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentModel.class);
        long tableNativePtr = table.getNativePtr();
        ContentModelColumnInfo columnInfo = (ContentModelColumnInfo) realm.getSchema().getColumnInfo(ContentModel.class);
        ContentModel object = null;
        while (objects.hasNext()) {
            // Every element must be a ContentModel, or the cast throws ClassCastException.
            object = (ContentModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.actionBeaconContentTypeColKey, objKey, object.realmGet$actionBeaconContentType(), false);
            String realmGet$ContentPath = object.realmGet$ContentPath();
            if (realmGet$ContentPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentPathColKey, objKey, realmGet$ContentPath, false);
            }

            RealmList<RealmString> multiContentPathList = object.realmGet$multiContentPath();
            if (multiContentPathList != null) {
                OsList multiContentPathOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.multiContentPathColKey);
                for (RealmString multiContentPathItem : multiContentPathList) {
                    Long cacheItemIndexmultiContentPath = cache.get(multiContentPathItem);
                    if (cacheItemIndexmultiContentPath == null) {
                        cacheItemIndexmultiContentPath = uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insert(realm, multiContentPathItem, cache);
                    }
                    multiContentPathOsList.addRow(cacheItemIndexmultiContentPath);
                }
            }

        }
    }

    /**
     * Like insert, but a null string is written explicitly and the list is rebuilt through the
     * same equal-length check as the setter. The row is always freshly created, so its list starts
     * with size 0 and the equal-length branch runs only when the source list is empty, in which
     * case it does nothing.
     */
    public static long insertOrUpdate(Realm realm, ContentModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentModel.class);
        long tableNativePtr = table.getNativePtr();
        ContentModelColumnInfo columnInfo = (ContentModelColumnInfo) realm.getSchema().getColumnInfo(ContentModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.actionBeaconContentTypeColKey, objKey, object.realmGet$actionBeaconContentType(), false);
        String realmGet$ContentPath = object.realmGet$ContentPath();
        if (realmGet$ContentPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentPathColKey, objKey, realmGet$ContentPath, false);
        } else {
            // Unlike insert, null is written explicitly to the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentPathColKey, objKey, false);
        }

        OsList multiContentPathOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.multiContentPathColKey);
        RealmList<RealmString> multiContentPathList = object.realmGet$multiContentPath();
        if (multiContentPathList != null && multiContentPathList.size() == multiContentPathOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = multiContentPathList.size();
            for (int i = 0; i < objects; i++) {
                RealmString multiContentPathItem = multiContentPathList.get(i);
                Long cacheItemIndexmultiContentPath = cache.get(multiContentPathItem);
                if (cacheItemIndexmultiContentPath == null) {
                    // Elements go through the RealmString proxy's insertOrUpdate, not insert, with
                    // the shared cache.
                    cacheItemIndexmultiContentPath = uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insertOrUpdate(realm, multiContentPathItem, cache);
                }
                multiContentPathOsList.setRow(i, cacheItemIndexmultiContentPath);
            }
        } else {
            // A null source list leaves the list empty; otherwise elements are appended in source
            // order.
            multiContentPathOsList.removeAll();
            if (multiContentPathList != null) {
                for (RealmString multiContentPathItem : multiContentPathList) {
                    Long cacheItemIndexmultiContentPath = cache.get(multiContentPathItem);
                    if (cacheItemIndexmultiContentPath == null) {
                        cacheItemIndexmultiContentPath = uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insertOrUpdate(realm, multiContentPathItem, cache);
                    }
                    multiContentPathOsList.addRow(cacheItemIndexmultiContentPath);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: cached objects
     * are passed over, and managed objects of the same Realm only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentModel.class);
        long tableNativePtr = table.getNativePtr();
        ContentModelColumnInfo columnInfo = (ContentModelColumnInfo) realm.getSchema().getColumnInfo(ContentModel.class);
        ContentModel object = null;
        while (objects.hasNext()) {
            object = (ContentModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.actionBeaconContentTypeColKey, objKey, object.realmGet$actionBeaconContentType(), false);
            String realmGet$ContentPath = object.realmGet$ContentPath();
            if (realmGet$ContentPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentPathColKey, objKey, realmGet$ContentPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ContentPathColKey, objKey, false);
            }

            OsList multiContentPathOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.multiContentPathColKey);
            RealmList<RealmString> multiContentPathList = object.realmGet$multiContentPath();
            if (multiContentPathList != null && multiContentPathList.size() == multiContentPathOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = multiContentPathList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmString multiContentPathItem = multiContentPathList.get(i);
                    Long cacheItemIndexmultiContentPath = cache.get(multiContentPathItem);
                    if (cacheItemIndexmultiContentPath == null) {
                        cacheItemIndexmultiContentPath = uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insertOrUpdate(realm, multiContentPathItem, cache);
                    }
                    multiContentPathOsList.setRow(i, cacheItemIndexmultiContentPath);
                }
            } else {
                multiContentPathOsList.removeAll();
                if (multiContentPathList != null) {
                    for (RealmString multiContentPathItem : multiContentPathList) {
                        Long cacheItemIndexmultiContentPath = cache.get(multiContentPathItem);
                        if (cacheItemIndexmultiContentPath == null) {
                            cacheItemIndexmultiContentPath = uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insertOrUpdate(realm, multiContentPathItem, cache);
                        }
                        multiContentPathOsList.addRow(cacheItemIndexmultiContentPath);
                    }
                }
            }

        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth it was reached at. A revisit at the same or a deeper
     * depth returns the existing copy, while a shallower revisit refills it so its links get the
     * extra depth. Example: with maxDepth 1, an object first reached at depth 1 gets a null list;
     * reached again at depth 0, minDepth drops to 0 and its list is filled with copies made at
     * depth 1.
     */
    public static ContentModel createDetachedCopy(ContentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentModel)cachedObject.object;
            }
            unmanagedObject = (ContentModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$actionBeaconContentType(realmObject.realmGet$actionBeaconContentType());
        unmanagedObject.realmSet$ContentPath(realmObject.realmGet$ContentPath());

        // At the depth limit the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$multiContentPath(null);
        } else {
            RealmList<RealmString> managedmultiContentPathList = realmObject.realmGet$multiContentPath();
            RealmList<RealmString> unmanagedmultiContentPathList = new RealmList<RealmString>();
            // The list is attached first and then filled in place, so the unmanaged object holds
            // the finished list once the loop ends.
            unmanagedObject.realmSet$multiContentPath(unmanagedmultiContentPathList);
            // nextDepth is at most maxDepth here, because this branch runs only when currentDepth
            // is below maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedmultiContentPathList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.createDetachedCopy(managedmultiContentPathList.get(i), nextDepth, maxDepth, cache);
                unmanagedmultiContentPathList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints a fixed marker instead of reading
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContentModel = proxy[");
        stringBuilder.append("{actionBeaconContentType:");
        stringBuilder.append(realmGet$actionBeaconContentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentPath:");
        stringBuilder.append(realmGet$ContentPath() != null ? realmGet$ContentPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiContentPath:");
        // Only the list's size is printed, not its elements.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$multiContentPath().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and row key, which equals also compares, so equal
        // proxies always hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for example, key 5
        // contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged ContentModel never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy aContentModel = (uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aContentModel.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live object, or two snapshots at different versions, are unequal even
        // when they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same Realm, version and table: the row key alone then decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aContentModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
