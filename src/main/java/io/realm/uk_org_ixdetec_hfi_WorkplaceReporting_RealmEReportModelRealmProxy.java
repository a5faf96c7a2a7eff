/*
 * Maps one stored report record, with its ordered list of linked question records and seventeen
 * scalar columns, onto Java accessors, and moves such records into and out of a Realm database. A
 * nested column-info type looks up each column's key in the open schema once, and every getter and
 * setter reads or writes the row held in the shared proxy state through those keys. The static
 * helpers handle four jobs: copying unmanaged objects into a Realm, bulk inserting them, inserting
 * them while overwriting every column, and producing detached copies. Each helper passes an
 * identity cache through every call, including into the question proxy, so that shared and
 * circular references are stored once. A proxy must receive its realm, row and column info from
 * the thread-local object context before any accessor is used.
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

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportQuestionModel;

/**
 * Stands in for a managed record: every realmGet$/realmSet$ override goes to the native row
 * instead of to Java fields, and equality is based on the row's identity rather than on field
 * values.
 */
public class uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy extends RealmEReportModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxyInterface {

    /**
     * Holds the native column key for each persisted field of the table, so that accessors never
     * have to look a column up by name. Each key is valid only for the schema it was read from,
     * which is why copy exists to refresh a set of keys.
     */
    public static final class RealmEReportModelColumnInfo extends ColumnInfo {
        public long eReportQuestionsListColKey;
        public long statusColKey;
        public long dateColKey;
        public long timeColKey;
        public long trIDColKey;
        public long assetNumberColKey;
        public long assetLogIDColKey;
        public long isChildReportColKey;
        public long isOfflineColKey;
        public long databaseIDColKey;
        public long eLabelIDColKey;
        public long eLabelTitleColKey;
        public long userReportIDColKey;
        public long userReportTitleColKey;
        public long questioneerIDColKey;
        public long scoreColKey;
        public long elabelServerIdColKey;
        public long TaskListIDColKey;

        /**
         * Resolves every column key against the live schema of the RealmEReportModel table; each
         * addColumnDetails call registers the Java field name together with its column name (the
         * two are identical here) and returns the key that the accessors use.
         */
        public RealmEReportModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 18 matches the number of addColumnDetails calls below and the 18
            // properties declared in createExpectedObjectSchemaInfo, so adding a field means
            // changing all three places.
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEReportModel");
            this.eReportQuestionsListColKey = addColumnDetails("eReportQuestionsList", "eReportQuestionsList", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.trIDColKey = addColumnDetails("trID", "trID", objectSchemaInfo);
            this.assetNumberColKey = addColumnDetails("assetNumber", "assetNumber", objectSchemaInfo);
            this.assetLogIDColKey = addColumnDetails("assetLogID", "assetLogID", objectSchemaInfo);
            this.isChildReportColKey = addColumnDetails("isChildReport", "isChildReport", objectSchemaInfo);
            this.isOfflineColKey = addColumnDetails("isOffline", "isOffline", objectSchemaInfo);
            this.databaseIDColKey = addColumnDetails("databaseID", "databaseID", objectSchemaInfo);
            this.eLabelIDColKey = addColumnDetails("eLabelID", "eLabelID", objectSchemaInfo);
            this.eLabelTitleColKey = addColumnDetails("eLabelTitle", "eLabelTitle", objectSchemaInfo);
            this.userReportIDColKey = addColumnDetails("userReportID", "userReportID", objectSchemaInfo);
            this.userReportTitleColKey = addColumnDetails("userReportTitle", "userReportTitle", objectSchemaInfo);
            this.questioneerIDColKey = addColumnDetails("questioneerID", "questioneerID", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.elabelServerIdColKey = addColumnDetails("elabelServerId", "elabelServerId", objectSchemaInfo);
            this.TaskListIDColKey = addColumnDetails("TaskListID", "TaskListID", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src, as when column info is refreshed after
         * the schema changes; both arguments must be of this type or the casts throw
         * ClassCastException, and a key that is left off this list would keep its stale value.
         */
        @Override
        @SuppressWarnings("parameternumber")
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RealmEReportModelColumnInfo src1 = (RealmEReportModelColumnInfo) src;
            final RealmEReportModelColumnInfo dst1 = (RealmEReportModelColumnInfo) dst;
            dst1.eReportQuestionsListColKey = src1.eReportQuestionsListColKey;
            dst1.statusColKey = src1.statusColKey;
            dst1.dateColKey = src1.dateColKey;
            dst1.timeColKey = src1.timeColKey;
            dst1.trIDColKey = src1.trIDColKey;
            dst1.assetNumberColKey = src1.assetNumberColKey;
            dst1.assetLogIDColKey = src1.assetLogIDColKey;
            dst1.isChildReportColKey = src1.isChildReportColKey;
            dst1.isOfflineColKey = src1.isOfflineColKey;
            dst1.databaseIDColKey = src1.databaseIDColKey;
            dst1.eLabelIDColKey = src1.eLabelIDColKey;
            dst1.eLabelTitleColKey = src1.eLabelTitleColKey;
            dst1.userReportIDColKey = src1.userReportIDColKey;
            dst1.userReportTitleColKey = src1.userReportTitleColKey;
            dst1.questioneerIDColKey = src1.questioneerIDColKey;
            dst1.scoreColKey = src1.scoreColKey;
            dst1.elabelServerIdColKey = src1.elabelServerIdColKey;
            dst1.TaskListIDColKey = src1.TaskListIDColKey;
        }
    }

    /**
     * Built once when the class loads, and describes the table layout this proxy expects to find
     * in the file.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's schema, taken from the object context in
     * realm$injectObjectContext; every accessor reads its column key from here.
     */
    public RealmEReportModelColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags; it stays null until the
     * object context is injected.
     */
    public ProxyState<RealmEReportModel> proxyState;
    /**
     * Cached wrapper around the native link list, created on the first read so that repeated reads
     * return the same RealmList instance.
     */
    public RealmList<RealmEReportQuestionModel> eReportQuestionsListRealmList;

    /**
     * Dereferences proxyState, so the object context must already have been injected when this
     * runs; marking construction finished switches the setters from their default-value path to
     * their normal write path.
     */
    public uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy; the null check makes a second call a
     * no-op, so state that is already set is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance fills in just before it constructs the proxy;
        // this thread-local value is the only way the realm and row reach the new object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmEReportModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmEReportModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With acceptDefaultValue false, any setter call made while the object is still under
        // construction returns without writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Lists fields that the setters must skip during construction; only the list setter checks
        // this set.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns a live RealmList backed by the row's link column; changes made to that list write
     * straight to the database.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmEReportQuestionModel> realmGet$eReportQuestionsList() {
        // Fails when the owning Realm is closed or is used from the wrong thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eReportQuestionsListRealmList != null) {
            return eReportQuestionsListRealmList;
        } else {
            // Fetches the native list of links for this row through the column key from the
            // injected column info.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eReportQuestionsListColKey);
            eReportQuestionsListRealmList = new RealmList<RealmEReportQuestionModel>(RealmEReportQuestionModel.class, osList, proxyState.getRealm$realm());
            return eReportQuestionsListRealmList;
        }
    }

