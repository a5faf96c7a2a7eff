/*
 * Maps RappAssessmentQuestionModel onto a Realm table of 17 columns: sixteen nullable strings and
 * one required integer, weightValue. A managed instance holds a ProxyState that ties it to its
 * Realm and its row, and every realmGet$/realmSet$ pair reads or writes that row through column
 * keys cached in RappAssessmentQuestionModelColumnInfo. The static helpers move data in and out.
 * copyOrUpdate and copy build a new row with OsObjectBuilder and return a managed proxy. insert
 * and insertOrUpdate write rows through native table calls and return only object keys.
 * createDetachedCopy reads a managed row back into a plain object. newProxyInstance must fill the
 * thread-local object context before construction, so that realm$injectObjectContext can bind the
 * new proxy to a row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import uk.org.ixdetec.hfi.IntegratedSystem.RappManager.RappAssessmentQuestionModel;

/**
 * Extends the plain model so a managed object can stand wherever RappAssessmentQuestionModel is
 * expected. Its overridden accessors go to the stored row instead of to Java fields, so a value
 * written through one proxy is visible to other readers of that row at the same Realm version.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy extends RappAssessmentQuestionModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface {

    /**
     * Caches the column key of each of the 17 properties, resolved by name against the schema of
     * the opened file, so the accessors and helpers never look up columns by name on each call.
     * Instances come from realm.getSchema().getColumnInfo in newProxyInstance, insert and
     * insertOrUpdate, and through the thread-local context in realm$injectObjectContext.
     */
    public static final class RappAssessmentQuestionModelColumnInfo extends ColumnInfo {
        /**
         * Each key field is the value that Row and Table calls take to address one column. The
         * values are read from the file's schema when the constructor runs rather than fixed in
         * source, so code must always go through these fields and never through literal numbers.
         */
        public long rappTypeValueColKey;
        public long rappTypeLabelColKey;
        public long equipmentTypeValueColKey;
        public long equipmentTypeLabelColKey;
        public long activityTypeValueColKey;
        public long activityTypeLabelColKey;
        /**
         * This is the only key that addresses an integer column; every other key here is passed to
         * string or null setters, and passing it to one of those would target the wrong column
         * type.
         */
        public long weightValueColKey;
        public long weightValueLabelColKey;
        public long weightUnitColKey;
        public long weightUnitLabelColKey;
        public long handGripValueColKey;
        public long handGripLabelColKey;
        public long workPatternValueColKey;
        public long workPatternLabelColKey;
        public long conditionValueColKey;
        public long conditionLabelColKey;
        public long otherFactorsColKey;

        /**
         * super(17) sizes the column map for exactly the seventeen addColumnDetails calls below.
         * Adding or removing a property means changing this count, the matching call, both copy
         * paths and createExpectedObjectSchemaInfo together, or the keys will not line up.
         */
        public RappAssessmentQuestionModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The lookup uses the internal class name "RappAssessmentQuestionModel", the same name
            // given to the builder in createExpectedObjectSchemaInfo and in toString's prefix; the
            // two schema names must stay identical for the columns to be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RappAssessmentQuestionModel");
            // addColumnDetails takes the Java field name, then the stored column name, and returns
            // that column's key. The two names are identical for every property here, so the
            // file's column names equal the field names exactly.
            this.rappTypeValueColKey = addColumnDetails("rappTypeValue", "rappTypeValue", objectSchemaInfo);
            this.rappTypeLabelColKey = addColumnDetails("rappTypeLabel", "rappTypeLabel", objectSchemaInfo);
            this.equipmentTypeValueColKey = addColumnDetails("equipmentTypeValue", "equipmentTypeValue", objectSchemaInfo);
            this.equipmentTypeLabelColKey = addColumnDetails("equipmentTypeLabel", "equipmentTypeLabel", objectSchemaInfo);
            this.activityTypeValueColKey = addColumnDetails("activityTypeValue", "activityTypeValue", objectSchemaInfo);
            this.activityTypeLabelColKey = addColumnDetails("activityTypeLabel", "activityTypeLabel", objectSchemaInfo);
            this.weightValueColKey = addColumnDetails("weightValue", "weightValue", objectSchemaInfo);
            this.weightValueLabelColKey = addColumnDetails("weightValueLabel", "weightValueLabel", objectSchemaInfo);
            this.weightUnitColKey = addColumnDetails("weightUnit", "weightUnit", objectSchemaInfo);
            this.weightUnitLabelColKey = addColumnDetails("weightUnitLabel", "weightUnitLabel", objectSchemaInfo);
            this.handGripValueColKey = addColumnDetails("handGripValue", "handGripValue", objectSchemaInfo);
            this.handGripLabelColKey = addColumnDetails("handGripLabel", "handGripLabel", objectSchemaInfo);
            this.workPatternValueColKey = addColumnDetails("workPatternValue", "workPatternValue", objectSchemaInfo);
            this.workPatternLabelColKey = addColumnDetails("workPatternLabel", "workPatternLabel", objectSchemaInfo);
            this.conditionValueColKey = addColumnDetails("conditionValue", "conditionValue", objectSchemaInfo);
            this.conditionLabelColKey = addColumnDetails("conditionLabel", "conditionLabel", objectSchemaInfo);
            this.otherFactorsColKey = addColumnDetails("otherFactors", "otherFactors", objectSchemaInfo);
        }

        /**
         * Used only by copy(boolean): super(src, mutable) copies the base class state and the
         * mutability flag, then copy(src, this) carries all seventeen keys across, so the new
         * object addresses the same columns as the source.
         */
        RappAssessmentQuestionModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new object instead of this, so the caller may receive a mutable copy that can
         * be changed without touching the keys held by the source instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RappAssessmentQuestionModelColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if handed column info for another model. Every key
         * must be listed here; a key left off the list would not be carried into the destination,
         * and proxies built from that copy would address the wrong column for that property.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RappAssessmentQuestionModelColumnInfo src = (RappAssessmentQuestionModelColumnInfo) rawSrc;
            final RappAssessmentQuestionModelColumnInfo dst = (RappAssessmentQuestionModelColumnInfo) rawDst;
            dst.rappTypeValueColKey = src.rappTypeValueColKey;
            dst.rappTypeLabelColKey = src.rappTypeLabelColKey;
            dst.equipmentTypeValueColKey = src.equipmentTypeValueColKey;
            dst.equipmentTypeLabelColKey = src.equipmentTypeLabelColKey;
            dst.activityTypeValueColKey = src.activityTypeValueColKey;
            dst.activityTypeLabelColKey = src.activityTypeLabelColKey;
            dst.weightValueColKey = src.weightValueColKey;
            dst.weightValueLabelColKey = src.weightValueLabelColKey;
            dst.weightUnitColKey = src.weightUnitColKey;
            dst.weightUnitLabelColKey = src.weightUnitLabelColKey;
            dst.handGripValueColKey = src.handGripValueColKey;
            dst.handGripLabelColKey = src.handGripLabelColKey;
            dst.workPatternValueColKey = src.workPatternValueColKey;
            dst.workPatternLabelColKey = src.workPatternLabelColKey;
            dst.conditionValueColKey = src.conditionValueColKey;
            dst.conditionLabelColKey = src.conditionLabelColKey;
            dst.otherFactorsColKey = src.otherFactorsColKey;
        }
    }

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call instead of rebuilding
     * it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context. Every accessor
     * dereferences it, so no getter or setter may run on an instance that has not been injected.
     */
    public RappAssessmentQuestionModelColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and that method tests for null to decide whether binding still has to happen.
     */
    public ProxyState<RappAssessmentQuestionModel> proxyState;

    /**
     * The body assumes proxyState is already non-null. Within the shown code only
     * realm$injectObjectContext assigns it, from context that newProxyInstance places on the
     * thread-local before calling this constructor. Marking construction finished switches every
     * setter from the default-value path to the normal write path.
     */
    public uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and flags most recently set on the current
     * thread's object context. All five values must be set before any accessor runs, because each
     * accessor reads columnInfo and proxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // The null test makes a second call a no-op, so an instance keeps its first binding even
        // if the thread-local context changes later.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so this reads whatever newProxyInstance set on
        // the same thread just before construction; context set on another thread is never seen
        // here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RappAssessmentQuestionModelColumnInfo) context.getColumnInfo();
        // ProxyState is created before the four setters below, since they all store their values
        // on it; the realm and row it holds are what getRealm$realm and getRow$realm return to
        // every accessor.
        this.proxyState = new ProxyState<RappAssessmentQuestionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether setters called before construction finishes
        // write anything at all, and the exclude-field list is kept on the state with it.
        // newProxyInstance supplies false and an empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the column on each call instead of caching, so the result follows the Realm version
     * this instance sees. It returns null when the stored cell is null, which the schema allows
     * for this column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rappTypeValue() {
        // The validity check runs before the row is touched, so a closed Realm or a call from a
        // thread other than the Realm's own fails here rather than in the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rappTypeValueColKey);
    }

    /**
     * Takes one of two paths. While the object is under construction it writes through the table
     * with the default flag set, or does nothing. Afterwards it checks validity and writes through
     * the row, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$rappTypeValue(String value) {
        // During construction, writes are dropped unless the context accepted default values.
        // newProxyInstance passes false, so for proxies it creates any write made here is
        // discarded and the row keeps the value it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null needs its own call because setString takes a value. The column is declared
                // nullable, so null is stored as-is, and the trailing true marks it as a
                // default-value write.
                row.getTable().setNull(columnInfo.rappTypeValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rappTypeValueColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path: after the validity check, Row.setNull and Row.setString change the live row
        // directly. Any other reader of this row at a later version sees the change.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rappTypeValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rappTypeValueColKey, value);
    }

    /**
     * Same row read as realmGet$rappTypeValue, addressed by rappTypeLabelColKey; null comes back
     * when the label cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rappTypeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rappTypeLabelColKey);
    }

    /**
     * Follows the two-path pattern of realmSet$rappTypeValue for rappTypeLabelColKey:
     * construction-time writes depend on the accept-default flag, later writes need a valid Realm
     * and a write transaction.
     */
    @Override
    public void realmSet$rappTypeLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rappTypeLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rappTypeLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rappTypeLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rappTypeLabelColKey, value);
    }

    /**
     * Reads equipmentTypeValueColKey from the current row after the validity check; the cast to
     * String only narrows what getString returns and never converts the value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$equipmentTypeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.equipmentTypeValueColKey);
    }

    /**
     * Writes equipmentTypeValueColKey. A null argument clears the cell on both paths rather than
     * being ignored, because the column is optional in the schema.
     */
    @Override
    public void realmSet$equipmentTypeValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.equipmentTypeValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.equipmentTypeValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.equipmentTypeValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.equipmentTypeValueColKey, value);
    }

    /**
     * Returns the stored equipment type label; a deleted row or closed Realm makes checkIfValid
     * throw before the read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$equipmentTypeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.equipmentTypeLabelColKey);
    }

    /**
     * Writes equipmentTypeLabelColKey with the same construction-time guard. While the
     * accept-default flag is false, every value passed in during construction is ignored,
     * including null.
     */
    @Override
    public void realmSet$equipmentTypeLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.equipmentTypeLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.equipmentTypeLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.equipmentTypeLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.equipmentTypeLabelColKey, value);
    }

    /**
     * Reads activityTypeValueColKey. Like every string getter here it can return null, so callers
     * such as toString must handle that case.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$activityTypeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityTypeValueColKey);
    }

    /**
     * Writes activityTypeValueColKey. The under-construction branch returns before checkIfValid,
     * so the validity check applies only once construction has finished.
     */
    @Override
    public void realmSet$activityTypeValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityTypeValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.activityTypeValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activityTypeValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activityTypeValueColKey, value);
    }

    /**
     * Reads the activity type label column for the bound row at the current version.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$activityTypeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityTypeLabelColKey);
    }

    /**
     * Writes activityTypeLabelColKey. Null and non-null values go to separate calls on both paths
     * because the column is optional.
     */
    @Override
    public void realmSet$activityTypeLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityTypeLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.activityTypeLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activityTypeLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activityTypeLabelColKey, value);
    }

    /**
     * getLong returns the stored 64-bit value and the cast keeps its low 32 bits. A stored
     * 4294967301, which is 2 to the 32nd plus 5, would read back as 5; values written through
     * realmSet$weightValue always fit.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$weightValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.weightValueColKey);
    }

    /**
     * No null branch is needed here because the argument is a primitive int and the schema marks
     * this column required. The int widens to long for setLong without loss, so 42 is stored as
     * 42.
     */
    @Override
    public void realmSet$weightValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The default-value write for the integer column. Like the string setters, it happens
            // only when the context accepts default values.
            row.getTable().setLong(columnInfo.weightValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.weightValueColKey, value);
    }

    /**
     * Reads weightValueLabelColKey, a string column separate from the numeric weightValue, after
     * the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$weightValueLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightValueLabelColKey);
    }

    /**
     * Writes weightValueLabelColKey using the same null-aware two-path logic as the other string
     * setters.
     */
    @Override
    public void realmSet$weightValueLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightValueLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.weightValueLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightValueLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weightValueLabelColKey, value);
    }

    /**
     * Reads the weightUnit string column; it has no link to weightValue in storage, so the two can
     * be set independently.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$weightUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightUnitColKey);
    }

    /**
     * Writes weightUnitColKey. A null argument stores null rather than leaving the old value in
     * place.
     */
    @Override
    public void realmSet$weightUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.weightUnitColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weightUnitColKey, value);
    }

    /**
     * Reads weightUnitLabelColKey from the current row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$weightUnitLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightUnitLabelColKey);
    }

    /**
     * Writes weightUnitLabelColKey. Before construction finishes, the write happens only when
     * default values are accepted.
     */
    @Override
    public void realmSet$weightUnitLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightUnitLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.weightUnitLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightUnitLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.weightUnitLabelColKey, value);
    }

    /**
     * Reads handGripValueColKey; returns null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$handGripValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.handGripValueColKey);
    }

    /**
     * Writes handGripValueColKey through the row once construction has finished, which needs an
     * open write transaction on the owning Realm.
     */
    @Override
    public void realmSet$handGripValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handGripValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.handGripValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handGripValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.handGripValueColKey, value);
    }

    /**
     * Reads the hand grip label column for this row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$handGripLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.handGripLabelColKey);
    }

    /**
     * Writes handGripLabelColKey; the default flag on the table calls separates construction-time
     * writes from later user writes.
     */
    @Override
    public void realmSet$handGripLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handGripLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.handGripLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handGripLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.handGripLabelColKey, value);
    }

    /**
     * Reads workPatternValueColKey after confirming the Realm is still usable on this thread.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$workPatternValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workPatternValueColKey);
    }

    /**
     * Writes workPatternValueColKey with the shared two-path logic; null clears the cell.
     */
    @Override
    public void realmSet$workPatternValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workPatternValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workPatternValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workPatternValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workPatternValueColKey, value);
    }

    /**
     * Reads the work pattern label column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$workPatternLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workPatternLabelColKey);
    }

    /**
     * Writes workPatternLabelColKey. The early return under construction means nothing reaches
     * storage while default values are not accepted.
     */
    @Override
    public void realmSet$workPatternLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workPatternLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.workPatternLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workPatternLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workPatternLabelColKey, value);
    }

    /**
     * Reads conditionValueColKey from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$conditionValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conditionValueColKey);
    }

    /**
     * Writes conditionValueColKey. Null goes to setNull and any other string to setString, on both
     * the construction and normal paths.
     */
    @Override
    public void realmSet$conditionValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conditionValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conditionValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conditionValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conditionValueColKey, value);
    }

    /**
     * Reads the condition label column; null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$conditionLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conditionLabelColKey);
    }

    /**
     * Writes conditionLabelColKey under the same construction-time guard as the other setters.
     */
    @Override
    public void realmSet$conditionLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conditionLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conditionLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conditionLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conditionLabelColKey, value);
    }

    /**
     * Reads otherFactorsColKey, the last of the seventeen columns in declaration order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$otherFactors() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherFactorsColKey);
    }

    /**
     * Writes otherFactorsColKey. Like every string setter it accepts null, matching the optional
     * flag given to this property in createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$otherFactors(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherFactorsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.otherFactorsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherFactorsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otherFactorsColKey, value);
    }

    /**
     * Describes the 17 persisted properties with their types and flags. None is a primary key or
     * indexed, which leaves no key to match rows by. That is why both insertOrUpdate variants
     * create a new row for each object instead of finding an existing one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Besides the internal class name, the builder takes capacities of 17 persisted and 0
        // computed properties, matching the seventeen addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RappAssessmentQuestionModel", false, 17, 0);
        builder.addPersistedProperty("", "rappTypeValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "rappTypeLabel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "equipmentTypeValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "equipmentTypeLabel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "activityTypeValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "activityTypeLabel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // weightValue is the only property marked REQUIRED, matching the primitive int field,
        // which cannot hold null. All the string properties are optional, which is why every
        // string setter has a null branch.
        builder.addPersistedProperty("", "weightValue", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "weightValueLabel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "weightUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "weightUnitLabel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "handGripValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "handGripLabel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "workPatternValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "workPatternLabel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "conditionValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "conditionLabel", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "otherFactors", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Produces the schema object stored once in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Always returns the instance created at class initialisation, so repeated calls are cheap and
     * return the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info and resolves all seventeen keys against the given schema;
     * nothing is cached here.
     */
    public static RappAssessmentQuestionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RappAssessmentQuestionModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed proxy for an existing row. The order of steps matters: the thread-local
     * context is filled first so the constructor's injection can bind to realm and row, and it is
     * cleared afterwards.
     */
    public static uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument turns off default values for this proxy, so setters run during its
        // construction cannot overwrite data already stored in the row; the exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RappAssessmentQuestionModel.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy obj = new io.realm.uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy();
        // Clearing right after construction keeps the row and realm from staying in the
        // thread-local, where the next proxy built on this thread could otherwise pick them up.
        objectContext.clear();
        return obj;
    }

    /**
     * Chooses between reusing and copying. A live managed object from another thread throws. A
     * live managed object already in this Realm's file is returned unchanged. An object already in
     * the cache returns its earlier proxy. Anything else is copied into a new row by copy.
     */
    public static RappAssessmentQuestionModel copyOrUpdate(Realm realm, RappAssessmentQuestionModelColumnInfo columnInfo, RappAssessmentQuestionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, managed proxies enter this block; unmanaged objects and frozen objects skip
        // it. A frozen object from this same file therefore falls through to copy and gets a new
        // row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread identity is compared before the path, so an object from another thread is
            // rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object is already stored here, so it is returned
            // as-is and no row is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. Reusing its entry keeps one source object from
        // producing two rows when a caller passes the same map through several copy calls.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RappAssessmentQuestionModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every property through the proxy interface, so the source may be a plain object or a
     * managed proxy from another file. It gathers all seventeen values in an OsObjectBuilder,
     * creates exactly one row, and wraps that row with newProxyInstance.
     */
    public static RappAssessmentQuestionModel copy(Realm realm, RappAssessmentQuestionModelColumnInfo columnInfo, RappAssessmentQuestionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RappAssessmentQuestionModel) cachedRealmObject;
        }

        // The import flags go to the builder with the target table; the builder writes no row
        // until createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(RappAssessmentQuestionModel.class), flags);

        builder.addString(columnInfo.rappTypeValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$rappTypeValue());
        builder.addString(columnInfo.rappTypeLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$rappTypeLabel());
        builder.addString(columnInfo.equipmentTypeValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$equipmentTypeValue());
        builder.addString(columnInfo.equipmentTypeLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$equipmentTypeLabel());
        builder.addString(columnInfo.activityTypeValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$activityTypeValue());
        builder.addString(columnInfo.activityTypeLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$activityTypeLabel());
        // The integer goes through addInteger while every other property uses addString; a null
        // string is handed to the builder unchanged, and the column accepts it as optional.
        builder.addInteger(columnInfo.weightValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$weightValue());
        builder.addString(columnInfo.weightValueLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$weightValueLabel());
        builder.addString(columnInfo.weightUnitColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$weightUnit());
        builder.addString(columnInfo.weightUnitLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$weightUnitLabel());
        builder.addString(columnInfo.handGripValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$handGripValue());
        builder.addString(columnInfo.handGripLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$handGripLabel());
        builder.addString(columnInfo.workPatternValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$workPatternValue());
        builder.addString(columnInfo.workPatternLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$workPatternLabel());
        builder.addString(columnInfo.conditionValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$conditionValue());
        builder.addString(columnInfo.conditionLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$conditionLabel());
        builder.addString(columnInfo.otherFactorsColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$otherFactors());

        // Create the underlying object and cache it.
        uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object and returns its row's object key without building a proxy. Objects already
     * managed by this file are not written; their existing key is returned. Every other call
     * creates a new row.
     */
    public static long insert(Realm realm, RappAssessmentQuestionModel object, Map<RealmModel,Long> cache) {
        // The same-file test mirrors copyOrUpdate, but there is no thread check here; frozen or
        // unmanaged objects always get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RappAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        RappAssessmentQuestionModelColumnInfo columnInfo = (RappAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RappAssessmentQuestionModel.class);
        // A fresh row is created for each call; the table has no primary key, so there is nothing
        // to look up first. Null strings are skipped below, leaving those cells as the new row
        // holds them.
        long objKey = OsObject.createRow(table);
        // The key is recorded as soon as the row exists, before any field is written, so callers
        // sharing the map can resolve this object to its row.
        cache.put(object, objKey);
        String realmGet$rappTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$rappTypeValue();
        if (realmGet$rappTypeValue != null) {
            // The trailing false marks this as an ordinary write, not a default value; the pointer
            // and column key were fetched once above to avoid repeated lookups.
            Table.nativeSetString(tableNativePtr, columnInfo.rappTypeValueColKey, objKey, realmGet$rappTypeValue, false);
        }
        String realmGet$rappTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$rappTypeLabel();
        if (realmGet$rappTypeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rappTypeLabelColKey, objKey, realmGet$rappTypeLabel, false);
        }
        String realmGet$equipmentTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$equipmentTypeValue();
        if (realmGet$equipmentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentTypeValueColKey, objKey, realmGet$equipmentTypeValue, false);
        }
        String realmGet$equipmentTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$equipmentTypeLabel();
        if (realmGet$equipmentTypeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentTypeLabelColKey, objKey, realmGet$equipmentTypeLabel, false);
        }
        String realmGet$activityTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$activityTypeValue();
        if (realmGet$activityTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeValueColKey, objKey, realmGet$activityTypeValue, false);
        }
        String realmGet$activityTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$activityTypeLabel();
        if (realmGet$activityTypeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeLabelColKey, objKey, realmGet$activityTypeLabel, false);
        }
        // Written unconditionally: an int has no null state, so 0 is stored as 0 rather than
        // skipped as the null strings are.
        Table.nativeSetLong(tableNativePtr, columnInfo.weightValueColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValue(), false);
        String realmGet$weightValueLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValueLabel();
        if (realmGet$weightValueLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, realmGet$weightValueLabel, false);
        }
        String realmGet$weightUnit = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnit();
        if (realmGet$weightUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitColKey, objKey, realmGet$weightUnit, false);
        }
        String realmGet$weightUnitLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnitLabel();
        if (realmGet$weightUnitLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, realmGet$weightUnitLabel, false);
        }
        String realmGet$handGripValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$handGripValue();
        if (realmGet$handGripValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handGripValueColKey, objKey, realmGet$handGripValue, false);
        }
        String realmGet$handGripLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$handGripLabel();
        if (realmGet$handGripLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handGripLabelColKey, objKey, realmGet$handGripLabel, false);
        }
        String realmGet$workPatternValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$workPatternValue();
        if (realmGet$workPatternValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPatternValueColKey, objKey, realmGet$workPatternValue, false);
        }
        String realmGet$workPatternLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$workPatternLabel();
        if (realmGet$workPatternLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPatternLabelColKey, objKey, realmGet$workPatternLabel, false);
        }
        String realmGet$conditionValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$conditionValue();
        if (realmGet$conditionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionValueColKey, objKey, realmGet$conditionValue, false);
        }
        String realmGet$conditionLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$conditionLabel();
        if (realmGet$conditionLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionLabelColKey, objKey, realmGet$conditionLabel, false);
        }
        String realmGet$otherFactors = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$otherFactors();
        if (realmGet$otherFactors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherFactorsColKey, objKey, realmGet$otherFactors, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator, then each object is handled as in the single-object method. Every element
     * must be a RappAssessmentQuestionModel, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RappAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        RappAssessmentQuestionModelColumnInfo columnInfo = (RappAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RappAssessmentQuestionModel.class);
        RappAssessmentQuestionModel object = null;
        while (objects.hasNext()) {
            object = (RappAssessmentQuestionModel) objects.next();
            // An object already in the cache, including one that appears twice in the same
            // iterator, is skipped, so it gets only one row.
            if(!cache.containsKey(object)) {
                // Objects already managed by this file have their existing key recorded and are
                // not rewritten; continue moves on to the next element.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // New row for an object not seen before; its key is cached before the fields are
                // filled, as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$rappTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$rappTypeValue();
                if (realmGet$rappTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rappTypeValueColKey, objKey, realmGet$rappTypeValue, false);
                }
                String realmGet$rappTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$rappTypeLabel();
                if (realmGet$rappTypeLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rappTypeLabelColKey, objKey, realmGet$rappTypeLabel, false);
                }
                String realmGet$equipmentTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$equipmentTypeValue();
                if (realmGet$equipmentTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.equipmentTypeValueColKey, objKey, realmGet$equipmentTypeValue, false);
                }
                String realmGet$equipmentTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$equipmentTypeLabel();
                if (realmGet$equipmentTypeLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.equipmentTypeLabelColKey, objKey, realmGet$equipmentTypeLabel, false);
                }
                String realmGet$activityTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$activityTypeValue();
                if (realmGet$activityTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityTypeValueColKey, objKey, realmGet$activityTypeValue, false);
                }
                String realmGet$activityTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$activityTypeLabel();
                if (realmGet$activityTypeLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityTypeLabelColKey, objKey, realmGet$activityTypeLabel, false);
                }
                // The integer column is always written for each new row, since it has no null
                // state to skip.
                Table.nativeSetLong(tableNativePtr, columnInfo.weightValueColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValue(), false);
                String realmGet$weightValueLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValueLabel();
                if (realmGet$weightValueLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, realmGet$weightValueLabel, false);
                }
                String realmGet$weightUnit = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnit();
                if (realmGet$weightUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightUnitColKey, objKey, realmGet$weightUnit, false);
                }
                String realmGet$weightUnitLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnitLabel();
                if (realmGet$weightUnitLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, realmGet$weightUnitLabel, false);
                }
                String realmGet$handGripValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$handGripValue();
                if (realmGet$handGripValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handGripValueColKey, objKey, realmGet$handGripValue, false);
                }
                String realmGet$handGripLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$handGripLabel();
                if (realmGet$handGripLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handGripLabelColKey, objKey, realmGet$handGripLabel, false);
                }
                String realmGet$workPatternValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$workPatternValue();
                if (realmGet$workPatternValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workPatternValueColKey, objKey, realmGet$workPatternValue, false);
                }
                String realmGet$workPatternLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$workPatternLabel();
                if (realmGet$workPatternLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workPatternLabelColKey, objKey, realmGet$workPatternLabel, false);
                }
                String realmGet$conditionValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$conditionValue();
                if (realmGet$conditionValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conditionValueColKey, objKey, realmGet$conditionValue, false);
                }
                String realmGet$conditionLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$conditionLabel();
                if (realmGet$conditionLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conditionLabelColKey, objKey, realmGet$conditionLabel, false);
                }
                String realmGet$otherFactors = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$otherFactors();
                if (realmGet$otherFactors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherFactorsColKey, objKey, realmGet$otherFactors, false);
                }
            }
        }
    }

    /**
     * Like insert, except that each null string is written as an explicit null instead of being
     * skipped. With no primary key in the schema there is no existing row to update, so it also
     * creates a new row on every call that gets past the same-file check.
     */
    public static long insertOrUpdate(Realm realm, RappAssessmentQuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RappAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        RappAssessmentQuestionModelColumnInfo columnInfo = (RappAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RappAssessmentQuestionModel.class);
        // A new row for every object that is not already managed by this file, exactly as in
        // insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$rappTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$rappTypeValue();
        if (realmGet$rappTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rappTypeValueColKey, objKey, realmGet$rappTypeValue, false);
        } else {
            // nativeSetNull writes the null explicitly. On a fresh row this gives the same cell
            // contents as skipping, but it keeps every column written on every call.
            Table.nativeSetNull(tableNativePtr, columnInfo.rappTypeValueColKey, objKey, false);
        }
        String realmGet$rappTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$rappTypeLabel();
        if (realmGet$rappTypeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rappTypeLabelColKey, objKey, realmGet$rappTypeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rappTypeLabelColKey, objKey, false);
        }
        String realmGet$equipmentTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$equipmentTypeValue();
        if (realmGet$equipmentTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentTypeValueColKey, objKey, realmGet$equipmentTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.equipmentTypeValueColKey, objKey, false);
        }
        String realmGet$equipmentTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$equipmentTypeLabel();
        if (realmGet$equipmentTypeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentTypeLabelColKey, objKey, realmGet$equipmentTypeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.equipmentTypeLabelColKey, objKey, false);
        }
        String realmGet$activityTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$activityTypeValue();
        if (realmGet$activityTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeValueColKey, objKey, realmGet$activityTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeValueColKey, objKey, false);
        }
        String realmGet$activityTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$activityTypeLabel();
        if (realmGet$activityTypeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeLabelColKey, objKey, realmGet$activityTypeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeLabelColKey, objKey, false);
        }
        // weightValue is written with nativeSetLong on every call, with no null branch, since the
        // Java field is a primitive.
        Table.nativeSetLong(tableNativePtr, columnInfo.weightValueColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValue(), false);
        String realmGet$weightValueLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValueLabel();
        if (realmGet$weightValueLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, realmGet$weightValueLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, false);
        }
        String realmGet$weightUnit = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnit();
        if (realmGet$weightUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitColKey, objKey, realmGet$weightUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitColKey, objKey, false);
        }
        String realmGet$weightUnitLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnitLabel();
        if (realmGet$weightUnitLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, realmGet$weightUnitLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, false);
        }
        String realmGet$handGripValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$handGripValue();
        if (realmGet$handGripValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handGripValueColKey, objKey, realmGet$handGripValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handGripValueColKey, objKey, false);
        }
        String realmGet$handGripLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$handGripLabel();
        if (realmGet$handGripLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handGripLabelColKey, objKey, realmGet$handGripLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handGripLabelColKey, objKey, false);
        }
        String realmGet$workPatternValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$workPatternValue();
        if (realmGet$workPatternValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPatternValueColKey, objKey, realmGet$workPatternValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workPatternValueColKey, objKey, false);
        }
        String realmGet$workPatternLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$workPatternLabel();
        if (realmGet$workPatternLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workPatternLabelColKey, objKey, realmGet$workPatternLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workPatternLabelColKey, objKey, false);
        }
        String realmGet$conditionValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$conditionValue();
        if (realmGet$conditionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionValueColKey, objKey, realmGet$conditionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conditionValueColKey, objKey, false);
        }
        String realmGet$conditionLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$conditionLabel();
        if (realmGet$conditionLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionLabelColKey, objKey, realmGet$conditionLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conditionLabelColKey, objKey, false);
        }
        String realmGet$otherFactors = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$otherFactors();
        if (realmGet$otherFactors != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherFactorsColKey, objKey, realmGet$otherFactors, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherFactorsColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Lookups are done once for the whole batch, objects already in
     * the cache are skipped, objects from this file have their keys recorded, and every remaining
     * object gets a new row with all seventeen columns written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RappAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        RappAssessmentQuestionModelColumnInfo columnInfo = (RappAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RappAssessmentQuestionModel.class);
        RappAssessmentQuestionModel object = null;
        while (objects.hasNext()) {
            object = (RappAssessmentQuestionModel) objects.next();
            // Checking the cache first means a repeated element produces no second row, even
            // though each new element always gets one.
            if(!cache.containsKey(object)) {
                // Same-file managed objects are recorded but not rewritten, so edits to their rows
                // are left as they are.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Row creation and caching follow the same order as in the single-object
                // insertOrUpdate.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$rappTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$rappTypeValue();
                if (realmGet$rappTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rappTypeValueColKey, objKey, realmGet$rappTypeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rappTypeValueColKey, objKey, false);
                }
                String realmGet$rappTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$rappTypeLabel();
                if (realmGet$rappTypeLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rappTypeLabelColKey, objKey, realmGet$rappTypeLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rappTypeLabelColKey, objKey, false);
                }
                String realmGet$equipmentTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$equipmentTypeValue();
                if (realmGet$equipmentTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.equipmentTypeValueColKey, objKey, realmGet$equipmentTypeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.equipmentTypeValueColKey, objKey, false);
                }
                String realmGet$equipmentTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$equipmentTypeLabel();
                if (realmGet$equipmentTypeLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.equipmentTypeLabelColKey, objKey, realmGet$equipmentTypeLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.equipmentTypeLabelColKey, objKey, false);
                }
                String realmGet$activityTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$activityTypeValue();
                if (realmGet$activityTypeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityTypeValueColKey, objKey, realmGet$activityTypeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeValueColKey, objKey, false);
                }
                String realmGet$activityTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$activityTypeLabel();
                if (realmGet$activityTypeLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityTypeLabelColKey, objKey, realmGet$activityTypeLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeLabelColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.weightValueColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValue(), false);
                String realmGet$weightValueLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValueLabel();
                if (realmGet$weightValueLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, realmGet$weightValueLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, false);
                }
                String realmGet$weightUnit = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnit();
                if (realmGet$weightUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightUnitColKey, objKey, realmGet$weightUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitColKey, objKey, false);
                }
                String realmGet$weightUnitLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnitLabel();
                if (realmGet$weightUnitLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, realmGet$weightUnitLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, false);
                }
                String realmGet$handGripValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$handGripValue();
                if (realmGet$handGripValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handGripValueColKey, objKey, realmGet$handGripValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handGripValueColKey, objKey, false);
                }
                String realmGet$handGripLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$handGripLabel();
                if (realmGet$handGripLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handGripLabelColKey, objKey, realmGet$handGripLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handGripLabelColKey, objKey, false);
                }
                String realmGet$workPatternValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$workPatternValue();
                if (realmGet$workPatternValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workPatternValueColKey, objKey, realmGet$workPatternValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workPatternValueColKey, objKey, false);
                }
                String realmGet$workPatternLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$workPatternLabel();
                if (realmGet$workPatternLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.workPatternLabelColKey, objKey, realmGet$workPatternLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.workPatternLabelColKey, objKey, false);
                }
                String realmGet$conditionValue = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$conditionValue();
                if (realmGet$conditionValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conditionValueColKey, objKey, realmGet$conditionValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conditionValueColKey, objKey, false);
                }
                String realmGet$conditionLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$conditionLabel();
                if (realmGet$conditionLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conditionLabelColKey, objKey, realmGet$conditionLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conditionLabelColKey, objKey, false);
                }
                String realmGet$otherFactors = ((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) object).realmGet$otherFactors();
                if (realmGet$otherFactors != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otherFactorsColKey, objKey, realmGet$otherFactors, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.otherFactorsColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed row, tracking depth through the cache shared by
     * the caller. Past maxDepth, or for null input, it returns null. Every property is copied,
     * since this model has only scalar columns.
     */
    public static RappAssessmentQuestionModel createDetachedCopy(RappAssessmentQuestionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at currentDepth 0 copies the object, while a call at
        // currentDepth 1 returns null; a null source returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry pairs the plain copy with the smallest depth at which its source has
        // been reached so far.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RappAssessmentQuestionModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reuse case: if the object was first cached at minDepth 2 and is reached again at
                // depth 3, the existing copy is returned. At depth 1 this check fails, and the
                // fields are refilled below.
                return (RappAssessmentQuestionModel) cachedObject.object;
            }
            // The same plain object is reused and refilled, so any reference already handed out
            // sees the new values; minDepth drops to the current depth.
            unmanagedObject = (RappAssessmentQuestionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new plain object is registered before its fields are copied, so a later lookup
            // with the same cache finds this instance.
            unmanagedObject = new RappAssessmentQuestionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The cast requires realmObject to be a managed proxy; a plain model object passed in
        // reaches a ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each line reads one column from the managed row and stores it in the plain object's
        // field. Reading needs a valid Realm on the current thread, so the source must not be
        // closed or deleted.
        unmanagedObject.realmSet$rappTypeValue(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$rappTypeValue());
        unmanagedObject.realmSet$rappTypeLabel(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$rappTypeLabel());
        unmanagedObject.realmSet$equipmentTypeValue(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$equipmentTypeValue());
        unmanagedObject.realmSet$equipmentTypeLabel(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$equipmentTypeLabel());
        unmanagedObject.realmSet$activityTypeValue(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$activityTypeValue());
        unmanagedObject.realmSet$activityTypeLabel(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$activityTypeLabel());
        // The integer value is copied as returned by the managed getter, after its cast to int.
        unmanagedObject.realmSet$weightValue(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$weightValue());
        unmanagedObject.realmSet$weightValueLabel(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$weightValueLabel());
        unmanagedObject.realmSet$weightUnit(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$weightUnit());
        unmanagedObject.realmSet$weightUnitLabel(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$weightUnitLabel());
        unmanagedObject.realmSet$handGripValue(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$handGripValue());
        unmanagedObject.realmSet$handGripLabel(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$handGripLabel());
        unmanagedObject.realmSet$workPatternValue(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$workPatternValue());
        unmanagedObject.realmSet$workPatternLabel(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$workPatternLabel());
        unmanagedObject.realmSet$conditionValue(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$conditionValue());
        unmanagedObject.realmSet$conditionLabel(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$conditionLabel());
        unmanagedObject.realmSet$otherFactors(((uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxyInterface) realmObject).realmGet$otherFactors());
        return unmanagedObject;
    }

    /**
     * Prints every column in declaration order. For example, with only weightValue set to 3 it
     * gives "RappAssessmentQuestionModel =
     * proxy[{rappTypeValue:null},...,{weightValue:3},...,{otherFactors:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm yields the fixed text "Invalid object" instead of letting
        // the getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RappAssessmentQuestionModel = proxy[");
        stringBuilder.append("{rappTypeValue:");
        // A non-null string is read twice, once for the test and once to append; null is printed
        // as the literal word null, so a stored string "null" cannot be told apart from a missing
        // value.
        stringBuilder.append(realmGet$rappTypeValue() != null ? realmGet$rappTypeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rappTypeLabel:");
        stringBuilder.append(realmGet$rappTypeLabel() != null ? realmGet$rappTypeLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipmentTypeValue:");
        stringBuilder.append(realmGet$equipmentTypeValue() != null ? realmGet$equipmentTypeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipmentTypeLabel:");
        stringBuilder.append(realmGet$equipmentTypeLabel() != null ? realmGet$equipmentTypeLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityTypeValue:");
        stringBuilder.append(realmGet$activityTypeValue() != null ? realmGet$activityTypeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityTypeLabel:");
        stringBuilder.append(realmGet$activityTypeLabel() != null ? realmGet$activityTypeLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightValue:");
        // The int is appended directly because it can never be null.
        stringBuilder.append(realmGet$weightValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightValueLabel:");
        stringBuilder.append(realmGet$weightValueLabel() != null ? realmGet$weightValueLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightUnit:");
        stringBuilder.append(realmGet$weightUnit() != null ? realmGet$weightUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightUnitLabel:");
        stringBuilder.append(realmGet$weightUnitLabel() != null ? realmGet$weightUnitLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handGripValue:");
        stringBuilder.append(realmGet$handGripValue() != null ? realmGet$handGripValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handGripLabel:");
        stringBuilder.append(realmGet$handGripLabel() != null ? realmGet$handGripLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workPatternValue:");
        stringBuilder.append(realmGet$workPatternValue() != null ? realmGet$workPatternValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workPatternLabel:");
        stringBuilder.append(realmGet$workPatternLabel() != null ? realmGet$workPatternLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditionValue:");
        stringBuilder.append(realmGet$conditionValue() != null ? realmGet$conditionValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditionLabel:");
        stringBuilder.append(realmGet$conditionLabel() != null ? realmGet$conditionLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherFactors:");
        stringBuilder.append(realmGet$otherFactors() != null ? realmGet$otherFactors() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text; each property sits in its
        // own braces, separated by commas.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Used by the static helpers and RealmObject checks to reach the realm and row behind a proxy;
     * it returns null on an instance that has not been injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row's object key. These are the identity
     * fields equals compares, so equal proxies always have equal hashes. The version and frozen
     * state are left out, so proxies of one row at different versions share a hash but are not
     * equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing: each part multiplies the running result by 31 before it is added,
        // so the order of path, table and key affects the outcome.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. Key 5
        // contributes 5; key 4294967298, which is 2 to the 32nd plus 2, contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same file, frozen state, Realm version,
     * table and object key. Field values are never compared, so two different rows with identical
     * contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain RappAssessmentQuestionModel is never equal to a
        // proxy, even if it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy aRappAssessmentQuestionModel = (uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy)o;

        BaseRealm otherRealm = aRappAssessmentQuestionModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String thisRealmPath = thisRealm.getPath();
        String otherRealmPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as the same, while a null path and a
        // non-null one do not.
        if (thisRealmPath != null ? !thisRealmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal, even when they sit at the
        // same version.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies at different Realm versions are unequal, so a reference taken before a commit
        // differs from one taken after it.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRappAssessmentQuestionModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the object key within the matched table; equal keys at the same path,
        // table, version and frozen state mean the same stored row.
        return proxyState.getRow$realm().getObjectKey() == aRappAssessmentQuestionModel.proxyState.getRow$realm().getObjectKey();
    }
}
