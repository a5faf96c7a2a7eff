/*
 * Maps the MacAssessmentQuestionModel onto one row of a Realm table, with sixteen properties read
 * and written through column keys kept in the nested ColumnInfo class, which resolves them by name
 * from the schema. A proxy gets its realm, row, column info and default-value flag from the shared
 * object context. newProxyInstance fills that context before running the constructor and clears it
 * afterwards, and from then on each accessor checks the realm and goes straight to the row. Static
 * helpers move objects in, either through an object builder (copyOrUpdate, copy) or through direct
 * native table writes with a caller-supplied cache (insert, insertOrUpdate), and move them out
 * into plain instances (createDetachedCopy). expectedObjectSchemaInfo describes the table as
 * fifteen nullable strings and one required integer, and equals and hashCode identify a proxy by
 * realm path, table name and object key rather than by its values.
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

import uk.org.ixdetec.hfi.IntegratedSystem.MacManager.MacAssessmentQuestionModel;

/**
 * Extends the model so a proxy can be used wherever a MacAssessmentQuestionModel is expected,
 * while every realmGet$ and realmSet$ override redirects the property to the managed row instead
 * of a Java field. Implementing RealmObjectProxy exposes proxyState, and the static helpers below
 * use it to tell managed objects from plain ones and to find the realm and row behind them.
 */
