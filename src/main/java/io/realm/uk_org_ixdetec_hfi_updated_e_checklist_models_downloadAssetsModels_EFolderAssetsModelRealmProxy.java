/*
 * Backs the EFolderAssetsModel record with a database row: the proxy's getters and setters read
 * and write two columns (a list of EFolderAsset links and a boolean status) through the ProxyState
 * and the column keys in EFolderAssetsModelColumnInfo. newProxyInstance puts the realm, row and
 * column info into a thread-local context, and realm$injectObjectContext takes them from there
 * when a proxy is built. The static copy, insert and insertOrUpdate methods turn a plain object
 * into a row and hand each linked EFolderAsset to that type's proxy, with a shared cache so that
 * an object met twice gets only one row. createDetachedCopy goes the other way, building plain
 * objects down to a depth limit.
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

import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset;
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsModel;

public class uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy extends EFolderAssetsModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, so accessors use a key lookup and not a field
     * name on every read or write.
     */
    public static final class EFolderAssetsModelColumnInfo extends ColumnInfo {
        public long eFolderAssetsColKey;
        public long statusColKey;

        public EFolderAssetsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns added below; both keys are found by name in the schema
            // entry "EFolderAssetsModel".
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EFolderAssetsModel");
            this.eFolderAssetsColKey = addColumnDetails("eFolderAssets", "eFolderAssets", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EFolderAssetsModelColumnInfo src = (EFolderAssetsModelColumnInfo) rawSrc;
            final EFolderAssetsModelColumnInfo dst = (EFolderAssetsModelColumnInfo) rawDst;
            dst.eFolderAssetsColKey = src.eFolderAssetsColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and not by the constructor.
     */
    public EFolderAssetsModelColumnInfo columnInfo;
    public ProxyState<EFolderAssetsModel> proxyState;
    /**
     * Holds the list wrapper made on the first realmGet$eFolderAssets call, so later calls return
     * the same RealmList.
     */
    public RealmList<EFolderAsset> eFolderAssetsRealmList;

    public uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy() {
        // After this call isUnderConstruction no longer holds, so both setters skip their
        // construction path and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EFolderAssetsModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EFolderAssetsModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<EFolderAsset> realmGet$eFolderAssets() {
        // The realm is checked on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eFolderAssetsRealmList != null) {
            return eFolderAssetsRealmList;
        } else {
            // The first call wraps the row's link list in a RealmList over the same native list,
            // so changes to it go straight to the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eFolderAssetsColKey);
            eFolderAssetsRealmList = new RealmList<EFolderAsset>(EFolderAsset.class, osList, proxyState.getRealm$realm());
            return eFolderAssetsRealmList;
        }
    }

    @Override
    public void realmSet$eFolderAssets(RealmList<EFolderAsset> value) {
        // During construction the value is dropped if defaults are not accepted or the field is in
        // the exclude set. An unmanaged list is rebuilt into a new list where each unmanaged item
        // goes through copyToRealmOrUpdate, and null or already managed items are kept as they
        // are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eFolderAssets")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EFolderAsset> original = value;
                value = new RealmList<EFolderAsset>();
                for (EFolderAsset eFolderAssetsItem : original) {
                    EFolderAsset managedeFolderAssetsItem;
                    if (eFolderAssetsItem == null || RealmObject.isManaged(eFolderAssetsItem)) {
                        managedeFolderAssetsItem = eFolderAssetsItem;
                    } else {
                        managedeFolderAssetsItem = realm.copyToRealmOrUpdate(eFolderAssetsItem);
                    }
                    value.add(managedeFolderAssetsItem);
                }
            }
        }

        // From here on the list's items must all be managed objects of this realm, and
        // checkValidObject is called on each before its object key is stored.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.eFolderAssetsColKey);
        int objects = (value == null) ? 0 : value.size();
        // If the length matches, each stored link is overwritten in place: 3 stored links and 3
        // new items give setRow at positions 0, 1 and 2. A list of 2 instead clears all 3 and
        // appends 2. A null value clears the list and returns.
        if (value != null && objects == modelList.size()) {
            // Lists of equal length are updated element by element
            int i = 0;
            for (EFolderAsset linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (EFolderAsset linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(boolean value) {
        // During construction the value is written through the table with the default flag set to
        // true, but only if defaults are accepted. Otherwise the realm is checked and the value
        // goes to the row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.statusColKey, value);
        }
    }

    /**
     * Describes the expected table: 2 persisted properties and 0 computed ones, a LIST link to the
     * EFolderAsset table and a BOOLEAN status that is marked required. The schema stored in the
     * database is compared with this.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EFolderAssetsModel", false, 2, 0);
        builder.addPersistedLinkProperty("", "eFolderAssets", RealmFieldType.LIST, "EFolderAsset");
        builder.addPersistedProperty("", "status", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EFolderAssetsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EFolderAssetsModelColumnInfo(schemaInfo);
    }

    /**
     * Returns null when the depth limit is passed or the input is null. A cached copy is reused if
     * this object was copied before at the same or a smaller depth. If the earlier copy was made
     * at a greater depth, it is filled in again from this smaller depth and its recorded depth is
     * lowered, so that it gets the deeper links it lacked.
     */
    public static EFolderAssetsModel createDetachedCopy(EFolderAssetsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EFolderAssetsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EFolderAssetsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EFolderAssetsModel)cachedObject.object;
            }
            unmanagedObject = (EFolderAssetsModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the list is set to null rather than copied: with maxDepth 0 the
        // result has status but a null eFolderAssets. Below the limit each item is copied at
        // currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$eFolderAssets(null);
        } else {
            RealmList<EFolderAsset> managedeFolderAssetsList = realmObject.realmGet$eFolderAssets();
            RealmList<EFolderAsset> unmanagedeFolderAssetsList  = new RealmList<EFolderAsset>();
            // The empty list is attached before it is filled, and items are appended in the order
            // of the managed list.
            unmanagedObject.realmSet$eFolderAssets(unmanagedeFolderAssetsList);
            int nextDepth = currentDepth + 1;
            int size = managedeFolderAssetsList.size();
            for (int i = 0; i < size; i++) {
                EFolderAsset item = uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.createDetachedCopy(managedeFolderAssetsList.get(i), nextDepth, maxDepth, cache);
                unmanagedeFolderAssetsList.add(item);
            }
        }
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static EFolderAssetsModel copyOrUpdate(Realm realm, EFolderAssetsModelColumnInfo columnInfo, EFolderAssetsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread throws. One already in a realm at the same path is
        // returned unchanged. A frozen object goes on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cached copy made earlier in the same operation is returned, so an object met twice
        // maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EFolderAssetsModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Scalars go in first through OsObjectBuilder, and then the row is made. The new proxy is
     * cached before any links are set, so a cycle that leads back to this object finds the cached
     * copy and does not recurse forever.
     */
    public static EFolderAssetsModel copy(Realm realm, EFolderAssetsModelColumnInfo columnInfo, EFolderAssetsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EFolderAssetsModel) cachedRealmObject;
        }

        Table table = realm.getTable(EFolderAssetsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.statusColKey, newObject.realmGet$status());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<EFolderAsset> eFolderAssetsList = newObject.realmGet$eFolderAssets();
        if (eFolderAssetsList != null) {
            // The list of the new row is cleared and then filled in the source order. Items
            // already in the cache are linked as they are, and others go through EFolderAsset's
            // copyOrUpdate with the same update flag, cache and flags.
            RealmList<EFolderAsset> eFolderAssetsRealmList = realmObjectCopy.realmGet$eFolderAssets();
            eFolderAssetsRealmList.clear();
            for (int i = 0; i < eFolderAssetsList.size(); i++) {
                EFolderAsset eFolderAssetsItem = eFolderAssetsList.get(i);
                EFolderAsset cacheeFolderAssets = (EFolderAsset) cache.get(eFolderAssetsItem);
                if (cacheeFolderAssets != null) {
                    eFolderAssetsRealmList.add(cacheeFolderAssets);
                } else {
                    eFolderAssetsRealmList.add(uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.EFolderAssetColumnInfo) realm.getSchema().getColumnInfo(EFolderAsset.class), eFolderAssetsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key for a live proxy already stored at this realm's path.
     * Otherwise it makes a new row and caches its key before it adds the links, so a linked item
     * that points back reuses this key.
     */
    public static long insert(Realm realm, EFolderAssetsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EFolderAssetsModel.class);
        long tableNativePtr = table.getNativePtr();
        EFolderAssetsModelColumnInfo columnInfo = (EFolderAssetsModelColumnInfo) realm.getSchema().getColumnInfo(EFolderAssetsModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<EFolderAsset> eFolderAssetsList = object.realmGet$eFolderAssets();
        if (eFolderAssetsList != null) {
            OsList eFolderAssetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eFolderAssetsColKey);
            for (EFolderAsset eFolderAssetsItem : eFolderAssetsList) {
                // A cache hit reuses the key of an item already inserted in this operation. A miss
                // inserts it through EFolderAsset's insert, which also adds it to the cache.
                Long cacheItemIndexeFolderAssets = cache.get(eFolderAssetsItem);
                if (cacheItemIndexeFolderAssets == null) {
                    cacheItemIndexeFolderAssets = uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insert(realm, eFolderAssetsItem, cache);
                }
                eFolderAssetsOsList.addRow(cacheItemIndexeFolderAssets);
            }
        }
        // The status is written after the link list, straight through the native table pointer.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, (boolean) object.realmGet$status(), false);
        return objKey;
    }

    /**
     * Works like the single-object insert for each object from the iterator. Objects already in
     * the cache are skipped, and managed objects of this realm only get their existing key cached,
     * with no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EFolderAssetsModel.class);
        long tableNativePtr = table.getNativePtr();
        EFolderAssetsModelColumnInfo columnInfo = (EFolderAssetsModelColumnInfo) realm.getSchema().getColumnInfo(EFolderAssetsModel.class);
        EFolderAssetsModel object = null;
        while (objects.hasNext()) {
            object = (EFolderAssetsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The key is cached before the links are handled, as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<EFolderAsset> eFolderAssetsList = object.realmGet$eFolderAssets();
                if (eFolderAssetsList != null) {
                    OsList eFolderAssetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eFolderAssetsColKey);
                    for (EFolderAsset eFolderAssetsItem : eFolderAssetsList) {
                        Long cacheItemIndexeFolderAssets = cache.get(eFolderAssetsItem);
                        if (cacheItemIndexeFolderAssets == null) {
                            cacheItemIndexeFolderAssets = uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insert(realm, eFolderAssetsItem, cache);
                        }
                        eFolderAssetsOsList.addRow(cacheItemIndexeFolderAssets);
                    }
                }
                // Runs for each new row after its link list is filled.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, object.realmGet$status(), false);
            }
        }
    }

    /**
     * Returns the existing key for a live proxy of this realm. Otherwise it always makes a new row
     * and caches its key before handling the links, which go through EFolderAsset's
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, EFolderAssetsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EFolderAssetsModel.class);
        long tableNativePtr = table.getNativePtr();
        EFolderAssetsModelColumnInfo columnInfo = (EFolderAssetsModelColumnInfo) realm.getSchema().getColumnInfo(EFolderAssetsModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList eFolderAssetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eFolderAssetsColKey);
        RealmList<EFolderAsset> eFolderAssetsList = object.realmGet$eFolderAssets();
        // The list of a newly created row starts empty, so the in-place branch runs only for an
        // empty source list (0 equals 0). Any non-empty list goes to removeAll followed by appends
        // in source order.
        if (eFolderAssetsList != null && eFolderAssetsList.size() == eFolderAssetsOsList.size()) {
            // Lists of equal length are updated element by element
            int objects = eFolderAssetsList.size();
            for (int i = 0; i < objects; i++) {
                EFolderAsset eFolderAssetsItem = eFolderAssetsList.get(i);
                Long cacheItemIndexeFolderAssets = cache.get(eFolderAssetsItem);
                if (cacheItemIndexeFolderAssets == null) {
                    cacheItemIndexeFolderAssets = uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insertOrUpdate(realm, eFolderAssetsItem, cache);
                }
                eFolderAssetsOsList.setRow(i, cacheItemIndexeFolderAssets);
            }
        } else {
            eFolderAssetsOsList.removeAll();
            if (eFolderAssetsList != null) {
                for (EFolderAsset eFolderAssetsItem : eFolderAssetsList) {
                    Long cacheItemIndexeFolderAssets = cache.get(eFolderAssetsItem);
                    if (cacheItemIndexeFolderAssets == null) {
                        cacheItemIndexeFolderAssets = uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insertOrUpdate(realm, eFolderAssetsItem, cache);
                    }
                    eFolderAssetsOsList.addRow(cacheItemIndexeFolderAssets);
                }
            }
        }
        // The status is written after the list, through the native table pointer.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, (boolean) object.realmGet$status(), false);
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate: cached objects are skipped, and managed objects of this
     * realm get their existing key cached and nothing more.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EFolderAssetsModel.class);
        long tableNativePtr = table.getNativePtr();
        EFolderAssetsModelColumnInfo columnInfo = (EFolderAssetsModelColumnInfo) realm.getSchema().getColumnInfo(EFolderAssetsModel.class);
        EFolderAssetsModel object = null;
        while (objects.hasNext()) {
            object = (EFolderAssetsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new row is made and cached for each object that is not yet mapped, before its
                // links are handled.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                OsList eFolderAssetsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eFolderAssetsColKey);
                RealmList<EFolderAsset> eFolderAssetsList = object.realmGet$eFolderAssets();
                // As in the single-object form, the list of a fresh row is empty, so only an empty
                // source list takes the in-place path.
                if (eFolderAssetsList != null && eFolderAssetsList.size() == eFolderAssetsOsList.size()) {
                    // Lists of equal length are updated element by element
                    int size = eFolderAssetsList.size();
                    for (int i = 0; i < size; i++) {
                        EFolderAsset eFolderAssetsItem = eFolderAssetsList.get(i);
                        Long cacheItemIndexeFolderAssets = cache.get(eFolderAssetsItem);
                        if (cacheItemIndexeFolderAssets == null) {
                            cacheItemIndexeFolderAssets = uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insertOrUpdate(realm, eFolderAssetsItem, cache);
                        }
                        eFolderAssetsOsList.setRow(i, cacheItemIndexeFolderAssets);
                    }
                } else {
                    eFolderAssetsOsList.removeAll();
                    if (eFolderAssetsList != null) {
                        for (EFolderAsset eFolderAssetsItem : eFolderAssetsList) {
                            Long cacheItemIndexeFolderAssets = cache.get(eFolderAssetsItem);
                            if (cacheItemIndexeFolderAssets == null) {
                                cacheItemIndexeFolderAssets = uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insertOrUpdate(realm, eFolderAssetsItem, cache);
                            }
                            eFolderAssetsOsList.addRow(cacheItemIndexeFolderAssets);
                        }
                    }
                }
                // Runs once for each new row after its links are set.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusColKey, objKey, object.realmGet$status(), false);
            }
        }
    }

    /**
     * Fills the thread-local context with the realm, the row, this class's column info, no default
     * values and an empty exclude list, constructs the proxy so it can inject that context, and
     * clears the context so the next construction on this thread does not pick up stale values.
     */
    public static uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EFolderAssetsModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy obj = new uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints as "Invalid object" without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EFolderAssetsModel = proxy[");
        stringBuilder.append("{eFolderAssets:");
        // The list is shown only by its size: three linked assets print as
        // RealmList<EFolderAsset>[3].
        stringBuilder.append("RealmList<EFolderAsset>[").append(realmGet$eFolderAssets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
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
        // Combines the realm path, table name and object key with the usual 17 and 31 multipliers.
        // The 64-bit key is folded to an int by XOR with its upper 32 bits: key 5 gives 5, and key
        // 2^32 gives 1.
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
        // Only another proxy of exactly this class can be equal, so a plain EFolderAssetsModel
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy aEFolderAssetsModel = (uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy)o;

        BaseRealm otherRealm = aEFolderAssetsModel.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Two proxies are equal only if their realm paths, frozen state, realm version, table name
        // and object key all match, so the same row read from two versions compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEFolderAssetsModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEFolderAssetsModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
