/*
 * Maps the ISModuleModel class onto a stored table, so an instance backed by a row reads and
 * writes its twenty fields directly through that row. ISModuleModelColumnInfo finds each field's
 * column position by name once. The realmGet$ and realmSet$ accessors then use those positions on
 * the row held in proxyState, which realm$injectObjectContext fills from BaseRealm.objectContext.
 * The static methods cover the schema (createRealmObjectSchema, initTable, validateTable) and
 * moving object graphs: copyOrUpdate, copy and update build managed proxies, insert and
 * insertOrUpdate write rows through native table calls, and createDetachedCopy builds unmanaged
 * copies to a chosen depth. Every graph-walking method passes a cache map through its recursion,
 * so an object met twice maps to one row or one copy.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;

/**
 * Each instance stands for one stored row. Its state lives in proxyState and columnInfo. The five
 * RealmList fields only cache wrappers, so repeated list getter calls return the same wrapper
 * object.
 */
public class ISModuleModelRealmProxy extends ISModuleModel
    implements RealmObjectProxy, ISModuleModelRealmProxyInterface {

    /**
     * Holds the column position of each persisted field for one opened table. Positions are found
     * by field name, so they stay correct even when a stored table orders its columns differently
     * from the field list.
     */
    static final class ISModuleModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column of the primary key. validateTable compares it with table.getPrimaryKey() and
         * rejects the file when the two differ.
         */
        public long ModuleIDIndex;
        public long ModuleTitleIndex;
        public long EstimatedTimeIndex;
        public long ModuleSchemaTypeTitleIndex;
        public long ModuleCallOrderIndex;
        public long ISShowPerItemIndex;
        /**
         * Like the other String columns, this one must be nullable in the stored table, as
         * validateTable checks.
         */
        public long moduleStatusIndex;
        public long userIDIndex;
        /**
         * One of the two boolean columns. validateTable requires both to be non-nullable, because
         * the fields are primitive booleans.
         */
        public long isFromEFolderIndex;
        public long assetCodeIndex;
        public long taskListIdIndex;
        public long ELabel_RIDIndex;
        public long isModuleSkippedIndex;
        /**
         * Column holding a single link to an ISModuleItemModel row. The accessors read it with
         * isNullLink and getLink and clear it with nullifyLink.
         */
        public long CurrentItemIndex;
        /**
         * This column stores an object link to an ISResultModule row. validateTable requires its
         * type to be RealmFieldType.OBJECT.
         */
        public long isResultModuleIndex;
        /**
         * First of four list columns that all link to ISModuleItemModel rows. The four are
         * separate lists, so one item row can appear in several of them at once.
         */
        public long itemModelsIndex;
        public long allItemModelsIndex;
        public long itemModelsWithScoringIndex;
        public long itemModelsTabLayoutIndex;
        /**
         * The only list column whose targets are ISModuleAttributeModel rows.
         */
        public long attributeModelsIndex;

        /**
         * Looks up all twenty positions by name in the given table, storing each both in its field
         * and in a name-to-position map that is handed to setIndicesMap at the end. The path, the
         * class name and the field name go to getValidColumnIndex for each lookup.
         */
        ISModuleModelColumnInfo(String path, Table table) {
            // HashMap rounds a capacity of 20 up to 32 buckets, with a resize threshold of 24, so
            // the twenty puts below never cause a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.ModuleIDIndex = getValidColumnIndex(path, table, "ISModuleModel", "ModuleID");
            indicesMap.put("ModuleID", this.ModuleIDIndex);
            this.ModuleTitleIndex = getValidColumnIndex(path, table, "ISModuleModel", "ModuleTitle");
            indicesMap.put("ModuleTitle", this.ModuleTitleIndex);
            this.EstimatedTimeIndex = getValidColumnIndex(path, table, "ISModuleModel", "EstimatedTime");
            indicesMap.put("EstimatedTime", this.EstimatedTimeIndex);
            this.ModuleSchemaTypeTitleIndex = getValidColumnIndex(path, table, "ISModuleModel", "ModuleSchemaTypeTitle");
            indicesMap.put("ModuleSchemaTypeTitle", this.ModuleSchemaTypeTitleIndex);
            this.ModuleCallOrderIndex = getValidColumnIndex(path, table, "ISModuleModel", "ModuleCallOrder");
            indicesMap.put("ModuleCallOrder", this.ModuleCallOrderIndex);
            this.ISShowPerItemIndex = getValidColumnIndex(path, table, "ISModuleModel", "ISShowPerItem");
            indicesMap.put("ISShowPerItem", this.ISShowPerItemIndex);
            this.moduleStatusIndex = getValidColumnIndex(path, table, "ISModuleModel", "moduleStatus");
            indicesMap.put("moduleStatus", this.moduleStatusIndex);
            this.userIDIndex = getValidColumnIndex(path, table, "ISModuleModel", "userID");
            indicesMap.put("userID", this.userIDIndex);
            this.isFromEFolderIndex = getValidColumnIndex(path, table, "ISModuleModel", "isFromEFolder");
            indicesMap.put("isFromEFolder", this.isFromEFolderIndex);
            this.assetCodeIndex = getValidColumnIndex(path, table, "ISModuleModel", "assetCode");
            indicesMap.put("assetCode", this.assetCodeIndex);
            this.taskListIdIndex = getValidColumnIndex(path, table, "ISModuleModel", "taskListId");
            indicesMap.put("taskListId", this.taskListIdIndex);
            this.ELabel_RIDIndex = getValidColumnIndex(path, table, "ISModuleModel", "ELabel_RID");
            indicesMap.put("ELabel_RID", this.ELabel_RIDIndex);
            this.isModuleSkippedIndex = getValidColumnIndex(path, table, "ISModuleModel", "isModuleSkipped");
            indicesMap.put("isModuleSkipped", this.isModuleSkippedIndex);
            this.CurrentItemIndex = getValidColumnIndex(path, table, "ISModuleModel", "CurrentItem");
            indicesMap.put("CurrentItem", this.CurrentItemIndex);
            this.isResultModuleIndex = getValidColumnIndex(path, table, "ISModuleModel", "isResultModule");
            indicesMap.put("isResultModule", this.isResultModuleIndex);
            this.itemModelsIndex = getValidColumnIndex(path, table, "ISModuleModel", "itemModels");
            indicesMap.put("itemModels", this.itemModelsIndex);
            this.allItemModelsIndex = getValidColumnIndex(path, table, "ISModuleModel", "allItemModels");
            indicesMap.put("allItemModels", this.allItemModelsIndex);
            this.itemModelsWithScoringIndex = getValidColumnIndex(path, table, "ISModuleModel", "itemModelsWithScoring");
            indicesMap.put("itemModelsWithScoring", this.itemModelsWithScoringIndex);
            this.itemModelsTabLayoutIndex = getValidColumnIndex(path, table, "ISModuleModel", "itemModelsTabLayout");
            indicesMap.put("itemModelsTabLayout", this.itemModelsTabLayoutIndex);
            this.attributeModelsIndex = getValidColumnIndex(path, table, "ISModuleModel", "attributeModels");
            indicesMap.put("attributeModels", this.attributeModelsIndex);

            // The map is registered only after every position is known, so the map and the fields
            // describe the same table.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast comes first, so a ColumnInfo of any other class fails with
            // ClassCastException before any field is changed.
            final ISModuleModelColumnInfo otherInfo = (ISModuleModelColumnInfo) other;
            this.ModuleIDIndex = otherInfo.ModuleIDIndex;
            this.ModuleTitleIndex = otherInfo.ModuleTitleIndex;
            this.EstimatedTimeIndex = otherInfo.EstimatedTimeIndex;
            this.ModuleSchemaTypeTitleIndex = otherInfo.ModuleSchemaTypeTitleIndex;
            this.ModuleCallOrderIndex = otherInfo.ModuleCallOrderIndex;
            this.ISShowPerItemIndex = otherInfo.ISShowPerItemIndex;
            this.moduleStatusIndex = otherInfo.moduleStatusIndex;
            this.userIDIndex = otherInfo.userIDIndex;
            this.isFromEFolderIndex = otherInfo.isFromEFolderIndex;
            this.assetCodeIndex = otherInfo.assetCodeIndex;
            this.taskListIdIndex = otherInfo.taskListIdIndex;
            this.ELabel_RIDIndex = otherInfo.ELabel_RIDIndex;
            this.isModuleSkippedIndex = otherInfo.isModuleSkippedIndex;
            this.CurrentItemIndex = otherInfo.CurrentItemIndex;
            this.isResultModuleIndex = otherInfo.isResultModuleIndex;
            this.itemModelsIndex = otherInfo.itemModelsIndex;
            this.allItemModelsIndex = otherInfo.allItemModelsIndex;
            this.itemModelsWithScoringIndex = otherInfo.itemModelsWithScoringIndex;
            this.itemModelsTabLayoutIndex = otherInfo.itemModelsTabLayoutIndex;
            this.attributeModelsIndex = otherInfo.attributeModelsIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final ISModuleModelColumnInfo clone() {
            return (ISModuleModelColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for this proxy's table. realm$injectObjectContext takes them from the
     * context, and every field accessor uses them.
     */
    private ISModuleModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it holds the Realm, the row, the
     * accept-default-value flag and the excluded field names for this object.
     */
    private ProxyState<ISModuleModel> proxyState;
    /**
     * Lazily built wrapper over the itemModels link list. It stays null until realmGet$itemModels
     * first runs; the other four list fields work the same way for their columns.
     */
    private RealmList<ISModuleItemModel> itemModelsRealmList;
    private RealmList<ISModuleItemModel> allItemModelsRealmList;
    private RealmList<ISModuleItemModel> itemModelsWithScoringRealmList;
    private RealmList<ISModuleItemModel> itemModelsTabLayoutRealmList;
    private RealmList<ISModuleAttributeModel> attributeModelsRealmList;

    /**
     * Persisted field names, in the same order used by the ColumnInfo constructor and by the
     * columns initTable adds.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ModuleID");
        fieldNames.add("ModuleTitle");
        fieldNames.add("EstimatedTime");
        fieldNames.add("ModuleSchemaTypeTitle");
        fieldNames.add("ModuleCallOrder");
        fieldNames.add("ISShowPerItem");
        fieldNames.add("moduleStatus");
        fieldNames.add("userID");
        fieldNames.add("isFromEFolder");
        fieldNames.add("assetCode");
        fieldNames.add("taskListId");
        fieldNames.add("ELabel_RID");
        fieldNames.add("isModuleSkipped");
        fieldNames.add("CurrentItem");
        fieldNames.add("isResultModule");
        fieldNames.add("itemModels");
        fieldNames.add("allItemModels");
        fieldNames.add("itemModelsWithScoring");
        fieldNames.add("itemModelsTabLayout");
        fieldNames.add("attributeModels");
        // Wrapped as unmodifiable, so callers cannot change the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. copyOrUpdate fills BaseRealm.objectContext just before calling it.
     * proxyState must already be assigned when this body runs, since setConstructionFinished is
     * called on it. After that call, setters leave their construction branch.
     */
    ISModuleModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The caller must fill the context beforehand. copyOrUpdate does this with
        // objectContext.set and clears it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries ISModuleModelColumnInfo. Any other ColumnInfo type
        // throws ClassCastException here.
        this.columnInfo = (ISModuleModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISModuleModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$ModuleID() {
        proxyState.getRealm$realm().checkIfValid();
        // The key column is nullable (validateTable insists on it), so this getter can return
        // null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleIDIndex);
    }

    /**
     * The key can only come from row creation. During construction the call is ignored, because
     * copy already passed the key to createObjectInternal. Afterwards any call throws, even with
     * the value the row already has.
     */
    public void realmSet$ModuleID(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key is set at creation time
            return;
        } else {
            // Validity is checked first, so an invalid Realm fails its own check before the
            // primary key exception is thrown.
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key
            throw new RealmException("Primary key field 'ModuleID' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ModuleTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleTitleIndex);
    }

    /**
     * Has two write paths. During construction, values go through the Table with this row's index,
     * and only when the context accepts default values. After construction, the Realm is checked
     * and the row accessor writes directly. In both paths null is stored as a null cell.
     */
    public void realmSet$ModuleTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here drops the value given during construction and leaves the new
                // row's cell as it is.
                return;
            }
            // The row supplies both the table and this object's row index for the table-level
            // write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ModuleTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ModuleTitleIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null becomes setNull rather than an empty string, which the nullable column allows.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ModuleTitleIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ModuleTitleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$EstimatedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.EstimatedTimeIndex);
    }

    /**
     * Same construction and managed split as realmSet$ModuleTitle, applied to EstimatedTimeIndex.
     * A null value clears the cell in both branches.
     */
    public void realmSet$EstimatedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.EstimatedTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.EstimatedTimeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.EstimatedTimeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.EstimatedTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ModuleSchemaTypeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleSchemaTypeTitleIndex);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle for ModuleSchemaTypeTitleIndex. During
     * construction the write is skipped unless the context accepts default values.
     */
    public void realmSet$ModuleSchemaTypeTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ModuleSchemaTypeTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ModuleSchemaTypeTitleIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ModuleSchemaTypeTitleIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ModuleSchemaTypeTitleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ModuleCallOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleCallOrderIndex);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle for ModuleCallOrderIndex. null clears the cell
     * instead of throwing.
     */
    public void realmSet$ModuleCallOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ModuleCallOrderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ModuleCallOrderIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ModuleCallOrderIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ModuleCallOrderIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ISShowPerItem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ISShowPerItemIndex);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle for ISShowPerItemIndex. The value is stored as
     * given, with no check on its content.
     */
    public void realmSet$ISShowPerItem(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ISShowPerItemIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ISShowPerItemIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ISShowPerItemIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ISShowPerItemIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$moduleStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moduleStatusIndex);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle for moduleStatusIndex. Outside construction the
     * Realm is checked before the row is touched.
     */
    public void realmSet$moduleStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moduleStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.moduleStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.moduleStatusIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.moduleStatusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$userID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIDIndex);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle for userIDIndex. null is accepted and stored as
     * an empty cell.
     */
    public void realmSet$userID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userIDIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userIDIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.userIDIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isFromEFolder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFromEFolderIndex);
    }

    /**
     * A primitive boolean cannot be null, so, unlike the String setters, there is no setNull
     * branch in either path.
     */
    public void realmSet$isFromEFolder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFromEFolderIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFromEFolderIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$assetCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assetCodeIndex);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle for assetCodeIndex.
     */
    public void realmSet$assetCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetCodeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.assetCodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.assetCodeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$taskListId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskListIdIndex);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle for taskListIdIndex.
     */
    public void realmSet$taskListId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskListIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskListIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.taskListIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.taskListIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ELabel_RID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELabel_RIDIndex);
    }

    /**
     * Same two-path write as realmSet$ModuleTitle for ELabel_RIDIndex.
     */
    public void realmSet$ELabel_RID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ELabel_RIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ELabel_RIDIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ELabel_RIDIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ELabel_RIDIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isModuleSkipped() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isModuleSkippedIndex);
    }

    /**
     * Same boolean pattern as realmSet$isFromEFolder: a table-level write during construction and
     * a row-level write afterwards, with no null case.
     */
    public void realmSet$isModuleSkipped(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isModuleSkippedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isModuleSkippedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel realmGet$CurrentItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.CurrentItemIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel.class, proxyState.getRow$realm().getLink(columnInfo.CurrentItemIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged value is first copied into this Realm and then linked.
     * After construction, unmanaged values are refused. Both paths reject an invalid value or one
     * owned by another Realm instance. The owner is compared by reference, so an object from a
     * second instance opened on the same file is refused too.
     */
    public void realmSet$CurrentItem(uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the context's exclusion list is left unset during construction.
            if (proxyState.getExcludeFields$realm().contains("CurrentItem")) {
                return;
            }
            // Copying an unmanaged value here creates a new row for it. The cast expects the
            // owning instance to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.CurrentItemIndex);
                return;
            }
            // Only managed values reach this point, since unmanaged ones were just copied, so only
            // validity still needs checking.
            if (!RealmObject.isValid(value)) {
               throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, which is why the target must belong to this
            // same Realm.
            row.getTable().setLink(columnInfo.CurrentItemIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.CurrentItemIndex);
                return;
            }
            // No copying happens outside construction: an unmanaged value throws here instead of
            // being inserted.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
               throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.CurrentItemIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule realmGet$isResultModule() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.isResultModuleIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule.class, proxyState.getRow$realm().getLink(columnInfo.isResultModuleIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$CurrentItem for the ISResultModule link: it copies unmanaged values
     * only during construction and requires a valid target from this exact Realm instance.
     */
    public void realmSet$isResultModule(uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This field is also skipped during construction when the context lists it as
            // excluded.
            if (proxyState.getExcludeFields$realm().contains("isResultModule")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.isResultModuleIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
               throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.isResultModuleIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.isResultModuleIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
               throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.isResultModuleIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ISModuleItemModel> realmGet$itemModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemModelsRealmList != null) {
            return itemModelsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.itemModelsIndex);
            itemModelsRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, linkView, proxyState.getRealm$realm());
            return itemModelsRealmList;
        }
    }

    /**
     * Replaces the whole list: the stored links are cleared, then each element's row index is
     * appended in order, so null simply empties the list. If an element fails a check, the
     * exception leaves the list holding only the elements before it.
     */
    public void realmSet$itemModels(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("itemModels")) {
                return;
            }
            // During construction an unmanaged list is rebuilt before it is stored. Null and
            // managed elements are kept as they are, and unmanaged ones are copied into the Realm.
            // Example: [managed a, unmanaged b] becomes [a, managed copy of b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleItemModel> original = value;
                value = new RealmList<ISModuleItemModel>();
                for (ISModuleItemModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point. The construction branch only prepares value and does not
        // return after rebuilding it.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.itemModelsIndex);
        // Clearing comes before the null check, so null empties the list rather than leaving it
        // unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Every element is checked, whether the list came from the construction branch or
            // straight from a caller.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends the target's row index, so the stored order follows value. Nothing here
            // removes duplicates.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ISModuleItemModel> realmGet$allItemModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (allItemModelsRealmList != null) {
            return allItemModelsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.allItemModelsIndex);
            allItemModelsRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, linkView, proxyState.getRealm$realm());
            return allItemModelsRealmList;
        }
    }

    /**
     * Replaces the allItemModels list with the same rules as realmSet$itemModels: clear first,
     * null means empty, and elements must be valid, managed and from this Realm instance.
     */
    public void realmSet$allItemModels(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("allItemModels")) {
                return;
            }
            // Rebuilds an unmanaged list, copying unmanaged elements into the Realm, only during
            // construction.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleItemModel> original = value;
                value = new RealmList<ISModuleItemModel>();
                for (ISModuleItemModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.allItemModelsIndex);
        // Old links are removed before anything is added, so the result never mixes old and new
        // entries.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ISModuleItemModel> realmGet$itemModelsWithScoring() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemModelsWithScoringRealmList != null) {
            return itemModelsWithScoringRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.itemModelsWithScoringIndex);
            itemModelsWithScoringRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, linkView, proxyState.getRealm$realm());
            return itemModelsWithScoringRealmList;
        }
    }

    /**
     * Replaces the itemModelsWithScoring list with the same clear-then-append rules as
     * realmSet$itemModels.
     */
    public void realmSet$itemModelsWithScoring(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("itemModelsWithScoring")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleItemModel> original = value;
                value = new RealmList<ISModuleItemModel>();
                for (ISModuleItemModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.itemModelsWithScoringIndex);
        // Clearing happens before validation, so a failing element leaves a partly filled list.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ISModuleItemModel> realmGet$itemModelsTabLayout() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemModelsTabLayoutRealmList != null) {
            return itemModelsTabLayoutRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.itemModelsTabLayoutIndex);
            itemModelsTabLayoutRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, linkView, proxyState.getRealm$realm());
            return itemModelsTabLayoutRealmList;
        }
    }

    /**
     * Replaces the itemModelsTabLayout list with the same clear-then-append rules as
     * realmSet$itemModels.
     */
    public void realmSet$itemModelsTabLayout(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("itemModelsTabLayout")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleItemModel> original = value;
                value = new RealmList<ISModuleItemModel>();
                for (ISModuleItemModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.itemModelsTabLayoutIndex);
        // null after this clear leaves the list empty.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ISModuleAttributeModel> realmGet$attributeModels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attributeModelsRealmList != null) {
            return attributeModelsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.attributeModelsIndex);
            attributeModelsRealmList = new RealmList<ISModuleAttributeModel>(ISModuleAttributeModel.class, linkView, proxyState.getRealm$realm());
            return attributeModelsRealmList;
        }
    }

    /**
     * Replaces the attributeModels list with the same rules as the item lists, but elements are
     * ISModuleAttributeModel objects.
     */
    public void realmSet$attributeModels(RealmList<ISModuleAttributeModel> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attributeModels")) {
                return;
            }
            // Unmanaged attribute elements are copied into the Realm only while the object is
            // under construction.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISModuleAttributeModel> original = value;
                value = new RealmList<ISModuleAttributeModel>();
                for (ISModuleAttributeModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.attributeModelsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Adds the ISModuleModel class to a RealmSchema if it is absent, and returns the new or
     * existing RealmObjectSchema. Link and list properties need the target's schema object, so
     * each target class is created first when missing. The repeated checks for ISModuleItemModel
     * do nothing once the first check has created it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ISModuleModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ISModuleModel");
            // The three flags mark ModuleID as primary key and indexed, and leave it not required,
            // which matches the nullable key column validateTable demands.
            realmObjectSchema.add(new Property("ModuleID", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("ModuleTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("EstimatedTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ModuleSchemaTypeTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ModuleCallOrder", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ISShowPerItem", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("moduleStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userID", RealmFieldType.STRING, false, false, false));
            // The two primitive boolean fields are the only non-link properties added with the
            // last flag set, matching the non-nullable boolean columns that initTable and
            // validateTable expect.
            realmObjectSchema.add(new Property("isFromEFolder", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("assetCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("taskListId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ELabel_RID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isModuleSkipped", RealmFieldType.BOOLEAN, false, false, true));
            // The target must exist before realmSchema.get is called on it for the link property
            // below.
            if (!realmSchema.contains("ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("CurrentItem", RealmFieldType.OBJECT, realmSchema.get("ISModuleItemModel")));
            if (!realmSchema.contains("ISResultModule")) {
                ISResultModuleRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("isResultModule", RealmFieldType.OBJECT, realmSchema.get("ISResultModule")));
            if (!realmSchema.contains("ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Four list properties point at the same ISModuleItemModel schema. The checks before
            // the later three find it already present.
            realmObjectSchema.add(new Property("itemModels", RealmFieldType.LIST, realmSchema.get("ISModuleItemModel")));
            if (!realmSchema.contains("ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("allItemModels", RealmFieldType.LIST, realmSchema.get("ISModuleItemModel")));
            if (!realmSchema.contains("ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("itemModelsWithScoring", RealmFieldType.LIST, realmSchema.get("ISModuleItemModel")));
            if (!realmSchema.contains("ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("itemModelsTabLayout", RealmFieldType.LIST, realmSchema.get("ISModuleItemModel")));
            // The attribute class is the one list target not created by an earlier check.
            if (!realmSchema.contains("ISModuleAttributeModel")) {
                ISModuleAttributeModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("attributeModels", RealmFieldType.LIST, realmSchema.get("ISModuleAttributeModel")));
            return realmObjectSchema;
        }
        // An existing entry is returned as it is; its properties are not compared with this class.
        return realmSchema.get("ISModuleModel");
    }

    /**
     * Creates the class_ISModuleModel table with its twenty columns if the file lacks it;
     * otherwise it returns the existing table unchanged. Linked tables are created first, because
     * addColumnLink needs the target Table. String columns are added nullable and boolean columns
     * non-nullable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_ISModuleModel")) {
            Table table = sharedRealm.getTable("class_ISModuleModel");
            // The third argument sets nullability. This matches validateTable, which requires
            // nullable String columns, the key included.
            table.addColumn(RealmFieldType.STRING, "ModuleID", true);
            table.addColumn(RealmFieldType.STRING, "ModuleTitle", true);
            table.addColumn(RealmFieldType.STRING, "EstimatedTime", true);
            table.addColumn(RealmFieldType.STRING, "ModuleSchemaTypeTitle", true);
            table.addColumn(RealmFieldType.STRING, "ModuleCallOrder", true);
            table.addColumn(RealmFieldType.STRING, "ISShowPerItem", true);
            table.addColumn(RealmFieldType.STRING, "moduleStatus", true);
            table.addColumn(RealmFieldType.STRING, "userID", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isFromEFolder", false);
            table.addColumn(RealmFieldType.STRING, "assetCode", true);
            table.addColumn(RealmFieldType.STRING, "taskListId", true);
            table.addColumn(RealmFieldType.STRING, "ELabel_RID", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isModuleSkipped", false);
            // Link columns need their target table, so that table is created first when missing.
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "CurrentItem", sharedRealm.getTable("class_ISModuleItemModel"));
            if (!sharedRealm.hasTable("class_ISResultModule")) {
                ISResultModuleRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "isResultModule", sharedRealm.getTable("class_ISResultModule"));
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "itemModels", sharedRealm.getTable("class_ISModuleItemModel"));
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "allItemModels", sharedRealm.getTable("class_ISModuleItemModel"));
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "itemModelsWithScoring", sharedRealm.getTable("class_ISModuleItemModel"));
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "itemModelsTabLayout", sharedRealm.getTable("class_ISModuleItemModel"));
            if (!sharedRealm.hasTable("class_ISModuleAttributeModel")) {
                ISModuleAttributeModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "attributeModels", sharedRealm.getTable("class_ISModuleAttributeModel"));
            // The search index is added before the key is set. validateTable later requires both
            // on ModuleID.
            table.addSearchIndex(table.getColumnIndex("ModuleID"));
            table.setPrimaryKey("ModuleID");
            return table;
        }
        // Tables carry the class_ prefix, the same name getTableName returns.
        return sharedRealm.getTable("class_ISModuleModel");
    }

    /**
     * Checks an existing file's table against this class and, if it matches, returns newly found
     * column positions. Any mismatch throws RealmMigrationNeededException carrying the file path.
     * Checks run in this order: table exists, column count, primary key, then each field's
     * presence, type and nullability, and for links the target table's schema.
     */
    public static ISModuleModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_ISModuleModel")) {
            Table table = sharedRealm.getTable("class_ISModuleModel");
            final long columnCount = table.getColumnCount();
            // Example: a table with 19 columns always throws. One with 21 throws unless
            // allowExtraColumns is set, in which case the count is only logged at debug level and
            // the checks go on.
            if (columnCount != 20) {
                if (columnCount < 20) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
                }
            }
            // Maps every existing column name to its type, extra columns included, so the checks
            // below test presence and type by name rather than by position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Positions are found here so that the key and nullability checks below can use them.
            final ISModuleModelColumnInfo columnInfo = new ISModuleModelColumnInfo(sharedRealm.getPath(), table);

            // The table must have a primary key. A key on any column other than ModuleID is
            // reported with that column's name.
            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'ModuleID' in existing Realm file. @PrimaryKey was added.");
            } else {
                if (table.getPrimaryKey() != columnInfo.ModuleIDIndex) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field ModuleID");
                }
            }

            // From here on, each field goes through the same three checks, in field order: the
            // column exists, it has the expected type, and its nullability matches the Java type.
            if (!columnTypes.containsKey("ModuleID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ModuleID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ModuleID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ModuleID' in existing Realm file.");
            }
            // Unlike most schemas, the key here must be nullable, matching the not-required key
            // property added in createRealmObjectSchema.
            if (!table.isColumnNullable(columnInfo.ModuleIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'ModuleID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The key column also needs a search index, which initTable adds.
            if (!table.hasSearchIndex(table.getColumnIndex("ModuleID"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'ModuleID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("ModuleTitle")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ModuleTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ModuleTitle") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ModuleTitle' in existing Realm file.");
            }
            // Every String field must be nullable in the file. A column marked required fails with
            // this message.
            if (!table.isColumnNullable(columnInfo.ModuleTitleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ModuleTitle' is required. Either set @Required to field 'ModuleTitle' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("EstimatedTime")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'EstimatedTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("EstimatedTime") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'EstimatedTime' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.EstimatedTimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'EstimatedTime' is required. Either set @Required to field 'EstimatedTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ModuleSchemaTypeTitle")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ModuleSchemaTypeTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ModuleSchemaTypeTitle") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ModuleSchemaTypeTitle' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ModuleSchemaTypeTitleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ModuleSchemaTypeTitle' is required. Either set @Required to field 'ModuleSchemaTypeTitle' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ModuleCallOrder")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ModuleCallOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ModuleCallOrder") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ModuleCallOrder' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ModuleCallOrderIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ModuleCallOrder' is required. Either set @Required to field 'ModuleCallOrder' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ISShowPerItem")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ISShowPerItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ISShowPerItem") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ISShowPerItem' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ISShowPerItemIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ISShowPerItem' is required. Either set @Required to field 'ISShowPerItem' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("moduleStatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'moduleStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("moduleStatus") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'moduleStatus' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.moduleStatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'moduleStatus' is required. Either set @Required to field 'moduleStatus' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userID' is required. Either set @Required to field 'userID' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isFromEFolder")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFromEFolder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isFromEFolder") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isFromEFolder' in existing Realm file.");
            }
            // Boolean fields work the other way round: a nullable column fails, since the field is
            // a primitive boolean.
            if (table.isColumnNullable(columnInfo.isFromEFolderIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFromEFolder' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFromEFolder' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("assetCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'assetCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("assetCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'assetCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.assetCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'assetCode' is required. Either set @Required to field 'assetCode' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("taskListId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'taskListId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("taskListId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'taskListId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.taskListIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'taskListId' is required. Either set @Required to field 'taskListId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ELabel_RID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ELabel_RID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ELabel_RID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ELabel_RID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ELabel_RIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ELabel_RID' is required. Either set @Required to field 'ELabel_RID' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isModuleSkipped")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isModuleSkipped' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isModuleSkipped") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isModuleSkipped' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isModuleSkippedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isModuleSkipped' does support null values in the existing Realm file. Use corresponding boxed type for field 'isModuleSkipped' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("CurrentItem")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CurrentItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // A single link must have type OBJECT, the target class table must exist, and the
            // column's link target must have the same schema as that table.
            if (columnTypes.get("CurrentItem") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISModuleItemModel' for field 'CurrentItem'");
            }
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISModuleItemModel' for field 'CurrentItem'");
            }
            // Each numbered local holds the expected target table for one link or list column.
            Table table_10 = sharedRealm.getTable("class_ISModuleItemModel");
            if (!table.getLinkTarget(columnInfo.CurrentItemIndex).hasSameSchema(table_10)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'CurrentItem': '" + table.getLinkTarget(columnInfo.CurrentItemIndex).getName() + "' expected - was '" + table_10.getName() + "'");
            }
            if (!columnTypes.containsKey("isResultModule")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isResultModule' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isResultModule") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISResultModule' for field 'isResultModule'");
            }
            if (!sharedRealm.hasTable("class_ISResultModule")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISResultModule' for field 'isResultModule'");
            }
            Table table_11 = sharedRealm.getTable("class_ISResultModule");
            if (!table.getLinkTarget(columnInfo.isResultModuleIndex).hasSameSchema(table_11)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'isResultModule': '" + table.getLinkTarget(columnInfo.isResultModuleIndex).getName() + "' expected - was '" + table_11.getName() + "'");
            }
            // List fields get the same checks as single links, but with type LIST.
            if (!columnTypes.containsKey("itemModels")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemModels'");
            }
            if (columnTypes.get("itemModels") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISModuleItemModel' for field 'itemModels'");
            }
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISModuleItemModel' for field 'itemModels'");
            }
            Table table_12 = sharedRealm.getTable("class_ISModuleItemModel");
            if (!table.getLinkTarget(columnInfo.itemModelsIndex).hasSameSchema(table_12)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'itemModels': '" + table.getLinkTarget(columnInfo.itemModelsIndex).getName() + "' expected - was '" + table_12.getName() + "'");
            }
            if (!columnTypes.containsKey("allItemModels")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'allItemModels'");
            }
            if (columnTypes.get("allItemModels") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISModuleItemModel' for field 'allItemModels'");
            }
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISModuleItemModel' for field 'allItemModels'");
            }
            Table table_13 = sharedRealm.getTable("class_ISModuleItemModel");
            if (!table.getLinkTarget(columnInfo.allItemModelsIndex).hasSameSchema(table_13)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'allItemModels': '" + table.getLinkTarget(columnInfo.allItemModelsIndex).getName() + "' expected - was '" + table_13.getName() + "'");
            }
            if (!columnTypes.containsKey("itemModelsWithScoring")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemModelsWithScoring'");
            }
            if (columnTypes.get("itemModelsWithScoring") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISModuleItemModel' for field 'itemModelsWithScoring'");
            }
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISModuleItemModel' for field 'itemModelsWithScoring'");
            }
            Table table_14 = sharedRealm.getTable("class_ISModuleItemModel");
            if (!table.getLinkTarget(columnInfo.itemModelsWithScoringIndex).hasSameSchema(table_14)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'itemModelsWithScoring': '" + table.getLinkTarget(columnInfo.itemModelsWithScoringIndex).getName() + "' expected - was '" + table_14.getName() + "'");
            }
            if (!columnTypes.containsKey("itemModelsTabLayout")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemModelsTabLayout'");
            }
            if (columnTypes.get("itemModelsTabLayout") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISModuleItemModel' for field 'itemModelsTabLayout'");
            }
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISModuleItemModel' for field 'itemModelsTabLayout'");
            }
            Table table_15 = sharedRealm.getTable("class_ISModuleItemModel");
            if (!table.getLinkTarget(columnInfo.itemModelsTabLayoutIndex).hasSameSchema(table_15)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'itemModelsTabLayout': '" + table.getLinkTarget(columnInfo.itemModelsTabLayoutIndex).getName() + "' expected - was '" + table_15.getName() + "'");
            }
            if (!columnTypes.containsKey("attributeModels")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attributeModels'");
            }
            if (columnTypes.get("attributeModels") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISModuleAttributeModel' for field 'attributeModels'");
            }
            if (!sharedRealm.hasTable("class_ISModuleAttributeModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISModuleAttributeModel' for field 'attributeModels'");
            }
            Table table_16 = sharedRealm.getTable("class_ISModuleAttributeModel");
            if (!table.getLinkTarget(columnInfo.attributeModelsIndex).hasSameSchema(table_16)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'attributeModels': '" + table.getLinkTarget(columnInfo.attributeModelsIndex).getName() + "' expected - was '" + table_16.getName() + "'");
            }
            // Returned only after all twenty fields have passed.
            return columnInfo;
        } else {
            // A missing table is itself treated as a migration case.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ISModuleModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_ISModuleModel";
    }

    @SuppressWarnings("cast")
    public static ISModuleModel copyOrUpdate(Realm realm, ISModuleModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // The thread check comes first, so an object from another thread throws even when
                // its path matches.
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // Compares file paths, so an object from another instance opened on the same file
                // is returned unchanged, not copied.
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects made in this call tree. A hit means
        // this object has already been handled, possibly through a link cycle.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ISModuleModel) cachedRealmObject;
        } else {
            ISModuleModel realmObject = null;
            if (update) {
                Table table = realm.getTable(ISModuleModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                String value = ((ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
                // A null key is looked up with findFirstNull, since the key column is nullable.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The context is filled only for the constructor, where
                        // realm$injectObjectContext reads it. The finally block clears it even if
                        // construction throws, so the next proxy cannot pick up this row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(ISModuleModel.class), false, Collections.<String> emptyList());
                        realmObject = new ISModuleModelRealmProxy();
                        // Cached before update runs, so links inside update that lead back to this
                        // object reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No stored row has this key, so the object is copied instead. The false flag
                    // is then also passed to copy and on to its nested copyOrUpdate calls.
                    update = false;
                }
            }

            if (update) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's ModuleID and caches it. It then copies the plain
     * fields through the setters, and resolves each link and list element either from cache or
     * through the linked class's copyOrUpdate.
     */
    public static ISModuleModel copy(Realm realm, ISModuleModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISModuleModel) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            ISModuleModel realmObject = realm.createObjectInternal(ISModuleModel.class, ((ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleID(), false, Collections.<String>emptyList());
            // Registering the new object before following links lets a cycle that returns to
            // newObject reuse this row, instead of trying to create a second row with the same
            // key.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ModuleTitle(((ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleTitle());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$EstimatedTime(((ISModuleModelRealmProxyInterface) newObject).realmGet$EstimatedTime());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ModuleSchemaTypeTitle(((ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleSchemaTypeTitle());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ModuleCallOrder(((ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleCallOrder());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ISShowPerItem(((ISModuleModelRealmProxyInterface) newObject).realmGet$ISShowPerItem());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$moduleStatus(((ISModuleModelRealmProxyInterface) newObject).realmGet$moduleStatus());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$userID(((ISModuleModelRealmProxyInterface) newObject).realmGet$userID());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isFromEFolder(((ISModuleModelRealmProxyInterface) newObject).realmGet$isFromEFolder());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$assetCode(((ISModuleModelRealmProxyInterface) newObject).realmGet$assetCode());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$taskListId(((ISModuleModelRealmProxyInterface) newObject).realmGet$taskListId());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ELabel_RID(((ISModuleModelRealmProxyInterface) newObject).realmGet$ELabel_RID());
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isModuleSkipped(((ISModuleModelRealmProxyInterface) newObject).realmGet$isModuleSkipped());

            // A linked object already handled in this call tree is linked directly; otherwise it
            // is copied or updated according to update.
            ISModuleItemModel CurrentItemObj = ((ISModuleModelRealmProxyInterface) newObject).realmGet$CurrentItem();
            if (CurrentItemObj != null) {
                ISModuleItemModel cachetariesObj = (ISModuleItemModel) cache.get(CurrentItemObj);
                if (cachetariesObj != null) {
                   ((ISModuleModelRealmProxyInterface) realmObject).realmSet$CurrentItem(cachetariesObj);
                } else {

                    ((ISModuleModelRealmProxyInterface) realmObject).realmSet$CurrentItem(ISModuleItemModelRealmProxy.copyOrUpdate(realm, CurrentItemObj, update, cache));

                }
            } else {
               ((ISModuleModelRealmProxyInterface) realmObject).realmSet$CurrentItem(null);
            }

            // Handled like CurrentItem, but nested objects go to ISResultModuleRealmProxy.
            uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule isResultModuleObj = ((ISModuleModelRealmProxyInterface) newObject).realmGet$isResultModule();
            if (isResultModuleObj != null) {
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule cacheisResultModuleObj = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule) cache.get(isResultModuleObj);
                if (cacheisResultModuleObj != null) {
                   ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isResultModule(cacheisResultModuleObj);
                } else {

                    ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isResultModule(ISResultModuleRealmProxy.copyOrUpdate(realm, isResultModuleObj, update, cache));

                }
            } else {
               ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isResultModule(null);
            }

            // Source elements are appended to the new object's managed list in source order. A
            // null source list leaves that list untouched.
            RealmList<ISModuleItemModel> itemModelsList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$itemModels();
            if (itemModelsList != null) {
                RealmList<ISModuleItemModel> itemModelsRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModels();
                for (int i1 = 0; i1 < itemModelsList.size(); i1++) {
                    // Each element is looked up in cache first, so an item shared by several lists
                    // or repeated in one list maps to a single managed object.
                    ISModuleItemModel itemModelsItem = itemModelsList.get(i1);
                    ISModuleItemModel cacheitemModelsItem = (ISModuleItemModel) cache.get(itemModelsItem);
                    if (cacheitemModelsItem != null) {
                        itemModelsRealmList.add(cacheitemModelsItem);
                    } else {
                        itemModelsRealmList.add(ISModuleItemModelRealmProxy.copyOrUpdate(realm, itemModelsList.get(i1), update, cache));
                    }
                }
            }

            // The other list fields are copied with the same cache-or-copyOrUpdate step, each into
            // its own managed list.
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> allItemModelsList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$allItemModels();
            if (allItemModelsList != null) {
                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> allItemModelsRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$allItemModels();
                for (int i1 = 0; i1 < allItemModelsList.size(); i1++) {
                    uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel allItemModelsItem = allItemModelsList.get(i1);
                    uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel cacheallItemModelsItem = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel) cache.get(allItemModelsItem);
                    if (cacheallItemModelsItem != null) {
                        allItemModelsRealmList.add(cacheallItemModelsItem);
                    } else {
                        allItemModelsRealmList.add(ISModuleItemModelRealmProxy.copyOrUpdate(realm, allItemModelsList.get(i1), update, cache));
                    }
                }
            }

            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsWithScoringList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$itemModelsWithScoring();
            if (itemModelsWithScoringList != null) {
                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsWithScoringRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModelsWithScoring();
                for (int i1 = 0; i1 < itemModelsWithScoringList.size(); i1++) {
                    uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsWithScoringItem = itemModelsWithScoringList.get(i1);
                    uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel cacheitemModelsWithScoringItem = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel) cache.get(itemModelsWithScoringItem);
                    if (cacheitemModelsWithScoringItem != null) {
                        itemModelsWithScoringRealmList.add(cacheitemModelsWithScoringItem);
                    } else {
                        itemModelsWithScoringRealmList.add(ISModuleItemModelRealmProxy.copyOrUpdate(realm, itemModelsWithScoringList.get(i1), update, cache));
                    }
                }
            }

            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsTabLayoutList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$itemModelsTabLayout();
            if (itemModelsTabLayoutList != null) {
                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsTabLayoutRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModelsTabLayout();
                for (int i1 = 0; i1 < itemModelsTabLayoutList.size(); i1++) {
                    uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsTabLayoutItem = itemModelsTabLayoutList.get(i1);
                    uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel cacheitemModelsTabLayoutItem = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel) cache.get(itemModelsTabLayoutItem);
                    if (cacheitemModelsTabLayoutItem != null) {
                        itemModelsTabLayoutRealmList.add(cacheitemModelsTabLayoutItem);
                    } else {
                        itemModelsTabLayoutRealmList.add(ISModuleItemModelRealmProxy.copyOrUpdate(realm, itemModelsTabLayoutList.get(i1), update, cache));
                    }
                }
            }

            // Attribute elements go through ISModuleAttributeModelRealmProxy instead of the item
            // proxy.
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> attributeModelsList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$attributeModels();
            if (attributeModelsList != null) {
                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> attributeModelsRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$attributeModels();
                for (int i1 = 0; i1 < attributeModelsList.size(); i1++) {
                    uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel attributeModelsItem = attributeModelsList.get(i1);
                    uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel cacheattributeModelsItem = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel) cache.get(attributeModelsItem);
                    if (cacheattributeModelsItem != null) {
                        attributeModelsRealmList.add(cacheattributeModelsItem);
                    } else {
                        attributeModelsRealmList.add(ISModuleAttributeModelRealmProxy.copyOrUpdate(realm, attributeModelsList.get(i1), update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls, without building proxies, and
     * returns its row index. An object already managed at this Realm's path just returns its
     * existing index. A key that already exists throws through throwDuplicatePrimaryKeyException.
     * Linked objects are inserted recursively unless cache already holds their row.
     */
    public static long insert(Realm realm, ISModuleModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ISModuleModel.class);
        // The raw table handle lets the static native setters below write without row accessor
        // objects.
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the schema's stored info; validateTable is not run again.
        ISModuleModelColumnInfo columnInfo = (ISModuleModelColumnInfo) realm.schema.getColumnInfo(ISModuleModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
        if (primaryKeyValue == null) {
            // A null key is searched like any other value, so a second object with a null ModuleID
            // counts as a duplicate.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Example: for two distinct objects with ModuleID "A", the first adds a row and the second
        // finds that row and throws.
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, so the key is never written as an
            // ordinary field.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so any later lookup of this object in the shared
        // cache, including one reached through its own linked objects, uses this row.
        cache.put(object, rowIndex);

        String realmGet$ModuleTitle = ((ISModuleModelRealmProxyInterface)object).realmGet$ModuleTitle();
        // Null strings are skipped. The row is brand new, so there is no old value to clear.
        if (realmGet$ModuleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleIndex, rowIndex, realmGet$ModuleTitle, false);
        }

        String realmGet$EstimatedTime = ((ISModuleModelRealmProxyInterface)object).realmGet$EstimatedTime();
        if (realmGet$EstimatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EstimatedTimeIndex, rowIndex, realmGet$EstimatedTime, false);
        }

        String realmGet$ModuleSchemaTypeTitle = ((ISModuleModelRealmProxyInterface)object).realmGet$ModuleSchemaTypeTitle();
        if (realmGet$ModuleSchemaTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleSchemaTypeTitleIndex, rowIndex, realmGet$ModuleSchemaTypeTitle, false);
        }

        String realmGet$ModuleCallOrder = ((ISModuleModelRealmProxyInterface)object).realmGet$ModuleCallOrder();
        if (realmGet$ModuleCallOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleCallOrderIndex, rowIndex, realmGet$ModuleCallOrder, false);
        }

        String realmGet$ISShowPerItem = ((ISModuleModelRealmProxyInterface)object).realmGet$ISShowPerItem();
        if (realmGet$ISShowPerItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISShowPerItemIndex, rowIndex, realmGet$ISShowPerItem, false);
        }

        String realmGet$moduleStatus = ((ISModuleModelRealmProxyInterface)object).realmGet$moduleStatus();
        if (realmGet$moduleStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleStatusIndex, rowIndex, realmGet$moduleStatus, false);
        }

        String realmGet$userID = ((ISModuleModelRealmProxyInterface)object).realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
        }

        // Booleans are written unconditionally, since a primitive has no null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromEFolderIndex, rowIndex, ((ISModuleModelRealmProxyInterface)object).realmGet$isFromEFolder(), false);

        String realmGet$assetCode = ((ISModuleModelRealmProxyInterface)object).realmGet$assetCode();
        if (realmGet$assetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetCodeIndex, rowIndex, realmGet$assetCode, false);
        }

        String realmGet$taskListId = ((ISModuleModelRealmProxyInterface)object).realmGet$taskListId();
        if (realmGet$taskListId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskListIdIndex, rowIndex, realmGet$taskListId, false);
        }

        String realmGet$ELabel_RID = ((ISModuleModelRealmProxyInterface)object).realmGet$ELabel_RID();
        if (realmGet$ELabel_RID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDIndex, rowIndex, realmGet$ELabel_RID, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSkippedIndex, rowIndex, ((ISModuleModelRealmProxyInterface)object).realmGet$isModuleSkipped(), false);

        ISModuleItemModel CurrentItemObj = ((ISModuleModelRealmProxyInterface)object).realmGet$CurrentItem();
        if (CurrentItemObj != null) {
            // A linked object is inserted at most once per cache. Later references reuse the row
            // index stored the first time.
            Long cacheCurrentItem = cache.get(CurrentItemObj);
            if (cacheCurrentItem == null) {
                cacheCurrentItem = ISModuleItemModelRealmProxy.insert(realm, CurrentItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CurrentItemIndex, rowIndex, cacheCurrentItem, false);
        }

        uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule isResultModuleObj = ((ISModuleModelRealmProxyInterface)object).realmGet$isResultModule();
        if (isResultModuleObj != null) {
            Long cacheisResultModule = cache.get(isResultModuleObj);
            if (cacheisResultModule == null) {
                cacheisResultModule = ISResultModuleRealmProxy.insert(realm, isResultModuleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.isResultModuleIndex, rowIndex, cacheisResultModule, false);
        }

        RealmList<ISModuleItemModel> itemModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModels();
        if (itemModelsList != null) {
            // The new row's list is filled by appending row indices, so the stored order follows
            // the source list.
            long itemModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsIndex, rowIndex);
            for (ISModuleItemModel itemModelsItem : itemModelsList) {
                Long cacheItemModel = cache.get(itemModelsItem);
                if (cacheItemModel == null) {
                    cacheItemModel = ISModuleItemModelRealmProxy.insert(realm, itemModelsItem, cache);
                }
                LinkView.nativeAdd(itemModelsNativeLinkViewPtr, cacheItemModel);
            }
        }

        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> allItemModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$allItemModels();
        if (allItemModelsList != null) {
            long allItemModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.allItemModelsIndex, rowIndex);
            for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel allItemModelsItem : allItemModelsList) {
                Long cacheItemModel = cache.get(allItemModelsItem);
                if (cacheItemModel == null) {
                    cacheItemModel = ISModuleItemModelRealmProxy.insert(realm, allItemModelsItem, cache);
                }
                LinkView.nativeAdd(allItemModelsNativeLinkViewPtr, cacheItemModel);
            }
        }

        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsWithScoringList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModelsWithScoring();
        if (itemModelsWithScoringList != null) {
            long itemModelsWithScoringNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsWithScoringIndex, rowIndex);
            for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsWithScoringItem : itemModelsWithScoringList) {
                Long cacheItemModel = cache.get(itemModelsWithScoringItem);
                if (cacheItemModel == null) {
                    cacheItemModel = ISModuleItemModelRealmProxy.insert(realm, itemModelsWithScoringItem, cache);
                }
                LinkView.nativeAdd(itemModelsWithScoringNativeLinkViewPtr, cacheItemModel);
            }
        }

        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsTabLayoutList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModelsTabLayout();
        if (itemModelsTabLayoutList != null) {
            long itemModelsTabLayoutNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsTabLayoutIndex, rowIndex);
            for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsTabLayoutItem : itemModelsTabLayoutList) {
                Long cacheItemModel = cache.get(itemModelsTabLayoutItem);
                if (cacheItemModel == null) {
                    cacheItemModel = ISModuleItemModelRealmProxy.insert(realm, itemModelsTabLayoutItem, cache);
                }
                LinkView.nativeAdd(itemModelsTabLayoutNativeLinkViewPtr, cacheItemModel);
            }
        }

        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> attributeModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$attributeModels();
        if (attributeModelsList != null) {
            long attributeModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attributeModelsIndex, rowIndex);
            for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel attributeModelsItem : attributeModelsList) {
                // Attribute elements are inserted through ISModuleAttributeModelRealmProxy when
                // cache has no row for them yet.
                Long cacheAttributeModel = cache.get(attributeModelsItem);
                if (cacheAttributeModel == null) {
                    cacheAttributeModel = ISModuleAttributeModelRealmProxy.insert(realm, attributeModelsItem, cache);
                }
                LinkView.nativeAdd(attributeModelsNativeLinkViewPtr, cacheAttributeModel);
            }
        }
        // Returns the new row, which callers can use as a link target.
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert over a sequence of objects, sharing one
     * table handle, one column info and one cache. Objects already in cache are skipped, and
     * managed objects of this Realm only record their existing row. A duplicate key throws at its
     * first repeat, after earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISModuleModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISModuleModelColumnInfo columnInfo = (ISModuleModelColumnInfo) realm.schema.getColumnInfo(ISModuleModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        // rowIndex and primaryKeyValue are reused from one object to the next. Each object sets
        // both before using them.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        while (objects.hasNext()) {
            ISModuleModel object = (ISModuleModel) objects.next();
            // An object can already be in cache if it was inserted earlier in this loop or as the
            // link target of an earlier object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                               && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                               && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm needs no write. Its row is recorded so later
                    // links to it resolve.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                primaryKeyValue = ((ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                  rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                   Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$ModuleTitle = object.realmGet$ModuleTitle();
                if (realmGet$ModuleTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleIndex, rowIndex, realmGet$ModuleTitle, false);
                }

                String realmGet$EstimatedTime = object.realmGet$EstimatedTime();
                if (realmGet$EstimatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EstimatedTimeIndex, rowIndex, realmGet$EstimatedTime, false);
                }

                String realmGet$ModuleSchemaTypeTitle = object.realmGet$ModuleSchemaTypeTitle();
                if (realmGet$ModuleSchemaTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleSchemaTypeTitleIndex, rowIndex, realmGet$ModuleSchemaTypeTitle, false);
                }

                String realmGet$ModuleCallOrder = object.realmGet$ModuleCallOrder();
                if (realmGet$ModuleCallOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleCallOrderIndex, rowIndex, realmGet$ModuleCallOrder, false);
                }

                String realmGet$ISShowPerItem = object.realmGet$ISShowPerItem();
                if (realmGet$ISShowPerItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ISShowPerItemIndex, rowIndex, realmGet$ISShowPerItem, false);
                }

                String realmGet$moduleStatus = object.realmGet$moduleStatus();
                if (realmGet$moduleStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleStatusIndex, rowIndex, realmGet$moduleStatus, false);
                }

                String realmGet$userID = object.realmGet$userID();
                if (realmGet$userID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromEFolderIndex, rowIndex, object.realmGet$isFromEFolder(), false);

                String realmGet$assetCode = object.realmGet$assetCode();
                if (realmGet$assetCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetCodeIndex, rowIndex, realmGet$assetCode, false);
                }

                String realmGet$taskListId = object.realmGet$taskListId();
                if (realmGet$taskListId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskListIdIndex, rowIndex, realmGet$taskListId, false);
                }

                String realmGet$ELabel_RID = object.realmGet$ELabel_RID();
                if (realmGet$ELabel_RID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDIndex, rowIndex, realmGet$ELabel_RID, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSkippedIndex, rowIndex, object.realmGet$isModuleSkipped(), false);

                ISModuleItemModel CurrentItemObj = object.realmGet$CurrentItem();
                if (CurrentItemObj != null) {
                    Long cacheCurrentItem = cache.get(CurrentItemObj);
                    if (cacheCurrentItem == null) {
                        cacheCurrentItem = ISModuleItemModelRealmProxy.insert(realm, CurrentItemObj, cache);
                    }
                    // Writes the link through the Table object rather than the native call, with
                    // the same column, row and target index.
                    table.setLink(columnInfo.CurrentItemIndex, rowIndex, cacheCurrentItem, false);
                }

                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule isResultModuleObj = object.realmGet$isResultModule();
                if (isResultModuleObj != null) {
                    Long cacheisResultModule = cache.get(isResultModuleObj);
                    if (cacheisResultModule == null) {
                        cacheisResultModule = ISResultModuleRealmProxy.insert(realm, isResultModuleObj, cache);
                    }
                    table.setLink(columnInfo.isResultModuleIndex, rowIndex, cacheisResultModule, false);
                }

                RealmList<ISModuleItemModel> itemModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModels();
                if (itemModelsList != null) {
                    long itemModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsIndex, rowIndex);
                    for (ISModuleItemModel itemModelsItem : itemModelsList) {
                        Long cacheItemModel = cache.get(itemModelsItem);
                        if (cacheItemModel == null) {
                            cacheItemModel = ISModuleItemModelRealmProxy.insert(realm, itemModelsItem, cache);
                        }
                        LinkView.nativeAdd(itemModelsNativeLinkViewPtr, cacheItemModel);
                    }
                }

                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> allItemModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$allItemModels();
                if (allItemModelsList != null) {
                    long allItemModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.allItemModelsIndex, rowIndex);
                    for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel allItemModelsItem : allItemModelsList) {
                        Long cacheItemModel = cache.get(allItemModelsItem);
                        if (cacheItemModel == null) {
                            cacheItemModel = ISModuleItemModelRealmProxy.insert(realm, allItemModelsItem, cache);
                        }
                        LinkView.nativeAdd(allItemModelsNativeLinkViewPtr, cacheItemModel);
                    }
                }

                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsWithScoringList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModelsWithScoring();
                if (itemModelsWithScoringList != null) {
                    long itemModelsWithScoringNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsWithScoringIndex, rowIndex);
                    for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsWithScoringItem : itemModelsWithScoringList) {
                        Long cacheItemModel = cache.get(itemModelsWithScoringItem);
                        if (cacheItemModel == null) {
                            cacheItemModel = ISModuleItemModelRealmProxy.insert(realm, itemModelsWithScoringItem, cache);
                        }
                        LinkView.nativeAdd(itemModelsWithScoringNativeLinkViewPtr, cacheItemModel);
                    }
                }

                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsTabLayoutList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModelsTabLayout();
                if (itemModelsTabLayoutList != null) {
                    long itemModelsTabLayoutNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsTabLayoutIndex, rowIndex);
                    for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsTabLayoutItem : itemModelsTabLayoutList) {
                        Long cacheItemModel = cache.get(itemModelsTabLayoutItem);
                        if (cacheItemModel == null) {
                            cacheItemModel = ISModuleItemModelRealmProxy.insert(realm, itemModelsTabLayoutItem, cache);
                        }
                        LinkView.nativeAdd(itemModelsTabLayoutNativeLinkViewPtr, cacheItemModel);
                    }
                }

                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> attributeModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$attributeModels();
                if (attributeModelsList != null) {
                    long attributeModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attributeModelsIndex, rowIndex);
                    for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel attributeModelsItem : attributeModelsList) {
                        Long cacheAttributeModel = cache.get(attributeModelsItem);
                        if (cacheAttributeModel == null) {
                            cacheAttributeModel = ISModuleAttributeModelRealmProxy.insert(realm, attributeModelsItem, cache);
                        }
                        LinkView.nativeAdd(attributeModelsNativeLinkViewPtr, cacheAttributeModel);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same ModuleID is reused and overwritten rather
     * than rejected. Every field is written, nulls included, so nothing from the row's previous
     * content survives. Absent links are cleared, and each list is emptied before being refilled.
     */
    public static long insertOrUpdate(Realm realm, ISModuleModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ISModuleModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISModuleModelColumnInfo columnInfo = (ISModuleModelColumnInfo) realm.schema.getColumnInfo(ISModuleModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No else branch: a found row is kept and its fields are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // Cached before links are followed, as in insert, so references back to this object reuse
        // the row.
        cache.put(object, rowIndex);

        String realmGet$ModuleTitle = ((ISModuleModelRealmProxyInterface)object).realmGet$ModuleTitle();
        if (realmGet$ModuleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleIndex, rowIndex, realmGet$ModuleTitle, false);
        } else {
            // An explicit null is needed because the row may be an existing one that still holds
            // an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleTitleIndex, rowIndex, false);
        }

        String realmGet$EstimatedTime = ((ISModuleModelRealmProxyInterface)object).realmGet$EstimatedTime();
        if (realmGet$EstimatedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EstimatedTimeIndex, rowIndex, realmGet$EstimatedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EstimatedTimeIndex, rowIndex, false);
        }

        String realmGet$ModuleSchemaTypeTitle = ((ISModuleModelRealmProxyInterface)object).realmGet$ModuleSchemaTypeTitle();
        if (realmGet$ModuleSchemaTypeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleSchemaTypeTitleIndex, rowIndex, realmGet$ModuleSchemaTypeTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleSchemaTypeTitleIndex, rowIndex, false);
        }

        String realmGet$ModuleCallOrder = ((ISModuleModelRealmProxyInterface)object).realmGet$ModuleCallOrder();
        if (realmGet$ModuleCallOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleCallOrderIndex, rowIndex, realmGet$ModuleCallOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleCallOrderIndex, rowIndex, false);
        }

        String realmGet$ISShowPerItem = ((ISModuleModelRealmProxyInterface)object).realmGet$ISShowPerItem();
        if (realmGet$ISShowPerItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISShowPerItemIndex, rowIndex, realmGet$ISShowPerItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ISShowPerItemIndex, rowIndex, false);
        }

        String realmGet$moduleStatus = ((ISModuleModelRealmProxyInterface)object).realmGet$moduleStatus();
        if (realmGet$moduleStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moduleStatusIndex, rowIndex, realmGet$moduleStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moduleStatusIndex, rowIndex, false);
        }

        String realmGet$userID = ((ISModuleModelRealmProxyInterface)object).realmGet$userID();
        if (realmGet$userID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIDIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromEFolderIndex, rowIndex, ((ISModuleModelRealmProxyInterface)object).realmGet$isFromEFolder(), false);

        String realmGet$assetCode = ((ISModuleModelRealmProxyInterface)object).realmGet$assetCode();
        if (realmGet$assetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetCodeIndex, rowIndex, realmGet$assetCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetCodeIndex, rowIndex, false);
        }

        String realmGet$taskListId = ((ISModuleModelRealmProxyInterface)object).realmGet$taskListId();
        if (realmGet$taskListId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskListIdIndex, rowIndex, realmGet$taskListId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskListIdIndex, rowIndex, false);
        }

        String realmGet$ELabel_RID = ((ISModuleModelRealmProxyInterface)object).realmGet$ELabel_RID();
        if (realmGet$ELabel_RID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDIndex, rowIndex, realmGet$ELabel_RID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_RIDIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSkippedIndex, rowIndex, ((ISModuleModelRealmProxyInterface)object).realmGet$isModuleSkipped(), false);

        ISModuleItemModel CurrentItemObj = ((ISModuleModelRealmProxyInterface)object).realmGet$CurrentItem();
        if (CurrentItemObj != null) {
            Long cacheCurrentItem = cache.get(CurrentItemObj);
            if (cacheCurrentItem == null) {
                // Nested objects are also upserted by their own keys, rather than inserted.
                cacheCurrentItem = ISModuleItemModelRealmProxy.insertOrUpdate(realm, CurrentItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.CurrentItemIndex, rowIndex, cacheCurrentItem, false);
        } else {
            // An absent link is cleared for the same reason as the null strings.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.CurrentItemIndex, rowIndex);
        }

        uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule isResultModuleObj = ((ISModuleModelRealmProxyInterface)object).realmGet$isResultModule();
        if (isResultModuleObj != null) {
            Long cacheisResultModule = cache.get(isResultModuleObj);
            if (cacheisResultModule == null) {
                cacheisResultModule = ISResultModuleRealmProxy.insertOrUpdate(realm, isResultModuleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.isResultModuleIndex, rowIndex, cacheisResultModule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.isResultModuleIndex, rowIndex);
        }

        long itemModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsIndex, rowIndex);
        // Clearing first makes the stored list equal to the source list. Otherwise the new entries
        // would follow the old ones.
        LinkView.nativeClear(itemModelsNativeLinkViewPtr);
        RealmList<ISModuleItemModel> itemModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModels();
        // A null source list leaves the just-cleared list empty.
        if (itemModelsList != null) {
            for (ISModuleItemModel itemModelsItem : itemModelsList) {
                Long cacheItemModel = cache.get(itemModelsItem);
                if (cacheItemModel == null) {
                    cacheItemModel = ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsItem, cache);
                }
                LinkView.nativeAdd(itemModelsNativeLinkViewPtr, cacheItemModel);
            }
        }

        long allItemModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.allItemModelsIndex, rowIndex);
        LinkView.nativeClear(allItemModelsNativeLinkViewPtr);
        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> allItemModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$allItemModels();
        if (allItemModelsList != null) {
            for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel allItemModelsItem : allItemModelsList) {
                Long cacheItemModel = cache.get(allItemModelsItem);
                if (cacheItemModel == null) {
                    cacheItemModel = ISModuleItemModelRealmProxy.insertOrUpdate(realm, allItemModelsItem, cache);
                }
                LinkView.nativeAdd(allItemModelsNativeLinkViewPtr, cacheItemModel);
            }
        }

        long itemModelsWithScoringNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsWithScoringIndex, rowIndex);
        LinkView.nativeClear(itemModelsWithScoringNativeLinkViewPtr);
        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsWithScoringList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModelsWithScoring();
        if (itemModelsWithScoringList != null) {
            for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsWithScoringItem : itemModelsWithScoringList) {
                Long cacheItemModel = cache.get(itemModelsWithScoringItem);
                if (cacheItemModel == null) {
                    cacheItemModel = ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsWithScoringItem, cache);
                }
                LinkView.nativeAdd(itemModelsWithScoringNativeLinkViewPtr, cacheItemModel);
            }
        }

        long itemModelsTabLayoutNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsTabLayoutIndex, rowIndex);
        LinkView.nativeClear(itemModelsTabLayoutNativeLinkViewPtr);
        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsTabLayoutList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModelsTabLayout();
        if (itemModelsTabLayoutList != null) {
            for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsTabLayoutItem : itemModelsTabLayoutList) {
                Long cacheItemModel = cache.get(itemModelsTabLayoutItem);
                if (cacheItemModel == null) {
                    cacheItemModel = ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsTabLayoutItem, cache);
                }
                LinkView.nativeAdd(itemModelsTabLayoutNativeLinkViewPtr, cacheItemModel);
            }
        }

        long attributeModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attributeModelsIndex, rowIndex);
        LinkView.nativeClear(attributeModelsNativeLinkViewPtr);
        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> attributeModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$attributeModels();
        if (attributeModelsList != null) {
            for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel attributeModelsItem : attributeModelsList) {
                Long cacheAttributeModel = cache.get(attributeModelsItem);
                if (cacheAttributeModel == null) {
                    cacheAttributeModel = ISModuleAttributeModelRealmProxy.insertOrUpdate(realm, attributeModelsItem, cache);
                }
                LinkView.nativeAdd(attributeModelsNativeLinkViewPtr, cacheAttributeModel);
            }
        }

        // Returns the row whether it was newly created or reused.
        return rowIndex;
    }

    /**
     * Runs the per-object steps of the single insertOrUpdate over a sequence of objects with a
     * shared cache. Objects already in cache are skipped, and rows with matching keys are
     * overwritten instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISModuleModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISModuleModelColumnInfo columnInfo = (ISModuleModelColumnInfo) realm.schema.getColumnInfo(ISModuleModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        while (objects.hasNext()) {
            ISModuleModel object = (ISModuleModel) objects.next();
            // Skipping cached objects keeps an object that appears twice, or was reached as a link
            // target earlier, from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                               && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                               && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                primaryKeyValue = ((ISModuleModelRealmProxyInterface) object).realmGet$ModuleID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                   // A new row is created only when no stored row has this key.
                   rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);

                String realmGet$ModuleTitle = object.realmGet$ModuleTitle();
                if (realmGet$ModuleTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleIndex, rowIndex, realmGet$ModuleTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ModuleTitleIndex, rowIndex, false);
                }

                String realmGet$EstimatedTime = object.realmGet$EstimatedTime();
                if (realmGet$EstimatedTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EstimatedTimeIndex, rowIndex, realmGet$EstimatedTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.EstimatedTimeIndex, rowIndex, false);
                }

                String realmGet$ModuleSchemaTypeTitle = object.realmGet$ModuleSchemaTypeTitle();
                if (realmGet$ModuleSchemaTypeTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleSchemaTypeTitleIndex, rowIndex, realmGet$ModuleSchemaTypeTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ModuleSchemaTypeTitleIndex, rowIndex, false);
                }

                String realmGet$ModuleCallOrder = object.realmGet$ModuleCallOrder();
                if (realmGet$ModuleCallOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleCallOrderIndex, rowIndex, realmGet$ModuleCallOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ModuleCallOrderIndex, rowIndex, false);
                }

                String realmGet$ISShowPerItem = object.realmGet$ISShowPerItem();
                if (realmGet$ISShowPerItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ISShowPerItemIndex, rowIndex, realmGet$ISShowPerItem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ISShowPerItemIndex, rowIndex, false);
                }

                String realmGet$moduleStatus = object.realmGet$moduleStatus();
                if (realmGet$moduleStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moduleStatusIndex, rowIndex, realmGet$moduleStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moduleStatusIndex, rowIndex, false);
                }

                String realmGet$userID = object.realmGet$userID();
                if (realmGet$userID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIDIndex, rowIndex, realmGet$userID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIDIndex, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromEFolderIndex, rowIndex, object.realmGet$isFromEFolder(), false);

                String realmGet$assetCode = object.realmGet$assetCode();
                if (realmGet$assetCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetCodeIndex, rowIndex, realmGet$assetCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetCodeIndex, rowIndex, false);
                }

                String realmGet$taskListId = object.realmGet$taskListId();
                if (realmGet$taskListId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskListIdIndex, rowIndex, realmGet$taskListId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskListIdIndex, rowIndex, false);
                }

                String realmGet$ELabel_RID = object.realmGet$ELabel_RID();
                if (realmGet$ELabel_RID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDIndex, rowIndex, realmGet$ELabel_RID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_RIDIndex, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isModuleSkippedIndex, rowIndex, object.realmGet$isModuleSkipped(), false);

                ISModuleItemModel CurrentItemObj = object.realmGet$CurrentItem();
                if (CurrentItemObj != null) {
                    Long cacheCurrentItem = cache.get(CurrentItemObj);
                    if (cacheCurrentItem == null) {
                        cacheCurrentItem = ISModuleItemModelRealmProxy.insertOrUpdate(realm, CurrentItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.CurrentItemIndex, rowIndex, cacheCurrentItem, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.CurrentItemIndex, rowIndex);
                }

                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule isResultModuleObj = object.realmGet$isResultModule();
                if (isResultModuleObj != null) {
                    Long cacheisResultModule = cache.get(isResultModuleObj);
                    if (cacheisResultModule == null) {
                        cacheisResultModule = ISResultModuleRealmProxy.insertOrUpdate(realm, isResultModuleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.isResultModuleIndex, rowIndex, cacheisResultModule, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.isResultModuleIndex, rowIndex);
                }

                long itemModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsIndex, rowIndex);
                // Each list is cleared before refilling, so a reused row ends with exactly the
                // source object's elements.
                LinkView.nativeClear(itemModelsNativeLinkViewPtr);
                RealmList<ISModuleItemModel> itemModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModels();
                if (itemModelsList != null) {
                    for (ISModuleItemModel itemModelsItem : itemModelsList) {
                        Long cacheItemModel = cache.get(itemModelsItem);
                        if (cacheItemModel == null) {
                            cacheItemModel = ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsItem, cache);
                        }
                        LinkView.nativeAdd(itemModelsNativeLinkViewPtr, cacheItemModel);
                    }
                }

                long allItemModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.allItemModelsIndex, rowIndex);
                LinkView.nativeClear(allItemModelsNativeLinkViewPtr);
                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> allItemModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$allItemModels();
                if (allItemModelsList != null) {
                    for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel allItemModelsItem : allItemModelsList) {
                        Long cacheItemModel = cache.get(allItemModelsItem);
                        if (cacheItemModel == null) {
                            cacheItemModel = ISModuleItemModelRealmProxy.insertOrUpdate(realm, allItemModelsItem, cache);
                        }
                        LinkView.nativeAdd(allItemModelsNativeLinkViewPtr, cacheItemModel);
                    }
                }

                long itemModelsWithScoringNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsWithScoringIndex, rowIndex);
                LinkView.nativeClear(itemModelsWithScoringNativeLinkViewPtr);
                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsWithScoringList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModelsWithScoring();
                if (itemModelsWithScoringList != null) {
                    for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsWithScoringItem : itemModelsWithScoringList) {
                        Long cacheItemModel = cache.get(itemModelsWithScoringItem);
                        if (cacheItemModel == null) {
                            cacheItemModel = ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsWithScoringItem, cache);
                        }
                        LinkView.nativeAdd(itemModelsWithScoringNativeLinkViewPtr, cacheItemModel);
                    }
                }

                long itemModelsTabLayoutNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.itemModelsTabLayoutIndex, rowIndex);
                LinkView.nativeClear(itemModelsTabLayoutNativeLinkViewPtr);
                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsTabLayoutList = ((ISModuleModelRealmProxyInterface) object).realmGet$itemModelsTabLayout();
                if (itemModelsTabLayoutList != null) {
                    for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsTabLayoutItem : itemModelsTabLayoutList) {
                        Long cacheItemModel = cache.get(itemModelsTabLayoutItem);
                        if (cacheItemModel == null) {
                            cacheItemModel = ISModuleItemModelRealmProxy.insertOrUpdate(realm, itemModelsTabLayoutItem, cache);
                        }
                        LinkView.nativeAdd(itemModelsTabLayoutNativeLinkViewPtr, cacheItemModel);
                    }
                }

                long attributeModelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.attributeModelsIndex, rowIndex);
                LinkView.nativeClear(attributeModelsNativeLinkViewPtr);
                RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> attributeModelsList = ((ISModuleModelRealmProxyInterface) object).realmGet$attributeModels();
                if (attributeModelsList != null) {
                    for (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel attributeModelsItem : attributeModelsList) {
                        Long cacheAttributeModel = cache.get(attributeModelsItem);
                        if (cacheAttributeModel == null) {
                            cacheAttributeModel = ISModuleAttributeModelRealmProxy.insertOrUpdate(realm, attributeModelsItem, cache);
                        }
                        LinkView.nativeAdd(attributeModelsNativeLinkViewPtr, cacheAttributeModel);
                    }
                }

            }
        }
    }

    /**
     * Builds unmanaged copies of a managed object graph down to maxDepth, where depth counts link
     * hops from the starting object. Past maxDepth a call returns null. At exactly maxDepth the
     * object's own fields are copied but its lists are set to null. Example: with maxDepth 2, a
     * module reached at depth 2 gets null lists, and one reached at depth 3 comes back as null.
     */
    public static ISModuleModel createDetachedCopy(ISModuleModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        ISModuleModel unmanagedObject;
        // The cache remembers the shallowest depth at which each source was copied. Example:
        // copied at depth 2 and met again at depth 1, the same unmanaged object is refilled from
        // depth 1 so it can hold deeper links; met again at depth 3, it is returned as it is.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ISModuleModel) cachedObject.object;
            }
            unmanagedObject = (ISModuleModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same object.
            unmanagedObject = new ISModuleModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$ModuleID(((ISModuleModelRealmProxyInterface) realmObject).realmGet$ModuleID());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$ModuleTitle(((ISModuleModelRealmProxyInterface) realmObject).realmGet$ModuleTitle());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$EstimatedTime(((ISModuleModelRealmProxyInterface) realmObject).realmGet$EstimatedTime());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$ModuleSchemaTypeTitle(((ISModuleModelRealmProxyInterface) realmObject).realmGet$ModuleSchemaTypeTitle());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$ModuleCallOrder(((ISModuleModelRealmProxyInterface) realmObject).realmGet$ModuleCallOrder());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$ISShowPerItem(((ISModuleModelRealmProxyInterface) realmObject).realmGet$ISShowPerItem());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$moduleStatus(((ISModuleModelRealmProxyInterface) realmObject).realmGet$moduleStatus());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$userID(((ISModuleModelRealmProxyInterface) realmObject).realmGet$userID());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$isFromEFolder(((ISModuleModelRealmProxyInterface) realmObject).realmGet$isFromEFolder());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$assetCode(((ISModuleModelRealmProxyInterface) realmObject).realmGet$assetCode());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$taskListId(((ISModuleModelRealmProxyInterface) realmObject).realmGet$taskListId());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$ELabel_RID(((ISModuleModelRealmProxyInterface) realmObject).realmGet$ELabel_RID());
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$isModuleSkipped(((ISModuleModelRealmProxyInterface) realmObject).realmGet$isModuleSkipped());

        // Deep copy of CurrentItem
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$CurrentItem(ISModuleItemModelRealmProxy.createDetachedCopy(((ISModuleModelRealmProxyInterface) realmObject).realmGet$CurrentItem(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isResultModule
        ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$isResultModule(ISResultModuleRealmProxy.createDetachedCopy(((ISModuleModelRealmProxyInterface) realmObject).realmGet$isResultModule(), currentDepth + 1, maxDepth, cache));

        // Deep copy of itemModels
        if (currentDepth == maxDepth) {
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$itemModels(null);
        } else {
            // The linked items are fetched through the managed getter; each one is then detached
            // one level deeper.
            RealmList<ISModuleItemModel> managediONModelsList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModels();
            RealmList<ISModuleItemModel> iONModelsUnmanagedList = new RealmList<ISModuleItemModel>();
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$itemModels(iONModelsUnmanagedList);
            // Elements are copied at currentDepth + 1. This branch only runs below maxDepth, so
            // that depth never exceeds maxDepth.
            int nextDepth = currentDepth + 1;
            // Size is read once, before the loop.
            int size = managediONModelsList.size();
            for (int i = 0; i < size; i++) {
                ISModuleItemModel item = ISModuleItemModelRealmProxy.createDetachedCopy(managediONModelsList.get(i), nextDepth, maxDepth, cache);
                iONModelsUnmanagedList.add(item);
            }
        }

        // Deep copy of allItemModels
        if (currentDepth == maxDepth) {
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$allItemModels(null);
        } else {
            // allItemModels is detached the same way, into its own new list.
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> managedallItemModelsList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$allItemModels();
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> allItemModelsUnmanagedList = new RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel>();
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$allItemModels(allItemModelsUnmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedallItemModelsList.size();
            for (int i = 0; i < size; i++) {
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel item = ISModuleItemModelRealmProxy.createDetachedCopy(managedallItemModelsList.get(i), nextDepth, maxDepth, cache);
                allItemModelsUnmanagedList.add(item);
            }
        }

        // Deep copy of itemModelsWithScoring
        if (currentDepth == maxDepth) {
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$itemModelsWithScoring(null);
        } else {
            // itemModelsWithScoring is detached the same way, into its own new list.
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> managedmembershipTypeList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModelsWithScoring();
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> membershipTypeUnmanagedList = new RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel>();
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$itemModelsWithScoring(membershipTypeUnmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedmembershipTypeList.size();
            for (int i = 0; i < size; i++) {
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel item = ISModuleItemModelRealmProxy.createDetachedCopy(managedmembershipTypeList.get(i), nextDepth, maxDepth, cache);
                membershipTypeUnmanagedList.add(item);
            }
        }

        // Deep copy of itemModelsTabLayout
        if (currentDepth == maxDepth) {
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$itemModelsTabLayout(null);
        } else {
            // itemModelsTabLayout is detached the same way.
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> manageditemModelsTabLayoutList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModelsTabLayout();
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsTabLayoutUnmanagedList = new RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel>();
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$itemModelsTabLayout(itemModelsTabLayoutUnmanagedList);
            int nextDepth = currentDepth + 1;
            int size = manageditemModelsTabLayoutList.size();
            for (int i = 0; i < size; i++) {
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel item = ISModuleItemModelRealmProxy.createDetachedCopy(manageditemModelsTabLayoutList.get(i), nextDepth, maxDepth, cache);
                itemModelsTabLayoutUnmanagedList.add(item);
            }
        }

        // Deep copy of attributeModels
        if (currentDepth == maxDepth) {
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$attributeModels(null);
        } else {
            // Attribute elements are detached through ISModuleAttributeModelRealmProxy at the next
            // depth.
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> managedattributeModelsList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$attributeModels();
            RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> attributeModelsUnmanagedList = new RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel>();
            ((ISModuleModelRealmProxyInterface) unmanagedObject).realmSet$attributeModels(attributeModelsUnmanagedList);
            int nextDepth = currentDepth + 1;
            int size = managedattributeModelsList.size();
            for (int i = 0; i < size; i++) {
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel item = ISModuleAttributeModelRealmProxy.createDetachedCopy(managedattributeModelsList.get(i), nextDepth, maxDepth, cache);
                attributeModelsUnmanagedList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing managed realmObject except the primary key, taking
     * the values from newObject. Linked objects not yet in cache go through copyOrUpdate with
     * update forced to true, so nested objects are also matched by key. Each managed list is
     * cleared and refilled.
     */
    static ISModuleModel update(Realm realm, ISModuleModel realmObject, ISModuleModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ModuleTitle(((ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleTitle());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$EstimatedTime(((ISModuleModelRealmProxyInterface) newObject).realmGet$EstimatedTime());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ModuleSchemaTypeTitle(((ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleSchemaTypeTitle());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ModuleCallOrder(((ISModuleModelRealmProxyInterface) newObject).realmGet$ModuleCallOrder());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ISShowPerItem(((ISModuleModelRealmProxyInterface) newObject).realmGet$ISShowPerItem());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$moduleStatus(((ISModuleModelRealmProxyInterface) newObject).realmGet$moduleStatus());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$userID(((ISModuleModelRealmProxyInterface) newObject).realmGet$userID());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isFromEFolder(((ISModuleModelRealmProxyInterface) newObject).realmGet$isFromEFolder());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$assetCode(((ISModuleModelRealmProxyInterface) newObject).realmGet$assetCode());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$taskListId(((ISModuleModelRealmProxyInterface) newObject).realmGet$taskListId());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$ELabel_RID(((ISModuleModelRealmProxyInterface) newObject).realmGet$ELabel_RID());
        ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isModuleSkipped(((ISModuleModelRealmProxyInterface) newObject).realmGet$isModuleSkipped());
        // A null link in newObject clears the stored link rather than keeping the old one.
        ISModuleItemModel CurrentItemObj = ((ISModuleModelRealmProxyInterface) newObject).realmGet$CurrentItem();
        // A cached managed object is linked directly; otherwise the target is copied or updated by
        // key.
        if (CurrentItemObj != null) {
            ISModuleItemModel cachetariesObj = (ISModuleItemModel) cache.get(CurrentItemObj);
            if (cachetariesObj != null) {
                ((ISModuleModelRealmProxyInterface) realmObject).realmSet$CurrentItem(cachetariesObj);
            } else {
                ((ISModuleModelRealmProxyInterface) realmObject).realmSet$CurrentItem(ISModuleItemModelRealmProxy.copyOrUpdate(realm, CurrentItemObj, true, cache));
            }
        } else {
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$CurrentItem(null);
        }

        uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule isResultModuleObj = ((ISModuleModelRealmProxyInterface) newObject).realmGet$isResultModule();
        if (isResultModuleObj != null) {
            uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule cacheisResultModuleObj = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule) cache.get(isResultModuleObj);
            if (cacheisResultModuleObj != null) {
                ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isResultModule(cacheisResultModuleObj);
            } else {
                ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isResultModule(ISResultModuleRealmProxy.copyOrUpdate(realm, isResultModuleObj, true, cache));
            }
        } else {
            ((ISModuleModelRealmProxyInterface) realmObject).realmSet$isResultModule(null);
        }

        RealmList<ISModuleItemModel> itemModelsList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$itemModels();
        RealmList<ISModuleItemModel> itemModelsRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModels();
        // Cleared before the null check, so a null source list leaves the stored list empty.
        itemModelsRealmList.clear();
        if (itemModelsList != null) {
            // Elements are appended in source order, each resolved through cache or through
            // copyOrUpdate with update true.
            for (int i1 = 0; i1 < itemModelsList.size(); i1++) {
                ISModuleItemModel itemModelsItem = itemModelsList.get(i1);
                ISModuleItemModel cacheitemModelsItem = (ISModuleItemModel) cache.get(itemModelsItem);
                if (cacheitemModelsItem != null) {
                    itemModelsRealmList.add(cacheitemModelsItem);
                } else {
                    itemModelsRealmList.add(ISModuleItemModelRealmProxy.copyOrUpdate(realm, itemModelsList.get(i1), true, cache));
                }
            }
        }

        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> allItemModelsList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$allItemModels();
        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> allItemModelsRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$allItemModels();
        allItemModelsRealmList.clear();
        if (allItemModelsList != null) {
            for (int i1 = 0; i1 < allItemModelsList.size(); i1++) {
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel allItemModelsItem = allItemModelsList.get(i1);
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel cacheallItemModelsItem = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel) cache.get(allItemModelsItem);
                if (cacheallItemModelsItem != null) {
                    allItemModelsRealmList.add(cacheallItemModelsItem);
                } else {
                    allItemModelsRealmList.add(ISModuleItemModelRealmProxy.copyOrUpdate(realm, allItemModelsList.get(i1), true, cache));
                }
            }
        }

        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsWithScoringList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$itemModelsWithScoring();
        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsWithScoringRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModelsWithScoring();
        itemModelsWithScoringRealmList.clear();
        if (itemModelsWithScoringList != null) {
            for (int i1 = 0; i1 < itemModelsWithScoringList.size(); i1++) {
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsWithScoringItem = itemModelsWithScoringList.get(i1);
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel cacheitemModelsWithScoringItem = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel) cache.get(itemModelsWithScoringItem);
                if (cacheitemModelsWithScoringItem != null) {
                    itemModelsWithScoringRealmList.add(cacheitemModelsWithScoringItem);
                } else {
                    itemModelsWithScoringRealmList.add(ISModuleItemModelRealmProxy.copyOrUpdate(realm, itemModelsWithScoringList.get(i1), true, cache));
                }
            }
        }

        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsTabLayoutList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$itemModelsTabLayout();
        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> itemModelsTabLayoutRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$itemModelsTabLayout();
        itemModelsTabLayoutRealmList.clear();
        if (itemModelsTabLayoutList != null) {
            for (int i1 = 0; i1 < itemModelsTabLayoutList.size(); i1++) {
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel itemModelsTabLayoutItem = itemModelsTabLayoutList.get(i1);
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel cacheitemModelsTabLayoutItem = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel) cache.get(itemModelsTabLayoutItem);
                if (cacheitemModelsTabLayoutItem != null) {
                    itemModelsTabLayoutRealmList.add(cacheitemModelsTabLayoutItem);
                } else {
                    itemModelsTabLayoutRealmList.add(ISModuleItemModelRealmProxy.copyOrUpdate(realm, itemModelsTabLayoutList.get(i1), true, cache));
                }
            }
        }

        // The attribute list is replaced with the same clear-then-refill steps as the item lists.
        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> attributeModelsList = ((ISModuleModelRealmProxyInterface) newObject).realmGet$attributeModels();
        RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel> attributeModelsRealmList = ((ISModuleModelRealmProxyInterface) realmObject).realmGet$attributeModels();
        attributeModelsRealmList.clear();
        if (attributeModelsList != null) {
            for (int i1 = 0; i1 < attributeModelsList.size(); i1++) {
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel attributeModelsItem = attributeModelsList.get(i1);
                uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel cacheattributeModelsItem = (uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel) cache.get(attributeModelsItem);
                if (cacheattributeModelsItem != null) {
                    attributeModelsRealmList.add(cacheattributeModelsItem);
                } else {
                    attributeModelsRealmList.add(ISModuleAttributeModelRealmProxy.copyOrUpdate(realm, attributeModelsList.get(i1), true, cache));
                }
            }
        }

        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ISModuleModel = [");
        stringBuilder.append("{ModuleID:");
        // Each String getter is called twice, once for the null test and once for the value, and
        // each call runs checkIfValid.
        stringBuilder.append(realmGet$ModuleID() != null ? realmGet$ModuleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleTitle:");
        stringBuilder.append(realmGet$ModuleTitle() != null ? realmGet$ModuleTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EstimatedTime:");
        stringBuilder.append(realmGet$EstimatedTime() != null ? realmGet$EstimatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleSchemaTypeTitle:");
        stringBuilder.append(realmGet$ModuleSchemaTypeTitle() != null ? realmGet$ModuleSchemaTypeTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleCallOrder:");
        stringBuilder.append(realmGet$ModuleCallOrder() != null ? realmGet$ModuleCallOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ISShowPerItem:");
        stringBuilder.append(realmGet$ISShowPerItem() != null ? realmGet$ISShowPerItem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moduleStatus:");
        stringBuilder.append(realmGet$moduleStatus() != null ? realmGet$moduleStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userID:");
        stringBuilder.append(realmGet$userID() != null ? realmGet$userID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFromEFolder:");
        stringBuilder.append(realmGet$isFromEFolder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetCode:");
        stringBuilder.append(realmGet$assetCode() != null ? realmGet$assetCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskListId:");
        stringBuilder.append(realmGet$taskListId() != null ? realmGet$taskListId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabel_RID:");
        stringBuilder.append(realmGet$ELabel_RID() != null ? realmGet$ELabel_RID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isModuleSkipped:");
        stringBuilder.append(realmGet$isModuleSkipped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CurrentItem:");
        // Only whether the link is set is shown, so printing never follows the linked object.
        stringBuilder.append(realmGet$CurrentItem() != null ? "ISModuleItemModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isResultModule:");
        stringBuilder.append(realmGet$isResultModule() != null ? "ISResultModule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemModels:");
        // List contents are not printed, only their size.
        stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$itemModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allItemModels:");
        stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$allItemModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemModelsWithScoring:");
        stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$itemModelsWithScoring().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemModelsTabLayout:");
        stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$itemModelsTabLayout().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributeModels:");
        stringBuilder.append("RealmList<ISModuleAttributeModel>[").append(realmGet$attributeModels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that other proxies read when linking to this object, to compare Realm
     * instances and get its row index.
     */
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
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
        if (o == null) return false;
        // Requires the exact same runtime class, so a plain ISModuleModel is never equal to a
        // proxy.
        if (getClass() != o.getClass()) return false;

        ISModuleModelRealmProxy aISModuleModel = (ISModuleModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aISModuleModel.proxyState.getRealm$realm().getPath();
        // The null-tolerant comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISModuleModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the cheaper identity and class checks and the name
        // comparisons.
        if (proxyState.getRow$realm().getIndex() != aISModuleModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
