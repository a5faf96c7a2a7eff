/*
 * Maps SkillPathModel objects onto rows of the Realm table class_SkillPathModel, which has sixteen
 * columns: fifteen nullable string columns and one non-nullable integer column. The nested
 * column-info class looks up each field's column index by name once. realm$injectObjectContext
 * then binds a proxy to its Realm, row and column info, and every realmGet$/realmSet$ accessor
 * reads or writes that row through those indexes. Static helpers build the schema and table, check
 * an existing table against the expected layout, copy objects in, bulk-insert rows and make
 * detached copies out, with caller-supplied caches so one source object is handled once per
 * operation. Equality and hashing go by Realm path, table name and row index.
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

import uk.org.ixdetec.hfi.TraineeReinforcement.SkillPathModel;

/**
 * Managed form of SkillPathModel: each instance stands for one table row, and its accessors go to
 * that row rather than to fields of the superclass. It can do so only after
 * realm$injectObjectContext has set columnInfo and proxyState, because every accessor dereferences
 * both.
 */
public class SkillPathModelRealmProxy extends SkillPathModel implements RealmObjectProxy, SkillPathModelRealmProxyInterface {

    /**
     * Holds the column index of each of the sixteen fields, looked up by column name in one table.
     * Accessors and insert helpers therefore keep working whatever physical order the columns have
     * in the file. The indexes are only meaningful for the table they were resolved against.
     */
    static final class SkillPathModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index field is written by the constructor or by copyColumnInfoFrom. It is read by
         * the matching accessor pair, by the static insert helpers and by the nullability checks
         * in validateTable.
         */
        public long skillPathNameIndex;
        public long idIndex;
        public long beaconNumberIndex;
        public long totalBeaconsIndex;
        public long dateAssignedIndex;
        public long lastActivityIndex;
        public long beaconTypeIndex;
        public long userTridIndex;
        public long PhotographIndex;
        public long TraineeAKAIndex;
        public long WorksIdentIndex;
        public long TraineeIDIndex;
        public long extraString1Index;
        public long extraString2Index;
        public long extraString3Index;
        public long extraIntIndex;

