/*
 * Maps CompletedBeaconModel objects onto rows of the Realm table "class_CompletedBeaconModel",
 * which has fourteen nullable string columns. The static methods create the schema and table, and
 * validateTable checks an existing file's table and returns the column indices. copy, insert and
 * insertOrUpdate write plain objects into rows, and createDetachedCopy reads a row back into a
 * plain object. A proxy instance is bound to one row: realm$injectObjectContext must set
 * columnInfo and proxyState before the constructor finishes, and every getter and setter then goes
 * through that row. Equality and hashing use file path, table name and row index, not field
 * values.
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

import uk.org.ixdetec.hfi.MentorSearchTRE.CompletedBeaconModel;

/**
 * Stands in for a CompletedBeaconModel whose fields live in the database. Every overridden
 * realmGet$ and realmSet$ method reads or writes the bound row instead of Java fields, so a caller
 * always sees whatever the row holds at the moment of the call.
 */
public class CompletedBeaconModelRealmProxy extends CompletedBeaconModel
        implements RealmObjectProxy, CompletedBeaconModelRealmProxyInterface {

    /**
     * Holds the column position of each of the fourteen fields in the current table, so accessors
     * can address a cell by number instead of looking up its name on every call.
     */
    static final class CompletedBeaconModelColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each Index field is a column position in the table. All fourteen are set together,
         * either in the constructor or by copyColumnInfoFrom, and they must match the table the
         * proxy reads from.
         */
        public long beaconIconPathIndex;
        public long BeaconNumberIndex;
        public long BeaconOwnerIndex;
        public long selfAssessmentIndex;
        public long managerAssessmentIndex;
        public long telematicsAssessmentIndex;
        public long knowledgeAssessmentIndex;
        public long dateIndex;
        public long skillPathIndex;
        public long skillPathIdIndex;
        public long completedBeaconsIndex;
        public long BeaconIDIndex;
        public long BeaconLogIDIndex;
        public long beconTypeIndex;

        /**
         * Resolves each field name against the given table and stores the index twice: in its
         * typed field and in a name-to-index map. Each lookup also receives the path and the class
         * name "CompletedBeaconModel". The lookups run in the same order as the schema.
         */
        CompletedBeaconModelColumnInfo(String path, Table table) {
            // Sized for the fourteen columns resolved below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.beaconIconPathIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "beaconIconPath");
            indicesMap.put("beaconIconPath", this.beaconIconPathIndex);
            this.BeaconNumberIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "BeaconNumber");
            indicesMap.put("BeaconNumber", this.BeaconNumberIndex);
            this.BeaconOwnerIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "BeaconOwner");
            indicesMap.put("BeaconOwner", this.BeaconOwnerIndex);
            this.selfAssessmentIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "selfAssessment");
            indicesMap.put("selfAssessment", this.selfAssessmentIndex);
            this.managerAssessmentIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "managerAssessment");
            indicesMap.put("managerAssessment", this.managerAssessmentIndex);
            this.telematicsAssessmentIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "telematicsAssessment");
            indicesMap.put("telematicsAssessment", this.telematicsAssessmentIndex);
            this.knowledgeAssessmentIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "knowledgeAssessment");
            indicesMap.put("knowledgeAssessment", this.knowledgeAssessmentIndex);
            this.dateIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "date");
            indicesMap.put("date", this.dateIndex);
            this.skillPathIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "skillPath");
            indicesMap.put("skillPath", this.skillPathIndex);
            this.skillPathIdIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "skillPathId");
            indicesMap.put("skillPathId", this.skillPathIdIndex);
            this.completedBeaconsIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "completedBeacons");
            indicesMap.put("completedBeacons", this.completedBeaconsIndex);
            this.BeaconIDIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "BeaconID");
            indicesMap.put("BeaconID", this.BeaconIDIndex);
            this.BeaconLogIDIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "BeaconLogID");
            indicesMap.put("BeaconLogID", this.BeaconLogIDIndex);
            this.beconTypeIndex = getValidColumnIndex(path, table, "CompletedBeaconModel", "beconType");
            indicesMap.put("beconType", this.beconTypeIndex);

            // Gives the finished map to the ColumnInfo base class, so a column can be found by
            // field name as well as through the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values held by another instance, which refreshes column
         * positions in place without building a new object. The cast throws ClassCastException if
         * other is any other ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final CompletedBeaconModelColumnInfo otherInfo = (CompletedBeaconModelColumnInfo) other;
            this.beaconIconPathIndex = otherInfo.beaconIconPathIndex;
            this.BeaconNumberIndex = otherInfo.BeaconNumberIndex;
            this.BeaconOwnerIndex = otherInfo.BeaconOwnerIndex;
            this.selfAssessmentIndex = otherInfo.selfAssessmentIndex;
            this.managerAssessmentIndex = otherInfo.managerAssessmentIndex;
            this.telematicsAssessmentIndex = otherInfo.telematicsAssessmentIndex;
            this.knowledgeAssessmentIndex = otherInfo.knowledgeAssessmentIndex;
            this.dateIndex = otherInfo.dateIndex;
            this.skillPathIndex = otherInfo.skillPathIndex;
            this.skillPathIdIndex = otherInfo.skillPathIdIndex;
            this.completedBeaconsIndex = otherInfo.completedBeaconsIndex;
            this.BeaconIDIndex = otherInfo.BeaconIDIndex;
            this.BeaconLogIDIndex = otherInfo.BeaconLogIDIndex;
            this.beconTypeIndex = otherInfo.beconTypeIndex;

            // Takes over the other instance's name map as well, so the typed fields and the map
            // keep giving the same answers.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the inherited clone to this type, so callers get the typed index fields back
         * without a cast of their own.
         */
        @Override
        public final CompletedBeaconModelColumnInfo clone() {
            return (CompletedBeaconModelColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the bound table, set in realm$injectObjectContext. Every accessor reads
     * it, so no accessor can run before injection.
     */
    private CompletedBeaconModelColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row, and the flags recorded at construction. The
     * accessors use it to find which row they touch and whether construction has finished.
     */
    private ProxyState<CompletedBeaconModel> proxyState;
    /**
     * Names of the fourteen persisted fields, in the same order as the schema properties, the
     * table columns and the ColumnInfo lookups.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("beaconIconPath");
        fieldNames.add("BeaconNumber");
        fieldNames.add("BeaconOwner");
        fieldNames.add("selfAssessment");
        fieldNames.add("managerAssessment");
        fieldNames.add("telematicsAssessment");
        fieldNames.add("knowledgeAssessment");
        fieldNames.add("date");
        fieldNames.add("skillPath");
        fieldNames.add("skillPathId");
        fieldNames.add("completedBeacons");
        fieldNames.add("BeaconID");
        fieldNames.add("BeaconLogID");
        fieldNames.add("beconType");
        // The unmodifiable view means code that receives this list cannot add or remove names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so realm$injectObjectContext must set it before this body
     * runs, or this line throws NullPointerException. Once construction is marked finished, the
     * setters stop taking their construction branch and validate the Realm on every write.
     */
    CompletedBeaconModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context (Realm, row, column info, default-value flag and excluded
     * fields) into this proxy. The early return makes later calls no-ops, so a proxy that is
     * already bound is never moved to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Whoever creates the proxy fills this context first. Reading it here ties this instance
        // to the row placed in it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CompletedBeaconModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CompletedBeaconModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Kept so the setters can decide whether to keep or drop a value assigned while the object
        // is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the beaconIconPath cell of the bound row. checkIfValid runs first, so an invalid Realm
     * instance is reported before the row is touched. A null cell comes back as null, never as an
     * empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$beaconIconPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconIconPathIndex);
    }

    /**
     * Writes beaconIconPath in one of two ways. During construction the Realm is not checked, and
     * the value goes straight into the table at the row's index. After construction the Realm is
     * validated and the row's own setters are used. Either way, null becomes an explicit null cell
     * and anything else is stored as a string.
     */
    @Override
    public void realmSet$beaconIconPath(String value) {
        if (proxyState.isUnderConstruction()) {
            // If the creator rejected default values, an assignment that arrives during
            // construction is dropped, so it cannot overwrite the new row. For example, copy
            // passes false, so only the values copy sets afterwards reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as a null cell, not skipped; initTable makes every column of
                // this table nullable, so this is allowed. Both branches pass a trailing true flag
                // to the table.
                row.getTable().setNull(columnInfo.beaconIconPathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.beaconIconPathIndex, row.getIndex(), value, true);
            }
            // Returning here stops the construction write from also running the checked branch
            // below.
            return;
        }

        // Every write after construction validates the Realm first, so a write on an invalid
        // instance fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beaconIconPathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beaconIconPathIndex, value);
        }
    }

    /**
     * Reads the BeaconNumber cell with the same validate-then-read order. No Java field caches the
     * value; each call goes to the row again.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$BeaconNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeaconNumberIndex);
    }

    /**
     * Example: realmSet$BeaconNumber("B-12") after construction calls checkIfValid and then writes
     * "B-12" to the BeaconNumber column of the bound row. The same call made during construction,
     * while defaults are rejected, changes nothing.
     */
    @Override
    public void realmSet$BeaconNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.BeaconNumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BeaconNumberIndex, value);
        }
    }

    /**
     * Returns the BeaconOwner cell of the bound row. The cast only restates the declared type,
     * because the row already returns a String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$BeaconOwner() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeaconOwnerIndex);
    }

    /**
     * Example: null passed during construction, with defaults accepted, writes a null cell through
     * the table. Null passed after construction goes through row.setNull after checkIfValid. Both
     * leave the BeaconOwner cell null.
     */
    @Override
    public void realmSet$BeaconOwner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconOwnerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.BeaconOwnerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconOwnerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BeaconOwnerIndex, value);
        }
    }

    /**
     * Reads selfAssessment from the row on every call, so two calls can return different values if
     * the row changed in between.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$selfAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selfAssessmentIndex);
    }

    /**
     * Writes selfAssessment to the bound row. After construction, the row write happens only once
     * checkIfValid has returned without an exception.
     */
    @Override
    public void realmSet$selfAssessment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selfAssessmentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.selfAssessmentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selfAssessmentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.selfAssessmentIndex, value);
        }
    }

    /**
     * Validated read of the managerAssessment column at the index resolved when the column info
     * was built.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$managerAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.managerAssessmentIndex);
    }

    /**
     * Writes managerAssessment. A non-null value goes to setString, and null goes to setNull
     * rather than being stored as text.
     */
    @Override
    public void realmSet$managerAssessment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.managerAssessmentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.managerAssessmentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.managerAssessmentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.managerAssessmentIndex, value);
        }
    }

    /**
     * Reads telematicsAssessment; a stale or invalid Realm throws from checkIfValid before the row
     * is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$telematicsAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telematicsAssessmentIndex);
    }

    /**
     * Same two-branch write for telematicsAssessment. The construction branch reaches the cell
     * through row.getTable() and row.getIndex(), not through the row's own setters.
     */
    @Override
    public void realmSet$telematicsAssessment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telematicsAssessmentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.telematicsAssessmentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telematicsAssessmentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.telematicsAssessmentIndex, value);
        }
    }

    /**
     * Returns the knowledgeAssessment cell, or null when the cell holds no value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$knowledgeAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.knowledgeAssessmentIndex);
    }

    /**
     * Writes knowledgeAssessment; the default-value flag decides only the construction branch and
     * has no effect once construction is finished.
     */
    @Override
    public void realmSet$knowledgeAssessment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.knowledgeAssessmentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.knowledgeAssessmentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.knowledgeAssessmentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.knowledgeAssessmentIndex, value);
        }
    }

    /**
     * The date column is a plain string column; this getter returns the stored text as it is and
     * does not parse or format it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    /**
     * Stores date as given. No format check is made, so any string, including an empty one, is
     * written to the cell.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
        }
    }

    /**
     * Validated read of the skillPath column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$skillPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skillPathIndex);
    }

    /**
     * Writes skillPath. During construction with defaults rejected, the call returns at once and
     * the cell keeps whatever the new row started with.
     */
    @Override
    public void realmSet$skillPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skillPathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.skillPathIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skillPathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skillPathIndex, value);
        }
    }

    /**
     * Returns skillPathId, which is held as text like every other field here; no numeric
     * conversion takes place.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$skillPathId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skillPathIdIndex);
    }

    /**
     * Writes skillPathId as text. Null goes through the setNull calls and is not turned into a
     * string.
     */
    @Override
    public void realmSet$skillPathId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skillPathIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.skillPathIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skillPathIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skillPathIdIndex, value);
        }
    }

    /**
     * Reads completedBeacons as a single string cell. The table has no list or link column, so
     * this value is the whole content stored for that field.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$completedBeacons() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.completedBeaconsIndex);
    }

    /**
     * Writes the completedBeacons string. The order check, validate and then write, is the same as
     * in every other setter after construction.
     */
    @Override
    public void realmSet$completedBeacons(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completedBeaconsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.completedBeaconsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedBeaconsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.completedBeaconsIndex, value);
        }
    }

    /**
     * Validated read of the BeaconID column. The value is not used as a key anywhere here; the
     * table is validated to have no primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$BeaconID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeaconIDIndex);
    }

    /**
     * Writes BeaconID. Nothing here checks uniqueness, so two rows can hold the same BeaconID.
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
            } else {
                row.getTable().setString(columnInfo.BeaconIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BeaconIDIndex, value);
        }
    }

    /**
     * Returns BeaconLogID from the bound row after validating the Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$BeaconLogID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeaconLogIDIndex);
    }

    /**
     * Writes BeaconLogID; a null value clears the cell through either branch.
     */
    @Override
    public void realmSet$BeaconLogID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconLogIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.BeaconLogIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconLogIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BeaconLogIDIndex, value);
        }
    }

    /**
     * Reads beconType, the last of the fourteen columns in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$beconType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beconTypeIndex);
    }

    /**
     * Writes beconType by the same construction and post-construction rules as the other thirteen
     * setters.
     */
    @Override
    public void realmSet$beconType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beconTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.beconTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beconTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beconTypeIndex, value);
        }
    }

    /**
     * Registers the CompletedBeaconModel class in a RealmSchema if it is missing. All fourteen
     * fields are STRING properties with the same three false flags. If the class already exists,
     * the existing schema entry is returned unchanged, so calling this twice adds nothing.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Checking first keeps a second call from trying to create the class again.
        if (!realmSchema.contains("CompletedBeaconModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("CompletedBeaconModel");
            realmObjectSchema.add(new Property("beaconIconPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("BeaconNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("BeaconOwner", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("selfAssessment", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("managerAssessment", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("telematicsAssessment", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("knowledgeAssessment", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("date", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("skillPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("skillPathId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("completedBeacons", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("BeaconID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("BeaconLogID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("beconType", RealmFieldType.STRING, false, false, false));
            // Only the newly built schema is returned from this branch; the other branch returns
            // the one already present.
            return realmObjectSchema;
        }
        return realmSchema.get("CompletedBeaconModel");
    }

    /**
     * Creates the backing table with fourteen string columns if the file does not have one yet,
     * and otherwise returns the existing table untouched. Columns are added in the order used by
     * FIELD_NAMES and the ColumnInfo lookups.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_CompletedBeaconModel")) {
            Table table = sharedRealm.getTable("class_CompletedBeaconModel");
            // The trailing true makes each column nullable, which matches the nullability checks
            // in validateTable and the null writes in the setters.
            table.addColumn(RealmFieldType.STRING, "beaconIconPath", true);
            table.addColumn(RealmFieldType.STRING, "BeaconNumber", true);
            table.addColumn(RealmFieldType.STRING, "BeaconOwner", true);
            table.addColumn(RealmFieldType.STRING, "selfAssessment", true);
            table.addColumn(RealmFieldType.STRING, "managerAssessment", true);
            table.addColumn(RealmFieldType.STRING, "telematicsAssessment", true);
            table.addColumn(RealmFieldType.STRING, "knowledgeAssessment", true);
            table.addColumn(RealmFieldType.STRING, "date", true);
            table.addColumn(RealmFieldType.STRING, "skillPath", true);
            table.addColumn(RealmFieldType.STRING, "skillPathId", true);
            table.addColumn(RealmFieldType.STRING, "completedBeacons", true);
            table.addColumn(RealmFieldType.STRING, "BeaconID", true);
            table.addColumn(RealmFieldType.STRING, "BeaconLogID", true);
            table.addColumn(RealmFieldType.STRING, "beconType", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is; its columns are checked by validateTable, not
        // here.
        return sharedRealm.getTable("class_CompletedBeaconModel");
    }

    /**
     * Checks that an existing file's table matches this model and returns the resolved column
     * indices. The checks run in order: table exists, column count, no primary key, then name,
     * type and nullability for each field. Any mismatch throws RealmMigrationNeededException
     * carrying the file path.
     */
    public static CompletedBeaconModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table means the file was created without this class, so the caller gets a
        // migration error instead of a failed lookup later.
        if (!sharedRealm.hasTable("class_CompletedBeaconModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CompletedBeaconModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CompletedBeaconModel");
        // The column count comes from the table itself and is compared with the fourteen fields
        // this proxy knows about.
        final long columnCount = table.getColumnCount();
        // Examples: 13 columns always throws. 15 columns with allowExtraColumns true only logs a
        // debug message and carries on. 15 columns with allowExtraColumns false throws. Exactly 14
        // columns skips this block.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            // Extra columns are tolerated only when the caller asks for it. The per-field checks
            // below still run and look only at the fourteen expected names.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column, including extra ones, so each expected field
        // can be checked by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the per-field checks because the nullability checks
        // below need them.
        final CompletedBeaconModelColumnInfo columnInfo = new CompletedBeaconModelColumnInfo(sharedRealm.getPath(), table);

        // This model declares no primary key, so any primary key on the existing table causes a
        // migration error naming that column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets three checks in turn: the column exists, it is STRING, and it is
        // nullable. The first failure throws, so later fields are not checked.
        if (!columnTypes.containsKey("beaconIconPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'beaconIconPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beaconIconPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'beaconIconPath' in existing Realm file.");
        }
        // Nullability is read through the resolved index; a column created as not nullable is
        // rejected even when its name and type match.
        if (!table.isColumnNullable(columnInfo.beaconIconPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'beaconIconPath' is required. Either set @Required to field 'beaconIconPath' or migrate using RealmObjectSchema.setNullable().");
        }
        // BeaconNumber is checked the same way: present, STRING, nullable.
        if (!columnTypes.containsKey("BeaconNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'BeaconNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("BeaconNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'BeaconNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.BeaconNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'BeaconNumber' is required. Either set @Required to field 'BeaconNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        // BeaconOwner checks; a column with the right name but another type fails at the second
        // test.
        if (!columnTypes.containsKey("BeaconOwner")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'BeaconOwner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("BeaconOwner") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'BeaconOwner' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.BeaconOwnerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'BeaconOwner' is required. Either set @Required to field 'BeaconOwner' or migrate using RealmObjectSchema.setNullable().");
        }
        // selfAssessment checks, in the same three steps.
        if (!columnTypes.containsKey("selfAssessment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'selfAssessment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("selfAssessment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'selfAssessment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.selfAssessmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'selfAssessment' is required. Either set @Required to field 'selfAssessment' or migrate using RealmObjectSchema.setNullable().");
        }
        // managerAssessment checks.
        if (!columnTypes.containsKey("managerAssessment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'managerAssessment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("managerAssessment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'managerAssessment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.managerAssessmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'managerAssessment' is required. Either set @Required to field 'managerAssessment' or migrate using RealmObjectSchema.setNullable().");
        }
        // telematicsAssessment checks.
        if (!columnTypes.containsKey("telematicsAssessment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'telematicsAssessment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("telematicsAssessment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'telematicsAssessment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.telematicsAssessmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'telematicsAssessment' is required. Either set @Required to field 'telematicsAssessment' or migrate using RealmObjectSchema.setNullable().");
        }
        // knowledgeAssessment checks.
        if (!columnTypes.containsKey("knowledgeAssessment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'knowledgeAssessment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("knowledgeAssessment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'knowledgeAssessment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.knowledgeAssessmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'knowledgeAssessment' is required. Either set @Required to field 'knowledgeAssessment' or migrate using RealmObjectSchema.setNullable().");
        }
        // date must also be a STRING column; a column named date with a date type fails the type
        // test.
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using RealmObjectSchema.setNullable().");
        }
        // skillPath checks.
        if (!columnTypes.containsKey("skillPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skillPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skillPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'skillPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skillPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skillPath' is required. Either set @Required to field 'skillPath' or migrate using RealmObjectSchema.setNullable().");
        }
        // skillPathId checks; it is expected as STRING, not as an integer column.
        if (!columnTypes.containsKey("skillPathId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skillPathId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skillPathId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'skillPathId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skillPathIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skillPathId' is required. Either set @Required to field 'skillPathId' or migrate using RealmObjectSchema.setNullable().");
        }
        // completedBeacons checks.
        if (!columnTypes.containsKey("completedBeacons")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'completedBeacons' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("completedBeacons") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'completedBeacons' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.completedBeaconsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'completedBeacons' is required. Either set @Required to field 'completedBeacons' or migrate using RealmObjectSchema.setNullable().");
        }
        // BeaconID checks.
        if (!columnTypes.containsKey("BeaconID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'BeaconID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("BeaconID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'BeaconID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.BeaconIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'BeaconID' is required. Either set @Required to field 'BeaconID' or migrate using RealmObjectSchema.setNullable().");
        }
        // BeaconLogID checks.
        if (!columnTypes.containsKey("BeaconLogID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'BeaconLogID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("BeaconLogID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'BeaconLogID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.BeaconLogIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'BeaconLogID' is required. Either set @Required to field 'BeaconLogID' or migrate using RealmObjectSchema.setNullable().");
        }
        // beconType checks, the last field; if these pass, all fourteen fields match.
        if (!columnTypes.containsKey("beconType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'beconType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beconType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'beconType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.beconTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'beconType' is required. Either set @Required to field 'beconType' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned indices are the ones the proxies and the static insert methods use to
        // address cells.
        return columnInfo;
    }

    /**
     * Returns a managed CompletedBeaconModel for the given object. An object already managed by
     * this Realm's file comes back as it is, an object already copied in this call chain comes
     * back from the cache, and anything else goes to copy. A managed object from a Realm on
     * another thread is rejected.
     */
    public static CompletedBeaconModel copyOrUpdate(Realm realm, CompletedBeaconModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies carry a Realm; a plain CompletedBeaconModel skips these checks and is
        // always copied, unless the cache already holds it.
        if (object instanceof RealmObjectProxy) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Comparing thread ids stops a managed object owned by another thread's Realm from
            // being read here.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this database, so it is returned
            // with no new row. Example: a proxy read from this Realm and passed back in is
            // returned unchanged.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created in this operation, so the same
        // source object never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompletedBeaconModel) cachedRealmObject;
        }
        // The update flag is passed on to copy as it is.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all fourteen values into it from the source object. The source
     * is read through its getters, so it may be a plain object or a proxy.
     */
    public static CompletedBeaconModel copy(Realm realm, CompletedBeaconModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A second lookup here covers callers that reach copy without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CompletedBeaconModel) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        CompletedBeaconModel realmObject = realm.createObjectInternal(CompletedBeaconModel.class, false, Collections.<String>emptyList());
        // The mapping is recorded before the fields are filled, so a later lookup of the same
        // source during this operation returns this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Add all non-"object reference" fields
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$beaconIconPath(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$beaconIconPath());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$BeaconNumber(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$BeaconNumber());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$BeaconOwner(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$BeaconOwner());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$selfAssessment(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$selfAssessment());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$managerAssessment(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$managerAssessment());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$telematicsAssessment(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$telematicsAssessment());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$knowledgeAssessment(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$knowledgeAssessment());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$date(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$date());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$skillPath(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$skillPath());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$skillPathId(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$skillPathId());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$completedBeacons(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$completedBeacons());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$BeaconID(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$BeaconID());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$BeaconLogID(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$BeaconLogID());
        ((CompletedBeaconModelRealmProxyInterface) realmObject).realmSet$beconType(((CompletedBeaconModelRealmProxyInterface) newObject).realmGet$beconType());
        // The new row's setters run after construction has finished, so each of the writes above
        // validated the Realm and went through the row.
        return realmObject;
    }

    /**
     * Appends a row for one object and returns its index, without creating a proxy. An object
     * already managed by this Realm's file is not inserted again; its existing row index is
     * returned.
     */
    public static long insert(Realm realm, CompletedBeaconModel object, Map<RealmModel, Long> cache) {
        // The null-Realm check comes before the path comparison, so a proxy with no Realm is
        // treated like a plain object and inserted.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and column indices are looked up for this Realm so the native setters below
        // can address cells directly.
        Table table = realm.getTable(CompletedBeaconModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        CompletedBeaconModelColumnInfo columnInfo = (CompletedBeaconModelColumnInfo) realm.schema.getColumnInfo(CompletedBeaconModel.class);
        // Exactly one empty row is appended; its index is the value this method returns.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The index is cached before the fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        // Null values are skipped here, so a field that is null in the object leaves the new row's
        // cell as it started.
        String realmGet$beaconIconPath = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$beaconIconPath();
        if (realmGet$beaconIconPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconIconPathIndex, rowIndex, realmGet$beaconIconPath, false);
        }
        String realmGet$BeaconNumber = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$BeaconNumber();
        if (realmGet$BeaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconNumberIndex, rowIndex, realmGet$BeaconNumber, false);
        }
        String realmGet$BeaconOwner = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$BeaconOwner();
        if (realmGet$BeaconOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconOwnerIndex, rowIndex, realmGet$BeaconOwner, false);
        }
        String realmGet$selfAssessment = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$selfAssessment();
        if (realmGet$selfAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selfAssessmentIndex, rowIndex, realmGet$selfAssessment, false);
        }
        String realmGet$managerAssessment = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$managerAssessment();
        if (realmGet$managerAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerAssessmentIndex, rowIndex, realmGet$managerAssessment, false);
        }
        String realmGet$telematicsAssessment = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$telematicsAssessment();
        if (realmGet$telematicsAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telematicsAssessmentIndex, rowIndex, realmGet$telematicsAssessment, false);
        }
        String realmGet$knowledgeAssessment = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$knowledgeAssessment();
        if (realmGet$knowledgeAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.knowledgeAssessmentIndex, rowIndex, realmGet$knowledgeAssessment, false);
        }
        String realmGet$date = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        String realmGet$skillPath = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$skillPath();
        if (realmGet$skillPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathIndex, rowIndex, realmGet$skillPath, false);
        }
        String realmGet$skillPathId = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$skillPathId();
        if (realmGet$skillPathId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathIdIndex, rowIndex, realmGet$skillPathId, false);
        }
        String realmGet$completedBeacons = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$completedBeacons();
        if (realmGet$completedBeacons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedBeaconsIndex, rowIndex, realmGet$completedBeacons, false);
        }
        String realmGet$BeaconID = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$BeaconID();
        if (realmGet$BeaconID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, realmGet$BeaconID, false);
        }
        String realmGet$BeaconLogID = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$BeaconLogID();
        if (realmGet$BeaconLogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconLogIDIndex, rowIndex, realmGet$BeaconLogID, false);
        }
        String realmGet$beconType = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$beconType();
        if (realmGet$beconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beconTypeIndex, rowIndex, realmGet$beconType, false);
        }
        // The returned index is the position of the row appended above, not an identifier stored
        // in any column.
        return rowIndex;
    }

    /**
     * Appends one row per distinct object from the iterator. Objects already in the cache are
     * skipped, so an object listed twice is inserted once. Objects already managed by this Realm's
     * file are recorded with their existing row index and not written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and column indices are looked up once and reused for every object in
        // the loop.
        Table table = realm.getTable(CompletedBeaconModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        CompletedBeaconModelColumnInfo columnInfo = (CompletedBeaconModelColumnInfo) realm.schema.getColumnInfo(CompletedBeaconModel.class);
        CompletedBeaconModel object = null;
        while (objects.hasNext()) {
            object = (CompletedBeaconModel) objects.next();
            // The cache check comes first, so an object handled earlier, by this loop or by the
            // caller, is skipped without being read.
            if(!cache.containsKey(object)) {
                // A managed object from this file has its row index recorded and the loop moves on
                // to the next object without touching its cells.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets a fresh row, and the row index is cached before its fields
                // are written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                // As in the single-object insert, a null field is not written.
                String realmGet$beaconIconPath = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$beaconIconPath();
                if (realmGet$beaconIconPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconIconPathIndex, rowIndex, realmGet$beaconIconPath, false);
                }
                String realmGet$BeaconNumber = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconNumber();
                if (realmGet$BeaconNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconNumberIndex, rowIndex, realmGet$BeaconNumber, false);
                }
                String realmGet$BeaconOwner = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconOwner();
                if (realmGet$BeaconOwner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconOwnerIndex, rowIndex, realmGet$BeaconOwner, false);
                }
                String realmGet$selfAssessment = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$selfAssessment();
                if (realmGet$selfAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selfAssessmentIndex, rowIndex, realmGet$selfAssessment, false);
                }
                String realmGet$managerAssessment = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$managerAssessment();
                if (realmGet$managerAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.managerAssessmentIndex, rowIndex, realmGet$managerAssessment, false);
                }
                String realmGet$telematicsAssessment = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$telematicsAssessment();
                if (realmGet$telematicsAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telematicsAssessmentIndex, rowIndex, realmGet$telematicsAssessment, false);
                }
                String realmGet$knowledgeAssessment = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$knowledgeAssessment();
                if (realmGet$knowledgeAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.knowledgeAssessmentIndex, rowIndex, realmGet$knowledgeAssessment, false);
                }
                String realmGet$date = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
                }
                String realmGet$skillPath = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPath();
                if (realmGet$skillPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathIndex, rowIndex, realmGet$skillPath, false);
                }
                String realmGet$skillPathId = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPathId();
                if (realmGet$skillPathId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathIdIndex, rowIndex, realmGet$skillPathId, false);
                }
                String realmGet$completedBeacons = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$completedBeacons();
                if (realmGet$completedBeacons != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.completedBeaconsIndex, rowIndex, realmGet$completedBeacons, false);
                }
                String realmGet$BeaconID = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconID();
                if (realmGet$BeaconID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, realmGet$BeaconID, false);
                }
                String realmGet$BeaconLogID = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconLogID();
                if (realmGet$BeaconLogID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconLogIDIndex, rowIndex, realmGet$BeaconLogID, false);
                }
                String realmGet$beconType = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$beconType();
                if (realmGet$beconType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beconTypeIndex, rowIndex, realmGet$beconType, false);
                }
            }
        }
    }

    /**
     * Appends a row for one object, as insert does, but writes every field: a null value is stored
     * as an explicit null cell instead of being skipped. An object already managed by this Realm's
     * file returns its existing row index.
     */
    public static long insertOrUpdate(Realm realm, CompletedBeaconModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CompletedBeaconModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        CompletedBeaconModelColumnInfo columnInfo = (CompletedBeaconModelColumnInfo) realm.schema.getColumnInfo(CompletedBeaconModel.class);
        // A new row is appended here as well. Nothing in this method looks for an existing row by
        // any field value, since the table has no primary key.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Every field now takes one of two writes: setString for a value, setNull for null.
        String realmGet$beaconIconPath = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$beaconIconPath();
        if (realmGet$beaconIconPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconIconPathIndex, rowIndex, realmGet$beaconIconPath, false);
        } else {
            // This explicit null write is the difference from insert, where a null value is left
            // unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconIconPathIndex, rowIndex, false);
        }
        String realmGet$BeaconNumber = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$BeaconNumber();
        if (realmGet$BeaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconNumberIndex, rowIndex, realmGet$BeaconNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconNumberIndex, rowIndex, false);
        }
        String realmGet$BeaconOwner = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$BeaconOwner();
        if (realmGet$BeaconOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconOwnerIndex, rowIndex, realmGet$BeaconOwner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconOwnerIndex, rowIndex, false);
        }
        String realmGet$selfAssessment = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$selfAssessment();
        if (realmGet$selfAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selfAssessmentIndex, rowIndex, realmGet$selfAssessment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selfAssessmentIndex, rowIndex, false);
        }
        String realmGet$managerAssessment = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$managerAssessment();
        if (realmGet$managerAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerAssessmentIndex, rowIndex, realmGet$managerAssessment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.managerAssessmentIndex, rowIndex, false);
        }
        String realmGet$telematicsAssessment = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$telematicsAssessment();
        if (realmGet$telematicsAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telematicsAssessmentIndex, rowIndex, realmGet$telematicsAssessment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telematicsAssessmentIndex, rowIndex, false);
        }
        String realmGet$knowledgeAssessment = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$knowledgeAssessment();
        if (realmGet$knowledgeAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.knowledgeAssessmentIndex, rowIndex, realmGet$knowledgeAssessment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.knowledgeAssessmentIndex, rowIndex, false);
        }
        String realmGet$date = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String realmGet$skillPath = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$skillPath();
        if (realmGet$skillPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathIndex, rowIndex, realmGet$skillPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillPathIndex, rowIndex, false);
        }
        String realmGet$skillPathId = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$skillPathId();
        if (realmGet$skillPathId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathIdIndex, rowIndex, realmGet$skillPathId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillPathIdIndex, rowIndex, false);
        }
        String realmGet$completedBeacons = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$completedBeacons();
        if (realmGet$completedBeacons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedBeaconsIndex, rowIndex, realmGet$completedBeacons, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedBeaconsIndex, rowIndex, false);
        }
        String realmGet$BeaconID = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$BeaconID();
        if (realmGet$BeaconID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, realmGet$BeaconID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, false);
        }
        String realmGet$BeaconLogID = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$BeaconLogID();
        if (realmGet$BeaconLogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconLogIDIndex, rowIndex, realmGet$BeaconLogID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconLogIDIndex, rowIndex, false);
        }
        String realmGet$beconType = ((CompletedBeaconModelRealmProxyInterface)object).realmGet$beconType();
        if (realmGet$beconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beconTypeIndex, rowIndex, realmGet$beconType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beconTypeIndex, rowIndex, false);
        }
        // Returns the index of the row appended above.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. It skips cached objects, records already-managed objects of
     * this file with their row index, and appends a row for each other object, writing explicit
     * nulls for missing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CompletedBeaconModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        CompletedBeaconModelColumnInfo columnInfo = (CompletedBeaconModelColumnInfo) realm.schema.getColumnInfo(CompletedBeaconModel.class);
        CompletedBeaconModel object = null;
        while (objects.hasNext()) {
            object = (CompletedBeaconModel) objects.next();
            // An object seen twice in the iterator is handled only the first time, because its
            // first pass put it in the cache.
            if(!cache.containsKey(object)) {
                // Managed objects from the same file keep their rows; only their index is put in
                // the cache.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every other object gets a newly appended row, and its index is cached before the
                // cells are written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$beaconIconPath = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$beaconIconPath();
                if (realmGet$beaconIconPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconIconPathIndex, rowIndex, realmGet$beaconIconPath, false);
                } else {
                    // A null field becomes a null cell, so every column of the new row is written
                    // for each object.
                    Table.nativeSetNull(tableNativePtr, columnInfo.beaconIconPathIndex, rowIndex, false);
                }
                String realmGet$BeaconNumber = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconNumber();
                if (realmGet$BeaconNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconNumberIndex, rowIndex, realmGet$BeaconNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BeaconNumberIndex, rowIndex, false);
                }
                String realmGet$BeaconOwner = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconOwner();
                if (realmGet$BeaconOwner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconOwnerIndex, rowIndex, realmGet$BeaconOwner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BeaconOwnerIndex, rowIndex, false);
                }
                String realmGet$selfAssessment = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$selfAssessment();
                if (realmGet$selfAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selfAssessmentIndex, rowIndex, realmGet$selfAssessment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selfAssessmentIndex, rowIndex, false);
                }
                String realmGet$managerAssessment = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$managerAssessment();
                if (realmGet$managerAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.managerAssessmentIndex, rowIndex, realmGet$managerAssessment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.managerAssessmentIndex, rowIndex, false);
                }
                String realmGet$telematicsAssessment = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$telematicsAssessment();
                if (realmGet$telematicsAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telematicsAssessmentIndex, rowIndex, realmGet$telematicsAssessment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.telematicsAssessmentIndex, rowIndex, false);
                }
                String realmGet$knowledgeAssessment = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$knowledgeAssessment();
                if (realmGet$knowledgeAssessment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.knowledgeAssessmentIndex, rowIndex, realmGet$knowledgeAssessment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.knowledgeAssessmentIndex, rowIndex, false);
                }
                String realmGet$date = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                String realmGet$skillPath = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPath();
                if (realmGet$skillPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathIndex, rowIndex, realmGet$skillPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skillPathIndex, rowIndex, false);
                }
                String realmGet$skillPathId = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPathId();
                if (realmGet$skillPathId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathIdIndex, rowIndex, realmGet$skillPathId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skillPathIdIndex, rowIndex, false);
                }
                String realmGet$completedBeacons = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$completedBeacons();
                if (realmGet$completedBeacons != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.completedBeaconsIndex, rowIndex, realmGet$completedBeacons, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.completedBeaconsIndex, rowIndex, false);
                }
                String realmGet$BeaconID = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconID();
                if (realmGet$BeaconID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, realmGet$BeaconID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BeaconIDIndex, rowIndex, false);
                }
                String realmGet$BeaconLogID = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconLogID();
                if (realmGet$BeaconLogID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BeaconLogIDIndex, rowIndex, realmGet$BeaconLogID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BeaconLogIDIndex, rowIndex, false);
                }
                String realmGet$beconType = ((CompletedBeaconModelRealmProxyInterface) object).realmGet$beconType();
                if (realmGet$beconType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beconTypeIndex, rowIndex, realmGet$beconType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beconTypeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged CompletedBeaconModel holding the row's fourteen values. It returns
     * null when realmObject is null or when currentDepth is past maxDepth. The cache makes the
     * same source object map to one detached copy in each call chain.
     */
    public static CompletedBeaconModel createDetachedCopy(CompletedBeaconModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 0 copies the object, while currentDepth 1 returns
        // null. A null source always returns null, whatever the depths.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CompletedBeaconModel unmanagedObject;
        // For a cached entry, minDepth is the shallowest depth at which this object has been
        // copied so far.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CompletedBeaconModel)cachedObject.object;
            } else {
                // The cached copy is reused, but it gets its fields copied again, and minDepth
                // moves to the shallower depth. Example: first copied at depth 3 and now reached
                // at depth 1, so minDepth becomes 1 and the values are copied again.
                unmanagedObject = (CompletedBeaconModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a fresh plain object is created and cached with the current depth
            // before its fields are filled.
            unmanagedObject = new CompletedBeaconModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy all fields into the unmanaged object.
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$beaconIconPath(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$beaconIconPath());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$BeaconNumber(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$BeaconNumber());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$BeaconOwner(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$BeaconOwner());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$selfAssessment(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$selfAssessment());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$managerAssessment(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$managerAssessment());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$telematicsAssessment(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$telematicsAssessment());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$knowledgeAssessment(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$knowledgeAssessment());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$date(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$date());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$skillPath(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$skillPath());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$skillPathId(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$skillPathId());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$completedBeacons(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$completedBeacons());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$BeaconID(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$BeaconID());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$BeaconLogID(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$BeaconLogID());
        ((CompletedBeaconModelRealmProxyInterface) unmanagedObject).realmSet$beconType(((CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$beconType());
        // The returned object's setters are the model's own, so it is not linked to any row and
        // later changes to it do not reach the database.
        return unmanagedObject;
    }

    /**
     * Lists all fourteen fields in schema order, each as {name:value} and separated by commas, or
     * returns "Invalid object" for an invalid proxy. Example start: "CompletedBeaconModel =
     * [{beaconIconPath:null},{BeaconNumber:B-12},".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking validity first keeps the getters below from throwing on a deleted or closed
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The opening text names the model class and is the same for every instance.
        StringBuilder stringBuilder = new StringBuilder("CompletedBeaconModel = [");
        stringBuilder.append("{beaconIconPath:");
        // Each getter is called twice, once for the null test and once for the value, and a null
        // value is printed as the text null.
        stringBuilder.append(realmGet$beaconIconPath() != null ? realmGet$beaconIconPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BeaconNumber:");
        stringBuilder.append(realmGet$BeaconNumber() != null ? realmGet$BeaconNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BeaconOwner:");
        stringBuilder.append(realmGet$BeaconOwner() != null ? realmGet$BeaconOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selfAssessment:");
        stringBuilder.append(realmGet$selfAssessment() != null ? realmGet$selfAssessment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managerAssessment:");
        stringBuilder.append(realmGet$managerAssessment() != null ? realmGet$managerAssessment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telematicsAssessment:");
        stringBuilder.append(realmGet$telematicsAssessment() != null ? realmGet$telematicsAssessment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{knowledgeAssessment:");
        stringBuilder.append(realmGet$knowledgeAssessment() != null ? realmGet$knowledgeAssessment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skillPath:");
        stringBuilder.append(realmGet$skillPath() != null ? realmGet$skillPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skillPathId:");
        stringBuilder.append(realmGet$skillPathId() != null ? realmGet$skillPathId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedBeacons:");
        stringBuilder.append(realmGet$completedBeacons() != null ? realmGet$completedBeacons() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BeaconID:");
        stringBuilder.append(realmGet$BeaconID() != null ? realmGet$BeaconID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BeaconLogID:");
        stringBuilder.append(realmGet$BeaconLogID() != null ? realmGet$BeaconLogID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beconType:");
        stringBuilder.append(realmGet$beconType() != null ? realmGet$beconType() : "null");
        stringBuilder.append("}");
        // Closes the list; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to the static helpers, which use it to compare Realm paths and read
     * row indices.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three things equals compares (file path, table name and row index), so
     * proxies that are equal always get the same hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combining; a null path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int with an XOR of its high and low halves. Example:
        // row 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same file,
     * even if they are different Java instances or their field values were read at different
     * times.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class check, not instanceof, so a plain CompletedBeaconModel never equals a
        // proxy, even one holding the same values.
        if (o.getClass() != CompletedBeaconModelRealmProxy.class) return false;

        CompletedBeaconModelRealmProxy aCompletedBeaconModel = (CompletedBeaconModelRealmProxy)o;

        // File paths are compared with a null-tolerant check; two null paths count as equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCompletedBeaconModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCompletedBeaconModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Same file and table but a different row means a
        // different object.
        if (proxyState.getRow$realm().getIndex() != aCompletedBeaconModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the internal table name, the same "class_" name that initTable and validateTable
     * use.
     */
    public static String getTableName() {
        return "class_CompletedBeaconModel";
    }

}
