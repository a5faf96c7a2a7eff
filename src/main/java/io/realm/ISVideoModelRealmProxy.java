/*
 * Maps the ISVideoModel entity onto a Realm table named class_ISVideoModel, which holds six
 * nullable string columns, one non-null boolean column and one list of links to SubtitleModel
 * rows. A managed instance reads and writes its own row through proxyState and the column indices
 * held in columnInfo. realm$injectObjectContext must fill both fields before any accessor runs,
 * and every accessor called outside construction checks the Realm before it touches the row. The
 * static methods create or check the table and schema, copy unmanaged objects in (copy,
 * copyOrUpdate, insert, insertOrUpdate) and copy managed objects out (createDetachedCopy). Each of
 * these passes a cache map along, so an object reached twice through links is written or copied
 * only once.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISVideoModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.SubtitleModel;

/**
 * The proxy subclasses the model, so a managed object can be handed out wherever an ISVideoModel
 * is expected. Its realmGet$/realmSet$ methods redirect every field access to the underlying table
 * row instead of to Java fields.
 */
@SuppressWarnings("all")
public class ISVideoModelRealmProxy extends ISVideoModel
    implements RealmObjectProxy, ISVideoModelRealmProxyInterface {

    /**
     * Holds the table column index for each model field, resolved by column name against the live
     * table. Accessors and the bulk insert methods use these indices, so they stay correct even
     * when an existing file orders its columns differently from initTable.
     */
    static final class ISVideoModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each field below stores the index of the column with the matching name. The capital S in
         * this field follows the column name "Statement" as written, so any lookup must use that
         * exact spelling.
         */
        public long StatementIndex;
        public long preSignedStatementIndex;
        public long videoStatusIndex;
        public long downloadedVideoPathIndex;
        public long downloadedVideoSubtitlePathIndex;
        public long isVideoDownloadingIndex;
        public long moduleIDIndex;
        public long subtitleModelsIndex;

        /**
         * Resolves all eight columns by name through getValidColumnIndex, using the path for error
         * reporting. It then publishes the same name-to-index pairs as the indices map, so lookups
         * by field name and lookups through the typed fields agree.
         */
        ISVideoModelColumnInfo(String path, Table table) {
            // The map is sized for exactly the eight fields that are registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.StatementIndex = getValidColumnIndex(path, table, "ISVideoModel", "Statement");
            indicesMap.put("Statement", this.StatementIndex);
            this.preSignedStatementIndex = getValidColumnIndex(path, table, "ISVideoModel", "preSignedStatement");
            indicesMap.put("preSignedStatement", this.preSignedStatementIndex);
            this.videoStatusIndex = getValidColumnIndex(path, table, "ISVideoModel", "videoStatus");
            indicesMap.put("videoStatus", this.videoStatusIndex);
            this.downloadedVideoPathIndex = getValidColumnIndex(path, table, "ISVideoModel", "downloadedVideoPath");
            indicesMap.put("downloadedVideoPath", this.downloadedVideoPathIndex);
            this.downloadedVideoSubtitlePathIndex = getValidColumnIndex(path, table, "ISVideoModel", "downloadedVideoSubtitlePath");
            indicesMap.put("downloadedVideoSubtitlePath", this.downloadedVideoSubtitlePathIndex);
            this.isVideoDownloadingIndex = getValidColumnIndex(path, table, "ISVideoModel", "isVideoDownloading");
            indicesMap.put("isVideoDownloading", this.isVideoDownloadingIndex);
            this.moduleIDIndex = getValidColumnIndex(path, table, "ISVideoModel", "moduleID");
            indicesMap.put("moduleID", this.moduleIDIndex);
            this.subtitleModelsIndex = getValidColumnIndex(path, table, "ISVideoModel", "subtitleModels");
            indicesMap.put("subtitleModels", this.subtitleModelsIndex);

            // The map is registered only after all eight entries exist, so no caller can observe a
            // partial mapping.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values of another info object, so this instance can be
         * reused after the schema is refreshed. The cast below throws ClassCastException if the
         * other object is a different ColumnInfo subtype.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ISVideoModelColumnInfo otherInfo = (ISVideoModelColumnInfo) other;
            this.StatementIndex = otherInfo.StatementIndex;
            this.preSignedStatementIndex = otherInfo.preSignedStatementIndex;
            this.videoStatusIndex = otherInfo.videoStatusIndex;
            this.downloadedVideoPathIndex = otherInfo.downloadedVideoPathIndex;
            this.downloadedVideoSubtitlePathIndex = otherInfo.downloadedVideoSubtitlePathIndex;
            this.isVideoDownloadingIndex = otherInfo.isVideoDownloadingIndex;
            this.moduleIDIndex = otherInfo.moduleIDIndex;
            this.subtitleModelsIndex = otherInfo.subtitleModelsIndex;

            // The indices map is taken from the other object as well, keeping the map consistent
            // with the typed index fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * The clone relies on Object.clone through the Cloneable marker, which gives a
         * field-by-field copy. The long indices are duplicated, while the indices map reference is
         * shared with the original.
         */
        @Override
        public final ISVideoModelColumnInfo clone() {
            return (ISVideoModelColumnInfo) super.clone();
        }

    }
    /**
     * Set once by realm$injectObjectContext from the thread's object context. Every getter and
     * setter depends on it for column positions.
     */
    private ISVideoModelColumnInfo columnInfo;
    /**
     * Links this object to its Realm and its row, and tracks whether construction is still under
     * way. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<ISVideoModel> proxyState;
    /**
     * The wrapper over the link list is built on the first read and then reused. Repeated calls to
     * realmGet$subtitleModels therefore return the same RealmList instance.
     */
    private RealmList<SubtitleModel> subtitleModelsRealmList;
    /**
     * Field names in the same order as the columns are created in initTable and checked in
     * validateTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("Statement");
        fieldNames.add("preSignedStatement");
        fieldNames.add("videoStatus");
        fieldNames.add("downloadedVideoPath");
        fieldNames.add("downloadedVideoSubtitlePath");
        fieldNames.add("isVideoDownloading");
        fieldNames.add("moduleID");
        fieldNames.add("subtitleModels");
        // The list is wrapped as unmodifiable, so callers cannot add or remove names from the
        // shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The constructor dereferences proxyState, so the field must already be set when this body
     * runs. The field has no initializer, so a value assigned while the superclass constructor
     * runs survives into this body.
     */
    ISVideoModelRealmProxy() {
        // Ends the construction phase. From here on the setters stop applying the default-value
        // branch and instead write through the row after checking the Realm.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded field names from the
     * thread-local object context that the library fills before creating the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless, so the context is only read once even if
        // this method is reached more than once.
        if (this.proxyState != null) {
            return;
        }
        // The object context is per thread, so this call must happen on the same thread that
        // prepared the context for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ISVideoModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISVideoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags only matter while construction is under way. They decide whether the
        // model's own default field values are written into the row and which list fields are
        // skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the column straight from the row, so the value reflects the current state of the Realm
     * and not any cached copy. A null string column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Statement() {
        // checkIfValid throws if the Realm is closed or is used from another thread, so row access
        // never happens on an unusable Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.StatementIndex);
    }

    /**
     * Setters follow one pattern. While the object is still being constructed, a default value
     * from the model is written only when the context accepts defaults. After construction, the
     * Realm is checked and the value is written, with null turned into a null cell.
     */
    @Override
    public void realmSet$Statement(String value) {
        // During construction the Realm check is skipped and the write goes through the table with
        // the final flag set to true. The Table.native* calls in insert pass false for that flag.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as in copy where createObjectInternal is called with
            // false, the model's initial values are dropped here. The copied values arrive later,
            // after construction has finished.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Row and table come from proxyState. The table-level setters need the row index
            // passed in explicitly.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.StatementIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.StatementIndex, row.getIndex(), value, true);
            return;
        }
        // Past construction, an invalid or closed Realm makes this throw before any write is
        // attempted.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, as created in initTable and required by validateTable, so a null
        // value is stored as a null cell instead of being rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.StatementIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.StatementIndex, value);
    }

    /**
     * Same read path as Statement, against the preSignedStatement column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$preSignedStatement() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.preSignedStatementIndex);
    }

    /**
     * Same construction-phase and normal write rules as realmSet$Statement, applied to the
     * preSignedStatement column.
     */
    @Override
    public void realmSet$preSignedStatement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preSignedStatementIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.preSignedStatementIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preSignedStatementIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.preSignedStatementIndex, value);
    }

    /**
     * Same read path as Statement, against the videoStatus column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoStatusIndex);
    }

    /**
     * Same construction-phase and normal write rules as realmSet$Statement, applied to the
     * videoStatus column.
     */
    @Override
    public void realmSet$videoStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoStatusIndex, value);
    }

    /**
     * Same read path as Statement, against the downloadedVideoPath column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$downloadedVideoPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadedVideoPathIndex);
    }

    /**
     * Same construction-phase and normal write rules as realmSet$Statement, applied to the
     * downloadedVideoPath column.
     */
    @Override
    public void realmSet$downloadedVideoPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadedVideoPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.downloadedVideoPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadedVideoPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.downloadedVideoPathIndex, value);
    }

    /**
     * Same read path as Statement, against the downloadedVideoSubtitlePath column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$downloadedVideoSubtitlePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadedVideoSubtitlePathIndex);
    }

    /**
     * Same construction-phase and normal write rules as realmSet$Statement, applied to the
     * downloadedVideoSubtitlePath column.
     */
    @Override
    public void realmSet$downloadedVideoSubtitlePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadedVideoSubtitlePathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.downloadedVideoSubtitlePathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadedVideoSubtitlePathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.downloadedVideoSubtitlePathIndex, value);
    }

    /**
     * The boolean column is non-nullable, which validateTable enforces, so the getter can return a
     * primitive without any null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isVideoDownloading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVideoDownloadingIndex);
    }

    /**
     * Has no null branch, unlike the string setters, because a primitive boolean cannot be null
     * and the column does not accept nulls.
     */
    @Override
    public void realmSet$isVideoDownloading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVideoDownloadingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVideoDownloadingIndex, value);
    }

    /**
     * Same read path as Statement, against the moduleID column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$moduleID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moduleIDIndex);
    }

    /**
     * Same construction-phase and normal write rules as realmSet$Statement, applied to the
     * moduleID column.
     */
    @Override
    public void realmSet$moduleID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moduleIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.moduleIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moduleIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.moduleIDIndex, value);
    }

    /**
     * Returns a live list backed by the row's link list. Additions and removals through it change
     * the stored links directly, rather than changing a copy.
     */
    @Override
    public RealmList<SubtitleModel> realmGet$subtitleModels() {
        proxyState.getRealm$realm().checkIfValid();
        // The check runs before the cached list is returned, so even a cached wrapper is never
        // handed out from a closed Realm or from the wrong thread.
        if (subtitleModelsRealmList != null) {
            return subtitleModelsRealmList;
        } else {
            // The link list is fetched only once. Later reads see updates through the same
            // LinkView because the wrapper is kept in subtitleModelsRealmList.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.subtitleModelsIndex);
            subtitleModelsRealmList = new RealmList<SubtitleModel>(SubtitleModel.class, linkView, proxyState.getRealm$realm());
            return subtitleModelsRealmList;
        }
    }

    /**
     * Replaces every link of this row with the elements of the given list, in the list's order.
     * Passing null or an empty list leaves the row with no links.
     */
    @Override
    public void realmSet$subtitleModels(RealmList<SubtitleModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A list field named in the context's excluded fields is left untouched during
            // construction, even when defaults are accepted.
            if (proxyState.getExcludeFields$realm().contains("subtitleModels")) {
                return;
            }
            // Only during construction, an unmanaged list is rebuilt: null and already-managed
            // items are kept as they are, and unmanaged items are copied into this Realm with
            // copyToRealm. The checks further down then see managed items. Outside construction no
            // such conversion happens, so unmanaged items cause an exception.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SubtitleModel> original = value;
                value = new RealmList<SubtitleModel>();
                for (SubtitleModel item : original) {
                    // Items already managed by any Realm are kept unchanged here. The same-Realm
                    // check below still rejects those that belong to a different Realm instance.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Construction falls through to here as well, so both phases share the clearing and
        // relinking code below.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.subtitleModelsIndex);
        // The existing links are removed before the new elements are validated. An element that
        // fails the checks therefore leaves only the elements before it linked, with the exception
        // propagating to the caller.
        links.clear();
        // A null value ends with the list emptied rather than with an error.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Every element must be a managed object that is still valid. For example, an object
            // that was deleted or that comes from a closed Realm throws IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The comparison is by Realm instance reference, not by file path. A second Realm
            // instance opened on the same file is therefore rejected as well.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as row indices into the SubtitleModel table, taken from each
            // element's own row.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Builds the ISVideoModel entry of the schema only once. Later calls return the existing
     * entry, so calling this repeatedly is harmless.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The contains check guards against adding the same class or property twice when several
        // models reference each other.
        if (!realmSchema.contains("ISVideoModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ISVideoModel");
            realmObjectSchema.add(new Property("Statement", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("preSignedStatement", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("videoStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("downloadedVideoPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("downloadedVideoSubtitlePath", RealmFieldType.STRING, false, false, false));
            // The last flag is true only for the boolean field. This matches its non-nullable
            // column in initTable and the nullability checks in validateTable.
            realmObjectSchema.add(new Property("isVideoDownloading", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("moduleID", RealmFieldType.STRING, false, false, false));
            // The SubtitleModel schema must exist before the list property can point to it, so it
            // is created on demand here.
            if (!realmSchema.contains("SubtitleModel")) {
                SubtitleModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // The list property is linked to the SubtitleModel schema object, which ties the field
            // type to that class.
            realmObjectSchema.add(new Property("subtitleModels", RealmFieldType.LIST, realmSchema.get("SubtitleModel")));
            return realmObjectSchema;
        }
        // An existing entry is returned unchanged, even if its properties differ from the ones
        // above.
        return realmSchema.get("ISVideoModel");
    }

    /**
     * Creates the backing table with all eight columns on first use. If the table already exists
     * it is returned as it is, without checking its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ISVideoModel")) {
            Table table = sharedRealm.getTable("class_ISVideoModel");
            // Column order here is the order the columns end up in a new file. Existing files may
            // differ, which is why ColumnInfo resolves indices by name.
            table.addColumn(RealmFieldType.STRING, "Statement", true);
            table.addColumn(RealmFieldType.STRING, "preSignedStatement", true);
            table.addColumn(RealmFieldType.STRING, "videoStatus", true);
            table.addColumn(RealmFieldType.STRING, "downloadedVideoPath", true);
            table.addColumn(RealmFieldType.STRING, "downloadedVideoSubtitlePath", true);
            // The false flag makes the boolean column non-nullable, while every string column
            // above is created nullable.
            table.addColumn(RealmFieldType.BOOLEAN, "isVideoDownloading", false);
            table.addColumn(RealmFieldType.STRING, "moduleID", true);
            // The link target table must exist before addColumnLink can refer to it, so the
            // SubtitleModel table is created first when it is missing.
            if (!sharedRealm.hasTable("class_SubtitleModel")) {
                SubtitleModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "subtitleModels", sharedRealm.getTable("class_SubtitleModel"));
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without adding or changing any column.
        return sharedRealm.getTable("class_ISVideoModel");
    }

    /**
     * Checks that an existing file matches this model exactly: eight columns with the expected
     * names, types, nullability, no primary key and the right link target. It returns the resolved
     * column indices, or throws RealmMigrationNeededException on the first mismatch.
     */
    public static ISVideoModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table means the file has never stored this class, which is reported as a
        // migration error instead of creating the table.
        if (!sharedRealm.hasTable("class_ISVideoModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ISVideoModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ISVideoModel");
        final long columnCount = table.getColumnCount();
        // For example, 7 columns always throws. With 9 columns the call only logs "expected 8 but
        // was 9" when allowExtraColumns is true, and throws otherwise.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Names and types of all columns, extra ones included, are gathered so each expected field
        // can be looked up by name below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved by name, so the checks below use positions in this file
        // rather than creation order.
        final ISVideoModelColumnInfo columnInfo = new ISVideoModelColumnInfo(sharedRealm.getPath(), table);

        // The model defines no primary key, so a file whose table has one is treated as out of
        // date.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each string field is checked in three steps: it must exist, be of type STRING, and be
        // nullable. The nullable check is needed because the setters write null cells.
        if (!columnTypes.containsKey("Statement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Statement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Statement") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Statement' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.StatementIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Statement' is required. Either set @Required to field 'Statement' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("preSignedStatement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'preSignedStatement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("preSignedStatement") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'preSignedStatement' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.preSignedStatementIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'preSignedStatement' is required. Either set @Required to field 'preSignedStatement' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoStatus' is required. Either set @Required to field 'videoStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("downloadedVideoPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'downloadedVideoPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("downloadedVideoPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'downloadedVideoPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.downloadedVideoPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'downloadedVideoPath' is required. Either set @Required to field 'downloadedVideoPath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("downloadedVideoSubtitlePath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'downloadedVideoSubtitlePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("downloadedVideoSubtitlePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'downloadedVideoSubtitlePath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.downloadedVideoSubtitlePathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'downloadedVideoSubtitlePath' is required. Either set @Required to field 'downloadedVideoSubtitlePath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isVideoDownloading")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVideoDownloading' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isVideoDownloading") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVideoDownloading' in existing Realm file.");
        }
        // The boolean check is inverted: the column must not be nullable, because the getter
        // returns a primitive and could not represent a null cell.
        if (table.isColumnNullable(columnInfo.isVideoDownloadingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVideoDownloading' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVideoDownloading' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("moduleID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'moduleID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("moduleID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'moduleID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.moduleIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'moduleID' is required. Either set @Required to field 'moduleID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subtitleModels")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subtitleModels'");
        }
        // The list field must be a link list, and the SubtitleModel table must exist for it to
        // point at.
        if (columnTypes.get("subtitleModels") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SubtitleModel' for field 'subtitleModels'");
        }
        if (!sharedRealm.hasTable("class_SubtitleModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SubtitleModel' for field 'subtitleModels'");
        }
        Table table_6 = sharedRealm.getTable("class_SubtitleModel");
        // The link column must target a table with the same schema as class_SubtitleModel. A list
        // pointing at any other class fails here.
        if (!table.getLinkTarget(columnInfo.subtitleModelsIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'subtitleModels': '" + table.getLinkTarget(columnInfo.subtitleModelsIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        // Reached only when every check above has passed. The caller receives indices that match
        // this file.
        return columnInfo;
    }

    /**
     * Returns an object managed by the given Realm. Objects already in that Realm file are
     * returned unchanged, objects already copied in this pass come from the cache, and everything
     * else goes through copy. The update flag is only passed through to the linked SubtitleModel
     * copies.
     */
    public static ISVideoModel copyOrUpdate(Realm realm, ISVideoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread cannot be read here, so the attempt is
        // rejected before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching paths mean the object already lives in this Realm file, so no copy is made and
        // the caller gets the same reference back.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created for them in this pass, so a
        // shared object yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ISVideoModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies each field from the source object through the interface
     * getters. Each linked subtitle is copied as well or reused from the cache, so the source may
     * be managed or unmanaged.
     */
    public static ISVideoModel copy(Realm realm, ISVideoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here because copy can also be reached directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISVideoModel) cachedRealmObject;
        } else {
            // default values are not accepted for the new object
            ISVideoModel realmObject = realm.createObjectInternal(ISVideoModel.class, false, Collections.<String>emptyList());
            // The new proxy is cached before its fields and links are filled. A cycle that leads
            // back to the source object then resolves to this same proxy instead of recursing
            // forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ISVideoModelRealmProxyInterface) realmObject).realmSet$Statement(((ISVideoModelRealmProxyInterface) newObject).realmGet$Statement());
            ((ISVideoModelRealmProxyInterface) realmObject).realmSet$preSignedStatement(((ISVideoModelRealmProxyInterface) newObject).realmGet$preSignedStatement());
            ((ISVideoModelRealmProxyInterface) realmObject).realmSet$videoStatus(((ISVideoModelRealmProxyInterface) newObject).realmGet$videoStatus());
            ((ISVideoModelRealmProxyInterface) realmObject).realmSet$downloadedVideoPath(((ISVideoModelRealmProxyInterface) newObject).realmGet$downloadedVideoPath());
            ((ISVideoModelRealmProxyInterface) realmObject).realmSet$downloadedVideoSubtitlePath(((ISVideoModelRealmProxyInterface) newObject).realmGet$downloadedVideoSubtitlePath());
            ((ISVideoModelRealmProxyInterface) realmObject).realmSet$isVideoDownloading(((ISVideoModelRealmProxyInterface) newObject).realmGet$isVideoDownloading());
            ((ISVideoModelRealmProxyInterface) realmObject).realmSet$moduleID(((ISVideoModelRealmProxyInterface) newObject).realmGet$moduleID());

            // A null source list leaves the new row with no links. A non-null list is appended
            // element by element in order.
            RealmList<SubtitleModel> subtitleModelsList = ((ISVideoModelRealmProxyInterface) newObject).realmGet$subtitleModels();
            if (subtitleModelsList != null) {
                RealmList<SubtitleModel> subtitleModelsRealmList = ((ISVideoModelRealmProxyInterface) realmObject).realmGet$subtitleModels();
                for (int i = 0; i < subtitleModelsList.size(); i++) {
                    SubtitleModel subtitleModelsItem = subtitleModelsList.get(i);
                    // A subtitle already copied during this pass is linked to its existing copy
                    // instead of being copied a second time.
                    SubtitleModel cachesubtitleModels = (SubtitleModel) cache.get(subtitleModelsItem);
                    if (cachesubtitleModels != null) {
                        subtitleModelsRealmList.add(cachesubtitleModels);
                    } else {
                        // Other subtitles go through their own copyOrUpdate, which returns them
                        // unchanged when they already belong to this Realm file.
                        subtitleModelsRealmList.add(SubtitleModelRealmProxy.copyOrUpdate(realm, (SubtitleModel) subtitleModelsList.get(i), update, cache));
                    }
                }
            }
            // The returned proxy is managed by this Realm. Later changes to the source object do
            // not affect it.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through the native table calls, without creating a proxy, and
     * returns the new row index. An object already in this Realm file is not written again; its
     * existing row index is returned instead.
     */
    public static long insert(Realm realm, ISVideoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native table pointer and column info are fetched once and reused for every cell
        // written below.
        Table table = realm.getTable(ISVideoModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISVideoModelColumnInfo columnInfo = (ISVideoModelColumnInfo) realm.schema.getColumnInfo(ISVideoModel.class);
        // Exactly one empty row is appended, and its index becomes this object's identity in the
        // cache.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is cached before the links are written, so a subtitle leading back to this
        // object links to the same row.
        cache.put(object, rowIndex);
        java.lang.String realmGet$Statement = ((ISVideoModelRealmProxyInterface)object).realmGet$Statement();
        // A null string is skipped here, so the cell keeps the value it was given when the empty
        // row was added. insertOrUpdate writes an explicit null instead.
        if (realmGet$Statement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StatementIndex, rowIndex, realmGet$Statement, false);
        }
        java.lang.String realmGet$preSignedStatement = ((ISVideoModelRealmProxyInterface)object).realmGet$preSignedStatement();
        if (realmGet$preSignedStatement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preSignedStatementIndex, rowIndex, realmGet$preSignedStatement, false);
        }
        java.lang.String realmGet$videoStatus = ((ISVideoModelRealmProxyInterface)object).realmGet$videoStatus();
        if (realmGet$videoStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoStatusIndex, rowIndex, realmGet$videoStatus, false);
        }
        java.lang.String realmGet$downloadedVideoPath = ((ISVideoModelRealmProxyInterface)object).realmGet$downloadedVideoPath();
        if (realmGet$downloadedVideoPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoPathIndex, rowIndex, realmGet$downloadedVideoPath, false);
        }
        java.lang.String realmGet$downloadedVideoSubtitlePath = ((ISVideoModelRealmProxyInterface)object).realmGet$downloadedVideoSubtitlePath();
        if (realmGet$downloadedVideoSubtitlePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoSubtitlePathIndex, rowIndex, realmGet$downloadedVideoSubtitlePath, false);
        }
        // The boolean is always written, because a primitive boolean has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoDownloadingIndex, rowIndex, ((ISVideoModelRealmProxyInterface)object).realmGet$isVideoDownloading(), false);
        java.lang.String realmGet$moduleID = ((ISVideoModelRealmProxyInterface)object).realmGet$moduleID();
        if (realmGet$moduleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleIDIndex, rowIndex, realmGet$moduleID, false);
        }

        // A null list leaves the link list exactly as the new row created it.
        RealmList<SubtitleModel> subtitleModelsList = ((ISVideoModelRealmProxyInterface) object).realmGet$subtitleModels();
        if (subtitleModelsList != null) {
            long subtitleModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.subtitleModelsIndex, rowIndex);
            for (SubtitleModel subtitleModelsItem : subtitleModelsList) {
                // Cached subtitles reuse their row index. Uncached ones are inserted first, and
                // their new row index is what gets linked.
                Long cacheItemIndexsubtitleModels = cache.get(subtitleModelsItem);
                if (cacheItemIndexsubtitleModels == null) {
                    cacheItemIndexsubtitleModels = SubtitleModelRealmProxy.insert(realm, subtitleModelsItem, cache);
                }
                // Links are appended in the list's order, so the stored order matches the source
                // list.
                LinkView.nativeAdd(subtitleModelsNativeLinkViewPtr, cacheItemIndexsubtitleModels);
            }
        }

        // The index of the row just added is returned, so callers can link to it.
        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table pointer and one column info across all objects.
     * Each element is cast to ISVideoModel, so any other type in the iterator causes a
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ISVideoModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISVideoModelColumnInfo columnInfo = (ISVideoModelColumnInfo) realm.schema.getColumnInfo(ISVideoModel.class);
        ISVideoModel object = null;
        while (objects.hasNext()) {
            object = (ISVideoModel) objects.next();
            // Objects already present in the cache are skipped, so an object repeated in the
            // iterator or written earlier is not added twice.
            if(!cache.containsKey(object)) {
                // An object already in this Realm file is not rewritten; only its existing row
                // index is recorded for later links.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on the steps match the single-object insert, including skipping null
                // strings and leaving a null list unlinked.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                java.lang.String realmGet$Statement = ((ISVideoModelRealmProxyInterface)object).realmGet$Statement();
                if (realmGet$Statement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.StatementIndex, rowIndex, realmGet$Statement, false);
                }
                java.lang.String realmGet$preSignedStatement = ((ISVideoModelRealmProxyInterface)object).realmGet$preSignedStatement();
                if (realmGet$preSignedStatement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preSignedStatementIndex, rowIndex, realmGet$preSignedStatement, false);
                }
                java.lang.String realmGet$videoStatus = ((ISVideoModelRealmProxyInterface)object).realmGet$videoStatus();
                if (realmGet$videoStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoStatusIndex, rowIndex, realmGet$videoStatus, false);
                }
                java.lang.String realmGet$downloadedVideoPath = ((ISVideoModelRealmProxyInterface)object).realmGet$downloadedVideoPath();
                if (realmGet$downloadedVideoPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoPathIndex, rowIndex, realmGet$downloadedVideoPath, false);
                }
                java.lang.String realmGet$downloadedVideoSubtitlePath = ((ISVideoModelRealmProxyInterface)object).realmGet$downloadedVideoSubtitlePath();
                if (realmGet$downloadedVideoSubtitlePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoSubtitlePathIndex, rowIndex, realmGet$downloadedVideoSubtitlePath, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoDownloadingIndex, rowIndex, ((ISVideoModelRealmProxyInterface)object).realmGet$isVideoDownloading(), false);
                java.lang.String realmGet$moduleID = ((ISVideoModelRealmProxyInterface)object).realmGet$moduleID();
                if (realmGet$moduleID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleIDIndex, rowIndex, realmGet$moduleID, false);
                }

                RealmList<SubtitleModel> subtitleModelsList = ((ISVideoModelRealmProxyInterface) object).realmGet$subtitleModels();
                if (subtitleModelsList != null) {
                    long subtitleModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.subtitleModelsIndex, rowIndex);
                    for (SubtitleModel subtitleModelsItem : subtitleModelsList) {
                        Long cacheItemIndexsubtitleModels = cache.get(subtitleModelsItem);
                        if (cacheItemIndexsubtitleModels == null) {
                            cacheItemIndexsubtitleModels = SubtitleModelRealmProxy.insert(realm, subtitleModelsItem, cache);
                        }
                        LinkView.nativeAdd(subtitleModelsNativeLinkViewPtr, cacheItemIndexsubtitleModels);
                    }
                }

            }
        }
    }

    /**
     * Writes one object into a newly added row, with explicit nulls and a cleared link list. The
     * table has no primary key, so no existing row is looked up, and a new row is always appended
     * for an object that is not already in this Realm file.
     */
    public static long insertOrUpdate(Realm realm, ISVideoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ISVideoModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISVideoModelColumnInfo columnInfo = (ISVideoModelColumnInfo) realm.schema.getColumnInfo(ISVideoModel.class);
        // As in insert, an empty row is appended and cached before the links are written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        java.lang.String realmGet$Statement = ((ISVideoModelRealmProxyInterface)object).realmGet$Statement();
        if (realmGet$Statement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StatementIndex, rowIndex, realmGet$Statement, false);
        } else {
            // A null string is stored as an explicit null cell, unlike insert, which leaves the
            // cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.StatementIndex, rowIndex, false);
        }
        java.lang.String realmGet$preSignedStatement = ((ISVideoModelRealmProxyInterface)object).realmGet$preSignedStatement();
        if (realmGet$preSignedStatement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preSignedStatementIndex, rowIndex, realmGet$preSignedStatement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preSignedStatementIndex, rowIndex, false);
        }
        java.lang.String realmGet$videoStatus = ((ISVideoModelRealmProxyInterface)object).realmGet$videoStatus();
        if (realmGet$videoStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoStatusIndex, rowIndex, realmGet$videoStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoStatusIndex, rowIndex, false);
        }
        java.lang.String realmGet$downloadedVideoPath = ((ISVideoModelRealmProxyInterface)object).realmGet$downloadedVideoPath();
        if (realmGet$downloadedVideoPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoPathIndex, rowIndex, realmGet$downloadedVideoPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadedVideoPathIndex, rowIndex, false);
        }
        java.lang.String realmGet$downloadedVideoSubtitlePath = ((ISVideoModelRealmProxyInterface)object).realmGet$downloadedVideoSubtitlePath();
        if (realmGet$downloadedVideoSubtitlePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoSubtitlePathIndex, rowIndex, realmGet$downloadedVideoSubtitlePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadedVideoSubtitlePathIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoDownloadingIndex, rowIndex, ((ISVideoModelRealmProxyInterface)object).realmGet$isVideoDownloading(), false);
        java.lang.String realmGet$moduleID = ((ISVideoModelRealmProxyInterface)object).realmGet$moduleID();
        if (realmGet$moduleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleIDIndex, rowIndex, realmGet$moduleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moduleIDIndex, rowIndex, false);
        }

        // The link list is always fetched and cleared, even when the source list is null, so the
        // row ends with exactly the source's links.
        long subtitleModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.subtitleModelsIndex, rowIndex);
        // Clearing first means that a null source list results in an empty link list.
        LinkView.nativeClear(subtitleModelsNativeLinkViewPtr);
        RealmList<SubtitleModel> subtitleModelsList = ((ISVideoModelRealmProxyInterface) object).realmGet$subtitleModels();
        if (subtitleModelsList != null) {
            for (SubtitleModel subtitleModelsItem : subtitleModelsList) {
                Long cacheItemIndexsubtitleModels = cache.get(subtitleModelsItem);
                if (cacheItemIndexsubtitleModels == null) {
                    // Uncached subtitles are written with insertOrUpdate, so their nulls and lists
                    // follow the same rules as this object.
                    cacheItemIndexsubtitleModels = SubtitleModelRealmProxy.insertOrUpdate(realm, subtitleModelsItem, cache);
                }
                LinkView.nativeAdd(subtitleModelsNativeLinkViewPtr, cacheItemIndexsubtitleModels);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Objects already in the cache are skipped, managed objects from
     * this Realm file record their existing row index, and every other object is written to a
     * newly added row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ISVideoModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISVideoModelColumnInfo columnInfo = (ISVideoModelColumnInfo) realm.schema.getColumnInfo(ISVideoModel.class);
        ISVideoModel object = null;
        while (objects.hasNext()) {
            object = (ISVideoModel) objects.next();
            // The cache check makes an object that appears several times in the iterator produce
            // only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The steps below match the single-object insertOrUpdate: explicit nulls and a
                // cleared link list before the links are added.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                java.lang.String realmGet$Statement = ((ISVideoModelRealmProxyInterface)object).realmGet$Statement();
                if (realmGet$Statement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.StatementIndex, rowIndex, realmGet$Statement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.StatementIndex, rowIndex, false);
                }
                java.lang.String realmGet$preSignedStatement = ((ISVideoModelRealmProxyInterface)object).realmGet$preSignedStatement();
                if (realmGet$preSignedStatement != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preSignedStatementIndex, rowIndex, realmGet$preSignedStatement, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preSignedStatementIndex, rowIndex, false);
                }
                java.lang.String realmGet$videoStatus = ((ISVideoModelRealmProxyInterface)object).realmGet$videoStatus();
                if (realmGet$videoStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoStatusIndex, rowIndex, realmGet$videoStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoStatusIndex, rowIndex, false);
                }
                java.lang.String realmGet$downloadedVideoPath = ((ISVideoModelRealmProxyInterface)object).realmGet$downloadedVideoPath();
                if (realmGet$downloadedVideoPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoPathIndex, rowIndex, realmGet$downloadedVideoPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadedVideoPathIndex, rowIndex, false);
                }
                java.lang.String realmGet$downloadedVideoSubtitlePath = ((ISVideoModelRealmProxyInterface)object).realmGet$downloadedVideoSubtitlePath();
                if (realmGet$downloadedVideoSubtitlePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.downloadedVideoSubtitlePathIndex, rowIndex, realmGet$downloadedVideoSubtitlePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downloadedVideoSubtitlePathIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoDownloadingIndex, rowIndex, ((ISVideoModelRealmProxyInterface)object).realmGet$isVideoDownloading(), false);
                java.lang.String realmGet$moduleID = ((ISVideoModelRealmProxyInterface)object).realmGet$moduleID();
                if (realmGet$moduleID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleIDIndex, rowIndex, realmGet$moduleID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moduleIDIndex, rowIndex, false);
                }

                long subtitleModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.subtitleModelsIndex, rowIndex);
                LinkView.nativeClear(subtitleModelsNativeLinkViewPtr);
                RealmList<SubtitleModel> subtitleModelsList = ((ISVideoModelRealmProxyInterface) object).realmGet$subtitleModels();
                if (subtitleModelsList != null) {
                    for (SubtitleModel subtitleModelsItem : subtitleModelsList) {
                        Long cacheItemIndexsubtitleModels = cache.get(subtitleModelsItem);
                        if (cacheItemIndexsubtitleModels == null) {
                            cacheItemIndexsubtitleModels = SubtitleModelRealmProxy.insertOrUpdate(realm, subtitleModelsItem, cache);
                        }
                        LinkView.nativeAdd(subtitleModelsNativeLinkViewPtr, cacheItemIndexsubtitleModels);
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following subtitle links up to maxDepth
     * levels. For example, with maxDepth 0 the copy gets its scalar fields and a null subtitle
     * list.
     */
    public static ISVideoModel createDetachedCopy(ISVideoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null object yields null, which the caller stores in place of
        // the deeper object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache spans the whole detach call, so an object reached through several paths maps
        // to one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ISVideoModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ISVideoModel)cachedObject.object;
            }
            // The cached instance is refilled in place rather than replaced, so references already
            // handed out to it stay valid.
            unmanagedObject = (ISVideoModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // New instances are cached before their fields are copied, so a cycle back to this
            // object returns the cached instance instead of recursing without end.
            unmanagedObject = new ISVideoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ISVideoModelRealmProxyInterface) unmanagedObject).realmSet$Statement(((ISVideoModelRealmProxyInterface) realmObject).realmGet$Statement());
        ((ISVideoModelRealmProxyInterface) unmanagedObject).realmSet$preSignedStatement(((ISVideoModelRealmProxyInterface) realmObject).realmGet$preSignedStatement());
        ((ISVideoModelRealmProxyInterface) unmanagedObject).realmSet$videoStatus(((ISVideoModelRealmProxyInterface) realmObject).realmGet$videoStatus());
        ((ISVideoModelRealmProxyInterface) unmanagedObject).realmSet$downloadedVideoPath(((ISVideoModelRealmProxyInterface) realmObject).realmGet$downloadedVideoPath());
        ((ISVideoModelRealmProxyInterface) unmanagedObject).realmSet$downloadedVideoSubtitlePath(((ISVideoModelRealmProxyInterface) realmObject).realmGet$downloadedVideoSubtitlePath());
        ((ISVideoModelRealmProxyInterface) unmanagedObject).realmSet$isVideoDownloading(((ISVideoModelRealmProxyInterface) realmObject).realmGet$isVideoDownloading());
        ((ISVideoModelRealmProxyInterface) unmanagedObject).realmSet$moduleID(((ISVideoModelRealmProxyInterface) realmObject).realmGet$moduleID());

        // Deep copy of subtitleModels
        if (currentDepth == maxDepth) {
            ((ISVideoModelRealmProxyInterface) unmanagedObject).realmSet$subtitleModels(null);
        } else {
            // Below the depth limit, each linked subtitle is detached at the next depth and added
            // in order. For example, with currentDepth 0 and maxDepth 1, subtitles are detached at
            // depth 1.
            RealmList<SubtitleModel> managedsubtitleModelsList = ((ISVideoModelRealmProxyInterface) realmObject).realmGet$subtitleModels();
            RealmList<SubtitleModel> subtitleModelsUnmanagedList = new RealmList<SubtitleModel>();
            ((ISVideoModelRealmProxyInterface) unmanagedObject).realmSet$subtitleModels(subtitleModelsUnmanagedList);
            // Every linked item is detached one level deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = managedsubtitleModelsList.size();
            for (int i = 0; i < size; i++) {
                // SubtitleModelRealmProxy.createDetachedCopy may return null, and that null is
                // added to the list at this position.
                SubtitleModel item = SubtitleModelRealmProxy.createDetachedCopy(managedsubtitleModelsList.get(i), nextDepth, maxDepth, cache);
                subtitleModelsUnmanagedList.add(item);
            }
        }

        // The returned object is not managed. Changes to it do not reach the Realm until it is
        // copied back in.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object, so the getters below are never
     * called in that state.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "ISVideoModel =
        // [{Statement:abc},{preSignedStatement:null},…,{subtitleModels:RealmList<SubtitleModel>[2]}]",
        // where null strings are printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("ISVideoModel = [");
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
        // Only the list's size is shown, not its elements, so the output stays short no matter how
        // many subtitles are linked.
        stringBuilder.append("RealmList<SubtitleModel>[").append(realmGet$subtitleModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static copy and insert methods access to this object's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the same three values equals compares: Realm path, table name and row
     * index. Two proxies for the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17 and 31 scheme. A null path or name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by xor-ing its two halves. For example, row 5
        // contributes 5, and row 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a proxy never equals a plain ISVideoModel, even one holding
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ISVideoModelRealmProxy aISVideoModel = (ISVideoModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aISVideoModel.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISVideoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aISVideoModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Gives the table name with the class_ prefix, the same name used in initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_ISVideoModel";
    }
}
