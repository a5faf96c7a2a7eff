/*
 * Binds the CompletedBeaconModel entity to a Realm table of fourteen nullable string columns, so
 * that a managed instance reads and writes its database row instead of Java fields. A nested
 * ColumnInfo looks up each property's column key by name from the live schema. Every accessor,
 * copy and insert path then indexes the row through those keys. Static helpers move plain objects
 * into a Realm, either through an OsObjectBuilder (copyOrUpdate, copy) or through direct native
 * table writes (insert, insertOrUpdate), and createDetachedCopy fills a plain instance from a
 * managed one. A managed proxy is built through newProxyInstance, which puts the Realm, row and
 * column info in a thread-local context that realm$injectObjectContext reads to set proxyState.
 * The constructor needs that state to be set already. Identity for equals and hashCode comes from
 * the Realm path, table name and object key, never from field values.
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

import uk.org.ixdetec.hfi.MentorSearchTRE.CompletedBeaconModel;

/**
 * Subclasses the model so that a managed object can be used wherever a CompletedBeaconModel is
 * expected. Each realmGet$/realmSet$ accessor is overridden to go to the row, so an instance is
 * usable only while its Realm is open and only on the thread that passes checkIfValid.
 */
public class uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy extends CompletedBeaconModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface {

    /**
     * Holds the fourteen column keys of the CompletedBeaconModel table, looked up by name from one
     * schema. A proxy keeps a reference to its ColumnInfo, so copy can move fresh keys into an
     * existing instance, and every holder of that instance then sees the new keys.
     */
    public static final class CompletedBeaconModelColumnInfo extends ColumnInfo {
        /**
         * Each field is an opaque key returned by addColumnDetails, not a position. The getters,
         * setters, builder calls and native writes all pass these keys, so the keys must come from
         * the same schema as the table being read or written.
         */
        public long beaconIconPathColKey;
        public long BeaconNumberColKey;
        public long BeaconOwnerColKey;
        public long selfAssessmentColKey;
        public long managerAssessmentColKey;
        public long telematicsAssessmentColKey;
        public long knowledgeAssessmentColKey;
        public long dateColKey;
        public long skillPathColKey;
        public long skillPathIdColKey;
        public long completedBeaconsColKey;
        public long BeaconIDColKey;
        public long BeaconLogIDColKey;
        public long beconTypeColKey;

        /**
         * super(14) sizes the base class for fourteen column entries, matching the count of
         * addColumnDetails calls below. Adding a property means adding a field, a line here, a
         * line in copy, a line in createExpectedObjectSchemaInfo and a capacity bump in both
         * places, with accessors and write paths to match.
         */
        public CompletedBeaconModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // The lookup uses the internal class name "CompletedBeaconModel", which has to equal
            // the name registered in createExpectedObjectSchemaInfo, or the keys are resolved
            // against a different class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CompletedBeaconModel");
            // The Java field name and the column name are passed as the same string, so each
            // property is stored under its Java name exactly as spelled. The returned key is what
            // the row accessors use later.
            this.beaconIconPathColKey = this.addColumnDetails("beaconIconPath", "beaconIconPath", objectSchemaInfo);
            this.BeaconNumberColKey = this.addColumnDetails("BeaconNumber", "BeaconNumber", objectSchemaInfo);
            this.BeaconOwnerColKey = this.addColumnDetails("BeaconOwner", "BeaconOwner", objectSchemaInfo);
            this.selfAssessmentColKey = this.addColumnDetails("selfAssessment", "selfAssessment", objectSchemaInfo);
            this.managerAssessmentColKey = this.addColumnDetails("managerAssessment", "managerAssessment", objectSchemaInfo);
            this.telematicsAssessmentColKey = this.addColumnDetails("telematicsAssessment", "telematicsAssessment", objectSchemaInfo);
            this.knowledgeAssessmentColKey = this.addColumnDetails("knowledgeAssessment", "knowledgeAssessment", objectSchemaInfo);
            this.dateColKey = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.skillPathColKey = this.addColumnDetails("skillPath", "skillPath", objectSchemaInfo);
            this.skillPathIdColKey = this.addColumnDetails("skillPathId", "skillPathId", objectSchemaInfo);
            this.completedBeaconsColKey = this.addColumnDetails("completedBeacons", "completedBeacons", objectSchemaInfo);
            this.BeaconIDColKey = this.addColumnDetails("BeaconID", "BeaconID", objectSchemaInfo);
            this.BeaconLogIDColKey = this.addColumnDetails("BeaconLogID", "BeaconLogID", objectSchemaInfo);
            this.beconTypeColKey = this.addColumnDetails("beconType", "beconType", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src, replacing each value outright with
         * nothing merged. Both arguments are cast to this class, so a ColumnInfo of another model
         * makes the cast throw ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CompletedBeaconModelColumnInfo src = (CompletedBeaconModelColumnInfo) rawSrc;
            final CompletedBeaconModelColumnInfo dst = (CompletedBeaconModelColumnInfo) rawDst;
            dst.beaconIconPathColKey = src.beaconIconPathColKey;
            dst.BeaconNumberColKey = src.BeaconNumberColKey;
            dst.BeaconOwnerColKey = src.BeaconOwnerColKey;
            dst.selfAssessmentColKey = src.selfAssessmentColKey;
            dst.managerAssessmentColKey = src.managerAssessmentColKey;
            dst.telematicsAssessmentColKey = src.telematicsAssessmentColKey;
            dst.knowledgeAssessmentColKey = src.knowledgeAssessmentColKey;
            dst.dateColKey = src.dateColKey;
            dst.skillPathColKey = src.skillPathColKey;
            dst.skillPathIdColKey = src.skillPathIdColKey;
            dst.completedBeaconsColKey = src.completedBeaconsColKey;
            dst.BeaconIDColKey = src.BeaconIDColKey;
            dst.BeaconLogIDColKey = src.BeaconLogIDColKey;
            dst.beconTypeColKey = src.beconTypeColKey;
        }
    }

