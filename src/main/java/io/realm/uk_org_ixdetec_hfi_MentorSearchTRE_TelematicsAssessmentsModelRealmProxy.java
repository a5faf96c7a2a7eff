/*
 * Maps the TelematicsAssessmentsModel onto a Realm table through a proxy subclass. The subclass
 * reads and writes two string columns and two link-list columns through a row held in ProxyState,
 * using column keys resolved once into the nested ColumnInfo. Static helpers move objects in and
 * out of the realm: copyOrUpdate and copy build a row with OsObjectBuilder and return a managed
 * proxy, insert and insertOrUpdate write rows through native table calls and return object keys,
 * and createDetachedCopy builds an unmanaged copy down to a depth limit. Each of these walks
 * threads a cache map from source objects to results, so an object reached twice maps to one row
 * or one copy. Linked MutipleCriteriaModel and DriverTrip items are handed to their own proxy
 * classes with the same cache. A proxy gets its realm, row and column info from the thread-local
 * objectContext in realm$injectObjectContext, which newProxyInstance fills just before
 * construction and clears right after.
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

import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.MentorSearchTRE.MutipleCriteriaModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.TelematicsAssessmentsModel;

@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy extends TelematicsAssessmentsModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxyInterface {

    /**
     * Holds the table column keys for the four persisted fields. The schema constructor looks each
     * key up by property name, and the copy constructor copies the keys through copy(src, dst), so
     * any added field must be handled in both places.
     */
    public static final class TelematicsAssessmentsModelColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for the matching property name;
         * accessors and the native insert calls pass it to Row and Table to address that column.
         */
        public long SkillPathTitleColKey;
        public long beaconNumberColKey;
        public long mutipleCriteriaModelsListColKey;
        public long tripsListModelsListColKey;

        public TelematicsAssessmentsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 given to the superclass matches the number of addColumnDetails calls below, so
            // both change together when a field is added or removed.
            super(4);
            // The lookup uses the literal table name, which must equal the name given to the
            // builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TelematicsAssessmentsModel");
            this.SkillPathTitleColKey = addColumnDetails("SkillPathTitle", "SkillPathTitle", objectSchemaInfo);
            this.beaconNumberColKey = addColumnDetails("beaconNumber", "beaconNumber", objectSchemaInfo);
            this.mutipleCriteriaModelsListColKey = addColumnDetails("mutipleCriteriaModelsList", "mutipleCriteriaModelsList", objectSchemaInfo);
            this.tripsListModelsListColKey = addColumnDetails("tripsListModelsList", "tripsListModelsList", objectSchemaInfo);
        }

        /**
         * The superclass copies its own state with the mutability flag, then copy(src, this)
         * copies the four keys; src must be a TelematicsAssessmentsModelColumnInfo, or the casts
         * in copy throw ClassCastException.
         */
        TelematicsAssessmentsModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Overrides the copy factory so that copies keep this subclass type and its four keys, not
         * just the base ColumnInfo state.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TelematicsAssessmentsModelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TelematicsAssessmentsModelColumnInfo src = (TelematicsAssessmentsModelColumnInfo) rawSrc;
            final TelematicsAssessmentsModelColumnInfo dst = (TelematicsAssessmentsModelColumnInfo) rawDst;
            dst.SkillPathTitleColKey = src.SkillPathTitleColKey;
            dst.beaconNumberColKey = src.beaconNumberColKey;
            dst.mutipleCriteriaModelsListColKey = src.mutipleCriteriaModelsListColKey;
            dst.tripsListModelsListColKey = src.tripsListModelsListColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every accessor reads its column keys from here.
     */
    public TelematicsAssessmentsModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; once set it is never replaced, because that
     * method returns early when the field is non-null.
     */
    public ProxyState<TelematicsAssessmentsModel> proxyState;
    /**
     * Filled lazily by realmGet$mutipleCriteriaModelsList and returned on later calls; the setter
     * writes through the row's OsList and leaves this field as it is.
     */
    public RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListRealmList;
    /**
     * Filled lazily by realmGet$tripsListModelsList and returned on later calls, in the same way
     * as the MutipleCriteriaModel list cache.
     */
    public RealmList<DriverTrip> tripsListModelsListRealmList;

    /**
     * proxyState must already be non-null when this body runs, and realm$injectObjectContext is
     * the only method that assigns it. Marking construction finished makes every setter skip its
     * under-construction branch from then on.
     */
    public uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only if the context carries this model's column info, which
        // newProxyInstance supplies through getColumnInfo(TelematicsAssessmentsModel.class).
        this.columnInfo = (TelematicsAssessmentsModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TelematicsAssessmentsModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$SkillPathTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SkillPathTitleColKey);
    }

    /**
     * The setter has two paths. While the proxy is under construction, the value is written only
     * when default values are accepted, and it goes through the Table with the row's object key.
     * newProxyInstance passes false for that flag, so proxies bound to existing rows ignore
     * defaults assigned during construction. After construction the realm is checked and the value
     * is written through the Row, with null mapped to setNull.
     */
    public void realmSet$SkillPathTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SkillPathTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.SkillPathTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SkillPathTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SkillPathTitleColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$beaconNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconNumberColKey);
    }

    /**
     * Same two-path logic as realmSet$SkillPathTitle, applied to the beaconNumber column.
     */
    public void realmSet$beaconNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beaconNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.beaconNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beaconNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beaconNumberColKey, value);
        }
    }

    /**
     * Wraps the row's OsList for this column in a RealmList once and caches it, so repeated calls
     * return the same instance; the realm is checked even when the cached list is returned.
     */
    public RealmList<MutipleCriteriaModel> realmGet$mutipleCriteriaModelsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mutipleCriteriaModelsListRealmList != null) {
            return mutipleCriteriaModelsListRealmList;
        } else {
            // The OsList is fetched only on the first call; later calls reuse the wrapper, which
            // stays bound to this same row and column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mutipleCriteriaModelsListColKey);
            mutipleCriteriaModelsListRealmList = new RealmList<MutipleCriteriaModel>(MutipleCriteriaModel.class, osList, proxyState.getRealm$realm());
            return mutipleCriteriaModelsListRealmList;
        }
    }

    /**
     * Replaces the row's links with the items of value. During construction the call is ignored
     * when defaults are not accepted or when the field is in the excluded set. An unmanaged list
     * is rebuilt so that each unmanaged item is replaced by its managed copy from copyToRealm,
     * while null and already managed items are kept as they are.
     */
    public void realmSet$mutipleCriteriaModelsList(RealmList<MutipleCriteriaModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mutipleCriteriaModelsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy's BaseRealm is a Realm, since copyToRealm is only
                // available there.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MutipleCriteriaModel> original = value;
                value = new RealmList<MutipleCriteriaModel>();
                // Example: for a list [managed a, unmanaged b], the rebuilt list holds a and the
                // managed copy returned for b, so the unmanaged b itself is never linked.
                for (MutipleCriteriaModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm needs an open write transaction, so setting an unmanaged
                        // list during construction is only valid while the realm is writing.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. From this point value, whether rebuilt or passed in unchanged, is
        // written into the OsList of the current row.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mutipleCriteriaModelsListColKey);
        // Lists of equal length are updated in place, element by element.
        int objects = (value == null) ? 0 : value.size();
        // Example: with 3 stored links and a 3-item value, each position is overwritten with
        // setRow. With 2 stored links and 3 items, or with a null value, the list is cleared
        // first. A null value therefore leaves an empty list, and an empty value takes the
        // in-place path only when the stored list is already empty.
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                MutipleCriteriaModel linkedObject = value.get(i);
                // Each item is validated before its row key is read; the cast to RealmObjectProxy
                // then requires the item to be a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing and re-adding makes the stored order match the order of value whenever the
            // sizes differ.
            osList.removeAll();
            if (value == null) {
                return;
            }

            for (int i = 0; i < objects; i++) {
                MutipleCriteriaModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrap and cache as the MutipleCriteriaModel getter, here for the DriverTrip link
     * list.
     */
    public RealmList<DriverTrip> realmGet$tripsListModelsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tripsListModelsListRealmList != null) {
            return tripsListModelsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tripsListModelsListColKey);
            tripsListModelsListRealmList = new RealmList<DriverTrip>(DriverTrip.class, osList, proxyState.getRealm$realm());
            return tripsListModelsListRealmList;
        }
    }

    /**
     * Mirrors realmSet$mutipleCriteriaModelsList for DriverTrip links, with the same
     * construction-time filters, the same copyToRealm of unmanaged items and the same choice
     * between in-place update and clear-and-append.
     */
    public void realmSet$tripsListModelsList(RealmList<DriverTrip> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tripsListModelsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DriverTrip> original = value;
                value = new RealmList<DriverTrip>();
                for (DriverTrip item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tripsListModelsListColKey);
        // Lists of equal length are updated in place, element by element.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                DriverTrip linkedObject = value.get(i);
                // As in the other list setter, every item must pass checkValidObject and be a
                // managed proxy before its object key is stored.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }

            for (int i = 0; i < objects; i++) {
                DriverTrip linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this class expects: a table named TelematicsAssessmentsModel with two
     * string properties and two list links, to MutipleCriteriaModel and DriverTrip. The count of 4
     * given to the builder matches the four properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TelematicsAssessmentsModel", false, 4, 0);
        builder.addPersistedProperty("", "SkillPathTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "beaconNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "mutipleCriteriaModelsList", RealmFieldType.LIST, "MutipleCriteriaModel");
        builder.addPersistedLinkProperty("", "tripsListModelsList", RealmFieldType.LIST, "DriverTrip");
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded, not a fresh description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ColumnInfo whose keys are resolved against the given schema; it fails if that
     * schema lacks the TelematicsAssessmentsModel table.
     */
    public static TelematicsAssessmentsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TelematicsAssessmentsModelColumnInfo(schemaInfo);
    }

    /**
     * Puts the realm, the row, this model's column info, a false default-value flag and no
     * excluded fields into the thread-local context, then constructs the proxy;
     * realm$injectObjectContext reads exactly these values into the new ProxyState.
     */
    public static uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is bound to an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TelematicsAssessmentsModel.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy obj = new uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy();
        // Clearing straight after construction keeps this row and realm from leaking into the next
        // proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live proxy of a realm at the same path on this thread,
     * and throws IllegalArgumentException when it is a proxy of a realm on another thread.
     * Otherwise it returns the copy already cached for object in this traversal, or makes a new
     * row with copy. Frozen objects and proxies without a realm skip the first checks and go
     * straight to the cache lookup.
     */
    public static TelematicsAssessmentsModel copyOrUpdate(Realm realm, TelematicsAssessmentsModelColumnInfo columnInfo, TelematicsAssessmentsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so it is
                // returned as is and nothing is copied or cached.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keyed by the source object, so an object reached twice during one copy maps to a single
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TelematicsAssessmentsModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes both strings through one OsObjectBuilder, creates the row, wraps it in a proxy, then
     * fills the two link lists item by item. The update flag is not used for this row; it is only
     * passed on to the linked items' copyOrUpdate calls, so every call that gets here makes a new
     * row.
     */
    public static TelematicsAssessmentsModel copy(Realm realm, TelematicsAssessmentsModelColumnInfo columnInfo, TelematicsAssessmentsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TelematicsAssessmentsModel) cachedRealmObject;
        }

        TelematicsAssessmentsModel realmObjectSource = newObject;

        Table table = realm.getTable(TelematicsAssessmentsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.SkillPathTitleColKey, realmObjectSource.realmGet$SkillPathTitle());
        builder.addString(columnInfo.beaconNumberColKey, realmObjectSource.realmGet$beaconNumber());

        // Create the row and cache the proxy before the list references are copied
        uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The proxy is cached before the lists are walked, so a chain of links that reaches
        // newObject again finds this proxy instead of copying newObject a second time.
        cache.put(newObject, realmObjectCopy);

        RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListList = realmObjectSource.realmGet$mutipleCriteriaModelsList();
        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in source order, with each item taken from the cache or copied
        // through its own proxy class using the same cache and flags.
        if (mutipleCriteriaModelsListList != null) {
            RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListRealmList = realmObjectCopy.realmGet$mutipleCriteriaModelsList();
            mutipleCriteriaModelsListRealmList.clear();
            for (int i = 0; i < mutipleCriteriaModelsListList.size(); i++) {
                MutipleCriteriaModel mutipleCriteriaModelsListItem = mutipleCriteriaModelsListList.get(i);
                MutipleCriteriaModel cachemutipleCriteriaModelsList = (MutipleCriteriaModel) cache.get(mutipleCriteriaModelsListItem);
                if (cachemutipleCriteriaModelsList != null) {
                    mutipleCriteriaModelsListRealmList.add(cachemutipleCriteriaModelsList);
                } else {
                    mutipleCriteriaModelsListRealmList.add(uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.MutipleCriteriaModelColumnInfo) realm.getSchema().getColumnInfo(MutipleCriteriaModel.class), mutipleCriteriaModelsListItem, update, cache, flags));
                }
            }
        }

        // Same handling for trips, with uncached items copied through the DriverTrip proxy class.
        RealmList<DriverTrip> tripsListModelsListList = realmObjectSource.realmGet$tripsListModelsList();
        if (tripsListModelsListList != null) {
            RealmList<DriverTrip> tripsListModelsListRealmList = realmObjectCopy.realmGet$tripsListModelsList();
            tripsListModelsListRealmList.clear();
            for (int i = 0; i < tripsListModelsListList.size(); i++) {
                DriverTrip tripsListModelsListItem = tripsListModelsListList.get(i);
                DriverTrip cachetripsListModelsList = (DriverTrip) cache.get(tripsListModelsListItem);
                if (cachetripsListModelsList != null) {
                    tripsListModelsListRealmList.add(cachetripsListModelsList);
                } else {
                    tripsListModelsListRealmList.add(uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.DriverTripColumnInfo) realm.getSchema().getColumnInfo(DriverTrip.class), tripsListModelsListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native calls without building a proxy, and returns the
     * row's object key. A live proxy whose realm has the same path returns its existing key, with
     * no thread check here, unlike copyOrUpdate. Null strings are skipped, so those columns keep
     * the value the new row was created with.
     */
    public static long insert(Realm realm, TelematicsAssessmentsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TelematicsAssessmentsModel.class);
        long tableNativePtr = table.getNativePtr();
        TelematicsAssessmentsModelColumnInfo columnInfo = (TelematicsAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(TelematicsAssessmentsModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the lists are written, so linked items that lead back to this
        // object reuse objKey instead of inserting a second row.
        cache.put(object, objKey);
        String realmGet$SkillPathTitle = object.realmGet$SkillPathTitle();
        if (realmGet$SkillPathTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SkillPathTitleColKey, objKey, realmGet$SkillPathTitle, false);
        }
        String realmGet$beaconNumber = object.realmGet$beaconNumber();
        if (realmGet$beaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberColKey, objKey, realmGet$beaconNumber, false);
        }

        RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListList = object.realmGet$mutipleCriteriaModelsList();
        if (mutipleCriteriaModelsListList != null) {
            // Links are appended in source order; each item's key comes from the cache or, if
            // absent, from inserting it through its own proxy class.
            OsList mutipleCriteriaModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mutipleCriteriaModelsListColKey);
            for (MutipleCriteriaModel mutipleCriteriaModelsListItem : mutipleCriteriaModelsListList) {
                Long cacheItemIndexmutipleCriteriaModelsList = cache.get(mutipleCriteriaModelsListItem);
                if (cacheItemIndexmutipleCriteriaModelsList == null) {
                    cacheItemIndexmutipleCriteriaModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insert(realm, mutipleCriteriaModelsListItem, cache);
                }
                mutipleCriteriaModelsListOsList.addRow(cacheItemIndexmutipleCriteriaModelsList);
            }
        }

        RealmList<DriverTrip> tripsListModelsListList = object.realmGet$tripsListModelsList();
        if (tripsListModelsListList != null) {
            OsList tripsListModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tripsListModelsListColKey);
            for (DriverTrip tripsListModelsListItem : tripsListModelsListList) {
                Long cacheItemIndextripsListModelsList = cache.get(tripsListModelsListItem);
                if (cacheItemIndextripsListModelsList == null) {
                    cacheItemIndextripsListModelsList = uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insert(realm, tripsListModelsListItem, cache);
                }
                tripsListModelsListOsList.addRow(cacheItemIndextripsListModelsList);
            }
        }

        return objKey;
    }

    /**
     * Batch form: the table, native pointer and column info are looked up once for all objects.
     * Objects already in the cache are skipped, so duplicates in the iterator give one row, and a
     * live proxy of this realm's file only records its existing key. Each element is cast to
     * TelematicsAssessmentsModel, so an iterator holding other model types throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TelematicsAssessmentsModel.class);
        long tableNativePtr = table.getNativePtr();
        TelematicsAssessmentsModelColumnInfo columnInfo = (TelematicsAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(TelematicsAssessmentsModel.class);
        TelematicsAssessmentsModel object = null;
        while (objects.hasNext()) {
            object = (TelematicsAssessmentsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each new object is written exactly as in the single-object insert,
                // including skipped null strings and appended links.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$SkillPathTitle = object.realmGet$SkillPathTitle();
                if (realmGet$SkillPathTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SkillPathTitleColKey, objKey, realmGet$SkillPathTitle, false);
                }
                String realmGet$beaconNumber = object.realmGet$beaconNumber();
                if (realmGet$beaconNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberColKey, objKey, realmGet$beaconNumber, false);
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

                RealmList<DriverTrip> tripsListModelsListList = object.realmGet$tripsListModelsList();
                if (tripsListModelsListList != null) {
                    OsList tripsListModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tripsListModelsListColKey);
                    for (DriverTrip tripsListModelsListItem : tripsListModelsListList) {
                        Long cacheItemIndextripsListModelsList = cache.get(tripsListModelsListItem);
                        if (cacheItemIndextripsListModelsList == null) {
                            cacheItemIndextripsListModelsList = uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insert(realm, tripsListModelsListItem, cache);
                        }
                        tripsListModelsListOsList.addRow(cacheItemIndextripsListModelsList);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, but null strings are written as explicit nulls, and each list either
     * overwrites positions or is cleared and refilled, with insertOrUpdate used for uncached
     * items. The row itself always comes from OsObject.createRow, so no existing row is searched
     * for.
     */
    public static long insertOrUpdate(Realm realm, TelematicsAssessmentsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TelematicsAssessmentsModel.class);
        long tableNativePtr = table.getNativePtr();
        TelematicsAssessmentsModelColumnInfo columnInfo = (TelematicsAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(TelematicsAssessmentsModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$SkillPathTitle = object.realmGet$SkillPathTitle();
        if (realmGet$SkillPathTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SkillPathTitleColKey, objKey, realmGet$SkillPathTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SkillPathTitleColKey, objKey, false);
        }
        String realmGet$beaconNumber = object.realmGet$beaconNumber();
        if (realmGet$beaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberColKey, objKey, realmGet$beaconNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconNumberColKey, objKey, false);
        }

        // The OsList is opened on the row before the source list is read, so its size is the
        // stored size that the comparison below uses.
        OsList mutipleCriteriaModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mutipleCriteriaModelsListColKey);
        RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListList = object.realmGet$mutipleCriteriaModelsList();
        // Equal sizes take the setRow path. Otherwise, including a null source list, the stored
        // list is emptied and, if the source is non-null, refilled in order. Example: a source of
        // 2 items against 0 stored links takes the append branch and adds 2 keys.
        if (mutipleCriteriaModelsListList != null && mutipleCriteriaModelsListList.size() == mutipleCriteriaModelsListOsList.size()) {
            // Update Mode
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
            // Insert Mode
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

        // Same update-or-append choice for the trips list, with uncached items written through the
        // DriverTrip proxy class.
        OsList tripsListModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tripsListModelsListColKey);
        RealmList<DriverTrip> tripsListModelsListList = object.realmGet$tripsListModelsList();
        if (tripsListModelsListList != null && tripsListModelsListList.size() == tripsListModelsListOsList.size()) {
            // Update Mode
            int objects = tripsListModelsListList.size();
            for (int i = 0; i < objects; i++) {
                DriverTrip tripsListModelsListItem = tripsListModelsListList.get(i);
                Long cacheItemIndextripsListModelsList = cache.get(tripsListModelsListItem);
                if (cacheItemIndextripsListModelsList == null) {
                    cacheItemIndextripsListModelsList = uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insertOrUpdate(realm, tripsListModelsListItem, cache);
                }
                tripsListModelsListOsList.setRow(i, cacheItemIndextripsListModelsList);
            }
        } else {
            // Insert Mode
            tripsListModelsListOsList.removeAll();
            if (tripsListModelsListList != null) {
                for (DriverTrip tripsListModelsListItem : tripsListModelsListList) {
                    Long cacheItemIndextripsListModelsList = cache.get(tripsListModelsListItem);
                    if (cacheItemIndextripsListModelsList == null) {
                        cacheItemIndextripsListModelsList = uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insertOrUpdate(realm, tripsListModelsListItem, cache);
                    }
                    tripsListModelsListOsList.addRow(cacheItemIndextripsListModelsList);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip and per-object steps; the loop's count
     * variable is called objectsCount because objects names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TelematicsAssessmentsModel.class);
        long tableNativePtr = table.getNativePtr();
        TelematicsAssessmentsModelColumnInfo columnInfo = (TelematicsAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(TelematicsAssessmentsModel.class);
        TelematicsAssessmentsModel object = null;
        while (objects.hasNext()) {
            object = (TelematicsAssessmentsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Past the cache and same-file checks, every remaining object gets a fresh row,
                // which is recorded before its lists are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$SkillPathTitle = object.realmGet$SkillPathTitle();
                if (realmGet$SkillPathTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SkillPathTitleColKey, objKey, realmGet$SkillPathTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SkillPathTitleColKey, objKey, false);
                }
                String realmGet$beaconNumber = object.realmGet$beaconNumber();
                if (realmGet$beaconNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberColKey, objKey, realmGet$beaconNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beaconNumberColKey, objKey, false);
                }

                OsList mutipleCriteriaModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mutipleCriteriaModelsListColKey);
                RealmList<MutipleCriteriaModel> mutipleCriteriaModelsListList = object.realmGet$mutipleCriteriaModelsList();
                if (mutipleCriteriaModelsListList != null && mutipleCriteriaModelsListList.size() == mutipleCriteriaModelsListOsList.size()) {
                    // Update Mode
                    int objectsCount = mutipleCriteriaModelsListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MutipleCriteriaModel mutipleCriteriaModelsListItem = mutipleCriteriaModelsListList.get(i);
                        Long cacheItemIndexmutipleCriteriaModelsList = cache.get(mutipleCriteriaModelsListItem);
                        if (cacheItemIndexmutipleCriteriaModelsList == null) {
                            cacheItemIndexmutipleCriteriaModelsList = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insertOrUpdate(realm, mutipleCriteriaModelsListItem, cache);
                        }
                        mutipleCriteriaModelsListOsList.setRow(i, cacheItemIndexmutipleCriteriaModelsList);
                    }
                } else {
                    // Insert Mode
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

                OsList tripsListModelsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tripsListModelsListColKey);
                RealmList<DriverTrip> tripsListModelsListList = object.realmGet$tripsListModelsList();
                if (tripsListModelsListList != null && tripsListModelsListList.size() == tripsListModelsListOsList.size()) {
                    // Update Mode
                    int objectsCount = tripsListModelsListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        DriverTrip tripsListModelsListItem = tripsListModelsListList.get(i);
                        Long cacheItemIndextripsListModelsList = cache.get(tripsListModelsListItem);
                        if (cacheItemIndextripsListModelsList == null) {
                            cacheItemIndextripsListModelsList = uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insertOrUpdate(realm, tripsListModelsListItem, cache);
                        }
                        tripsListModelsListOsList.setRow(i, cacheItemIndextripsListModelsList);
                    }
                } else {
                    // Insert Mode
                    tripsListModelsListOsList.removeAll();
                    if (tripsListModelsListList != null) {
                        for (DriverTrip tripsListModelsListItem : tripsListModelsListList) {
                            Long cacheItemIndextripsListModelsList = cache.get(tripsListModelsListItem);
                            if (cacheItemIndextripsListModelsList == null) {
                                cacheItemIndextripsListModelsList = uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insertOrUpdate(realm, tripsListModelsListItem, cache);
                            }
                            tripsListModelsListOsList.addRow(cacheItemIndextripsListModelsList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth, and returns
     * null past maxDepth or for null input. The cache maps each managed object to its copy and the
     * shallowest depth it was reached at. A copy reached again at the same or a deeper level is
     * reused; one reached at a shallower level is refilled in place so that more of its links are
     * followed.
     */
    public static TelematicsAssessmentsModel createDetachedCopy(TelematicsAssessmentsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 2, an object first met at depth 2 gets null lists. If it is met
        // again at depth 1, its cached copy is refilled and its list items are copied at depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TelematicsAssessmentsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TelematicsAssessmentsModel();
            // The copy is cached before its fields are filled, so a link cycle back to realmObject
            // returns this same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TelematicsAssessmentsModel)cachedObject.object;
            }
            unmanagedObject = (TelematicsAssessmentsModel)cachedObject.object;
            // Recording the shallower depth means a later visit at this depth or deeper reuses the
            // refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        TelematicsAssessmentsModel realmObjectSource = realmObject;
        TelematicsAssessmentsModel unmanagedCopy = unmanagedObject;
        // The cast requires realmObject to be a managed proxy; an unmanaged model passed in here
        // throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$SkillPathTitle(realmObjectSource.realmGet$SkillPathTitle());
        unmanagedCopy.realmSet$beaconNumber(realmObjectSource.realmGet$beaconNumber());

        // Deep copy of mutipleCriteriaModelsList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedCopy.realmSet$mutipleCriteriaModelsList(null);
        } else {
            RealmList<MutipleCriteriaModel> managedmutipleCriteriaModelsListList = realmObjectSource.realmGet$mutipleCriteriaModelsList();
            RealmList<MutipleCriteriaModel> unmanagedmutipleCriteriaModelsListList = new RealmList<MutipleCriteriaModel>();
            // The empty list is attached first, and the items below are added to this same
            // instance.
            unmanagedCopy.realmSet$mutipleCriteriaModelsList(unmanagedmutipleCriteriaModelsListList);
            int nextDepth = currentDepth + 1;
            int size = managedmutipleCriteriaModelsListList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth on this path, so an item copy is null only when
                // the source item is null.
                MutipleCriteriaModel item = uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.createDetachedCopy(managedmutipleCriteriaModelsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmutipleCriteriaModelsListList.add(item);
            }
        }

        // Deep copy of tripsListModelsList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tripsListModelsList(null);
        } else {
            // Trips follow the same depth rule, with each item copied through the DriverTrip proxy
            // class using the shared cache.
            RealmList<DriverTrip> managedtripsListModelsListList = realmObjectSource.realmGet$tripsListModelsList();
            RealmList<DriverTrip> unmanagedtripsListModelsListList = new RealmList<DriverTrip>();
            unmanagedCopy.realmSet$tripsListModelsList(unmanagedtripsListModelsListList);
            int nextDepth = currentDepth + 1;
            int size = managedtripsListModelsListList.size();
            for (int i = 0; i < size; i++) {
                DriverTrip item = uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.createDetachedCopy(managedtripsListModelsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtripsListModelsListList.add(item);
            }
        }

        // This is the same instance that was cached, so references to it handed out during
        // recursion see the filled fields.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TelematicsAssessmentsModel = proxy[");
        stringBuilder.append("{SkillPathTitle:");
        stringBuilder.append(realmGet$SkillPathTitle() != null ? realmGet$SkillPathTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beaconNumber:");
        stringBuilder.append(realmGet$beaconNumber() != null ? realmGet$beaconNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mutipleCriteriaModelsList:");
        stringBuilder.append("RealmList<MutipleCriteriaModel>[").append(realmGet$mutipleCriteriaModelsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tripsListModelsList:");
        stringBuilder.append("RealmList<DriverTrip>[").append(realmGet$tripsListModelsList().size()).append("]");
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

        uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy aTelematicsAssessmentsModel = (uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTelematicsAssessmentsModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal; a null path against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from the same file compare unequal when their realms are at different versions,
        // even when they refer to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTelematicsAssessmentsModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table, so equal keys on equal tables and
        // realms mean the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aTelematicsAssessmentsModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
