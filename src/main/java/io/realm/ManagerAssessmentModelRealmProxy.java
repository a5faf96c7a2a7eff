/*
 * Maps ManagerAssessmentModel objects onto a Realm table named class_ManagerAssessmentModel. The
 * table has two non-null integer columns and three nullable string columns. Static methods create
 * the schema and table, check an existing table against that layout and build the column-index
 * record the accessors use. Other static methods copy objects into the Realm as managed proxies,
 * write rows directly through the native table pointer, or build unmanaged copies. Each proxy
 * instance reads and writes one bound row through its ProxyState and column info, both filled in
 * by realm$injectObjectContext from the thread-local object context. Equality and hashing use the
 * Realm path, table name and row index, not field values.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import uk.org.ixdetec.hfi.TraineeReinforcement.ManagerAssessmentModel;

public class ManagerAssessmentModelRealmProxy extends ManagerAssessmentModel
        implements RealmObjectProxy, ManagerAssessmentModelRealmProxyInterface {

    /**
     * Holds the column index of each of the five fields, looked up by name, so accessors never
     * depend on the physical column order of an existing file.
     */
    static final class ManagerAssessmentModelColumnInfo extends ColumnInfo
            implements Cloneable {

        public long numberXIndex;
        public long RatingYIndex;
        public long VideoPathIndex;
        public long CommentsIndex;
        public long BeaconIDIndex;

        /**
         * Resolves each field's index through getValidColumnIndex against the given table. It
         * registers the same name-to-index pairs with the base class, so the map and the five long
         * fields always agree.
         */
        ManagerAssessmentModelColumnInfo(String path, Table table) {
            // Sized for exactly the five entries put below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.numberXIndex = getValidColumnIndex(path, table, "ManagerAssessmentModel", "numberX");
            indicesMap.put("numberX", this.numberXIndex);
            this.RatingYIndex = getValidColumnIndex(path, table, "ManagerAssessmentModel", "RatingY");
            indicesMap.put("RatingY", this.RatingYIndex);
            this.VideoPathIndex = getValidColumnIndex(path, table, "ManagerAssessmentModel", "VideoPath");
            indicesMap.put("VideoPath", this.VideoPathIndex);
            this.CommentsIndex = getValidColumnIndex(path, table, "ManagerAssessmentModel", "Comments");
            indicesMap.put("Comments", this.CommentsIndex);
            this.BeaconIDIndex = getValidColumnIndex(path, table, "ManagerAssessmentModel", "BeaconID");
            indicesMap.put("BeaconID", this.BeaconIDIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites the indices in place from another instance of this same class. Any other
         * ColumnInfo subclass fails the cast with a ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ManagerAssessmentModelColumnInfo otherInfo = (ManagerAssessmentModelColumnInfo) other;
            this.numberXIndex = otherInfo.numberXIndex;
            this.RatingYIndex = otherInfo.RatingYIndex;
            this.VideoPathIndex = otherInfo.VideoPathIndex;
            this.CommentsIndex = otherInfo.CommentsIndex;
            this.BeaconIDIndex = otherInfo.BeaconIDIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Only narrows the result of the base clone to this class, so callers get the typed index
         * fields without a cast.
         */
        @Override
        public final ManagerAssessmentModelColumnInfo clone() {
            return (ManagerAssessmentModelColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter takes its column index
     * from here.
     */
    private ManagerAssessmentModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. That method uses the null check so it
     * initialises only once.
     */
    private ProxyState<ManagerAssessmentModel> proxyState;
    /**
     * Field names in the same order that initTable adds the columns, wrapped so the shared static
     * list cannot be modified.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("numberX");
        fieldNames.add("RatingY");
        fieldNames.add("VideoPath");
        fieldNames.add("Comments");
        fieldNames.add("BeaconID");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set when this body runs, otherwise the call throws. Marking
     * construction finished switches the setters from the default-value path to ordinary validated
     * writes.
     */
    ManagerAssessmentModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when state already exists, so a second call cannot rebind the proxy to another
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this picks up the Realm, row, column info and flags
        // placed there by the same thread just before the proxy was built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ManagerAssessmentModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ManagerAssessmentModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and exclude list are kept because the setters consult them while
        // the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm before touching the row, so use of an invalid instance fails here
     * instead of reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$numberX() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only its low 32 bits. A stored 4294967297
        // (2^32 + 1) would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberXIndex);
    }

    /**
     * Writes the value to the bound row; during construction it is kept only when default values
     * are accepted.
     */
    @Override
    public void realmSet$numberX(int value) {
        // While under construction, values coming from the model's own field initialisers are
        // dropped unless the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag set to true, and skips the validity
            // check that ordinary writes make.
            row.getTable().setLong(columnInfo.numberXIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, every write first checks that the Realm is still valid, then sets
        // the row directly.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberXIndex, value);
    }

    /**
     * Same read path and int narrowing as realmGet$numberX, on the RatingY column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$RatingY() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RatingYIndex);
    }

    /**
     * Same construction and default-value handling as realmSet$numberX, on the RatingY column.
     */
    @Override
    public void realmSet$RatingY(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.RatingYIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.RatingYIndex, value);
    }

    /**
     * The column is nullable, so this may return null.
     */
    @Override
    public String realmGet$VideoPath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.VideoPathIndex);
    }

    /**
     * Follows the same construction rules as the integer setters, with one extra rule: a null
     * value goes to setNull instead of setString.
     */
    @Override
    public void realmSet$VideoPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is routed to setNull rather than passed on to setString, even during
            // construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.VideoPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.VideoPathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The same null split applies to ordinary writes after construction.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.VideoPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.VideoPathIndex, value);
    }

    /**
     * Nullable like VideoPath, so null is a possible result.
     */
    @Override
    public String realmGet$Comments() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CommentsIndex);
    }

    /**
     * Same null and construction handling as realmSet$VideoPath, on the Comments column.
     */
    @Override
    public void realmSet$Comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CommentsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CommentsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CommentsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CommentsIndex, value);
    }

    /**
     * Nullable string read, checked for validity first like the other getters.
     */
    @Override
    public String realmGet$BeaconID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.BeaconIDIndex);
    }

    /**
     * Same null and construction handling as realmSet$VideoPath, on the BeaconID column.
     */
    @Override
    public void realmSet$BeaconID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.BeaconIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.BeaconIDIndex, value);
    }

    /**
     * Registers the class layout in the schema once. If the class is already present, the existing
     * entry is returned as is, without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ManagerAssessmentModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ManagerAssessmentModel");
            // The last Property flag is true for both integers and false for all three strings.
            // This matches the NOT_NULLABLE and NULLABLE split used in initTable.
            realmObjectSchema.add(new Property("numberX", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("RatingY", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("VideoPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Comments", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("BeaconID", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("ManagerAssessmentModel");
    }

    /**
     * Creates and lays out the table only when it does not exist yet. An existing table is
     * returned untouched; checking its layout is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ManagerAssessmentModel")) {
            Table table = sharedRealm.getTable("class_ManagerAssessmentModel");
            // For a new table the columns get indices 0 to 4 in this order, but the accessors
            // still resolve them by name.
            table.addColumn(RealmFieldType.INTEGER, "numberX", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "RatingY", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "VideoPath", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "Comments", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "BeaconID", Table.NULLABLE);
            // The model has no primary key.
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_ManagerAssessmentModel");
    }

    /**
     * Rejects the file with RealmMigrationNeededException unless the table matches this model's
     * layout. The checks run in order: table presence, column count, primary key, then presence,
     * type and nullability of each field. On success it returns the resolved column indices.
     */
    public static ManagerAssessmentModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ManagerAssessmentModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ManagerAssessmentModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ManagerAssessmentModel");
        final long columnCount = table.getColumnCount();
        // With a count of 4 this throws. With 6, it only logs at debug level when
        // allowExtraColumns is true, and otherwise throws.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Collects every column, extras included, so each field can be checked by name wherever it
        // sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final ManagerAssessmentModelColumnInfo columnInfo = new ManagerAssessmentModelColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that has one is treated as needing
        // migration.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("numberX")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numberX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numberX") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'numberX' in existing Realm file.");
        }
        // The int fields need non-nullable columns; a nullable column here is rejected.
        if (table.isColumnNullable(columnInfo.numberXIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numberX' does support null values in the existing Realm file. Use corresponding boxed type for field 'numberX' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("RatingY")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'RatingY' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("RatingY") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'RatingY' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.RatingYIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'RatingY' does support null values in the existing Realm file. Use corresponding boxed type for field 'RatingY' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("VideoPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'VideoPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("VideoPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'VideoPath' in existing Realm file.");
        }
        // The String fields need nullable columns, the reverse of the integer rule.
        if (!table.isColumnNullable(columnInfo.VideoPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'VideoPath' is required. Either set @Required to field 'VideoPath' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("Comments")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Comments' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Comments") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Comments' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CommentsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Comments' is required. Either set @Required to field 'Comments' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("BeaconID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'BeaconID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("BeaconID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'BeaconID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.BeaconIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'BeaconID' is required. Either set @Required to field 'BeaconID' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Must match the name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_ManagerAssessmentModel";
    }

    /**
     * Returns a managed object for the given one. An object from another thread's Realm is
     * rejected with IllegalArgumentException. One already in the same Realm file is returned
     * itself, with no copy. Otherwise the cache is consulted before copying.
     */
    public static ManagerAssessmentModel copyOrUpdate(Realm realm, ManagerAssessmentModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A null Realm means the object is not attached to any Realm, so both checks are
            // skipped and it is copied like a plain object.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice during
        // one copy yields a single row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ManagerAssessmentModel) realmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies the five field values into it through the getters and
     * setters. A source already in the cache returns its earlier copy.
     */
    public static ManagerAssessmentModel copy(Realm realm, ManagerAssessmentModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Object cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (ManagerAssessmentModel) cachedObject;
        }

        // Creates the managed row with an empty exclude list, so every field is written by the
        // setter calls below.
        ManagerAssessmentModel realmObject = realm.createObjectInternal(ManagerAssessmentModel.class, false, Collections.<String>emptyList());
        // The copy is cached before its fields are filled, so any later lookup of the same source
        // inside this operation finds it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$numberX(newObject.realmGet$numberX());
        realmObject.realmSet$RatingY(newObject.realmGet$RatingY());
        realmObject.realmSet$VideoPath(newObject.realmGet$VideoPath());
        realmObject.realmSet$Comments(newObject.realmGet$Comments());
        realmObject.realmSet$BeaconID(newObject.realmGet$BeaconID());
        return realmObject;
    }

    /**
     * Writes one object as a new row through the native table and returns its row index. An object
     * already managed by this Realm file gets its existing index instead, and no new row is made.
     */
    public static long insert(Realm realm, ManagerAssessmentModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ManagerAssessmentModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ManagerAssessmentModelColumnInfo columnInfo = (ManagerAssessmentModelColumnInfo) realm.schema.getColumnInfo(ManagerAssessmentModel.class);
        // Without a primary key every object gets a new row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row index is recorded before the values are written, so callers can map the object
        // to its row.
        cache.put(object, rowIndex);
        // The false argument marks these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberXIndex, rowIndex, object.realmGet$numberX(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.RatingYIndex, rowIndex, object.realmGet$RatingY(), false);
        String videoPath = object.realmGet$VideoPath();
        // Null strings are skipped, so those columns keep whatever the new empty row holds.
        if (videoPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VideoPathIndex, rowIndex, videoPath, false);
        }
        String comments = object.realmGet$Comments();
        if (comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommentsIndex, rowIndex, comments, false);
        }
        String beaconId = object.realmGet$BeaconID();
        if (beaconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, beaconId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that fetches the table pointer and column info once for all objects.
     * Objects already in the cache are skipped, so an object that appears twice in the iterator
     * produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ManagerAssessmentModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ManagerAssessmentModelColumnInfo columnInfo = (ManagerAssessmentModelColumnInfo) realm.schema.getColumnInfo(ManagerAssessmentModel.class);
        ManagerAssessmentModel object = null;
        while (objects.hasNext()) {
            object = (ManagerAssessmentModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object from this same file is recorded with its current row index
                    // and nothing is written for it.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                // Values are read through the proxy interface because the iterator only yields
                // RealmModel.
                Table.nativeSetLong(tableNativePtr, columnInfo.numberXIndex, rowIndex, ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$numberX(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.RatingYIndex, rowIndex, ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$RatingY(), false);
                String videoPath = ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$VideoPath();
                if (videoPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VideoPathIndex, rowIndex, videoPath, false);
                }
                String comments = ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$Comments();
                if (comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommentsIndex, rowIndex, comments, false);
                }
                String beaconId = ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$BeaconID();
                if (beaconId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, beaconId, false);
                }
            }
        }
    }

    /**
     * Works like the single insert, except that null strings are written explicitly with
     * nativeSetNull. With no primary key there is nothing to match, so each unmanaged object
     * appends a new row.
     */
    public static long insertOrUpdate(Realm realm, ManagerAssessmentModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ManagerAssessmentModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ManagerAssessmentModelColumnInfo columnInfo = (ManagerAssessmentModelColumnInfo) realm.schema.getColumnInfo(ManagerAssessmentModel.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberXIndex, rowIndex, object.realmGet$numberX(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.RatingYIndex, rowIndex, object.realmGet$RatingY(), false);
        String videoPath = object.realmGet$VideoPath();
        if (videoPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.VideoPathIndex, rowIndex, videoPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.VideoPathIndex, rowIndex, false);
        }
        String comments = object.realmGet$Comments();
        if (comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommentsIndex, rowIndex, comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CommentsIndex, rowIndex, false);
        }
        String beaconId = object.realmGet$BeaconID();
        if (beaconId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, beaconId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-file shortcut as the batch
     * insert, and explicit nulls for absent strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ManagerAssessmentModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ManagerAssessmentModelColumnInfo columnInfo = (ManagerAssessmentModelColumnInfo) realm.schema.getColumnInfo(ManagerAssessmentModel.class);
        ManagerAssessmentModel object = null;
        while (objects.hasNext()) {
            object = (ManagerAssessmentModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.numberXIndex, rowIndex, ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$numberX(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.RatingYIndex, rowIndex, ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$RatingY(), false);
                String videoPath = ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$VideoPath();
                if (videoPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.VideoPathIndex, rowIndex, videoPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.VideoPathIndex, rowIndex, false);
                }
                String comments = ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$Comments();
                if (comments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CommentsIndex, rowIndex, comments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CommentsIndex, rowIndex, false);
                }
                String beaconId = ((ManagerAssessmentModelRealmProxyInterface) object).realmGet$BeaconID();
                if (beaconId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, beaconId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ManagerAssessmentModel holding the source's current field values. It
     * returns null when the source is null or currentDepth exceeds maxDepth.
     */
    public static ManagerAssessmentModel createDetachedCopy(ManagerAssessmentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ManagerAssessmentModel unmanagedObject;
        // If an object was first reached at depth 2 and is now reached at depth 1, then 1 < 2. The
        // same unmanaged instance is refilled and its minDepth lowered to 1. A later visit at
        // depth 3 returns it unchanged, because 3 >= 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ManagerAssessmentModel)cachedObject.object;
            }
            unmanagedObject = (ManagerAssessmentModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ManagerAssessmentModel();
            // New copies are cached with the current depth before their fields are copied, so a
            // repeat visit within the same call finds them.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ManagerAssessmentModelRealmProxyInterface unmanagedCopy = (ManagerAssessmentModelRealmProxyInterface) unmanagedObject;
        ManagerAssessmentModelRealmProxyInterface realmSource = (ManagerAssessmentModelRealmProxyInterface) realmObject;
        // The source is read through its proxy getters, so each read goes through the same
        // validity check as the getters above.
        unmanagedCopy.realmSet$numberX(realmSource.realmGet$numberX());
        unmanagedCopy.realmSet$RatingY(realmSource.realmGet$RatingY());
        unmanagedCopy.realmSet$VideoPath(realmSource.realmGet$VideoPath());
        unmanagedCopy.realmSet$Comments(realmSource.realmGet$Comments());
        unmanagedCopy.realmSet$BeaconID(realmSource.realmGet$BeaconID());

        return unmanagedObject;
    }

    /**
     * Lists all five fields in declaration order, for example ManagerAssessmentModel =
     * [{numberX:3},{RatingY:5},{VideoPath:null},{Comments:null},{BeaconID:null}].
     */
    @Override
    public String toString() {
        // Checked first because the getters below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ManagerAssessmentModel = [");
        stringBuilder.append("{numberX:");
        stringBuilder.append(realmGet$numberX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RatingY:");
        stringBuilder.append(realmGet$RatingY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{VideoPath:");
        stringBuilder.append(realmGet$VideoPath() != null ? realmGet$VideoPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comments:");
        stringBuilder.append(realmGet$Comments() != null ? realmGet$Comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BeaconID:");
        stringBuilder.append(realmGet$BeaconID() != null ? realmGet$BeaconID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until realm$injectObjectContext runs. The static copy and insert methods read other
     * objects' Realm and row through this.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. An index of 5
        // contributes 5, and 2^32 + 5 contributes 4 (1 XOR 5).
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, even if they are distinct instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same runtime class, so a plain unmanaged ManagerAssessmentModel never
        // equals a proxy.
        if (getClass() != o.getClass()) return false;

        ManagerAssessmentModelRealmProxy aManagerAssessmentModel = (ManagerAssessmentModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aManagerAssessmentModel.proxyState.getRealm$realm().getPath();
        // Null-tolerant path comparison: two null paths count as equal, and a single null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aManagerAssessmentModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aManagerAssessmentModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