    /**
     * Built once during class initialisation and returned by getExpectedObjectSchemaInfo to every
     * caller. It describes the table shape this proxy expects and does not depend on any open
     * Realm.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context. It stays null on
     * an instance that was never injected, and every accessor dereferences it without a check.
     */
    public CompletedBeaconModelColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row, the accept-default-value flag, the exclusion list
     * and the construction flag. The accessors, equals, hashCode and the static helpers (through
     * realmGet$proxyState) all read this object.
     */
    public ProxyState<CompletedBeaconModel> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs. Clearing the construction flag here switches every later setter call from the
     * default-value branch to the validated row-write branch.
     */
    public uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this instance. The early return makes any second
     * call a no-op, so a proxy is bound to one Realm and row once and cannot be pointed at another
     * row later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. Injection therefore sees only values that were set on the
        // thread that builds the proxy, which is why newProxyInstance sets and clears it around
        // the construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this model's ColumnInfo. newProxyInstance supplies
        // the one the schema holds for CompletedBeaconModel.
        this.columnInfo = (CompletedBeaconModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CompletedBeaconModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Taken as is from the context. newProxyInstance passes false, which makes every setter
        // call made while the construction flag is set return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclusion list passes through unchanged. newProxyInstance supplies an empty list, so
        // nothing is excluded on that path.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads from the row on every call rather than from a cached field, so the value follows the
     * Realm's current version. checkIfValid throws if the Realm is closed or used from a thread
     * other than the one that owns it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$beaconIconPath() {
        proxyState.getRealm$realm().checkIfValid();
        // A null result means the column holds null. That is allowed because every property is
        // registered as not required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconIconPathColKey);
    }

    /**
     * Picks one of two paths from the construction flag. While the proxy is still being built, the
     * value is either dropped or written through the table marked as a default. After
     * construction, the value is written to the row only after a validity check.
     */
    @Override
    public void realmSet$beaconIconPath(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Defaults are not accepted on the newProxyInstance path, so a value assigned
                // during construction is discarded here and the row keeps what it already stores.
                return;
            }
            // The row is taken from proxyState because the construction-time write goes through
            // its table with an explicit object key rather than through the row setter.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write. The same table call with
                // false is what the insert paths use for explicit values.
                row.getTable().setNull(columnInfo.beaconIconPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.beaconIconPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Reached only after construction. A managed row can be changed only inside a write
        // transaction of its Realm, so callers need one open before setting any property.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a real null through setNull instead of being handed to setString.
        // Reading it back returns null, not an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beaconIconPathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beaconIconPathColKey, value);
        }
    }