    /**
     * Replaces the whole link list with the contents of value. During construction the call is
     * ignored unless default values are accepted and the field is not excluded, and any unmanaged
     * items are first copied into the Realm, since a link can point only at managed rows.
     */
    @Override
    public void realmSet$eReportQuestionsList(RealmList<RealmEReportQuestionModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eReportQuestionsList")) {
                return;
            }
            // Rebuilds the list in the same order: null items and items already managed are kept
            // as they are, and each unmanaged item is swapped for the managed copy that
            // copyToRealm returns.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmEReportQuestionModel> original = value;
                value = new RealmList<RealmEReportQuestionModel>();
                for (RealmEReportQuestionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The realm is validated only now, because the construction branch above may already have
        // written to it through copyToRealm.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.eReportQuestionsListColKey);
        // The size is computed once so that a null value counts as zero elements.
        int objects = (value == null) ? 0 : value.size();
        // When the sizes match, links are overwritten in place. For example, 3 new items over 3
        // stored links give setRow at 0, 1 and 2, while 2 items over 3 links take the other
        // branch: removeAll, then two addRow calls.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Checks each element before it is cast to RealmObjectProxy below; a valid managed
                // object of this Realm is needed so that its row key can be read.
                proxyState.checkValidObject(linkedObject);
                // Stores only the target row's object key, so the list keeps references to rows
                // rather than copies of them.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Existing links are always cleared in this branch, so passing null leaves the stored
            // list empty instead of keeping the old links.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the nullable string column straight from the row; a stored null comes back as null.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Follows the same two-phase pattern as every scalar setter below. During construction the
     * value is written through the table with the default flag set to true, but only when default
     * values are accepted, and the method then returns early; once construction is finished the
     * realm is validated and the row is written directly.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // change by the user.
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validation happens only on the normal path; the construction path relies on the row that
        // newProxyInstance has only just supplied.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // The column is nullable in the schema, so clearing it with setNull is valid.
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    /**
     * Returns the stored string unchanged; nothing in this accessor parses it or checks its
     * format.
     */
    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Same gating as realmSet$status: ignored during construction without default values,
     * otherwise written with the default flag, and after construction written directly with null
     * mapped to setNull.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
        }
    }

