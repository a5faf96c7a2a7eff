/*
 * Backs a ProgressDataModel with one row of a Realm table: each realmGet$/realmSet$ pair reads or
 * writes one column of the row held in proxyState, using column keys resolved once into
 * ProgressDataModelColumnInfo. A proxy gets its realm, row and column info from the thread-local
 * BaseRealm.objectContext, which callers set before constructing it and clear afterwards. The
 * static methods move plain objects into a Realm, either through an OsObjectBuilder (copy, update,
 * copyOrUpdate) or by writing columns through the native table pointer (insert, insertOrUpdate),
 * matching rows by the integer primary key 'key'. createDetachedCopy fills a plain object from a
 * managed one.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import uk.org.ixdetec.hfi.my_dashboard.data_models.ProgressDataModel;

@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy extends ProgressDataModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface {

    /**
     * Holds the native column key for each of the 17 persisted fields, so accessors can address a
     * column directly instead of looking it up by name on every read or write.
     */
    public static final class ProgressDataModelColumnInfo extends ColumnInfo {
        public long hfPassedColKey;
        public long hfExpiredColKey;
        public long hfExpiringColKey;
        public long hfFailColKey;
        public long hfInProgressColKey;
        public long hfTodoColKey;
        public long utPassedColKey;
        public long utExpiredColKey;
        public long utExpiringColKey;
        public long utTodoColKey;
        public long totalHfCompletedColKey;
        public long totalHfNotCompletedColKey;
        public long totalUtCompletedColKey;
        public long totalUtNotCompletedColKey;
        /**
         * Column key of the primary-key column; copyOrUpdate, insert and insertOrUpdate search it
         * to find an existing row with the same key.
         */
        public long keyColKey;
        public long isModelEmptyColKey;
        public long userIdColKey;

        /**
         * Resolves each key by property name in the "ProgressDataModel" object schema; the two
         * names passed to addColumnDetails are the same string for every field here.
         */
        public ProgressDataModelColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 matches the number of addColumnDetails calls below and the persisted property
            // count given to the schema builder in createExpectedObjectSchemaInfo; adding a field
            // means raising all of these together.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProgressDataModel");
            this.hfPassedColKey = addColumnDetails("hfPassed", "hfPassed", objectSchemaInfo);
            this.hfExpiredColKey = addColumnDetails("hfExpired", "hfExpired", objectSchemaInfo);
            this.hfExpiringColKey = addColumnDetails("hfExpiring", "hfExpiring", objectSchemaInfo);
            this.hfFailColKey = addColumnDetails("hfFail", "hfFail", objectSchemaInfo);
            this.hfInProgressColKey = addColumnDetails("hfInProgress", "hfInProgress", objectSchemaInfo);
            this.hfTodoColKey = addColumnDetails("hfTodo", "hfTodo", objectSchemaInfo);
            this.utPassedColKey = addColumnDetails("utPassed", "utPassed", objectSchemaInfo);
            this.utExpiredColKey = addColumnDetails("utExpired", "utExpired", objectSchemaInfo);
            this.utExpiringColKey = addColumnDetails("utExpiring", "utExpiring", objectSchemaInfo);
            this.utTodoColKey = addColumnDetails("utTodo", "utTodo", objectSchemaInfo);
            this.totalHfCompletedColKey = addColumnDetails("totalHfCompleted", "totalHfCompleted", objectSchemaInfo);
            this.totalHfNotCompletedColKey = addColumnDetails("totalHfNotCompleted", "totalHfNotCompleted", objectSchemaInfo);
            this.totalUtCompletedColKey = addColumnDetails("totalUtCompleted", "totalUtCompleted", objectSchemaInfo);
            this.totalUtNotCompletedColKey = addColumnDetails("totalUtNotCompleted", "totalUtNotCompleted", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.isModelEmptyColKey = addColumnDetails("isModelEmpty", "isModelEmpty", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ProgressDataModelColumnInfo src = (ProgressDataModelColumnInfo) rawSrc;
            ProgressDataModelColumnInfo dst = (ProgressDataModelColumnInfo) rawDst;
            dst.hfPassedColKey = src.hfPassedColKey;
            dst.hfExpiredColKey = src.hfExpiredColKey;
            dst.hfExpiringColKey = src.hfExpiringColKey;
            dst.hfFailColKey = src.hfFailColKey;
            dst.hfInProgressColKey = src.hfInProgressColKey;
            dst.hfTodoColKey = src.hfTodoColKey;
            dst.utPassedColKey = src.utPassedColKey;
            dst.utExpiredColKey = src.utExpiredColKey;
            dst.utExpiringColKey = src.utExpiringColKey;
            dst.utTodoColKey = src.utTodoColKey;
            dst.totalHfCompletedColKey = src.totalHfCompletedColKey;
            dst.totalHfNotCompletedColKey = src.totalHfNotCompletedColKey;
            dst.totalUtCompletedColKey = src.totalUtCompletedColKey;
            dst.totalUtNotCompletedColKey = src.totalUtNotCompletedColKey;
            dst.keyColKey = src.keyColKey;
            dst.isModelEmptyColKey = src.isModelEmptyColKey;
            dst.userIdColKey = src.userIdColKey;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field has an initializer, so both stay null until realm$injectObjectContext assigns
     * them, and Java does not reset them after the superclass constructor runs.
     */
    public ProgressDataModelColumnInfo columnInfo;
    public ProxyState<ProgressDataModel> proxyState;

    /**
     * Needs proxyState to be set already by realm$injectObjectContext; if it is still null here
     * the call throws NullPointerException. Marking construction finished switches every setter
     * from its construction branch to the normal row write.
     */
    public uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, keeping the state taken from the first context instead of
        // picking up whatever the thread-local holds later.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as newProxyInstance
        // and copyOrUpdate both do.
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
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfPassedColKey);
    }

    /**
     * Has two paths: while the proxy is under construction it writes through the row's table, and
     * afterwards it checks the realm and writes through the row itself.
     */
    public void realmSet$hfPassed(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // The value is dropped when the proxy was built with acceptDefaultValue false, as
                // newProxyInstance does, so a value assigned during construction cannot overwrite
                // data already stored in the row.
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks this as a default-value write; the row's object key picks the
            // row within its table.
            row.getTable().setLong(columnInfo.hfPassedColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm must be valid before the row is written, otherwise
        // checkIfValid throws and nothing is stored.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfPassedColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfExpiredColKey);
    }

    /**
     * Follows the same two paths as realmSet$hfPassed for the hfExpired column.
     */
    public void realmSet$hfExpired(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfExpiredColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int argument widens to long without loss, so any int value is stored exactly.
        proxyState.getRow$realm().setLong(columnInfo.hfExpiredColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfExpiring() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfExpiringColKey);
    }

    /**
     * Construction-time writes go through the table with the default flag; later writes go through
     * the row.
     */
    public void realmSet$hfExpiring(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfExpiringColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfExpiringColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfFail() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfFailColKey);
    }

    /**
     * The construction branch only writes when defaults are accepted; otherwise this setter does
     * nothing until construction finishes.
     */
    public void realmSet$hfFail(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfFailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfFailColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfInProgress() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfInProgressColKey);
    }

    /**
     * Same construction and validity handling as the other integer setters, applied to
     * hfInProgress.
     */
    public void realmSet$hfInProgress(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfInProgressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfInProgressColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$hfTodo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.hfTodoColKey);
    }

    /**
     * Writes hfTodo by the table path during construction and the row path afterwards.
     */
    public void realmSet$hfTodo(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.hfTodoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.hfTodoColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$utPassed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utPassedColKey);
    }

    /**
     * Writes utPassed; a dropped construction-time value leaves the row unchanged.
     */
    public void realmSet$utPassed(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utPassedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utPassedColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$utExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utExpiredColKey);
    }

    /**
     * Writes utExpired by one of the two paths depending on isUnderConstruction.
     */
    public void realmSet$utExpired(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utExpiredColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utExpiredColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$utExpiring() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utExpiringColKey);
    }

    /**
     * Writes utExpiring; outside construction an invalid realm throws before the write.
     */
    public void realmSet$utExpiring(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utExpiringColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utExpiringColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$utTodo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utTodoColKey);
    }

    /**
     * Writes utTodo with the same default-value handling as the other setters.
     */
    public void realmSet$utTodo(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utTodoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utTodoColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalHfCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalHfCompletedColKey);
    }

    /**
     * Writes totalHfCompleted only; none of the other counters are touched.
     */
    public void realmSet$totalHfCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalHfCompletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalHfCompletedColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalHfNotCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalHfNotCompletedColKey);
    }

    /**
     * Writes totalHfNotCompleted by the table or row path.
     */
    public void realmSet$totalHfNotCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalHfNotCompletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalHfNotCompletedColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalUtCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalUtCompletedColKey);
    }

    /**
     * Writes totalUtCompleted; construction-time values need acceptDefaultValue to be stored.
     */
    public void realmSet$totalUtCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalUtCompletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalUtCompletedColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalUtNotCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalUtNotCompletedColKey);
    }

    /**
     * Writes totalUtNotCompleted with the usual two-path handling.
     */
    public void realmSet$totalUtNotCompleted(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalUtNotCompletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalUtNotCompletedColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyColKey);
    }

    /**
     * During construction any value is ignored whatever acceptDefaultValue says, because the key
     * is fixed when the row is created; after construction every call ends in an exception.
     */
    public void realmSet$key(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            return;
        }
        // The validity check runs first, so on an invalid realm the caller sees that failure
        // instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    /**
     * Reads the boolean column directly, with no narrowing step as in the integer getters.
     */
    public boolean realmGet$isModelEmpty() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isModelEmptyColKey);
    }

    /**
     * Mirrors the integer setters but writes a boolean column.
     */
    public void realmSet$isModelEmpty(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skipped when defaults are not accepted, leaving the row's stored boolean in
                // place.
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isModelEmptyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isModelEmptyColKey, value);
    }

    /**
     * Returns the stored string; the schema declares userId required.
     */
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Rejects null in both paths, matching the required flag given to userId in
     * createExpectedObjectSchemaInfo.
     */
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was passed to object constructor
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This null check comes after the acceptDefaultValue test, so during construction with
            // defaults not accepted a null value is ignored without an exception.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * Lists the 17 persisted properties the class expects, with no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProgressDataModel", false, 17, 0);
        // The three flags are primary key, indexed and required, in that order; every property
        // here is required and none is indexed.
        builder.addPersistedProperty("", "hfPassed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hfExpired", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hfExpiring", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hfFail", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hfInProgress", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hfTodo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "utPassed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "utExpired", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "utExpiring", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "utTodo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalHfCompleted", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalHfNotCompleted", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalUtCompleted", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalUtNotCompleted", RealmFieldType.INTEGER, false, false, true);
        // The only property with the primary-key flag set, which the key lookups in copyOrUpdate,
        // insert and insertOrUpdate rely on.
        builder.addPersistedProperty("", "key", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "isModelEmpty", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new key set each call, resolved against whatever schema is passed in.
     */
    public static ProgressDataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProgressDataModelColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy: sets the thread-local context, constructs the proxy so it
     * can take its state from that context, then clears it.
     */
    public static uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so setter calls made during
        // construction leave the row's values as they are; the column info comes from the realm's
        // schema.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProgressDataModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy obj = new uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy();
        // Clearing stops the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object: the object itself when it already belongs to this realm
     * file, a proxy cached earlier in the same operation, the existing row updated from object
     * when update is set and its key is found, or else a new row from copy.
     */
    public static ProgressDataModel copyOrUpdate(Realm realm, ProgressDataModelColumnInfo columnInfo,
        ProgressDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so they are copied or used for an update even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from a realm used on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so the same
        // source met twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProgressDataModel) cachedRealmObject;
        }

        ProgressDataModel realmObject = null;
        // canUpdate starts as the caller's request and drops to false when no row has the key, so
        // update mode falls back to creating a row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProgressDataModel.class);
            long pkColumnKey = columnInfo.keyColKey;
            // Example: with update true and object key 7, a row whose key is 7 is reused and
            // overwritten; with no such row, copy creates a new one.
            long rowIndex = table.findFirstLong(pkColumnKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor and cleared in finally, so it
                    // does not stay on this thread even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy();
                    // Cached before update runs, so a later lookup of the same source object in
                    // this operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the found row from object; copy builds a new row, receiving the update
        // flag unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding newObject's field values and returns a proxy on it; a source
     * already in cache returns the cached proxy and no row is created.
     */
    public static ProgressDataModel copy(Realm realm, ProgressDataModelColumnInfo columnInfo,
        ProgressDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProgressDataModel) cachedRealmObject;
        }

        // The builder gathers all 17 values and writes them together when createNewObject runs;
        // flags carry the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ProgressDataModel.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.hfPassedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfPassed());
        builder.addInteger(columnInfo.hfExpiredColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfExpired());
        builder.addInteger(columnInfo.hfExpiringColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfExpiring());
        builder.addInteger(columnInfo.hfFailColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfFail());
        builder.addInteger(columnInfo.hfInProgressColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfInProgress());
        builder.addInteger(columnInfo.hfTodoColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfTodo());
        builder.addInteger(columnInfo.utPassedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$utPassed());
        builder.addInteger(columnInfo.utExpiredColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$utExpired());
        builder.addInteger(columnInfo.utExpiringColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$utExpiring());
        builder.addInteger(columnInfo.utTodoColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$utTodo());
        builder.addInteger(columnInfo.totalHfCompletedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$totalHfCompleted());
        builder.addInteger(columnInfo.totalHfNotCompletedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$totalHfNotCompleted());
        builder.addInteger(columnInfo.totalUtCompletedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$totalUtCompleted());
        builder.addInteger(columnInfo.totalUtNotCompletedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$totalUtNotCompleted());
        // The primary key is added with the other values, so the new row is created already
        // holding it.
        builder.addInteger(columnInfo.keyColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$key());
        builder.addBoolean(columnInfo.isModelEmptyColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$isModelEmpty());
        builder.addString(columnInfo.userIdColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$userId());

        // The row exists only after this call; the proxy is then bound to it through
        // newProxyInstance.
        Row row = builder.createNewObject();
        uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets later calls in this operation return this proxy for the same
        // source.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row straight through the native table and returns that row's key,
     * without building a proxy. An object already managed by this realm file returns its existing
     * key; a key already present in the table raises a duplicate-primary-key exception.
     */
    public static long insert(Realm realm, ProgressDataModel object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Matched by file path alone; this method has no thread comparison like the one in
            // copyOrUpdate.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProgressDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ProgressDataModelColumnInfo columnInfo = (ProgressDataModelColumnInfo) realm.getSchema().getColumnInfo(ProgressDataModel.class);
        long pkColumnKey = columnInfo.keyColKey;
        Integer primaryKeyValue = ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Searches the key column for the object's integer key; NO_MATCH means the key is
            // still free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created already holding the key, so the key column is not written again
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key());
        } else {
            // Example: inserting two objects with key 3 creates a row for the first and throws on
            // the second, where insertOrUpdate would overwrite instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this source object so later lookups in the same operation find it.
        cache.put(object, rowIndex);
        // Each column is written directly; the final false marks these as ordinary writes rather
        // than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.hfPassedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfPassed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiredColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiringColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfExpiring(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfFailColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfFail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfInProgressColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfInProgress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfTodoColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfTodo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utPassedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utPassed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utExpiredColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utExpiringColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utExpiring(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utTodoColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utTodo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHfCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalHfCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHfNotCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalHfNotCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUtCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalUtCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUtNotCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalUtNotCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModelEmptyColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$isModelEmpty(), false);
        // A null userId leaves the column as the new row was created.
        String realmGet$userId = ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        // Returns the value from createRowWithPrimaryKey, the same one stored in the cache above.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column keys are looked up once, then each
     * object goes through the same steps as the single-object insert. Objects already in the cache
     * are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProgressDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ProgressDataModelColumnInfo columnInfo = (ProgressDataModelColumnInfo) realm.getSchema().getColumnInfo(ProgressDataModel.class);
        long pkColumnKey = columnInfo.keyColKey;
        ProgressDataModel object = null;
        while (objects.hasNext()) {
            object = (ProgressDataModel) objects.next();
            // Example: an iterator yielding the same instance twice writes it once, because the
            // second pass finds it in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object managed by this file is recorded with its own key and not
                        // written again; continue moves on to the next object.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key());
                } else {
                    // Throws in the middle of the loop, after earlier objects in the iterator have
                    // already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfPassedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfPassed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiredColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfExpired(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiringColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfExpiring(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfFailColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfFail(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfInProgressColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfInProgress(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfTodoColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfTodo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utPassedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utPassed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utExpiredColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utExpired(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utExpiringColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utExpiring(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utTodoColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utTodo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalHfCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalHfCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalHfNotCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalHfNotCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalUtCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalUtCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalUtNotCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalUtNotCompleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModelEmptyColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$isModelEmpty(), false);
                String realmGet$userId = ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and every non-key
     * column is rewritten from object.
     */
    public static long insertOrUpdate(Realm realm, ProgressDataModel object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProgressDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ProgressDataModelColumnInfo columnInfo = (ProgressDataModelColumnInfo) realm.getSchema().getColumnInfo(ProgressDataModel.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        // The key lookup runs unconditionally; the row found or created is then overwritten.
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key());
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when the key is absent; otherwise the existing row keeps its
            // key and gets new values.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfPassedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfPassed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiredColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiringColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfExpiring(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfFailColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfFail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfInProgressColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfInProgress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.hfTodoColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfTodo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utPassedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utPassed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utExpiredColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utExpired(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utExpiringColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utExpiring(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utTodoColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utTodo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHfCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalHfCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalHfNotCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalHfNotCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUtCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalUtCompleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalUtNotCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalUtNotCompleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModelEmptyColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$isModelEmpty(), false);
        String realmGet$userId = ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            // Unlike insert, a null userId is written as null, so an overwritten row does not keep
            // its earlier userId.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps; cached objects and objects
     * managed by this file are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProgressDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ProgressDataModelColumnInfo columnInfo = (ProgressDataModelColumnInfo) realm.getSchema().getColumnInfo(ProgressDataModel.class);
        long pkColumnKey = columnInfo.keyColKey;
        ProgressDataModel object = null;
        while (objects.hasNext()) {
            object = (ProgressDataModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                // Example: two different source objects both with key 9 share one row, and the
                // second one's values overwrite the first's; both are cached with the same key.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$key());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfPassedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfPassed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiredColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfExpired(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfExpiringColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfExpiring(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfFailColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfFail(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfInProgressColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfInProgress(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.hfTodoColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$hfTodo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utPassedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utPassed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utExpiredColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utExpired(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utExpiringColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utExpiring(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.utTodoColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$utTodo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalHfCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalHfCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalHfNotCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalHfNotCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalUtCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalUtCompleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalUtNotCompletedColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$totalUtNotCompleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModelEmptyColKey, rowIndex, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$isModelEmpty(), false);
                String realmGet$userId = ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces a plain ProgressDataModel holding a managed object's values, reusing cache entries
     * keyed by the source; returns null for a null source or when currentDepth exceeds maxDepth.
     */
    public static ProgressDataModel createDetachedCopy(ProgressDataModel realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null before the cache is looked at.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProgressDataModel unmanagedObject;
        if (cachedObject == null) {
            // If not cached, create object and add to cache
            unmanagedObject = new ProgressDataModel();
            // Cached with its depth before the fields are filled, so a later visit to the same
            // source can compare depths.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, or refill it because it is now encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProgressDataModel)cachedObject.object;
            }
            // Reached only when the object is met at a lower depth than before: cached at minDepth
            // 1 and met at depth 3 it is returned above as is, while met at depth 0 it is refilled
            // here and minDepth becomes 0.
            unmanagedObject = (ProgressDataModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every value is read through the managed getters, so the source's realm must still be
        // valid, and written through the plain object's setters.
        unmanagedObject.realmSet$hfPassed(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$hfPassed());
        unmanagedObject.realmSet$hfExpired(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$hfExpired());
        unmanagedObject.realmSet$hfExpiring(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$hfExpiring());
        unmanagedObject.realmSet$hfFail(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$hfFail());
        unmanagedObject.realmSet$hfInProgress(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$hfInProgress());
        unmanagedObject.realmSet$hfTodo(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$hfTodo());
        unmanagedObject.realmSet$utPassed(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$utPassed());
        unmanagedObject.realmSet$utExpired(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$utExpired());
        unmanagedObject.realmSet$utExpiring(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$utExpiring());
        unmanagedObject.realmSet$utTodo(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$utTodo());
        unmanagedObject.realmSet$totalHfCompleted(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$totalHfCompleted());
        unmanagedObject.realmSet$totalHfNotCompleted(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$totalHfNotCompleted());
        unmanagedObject.realmSet$totalUtCompleted(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$totalUtCompleted());
        unmanagedObject.realmSet$totalUtNotCompleted(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$totalUtNotCompleted());
        // The key is copied like any other field onto the plain object.
        unmanagedObject.realmSet$key(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$key());
        unmanagedObject.realmSet$isModelEmpty(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$isModelEmpty());
        unmanagedObject.realmSet$userId(((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) realmObject).realmGet$userId());
        return unmanagedObject;
    }

    /**
     * Writes all 17 values from newObject into the existing row behind realmObject and returns
     * realmObject itself, now showing the new values.
     */
    public static ProgressDataModel update(Realm realm, ProgressDataModelColumnInfo columnInfo,
        ProgressDataModel realmObject, ProgressDataModel newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ProgressDataModel.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.hfPassedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfPassed());
        builder.addInteger(columnInfo.hfExpiredColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfExpired());
        builder.addInteger(columnInfo.hfExpiringColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfExpiring());
        builder.addInteger(columnInfo.hfFailColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfFail());
        builder.addInteger(columnInfo.hfInProgressColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfInProgress());
        builder.addInteger(columnInfo.hfTodoColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$hfTodo());
        builder.addInteger(columnInfo.utPassedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$utPassed());
        builder.addInteger(columnInfo.utExpiredColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$utExpired());
        builder.addInteger(columnInfo.utExpiringColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$utExpiring());
        builder.addInteger(columnInfo.utTodoColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$utTodo());
        builder.addInteger(columnInfo.totalHfCompletedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$totalHfCompleted());
        builder.addInteger(columnInfo.totalHfNotCompletedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$totalHfNotCompleted());
        builder.addInteger(columnInfo.totalUtCompletedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$totalUtCompleted());
        builder.addInteger(columnInfo.totalUtNotCompletedColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$totalUtNotCompleted());
        // The key added here equals that of the row copyOrUpdate found, because that row was
        // chosen by this key.
        builder.addInteger(columnInfo.keyColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$key());
        builder.addBoolean(columnInfo.isModelEmptyColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$isModelEmpty());
        builder.addString(columnInfo.userIdColKey, ((uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxyInterface) newObject).realmGet$userId());
        // Applies the gathered values to the existing object instead of creating a new one, as
        // createNewObject does in copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside "ProgressDataModel = proxy[" and "]"; an invalid
     * object yields "Invalid object" instead of reading columns, which would fail the getters'
     * validity checks.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ProgressDataModel = proxy[{hfPassed:3},{hfExpired:0}, …
        // ,{key:5},{isModelEmpty:false},{userId:u1}].
        StringBuilder stringBuilder = new StringBuilder("ProgressDataModel = proxy[");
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
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's realm and row to code that holds it only as a RealmObjectProxy, such as
     * the same-file checks in the static methods.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 31 multiplier; equals compares all
     * three of these, so proxies that are equal also hash alike, while frozen state and version
     * are left out of the hash.
     */
    @Override
    public int hashCode() {
        // Reads realm and row without a validity check, unlike the field getters.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Example: from 17, a path hash h gives 31 * 17 + h = 527 + h before the table name is
        // folded in.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5 ^ 0 = 5, while key 2^32 gives 2^32 ^ 1,
        // which the int cast turns into 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm file path, frozen state, realm version,
     * table name and object key; an object of any other class, including a plain
     * ProgressDataModel, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so an instance of a subclass never equals
        // this proxy.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy aProgressDataModel = (uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProgressDataModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, one null and one set as
        // different.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen copy and a live object on the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at two different realm versions also compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProgressDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within one table the object key identifies the row, so matching keys complete the check.
        if (proxyState.getRow$realm().getObjectKey() != aProgressDataModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
