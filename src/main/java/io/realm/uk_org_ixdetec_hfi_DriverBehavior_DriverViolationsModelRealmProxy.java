/*
 * Maps the DriverViolationsModel type onto a Realm table, with two id/count integers, three
 * nullable strings and a list of RealmLatLng links. The nested column-info class resolves column
 * keys from the schema. Each proxy reads its keys, its realm and its row from a per-thread object
 * context that newProxyInstance fills before construction and clears afterwards. The
 * realmGet$/realmSet$ accessors then read and write that row directly. The static copy, insert and
 * detached-copy methods move object graphs into or out of a Realm, and an identity cache keeps
 * shared RealmLatLng items from being stored twice.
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

import uk.org.ixdetec.hfi.DriverBehavior.DriverViolationsModel;
import uk.org.ixdetec.hfi.RealmObjects.RealmLatLng;

/**
 * The proxy is a DriverViolationsModel subclass, so code typed against the model works on live
 * rows. Every accessor goes through proxyState, and most accessors first check that the owning
 * realm is still valid.
 */
public class uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy
    extends DriverViolationsModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface {

    /**
     * Holds the column keys for the six persisted fields. The accessors and static writers use
     * these keys instead of looking up column names.
     */
    public static final class DriverViolationsModelColumnInfo extends ColumnInfo {
        public long violationIdColKey;
        public long violationTitleColKey;
        public long colorCodeColKey;
        public long scoreColKey;
        public long countColKey;
        public long positionsColKey;

        /**
         * Capacity 6 matches the six addColumnDetails calls. Each call resolves the named column
         * in the DriverViolationsModel object schema and returns its key.
         */
        public DriverViolationsModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DriverViolationsModel");
            this.violationIdColKey = addColumnDetails("violationId", "violationId", objectSchemaInfo);
            this.violationTitleColKey = addColumnDetails("violationTitle", "violationTitle", objectSchemaInfo);
            this.colorCodeColKey = addColumnDetails("colorCode", "colorCode", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.positionsColKey = addColumnDetails("positions", "positions", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DriverViolationsModelColumnInfo src1 = (DriverViolationsModelColumnInfo) src;
            final DriverViolationsModelColumnInfo dst1 = (DriverViolationsModelColumnInfo) dst;
            dst1.violationIdColKey = src1.violationIdColKey;
            dst1.violationTitleColKey = src1.violationTitleColKey;
            dst1.colorCodeColKey = src1.colorCodeColKey;
            dst1.scoreColKey = src1.scoreColKey;
            dst1.countColKey = src1.countColKey;
            dst1.positionsColKey = src1.positionsColKey;
        }
    }

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo. It describes the table
     * layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from the thread's object context in realm$injectObjectContext. Every getter and setter
     * reads its column key from here.
     */
    public DriverViolationsModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded-field list for this proxy.
     * It stays null until realm$injectObjectContext runs.
     */
    public ProxyState<DriverViolationsModel> proxyState;
    /**
     * Caches the list wrapper built on the first realmGet$positions call, so later calls return
     * that same RealmList instance.
     */
    public RealmList<RealmLatLng> positionsRealmList;

    /**
     * Marks construction as finished. From then on the setters skip the default-value branch and
     * write through the row after a validity check. proxyState must already be set when this body
     * runs.
     */
    public uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context that newProxyInstance prepared.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state in place, so the context is read at most once
        // per proxy.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DriverViolationsModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DriverViolationsModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$violationId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits. Values outside int
        // range therefore come back changed.
        return (int) proxyState.getRow$realm().getLong(columnInfo.violationIdColKey);
    }

    @Override
    public void realmSet$violationId(int value) {
        // While the object is still being built, a write counts as a default value. It lands in
        // the table only if the context accepted defaults; otherwise it is dropped without error.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The final true flags this as a default-value write at table level, addressed by the
            // row's object key.
            row$realm.getTable().setLong(columnInfo.violationIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Normal writes after construction need a valid, open realm, or checkIfValid throws before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.violationIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$violationTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.violationTitleColKey);
    }

    @Override
    public void realmSet$violationTitle(String value) {
        // Same construction rule as the integer setters. A null title becomes an explicit null
        // cell, which the schema allows because the string columns are not required.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.violationTitleColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.violationTitleColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored with setNull, not as a string, so the getter later returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.violationTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.violationTitleColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$colorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorCodeColKey);
    }

    @Override
    public void realmSet$colorCode(String value) {
        // Same construction and null handling as realmSet$violationTitle, applied to the colorCode
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.colorCodeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.colorCodeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorCodeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scoreColKey);
    }

    @Override
    public void realmSet$score(String value) {
        // score is a string column, so a score such as "85" is stored as text. The null and
        // default-value rules match the other string setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.scoreColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.scoreColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scoreColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$violationId. A stored 5 returns 5, while a stored 2^32 + 1
        // returns 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    @Override
    public void realmSet$count(int value) {
        // Same default-value logic as realmSet$violationId, applied to the count column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.countColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
    }

    /**
     * Builds a RealmList over the row's link list only on the first call and caches it. The
     * returned list is live, so it reflects later changes to the row.
     */
    @Override
    public RealmList<RealmLatLng> realmGet$positions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
            positionsRealmList = new RealmList<RealmLatLng>(RealmLatLng.class, osList, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * Replaces the row's link list with the given items. During construction an unmanaged list is
     * first rebuilt so that every unmanaged item is copied into the realm, and only managed
     * objects or nulls remain. Fields named in the exclude list are left untouched.
     */
    @Override
    public void realmSet$positions(RealmList<RealmLatLng> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            // A managed list already holds realm objects, so only unmanaged lists need rebuilding.
            // The cast to Realm assumes the proxy belongs to a Realm instance.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmLatLng> original = value;
                value = new RealmList<RealmLatLng>();
                for (RealmLatLng item : original) {
                    // Null entries and already-managed items are kept as they are. Any other item
                    // goes through copyToRealm, and the returned managed copy is added to the
                    // list.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and after the construction branch above. Either way, the
        // new list is written through the live row.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element must be a valid object belonging to this realm before its object
                // key is read. The cast to RealmObjectProxy needs a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Used when the lengths differ or value is null. For example, a 2-item input over a
            // 3-item stored list clears all 3 and appends 2. A null input leaves the stored list
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes DriverViolationsModel with six persisted properties and no computed ones. None of
     * the properties is a primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DriverViolationsModel", false, 6, 0);
        // The final true marks violationId as required, so it cannot be null. count is set up the
        // same way, while the three string columns pass false and accept null.
        builder.addPersistedProperty("", "violationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "violationTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "colorCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "score", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, true);
        // A list of links to rows of the RealmLatLng table. Its items are written as object keys,
        // never as embedded values.
        builder.addPersistedLinkProperty("", "positions", RealmFieldType.LIST, "RealmLatLng");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the realm's schema, so the column keys reflect the actual file.
     */
    public static DriverViolationsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DriverViolationsModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed proxy for an existing row. The fields are filled through the thread's
     * object context, not through constructor arguments.
     */
    public static uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the realm, the row and its column info. The false argument and the
        // empty exclusion list mean setter calls made during construction are not stored as
        // defaults.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DriverViolationsModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy obj = new uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy();
        // Cleared right after construction so that the next proxy built on this thread cannot pick
        // up this row's context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already a live proxy of a realm with the same path.
     * Otherwise it returns the proxy cached for this object, or a new copy.
     */
    public static DriverViolationsModel copyOrUpdate(Realm realm, DriverViolationsModelColumnInfo columnInfo, DriverViolationsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they come from the same file. They always go
        // on to the cache lookup or a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects tied to a realm on another thread are rejected with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created during this copy. An object
        // reachable twice in the graph is therefore copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DriverViolationsModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields through an OsObjectBuilder to create the row, then wraps it in a
     * proxy and caches it. After that it fills the positions list, reusing cached items or copying
     * new ones via the RealmLatLng proxy.
     */
    public static DriverViolationsModel copy(Realm realm, DriverViolationsModelColumnInfo columnInfo, DriverViolationsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DriverViolationsModel) cachedRealmObject;
        }

        // The flags passed to the builder apply to every field it writes. The update argument is
        // forwarded only to the RealmLatLng copies.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DriverViolationsModel.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.violationIdColKey, newObject.realmGet$violationId());
        builder.addString(columnInfo.violationTitleColKey, newObject.realmGet$violationTitle());
        builder.addString(columnInfo.colorCodeColKey, newObject.realmGet$colorCode());
        builder.addString(columnInfo.scoreColKey, newObject.realmGet$score());
        builder.addInteger(columnInfo.countColKey, newObject.realmGet$count());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmLatLng> positionsList = newObject.realmGet$positions();
        // A null source list leaves the new row's list empty. Otherwise each item is handled in
        // source order, so the stored order matches.
        if (positionsList != null) {
            RealmList<RealmLatLng> positionsRealmList = realmObjectCopy.realmGet$positions();
            // Starts from an empty list before appending, so only the source's items end up in the
            // row.
            positionsRealmList.clear();
            for (int i = 0; i < positionsList.size(); i++) {
                RealmLatLng positionsItem = positionsList.get(i);
                // Checks whether this point was already copied earlier in the same call. A point
                // listed twice becomes one RealmLatLng row linked twice.
                RealmLatLng cachepositions = (RealmLatLng) cache.get(positionsItem);
                if (cachepositions != null) {
                    positionsRealmList.add(cachepositions);
                } else {
                    positionsRealmList.add(uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.RealmLatLngColumnInfo) realm.getSchema().getColumnInfo(RealmLatLng.class), positionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fast path that writes columns through native table calls without building proxies, and
     * returns the new row's object key. Null strings are skipped, so those cells keep the new
     * row's initial values.
     */
    public static long insert(Realm realm, DriverViolationsModel object, Map<RealmModel, Long> cache) {
        // A live, non-frozen proxy from the same realm path already has a row, and its existing
        // key is returned without inserting anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DriverViolationsModel.class);
        long tableNativePtr = table.getNativePtr();
        DriverViolationsModelColumnInfo columnInfo = (DriverViolationsModelColumnInfo) realm.getSchema().getColumnInfo(DriverViolationsModel.class);
        // The row is created before any field is set. Its key is cached right away, so list items
        // that refer back to this object resolve to it.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.violationIdColKey, objKey, object.realmGet$violationId(), false);
        String realmGet$violationTitle = object.realmGet$violationTitle();
        if (realmGet$violationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.violationTitleColKey, objKey, realmGet$violationTitle, false);
        }
        String realmGet$colorCode = object.realmGet$colorCode();
        if (realmGet$colorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorCodeColKey, objKey, realmGet$colorCode, false);
        }
        String realmGet$score = object.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, object.realmGet$count(), false);
        RealmList<RealmLatLng> positionsList = object.realmGet$positions();
        if (positionsList != null) {
            // Links are appended by object key. Cached points reuse their key; other points are
            // inserted first by the RealmLatLng proxy.
            OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
            for (RealmLatLng positionsItem : positionsList) {
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insert(realm, positionsItem, cache);
                }
                positionsOsList.addRow(cacheItemIndexpositions);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The column info and native table pointer are resolved once for the
     * whole batch, and the cache is shared by all objects in it.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DriverViolationsModel.class);
        long tableNativePtr = table.getNativePtr();
        DriverViolationsModelColumnInfo columnInfo = (DriverViolationsModelColumnInfo) realm.getSchema().getColumnInfo(DriverViolationsModel.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // An object already present in the cache, for instance one listed twice by the
            // iterator, is stored only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-realm proxies contribute their existing key to the cache, so later objects that
            // link to them point at the existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object must implement the DriverViolationsModel proxy interface, because every
            // field below is read through that cast.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.violationIdColKey, objKey, ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$violationId(), false);
            String realmGet$violationTitle = ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$violationTitle();
            if (realmGet$violationTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.violationTitleColKey, objKey, realmGet$violationTitle, false);
            }
            String realmGet$colorCode = ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$colorCode();
            if (realmGet$colorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorCodeColKey, objKey, realmGet$colorCode, false);
            }
            String realmGet$score = ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$count(), false);
            RealmList<RealmLatLng> positionsList = ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$positions();
            if (positionsList != null) {
                OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
                for (RealmLatLng positionsItem : positionsList) {
                    Long cacheItemIndexpositions = cache.get(positionsItem);
                    if (cacheItemIndexpositions == null) {
                        cacheItemIndexpositions = uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insert(realm, positionsItem, cache);
                    }
                    positionsOsList.addRow(cacheItemIndexpositions);
                }
            }
        }
    }

    /**
     * Like insert, but null strings are written as explicit nulls and the link list is rewritten
     * by position. A new row is always created here for objects not already in this realm.
     */
    public static long insertOrUpdate(Realm realm, DriverViolationsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DriverViolationsModel.class);
        long tableNativePtr = table.getNativePtr();
        DriverViolationsModelColumnInfo columnInfo = (DriverViolationsModelColumnInfo) realm.getSchema().getColumnInfo(DriverViolationsModel.class);
        // The row is created and cached before its links are resolved, just as in insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.violationIdColKey, objKey, object.realmGet$violationId(), false);
        String realmGet$violationTitle = object.realmGet$violationTitle();
        // Writing null explicitly means every column ends up set from the source object, whether
        // or not it holds a value.
        if (realmGet$violationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.violationTitleColKey, objKey, realmGet$violationTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.violationTitleColKey, objKey, false);
        }
        String realmGet$colorCode = object.realmGet$colorCode();
        if (realmGet$colorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorCodeColKey, objKey, realmGet$colorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorCodeColKey, objKey, false);
        }
        String realmGet$score = object.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, object.realmGet$count(), false);
        // The list is opened before the source list is read, so its current size can be compared
        // with the source's size.
        OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
        RealmList<RealmLatLng> positionsList = object.realmGet$positions();
        // On the freshly created row this list starts empty. The equal-length branch therefore
        // runs only for an empty source list, in which case it loops zero times.
        if (positionsList != null && positionsList.size() == positionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = positionsList.size();
            for (int i = 0; i < objects; i++) {
                RealmLatLng positionsItem = positionsList.get(i);
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                }
                positionsOsList.setRow(i, cacheItemIndexpositions);
            }
        } else {
            // A null source list leaves the stored list empty after removeAll. Otherwise each
            // point is resolved through the cache or through RealmLatLng insertOrUpdate and then
            // appended.
            positionsOsList.removeAll();
            if (positionsList != null) {
                for (RealmLatLng positionsItem : positionsList) {
                    Long cacheItemIndexpositions = cache.get(positionsItem);
                    if (cacheItemIndexpositions == null) {
                        cacheItemIndexpositions = uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                    }
                    positionsOsList.addRow(cacheItemIndexpositions);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk insertOrUpdate with one cache shared across the batch. It follows the same per-object
     * steps as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DriverViolationsModel.class);
        long tableNativePtr = table.getNativePtr();
        DriverViolationsModelColumnInfo columnInfo = (DriverViolationsModelColumnInfo) realm.getSchema().getColumnInfo(DriverViolationsModel.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Repeated objects in the iterator are written only once, and the second occurrence is
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.violationIdColKey, objKey, ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$violationId(), false);
            String realmGet$violationTitle = ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$violationTitle();
            if (realmGet$violationTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.violationTitleColKey, objKey, realmGet$violationTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.violationTitleColKey, objKey, false);
            }
            String realmGet$colorCode = ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$colorCode();
            if (realmGet$colorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorCodeColKey, objKey, realmGet$colorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorCodeColKey, objKey, false);
            }
            String realmGet$score = ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$count(), false);
            OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
            RealmList<RealmLatLng> positionsList = ((uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) object).realmGet$positions();
            // A new row has an empty list, so only an empty source list takes this branch.
            // Non-empty lists are cleared and re-appended below.
            if (positionsList != null && positionsList.size() == positionsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = positionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmLatLng positionsItem = positionsList.get(i);
                    Long cacheItemIndexpositions = cache.get(positionsItem);
                    if (cacheItemIndexpositions == null) {
                        cacheItemIndexpositions = uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                    }
                    positionsOsList.setRow(i, cacheItemIndexpositions);
                }
            } else {
                positionsOsList.removeAll();
                if (positionsList != null) {
                    for (RealmLatLng positionsItem : positionsList) {
                        Long cacheItemIndexpositions = cache.get(positionsItem);
                        if (cacheItemIndexpositions == null) {
                            cacheItemIndexpositions = uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                        }
                        positionsOsList.addRow(cacheItemIndexpositions);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, descending into linked points until maxDepth
     * is reached. The cache records the shallowest depth at which each object has been copied.
     */
    public static DriverViolationsModel createDetachedCopy(DriverViolationsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or the input is null. Callers then see null
        // in the parent's field or list slot.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DriverViolationsModel standaloneObject;
        // The first visit creates the standalone object and caches it with this depth before
        // recursing, so cycles resolve to the same copy.
        if (cachedObject == null) {
            standaloneObject = new DriverViolationsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was already copied at this depth or a shallower one, its subgraph
                // is at least as complete, so the cached copy is returned as is.
                return (DriverViolationsModel) cachedObject.object;
            }
            standaloneObject = (DriverViolationsModel) cachedObject.object;
            // Reset min. depth in case the cached object was created for nested lists. This is necessary to ensure that
            // the entire object graph is copied in case the same object is encountered at a lower level where it
            // needs the entire sub graph.
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface standaloneObjectProxy = (uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) standaloneObject;
        uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface realmObjectProxy = (uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface) realmObject;
        standaloneObjectProxy.realmSet$violationId(realmObjectProxy.realmGet$violationId());
        standaloneObjectProxy.realmSet$violationTitle(realmObjectProxy.realmGet$violationTitle());
        standaloneObjectProxy.realmSet$colorCode(realmObjectProxy.realmGet$colorCode());
        standaloneObjectProxy.realmSet$score(realmObjectProxy.realmGet$score());
        standaloneObjectProxy.realmSet$count(realmObjectProxy.realmGet$count());

        // Deep copy of positions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty. For example, with
            // maxDepth 0 the copy has scalars but null positions.
            standaloneObjectProxy.realmSet$positions(null);
        } else {
            RealmList<RealmLatLng> managedpositionsList = realmObjectProxy.realmGet$positions();
            RealmList<RealmLatLng> standalonepositionsList = new RealmList<RealmLatLng>();
            // The standalone list is attached before it is filled, and items are added in the
            // managed list's order.
            standaloneObjectProxy.realmSet$positions(standalonepositionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpositionsList.size();
            for (int i = 0; i < size; i++) {
                // Each point is copied one level deeper. With currentDepth 0 and maxDepth 1, the
                // points are copied at depth 1.
                RealmLatLng item = uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
                standalonepositionsList.add(item);
            }
        }

        return standaloneObject;
    }

    @Override
    public String toString() {
        // A deleted row or a closed realm yields this fixed text instead of throwing from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as DriverViolationsModel =
        // proxy[{violationId:5},{violationTitle:null},...,{positions:RealmList<RealmLatLng>[2]}],
        // which shows the list only as its size.
        StringBuilder stringBuilder = new StringBuilder("DriverViolationsModel = proxy[");
        stringBuilder.append("{violationId:");
        stringBuilder.append(realmGet$violationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{violationTitle:");
        stringBuilder.append(realmGet$violationTitle() != null ? realmGet$violationTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorCode:");
        stringBuilder.append(realmGet$colorCode() != null ? realmGet$colorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positions:");
        stringBuilder.append("RealmList<RealmLatLng>[").append(realmGet$positions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers and other proxies access to this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the realm path, the table name and the row's object key, so two
     * proxies of the same row hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Key 5 contributes 5,
        // and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal, so an unmanaged
        // DriverViolationsModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy aDriverViolationsModel = (uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy)o;

        // The other object's realm is read through the proxy interface. Both sides must have their
        // proxy state set.
        BaseRealm otherRealm = ((RealmObjectProxy)o).realmGet$proxyState().getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies that read different versions of the same file are also unequal, even for the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // The realm, freeze state and version have already matched at this point. Equality now
        // depends only on the table name and object key.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDriverViolationsModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDriverViolationsModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
