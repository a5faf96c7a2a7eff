/*
 * Binds a KnowledgeAssessmentOptionsModelModel object to one row of the
 * class_KnowledgeAssessmentOptionsModelModel table, whose seven columns are four nullable strings,
 * two non-null integers and one non-null boolean. The nested column-info type resolves each
 * field's column index by name once, and every accessor then reads or writes the row through those
 * cached indices. realm$injectObjectContext must fill proxyState and columnInfo from the current
 * object context before the instance is used. The constructor then marks construction finished,
 * which moves the setters from the default-value path to the checked path. Static methods create
 * or check the schema and table, copy objects into a Realm, bulk-insert them with native row
 * writes, and build detached copies back out.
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

import uk.org.ixdetec.hfi.MentorSearchTRE.KnowledgeAssessmentOptionsModelModel;

/**
 * Extends the model type so it can stand in for it wherever a model is expected. It implements the
 * proxy interface so the static helpers below can read and write every field through the realmGet$
 * and realmSet$ accessors.
 */
public class KnowledgeAssessmentOptionsModelModelRealmProxy extends KnowledgeAssessmentOptionsModelModel
    implements RealmObjectProxy, KnowledgeAssessmentOptionsModelModelRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields in the table, found by column name, so no
     * accessor needs a name lookup per call. Implements Cloneable so a copy can be taken through
     * clone().
     */
    static final class KnowledgeAssessmentOptionsModelModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index below is assigned in the constructor and may be overwritten later by
         * copyColumnInfoFrom. Accessors always use whatever value is current at the time of the
         * call.
         */
        public long OptionTextIndex;
        public long selectedOptionTextIndex;
        public long IsCorrectIndex;
        public long OptionColorIndex;
        public long QuestionIDIndex;
        public long OptionIDIndex;
        public long isCorrectOptionIndex;

        /**
         * Resolves each field's column in the given table through getValidColumnIndex, passing the
         * path and class name to each lookup. Each result is stored both in its own field and in
         * the name-to-index map handed to setIndicesMap. The map is sized for exactly the seven
         * entries it receives.
         */
        KnowledgeAssessmentOptionsModelModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            indicesMap.put("OptionText", (OptionTextIndex = getValidColumnIndex(path, table, "KnowledgeAssessmentOptionsModelModel", "OptionText")));
            indicesMap.put("selectedOptionText", (selectedOptionTextIndex = getValidColumnIndex(path, table, "KnowledgeAssessmentOptionsModelModel", "selectedOptionText")));
            indicesMap.put("IsCorrect", (IsCorrectIndex = getValidColumnIndex(path, table, "KnowledgeAssessmentOptionsModelModel", "IsCorrect")));
            indicesMap.put("OptionColor", (OptionColorIndex = getValidColumnIndex(path, table, "KnowledgeAssessmentOptionsModelModel", "OptionColor")));
            indicesMap.put("QuestionID", (QuestionIDIndex = getValidColumnIndex(path, table, "KnowledgeAssessmentOptionsModelModel", "QuestionID")));
            indicesMap.put("OptionID", (OptionIDIndex = getValidColumnIndex(path, table, "KnowledgeAssessmentOptionsModelModel", "OptionID")));
            indicesMap.put("isCorrectOption", (isCorrectOptionIndex = getValidColumnIndex(path, table, "KnowledgeAssessmentOptionsModelModel", "isCorrectOption")));

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final KnowledgeAssessmentOptionsModelModelColumnInfo otherInfo = (KnowledgeAssessmentOptionsModelModelColumnInfo) other;
            this.OptionTextIndex = otherInfo.OptionTextIndex;
            this.selectedOptionTextIndex = otherInfo.selectedOptionTextIndex;
            this.IsCorrectIndex = otherInfo.IsCorrectIndex;
            this.OptionColorIndex = otherInfo.OptionColorIndex;
            this.QuestionIDIndex = otherInfo.QuestionIDIndex;
            this.OptionIDIndex = otherInfo.OptionIDIndex;
            this.isCorrectOptionIndex = otherInfo.isCorrectOptionIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final KnowledgeAssessmentOptionsModelModelColumnInfo clone() {
            return (KnowledgeAssessmentOptionsModelModelColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every accessor. They are assigned only in
     * realm$injectObjectContext, so no accessor may run before that call has happened.
     */
    private KnowledgeAssessmentOptionsModelModelColumnInfo columnInfo;
    /**
     * Per-object link to the owning Realm, the bound row and the construction flags. It stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<KnowledgeAssessmentOptionsModelModel> proxyState;
    /**
     * Names of the seven persisted fields in the same order the table columns are created. The
     * list is fixed at class load and wrapped as unmodifiable, so no caller can change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("OptionText");
        fieldNames.add("selectedOptionText");
        fieldNames.add("IsCorrect");
        fieldNames.add("OptionColor");
        fieldNames.add("QuestionID");
        fieldNames.add("OptionID");
        fieldNames.add("isCorrectOption");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the construction phase: from here on, setters check the Realm and write straight to the
     * row instead of taking the default-value path. proxyState must already be set when this line
     * runs, otherwise the call throws NullPointerException.
     */
    KnowledgeAssessmentOptionsModelModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Takes whatever context BaseRealm.objectContext currently holds. The cast below requires
        // that context's column info to belong to this class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (KnowledgeAssessmentOptionsModelModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<KnowledgeAssessmentOptionsModelModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The setters consult this default-value flag for as long as construction is unfinished.
        // After setConstructionFinished it no longer affects them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$OptionText() {
        // Checks that the owning Realm is still usable before the read, then returns the string at
        // this row's OptionText column. A null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OptionTextIndex);
    }

    /**
     * Has two paths. While the object is still under construction, the write goes to the table
     * with a final true that flags it as a default value. After construction, the Realm is checked
     * first and the row is written directly. On both paths null goes through setNull and any other
     * value through setString.
     */
    public void realmSet$OptionText(String value) {
        if (proxyState.isUnderConstruction()) {
            // If the context does not accept default values, writes made during construction are
            // dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OptionTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.OptionTextIndex, row.getIndex(), value, true);
            return;
        }
        // Past construction, every write first checks the Realm, so a write on a closed or
        // otherwise unusable Realm fails here before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OptionTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.OptionTextIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$selectedOptionText() {
        // Same checked read as realmGet$OptionText, for the selectedOptionText column; the column
        // is nullable, so null is a possible result.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedOptionTextIndex);
    }

    /**
     * Same two-path rule as realmSet$OptionText, applied to the selectedOptionText column.
     */
    public void realmSet$selectedOptionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedOptionTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectedOptionTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectedOptionTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.selectedOptionTextIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$IsCorrect() {
        // Returns the IsCorrect column as a string, possibly null. It is a separate column from
        // the boolean isCorrectOption, and neither accessor reads the other.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsCorrectIndex);
    }

    /**
     * Same two-path rule as realmSet$OptionText, applied to the IsCorrect string column.
     */
    public void realmSet$IsCorrect(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsCorrectIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.IsCorrectIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsCorrectIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IsCorrectIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$OptionColor() {
        // Checked read of the nullable OptionColor string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OptionColorIndex);
    }

    /**
     * Same two-path rule as realmSet$OptionText, applied to the OptionColor column.
     */
    public void realmSet$OptionColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OptionColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.OptionColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OptionColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.OptionColorIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$QuestionID() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column as a long and narrows it to int. A value written through
        // realmSet$QuestionID always fits, but a larger stored value keeps only its low 32 bits;
        // for example, 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.QuestionIDIndex);
    }

    /**
     * Same two-path rule as the string setters, but with no null case: the column is non-nullable,
     * and the int is widened to long before it is stored.
     */
    public void realmSet$QuestionID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.QuestionIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.QuestionIDIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$OptionID() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing from long to int as realmGet$QuestionID, applied to the OptionID column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.OptionIDIndex);
    }

    /**
     * Same path as realmSet$QuestionID, writing the OptionID column; the int widens to long with
     * no loss.
     */
    public void realmSet$OptionID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.OptionIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.OptionIDIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isCorrectOption() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the non-nullable boolean column, so there is no null case to handle here.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCorrectOptionIndex);
    }

    /**
     * Same two-path rule as the other setters, with the value written as a boolean and no null
     * branch.
     */
    public void realmSet$isCorrectOption(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCorrectOptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCorrectOptionIndex, value);
    }

    /**
     * Adds the class to the schema with its seven properties if it is absent, and returns the new
     * entry. An entry of that name that already exists is returned as found, without checking its
     * properties. Each Property's three flags are primary-key, indexed and required: no field is a
     * key or indexed, and only the two ints and the boolean are required.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("KnowledgeAssessmentOptionsModelModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("KnowledgeAssessmentOptionsModelModel");
            realmObjectSchema.add(new Property("OptionText", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("selectedOptionText", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("IsCorrect", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("OptionColor", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("QuestionID", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("OptionID", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("isCorrectOption", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("KnowledgeAssessmentOptionsModelModel");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates the table and its columns only when no table of that name exists. String columns
        // are created nullable and the numeric and boolean ones non-nullable, matching the schema
        // above.
        if (!sharedRealm.hasTable("class_KnowledgeAssessmentOptionsModelModel")) {
            Table table = sharedRealm.getTable("class_KnowledgeAssessmentOptionsModelModel");
            table.addColumn(RealmFieldType.STRING, "OptionText", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "selectedOptionText", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "IsCorrect", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "OptionColor", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "QuestionID", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "OptionID", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isCorrectOption", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned unchanged and its columns are not checked here;
        // validateTable is the method that compares them with this class.
        return sharedRealm.getTable("class_KnowledgeAssessmentOptionsModelModel");
    }

    /**
     * Checks an existing table against this class and returns the resolved column indices,
     * throwing RealmMigrationNeededException at the first mismatch. The checks run in a fixed
     * order: column count, then primary key, then presence, type and nullability for each field in
     * turn.
     */
    public static KnowledgeAssessmentOptionsModelModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_KnowledgeAssessmentOptionsModelModel")) {
            Table table = sharedRealm.getTable("class_KnowledgeAssessmentOptionsModelModel");
            final long columnCount = table.getColumnCount();
            // Fewer than seven columns always fails. More than seven fails unless
            // allowExtraColumns is set, in which case it is only logged. Example: nine columns
            // with allowExtraColumns true logs the count and continues; with false it throws.
            if (columnCount != 7) {
                if (columnCount < 7) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
                }
            }
            // Maps every column name to its type, extra columns included, so each field below can
            // be checked by name whatever its position in the table.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Resolving the indices at this point lets the nullability checks below ask the table
            // by column index.
            final KnowledgeAssessmentOptionsModelModelColumnInfo columnInfo = new KnowledgeAssessmentOptionsModelModelColumnInfo(sharedRealm.getPath(), table);

            // This class declares no primary key, so a table that has one is rejected.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // Each of the four string fields must exist, have type STRING and be nullable; a
            // string column that does not allow null fails its third check.
            if (!columnTypes.containsKey("OptionText")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'OptionText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("OptionText") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'OptionText' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.OptionTextIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'OptionText' is required. Either set @Required to field 'OptionText' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("selectedOptionText")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'selectedOptionText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("selectedOptionText") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'selectedOptionText' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.selectedOptionTextIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'selectedOptionText' is required. Either set @Required to field 'selectedOptionText' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("IsCorrect")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsCorrect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("IsCorrect") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'IsCorrect' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.IsCorrectIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsCorrect' is required. Either set @Required to field 'IsCorrect' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("OptionColor")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'OptionColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("OptionColor") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'OptionColor' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.OptionColorIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'OptionColor' is required. Either set @Required to field 'OptionColor' or migrate using RealmObjectSchema.setNullable().");
            }

            // The two int fields and the boolean must exist with the matching type and must not be
            // nullable, which is the opposite nullability rule to the strings.
            if (!columnTypes.containsKey("QuestionID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'QuestionID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("QuestionID") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'QuestionID' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.QuestionIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'QuestionID' does support null values in the existing Realm file. Use corresponding boxed type for field 'QuestionID' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("OptionID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'OptionID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("OptionID") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'OptionID' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.OptionIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'OptionID' does support null values in the existing Realm file. Use corresponding boxed type for field 'OptionID' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("isCorrectOption")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCorrectOption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isCorrectOption") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isCorrectOption' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isCorrectOptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCorrectOption' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCorrectOption' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only after all seven fields have passed; callers use it as the column info
            // for proxies of this class.
            return columnInfo;
        } else {
            // A Realm without this class's table cannot be used with this model, so that case
            // throws as well.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'KnowledgeAssessmentOptionsModelModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns a managed object for object in realm. A managed object from a Realm on another
     * thread is refused with IllegalArgumentException before anything else. An object already
     * managed by a Realm with the same path is returned as it is. Otherwise a copy already made in
     * this call chain is reused from cache, and only then is a new row made through copy.
     */
    public static KnowledgeAssessmentOptionsModelModel copyOrUpdate(Realm realm, KnowledgeAssessmentOptionsModelModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // Matching is by file path, so two Realm instances on the same thread and the same
                // file count as the same Realm.
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps source objects to their managed copies, so passing the same source twice
        // yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KnowledgeAssessmentOptionsModelModel) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object and copies each field from newObject through the accessor
     * interface, unless the cache already holds a copy of it. The object is created with false for
     * accepting default values and no excluded fields. Its fields are then filled by the managed
     * setters, each of which checks the Realm.
     */
    public static KnowledgeAssessmentOptionsModelModel copy(Realm realm, KnowledgeAssessmentOptionsModelModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (KnowledgeAssessmentOptionsModelModel) realmObjectProxy;
        } else {
            KnowledgeAssessmentOptionsModelModel realmObject = realm.createObjectInternal(KnowledgeAssessmentOptionsModelModel.class, false, Collections.emptyList());
            // Registered before the fields are copied, so any later lookup for the same source in
            // this call finds this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            KnowledgeAssessmentOptionsModelModelRealmProxyInterface realmObjectSource = (KnowledgeAssessmentOptionsModelModelRealmProxyInterface) newObject;
            KnowledgeAssessmentOptionsModelModelRealmProxyInterface realmObjectCopy = (KnowledgeAssessmentOptionsModelModelRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$OptionText(realmObjectSource.realmGet$OptionText());
            realmObjectCopy.realmSet$selectedOptionText(realmObjectSource.realmGet$selectedOptionText());
            realmObjectCopy.realmSet$IsCorrect(realmObjectSource.realmGet$IsCorrect());
            realmObjectCopy.realmSet$OptionColor(realmObjectSource.realmGet$OptionColor());
            realmObjectCopy.realmSet$QuestionID(realmObjectSource.realmGet$QuestionID());
            realmObjectCopy.realmSet$OptionID(realmObjectSource.realmGet$OptionID());
            realmObjectCopy.realmSet$isCorrectOption(realmObjectSource.realmGet$isCorrectOption());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row through native table calls and returns that row's index. An
     * object already managed by a Realm at the same path is not written again: its existing row
     * index is returned and the cache is left unchanged.
     */
    public static long insert(Realm realm, KnowledgeAssessmentOptionsModelModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KnowledgeAssessmentOptionsModelModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        KnowledgeAssessmentOptionsModelModelColumnInfo columnInfo = (KnowledgeAssessmentOptionsModelModelColumnInfo) realm.schema.getColumnInfo(KnowledgeAssessmentOptionsModelModel.class);
        // Adds exactly one empty row and records it in cache before any field is written, so
        // callers can map the source object to its row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Null strings are skipped, so those cells keep whatever the new empty row holds. The
        // final false on each native write marks it as an ordinary value, not a default.
        String realmGet$OptionText = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionText();
        if (realmGet$OptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionTextIndex, rowIndex, realmGet$OptionText, false);
        }
        String realmGet$selectedOptionText = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$selectedOptionText();
        if (realmGet$selectedOptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedOptionTextIndex, rowIndex, realmGet$selectedOptionText, false);
        }
        String realmGet$IsCorrect = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$IsCorrect();
        if (realmGet$IsCorrect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsCorrectIndex, rowIndex, realmGet$IsCorrect, false);
        }
        String realmGet$OptionColor = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionColor();
        if (realmGet$OptionColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionColorIndex, rowIndex, realmGet$OptionColor, false);
        }
        // The ints and the boolean have no null case and are always written, whatever their value.
        Table.nativeSetLong(tableNativePtr, columnInfo.QuestionIDIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$QuestionID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.OptionIDIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionID(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCorrectOptionIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$isCorrectOption(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once
     * before the loop and reused for every object. Each element is cast to the model type, so an
     * element of another model class throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KnowledgeAssessmentOptionsModelModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        KnowledgeAssessmentOptionsModelModelColumnInfo columnInfo = (KnowledgeAssessmentOptionsModelModelColumnInfo) realm.schema.getColumnInfo(KnowledgeAssessmentOptionsModelModel.class);
        KnowledgeAssessmentOptionsModelModel object = null;
        while (objects.hasNext()) {
            object = (KnowledgeAssessmentOptionsModelModel) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator, or was inserted earlier with the same cache, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same Realm is recorded with its existing row index
                    // instead of being written again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$OptionText = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionText();
                if (realmGet$OptionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionTextIndex, rowIndex, realmGet$OptionText, false);
                }
                String realmGet$selectedOptionText = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$selectedOptionText();
                if (realmGet$selectedOptionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedOptionTextIndex, rowIndex, realmGet$selectedOptionText, false);
                }
                String realmGet$IsCorrect = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$IsCorrect();
                if (realmGet$IsCorrect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsCorrectIndex, rowIndex, realmGet$IsCorrect, false);
                }
                String realmGet$OptionColor = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionColor();
                if (realmGet$OptionColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionColorIndex, rowIndex, realmGet$OptionColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.QuestionIDIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$QuestionID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.OptionIDIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionID(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCorrectOptionIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$isCorrectOption(), false);
            }
        }
    }

    /**
     * Works like the single-object insert, except that a null string is written as an explicit
     * null instead of being skipped. The class has no primary key, so there is no existing row to
     * match, and each object that is not already managed here gets a new row.
     */
    public static long insertOrUpdate(Realm realm, KnowledgeAssessmentOptionsModelModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(KnowledgeAssessmentOptionsModelModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        KnowledgeAssessmentOptionsModelModelColumnInfo columnInfo = (KnowledgeAssessmentOptionsModelModelColumnInfo) realm.schema.getColumnInfo(KnowledgeAssessmentOptionsModelModel.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$OptionText = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionText();
        if (realmGet$OptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionTextIndex, rowIndex, realmGet$OptionText, false);
        } else {
            // The explicit null makes the cell null whatever the empty row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.OptionTextIndex, rowIndex, false);
        }
        String realmGet$selectedOptionText = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$selectedOptionText();
        if (realmGet$selectedOptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedOptionTextIndex, rowIndex, realmGet$selectedOptionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedOptionTextIndex, rowIndex, false);
        }
        String realmGet$IsCorrect = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$IsCorrect();
        if (realmGet$IsCorrect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsCorrectIndex, rowIndex, realmGet$IsCorrect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsCorrectIndex, rowIndex, false);
        }
        String realmGet$OptionColor = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionColor();
        if (realmGet$OptionColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionColorIndex, rowIndex, realmGet$OptionColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OptionColorIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.QuestionIDIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$QuestionID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.OptionIDIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionID(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCorrectOptionIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$isCorrectOption(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It follows the same cache and same-Realm rules as the bulk
     * insert and writes explicit nulls for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(KnowledgeAssessmentOptionsModelModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        KnowledgeAssessmentOptionsModelModelColumnInfo columnInfo = (KnowledgeAssessmentOptionsModelModelColumnInfo) realm.schema.getColumnInfo(KnowledgeAssessmentOptionsModelModel.class);
        KnowledgeAssessmentOptionsModelModel object = null;
        while (objects.hasNext()) {
            object = (KnowledgeAssessmentOptionsModelModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$OptionText = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionText();
                if (realmGet$OptionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionTextIndex, rowIndex, realmGet$OptionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OptionTextIndex, rowIndex, false);
                }
                String realmGet$selectedOptionText = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$selectedOptionText();
                if (realmGet$selectedOptionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedOptionTextIndex, rowIndex, realmGet$selectedOptionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedOptionTextIndex, rowIndex, false);
                }
                String realmGet$IsCorrect = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$IsCorrect();
                if (realmGet$IsCorrect != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsCorrectIndex, rowIndex, realmGet$IsCorrect, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsCorrectIndex, rowIndex, false);
                }
                String realmGet$OptionColor = ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionColor();
                if (realmGet$OptionColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionColorIndex, rowIndex, realmGet$OptionColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OptionColorIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.QuestionIDIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$QuestionID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.OptionIDIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$OptionID(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCorrectOptionIndex, rowIndex, ((KnowledgeAssessmentOptionsModelModelRealmProxyInterface) object).realmGet$isCorrectOption(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, or returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each managed source to its copy and the
     * smallest depth at which that copy was filled, so one source yields one copy. This class has
     * no link fields, so depth only decides the cut-off.
     */
    public static KnowledgeAssessmentOptionsModelModel createDetachedCopy(KnowledgeAssessmentOptionsModelModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        KnowledgeAssessmentOptionsModelModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object; if it is now reached at a lower depth, refill it from there.
            if (currentDepth >= cachedObject.minDepth) {
                return (KnowledgeAssessmentOptionsModelModel) cachedObject.object;
            }
            // Example: a source first filled at depth 2 and reached again at depth 1 lands here,
            // so its copy is refilled and minDepth becomes 1. Reached again at depth 3, it would
            // have been returned above without a refill.
            unmanagedObject = (KnowledgeAssessmentOptionsModelModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new KnowledgeAssessmentOptionsModelModel();
            // A new copy is cached together with its depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        KnowledgeAssessmentOptionsModelModelRealmProxyInterface unmanagedCopy = (KnowledgeAssessmentOptionsModelModelRealmProxyInterface) unmanagedObject;
        KnowledgeAssessmentOptionsModelModelRealmProxyInterface realmSource = (KnowledgeAssessmentOptionsModelModelRealmProxyInterface) realmObject;
        // Each field is read from the managed source, which checks its Realm on every read, and
        // then written into the plain copy.
        unmanagedCopy.realmSet$OptionText(realmSource.realmGet$OptionText());
        unmanagedCopy.realmSet$selectedOptionText(realmSource.realmGet$selectedOptionText());
        unmanagedCopy.realmSet$IsCorrect(realmSource.realmGet$IsCorrect());
        unmanagedCopy.realmSet$OptionColor(realmSource.realmGet$OptionColor());
        unmanagedCopy.realmSet$QuestionID(realmSource.realmGet$QuestionID());
        unmanagedCopy.realmSet$OptionID(realmSource.realmGet$OptionID());
        unmanagedCopy.realmSet$isCorrectOption(realmSource.realmGet$isCorrectOption());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns the fixed text Invalid object when this object is no longer valid. Otherwise it
        // lists every field in table order, each inside braces after the class-name prefix, with a
        // null string printed as null, for example {OptionText:null},{QuestionID:3}.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("KnowledgeAssessmentOptionsModelModel = [");
        stringBuilder.append("{OptionText:");
        // Each non-null string getter runs twice, once for the test and once for the append, and
        // every run checks the Realm.
        stringBuilder.append(realmGet$OptionText() != null ? realmGet$OptionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedOptionText:");
        stringBuilder.append(realmGet$selectedOptionText() != null ? realmGet$selectedOptionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsCorrect:");
        stringBuilder.append(realmGet$IsCorrect() != null ? realmGet$IsCorrect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OptionColor:");
        stringBuilder.append(realmGet$OptionColor() != null ? realmGet$OptionColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionID:");
        stringBuilder.append(realmGet$QuestionID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OptionID:");
        stringBuilder.append(realmGet$OptionID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCorrectOption:");
        stringBuilder.append(realmGet$isCorrectOption());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes where the object is stored, not its field values: the Realm path, the table name
        // and the row index, combined with the usual 17 and 31 multipliers. Two proxies for the
        // same row therefore hash alike, which matches equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index to an int by XOR of its high and low halves; for example, index
        // 5 gives 5 and index 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KnowledgeAssessmentOptionsModelModelRealmProxy otherProxy = (KnowledgeAssessmentOptionsModelModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as a match; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != otherProxy.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Table name used for this class, with the class_ prefix. It must match the literal used in
     * initTable and validateTable.
     */
    public static String getTableName() {
        return "class_KnowledgeAssessmentOptionsModelModel";
    }

}
