/*
 * Maps the ISModuleItemOptionModel class onto a Realm table named class_ISModuleItemOptionModel
 * with 26 columns: 22 nullable strings, one non-nullable boolean, and three link lists (two to
 * ISMediaUploadModel rows, one to ISModuleItemModel rows). Each proxy instance reads and writes
 * one table row. It does this through a ProxyState, which realm$injectObjectContext must fill from
 * the thread's object context before the constructor body runs, and a column-info object whose
 * positions every accessor uses. Static methods build or check the schema and table, copy
 * unmanaged objects into a Realm, write objects straight into native rows, and make detached
 * unmanaged copies down to a chosen depth. Linked classes are handled by calling the matching
 * methods of their own proxy classes with one shared cache map, so an object met twice during one
 * call maps to one result.
 */
package io.realm;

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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;

/**
 * Managed form of ISModuleItemOptionModel: every realmGet$ and realmSet$ method here works on the
 * row held in proxyState rather than on Java fields, using column positions from columnInfo.
 * Equality and hashing go by Realm path, table name and row index, so two proxy instances over the
 * same row act as one object in sets and maps.
 */
public class ISModuleItemOptionModelRealmProxy extends ISModuleItemOptionModel
        implements RealmObjectProxy, ISModuleItemOptionModelRealmProxyInterface {

    /**
     * Holds the position of each of the 26 columns in the open table, found by name once, so
     * accessors can address cells by number on every call. It is Cloneable so a copy of the
     * positions can be taken and later refreshed in place through copyColumnInfoFrom.
     */
    static final class ISModuleItemOptionModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Column position of ItemResolutionID. Like every index field in this class, it is set by
         * the constructor or overwritten by copyColumnInfoFrom, and it is a position in the table,
         * not a stored value. A position found in one file is only meaningful for the table it was
         * resolved against.
         */
        public long ItemResolutionIDIndex;
        public long ResolutionTextIndex;
        public long OptionOrderIndex;
        public long ModuleItemIDIndex;
        public long WeightIndex;
        public long IsAnswerIndex;
        public long SelectionGroupNumberIndex;
        public long HasResolutionBranchIndex;
        public long ResolutionBranchLevelIndex;
        public long ChildResolutionBranchItemIDIndex;
        public long OptionDescriptionIndex;
        public long IsUserSelectedIndex;
        /**
         * The only index here that points at a boolean column; validateTable requires that column
         * to be BOOLEAN and not nullable, which is why its getter and setter have no null branch.
         */
        public long isMarkerOnCorrectPositionIndex;
        public long UserValueIndex;
        public long IsLastItemIndex;
        public long attachedBranchesIndex;
        public long viewedIndex;
        public long isActionMandatoryIndex;
        public long correctResolutionTextIndex;
        /**
         * This index and the next two point at link-list columns. They are passed to getLinkList,
         * getLinkTarget and nativeGetLinkView, never to the string or boolean cell accessors.
         */
        public long isMediaUploadModelIndex;
        public long isMediaUploadModelToBeDeletedIndex;
        public long isModuleItemModelsForOptionsIndex;
        public long pathIndex;
        public long userValueForOrganIndex;
        public long messageIndex;
        public long videostatusIndex;

        /**
         * Resolves each field name against the given table through getValidColumnIndex, passing
         * the Realm path and class name with it, and stores each result both in its own field and
         * in a name-to-index map. The names must match FIELD_NAMES, createRealmObjectSchema,
         * initTable and the per-field checks in validateTable. Adding a column means touching all
         * of them and raising the expected count of 26 in validateTable.
         */
        ISModuleItemOptionModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(26);
            // The field is assigned inside the put call, so the field and its map entry always get
            // the same number; lookups go by name, so this line order does not have to match the
            // table's column order.
            indicesMap.put("ItemResolutionID", this.ItemResolutionIDIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "ItemResolutionID"));
            indicesMap.put("ResolutionText", this.ResolutionTextIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "ResolutionText"));
            indicesMap.put("OptionOrder", this.OptionOrderIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "OptionOrder"));
            indicesMap.put("ModuleItemID", this.ModuleItemIDIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "ModuleItemID"));
            indicesMap.put("Weight", this.WeightIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "Weight"));
            indicesMap.put("IsAnswer", this.IsAnswerIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "IsAnswer"));
            indicesMap.put("SelectionGroupNumber", this.SelectionGroupNumberIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "SelectionGroupNumber"));
            indicesMap.put("HasResolutionBranch", this.HasResolutionBranchIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "HasResolutionBranch"));
            indicesMap.put("ResolutionBranchLevel", this.ResolutionBranchLevelIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "ResolutionBranchLevel"));
            indicesMap.put("ChildResolutionBranchItemID", this.ChildResolutionBranchItemIDIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "ChildResolutionBranchItemID"));
            indicesMap.put("OptionDescription", this.OptionDescriptionIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "OptionDescription"));
            indicesMap.put("IsUserSelected", this.IsUserSelectedIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "IsUserSelected"));
            indicesMap.put("isMarkerOnCorrectPosition", this.isMarkerOnCorrectPositionIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "isMarkerOnCorrectPosition"));
            indicesMap.put("UserValue", this.UserValueIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "UserValue"));
            indicesMap.put("IsLastItem", this.IsLastItemIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "IsLastItem"));
            indicesMap.put("attachedBranches", this.attachedBranchesIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "attachedBranches"));
            indicesMap.put("viewed", this.viewedIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "viewed"));
            indicesMap.put("isActionMandatory", this.isActionMandatoryIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "isActionMandatory"));
            indicesMap.put("correctResolutionText", this.correctResolutionTextIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "correctResolutionText"));
            indicesMap.put("isMediaUploadModel", this.isMediaUploadModelIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "isMediaUploadModel"));
            indicesMap.put("isMediaUploadModelToBeDeleted", this.isMediaUploadModelToBeDeletedIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "isMediaUploadModelToBeDeleted"));
            indicesMap.put("isModuleItemModelsForOptions", this.isModuleItemModelsForOptionsIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "isModuleItemModelsForOptions"));
            indicesMap.put("path", this.pathIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "path"));
            indicesMap.put("userValueForOrgan", this.userValueForOrganIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "userValueForOrgan"));
            indicesMap.put("message", this.messageIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "message"));
            indicesMap.put("videostatus", this.videostatusIndex = getValidColumnIndex(path, table, "ISModuleItemOptionModel", "videostatus"));

            // Hands the filled map to ColumnInfo so name-based lookups agree with the index
            // fields; it has to come after all 26 puts above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with another info object's values, keeping this instance's
         * identity so code holding a reference to it sees the new positions. Called with a
         * ColumnInfo of any other class, the cast below throws ClassCastException before any field
         * changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final ISModuleItemOptionModelColumnInfo otherInfo = (ISModuleItemOptionModelColumnInfo) other;
            this.ItemResolutionIDIndex = otherInfo.ItemResolutionIDIndex;
            this.ResolutionTextIndex = otherInfo.ResolutionTextIndex;
            this.OptionOrderIndex = otherInfo.OptionOrderIndex;
            this.ModuleItemIDIndex = otherInfo.ModuleItemIDIndex;
            this.WeightIndex = otherInfo.WeightIndex;
            this.IsAnswerIndex = otherInfo.IsAnswerIndex;
            this.SelectionGroupNumberIndex = otherInfo.SelectionGroupNumberIndex;
            this.HasResolutionBranchIndex = otherInfo.HasResolutionBranchIndex;
            this.ResolutionBranchLevelIndex = otherInfo.ResolutionBranchLevelIndex;
            this.ChildResolutionBranchItemIDIndex = otherInfo.ChildResolutionBranchItemIDIndex;
            this.OptionDescriptionIndex = otherInfo.OptionDescriptionIndex;
            this.IsUserSelectedIndex = otherInfo.IsUserSelectedIndex;
            this.isMarkerOnCorrectPositionIndex = otherInfo.isMarkerOnCorrectPositionIndex;
            this.UserValueIndex = otherInfo.UserValueIndex;
            this.IsLastItemIndex = otherInfo.IsLastItemIndex;
            this.attachedBranchesIndex = otherInfo.attachedBranchesIndex;
            this.viewedIndex = otherInfo.viewedIndex;
            this.isActionMandatoryIndex = otherInfo.isActionMandatoryIndex;
            this.correctResolutionTextIndex = otherInfo.correctResolutionTextIndex;
            this.isMediaUploadModelIndex = otherInfo.isMediaUploadModelIndex;
            this.isMediaUploadModelToBeDeletedIndex = otherInfo.isMediaUploadModelToBeDeletedIndex;
            this.isModuleItemModelsForOptionsIndex = otherInfo.isModuleItemModelsForOptionsIndex;
            this.pathIndex = otherInfo.pathIndex;
            this.userValueForOrganIndex = otherInfo.userValueForOrganIndex;
            this.messageIndex = otherInfo.messageIndex;
            this.videostatusIndex = otherInfo.videostatusIndex;

            // Takes the other object's name-to-index map as well, so name lookups stay in step
            // with the 26 fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the superclass clone narrowed to this type, so callers get the concrete info
         * class without a cast of their own.
         */
        @Override
        public final ISModuleItemOptionModelColumnInfo clone() {
            return (ISModuleItemOptionModelColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every accessor. It is assigned only in realm$injectObjectContext,
     * so it stays null on an instance whose context was never injected.
     */
    private ISModuleItemOptionModelColumnInfo columnInfo;
    /**
     * Ties this object to its Realm, its row and its construction flags. It is null until
     * realm$injectObjectContext runs, and the constructor, all accessors, toString, equals and
     * hashCode dereference it.
     */
    private ProxyState<ISModuleItemOptionModel> proxyState;
    /**
     * Live list wrappers for the three link columns, each built by the first realmGet$ call for
     * its column and returned by later calls. Nothing in this class resets them, so one proxy
     * keeps handing out the same RealmList instance even after a setter has cleared and refilled
     * the underlying links.
     */
    private RealmList<ISMediaUploadModel> isMediaUploadModelRealmList;
    private RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedRealmList;
    private RealmList<ISModuleItemModel> isModuleItemModelsForOptionsRealmList;

    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ItemResolutionID");
        fieldNames.add("ResolutionText");
        fieldNames.add("OptionOrder");
        fieldNames.add("ModuleItemID");
        fieldNames.add("Weight");
        fieldNames.add("IsAnswer");
        fieldNames.add("SelectionGroupNumber");
        fieldNames.add("HasResolutionBranch");
        fieldNames.add("ResolutionBranchLevel");
        fieldNames.add("ChildResolutionBranchItemID");
        fieldNames.add("OptionDescription");
        fieldNames.add("IsUserSelected");
        fieldNames.add("isMarkerOnCorrectPosition");
        fieldNames.add("UserValue");
        fieldNames.add("IsLastItem");
        fieldNames.add("attachedBranches");
        fieldNames.add("viewed");
        fieldNames.add("isActionMandatory");
        fieldNames.add("correctResolutionText");
        fieldNames.add("isMediaUploadModel");
        fieldNames.add("isMediaUploadModelToBeDeleted");
        fieldNames.add("isModuleItemModelsForOptions");
        fieldNames.add("path");
        fieldNames.add("userValueForOrgan");
        fieldNames.add("message");
        fieldNames.add("videostatus");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Needs proxyState to be set already, and in this class only realm$injectObjectContext sets
     * it, so that method has to run before this line. Marking construction finished switches every
     * realmSet$ method from the default-value path to the normal path, which checks validity and
     * writes through the Row.
     */
    ISModuleItemOptionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the object context that the creating code stored: the
     * Realm, the row, whether values assigned during construction are kept, and which fields to
     * skip. Only the first call has any effect.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeat calls no-ops, so a second injection cannot rebind an existing proxy to a
        // different row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // Read through BaseRealm.objectContext.get(); every value taken below is whatever the
        // creating code stored there for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this class; column info for any other
        // class would throw ClassCastException here.
        this.columnInfo = (ISModuleItemOptionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISModuleItemOptionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides, in every realmSet$ method, whether a value assigned while the object
        // is still under construction reaches the row or is dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is consulted only by the three link-list setters during construction;
        // the scalar setters never look at it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before each read, so using this object after its Realm is closed, or from
     * a thread the Realm does not allow, fails before the row is touched. A null cell comes back
     * as null, which copy, insert and toString pass through or print as "null".
     */
    @SuppressWarnings("cast")
    public String realmGet$ItemResolutionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ItemResolutionIDIndex);
    }

    /**
     * Two paths. While proxyState is still under construction, the value goes through the Table
     * with a trailing true flag marking it as a default, and only if the context accepts defaults.
     * After construction, the Realm is checked and the value goes through the Row. On both paths
     * null becomes setNull, which works because validateTable insists this column is nullable.
     */
    public void realmSet$ItemResolutionID(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept defaults, a value set during construction is
            // silently dropped and the cell keeps the value the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is taken once here; its getIndex gives the row number that the table-level
            // calls below need.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // This path skips checkIfValid and relies on the creating call having a usable
                // Realm; the final true flag tells the table the write is a default value.
                row.getTable().setNull(columnInfo.ItemResolutionIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ItemResolutionIDIndex, row.getIndex(), value, true);
            return;
        }
        // Validity is checked only after the construction branch has returned, so on a closed
        // Realm the normal path fails here, before setNull or setString runs.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ItemResolutionIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ItemResolutionIDIndex, value);
    }

    /**
     * Reads ResolutionText the same way as ItemResolutionID: validity check first, then the string
     * cell at ResolutionTextIndex, with null passed through unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$ResolutionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ResolutionTextIndex);
    }

    /**
     * Same two-path pattern as realmSet$ItemResolutionID, aimed at ResolutionTextIndex. copy calls
     * it after construction has finished, so copying goes through the checked Row path, never the
     * default path.
     */
    public void realmSet$ResolutionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ResolutionTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ResolutionTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ResolutionTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ResolutionTextIndex, value);
    }

    /**
     * Returns OptionOrder as stored text. No number parsing happens here, so "2" and "02" come
     * back as the different strings they were saved as.
     */
    @SuppressWarnings("cast")
    public String realmGet$OptionOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OptionOrderIndex);
    }

    /**
     * Stores OptionOrder exactly as given. A caller that needs numeric order has to convert,
     * because the column is STRING in createRealmObjectSchema, initTable and validateTable alike.
     */
    public void realmSet$OptionOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OptionOrderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.OptionOrderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OptionOrderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.OptionOrderIndex, value);
    }

    /**
     * Returns ModuleItemID from its own string column. The link to ISModuleItemModel rows is a
     * separate list column; this string is not checked against it in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$ModuleItemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleItemIDIndex);
    }

    /**
     * Writes ModuleItemID. Passing null stores a null cell rather than throwing, since the column
     * must be nullable for validateTable to accept the file.
     */
    public void realmSet$ModuleItemID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ModuleItemIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ModuleItemIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ModuleItemIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ModuleItemIDIndex, value);
    }

    /**
     * Returns Weight as text, exactly as written; a value such as "0.5" is kept digit for digit
     * with no rounding.
     */
    @SuppressWarnings("cast")
    public String realmGet$Weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.WeightIndex);
    }

    /**
     * Stores Weight unchanged. Changing this field to a numeric type would also change the STRING
     * column type checked in validateTable, and existing files would then fail that check until
     * migrated.
     */
    public void realmSet$Weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.WeightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.WeightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.WeightIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.WeightIndex, value);
    }

    /**
     * IsAnswer lives in a string column, not a boolean one, so this returns whatever text was
     * saved, such as "true", "1" or null. No interpretation happens in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$IsAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsAnswerIndex);
    }

    /**
     * Accepts any string for IsAnswer. Null goes through setNull and every other value through
     * setString, so null and each distinct text value remain distinguishable on read.
     */
    public void realmSet$IsAnswer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsAnswerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.IsAnswerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsAnswerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IsAnswerIndex, value);
    }

    /**
     * Returns SelectionGroupNumber as the text last stored in its cell, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$SelectionGroupNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SelectionGroupNumberIndex);
    }

    /**
     * Writes SelectionGroupNumber. During construction the write happens only when defaults are
     * accepted; afterwards it always happens, provided checkIfValid passes.
     */
    public void realmSet$SelectionGroupNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SelectionGroupNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SelectionGroupNumberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SelectionGroupNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SelectionGroupNumberIndex, value);
    }

    /**
     * HasResolutionBranch is another text flag; the getter returns the stored string and attaches
     * no meaning to it.
     */
    @SuppressWarnings("cast")
    public String realmGet$HasResolutionBranch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HasResolutionBranchIndex);
    }

    /**
     * Stores HasResolutionBranch as text. Nothing here ties its value to the attachedBranches
     * column or to any link list.
     */
    public void realmSet$HasResolutionBranch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.HasResolutionBranchIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.HasResolutionBranchIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HasResolutionBranchIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.HasResolutionBranchIndex, value);
    }

    /**
     * Returns ResolutionBranchLevel as text from its own column, unchanged by any arithmetic.
     */
    @SuppressWarnings("cast")
    public String realmGet$ResolutionBranchLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ResolutionBranchLevelIndex);
    }

    /**
     * Writes ResolutionBranchLevel through the same construction check, default flag and null
     * handling as the other string setters.
     */
    public void realmSet$ResolutionBranchLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ResolutionBranchLevelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ResolutionBranchLevelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ResolutionBranchLevelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ResolutionBranchLevelIndex, value);
    }

    /**
     * Returns ChildResolutionBranchItemID, a plain string cell; it is not a link, so the getter
     * cannot tell whether any row with that value exists.
     */
    @SuppressWarnings("cast")
    public String realmGet$ChildResolutionBranchItemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ChildResolutionBranchItemIDIndex);
    }

    /**
     * Stores ChildResolutionBranchItemID without looking anything up. A value naming a row that
     * does not exist is stored just the same.
     */
    public void realmSet$ChildResolutionBranchItemID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ChildResolutionBranchItemIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ChildResolutionBranchItemIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ChildResolutionBranchItemIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ChildResolutionBranchItemIDIndex, value);
    }

    /**
     * Returns OptionDescription from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$OptionDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OptionDescriptionIndex);
    }

    /**
     * Writes OptionDescription. The Row path changes only this cell, leaving the link lists and
     * other columns of the row as they were.
     */
    public void realmSet$OptionDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.OptionDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.OptionDescriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.OptionDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.OptionDescriptionIndex, value);
    }

    /**
     * Returns IsUserSelected as stored text; like IsAnswer it is a string column, so any text may
     * come back.
     */
    @SuppressWarnings("cast")
    public String realmGet$IsUserSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsUserSelectedIndex);
    }

    /**
     * Stores IsUserSelected as given. Because the object is managed, the write becomes part of the
     * Realm's data, subject to the usual write-transaction rules of the library.
     */
    public void realmSet$IsUserSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsUserSelectedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.IsUserSelectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsUserSelectedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IsUserSelectedIndex, value);
    }

    /**
     * The cast to boolean is a no-op on the primitive result. The column is non-nullable BOOLEAN,
     * so there is no null case to return.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isMarkerOnCorrectPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMarkerOnCorrectPositionIndex);
    }

    /**
     * The primitive parameter cannot be null, so both paths go straight to setBoolean. Copy,
     * insert and insertOrUpdate always write this column, so a new row takes the source object's
     * true or false.
     */
    public void realmSet$isMarkerOnCorrectPosition(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMarkerOnCorrectPositionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMarkerOnCorrectPositionIndex, value);
    }

    /**
     * Returns UserValue from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserValueIndex);
    }

    /**
     * Writes UserValue. It is distinct from userValueForOrgan, which has its own column and
     * accessor pair further down.
     */
    public void realmSet$UserValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UserValueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.UserValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UserValueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.UserValueIndex, value);
    }

    /**
     * Returns IsLastItem, stored as text like the other Is-named fields except
     * isMarkerOnCorrectPosition.
     */
    @SuppressWarnings("cast")
    public String realmGet$IsLastItem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsLastItemIndex);
    }

    /**
     * Stores IsLastItem as given. No other row is updated here when one option is marked last, so
     * several rows may carry the same value.
     */
    public void realmSet$IsLastItem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IsLastItemIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.IsLastItemIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IsLastItemIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IsLastItemIndex, value);
    }

    /**
     * Returns attachedBranches as one string. It is not one of the three link lists, so it holds
     * no row references that Realm follows.
     */
    @SuppressWarnings("cast")
    public String realmGet$attachedBranches() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachedBranchesIndex);
    }

    /**
     * Stores attachedBranches as a single text value. Any structure inside the string is neither
     * checked nor split here.
     */
    public void realmSet$attachedBranches(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachedBranchesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.attachedBranchesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachedBranchesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attachedBranchesIndex, value);
    }

    /**
     * Returns viewed as stored text from its nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$viewed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.viewedIndex);
    }

    /**
     * Writes viewed through the standard string setter pattern.
     */
    public void realmSet$viewed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.viewedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.viewedIndex, value);
    }

    /**
     * Returns isActionMandatory as text; in spite of the is prefix the column type is STRING, as
     * validateTable requires.
     */
    @SuppressWarnings("cast")
    public String realmGet$isActionMandatory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isActionMandatoryIndex);
    }

    /**
     * Stores isActionMandatory. Changing this field to boolean would mean changing
     * createRealmObjectSchema, initTable, validateTable and the insert methods together.
     */
    public void realmSet$isActionMandatory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActionMandatoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isActionMandatoryIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActionMandatoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isActionMandatoryIndex, value);
    }

    /**
     * Returns correctResolutionText, kept in its own column apart from ResolutionText.
     */
    @SuppressWarnings("cast")
    public String realmGet$correctResolutionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.correctResolutionTextIndex);
    }

    /**
     * Writes correctResolutionText. Nothing here compares it with ResolutionText or with the user
     * fields.
     */
    public void realmSet$correctResolutionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.correctResolutionTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.correctResolutionTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.correctResolutionTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.correctResolutionTextIndex, value);
    }

    /**
     * Returns a RealmList backed by the row's link view, so it reflects links added or removed
     * later through any proxy of the same row. Only the first call builds the wrapper from
     * getLinkList; later calls return that same object, though the Realm is still checked on every
     * call.
     */
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModel() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (isMediaUploadModelRealmList != null) {
            return isMediaUploadModelRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.isMediaUploadModelIndex);
            isMediaUploadModelRealmList = new RealmList<ISMediaUploadModel>(ISMediaUploadModel.class, linkView, proxyState.getRealm$realm());
            return isMediaUploadModelRealmList;
        }
    }

    /**
     * Replaces the row's links to ISMediaUploadModel rows with the given list. Under construction,
     * a call is ignored when defaults are refused or the field is excluded, and an unmanaged list
     * is rebuilt with unmanaged items copied into the Realm by copyToRealm. Managed items and
     * nulls are kept as they are. Then both paths clear the link view and add each element's row
     * index, in list order.
     */
    public void realmSet$isMediaUploadModel(RealmList<ISMediaUploadModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list comes from the creation context; naming isMediaUploadModel there
            // leaves this list empty in the new row during construction.
            if (proxyState.getExcludeFields$realm().contains("isMediaUploadModel")) {
                return;
            }
            // An unmanaged list may hold unmanaged objects that have no row yet. Each one is
            // copied first so the loop below finds only managed elements. Example: a list of one
            // unmanaged upload and one managed upload yields one new row plus the existing one, in
            // the same order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISMediaUploadModel> original = value;
                value = new RealmList<ISMediaUploadModel>();
                for (ISMediaUploadModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // There is no return after the construction branch, so construction-time calls that
        // survive the checks above continue here and share the same link-writing code.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.isMediaUploadModelIndex);
        // Links are cleared before validation. A null value therefore leaves the list empty, and
        // an element that fails a check leaves the list holding only the links added before that
        // element.
        links.clear();
        if (value == null) {
            return;
        }
        // Every element must be managed and valid; an unmanaged or deleted element throws
        // IllegalArgumentException.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by reference, so an element from a different Realm instance
            // is rejected even if it belongs to the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target's row index is stored. The element object itself is not kept, so
            // later changes to that proxy are seen through the link, not through a copy.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same caching rule as realmGet$isMediaUploadModel, but with its own field and column, so both
     * lists may point at the same ISMediaUploadModel rows without affecting each other.
     */
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModelToBeDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (isMediaUploadModelToBeDeletedRealmList != null) {
            return isMediaUploadModelToBeDeletedRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.isMediaUploadModelToBeDeletedIndex);
            isMediaUploadModelToBeDeletedRealmList = new RealmList<ISMediaUploadModel>(ISMediaUploadModel.class, linkView, proxyState.getRealm$realm());
            return isMediaUploadModelToBeDeletedRealmList;
        }
    }

    /**
     * Same replacement steps as realmSet$isMediaUploadModel for the isMediaUploadModelToBeDeleted
     * column. Listing an upload here removes nothing from the other list or from the Realm; it
     * only adds a link in this column.
     */
    public void realmSet$isMediaUploadModelToBeDeleted(RealmList<ISMediaUploadModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("isMediaUploadModelToBeDeleted")) {
                return;
            }
            // Unmanaged items are copied with copyToRealm here too. An item that appears in both
            // media lists of an unmanaged object is copied once per list, so it ends up as two
            // separate rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ISMediaUploadModel> original = value;
                value = new RealmList<ISMediaUploadModel>();
                for (ISMediaUploadModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the code matches the other list setters: clear, then validate and link each
        // element, throwing IllegalArgumentException at the first one that is unmanaged, invalid
        // or from another Realm instance.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.isMediaUploadModelToBeDeletedIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Wraps the link view to ISModuleItemModel rows. As with the media lists, the wrapper is built
     * once per proxy and reused.
     */
    public RealmList<ISModuleItemModel> realmGet$isModuleItemModelsForOptions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (isModuleItemModelsForOptionsRealmList != null) {
            return isModuleItemModelsForOptionsRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.isModuleItemModelsForOptionsIndex);
            isModuleItemModelsForOptionsRealmList = new RealmList<ISModuleItemModel>(ISModuleItemModel.class, linkView, proxyState.getRealm$realm());
            return isModuleItemModelsForOptionsRealmList;
        }
    }

    /**
     * Replaces the links to ISModuleItemModel rows, using the same construction checks, copy-in of
     * unmanaged items, clearing and per-element checks as the media-list setters, with
     * ISModuleItemModel as the element type.
     */
    public void realmSet$isModuleItemModelsForOptions(RealmList<ISModuleItemModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("isModuleItemModelsForOptions")) {
                return;
            }
            // Unmanaged ISModuleItemModel items are copied into this Realm with copyToRealm;
            // managed ones are linked directly without copying.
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

        // Runs for both construction-time and normal calls. After clearing, the list holds exactly
        // the valid elements of value in order, or nothing when value is null.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.isModuleItemModelsForOptionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns path, a plain string cell; nothing here reads a file or checks that the path exists.
     */
    @SuppressWarnings("cast")
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathIndex);
    }

    /**
     * Stores path as given, with null kept as a null cell.
     */
    public void realmSet$path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathIndex, value);
    }

    /**
     * Returns userValueForOrgan from its own string column, separate from UserValue.
     */
    @SuppressWarnings("cast")
    public String realmGet$userValueForOrgan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userValueForOrganIndex);
    }

    /**
     * Writes userValueForOrgan through the same string setter pattern, without touching UserValue.
     */
    public void realmSet$userValueForOrgan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userValueForOrganIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userValueForOrganIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userValueForOrganIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userValueForOrganIndex, value);
    }

    /**
     * Returns message from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    /**
     * Stores message. Like the other string setters it writes only this one cell and returns
     * without reading the value back.
     */
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
    }

    /**
     * Returns videostatus as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$videostatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videostatusIndex);
    }

    /**
     * Writes videostatus, the last of the 26 columns in FIELD_NAMES and initTable; copy and the
     * insert methods write it last as well.
     */
    public void realmSet$videostatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videostatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.videostatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videostatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videostatusIndex, value);
    }

    /**
     * Adds the ISModuleItemOptionModel class to a RealmSchema, or returns the existing entry
     * unchanged when the schema already has it, without comparing its properties. Each Property's
     * three booleans are all false for the string fields, while the boolean field sets the last
     * one. That matches initTable, which creates that column as not nullable. Linked classes are
     * created first through their own proxies, so the list properties can refer to them.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ISModuleItemOptionModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ISModuleItemOptionModel");
            realmObjectSchema.add(new Property("ItemResolutionID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ResolutionText", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("OptionOrder", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ModuleItemID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Weight", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("IsAnswer", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("SelectionGroupNumber", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("HasResolutionBranch", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ResolutionBranchLevel", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("ChildResolutionBranchItemID", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("OptionDescription", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("IsUserSelected", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isMarkerOnCorrectPosition", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("UserValue", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("IsLastItem", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("attachedBranches", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("viewed", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isActionMandatory", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("correctResolutionText", RealmFieldType.STRING, false, false, false));
            // The target class must exist before realmSchema.get is passed to the list Property;
            // otherwise there would be nothing for the link to name.
            if (!realmSchema.contains("ISMediaUploadModel")) {
                ISMediaUploadModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("isMediaUploadModel", RealmFieldType.LIST, realmSchema.get("ISMediaUploadModel")));
            // This second check finds ISMediaUploadModel already present, because the check above
            // created it if it was missing, so this branch does nothing on that path.
            if (!realmSchema.contains("ISMediaUploadModel")) {
                ISMediaUploadModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("isMediaUploadModelToBeDeleted", RealmFieldType.LIST, realmSchema.get("ISMediaUploadModel")));
            if (!realmSchema.contains("ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("isModuleItemModelsForOptions", RealmFieldType.LIST, realmSchema.get("ISModuleItemModel")));
            realmObjectSchema.add(new Property("path", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("userValueForOrgan", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("message", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("videostatus", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // An existing entry is returned as is; schema differences are found by validateTable, not
        // here.
        return realmSchema.get("ISModuleItemOptionModel");
    }

    /**
     * Creates the class_ISModuleItemOptionModel table with all 26 columns when the Realm lacks it,
     * or returns the existing table unchanged. String columns are added as nullable and the
     * boolean as not nullable, which is what validateTable later demands. Target tables are
     * created through their own proxies before each link column is added, because addColumnLink
     * needs the target table.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // getTable is called only after hasTable reported the table absent; the table it returns
        // is the one that receives the columns.
        if (!sharedRealm.hasTable("class_ISModuleItemOptionModel")) {
            Table table = sharedRealm.getTable("class_ISModuleItemOptionModel");
            table.addColumn(RealmFieldType.STRING, "ItemResolutionID", true);
            table.addColumn(RealmFieldType.STRING, "ResolutionText", true);
            table.addColumn(RealmFieldType.STRING, "OptionOrder", true);
            table.addColumn(RealmFieldType.STRING, "ModuleItemID", true);
            table.addColumn(RealmFieldType.STRING, "Weight", true);
            table.addColumn(RealmFieldType.STRING, "IsAnswer", true);
            table.addColumn(RealmFieldType.STRING, "SelectionGroupNumber", true);
            table.addColumn(RealmFieldType.STRING, "HasResolutionBranch", true);
            table.addColumn(RealmFieldType.STRING, "ResolutionBranchLevel", true);
            table.addColumn(RealmFieldType.STRING, "ChildResolutionBranchItemID", true);
            table.addColumn(RealmFieldType.STRING, "OptionDescription", true);
            table.addColumn(RealmFieldType.STRING, "IsUserSelected", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isMarkerOnCorrectPosition", false);
            table.addColumn(RealmFieldType.STRING, "UserValue", true);
            table.addColumn(RealmFieldType.STRING, "IsLastItem", true);
            table.addColumn(RealmFieldType.STRING, "attachedBranches", true);
            table.addColumn(RealmFieldType.STRING, "viewed", true);
            table.addColumn(RealmFieldType.STRING, "isActionMandatory", true);
            table.addColumn(RealmFieldType.STRING, "correctResolutionText", true);
            // The linked table has to exist before the link column can name it as target. If
            // ISMediaUploadModelRealmProxy.initTable runs here, it builds that table with its own
            // columns.
            if (!sharedRealm.hasTable("class_ISMediaUploadModel")) {
                ISMediaUploadModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "isMediaUploadModel", sharedRealm.getTable("class_ISMediaUploadModel"));
            if (!sharedRealm.hasTable("class_ISMediaUploadModel")) {
                ISMediaUploadModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "isMediaUploadModelToBeDeleted", sharedRealm.getTable("class_ISMediaUploadModel"));
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                ISModuleItemModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "isModuleItemModelsForOptions", sharedRealm.getTable("class_ISModuleItemModel"));
            table.addColumn(RealmFieldType.STRING, "path", true);
            table.addColumn(RealmFieldType.STRING, "userValueForOrgan", true);
            table.addColumn(RealmFieldType.STRING, "message", true);
            table.addColumn(RealmFieldType.STRING, "videostatus", true);
            table.setPrimaryKey("");
            return table;
        }
        // For an existing table no columns are added or checked; validateTable does that
        // separately.
        return sharedRealm.getTable("class_ISModuleItemOptionModel");
    }

    /**
     * Checks an existing table against the 26 fields this class expects and returns column info
     * with their positions. Any mismatch throws RealmMigrationNeededException naming the Realm
     * path. It checks the column count, then the primary key, then each field's presence, type and
     * nullability in schema order, and for link lists the target table too. With
     * allowExtraColumns, extra columns are only logged.
     */
    public static ISModuleItemOptionModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A Realm without this table fails in the else branch at the end, so callers never get
        // column info for a missing class.
        if (sharedRealm.hasTable("class_ISModuleItemOptionModel")) {
            Table table = sharedRealm.getTable("class_ISModuleItemOptionModel");
            final long columnCount = table.getColumnCount();
            // Example: 25 columns always throws; 27 columns throws unless allowExtraColumns is
            // true, in which case it logs at debug level and checking continues by name, so the
            // extra column is ignored.
            if (columnCount != 26) {
                if (columnCount < 26) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 26 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 26 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 26 but was " + columnCount);
                }
            }
            // Builds a name-to-type map of every column, extras included. The checks below look up
            // names here and never depend on column positions.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks because the nullability checks and link-target
            // checks need its positions.
            final ISModuleItemOptionModelColumnInfo columnInfo = new ISModuleItemOptionModelColumnInfo(sharedRealm.getPath(), table);

            // Any primary key on the existing table is rejected, since this class declares none.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            }

            // Each string field gets three checks in turn: the column exists, its type is STRING,
            // and it is nullable. A non-nullable string column throws with a message pointing to
            // @Required or setNullable.
            if (!columnTypes.containsKey("ItemResolutionID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ItemResolutionID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ItemResolutionID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ItemResolutionID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ItemResolutionIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ItemResolutionID' is required. Either set @Required to field 'ItemResolutionID' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ResolutionText")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ResolutionText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ResolutionText") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ResolutionText' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ResolutionTextIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ResolutionText' is required. Either set @Required to field 'ResolutionText' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("OptionOrder")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'OptionOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("OptionOrder") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'OptionOrder' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.OptionOrderIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'OptionOrder' is required. Either set @Required to field 'OptionOrder' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ModuleItemID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ModuleItemID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ModuleItemID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ModuleItemID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ModuleItemIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ModuleItemID' is required. Either set @Required to field 'ModuleItemID' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("Weight")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Weight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("Weight") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Weight' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.WeightIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Weight' is required. Either set @Required to field 'Weight' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("IsAnswer")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsAnswer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("IsAnswer") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'IsAnswer' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.IsAnswerIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsAnswer' is required. Either set @Required to field 'IsAnswer' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("SelectionGroupNumber")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SelectionGroupNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("SelectionGroupNumber") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SelectionGroupNumber' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.SelectionGroupNumberIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SelectionGroupNumber' is required. Either set @Required to field 'SelectionGroupNumber' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("HasResolutionBranch")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'HasResolutionBranch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("HasResolutionBranch") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'HasResolutionBranch' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.HasResolutionBranchIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'HasResolutionBranch' is required. Either set @Required to field 'HasResolutionBranch' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ResolutionBranchLevel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ResolutionBranchLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ResolutionBranchLevel") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ResolutionBranchLevel' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ResolutionBranchLevelIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ResolutionBranchLevel' is required. Either set @Required to field 'ResolutionBranchLevel' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ChildResolutionBranchItemID")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ChildResolutionBranchItemID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ChildResolutionBranchItemID") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ChildResolutionBranchItemID' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.ChildResolutionBranchItemIDIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ChildResolutionBranchItemID' is required. Either set @Required to field 'ChildResolutionBranchItemID' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("OptionDescription")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'OptionDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("OptionDescription") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'OptionDescription' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.OptionDescriptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'OptionDescription' is required. Either set @Required to field 'OptionDescription' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("IsUserSelected")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsUserSelected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("IsUserSelected") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'IsUserSelected' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.IsUserSelectedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsUserSelected' is required. Either set @Required to field 'IsUserSelected' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isMarkerOnCorrectPosition")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMarkerOnCorrectPosition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // The boolean field is checked the other way round: the type must be BOOLEAN, and the
            // column must not accept null, because the getter returns a primitive.
            if (columnTypes.get("isMarkerOnCorrectPosition") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isMarkerOnCorrectPosition' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isMarkerOnCorrectPositionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMarkerOnCorrectPosition' does support null values in the existing Realm file. Use corresponding boxed type for field 'isMarkerOnCorrectPosition' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("UserValue")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'UserValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("UserValue") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'UserValue' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.UserValueIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'UserValue' is required. Either set @Required to field 'UserValue' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("IsLastItem")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'IsLastItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("IsLastItem") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'IsLastItem' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.IsLastItemIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'IsLastItem' is required. Either set @Required to field 'IsLastItem' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("attachedBranches")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attachedBranches' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("attachedBranches") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'attachedBranches' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.attachedBranchesIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'attachedBranches' is required. Either set @Required to field 'attachedBranches' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("viewed")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'viewed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("viewed") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'viewed' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.viewedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'viewed' is required. Either set @Required to field 'viewed' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isActionMandatory")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isActionMandatory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isActionMandatory") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isActionMandatory' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.isActionMandatoryIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isActionMandatory' is required. Either set @Required to field 'isActionMandatory' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("correctResolutionText")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'correctResolutionText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("correctResolutionText") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'correctResolutionText' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.correctResolutionTextIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'correctResolutionText' is required. Either set @Required to field 'correctResolutionText' or migrate using RealmObjectSchema.setNullable().");
            }
            // Link lists are checked in four steps: the column exists, its type is LIST, the
            // target class table exists, and the column's link target has the same schema as that
            // table.
            if (!columnTypes.containsKey("isMediaUploadModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMediaUploadModel'");
            }
            if (columnTypes.get("isMediaUploadModel") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISMediaUploadModel' for field 'isMediaUploadModel'");
            }
            if (!sharedRealm.hasTable("class_ISMediaUploadModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISMediaUploadModel' for field 'isMediaUploadModel'");
            }
            Table table_12 = sharedRealm.getTable("class_ISMediaUploadModel");
            // hasSameSchema compares the column's actual target with the table found by name, so a
            // list that points at some other class fails even when the column type is LIST.
            if (!table.getLinkTarget(columnInfo.isMediaUploadModelIndex).hasSameSchema(table_12)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'isMediaUploadModel': '" + table.getLinkTarget(columnInfo.isMediaUploadModelIndex).getName() + "' expected - was '" + table_12.getName() + "'");
            }
            // Same four checks for the second ISMediaUploadModel list; both list columns must
            // target the class_ISMediaUploadModel table.
            if (!columnTypes.containsKey("isMediaUploadModelToBeDeleted")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMediaUploadModelToBeDeleted'");
            }
            if (columnTypes.get("isMediaUploadModelToBeDeleted") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISMediaUploadModel' for field 'isMediaUploadModelToBeDeleted'");
            }
            if (!sharedRealm.hasTable("class_ISMediaUploadModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISMediaUploadModel' for field 'isMediaUploadModelToBeDeleted'");
            }
            Table table_13 = sharedRealm.getTable("class_ISMediaUploadModel");
            if (!table.getLinkTarget(columnInfo.isMediaUploadModelToBeDeletedIndex).hasSameSchema(table_13)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'isMediaUploadModelToBeDeleted': '" + table.getLinkTarget(columnInfo.isMediaUploadModelToBeDeletedIndex).getName() + "' expected - was '" + table_13.getName() + "'");
            }
            // Same checks for the list of ISModuleItemModel rows against class_ISModuleItemModel.
            if (!columnTypes.containsKey("isModuleItemModelsForOptions")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isModuleItemModelsForOptions'");
            }
            if (columnTypes.get("isModuleItemModelsForOptions") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'ISModuleItemModel' for field 'isModuleItemModelsForOptions'");
            }
            if (!sharedRealm.hasTable("class_ISModuleItemModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_ISModuleItemModel' for field 'isModuleItemModelsForOptions'");
            }
            Table table_14 = sharedRealm.getTable("class_ISModuleItemModel");
            if (!table.getLinkTarget(columnInfo.isModuleItemModelsForOptionsIndex).hasSameSchema(table_14)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'isModuleItemModelsForOptions': '" + table.getLinkTarget(columnInfo.isModuleItemModelsForOptionsIndex).getName() + "' expected - was '" + table_14.getName() + "'");
            }
            // The last four string fields come after the link lists, following the order of
            // FIELD_NAMES.
            if (!columnTypes.containsKey("path")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'path' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("path") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'path' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.pathIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'path' is required. Either set @Required to field 'path' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userValueForOrgan")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userValueForOrgan' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userValueForOrgan") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userValueForOrgan' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.userValueForOrganIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userValueForOrgan' is required. Either set @Required to field 'userValueForOrgan' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("message")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'message' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("message") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'message' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.messageIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'message' is required. Either set @Required to field 'message' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("videostatus")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videostatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("videostatus") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videostatus' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.videostatusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videostatus' is required. Either set @Required to field 'videostatus' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reaching here means all 26 named columns passed; the returned info holds positions
            // as found in this file, which may differ from initTable's order.
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ISModuleItemOptionModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns a managed object for the given one. It throws if the object belongs to a Realm on
     * another thread, returns the object itself if it already lives in a Realm at the same path,
     * returns an earlier copy from cache if there is one, and otherwise copies it with copy.
     */
    public static ISModuleItemOptionModel copyOrUpdate(Realm realm, ISModuleItemOptionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // threadId differs when the source Realm was opened on another thread; that object cannot
        // be read here, so the call fails with IllegalArgumentException before any row is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared rather than instances, so an object from another Realm instance of
        // the same file on this thread is returned as it is, not copied.
        final boolean realmObjectAlreadyPresent = object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
        if (realmObjectAlreadyPresent) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keyed by the source object; a hit means this object was already copied during the
        // current call tree, so the same managed copy is reused and no duplicate row appears.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ISModuleItemOptionModel) cachedRealmObject;
        }

        return copy(realm, object, update, cache);

    }

    /**
     * Creates a new row and copies every field of newObject into it through the proxy's setters,
     * copying or reusing linked objects through their proxies' copyOrUpdate. update is not used
     * for this class's own row; it is only passed on to those linked calls.
     */
    public static ISModuleItemOptionModel copy(Realm realm, ISModuleItemOptionModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy can be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISModuleItemOptionModel) cachedRealmObject;
        }

        // The new object is a proxy whose row starts with the table's defaults; the loops and
        // setters below fill it.
        ISModuleItemOptionModel realmObject = realm.createObjectInternal(ISModuleItemOptionModel.class, false, Collections.<String>emptyList());
        // Cached before any linked object is copied, so a link chain that returns to newObject
        // during the recursion finds this copy instead of creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // These setters run on a finished proxy, so each one checks validity and writes through
        // the Row. A closed Realm fails at the first of them, leaving a row that is only partly
        // filled.
        realmObject.realmSet$ItemResolutionID(newObject.realmGet$ItemResolutionID());
        realmObject.realmSet$ResolutionText(newObject.realmGet$ResolutionText());
        realmObject.realmSet$OptionOrder(newObject.realmGet$OptionOrder());
        realmObject.realmSet$ModuleItemID(newObject.realmGet$ModuleItemID());
        realmObject.realmSet$Weight(newObject.realmGet$Weight());
        realmObject.realmSet$IsAnswer(newObject.realmGet$IsAnswer());
        realmObject.realmSet$SelectionGroupNumber(newObject.realmGet$SelectionGroupNumber());
        realmObject.realmSet$HasResolutionBranch(newObject.realmGet$HasResolutionBranch());
        realmObject.realmSet$ResolutionBranchLevel(newObject.realmGet$ResolutionBranchLevel());
        realmObject.realmSet$ChildResolutionBranchItemID(newObject.realmGet$ChildResolutionBranchItemID());
        realmObject.realmSet$OptionDescription(newObject.realmGet$OptionDescription());
        realmObject.realmSet$IsUserSelected(newObject.realmGet$IsUserSelected());
        // A primitive copy: the source's true or false lands in the row as is.
        realmObject.realmSet$isMarkerOnCorrectPosition(newObject.realmGet$isMarkerOnCorrectPosition());
        realmObject.realmSet$UserValue(newObject.realmGet$UserValue());
        realmObject.realmSet$IsLastItem(newObject.realmGet$IsLastItem());
        realmObject.realmSet$attachedBranches(newObject.realmGet$attachedBranches());
        realmObject.realmSet$viewed(newObject.realmGet$viewed());
        realmObject.realmSet$isActionMandatory(newObject.realmGet$isActionMandatory());
        realmObject.realmSet$correctResolutionText(newObject.realmGet$correctResolutionText());

        // A null source list adds nothing, leaving the new row's list empty. Otherwise each
        // element is looked up in cache, and a miss is copied through
        // ISMediaUploadModelRealmProxy.copyOrUpdate. Example: a source list [a, a] holding one
        // unmanaged upload twice gives a managed list of two links to the same copied row, because
        // the second lookup hits the cache once that proxy has stored it.
        RealmList<ISMediaUploadModel> isMediaUploadModelList = newObject.realmGet$isMediaUploadModel();
        if (isMediaUploadModelList != null) {
            // Adding to this managed list writes links straight into the new row's link view, in
            // the source list's order.
            RealmList<ISMediaUploadModel> isMediaUploadModelRealmList = realmObject.realmGet$isMediaUploadModel();
            for (int i = 0; i < isMediaUploadModelList.size(); i++) {
                ISMediaUploadModel isMediaUploadModelItem = isMediaUploadModelList.get(i);
                ISMediaUploadModel cacheisMediaUploadModel = (ISMediaUploadModel) cache.get(isMediaUploadModelItem);
                if (cacheisMediaUploadModel != null) {
                    isMediaUploadModelRealmList.add(cacheisMediaUploadModel);
                } else {
                    isMediaUploadModelRealmList.add(ISMediaUploadModelRealmProxy.copyOrUpdate(realm, isMediaUploadModelList.get(i), update, cache));
                }
            }
        }

        // Handled like the first media list, with its own source list and link column; uploads
        // shared with the other list are reused from cache rather than copied twice.
        RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = newObject.realmGet$isMediaUploadModelToBeDeleted();
        if (isMediaUploadModelToBeDeletedList != null) {
            RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedRealmList = realmObject.realmGet$isMediaUploadModelToBeDeleted();
            for (int i = 0; i < isMediaUploadModelToBeDeletedList.size(); i++) {
                ISMediaUploadModel isMediaUploadModelToBeDeletedItem = isMediaUploadModelToBeDeletedList.get(i);
                ISMediaUploadModel cacheisMediaUploadModelToBeDeleted = (ISMediaUploadModel) cache.get(isMediaUploadModelToBeDeletedItem);
                if (cacheisMediaUploadModelToBeDeleted != null) {
                    isMediaUploadModelToBeDeletedRealmList.add(cacheisMediaUploadModelToBeDeleted);
                } else {
                    isMediaUploadModelToBeDeletedRealmList.add(ISMediaUploadModelRealmProxy.copyOrUpdate(realm, isMediaUploadModelToBeDeletedList.get(i), update, cache));
                }
            }
        }

        // The ISModuleItemModel list goes through ISModuleItemModelRealmProxy.copyOrUpdate on a
        // cache miss, with the same cache map, so linked items and anything they link to share one
        // record of copies.
        RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = newObject.realmGet$isModuleItemModelsForOptions();
        if (isModuleItemModelsForOptionsList != null) {
            RealmList<ISModuleItemModel> isModuleItemModelsForOptionsRealmList = realmObject.realmGet$isModuleItemModelsForOptions();
            for (int i = 0; i < isModuleItemModelsForOptionsList.size(); i++) {
                ISModuleItemModel isModuleItemModelsForOptionsItem = isModuleItemModelsForOptionsList.get(i);
                ISModuleItemModel cacheisModuleItemModelsForOptions = (ISModuleItemModel) cache.get(isModuleItemModelsForOptionsItem);
                if (cacheisModuleItemModelsForOptions != null) {
                    isModuleItemModelsForOptionsRealmList.add(cacheisModuleItemModelsForOptions);
                } else {
                    isModuleItemModelsForOptionsRealmList.add(ISModuleItemModelRealmProxy.copyOrUpdate(realm, isModuleItemModelsForOptionsList.get(i), update, cache));
                }
            }
        }

        // The last four string fields are copied after the lists, in FIELD_NAMES order; the order
        // of these writes does not change the result.
        realmObject.realmSet$path(newObject.realmGet$path());
        realmObject.realmSet$userValueForOrgan(newObject.realmGet$userValueForOrgan());
        realmObject.realmSet$message(newObject.realmGet$message());
        realmObject.realmSet$videostatus(newObject.realmGet$videostatus());
        return realmObject;
    }

    /**
     * Writes one object into a new row through native table calls, skipping proxy objects, and
     * returns the row index. An object already managed in a Realm at the same path gets no new
     * row; its existing index is returned. Null strings are skipped, so those cells stay as
     * nativeAddEmptyRow made them. Linked objects are found in cache or inserted through their
     * proxies' insert.
     */
    public static long insert(Realm realm, ISModuleItemOptionModel object, Map<RealmModel, Long> cache) {
        // Checks only the path, not the thread; unlike copyOrUpdate, this method raises no thread
        // error of its own.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched once per call, and every native write
        // below uses them.
        Table table = realm.getTable(ISModuleItemOptionModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISModuleItemOptionModelColumnInfo columnInfo = (ISModuleItemOptionModelColumnInfo) realm.schema.getColumnInfo(ISModuleItemOptionModel.class);
        // Adds exactly one empty row and returns its index; every column write below goes to that
        // index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is cached before links are walked, so any later lookup of it in the same map
        // during the recursion yields this row rather than a new one.
        cache.put(object, rowIndex);
        // The cast to the proxy interface means object must implement
        // ISModuleItemOptionModelRealmProxyInterface; the getters called through it read the
        // unmanaged object's own values.
        String realmGet$ItemResolutionID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ItemResolutionID();
        // Only non-null strings are written; for a null value the cell is left as the empty row
        // has it. insertOrUpdate differs here by writing an explicit null.
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDIndex, rowIndex, realmGet$ItemResolutionID, false);
        }
        String realmGet$ResolutionText = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionText();
        if (realmGet$ResolutionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResolutionTextIndex, rowIndex, realmGet$ResolutionText, false);
        }
        String realmGet$OptionOrder = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionOrder();
        if (realmGet$OptionOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionOrderIndex, rowIndex, realmGet$OptionOrder, false);
        }
        String realmGet$ModuleItemID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDIndex, rowIndex, realmGet$ModuleItemID, false);
        }
        String realmGet$Weight = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$Weight();
        if (realmGet$Weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WeightIndex, rowIndex, realmGet$Weight, false);
        }
        String realmGet$IsAnswer = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsAnswer();
        if (realmGet$IsAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsAnswerIndex, rowIndex, realmGet$IsAnswer, false);
        }
        String realmGet$SelectionGroupNumber = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$SelectionGroupNumber();
        if (realmGet$SelectionGroupNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SelectionGroupNumberIndex, rowIndex, realmGet$SelectionGroupNumber, false);
        }
        String realmGet$HasResolutionBranch = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$HasResolutionBranch();
        if (realmGet$HasResolutionBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HasResolutionBranchIndex, rowIndex, realmGet$HasResolutionBranch, false);
        }
        String realmGet$ResolutionBranchLevel = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionBranchLevel();
        if (realmGet$ResolutionBranchLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResolutionBranchLevelIndex, rowIndex, realmGet$ResolutionBranchLevel, false);
        }
        String realmGet$ChildResolutionBranchItemID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ChildResolutionBranchItemID();
        if (realmGet$ChildResolutionBranchItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ChildResolutionBranchItemIDIndex, rowIndex, realmGet$ChildResolutionBranchItemID, false);
        }
        String realmGet$OptionDescription = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionDescription();
        if (realmGet$OptionDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionDescriptionIndex, rowIndex, realmGet$OptionDescription, false);
        }
        String realmGet$IsUserSelected = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsUserSelected();
        if (realmGet$IsUserSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedIndex, rowIndex, realmGet$IsUserSelected, false);
        }
        // The boolean is always written, since it cannot be null; the final false marks the write
        // as not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerOnCorrectPositionIndex, rowIndex, ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMarkerOnCorrectPosition(), false);
        String realmGet$UserValue = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$UserValue();
        if (realmGet$UserValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserValueIndex, rowIndex, realmGet$UserValue, false);
        }
        String realmGet$IsLastItem = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsLastItem();
        if (realmGet$IsLastItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemIndex, rowIndex, realmGet$IsLastItem, false);
        }
        String realmGet$attachedBranches = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$attachedBranches();
        if (realmGet$attachedBranches != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachedBranchesIndex, rowIndex, realmGet$attachedBranches, false);
        }
        String realmGet$viewed = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$viewed();
        if (realmGet$viewed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewedIndex, rowIndex, realmGet$viewed, false);
        }
        String realmGet$isActionMandatory = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isActionMandatory();
        if (realmGet$isActionMandatory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isActionMandatoryIndex, rowIndex, realmGet$isActionMandatory, false);
        }
        String realmGet$correctResolutionText = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$correctResolutionText();
        if (realmGet$correctResolutionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctResolutionTextIndex, rowIndex, realmGet$correctResolutionText, false);
        }

        // For a non-null list, the link view of the new row is fetched once and each element's row
        // index appended in order. A cached element reuses its index; otherwise
        // ISMediaUploadModelRealmProxy.insert creates or finds its row. A null list leaves the
        // link column untouched.
        RealmList<ISMediaUploadModel> isMediaUploadModelList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModel();
        if (isMediaUploadModelList != null) {
            long isMediaUploadModelNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isMediaUploadModelIndex, rowIndex);
            for (ISMediaUploadModel isMediaUploadModelItem : isMediaUploadModelList) {
                // Lookups use the map's own key rules, so an upload already handled anywhere in
                // this call tree is linked again without another insert.
                Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                if (cacheItemIndexisMediaUploadModel == null) {
                    cacheItemIndexisMediaUploadModel = ISMediaUploadModelRealmProxy.insert(realm, isMediaUploadModelItem, cache);
                }
                // nativeAdd appends; calling insert on a new row starts from an empty list, so the
                // final order equals the source list's order.
                LinkView.nativeAdd(isMediaUploadModelNativeLinkViewPtr, cacheItemIndexisMediaUploadModel);
            }
        }

        // The second media list is written the same way, sharing the cache with the first, so an
        // upload in both lists is inserted at most once by this loop.
        RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModelToBeDeleted();
        if (isMediaUploadModelToBeDeletedList != null) {
            long isMediaUploadModelToBeDeletedNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isMediaUploadModelToBeDeletedIndex, rowIndex);
            for (ISMediaUploadModel isMediaUploadModelToBeDeletedItem : isMediaUploadModelToBeDeletedList) {
                Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                    cacheItemIndexisMediaUploadModelToBeDeleted = ISMediaUploadModelRealmProxy.insert(realm, isMediaUploadModelToBeDeletedItem, cache);
                }
                LinkView.nativeAdd(isMediaUploadModelToBeDeletedNativeLinkViewPtr, cacheItemIndexisMediaUploadModelToBeDeleted);
            }
        }

        // Links to ISModuleItemModel rows go through ISModuleItemModelRealmProxy.insert on a cache
        // miss, passing the same cache map down.
        RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isModuleItemModelsForOptions();
        if (isModuleItemModelsForOptionsList != null) {
            long isModuleItemModelsForOptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isModuleItemModelsForOptionsIndex, rowIndex);
            for (ISModuleItemModel isModuleItemModelsForOptionsItem : isModuleItemModelsForOptionsList) {
                Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                if (cacheItemIndexisModuleItemModelsForOptions == null) {
                    cacheItemIndexisModuleItemModelsForOptions = ISModuleItemModelRealmProxy.insert(realm, isModuleItemModelsForOptionsItem, cache);
                }
                LinkView.nativeAdd(isModuleItemModelsForOptionsNativeLinkViewPtr, cacheItemIndexisModuleItemModelsForOptions);
            }
        }

        // The remaining string columns follow the link lists, with the same rule of skipping
        // nulls.
        String realmGet$path = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path, false);
        }
        String realmGet$userValueForOrgan = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$userValueForOrgan();
        if (realmGet$userValueForOrgan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userValueForOrganIndex, rowIndex, realmGet$userValueForOrgan, false);
        }
        String realmGet$message = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        String realmGet$videostatus = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$videostatus();
        if (realmGet$videostatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videostatusIndex, rowIndex, realmGet$videostatus, false);
        }
        // Returns the new row's index, which the caller or a parent insert uses as a link target.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and column info are fetched once for the whole iterator, and
     * each element gets the same field-by-field native writes. Elements already in cache are
     * skipped, and elements managed in a Realm at the same path are cached with their existing row
     * index. Nothing is returned; callers read row indices from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ISModuleItemOptionModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISModuleItemOptionModelColumnInfo columnInfo = (ISModuleItemOptionModelColumnInfo) realm.schema.getColumnInfo(ISModuleItemOptionModel.class);
        ISModuleItemOptionModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to ISModuleItemOptionModel, so an iterator yielding another
            // model class fails here with ClassCastException.
            object = (ISModuleItemOptionModel) objects.next();
            // Example: an iterator yielding A, B, A writes two rows. A's second appearance finds A
            // in cache and is skipped, including its links.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object gets no new row; caching its existing index lets later
                    // links to it in the same batch point at that row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each new element follows the same steps as the single-object insert:
                // one empty row, cached at once, then strings, the boolean, the lists and the last
                // strings.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$ItemResolutionID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ItemResolutionID();
                if (realmGet$ItemResolutionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDIndex, rowIndex, realmGet$ItemResolutionID, false);
                }
                String realmGet$ResolutionText = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionText();
                if (realmGet$ResolutionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResolutionTextIndex, rowIndex, realmGet$ResolutionText, false);
                }
                String realmGet$OptionOrder = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionOrder();
                if (realmGet$OptionOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionOrderIndex, rowIndex, realmGet$OptionOrder, false);
                }
                String realmGet$ModuleItemID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ModuleItemID();
                if (realmGet$ModuleItemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDIndex, rowIndex, realmGet$ModuleItemID, false);
                }
                String realmGet$Weight = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$Weight();
                if (realmGet$Weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WeightIndex, rowIndex, realmGet$Weight, false);
                }
                String realmGet$IsAnswer = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsAnswer();
                if (realmGet$IsAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsAnswerIndex, rowIndex, realmGet$IsAnswer, false);
                }
                String realmGet$SelectionGroupNumber = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$SelectionGroupNumber();
                if (realmGet$SelectionGroupNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SelectionGroupNumberIndex, rowIndex, realmGet$SelectionGroupNumber, false);
                }
                String realmGet$HasResolutionBranch = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$HasResolutionBranch();
                if (realmGet$HasResolutionBranch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HasResolutionBranchIndex, rowIndex, realmGet$HasResolutionBranch, false);
                }
                String realmGet$ResolutionBranchLevel = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionBranchLevel();
                if (realmGet$ResolutionBranchLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResolutionBranchLevelIndex, rowIndex, realmGet$ResolutionBranchLevel, false);
                }
                String realmGet$ChildResolutionBranchItemID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ChildResolutionBranchItemID();
                if (realmGet$ChildResolutionBranchItemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ChildResolutionBranchItemIDIndex, rowIndex, realmGet$ChildResolutionBranchItemID, false);
                }
                String realmGet$OptionDescription = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionDescription();
                if (realmGet$OptionDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionDescriptionIndex, rowIndex, realmGet$OptionDescription, false);
                }
                String realmGet$IsUserSelected = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsUserSelected();
                if (realmGet$IsUserSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedIndex, rowIndex, realmGet$IsUserSelected, false);
                }
                // As in the single-object form, the boolean column is written for every new
                // element, whatever its value.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerOnCorrectPositionIndex, rowIndex, ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMarkerOnCorrectPosition(), false);
                String realmGet$UserValue = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$UserValue();
                if (realmGet$UserValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserValueIndex, rowIndex, realmGet$UserValue, false);
                }
                String realmGet$IsLastItem = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsLastItem();
                if (realmGet$IsLastItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemIndex, rowIndex, realmGet$IsLastItem, false);
                }
                String realmGet$attachedBranches = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$attachedBranches();
                if (realmGet$attachedBranches != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachedBranchesIndex, rowIndex, realmGet$attachedBranches, false);
                }
                String realmGet$viewed = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$viewed();
                if (realmGet$viewed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewedIndex, rowIndex, realmGet$viewed, false);
                }
                String realmGet$isActionMandatory = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isActionMandatory();
                if (realmGet$isActionMandatory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isActionMandatoryIndex, rowIndex, realmGet$isActionMandatory, false);
                }
                String realmGet$correctResolutionText = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$correctResolutionText();
                if (realmGet$correctResolutionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correctResolutionTextIndex, rowIndex, realmGet$correctResolutionText, false);
                }

                // Link handling matches the single-object insert, reusing cache entries across all
                // elements, so uploads shared between elements of the batch are inserted once and
                // linked from each.
                RealmList<ISMediaUploadModel> isMediaUploadModelList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModel();
                if (isMediaUploadModelList != null) {
                    long isMediaUploadModelNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isMediaUploadModelIndex, rowIndex);
                    for (ISMediaUploadModel isMediaUploadModelItem : isMediaUploadModelList) {
                        Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                        if (cacheItemIndexisMediaUploadModel == null) {
                            cacheItemIndexisMediaUploadModel = ISMediaUploadModelRealmProxy.insert(realm, isMediaUploadModelItem, cache);
                        }
                        LinkView.nativeAdd(isMediaUploadModelNativeLinkViewPtr, cacheItemIndexisMediaUploadModel);
                    }
                }

                RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModelToBeDeleted();
                if (isMediaUploadModelToBeDeletedList != null) {
                    long isMediaUploadModelToBeDeletedNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isMediaUploadModelToBeDeletedIndex, rowIndex);
                    for (ISMediaUploadModel isMediaUploadModelToBeDeletedItem : isMediaUploadModelToBeDeletedList) {
                        Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                        if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                            cacheItemIndexisMediaUploadModelToBeDeleted = ISMediaUploadModelRealmProxy.insert(realm, isMediaUploadModelToBeDeletedItem, cache);
                        }
                        LinkView.nativeAdd(isMediaUploadModelToBeDeletedNativeLinkViewPtr, cacheItemIndexisMediaUploadModelToBeDeleted);
                    }
                }

                RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isModuleItemModelsForOptions();
                if (isModuleItemModelsForOptionsList != null) {
                    long isModuleItemModelsForOptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isModuleItemModelsForOptionsIndex, rowIndex);
                    for (ISModuleItemModel isModuleItemModelsForOptionsItem : isModuleItemModelsForOptionsList) {
                        Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                        if (cacheItemIndexisModuleItemModelsForOptions == null) {
                            cacheItemIndexisModuleItemModelsForOptions = ISModuleItemModelRealmProxy.insert(realm, isModuleItemModelsForOptionsItem, cache);
                        }
                        LinkView.nativeAdd(isModuleItemModelsForOptionsNativeLinkViewPtr, cacheItemIndexisModuleItemModelsForOptions);
                    }
                }

                // Last four string columns, with nulls skipped as in the rest of this loop.
                String realmGet$path = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path, false);
                }
                String realmGet$userValueForOrgan = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$userValueForOrgan();
                if (realmGet$userValueForOrgan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userValueForOrganIndex, rowIndex, realmGet$userValueForOrgan, false);
                }
                String realmGet$message = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                }
                String realmGet$videostatus = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$videostatus();
                if (realmGet$videostatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videostatusIndex, rowIndex, realmGet$videostatus, false);
                }

            }
        }
    }

    /**
     * Like insert, but every string column is written, null included, and each link view is
     * cleared before it is filled. Linked objects go through their proxies' insertOrUpdate. An
     * unmanaged object always gets a new row from nativeAddEmptyRow, because this method never
     * searches for an existing row. An object managed at the same path returns its index with no
     * writes at all.
     */
    public static long insertOrUpdate(Realm realm, ISModuleItemOptionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ISModuleItemOptionModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISModuleItemOptionModelColumnInfo columnInfo = (ISModuleItemOptionModelColumnInfo) realm.schema.getColumnInfo(ISModuleItemOptionModel.class);
        // A new row is added for the object just as in insert; what differs is how nulls and lists
        // are written below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$ItemResolutionID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ItemResolutionID();
        // Both branches write the cell, so a null in the source object shows up as a null cell,
        // rather than relying on whatever state the row had.
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDIndex, rowIndex, realmGet$ItemResolutionID, false);
        } else {
            // setNull is valid because validateTable requires every string column here to be
            // nullable.
            Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDIndex, rowIndex, false);
        }
        String realmGet$ResolutionText = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionText();
        if (realmGet$ResolutionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResolutionTextIndex, rowIndex, realmGet$ResolutionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ResolutionTextIndex, rowIndex, false);
        }
        String realmGet$OptionOrder = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionOrder();
        if (realmGet$OptionOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionOrderIndex, rowIndex, realmGet$OptionOrder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OptionOrderIndex, rowIndex, false);
        }
        String realmGet$ModuleItemID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDIndex, rowIndex, realmGet$ModuleItemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDIndex, rowIndex, false);
        }
        String realmGet$Weight = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$Weight();
        if (realmGet$Weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WeightIndex, rowIndex, realmGet$Weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.WeightIndex, rowIndex, false);
        }
        String realmGet$IsAnswer = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsAnswer();
        if (realmGet$IsAnswer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsAnswerIndex, rowIndex, realmGet$IsAnswer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsAnswerIndex, rowIndex, false);
        }
        String realmGet$SelectionGroupNumber = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$SelectionGroupNumber();
        if (realmGet$SelectionGroupNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SelectionGroupNumberIndex, rowIndex, realmGet$SelectionGroupNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SelectionGroupNumberIndex, rowIndex, false);
        }
        String realmGet$HasResolutionBranch = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$HasResolutionBranch();
        if (realmGet$HasResolutionBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HasResolutionBranchIndex, rowIndex, realmGet$HasResolutionBranch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HasResolutionBranchIndex, rowIndex, false);
        }
        String realmGet$ResolutionBranchLevel = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionBranchLevel();
        if (realmGet$ResolutionBranchLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResolutionBranchLevelIndex, rowIndex, realmGet$ResolutionBranchLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ResolutionBranchLevelIndex, rowIndex, false);
        }
        String realmGet$ChildResolutionBranchItemID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ChildResolutionBranchItemID();
        if (realmGet$ChildResolutionBranchItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ChildResolutionBranchItemIDIndex, rowIndex, realmGet$ChildResolutionBranchItemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ChildResolutionBranchItemIDIndex, rowIndex, false);
        }
        String realmGet$OptionDescription = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionDescription();
        if (realmGet$OptionDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OptionDescriptionIndex, rowIndex, realmGet$OptionDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OptionDescriptionIndex, rowIndex, false);
        }
        String realmGet$IsUserSelected = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsUserSelected();
        if (realmGet$IsUserSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedIndex, rowIndex, realmGet$IsUserSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsUserSelectedIndex, rowIndex, false);
        }
        // The boolean is written the same way as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerOnCorrectPositionIndex, rowIndex, ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMarkerOnCorrectPosition(), false);
        String realmGet$UserValue = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$UserValue();
        if (realmGet$UserValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserValueIndex, rowIndex, realmGet$UserValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserValueIndex, rowIndex, false);
        }
        String realmGet$IsLastItem = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsLastItem();
        if (realmGet$IsLastItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemIndex, rowIndex, realmGet$IsLastItem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsLastItemIndex, rowIndex, false);
        }
        String realmGet$attachedBranches = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$attachedBranches();
        if (realmGet$attachedBranches != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachedBranchesIndex, rowIndex, realmGet$attachedBranches, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachedBranchesIndex, rowIndex, false);
        }
        String realmGet$viewed = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$viewed();
        if (realmGet$viewed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewedIndex, rowIndex, realmGet$viewed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewedIndex, rowIndex, false);
        }
        String realmGet$isActionMandatory = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isActionMandatory();
        if (realmGet$isActionMandatory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isActionMandatoryIndex, rowIndex, realmGet$isActionMandatory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActionMandatoryIndex, rowIndex, false);
        }
        String realmGet$correctResolutionText = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$correctResolutionText();
        if (realmGet$correctResolutionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.correctResolutionTextIndex, rowIndex, realmGet$correctResolutionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.correctResolutionTextIndex, rowIndex, false);
        }

        // The link view is fetched and cleared before the source list is read. A null list
        // therefore leaves the column empty, and a non-null one leaves exactly its elements, in
        // order.
        long isMediaUploadModelNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isMediaUploadModelIndex, rowIndex);
        LinkView.nativeClear(isMediaUploadModelNativeLinkViewPtr);
        RealmList<ISMediaUploadModel> isMediaUploadModelList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModel();
        if (isMediaUploadModelList != null) {
            for (ISMediaUploadModel isMediaUploadModelItem : isMediaUploadModelList) {
                Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                if (cacheItemIndexisMediaUploadModel == null) {
                    // On a cache miss the linked upload goes through
                    // ISMediaUploadModelRealmProxy.insertOrUpdate, so the same rules about writing
                    // nulls and clearing lists apply to it.
                    cacheItemIndexisMediaUploadModel = ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelItem, cache);
                }
                LinkView.nativeAdd(isMediaUploadModelNativeLinkViewPtr, cacheItemIndexisMediaUploadModel);
            }
        }

        // The second media list is cleared and rebuilt the same way and shares the cache, so an
        // upload in both lists is handled once.
        long isMediaUploadModelToBeDeletedNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isMediaUploadModelToBeDeletedIndex, rowIndex);
        LinkView.nativeClear(isMediaUploadModelToBeDeletedNativeLinkViewPtr);
        RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModelToBeDeleted();
        if (isMediaUploadModelToBeDeletedList != null) {
            for (ISMediaUploadModel isMediaUploadModelToBeDeletedItem : isMediaUploadModelToBeDeletedList) {
                Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                    cacheItemIndexisMediaUploadModelToBeDeleted = ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelToBeDeletedItem, cache);
                }
                LinkView.nativeAdd(isMediaUploadModelToBeDeletedNativeLinkViewPtr, cacheItemIndexisMediaUploadModelToBeDeleted);
            }
        }

        // Links to ISModuleItemModel rows are cleared and rebuilt, with
        // ISModuleItemModelRealmProxy.insertOrUpdate for cache misses.
        long isModuleItemModelsForOptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isModuleItemModelsForOptionsIndex, rowIndex);
        LinkView.nativeClear(isModuleItemModelsForOptionsNativeLinkViewPtr);
        RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isModuleItemModelsForOptions();
        if (isModuleItemModelsForOptionsList != null) {
            for (ISModuleItemModel isModuleItemModelsForOptionsItem : isModuleItemModelsForOptionsList) {
                Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                if (cacheItemIndexisModuleItemModelsForOptions == null) {
                    cacheItemIndexisModuleItemModelsForOptions = ISModuleItemModelRealmProxy.insertOrUpdate(realm, isModuleItemModelsForOptionsItem, cache);
                }
                LinkView.nativeAdd(isModuleItemModelsForOptionsNativeLinkViewPtr, cacheItemIndexisModuleItemModelsForOptions);
            }
        }

        // The last four strings also write explicit nulls, so every column of the row is set by
        // this method.
        String realmGet$path = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
        }
        String realmGet$userValueForOrgan = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$userValueForOrgan();
        if (realmGet$userValueForOrgan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userValueForOrganIndex, rowIndex, realmGet$userValueForOrgan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userValueForOrganIndex, rowIndex, false);
        }
        String realmGet$message = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$videostatus = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$videostatus();
        if (realmGet$videostatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videostatusIndex, rowIndex, realmGet$videostatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videostatusIndex, rowIndex, false);
        }
        // The returned index is that of the freshly added row, or the existing one for an object
        // already managed at the same path.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, applying its per-object steps to each element: explicit nulls,
     * cleared and rebuilt link views, and linked objects through insertOrUpdate. Skipping and
     * caching work as in the bulk insert: elements already in cache are skipped, and managed ones
     * at the same path are only cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ISModuleItemOptionModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISModuleItemOptionModelColumnInfo columnInfo = (ISModuleItemOptionModelColumnInfo) realm.schema.getColumnInfo(ISModuleItemOptionModel.class);
        ISModuleItemOptionModel object = null;
        while (objects.hasNext()) {
            object = (ISModuleItemOptionModel) objects.next();
            // A duplicate in the iterator is skipped entirely, so its second appearance cannot
            // overwrite the first one's row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each element not skipped above gets its own new row; none is matched to an
                // existing row by any field.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$ItemResolutionID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ItemResolutionID();
                if (realmGet$ItemResolutionID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDIndex, rowIndex, realmGet$ItemResolutionID, false);
                } else {
                    // Written even though the row was just created, so nulls here end up the same
                    // as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDIndex, rowIndex, false);
                }
                String realmGet$ResolutionText = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionText();
                if (realmGet$ResolutionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResolutionTextIndex, rowIndex, realmGet$ResolutionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ResolutionTextIndex, rowIndex, false);
                }
                String realmGet$OptionOrder = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionOrder();
                if (realmGet$OptionOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionOrderIndex, rowIndex, realmGet$OptionOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OptionOrderIndex, rowIndex, false);
                }
                String realmGet$ModuleItemID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ModuleItemID();
                if (realmGet$ModuleItemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDIndex, rowIndex, realmGet$ModuleItemID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDIndex, rowIndex, false);
                }
                String realmGet$Weight = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$Weight();
                if (realmGet$Weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WeightIndex, rowIndex, realmGet$Weight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.WeightIndex, rowIndex, false);
                }
                String realmGet$IsAnswer = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsAnswer();
                if (realmGet$IsAnswer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsAnswerIndex, rowIndex, realmGet$IsAnswer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsAnswerIndex, rowIndex, false);
                }
                String realmGet$SelectionGroupNumber = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$SelectionGroupNumber();
                if (realmGet$SelectionGroupNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SelectionGroupNumberIndex, rowIndex, realmGet$SelectionGroupNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SelectionGroupNumberIndex, rowIndex, false);
                }
                String realmGet$HasResolutionBranch = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$HasResolutionBranch();
                if (realmGet$HasResolutionBranch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HasResolutionBranchIndex, rowIndex, realmGet$HasResolutionBranch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HasResolutionBranchIndex, rowIndex, false);
                }
                String realmGet$ResolutionBranchLevel = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ResolutionBranchLevel();
                if (realmGet$ResolutionBranchLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResolutionBranchLevelIndex, rowIndex, realmGet$ResolutionBranchLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ResolutionBranchLevelIndex, rowIndex, false);
                }
                String realmGet$ChildResolutionBranchItemID = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$ChildResolutionBranchItemID();
                if (realmGet$ChildResolutionBranchItemID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ChildResolutionBranchItemIDIndex, rowIndex, realmGet$ChildResolutionBranchItemID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ChildResolutionBranchItemIDIndex, rowIndex, false);
                }
                String realmGet$OptionDescription = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$OptionDescription();
                if (realmGet$OptionDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OptionDescriptionIndex, rowIndex, realmGet$OptionDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OptionDescriptionIndex, rowIndex, false);
                }
                String realmGet$IsUserSelected = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsUserSelected();
                if (realmGet$IsUserSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedIndex, rowIndex, realmGet$IsUserSelected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsUserSelectedIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkerOnCorrectPositionIndex, rowIndex, ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMarkerOnCorrectPosition(), false);
                String realmGet$UserValue = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$UserValue();
                if (realmGet$UserValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserValueIndex, rowIndex, realmGet$UserValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UserValueIndex, rowIndex, false);
                }
                String realmGet$IsLastItem = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$IsLastItem();
                if (realmGet$IsLastItem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemIndex, rowIndex, realmGet$IsLastItem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IsLastItemIndex, rowIndex, false);
                }
                String realmGet$attachedBranches = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$attachedBranches();
                if (realmGet$attachedBranches != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachedBranchesIndex, rowIndex, realmGet$attachedBranches, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachedBranchesIndex, rowIndex, false);
                }
                String realmGet$viewed = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$viewed();
                if (realmGet$viewed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewedIndex, rowIndex, realmGet$viewed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.viewedIndex, rowIndex, false);
                }
                String realmGet$isActionMandatory = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isActionMandatory();
                if (realmGet$isActionMandatory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isActionMandatoryIndex, rowIndex, realmGet$isActionMandatory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActionMandatoryIndex, rowIndex, false);
                }
                String realmGet$correctResolutionText = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$correctResolutionText();
                if (realmGet$correctResolutionText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.correctResolutionTextIndex, rowIndex, realmGet$correctResolutionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.correctResolutionTextIndex, rowIndex, false);
                }

                // Clearing precedes reading the source list, as in the single-object form; a null
                // source list leaves this column empty.
                long isMediaUploadModelNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isMediaUploadModelIndex, rowIndex);
                LinkView.nativeClear(isMediaUploadModelNativeLinkViewPtr);
                RealmList<ISMediaUploadModel> isMediaUploadModelList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModel();
                if (isMediaUploadModelList != null) {
                    for (ISMediaUploadModel isMediaUploadModelItem : isMediaUploadModelList) {
                        Long cacheItemIndexisMediaUploadModel = cache.get(isMediaUploadModelItem);
                        if (cacheItemIndexisMediaUploadModel == null) {
                            cacheItemIndexisMediaUploadModel = ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelItem, cache);
                        }
                        LinkView.nativeAdd(isMediaUploadModelNativeLinkViewPtr, cacheItemIndexisMediaUploadModel);
                    }
                }

                long isMediaUploadModelToBeDeletedNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isMediaUploadModelToBeDeletedIndex, rowIndex);
                LinkView.nativeClear(isMediaUploadModelToBeDeletedNativeLinkViewPtr);
                RealmList<ISMediaUploadModel> isMediaUploadModelToBeDeletedList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isMediaUploadModelToBeDeleted();
                if (isMediaUploadModelToBeDeletedList != null) {
                    for (ISMediaUploadModel isMediaUploadModelToBeDeletedItem : isMediaUploadModelToBeDeletedList) {
                        Long cacheItemIndexisMediaUploadModelToBeDeleted = cache.get(isMediaUploadModelToBeDeletedItem);
                        if (cacheItemIndexisMediaUploadModelToBeDeleted == null) {
                            cacheItemIndexisMediaUploadModelToBeDeleted = ISMediaUploadModelRealmProxy.insertOrUpdate(realm, isMediaUploadModelToBeDeletedItem, cache);
                        }
                        LinkView.nativeAdd(isMediaUploadModelToBeDeletedNativeLinkViewPtr, cacheItemIndexisMediaUploadModelToBeDeleted);
                    }
                }

                // Clearing and rebuilding the ISModuleItemModel links follows the same order as
                // the media lists above.
                long isModuleItemModelsForOptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.isModuleItemModelsForOptionsIndex, rowIndex);
                LinkView.nativeClear(isModuleItemModelsForOptionsNativeLinkViewPtr);
                RealmList<ISModuleItemModel> isModuleItemModelsForOptionsList = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$isModuleItemModelsForOptions();
                if (isModuleItemModelsForOptionsList != null) {
                    for (ISModuleItemModel isModuleItemModelsForOptionsItem : isModuleItemModelsForOptionsList) {
                        Long cacheItemIndexisModuleItemModelsForOptions = cache.get(isModuleItemModelsForOptionsItem);
                        if (cacheItemIndexisModuleItemModelsForOptions == null) {
                            cacheItemIndexisModuleItemModelsForOptions = ISModuleItemModelRealmProxy.insertOrUpdate(realm, isModuleItemModelsForOptionsItem, cache);
                        }
                        LinkView.nativeAdd(isModuleItemModelsForOptionsNativeLinkViewPtr, cacheItemIndexisModuleItemModelsForOptions);
                    }
                }

                String realmGet$path = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
                }
                String realmGet$userValueForOrgan = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$userValueForOrgan();
                if (realmGet$userValueForOrgan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userValueForOrganIndex, rowIndex, realmGet$userValueForOrgan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userValueForOrganIndex, rowIndex, false);
                }
                String realmGet$message = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                String realmGet$videostatus = ((ISModuleItemOptionModelRealmProxyInterface) object).realmGet$videostatus();
                if (realmGet$videostatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videostatusIndex, rowIndex, realmGet$videostatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videostatusIndex, rowIndex, false);
                }

            }
        }
    }

    /**
     * Builds an unmanaged ISModuleItemOptionModel holding the managed object's values, following
     * link lists down to maxDepth. cache maps each managed object to its copy and the smallest
     * depth it has been copied at, so shared or cyclic links end up as shared unmanaged objects.
     * Example with maxDepth 1: the root at depth 0 gets its strings and lists, while linked
     * objects at depth 1 get their scalar fields and null lists.
     */
    public static ISModuleItemOptionModel createDetachedCopy(ISModuleItemOptionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. Callers that add such a result
        // to a list then add null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ISModuleItemOptionModel standaloneObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or shallower is reused as it is. Example: minDepth
            // 1 and currentDepth 2 return the cached object at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (ISModuleItemOptionModel)cachedObject.object;
            }
            // A copy cached at a deeper level is refilled from this shallower depth, so lists cut
            // off before can now go further. Example: cached at depth 2, reached again at depth 1,
            // minDepth becomes 1 and the fields are copied again.
            standaloneObject = (ISModuleItemOptionModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new object is cached before its links are followed, so a cycle back to realmObject
            // returns this object instead of recursing without end.
            standaloneObject = new ISModuleItemOptionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        // Scalar fields are copied at any depth up to maxDepth; the depth limit applies only to
        // the three link lists below.
        standaloneObject.realmSet$ItemResolutionID(realmObject.realmGet$ItemResolutionID());
        standaloneObject.realmSet$ResolutionText(realmObject.realmGet$ResolutionText());
        standaloneObject.realmSet$OptionOrder(realmObject.realmGet$OptionOrder());
        standaloneObject.realmSet$ModuleItemID(realmObject.realmGet$ModuleItemID());
        standaloneObject.realmSet$Weight(realmObject.realmGet$Weight());
        standaloneObject.realmSet$IsAnswer(realmObject.realmGet$IsAnswer());
        standaloneObject.realmSet$SelectionGroupNumber(realmObject.realmGet$SelectionGroupNumber());
        standaloneObject.realmSet$HasResolutionBranch(realmObject.realmGet$HasResolutionBranch());
        standaloneObject.realmSet$ResolutionBranchLevel(realmObject.realmGet$ResolutionBranchLevel());
        standaloneObject.realmSet$ChildResolutionBranchItemID(realmObject.realmGet$ChildResolutionBranchItemID());
        standaloneObject.realmSet$OptionDescription(realmObject.realmGet$OptionDescription());
        standaloneObject.realmSet$IsUserSelected(realmObject.realmGet$IsUserSelected());
        standaloneObject.realmSet$isMarkerOnCorrectPosition(realmObject.realmGet$isMarkerOnCorrectPosition());
        standaloneObject.realmSet$UserValue(realmObject.realmGet$UserValue());
        standaloneObject.realmSet$IsLastItem(realmObject.realmGet$IsLastItem());
        standaloneObject.realmSet$attachedBranches(realmObject.realmGet$attachedBranches());
        standaloneObject.realmSet$viewed(realmObject.realmGet$viewed());
        standaloneObject.realmSet$isActionMandatory(realmObject.realmGet$isActionMandatory());
        standaloneObject.realmSet$correctResolutionText(realmObject.realmGet$correctResolutionText());

        // At exactly maxDepth the list is set to null, not emptied, so a detached object at the
        // limit shows null where the managed one had a list.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$isMediaUploadModel(null);
        } else {
            // Reads the managed list through the proxy interface and builds a new unmanaged
            // RealmList to hold the detached elements.
            RealmList<ISMediaUploadModel> managedisMediaUploadModelList = ((ISModuleItemOptionModelRealmProxyInterface) realmObject).realmGet$isMediaUploadModel();
            RealmList<ISMediaUploadModel> unmanagedisMediaUploadModelList = new RealmList<ISMediaUploadModel>();
            // The empty list is attached first and then filled in place with the detached
            // elements.
            standaloneObject.realmSet$isMediaUploadModel(unmanagedisMediaUploadModelList);
            // nextDepth never exceeds maxDepth here, because this branch runs only when
            // currentDepth is below maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedisMediaUploadModelList.size();
            for (int i = 0; i < size; i++) {
                // Each element is detached through ISMediaUploadModelRealmProxy.createDetachedCopy
                // with the same cache, so an upload that appears in both media lists becomes one
                // unmanaged object placed in both.
                ISMediaUploadModel item = ISMediaUploadModelRealmProxy.createDetachedCopy(managedisMediaUploadModelList.get(i), nextDepth, maxDepth, cache);
                unmanagedisMediaUploadModelList.add(item);
            }
        }

        // Same depth rule for the second media list: null at maxDepth, otherwise a new list of
        // detached copies.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$isMediaUploadModelToBeDeleted(null);
        } else {
            RealmList<ISMediaUploadModel> managedisMediaUploadModelToBeDeletedList = ((ISModuleItemOptionModelRealmProxyInterface) realmObject).realmGet$isMediaUploadModelToBeDeleted();
            RealmList<ISMediaUploadModel> unmanagedisMediaUploadModelToBeDeletedList = new RealmList<ISMediaUploadModel>();
            standaloneObject.realmSet$isMediaUploadModelToBeDeleted(unmanagedisMediaUploadModelToBeDeletedList);
            int nextDepth = currentDepth + 1;
            int size = managedisMediaUploadModelToBeDeletedList.size();
            for (int i = 0; i < size; i++) {
                ISMediaUploadModel item = ISMediaUploadModelRealmProxy.createDetachedCopy(managedisMediaUploadModelToBeDeletedList.get(i), nextDepth, maxDepth, cache);
                unmanagedisMediaUploadModelToBeDeletedList.add(item);
            }
        }

        // The ISModuleItemModel list is detached through
        // ISModuleItemModelRealmProxy.createDetachedCopy, with depth and cache shared with the
        // media lists.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$isModuleItemModelsForOptions(null);
        } else {
            RealmList<ISModuleItemModel> managedisModuleItemModelsForOptionsList = ((ISModuleItemOptionModelRealmProxyInterface) realmObject).realmGet$isModuleItemModelsForOptions();
            RealmList<ISModuleItemModel> unmanagedisModuleItemModelsForOptionsList = new RealmList<ISModuleItemModel>();
            standaloneObject.realmSet$isModuleItemModelsForOptions(unmanagedisModuleItemModelsForOptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedisModuleItemModelsForOptionsList.size();
            for (int i = 0; i < size; i++) {
                ISModuleItemModel item = ISModuleItemModelRealmProxy.createDetachedCopy(managedisModuleItemModelsForOptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedisModuleItemModelsForOptionsList.add(item);
            }
        }

        // The last four strings are copied after the lists; the final result does not depend on
        // this order.
        standaloneObject.realmSet$path(realmObject.realmGet$path());
        standaloneObject.realmSet$userValueForOrgan(realmObject.realmGet$userValueForOrgan());
        standaloneObject.realmSet$message(realmObject.realmGet$message());
        standaloneObject.realmSet$videostatus(realmObject.realmGet$videostatus());
        return standaloneObject;
    }

    /**
     * Prints each field as {name:value} in column order inside "ISModuleItemOptionModel = [...]".
     * Null strings print as "null", and each list prints only its size, e.g.
     * "RealmList<ISMediaUploadModel>[2]". An object that is no longer valid prints "Invalid
     * object" without reading any field.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below runs checkIfValid; this check lets a deleted or
        // closed object print a message instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ISModuleItemOptionModel = [");
        stringBuilder.append("{ItemResolutionID:");
        // Each non-null string getter runs twice, once for the test and once for the value, and
        // each run checks validity again.
        stringBuilder.append(realmGet$ItemResolutionID() != null ? realmGet$ItemResolutionID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResolutionText:");
        stringBuilder.append(realmGet$ResolutionText() != null ? realmGet$ResolutionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OptionOrder:");
        stringBuilder.append(realmGet$OptionOrder() != null ? realmGet$OptionOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleItemID:");
        stringBuilder.append(realmGet$ModuleItemID() != null ? realmGet$ModuleItemID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Weight:");
        stringBuilder.append(realmGet$Weight() != null ? realmGet$Weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsAnswer:");
        stringBuilder.append(realmGet$IsAnswer() != null ? realmGet$IsAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SelectionGroupNumber:");
        stringBuilder.append(realmGet$SelectionGroupNumber() != null ? realmGet$SelectionGroupNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HasResolutionBranch:");
        stringBuilder.append(realmGet$HasResolutionBranch() != null ? realmGet$HasResolutionBranch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResolutionBranchLevel:");
        stringBuilder.append(realmGet$ResolutionBranchLevel() != null ? realmGet$ResolutionBranchLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ChildResolutionBranchItemID:");
        stringBuilder.append(realmGet$ChildResolutionBranchItemID() != null ? realmGet$ChildResolutionBranchItemID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OptionDescription:");
        stringBuilder.append(realmGet$OptionDescription() != null ? realmGet$OptionDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsUserSelected:");
        stringBuilder.append(realmGet$IsUserSelected() != null ? realmGet$IsUserSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMarkerOnCorrectPosition:");
        // The primitive boolean is appended directly and shows as true or false.
        stringBuilder.append(realmGet$isMarkerOnCorrectPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserValue:");
        stringBuilder.append(realmGet$UserValue() != null ? realmGet$UserValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsLastItem:");
        stringBuilder.append(realmGet$IsLastItem() != null ? realmGet$IsLastItem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachedBranches:");
        stringBuilder.append(realmGet$attachedBranches() != null ? realmGet$attachedBranches() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewed:");
        stringBuilder.append(realmGet$viewed() != null ? realmGet$viewed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActionMandatory:");
        stringBuilder.append(realmGet$isActionMandatory() != null ? realmGet$isActionMandatory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correctResolutionText:");
        stringBuilder.append(realmGet$correctResolutionText() != null ? realmGet$correctResolutionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMediaUploadModel:");
        // size() reads the live link view, so the count reflects links as they are at this call.
        stringBuilder.append("RealmList<ISMediaUploadModel>[").append(realmGet$isMediaUploadModel().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMediaUploadModelToBeDeleted:");
        stringBuilder.append("RealmList<ISMediaUploadModel>[").append(realmGet$isMediaUploadModelToBeDeleted().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isModuleItemModelsForOptions:");
        stringBuilder.append("RealmList<ISModuleItemModel>[").append(realmGet$isModuleItemModelsForOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userValueForOrgan:");
        stringBuilder.append(realmGet$userValueForOrgan() != null ? realmGet$userValueForOrgan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videostatus:");
        stringBuilder.append(realmGet$videostatus() != null ? realmGet$videostatus() : "null");
        stringBuilder.append("}");
        // Closes the outer bracket opened with the class name.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index in the usual 31-multiplier form, so
     * proxies that equals treats as equal get the same hash. Example: row index 5 folds to 5, so
     * the result is ((17*31 + h(path))*31 + h(table))*31 + 5, where h is String.hashCode and int
     * arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high 32 bits into the low ones before the cast folds all 64 bits of the
        // index into the int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and share the Realm path, table name and
     * row index, so separate proxy instances for one row compare equal. Field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain unmanaged ISModuleItemOptionModel never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        ISModuleItemOptionModelRealmProxy aISModuleItemOptionModel = (ISModuleItemOptionModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aISModuleItemOptionModel.proxyState.getRealm$realm().getPath();
        // Paths are compared with null treated as equal only to null, and the table names the same
        // way just below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISModuleItemOptionModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; for proxies in the same file and table it decides the
        // result.
        if (proxyState.getRow$realm().getIndex() != aISModuleItemOptionModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same table name used by initTable and validateTable, built as the "class_"
     * prefix plus the model class name.
     */
    public static String getTableName() {
        return "class_ISModuleItemOptionModel";
    }
}