public class uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy
        extends MacAssessmentQuestionModel
        implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface {

    /**
     * Built once when the class is loaded. getExpectedObjectSchemaInfo hands out this same
     * instance every time, so the property list in createExpectedObjectSchemaInfo is the single
     * description of the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, set by realm$injectObjectContext from the object context
     * and read by every accessor. It stays null until injection, so an accessor that ran before it
     * would fail with a NullPointerException.
     */
    public MacAssessmentQuestionModelColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It is null
     * until realm$injectObjectContext runs, and that null is exactly what the method's
     * early-return test checks.
     */
    public ProxyState proxyState;

    /**
     * Caches the key of each of the sixteen columns so accessors never look a column up by name on
     * a read or write. An instance reaches each proxy through the object context, and the insert
     * helpers fetch one from the realm's schema.
     */
    @SuppressWarnings("unused")
    public static final class MacAssessmentQuestionModelColumnInfo extends ColumnInfo {
        /**
         * Each long below is the column key returned by addColumnDetails for the property of the
         * same name. The accessors, the builder in copy and the native writes in insert and
         * insertOrUpdate all index the row by these values.
         */
        public long operationTypeValueColKey;
        public long operationTypeLabelColKey;
        /**
         * The only key whose column holds an integer; according to createExpectedObjectSchemaInfo
         * the other fifteen keys all point at string columns.
         */
        public long weightValueColKey;
        public long weightValueLabelColKey;
        public long weightUnitColKey;
        public long weightUnitLabelColKey;
        public long frequencyValueColKey;
        public long frequencyLabelColKey;
        public long teamSizeValueColKey;
        public long teamSizeLabelColKey;
        public long teamCoordinationValueColKey;
        public long teamCoordinationLabelColKey;
        public long gripQualityValueColKey;
        public long gripQualityLabelColKey;
        public long environmentValueColKey;
        /**
         * Last of the sixteen keys; copy below and the constructor both list the fields in this
         * same order.
         */
        public long environmentLabelColKey;

        /**
         * super receives 16, the number of columns registered below. Adding or removing a property
         * therefore means changing that count, this list, the copy method and the schema builder
         * together.
         */
        public MacAssessmentQuestionModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // Looked up under the same class name that createExpectedObjectSchemaInfo gives its
            // builder, so the keys below belong to that object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MacAssessmentQuestionModel");
            // Each call passes the same string as both the Java field name and the stored column
            // name, so for this model the two names never differ.
            this.operationTypeValueColKey = addColumnDetails("operationTypeValue", "operationTypeValue", objectSchemaInfo);
            this.operationTypeLabelColKey = addColumnDetails("operationTypeLabel", "operationTypeLabel", objectSchemaInfo);
            // weightValue's key is resolved the same way as the string columns; the column type
            // plays no part in the lookup.
            this.weightValueColKey = addColumnDetails("weightValue", "weightValue", objectSchemaInfo);
            this.weightValueLabelColKey = addColumnDetails("weightValueLabel", "weightValueLabel", objectSchemaInfo);
            this.weightUnitColKey = addColumnDetails("weightUnit", "weightUnit", objectSchemaInfo);
            this.weightUnitLabelColKey = addColumnDetails("weightUnitLabel", "weightUnitLabel", objectSchemaInfo);
            this.frequencyValueColKey = addColumnDetails("frequencyValue", "frequencyValue", objectSchemaInfo);
            this.frequencyLabelColKey = addColumnDetails("frequencyLabel", "frequencyLabel", objectSchemaInfo);
            this.teamSizeValueColKey = addColumnDetails("teamSizeValue", "teamSizeValue", objectSchemaInfo);
            this.teamSizeLabelColKey = addColumnDetails("teamSizeLabel", "teamSizeLabel", objectSchemaInfo);
            this.teamCoordinationValueColKey = addColumnDetails("teamCoordinationValue", "teamCoordinationValue", objectSchemaInfo);
            this.teamCoordinationLabelColKey = addColumnDetails("teamCoordinationLabel", "teamCoordinationLabel", objectSchemaInfo);
            this.gripQualityValueColKey = addColumnDetails("gripQualityValue", "gripQualityValue", objectSchemaInfo);
            this.gripQualityLabelColKey = addColumnDetails("gripQualityLabel", "gripQualityLabel", objectSchemaInfo);
            this.environmentValueColKey = addColumnDetails("environmentValue", "environmentValue", objectSchemaInfo);
            this.environmentLabelColKey = addColumnDetails("environmentLabel", "environmentLabel", objectSchemaInfo);
        }

        /**
         * Leaves dst holding the same sixteen keys as src by assigning them one by one. Both
         * arguments are cast to this class first, so a ColumnInfo of another model throws
         * ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final MacAssessmentQuestionModelColumnInfo srcInfo = (MacAssessmentQuestionModelColumnInfo) src;
            final MacAssessmentQuestionModelColumnInfo dstInfo = (MacAssessmentQuestionModelColumnInfo) dst;
            // Plain long assignments, so once copy returns, dst no longer depends on src.
            dstInfo.operationTypeValueColKey = srcInfo.operationTypeValueColKey;
            dstInfo.operationTypeLabelColKey = srcInfo.operationTypeLabelColKey;
            dstInfo.weightValueColKey = srcInfo.weightValueColKey;
            dstInfo.weightValueLabelColKey = srcInfo.weightValueLabelColKey;
            dstInfo.weightUnitColKey = srcInfo.weightUnitColKey;
            dstInfo.weightUnitLabelColKey = srcInfo.weightUnitLabelColKey;
            dstInfo.frequencyValueColKey = srcInfo.frequencyValueColKey;
            dstInfo.frequencyLabelColKey = srcInfo.frequencyLabelColKey;
            dstInfo.teamSizeValueColKey = srcInfo.teamSizeValueColKey;
            dstInfo.teamSizeLabelColKey = srcInfo.teamSizeLabelColKey;
            dstInfo.teamCoordinationValueColKey = srcInfo.teamCoordinationValueColKey;
            dstInfo.teamCoordinationLabelColKey = srcInfo.teamCoordinationLabelColKey;
            dstInfo.gripQualityValueColKey = srcInfo.gripQualityValueColKey;
            dstInfo.gripQualityLabelColKey = srcInfo.gripQualityLabelColKey;
            dstInfo.environmentValueColKey = srcInfo.environmentValueColKey;
            dstInfo.environmentLabelColKey = srcInfo.environmentLabelColKey;
        }
    }

    /**
     * No fields are set here. The next line dereferences proxyState, so realm$injectObjectContext
     * must already have filled it when this body runs; newProxyInstance sets up the object context
     * before calling this constructor so that injection has data to read.
     */
    public uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy() {
        // Ends the construction phase, after which the realmSet$ methods stop taking their
        // under-construction branch and write through the row after a validity check. Because
        // proxyState has no field initializer, a value assigned to it during the superclass
        // constructor is still present here.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the shared
     * object context into this proxy. The early return when proxyState is already set makes a
     * second call harmless, and it keeps a proxy from being rebound to whatever row the context
     * holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already be filled when this runs, as newProxyInstance ensures. The cast
        // assumes its column info was fetched for MacAssessmentQuestionModel.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MacAssessmentQuestionModelColumnInfo) context.getColumnInfo();
        // The state object is created before any of its setters are used, and from this point the
        // non-null proxyState counts as "already injected" for the check above.
        this.proxyState = new ProxyState<MacAssessmentQuestionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false, so any realmSet$ call made while the proxy is still under
        // construction becomes a no-op and cannot overwrite the existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so reading from an unusable realm fails there instead
     * of touching the row. All fifteen string columns are nullable, so a null stored value comes
     * back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$operationTypeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operationTypeValueColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is written only if the
     * context accepted defaults, and then through the Table with a final true that marks it as a
     * default value; otherwise the call is dropped. After construction the realm is checked and
     * the row written directly. A null value sets the column to null rather than storing an empty
     * string.
     */
    @Override
    public void realmSet$operationTypeValue(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Dropping the value here is what keeps values set during construction from
                // replacing data already in a wrapped row.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the row's table and object key, and
                // the trailing true flags it as a default-value write.
                row.getTable().setNull(columnInfo.operationTypeValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operationTypeValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction a write needs a valid realm, and checkIfValid runs before the row
        // is touched, so a failed check leaves the column unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operationTypeValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operationTypeValueColKey, value);
        }
    }

    /**
     * Same read path as operationTypeValue, on the operationTypeLabel column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$operationTypeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operationTypeLabelColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$operationTypeValue: during construction the
     * value is dropped unless defaults are accepted and is otherwise written as a default, while
     * after construction it is written directly, with null clearing the column.
     */
    @Override
    public void realmSet$operationTypeLabel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operationTypeLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operationTypeLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operationTypeLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operationTypeLabelColKey, value);
        }
    }

    /**
     * The row returns the integer as a long and the cast keeps only the low 32 bits, so a stored
     * 4294967297 would read back as 1. Values written through realmSet$weightValue come from an
     * int and always fit.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$weightValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.weightValueColKey);
    }

    /**
     * There is no null branch, because the parameter is a primitive int and
     * createExpectedObjectSchemaInfo declares this column required. The int widens to a long for
     * setLong, so -1 is stored as -1.
     */
    @Override
    public void realmSet$weightValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Even this integer write is flagged as a default with true during construction, just
            // like the string setters.
            row.getTable().setLong(columnInfo.weightValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The direct row write happens only after the validity check, the same as for the string
        // columns.
        proxyState.getRow$realm().setLong(columnInfo.weightValueColKey, value);
    }

    /**
     * Reads the weightValueLabel string column; a null comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$weightValueLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightValueLabelColKey);
    }

    /**
     * The string companion of weightValue. Null is allowed and stored as null on both the
     * construction path and the direct path.
     */
    @Override
    public void realmSet$weightValueLabel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightValueLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.weightValueLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightValueLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weightValueLabelColKey, value);
        }
    }

    /**
     * Reads the weightUnit column after the usual realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$weightUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightUnitColKey);
    }

    /**
     * Writes weightUnit with the shared rule: dropped during construction when defaults are
     * refused, flagged as a default when they are accepted, and written directly afterwards.
     */
    @Override
    public void realmSet$weightUnit(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightUnitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.weightUnitColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightUnitColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weightUnitColKey, value);
        }
    }

    /**
     * Reads weightUnitLabel, returning null if nothing was stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$weightUnitLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightUnitLabelColKey);
    }

    /**
     * Same two-phase write as the other string setters. A null argument always leads to setNull
     * and never to setString.
     */
    @Override
    public void realmSet$weightUnitLabel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightUnitLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.weightUnitLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightUnitLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weightUnitLabelColKey, value);
        }
    }

    /**
     * frequencyValue is a string column, so the getter returns the stored text unchanged and does
     * no numeric conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$frequencyValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frequencyValueColKey);
    }

    /**
     * Stores frequencyValue as text. Any string, including an empty one, is written as given; only
     * null takes the setNull branch.
     */
    @Override
    public void realmSet$frequencyValue(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.frequencyValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frequencyValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.frequencyValueColKey, value);
        }
    }

    /**
     * Reads frequencyLabel after checking the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$frequencyLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.frequencyLabelColKey);
    }

    /**
     * Writes frequencyLabel under the shared construction rule. The isUnderConstruction test must
     * come first, because during construction the row is reached through its table and object key.
     */
    @Override
    public void realmSet$frequencyLabel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.frequencyLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frequencyLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.frequencyLabelColKey, value);
        }
    }

    /**
     * teamSizeValue is a string column, not a number; the getter returns it as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$teamSizeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamSizeValueColKey);
    }

    /**
     * Stores teamSizeValue as text with the same null handling as every other string setter.
     */
    @Override
    public void realmSet$teamSizeValue(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamSizeValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teamSizeValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamSizeValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamSizeValueColKey, value);
        }
    }

    /**
     * Reads teamSizeLabel, which may be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$teamSizeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamSizeLabelColKey);
    }

    /**
     * Writes teamSizeLabel. During construction, whether the value lands at all depends only on
     * the context's accept-default flag.
     */
    @Override
    public void realmSet$teamSizeLabel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamSizeLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teamSizeLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamSizeLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamSizeLabelColKey, value);
        }
    }

    /**
     * Reads teamCoordinationValue from its string column after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$teamCoordinationValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamCoordinationValueColKey);
    }

    /**
     * Writes teamCoordinationValue. On the direct path the realm check runs before either setNull
     * or setString.
     */
    @Override
    public void realmSet$teamCoordinationValue(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamCoordinationValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teamCoordinationValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamCoordinationValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamCoordinationValueColKey, value);
        }
    }

    /**
     * Reads teamCoordinationLabel; null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$teamCoordinationLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamCoordinationLabelColKey);
    }

    /**
     * Writes teamCoordinationLabel with the shared rule. Values written during construction carry
     * the default flag true, while later writes use Row calls with no such flag.
     */
    @Override
    public void realmSet$teamCoordinationLabel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamCoordinationLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.teamCoordinationLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamCoordinationLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teamCoordinationLabelColKey, value);
        }
    }

    /**
     * Reads gripQualityValue as a string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gripQualityValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gripQualityValueColKey);
    }

    /**
     * Writes gripQualityValue, storing null as null. The early return ends the construction branch
     * so the direct-write code below never runs twice.
     */
    @Override
    public void realmSet$gripQualityValue(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gripQualityValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gripQualityValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gripQualityValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gripQualityValueColKey, value);
        }
    }

    /**
     * Reads gripQualityLabel after the realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gripQualityLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gripQualityLabelColKey);
    }

    /**
     * Writes gripQualityLabel under the same construction and null rules as the other string
     * setters.
     */
    @Override
    public void realmSet$gripQualityLabel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gripQualityLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gripQualityLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gripQualityLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gripQualityLabelColKey, value);
        }
    }

    /**
     * Reads environmentValue from its string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$environmentValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.environmentValueColKey);
    }

    /**
     * Writes environmentValue. When the context refuses defaults, a call during construction
     * returns at once and leaves the row as it was.
     */
    @Override
    public void realmSet$environmentValue(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.environmentValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.environmentValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.environmentValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.environmentValueColKey, value);
        }
    }

    /**
     * Reads environmentLabel, the last of the sixteen columns.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$environmentLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.environmentLabelColKey);
    }

    /**
     * Writes environmentLabel with the shared two-phase rule and null handling.
     */
    @Override
    public void realmSet$environmentLabel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.environmentLabelColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.environmentLabelColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.environmentLabelColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.environmentLabelColKey, value);
        }
    }

    /**
     * Declares the table layout: fifteen STRING properties and one INTEGER, none of them a primary
     * key or indexed. The last flag is true only for weightValue, making it the only required
     * property, while the string columns accept null, which is why the setters and insertOrUpdate
     * store nulls. The builder is told 16 persisted properties and 0 computed ones, matching the
     * calls below, and the property order matches the column info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The internal class name passed here is the same one the column info constructor looks up
        // in the schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MacAssessmentQuestionModel", false, 16, 0);
        builder.addPersistedProperty("", "operationTypeValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "operationTypeLabel", RealmFieldType.STRING, false, false, false);
        // Required and not nullable, which matches the primitive int accessors that never pass or
        // return null for this property.
        builder.addPersistedProperty("", "weightValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "weightValueLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "weightUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "weightUnitLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "frequencyValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "frequencyLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamSizeValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamSizeLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamCoordinationValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamCoordinationLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gripQualityValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gripQualityLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "environmentValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "environmentLabel", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than a new one, so all callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column info on each call, with its keys resolved from schemaInfo at that
     * moment.
     */
    public static MacAssessmentQuestionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MacAssessmentQuestionModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one. A live proxy already in a realm at the same path
     * is returned unchanged, while one from a realm on another thread is rejected with
     * IllegalArgumentException before anything is written. Everything else is copied, including
     * frozen objects, unmanaged objects and objects from a realm at a different path. The cache is
     * checked first, so an object already copied during this operation maps to the same managed
     * copy.
     */
    public static MacAssessmentQuestionModel copyOrUpdate(Realm realm, MacAssessmentQuestionModelColumnInfo columnInfo, MacAssessmentQuestionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and path checks and go straight to copying, even when
        // they come from this same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // that belongs to another thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Cache keys are the source objects, so repeated references to one instance within a
        // single operation produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MacAssessmentQuestionModel) cachedRealmObject;
        }
        // copy builds a new row whatever update says; the schema declares no primary key to match
        // an existing row against.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row holding all sixteen values of newObject, wraps it in a proxy and records it
     * in the cache. The values are read through the proxy interface, so newObject may be unmanaged
     * or managed by another realm, and the flags go to the OsObjectBuilder.
     */
    public static MacAssessmentQuestionModel copy(Realm realm, MacAssessmentQuestionModelColumnInfo columnInfo, MacAssessmentQuestionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because this public method can be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MacAssessmentQuestionModel) cachedRealmObject;
        }

        // The table comes from the realm argument and the column keys from the caller's
        // columnInfo, so both must describe the same schema.
        Table table = realm.getTable(MacAssessmentQuestionModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.operationTypeValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$operationTypeValue());
        // String values, null included, are handed to the builder as they are, each keyed by its
        // column.
        builder.addString(columnInfo.operationTypeLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$operationTypeLabel());
        // weightValue is added as an integer, with no null case because its getter returns an int.
        builder.addInteger(columnInfo.weightValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$weightValue());
        builder.addString(columnInfo.weightValueLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$weightValueLabel());
        builder.addString(columnInfo.weightUnitColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$weightUnit());
        builder.addString(columnInfo.weightUnitLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$weightUnitLabel());
        builder.addString(columnInfo.frequencyValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$frequencyValue());
        builder.addString(columnInfo.frequencyLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$frequencyLabel());
        builder.addString(columnInfo.teamSizeValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$teamSizeValue());
        builder.addString(columnInfo.teamSizeLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$teamSizeLabel());
        builder.addString(columnInfo.teamCoordinationValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$teamCoordinationValue());
        builder.addString(columnInfo.teamCoordinationLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$teamCoordinationLabel());
        builder.addString(columnInfo.gripQualityValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$gripQualityValue());
        builder.addString(columnInfo.gripQualityLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$gripQualityLabel());
        builder.addString(columnInfo.environmentValueColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$environmentValue());
        builder.addString(columnInfo.environmentLabelColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) newObject).realmGet$environmentLabel());

        // Create the underlying object and cache it
        uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is written only after the row and its proxy exist, so a failure while
        // building leaves no entry behind.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into the table with native calls and returns the new row's object key,
     * creating no proxy. A live proxy from a realm at the same path is not copied; its existing
     * key is returned and the cache is left alone. Null strings are skipped, so those columns keep
     * what a freshly created row holds, while weightValue is always written. The cache is written
     * here but never read.
     */
    public static long insert(Realm realm, MacAssessmentQuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only realm paths are compared here; unlike copyOrUpdate, there is no thread check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MacAssessmentQuestionModel.class);
        // The native pointer is fetched once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        MacAssessmentQuestionModelColumnInfo columnInfo = (MacAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(MacAssessmentQuestionModel.class);
        // The new row is recorded in the cache straight after creation, mapping the source object
        // to its key before any value is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$operationTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$operationTypeValue();
        if (realmGet$operationTypeValue != null) {
            // The false argument marks these as ordinary writes, not default values.
            Table.nativeSetString(tableNativePtr, columnInfo.operationTypeValueColKey, objKey, realmGet$operationTypeValue, false);
        }
        String realmGet$operationTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$operationTypeLabel();
        if (realmGet$operationTypeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operationTypeLabelColKey, objKey, realmGet$operationTypeLabel, false);
        }
        // Always written, even when it is 0, because an int has no unset state.
        Table.nativeSetLong(tableNativePtr, columnInfo.weightValueColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValue(), false);
        String realmGet$weightValueLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValueLabel();
        if (realmGet$weightValueLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, realmGet$weightValueLabel, false);
        }
        String realmGet$weightUnit = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnit();
        if (realmGet$weightUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitColKey, objKey, realmGet$weightUnit, false);
        }
        String realmGet$weightUnitLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnitLabel();
        if (realmGet$weightUnitLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, realmGet$weightUnitLabel, false);
        }
        String realmGet$frequencyValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$frequencyValue();
        if (realmGet$frequencyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyValueColKey, objKey, realmGet$frequencyValue, false);
        }
        String realmGet$frequencyLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$frequencyLabel();
        if (realmGet$frequencyLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyLabelColKey, objKey, realmGet$frequencyLabel, false);
        }
        String realmGet$teamSizeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamSizeValue();
        if (realmGet$teamSizeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamSizeValueColKey, objKey, realmGet$teamSizeValue, false);
        }
        String realmGet$teamSizeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamSizeLabel();
        if (realmGet$teamSizeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamSizeLabelColKey, objKey, realmGet$teamSizeLabel, false);
        }
        String realmGet$teamCoordinationValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamCoordinationValue();
        if (realmGet$teamCoordinationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamCoordinationValueColKey, objKey, realmGet$teamCoordinationValue, false);
        }
        String realmGet$teamCoordinationLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamCoordinationLabel();
        if (realmGet$teamCoordinationLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamCoordinationLabelColKey, objKey, realmGet$teamCoordinationLabel, false);
        }
        String realmGet$gripQualityValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$gripQualityValue();
        if (realmGet$gripQualityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gripQualityValueColKey, objKey, realmGet$gripQualityValue, false);
        }
        String realmGet$gripQualityLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$gripQualityLabel();
        if (realmGet$gripQualityLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gripQualityLabelColKey, objKey, realmGet$gripQualityLabel, false);
        }
        String realmGet$environmentValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$environmentValue();
        if (realmGet$environmentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.environmentValueColKey, objKey, realmGet$environmentValue, false);
        }
        String realmGet$environmentLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$environmentLabel();
        if (realmGet$environmentLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.environmentLabelColKey, objKey, realmGet$environmentLabel, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. Table, pointer and column info are looked up once. Each element is
     * skipped if the cache already holds it, recorded with its existing key if it is a live proxy
     * of a realm at the same path, and otherwise given a new row filled exactly as the single
     * insert does. Elements must be MacAssessmentQuestionModel, since the cast throws for any
     * other RealmModel, and an empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MacAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        MacAssessmentQuestionModelColumnInfo columnInfo = (MacAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(MacAssessmentQuestionModel.class);
        MacAssessmentQuestionModel object = null;
        while (objects.hasNext()) {
            object = (MacAssessmentQuestionModel) objects.next();
            // A cache hit skips the element, so the same instance appearing twice, or one already
            // inserted with this cache, yields a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file is cached with its own key, so later
                    // lookups find it without copying.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each element is handled exactly as in the single-object insert: the row
            // is created, cached, and then filled with its non-null strings and weightValue.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$operationTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$operationTypeValue();
            if (realmGet$operationTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operationTypeValueColKey, objKey, realmGet$operationTypeValue, false);
            }
            String realmGet$operationTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$operationTypeLabel();
            if (realmGet$operationTypeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operationTypeLabelColKey, objKey, realmGet$operationTypeLabel, false);
            }
            // weightValue is written unconditionally for every new row, as in the single insert.
            Table.nativeSetLong(tableNativePtr, columnInfo.weightValueColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValue(), false);
            String realmGet$weightValueLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValueLabel();
            if (realmGet$weightValueLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, realmGet$weightValueLabel, false);
            }
            String realmGet$weightUnit = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnit();
            if (realmGet$weightUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightUnitColKey, objKey, realmGet$weightUnit, false);
            }
            String realmGet$weightUnitLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnitLabel();
            if (realmGet$weightUnitLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, realmGet$weightUnitLabel, false);
            }
            String realmGet$frequencyValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$frequencyValue();
            if (realmGet$frequencyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyValueColKey, objKey, realmGet$frequencyValue, false);
            }
            String realmGet$frequencyLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$frequencyLabel();
            if (realmGet$frequencyLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyLabelColKey, objKey, realmGet$frequencyLabel, false);
            }
            String realmGet$teamSizeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamSizeValue();
            if (realmGet$teamSizeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamSizeValueColKey, objKey, realmGet$teamSizeValue, false);
            }
            String realmGet$teamSizeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamSizeLabel();
            if (realmGet$teamSizeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamSizeLabelColKey, objKey, realmGet$teamSizeLabel, false);
            }
            String realmGet$teamCoordinationValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamCoordinationValue();
            if (realmGet$teamCoordinationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamCoordinationValueColKey, objKey, realmGet$teamCoordinationValue, false);
            }
            String realmGet$teamCoordinationLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamCoordinationLabel();
            if (realmGet$teamCoordinationLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamCoordinationLabelColKey, objKey, realmGet$teamCoordinationLabel, false);
            }
            String realmGet$gripQualityValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$gripQualityValue();
            if (realmGet$gripQualityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gripQualityValueColKey, objKey, realmGet$gripQualityValue, false);
            }
            String realmGet$gripQualityLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$gripQualityLabel();
            if (realmGet$gripQualityLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gripQualityLabelColKey, objKey, realmGet$gripQualityLabel, false);
            }
            String realmGet$environmentValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$environmentValue();
            if (realmGet$environmentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.environmentValueColKey, objKey, realmGet$environmentValue, false);
            }
            String realmGet$environmentLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$environmentLabel();
            if (realmGet$environmentLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.environmentLabelColKey, objKey, realmGet$environmentLabel, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null string is written as an explicit null instead of
     * being skipped. With no primary key declared there is no existing row to match, so every
     * object that is not already a proxy of this realm gets a new row.
     */
    public static long insertOrUpdate(Realm realm, MacAssessmentQuestionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MacAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        MacAssessmentQuestionModelColumnInfo columnInfo = (MacAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(MacAssessmentQuestionModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$operationTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$operationTypeValue();
        if (realmGet$operationTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operationTypeValueColKey, objKey, realmGet$operationTypeValue, false);
        } else {
            // Explicit null write, the step that insert leaves out; it stores null in that column
            // rather than relying on the new row's initial content.
            Table.nativeSetNull(tableNativePtr, columnInfo.operationTypeValueColKey, objKey, false);
        }
        String realmGet$operationTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$operationTypeLabel();
        if (realmGet$operationTypeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operationTypeLabelColKey, objKey, realmGet$operationTypeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operationTypeLabelColKey, objKey, false);
        }
        // weightValue is written the same way as in insert, since an int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.weightValueColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValue(), false);
        String realmGet$weightValueLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValueLabel();
        if (realmGet$weightValueLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, realmGet$weightValueLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, false);
        }
        String realmGet$weightUnit = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnit();
        if (realmGet$weightUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitColKey, objKey, realmGet$weightUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitColKey, objKey, false);
        }
        String realmGet$weightUnitLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnitLabel();
        if (realmGet$weightUnitLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, realmGet$weightUnitLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, false);
        }
        String realmGet$frequencyValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$frequencyValue();
        if (realmGet$frequencyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyValueColKey, objKey, realmGet$frequencyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyValueColKey, objKey, false);
        }
        String realmGet$frequencyLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$frequencyLabel();
        if (realmGet$frequencyLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyLabelColKey, objKey, realmGet$frequencyLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyLabelColKey, objKey, false);
        }
        String realmGet$teamSizeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamSizeValue();
        if (realmGet$teamSizeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamSizeValueColKey, objKey, realmGet$teamSizeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamSizeValueColKey, objKey, false);
        }
        String realmGet$teamSizeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamSizeLabel();
        if (realmGet$teamSizeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamSizeLabelColKey, objKey, realmGet$teamSizeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamSizeLabelColKey, objKey, false);
        }
        String realmGet$teamCoordinationValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamCoordinationValue();
        if (realmGet$teamCoordinationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamCoordinationValueColKey, objKey, realmGet$teamCoordinationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamCoordinationValueColKey, objKey, false);
        }
        String realmGet$teamCoordinationLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamCoordinationLabel();
        if (realmGet$teamCoordinationLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamCoordinationLabelColKey, objKey, realmGet$teamCoordinationLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamCoordinationLabelColKey, objKey, false);
        }
        String realmGet$gripQualityValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$gripQualityValue();
        if (realmGet$gripQualityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gripQualityValueColKey, objKey, realmGet$gripQualityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gripQualityValueColKey, objKey, false);
        }
        String realmGet$gripQualityLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$gripQualityLabel();
        if (realmGet$gripQualityLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gripQualityLabelColKey, objKey, realmGet$gripQualityLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gripQualityLabelColKey, objKey, false);
        }
        String realmGet$environmentValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$environmentValue();
        if (realmGet$environmentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.environmentValueColKey, objKey, realmGet$environmentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.environmentValueColKey, objKey, false);
        }
        String realmGet$environmentLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$environmentLabel();
        if (realmGet$environmentLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.environmentLabelColKey, objKey, realmGet$environmentLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.environmentLabelColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the same skipping of cached elements and same-realm proxies as
     * the bulk insert, but null strings are written explicitly as in the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MacAssessmentQuestionModel.class);
        long tableNativePtr = table.getNativePtr();
        MacAssessmentQuestionModelColumnInfo columnInfo = (MacAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(MacAssessmentQuestionModel.class);
        MacAssessmentQuestionModel object = null;
        while (objects.hasNext()) {
            object = (MacAssessmentQuestionModel) objects.next();
            // Elements already in the cache are skipped, so no instance is written twice within
            // one cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy from a realm at the same path contributes its existing key and is not
                // rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row is created for each remaining element; nothing here looks for an existing
            // row to update.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$operationTypeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$operationTypeValue();
            if (realmGet$operationTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operationTypeValueColKey, objKey, realmGet$operationTypeValue, false);
            } else {
                // Unlike the bulk insert, a null value is stored explicitly.
                Table.nativeSetNull(tableNativePtr, columnInfo.operationTypeValueColKey, objKey, false);
            }
            String realmGet$operationTypeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$operationTypeLabel();
            if (realmGet$operationTypeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operationTypeLabelColKey, objKey, realmGet$operationTypeLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operationTypeLabelColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.weightValueColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValue(), false);
            String realmGet$weightValueLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightValueLabel();
            if (realmGet$weightValueLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, realmGet$weightValueLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightValueLabelColKey, objKey, false);
            }
            String realmGet$weightUnit = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnit();
            if (realmGet$weightUnit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightUnitColKey, objKey, realmGet$weightUnit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitColKey, objKey, false);
            }
            String realmGet$weightUnitLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$weightUnitLabel();
            if (realmGet$weightUnitLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, realmGet$weightUnitLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightUnitLabelColKey, objKey, false);
            }
            String realmGet$frequencyValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$frequencyValue();
            if (realmGet$frequencyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyValueColKey, objKey, realmGet$frequencyValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frequencyValueColKey, objKey, false);
            }
            String realmGet$frequencyLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$frequencyLabel();
            if (realmGet$frequencyLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyLabelColKey, objKey, realmGet$frequencyLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frequencyLabelColKey, objKey, false);
            }
            String realmGet$teamSizeValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamSizeValue();
            if (realmGet$teamSizeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamSizeValueColKey, objKey, realmGet$teamSizeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamSizeValueColKey, objKey, false);
            }
            String realmGet$teamSizeLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamSizeLabel();
            if (realmGet$teamSizeLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamSizeLabelColKey, objKey, realmGet$teamSizeLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamSizeLabelColKey, objKey, false);
            }
            String realmGet$teamCoordinationValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamCoordinationValue();
            if (realmGet$teamCoordinationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamCoordinationValueColKey, objKey, realmGet$teamCoordinationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamCoordinationValueColKey, objKey, false);
            }
            String realmGet$teamCoordinationLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$teamCoordinationLabel();
            if (realmGet$teamCoordinationLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamCoordinationLabelColKey, objKey, realmGet$teamCoordinationLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamCoordinationLabelColKey, objKey, false);
            }
            String realmGet$gripQualityValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$gripQualityValue();
            if (realmGet$gripQualityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gripQualityValueColKey, objKey, realmGet$gripQualityValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gripQualityValueColKey, objKey, false);
            }
            String realmGet$gripQualityLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$gripQualityLabel();
            if (realmGet$gripQualityLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gripQualityLabelColKey, objKey, realmGet$gripQualityLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gripQualityLabelColKey, objKey, false);
            }
            String realmGet$environmentValue = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$environmentValue();
            if (realmGet$environmentValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.environmentValueColKey, objKey, realmGet$environmentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.environmentValueColKey, objKey, false);
            }
            String realmGet$environmentLabel = ((uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) object).realmGet$environmentLabel();
            if (realmGet$environmentLabel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.environmentLabelColKey, objKey, realmGet$environmentLabel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.environmentLabelColKey, objKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. It puts the realm, the row, the table's column info,
     * false for accepting defaults and an empty excluded-field list into the shared object
     * context. It then runs the constructor, which reads them through realm$injectObjectContext,
     * and clears the context so a later construction cannot pick up this row.
     */
    public static uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wrap the existing row without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false is why values assigned during construction are dropped instead of
        // overwriting the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MacAssessmentQuestionModel.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy();
        // clear runs only after construction, by which time the proxy has copied everything it
        // needs out of the context.
        objectContext.clear();
        return obj;
    }

    /**
     * Produces an unmanaged MacAssessmentQuestionModel holding the same sixteen values, or null
     * when realmObject is null or currentDepth exceeds maxDepth. The cache, keyed by source,
     * stores each copy with the smallest depth at which it was seen. An object met again at that
     * depth or deeper returns the existing copy, and one met at a shallower depth refills the same
     * copy and lowers the recorded depth. realmObject must be a proxy, since it is cast to
     * RealmObjectProxy to read its realm.
     */
    public static MacAssessmentQuestionModel createDetachedCopy(MacAssessmentQuestionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, while 2 with 2 goes on.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MacAssessmentQuestionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MacAssessmentQuestionModel();
            // The copy is cached before its fields are filled, so a lookup of the same source
            // later in the same call finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: if the object was first seen at depth 2 (minDepth 2) and is met again
                // at depth 3, then 3 >= 2 and the existing copy is returned untouched.
                return (MacAssessmentQuestionModel) cachedObject.object;
            }
            // Example: if it was first seen at depth 3 and is now met at depth 1, then 1 < 3, so
            // the same instance is reused, minDepth becomes 1 and its fields are written again
            // below.
            unmanagedObject = (MacAssessmentQuestionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) unmanagedObject;
        uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxyInterface) realmObject;
        // Each value is read from the managed source, passing that getter's validity check, and
        // set on the plain instance through its own realmSet$ method.
        unmanagedCopy.realmSet$operationTypeValue(realmSource.realmGet$operationTypeValue());
        unmanagedCopy.realmSet$operationTypeLabel(realmSource.realmGet$operationTypeLabel());
        // weightValue is copied as an int, so a zero in the row stays zero in the copy.
        unmanagedCopy.realmSet$weightValue(realmSource.realmGet$weightValue());
        unmanagedCopy.realmSet$weightValueLabel(realmSource.realmGet$weightValueLabel());
        unmanagedCopy.realmSet$weightUnit(realmSource.realmGet$weightUnit());
        unmanagedCopy.realmSet$weightUnitLabel(realmSource.realmGet$weightUnitLabel());
        unmanagedCopy.realmSet$frequencyValue(realmSource.realmGet$frequencyValue());
        unmanagedCopy.realmSet$frequencyLabel(realmSource.realmGet$frequencyLabel());
        unmanagedCopy.realmSet$teamSizeValue(realmSource.realmGet$teamSizeValue());
        unmanagedCopy.realmSet$teamSizeLabel(realmSource.realmGet$teamSizeLabel());
        unmanagedCopy.realmSet$teamCoordinationValue(realmSource.realmGet$teamCoordinationValue());
        unmanagedCopy.realmSet$teamCoordinationLabel(realmSource.realmGet$teamCoordinationLabel());
        unmanagedCopy.realmSet$gripQualityValue(realmSource.realmGet$gripQualityValue());
        unmanagedCopy.realmSet$gripQualityLabel(realmSource.realmGet$gripQualityLabel());
        unmanagedCopy.realmSet$environmentValue(realmSource.realmGet$environmentValue());
        unmanagedCopy.realmSet$environmentLabel(realmSource.realmGet$environmentLabel());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy without reading the row. Otherwise it lists
     * every property as {name:value}, joined by commas inside "MacAssessmentQuestionModel =
     * proxy[...]", and prints null strings as the word null, for example
     * {operationTypeValue:null},{operationTypeLabel:null},{weightValue:0}. Each non-null string
     * getter runs twice, once for the test and once to append.
     */
    @Override
    public String toString() {
        // The validity check comes first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MacAssessmentQuestionModel = proxy[");
        stringBuilder.append("{operationTypeValue:");
        stringBuilder.append(realmGet$operationTypeValue() != null ? realmGet$operationTypeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operationTypeLabel:");
        stringBuilder.append(realmGet$operationTypeLabel() != null ? realmGet$operationTypeLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightValue:");
        // weightValue is an int, so it needs no null test and prints as a number.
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
        stringBuilder.append("{frequencyValue:");
        stringBuilder.append(realmGet$frequencyValue() != null ? realmGet$frequencyValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequencyLabel:");
        stringBuilder.append(realmGet$frequencyLabel() != null ? realmGet$frequencyLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamSizeValue:");
        stringBuilder.append(realmGet$teamSizeValue() != null ? realmGet$teamSizeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamSizeLabel:");
        stringBuilder.append(realmGet$teamSizeLabel() != null ? realmGet$teamSizeLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamCoordinationValue:");
        stringBuilder.append(realmGet$teamCoordinationValue() != null ? realmGet$teamCoordinationValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamCoordinationLabel:");
        stringBuilder.append(realmGet$teamCoordinationLabel() != null ? realmGet$teamCoordinationLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gripQualityValue:");
        stringBuilder.append(realmGet$gripQualityValue() != null ? realmGet$gripQualityValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gripQualityLabel:");
        stringBuilder.append(realmGet$gripQualityLabel() != null ? realmGet$gripQualityLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{environmentValue:");
        stringBuilder.append(realmGet$environmentValue() != null ? realmGet$environmentValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{environmentLabel:");
        stringBuilder.append(realmGet$environmentLabel() != null ? realmGet$environmentLabel() : "null");
        stringBuilder.append("}");
        // Only the closing bracket follows the last property; no comma comes after
        // environmentLabel.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance state that copyOrUpdate, the insert methods and createDetachedCopy
     * read to decide whether an object is managed and by which realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Computed from the realm path, table name and object key, never from property values, so two
     * proxies of the same row hash alike and editing a property leaves the hash unchanged. Frozen
     * state and version are left out while equals checks them, so proxies that differ only there
     * hash the same but are unequal, which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
        // Reads proxyState directly, so it needs a proxy whose state has been injected.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starting from 17 and multiplying by 31 before each addition makes the order of the three
        // parts matter, and a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves. Key 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another instance of exactly this proxy class that points at the same row in
     * the same realm file, with the same frozen state and the same realm version. Property values
     * are never compared, so two rows with identical fields are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring an identical class means a plain MacAssessmentQuestionModel, or any other
        // class, never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy aMacAssessmentQuestionModel = (uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy)o;

        BaseRealm otherRealm = aMacAssessmentQuestionModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, while null against a
        // non-null path does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live object of the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the realm are unequal even when they point at the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMacAssessmentQuestionModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared before keys, because an object key identifies a row only within
        // its table.
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The last test is the object key; only when path, frozen state, version, table and key
        // all match does equals return true.
        if (proxyState.getRow$realm().getObjectKey() != aMacAssessmentQuestionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
