/*
 * Backs the SkillPathModel type with rows of a Realm table named SkillPathModel, which has sixteen
 * columns: fifteen nullable strings and one required integer. Each accessor reads or writes the
 * row through a column key held in SkillPathModelColumnInfo, after the owning Realm confirms it is
 * still usable. A proxy gets its Realm, row and column keys from the per-thread object context,
 * which newProxyInstance fills just before construction and clears just after. The static copy,
 * insert and insertOrUpdate paths move objects into a Realm and share a cache map so that each
 * source object is written once. createDetachedCopy goes the other way, and equals and hashCode
 * identify a proxy by file path, table and object key.
 */
package io.realm;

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

import uk.org.ixdetec.hfi.TraineeReinforcement.SkillPathModel;

/**
 * Subclasses the model so a managed object can be used wherever SkillPathModel is expected. Each
 * of the sixteen persisted accessors shown here is overridden to go to the database row instead of
 * Java fields.
 */
public class uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy
    extends SkillPathModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name from the schema once. The
     * accessors, copy and insert paths then address cells by key instead of by name.
     */
    public static final class SkillPathModelColumnInfo extends ColumnInfo {
        /**
         * Each key is the long returned by addColumnDetails. Every read and write below uses it,
         * so it has to match the schema of the Realm this proxy belongs to.
         */
        public long skillPathNameColKey;
        public long idColKey;
        public long beaconNumberColKey;
        public long totalBeaconsColKey;
        public long dateAssignedColKey;
        public long lastActivityColKey;
        public long beaconTypeColKey;
        public long userTridColKey;
        public long PhotographColKey;
        public long TraineeAKAColKey;
        public long WorksIdentColKey;
        public long TraineeIDColKey;
        public long extraString1ColKey;
        public long extraString2ColKey;
        public long extraString3ColKey;
        public long extraIntColKey;

        /**
         * Looks up the SkillPathModel object schema once, then registers each of the sixteen
         * fields against it. The count passed to super matches the sixteen addColumnDetails calls
         * below.
         */
        public SkillPathModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SkillPathModel");
            // Both name arguments are identical in every call, so each field is stored under its
            // own Java name. This includes the capitalised Photograph, TraineeAKA, WorksIdent and
            // TraineeID.
            this.skillPathNameColKey = this.addColumnDetails("skillPathName", "skillPathName", objectSchemaInfo);
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.beaconNumberColKey = this.addColumnDetails("beaconNumber", "beaconNumber", objectSchemaInfo);
            this.totalBeaconsColKey = this.addColumnDetails("totalBeacons", "totalBeacons", objectSchemaInfo);
            this.dateAssignedColKey = this.addColumnDetails("dateAssigned", "dateAssigned", objectSchemaInfo);
            this.lastActivityColKey = this.addColumnDetails("lastActivity", "lastActivity", objectSchemaInfo);
            this.beaconTypeColKey = this.addColumnDetails("beaconType", "beaconType", objectSchemaInfo);
            this.userTridColKey = this.addColumnDetails("userTrid", "userTrid", objectSchemaInfo);
            this.PhotographColKey = this.addColumnDetails("Photograph", "Photograph", objectSchemaInfo);
            this.TraineeAKAColKey = this.addColumnDetails("TraineeAKA", "TraineeAKA", objectSchemaInfo);
            this.WorksIdentColKey = this.addColumnDetails("WorksIdent", "WorksIdent", objectSchemaInfo);
            this.TraineeIDColKey = this.addColumnDetails("TraineeID", "TraineeID", objectSchemaInfo);
            this.extraString1ColKey = this.addColumnDetails("extraString1", "extraString1", objectSchemaInfo);
            this.extraString2ColKey = this.addColumnDetails("extraString2", "extraString2", objectSchemaInfo);
            this.extraString3ColKey = this.addColumnDetails("extraString3", "extraString3", objectSchemaInfo);
            this.extraIntColKey = this.addColumnDetails("extraInt", "extraInt", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the matching key from the source. Both
         * arguments must be SkillPathModelColumnInfo instances, or the casts throw
         * ClassCastException. A new field needs a line here as well, or the destination keeps its
         * old key for that column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SkillPathModelColumnInfo src = (SkillPathModelColumnInfo) rawSrc;
            final SkillPathModelColumnInfo dst = (SkillPathModelColumnInfo) rawDst;
            dst.skillPathNameColKey = src.skillPathNameColKey;
            dst.idColKey = src.idColKey;
            dst.beaconNumberColKey = src.beaconNumberColKey;
            dst.totalBeaconsColKey = src.totalBeaconsColKey;
            dst.dateAssignedColKey = src.dateAssignedColKey;
            dst.lastActivityColKey = src.lastActivityColKey;
            dst.beaconTypeColKey = src.beaconTypeColKey;
            dst.userTridColKey = src.userTridColKey;
            dst.PhotographColKey = src.PhotographColKey;
            dst.TraineeAKAColKey = src.TraineeAKAColKey;
            dst.WorksIdentColKey = src.WorksIdentColKey;
            dst.TraineeIDColKey = src.TraineeIDColKey;
            dst.extraString1ColKey = src.extraString1ColKey;
            dst.extraString2ColKey = src.extraString2ColKey;
            dst.extraString3ColKey = src.extraString3ColKey;
            dst.extraIntColKey = src.extraIntColKey;
        }
    }

    /**
     * Built once when the class initialises and then shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per request.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in this class only by realm$injectObjectContext, from the column info staged in the
     * per-thread context.
     */
    public SkillPathModelColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row, and records whether construction is still under way.
     * Every accessor, equals and hashCode go through it.
     */
    public ProxyState<SkillPathModel> proxyState;

    /**
     * Needs proxyState to be set before this body runs, which is what realm$injectObjectContext
     * does; otherwise this line throws NullPointerException. Marking construction finished
     * switches the setters from their under-construction branch to the normal write branch.
     */
    public uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if a context was already injected, so a second call cannot replace the
        // Realm or row of a proxy that is already in use.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context. This context carries this object's Realm, row and column
        // info only between objectContext.set and clear in newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the staged column info belongs to SkillPathModel. newProxyInstance
        // ensures this by asking the schema for SkillPathModel.class.
        this.columnInfo = (SkillPathModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SkillPathModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag copied here decides whether setter calls made during
        // construction are applied or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm can still be used before reading, so a closed Realm fails here rather
     * than at the row. A null cell comes back as null. The cast to String is redundant, and the
     * annotation silences the warning about it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$skillPathName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skillPathNameColKey);
    }

    /**
     * Has two modes, chosen by proxyState.isUnderConstruction(). During construction it writes
     * through the Table by object key with the trailing flag set to true; afterwards it validates
     * the Realm and writes through the Row.
     */
    @Override
    public void realmSet$skillPathName(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, the write is skipped unless the context accepted default
            // values. newProxyInstance passes false, so any assignment that reaches the proxy then
            // leaves the already-written row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null cell rather than an empty string. The schema allows this
            // because the column is not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.skillPathNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.skillPathNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction, each write first checks the Realm, so a write to a closed Realm
            // fails here before it reaches the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.skillPathNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.skillPathNameColKey, value);
            }
        }
    }

    /**
     * Same read as skillPathName, keyed by idColKey. The schema declares this column with no
     * primary key and no index, so several rows may share a value or hold null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes to idColKey under the same two-mode rule. Because id is not a primary key, changing
     * it after insertion is an ordinary column write and does not touch any other row.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idColKey, value);
            }
        }
    }

    /**
     * beaconNumber is read back as a String, so any numeric meaning is left to callers to parse.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$beaconNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconNumberColKey);
    }

    /**
     * Stores the value exactly as given; no range or format check happens here or in the schema.
     */
    @Override
    public void realmSet$beaconNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beaconNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.beaconNumberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.beaconNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.beaconNumberColKey, value);
            }
        }
    }

    /**
     * totalBeacons is also text, so comparing it numerically needs a parse by the caller. Compared
     * as strings, "10" sorts before "9".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$totalBeacons() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalBeaconsColKey);
    }

    /**
     * Writes the text as-is through totalBeaconsColKey, under the same null and construction rules
     * as the other string setters.
     */
    @Override
    public void realmSet$totalBeacons(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalBeaconsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.totalBeaconsColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.totalBeaconsColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.totalBeaconsColKey, value);
            }
        }
    }

    /**
     * dateAssigned is held as text, so its format is whatever the writer chose; nothing here
     * parses or checks it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateAssigned() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateAssignedColKey);
    }

    /**
     * Accepts any string or null for dateAssigned; ordering or validating dates is up to callers.
     */
    @Override
    public void realmSet$dateAssigned(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateAssignedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateAssignedColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateAssignedColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dateAssignedColKey, value);
            }
        }
    }

    /**
     * lastActivity is another nullable text column read through its own key. A cell that insert
     * skipped because the source value was null reads back as the new row's default.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastActivity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastActivityColKey);
    }

    /**
     * Writes lastActivity only after the Realm check once construction is finished; during
     * construction it obeys the accept-default flag.
     */
    @Override
    public void realmSet$lastActivity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastActivityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastActivityColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastActivityColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastActivityColKey, value);
            }
        }
    }

    /**
     * beaconType is returned exactly as stored; no set of allowed values is enforced in this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$beaconType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconTypeColKey);
    }

    /**
     * Stores whatever beaconType string it is given, or a null cell for null.
     */
    @Override
    public void realmSet$beaconType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beaconTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.beaconTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.beaconTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.beaconTypeColKey, value);
            }
        }
    }

    /**
     * Reads userTrid through userTridColKey after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userTrid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTridColKey);
    }

    /**
     * Writes userTrid through the same Table-or-Row split as the other string setters.
     */
    @Override
    public void realmSet$userTrid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTridColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userTridColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userTridColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userTridColKey, value);
            }
        }
    }

    /**
     * Photograph is declared STRING in the schema, so whatever is stored in this column is text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Photograph() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PhotographColKey);
    }

    /**
     * A null argument clears the Photograph cell instead of storing an empty value.
     */
    @Override
    public void realmSet$Photograph(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PhotographColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PhotographColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.PhotographColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.PhotographColKey, value);
            }
        }
    }

    /**
     * Reads TraineeAKA through its own key; the capitalised field name is also the stored column
     * name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$TraineeAKA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TraineeAKAColKey);
    }

    /**
     * Writes TraineeAKA with the same null handling as every other string column here.
     */
    @Override
    public void realmSet$TraineeAKA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TraineeAKAColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TraineeAKAColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.TraineeAKAColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.TraineeAKAColKey, value);
            }
        }
    }

    /**
     * Reads WorksIdent through WorksIdentColKey after checking that the Realm is usable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$WorksIdent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.WorksIdentColKey);
    }

    /**
     * Writes WorksIdent, dropping the value during construction unless default values are
     * accepted.
     */
    @Override
    public void realmSet$WorksIdent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.WorksIdentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.WorksIdentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.WorksIdentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.WorksIdentColKey, value);
            }
        }
    }

    /**
     * TraineeID is separate from id and is also neither a primary key nor indexed, so lookups by
     * it scan the table.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$TraineeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TraineeIDColKey);
    }

    /**
     * Writes TraineeID under the same rules as id, with nothing keeping the two columns in step.
     */
    @Override
    public void realmSet$TraineeID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TraineeIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TraineeIDColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.TraineeIDColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.TraineeIDColKey, value);
            }
        }
    }

    /**
     * extraString1, extraString2 and extraString3 are handled identically, each through its own
     * key, so writing one never changes the others.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$extraString1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extraString1ColKey);
    }

    /**
     * Writes extraString1, storing a null cell for a null argument.
     */
    @Override
    public void realmSet$extraString1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extraString1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.extraString1ColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.extraString1ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.extraString1ColKey, value);
            }
        }
    }

    /**
     * Reads extraString2 the same way as extraString1, from its own column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$extraString2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extraString2ColKey);
    }

    /**
     * Writes extraString2 under the shared construction and null rules.
     */
    @Override
    public void realmSet$extraString2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extraString2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.extraString2ColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.extraString2ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.extraString2ColKey, value);
            }
        }
    }

    /**
     * Reads extraString3, the last of the three identically handled string columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$extraString3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extraString3ColKey);
    }

    /**
     * Writes extraString3; this is the last string setter before the integer column, which has no
     * null branch.
     */
    @Override
    public void realmSet$extraString3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extraString3ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.extraString3ColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.extraString3ColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.extraString3ColKey, value);
            }
        }
    }

    /**
     * Reads the column as a long and narrows it to int, keeping the low 32 bits. Values written by
     * the setter always fit because they arrive as int, so the cast only loses data when a wider
     * number was stored by some other writer.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$extraInt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.extraIntColKey);
    }

    /**
     * Has no null branch because the column is required and the parameter is a primitive int. The
     * int is widened to long for storage; for example, -1 is stored as the long -1.
     */
    @Override
    public void realmSet$extraInt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.extraIntColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.extraIntColKey, value);
        }
    }

    /**
     * Describes the table Realm should have for this model: sixteen persisted properties and no
     * computed ones, matching the two counts passed to the Builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SkillPathModel", false, 16, 0);
        // The three trailing flags are primary key, indexed and required. Every string property
        // passes false for all three, so each string column is optional and unindexed.
        builder.addPersistedProperty("", "skillPathName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "beaconNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalBeacons", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateAssigned", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastActivity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "beaconType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userTrid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Photograph", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TraineeAKA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "WorksIdent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TraineeID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "extraString1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "extraString2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "extraString3", RealmFieldType.STRING, false, false, false);
        // extraInt is the only property marked required. This matches its primitive int accessor
        // and the lack of any null handling for it in the setter, copy and insert paths.
        builder.addPersistedProperty("", "extraInt", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys from the given schema on every call.
     */
    public static SkillPathModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SkillPathModelColumnInfo(schemaInfo);
    }

    /**
     * Stages the Realm, row and SkillPathModel column info in the per-thread context, then
     * constructs the proxy, which picks them up through realm$injectObjectContext. It clears the
     * context afterwards so the next construction on this thread does not reuse them. The false
     * flag makes setter calls during construction be ignored, and the exclude list is empty.
     */
    public static uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SkillPathModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy obj = new uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is an unfrozen proxy already managed by a Realm with the
     * same file path. It throws when the object belongs to a Realm on another thread. Otherwise it
     * copies the object, reusing an earlier copy from the cache if one exists. Frozen objects and
     * plain objects skip the ownership checks and go straight to the cache and copy path.
     */
    public static SkillPathModel copyOrUpdate(Realm realm, SkillPathModelColumnInfo columnInfo, SkillPathModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm is treated like a plain object and falls through to copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread is compared before the path, so an object from another thread fails
                // even when it refers to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path on the same thread counts as the same Realm, so no copy is
                // made. A managed object from a different file falls through and is copied into
                // this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Several references to one source object within a single import resolve to one copy
        // through this cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SkillPathModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all sixteen values from the source, creates one new row holding them with a single
     * builder call, then wraps that row in a proxy. It checks the cache first so a source already
     * copied during this operation is not copied again.
     */
    public static SkillPathModel copy(Realm realm, SkillPathModelColumnInfo columnInfo, SkillPathModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SkillPathModel) cachedRealmObject;
        }

        // The import flags go to the builder along with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SkillPathModel.class), flags);
        // Values are collected in the builder first, so none reach the table until createNewObject
        // runs. Reading through the realmGet$ accessors works for plain objects and for proxies
        // managed by another Realm alike.
        builder.addString(columnInfo.skillPathNameColKey, newObject.realmGet$skillPathName());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.beaconNumberColKey, newObject.realmGet$beaconNumber());
        builder.addString(columnInfo.totalBeaconsColKey, newObject.realmGet$totalBeacons());
        builder.addString(columnInfo.dateAssignedColKey, newObject.realmGet$dateAssigned());
        builder.addString(columnInfo.lastActivityColKey, newObject.realmGet$lastActivity());
        builder.addString(columnInfo.beaconTypeColKey, newObject.realmGet$beaconType());
        builder.addString(columnInfo.userTridColKey, newObject.realmGet$userTrid());
        builder.addString(columnInfo.PhotographColKey, newObject.realmGet$Photograph());
        builder.addString(columnInfo.TraineeAKAColKey, newObject.realmGet$TraineeAKA());
        builder.addString(columnInfo.WorksIdentColKey, newObject.realmGet$WorksIdent());
        builder.addString(columnInfo.TraineeIDColKey, newObject.realmGet$TraineeID());
        builder.addString(columnInfo.extraString1ColKey, newObject.realmGet$extraString1());
        builder.addString(columnInfo.extraString2ColKey, newObject.realmGet$extraString2());
        builder.addString(columnInfo.extraString3ColKey, newObject.realmGet$extraString3());
        builder.addInteger(columnInfo.extraIntColKey, newObject.realmGet$extraInt());

        // Finally flush all fields to the table
        uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to newObject in the same import resolve to
        // this copy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row and returns its object key. An unfrozen proxy already in a
     * Realm with this file path returns its existing key, and nothing is written. Unlike
     * copyOrUpdate, this path makes no thread check and creates no proxy.
     */
    public static long insert(Realm realm, SkillPathModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SkillPathModel.class);
        // The native pointer is fetched once and reused for every static nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        SkillPathModelColumnInfo columnInfo = (SkillPathModelColumnInfo) realm.getSchema().getColumnInfo(SkillPathModel.class);
        // The key is cached before any field is written, so a later lookup during the same import
        // finds it.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$skillPathName = object.realmGet$skillPathName();
        // Null strings are skipped, which leaves the new row's default in that cell;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$skillPathName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathNameColKey, objKey, realmGet$skillPathName, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$beaconNumber = object.realmGet$beaconNumber();
        if (realmGet$beaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberColKey, objKey, realmGet$beaconNumber, false);
        }
        String realmGet$totalBeacons = object.realmGet$totalBeacons();
        if (realmGet$totalBeacons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalBeaconsColKey, objKey, realmGet$totalBeacons, false);
        }
        String realmGet$dateAssigned = object.realmGet$dateAssigned();
        if (realmGet$dateAssigned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAssignedColKey, objKey, realmGet$dateAssigned, false);
        }
        String realmGet$lastActivity = object.realmGet$lastActivity();
        if (realmGet$lastActivity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastActivityColKey, objKey, realmGet$lastActivity, false);
        }
        String realmGet$beaconType = object.realmGet$beaconType();
        if (realmGet$beaconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconTypeColKey, objKey, realmGet$beaconType, false);
        }
        String realmGet$userTrid = object.realmGet$userTrid();
        if (realmGet$userTrid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTridColKey, objKey, realmGet$userTrid, false);
        }
        String realmGet$Photograph = object.realmGet$Photograph();
        if (realmGet$Photograph != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhotographColKey, objKey, realmGet$Photograph, false);
        }
        String realmGet$TraineeAKA = object.realmGet$TraineeAKA();
        if (realmGet$TraineeAKA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TraineeAKAColKey, objKey, realmGet$TraineeAKA, false);
        }
        String realmGet$WorksIdent = object.realmGet$WorksIdent();
        if (realmGet$WorksIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WorksIdentColKey, objKey, realmGet$WorksIdent, false);
        }
        String realmGet$TraineeID = object.realmGet$TraineeID();
        if (realmGet$TraineeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TraineeIDColKey, objKey, realmGet$TraineeID, false);
        }
        String realmGet$extraString1 = object.realmGet$extraString1();
        if (realmGet$extraString1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString1ColKey, objKey, realmGet$extraString1, false);
        }
        String realmGet$extraString2 = object.realmGet$extraString2();
        if (realmGet$extraString2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString2ColKey, objKey, realmGet$extraString2, false);
        }
        String realmGet$extraString3 = object.realmGet$extraString3();
        if (realmGet$extraString3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString3ColKey, objKey, realmGet$extraString3, false);
        }
        // extraInt is written unconditionally because a primitive int has no null value to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.extraIntColKey, objKey, object.realmGet$extraInt(), false);
        return objKey;
    }

    /**
     * Bulk form of insert. It looks up the table, native pointer and column info once for the
     * whole iterator, then handles each object as the single form does. Objects already in the
     * cache are skipped, so an object that appears twice gets one row; for example, [a, b, a]
     * creates two rows and caches two keys.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SkillPathModel.class);
        long tableNativePtr = table.getNativePtr();
        SkillPathModelColumnInfo columnInfo = (SkillPathModelColumnInfo) realm.getSchema().getColumnInfo(SkillPathModel.class);
        SkillPathModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type.
            object = (SkillPathModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))  {
                        // A managed object from this file is recorded under its existing key and
                        // gets no new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Created and cached before the fields are filled, matching the single-object
                // form.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$skillPathName = object.realmGet$skillPathName();
                if (realmGet$skillPathName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathNameColKey, objKey, realmGet$skillPathName, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }
                String realmGet$beaconNumber = object.realmGet$beaconNumber();
                if (realmGet$beaconNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberColKey, objKey, realmGet$beaconNumber, false);
                }
                String realmGet$totalBeacons = object.realmGet$totalBeacons();
                if (realmGet$totalBeacons != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalBeaconsColKey, objKey, realmGet$totalBeacons, false);
                }
                String realmGet$dateAssigned = object.realmGet$dateAssigned();
                if (realmGet$dateAssigned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAssignedColKey, objKey, realmGet$dateAssigned, false);
                }
                String realmGet$lastActivity = object.realmGet$lastActivity();
                if (realmGet$lastActivity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastActivityColKey, objKey, realmGet$lastActivity, false);
                }
                String realmGet$beaconType = object.realmGet$beaconType();
                if (realmGet$beaconType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconTypeColKey, objKey, realmGet$beaconType, false);
                }
                String realmGet$userTrid = object.realmGet$userTrid();
                if (realmGet$userTrid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTridColKey, objKey, realmGet$userTrid, false);
                }
                String realmGet$Photograph = object.realmGet$Photograph();
                if (realmGet$Photograph != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhotographColKey, objKey, realmGet$Photograph, false);
                }
                String realmGet$TraineeAKA = object.realmGet$TraineeAKA();
                if (realmGet$TraineeAKA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TraineeAKAColKey, objKey, realmGet$TraineeAKA, false);
                }
                String realmGet$WorksIdent = object.realmGet$WorksIdent();
                if (realmGet$WorksIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WorksIdentColKey, objKey, realmGet$WorksIdent, false);
                }
                String realmGet$TraineeID = object.realmGet$TraineeID();
                if (realmGet$TraineeID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TraineeIDColKey, objKey, realmGet$TraineeID, false);
                }
                String realmGet$extraString1 = object.realmGet$extraString1();
                if (realmGet$extraString1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString1ColKey, objKey, realmGet$extraString1, false);
                }
                String realmGet$extraString2 = object.realmGet$extraString2();
                if (realmGet$extraString2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString2ColKey, objKey, realmGet$extraString2, false);
                }
                String realmGet$extraString3 = object.realmGet$extraString3();
                if (realmGet$extraString3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString3ColKey, objKey, realmGet$extraString3, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.extraIntColKey, objKey, object.realmGet$extraInt(), false);
            }
        }
    }

    /**
     * Writes one object the same way as insert, except that null strings are written as explicit
     * nulls rather than skipped. No existing row is looked up by any field, so each unmanaged
     * object passed in gets a new row, and that row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, SkillPathModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SkillPathModel.class);
        long tableNativePtr = table.getNativePtr();
        SkillPathModelColumnInfo columnInfo = (SkillPathModelColumnInfo) realm.getSchema().getColumnInfo(SkillPathModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$skillPathName = object.realmGet$skillPathName();
        if (realmGet$skillPathName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathNameColKey, objKey, realmGet$skillPathName, false);
        } else {
            // Writing null explicitly makes the cell depend only on the source object, not on
            // whatever default the new row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.skillPathNameColKey, objKey, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$beaconNumber = object.realmGet$beaconNumber();
        if (realmGet$beaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberColKey, objKey, realmGet$beaconNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconNumberColKey, objKey, false);
        }
        String realmGet$totalBeacons = object.realmGet$totalBeacons();
        if (realmGet$totalBeacons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalBeaconsColKey, objKey, realmGet$totalBeacons, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalBeaconsColKey, objKey, false);
        }
        String realmGet$dateAssigned = object.realmGet$dateAssigned();
        if (realmGet$dateAssigned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAssignedColKey, objKey, realmGet$dateAssigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAssignedColKey, objKey, false);
        }
        String realmGet$lastActivity = object.realmGet$lastActivity();
        if (realmGet$lastActivity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastActivityColKey, objKey, realmGet$lastActivity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityColKey, objKey, false);
        }
        String realmGet$beaconType = object.realmGet$beaconType();
        if (realmGet$beaconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconTypeColKey, objKey, realmGet$beaconType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconTypeColKey, objKey, false);
        }
        String realmGet$userTrid = object.realmGet$userTrid();
        if (realmGet$userTrid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTridColKey, objKey, realmGet$userTrid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTridColKey, objKey, false);
        }
        String realmGet$Photograph = object.realmGet$Photograph();
        if (realmGet$Photograph != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhotographColKey, objKey, realmGet$Photograph, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PhotographColKey, objKey, false);
        }
        String realmGet$TraineeAKA = object.realmGet$TraineeAKA();
        if (realmGet$TraineeAKA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TraineeAKAColKey, objKey, realmGet$TraineeAKA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TraineeAKAColKey, objKey, false);
        }
        String realmGet$WorksIdent = object.realmGet$WorksIdent();
        if (realmGet$WorksIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WorksIdentColKey, objKey, realmGet$WorksIdent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.WorksIdentColKey, objKey, false);
        }
        String realmGet$TraineeID = object.realmGet$TraineeID();
        if (realmGet$TraineeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TraineeIDColKey, objKey, realmGet$TraineeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TraineeIDColKey, objKey, false);
        }
        String realmGet$extraString1 = object.realmGet$extraString1();
        if (realmGet$extraString1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString1ColKey, objKey, realmGet$extraString1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraString1ColKey, objKey, false);
        }
        String realmGet$extraString2 = object.realmGet$extraString2();
        if (realmGet$extraString2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString2ColKey, objKey, realmGet$extraString2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraString2ColKey, objKey, false);
        }
        String realmGet$extraString3 = object.realmGet$extraString3();
        if (realmGet$extraString3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString3ColKey, objKey, realmGet$extraString3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraString3ColKey, objKey, false);
        }
        // As in insert, the integer column has no null case and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.extraIntColKey, objKey, object.realmGet$extraInt(), false);
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate. It uses the same cache-based skipping as the bulk insert,
     * so an object seen earlier in this call, or by an earlier call sharing this cache, is not
     * written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SkillPathModel.class);
        long tableNativePtr = table.getNativePtr();
        SkillPathModelColumnInfo columnInfo = (SkillPathModelColumnInfo) realm.getSchema().getColumnInfo(SkillPathModel.class);
        SkillPathModel object = null;
        while (objects.hasNext()) {
            object = (SkillPathModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy already managed by a Realm with this file path only has its existing
                    // key recorded.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))  {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a fresh row, with every string column written as
                // either its value or an explicit null.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$skillPathName = object.realmGet$skillPathName();
                if (realmGet$skillPathName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathNameColKey, objKey, realmGet$skillPathName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skillPathNameColKey, objKey, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                String realmGet$beaconNumber = object.realmGet$beaconNumber();
                if (realmGet$beaconNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberColKey, objKey, realmGet$beaconNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beaconNumberColKey, objKey, false);
                }
                String realmGet$totalBeacons = object.realmGet$totalBeacons();
                if (realmGet$totalBeacons != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalBeaconsColKey, objKey, realmGet$totalBeacons, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalBeaconsColKey, objKey, false);
                }
                String realmGet$dateAssigned = object.realmGet$dateAssigned();
                if (realmGet$dateAssigned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAssignedColKey, objKey, realmGet$dateAssigned, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAssignedColKey, objKey, false);
                }
                String realmGet$lastActivity = object.realmGet$lastActivity();
                if (realmGet$lastActivity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastActivityColKey, objKey, realmGet$lastActivity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityColKey, objKey, false);
                }
                String realmGet$beaconType = object.realmGet$beaconType();
                if (realmGet$beaconType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconTypeColKey, objKey, realmGet$beaconType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beaconTypeColKey, objKey, false);
                }
                String realmGet$userTrid = object.realmGet$userTrid();
                if (realmGet$userTrid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTridColKey, objKey, realmGet$userTrid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTridColKey, objKey, false);
                }
                String realmGet$Photograph = object.realmGet$Photograph();
                if (realmGet$Photograph != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhotographColKey, objKey, realmGet$Photograph, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PhotographColKey, objKey, false);
                }
                String realmGet$TraineeAKA = object.realmGet$TraineeAKA();
                if (realmGet$TraineeAKA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TraineeAKAColKey, objKey, realmGet$TraineeAKA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TraineeAKAColKey, objKey, false);
                }
                String realmGet$WorksIdent = object.realmGet$WorksIdent();
                if (realmGet$WorksIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WorksIdentColKey, objKey, realmGet$WorksIdent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.WorksIdentColKey, objKey, false);
                }
                String realmGet$TraineeID = object.realmGet$TraineeID();
                if (realmGet$TraineeID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TraineeIDColKey, objKey, realmGet$TraineeID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TraineeIDColKey, objKey, false);
                }
                String realmGet$extraString1 = object.realmGet$extraString1();
                if (realmGet$extraString1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString1ColKey, objKey, realmGet$extraString1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extraString1ColKey, objKey, false);
                }
                String realmGet$extraString2 = object.realmGet$extraString2();
                if (realmGet$extraString2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString2ColKey, objKey, realmGet$extraString2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extraString2ColKey, objKey, false);
                }
                String realmGet$extraString3 = object.realmGet$extraString3();
                if (realmGet$extraString3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString3ColKey, objKey, realmGet$extraString3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extraString3ColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.extraIntColKey, objKey, object.realmGet$extraInt(), false);
            }
        }
    }

    /**
     * Makes a plain SkillPathModel holding the current values of a managed one, stopping at
     * maxDepth. The cache maps each managed source to its copy and to the shallowest depth it was
     * filled at, so one source reached along several paths yields a single copy.
     */
    public static SkillPathModel createDetachedCopy(SkillPathModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null. For example, with maxDepth 0, a call
        // at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SkillPathModel unmanagedObject;
        if (cachedObject == null) {
            // A first visit creates the copy and records the current depth before filling it.
            unmanagedObject = new SkillPathModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // The copy was already filled at this depth or a shallower one, so it is returned
            // unchanged. For example, minDepth 1 and currentDepth 2 returns the copy at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (SkillPathModel)cachedObject.object;
            }

            // The source is reached now at a shallower depth than before, for example minDepth 3
            // and currentDepth 1. The same copy is refilled and minDepth is lowered to 1.
            unmanagedObject = (SkillPathModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy; passing a plain SkillPathModel
        // throws ClassCastException here.
        Realm realm = ((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm());
        // Each value is read through the managed getters, so the source Realm must still be
        // usable, and written through the plain object's own setters. All sixteen fields are
        // scalars, so depth affects only the cache checks above.
        unmanagedObject.realmSet$skillPathName(realmObject.realmGet$skillPathName());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$beaconNumber(realmObject.realmGet$beaconNumber());
        unmanagedObject.realmSet$totalBeacons(realmObject.realmGet$totalBeacons());
        unmanagedObject.realmSet$dateAssigned(realmObject.realmGet$dateAssigned());
        unmanagedObject.realmSet$lastActivity(realmObject.realmGet$lastActivity());
        unmanagedObject.realmSet$beaconType(realmObject.realmGet$beaconType());
        unmanagedObject.realmSet$userTrid(realmObject.realmGet$userTrid());
        unmanagedObject.realmSet$Photograph(realmObject.realmGet$Photograph());
        unmanagedObject.realmSet$TraineeAKA(realmObject.realmGet$TraineeAKA());
        unmanagedObject.realmSet$WorksIdent(realmObject.realmGet$WorksIdent());
        unmanagedObject.realmSet$TraineeID(realmObject.realmGet$TraineeID());
        unmanagedObject.realmSet$extraString1(realmObject.realmGet$extraString1());
        unmanagedObject.realmSet$extraString2(realmObject.realmGet$extraString2());
        unmanagedObject.realmSet$extraString3(realmObject.realmGet$extraString3());
        unmanagedObject.realmSet$extraInt(realmObject.realmGet$extraInt());
        return unmanagedObject;
    }

    /**
     * Exposes the state to the static paths above, which use it to tell whether an object is
     * managed and by which Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, table name and object key using the 17 and 31 multiply-and-add scheme,
     * so proxies for the same row in the same file hash alike even across versions or frozen
     * copies. The key is folded to 32 bits with rowIndex ^ (rowIndex >>> 32). For example, key 5
     * gives 5, and key 4294967297 gives 0 after the int cast.
     */
    @Override
    public int hashCode() {
        // No validity check is made before reading these values, and a proxy without state throws
        // NullPointerException here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, use files with the same path, agree
     * on being frozen, sit at the same Realm version, and refer to the same table and object key.
     * Every value that hashCode uses is among those compared, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a plain SkillPathModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy aSkillPathModel = (uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy)o;

        BaseRealm otherRealm = aSkillPathModel.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as matching; one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row are treated as different.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Objects read at different versions are unequal, so a live proxy and one from an older
        // snapshot differ even when they refer to the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSkillPathModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching table and object key finally pins both proxies to one row.
        if (proxyState.getRow$realm().getObjectKey() != aSkillPathModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
