/*
 * Maps the ProgressDataModel fields onto one row of a Realm table. The getters and setters read
 * and write that row through a ProxyState, whose realm, row and column indices come from the
 * per-thread object context that is filled just before construction. Static helpers register the
 * schema, create the table, and validate an existing table against seventeen expected columns.
 * They also move data both ways: copyOrUpdate, copy and update make managed copies of a plain
 * object, insert and insertOrUpdate write rows directly through native table calls, and
 * createDetachedCopy builds an unmanaged copy. The integer column key is the primary key, so every
 * write path finds or creates the row by key before setting the other sixteen columns.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import uk.org.ixdetec.hfi.my_dashboard.data_models.ProgressDataModel;

/**
 * Extends the model so that code holding a ProgressDataModel gets row-backed accessors. All
 * instance state lives in columnInfo and proxyState, and both stay null until
 * realm$injectObjectContext runs.
 */
public class ProgressDataModelRealmProxy extends ProgressDataModel
        implements RealmObjectProxy, ProgressDataModelRealmProxyInterface {

    /**
     * Holds the column index of each of the seventeen fields in one table. Each index is resolved
     * by name once and then read by every getter, setter and native write, so no accessor looks up
     * a column by name at run time.
     */
    static final class ProgressDataModelColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each field is a column position in the backing table. For a table built by initTable
         * they run from 0 to 16 in declaration order: for example, hfPassedIndex is 0, keyIndex is
         * 14 and userIdIndex is 16. For a validated existing table they are whatever the lookups
         * return.
         */
        public long hfPassedIndex;
        public long hfExpiredIndex;
        public long hfExpiringIndex;
        public long hfFailIndex;
        public long hfInProgressIndex;
        public long hfTodoIndex;
        public long utPassedIndex;
        public long utExpiredIndex;
        public long utExpiringIndex;
        public long utTodoIndex;
        public long totalHfCompletedIndex;
        public long totalHfNotCompletedIndex;
        public long totalUtCompletedIndex;
        public long totalUtNotCompletedIndex;
        public long keyIndex;
        public long isModelEmptyIndex;
        public long userIdIndex;

        ProgressDataModelColumnInfo(String path, Table table) {
            // A requested capacity of 17 becomes 32 buckets under the default 0.75 load factor, so
            // all 17 entries fit below the resize threshold of 24 without a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            // Each put records the index in the map under the field name and also assigns the
            // matching field, so the map and the fields agree after construction. The class name
            // is passed without the class_ prefix that the table name carries.
            indicesMap.put("hfPassed", hfPassedIndex = getValidColumnIndex(path, table, "ProgressDataModel", "hfPassed"));
            indicesMap.put("hfExpired", hfExpiredIndex = getValidColumnIndex(path, table, "ProgressDataModel", "hfExpired"));
            indicesMap.put("hfExpiring", hfExpiringIndex = getValidColumnIndex(path, table, "ProgressDataModel", "hfExpiring"));
            indicesMap.put("hfFail", hfFailIndex = getValidColumnIndex(path, table, "ProgressDataModel", "hfFail"));
            indicesMap.put("hfInProgress", hfInProgressIndex = getValidColumnIndex(path, table, "ProgressDataModel", "hfInProgress"));
            indicesMap.put("hfTodo", hfTodoIndex = getValidColumnIndex(path, table, "ProgressDataModel", "hfTodo"));
            indicesMap.put("utPassed", utPassedIndex = getValidColumnIndex(path, table, "ProgressDataModel", "utPassed"));
            indicesMap.put("utExpired", utExpiredIndex = getValidColumnIndex(path, table, "ProgressDataModel", "utExpired"));
            indicesMap.put("utExpiring", utExpiringIndex = getValidColumnIndex(path, table, "ProgressDataModel", "utExpiring"));
            indicesMap.put("utTodo", utTodoIndex = getValidColumnIndex(path, table, "ProgressDataModel", "utTodo"));
            indicesMap.put("totalHfCompleted", totalHfCompletedIndex = getValidColumnIndex(path, table, "ProgressDataModel", "totalHfCompleted"));
            indicesMap.put("totalHfNotCompleted", totalHfNotCompletedIndex = getValidColumnIndex(path, table, "ProgressDataModel", "totalHfNotCompleted"));
            indicesMap.put("totalUtCompleted", totalUtCompletedIndex = getValidColumnIndex(path, table, "ProgressDataModel", "totalUtCompleted"));
            indicesMap.put("totalUtNotCompleted", totalUtNotCompletedIndex = getValidColumnIndex(path, table, "ProgressDataModel", "totalUtNotCompleted"));
            indicesMap.put("key", keyIndex = getValidColumnIndex(path, table, "ProgressDataModel", "key"));
            indicesMap.put("isModelEmpty", isModelEmptyIndex = getValidColumnIndex(path, table, "ProgressDataModel", "isModelEmpty"));
            indicesMap.put("userId", userIdIndex = getValidColumnIndex(path, table, "ProgressDataModel", "userId"));

            // Hands the name-to-index map to ColumnInfo, which keeps it for lookups by field name.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException for any ColumnInfo that is not this class.
            // Copying into the existing instance means any code already holding this reference
            // sees the other instance's indices.
            final ProgressDataModelColumnInfo otherInfo = (ProgressDataModelColumnInfo) other;
            this.hfPassedIndex = otherInfo.hfPassedIndex;
            this.hfExpiredIndex = otherInfo.hfExpiredIndex;
            this.hfExpiringIndex = otherInfo.hfExpiringIndex;
            this.hfFailIndex = otherInfo.hfFailIndex;
            this.hfInProgressIndex = otherInfo.hfInProgressIndex;
            this.hfTodoIndex = otherInfo.hfTodoIndex;
            this.utPassedIndex = otherInfo.utPassedIndex;
            this.utExpiredIndex = otherInfo.utExpiredIndex;
            this.utExpiringIndex = otherInfo.utExpiringIndex;
            this.utTodoIndex = otherInfo.utTodoIndex;
            this.totalHfCompletedIndex = otherInfo.totalHfCompletedIndex;
            this.totalHfNotCompletedIndex = otherInfo.totalHfNotCompletedIndex;
            this.totalUtCompletedIndex = otherInfo.totalUtCompletedIndex;
            this.totalUtNotCompletedIndex = otherInfo.totalUtNotCompletedIndex;
            this.keyIndex = otherInfo.keyIndex;
            this.isModelEmptyIndex = otherInfo.isModelEmptyIndex;
            this.userIdIndex = otherInfo.userIdIndex;

            // Takes the other instance's map as getIndicesMap returns it, so name lookups stay in
            // line with the seventeen fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final ProgressDataModelColumnInfo clone() {
            // The cast relies on ColumnInfo's clone returning an object of the runtime class. The
            // seventeen long fields are primitives, so the clone's index values are independent of
            // this instance.
            return (ProgressDataModelColumnInfo) super.clone();
        }

    }
    /**
     * Resolved column indices for this object's table, taken from the object context. Every
     * accessor reads its index from here.
     */
    private ProgressDataModelColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm, its row, the default-value flag and the excluded fields. It
     * stays null until realm$injectObjectContext runs, which also uses it as the "already
     * injected" check.
     */
    private ProxyState<ProgressDataModel> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in the same order as the columns created by initTable and the properties
        // registered in createRealmObjectSchema. The list is wrapped as unmodifiable, so this
        // shared static list cannot be changed after class initialisation.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("hfPassed");
        fieldNames.add("hfExpired");
        fieldNames.add("hfExpiring");
        fieldNames.add("hfFail");
        fieldNames.add("hfInProgress");
        fieldNames.add("hfTodo");
        fieldNames.add("utPassed");
        fieldNames.add("utExpired");
        fieldNames.add("utExpiring");
        fieldNames.add("utTodo");
        fieldNames.add("totalHfCompleted");
        fieldNames.add("totalHfNotCompleted");
        fieldNames.add("totalUtCompleted");
        fieldNames.add("totalUtNotCompleted");
        fieldNames.add("key");
        fieldNames.add("isModelEmpty");
        fieldNames.add("userId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ProgressDataModelRealmProxy() {
        // Needs proxyState to be set by realm$injectObjectContext before this body runs; otherwise
        // this line throws NullPointerException. From here on, setters stop treating writes as
        // construction defaults and write through checked row access.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call finds proxyState already set and keeps the first binding, rather than
        // rebinding to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as copyOrUpdate
        // does through realm.schema.getColumnInfo(ProgressDataModel.class).
        this.columnInfo = (ProgressDataModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProgressDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$hfPassed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfPassedIndex);
    }

    /**
     * While the object is under construction, the write goes straight to the table with a trailing
     * true flag, the default-value form, and it is dropped entirely when the context disallows
     * default values. After construction the realm is checked and the int is widened to long, so
     * every int round-trips exactly.
     */
    public void realmSet$hfPassed(int value) {
        if (proxyState.isUnderConstruction()) {
            // copy creates objects with acceptDefaultValue set to false, so field initialisers
            // that run during construction are ignored here. Only the copied values written
            // afterwards are stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by row index rather than through row.setLong, and skips
            // checkIfValid, because this branch runs before construction has been marked finished.
            row.getTable().setLong(columnInfo.hfPassedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfPassedIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfExpired() {
        // Reads hfExpired from its own column, with the same validity check and int narrowing as
        // realmGet$hfPassed.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfExpiredIndex);
    }

    /**
     * Follows the same construction and validity rules as realmSet$hfPassed, but writes to
     * hfExpiredIndex. A value of -3 is stored as the long -3 and read back as -3.
     */
    public void realmSet$hfExpired(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfExpiredIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfExpiredIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfExpiring() {
        // Getters differ only in the index they pass, so a wrong index in columnInfo would return
        // another column's value without any error.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfExpiringIndex);
    }

    public void realmSet$hfExpiring(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfExpiringIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfExpiringIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfFail() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfFailIndex);
    }

    /**
     * Under construction with default values allowed, a field initialiser's value for hfFail is
     * written with the default flag. With them disallowed, the initialiser has no effect on the
     * row.
     */
    public void realmSet$hfFail(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfFailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfFailIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfInProgress() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfInProgressIndex);
    }

    /**
     * Every setter outside construction checks the realm first, so a write after the realm is
     * closed fails before touching the row.
     */
    public void realmSet$hfInProgress(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfInProgressIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfInProgressIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfTodo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfTodoIndex);
    }

    public void realmSet$hfTodo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfTodoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfTodoIndex, (long) value);
    }

    /**
     * The ut fields follow the same pattern as the hf fields, each with its own column index from
     * columnInfo.
     */
    @SuppressWarnings("cast")
    public int realmGet$utPassed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utPassedIndex);
    }

    public void realmSet$utPassed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utPassedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utPassedIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$utExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utExpiredIndex);
    }

    public void realmSet$utExpired(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utExpiredIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utExpiredIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$utExpiring() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utExpiringIndex);
    }

    public void realmSet$utExpiring(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utExpiringIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utExpiringIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$utTodo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utTodoIndex);
    }

    /**
     * Any int is accepted; the row stores it as a long, and the getter narrows it back to the same
     * int.
     */
    public void realmSet$utTodo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utTodoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utTodoIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalHfCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalHfCompletedIndex);
    }

    /**
     * The totals are stored as their own columns, independent of the hf and ut counters; no setter
     * here derives one value from another.
     */
    public void realmSet$totalHfCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalHfCompletedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalHfCompletedIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalHfNotCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalHfNotCompletedIndex);
    }

    public void realmSet$totalHfNotCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalHfNotCompletedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalHfNotCompletedIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalUtCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalUtCompletedIndex);
    }

    public void realmSet$totalUtCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalUtCompletedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalUtCompletedIndex, (long) value);
    }

    /**
     * Last of the fourteen integer counters. The same narrowing applies as in every integer
     * getter.
     */
    @SuppressWarnings("cast")
    public int realmGet$totalUtNotCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalUtNotCompletedIndex);
    }

    public void realmSet$totalUtNotCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalUtNotCompletedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalUtNotCompletedIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$key() {
        // Reads the primary-key column. copyOrUpdate and the insert methods pass this value to
        // findFirstLong or nativeFindFirstInt to locate an existing row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyIndex);
    }

    public void realmSet$key(int value) {
        // A write during construction is discarded whatever the default-value flag says, because
        // the key was already given to createObjectInternal. After construction every call throws,
        // so copy and update never call this setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed realm reports that condition rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isModelEmpty() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isModelEmptyIndex);
    }

    /**
     * Same default-value handling as the integer setters, but through setBoolean on the table or
     * the row.
     */
    public void realmSet$isModelEmpty(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isModelEmptyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isModelEmptyIndex, (boolean) value);
    }

    public String realmGet$userId() {
        // May return null, since userId's column is created nullable and validateTable requires
        // that.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * userId is the only nullable field. A null value goes through setNull on both the
     * construction path and the normal path, so setString only ever receives a non-null value.
     */
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value under construction is also stored with the default flag, so a null
            // initialiser is handled like any other default.
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, (String) value);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Creates the entry only when the schema lacks it. Otherwise the existing entry is
        // returned unchanged, so a repeat call neither duplicates nor alters properties.
        if (!realmSchema.contains("ProgressDataModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ProgressDataModel");
            realmObjectSchema.add(new Property("hfPassed", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("hfExpired", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("hfExpiring", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("hfFail", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("hfInProgress", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("hfTodo", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("utPassed", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("utExpired", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("utExpiring", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("utTodo", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalHfCompleted", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalHfNotCompleted", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalUtCompleted", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("totalUtNotCompleted", RealmFieldType.INTEGER, false, false, true));
            // key is the only property with its first two flags set, matching the search index and
            // primary key that initTable puts on the key column. userId alone has its last flag
            // false, matching its nullable column.
            realmObjectSchema.add(new Property("key", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("isModelEmpty", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("userId", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("ProgressDataModel");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates and lays out the table only when the shared realm lacks it. An existing table is
        // returned as is, with no column checks; those are done by validateTable.
        if (!sharedRealm.hasTable("class_ProgressDataModel")) {
            Table table = sharedRealm.getTable("class_ProgressDataModel");
            // The third argument is the nullable flag: false for the sixteen primitive fields, and
            // true only for userId, the one String field.
            table.addColumn(RealmFieldType.INTEGER, "hfPassed", false);
            table.addColumn(RealmFieldType.INTEGER, "hfExpired", false);
            table.addColumn(RealmFieldType.INTEGER, "hfExpiring", false);
            table.addColumn(RealmFieldType.INTEGER, "hfFail", false);
            table.addColumn(RealmFieldType.INTEGER, "hfInProgress", false);
            table.addColumn(RealmFieldType.INTEGER, "hfTodo", false);
            table.addColumn(RealmFieldType.INTEGER, "utPassed", false);
            table.addColumn(RealmFieldType.INTEGER, "utExpired", false);
            table.addColumn(RealmFieldType.INTEGER, "utExpiring", false);
            table.addColumn(RealmFieldType.INTEGER, "utTodo", false);
            table.addColumn(RealmFieldType.INTEGER, "totalHfCompleted", false);
            table.addColumn(RealmFieldType.INTEGER, "totalHfNotCompleted", false);
            table.addColumn(RealmFieldType.INTEGER, "totalUtCompleted", false);
            table.addColumn(RealmFieldType.INTEGER, "totalUtNotCompleted", false);
            table.addColumn(RealmFieldType.INTEGER, "key", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isModelEmpty", false);
            table.addColumn(RealmFieldType.STRING, "userId", true);
            // The search index is added before setPrimaryKey is called. For this fresh layout,
            // getColumnIndex("key") is 14, since key is the fifteenth column added.
            table.addSearchIndex(table.getColumnIndex("key"));
            table.setPrimaryKey("key");
            return table;
        }
        return sharedRealm.getTable("class_ProgressDataModel");
    }

    /**
     * Checks an existing table against the expected model and returns its column indices. It
     * throws RealmMigrationNeededException for a missing table, too few columns, too many columns
     * unless allowed, a missing or moved primary key, a wrong field type or nullability, or a
     * missing key index. Checks run in a fixed order, and the first failure ends the method.
     */
    public static ProgressDataModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ProgressDataModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ProgressDataModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ProgressDataModel");
        final long columnCount = table.getColumnCount();
        // Examples: 16 columns always fails; 18 columns fails unless allowExtraColumns is true, in
        // which case it only logs at debug level; exactly 17 skips this block.
        if (columnCount != 17) {
            if (columnCount < 17) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
        }
        // Takes a name-to-type snapshot of every column, extras included, so the per-field checks
        // below can test presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the primary-key and nullability checks need the
        // resolved indices.
        final ProgressDataModelColumnInfo columnInfo = new ProgressDataModelColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must sit on the same column index as key. A
        // table keyed on another column fails here, with that column's name in the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.keyIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field key");
            }
        }

        // Each field below goes through the same three checks in turn: present, of the expected
        // type, and, for primitives, not nullable. hfPassed comes first, so when several faults
        // exist the error names the earliest field in this order.
        if (!columnTypes.containsKey("hfPassed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hfPassed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hfPassed") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'hfPassed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hfPassedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hfPassed' does support null values in the existing Realm file. Use corresponding boxed type for field 'hfPassed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hfExpired")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hfExpired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hfExpired") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'hfExpired' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hfExpiredIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hfExpired' does support null values in the existing Realm file. Use corresponding boxed type for field 'hfExpired' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hfExpiring")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hfExpiring' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hfExpiring") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'hfExpiring' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hfExpiringIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hfExpiring' does support null values in the existing Realm file. Use corresponding boxed type for field 'hfExpiring' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hfFail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hfFail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hfFail") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'hfFail' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hfFailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hfFail' does support null values in the existing Realm file. Use corresponding boxed type for field 'hfFail' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hfInProgress")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hfInProgress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hfInProgress") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'hfInProgress' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hfInProgressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hfInProgress' does support null values in the existing Realm file. Use corresponding boxed type for field 'hfInProgress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hfTodo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'hfTodo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hfTodo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'hfTodo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hfTodoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'hfTodo' does support null values in the existing Realm file. Use corresponding boxed type for field 'hfTodo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("utPassed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'utPassed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("utPassed") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'utPassed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.utPassedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'utPassed' does support null values in the existing Realm file. Use corresponding boxed type for field 'utPassed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("utExpired")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'utExpired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("utExpired") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'utExpired' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.utExpiredIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'utExpired' does support null values in the existing Realm file. Use corresponding boxed type for field 'utExpired' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("utExpiring")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'utExpiring' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("utExpiring") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'utExpiring' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.utExpiringIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'utExpiring' does support null values in the existing Realm file. Use corresponding boxed type for field 'utExpiring' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("utTodo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'utTodo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("utTodo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'utTodo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.utTodoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'utTodo' does support null values in the existing Realm file. Use corresponding boxed type for field 'utTodo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("totalHfCompleted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalHfCompleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalHfCompleted") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalHfCompleted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalHfCompletedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalHfCompleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalHfCompleted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("totalHfNotCompleted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalHfNotCompleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalHfNotCompleted") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalHfNotCompleted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalHfNotCompletedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalHfNotCompleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalHfNotCompleted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("totalUtCompleted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalUtCompleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalUtCompleted") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalUtCompleted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalUtCompletedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalUtCompleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalUtCompleted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("totalUtNotCompleted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalUtNotCompleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalUtNotCompleted") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'totalUtNotCompleted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalUtNotCompletedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalUtNotCompleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalUtNotCompleted' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'key' in existing Realm file.");
        }
        // Unlike the other primitives, a nullable key column passes as long as no row holds a null
        // key. If one does, this throws IllegalStateException rather than a migration exception.
        if (table.isColumnNullable(columnInfo.keyIndex) && table.findFirstNull(columnInfo.keyIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'key'. Either maintain the same type for primary key field 'key', or remove the object with null value before migration.");
        }
        // The key column must carry a search index, matching the one initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("isModelEmpty")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isModelEmpty' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isModelEmpty") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isModelEmpty' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isModelEmptyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isModelEmpty' does support null values in the existing Realm file. Use corresponding boxed type for field 'isModelEmpty' or migrate using RealmObjectSchema.setNullable().");
        }
        // userId is checked the opposite way: its column must be nullable, since realmSet$userId
        // and insertOrUpdate store null into it.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userId' is required. Either set @Required to field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this point means all seventeen fields matched. The returned info supplies the
        // indices used by every accessor and native write.
        return columnInfo;
    }

    public static String getTableName() {
        // Matches the class_ProgressDataModel name used by initTable and validateTable.
        return "class_ProgressDataModel";
    }

    @SuppressWarnings("cast")
    public static ProgressDataModel copyOrUpdate(Realm realm, ProgressDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                // Compares the thread ids of the owning realm and the target realm. An object
                // whose proxy has no realm passes this check.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                // Ownership by a realm at the same path means the object is already stored here,
                // so nothing is copied and the cache is not touched.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so a source reached twice in one
        // operation maps to a single row.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (ProgressDataModel) realmObject;
        }

        ProgressDataModel realmObject1 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProgressDataModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Searches the primary-key column for the object's key. For example, key 7 with no row
            // holding 7 yields NO_MATCH, and the call falls back to copy, which creates the row.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$key());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context gives the proxy built on the next line its row, realm, column
                    // info and a false default-value flag. The finally block clears the context
                    // even if construction throws, so a later construction on this thread cannot
                    // pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ProgressDataModel.class), false, Collections.<String> emptyList());
                    realmObject1 = new io.realm.ProgressDataModelRealmProxy();
                    // The proxy is cached before update runs, so the source maps to this row even
                    // though its fields are written afterwards.
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the sixteen non-key fields of the found row. copy creates a new row;
        // it is passed the update flag, but its body does not read it.
        return (canUpdate) ? update(realm, realmObject1, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a managed row keyed by newObject's key and copies the other sixteen fields into it
     * through the proxy setters, which check the realm's validity on every write.
     */
    public static ProgressDataModel copy(Realm realm, ProgressDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        // Returns the managed object already produced for this source earlier in the same
        // operation.
        if (realmObject != null) {
            return (ProgressDataModel) realmObject;
        }

        // Default values are not applied here; every field is copied below.
        ProgressDataModel realmObject1 = realm.createObjectInternal(ProgressDataModel.class, newObject.realmGet$key(), false, Collections.<String>emptyList());
        // The source is cached before the field writes, matching copyOrUpdate, so it is registered
        // even if a setter later throws.
        cache.put(newObject, (RealmObjectProxy) realmObject1);
        realmObject1.realmSet$hfPassed(newObject.realmGet$hfPassed());
        realmObject1.realmSet$hfExpired(newObject.realmGet$hfExpired());
        realmObject1.realmSet$hfExpiring(newObject.realmGet$hfExpiring());
        realmObject1.realmSet$hfFail(newObject.realmGet$hfFail());
        realmObject1.realmSet$hfInProgress(newObject.realmGet$hfInProgress());
        realmObject1.realmSet$hfTodo(newObject.realmGet$hfTodo());
        realmObject1.realmSet$utPassed(newObject.realmGet$utPassed());
        realmObject1.realmSet$utExpired(newObject.realmGet$utExpired());
        realmObject1.realmSet$utExpiring(newObject.realmGet$utExpiring());
        realmObject1.realmSet$utTodo(newObject.realmGet$utTodo());
        realmObject1.realmSet$totalHfCompleted(newObject.realmGet$totalHfCompleted());
        realmObject1.realmSet$totalHfNotCompleted(newObject.realmGet$totalHfNotCompleted());
        realmObject1.realmSet$totalUtCompleted(newObject.realmGet$totalUtCompleted());
        realmObject1.realmSet$totalUtNotCompleted(newObject.realmGet$totalUtNotCompleted());
        realmObject1.realmSet$isModelEmpty(newObject.realmGet$isModelEmpty());
        // A null userId reaches the row through setNull inside the setter.
        realmObject1.realmSet$userId(newObject.realmGet$userId());
        return realmObject1;
    }

    /**
     * Writes object as a new row through native table calls and returns the row index. An object
     * already managed by a realm at this path is left alone, and its current row index is
     * returned. Unlike insertOrUpdate, finding an existing row with the same key raises a
     * duplicate primary key error.
     */
    public static long insert(Realm realm, ProgressDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ProgressDataModel.class);
        // The native pointer and column info are fetched once and reused for every field write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        ProgressDataModelColumnInfo columnInfo = (ProgressDataModelColumnInfo) realm.schema.getColumnInfo(ProgressDataModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // key is an int, so the boxed value is never null and the search always runs.
        Object primaryKeyValue = object.realmGet$key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$key());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(object.realmGet$key(), false);
        } else {
            // Throws rather than overwriting. For example, inserting key 3 when a row with key 3
            // exists stops here, before any field is written or the object is cached.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each native write passes false as its final flag, the non-default form, since these are
        // real values rather than construction defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.hfPassedIndex, rowIndex, object.realmGet$hfPassed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiredIndex, rowIndex, object.realmGet$hfExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiringIndex, rowIndex, object.realmGet$hfExpiring(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfFailIndex, rowIndex, object.realmGet$hfFail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfInProgressIndex, rowIndex, object.realmGet$hfInProgress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfTodoIndex, rowIndex, object.realmGet$hfTodo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utPassedIndex, rowIndex, object.realmGet$utPassed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utExpiredIndex, rowIndex, object.realmGet$utExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utExpiringIndex, rowIndex, object.realmGet$utExpiring(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utTodoIndex, rowIndex, object.realmGet$utTodo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHfCompletedIndex, rowIndex, object.realmGet$totalHfCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHfNotCompletedIndex, rowIndex, object.realmGet$totalHfNotCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUtCompletedIndex, rowIndex, object.realmGet$totalUtCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUtNotCompletedIndex, rowIndex, object.realmGet$totalUtNotCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModelEmptyIndex, rowIndex, object.realmGet$isModelEmpty(), false);
        // A null userId is skipped, so the new row's userId column keeps whatever value it was
        // created with.
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer, column info and primary-key column are resolved
     * once; each object then gets the same lookup, duplicate check and native writes.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProgressDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProgressDataModelColumnInfo columnInfo = (ProgressDataModelColumnInfo) realm.schema.getColumnInfo(ProgressDataModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        ProgressDataModel object = null;
        while (objects.hasNext()) {
            object = (ProgressDataModel) objects.next();
            // Objects already in cache are skipped, so an instance that appears twice in the
            // iterator is written once instead of tripping the duplicate-key check on its second
            // visit.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored in this realm is recorded with its existing row
                        // index and is not rewritten.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                // Field reads go through ProgressDataModelRealmProxyInterface, so each object must
                // implement it for these casts to succeed.
                Object primaryKeyValue = ((ProgressDataModelRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$key());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ProgressDataModelRealmProxyInterface) object).realmGet$key(), false);
                } else {
                    // A second distinct object with a key already used, whether earlier in the
                    // batch or in the table, ends the batch here. This method does not undo rows
                    // written for earlier objects.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfPassedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfPassed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiredIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfExpired(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiringIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfExpiring(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfFailIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfFail(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfInProgressIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfInProgress(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfTodoIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfTodo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utPassedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$utPassed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utExpiredIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$utExpired(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utExpiringIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$utExpiring(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utTodoIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$utTodo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalHfCompletedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$totalHfCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalHfNotCompletedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$totalHfNotCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalUtCompletedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$totalUtCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalUtNotCompletedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$totalUtNotCompleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModelEmptyIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$isModelEmpty(), false);
                // As in the single-object insert, a null userId leaves the column as it was
                // created.
                String realmGet$userId = ((ProgressDataModelRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
            }
        }
    }

    /**
     * Uses the same lookup as insert, but a row with a matching key is overwritten in place
     * instead of raising an error; with no match a new row is added. For example, if key 3 exists
     * with hfPassed 1 and the object holds hfPassed 4, that row ends with 4.
     */
    public static long insertOrUpdate(Realm realm, ProgressDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ProgressDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProgressDataModelColumnInfo columnInfo = (ProgressDataModelColumnInfo) realm.schema.getColumnInfo(ProgressDataModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$key());
        }
        // There is no duplicate branch: a found row index is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(object.realmGet$key(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfPassedIndex, rowIndex, object.realmGet$hfPassed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiredIndex, rowIndex, object.realmGet$hfExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiringIndex, rowIndex, object.realmGet$hfExpiring(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfFailIndex, rowIndex, object.realmGet$hfFail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfInProgressIndex, rowIndex, object.realmGet$hfInProgress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfTodoIndex, rowIndex, object.realmGet$hfTodo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utPassedIndex, rowIndex, object.realmGet$utPassed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utExpiredIndex, rowIndex, object.realmGet$utExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utExpiringIndex, rowIndex, object.realmGet$utExpiring(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utTodoIndex, rowIndex, object.realmGet$utTodo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHfCompletedIndex, rowIndex, object.realmGet$totalHfCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHfNotCompletedIndex, rowIndex, object.realmGet$totalHfNotCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUtCompletedIndex, rowIndex, object.realmGet$totalUtCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUtNotCompletedIndex, rowIndex, object.realmGet$totalUtNotCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModelEmptyIndex, rowIndex, object.realmGet$isModelEmpty(), false);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            // Writes null explicitly, because the row may be an existing one whose old userId
            // would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, resolving the table, pointer, column info and key column once.
     * Like the batch insert, it skips objects already in cache and records objects this realm
     * already manages without writing them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProgressDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ProgressDataModelColumnInfo columnInfo = (ProgressDataModelColumnInfo) realm.schema.getColumnInfo(ProgressDataModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        ProgressDataModel object = null;
        while (objects.hasNext()) {
            object = (ProgressDataModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ProgressDataModelRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$key());
                }
                // Matching keys overwrite. If two different objects share a key in one batch, both
                // write to the same row, and the later object's values remain.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((ProgressDataModelRealmProxyInterface) object).realmGet$key(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfPassedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfPassed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiredIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfExpired(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiringIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfExpiring(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfFailIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfFail(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfInProgressIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfInProgress(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfTodoIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$hfTodo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utPassedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$utPassed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utExpiredIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$utExpired(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utExpiringIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$utExpiring(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utTodoIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$utTodo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalHfCompletedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$totalHfCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalHfNotCompletedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$totalHfNotCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalUtCompletedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$totalUtCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalUtNotCompletedIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$totalUtNotCompleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModelEmptyIndex, rowIndex, ((ProgressDataModelRealmProxyInterface) object).realmGet$isModelEmpty(), false);
                String realmGet$userId = ((ProgressDataModelRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    // Same explicit null write as the single-object form, so a stale userId does
                    // not survive.
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain ProgressDataModel holding the current field values. It returns null when the
     * object is null or currentDepth exceeds maxDepth; for example, with maxDepth 0 a call at
     * depth 0 copies and a call at depth 1 returns null.
     */
    public static ProgressDataModel createDetachedCopy(ProgressDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds each source's copy together with the smallest depth at which it was
        // reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProgressDataModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProgressDataModel)cachedObject.object;
            } else {
                unmanagedObject = (ProgressDataModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ProgressDataModel();
            // The new copy is cached before its fields are filled, so a repeat visit during this
            // call returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of all fields
        unmanagedObject.realmSet$hfPassed(realmObject.realmGet$hfPassed());
        unmanagedObject.realmSet$hfExpired(realmObject.realmGet$hfExpired());
        unmanagedObject.realmSet$hfExpiring(realmObject.realmGet$hfExpiring());
        unmanagedObject.realmSet$hfFail(realmObject.realmGet$hfFail());
        unmanagedObject.realmSet$hfInProgress(realmObject.realmGet$hfInProgress());
        unmanagedObject.realmSet$hfTodo(realmObject.realmGet$hfTodo());
        unmanagedObject.realmSet$utPassed(realmObject.realmGet$utPassed());
        unmanagedObject.realmSet$utExpired(realmObject.realmGet$utExpired());
        unmanagedObject.realmSet$utExpiring(realmObject.realmGet$utExpiring());
        unmanagedObject.realmSet$utTodo(realmObject.realmGet$utTodo());
        unmanagedObject.realmSet$totalHfCompleted(realmObject.realmGet$totalHfCompleted());
        unmanagedObject.realmSet$totalHfNotCompleted(realmObject.realmGet$totalHfNotCompleted());
        unmanagedObject.realmSet$totalUtCompleted(realmObject.realmGet$totalUtCompleted());
        unmanagedObject.realmSet$totalUtNotCompleted(realmObject.realmGet$totalUtNotCompleted());
        // Unlike copy and update, this also copies key, since the target is the plain model and
        // not a proxy whose key setter throws after construction.
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$isModelEmpty(realmObject.realmGet$isModelEmpty());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except key on an already managed object, through the proxy setters.
     * key is skipped because its setter throws once construction has finished, and the row was
     * found by that same key.
     */
    static ProgressDataModel update(Realm realm, ProgressDataModel realmObject, ProgressDataModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$hfPassed(newObject.realmGet$hfPassed());
        realmObject.realmSet$hfExpired(newObject.realmGet$hfExpired());
        realmObject.realmSet$hfExpiring(newObject.realmGet$hfExpiring());
        realmObject.realmSet$hfFail(newObject.realmGet$hfFail());
        realmObject.realmSet$hfInProgress(newObject.realmGet$hfInProgress());
        realmObject.realmSet$hfTodo(newObject.realmGet$hfTodo());
        realmObject.realmSet$utPassed(newObject.realmGet$utPassed());
        realmObject.realmSet$utExpired(newObject.realmGet$utExpired());
        realmObject.realmSet$utExpiring(newObject.realmGet$utExpiring());
        realmObject.realmSet$utTodo(newObject.realmGet$utTodo());
        realmObject.realmSet$totalHfCompleted(newObject.realmGet$totalHfCompleted());
        realmObject.realmSet$totalHfNotCompleted(newObject.realmGet$totalHfNotCompleted());
        realmObject.realmSet$totalUtCompleted(newObject.realmGet$totalUtCompleted());
        realmObject.realmSet$totalUtNotCompleted(newObject.realmGet$totalUtNotCompleted());
        realmObject.realmSet$isModelEmpty(newObject.realmGet$isModelEmpty());
        realmObject.realmSet$userId(newObject.realmGet$userId());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed marker instead of reading fields from an object that RealmObject.isValid
        // reports as not valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form ProgressDataModel =
        // [{hfPassed:1},{hfExpired:0},...,{userId:null}], with each field in braces, fields
        // separated by commas, and no trailing comma.
        StringBuilder stringBuilder = new StringBuilder("ProgressDataModel = [");
        stringBuilder.append("{hfPassed:");
        stringBuilder.append(realmGet$hfPassed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hfExpired:");
        stringBuilder.append(realmGet$hfExpired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hfExpiring:");
        stringBuilder.append(realmGet$hfExpiring());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hfFail:");
        stringBuilder.append(realmGet$hfFail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hfInProgress:");
        stringBuilder.append(realmGet$hfInProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hfTodo:");
        stringBuilder.append(realmGet$hfTodo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{utPassed:");
        stringBuilder.append(realmGet$utPassed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{utExpired:");
        stringBuilder.append(realmGet$utExpired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{utExpiring:");
        stringBuilder.append(realmGet$utExpiring());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{utTodo:");
        stringBuilder.append(realmGet$utTodo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHfCompleted:");
        stringBuilder.append(realmGet$totalHfCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHfNotCompleted:");
        stringBuilder.append(realmGet$totalHfNotCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalUtCompleted:");
        stringBuilder.append(realmGet$totalUtCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalUtNotCompleted:");
        stringBuilder.append(realmGet$totalUtNotCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isModelEmpty:");
        stringBuilder.append(realmGet$isModelEmpty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        // Prints the literal text null when userId is null. When it is non-null, the getter runs
        // twice.
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the realm and row behind this proxy; copyOrUpdate, insert and insertOrUpdate
        // read them here to decide whether an object is already managed and where.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the identity of the row (realm path, table name and row index), not the field
        // values, which keeps it consistent with equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Result starts at 17, and each part is added after multiplying by 31, so the order path,
        // table, index affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by xoring its two halves. For example, index 5
        // contributes 5, while 4294967297 (2^32 + 1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain ProgressDataModel or any subclass is never
        // equal to a proxy.
        if (o == null || ProgressDataModelRealmProxy.class != o.getClass()) return false;

        ProgressDataModelRealmProxy aProgressDataModel = (ProgressDataModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProgressDataModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProgressDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, the row index decides. Two proxies for the same row are
        // equal even if they were created separately, and field values are never compared.
        if (proxyState.getRow$realm().getIndex() != aProgressDataModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
