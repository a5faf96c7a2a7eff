/*
 * Binds the ISVideoModel entity to one row of a Realm table, with each getter and setter reading
 * or writing a column through the row held in proxyState, by column keys that
 * ISVideoModelColumnInfo resolves once per schema. The static methods move whole objects between
 * the unmanaged and managed states. copyOrUpdate and copy build a managed copy through
 * OsObjectBuilder, insert and insertOrUpdate write straight to the native table and return object
 * keys, and createDetachedCopy builds an unmanaged ISVideoModel down to a chosen depth. Each of
 * them threads an identity cache map through the work, so an object reached twice is handled once,
 * and hands list elements to the SubtitleModel proxy. A proxy gets its realm, row and column info
 * from the thread-local BaseRealm.objectContext, which newProxyInstance fills just before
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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISVideoModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.SubtitleModel;

/**
 * Subclass of ISVideoModel whose accessors are overridden to go through proxyState, so a managed
 * instance reads and writes the stored row instead of the superclass fields; the only value it
 * keeps itself is the cached subtitle list wrapper.
 */
public class uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy extends ISVideoModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted properties, looked up by property name
     * in the opened schema, so no accessor depends on a fixed column position.
     */
    public static final class ISVideoModelColumnInfo extends ColumnInfo {
        public long StatementColKey;
        public long preSignedStatementColKey;
        public long videoStatusColKey;
        public long downloadedVideoPathColKey;
        public long downloadedVideoSubtitlePathColKey;
        public long isVideoDownloadingColKey;
        public long moduleIDColKey;
        public long subtitleModelsColKey;

        public ISVideoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 is the number of columns registered below; a property added to the class needs
            // this count, a new addColumnDetails line, a copy line and a schema line changed
            // together.
            super(8);
            // The class name looked up here must match the one declared in
            // createExpectedObjectSchemaInfo, or the keys below cannot be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ISVideoModel");
            // Each property passes the same string as its Java name and its column name, so no
            // property is renamed in the file.
            this.StatementColKey = addColumnDetails("Statement", "Statement", objectSchemaInfo);
            this.preSignedStatementColKey = addColumnDetails("preSignedStatement", "preSignedStatement", objectSchemaInfo);
            this.videoStatusColKey = addColumnDetails("videoStatus", "videoStatus", objectSchemaInfo);
            this.downloadedVideoPathColKey = addColumnDetails("downloadedVideoPath", "downloadedVideoPath", objectSchemaInfo);
            this.downloadedVideoSubtitlePathColKey = addColumnDetails("downloadedVideoSubtitlePath", "downloadedVideoSubtitlePath", objectSchemaInfo);
            this.isVideoDownloadingColKey = addColumnDetails("isVideoDownloading", "isVideoDownloading", objectSchemaInfo);
            this.moduleIDColKey = addColumnDetails("moduleID", "moduleID", objectSchemaInfo);
            // subtitleModels is the link-list column; its key feeds getModelList in the accessors
            // and the OsList constructions in the insert methods.
            this.subtitleModelsColKey = addColumnDetails("subtitleModels", "subtitleModels", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ISVideoModelColumnInfo src = (ISVideoModelColumnInfo) rawSrc;
            final ISVideoModelColumnInfo dst = (ISVideoModelColumnInfo) rawDst;
            dst.StatementColKey = src.StatementColKey;
            dst.preSignedStatementColKey = src.preSignedStatementColKey;
            dst.videoStatusColKey = src.videoStatusColKey;
            dst.downloadedVideoPathColKey = src.downloadedVideoPathColKey;
            dst.downloadedVideoSubtitlePathColKey = src.downloadedVideoSubtitlePathColKey;
            dst.isVideoDownloadingColKey = src.isVideoDownloadingColKey;
            dst.moduleIDColKey = src.moduleIDColKey;
            dst.subtitleModelsColKey = src.subtitleModelsColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy, taken from the object context during injection; every accessor
     * dereferences it, so it must be set before any getter or setter runs.
     */
    public ISVideoModelColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded field names; it is null until
     * realm$injectObjectContext fills it, and that null is what the injection guard tests.
     */
    public ProxyState<ISVideoModel> proxyState;
    /**
     * Wrapper around the row's link list, built on the first realmGet$subtitleModels call and
     * returned on every later one; the setter edits the same underlying OsList and does not
     * replace it.
     */
    public RealmList<SubtitleModel> subtitleModelsRealmList;

    public uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy() {
        // proxyState has no initializer here, so it must already hold the injected state when this
        // line runs; marking construction finished ends the phase in which setters take their
        // isUnderConstruction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Running the body only while proxyState is null keeps a second call from rebinding this
        // proxy to whatever row the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The per-thread context is the slot newProxyInstance fills with realm, row and column
        // info right before calling the constructor; the constructor itself takes no arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ISVideoModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISVideoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called while the object is still under construction
        // write to the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are consulted only by realmSet$subtitleModels.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$Statement() {
        // The realm is validated before the row is read; there is no fallback to a stored field,
        // and an unset optional column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.StatementColKey);
    }

    /**
     * Has two paths: while under construction it writes through the table by object key, and only
     * when default values are accepted; afterwards it validates the realm and writes through the
     * row. A null value clears the column, which the schema declares optional.
     */
    public void realmSet$Statement(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, a write made during construction is
            // discarded and the stored value stays as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.StatementColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.StatementColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the acceptDefaultValue flag no longer matters; every call validates
        // the realm and then writes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.StatementColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.StatementColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$preSignedStatement() {
        // Read path for preSignedStatement, the same as for Statement: validate the realm, then
        // read the column by its key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.preSignedStatementColKey);
    }

    /**
     * Same construction-time and normal split as realmSet$Statement, applied to the
     * preSignedStatement column.
     */
    public void realmSet$preSignedStatement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preSignedStatementColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.preSignedStatementColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preSignedStatementColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.preSignedStatementColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$videoStatus() {
        // videoStatus is an optional string column, so a row that never had it written returns
        // null here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoStatusColKey);
    }

    /**
     * The same two-path write as the other string setters, keyed by videoStatusColKey; null
     * becomes setNull instead of an empty string.
     */
    public void realmSet$videoStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.videoStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoStatusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoStatusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$downloadedVideoPath() {
        // Returns whatever string is stored for downloadedVideoPath, or null when the column is
        // unset.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadedVideoPathColKey);
    }

    /**
     * Writes downloadedVideoPath through the table during construction and through the row
     * afterwards, with null clearing the column.
     */
    public void realmSet$downloadedVideoPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadedVideoPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.downloadedVideoPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadedVideoPathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.downloadedVideoPathColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$downloadedVideoSubtitlePath() {
        // Reads the subtitle path column after the same realm validation every getter performs.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadedVideoSubtitlePathColKey);
    }

    /**
     * Stores or clears downloadedVideoSubtitlePath, with construction-time writes dropped when
     * default values are not accepted.
     */
    public void realmSet$downloadedVideoSubtitlePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadedVideoSubtitlePathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.downloadedVideoSubtitlePathColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadedVideoSubtitlePathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.downloadedVideoSubtitlePathColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isVideoDownloading() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required, so getBoolean always has a value to return and there is
        // no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVideoDownloadingColKey);
    }

    /**
     * A primitive boolean cannot be null, so this setter has no setNull branch in either path.
     */
    public void realmSet$isVideoDownloading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVideoDownloadingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVideoDownloadingColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$moduleID() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads moduleID as a plain optional string column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moduleIDColKey);
    }

    /**
     * Stores or clears moduleID through the same construction-time and normal paths as the other
     * string setters.
     */
    public void realmSet$moduleID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moduleIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.moduleIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moduleIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.moduleIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SubtitleModel> realmGet$subtitleModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subtitleModelsRealmList != null) {
            return subtitleModelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subtitleModelsColKey);
            subtitleModelsRealmList = new RealmList<SubtitleModel>(SubtitleModel.class, osList, proxyState.getRealm$realm());
            return subtitleModelsRealmList;
        }
    }

    /**
     * Makes the row's link list hold exactly the elements of value, in order; a null value leaves
     * the list empty.
     */
    public void realmSet$subtitleModels(RealmList<SubtitleModel> value) {
        // During construction an unmanaged list is rebuilt with each unmanaged element copied in
        // through copyToRealm, because the link list can only hold objects that already have rows
        // in this realm; null elements and managed elements are kept unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude set keeps its stored links untouched during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("subtitleModels")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SubtitleModel> original = value;
                value = new RealmList<SubtitleModel>();
                for (SubtitleModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subtitleModelsColKey);
        // With equal sizes each slot is overwritten in place, with no clear; a stored list of 3
        // links and a 3-element value give three setRow calls and no removeAll.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SubtitleModel linkedObject = value.get(i);
                // Each element is checked through proxyState before its object key is read through
                // the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null value, clear the list first: 2 stored links and a
            // 5-element value give removeAll and then five addRow calls, while null stops right
            // after the clear.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SubtitleModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the shape the file must have for this class. 8 and 0 are the counts of persisted
     * and computed properties: seven scalar properties plus the one link list. In each scalar call
     * the last three flags mark primary key, indexed and required, so nothing is a key or indexed,
     * every string may be null, and only isVideoDownloading is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ISVideoModel", false, 8, 0);
        builder.addPersistedProperty("", "Statement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "preSignedStatement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "downloadedVideoPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "downloadedVideoSubtitlePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isVideoDownloading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "moduleID", RealmFieldType.STRING, false, false, false);
        // The link target is named by its schema class name, so SubtitleModel must be part of the
        // same schema.
        builder.addPersistedLinkProperty("", "subtitleModels", RealmFieldType.LIST, "SubtitleModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys against the given schema on every call; nothing is cached
     * here.
     */
    public static ISVideoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ISVideoModelColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(ISVideoModel.class),
                false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live proxy of a realm with the same path, returns
     * the earlier copy when object is already in cache, and otherwise makes a new managed copy;
     * update is only passed on to copy and the SubtitleModel calls.
     */
    public static ISVideoModel copyOrUpdate(Realm realm, ISVideoModelColumnInfo columnInfo, ISVideoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip these checks and always go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object owned by a realm on another thread is rejected with
            // IllegalArgumentException instead of being read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // On the same thread but at a different file path, the object falls through and is
            // copied into this realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ISVideoModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with the seven scalar columns in one OsObjectBuilder call, wraps it in a
     * proxy, records that proxy in cache, and only then fills subtitleModels; any later lookup of
     * newObject during the nested SubtitleModel copies finds this copy instead of creating a
     * second one.
     */
    public static ISVideoModel copy(Realm realm, ISVideoModelColumnInfo columnInfo, ISVideoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISVideoModel) cachedRealmObject;
        }

        Table table = realm.getTable(ISVideoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.StatementColKey, newObject.realmGet$Statement());
        builder.addString(columnInfo.preSignedStatementColKey, newObject.realmGet$preSignedStatement());
        builder.addString(columnInfo.videoStatusColKey, newObject.realmGet$videoStatus());
        builder.addString(columnInfo.downloadedVideoPathColKey, newObject.realmGet$downloadedVideoPath());
        builder.addString(columnInfo.downloadedVideoSubtitlePathColKey, newObject.realmGet$downloadedVideoSubtitlePath());
        builder.addBoolean(columnInfo.isVideoDownloadingColKey, newObject.realmGet$isVideoDownloading());
        builder.addString(columnInfo.moduleIDColKey, newObject.realmGet$moduleID());

        // Create the underlying object and cache it before setting any object/objectlist references
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<SubtitleModel> subtitleModelsList = newObject.realmGet$subtitleModels();
        if (subtitleModelsList != null) {
            // The new row's list is cleared and then filled in source order, each element taken
            // from cache when present or else copied through the SubtitleModel proxy's
            // copyOrUpdate; a null source list leaves the list empty.
            RealmList<SubtitleModel> subtitleModelsRealmList = realmObjectCopy.realmGet$subtitleModels();
            subtitleModelsRealmList.clear();
            for (int i = 0; i < subtitleModelsList.size(); i++) {
                SubtitleModel subtitleModelsItem = subtitleModelsList.get(i);
                SubtitleModel cacheitem = (SubtitleModel) cache.get(subtitleModelsItem);
                if (cacheitem != null) {
                    subtitleModelsRealmList.add(cacheitem);
                } else {
                    subtitleModelsRealmList.add(uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.SubtitleModelColumnInfo) realm.getSchema().getColumnInfo(SubtitleModel.class), subtitleModelsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through the native table pointer without building a proxy and
     * returns the new object key. An object that is already a live proxy of a realm with the same
     * path is not written again, and its existing key is returned. Null strings are skipped, so
     * those columns keep the new row's initial value.
     */
    public static long insert(Realm realm, ISVideoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ISVideoModel.class);
        long tableNativePtr = table.getNativePtr();
        ISVideoModelColumnInfo columnInfo = (ISVideoModelColumnInfo) realm.getSchema().getColumnInfo(ISVideoModel.class);
        long objKey = OsObject.createRow(table);
        // The key is put in cache before the list is filled, so nested inserts that reach this
        // object again get this key instead of a new row.
        cache.put(object, objKey);
        String realmGet$Statement = object.realmGet$Statement();
        if (realmGet$Statement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StatementColKey, objKey, realmGet$Statement, false);
        }
        String realmGet$preSignedStatement = object.realmGet$preSignedStatement();
        if (realmGet$preSignedStatement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preSignedStatementColKey, objKey, realmGet$preSignedStatement, false);
        }
        String realmGet$videoStatus = object.realmGet$videoStatus();
        if (realmGet$videoStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoStatusColKey, objKey, realmGet$videoStatus, false);
        }
        String realmGet$downloadedVideoPath = object.realmGet$downloadedVideoPath();
        if (realmGet$downloadedVideoPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoPathColKey, objKey, realmGet$downloadedVideoPath, false);
        }
        String realmGet$downloadedVideoSubtitlePath = object.realmGet$downloadedVideoSubtitlePath();
        if (realmGet$downloadedVideoSubtitlePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoSubtitlePathColKey, objKey, realmGet$downloadedVideoSubtitlePath, false);
        }
        // The required boolean column is always written, with no null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoDownloadingColKey, objKey, object.realmGet$isVideoDownloading(), false);
        String realmGet$moduleID = object.realmGet$moduleID();
        if (realmGet$moduleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleIDColKey, objKey, realmGet$moduleID, false);
        }

        RealmList<SubtitleModel> subtitleModelsList = object.realmGet$subtitleModels();
        if (subtitleModelsList != null) {
            // Every list element adds one link; an element already in cache adds its recorded key
            // and is not inserted again.
            OsList subtitleModelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subtitleModelsColKey);
            for (SubtitleModel subtitleModelsItem : subtitleModelsList) {
                Long cacheItemIndexSubtitleModels = cache.get(subtitleModelsItem);
                if (cacheItemIndexSubtitleModels == null) {
                    cacheItemIndexSubtitleModels = uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insert(realm, subtitleModelsItem, cache);
                }
                subtitleModelsOsList.addRow(cacheItemIndexSubtitleModels);
            }
        }

        return objKey;
    }

    /**
     * Does the same per-object writing as the single insert, with table, pointer and column info
     * fetched once for the whole iterator; objects already in cache are skipped, and live
     * same-path objects are recorded in cache with their existing key instead of being returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISVideoModel.class);
        long tableNativePtr = table.getNativePtr();
        ISVideoModelColumnInfo columnInfo = (ISVideoModelColumnInfo) realm.getSchema().getColumnInfo(ISVideoModel.class);
        ISVideoModel object = null;
        while (objects.hasNext()) {
            // Each element must be an ISVideoModel, or this cast throws ClassCastException partway
            // through the batch and leaves the rows already written in place.
            object = (ISVideoModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$Statement = object.realmGet$Statement();
            if (realmGet$Statement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.StatementColKey, objKey, realmGet$Statement, false);
            }
            String realmGet$preSignedStatement = object.realmGet$preSignedStatement();
            if (realmGet$preSignedStatement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preSignedStatementColKey, objKey, realmGet$preSignedStatement, false);
            }
            String realmGet$videoStatus = object.realmGet$videoStatus();
            if (realmGet$videoStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoStatusColKey, objKey, realmGet$videoStatus, false);
            }
            String realmGet$downloadedVideoPath = object.realmGet$downloadedVideoPath();
            if (realmGet$downloadedVideoPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoPathColKey, objKey, realmGet$downloadedVideoPath, false);
            }
            String realmGet$downloadedVideoSubtitlePath = object.realmGet$downloadedVideoSubtitlePath();
            if (realmGet$downloadedVideoSubtitlePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoSubtitlePathColKey, objKey, realmGet$downloadedVideoSubtitlePath, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoDownloadingColKey, objKey, object.realmGet$isVideoDownloading(), false);
            String realmGet$moduleID = object.realmGet$moduleID();
            if (realmGet$moduleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moduleIDColKey, objKey, realmGet$moduleID, false);
            }

            RealmList<SubtitleModel> subtitleModelsList = object.realmGet$subtitleModels();
            if (subtitleModelsList != null) {
                OsList subtitleModelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subtitleModelsColKey);
                for (SubtitleModel subtitleModelsItem : subtitleModelsList) {
                    Long cacheItemIndexSubtitleModels = cache.get(subtitleModelsItem);
                    if (cacheItemIndexSubtitleModels == null) {
                        cacheItemIndexSubtitleModels = uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insert(realm, subtitleModelsItem, cache);
                    }
                    subtitleModelsOsList.addRow(cacheItemIndexSubtitleModels);
                }
            }

        }
    }

    /**
     * Unlike insert, a null string is written as an explicit null and list elements go through the
     * SubtitleModel proxy's insertOrUpdate. The class has no primary key, so a new row is created
     * on every call and no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, ISVideoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ISVideoModel.class);
        long tableNativePtr = table.getNativePtr();
        ISVideoModelColumnInfo columnInfo = (ISVideoModelColumnInfo) realm.getSchema().getColumnInfo(ISVideoModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$Statement = object.realmGet$Statement();
        if (realmGet$Statement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StatementColKey, objKey, realmGet$Statement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.StatementColKey, objKey, false);
        }
        String realmGet$preSignedStatement = object.realmGet$preSignedStatement();
        if (realmGet$preSignedStatement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preSignedStatementColKey, objKey, realmGet$preSignedStatement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preSignedStatementColKey, objKey, false);
        }
        String realmGet$videoStatus = object.realmGet$videoStatus();
        if (realmGet$videoStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoStatusColKey, objKey, realmGet$videoStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoStatusColKey, objKey, false);
        }
        String realmGet$downloadedVideoPath = object.realmGet$downloadedVideoPath();
        if (realmGet$downloadedVideoPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoPathColKey, objKey, realmGet$downloadedVideoPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadedVideoPathColKey, objKey, false);
        }
        String realmGet$downloadedVideoSubtitlePath = object.realmGet$downloadedVideoSubtitlePath();
        if (realmGet$downloadedVideoSubtitlePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoSubtitlePathColKey, objKey, realmGet$downloadedVideoSubtitlePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadedVideoSubtitlePathColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoDownloadingColKey, objKey, object.realmGet$isVideoDownloading(), false);
        String realmGet$moduleID = object.realmGet$moduleID();
        if (realmGet$moduleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleIDColKey, objKey, realmGet$moduleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moduleIDColKey, objKey, false);
        }

        // The list is bound before the source is read so its size can be compared; a freshly
        // created row starts with an empty list, so the setRow branch runs only for an empty
        // source, and a 3-element source takes removeAll and then three addRow calls.
        OsList subtitleModelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subtitleModelsColKey);
        RealmList<SubtitleModel> subtitleModelsList = object.realmGet$subtitleModels();
        if (subtitleModelsList != null && subtitleModelsList.size() == subtitleModelsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = subtitleModelsList.size();
            for (int i = 0; i < objects; i++) {
                SubtitleModel subtitleModelsItem = subtitleModelsList.get(i);
                Long cacheItemIndexSubtitleModels = cache.get(subtitleModelsItem);
                if (cacheItemIndexSubtitleModels == null) {
                    cacheItemIndexSubtitleModels = uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insertOrUpdate(realm, subtitleModelsItem, cache);
                }
                subtitleModelsOsList.setRow(i, cacheItemIndexSubtitleModels);
            }
        } else {
            subtitleModelsOsList.removeAll();
            if (subtitleModelsList != null) {
                for (SubtitleModel subtitleModelsItem : subtitleModelsList) {
                    Long cacheItemIndexSubtitleModels = cache.get(subtitleModelsItem);
                    if (cacheItemIndexSubtitleModels == null) {
                        cacheItemIndexSubtitleModels = uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insertOrUpdate(realm, subtitleModelsItem, cache);
                    }
                    subtitleModelsOsList.addRow(cacheItemIndexSubtitleModels);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip-if-cached and same-path shortcuts as the
     * batch insert and the same explicit nulls and list handling as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISVideoModel.class);
        long tableNativePtr = table.getNativePtr();
        ISVideoModelColumnInfo columnInfo = (ISVideoModelColumnInfo) realm.getSchema().getColumnInfo(ISVideoModel.class);
        ISVideoModel object = null;
        while (objects.hasNext()) {
            // Non-ISVideoModel elements throw ClassCastException here, after earlier objects in
            // the batch have already been written.
            object = (ISVideoModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$Statement = object.realmGet$Statement();
            if (realmGet$Statement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.StatementColKey, objKey, realmGet$Statement, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.StatementColKey, objKey, false);
            }
            String realmGet$preSignedStatement = object.realmGet$preSignedStatement();
            if (realmGet$preSignedStatement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preSignedStatementColKey, objKey, realmGet$preSignedStatement, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.preSignedStatementColKey, objKey, false);
            }
            String realmGet$videoStatus = object.realmGet$videoStatus();
            if (realmGet$videoStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoStatusColKey, objKey, realmGet$videoStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoStatusColKey, objKey, false);
            }
            String realmGet$downloadedVideoPath = object.realmGet$downloadedVideoPath();
            if (realmGet$downloadedVideoPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoPathColKey, objKey, realmGet$downloadedVideoPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadedVideoPathColKey, objKey, false);
            }
            String realmGet$downloadedVideoSubtitlePath = object.realmGet$downloadedVideoSubtitlePath();
            if (realmGet$downloadedVideoSubtitlePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoSubtitlePathColKey, objKey, realmGet$downloadedVideoSubtitlePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadedVideoSubtitlePathColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoDownloadingColKey, objKey, object.realmGet$isVideoDownloading(), false);
            String realmGet$moduleID = object.realmGet$moduleID();
            if (realmGet$moduleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moduleIDColKey, objKey, realmGet$moduleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.moduleIDColKey, objKey, false);
            }

            // As in the single form, the new row's list starts empty, so only an empty source list
            // reaches the setRow loop.
            OsList subtitleModelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subtitleModelsColKey);
            RealmList<SubtitleModel> subtitleModelsList = object.realmGet$subtitleModels();
            if (subtitleModelsList != null && subtitleModelsList.size() == subtitleModelsOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectCount = subtitleModelsList.size();
                for (int i = 0; i < objectCount; i++) {
                    SubtitleModel subtitleModelsItem = subtitleModelsList.get(i);
                    Long cacheItemIndexSubtitleModels = cache.get(subtitleModelsItem);
                    if (cacheItemIndexSubtitleModels == null) {
                        cacheItemIndexSubtitleModels = uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insertOrUpdate(realm, subtitleModelsItem, cache);
                    }
                    subtitleModelsOsList.setRow(i, cacheItemIndexSubtitleModels);
                }
            } else {
                subtitleModelsOsList.removeAll();
                if (subtitleModelsList != null) {
                    for (SubtitleModel subtitleModelsItem : subtitleModelsList) {
                        Long cacheItemIndexSubtitleModels = cache.get(subtitleModelsItem);
                        if (cacheItemIndexSubtitleModels == null) {
                            cacheItemIndexSubtitleModels = uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insertOrUpdate(realm, subtitleModelsItem, cache);
                        }
                        subtitleModelsOsList.addRow(cacheItemIndexSubtitleModels);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged ISVideoModel from a managed one, copying the scalar fields at every
     * depth and the subtitle list only while currentDepth is below maxDepth; it returns null past
     * maxDepth or for null input. With maxDepth 1, the top object at depth 0 gets a full list, and
     * each SubtitleModel in it is detached at depth 1.
     */
    public static ISVideoModel createDetachedCopy(ISVideoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ISVideoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ISVideoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ISVideoModel)cachedObject.object;
            }
            unmanagedObject = (ISVideoModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy; an unmanaged ISVideoModel makes this cast throw
        // ClassCastException.
        ProxyState realmObjectProxyState = ((RealmObjectProxy) realmObject).realmGet$proxyState();
        Realm realm = (Realm) realmObjectProxyState.getRealm$realm();
        unmanagedObject.realmSet$Statement(realmObject.realmGet$Statement());
        unmanagedObject.realmSet$preSignedStatement(realmObject.realmGet$preSignedStatement());
        unmanagedObject.realmSet$videoStatus(realmObject.realmGet$videoStatus());
        unmanagedObject.realmSet$downloadedVideoPath(realmObject.realmGet$downloadedVideoPath());
        unmanagedObject.realmSet$downloadedVideoSubtitlePath(realmObject.realmGet$downloadedVideoSubtitlePath());
        unmanagedObject.realmSet$isVideoDownloading(realmObject.realmGet$isVideoDownloading());
        unmanagedObject.realmSet$moduleID(realmObject.realmGet$moduleID());

        // Deep copy of subtitleModels
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than left empty, so a caller can
            // tell a cut-off list from one that was really empty.
            unmanagedObject.realmSet$subtitleModels(null);
        } else {
            RealmList<SubtitleModel> managedsubtitleModelsList = realmObject.realmGet$subtitleModels();
            RealmList<SubtitleModel> unmanagedsubtitleModelsList = new RealmList<SubtitleModel>();
            // The empty list is attached before its elements are detached, so the nested calls
            // fill a list that is already in place.
            unmanagedObject.realmSet$subtitleModels(unmanagedsubtitleModelsList);
            int nextDepth = currentDepth + 1;
            int size = managedsubtitleModelsList.size();
            for (int i = 0; i < size; i++) {
                SubtitleModel item = uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.createDetachedCopy(managedsubtitleModelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubtitleModelsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of letting the getters
        // below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ISVideoModel = proxy[");
        stringBuilder.append("{Statement:");
        stringBuilder.append(realmGet$Statement() != null ? realmGet$Statement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preSignedStatement:");
        stringBuilder.append(realmGet$preSignedStatement() != null ? realmGet$preSignedStatement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoStatus:");
        stringBuilder.append(realmGet$videoStatus() != null ? realmGet$videoStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedVideoPath:");
        stringBuilder.append(realmGet$downloadedVideoPath() != null ? realmGet$downloadedVideoPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedVideoSubtitlePath:");
        stringBuilder.append(realmGet$downloadedVideoSubtitlePath() != null ? realmGet$downloadedVideoSubtitlePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVideoDownloading:");
        stringBuilder.append(realmGet$isVideoDownloading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moduleID:");
        stringBuilder.append(realmGet$moduleID() != null ? realmGet$moduleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitleModels:");
        // Only the list size is printed, not its elements, so printing does not walk into linked
        // SubtitleModel objects.
        stringBuilder.append("RealmList<SubtitleModel>[").append(realmGet$subtitleModels().size()).append("]");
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
        // Folds the 64-bit key into 32 bits with XOR of its halves; key 5 gives (int)(5 ^ 0) = 5,
        // while key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy aISVideoModel = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aISVideoModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because of the version check, a live object and a frozen snapshot of the same row taken
        // at an older version compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISVideoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared as longs, so two rows with the same key in the same table and
        // version are the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aISVideoModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