        /**
         * Resolves all sixteen indexes against table. It passes path and the class name so
         * getValidColumnIndex can say which file and class it was checking. The same name-to-index
         * pairs are collected into a map for the base class. A field added to the model needs a
         * line here, a field below and a matching line in copyColumnInfoFrom, or its index stays
         * at zero.
         */
        SkillPathModelColumnInfo(String path, Table table) {
            // The initial capacity is sized for the sixteen entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.skillPathNameIndex = getValidColumnIndex(path, table, "SkillPathModel", "skillPathName");
            indicesMap.put("skillPathName", this.skillPathNameIndex);
            this.idIndex = getValidColumnIndex(path, table, "SkillPathModel", "id");
            indicesMap.put("id", this.idIndex);
            this.beaconNumberIndex = getValidColumnIndex(path, table, "SkillPathModel", "beaconNumber");
            indicesMap.put("beaconNumber", this.beaconNumberIndex);
            this.totalBeaconsIndex = getValidColumnIndex(path, table, "SkillPathModel", "totalBeacons");
            indicesMap.put("totalBeacons", this.totalBeaconsIndex);
            this.dateAssignedIndex = getValidColumnIndex(path, table, "SkillPathModel", "dateAssigned");
            indicesMap.put("dateAssigned", this.dateAssignedIndex);
            this.lastActivityIndex = getValidColumnIndex(path, table, "SkillPathModel", "lastActivity");
            indicesMap.put("lastActivity", this.lastActivityIndex);
            this.beaconTypeIndex = getValidColumnIndex(path, table, "SkillPathModel", "beaconType");
            indicesMap.put("beaconType", this.beaconTypeIndex);
            this.userTridIndex = getValidColumnIndex(path, table, "SkillPathModel", "userTrid");
            indicesMap.put("userTrid", this.userTridIndex);
            this.PhotographIndex = getValidColumnIndex(path, table, "SkillPathModel", "Photograph");
            indicesMap.put("Photograph", this.PhotographIndex);
            this.TraineeAKAIndex = getValidColumnIndex(path, table, "SkillPathModel", "TraineeAKA");
            indicesMap.put("TraineeAKA", this.TraineeAKAIndex);
            this.WorksIdentIndex = getValidColumnIndex(path, table, "SkillPathModel", "WorksIdent");
            indicesMap.put("WorksIdent", this.WorksIdentIndex);
            this.TraineeIDIndex = getValidColumnIndex(path, table, "SkillPathModel", "TraineeID");
            indicesMap.put("TraineeID", this.TraineeIDIndex);
            this.extraString1Index = getValidColumnIndex(path, table, "SkillPathModel", "extraString1");
            indicesMap.put("extraString1", this.extraString1Index);
            this.extraString2Index = getValidColumnIndex(path, table, "SkillPathModel", "extraString2");
            indicesMap.put("extraString2", this.extraString2Index);
            this.extraString3Index = getValidColumnIndex(path, table, "SkillPathModel", "extraString3");
            indicesMap.put("extraString3", this.extraString3Index);
            this.extraIntIndex = getValidColumnIndex(path, table, "SkillPathModel", "extraInt");
            indicesMap.put("extraInt", this.extraIntIndex);

            // Registers the name-to-index map with the ColumnInfo base, so a lookup by field name
            // sees the same indexes as the typed fields above.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final SkillPathModelColumnInfo otherInfo = (SkillPathModelColumnInfo) other;
            this.skillPathNameIndex = otherInfo.skillPathNameIndex;
            this.idIndex = otherInfo.idIndex;
            this.beaconNumberIndex = otherInfo.beaconNumberIndex;
            this.totalBeaconsIndex = otherInfo.totalBeaconsIndex;
            this.dateAssignedIndex = otherInfo.dateAssignedIndex;
            this.lastActivityIndex = otherInfo.lastActivityIndex;
            this.beaconTypeIndex = otherInfo.beaconTypeIndex;
            this.userTridIndex = otherInfo.userTridIndex;
            this.PhotographIndex = otherInfo.PhotographIndex;
            this.TraineeAKAIndex = otherInfo.TraineeAKAIndex;
            this.WorksIdentIndex = otherInfo.WorksIdentIndex;
            this.TraineeIDIndex = otherInfo.TraineeIDIndex;
            this.extraString1Index = otherInfo.extraString1Index;
            this.extraString2Index = otherInfo.extraString2Index;
            this.extraString3Index = otherInfo.extraString3Index;
            this.extraIntIndex = otherInfo.extraIntIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final SkillPathModelColumnInfo clone() {
            return (SkillPathModelColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column index from here,
     * so an accessor called before injection would throw NullPointerException.
     */
    private SkillPathModelColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, and carries the construction-phase flags that decide
     * how the setters treat values. It is null until realm$injectObjectContext runs.
     */
    private ProxyState<SkillPathModel> proxyState;
    /**
     * Names of the sixteen fields, in the same order as the columns added by initTable and the
     * properties in createRealmObjectSchema. The list is wrapped unmodifiable so the shared static
     * instance can't be altered through it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("skillPathName");
        fieldNames.add("id");
        fieldNames.add("beaconNumber");
        fieldNames.add("totalBeacons");
        fieldNames.add("dateAssigned");
        fieldNames.add("lastActivity");
        fieldNames.add("beaconType");
        fieldNames.add("userTrid");
        fieldNames.add("Photograph");
        fieldNames.add("TraineeAKA");
        fieldNames.add("WorksIdent");
        fieldNames.add("TraineeID");
        fieldNames.add("extraString1");
        fieldNames.add("extraString2");
        fieldNames.add("extraString3");
        fieldNames.add("extraInt");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run while the
     * superclass part was being built. A field with no initializer keeps any value assigned before
     * this body runs. Marking construction finished switches every setter from the default-value
     * path to the checked row path.
     */
    SkillPathModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must carry this class's column info, realm, row and flags when the proxy is
        // made. The cast fails with ClassCastException if the column info belongs to another
        // model.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SkillPathModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SkillPathModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings are read by the setters while construction is under way. They decide
        // whether an assigned value reaches the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$skillPathName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skillPathNameIndex);
    }

    /**
     * Takes one of two paths. While the proxy is still under construction, it writes through the
     * table with a trailing true flag that marks the write as a default value, or it drops the
     * value if default values aren't accepted. After construction, it checks validity and writes
     * through the row.
     */
    public void realmSet$skillPathName(String value) {
        // Stays true until the constructor calls setConstructionFinished, so any assignment made
        // while the object is still being built takes this branch.
        if (proxyState.isUnderConstruction()) {
            // When the object was created with default values rejected, as copy does, the value is
            // discarded and the row keeps what is written later.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is written as an explicit null. The column allows this because initTable adds
            // it as NULLABLE and validateTable insists on that.
            if (value == null) {
                row.getTable().setNull(columnInfo.skillPathNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.skillPathNameIndex, row.getIndex(), value, true);
            return;
        }
        // Validity is checked only on this path; the construction-phase writes above skip it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skillPathNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.skillPathNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Same two-path logic as realmSet$skillPathName, keyed on idIndex. A null id is stored as
     * null, and a repeated id is accepted because there is no key column to enforce uniqueness.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$beaconNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconNumberIndex);
    }

    /**
     * Follows the same construction and post-construction paths as the other string setters; only
     * the column index differs.
     */
    public void realmSet$beaconNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beaconNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.beaconNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beaconNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.beaconNumberIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$totalBeacons() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalBeaconsIndex);
    }