    /**
     * Same row-read pattern keyed by BeaconNumberColKey. For example, after
     * realmSet$BeaconNumber(null) this returns null, and toString prints the text null in its
     * place.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$BeaconNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeaconNumberColKey);
    }

    /**
     * Writes BeaconNumber through the two-path scheme. Any call made while the construction flag
     * is still set, with defaults rejected, returns at the early exit and leaves the stored value
     * untouched.
     */
    @Override
    public void realmSet$BeaconNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes pass the row's object key to the table. This is the only
            // place this setter uses the key directly.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.BeaconNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The validity check comes before the write, so a closed Realm or a wrong thread fails
        // before the column is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BeaconNumberColKey, value);
        }
    }

    /**
     * Reads BeaconOwner from the row. Like all fourteen getters, it returns a String from a STRING
     * column and performs no conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$BeaconOwner() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeaconOwnerColKey);
    }

    /**
     * Sets BeaconOwner. The null test picks setNull or setString in both branches, so null is
     * stored the same way whether or not the proxy is under construction.
     */
    @Override
    public void realmSet$BeaconOwner(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconOwnerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.BeaconOwnerColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the setter ignores the accept-default-value flag entirely; that
        // flag matters only in the construction branch above.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconOwnerColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BeaconOwnerColKey, value);
        }
    }

    /**
     * Reads selfAssessment. The value is returned as stored text, with no parsing into a score or
     * enum.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$selfAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selfAssessmentColKey);
    }

    /**
     * Sets selfAssessment. During construction the default write and the null write both carry the
     * isDefault flag true, so neither counts as an explicit value.
     */
    @Override
    public void realmSet$selfAssessment(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selfAssessmentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.selfAssessmentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // A validity failure here throws before any write, so a failed call leaves the column as
        // it was.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selfAssessmentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.selfAssessmentColKey, value);
        }
    }

    /**
     * Reads managerAssessment from the current row through its own column key; the getters never
     * share or cache values between columns.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$managerAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.managerAssessmentColKey);
    }

    /**
     * Sets managerAssessment. Which branch runs depends only on the construction flag, never on
     * the value; null goes through the same branch choice as any string.
     */
    @Override
    public void realmSet$managerAssessment(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.managerAssessmentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.managerAssessmentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the row setter is used, which needs the Realm to be in a write
        // transaction, as for every other property.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.managerAssessmentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.managerAssessmentColKey, value);
        }
    }

    /**
     * Reads telematicsAssessment. An empty string and null stay distinct, because null is written
     * through setNull and read back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$telematicsAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telematicsAssessmentColKey);
    }

    /**
     * Sets telematicsAssessment by the same construction-aware rules as the other thirteen
     * setters.
     */
    @Override
    public void realmSet$telematicsAssessment(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telematicsAssessmentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.telematicsAssessmentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Validity is checked on each call, so a proxy kept past the closing of its Realm throws
        // here instead of writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telematicsAssessmentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.telematicsAssessmentColKey, value);
        }
    }

    /**
     * Reads knowledgeAssessment straight from the row on each call.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$knowledgeAssessment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.knowledgeAssessmentColKey);
    }

    /**
     * Sets knowledgeAssessment. While defaults are rejected during construction, the value passed
     * in is lost, not deferred.
     */
    @Override
    public void realmSet$knowledgeAssessment(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.knowledgeAssessmentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.knowledgeAssessmentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the value goes directly into the row and is visible to later reads at
        // the same version of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.knowledgeAssessmentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.knowledgeAssessmentColKey, value);
        }
    }

    /**
     * date is a plain STRING column, so the value is stored and returned as the exact text given,
     * with no date conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Sets date as text. Any string, including one that is not a date, is accepted, because no
     * format check happens here.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The validity check guards the row write; it does not check the content of the string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
        }
    }

    /**
     * Reads skillPath from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$skillPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skillPathColKey);
    }

    /**
     * Sets skillPath. The construction branch and the normal branch target the same column key and
     * differ only in how the write is issued.
     */
    @Override
    public void realmSet$skillPath(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skillPathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.skillPathColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // A normal write goes through the row object that proxyState holds for this proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skillPathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skillPathColKey, value);
        }
    }

    /**
     * Reads skillPathId as text. No link to another table is followed, because the column is a
     * plain string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$skillPathId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skillPathIdColKey);
    }

    /**
     * Sets skillPathId. Null is accepted and stored as null, as the schema marks the column as not
     * required.
     */
    @Override
    public void realmSet$skillPathId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skillPathIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.skillPathIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // As in every setter, the check precedes the null test, so a null write on a closed Realm
        // also throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skillPathIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skillPathIdColKey, value);
        }
    }

    /**
     * Reads completedBeacons as one string column. Nothing here splits or counts its content.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$completedBeacons() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.completedBeaconsColKey);
    }

    /**
     * Sets completedBeacons as a single string, replacing the whole stored value on every call.
     */
    @Override
    public void realmSet$completedBeacons(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completedBeaconsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.completedBeaconsColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal writes replace the column value in place on the existing row; no new row is
        // created.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedBeaconsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.completedBeaconsColKey, value);
        }
    }

    /**
     * Reads BeaconID. The column is neither a primary key nor indexed, so equal BeaconID values
     * can appear on many rows.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$BeaconID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeaconIDColKey);
    }

    /**
     * Sets BeaconID. No uniqueness is enforced: writing a value another row already holds
     * succeeds.
     */
    @Override
    public void realmSet$BeaconID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.BeaconIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Checked write to the BeaconID column of this row only.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BeaconIDColKey, value);
        }
    }

    /**
     * Reads BeaconLogID from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$BeaconLogID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BeaconLogIDColKey);
    }

    /**
     * Sets BeaconLogID with the same two-path handling as every other setter.
     */
    @Override
    public void realmSet$BeaconLogID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BeaconLogIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.BeaconLogIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Validity is checked before writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BeaconLogIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BeaconLogIDColKey, value);
        }
    }

    /**
     * Reads beconType under the column name exactly as spelled, which must match the schema name
     * for the key lookup to succeed.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$beconType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beconTypeColKey);
    }

    /**
     * Sets beconType. This is the last of the fourteen setters, and it follows the same
     * default-value and validated-write rules.
     */
    @Override
    public void realmSet$beconType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beconTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.beconTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Validity is checked before the normal write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beconTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beconTypeColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: fourteen persisted string properties and no computed
     * ones. The property names and their count must agree with the ColumnInfo constructor and with
     * every write path in this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are an empty public name, the internal class name, the false flag marking
        // a non-embedded class, then room for 14 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CompletedBeaconModel", false, 14, 0);
        // The three trailing flags are false: no primary key, no index and not required, so null
        // is a legal value. Without a primary key, none of the write paths in this class looks up
        // an existing row.
        builder.addPersistedProperty("", "beaconIconPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "BeaconNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "BeaconOwner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "selfAssessment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "managerAssessment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "telematicsAssessment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "knowledgeAssessment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "skillPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "skillPathId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completedBeacons", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "BeaconID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "BeaconLogID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "beconType", RealmFieldType.STRING, false, false, false);
        // The built info is what the static field holds for the life of the class.
        return builder.build();
    }

    /**
     * Returns the single shared instance built at class load rather than building a new one on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new ColumnInfo and resolves the keys against the given schema, so the
     * result is tied to that schema.
     */
    public static CompletedBeaconModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompletedBeaconModelColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new managed proxy. The context is set before the constructor
     * runs, because injection reads the Realm, row and column info from it. It is cleared
     * afterwards so that the next proxy built on this thread cannot pick up this row.
     */
    @SuppressWarnings("cast")
    public static uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false rejects default values and the empty list excludes no fields. Column info comes
        // from the Realm's schema, not from the static expected info.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CompletedBeaconModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy obj = new io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy();
        // Runs right after construction. If the constructor throws, this line is not reached and
        // the context stays set on the thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one, choosing a case before copying. A live proxy of
     * the same file on the same thread comes back unchanged, a live proxy from another thread
     * throws, and a plain or frozen object goes through the cache and then copy. The update
     * parameter is passed on to copy.
     */
    public static CompletedBeaconModel copyOrUpdate(Realm realm, CompletedBeaconModelColumnInfo columnInfo,
            CompletedBeaconModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks, so they are treated like plain objects
        // and copied into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A proxy with no Realm attached also skips the checks and falls through to the cache
            // and copy.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path, so an object from another thread is rejected even when
                // it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so no
                // row is created. A different path on the same thread falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier with the same map, so an object met
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompletedBeaconModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row for an uncached source object. Every column is queued on an
     * OsObjectBuilder, the row is created in one step, and a proxy for it is cached under the
     * source object and returned.
     */
    public static CompletedBeaconModel copy(Realm realm, CompletedBeaconModelColumnInfo columnInfo,
            CompletedBeaconModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CompletedBeaconModel) cachedRealmObject;
        }

        Table table = realm.getTable(CompletedBeaconModel.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.beaconIconPathColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$beaconIconPath());
        // Each source is cast to the accessor interface, so it must implement it. A managed source
        // is read through its row getters. Nulls are passed to the builder as they are.
        builder.addString(columnInfo.BeaconNumberColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$BeaconNumber());
        builder.addString(columnInfo.BeaconOwnerColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$BeaconOwner());
        builder.addString(columnInfo.selfAssessmentColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$selfAssessment());
        builder.addString(columnInfo.managerAssessmentColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$managerAssessment());
        builder.addString(columnInfo.telematicsAssessmentColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$telematicsAssessment());
        builder.addString(columnInfo.knowledgeAssessmentColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$knowledgeAssessment());
        builder.addString(columnInfo.dateColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$date());
        builder.addString(columnInfo.skillPathColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$skillPath());
        builder.addString(columnInfo.skillPathIdColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$skillPathId());
        builder.addString(columnInfo.completedBeaconsColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$completedBeacons());
        builder.addString(columnInfo.BeaconIDColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$BeaconID());
        builder.addString(columnInfo.BeaconLogIDColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$BeaconLogID());
        builder.addString(columnInfo.beconTypeColKey, ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) newObject).realmGet$beconType());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is built only after the row exists, because newProxyInstance binds to a
        // concrete row.
        io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so later references to that source sharing this map
        // reuse this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row with direct native table calls and returns its object key
     * rather than a proxy. Null properties are skipped, so those columns keep whatever value a
     * newly created row holds.
     */
    public static long insert(Realm realm, CompletedBeaconModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live proxy already in this Realm file is not duplicated: its existing key is
            // returned and, in this single form, the cache is left unchanged.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CompletedBeaconModel.class);
        // The native pointer and column info are looked up once and reused for all fourteen writes
        // of this object.
        long tableNativePtr = table.getNativePtr();
        CompletedBeaconModelColumnInfo columnInfo = (CompletedBeaconModelColumnInfo) realm.getSchema().getColumnInfo(CompletedBeaconModel.class);
        // The row is created before any value is set and is put in the cache at once, keyed by the
        // source object.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$beaconIconPath = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$beaconIconPath();
        if (realmGet$beaconIconPath != null) {
            // The final false marks this as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.beaconIconPathColKey, objKey, realmGet$beaconIconPath, false);
        }
        // Each property is read once into a local, so a source getter is called exactly once per
        // insert.
        String realmGet$BeaconNumber = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconNumber();
        if (realmGet$BeaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconNumberColKey, objKey, realmGet$BeaconNumber, false);
        }
        String realmGet$BeaconOwner = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconOwner();
        if (realmGet$BeaconOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconOwnerColKey, objKey, realmGet$BeaconOwner, false);
        }
        String realmGet$selfAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$selfAssessment();
        if (realmGet$selfAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selfAssessmentColKey, objKey, realmGet$selfAssessment, false);
        }
        String realmGet$managerAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$managerAssessment();
        if (realmGet$managerAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerAssessmentColKey, objKey, realmGet$managerAssessment, false);
        }
        String realmGet$telematicsAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$telematicsAssessment();
        if (realmGet$telematicsAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telematicsAssessmentColKey, objKey, realmGet$telematicsAssessment, false);
        }
        String realmGet$knowledgeAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$knowledgeAssessment();
        if (realmGet$knowledgeAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.knowledgeAssessmentColKey, objKey, realmGet$knowledgeAssessment, false);
        }
        String realmGet$date = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        }
        String realmGet$skillPath = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPath();
        if (realmGet$skillPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathColKey, objKey, realmGet$skillPath, false);
        }
        String realmGet$skillPathId = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPathId();
        if (realmGet$skillPathId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathIdColKey, objKey, realmGet$skillPathId, false);
        }
        String realmGet$completedBeacons = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$completedBeacons();
        if (realmGet$completedBeacons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedBeaconsColKey, objKey, realmGet$completedBeacons, false);
        }
        String realmGet$BeaconID = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconID();
        if (realmGet$BeaconID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDColKey, objKey, realmGet$BeaconID, false);
        }
        String realmGet$BeaconLogID = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconLogID();
        if (realmGet$BeaconLogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconLogIDColKey, objKey, realmGet$BeaconLogID, false);
        }
        String realmGet$beconType = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$beconType();
        if (realmGet$beconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beconTypeColKey, objKey, realmGet$beconType, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once before the
     * loop. Each object is then handled like the single form, except that nothing is returned and
     * keys reach the caller only through the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CompletedBeaconModel.class);
        long tableNativePtr = table.getNativePtr();
        CompletedBeaconModelColumnInfo columnInfo = (CompletedBeaconModelColumnInfo) realm.getSchema().getColumnInfo(CompletedBeaconModel.class);
        while (objects.hasNext()) {
            // The cast means the iterator must yield only CompletedBeaconModel instances; any
            // other model type throws ClassCastException.
            CompletedBeaconModel object = (CompletedBeaconModel) objects.next();
            // Objects already in the cache, from earlier in this batch or from the map the caller
            // passed, are skipped, so a duplicate in the iterator produces one row. Iterating a,
            // b, a creates two rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike the single form, a same-file proxy is recorded in the cache with its
                    // existing key, so the caller can still find a key for it.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every object that reaches this line gets a brand-new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$beaconIconPath = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$beaconIconPath();
            if (realmGet$beaconIconPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beaconIconPathColKey, objKey, realmGet$beaconIconPath, false);
            }
            String realmGet$BeaconNumber = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconNumber();
            if (realmGet$BeaconNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconNumberColKey, objKey, realmGet$BeaconNumber, false);
            }
            String realmGet$BeaconOwner = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconOwner();
            if (realmGet$BeaconOwner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconOwnerColKey, objKey, realmGet$BeaconOwner, false);
            }
            String realmGet$selfAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$selfAssessment();
            if (realmGet$selfAssessment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selfAssessmentColKey, objKey, realmGet$selfAssessment, false);
            }
            String realmGet$managerAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$managerAssessment();
            if (realmGet$managerAssessment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.managerAssessmentColKey, objKey, realmGet$managerAssessment, false);
            }
            String realmGet$telematicsAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$telematicsAssessment();
            if (realmGet$telematicsAssessment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telematicsAssessmentColKey, objKey, realmGet$telematicsAssessment, false);
            }
            String realmGet$knowledgeAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$knowledgeAssessment();
            if (realmGet$knowledgeAssessment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.knowledgeAssessmentColKey, objKey, realmGet$knowledgeAssessment, false);
            }
            String realmGet$date = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            }
            String realmGet$skillPath = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPath();
            if (realmGet$skillPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skillPathColKey, objKey, realmGet$skillPath, false);
            }
            String realmGet$skillPathId = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPathId();
            if (realmGet$skillPathId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skillPathIdColKey, objKey, realmGet$skillPathId, false);
            }
            String realmGet$completedBeacons = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$completedBeacons();
            if (realmGet$completedBeacons != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completedBeaconsColKey, objKey, realmGet$completedBeacons, false);
            }
            String realmGet$BeaconID = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconID();
            if (realmGet$BeaconID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDColKey, objKey, realmGet$BeaconID, false);
            }
            String realmGet$BeaconLogID = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconLogID();
            if (realmGet$BeaconLogID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconLogIDColKey, objKey, realmGet$BeaconLogID, false);
            }
            String realmGet$beconType = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$beconType();
            if (realmGet$beconType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beconTypeColKey, objKey, realmGet$beconType, false);
            }
        }
    }

    /**
     * Like insert, but a null property is written as an explicit null instead of being skipped.
     * Nothing here looks up an existing row, so each object not already in this Realm file gets a
     * new row. A same-file proxy returns its key without touching the cache.
     */
    public static long insertOrUpdate(Realm realm, CompletedBeaconModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CompletedBeaconModel.class);
        long tableNativePtr = table.getNativePtr();
        CompletedBeaconModelColumnInfo columnInfo = (CompletedBeaconModelColumnInfo) realm.getSchema().getColumnInfo(CompletedBeaconModel.class);
        // A new row is created and cached before any field is written, in the same order as
        // insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$beaconIconPath = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$beaconIconPath();
        if (realmGet$beaconIconPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconIconPathColKey, objKey, realmGet$beaconIconPath, false);
        } else {
            // The explicit null sets the column whatever a new row starts with; false again marks
            // the write as not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconIconPathColKey, objKey, false);
        }
        String realmGet$BeaconNumber = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconNumber();
        if (realmGet$BeaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconNumberColKey, objKey, realmGet$BeaconNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconNumberColKey, objKey, false);
        }
        String realmGet$BeaconOwner = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconOwner();
        if (realmGet$BeaconOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconOwnerColKey, objKey, realmGet$BeaconOwner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconOwnerColKey, objKey, false);
        }
        String realmGet$selfAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$selfAssessment();
        if (realmGet$selfAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selfAssessmentColKey, objKey, realmGet$selfAssessment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selfAssessmentColKey, objKey, false);
        }
        String realmGet$managerAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$managerAssessment();
        if (realmGet$managerAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerAssessmentColKey, objKey, realmGet$managerAssessment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.managerAssessmentColKey, objKey, false);
        }
        String realmGet$telematicsAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$telematicsAssessment();
        if (realmGet$telematicsAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telematicsAssessmentColKey, objKey, realmGet$telematicsAssessment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telematicsAssessmentColKey, objKey, false);
        }
        String realmGet$knowledgeAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$knowledgeAssessment();
        if (realmGet$knowledgeAssessment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.knowledgeAssessmentColKey, objKey, realmGet$knowledgeAssessment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.knowledgeAssessmentColKey, objKey, false);
        }
        String realmGet$date = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        String realmGet$skillPath = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPath();
        if (realmGet$skillPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathColKey, objKey, realmGet$skillPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillPathColKey, objKey, false);
        }
        String realmGet$skillPathId = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPathId();
        if (realmGet$skillPathId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathIdColKey, objKey, realmGet$skillPathId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skillPathIdColKey, objKey, false);
        }
        String realmGet$completedBeacons = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$completedBeacons();
        if (realmGet$completedBeacons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedBeaconsColKey, objKey, realmGet$completedBeacons, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedBeaconsColKey, objKey, false);
        }
        String realmGet$BeaconID = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconID();
        if (realmGet$BeaconID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDColKey, objKey, realmGet$BeaconID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconIDColKey, objKey, false);
        }
        String realmGet$BeaconLogID = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconLogID();
        if (realmGet$BeaconLogID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BeaconLogIDColKey, objKey, realmGet$BeaconLogID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BeaconLogIDColKey, objKey, false);
        }
        String realmGet$beconType = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$beconType();
        if (realmGet$beconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beconTypeColKey, objKey, realmGet$beconType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beconTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with one lookup of table, pointer and column info before the
     * loop and explicit nulls for every null property.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CompletedBeaconModel.class);
        long tableNativePtr = table.getNativePtr();
        CompletedBeaconModelColumnInfo columnInfo = (CompletedBeaconModelColumnInfo) realm.getSchema().getColumnInfo(CompletedBeaconModel.class);
        while (objects.hasNext()) {
            CompletedBeaconModel object = (CompletedBeaconModel) objects.next();
            // Already-cached objects are skipped, so each distinct object is written at most once
            // per map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-file proxy contributes its existing key to the cache and is not
                    // rewritten.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row and all fourteen columns are set, to a string
            // or to null.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$beaconIconPath = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$beaconIconPath();
            if (realmGet$beaconIconPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beaconIconPathColKey, objKey, realmGet$beaconIconPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.beaconIconPathColKey, objKey, false);
            }
            String realmGet$BeaconNumber = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconNumber();
            if (realmGet$BeaconNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconNumberColKey, objKey, realmGet$BeaconNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.BeaconNumberColKey, objKey, false);
            }
            String realmGet$BeaconOwner = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconOwner();
            if (realmGet$BeaconOwner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconOwnerColKey, objKey, realmGet$BeaconOwner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.BeaconOwnerColKey, objKey, false);
            }
            String realmGet$selfAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$selfAssessment();
            if (realmGet$selfAssessment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selfAssessmentColKey, objKey, realmGet$selfAssessment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selfAssessmentColKey, objKey, false);
            }
            String realmGet$managerAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$managerAssessment();
            if (realmGet$managerAssessment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.managerAssessmentColKey, objKey, realmGet$managerAssessment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.managerAssessmentColKey, objKey, false);
            }
            String realmGet$telematicsAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$telematicsAssessment();
            if (realmGet$telematicsAssessment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telematicsAssessmentColKey, objKey, realmGet$telematicsAssessment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telematicsAssessmentColKey, objKey, false);
            }
            String realmGet$knowledgeAssessment = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$knowledgeAssessment();
            if (realmGet$knowledgeAssessment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.knowledgeAssessmentColKey, objKey, realmGet$knowledgeAssessment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.knowledgeAssessmentColKey, objKey, false);
            }
            String realmGet$date = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
            String realmGet$skillPath = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPath();
            if (realmGet$skillPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skillPathColKey, objKey, realmGet$skillPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skillPathColKey, objKey, false);
            }
            String realmGet$skillPathId = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$skillPathId();
            if (realmGet$skillPathId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skillPathIdColKey, objKey, realmGet$skillPathId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skillPathIdColKey, objKey, false);
            }
            String realmGet$completedBeacons = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$completedBeacons();
            if (realmGet$completedBeacons != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completedBeaconsColKey, objKey, realmGet$completedBeacons, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completedBeaconsColKey, objKey, false);
            }
            String realmGet$BeaconID = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconID();
            if (realmGet$BeaconID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconIDColKey, objKey, realmGet$BeaconID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.BeaconIDColKey, objKey, false);
            }
            String realmGet$BeaconLogID = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$BeaconLogID();
            if (realmGet$BeaconLogID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.BeaconLogIDColKey, objKey, realmGet$BeaconLogID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.BeaconLogIDColKey, objKey, false);
            }
            String realmGet$beconType = ((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) object).realmGet$beconType();
            if (realmGet$beconType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beconTypeColKey, objKey, realmGet$beconType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.beconTypeColKey, objKey, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged CompletedBeaconModel holding the same values as a managed one,
     * using the cache and depth to handle objects reached more than once. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1.
     */
    public static CompletedBeaconModel createDetachedCopy(CompletedBeaconModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CompletedBeaconModel unmanagedObject;
        // First time this source is seen: a new plain instance is made and cached with the current
        // depth as its minimum.
        if (cachedObject == null) {
            unmanagedObject = new CompletedBeaconModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 1 and met again at depth 3 is
                // returned as is, since its fields were already filled at a shallower level.
                return (CompletedBeaconModel)cachedObject.object;
            }
            // Met again at a shallower depth, say 1 after 3, the same instance is refilled and
            // minDepth drops to 1, so every reference to the source still shares one copy.
            unmanagedObject = (CompletedBeaconModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy; a plain object passed here throws
        // ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, which check validity, and set on the
        // plain instance, which is not tied to any Realm afterwards.
        unmanagedObject.realmSet$beaconIconPath(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$beaconIconPath());
        unmanagedObject.realmSet$BeaconNumber(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$BeaconNumber());
        unmanagedObject.realmSet$BeaconOwner(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$BeaconOwner());
        unmanagedObject.realmSet$selfAssessment(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$selfAssessment());
        unmanagedObject.realmSet$managerAssessment(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$managerAssessment());
        unmanagedObject.realmSet$telematicsAssessment(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$telematicsAssessment());
        unmanagedObject.realmSet$knowledgeAssessment(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$knowledgeAssessment());
        unmanagedObject.realmSet$date(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$date());
        unmanagedObject.realmSet$skillPath(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$skillPath());
        unmanagedObject.realmSet$skillPathId(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$skillPathId());
        unmanagedObject.realmSet$completedBeacons(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$completedBeacons());
        unmanagedObject.realmSet$BeaconID(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$BeaconID());
        unmanagedObject.realmSet$BeaconLogID(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$BeaconLogID());
        unmanagedObject.realmSet$beconType(((uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface) realmObject).realmGet$beconType());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an object that is deleted or whose Realm is closed, instead of
     * letting the getters throw. Otherwise it lists every property in schema order, for example
     * CompletedBeaconModel = proxy[{beaconIconPath:null},{BeaconNumber:7},…,{beconType:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CompletedBeaconModel = proxy[");
        stringBuilder.append("{beaconIconPath:");
        // Each getter runs twice, once for the null test and once for the value, and null is
        // printed as the text null.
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
        // Fields are separated by commas with none after the last, and the closing bracket ends
        // the string.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, copy, insert and createDetachedCopy read on other
     * instances to find their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers. It
     * leaves out frozen state and version, which equals also compares, so equal objects still hash
     * alike. The hash follows the row, not field contents, and changes if the object is seen
     * through another file.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 0x100000002 gives 1 xor 2, which is 3, while any
        // key from 0 to 2^31 − 1 maps to itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, point to the same Realm file,
     * agree on frozen state, sit at the same Realm version, and name the same table and object
     * key. Property values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain CompletedBeaconModel never equals a proxy, even when all
        // its values match.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy aCompletedBeaconModel = (uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCompletedBeaconModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path equals only another null path.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen from two Realm instances at different versions compares unequal, so
        // equality can change once one of them advances.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCompletedBeaconModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With file, state, version and table all matching, the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aCompletedBeaconModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
