/*
 * Binds the ELearningDataModel class to a Realm table named class_ELearningDataModel with 27
 * columns: 25 nullable strings and two non-nullable booleans. ELearningDataModelColumnInfo
 * resolves each column's index once, and the proxy's realmGet$/realmSet$ overrides read and write
 * the current row through those indices, reaching it via a ProxyState that
 * realm$injectObjectContext must fill before the constructor body runs. Static helpers create the
 * schema entry and the table, check an existing file's table against the expected layout, copy
 * unmanaged objects into a Realm, insert rows through native table calls, and build detached
 * copies. Setters take a separate path while the object is under construction, where the
 * acceptDefaultValue flag decides whether a write is kept.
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

import uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel;

/**
 * Managed subclass of the model: instead of using plain fields, each realmGet$/realmSet$ override
 * goes to one row of the table, and equals and hashCode follow that row's identity, not the field
 * values.
 */
@SuppressWarnings("all")
public class ELearningDataModelRealmProxy extends uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel
        implements RealmObjectProxy, ELearningDataModelRealmProxyInterface {

    /**
     * Holds the column index of each of the 27 fields for one table, plus a name-to-index map
     * handed to the ColumnInfo base; the accessors and the insert helpers read these longs instead
     * of looking columns up by name on each access.
     */
    static final class ELearningDataModelColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Column of toolkitId, a nullable string; first in FIELD_NAMES and first in the schema and
         * initTable column order.
         */
        public long toolkitIdIndex;
        /**
         * Column of userID, a string column that validateTable requires to accept null.
         */
        public long userIDIndex;
        /**
         * Column of providerID; read and written as text by its accessors and by the native insert
         * paths.
         */
        public long providerIDIndex;
        /**
         * Column of displayOrder, held as a STRING column although its accessors pass plain text,
         * with no number conversion.
         */
        public long displayOrderIndex;
        /**
         * Column of trainingID, a nullable string written with nativeSetString or nativeSetNull by
         * the insert helpers.
         */
        public long trainingIDIndex;
        /**
         * Column of cbtIdent, one of the 25 nullable string columns.
         */
        public long cbtIdentIndex;
        /**
         * Column of cbtType, a nullable string; its index is also what validateTable passes to
         * isColumnNullable.
         */
        public long cbtTypeIndex;
        /**
         * Column of cbtTitle; toString prints the value of this column as text, or null when it
         * holds none.
         */
        public long cbtTitleIndex;
        /**
         * Column of cbtDescription, a nullable string column.
         */
        public long cbtDescriptionIndex;
        /**
         * Column of cbtDirectory, a nullable string column resolved by name in the constructor
         * below.
         */
        public long cbtDirectoryIndex;
        /**
         * Column of documentTitle, a nullable string column.
         */
        public long documentTitleIndex;
        /**
         * Column of validDuration, held as a STRING column, so its value is kept as given text.
         */
        public long validDurationIndex;
        /**
         * Column of cbtGroup, a nullable string column.
         */
        public long cbtGroupIndex;
        /**
         * Column of dateCreated, held as a STRING column rather than a date type.
         */
        public long dateCreatedIndex;
        /**
         * Column of cbtCategory, a nullable string column.
         */
        public long cbtCategoryIndex;
        /**
         * Column of dateAccessed, held as a STRING column like dateCreated.
         */
        public long dateAccessedIndex;
        /**
         * Column of resultStatus, a nullable string column.
         */
        public long resultStatusIndex;
        /**
         * Column of isNewSystem; it is a STRING column handled by the string accessors, not one of
         * the two boolean columns.
         */
        public long isNewSystemIndex;
        /**
         * Column of lastActivityDate, held as text in a STRING column.
         */
        public long lastActivityDateIndex;
        /**
         * Column of failedScore, a STRING column, so no numeric type is involved in reads or
         * writes.
         */
        public long failedScoreIndex;
        /**
         * Column of providerName, a nullable string column.
         */
        public long providerNameIndex;
        /**
         * Column of toolkitLogo, a nullable string column.
         */
        public long toolkitLogoIndex;
        /**
         * Column of isManualAssessmentManager, a STRING column read and written as text.
         */
        public long isManualAssessmentManagerIndex;
        /**
         * Column of statusManagerAssess, the last string column before the two booleans.
         */
        public long statusManagerAssessIndex;
        /**
         * Column of isIATPCertificate, one of the two BOOLEAN columns; validateTable rejects it if
         * nullable, so its setter has no null branch.
         */
        public long isIATPCertificateIndex;
        /**
         * Column of isTelematic, the second BOOLEAN column, with the same non-nullable rule as
         * isIATPCertificate.
         */
        public long isTelematicIndex;
        /**
         * Column of responseStateID, a nullable string that comes after the two booleans in every
         * ordering used here.
         */
        public long responseStateIDIndex;

        /**
         * Resolves each of the 27 columns by name in the given table and records the index both in
         * its own field and in the name map; path and the class name ELearningDataModel are passed
         * along with each lookup.
         */
        ELearningDataModelColumnInfo(String path, Table table) {
            // Capacity 27 matches the number of entries put below, one per field, so the map is
            // sized for the full set up front.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(27);
            // Each getValidColumnIndex call resolves one name; fields are resolved in FIELD_NAMES
            // order and the returned index becomes the value the accessors use.
            this.toolkitIdIndex = getValidColumnIndex(path, table, "ELearningDataModel", "toolkitId");
            indicesMap.put("toolkitId", this.toolkitIdIndex);

            this.userIDIndex = getValidColumnIndex(path, table, "ELearningDataModel", "userID");
            indicesMap.put("userID", this.userIDIndex);

            this.providerIDIndex = getValidColumnIndex(path, table, "ELearningDataModel", "providerID");
            indicesMap.put("providerID", this.providerIDIndex);

            this.displayOrderIndex = getValidColumnIndex(path, table, "ELearningDataModel", "displayOrder");
            indicesMap.put("displayOrder", this.displayOrderIndex);

            this.trainingIDIndex = getValidColumnIndex(path, table, "ELearningDataModel", "trainingID");
            indicesMap.put("trainingID", this.trainingIDIndex);

            this.cbtIdentIndex = getValidColumnIndex(path, table, "ELearningDataModel", "cbtIdent");
            indicesMap.put("cbtIdent", this.cbtIdentIndex);

            this.cbtTypeIndex = getValidColumnIndex(path, table, "ELearningDataModel", "cbtType");
            indicesMap.put("cbtType", this.cbtTypeIndex);

            this.cbtTitleIndex = getValidColumnIndex(path, table, "ELearningDataModel", "cbtTitle");
            indicesMap.put("cbtTitle", this.cbtTitleIndex);

            this.cbtDescriptionIndex = getValidColumnIndex(path, table, "ELearningDataModel", "cbtDescription");
            indicesMap.put("cbtDescription", this.cbtDescriptionIndex);

            this.cbtDirectoryIndex = getValidColumnIndex(path, table, "ELearningDataModel", "cbtDirectory");
            indicesMap.put("cbtDirectory", this.cbtDirectoryIndex);

            this.documentTitleIndex = getValidColumnIndex(path, table, "ELearningDataModel", "documentTitle");
            indicesMap.put("documentTitle", this.documentTitleIndex);

            this.validDurationIndex = getValidColumnIndex(path, table, "ELearningDataModel", "validDuration");
            indicesMap.put("validDuration", this.validDurationIndex);

            this.cbtGroupIndex = getValidColumnIndex(path, table, "ELearningDataModel", "cbtGroup");
            indicesMap.put("cbtGroup", this.cbtGroupIndex);

            this.dateCreatedIndex = getValidColumnIndex(path, table, "ELearningDataModel", "dateCreated");
            indicesMap.put("dateCreated", this.dateCreatedIndex);

            this.cbtCategoryIndex = getValidColumnIndex(path, table, "ELearningDataModel", "cbtCategory");
            indicesMap.put("cbtCategory", this.cbtCategoryIndex);

            this.dateAccessedIndex = getValidColumnIndex(path, table, "ELearningDataModel", "dateAccessed");
            indicesMap.put("dateAccessed", this.dateAccessedIndex);

            this.resultStatusIndex = getValidColumnIndex(path, table, "ELearningDataModel", "resultStatus");
            indicesMap.put("resultStatus", this.resultStatusIndex);

            this.isNewSystemIndex = getValidColumnIndex(path, table, "ELearningDataModel", "isNewSystem");
            indicesMap.put("isNewSystem", this.isNewSystemIndex);

            this.lastActivityDateIndex = getValidColumnIndex(path, table, "ELearningDataModel", "lastActivityDate");
            indicesMap.put("lastActivityDate", this.lastActivityDateIndex);

            this.failedScoreIndex = getValidColumnIndex(path, table, "ELearningDataModel", "failedScore");
            indicesMap.put("failedScore", this.failedScoreIndex);

            this.providerNameIndex = getValidColumnIndex(path, table, "ELearningDataModel", "providerName");
            indicesMap.put("providerName", this.providerNameIndex);

            this.toolkitLogoIndex = getValidColumnIndex(path, table, "ELearningDataModel", "toolkitLogo");
            indicesMap.put("toolkitLogo", this.toolkitLogoIndex);

            this.isManualAssessmentManagerIndex = getValidColumnIndex(path, table, "ELearningDataModel", "isManualAssessmentManager");
            indicesMap.put("isManualAssessmentManager", this.isManualAssessmentManagerIndex);

            this.statusManagerAssessIndex = getValidColumnIndex(path, table, "ELearningDataModel", "statusManagerAssess");
            indicesMap.put("statusManagerAssess", this.statusManagerAssessIndex);

            this.isIATPCertificateIndex = getValidColumnIndex(path, table, "ELearningDataModel", "isIATPCertificate");
            indicesMap.put("isIATPCertificate", this.isIATPCertificateIndex);

            this.isTelematicIndex = getValidColumnIndex(path, table, "ELearningDataModel", "isTelematic");
            indicesMap.put("isTelematic", this.isTelematicIndex);

            this.responseStateIDIndex = getValidColumnIndex(path, table, "ELearningDataModel", "responseStateID");
            indicesMap.put("responseStateID", this.responseStateIDIndex);

            // The map is handed over only after all 27 entries are in, so the base class receives
            // the complete set of names at once.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices with another's in place, so proxies that already hold
         * this column info object read the new positions without being rebuilt; other must be an
         * ELearningDataModelColumnInfo or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ELearningDataModelColumnInfo otherInfo = (ELearningDataModelColumnInfo) other;
            // Copied field by field for all 27 indices; a field left out here would keep its old
            // column position after a refresh.
            this.toolkitIdIndex = otherInfo.toolkitIdIndex;
            this.userIDIndex = otherInfo.userIDIndex;
            this.providerIDIndex = otherInfo.providerIDIndex;
            this.displayOrderIndex = otherInfo.displayOrderIndex;
            this.trainingIDIndex = otherInfo.trainingIDIndex;
            this.cbtIdentIndex = otherInfo.cbtIdentIndex;
            this.cbtTypeIndex = otherInfo.cbtTypeIndex;
            this.cbtTitleIndex = otherInfo.cbtTitleIndex;
            this.cbtDescriptionIndex = otherInfo.cbtDescriptionIndex;
            this.cbtDirectoryIndex = otherInfo.cbtDirectoryIndex;
            this.documentTitleIndex = otherInfo.documentTitleIndex;
            this.validDurationIndex = otherInfo.validDurationIndex;
            this.cbtGroupIndex = otherInfo.cbtGroupIndex;
            this.dateCreatedIndex = otherInfo.dateCreatedIndex;
            this.cbtCategoryIndex = otherInfo.cbtCategoryIndex;
            this.dateAccessedIndex = otherInfo.dateAccessedIndex;
            this.resultStatusIndex = otherInfo.resultStatusIndex;
            this.isNewSystemIndex = otherInfo.isNewSystemIndex;
            this.lastActivityDateIndex = otherInfo.lastActivityDateIndex;
            this.failedScoreIndex = otherInfo.failedScoreIndex;
            this.providerNameIndex = otherInfo.providerNameIndex;
            this.toolkitLogoIndex = otherInfo.toolkitLogoIndex;
            this.isManualAssessmentManagerIndex = otherInfo.isManualAssessmentManagerIndex;
            this.statusManagerAssessIndex = otherInfo.statusManagerAssessIndex;
            this.isIATPCertificateIndex = otherInfo.isIATPCertificateIndex;
            this.isTelematicIndex = otherInfo.isTelematicIndex;
            this.responseStateIDIndex = otherInfo.responseStateIDIndex;

            // The name-to-index map is taken from other as well, keeping it consistent with the 27
            // indices just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base clone to this type so callers get the per-field indices without a cast;
         * declaring Cloneable lets a super.clone that reaches Object.clone succeed instead of
         * throwing CloneNotSupportedException.
         */
        @Override
        public final ELearningDataModelColumnInfo clone() {
            return (ELearningDataModelColumnInfo) super.clone();
        }

    }
    /**
     * Set by realm$injectObjectContext from the object context; every accessor reads column
     * indices through it, so it has to be in place before any getter or setter runs.
     */
    private  ELearningDataModelColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; null until realm$injectObjectContext runs, which is
     * also how that method tells a first call from a repeat.
     */
    private  ProxyState<uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel> proxyState;
    /**
     * Field names in the same order as the column info fields, the schema properties and the table
     * columns; filled once in the static block below.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // A plain list is built first and then wrapped, so the finished constant is never exposed
        // while still growing.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("toolkitId");
        fieldNames.add("userID");
        fieldNames.add("providerID");
        fieldNames.add("displayOrder");
        fieldNames.add("trainingID");
        fieldNames.add("cbtIdent");
        fieldNames.add("cbtType");
        fieldNames.add("cbtTitle");
        fieldNames.add("cbtDescription");
        fieldNames.add("cbtDirectory");
        fieldNames.add("documentTitle");
        fieldNames.add("validDuration");
        fieldNames.add("cbtGroup");
        fieldNames.add("dateCreated");
        fieldNames.add("cbtCategory");
        fieldNames.add("dateAccessed");
        fieldNames.add("resultStatus");
        fieldNames.add("isNewSystem");
        fieldNames.add("lastActivityDate");
        fieldNames.add("failedScore");
        fieldNames.add("providerName");
        fieldNames.add("toolkitLogo");
        fieldNames.add("isManualAssessmentManager");
        fieldNames.add("statusManagerAssess");
        fieldNames.add("isIATPCertificate");
        fieldNames.add("isTelematic");
        fieldNames.add("responseStateID");
        // Wrapping makes add or remove on FIELD_NAMES throw UnsupportedOperationException, so code
        // sharing the constant cannot change the field set.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm can create proxies. proxyState must already be set
     * when this body runs, which in this class only realm$injectObjectContext does; without it the
     * call below throws NullPointerException.
     */
    ELearningDataModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from BaseRealm.objectContext; the early return makes a
     * second call a no-op, so a proxy keeps the context it was first given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context carries the realm, row, column info, default-value flag and excluded field
        // list meant for this one object; each is copied into the proxy's own state below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to belong to this class; a ColumnInfo of
        // another model would throw ClassCastException here.
        this.columnInfo = (ELearningDataModelColumnInfo) context.getColumnInfo();
        // The ProxyState is built around this proxy and then given the realm and row, so later
        // accessors reach the row only through it.
        this.proxyState = new ProxyState<uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag is what the setters consult while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads toolkitId from the current row at the index held in columnInfo; checkIfValid runs
     * first so the read only reaches the row once the Realm passes that check. The result may be
     * null because the column is nullable.
     */
    @Override
    public String realmGet$toolkitId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toolkitIdIndex);
    }

    /**
     * Writes toolkitId by one of two paths: while under construction the write goes straight to
     * the table with a trailing true flag and may be dropped; otherwise the Realm is checked and
     * the Row setter is used. In both, a null argument clears the cell instead of storing a
     * string.
     */
    @Override
    public void realmSet$toolkitId(String value) {
        // Construction path: taken while the proxy state still reports the object as being built.
        if (proxyState.isUnderConstruction()) {
            // Example: with acceptDefaultValue false, realmSet$toolkitId("a") returns here and the
            // cell keeps whatever the row already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once; its table and index are then used directly, instead of the
            // Row setters used on the normal path.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toolkitIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toolkitIdIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: checkIfValid guards the write, then the Row setters change the managed
        // cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toolkitIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toolkitIdIndex, value);
    }

    /**
     * Returns userID from the current row; insert, insertOrUpdate and toString test the result for
     * null because the column is nullable.
     */
    @Override
    public String realmGet$userID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIDIndex);
    }

    /**
     * Stores userID with the same construction and checked paths as realmSet$toolkitId; copy and
     * createDetachedCopy both call this setter, one on a managed proxy, one on an unmanaged
     * object.
     */
    @Override
    public void realmSet$userID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Under construction, null goes to Table.setNull with the row index and the trailing
            // true flag, not to the Row's own setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.userIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIDIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the write is refused by checkIfValid before the null test is
        // reached if the Realm fails the check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIDIndex, value);
    }

    /**
     * Reads providerID; columnInfo comes from the injected context, so a later copyColumnInfoFrom
     * on that same object changes which column this getter reads.
     */
    @Override
    public String realmGet$providerID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerIDIndex);
    }

    /**
     * Writes providerID; null clears the cell, any other string replaces it, with the
     * construction-time drop rule applied first.
     */
    @Override
    public void realmSet$providerID(String value) {
        // The branch is chosen by the proxy state, not by the value: the same argument may be
        // written, dropped or checked depending on whether construction has finished.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.providerIDIndex, row.getIndex(), value, true);
            return;
        }

        // checkIfValid runs before the null test, so a null write also fails at the check when the
        // Realm is not valid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerIDIndex, value);
    }

    /**
     * displayOrder is a STRING column, so its value is returned as text without numeric
     * conversion.
     */
    @Override
    public String realmGet$displayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayOrderIndex);
    }

    /**
     * Writes displayOrder through the same two-path rule as the other string setters; the text is
     * stored exactly as passed.
     */
    @Override
    public void realmSet$displayOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayOrderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayOrderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$displayOrder(null) on a finished proxy calls setNull on the row and
        // returns without reaching setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayOrderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayOrderIndex, value);
    }

    /**
     * Reads trainingID; nothing is cached on the proxy, so each call reads the row again and sees
     * changes made through other proxies of the same row.
     */
    @Override
    public String realmGet$trainingID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trainingIDIndex);
    }

    /**
     * Writes trainingID; in the construction path the cell is addressed by table, column index and
     * row index rather than through the Row.
     */
    @Override
    public void realmSet$trainingID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Once default values are accepted, a null during construction is stored as a null
            // cell, not skipped.
            if (value == null) {
                row.getTable().setNull(columnInfo.trainingIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.trainingIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trainingIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.trainingIDIndex, value);
    }

    /**
     * Reads cbtIdent from the row; the value can be null since initTable creates the column as
     * nullable.
     */
    @Override
    public String realmGet$cbtIdent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtIdentIndex);
    }

    /**
     * Writes cbtIdent; each branch ends in a return, so at most one of setNull and setString runs
     * per call.
     */
    @Override
    public void realmSet$cbtIdent(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the cell untouched, which is how a construction-time value is
            // discarded when the context rejects default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cbtIdentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cbtIdentIndex, row.getIndex(), value, true);
            return;
        }

        // Checked write path for cbtIdent; reached only after construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtIdentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtIdentIndex, value);
    }

    /**
     * Reads cbtType as text from the current row.
     */
    @Override
    public String realmGet$cbtType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtTypeIndex);
    }

    /**
     * Writes cbtType; null is kept distinct from an empty string, since only null goes to setNull.
     */
    @Override
    public void realmSet$cbtType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cbtTypeIndex, row.getIndex(), true);
                return;
            }
            // Non-null value written during construction, with the trailing true flag that the
            // finished-path Row setter does not take.
            row.getTable().setString(columnInfo.cbtTypeIndex, row.getIndex(), value, true);
            return;
        }

        // A write on a finished proxy goes to proxyState's row and the same column index that
        // realmGet$cbtType reads from.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtTypeIndex, value);
    }

    /**
     * Reads cbtTitle; toString calls this getter twice for a non-null title.
     */
    @Override
    public String realmGet$cbtTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtTitleIndex);
    }

    /**
     * Writes cbtTitle with the shared two-path rule; no trimming or length check is applied to the
     * text.
     */
    @Override
    public void realmSet$cbtTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cbtTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cbtTitleIndex, row.getIndex(), value, true);
            return;
        }

        // The validity check comes before touching the row, so an invalid Realm raises there
        // rather than inside the Row setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtTitleIndex, value);
    }

    /**
     * Reads cbtDescription from the current row, null when the nullable cell holds none.
     */
    @Override
    public String realmGet$cbtDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtDescriptionIndex);
    }

    /**
     * Writes cbtDescription; during construction the acceptDefaultValue flag from the context
     * decides whether the value is kept.
     */
    @Override
    public void realmSet$cbtDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction is written with the table's setNull, addressing the row
                // by its index.
                row.getTable().setNull(columnInfo.cbtDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cbtDescriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtDescriptionIndex, value);
    }

    /**
     * Reads cbtDirectory as stored text; no path handling is done on it here.
     */
    @Override
    public String realmGet$cbtDirectory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtDirectoryIndex);
    }

    /**
     * Writes cbtDirectory; the given string is stored as is, and null clears the cell.
     */
    @Override
    public void realmSet$cbtDirectory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cbtDirectoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cbtDirectoryIndex, row.getIndex(), value, true);
            return;
        }

        // Finished-proxy path: validity check, then a null or string write through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtDirectoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtDirectoryIndex, value);
    }

    /**
     * Reads documentTitle from the row after the validity check.
     */
    @Override
    public String realmGet$documentTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.documentTitleIndex);
    }

    /**
     * Writes documentTitle through the construction or checked path, chosen by the proxy state.
     */
    @Override
    public void realmSet$documentTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.documentTitleIndex, row.getIndex(), true);
                return;
            }
            // Construction write of a non-null documentTitle; the return below keeps control out
            // of the checked path.
            row.getTable().setString(columnInfo.documentTitleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.documentTitleIndex, value);
    }

    /**
     * validDuration is text, not a number; no parsing happens in either direction.
     */
    @Override
    public String realmGet$validDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validDurationIndex);
    }

    /**
     * Writes validDuration as given; a null argument clears the cell in either path.
     */
    @Override
    public void realmSet$validDuration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validDurationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.validDurationIndex, row.getIndex(), value, true);
            return;
        }

        // Checked path for validDuration, used after construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validDurationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validDurationIndex, value);
    }

    /**
     * Reads cbtGroup from the current row.
     */
    @Override
    public String realmGet$cbtGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtGroupIndex);
    }

    /**
     * Writes cbtGroup; the null test decides between setNull and setString, and the value is not
     * altered.
     */
    @Override
    public void realmSet$cbtGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cbtGroupIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cbtGroupIndex, row.getIndex(), value, true);
            return;
        }

        // The Realm check guards the write; the null case then clears the cell rather than storing
        // text.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtGroupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtGroupIndex, value);
    }

    /**
     * dateCreated is stored as a string; no date parsing or formatting happens here, so the text
     * comes back exactly as written.
     */
    @Override
    public String realmGet$dateCreated() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateCreatedIndex);
    }

    /**
     * Writes dateCreated as plain text, so any date format must be handled by callers, not here.
     */
    @Override
    public void realmSet$dateCreated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCreatedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateCreatedIndex, row.getIndex(), value, true);
            return;
        }

        // Finished-proxy write of dateCreated after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCreatedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateCreatedIndex, value);
    }

    /**
     * Reads cbtCategory from the current row, null when the cell holds none.
     */
    @Override
    public String realmGet$cbtCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtCategoryIndex);
    }

    /**
     * Writes cbtCategory with the same construction drop rule and null handling as the other
     * string fields.
     */
    @Override
    public void realmSet$cbtCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cbtCategoryIndex, row.getIndex(), true);
                return;
            }
            // Accepted construction write for a non-null cbtCategory.
            row.getTable().setString(columnInfo.cbtCategoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cbtCategoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cbtCategoryIndex, value);
    }

    /**
     * Reads dateAccessed as text, with no conversion to a date type.
     */
    @Override
    public String realmGet$dateAccessed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateAccessedIndex);
    }

    /**
     * Writes dateAccessed as given text; null clears the cell.
     */
    @Override
    public void realmSet$dateAccessed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateAccessedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateAccessedIndex, row.getIndex(), value, true);
            return;
        }

        // Checked path: validity first, then setNull or setString on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateAccessedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateAccessedIndex, value);
    }

    /**
     * Reads resultStatus as text from the row.
     */
    @Override
    public String realmGet$resultStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultStatusIndex);
    }

    /**
     * Writes resultStatus; during construction it may be dropped when default values are rejected.
     */
    @Override
    public void realmSet$resultStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resultStatusIndex, row.getIndex(), value, true);
            return;
        }

        // Finished-proxy write of resultStatus after checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultStatusIndex, value);
    }

    /**
     * isNewSystem is held in a STRING column and read as text, unlike the primitive boolean
     * accessors further down.
     */
    @Override
    public String realmGet$isNewSystem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isNewSystemIndex);
    }

    /**
     * Writes isNewSystem as a string, so null is allowed here, whereas the two boolean setters
     * have no null case.
     */
    @Override
    public void realmSet$isNewSystem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isNewSystemIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isNewSystemIndex, row.getIndex(), value, true);
            return;
        }

        // Checked path for isNewSystem; null clears the cell instead of storing text.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isNewSystemIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isNewSystemIndex, value);
    }

    /**
     * Reads lastActivityDate as stored text.
     */
    @Override
    public String realmGet$lastActivityDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastActivityDateIndex);
    }

    /**
     * Writes lastActivityDate through the shared two-path rule; the text is not validated as a
     * date.
     */
    @Override
    public void realmSet$lastActivityDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastActivityDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastActivityDateIndex, row.getIndex(), value, true);
            return;
        }

        // Finished-proxy write after the Realm passes checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastActivityDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastActivityDateIndex, value);
    }

    /**
     * failedScore lives in a STRING column, so it is returned as text and no numeric range
     * applies.
     */
    @Override
    public String realmGet$failedScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.failedScoreIndex);
    }

    /**
     * Writes failedScore as text; a score is not parsed, so any string, including an empty one, is
     * stored as given.
     */
    @Override
    public void realmSet$failedScore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.failedScoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.failedScoreIndex, row.getIndex(), value, true);
            return;
        }

        // Checked write path for failedScore.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.failedScoreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.failedScoreIndex, value);
    }

    /**
     * Reads providerName from the current row.
     */
    @Override
    public String realmGet$providerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.providerNameIndex);
    }

    /**
     * Writes providerName; null clears the nullable cell in both paths.
     */
    @Override
    public void realmSet$providerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.providerNameIndex, row.getIndex(), value, true);
            return;
        }

        // Validity is checked before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerNameIndex, value);
    }

    /**
     * Reads toolkitLogo as stored text.
     */
    @Override
    public String realmGet$toolkitLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toolkitLogoIndex);
    }

    /**
     * Writes toolkitLogo through the construction or checked path; the string is stored without
     * change.
     */
    @Override
    public void realmSet$toolkitLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toolkitLogoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.toolkitLogoIndex, row.getIndex(), value, true);
            return;
        }

        // Checked path for toolkitLogo after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toolkitLogoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toolkitLogoIndex, value);
    }

    /**
     * isManualAssessmentManager is a STRING column and is returned as text, not as a boolean.
     */
    @Override
    public String realmGet$isManualAssessmentManager() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isManualAssessmentManagerIndex);
    }

    /**
     * Writes isManualAssessmentManager as a string, so null is a valid argument that clears the
     * cell.
     */
    @Override
    public void realmSet$isManualAssessmentManager(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isManualAssessmentManagerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isManualAssessmentManagerIndex, row.getIndex(), value, true);
            return;
        }

        // Finished-proxy write after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isManualAssessmentManagerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isManualAssessmentManagerIndex, value);
    }

    /**
     * Reads statusManagerAssess from the row, the last string column before the booleans.
     */
    @Override
    public String realmGet$statusManagerAssess() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusManagerAssessIndex);
    }

    /**
     * Writes statusManagerAssess with the shared two-path rule for strings.
     */
    @Override
    public void realmSet$statusManagerAssess(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusManagerAssessIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusManagerAssessIndex, row.getIndex(), value, true);
            return;
        }

        // Checked path: validity first, then null or string write through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusManagerAssessIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusManagerAssessIndex, value);
    }

    /**
     * Reads isIATPCertificate as a primitive boolean; the column is non-nullable, so there is no
     * null to map.
     */
    @Override
    public boolean realmGet$isIATPCertificate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isIATPCertificateIndex);
    }

    /**
     * Same two paths as the string setters but with no null branch, since a primitive boolean
     * cannot be null.
     */
    @Override
    public void realmSet$isIATPCertificate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value goes to the table with the trailing true flag,
            // provided default values are accepted.
            row.getTable().setBoolean(columnInfo.isIATPCertificateIndex, row.getIndex(), value, true);
            return;
        }

        // On a finished proxy the Realm is checked, then the Row's setBoolean writes the cell.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isIATPCertificateIndex, value);
    }

    /**
     * Reads isTelematic as a primitive boolean from its non-nullable column.
     */
    @Override
    public boolean realmGet$isTelematic() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTelematicIndex);
    }

    /**
     * Writes isTelematic; with no null case, the construction path holds a single setBoolean call.
     */
    @Override
    public void realmSet$isTelematic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Example: under construction with acceptDefaultValue true, realmSet$isTelematic(true)
            // writes true to this row's cell and returns.
            row.getTable().setBoolean(columnInfo.isTelematicIndex, row.getIndex(), value, true);
            return;
        }

        // Checked write for isTelematic after construction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTelematicIndex, value);
    }

    /**
     * Reads responseStateID, the last field, from the current row; may be null.
     */
    @Override
    public String realmGet$responseStateID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.responseStateIDIndex);
    }

    /**
     * Writes responseStateID with the same null handling and construction drop rule as the other
     * strings.
     */
    @Override
    public void realmSet$responseStateID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null during construction becomes a null cell via the table, addressed by row index.
            if (value == null) {
                row.getTable().setNull(columnInfo.responseStateIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.responseStateIDIndex, row.getIndex(), value, true);
            return;
        }

        // Checked path for responseStateID on a finished proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.responseStateIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.responseStateIDIndex, value);
    }

    /**
     * Returns the schema entry for ELearningDataModel, creating it with 27 properties when the
     * schema has none by that name; an existing entry is returned as it is, without comparing its
     * properties to the list below.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ELearningDataModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ELearningDataModel");
            // Properties are added in FIELD_NAMES order, and every string property carries the
            // same three false flags.
            realmObjectSchema.add(new Property("toolkitId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("providerID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("displayOrder", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("trainingID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtIdent", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtDescription", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtDirectory", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("documentTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("validDuration", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtGroup", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dateCreated", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("cbtCategory", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dateAccessed", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resultStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isNewSystem", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastActivityDate", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("failedScore", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("providerName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("toolkitLogo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isManualAssessmentManager", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("statusManagerAssess", RealmFieldType.STRING, false, false, false));
            // The final flag is true only for the two BOOLEAN properties, matching the
            // non-nullable boolean columns that initTable creates and validateTable requires.
            realmObjectSchema.add(new Property("isIATPCertificate", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("isTelematic", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("responseStateID", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // Reached when the name already exists, so repeated calls return the same entry instead of
        // adding properties twice.
        return realmSchema.get("ELearningDataModel");
    }

    /**
     * Creates the class_ELearningDataModel table with its 27 columns when the shared Realm does
     * not yet have it, and otherwise returns the existing table without touching its columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ELearningDataModel")) {
            Table table = sharedRealm.getTable("class_ELearningDataModel");
            // The trailing flag is true for the string columns and false for the two booleans, the
            // same split that validateTable later checks with isColumnNullable.
            table.addColumn(RealmFieldType.STRING, "toolkitId", true);
            table.addColumn(RealmFieldType.STRING, "userID", true);
            table.addColumn(RealmFieldType.STRING, "providerID", true);
            table.addColumn(RealmFieldType.STRING, "displayOrder", true);
            table.addColumn(RealmFieldType.STRING, "trainingID", true);
            table.addColumn(RealmFieldType.STRING, "cbtIdent", true);
            table.addColumn(RealmFieldType.STRING, "cbtType", true);
            table.addColumn(RealmFieldType.STRING, "cbtTitle", true);
            table.addColumn(RealmFieldType.STRING, "cbtDescription", true);
            table.addColumn(RealmFieldType.STRING, "cbtDirectory", true);
            table.addColumn(RealmFieldType.STRING, "documentTitle", true);
            table.addColumn(RealmFieldType.STRING, "validDuration", true);
            table.addColumn(RealmFieldType.STRING, "cbtGroup", true);
            table.addColumn(RealmFieldType.STRING, "dateCreated", true);
            table.addColumn(RealmFieldType.STRING, "cbtCategory", true);
            table.addColumn(RealmFieldType.STRING, "dateAccessed", true);
            table.addColumn(RealmFieldType.STRING, "resultStatus", true);
            table.addColumn(RealmFieldType.STRING, "isNewSystem", true);
            table.addColumn(RealmFieldType.STRING, "lastActivityDate", true);
            table.addColumn(RealmFieldType.STRING, "failedScore", true);
            table.addColumn(RealmFieldType.STRING, "providerName", true);
            table.addColumn(RealmFieldType.STRING, "toolkitLogo", true);
            table.addColumn(RealmFieldType.STRING, "isManualAssessmentManager", true);
            table.addColumn(RealmFieldType.STRING, "statusManagerAssess", true);
            // The two booleans are added with false, so their cells cannot hold null, which lets
            // the primitive getters read them without a null case.
            table.addColumn(RealmFieldType.BOOLEAN, "isIATPCertificate", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isTelematic", false);
            table.addColumn(RealmFieldType.STRING, "responseStateID", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as found; its layout is left for validateTable to check.
        return sharedRealm.getTable("class_ELearningDataModel");
    }

    /**
     * Checks an existing class_ELearningDataModel table against the layout this proxy expects and
     * returns column info built from it; any mismatch throws RealmMigrationNeededException
     * carrying the Realm path. Checks run in a fixed order: column count, primary key, then
     * presence, type and nullability of each field.
     */
    public static ELearningDataModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_ELearningDataModel")) {
            Table table = sharedRealm.getTable("class_ELearningDataModel");
            final long columnCount = table.getColumnCount();
            // Count rule, traced: 26 columns throws at once; 28 columns with allowExtraColumns
            // true only logs at debug level and continues; 28 with it false throws.
            if (columnCount != 27) {
                if (columnCount < 27) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 27 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    // Extra columns are tolerated here; the per-field checks below look only for
                    // the 27 expected names, so additional columns pass through.
                    RealmLog.debug("Field count is more than expected - expected 27 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 27 but was " + columnCount);
                }
            }
            // Builds a name-to-type map of the existing columns so each field check is a map
            // lookup instead of a scan; if two columns shared a name, the later one's type would
            // win.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the field checks because the nullability tests below need the resolved
            // column indices.
            final ELearningDataModelColumnInfo columnInfo = new ELearningDataModelColumnInfo(sharedRealm.getPath(), table);

            // Any primary key fails validation, since this class defines none; the message names
            // the key column.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // Presence, then type, then nullability: a string field must exist, be STRING and
            // accept null, and the first failing test throws.
            if (!columnTypes.containsKey("toolkitId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'toolkitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // The stored type from the map is compared with the enum constant directly; an absent
            // name would already have thrown above.
            if (columnTypes.get("toolkitId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'toolkitId' in existing Realm file.");
            }
            // isColumnNullable is given the index from columnInfo, so it tests the same column the
            // accessors will use.
            if (!table.isColumnNullable(columnInfo.toolkitIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'toolkitId' is required. Either set @Required to field 'toolkitId' or migrate using RealmObjectSchema.setNullable().");
            }
            // userID gets the same three checks as toolkitId; the field name in each message
            // points at the first offending column in this order.
            if (!columnTypes.containsKey("userID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userID' is required. Either set @Required to field 'userID' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("providerID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'providerID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("providerID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'providerID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.providerIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'providerID' is required. Either set @Required to field 'providerID' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("displayOrder")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("displayOrder") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayOrder' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.displayOrderIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayOrder' is required. Either set @Required to field 'displayOrder' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("trainingID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'trainingID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("trainingID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'trainingID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.trainingIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'trainingID' is required. Either set @Required to field 'trainingID' or migrate using RealmObjectSchema.setNullable().");
            }
            // The string checks repeat for each field in FIELD_NAMES order, so a file with several
            // problems reports only the first one met.
            if (!columnTypes.containsKey("cbtIdent")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtIdent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cbtIdent") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtIdent' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cbtIdentIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtIdent' is required. Either set @Required to field 'cbtIdent' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cbtType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cbtType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtType' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cbtTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtType' is required. Either set @Required to field 'cbtType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cbtTitle")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cbtTitle") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtTitle' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cbtTitleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtTitle' is required. Either set @Required to field 'cbtTitle' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cbtDescription")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cbtDescription") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtDescription' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cbtDescriptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtDescription' is required. Either set @Required to field 'cbtDescription' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cbtDirectory")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtDirectory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cbtDirectory") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtDirectory' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cbtDirectoryIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtDirectory' is required. Either set @Required to field 'cbtDirectory' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("documentTitle")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'documentTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("documentTitle") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'documentTitle' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.documentTitleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'documentTitle' is required. Either set @Required to field 'documentTitle' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("validDuration")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'validDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("validDuration") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'validDuration' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.validDurationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'validDuration' is required. Either set @Required to field 'validDuration' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cbtGroup")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtGroup' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cbtGroup") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtGroup' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cbtGroupIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtGroup' is required. Either set @Required to field 'cbtGroup' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("dateCreated")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateCreated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("dateCreated") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dateCreated' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.dateCreatedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateCreated' is required. Either set @Required to field 'dateCreated' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("cbtCategory")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cbtCategory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("cbtCategory") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'cbtCategory' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.cbtCategoryIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cbtCategory' is required. Either set @Required to field 'cbtCategory' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("dateAccessed")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateAccessed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("dateAccessed") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dateAccessed' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.dateAccessedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateAccessed' is required. Either set @Required to field 'dateAccessed' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("resultStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resultStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("resultStatus") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resultStatus' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.resultStatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resultStatus' is required. Either set @Required to field 'resultStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            // isNewSystem is checked as STRING here, in line with its string accessors.
            if (!columnTypes.containsKey("isNewSystem")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isNewSystem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isNewSystem") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isNewSystem' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.isNewSystemIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isNewSystem' is required. Either set @Required to field 'isNewSystem' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("lastActivityDate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastActivityDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("lastActivityDate") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastActivityDate' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.lastActivityDateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastActivityDate' is required. Either set @Required to field 'lastActivityDate' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("failedScore")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'failedScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("failedScore") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'failedScore' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.failedScoreIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'failedScore' is required. Either set @Required to field 'failedScore' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("providerName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'providerName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("providerName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'providerName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.providerNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'providerName' is required. Either set @Required to field 'providerName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("toolkitLogo")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'toolkitLogo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("toolkitLogo") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'toolkitLogo' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.toolkitLogoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'toolkitLogo' is required. Either set @Required to field 'toolkitLogo' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isManualAssessmentManager")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isManualAssessmentManager' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isManualAssessmentManager") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isManualAssessmentManager' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.isManualAssessmentManagerIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isManualAssessmentManager' is required. Either set @Required to field 'isManualAssessmentManager' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("statusManagerAssess")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'statusManagerAssess' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("statusManagerAssess") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'statusManagerAssess' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.statusManagerAssessIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'statusManagerAssess' is required. Either set @Required to field 'statusManagerAssess' or migrate using RealmObjectSchema.setNullable().");
            }
            // The booleans reverse the nullability rule: a nullable isIATPCertificate column is
            // rejected, since the accessors read and write a primitive boolean.
            if (!columnTypes.containsKey("isIATPCertificate")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isIATPCertificate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // A boolean field stored under any other column type fails here, before nullability is
            // looked at.
            if (columnTypes.get("isIATPCertificate") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isIATPCertificate' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isIATPCertificateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isIATPCertificate' does support null values in the existing Realm file. Use corresponding boxed type for field 'isIATPCertificate' or migrate using RealmObjectSchema.setNullable().");
            }
            // isTelematic gets the same presence, BOOLEAN type and non-nullable checks as
            // isIATPCertificate.
            if (!columnTypes.containsKey("isTelematic")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isTelematic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isTelematic") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isTelematic' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isTelematicIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isTelematic' does support null values in the existing Realm file. Use corresponding boxed type for field 'isTelematic' or migrate using RealmObjectSchema.setNullable().");
            }
            // responseStateID returns to the string rules: present, STRING and nullable.
            if (!columnTypes.containsKey("responseStateID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'responseStateID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("responseStateID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'responseStateID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.responseStateIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'responseStateID' is required. Either set @Required to field 'responseStateID' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when every check has passed; the caller gets the indices resolved from
            // this file's table.
            return columnInfo;
        } else {
            // An absent table is reported as a migration case; creating the table is initTable's
            // job, not this method's.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ELearningDataModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns a managed ELearningDataModel in realm for object: the object itself if it already
     * lives in a Realm with the same path, the proxy already recorded in cache for it, or a fresh
     * copy from copy.
     */
    public static uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel copyOrUpdate(Realm realm, uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check runs first, so a proxy from another thread is rejected even if its
        // Realm shares this path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already is a managed row of this file, so it is returned
        // without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made from them; a hit returns that proxy,
        // so one source gives one row within a single copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies each of the 27 field values from newObject into it through the
     * accessor interface; the cache check at the top lets repeated calls with the same source
     * return the first copy.
     */
    public static uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel copy(Realm realm, uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel) cachedRealmObject;
        } else {
            // default values are rejected; every field is copied from the source below.
            uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel realmObject = realm.createObjectInternal(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel.class, false, Collections.<String>emptyList());
            // The new proxy is cached before the fields are copied, so a lookup for the same
            // source during the copy already finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // The cast needs newObject to implement ELearningDataModelRealmProxyInterface;
            // otherwise ClassCastException is thrown before any field is read.
            ELearningDataModelRealmProxyInterface realmObjectSource = (ELearningDataModelRealmProxyInterface) newObject;
            ELearningDataModelRealmProxyInterface realmObjectCopy = (ELearningDataModelRealmProxyInterface) realmObject;

            // Each line reads from the source and writes through the new proxy's setter, so that
            // setter's rules, including its null handling, apply to every value.
            realmObjectCopy.realmSet$toolkitId(realmObjectSource.realmGet$toolkitId());
            realmObjectCopy.realmSet$userID(realmObjectSource.realmGet$userID());
            realmObjectCopy.realmSet$providerID(realmObjectSource.realmGet$providerID());
            realmObjectCopy.realmSet$displayOrder(realmObjectSource.realmGet$displayOrder());
            realmObjectCopy.realmSet$trainingID(realmObjectSource.realmGet$trainingID());
            realmObjectCopy.realmSet$cbtIdent(realmObjectSource.realmGet$cbtIdent());
            realmObjectCopy.realmSet$cbtType(realmObjectSource.realmGet$cbtType());
            realmObjectCopy.realmSet$cbtTitle(realmObjectSource.realmGet$cbtTitle());
            realmObjectCopy.realmSet$cbtDescription(realmObjectSource.realmGet$cbtDescription());
            realmObjectCopy.realmSet$cbtDirectory(realmObjectSource.realmGet$cbtDirectory());
            realmObjectCopy.realmSet$documentTitle(realmObjectSource.realmGet$documentTitle());
            realmObjectCopy.realmSet$validDuration(realmObjectSource.realmGet$validDuration());
            realmObjectCopy.realmSet$cbtGroup(realmObjectSource.realmGet$cbtGroup());
            realmObjectCopy.realmSet$dateCreated(realmObjectSource.realmGet$dateCreated());
            realmObjectCopy.realmSet$cbtCategory(realmObjectSource.realmGet$cbtCategory());
            realmObjectCopy.realmSet$dateAccessed(realmObjectSource.realmGet$dateAccessed());
            realmObjectCopy.realmSet$resultStatus(realmObjectSource.realmGet$resultStatus());
            realmObjectCopy.realmSet$isNewSystem(realmObjectSource.realmGet$isNewSystem());
            realmObjectCopy.realmSet$lastActivityDate(realmObjectSource.realmGet$lastActivityDate());
            realmObjectCopy.realmSet$failedScore(realmObjectSource.realmGet$failedScore());
            realmObjectCopy.realmSet$providerName(realmObjectSource.realmGet$providerName());
            realmObjectCopy.realmSet$toolkitLogo(realmObjectSource.realmGet$toolkitLogo());
            realmObjectCopy.realmSet$isManualAssessmentManager(realmObjectSource.realmGet$isManualAssessmentManager());
            realmObjectCopy.realmSet$statusManagerAssess(realmObjectSource.realmGet$statusManagerAssess());
            // The booleans are copied as primitives, with no null case to carry over.
            realmObjectCopy.realmSet$isIATPCertificate(realmObjectSource.realmGet$isIATPCertificate());
            realmObjectCopy.realmSet$isTelematic(realmObjectSource.realmGet$isTelematic());
            realmObjectCopy.realmSet$responseStateID(realmObjectSource.realmGet$responseStateID());
            // The returned object is the managed proxy, not the argument, so later changes to the
            // argument do not reach the stored row.
            return realmObject;
        }
    }

    /**
     * Adds object as a new row through native table calls, skipping the proxy setters, and returns
     * the row index; a proxy already in a Realm at this path is not copied and its current row
     * index is returned instead.
     */
    public static long insert(Realm realm, uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel.class);
        // The native pointer and the column info are fetched once and reused for every cell
        // written below.
        long tableNativePtr = table.getNativeTablePointer();
        ELearningDataModelColumnInfo columnInfo = (ELearningDataModelColumnInfo) realm.schema.getColumnInfo(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel.class);
        // A count of 1 appends a single row; the returned index addresses every cell write for
        // this object.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is mapped to its row before its fields are written, the same map the bulk
        // form consults to skip objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$toolkitId = ((ELearningDataModelRealmProxyInterface)object).realmGet$toolkitId();
        // A null string is skipped, so the cell keeps what the new empty row holds; insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$toolkitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolkitIdIndex, rowIndex, realmGet$toolkitId, false);
        }

        String realmGet$userID = ((ELearningDataModelRealmProxyInterface)object).realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
        }

        String realmGet$providerID = ((ELearningDataModelRealmProxyInterface)object).realmGet$providerID();
        if (realmGet$providerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIDIndex, rowIndex, realmGet$providerID, false);
        }

        String realmGet$displayOrder = ((ELearningDataModelRealmProxyInterface)object).realmGet$displayOrder();
        if (realmGet$displayOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, realmGet$displayOrder, false);
        }

        String realmGet$trainingID = ((ELearningDataModelRealmProxyInterface)object).realmGet$trainingID();
        if (realmGet$trainingID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainingIDIndex, rowIndex, realmGet$trainingID, false);
        }

        String realmGet$cbtIdent = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtIdent();
        if (realmGet$cbtIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, realmGet$cbtIdent, false);
        }

        String realmGet$cbtType = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtType();
        if (realmGet$cbtType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, realmGet$cbtType, false);
        }

        String realmGet$cbtTitle = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtTitle();
        if (realmGet$cbtTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, realmGet$cbtTitle, false);
        }

        String realmGet$cbtDescription = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtDescription();
        if (realmGet$cbtDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtDescriptionIndex, rowIndex, realmGet$cbtDescription, false);
        }

        String realmGet$cbtDirectory = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtDirectory();
        if (realmGet$cbtDirectory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtDirectoryIndex, rowIndex, realmGet$cbtDirectory, false);
        }

        String realmGet$documentTitle = ((ELearningDataModelRealmProxyInterface)object).realmGet$documentTitle();
        if (realmGet$documentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentTitleIndex, rowIndex, realmGet$documentTitle, false);
        }

        String realmGet$validDuration = ((ELearningDataModelRealmProxyInterface)object).realmGet$validDuration();
        if (realmGet$validDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validDurationIndex, rowIndex, realmGet$validDuration, false);
        }

        String realmGet$cbtGroup = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtGroup();
        if (realmGet$cbtGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtGroupIndex, rowIndex, realmGet$cbtGroup, false);
        }

        String realmGet$dateCreated = ((ELearningDataModelRealmProxyInterface)object).realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated, false);
        }

        String realmGet$cbtCategory = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtCategory();
        if (realmGet$cbtCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtCategoryIndex, rowIndex, realmGet$cbtCategory, false);
        }

        String realmGet$dateAccessed = ((ELearningDataModelRealmProxyInterface)object).realmGet$dateAccessed();
        if (realmGet$dateAccessed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAccessedIndex, rowIndex, realmGet$dateAccessed, false);
        }

        String realmGet$resultStatus = ((ELearningDataModelRealmProxyInterface)object).realmGet$resultStatus();
        if (realmGet$resultStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, realmGet$resultStatus, false);
        }

        String realmGet$isNewSystem = ((ELearningDataModelRealmProxyInterface)object).realmGet$isNewSystem();
        if (realmGet$isNewSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, realmGet$isNewSystem, false);
        }

        String realmGet$lastActivityDate = ((ELearningDataModelRealmProxyInterface)object).realmGet$lastActivityDate();
        if (realmGet$lastActivityDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastActivityDateIndex, rowIndex, realmGet$lastActivityDate, false);
        }

        String realmGet$failedScore = ((ELearningDataModelRealmProxyInterface)object).realmGet$failedScore();
        if (realmGet$failedScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.failedScoreIndex, rowIndex, realmGet$failedScore, false);
        }

        String realmGet$providerName = ((ELearningDataModelRealmProxyInterface)object).realmGet$providerName();
        if (realmGet$providerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerNameIndex, rowIndex, realmGet$providerName, false);
        }

        String realmGet$toolkitLogo = ((ELearningDataModelRealmProxyInterface)object).realmGet$toolkitLogo();
        if (realmGet$toolkitLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, realmGet$toolkitLogo, false);
        }

        String realmGet$isManualAssessmentManager = ((ELearningDataModelRealmProxyInterface)object).realmGet$isManualAssessmentManager();
        if (realmGet$isManualAssessmentManager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isManualAssessmentManagerIndex, rowIndex, realmGet$isManualAssessmentManager, false);
        }

        String realmGet$statusManagerAssess = ((ELearningDataModelRealmProxyInterface)object).realmGet$statusManagerAssess();
        if (realmGet$statusManagerAssess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusManagerAssessIndex, rowIndex, realmGet$statusManagerAssess, false);
        }

        // The booleans are written without a null test because a primitive getter cannot yield
        // null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIATPCertificateIndex, rowIndex, ((ELearningDataModelRealmProxyInterface)object).realmGet$isIATPCertificate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTelematicIndex, rowIndex, ((ELearningDataModelRealmProxyInterface)object).realmGet$isTelematic(), false);
        String realmGet$responseStateID = ((ELearningDataModelRealmProxyInterface)object).realmGet$responseStateID();
        if (realmGet$responseStateID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseStateIDIndex, rowIndex, realmGet$responseStateID, false);
        }

        // The index of the row just added is returned, the same value stored in cache for this
        // object.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator as the single insert does, but looks up the table,
     * pointer and column info once for the whole batch; objects already in cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ELearningDataModelColumnInfo columnInfo = (ELearningDataModelColumnInfo) realm.schema.getColumnInfo(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel.class);
        while (objects.hasNext()) {
            // The cast to ELearningDataModel throws ClassCastException if the iterator yields
            // another model type.
            ELearningDataModel object = (ELearningDataModel) objects.next();
            // Example: for the sequence a, b, a, the first a and b each add a row and the second a
            // is skipped because cache already holds it.
            if(!cache.containsKey(object)) {
                // A proxy already managed in this file is recorded with its existing row index and
                // no row is added; continue moves on to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // New rows are appended one at a time, so objects land in the table in iterator
                // order.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$toolkitId = ((ELearningDataModelRealmProxyInterface)object).realmGet$toolkitId();
                if (realmGet$toolkitId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toolkitIdIndex, rowIndex, realmGet$toolkitId, false);
                }

                String realmGet$userID = ((ELearningDataModelRealmProxyInterface)object).realmGet$userID();
                if (realmGet$userID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
                }

                String realmGet$providerID = ((ELearningDataModelRealmProxyInterface)object).realmGet$providerID();
                if (realmGet$providerID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerIDIndex, rowIndex, realmGet$providerID, false);
                }

                String realmGet$displayOrder = ((ELearningDataModelRealmProxyInterface)object).realmGet$displayOrder();
                if (realmGet$displayOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, realmGet$displayOrder, false);
                }

                String realmGet$trainingID = ((ELearningDataModelRealmProxyInterface)object).realmGet$trainingID();
                if (realmGet$trainingID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trainingIDIndex, rowIndex, realmGet$trainingID, false);
                }

                String realmGet$cbtIdent = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtIdent();
                if (realmGet$cbtIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, realmGet$cbtIdent, false);
                }

                String realmGet$cbtType = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtType();
                if (realmGet$cbtType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, realmGet$cbtType, false);
                }

                String realmGet$cbtTitle = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtTitle();
                if (realmGet$cbtTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, realmGet$cbtTitle, false);
                }

                String realmGet$cbtDescription = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtDescription();
                if (realmGet$cbtDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtDescriptionIndex, rowIndex, realmGet$cbtDescription, false);
                }

                String realmGet$cbtDirectory = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtDirectory();
                if (realmGet$cbtDirectory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtDirectoryIndex, rowIndex, realmGet$cbtDirectory, false);
                }

                String realmGet$documentTitle = ((ELearningDataModelRealmProxyInterface)object).realmGet$documentTitle();
                if (realmGet$documentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentTitleIndex, rowIndex, realmGet$documentTitle, false);
                }

                String realmGet$validDuration = ((ELearningDataModelRealmProxyInterface)object).realmGet$validDuration();
                if (realmGet$validDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validDurationIndex, rowIndex, realmGet$validDuration, false);
                }

                String realmGet$cbtGroup = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtGroup();
                if (realmGet$cbtGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtGroupIndex, rowIndex, realmGet$cbtGroup, false);
                }

                String realmGet$dateCreated = ((ELearningDataModelRealmProxyInterface)object).realmGet$dateCreated();
                if (realmGet$dateCreated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated, false);
                }

                String realmGet$cbtCategory = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtCategory();
                if (realmGet$cbtCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtCategoryIndex, rowIndex, realmGet$cbtCategory, false);
                }

                String realmGet$dateAccessed = ((ELearningDataModelRealmProxyInterface)object).realmGet$dateAccessed();
                if (realmGet$dateAccessed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAccessedIndex, rowIndex, realmGet$dateAccessed, false);
                }

                String realmGet$resultStatus = ((ELearningDataModelRealmProxyInterface)object).realmGet$resultStatus();
                if (realmGet$resultStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, realmGet$resultStatus, false);
                }

                String realmGet$isNewSystem = ((ELearningDataModelRealmProxyInterface)object).realmGet$isNewSystem();
                if (realmGet$isNewSystem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, realmGet$isNewSystem, false);
                }

                String realmGet$lastActivityDate = ((ELearningDataModelRealmProxyInterface)object).realmGet$lastActivityDate();
                if (realmGet$lastActivityDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastActivityDateIndex, rowIndex, realmGet$lastActivityDate, false);
                }

                String realmGet$failedScore = ((ELearningDataModelRealmProxyInterface)object).realmGet$failedScore();
                if (realmGet$failedScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.failedScoreIndex, rowIndex, realmGet$failedScore, false);
                }

                String realmGet$providerName = ((ELearningDataModelRealmProxyInterface)object).realmGet$providerName();
                if (realmGet$providerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerNameIndex, rowIndex, realmGet$providerName, false);
                }

                String realmGet$toolkitLogo = ((ELearningDataModelRealmProxyInterface)object).realmGet$toolkitLogo();
                if (realmGet$toolkitLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, realmGet$toolkitLogo, false);
                }

                String realmGet$isManualAssessmentManager = ((ELearningDataModelRealmProxyInterface)object).realmGet$isManualAssessmentManager();
                if (realmGet$isManualAssessmentManager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isManualAssessmentManagerIndex, rowIndex, realmGet$isManualAssessmentManager, false);
                }

                String realmGet$statusManagerAssess = ((ELearningDataModelRealmProxyInterface)object).realmGet$statusManagerAssess();
                if (realmGet$statusManagerAssess != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusManagerAssessIndex, rowIndex, realmGet$statusManagerAssess, false);
                }

                // Both booleans are set for every new row in the batch, whatever their value.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIATPCertificateIndex, rowIndex, ((ELearningDataModelRealmProxyInterface)object).realmGet$isIATPCertificate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTelematicIndex, rowIndex, ((ELearningDataModelRealmProxyInterface)object).realmGet$isTelematic(), false);
                String realmGet$responseStateID = ((ELearningDataModelRealmProxyInterface)object).realmGet$responseStateID();
                if (realmGet$responseStateID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responseStateIDIndex, rowIndex, realmGet$responseStateID, false);
                }

            }
        }
    }

    /**
     * Adds object as a new row like insert, with one difference: a null string is written as an
     * explicit null through nativeSetNull instead of being skipped, so this call sets each of the
     * 25 string cells.
     */
    public static long insertOrUpdate(Realm realm, uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ELearningDataModelColumnInfo columnInfo = (ELearningDataModelColumnInfo) realm.schema.getColumnInfo(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel.class);
        // The row is appended with nativeAddEmptyRow as in insert; no existing row is searched for
        // first.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$toolkitId = ((ELearningDataModelRealmProxyInterface)object).realmGet$toolkitId();
        if (realmGet$toolkitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolkitIdIndex, rowIndex, realmGet$toolkitId, false);
        } else {
            // Example: if toolkitId is null, nativeSetNull clears the cell, where insert would
            // leave it as the empty row had it.
            Table.nativeSetNull(tableNativePtr, columnInfo.toolkitIdIndex, rowIndex, false);
        }
        String realmGet$userID = ((ELearningDataModelRealmProxyInterface)object).realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIDIndex, rowIndex, false);
        }
        String realmGet$providerID = ((ELearningDataModelRealmProxyInterface)object).realmGet$providerID();
        if (realmGet$providerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerIDIndex, rowIndex, realmGet$providerID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerIDIndex, rowIndex, false);
        }
        String realmGet$displayOrder = ((ELearningDataModelRealmProxyInterface)object).realmGet$displayOrder();
        if (realmGet$displayOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, realmGet$displayOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, false);
        }
        String realmGet$trainingID = ((ELearningDataModelRealmProxyInterface)object).realmGet$trainingID();
        if (realmGet$trainingID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trainingIDIndex, rowIndex, realmGet$trainingID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trainingIDIndex, rowIndex, false);
        }
        String realmGet$cbtIdent = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtIdent();
        if (realmGet$cbtIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, realmGet$cbtIdent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, false);
        }
        String realmGet$cbtType = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtType();
        if (realmGet$cbtType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, realmGet$cbtType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, false);
        }
        String realmGet$cbtTitle = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtTitle();
        if (realmGet$cbtTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, realmGet$cbtTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, false);
        }
        String realmGet$cbtDescription = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtDescription();
        if (realmGet$cbtDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtDescriptionIndex, rowIndex, realmGet$cbtDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtDescriptionIndex, rowIndex, false);
        }
        String realmGet$cbtDirectory = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtDirectory();
        if (realmGet$cbtDirectory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtDirectoryIndex, rowIndex, realmGet$cbtDirectory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtDirectoryIndex, rowIndex, false);
        }
        String realmGet$documentTitle = ((ELearningDataModelRealmProxyInterface)object).realmGet$documentTitle();
        if (realmGet$documentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentTitleIndex, rowIndex, realmGet$documentTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentTitleIndex, rowIndex, false);
        }
        String realmGet$validDuration = ((ELearningDataModelRealmProxyInterface)object).realmGet$validDuration();
        if (realmGet$validDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validDurationIndex, rowIndex, realmGet$validDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validDurationIndex, rowIndex, false);
        }
        String realmGet$cbtGroup = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtGroup();
        if (realmGet$cbtGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtGroupIndex, rowIndex, realmGet$cbtGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtGroupIndex, rowIndex, false);
        }
        String realmGet$dateCreated = ((ELearningDataModelRealmProxyInterface)object).realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
        }
        String realmGet$cbtCategory = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtCategory();
        if (realmGet$cbtCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbtCategoryIndex, rowIndex, realmGet$cbtCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbtCategoryIndex, rowIndex, false);
        }
        String realmGet$dateAccessed = ((ELearningDataModelRealmProxyInterface)object).realmGet$dateAccessed();
        if (realmGet$dateAccessed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAccessedIndex, rowIndex, realmGet$dateAccessed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAccessedIndex, rowIndex, false);
        }
        String realmGet$resultStatus = ((ELearningDataModelRealmProxyInterface)object).realmGet$resultStatus();
        if (realmGet$resultStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, realmGet$resultStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, false);
        }
        String realmGet$isNewSystem = ((ELearningDataModelRealmProxyInterface)object).realmGet$isNewSystem();
        if (realmGet$isNewSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, realmGet$isNewSystem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, false);
        }
        String realmGet$lastActivityDate = ((ELearningDataModelRealmProxyInterface)object).realmGet$lastActivityDate();
        if (realmGet$lastActivityDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastActivityDateIndex, rowIndex, realmGet$lastActivityDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityDateIndex, rowIndex, false);
        }
        String realmGet$failedScore = ((ELearningDataModelRealmProxyInterface)object).realmGet$failedScore();
        if (realmGet$failedScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.failedScoreIndex, rowIndex, realmGet$failedScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.failedScoreIndex, rowIndex, false);
        }
        String realmGet$providerName = ((ELearningDataModelRealmProxyInterface)object).realmGet$providerName();
        if (realmGet$providerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerNameIndex, rowIndex, realmGet$providerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerNameIndex, rowIndex, false);
        }
        String realmGet$toolkitLogo = ((ELearningDataModelRealmProxyInterface)object).realmGet$toolkitLogo();
        if (realmGet$toolkitLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, realmGet$toolkitLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, false);
        }
        String realmGet$isManualAssessmentManager = ((ELearningDataModelRealmProxyInterface)object).realmGet$isManualAssessmentManager();
        if (realmGet$isManualAssessmentManager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isManualAssessmentManagerIndex, rowIndex, realmGet$isManualAssessmentManager, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isManualAssessmentManagerIndex, rowIndex, false);
        }
        String realmGet$statusManagerAssess = ((ELearningDataModelRealmProxyInterface)object).realmGet$statusManagerAssess();
        if (realmGet$statusManagerAssess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusManagerAssessIndex, rowIndex, realmGet$statusManagerAssess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusManagerAssessIndex, rowIndex, false);
        }
        // Booleans are written the same way as in insert, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIATPCertificateIndex, rowIndex, ((ELearningDataModelRealmProxyInterface)object).realmGet$isIATPCertificate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTelematicIndex, rowIndex, ((ELearningDataModelRealmProxyInterface)object).realmGet$isTelematic(), false);
        String realmGet$responseStateID = ((ELearningDataModelRealmProxyInterface)object).realmGet$responseStateID();
        if (realmGet$responseStateID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseStateIDIndex, rowIndex, realmGet$responseStateID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseStateIDIndex, rowIndex, false);
        }
        // The new row's index is returned and already recorded in cache under object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same cache skip and same-path shortcut as the bulk insert,
     * with explicit null writes for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ELearningDataModelColumnInfo columnInfo = (ELearningDataModelColumnInfo) realm.schema.getColumnInfo(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel.class);
        while (objects.hasNext()) {
            ELearningDataModel object = (ELearningDataModel) objects.next();
            // Objects already in cache, from earlier in this batch or from a caller's earlier call
            // with the same map, are not written again.
            if(!cache.containsKey(object)) {
                // A managed object from this file only has its existing row index recorded; no new
                // row is added for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // One row per object not yet in cache, appended in iterator order.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$toolkitId = ((ELearningDataModelRealmProxyInterface)object).realmGet$toolkitId();
                if (realmGet$toolkitId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toolkitIdIndex, rowIndex, realmGet$toolkitId, false);
                } else {
                    // Null strings become explicit null cells here, unlike the bulk insert, which
                    // leaves them as the empty row had them.
                    Table.nativeSetNull(tableNativePtr, columnInfo.toolkitIdIndex, rowIndex, false);
                }
                String realmGet$userID = ((ELearningDataModelRealmProxyInterface)object).realmGet$userID();
                if (realmGet$userID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIDIndex, rowIndex, false);
                }
                String realmGet$providerID = ((ELearningDataModelRealmProxyInterface)object).realmGet$providerID();
                if (realmGet$providerID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerIDIndex, rowIndex, realmGet$providerID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.providerIDIndex, rowIndex, false);
                }
                String realmGet$displayOrder = ((ELearningDataModelRealmProxyInterface)object).realmGet$displayOrder();
                if (realmGet$displayOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, realmGet$displayOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayOrderIndex, rowIndex, false);
                }
                String realmGet$trainingID = ((ELearningDataModelRealmProxyInterface)object).realmGet$trainingID();
                if (realmGet$trainingID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trainingIDIndex, rowIndex, realmGet$trainingID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trainingIDIndex, rowIndex, false);
                }
                String realmGet$cbtIdent = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtIdent();
                if (realmGet$cbtIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, realmGet$cbtIdent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtIdentIndex, rowIndex, false);
                }
                String realmGet$cbtType = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtType();
                if (realmGet$cbtType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, realmGet$cbtType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtTypeIndex, rowIndex, false);
                }
                String realmGet$cbtTitle = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtTitle();
                if (realmGet$cbtTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, realmGet$cbtTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtTitleIndex, rowIndex, false);
                }
                String realmGet$cbtDescription = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtDescription();
                if (realmGet$cbtDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtDescriptionIndex, rowIndex, realmGet$cbtDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtDescriptionIndex, rowIndex, false);
                }
                String realmGet$cbtDirectory = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtDirectory();
                if (realmGet$cbtDirectory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtDirectoryIndex, rowIndex, realmGet$cbtDirectory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtDirectoryIndex, rowIndex, false);
                }
                String realmGet$documentTitle = ((ELearningDataModelRealmProxyInterface)object).realmGet$documentTitle();
                if (realmGet$documentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentTitleIndex, rowIndex, realmGet$documentTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentTitleIndex, rowIndex, false);
                }
                String realmGet$validDuration = ((ELearningDataModelRealmProxyInterface)object).realmGet$validDuration();
                if (realmGet$validDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validDurationIndex, rowIndex, realmGet$validDuration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validDurationIndex, rowIndex, false);
                }
                String realmGet$cbtGroup = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtGroup();
                if (realmGet$cbtGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtGroupIndex, rowIndex, realmGet$cbtGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtGroupIndex, rowIndex, false);
                }
                String realmGet$dateCreated = ((ELearningDataModelRealmProxyInterface)object).realmGet$dateCreated();
                if (realmGet$dateCreated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, realmGet$dateCreated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedIndex, rowIndex, false);
                }
                String realmGet$cbtCategory = ((ELearningDataModelRealmProxyInterface)object).realmGet$cbtCategory();
                if (realmGet$cbtCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cbtCategoryIndex, rowIndex, realmGet$cbtCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cbtCategoryIndex, rowIndex, false);
                }
                String realmGet$dateAccessed = ((ELearningDataModelRealmProxyInterface)object).realmGet$dateAccessed();
                if (realmGet$dateAccessed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAccessedIndex, rowIndex, realmGet$dateAccessed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAccessedIndex, rowIndex, false);
                }
                String realmGet$resultStatus = ((ELearningDataModelRealmProxyInterface)object).realmGet$resultStatus();
                if (realmGet$resultStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, realmGet$resultStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultStatusIndex, rowIndex, false);
                }
                String realmGet$isNewSystem = ((ELearningDataModelRealmProxyInterface)object).realmGet$isNewSystem();
                if (realmGet$isNewSystem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, realmGet$isNewSystem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isNewSystemIndex, rowIndex, false);
                }
                String realmGet$lastActivityDate = ((ELearningDataModelRealmProxyInterface)object).realmGet$lastActivityDate();
                if (realmGet$lastActivityDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastActivityDateIndex, rowIndex, realmGet$lastActivityDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityDateIndex, rowIndex, false);
                }
                String realmGet$failedScore = ((ELearningDataModelRealmProxyInterface)object).realmGet$failedScore();
                if (realmGet$failedScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.failedScoreIndex, rowIndex, realmGet$failedScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.failedScoreIndex, rowIndex, false);
                }
                String realmGet$providerName = ((ELearningDataModelRealmProxyInterface)object).realmGet$providerName();
                if (realmGet$providerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerNameIndex, rowIndex, realmGet$providerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.providerNameIndex, rowIndex, false);
                }
                String realmGet$toolkitLogo = ((ELearningDataModelRealmProxyInterface)object).realmGet$toolkitLogo();
                if (realmGet$toolkitLogo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, realmGet$toolkitLogo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toolkitLogoIndex, rowIndex, false);
                }
                String realmGet$isManualAssessmentManager = ((ELearningDataModelRealmProxyInterface)object).realmGet$isManualAssessmentManager();
                if (realmGet$isManualAssessmentManager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isManualAssessmentManagerIndex, rowIndex, realmGet$isManualAssessmentManager, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isManualAssessmentManagerIndex, rowIndex, false);
                }
                String realmGet$statusManagerAssess = ((ELearningDataModelRealmProxyInterface)object).realmGet$statusManagerAssess();
                if (realmGet$statusManagerAssess != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusManagerAssessIndex, rowIndex, realmGet$statusManagerAssess, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusManagerAssessIndex, rowIndex, false);
                }
                // The booleans are written for each new row without a null test.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIATPCertificateIndex, rowIndex, ((ELearningDataModelRealmProxyInterface)object).realmGet$isIATPCertificate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTelematicIndex, rowIndex, ((ELearningDataModelRealmProxyInterface)object).realmGet$isTelematic(), false);
                String realmGet$responseStateID = ((ELearningDataModelRealmProxyInterface)object).realmGet$responseStateID();
                if (realmGet$responseStateID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responseStateIDIndex, rowIndex, realmGet$responseStateID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.responseStateIDIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ELearningDataModel holding the current values of realmObject, giving up
     * past maxDepth; the cache is keyed on the managed object, so one managed object maps to one
     * detached copy.
     */
    public static uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel createDetachedCopy(uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies at currentDepth 0 but returns null at currentDepth 1; a null
        // realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached object; when it is now met at a lower depth, refill it and lower its depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel)cachedObject.object;
            } else {
                // Example: cached with minDepth 2 and met again at depth 1, the object is refilled
                // below and minDepth becomes 1; met afterwards at depth 3, it is returned
                // unchanged.
                standaloneObject = (uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A fresh object from the model's own constructor, so it is not tied to any Realm or
            // row.
            standaloneObject = new uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel();
            // New copies are cached with the depth they were first met at, for the depth test
            // above.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ELearningDataModelRealmProxyInterface standaloneObjectProxy = (ELearningDataModelRealmProxyInterface) standaloneObject;
        ELearningDataModelRealmProxyInterface realmObjectProxy = (ELearningDataModelRealmProxyInterface) realmObject;

        // Values are read through the managed proxy, whose getters check the Realm on each call,
        // so the source must stay valid for the whole copy.
        standaloneObjectProxy.realmSet$toolkitId(realmObjectProxy.realmGet$toolkitId());
        standaloneObjectProxy.realmSet$userID(realmObjectProxy.realmGet$userID());
        standaloneObjectProxy.realmSet$providerID(realmObjectProxy.realmGet$providerID());
        standaloneObjectProxy.realmSet$displayOrder(realmObjectProxy.realmGet$displayOrder());
        standaloneObjectProxy.realmSet$trainingID(realmObjectProxy.realmGet$trainingID());
        standaloneObjectProxy.realmSet$cbtIdent(realmObjectProxy.realmGet$cbtIdent());
        standaloneObjectProxy.realmSet$cbtType(realmObjectProxy.realmGet$cbtType());
        standaloneObjectProxy.realmSet$cbtTitle(realmObjectProxy.realmGet$cbtTitle());
        standaloneObjectProxy.realmSet$cbtDescription(realmObjectProxy.realmGet$cbtDescription());
        standaloneObjectProxy.realmSet$cbtDirectory(realmObjectProxy.realmGet$cbtDirectory());
        standaloneObjectProxy.realmSet$documentTitle(realmObjectProxy.realmGet$documentTitle());
        standaloneObjectProxy.realmSet$validDuration(realmObjectProxy.realmGet$validDuration());
        standaloneObjectProxy.realmSet$cbtGroup(realmObjectProxy.realmGet$cbtGroup());
        standaloneObjectProxy.realmSet$dateCreated(realmObjectProxy.realmGet$dateCreated());
        standaloneObjectProxy.realmSet$cbtCategory(realmObjectProxy.realmGet$cbtCategory());
        standaloneObjectProxy.realmSet$dateAccessed(realmObjectProxy.realmGet$dateAccessed());
        standaloneObjectProxy.realmSet$resultStatus(realmObjectProxy.realmGet$resultStatus());
        standaloneObjectProxy.realmSet$isNewSystem(realmObjectProxy.realmGet$isNewSystem());
        standaloneObjectProxy.realmSet$lastActivityDate(realmObjectProxy.realmGet$lastActivityDate());
        standaloneObjectProxy.realmSet$failedScore(realmObjectProxy.realmGet$failedScore());
        standaloneObjectProxy.realmSet$providerName(realmObjectProxy.realmGet$providerName());
        standaloneObjectProxy.realmSet$toolkitLogo(realmObjectProxy.realmGet$toolkitLogo());
        standaloneObjectProxy.realmSet$isManualAssessmentManager(realmObjectProxy.realmGet$isManualAssessmentManager());
        standaloneObjectProxy.realmSet$statusManagerAssess(realmObjectProxy.realmGet$statusManagerAssess());
        // The booleans come over as primitives; the other 25 fields may carry null.
        standaloneObjectProxy.realmSet$isIATPCertificate(realmObjectProxy.realmGet$isIATPCertificate());
        standaloneObjectProxy.realmSet$isTelematic(realmObjectProxy.realmGet$isTelematic());
        standaloneObjectProxy.realmSet$responseStateID(realmObjectProxy.realmGet$responseStateID());
        // The detached object is returned whether it was just created or refilled from the cache.
        return standaloneObject;
    }

    /**
     * Builds a text form with one {name:value} group per field, joined by commas inside brackets;
     * null strings print as null and booleans as true or false.
     */
    @Override
    public String toString() {
        // An object that fails RealmObject.isValid gets a fixed string, so none of the getters
        // below, each of which checks the Realm, is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ELearningDataModel = [");
        stringBuilder.append("{toolkitId:");
        // Each non-null string getter runs twice, once for the test and once to append; example
        // output begins ELearningDataModel = [{toolkitId:null},{userID:...
        stringBuilder.append(realmGet$toolkitId() != null ? realmGet$toolkitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userID:");
        stringBuilder.append(realmGet$userID() != null ? realmGet$userID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerID:");
        stringBuilder.append(realmGet$providerID() != null ? realmGet$providerID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrder:");
        stringBuilder.append(realmGet$displayOrder() != null ? realmGet$displayOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingID:");
        stringBuilder.append(realmGet$trainingID() != null ? realmGet$trainingID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtIdent:");
        stringBuilder.append(realmGet$cbtIdent() != null ? realmGet$cbtIdent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtType:");
        stringBuilder.append(realmGet$cbtType() != null ? realmGet$cbtType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtTitle:");
        stringBuilder.append(realmGet$cbtTitle() != null ? realmGet$cbtTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtDescription:");
        stringBuilder.append(realmGet$cbtDescription() != null ? realmGet$cbtDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtDirectory:");
        stringBuilder.append(realmGet$cbtDirectory() != null ? realmGet$cbtDirectory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentTitle:");
        stringBuilder.append(realmGet$documentTitle() != null ? realmGet$documentTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validDuration:");
        stringBuilder.append(realmGet$validDuration() != null ? realmGet$validDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtGroup:");
        stringBuilder.append(realmGet$cbtGroup() != null ? realmGet$cbtGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(realmGet$dateCreated() != null ? realmGet$dateCreated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbtCategory:");
        stringBuilder.append(realmGet$cbtCategory() != null ? realmGet$cbtCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateAccessed:");
        stringBuilder.append(realmGet$dateAccessed() != null ? realmGet$dateAccessed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultStatus:");
        stringBuilder.append(realmGet$resultStatus() != null ? realmGet$resultStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewSystem:");
        stringBuilder.append(realmGet$isNewSystem() != null ? realmGet$isNewSystem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastActivityDate:");
        stringBuilder.append(realmGet$lastActivityDate() != null ? realmGet$lastActivityDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{failedScore:");
        stringBuilder.append(realmGet$failedScore() != null ? realmGet$failedScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerName:");
        stringBuilder.append(realmGet$providerName() != null ? realmGet$providerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toolkitLogo:");
        stringBuilder.append(realmGet$toolkitLogo() != null ? realmGet$toolkitLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isManualAssessmentManager:");
        stringBuilder.append(realmGet$isManualAssessmentManager() != null ? realmGet$isManualAssessmentManager() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusManagerAssess:");
        stringBuilder.append(realmGet$statusManagerAssess() != null ? realmGet$statusManagerAssess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIATPCertificate:");
        // StringBuilder.append(boolean) prints true or false, so no null test is needed for the
        // two booleans.
        stringBuilder.append(realmGet$isIATPCertificate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTelematic:");
        stringBuilder.append(realmGet$isTelematic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseStateID:");
        stringBuilder.append(realmGet$responseStateID() != null ? realmGet$responseStateID() : "null");
        stringBuilder.append("}");
        // The closing bracket comes after the last group, and no comma follows responseStateID.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState that copyOrUpdate, insert and insertOrUpdate read to find an object's
     * Realm and row; it is null until realm$injectObjectContext runs.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (Realm path, table name, row index), the same three
     * things equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: row index 5 adds (int)(5 ^ 0) = 5; row index 4294967299 folds its high word in:
        // 4294967299 ^ 1 = 4294967298, which casts to 2.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file; field values are not compared, so two rows holding the same data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so an unmanaged ELearningDataModel never equals a proxy,
        // even with identical fields.
        if (o == null || ELearningDataModelRealmProxy.class != o.getClass()) return false;

        ELearningDataModelRealmProxy aELearningDataModel = (ELearningDataModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aELearningDataModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null and one not as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aELearningDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aELearningDataModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the table name that initTable and validateTable use: the schema class name
     * ELearningDataModel with a class_ prefix.
     */
    public static String getTableName() {
        return "class_ELearningDataModel";
    }

}