    /**
     * Same pattern keyed on totalBeaconsIndex. A value written during construction with default
     * values rejected is dropped rather than stored.
     */
    public void realmSet$totalBeacons(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalBeaconsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalBeaconsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalBeaconsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalBeaconsIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$dateAssigned() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateAssignedIndex);
    }

    /**
     * Same pattern keyed on dateAssignedIndex; after construction, a null argument clears the
     * column through setNull.
     */
    public void realmSet$dateAssigned(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateAssignedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateAssignedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateAssignedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateAssignedIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastActivity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastActivityIndex);
    }

    /**
     * Same pattern keyed on lastActivityIndex. Writes after construction require a valid Realm, or
     * checkIfValid throws before the row changes.
     */
    public void realmSet$lastActivity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastActivityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastActivityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastActivityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastActivityIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$beaconType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beaconTypeIndex);
    }

    /**
     * Same pattern keyed on beaconTypeIndex.
     */
    public void realmSet$beaconType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beaconTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.beaconTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beaconTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.beaconTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$userTrid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTridIndex);
    }

    /**
     * Same pattern keyed on userTridIndex.
     */
    public void realmSet$userTrid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTridIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userTridIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTridIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userTridIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$Photograph() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PhotographIndex);
    }

    /**
     * Same pattern keyed on PhotographIndex.
     */
    public void realmSet$Photograph(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PhotographIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.PhotographIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PhotographIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PhotographIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$TraineeAKA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TraineeAKAIndex);
    }

    /**
     * Same pattern keyed on TraineeAKAIndex.
     */
    public void realmSet$TraineeAKA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TraineeAKAIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.TraineeAKAIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TraineeAKAIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TraineeAKAIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$WorksIdent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.WorksIdentIndex);
    }

    /**
     * Same pattern keyed on WorksIdentIndex.
     */
    public void realmSet$WorksIdent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.WorksIdentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.WorksIdentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.WorksIdentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.WorksIdentIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$TraineeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TraineeIDIndex);
    }

    /**
     * Same pattern keyed on TraineeIDIndex.
     */
    public void realmSet$TraineeID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TraineeIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.TraineeIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TraineeIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.TraineeIDIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$extraString1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extraString1Index);
    }

    /**
     * Same pattern keyed on extraString1Index.
     */
    public void realmSet$extraString1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extraString1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.extraString1Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extraString1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.extraString1Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$extraString2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extraString2Index);
    }

    /**
     * Same pattern keyed on extraString2Index.
     */
    public void realmSet$extraString2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extraString2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.extraString2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extraString2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.extraString2Index, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$extraString3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extraString3Index);
    }

    /**
     * Same pattern keyed on extraString3Index.
     */
    public void realmSet$extraString3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extraString3Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.extraString3Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extraString3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.extraString3Index, value);
    }

    /**
     * The INTEGER column is read as a long and narrowed to int. Values written by this class fit,
     * but a larger value in the column would keep only its low 32 bits. For example, 4294967301
     * (2^32 + 5) reads back as 5. There is no null case, because the column is NOT_NULLABLE.
     */
    public int realmGet$extraInt() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.extraIntIndex);
    }

    /**
     * Has no null branch: the parameter is a primitive and the column can't hold null. The int
     * widens to long for setLong without loss, so a write followed by a read returns the same
     * value.
     */
    public void realmSet$extraInt(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.extraIntIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.extraIntIndex, value);
    }

    /**
     * Adds SkillPathModel to realmSchema with one property per field if the class isn't there yet.
     * Otherwise it returns the existing entry untouched, so a second call neither duplicates nor
     * changes any property.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("SkillPathModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("SkillPathModel");
            realmObjectSchema.add(new Property("skillPathName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("beaconNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("totalBeacons", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("dateAssigned", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastActivity", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("beaconType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userTrid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Photograph", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("TraineeAKA", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("WorksIdent", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("TraineeID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("extraString1", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("extraString2", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("extraString3", RealmFieldType.STRING, false, false, false));
            // Only this property has the last flag set, matching the NOT_NULLABLE integer column
            // and the primitive int field; the fifteen string properties stay optional.
            realmObjectSchema.add(new Property("extraInt", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("SkillPathModel");
    }

    /**
     * Creates and lays out the table only when it is missing. An existing table comes back as it
     * is, even if its columns differ, and validateTable is left to reject a layout that doesn't
     * match.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_SkillPathModel")) {
            Table table = sharedRealm.getTable("class_SkillPathModel");
            // The order here sets the physical column positions in a new table, but accessors use
            // the indexes that SkillPathModelColumnInfo looks up by name, not this order.
            table.addColumn(RealmFieldType.STRING, "skillPathName", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "id", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "beaconNumber", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "totalBeacons", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "dateAssigned", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastActivity", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "beaconType", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userTrid", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "Photograph", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "TraineeAKA", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "WorksIdent", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "TraineeID", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "extraString1", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "extraString2", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "extraString3", Table.NULLABLE);
            // extraInt is the only column that can't hold null, which is why its setters and the
            // insert helpers never call a null write for it.
            table.addColumn(RealmFieldType.INTEGER, "extraInt", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_SkillPathModel");
    }

    /**
     * Checks an existing table against the sixteen expected columns and returns their resolved
     * indexes. Every mismatch throws RealmMigrationNeededException with the file path, and nothing
     * in the table is changed.
     */
    public static SkillPathModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_SkillPathModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'SkillPathModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_SkillPathModel");
        final long columnCount = table.getColumnCount();
        // For example, a table with 15 columns throws at once. With 17 columns, it throws when
        // allowExtraColumns is false. When allowExtraColumns is true, it only logs at debug level,
        // and the extra column is then ignored because only the sixteen known names are checked.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Name-to-type map of every column, extra ones included, used below to test each expected
        // field's presence and type by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the per-field checks, and the nullability tests below read
        // them.
        final SkillPathModelColumnInfo columnInfo = new SkillPathModelColumnInfo(sharedRealm.getPath(), table);

        // The expected layout has no primary key, so any key defined on the table counts as a
        // mismatch, and its column name is put in the message.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each string field gets three checks in turn: the column exists, its type is STRING, and
        // it allows null. The first check that fails throws, and later fields are not examined.
        if (!columnTypes.containsKey("skillPathName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'skillPathName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skillPathName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'skillPathName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skillPathNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'skillPathName' is required. Either set @Required to field 'skillPathName' or migrate using RealmObjectSchema.setNullable().");
        }
        // The id column must be a nullable STRING like the rest; it is not checked as a key.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("beaconNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'beaconNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beaconNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'beaconNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.beaconNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'beaconNumber' is required. Either set @Required to field 'beaconNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("totalBeacons")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'totalBeacons' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalBeacons") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'totalBeacons' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.totalBeaconsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'totalBeacons' is required. Either set @Required to field 'totalBeacons' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateAssigned")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'dateAssigned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateAssigned") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'dateAssigned' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateAssignedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'dateAssigned' is required. Either set @Required to field 'dateAssigned' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastActivity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastActivity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastActivity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastActivity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastActivityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastActivity' is required. Either set @Required to field 'lastActivity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("beaconType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'beaconType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beaconType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'beaconType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.beaconTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'beaconType' is required. Either set @Required to field 'beaconType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userTrid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userTrid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userTrid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userTrid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userTridIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userTrid' is required. Either set @Required to field 'userTrid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Photograph")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Photograph' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Photograph") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Photograph' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.PhotographIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Photograph' is required. Either set @Required to field 'Photograph' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TraineeAKA")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TraineeAKA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TraineeAKA") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'TraineeAKA' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TraineeAKAIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TraineeAKA' is required. Either set @Required to field 'TraineeAKA' or migrate using RealmObjectSchema.setNullable().");
        }
        // The same three checks continue for each remaining string field, in the order of
        // FIELD_NAMES.
        if (!columnTypes.containsKey("WorksIdent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'WorksIdent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("WorksIdent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'WorksIdent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.WorksIdentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'WorksIdent' is required. Either set @Required to field 'WorksIdent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TraineeID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TraineeID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TraineeID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'TraineeID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TraineeIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TraineeID' is required. Either set @Required to field 'TraineeID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("extraString1")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'extraString1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("extraString1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'extraString1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.extraString1Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'extraString1' is required. Either set @Required to field 'extraString1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("extraString2")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'extraString2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("extraString2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'extraString2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.extraString2Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'extraString2' is required. Either set @Required to field 'extraString2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("extraString3")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'extraString3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("extraString3") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'extraString3' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.extraString3Index)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'extraString3' is required. Either set @Required to field 'extraString3' or migrate using RealmObjectSchema.setNullable().");
        }
        // extraInt is checked the other way round: the column must be INTEGER and must not allow
        // null. This matches the primitive int field, whose getter has no way to return null.
        if (!columnTypes.containsKey("extraInt")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'extraInt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("extraInt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'extraInt' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.extraIntIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'extraInt' does support null values in the existing Realm file. Use corresponding boxed type for field 'extraInt' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all sixteen fields pass. The caller receives the indexes that the
        // accessors and insert helpers then use.
        return columnInfo;
    }

    public static java.lang.String getTableName() {
        // The same name that initTable and validateTable pass to hasTable and getTable; changing
        // one without the others would make them refer to different tables.
        return "class_SkillPathModel";
    }

    /**
     * Returns a managed SkillPathModel in realm for object. That is object itself if it already
     * belongs to a Realm with the same path, a proxy already recorded in cache, or else a fresh
     * copy from copy.
     */
    public static SkillPathModel copyOrUpdate(Realm realm, SkillPathModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes first. An object managed by a Realm on another thread therefore
        // throws IllegalArgumentException even when its file path equals realm's, instead of being
        // returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // A managed object from the same file is returned unchanged, and no row is added.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy already made for it in this operation, so one
        // source object leads to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SkillPathModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all sixteen values into it through the new proxy's setters. It
     * does not search for an existing row with equal values, so copying two equal unmanaged
     * objects gives two rows.
     */
    public static SkillPathModel copy(Realm realm, SkillPathModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SkillPathModel) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            final List<String> excludeFields = Collections.emptyList();
            SkillPathModel realmObject = realm.createObjectInternal(SkillPathModel.class, false, excludeFields);
            // The mapping is stored before the values are copied, so any lookup for newObject made
            // during the copy finds this proxy instead of making a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$skillPathName(((SkillPathModelRealmProxyInterface) newObject).realmGet$skillPathName());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$id(((SkillPathModelRealmProxyInterface) newObject).realmGet$id());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$beaconNumber(((SkillPathModelRealmProxyInterface) newObject).realmGet$beaconNumber());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$totalBeacons(((SkillPathModelRealmProxyInterface) newObject).realmGet$totalBeacons());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$dateAssigned(((SkillPathModelRealmProxyInterface) newObject).realmGet$dateAssigned());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$lastActivity(((SkillPathModelRealmProxyInterface) newObject).realmGet$lastActivity());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$beaconType(((SkillPathModelRealmProxyInterface) newObject).realmGet$beaconType());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$userTrid(((SkillPathModelRealmProxyInterface) newObject).realmGet$userTrid());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$Photograph(((SkillPathModelRealmProxyInterface) newObject).realmGet$Photograph());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$TraineeAKA(((SkillPathModelRealmProxyInterface) newObject).realmGet$TraineeAKA());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$WorksIdent(((SkillPathModelRealmProxyInterface) newObject).realmGet$WorksIdent());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$TraineeID(((SkillPathModelRealmProxyInterface) newObject).realmGet$TraineeID());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$extraString1(((SkillPathModelRealmProxyInterface) newObject).realmGet$extraString1());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$extraString2(((SkillPathModelRealmProxyInterface) newObject).realmGet$extraString2());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$extraString3(((SkillPathModelRealmProxyInterface) newObject).realmGet$extraString3());
            ((SkillPathModelRealmProxyInterface) realmObject).realmSet$extraInt(((SkillPathModelRealmProxyInterface) newObject).realmGet$extraInt());
            // Null strings from newObject arrive as null in the new row, because every string
            // setter has a null branch.
            return realmObject;
        }
    }

    /**
     * Writes object into a new row with native table calls and no proxy, then returns the row
     * index. A managed object from the same file returns its own row index and adds nothing.
     */
    public static long insert(Realm realm, SkillPathModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SkillPathModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SkillPathModelColumnInfo columnInfo = (SkillPathModelColumnInfo) realm.schema.getColumnInfo(SkillPathModel.class);
        // Exactly one empty row is appended. Its index is cached before values are written, so the
        // same object met again in this operation maps to this row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Only non-null strings are written; for a null, the column keeps whatever the new empty
        // row holds. The trailing false makes each write a normal write rather than a
        // default-value write.
        String realmGet$skillPathName = ((SkillPathModelRealmProxyInterface) object).realmGet$skillPathName();
        if (realmGet$skillPathName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathNameIndex, rowIndex, realmGet$skillPathName, false);
        }
        String realmGet$id = ((SkillPathModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$beaconNumber = ((SkillPathModelRealmProxyInterface) object).realmGet$beaconNumber();
        if (realmGet$beaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberIndex, rowIndex, realmGet$beaconNumber, false);
        }
        String realmGet$totalBeacons = ((SkillPathModelRealmProxyInterface) object).realmGet$totalBeacons();
        if (realmGet$totalBeacons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, realmGet$totalBeacons, false);
        }
        String realmGet$dateAssigned = ((SkillPathModelRealmProxyInterface) object).realmGet$dateAssigned();
        if (realmGet$dateAssigned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAssignedIndex, rowIndex, realmGet$dateAssigned, false);
        }
        String realmGet$lastActivity = ((SkillPathModelRealmProxyInterface) object).realmGet$lastActivity();
        if (realmGet$lastActivity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastActivityIndex, rowIndex, realmGet$lastActivity, false);
        }
        String realmGet$beaconType = ((SkillPathModelRealmProxyInterface) object).realmGet$beaconType();
        if (realmGet$beaconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconTypeIndex, rowIndex, realmGet$beaconType, false);
        }
        String realmGet$userTrid = ((SkillPathModelRealmProxyInterface) object).realmGet$userTrid();
        if (realmGet$userTrid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTridIndex, rowIndex, realmGet$userTrid, false);
        }
        String realmGet$Photograph = ((SkillPathModelRealmProxyInterface) object).realmGet$Photograph();
        if (realmGet$Photograph != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhotographIndex, rowIndex, realmGet$Photograph, false);
        }
        String realmGet$TraineeAKA = ((SkillPathModelRealmProxyInterface) object).realmGet$TraineeAKA();
        if (realmGet$TraineeAKA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TraineeAKAIndex, rowIndex, realmGet$TraineeAKA, false);
        }
        String realmGet$WorksIdent = ((SkillPathModelRealmProxyInterface) object).realmGet$WorksIdent();
        if (realmGet$WorksIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WorksIdentIndex, rowIndex, realmGet$WorksIdent, false);
        }
        String realmGet$TraineeID = ((SkillPathModelRealmProxyInterface) object).realmGet$TraineeID();
        if (realmGet$TraineeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TraineeIDIndex, rowIndex, realmGet$TraineeID, false);
        }
        String realmGet$extraString1 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString1();
        if (realmGet$extraString1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString1Index, rowIndex, realmGet$extraString1, false);
        }
        String realmGet$extraString2 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString2();
        if (realmGet$extraString2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString2Index, rowIndex, realmGet$extraString2, false);
        }
        String realmGet$extraString3 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString3();
        if (realmGet$extraString3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString3Index, rowIndex, realmGet$extraString3, false);
        }
        // Written unconditionally, because an int always has a value and the column can't be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.extraIntIndex, rowIndex, ((SkillPathModelRealmProxyInterface) object).realmGet$extraInt(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once for all objects.
     * Objects already in cache are skipped, so an object that appears twice in the iterator gets a
     * single row. Managed objects from the same file are only recorded with their existing row
     * index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SkillPathModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SkillPathModelColumnInfo columnInfo = (SkillPathModelColumnInfo) realm.schema.getColumnInfo(SkillPathModel.class);
        SkillPathModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields an object of another model
            // type.
            object = (SkillPathModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on, each new object is handled as in the single-object insert: one
                // appended row, cached at once, with non-null strings and extraInt written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$skillPathName = ((SkillPathModelRealmProxyInterface) object).realmGet$skillPathName();
                if (realmGet$skillPathName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathNameIndex, rowIndex, realmGet$skillPathName, false);
                }
                String realmGet$id = ((SkillPathModelRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                String realmGet$beaconNumber = ((SkillPathModelRealmProxyInterface) object).realmGet$beaconNumber();
                if (realmGet$beaconNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberIndex, rowIndex, realmGet$beaconNumber, false);
                }
                String realmGet$totalBeacons = ((SkillPathModelRealmProxyInterface) object).realmGet$totalBeacons();
                if (realmGet$totalBeacons != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, realmGet$totalBeacons, false);
                }
                String realmGet$dateAssigned = ((SkillPathModelRealmProxyInterface) object).realmGet$dateAssigned();
                if (realmGet$dateAssigned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAssignedIndex, rowIndex, realmGet$dateAssigned, false);
                }
                String realmGet$lastActivity = ((SkillPathModelRealmProxyInterface) object).realmGet$lastActivity();
                if (realmGet$lastActivity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastActivityIndex, rowIndex, realmGet$lastActivity, false);
                }
                String realmGet$beaconType = ((SkillPathModelRealmProxyInterface) object).realmGet$beaconType();
                if (realmGet$beaconType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconTypeIndex, rowIndex, realmGet$beaconType, false);
                }
                String realmGet$userTrid = ((SkillPathModelRealmProxyInterface) object).realmGet$userTrid();
                if (realmGet$userTrid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTridIndex, rowIndex, realmGet$userTrid, false);
                }
                String realmGet$Photograph = ((SkillPathModelRealmProxyInterface) object).realmGet$Photograph();
                if (realmGet$Photograph != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhotographIndex, rowIndex, realmGet$Photograph, false);
                }
                String realmGet$TraineeAKA = ((SkillPathModelRealmProxyInterface) object).realmGet$TraineeAKA();
                if (realmGet$TraineeAKA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TraineeAKAIndex, rowIndex, realmGet$TraineeAKA, false);
                }
                String realmGet$WorksIdent = ((SkillPathModelRealmProxyInterface) object).realmGet$WorksIdent();
                if (realmGet$WorksIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WorksIdentIndex, rowIndex, realmGet$WorksIdent, false);
                }
                String realmGet$TraineeID = ((SkillPathModelRealmProxyInterface) object).realmGet$TraineeID();
                if (realmGet$TraineeID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TraineeIDIndex, rowIndex, realmGet$TraineeID, false);
                }
                String realmGet$extraString1 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString1();
                if (realmGet$extraString1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString1Index, rowIndex, realmGet$extraString1, false);
                }
                String realmGet$extraString2 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString2();
                if (realmGet$extraString2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString2Index, rowIndex, realmGet$extraString2, false);
                }
                String realmGet$extraString3 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString3();
                if (realmGet$extraString3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString3Index, rowIndex, realmGet$extraString3, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.extraIntIndex, rowIndex, ((SkillPathModelRealmProxyInterface) object).realmGet$extraInt(), false);
            }
        }
    }

    /**
     * Differs from insert by writing an explicit null for each null string instead of skipping it.
     * A row is still appended on each call for objects outside this file: the table has no primary
     * key, so no existing row is looked up. A managed object from the same file returns its own
     * index untouched.
     */
    public static long insertOrUpdate(Realm realm, SkillPathModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SkillPathModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SkillPathModelColumnInfo columnInfo = (SkillPathModelColumnInfo) realm.schema.getColumnInfo(SkillPathModel.class);
        // As in insert, the new row index is cached before any value is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$skillPathName = ((SkillPathModelRealmProxyInterface) object).realmGet$skillPathName();
        if (realmGet$skillPathName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skillPathNameIndex, rowIndex, realmGet$skillPathName, false);
        } else {
            // Null is written explicitly here, where insert leaves the column as the newly added
            // row holds it.
            Table.nativeSetNull(tableNativePtr, columnInfo.skillPathNameIndex, rowIndex, false);
        }
        String realmGet$id = ((SkillPathModelRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$beaconNumber = ((SkillPathModelRealmProxyInterface) object).realmGet$beaconNumber();
        if (realmGet$beaconNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberIndex, rowIndex, realmGet$beaconNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconNumberIndex, rowIndex, false);
        }
        String realmGet$totalBeacons = ((SkillPathModelRealmProxyInterface) object).realmGet$totalBeacons();
        if (realmGet$totalBeacons != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, realmGet$totalBeacons, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, false);
        }
        String realmGet$dateAssigned = ((SkillPathModelRealmProxyInterface) object).realmGet$dateAssigned();
        if (realmGet$dateAssigned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateAssignedIndex, rowIndex, realmGet$dateAssigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateAssignedIndex, rowIndex, false);
        }
        String realmGet$lastActivity = ((SkillPathModelRealmProxyInterface) object).realmGet$lastActivity();
        if (realmGet$lastActivity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastActivityIndex, rowIndex, realmGet$lastActivity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityIndex, rowIndex, false);
        }
        String realmGet$beaconType = ((SkillPathModelRealmProxyInterface) object).realmGet$beaconType();
        if (realmGet$beaconType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beaconTypeIndex, rowIndex, realmGet$beaconType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beaconTypeIndex, rowIndex, false);
        }
        String realmGet$userTrid = ((SkillPathModelRealmProxyInterface) object).realmGet$userTrid();
        if (realmGet$userTrid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTridIndex, rowIndex, realmGet$userTrid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTridIndex, rowIndex, false);
        }
        String realmGet$Photograph = ((SkillPathModelRealmProxyInterface) object).realmGet$Photograph();
        if (realmGet$Photograph != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhotographIndex, rowIndex, realmGet$Photograph, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PhotographIndex, rowIndex, false);
        }
        String realmGet$TraineeAKA = ((SkillPathModelRealmProxyInterface) object).realmGet$TraineeAKA();
        if (realmGet$TraineeAKA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TraineeAKAIndex, rowIndex, realmGet$TraineeAKA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TraineeAKAIndex, rowIndex, false);
        }
        String realmGet$WorksIdent = ((SkillPathModelRealmProxyInterface) object).realmGet$WorksIdent();
        if (realmGet$WorksIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WorksIdentIndex, rowIndex, realmGet$WorksIdent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.WorksIdentIndex, rowIndex, false);
        }
        String realmGet$TraineeID = ((SkillPathModelRealmProxyInterface) object).realmGet$TraineeID();
        if (realmGet$TraineeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TraineeIDIndex, rowIndex, realmGet$TraineeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TraineeIDIndex, rowIndex, false);
        }
        String realmGet$extraString1 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString1();
        if (realmGet$extraString1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString1Index, rowIndex, realmGet$extraString1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraString1Index, rowIndex, false);
        }
        String realmGet$extraString2 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString2();
        if (realmGet$extraString2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString2Index, rowIndex, realmGet$extraString2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraString2Index, rowIndex, false);
        }
        String realmGet$extraString3 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString3();
        if (realmGet$extraString3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extraString3Index, rowIndex, realmGet$extraString3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extraString3Index, rowIndex, false);
        }
        // extraInt has no null case, so it is set directly, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.extraIntIndex, rowIndex, ((SkillPathModelRealmProxyInterface) object).realmGet$extraInt(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table and column info are fetched once, already-cached
     * objects are skipped, and each new object gets one appended row with null strings written
     * explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SkillPathModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        SkillPathModelColumnInfo columnInfo = (SkillPathModelColumnInfo) realm.schema.getColumnInfo(SkillPathModel.class);
        SkillPathModel object = null;
        while (objects.hasNext()) {
            object = (SkillPathModel) objects.next();
            // The cache test comes first, so a repeated object is handled once, and the same-file
            // check runs only for objects not yet seen.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$skillPathName = ((SkillPathModelRealmProxyInterface) object).realmGet$skillPathName();
                if (realmGet$skillPathName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.skillPathNameIndex, rowIndex, realmGet$skillPathName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skillPathNameIndex, rowIndex, false);
                }
                String realmGet$id = ((SkillPathModelRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$beaconNumber = ((SkillPathModelRealmProxyInterface) object).realmGet$beaconNumber();
                if (realmGet$beaconNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconNumberIndex, rowIndex, realmGet$beaconNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beaconNumberIndex, rowIndex, false);
                }
                String realmGet$totalBeacons = ((SkillPathModelRealmProxyInterface) object).realmGet$totalBeacons();
                if (realmGet$totalBeacons != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, realmGet$totalBeacons, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalBeaconsIndex, rowIndex, false);
                }
                String realmGet$dateAssigned = ((SkillPathModelRealmProxyInterface) object).realmGet$dateAssigned();
                if (realmGet$dateAssigned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateAssignedIndex, rowIndex, realmGet$dateAssigned, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateAssignedIndex, rowIndex, false);
                }
                String realmGet$lastActivity = ((SkillPathModelRealmProxyInterface) object).realmGet$lastActivity();
                if (realmGet$lastActivity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastActivityIndex, rowIndex, realmGet$lastActivity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastActivityIndex, rowIndex, false);
                }
                String realmGet$beaconType = ((SkillPathModelRealmProxyInterface) object).realmGet$beaconType();
                if (realmGet$beaconType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beaconTypeIndex, rowIndex, realmGet$beaconType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beaconTypeIndex, rowIndex, false);
                }
                String realmGet$userTrid = ((SkillPathModelRealmProxyInterface) object).realmGet$userTrid();
                if (realmGet$userTrid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTridIndex, rowIndex, realmGet$userTrid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTridIndex, rowIndex, false);
                }
                String realmGet$Photograph = ((SkillPathModelRealmProxyInterface) object).realmGet$Photograph();
                if (realmGet$Photograph != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhotographIndex, rowIndex, realmGet$Photograph, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PhotographIndex, rowIndex, false);
                }
                String realmGet$TraineeAKA = ((SkillPathModelRealmProxyInterface) object).realmGet$TraineeAKA();
                if (realmGet$TraineeAKA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TraineeAKAIndex, rowIndex, realmGet$TraineeAKA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TraineeAKAIndex, rowIndex, false);
                }
                String realmGet$WorksIdent = ((SkillPathModelRealmProxyInterface) object).realmGet$WorksIdent();
                if (realmGet$WorksIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WorksIdentIndex, rowIndex, realmGet$WorksIdent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.WorksIdentIndex, rowIndex, false);
                }
                String realmGet$TraineeID = ((SkillPathModelRealmProxyInterface) object).realmGet$TraineeID();
                if (realmGet$TraineeID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TraineeIDIndex, rowIndex, realmGet$TraineeID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TraineeIDIndex, rowIndex, false);
                }
                String realmGet$extraString1 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString1();
                if (realmGet$extraString1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString1Index, rowIndex, realmGet$extraString1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extraString1Index, rowIndex, false);
                }
                String realmGet$extraString2 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString2();
                if (realmGet$extraString2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString2Index, rowIndex, realmGet$extraString2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extraString2Index, rowIndex, false);
                }
                String realmGet$extraString3 = ((SkillPathModelRealmProxyInterface) object).realmGet$extraString3();
                if (realmGet$extraString3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extraString3Index, rowIndex, realmGet$extraString3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extraString3Index, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.extraIntIndex, rowIndex, ((SkillPathModelRealmProxyInterface) object).realmGet$extraInt(), false);
            }
        }
    }

    /**
     * Builds an unmanaged SkillPathModel holding the current values of realmObject's row. cache
     * ensures one source object yields one copy within a call tree, and the depth limits match the
     * other models' detached-copy methods.
     */
    public static SkillPathModel createDetachedCopy(SkillPathModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a call at currentDepth 0 copies the object, while a call
        // at currentDepth 1 returns null. A null realmObject also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SkillPathModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SkillPathModel) cachedObject.object;
            } else {
                unmanagedObject = (SkillPathModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new object is cached with the current depth before its fields are set.
            unmanagedObject = new SkillPathModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$skillPathName(((SkillPathModelRealmProxyInterface) realmObject).realmGet$skillPathName());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$id(((SkillPathModelRealmProxyInterface) realmObject).realmGet$id());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$beaconNumber(((SkillPathModelRealmProxyInterface) realmObject).realmGet$beaconNumber());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$totalBeacons(((SkillPathModelRealmProxyInterface) realmObject).realmGet$totalBeacons());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$dateAssigned(((SkillPathModelRealmProxyInterface) realmObject).realmGet$dateAssigned());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$lastActivity(((SkillPathModelRealmProxyInterface) realmObject).realmGet$lastActivity());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$beaconType(((SkillPathModelRealmProxyInterface) realmObject).realmGet$beaconType());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$userTrid(((SkillPathModelRealmProxyInterface) realmObject).realmGet$userTrid());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$Photograph(((SkillPathModelRealmProxyInterface) realmObject).realmGet$Photograph());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$TraineeAKA(((SkillPathModelRealmProxyInterface) realmObject).realmGet$TraineeAKA());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$WorksIdent(((SkillPathModelRealmProxyInterface) realmObject).realmGet$WorksIdent());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$TraineeID(((SkillPathModelRealmProxyInterface) realmObject).realmGet$TraineeID());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$extraString1(((SkillPathModelRealmProxyInterface) realmObject).realmGet$extraString1());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$extraString2(((SkillPathModelRealmProxyInterface) realmObject).realmGet$extraString2());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$extraString3(((SkillPathModelRealmProxyInterface) realmObject).realmGet$extraString3());
        ((SkillPathModelRealmProxyInterface) unmanagedObject).realmSet$extraInt(((SkillPathModelRealmProxyInterface) realmObject).realmGet$extraInt());
        // Every call that reaches here sets all sixteen values, including the reused-object case,
        // so a refill at a lower depth overwrites the values copied earlier.
        return unmanagedObject;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain SkillPathModel never equals a proxy, even when the
        // values match.
        if (o == null || getClass() != o.getClass()) return false;

        SkillPathModelRealmProxy aSkillPathModel = (SkillPathModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSkillPathModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSkillPathModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once the file and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aSkillPathModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