    /**
     * Returns the raw stored string, null included.
     */
    @Override
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeColKey);
    }

    /**
     * Follows the status setter's pattern; the column is declared nullable, so null goes through
     * setNull rather than being rejected.
     */
    @Override
    public void realmSet$time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeColKey, value);
        }
    }

    /**
     * Reads the nullable string column without converting it.
     */
    @Override
    public String realmGet$trID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trIDColKey);
    }

    /**
     * Same write path as the other string setters; the row key used on the construction path comes
     * from the row set during injection.
     */
    @Override
    public void realmSet$trID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trIDColKey, value);
        }
    }

    /**
     * Returns the stored string for this column, or null when nothing is stored.
     */
    @Override
    public String realmGet$assetNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetNumberColKey);
    }

    /**
     * Mirrors realmSet$status for its own column key; a null value is stored as null and not as an
     * empty string.
     */
    @Override
    public void realmSet$assetNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assetNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assetNumberColKey, value);
        }
    }

    /**
     * Reads the string column directly from the backing row.
     */
    @Override
    public String realmGet$assetLogID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetLogIDColKey);
    }

    /**
     * Same two-phase write as the other string setters, with null mapped to setNull in both
     * phases.
     */
    @Override
    public void realmSet$assetLogID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetLogIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assetLogIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetLogIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assetLogIDColKey, value);
        }
    }

    /**
     * The column is declared required, so the read always yields a stored boolean and never null.
     */
    @Override
    public boolean realmGet$isChildReport() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isChildReportColKey);
    }

    /**
     * There is no null branch because the primitive parameter cannot be null; the construction
     * path still writes with the default flag and only when default values are accepted.
     */
    @Override
    public void realmSet$isChildReport(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isChildReportColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isChildReportColKey, value);
    }

    /**
     * Reads the required boolean column for this row.
     */
    @Override
    public boolean realmGet$isOffline() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOfflineColKey);
    }

    /**
     * Same as realmSet$isChildReport for its own column; during construction, a context that does
     * not accept defaults drops the value.
     */
    @Override
    public void realmSet$isOffline(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOfflineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOfflineColKey, value);
    }

    /**
     * The INTEGER column is required, so the value is read as a primitive long.
     */
    @Override
    public long realmGet$databaseID() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.databaseIDColKey);
    }

    /**
     * Writes the full 64-bit value to the integer column with no range check; the construction
     * path marks the write as a default.
     */
    @Override
    public void realmSet$databaseID(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.databaseIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.databaseIDColKey, value);
    }

    /**
     * Reads the nullable string column through its cached key.
     */
    @Override
    public String realmGet$eLabelID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eLabelIDColKey);
    }

    /**
     * Same pattern as the other string setters: gated during construction, null becomes setNull,
     * and any other value becomes setString.
     */
    @Override
    public void realmSet$eLabelID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eLabelIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.eLabelIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eLabelIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eLabelIDColKey, value);
        }
    }

    /**
     * Returns whatever string is stored in this column, or null.
     */
    @Override
    public String realmGet$eLabelTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eLabelTitleColKey);
    }

    /**
     * Follows realmSet$status for this column's key.
     */
    @Override
    public void realmSet$eLabelTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eLabelTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.eLabelTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eLabelTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eLabelTitleColKey, value);
        }
    }

    /**
     * Reads the nullable string column from the row.
     */
    @Override
    public String realmGet$userReportID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userReportIDColKey);
    }

    /**
     * Same two-phase setter; the realm is validated only after construction has finished.
     */
    @Override
    public void realmSet$userReportID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userReportIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userReportIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userReportIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userReportIDColKey, value);
        }
    }

    /**
     * Returns the stored string unchanged.
     */
    @Override
    public String realmGet$userReportTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userReportTitleColKey);
    }

    /**
     * Mirrors the other nullable string setters for its own column key.
     */
    @Override
    public void realmSet$userReportTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userReportTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userReportTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userReportTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userReportTitleColKey, value);
        }
    }

    /**
     * Reads the string column as it is stored, without interpreting it.
     */
    @Override
    public String realmGet$questioneerID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questioneerIDColKey);
    }

    /**
     * Same write logic as realmSet$status, with null mapped to setNull on both paths.
     */
    @Override
    public void realmSet$questioneerID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questioneerIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.questioneerIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questioneerIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.questioneerIDColKey, value);
        }
    }

    /**
     * The value is stored as a string column, so it is returned as text, not as a number.
     */
    @Override
    public String realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scoreColKey);
    }

    /**
     * Writes the text as given; no numeric parsing or validation takes place.
     */
    @Override
    public void realmSet$score(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scoreColKey, value);
        }
    }

    /**
     * Reads the nullable string column directly.
     */
    @Override
    public String realmGet$elabelServerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.elabelServerIdColKey);
    }

    /**
     * Same gating and null handling as the other string setters.
     */
    @Override
    public void realmSet$elabelServerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.elabelServerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.elabelServerIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.elabelServerIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.elabelServerIdColKey, value);
        }
    }

    /**
     * Reads the last string column declared in the schema.
     */
    @Override
    public String realmGet$TaskListID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TaskListIDColKey);
    }

    /**
     * Same pattern as the other string setters, for the TaskListID column.
     */
    @Override
    public void realmSet$TaskListID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // default value of the field is used
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TaskListIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TaskListIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TaskListIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TaskListIDColKey, value);
        }
    }

    /**
     * Declares the table layout: one link-list property and seventeen scalar properties, in the
     * same order as the column-info constructor registers them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities of 18 persisted and 0 computed properties match the property calls below,
        // since the class declares no backlinks.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmEReportModel", false, 18, 0);
        // Declares a LIST link to RealmEReportQuestionModel, so that table has to be part of the
        // same schema.
        builder.addPersistedLinkProperty("", "eReportQuestionsList", RealmFieldType.LIST, "RealmEReportQuestionModel");
        // The last three flags give primary key, indexed and required; every string column is
        // declared with all three false, so each one is nullable, has no index and cannot serve as
        // a primary key.
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assetNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assetLogID", RealmFieldType.STRING, false, false, false);
        // Booleans and the integer pass true as the required flag, which matches the primitive
        // types of their accessors.
        builder.addPersistedProperty("", "isChildReport", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isOffline", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "databaseID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "eLabelID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eLabelTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userReportID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userReportTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "questioneerID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "score", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "elabelServerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TaskListID", RealmFieldType.STRING, false, false, false);
        // Returns the built description; the static field above keeps the result, so this builder
        // runs once.
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new set of column keys resolved against the given schema.
     */
    public static RealmEReportModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmEReportModelColumnInfo(schemaInfo);
    }

    /**
     * Builds a managed proxy for an existing row by placing realm, row and column info into the
     * thread-local context around the constructor call.
     */
    public static uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue makes every setter called during construction
        // return without writing, so the row's stored values are left untouched; the empty list
        // excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmEReportModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy obj = new uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy();
        // The context is cleared straight after construction so that the next proxy built on this
        // thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already managed by a Realm at the same path on the same
     * thread, returns the cached copy if one exists, and copies in every other case. A proxy
     * belonging to another thread throws IllegalArgumentException, and frozen objects bypass these
     * checks and are always treated as sources to copy.
     */
    public static RealmEReportModel copyOrUpdate(Realm realm, RealmEReportModelColumnInfo columnInfo, RealmEReportModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The comparison is by file path, so a proxy from a different Realm file goes on
                // to be copied rather than returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object that is reached
        // twice in one copy run yields a single row.
        Object realmModel = cache.get(object);
        if (realmModel != null) {
            return (RealmEReportModel) realmModel;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the scalar values of newObject and then copies its list, recursing
     * into each question item through the question proxy's copyOrUpdate. The update flag is handed
     * down to the items, while this table always gets a new row.
     */
    public static RealmEReportModel copy(Realm realm, RealmEReportModelColumnInfo columnInfo, RealmEReportModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmEReportModel) cachedRealmObject;
        }

        Table table = realm.getTable(RealmEReportModel.class);
        // The builder gathers the values and the import flags so that the row can be created in a
        // single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addString(columnInfo.timeColKey, newObject.realmGet$time());
        builder.addString(columnInfo.trIDColKey, newObject.realmGet$trID());
        builder.addString(columnInfo.assetNumberColKey, newObject.realmGet$assetNumber());
        builder.addString(columnInfo.assetLogIDColKey, newObject.realmGet$assetLogID());
        builder.addBoolean(columnInfo.isChildReportColKey, newObject.realmGet$isChildReport());
        builder.addBoolean(columnInfo.isOfflineColKey, newObject.realmGet$isOffline());
        builder.addInteger(columnInfo.databaseIDColKey, newObject.realmGet$databaseID());
        builder.addString(columnInfo.eLabelIDColKey, newObject.realmGet$eLabelID());
        builder.addString(columnInfo.eLabelTitleColKey, newObject.realmGet$eLabelTitle());
        builder.addString(columnInfo.userReportIDColKey, newObject.realmGet$userReportID());
        builder.addString(columnInfo.userReportTitleColKey, newObject.realmGet$userReportTitle());
        builder.addString(columnInfo.questioneerIDColKey, newObject.realmGet$questioneerID());
        builder.addString(columnInfo.scoreColKey, newObject.realmGet$score());
        builder.addString(columnInfo.elabelServerIdColKey, newObject.realmGet$elabelServerId());
        builder.addString(columnInfo.TaskListIDColKey, newObject.realmGet$TaskListID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before any link is followed, so a question that refers back to this
        // report resolves to this copy and does not trigger an endless copy loop.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmEReportQuestionModel> eReportQuestionsListList = newObject.realmGet$eReportQuestionsList();
        // A null source list leaves the new row's list empty; an empty source list does the same,
        // through clear followed by a loop that never runs.
        if (eReportQuestionsListList != null) {
            RealmList<RealmEReportQuestionModel> eReportQuestionsListRealmList = realmObjectCopy.realmGet$eReportQuestionsList();
            eReportQuestionsListRealmList.clear();
            for (int i = 0; i < eReportQuestionsListList.size(); i++) {
                RealmEReportQuestionModel eReportQuestionsListItem = eReportQuestionsListList.get(i);
                // Reuses the managed copy of an item that was already copied in this run, for
                // example when two reports share one question object.
                RealmEReportQuestionModel cacheeReportQuestionsList = (RealmEReportQuestionModel) cache.get(eReportQuestionsListItem);
                if (cacheeReportQuestionsList != null) {
                    eReportQuestionsListRealmList.add(cacheeReportQuestionsList);
                } else {
                    eReportQuestionsListRealmList.add(uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.RealmEReportQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportQuestionModel.class), eReportQuestionsListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its object key. An object that is already managed
     * at the same path returns its existing key with no write; unlike copyOrUpdate, no thread
     * check is made here.
     */
    public static long insert(Realm realm, RealmEReportModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmEReportModel.class);
        // The native table pointer is fetched once and reused for every raw column write below.
        long tableNativePtr = table.getNativePtr();
        RealmEReportModelColumnInfo columnInfo = (RealmEReportModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportModel.class);
        // Creates an empty row; any column that is not written below keeps the value that row
        // creation gave it.
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is followed, so circular references back to this
        // object resolve to this row.
        cache.put(object, objKey);
        RealmList<RealmEReportQuestionModel> eReportQuestionsListList = object.realmGet$eReportQuestionsList();
        if (eReportQuestionsListList != null) {
            // Wraps the new row's link column directly, using the unchecked row lookup on the key
            // that was just created.
            OsList eReportQuestionsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eReportQuestionsListColKey);
            for (RealmEReportQuestionModel eReportQuestionsListItem : eReportQuestionsListList) {
                // A cached key means the question was already inserted in this run, so the
                // existing row is linked and no duplicate is inserted.
                Long cacheItemIndexeReportQuestionsList = cache.get(eReportQuestionsListItem);
                if (cacheItemIndexeReportQuestionsList == null) {
                    cacheItemIndexeReportQuestionsList = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insert(realm, eReportQuestionsListItem, cache);
                }
                eReportQuestionsListOsList.addRow(cacheItemIndexeReportQuestionsList);
            }
        }
        String realmGet$status = object.realmGet$status();
        // A null string is skipped rather than written, so that column stays at the value it
        // received when the row was created.
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
        }
        String realmGet$trID = object.realmGet$trID();
        if (realmGet$trID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trIDColKey, objKey, realmGet$trID, false);
        }
        String realmGet$assetNumber = object.realmGet$assetNumber();
        if (realmGet$assetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetNumberColKey, objKey, realmGet$assetNumber, false);
        }
        String realmGet$assetLogID = object.realmGet$assetLogID();
        if (realmGet$assetLogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetLogIDColKey, objKey, realmGet$assetLogID, false);
        }
        // Booleans and the long are always written because primitives have no null case; the false
        // argument marks each write as not being a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildReportColKey, objKey, object.realmGet$isChildReport(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, objKey, object.realmGet$isOffline(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.databaseIDColKey, objKey, object.realmGet$databaseID(), false);
        String realmGet$eLabelID = object.realmGet$eLabelID();
        if (realmGet$eLabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eLabelIDColKey, objKey, realmGet$eLabelID, false);
        }
        String realmGet$eLabelTitle = object.realmGet$eLabelTitle();
        if (realmGet$eLabelTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eLabelTitleColKey, objKey, realmGet$eLabelTitle, false);
        }
        String realmGet$userReportID = object.realmGet$userReportID();
        if (realmGet$userReportID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userReportIDColKey, objKey, realmGet$userReportID, false);
        }
        String realmGet$userReportTitle = object.realmGet$userReportTitle();
        if (realmGet$userReportTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userReportTitleColKey, objKey, realmGet$userReportTitle, false);
        }
        String realmGet$questioneerID = object.realmGet$questioneerID();
        if (realmGet$questioneerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questioneerIDColKey, objKey, realmGet$questioneerID, false);
        }
        String realmGet$score = object.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
        }
        String realmGet$elabelServerId = object.realmGet$elabelServerId();
        if (realmGet$elabelServerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.elabelServerIdColKey, objKey, realmGet$elabelServerId, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: table, pointer and column keys are looked up once, and every object
     * from the iterator is then written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmEReportModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmEReportModelColumnInfo columnInfo = (RealmEReportModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportModel.class);
        RealmEReportModel object = null;
        while (objects.hasNext()) {
            // Each element must be a RealmEReportModel, otherwise the cast throws
            // ClassCastException.
            object = (RealmEReportModel) objects.next();
            // Objects already handled, either earlier in this batch or through links followed from
            // it, are skipped so that none of them is inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object at the same path is only recorded with its existing key, so
                    // later links to it point at its current row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other object gets a fresh row, and its key is cached before its links are
            // followed, just as in the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<RealmEReportQuestionModel> eReportQuestionsListList = object.realmGet$eReportQuestionsList();
            if (eReportQuestionsListList != null) {
                OsList eReportQuestionsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eReportQuestionsListColKey);
                for (RealmEReportQuestionModel eReportQuestionsListItem : eReportQuestionsListList) {
                    Long cacheItemIndexeReportQuestionsList = cache.get(eReportQuestionsListItem);
                    if (cacheItemIndexeReportQuestionsList == null) {
                        cacheItemIndexeReportQuestionsList = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insert(realm, eReportQuestionsListItem, cache);
                    }
                    eReportQuestionsListOsList.addRow(cacheItemIndexeReportQuestionsList);
                }
            }
            // As in the single-object insert, a null string leaves the column unwritten.
            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            }
            String realmGet$time = object.realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
            }
            String realmGet$trID = object.realmGet$trID();
            if (realmGet$trID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trIDColKey, objKey, realmGet$trID, false);
            }
            String realmGet$assetNumber = object.realmGet$assetNumber();
            if (realmGet$assetNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetNumberColKey, objKey, realmGet$assetNumber, false);
            }
            String realmGet$assetLogID = object.realmGet$assetLogID();
            if (realmGet$assetLogID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetLogIDColKey, objKey, realmGet$assetLogID, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildReportColKey, objKey, object.realmGet$isChildReport(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, objKey, object.realmGet$isOffline(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.databaseIDColKey, objKey, object.realmGet$databaseID(), false);
            String realmGet$eLabelID = object.realmGet$eLabelID();
            if (realmGet$eLabelID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eLabelIDColKey, objKey, realmGet$eLabelID, false);
            }
            String realmGet$eLabelTitle = object.realmGet$eLabelTitle();
            if (realmGet$eLabelTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eLabelTitleColKey, objKey, realmGet$eLabelTitle, false);
            }
            String realmGet$userReportID = object.realmGet$userReportID();
            if (realmGet$userReportID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userReportIDColKey, objKey, realmGet$userReportID, false);
            }
            String realmGet$userReportTitle = object.realmGet$userReportTitle();
            if (realmGet$userReportTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userReportTitleColKey, objKey, realmGet$userReportTitle, false);
            }
            String realmGet$questioneerID = object.realmGet$questioneerID();
            if (realmGet$questioneerID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questioneerIDColKey, objKey, realmGet$questioneerID, false);
            }
            String realmGet$score = object.realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
            }
            String realmGet$elabelServerId = object.realmGet$elabelServerId();
            if (realmGet$elabelServerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.elabelServerIdColKey, objKey, realmGet$elabelServerId, false);
            }
            String realmGet$TaskListID = object.realmGet$TaskListID();
            if (realmGet$TaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
            }
        }
    }

    /**
     * Like insert, but every scalar column is written explicitly, nulls included, and child
     * questions go through the question proxy's insertOrUpdate. A new row is created for every
     * object that is not already managed at the same path.
     */
    public static long insertOrUpdate(Realm realm, RealmEReportModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmEReportModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmEReportModelColumnInfo columnInfo = (RealmEReportModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The list wrapper is opened before the sizes are compared, because the branch chosen
        // below depends on the current length of the stored list.
        OsList eReportQuestionsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eReportQuestionsListColKey);
        RealmList<RealmEReportQuestionModel> eReportQuestionsListList = object.realmGet$eReportQuestionsList();
        // On a row that has only just been created, the stored list is empty, so the in-place
        // branch runs only for an empty source list (0 equals 0); a source list of 2 items takes
        // the else branch, with removeAll followed by two addRow calls.
        if (eReportQuestionsListList != null && eReportQuestionsListList.size() == eReportQuestionsListOsList.size()) {
            // Replace all items in the link list
            int objects = eReportQuestionsListList.size();
            for (int i = 0; i < objects; i++) {
                RealmEReportQuestionModel eReportQuestionsListItem = eReportQuestionsListList.get(i);
                // A cached key means the item was already written in this run, which keeps each
                // shared question to a single row.
                Long cacheItemIndexeReportQuestionsList = cache.get(eReportQuestionsListItem);
                if (cacheItemIndexeReportQuestionsList == null) {
                    cacheItemIndexeReportQuestionsList = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insertOrUpdate(realm, eReportQuestionsListItem, cache);
                }
                eReportQuestionsListOsList.setRow(i, cacheItemIndexeReportQuestionsList);
            }
        } else {
            // Delete all existing and recreate the whole link list
            eReportQuestionsListOsList.removeAll();
            if (eReportQuestionsListList != null) {
                for (RealmEReportQuestionModel eReportQuestionsListItem : eReportQuestionsListList) {
                    Long cacheItemIndexeReportQuestionsList = cache.get(eReportQuestionsListItem);
                    if (cacheItemIndexeReportQuestionsList == null) {
                        cacheItemIndexeReportQuestionsList = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insertOrUpdate(realm, eReportQuestionsListItem, cache);
                    }
                    eReportQuestionsListOsList.addRow(cacheItemIndexeReportQuestionsList);
                }
            }
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            // Unlike insert, a null is written explicitly, so the column's final value is always
            // the one taken from the source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, objKey, false);
        }
        String realmGet$trID = object.realmGet$trID();
        if (realmGet$trID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trIDColKey, objKey, realmGet$trID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trIDColKey, objKey, false);
        }
        String realmGet$assetNumber = object.realmGet$assetNumber();
        if (realmGet$assetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetNumberColKey, objKey, realmGet$assetNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetNumberColKey, objKey, false);
        }
        String realmGet$assetLogID = object.realmGet$assetLogID();
        if (realmGet$assetLogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetLogIDColKey, objKey, realmGet$assetLogID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetLogIDColKey, objKey, false);
        }
        // Primitive columns are always overwritten with the source values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildReportColKey, objKey, object.realmGet$isChildReport(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, objKey, object.realmGet$isOffline(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.databaseIDColKey, objKey, object.realmGet$databaseID(), false);
        String realmGet$eLabelID = object.realmGet$eLabelID();
        if (realmGet$eLabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eLabelIDColKey, objKey, realmGet$eLabelID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eLabelIDColKey, objKey, false);
        }
        String realmGet$eLabelTitle = object.realmGet$eLabelTitle();
        if (realmGet$eLabelTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eLabelTitleColKey, objKey, realmGet$eLabelTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eLabelTitleColKey, objKey, false);
        }
        String realmGet$userReportID = object.realmGet$userReportID();
        if (realmGet$userReportID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userReportIDColKey, objKey, realmGet$userReportID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userReportIDColKey, objKey, false);
        }
        String realmGet$userReportTitle = object.realmGet$userReportTitle();
        if (realmGet$userReportTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userReportTitleColKey, objKey, realmGet$userReportTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userReportTitleColKey, objKey, false);
        }
        String realmGet$questioneerID = object.realmGet$questioneerID();
        if (realmGet$questioneerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questioneerIDColKey, objKey, realmGet$questioneerID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questioneerIDColKey, objKey, false);
        }
        String realmGet$score = object.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
        }
        String realmGet$elabelServerId = object.realmGet$elabelServerId();
        if (realmGet$elabelServerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.elabelServerIdColKey, objKey, realmGet$elabelServerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.elabelServerIdColKey, objKey, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same rules per object: cached objects are skipped,
     * managed objects at the same path only record their keys, and every other object gets a new
     * row whose columns are all written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmEReportModel.class);
        long tableNativePtr = table.getNativePtr();
        RealmEReportModelColumnInfo columnInfo = (RealmEReportModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportModel.class);
        RealmEReportModel object = null;
        while (objects.hasNext()) {
            object = (RealmEReportModel) objects.next();
            // The cache guards against writing the same object twice within a batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // The list wrapper belongs to the row just created; see the size-comparison rule in
            // the single-object insertOrUpdate.
            OsList eReportQuestionsListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.eReportQuestionsListColKey);
            RealmList<RealmEReportQuestionModel> eReportQuestionsListList = object.realmGet$eReportQuestionsList();
            // An empty source list matches the empty new list; any other list is rebuilt with
            // removeAll and addRow.
            if (eReportQuestionsListList != null && eReportQuestionsListList.size() == eReportQuestionsListOsList.size()) {
                // Replace all items in the link list
                int objectCount = eReportQuestionsListList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmEReportQuestionModel eReportQuestionsListItem = eReportQuestionsListList.get(i);
                    Long cacheItemIndexeReportQuestionsList = cache.get(eReportQuestionsListItem);
                    if (cacheItemIndexeReportQuestionsList == null) {
                        cacheItemIndexeReportQuestionsList = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insertOrUpdate(realm, eReportQuestionsListItem, cache);
                    }
                    eReportQuestionsListOsList.setRow(i, cacheItemIndexeReportQuestionsList);
                }
            } else {
                // Delete all existing and recreate the whole link list
                eReportQuestionsListOsList.removeAll();
                if (eReportQuestionsListList != null) {
                    for (RealmEReportQuestionModel eReportQuestionsListItem : eReportQuestionsListList) {
                        Long cacheItemIndexeReportQuestionsList = cache.get(eReportQuestionsListItem);
                        if (cacheItemIndexeReportQuestionsList == null) {
                            cacheItemIndexeReportQuestionsList = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insertOrUpdate(realm, eReportQuestionsListItem, cache);
                        }
                        eReportQuestionsListOsList.addRow(cacheItemIndexeReportQuestionsList);
                    }
                }
            }

            String realmGet$status = object.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                // A null source string is stored as an explicit null.
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
            String realmGet$time = object.realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, objKey, false);
            }
            String realmGet$trID = object.realmGet$trID();
            if (realmGet$trID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trIDColKey, objKey, realmGet$trID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trIDColKey, objKey, false);
            }
            String realmGet$assetNumber = object.realmGet$assetNumber();
            if (realmGet$assetNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetNumberColKey, objKey, realmGet$assetNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetNumberColKey, objKey, false);
            }
            String realmGet$assetLogID = object.realmGet$assetLogID();
            if (realmGet$assetLogID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetLogIDColKey, objKey, realmGet$assetLogID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetLogIDColKey, objKey, false);
            }
            // Primitive columns are written for every object in the batch.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChildReportColKey, objKey, object.realmGet$isChildReport(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, objKey, object.realmGet$isOffline(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.databaseIDColKey, objKey, object.realmGet$databaseID(), false);
            String realmGet$eLabelID = object.realmGet$eLabelID();
            if (realmGet$eLabelID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eLabelIDColKey, objKey, realmGet$eLabelID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eLabelIDColKey, objKey, false);
            }
            String realmGet$eLabelTitle = object.realmGet$eLabelTitle();
            if (realmGet$eLabelTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eLabelTitleColKey, objKey, realmGet$eLabelTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eLabelTitleColKey, objKey, false);
            }
            String realmGet$userReportID = object.realmGet$userReportID();
            if (realmGet$userReportID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userReportIDColKey, objKey, realmGet$userReportID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userReportIDColKey, objKey, false);
            }
            String realmGet$userReportTitle = object.realmGet$userReportTitle();
            if (realmGet$userReportTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userReportTitleColKey, objKey, realmGet$userReportTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userReportTitleColKey, objKey, false);
            }
            String realmGet$questioneerID = object.realmGet$questioneerID();
            if (realmGet$questioneerID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questioneerIDColKey, objKey, realmGet$questioneerID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questioneerIDColKey, objKey, false);
            }
            String realmGet$score = object.realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
            }
            String realmGet$elabelServerId = object.realmGet$elabelServerId();
            if (realmGet$elabelServerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.elabelServerIdColKey, objKey, realmGet$elabelServerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.elabelServerIdColKey, objKey, false);
            }
            String realmGet$TaskListID = object.realmGet$TaskListID();
            if (realmGet$TaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth and returns null for a null
     * input or once the depth is exceeded. For example, with maxDepth 1, the report at depth 0
     * copies its list, each question is copied at depth 1, and when currentDepth equals maxDepth
     * this object's own list is set to null.
     */
    public static RealmEReportModel createDetachedCopy(RealmEReportModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps a managed object to its unmanaged copy and to the smallest depth at which
        // that copy was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmEReportModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmEReportModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmEReportModel) cachedObject.object;
            }
            unmanagedObject = (RealmEReportModel) cachedObject.object;
            // Recording the smaller depth stops later visits at that depth from filling the copy
            // yet again.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        if (currentDepth == maxDepth) {
            // At the depth limit the links are cut off rather than copied as an empty list, so a
            // caller can tell the list was not loaded.
            unmanagedObject.realmSet$eReportQuestionsList(null);
        } else {
            RealmList<RealmEReportQuestionModel> managedeReportQuestionsListList = realmObject.realmGet$eReportQuestionsList();
            // The new list is attached before it is filled, so a cycle that leads back to this
            // object meets the same list instance through the cache.
            RealmList<RealmEReportQuestionModel> unmanagedeReportQuestionsListList = new RealmList<RealmEReportQuestionModel>();
            unmanagedObject.realmSet$eReportQuestionsList(unmanagedeReportQuestionsListList);
            int nextDepth = currentDepth + 1;
            int size = managedeReportQuestionsListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper; an item whose copy comes back null is
                // still added, keeping positions aligned with the managed list.
                RealmEReportQuestionModel item = uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.createDetachedCopy(managedeReportQuestionsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedeReportQuestionsListList.add(item);
            }
        }
        // The scalar values are copied at every depth, including the depth limit; only links are
        // restricted by depth.
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$trID(realmObject.realmGet$trID());
        unmanagedObject.realmSet$assetNumber(realmObject.realmGet$assetNumber());
        unmanagedObject.realmSet$assetLogID(realmObject.realmGet$assetLogID());
        unmanagedObject.realmSet$isChildReport(realmObject.realmGet$isChildReport());
        unmanagedObject.realmSet$isOffline(realmObject.realmGet$isOffline());
        unmanagedObject.realmSet$databaseID(realmObject.realmGet$databaseID());
        unmanagedObject.realmSet$eLabelID(realmObject.realmGet$eLabelID());
        unmanagedObject.realmSet$eLabelTitle(realmObject.realmGet$eLabelTitle());
        unmanagedObject.realmSet$userReportID(realmObject.realmGet$userReportID());
        unmanagedObject.realmSet$userReportTitle(realmObject.realmGet$userReportTitle());
        unmanagedObject.realmSet$questioneerID(realmObject.realmGet$questioneerID());
        unmanagedObject.realmSet$score(realmObject.realmGet$score());
        unmanagedObject.realmSet$elabelServerId(realmObject.realmGet$elabelServerId());
        unmanagedObject.realmSet$TaskListID(realmObject.realmGet$TaskListID());
        return unmanagedObject;
    }

    /**
     * Gives a readable dump of the record; an object that is no longer valid returns the fixed
     * text without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmEReportModel = proxy[");
        stringBuilder.append("{eReportQuestionsList:");
        // Only the size of the link list is shown, so printing never walks through the linked
        // questions.
        stringBuilder.append("RealmList<RealmEReportQuestionModel>[").append(realmGet$eReportQuestionsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // Null strings are printed as the word null.
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trID:");
        stringBuilder.append(realmGet$trID() != null ? realmGet$trID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetNumber:");
        stringBuilder.append(realmGet$assetNumber() != null ? realmGet$assetNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetLogID:");
        stringBuilder.append(realmGet$assetLogID() != null ? realmGet$assetLogID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChildReport:");
        // The primitive columns are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$isChildReport());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOffline:");
        stringBuilder.append(realmGet$isOffline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{databaseID:");
        stringBuilder.append(realmGet$databaseID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eLabelID:");
        stringBuilder.append(realmGet$eLabelID() != null ? realmGet$eLabelID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eLabelTitle:");
        stringBuilder.append(realmGet$eLabelTitle() != null ? realmGet$eLabelTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userReportID:");
        stringBuilder.append(realmGet$userReportID() != null ? realmGet$userReportID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userReportTitle:");
        stringBuilder.append(realmGet$userReportTitle() != null ? realmGet$userReportTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questioneerID:");
        stringBuilder.append(realmGet$questioneerID() != null ? realmGet$questioneerID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{elabelServerId:");
        stringBuilder.append(realmGet$elabelServerId() != null ? realmGet$elabelServerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TaskListID:");
        stringBuilder.append(realmGet$TaskListID() != null ? realmGet$TaskListID() : "null");
        stringBuilder.append("}");
        // Closes the outer bracket opened by the prefix, which encloses every field group.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework code access to the realm and row behind this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row (Realm path, table name and object key) rather than its field
     * values, so the hash does not change when columns are edited. Frozen state and version are
     * left out, which still keeps equal objects at equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 folding; with a null path and a null table name the result reaches 31
        // * (31 * 17) = 16337 before the key is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half; a key of 5
        // contributes 5, since its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they come from the same class, the same Realm path, the same
     * frozen state and the same version, and point at the same table and object key; two proxies
     * of one row read at different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared with getClass, so an unmanaged RealmEReportModel never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy aRealmEReportModel = (uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmEReportModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The null-safe check treats two null paths as equal and a single null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions are compared so that proxies read from different snapshots of the same file
        // are not treated as the same object.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmEReportModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within the same table, the object key alone decides whether both proxies address the
        // same row.
        if (proxyState.getRow$realm().getObjectKey() != aRealmEReportModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
