/*
 * Stores SelfAssessmentsModel objects as rows of a Realm table, with a nullable string column
 * ContentPath and a list of links to MutipleCriteriaModel rows. The column info class finds the
 * column keys in the schema, and each proxy reads and writes its fields through the row held in
 * its ProxyState. newProxyInstance fills the thread-local object context that
 * realm$injectObjectContext reads, then clears it. The static copy, insert and insertOrUpdate
 * methods write unmanaged objects into a Realm, and createDetachedCopy builds unmanaged copies
 * back out. Each of them shares a cache keyed by source object, so an object reached twice or
 * through a cycle is written or copied once.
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

import uk.org.ixdetec.hfi.MentorSearchTRE.MutipleCriteriaModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.SelfAssessmentsModel;

@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy extends SelfAssessmentsModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted fields, looked up by name in the schema's
     * "SelfAssessmentsModel" entry, so accessors can address cells without name lookups.
     */
    public static final class SelfAssessmentsModelColumnInfo extends ColumnInfo {
        public long ContentPathColKey;
        public long mutipleCriteriaModelsListColKey;

        public SelfAssessmentsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered just below; adding a persisted field means
            // raising this count and adding a matching addColumnDetails call.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SelfAssessmentsModel");
            ContentPathColKey = addColumnDetails("ContentPath", "ContentPath", objectSchemaInfo);
            mutipleCriteriaModelsListColKey = addColumnDetails("mutipleCriteriaModelsList", "mutipleCriteriaModelsList", objectSchemaInfo);
        }

        /**
         * Both arguments must be SelfAssessmentsModelColumnInfo instances, or the casts below
         * throw ClassCastException; only the key values are copied, not the objects.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SelfAssessmentsModelColumnInfo src = (SelfAssessmentsModelColumnInfo) rawSrc;
            final SelfAssessmentsModelColumnInfo dst = (SelfAssessmentsModelColumnInfo) rawDst;
            dst.ContentPathColKey = src.ContentPathColKey;
            dst.mutipleCriteriaModelsListColKey = src.mutipleCriteriaModelsListColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, describing
     * the table layout this proxy expects.
     */
    @SuppressWarnings("undefined")
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("undefined")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SelfAssessmentsModel", false, 2, 0);
        // The required flag is false, so the column can hold null, which the ContentPath setters
        // rely on in their setNull branches.
        builder.addPersistedProperty("", "ContentPath", RealmFieldType.STRING, false, false, false);
        // A LIST link property, so the cell holds an ordered list of MutipleCriteriaModel row keys
        // rather than a single reference.
        builder.addPersistedLinkProperty("", "mutipleCriteriaModelsList", RealmFieldType.LIST, "MutipleCriteriaModel");
        return builder.build();
    }

    /**
     * Set once by realm$injectObjectContext and never reassigned; every accessor depends on it.
     */
    public SelfAssessmentsModelColumnInfo columnInfo;
    public ProxyState<SelfAssessmentsModel> proxyState;
    /**
     * Cache for the list wrapper built lazily by realmGet$mutipleCriteriaModelsList, so repeated
     * calls return the same RealmList instance.
     */
    public RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListRealmList;

    public uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy() {
        // Once construction is marked finished, the setters skip their under-construction branch
        // and write through the row after a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SelfAssessmentsModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SelfAssessmentsModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$ContentPath() {
        // checkIfValid throws if the realm can't be used from here, for example once closed,
        // before the row is read; a null cell yields null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ContentPathColKey);
    }

    @Override
    public void realmSet$ContentPath(String value) {
        // While under construction, writes go to the table with the default flag set to true and
        // only when defaults are accepted. Afterwards, each write first checks that the realm is
        // still valid.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is composed.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ContentPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ContentPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ContentPathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ContentPathColKey, value);
    }

    @Override
    public RealmList<MutipleCriteriaModel> realmGet$mutipleCriteriaModelsList() {
        // The OsList is wrapped only on the first call; later calls return the cached wrapper,
        // which stays backed by the same stored list.
        proxyState.getRealm$realm().checkIfValid();
        if (mutipleCriteriaModelsListRealmList != null) {
            return mutipleCriteriaModelsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mutipleCriteriaModelsListColKey);
            mutipleCriteriaModelsListRealmList = new RealmList<MutipleCriteriaModel>(MutipleCriteriaModel.class, osList, proxyState.getRealm$realm());
            return mutipleCriteriaModelsListRealmList;
        }
    }

    @Override
    public void realmSet$mutipleCriteriaModelsList(RealmList<MutipleCriteriaModel> value) {
        // Replaces the stored link list with the given items in order; null empties the list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is composed.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // A field named in the context's excluded set is left untouched during construction.
            if (proxyState.getExcludeFields$realm().contains("mutipleCriteriaModelsList")) {
                return;
            }
            // The stored list holds row keys, which only managed objects have, so each unmanaged
            // non-null item is replaced by its copyToRealm result, while managed and null items
            // are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MutipleCriteriaModel> original = value;
                value = new RealmList<MutipleCriteriaModel>();
                for (MutipleCriteriaModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mutipleCriteriaModelsListColKey);
        // Example: if the stored list has 3 links and value has 3 items, slots 0 to 2 are
        // overwritten with setRow. This matters when value is the list this getter returned,
        // backed by the same OsList: clearing first would also empty the source before it is read.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MutipleCriteriaModel item = value.get(i);
                // Each item must pass checkValidObject before the cast to RealmObjectProxy reads
                // its row key.
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Taken for null or for a different length: the stored list is emptied first, then
            // each item is appended in order, so a null value leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MutipleCriteriaModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static SelfAssessmentsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SelfAssessmentsModelColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context with acceptDefaultValue false and an empty excluded list,
        // so construction-time setter calls don't create linked objects or overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SelfAssessmentsModel.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy obj = new uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy();
        // Clearing right after construction keeps this context from being picked up by a later
        // proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    public static SelfAssessmentsModel copyOrUpdate(Realm realm, SelfAssessmentsModelColumnInfo columnInfo, SelfAssessmentsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied. A live proxy from another thread
        // throws, and a live proxy already in a realm at this path is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this operation maps to its copy, so shared references end up
        // pointing at one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelfAssessmentsModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a row holding the plain fields, wraps it in a proxy, caches it, and only then fills
     * the link list. The update flag is only passed on to the linked objects' copyOrUpdate.
     */
    public static SelfAssessmentsModel copy(Realm realm, SelfAssessmentsModelColumnInfo columnInfo, SelfAssessmentsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SelfAssessmentsModel) cachedRealmObject;
        }

        // rejectDefaultValues to avoid creating unexpected objects from RealmModel/RealmList fields.
        Table table = realm.getTable(SelfAssessmentsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.ContentPathColKey, newObject.realmGet$ContentPath());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.

        Row row = builder.createNewObject();
        uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the links are copied breaks cycles. Example: if A's list holds B and B's
        // list holds A, copying B looks up A here and gets this proxy instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListList = newObject.realmGet$mutipleCriteriaModelsList();
        if (mutipleCriteriaModelsListList != null) {
            RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListRealmList = realmObjectCopy.realmGet$mutipleCriteriaModelsList();
            // The list of the freshly created row is cleared before items are appended, so it
            // holds exactly the source items in source order.
            mutipleCriteriaModelsListRealmList.clear();
            for (int i = 0; i < mutipleCriteriaModelsListList.size(); i++) {
                MutipleCriteriaModel mutipleCriteriaModelsListItem = mutipleCriteriaModelsListList.get(i);
                MutipleCriteriaModel cachemutipleCriteriaModelsList = (MutipleCriteriaModel) cache.get(mutipleCriteriaModelsListItem);
                if (cachemutipleCriteriaModelsList != null) {
                    mutipleCriteriaModelsListRealmList.add(cachemutipleCriteriaModelsList);
                } else {
                    // Uncached items go through the linked class's copyOrUpdate with that class's
                    // column info, sharing this cache and flags.
                    mutipleCriteriaModelsListRealmList.add(uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.MutipleCriteriaModelColumnInfo) realm.getSchema().getColumnInfo(MutipleCriteriaModel.class), mutipleCriteriaModelsListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to the table without creating proxies and returns the row key. An object
     * already managed by a realm at this path is not rewritten; its existing key is returned.
     */
    public static long insert(Realm realm, SelfAssessmentsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SelfAssessmentsModel.class);
        long tableNativePtr = table.getNativePtr();
        SelfAssessmentsModelColumnInfo columnInfo = (SelfAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentsModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are written, so a cycle back to this object reuses
        // this key instead of inserting again.
        cache.put(object, objKey);
        String realmGet$ContentPath = object.realmGet$ContentPath();
        // A null ContentPath is skipped, leaving the new row's default in place.
        if (realmGet$ContentPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentPathColKey, objKey, realmGet$ContentPath, false);
        }

        RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListList = object.realmGet$mutipleCriteriaModelsList();
        if (mutipleCriteriaModelsListList != null) {
            OsList mutipleCriteriaModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mutipleCriteriaModelsListColKey);
            for (MutipleCriteriaModel mutipleCriteriaModelsListItem : mutipleCriteriaModelsListList) {
                // A linked item already written in this operation reuses its cached key; otherwise
                // it is inserted recursively and that call returns its key.
                Long cacheItemIndexmutipleCriteriaModelsList = cache.get(mutipleCriteriaModelsListItem);
                if (cacheItemIndexmutipleCriteriaModelsList == null) {
                    cacheItemIndexmutipleCriteriaModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insert(realm, mutipleCriteriaModelsListItem, cache);
                }
                mutipleCriteriaModelsListOsList.addRow(cacheItemIndexmutipleCriteriaModelsList);
            }
        }

        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are looked up once and reused for every object
        // in the iterator.
        Table table = realm.getTable(SelfAssessmentsModel.class);
        long tableNativePtr = table.getNativePtr();
        SelfAssessmentsModelColumnInfo columnInfo = (SelfAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentsModel.class);
        SelfAssessmentsModel object = null;
        while (objects.hasNext()) {
            object = (SelfAssessmentsModel) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the input,
            // or already reached through a link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this realm are recorded under their existing key, so
                        // later links to them resolve without a new row.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$ContentPath = object.realmGet$ContentPath();
                if (realmGet$ContentPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentPathColKey, objKey, realmGet$ContentPath, false);
                }

                RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListList = object.realmGet$mutipleCriteriaModelsList();
                if (mutipleCriteriaModelsListList != null) {
                    OsList mutipleCriteriaModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mutipleCriteriaModelsListColKey);
                    for (MutipleCriteriaModel mutipleCriteriaModelsListItem : mutipleCriteriaModelsListList) {
                        Long cacheItemIndexmutipleCriteriaModelsList = cache.get(mutipleCriteriaModelsListItem);
                        if (cacheItemIndexmutipleCriteriaModelsList == null) {
                            cacheItemIndexmutipleCriteriaModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insert(realm, mutipleCriteriaModelsListItem, cache);
                        }
                        mutipleCriteriaModelsListOsList.addRow(cacheItemIndexmutipleCriteriaModelsList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but it writes null explicitly for a null ContentPath and rewrites the link list
     * with the same-length check, recursing through the linked class's insertOrUpdate. Unmanaged
     * objects get a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, SelfAssessmentsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SelfAssessmentsModel.class);
        long tableNativePtr = table.getNativePtr();
        SelfAssessmentsModelColumnInfo columnInfo = (SelfAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentsModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ContentPath = object.realmGet$ContentPath();
        if (realmGet$ContentPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentPathColKey, objKey, realmGet$ContentPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentPathColKey, objKey, false);
        }

        OsList mutipleCriteriaModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mutipleCriteriaModelsListColKey);
        RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListList = object.realmGet$mutipleCriteriaModelsList();
        // On a freshly created row the stored list starts empty, so an empty input takes this
        // branch and a non-empty input takes the else branch and is appended.
        if (mutipleCriteriaModelsListList != null && mutipleCriteriaModelsListList.size() == mutipleCriteriaModelsListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = mutipleCriteriaModelsListList.size();
            for (int i = 0; i < objects; i++) {
                MutipleCriteriaModel mutipleCriteriaModelsListItem = mutipleCriteriaModelsListList.get(i);
                Long cacheItemIndexmutipleCriteriaModelsList = cache.get(mutipleCriteriaModelsListItem);
                if (cacheItemIndexmutipleCriteriaModelsList == null) {
                    cacheItemIndexmutipleCriteriaModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insertOrUpdate(realm, mutipleCriteriaModelsListItem, cache);
                }
                mutipleCriteriaModelsListOsList.setRow(i, cacheItemIndexmutipleCriteriaModelsList);
            }
        } else {
            // Also reached when the source list is null; the stored list is then left empty.
            mutipleCriteriaModelsListOsList.removeAll();
            if (mutipleCriteriaModelsListList != null) {
                for (MutipleCriteriaModel mutipleCriteriaModelsListItem : mutipleCriteriaModelsListList) {
                    Long cacheItemIndexmutipleCriteriaModelsList = cache.get(mutipleCriteriaModelsListItem);
                    if (cacheItemIndexmutipleCriteriaModelsList == null) {
                        cacheItemIndexmutipleCriteriaModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insertOrUpdate(realm, mutipleCriteriaModelsListItem, cache);
                    }
                    mutipleCriteriaModelsListOsList.addRow(cacheItemIndexmutipleCriteriaModelsList);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with one table and column-info lookup. Cached objects are
     * skipped, and managed objects of this realm are recorded with their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SelfAssessmentsModel.class);
        long tableNativePtr = table.getNativePtr();
        SelfAssessmentsModelColumnInfo columnInfo = (SelfAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentsModel.class);
        SelfAssessmentsModel object = null;
        while (objects.hasNext()) {
            object = (SelfAssessmentsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$ContentPath = object.realmGet$ContentPath();
                if (realmGet$ContentPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentPathColKey, objKey, realmGet$ContentPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ContentPathColKey, objKey, false);
                }

                OsList mutipleCriteriaModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mutipleCriteriaModelsListColKey);
                RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListList = object.realmGet$mutipleCriteriaModelsList();
                // Same rule as the single-object form: equal lengths overwrite slots by index,
                // anything else clears and appends.
                if (mutipleCriteriaModelsListList != null && mutipleCriteriaModelsListList.size() == mutipleCriteriaModelsListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = mutipleCriteriaModelsListList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        MutipleCriteriaModel mutipleCriteriaModelsListItem = mutipleCriteriaModelsListList.get(i);
                        Long cacheItemIndexmutipleCriteriaModelsList = cache.get(mutipleCriteriaModelsListItem);
                        if (cacheItemIndexmutipleCriteriaModelsList == null) {
                            cacheItemIndexmutipleCriteriaModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insertOrUpdate(realm, mutipleCriteriaModelsListItem, cache);
                        }
                        mutipleCriteriaModelsListOsList.setRow(i, cacheItemIndexmutipleCriteriaModelsList);
                    }
                } else {
                    mutipleCriteriaModelsListOsList.removeAll();
                    if (mutipleCriteriaModelsListList != null) {
                        for (MutipleCriteriaModel mutipleCriteriaModelsListItem : mutipleCriteriaModelsListList) {
                            Long cacheItemIndexmutipleCriteriaModelsList = cache.get(mutipleCriteriaModelsListItem);
                            if (cacheItemIndexmutipleCriteriaModelsList == null) {
                                cacheItemIndexmutipleCriteriaModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insertOrUpdate(realm, mutipleCriteriaModelsListItem, cache);
                            }
                            mutipleCriteriaModelsListOsList.addRow(cacheItemIndexmutipleCriteriaModelsList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only down to maxDepth, and returns null beyond
     * it or for null input. Example: with maxDepth 0 the copy gets ContentPath and a null list;
     * with maxDepth 1 each linked item is copied at depth 1.
     */
    public static SelfAssessmentsModel createDetachedCopy(SelfAssessmentsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged instance per managed object, together with the shallowest
        // depth at which it was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SelfAssessmentsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SelfAssessmentsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SelfAssessmentsModel) cachedObject.object;
            }
            unmanagedObject = (SelfAssessmentsModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$ContentPath(realmObject.realmGet$ContentPath());
        // At the depth limit the list is set to null rather than to an empty list, so a cut-off
        // link list reads as null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mutipleCriteriaModelsList(null);
        } else {
            RealmList<MutipleCriteriaModel> managedmutipleCriteriaModelsListList = realmObject.realmGet$mutipleCriteriaModelsList();
            RealmList<MutipleCriteriaModel> unmanagedmutipleCriteriaModelsListList = new RealmList<MutipleCriteriaModel>();
            // The empty list is attached before it is filled; the items are added to this same
            // instance.
            unmanagedObject.realmSet$mutipleCriteriaModelsList(unmanagedmutipleCriteriaModelsListList);
            int nextDepth = currentDepth + 1;
            int size = managedmutipleCriteriaModelsListList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper and share the same cache, so repeated or
                // circular items map to one unmanaged instance.
                MutipleCriteriaModel item = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.createDetachedCopy(managedmutipleCriteriaModelsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmutipleCriteriaModelsListList.add(item);
            }
        }

        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object, for example one that was deleted or whose realm was closed, prints a
        // fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SelfAssessmentsModel = proxy[");
        stringBuilder.append("{ContentPath:");
        stringBuilder.append(realmGet$ContentPath() != null ? realmGet$ContentPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutipleCriteriaModelsList:");
        // The list is shown only by its size, for example "RealmList<MutipleCriteriaModel>[3]", so
        // a single line never expands the linked objects.
        stringBuilder.append("RealmList<MutipleCriteriaModel>[").append(realmGet$mutipleCriteriaModelsList().size()).append("]");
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
        uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy aSelfAssessmentsModel = (uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy)o;

        BaseRealm otherRealm = ((RealmObjectProxy)o).realmGet$proxyState().getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSelfAssessmentsModel.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aSelfAssessmentsModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
