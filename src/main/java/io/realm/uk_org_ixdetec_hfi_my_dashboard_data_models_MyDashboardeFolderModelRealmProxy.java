/*
 * Binds a MyDashboardeFolderModel record to one row of a Realm table. It has four parts: a cache
 * of column keys, one getter and one setter per persisted property that read or write that row
 * directly, and static helpers that describe the expected schema and move objects into and out of
 * a Realm. A proxy gets its Realm, row, column keys and copy options from the thread-local
 * BaseRealm.objectContext. newProxyInstance fills that context just before calling the constructor
 * and clears it afterwards. copy and copyOrUpdate build managed copies through OsObjectBuilder,
 * insert and insertOrUpdate write straight to native columns and return row keys, and
 * createDetachedCopy reads a row back into a plain object. Every helper takes a cache map keyed by
 * source object, so a linked TranslationModel already in the cache is reused rather than written
 * again.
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

import uk.org.ixdetec.hfi.my_dashboard.data_models.MyDashboardeFolderModel;
import uk.org.ixdetec.hfi.translation.TranslationModel;

//noinspection all
public class uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy extends MyDashboardeFolderModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxyInterface {

    /**
     * Holds the native column key for each of the 39 persisted properties, resolved once from an
     * opened schema so that accessors can address columns by key instead of by name. Every getter,
     * setter and write helper below reads these keys. The values come from the schema passed to
     * the constructor, not from constants, so two schemas can give the same property different
     * keys.
     */
    public static final class MyDashboardeFolderModelColumnInfo extends ColumnInfo {
        public long taskListIdColKey;
        public long itemTypeColKey;
        public long itemTypeLogoColKey;
        public long itemIDColKey;
        public long taskTitleColKey;
        public long organisationColKey;
        public long orgLogColKey;
        public long schedulerIDColKey;
        public long taskStatusColKey;
        public long actionStatusColKey;
        public long priorityColKey;
        public long assignedByUserIDColKey;
        public long assignedByColKey;
        public long assigneeUserIDColKey;
        public long assigneeColKey;
        public long dueDateColKey;
        public long submittedDateColKey;
        public long eLabelRIDColKey;
        public long sourceColKey;
        public long dateCreatedColKey;
        public long createdByColKey;
        public long dateModifiedColKey;
        public long modifiedByColKey;
        public long submittedDateOrderByColKey;
        public long dueDateOrderByColKey;
        public long dateCreatedOrderByColKey;
        public long scoreColKey;
        public long colourColKey;
        public long createdActionsColKey;
        public long contentTitleColKey;
        public long migratedColKey;
        public long oldSysTaskListIDColKey;
        public long oldSysItemIDColKey;
        public long completedActionsColKey;
        public long questionnaireIDColKey;
        public long organIDColKey;
        /**
         * Key of the INTEGER column; the accessors treat it as a nullable long that is narrowed to
         * int on read.
         */
        public long tabTypeColKey;
        /**
         * Key of the only column that the schema builder marks as required, which is why its
         * setters reject null.
         */
        public long userIdColKey;
        /**
         * Key of the link column to TranslationModel; it is read with isNullLink and getLink
         * rather than with a value getter.
         */
        public long translationModelColKey;

        /**
         * Resolves each property's key from the MyDashboardeFolderModel entry of the given schema.
         * addColumnDetails receives the Java field name and the stored column name, which are the
         * same string for every property here. The 39 passed to super is the expected number of
         * columns and matches the 39 addColumnDetails calls below, so a new property needs both a
         * new call and a new count.
         */
        public MyDashboardeFolderModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(39);
            // The class is looked up by its stored name, which ties these keys to the table that
            // createExpectedObjectSchemaInfo calls MyDashboardeFolderModel.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyDashboardeFolderModel");
            this.taskListIdColKey = addColumnDetails("taskListId", "taskListId", objectSchemaInfo);
            this.itemTypeColKey = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.itemTypeLogoColKey = addColumnDetails("itemTypeLogo", "itemTypeLogo", objectSchemaInfo);
            this.itemIDColKey = addColumnDetails("itemID", "itemID", objectSchemaInfo);
            this.taskTitleColKey = addColumnDetails("taskTitle", "taskTitle", objectSchemaInfo);
            this.organisationColKey = addColumnDetails("organisation", "organisation", objectSchemaInfo);
            this.orgLogColKey = addColumnDetails("orgLog", "orgLog", objectSchemaInfo);
            this.schedulerIDColKey = addColumnDetails("schedulerID", "schedulerID", objectSchemaInfo);
            this.taskStatusColKey = addColumnDetails("taskStatus", "taskStatus", objectSchemaInfo);
            this.actionStatusColKey = addColumnDetails("actionStatus", "actionStatus", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.assignedByUserIDColKey = addColumnDetails("assignedByUserID", "assignedByUserID", objectSchemaInfo);
            this.assignedByColKey = addColumnDetails("assignedBy", "assignedBy", objectSchemaInfo);
            this.assigneeUserIDColKey = addColumnDetails("assigneeUserID", "assigneeUserID", objectSchemaInfo);
            this.assigneeColKey = addColumnDetails("assignee", "assignee", objectSchemaInfo);
            this.dueDateColKey = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            this.submittedDateColKey = addColumnDetails("submittedDate", "submittedDate", objectSchemaInfo);
            this.eLabelRIDColKey = addColumnDetails("eLabelRID", "eLabelRID", objectSchemaInfo);
            this.sourceColKey = addColumnDetails("source", "source", objectSchemaInfo);
            this.dateCreatedColKey = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.dateModifiedColKey = addColumnDetails("dateModified", "dateModified", objectSchemaInfo);
            this.modifiedByColKey = addColumnDetails("modifiedBy", "modifiedBy", objectSchemaInfo);
            this.submittedDateOrderByColKey = addColumnDetails("submittedDateOrderBy", "submittedDateOrderBy", objectSchemaInfo);
            this.dueDateOrderByColKey = addColumnDetails("dueDateOrderBy", "dueDateOrderBy", objectSchemaInfo);
            this.dateCreatedOrderByColKey = addColumnDetails("dateCreatedOrderBy", "dateCreatedOrderBy", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.colourColKey = addColumnDetails("colour", "colour", objectSchemaInfo);
            this.createdActionsColKey = addColumnDetails("createdActions", "createdActions", objectSchemaInfo);
            this.contentTitleColKey = addColumnDetails("contentTitle", "contentTitle", objectSchemaInfo);
            this.migratedColKey = addColumnDetails("migrated", "migrated", objectSchemaInfo);
            this.oldSysTaskListIDColKey = addColumnDetails("oldSysTaskListID", "oldSysTaskListID", objectSchemaInfo);
            this.oldSysItemIDColKey = addColumnDetails("oldSysItemID", "oldSysItemID", objectSchemaInfo);
            this.completedActionsColKey = addColumnDetails("completedActions", "completedActions", objectSchemaInfo);
            this.questionnaireIDColKey = addColumnDetails("questionnaireID", "questionnaireID", objectSchemaInfo);
            this.organIDColKey = addColumnDetails("organID", "organID", objectSchemaInfo);
            this.tabTypeColKey = addColumnDetails("tabType", "tabType", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.translationModelColKey = addColumnDetails("translationModel", "translationModel", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src. An existing ColumnInfo instance takes
         * on the other's keys in place, so anything holding dst sees the new values without being
         * handed a new object. Both arguments must be MyDashboardeFolderModelColumnInfo, or a cast
         * throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts run before any field is assigned, so a wrong argument type fails before
            // dst has been partly changed.
            final MyDashboardeFolderModelColumnInfo srcInfo = (MyDashboardeFolderModelColumnInfo) src;
            final MyDashboardeFolderModelColumnInfo dstInfo = (MyDashboardeFolderModelColumnInfo) dst;
            dstInfo.taskListIdColKey = srcInfo.taskListIdColKey;
            dstInfo.itemTypeColKey = srcInfo.itemTypeColKey;
            dstInfo.itemTypeLogoColKey = srcInfo.itemTypeLogoColKey;
            dstInfo.itemIDColKey = srcInfo.itemIDColKey;
            dstInfo.taskTitleColKey = srcInfo.taskTitleColKey;
            dstInfo.organisationColKey = srcInfo.organisationColKey;
            dstInfo.orgLogColKey = srcInfo.orgLogColKey;
            dstInfo.schedulerIDColKey = srcInfo.schedulerIDColKey;
            dstInfo.taskStatusColKey = srcInfo.taskStatusColKey;
            dstInfo.actionStatusColKey = srcInfo.actionStatusColKey;
            dstInfo.priorityColKey = srcInfo.priorityColKey;
            dstInfo.assignedByUserIDColKey = srcInfo.assignedByUserIDColKey;
            dstInfo.assignedByColKey = srcInfo.assignedByColKey;
            dstInfo.assigneeUserIDColKey = srcInfo.assigneeUserIDColKey;
            dstInfo.assigneeColKey = srcInfo.assigneeColKey;
            dstInfo.dueDateColKey = srcInfo.dueDateColKey;
            dstInfo.submittedDateColKey = srcInfo.submittedDateColKey;
            dstInfo.eLabelRIDColKey = srcInfo.eLabelRIDColKey;
            dstInfo.sourceColKey = srcInfo.sourceColKey;
            dstInfo.dateCreatedColKey = srcInfo.dateCreatedColKey;
            dstInfo.createdByColKey = srcInfo.createdByColKey;
            dstInfo.dateModifiedColKey = srcInfo.dateModifiedColKey;
            dstInfo.modifiedByColKey = srcInfo.modifiedByColKey;
            dstInfo.submittedDateOrderByColKey = srcInfo.submittedDateOrderByColKey;
            dstInfo.dueDateOrderByColKey = srcInfo.dueDateOrderByColKey;
            dstInfo.dateCreatedOrderByColKey = srcInfo.dateCreatedOrderByColKey;
            dstInfo.scoreColKey = srcInfo.scoreColKey;
            dstInfo.colourColKey = srcInfo.colourColKey;
            dstInfo.createdActionsColKey = srcInfo.createdActionsColKey;
            dstInfo.contentTitleColKey = srcInfo.contentTitleColKey;
            dstInfo.migratedColKey = srcInfo.migratedColKey;
            dstInfo.oldSysTaskListIDColKey = srcInfo.oldSysTaskListIDColKey;
            dstInfo.oldSysItemIDColKey = srcInfo.oldSysItemIDColKey;
            dstInfo.completedActionsColKey = srcInfo.completedActionsColKey;
            dstInfo.questionnaireIDColKey = srcInfo.questionnaireIDColKey;
            dstInfo.organIDColKey = srcInfo.organIDColKey;
            dstInfo.tabTypeColKey = srcInfo.tabTypeColKey;
            dstInfo.userIdColKey = srcInfo.userIdColKey;
            dstInfo.translationModelColKey = srcInfo.translationModelColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one schema description instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the thread-local context in
     * realm$injectObjectContext; the field is null until that method runs.
     */
    public MyDashboardeFolderModelColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded-field list for this
     * instance. A non-null value also tells realm$injectObjectContext that injection has already
     * happened.
     */
    public ProxyState<MyDashboardeFolderModel> proxyState;

    /**
     * Ends the construction phase: until setConstructionFinished runs, every setter takes its
     * under-construction branch. The call dereferences proxyState, so realm$injectObjectContext
     * must already have assigned it when this body executes. newProxyInstance prepares the
     * thread-local context before calling new for exactly that reason.
     */
    public uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and copy options from the current thread's
     * BaseRealm.objectContext into a new ProxyState. Because of the early return it takes effect
     * at most once per instance, so a second call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that has already been injected keeps its state; this null test is the only guard
        // against rebinding.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones that newProxyInstance
        // set on this same thread just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails if the context was prepared for a different model class, because its
        // column info would be of another type.
        this.columnInfo = (MyDashboardeFolderModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyDashboardeFolderModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so that the construction-time setter branches know whether values assigned during
        // construction may be written to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Kept for realmSet$translationModel, which leaves the link alone during construction when
        // the name translationModel is in this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads taskListId from the bound row on every call instead of from a Java field, so a value
     * just written through this proxy is returned at once; a null cell gives null. checkIfValid
     * runs first, so a proxy whose Realm is closed or unusable is reported before the row is
     * touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$taskListId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.taskListIdColKey);
    }

    /**
     * Writes taskListId to the row. While the proxy is under construction, the write is either
     * dropped or, when defaults are accepted, sent through the Table with the default flag set.
     * After construction the write goes through the Row on a validated Realm. Null always clears
     * the column, which the schema allows because taskListId is not required.
     */
    public void realmSet$taskListId(String value) {
        // This branch covers writes made while the object is still being constructed, before
        // setConstructionFinished has run.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, and in that case such writes are
            // ignored so they cannot overwrite data already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is the one bound at injection, so a construction-time write lands on the
            // same row that later writes use.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // This is a Table-level write keyed by the row's object key; the trailing true
                // marks it as a default-value write rather than an ordinary set.
                row.getTable().setNull(columnInfo.taskListIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskListIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is validated before any write, the same check the getter
        // makes before a read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a real null, not as an empty string, so the getter returns null
            // afterwards.
            proxyState.getRow$realm().setNull(columnInfo.taskListIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taskListIdColKey, value);
    }

    /**
     * Returns the row's itemType text, or null when the cell holds null. No Java field holds a
     * copy, so a value set through this proxy is visible on the next call.
     */
    @SuppressWarnings("cast")
    public String realmGet$itemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.itemTypeColKey);
    }

    /**
     * Follows the same two-branch rule as realmSet$taskListId. For example,
     * realmSet$itemType(null) on a managed object stores null, after which realmGet$itemType
     * returns null and toString shows itemType:null.
     */
    public void realmSet$itemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemTypeColKey, value);
    }

    /**
     * The column key comes from the columnInfo injected with this proxy, so the getter never looks
     * the itemTypeLogo column up by name.
     */
    @SuppressWarnings("cast")
    public String realmGet$itemTypeLogo() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.itemTypeLogoColKey);
    }

    /**
     * itemTypeLogo is an optional STRING column, so null is accepted in both branches and stored
     * as null, never turned into an empty string.
     */
    public void realmSet$itemTypeLogo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTypeLogoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemTypeLogoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTypeLogoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemTypeLogoColKey, value);
    }

    /**
     * Returns itemID as stored text. The schema gives it neither a primary-key flag nor an index
     * flag, so nothing in this accessor makes it unique across rows.
     */
    @SuppressWarnings("cast")
    public String realmGet$itemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.itemIDColKey);
    }

    /**
     * Writes itemID. The column is not a primary key, so this setter does not compare the value
     * with the itemID of any other row.
     */
    public void realmSet$itemID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemIDColKey, value);
    }

    /**
     * Like every getter here, this one validates the Realm on each call because the value comes
     * from the row; a proxy kept after its Realm closes fails at checkIfValid instead of returning
     * old text.
     */
    @SuppressWarnings("cast")
    public String realmGet$taskTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.taskTitleColKey);
    }

    /**
     * Writes taskTitle. During construction the write reaches the row through getTable and the
     * object key, the one path that takes the default flag; the Row's own setString, used after
     * construction, takes no such flag.
     */
    public void realmSet$taskTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taskTitleColKey, value);
    }

    /**
     * Returns organisation; a missing value reads back as null, which toString renders as the text
     * null and createDetachedCopy copies across as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$organisation() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.organisationColKey);
    }

    /**
     * Writes organisation. Null takes the setNull path in both branches, so setString is never
     * called with a null argument.
     */
    public void realmSet$organisation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organisationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.organisationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organisationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organisationColKey, value);
    }

    /**
     * Returns orgLog exactly as stored; the String cast only restates the type that getString
     * already returns.
     */
    @SuppressWarnings("cast")
    public String realmGet$orgLog() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.orgLogColKey);
    }

    /**
     * Writes orgLog under the same rules as the other optional strings. When acceptDefaultValue is
     * false during construction, even a non-null value is discarded and the row is not touched.
     */
    public void realmSet$orgLog(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orgLogColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orgLogColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orgLogColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orgLogColKey, value);
    }

    /**
     * Returns schedulerID from a STRING column, so an id that looks numeric is kept and returned
     * as text and is never parsed here.
     */
    @SuppressWarnings("cast")
    public String realmGet$schedulerID() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.schedulerIDColKey);
    }

    /**
     * Writes schedulerID as text: setting the string 42 stores 42, and realmGet$schedulerID
     * returns that same string.
     */
    public void realmSet$schedulerID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.schedulerIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.schedulerIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.schedulerIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.schedulerIDColKey, value);
    }

    /**
     * Returns taskStatus as free text; this accessor does not check the value against any set of
     * allowed values.
     */
    @SuppressWarnings("cast")
    public String realmGet$taskStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.taskStatusColKey);
    }

    /**
     * Writes taskStatus without checking the value, so any string, or null, is stored as given.
     */
    public void realmSet$taskStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taskStatusColKey, value);
    }

    /**
     * Reads actionStatus from the bound row and has no side effect on it; the only check made
     * beforehand is checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$actionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.actionStatusColKey);
    }

    /**
     * Writes actionStatus. The under-construction branch returns early in every case, so the
     * checkIfValid call below runs only for writes made after construction.
     */
    public void realmSet$actionStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionStatusColKey, value);
    }

    /**
     * Returns priority as text; no number is derived here, so any ordering of priorities that
     * callers need works on the string form.
     */
    @SuppressWarnings("cast")
    public String realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.priorityColKey);
    }

    /**
     * Writes priority as a string without normalising it, so 1 and 01 are stored as two different
     * values.
     */
    public void realmSet$priority(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priorityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priorityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priorityColKey, value);
    }

    /**
     * Returns assignedByUserID, a plain optional string column that has no link to any other
     * table.
     */
    @SuppressWarnings("cast")
    public String realmGet$assignedByUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.assignedByUserIDColKey);
    }

    /**
     * Writes assignedByUserID. It is a text column, not a link, so nothing checks that the value
     * matches an existing row.
     */
    public void realmSet$assignedByUserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignedByUserIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assignedByUserIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignedByUserIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assignedByUserIDColKey, value);
    }

    /**
     * Returns assignedBy. It is stored apart from assignedByUserID, and nothing in this class
     * keeps the two values in step.
     */
    @SuppressWarnings("cast")
    public String realmGet$assignedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.assignedByColKey);
    }

    /**
     * Writes assignedBy only; the separate assignedByUserID column is not changed by this setter.
     */
    public void realmSet$assignedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assignedByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assignedByColKey, value);
    }

    /**
     * Returns assigneeUserID as text or null; the getter does no lookup of any related record.
     */
    @SuppressWarnings("cast")
    public String realmGet$assigneeUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.assigneeUserIDColKey);
    }

    /**
     * Writes assigneeUserID. Null is accepted because the schema's required flag for this column
     * is false.
     */
    public void realmSet$assigneeUserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assigneeUserIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assigneeUserIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assigneeUserIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assigneeUserIDColKey, value);
    }

    /**
     * Returns assignee text; like the other strings it is read from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$assignee() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.assigneeColKey);
    }

    /**
     * Writes assignee. A construction-time write uses the object key of the row that already
     * exists, so it lands on that same row rather than creating one.
     */
    public void realmSet$assignee(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assigneeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assigneeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assigneeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assigneeColKey, value);
    }

    /**
     * Returns dueDate as the stored string. The schema types it as STRING, so no date conversion
     * or time-zone handling happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$dueDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.dueDateColKey);
    }

    /**
     * Writes dueDate unchanged, character for character; any formatting of the text is left to the
     * caller.
     */
    public void realmSet$dueDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dueDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dueDateColKey, value);
    }

    /**
     * Returns submittedDate as text, or null when unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$submittedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.submittedDateColKey);
    }

    /**
     * Writes submittedDate unchanged; the separate submittedDateOrderBy column is not derived from
     * it here and must be set on its own.
     */
    public void realmSet$submittedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submittedDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submittedDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submittedDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submittedDateColKey, value);
    }

    /**
     * Returns eLabelRID as stored, or null when the cell is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$eLabelRID() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.eLabelRIDColKey);
    }

    /**
     * Writes eLabelRID with the same nullable-string handling as the properties above: null
     * becomes setNull, anything else becomes setString.
     */
    public void realmSet$eLabelRID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eLabelRIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eLabelRIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eLabelRIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eLabelRIDColKey, value);
    }

    /**
     * Returns source as text, or null when the row holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.sourceColKey);
    }

    /**
     * Writes source. After construction, the order is validate first and then write, so an invalid
     * Realm stops the call before the row changes.
     */
    public void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sourceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceColKey, value);
    }

    /**
     * Returns dateCreated as a STRING value. The companion dateCreatedOrderBy column is read by
     * its own getter and is not computed from this one.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateCreated() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.dateCreatedColKey);
    }

    /**
     * Writes dateCreated. Nothing here fills it automatically, so rows made by copy or insert hold
     * whatever text the source object carried.
     */
    public void realmSet$dateCreated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCreatedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateCreatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCreatedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateCreatedColKey, value);
    }

    /**
     * Returns createdBy text, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    /**
     * Writes createdBy as given; the setter does not look at, or change, dateCreated.
     */
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdByColKey, value);
    }

    /**
     * Returns dateModified. No setter in this class refreshes it; it changes only when
     * realmSet$dateModified itself is called.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateModified() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.dateModifiedColKey);
    }

    /**
     * Writes dateModified text. Other setters do not call this one, so editing other properties
     * leaves the stored value as it was.
     */
    public void realmSet$dateModified(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateModifiedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateModifiedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateModifiedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateModifiedColKey, value);
    }

    /**
     * Returns modifiedBy as stored, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$modifiedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.modifiedByColKey);
    }

    /**
     * Writes modifiedBy. Like dateModified, it is only changed by an explicit call, never as a
     * side effect of another setter.
     */
    public void realmSet$modifiedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modifiedByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modifiedByColKey, value);
    }

    /**
     * Returns submittedDateOrderBy. It is a separate STRING column and its value is not computed
     * from submittedDate anywhere in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$submittedDateOrderBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.submittedDateOrderByColKey);
    }

    /**
     * Writes submittedDateOrderBy. Keeping it consistent with submittedDate is up to the caller,
     * because neither setter touches the other column.
     */
    public void realmSet$submittedDateOrderBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submittedDateOrderByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submittedDateOrderByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submittedDateOrderByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submittedDateOrderByColKey, value);
    }

    /**
     * Returns dueDateOrderBy as stored text, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$dueDateOrderBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.dueDateOrderByColKey);
    }

    /**
     * Writes dueDateOrderBy. It is independent of dueDate, so setting one leaves the other
     * unchanged.
     */
    public void realmSet$dueDateOrderBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateOrderByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dueDateOrderByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateOrderByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dueDateOrderByColKey, value);
    }

    /**
     * Returns dateCreatedOrderBy, a STRING column read straight from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$dateCreatedOrderBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.dateCreatedOrderByColKey);
    }

    /**
     * Writes dateCreatedOrderBy with the nullable-string rules used throughout; dateCreated is
     * untouched.
     */
    public void realmSet$dateCreatedOrderBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCreatedOrderByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateCreatedOrderByColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateCreatedOrderByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateCreatedOrderByColKey, value);
    }

    /**
     * Returns score as a String even when it holds digits. A caller that needs a number must parse
     * it and must handle null or non-numeric text itself.
     */
    @SuppressWarnings("cast")
    public String realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.scoreColKey);
    }

    /**
     * Writes score as text with no numeric check; non-numeric text such as abc is stored just like
     * digits.
     */
    public void realmSet$score(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scoreColKey, value);
    }

    /**
     * Returns colour as stored text; no format is enforced by the accessor.
     */
    @SuppressWarnings("cast")
    public String realmGet$colour() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.colourColKey);
    }

    /**
     * Writes colour unchanged, or null to clear it.
     */
    public void realmSet$colour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colourColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colourColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colourColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colourColKey, value);
    }

    /**
     * Returns createdActions as one string column, not as a list; any structure inside the text is
     * not interpreted here.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdActions() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.createdActionsColKey);
    }

    /**
     * Writes createdActions as a single string value, or null.
     */
    public void realmSet$createdActions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdActionsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdActionsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdActionsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdActionsColKey, value);
    }

    /**
     * Returns contentTitle text, or null when the cell is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$contentTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.contentTitleColKey);
    }

    /**
     * Writes contentTitle. Null and empty text stay distinct: null calls setNull, while an empty
     * string is stored through setString.
     */
    public void realmSet$contentTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentTitleColKey, value);
    }

    /**
     * Returns migrated from a STRING column, not a boolean, so callers get text or null and not
     * true or false.
     */
    @SuppressWarnings("cast")
    public String realmGet$migrated() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.migratedColKey);
    }

    /**
     * Writes migrated as text; no boolean conversion is applied, so the stored value is exactly
     * the string passed in.
     */
    public void realmSet$migrated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.migratedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.migratedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.migratedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.migratedColKey, value);
    }

    /**
     * Returns oldSysTaskListID as stored text; it is separate from taskListId and is not linked to
     * it.
     */
    @SuppressWarnings("cast")
    public String realmGet$oldSysTaskListID() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.oldSysTaskListIDColKey);
    }

    /**
     * Writes oldSysTaskListID. Changing it does not affect taskListId, and the reverse is also
     * true.
     */
    public void realmSet$oldSysTaskListID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oldSysTaskListIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.oldSysTaskListIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oldSysTaskListIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.oldSysTaskListIDColKey, value);
    }

    /**
     * Returns oldSysItemID, an optional string kept apart from itemID.
     */
    @SuppressWarnings("cast")
    public String realmGet$oldSysItemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.oldSysItemIDColKey);
    }

    /**
     * Writes oldSysItemID with the nullable-string rules; itemID is not touched.
     */
    public void realmSet$oldSysItemID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oldSysItemIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.oldSysItemIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oldSysItemIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.oldSysItemIDColKey, value);
    }

    /**
     * Returns completedActions as a single string, in the same way as createdActions.
     */
    @SuppressWarnings("cast")
    public String realmGet$completedActions() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.completedActionsColKey);
    }

    /**
     * Writes completedActions. No relation to createdActions is checked or kept up to date by this
     * setter.
     */
    public void realmSet$completedActions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.completedActionsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.completedActionsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedActionsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.completedActionsColKey, value);
    }

    /**
     * Returns questionnaireID text or null; it is a plain column, not a link to another object.
     */
    @SuppressWarnings("cast")
    public String realmGet$questionnaireID() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.questionnaireIDColKey);
    }

    /**
     * Writes questionnaireID. Since it is text and not a link, no target row needs to exist.
     */
    public void realmSet$questionnaireID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionnaireIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionnaireIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionnaireIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionnaireIDColKey, value);
    }

    /**
     * Returns organID as stored text; it is separate from the organisation column.
     */
    @SuppressWarnings("cast")
    public String realmGet$organID() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.organIDColKey);
    }

    /**
     * Writes organID. After construction the write goes through the Row, which is bound to this
     * object's key.
     */
    public void realmSet$organID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.organIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organIDColKey, value);
    }

    /**
     * Checks isNull first because getLong has no null result. A stored value is narrowed from long
     * to int; realmSet$tabType only ever stores values from an Integer, so the narrowing gives
     * back exactly what was written.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$tabType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tabTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tabTypeColKey);
    }

    /**
     * The Integer is unboxed into a long cell, so 3 is stored as 3L through setLong. Null writes a
     * null cell, which keeps an absent tabType distinct from 0.
     */
    public void realmSet$tabType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tabTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.tabTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tabTypeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.tabTypeColKey, value);
    }

    /**
     * Returns userId. The column is required, so a row written through the setter holds a non-null
     * string.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Unlike the other string setters, this one refuses null with IllegalArgumentException in both
     * branches, because the schema builder marks userId as required. During construction the null
     * test comes after the acceptDefaultValue test, so when defaults are not accepted a null is
     * ignored without error.
     */
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            }
            row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
    }

    /**
     * Tests the link column with isNullLink. When a link is set, the target's row key is resolved
     * into a TranslationModel through the same Realm, with default values off and no excluded
     * fields.
     */
    @SuppressWarnings("cast")
    public TranslationModel realmGet$translationModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.translationModelColKey)) {
            return null;
        }
        return (TranslationModel) proxyState.getRealm$realm().get(TranslationModel.class, proxyState.getRow$realm().getLink(columnInfo.translationModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the TranslationModel link. During construction an unmanaged value is first copied
     * into the Realm so that there is a row key to link to. After construction the value must
     * already pass checkValidObject. Null clears the link in either branch.
     */
    public void realmSet$translationModel(TranslationModel value) {
        // The cast runs before any branch, so it applies on every call, although the variable is
        // used only for copyToRealm below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field leaves the link untouched, so a copy made with this exclusion
            // keeps whatever link the row already had.
            if (proxyState.getExcludeFields$realm().contains("translationModel")) {
                return;
            }
            // copyToRealm gives the target its own managed row; without it, the getObjectKey call
            // below would have no row to read from.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The link is cleared through the Row and not the Table, so unlike the other
                // construction-time writes this one carries no default flag.
                row.nullifyLink(columnInfo.translationModelColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link is set by the target's object key, with the default flag set as in the
                // other construction-time Table writes.
                row.getTable().setLink(columnInfo.translationModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link after construction; the target row itself is not deleted.
            proxyState.getRow$realm().nullifyLink(columnInfo.translationModelColKey);
        } else {
            proxyState.checkValidObject(value);
            // After construction, only a managed value that passes checkValidObject reaches this
            // point, so its row key can be read directly.
            proxyState.getRow$realm().setLink(columnInfo.translationModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table that the code expects: class MyDashboardeFolderModel, not embedded, 39
     * persisted properties and no computed ones. Each addPersistedProperty gives a name and a
     * type, followed by the primary-key, indexed and required flags. So no property here is a
     * primary key or indexed, and only userId is required. The ColumnInfo constructor looks keys
     * up by name, so the order here does not decide which key a field gets.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MyDashboardeFolderModel", false, 39, 0);
        builder.addPersistedProperty("", "taskListId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemTypeLogo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taskTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organisation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orgLog", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "schedulerID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taskStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actionStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "priority", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assignedByUserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assignedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assigneeUserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assignee", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submittedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eLabelRID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "source", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateCreated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateModified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modifiedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submittedDateOrderBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDateOrderBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateCreatedOrderBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "score", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "colour", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdActions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contentTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "migrated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "oldSysTaskListID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "oldSysItemID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completedActions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "questionnaireID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organID", RealmFieldType.STRING, false, false, false);
        // tabType is the only INTEGER property. Its required flag is false, which matches the
        // boxed Integer accessors that accept and return null.
        builder.addPersistedProperty("", "tabType", RealmFieldType.INTEGER, false, false, false);
        // The final true makes userId required, the rule that realmSet$userId enforces by throwing
        // on null.
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
        // Declares the object link to the TranslationModel class; the setter can clear it with
        // nullifyLink, so the link may be empty.
        builder.addPersistedLinkProperty("", "translationModel", RealmFieldType.OBJECT, "TranslationModel");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for one opened schema. Keys depend on that schema, so a new instance is
     * made for each schema rather than being held in a static field.
     */
    public static MyDashboardeFolderModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyDashboardeFolderModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context is filled first because
     * the constructor's injection step reads it, and it is cleared afterwards so that a later
     * construction on this thread cannot pick up this row. acceptDefaultValue is false, so values
     * assigned during construction do not overwrite what the row already holds.
     */
    public static uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The excluded-field list is empty, so realmSet$translationModel does not skip the link
        // when it is called during this construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyDashboardeFolderModel.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy obj = new uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy();
        // Clearing right after new limits the context to the duration of this one constructor
        // call.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MyDashboardeFolderModel for object in realm, avoiding a copy when it can.
     * A live proxy already in a Realm at the same path is returned as is, and one from another
     * thread is rejected. Otherwise a copy made earlier in the same operation is taken from cache,
     * and only after that does copy write a new row. update is only passed on to
     * TranslationModel's copyOrUpdate.
     */
    @SuppressWarnings("cast")
    public static MyDashboardeFolderModel copyOrUpdate(Realm realm, MyDashboardeFolderModelColumnInfo columnInfo, MyDashboardeFolderModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and fall through to the cache check and copying, even
        // when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
            // A proxy whose state has no Realm is treated like an unmanaged object and is copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread fails
                // even when both Realms point at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so it is
                // returned unchanged without touching cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was copied earlier in the same operation, for
        // example when two parents share it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyDashboardeFolderModel) cachedRealmObject;
        } else {
             return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes a new row holding the 38 non-link values, wraps it in a proxy, records the proxy in
     * cache and then sets the TranslationModel link. Every call that misses the cache adds a row;
     * there is no lookup of an existing one. Values are read through newObject's own getters, so a
     * managed source is read from its row.
     */
    public static MyDashboardeFolderModel copy(Realm realm, MyDashboardeFolderModelColumnInfo columnInfo, MyDashboardeFolderModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so that a direct call to copy also reuses an object already copied in
        // this operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyDashboardeFolderModel) cachedRealmObject;
        }

        Table table = realm.getTable(MyDashboardeFolderModel.class);
        // The builder gathers the values below and writes them into one new row when
        // createNewObject is called; the flags go with it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.taskListIdColKey, newObject.realmGet$taskListId());
        builder.addString(columnInfo.itemTypeColKey, newObject.realmGet$itemType());
        builder.addString(columnInfo.itemTypeLogoColKey, newObject.realmGet$itemTypeLogo());
        builder.addString(columnInfo.itemIDColKey, newObject.realmGet$itemID());
        builder.addString(columnInfo.taskTitleColKey, newObject.realmGet$taskTitle());
        builder.addString(columnInfo.organisationColKey, newObject.realmGet$organisation());
        builder.addString(columnInfo.orgLogColKey, newObject.realmGet$orgLog());
        builder.addString(columnInfo.schedulerIDColKey, newObject.realmGet$schedulerID());
        builder.addString(columnInfo.taskStatusColKey, newObject.realmGet$taskStatus());
        builder.addString(columnInfo.actionStatusColKey, newObject.realmGet$actionStatus());
        builder.addString(columnInfo.priorityColKey, newObject.realmGet$priority());
        builder.addString(columnInfo.assignedByUserIDColKey, newObject.realmGet$assignedByUserID());
        builder.addString(columnInfo.assignedByColKey, newObject.realmGet$assignedBy());
        builder.addString(columnInfo.assigneeUserIDColKey, newObject.realmGet$assigneeUserID());
        builder.addString(columnInfo.assigneeColKey, newObject.realmGet$assignee());
        builder.addString(columnInfo.dueDateColKey, newObject.realmGet$dueDate());
        builder.addString(columnInfo.submittedDateColKey, newObject.realmGet$submittedDate());
        builder.addString(columnInfo.eLabelRIDColKey, newObject.realmGet$eLabelRID());
        builder.addString(columnInfo.sourceColKey, newObject.realmGet$source());
        builder.addString(columnInfo.dateCreatedColKey, newObject.realmGet$dateCreated());
        builder.addString(columnInfo.createdByColKey, newObject.realmGet$createdBy());
        builder.addString(columnInfo.dateModifiedColKey, newObject.realmGet$dateModified());
        builder.addString(columnInfo.modifiedByColKey, newObject.realmGet$modifiedBy());
        builder.addString(columnInfo.submittedDateOrderByColKey, newObject.realmGet$submittedDateOrderBy());
        builder.addString(columnInfo.dueDateOrderByColKey, newObject.realmGet$dueDateOrderBy());
        builder.addString(columnInfo.dateCreatedOrderByColKey, newObject.realmGet$dateCreatedOrderBy());
        builder.addString(columnInfo.scoreColKey, newObject.realmGet$score());
        builder.addString(columnInfo.colourColKey, newObject.realmGet$colour());
        builder.addString(columnInfo.createdActionsColKey, newObject.realmGet$createdActions());
        builder.addString(columnInfo.contentTitleColKey, newObject.realmGet$contentTitle());
        builder.addString(columnInfo.migratedColKey, newObject.realmGet$migrated());
        builder.addString(columnInfo.oldSysTaskListIDColKey, newObject.realmGet$oldSysTaskListID());
        builder.addString(columnInfo.oldSysItemIDColKey, newObject.realmGet$oldSysItemID());
        builder.addString(columnInfo.completedActionsColKey, newObject.realmGet$completedActions());
        builder.addString(columnInfo.questionnaireIDColKey, newObject.realmGet$questionnaireID());
        builder.addString(columnInfo.organIDColKey, newObject.realmGet$organID());
        // The boxed Integer is passed through, so a null tabType reaches the builder as null
        // instead of becoming 0.
        builder.addInteger(columnInfo.tabTypeColKey, newObject.realmGet$tabType());
        builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy with acceptDefaultValue false, so field defaults cannot
        // overwrite the values just written.
        uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the link is set means that a cycle leading back to newObject finds this
        // proxy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that needs to be updated
        TranslationModel translationModelObj = newObject.realmGet$translationModel();
        // The null is set through the normal setter branch, because construction finished inside
        // newProxyInstance.
        if (translationModelObj == null) {
            realmObjectCopy.realmSet$translationModel(null);
        } else {
            // Reuses a TranslationModel already copied in this operation; the cast expects the
            // cache entry for it to be a TranslationModel.
            TranslationModel cachetranslationModel = (TranslationModel) cache.get(translationModelObj);
            if (cachetranslationModel != null) {
                realmObjectCopy.realmSet$translationModel(cachetranslationModel);
            } else {
                // Otherwise the linked object is copied or updated recursively with the same
                // cache, update flag and flags, using column info fetched from this Realm's
                // schema.
                realmObjectCopy.realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), translationModelObj, update, cache, flags));
            }
        }

        // The result is the new proxy, not newObject, so the caller must use the returned object
        // to see the managed data.
        return realmObjectCopy;
    }

    /**
     * Adds object as a new row through direct native column writes and returns its object key. A
     * live proxy already stored at the same path returns its own key and nothing is written. Only
     * non-null values are written, so a null property leaves the new row's initial value and a
     * null link stays unset. object is cached before its link is followed, so a cycle through
     * TranslationModel finds this key instead of inserting again.
     */
    public static long insert(Realm realm, MyDashboardeFolderModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same path means the row already exists in this file, so only its key is returned and
            // cache is not updated.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyDashboardeFolderModel.class);
        // The native table pointer is taken once and reused for every static nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        MyDashboardeFolderModelColumnInfo columnInfo = (MyDashboardeFolderModelColumnInfo) realm.getSchema().getColumnInfo(MyDashboardeFolderModel.class);
        // createRow adds an empty row and returns its key before any value is set, so the key is
        // known before the values are written.
        long objKey = OsObject.createRow(table);
        // cache maps source objects to row keys; its entries let the link step, and later objects
        // sharing the cache, find rows written in this call.
        cache.put(object, objKey);
        String realmGet$taskListId = object.realmGet$taskListId();
        if (realmGet$taskListId != null) {
            // The trailing false is the default flag, so this and the writes below are ordinary
            // sets.
            Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, objKey, realmGet$taskListId, false);
        }
        String realmGet$itemType = object.realmGet$itemType();
        if (realmGet$itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, objKey, realmGet$itemType, false);
        }
        String realmGet$itemTypeLogo = object.realmGet$itemTypeLogo();
        if (realmGet$itemTypeLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeLogoColKey, objKey, realmGet$itemTypeLogo, false);
        }
        String realmGet$itemID = object.realmGet$itemID();
        if (realmGet$itemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIDColKey, objKey, realmGet$itemID, false);
        }
        String realmGet$taskTitle = object.realmGet$taskTitle();
        if (realmGet$taskTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskTitleColKey, objKey, realmGet$taskTitle, false);
        }
        String realmGet$organisation = object.realmGet$organisation();
        if (realmGet$organisation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organisationColKey, objKey, realmGet$organisation, false);
        }
        String realmGet$orgLog = object.realmGet$orgLog();
        if (realmGet$orgLog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orgLogColKey, objKey, realmGet$orgLog, false);
        }
        String realmGet$schedulerID = object.realmGet$schedulerID();
        if (realmGet$schedulerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schedulerIDColKey, objKey, realmGet$schedulerID, false);
        }
        String realmGet$taskStatus = object.realmGet$taskStatus();
        if (realmGet$taskStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
        }
        String realmGet$actionStatus = object.realmGet$actionStatus();
        if (realmGet$actionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionStatusColKey, objKey, realmGet$actionStatus, false);
        }
        String realmGet$priority = object.realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
        }
        String realmGet$assignedByUserID = object.realmGet$assignedByUserID();
        if (realmGet$assignedByUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedByUserIDColKey, objKey, realmGet$assignedByUserID, false);
        }
        String realmGet$assignedBy = object.realmGet$assignedBy();
        if (realmGet$assignedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, realmGet$assignedBy, false);
        }
        String realmGet$assigneeUserID = object.realmGet$assigneeUserID();
        if (realmGet$assigneeUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assigneeUserIDColKey, objKey, realmGet$assigneeUserID, false);
        }
        String realmGet$assignee = object.realmGet$assignee();
        if (realmGet$assignee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assigneeColKey, objKey, realmGet$assignee, false);
        }
        String realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objKey, realmGet$dueDate, false);
        }
        String realmGet$submittedDate = object.realmGet$submittedDate();
        if (realmGet$submittedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedDateColKey, objKey, realmGet$submittedDate, false);
        }
        String realmGet$eLabelRID = object.realmGet$eLabelRID();
        if (realmGet$eLabelRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eLabelRIDColKey, objKey, realmGet$eLabelRID, false);
        }
        String realmGet$source = object.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, objKey, realmGet$source, false);
        }
        String realmGet$dateCreated = object.realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedColKey, objKey, realmGet$dateCreated, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, objKey, realmGet$createdBy, false);
        }
        String realmGet$dateModified = object.realmGet$dateModified();
        if (realmGet$dateModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifiedColKey, objKey, realmGet$dateModified, false);
        }
        String realmGet$modifiedBy = object.realmGet$modifiedBy();
        if (realmGet$modifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedByColKey, objKey, realmGet$modifiedBy, false);
        }
        String realmGet$submittedDateOrderBy = object.realmGet$submittedDateOrderBy();
        if (realmGet$submittedDateOrderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedDateOrderByColKey, objKey, realmGet$submittedDateOrderBy, false);
        }
        String realmGet$dueDateOrderBy = object.realmGet$dueDateOrderBy();
        if (realmGet$dueDateOrderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateOrderByColKey, objKey, realmGet$dueDateOrderBy, false);
        }
        String realmGet$dateCreatedOrderBy = object.realmGet$dateCreatedOrderBy();
        if (realmGet$dateCreatedOrderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedOrderByColKey, objKey, realmGet$dateCreatedOrderBy, false);
        }
        String realmGet$score = object.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
        }
        String realmGet$colour = object.realmGet$colour();
        if (realmGet$colour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
        }
        String realmGet$createdActions = object.realmGet$createdActions();
        if (realmGet$createdActions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdActionsColKey, objKey, realmGet$createdActions, false);
        }
        String realmGet$contentTitle = object.realmGet$contentTitle();
        if (realmGet$contentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTitleColKey, objKey, realmGet$contentTitle, false);
        }
        String realmGet$migrated = object.realmGet$migrated();
        if (realmGet$migrated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.migratedColKey, objKey, realmGet$migrated, false);
        }
        String realmGet$oldSysTaskListID = object.realmGet$oldSysTaskListID();
        if (realmGet$oldSysTaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldSysTaskListIDColKey, objKey, realmGet$oldSysTaskListID, false);
        }
        String realmGet$oldSysItemID = object.realmGet$oldSysItemID();
        if (realmGet$oldSysItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldSysItemIDColKey, objKey, realmGet$oldSysItemID, false);
        }
        String realmGet$completedActions = object.realmGet$completedActions();
        if (realmGet$completedActions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedActionsColKey, objKey, realmGet$completedActions, false);
        }
        String realmGet$questionnaireID = object.realmGet$questionnaireID();
        if (realmGet$questionnaireID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionnaireIDColKey, objKey, realmGet$questionnaireID, false);
        }
        String realmGet$organID = object.realmGet$organID();
        if (realmGet$organID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
        }
        Integer realmGet$tabType = object.realmGet$tabType();
        if (realmGet$tabType != null) {
            // The Integer is unboxed to long for the native call, so 2 is written as 2L.
            Table.nativeSetLong(tableNativePtr, columnInfo.tabTypeColKey, objKey, realmGet$tabType, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            // Written like the other strings: only when it is not null.
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        }

        TranslationModel translationModelObj = object.realmGet$translationModel();
        if (translationModelObj != null) {
            // A cached key means the TranslationModel was already inserted or found in this run,
            // so it is linked without a second row.
            Long cacheTranslationModel = cache.get(translationModelObj);
            if (cacheTranslationModel == null) {
                // Otherwise it is inserted now and its key is used for the link; that nested
                // insert receives the same cache.
                cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
            }
            // The link is set by object key, with the default flag off as for the scalar writes.
            Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, objKey, cacheTranslationModel, false);
        }
        // The key of the newly created row is returned; the same key is also in cache under
        // object.
        return objKey;
    }

    /**
     * Bulk form of insert: fetches the table, pointer and column info once and then writes each
     * object in turn. Objects already in cache are skipped, and live proxies already stored at
     * this path only record their own key. Each element is cast to MyDashboardeFolderModel, so an
     * iterator holding another type fails with ClassCastException at that element. Nothing is
     * returned; callers read the keys from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyDashboardeFolderModel.class);
        long tableNativePtr = table.getNativePtr();
        MyDashboardeFolderModelColumnInfo columnInfo = (MyDashboardeFolderModelColumnInfo) realm.getSchema().getColumnInfo(MyDashboardeFolderModel.class);
        MyDashboardeFolderModel object = null;
        // An empty iterator writes nothing and leaves cache unchanged.
        while (objects.hasNext()) {
            object = (MyDashboardeFolderModel) objects.next();
            // Skips objects written earlier in this call, or by an earlier helper sharing the
            // cache, so an object that appears twice in the iterator produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key is recorded so that links from other objects can point at
                    // this row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // The object goes into cache before its link is followed, as in the single-object
            // insert.
            cache.put(object, objKey);
            String realmGet$taskListId = object.realmGet$taskListId();
            if (realmGet$taskListId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, objKey, realmGet$taskListId, false);
            }
            String realmGet$itemType = object.realmGet$itemType();
            if (realmGet$itemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, objKey, realmGet$itemType, false);
            }
            String realmGet$itemTypeLogo = object.realmGet$itemTypeLogo();
            if (realmGet$itemTypeLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeLogoColKey, objKey, realmGet$itemTypeLogo, false);
            }
            String realmGet$itemID = object.realmGet$itemID();
            if (realmGet$itemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIDColKey, objKey, realmGet$itemID, false);
            }
            String realmGet$taskTitle = object.realmGet$taskTitle();
            if (realmGet$taskTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskTitleColKey, objKey, realmGet$taskTitle, false);
            }
            String realmGet$organisation = object.realmGet$organisation();
            if (realmGet$organisation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organisationColKey, objKey, realmGet$organisation, false);
            }
            String realmGet$orgLog = object.realmGet$orgLog();
            if (realmGet$orgLog != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orgLogColKey, objKey, realmGet$orgLog, false);
            }
            String realmGet$schedulerID = object.realmGet$schedulerID();
            if (realmGet$schedulerID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.schedulerIDColKey, objKey, realmGet$schedulerID, false);
            }
            String realmGet$taskStatus = object.realmGet$taskStatus();
            if (realmGet$taskStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
            }
            String realmGet$actionStatus = object.realmGet$actionStatus();
            if (realmGet$actionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionStatusColKey, objKey, realmGet$actionStatus, false);
            }
            String realmGet$priority = object.realmGet$priority();
            if (realmGet$priority != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
            }
            String realmGet$assignedByUserID = object.realmGet$assignedByUserID();
            if (realmGet$assignedByUserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignedByUserIDColKey, objKey, realmGet$assignedByUserID, false);
            }
            String realmGet$assignedBy = object.realmGet$assignedBy();
            if (realmGet$assignedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, realmGet$assignedBy, false);
            }
            String realmGet$assigneeUserID = object.realmGet$assigneeUserID();
            if (realmGet$assigneeUserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assigneeUserIDColKey, objKey, realmGet$assigneeUserID, false);
            }
            String realmGet$assignee = object.realmGet$assignee();
            if (realmGet$assignee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assigneeColKey, objKey, realmGet$assignee, false);
            }
            String realmGet$dueDate = object.realmGet$dueDate();
            if (realmGet$dueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objKey, realmGet$dueDate, false);
            }
            String realmGet$submittedDate = object.realmGet$submittedDate();
            if (realmGet$submittedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedDateColKey, objKey, realmGet$submittedDate, false);
            }
            String realmGet$eLabelRID = object.realmGet$eLabelRID();
            if (realmGet$eLabelRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eLabelRIDColKey, objKey, realmGet$eLabelRID, false);
            }
            String realmGet$source = object.realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, objKey, realmGet$source, false);
            }
            String realmGet$dateCreated = object.realmGet$dateCreated();
            if (realmGet$dateCreated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedColKey, objKey, realmGet$dateCreated, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, objKey, realmGet$createdBy, false);
            }
            String realmGet$dateModified = object.realmGet$dateModified();
            if (realmGet$dateModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifiedColKey, objKey, realmGet$dateModified, false);
            }
            String realmGet$modifiedBy = object.realmGet$modifiedBy();
            if (realmGet$modifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedByColKey, objKey, realmGet$modifiedBy, false);
            }
            String realmGet$submittedDateOrderBy = object.realmGet$submittedDateOrderBy();
            if (realmGet$submittedDateOrderBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedDateOrderByColKey, objKey, realmGet$submittedDateOrderBy, false);
            }
            String realmGet$dueDateOrderBy = object.realmGet$dueDateOrderBy();
            if (realmGet$dueDateOrderBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateOrderByColKey, objKey, realmGet$dueDateOrderBy, false);
            }
            String realmGet$dateCreatedOrderBy = object.realmGet$dateCreatedOrderBy();
            if (realmGet$dateCreatedOrderBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedOrderByColKey, objKey, realmGet$dateCreatedOrderBy, false);
            }
            String realmGet$score = object.realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
            }
            String realmGet$colour = object.realmGet$colour();
            if (realmGet$colour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
            }
            String realmGet$createdActions = object.realmGet$createdActions();
            if (realmGet$createdActions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdActionsColKey, objKey, realmGet$createdActions, false);
            }
            String realmGet$contentTitle = object.realmGet$contentTitle();
            if (realmGet$contentTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTitleColKey, objKey, realmGet$contentTitle, false);
            }
            String realmGet$migrated = object.realmGet$migrated();
            if (realmGet$migrated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.migratedColKey, objKey, realmGet$migrated, false);
            }
            String realmGet$oldSysTaskListID = object.realmGet$oldSysTaskListID();
            if (realmGet$oldSysTaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oldSysTaskListIDColKey, objKey, realmGet$oldSysTaskListID, false);
            }
            String realmGet$oldSysItemID = object.realmGet$oldSysItemID();
            if (realmGet$oldSysItemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oldSysItemIDColKey, objKey, realmGet$oldSysItemID, false);
            }
            String realmGet$completedActions = object.realmGet$completedActions();
            if (realmGet$completedActions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completedActionsColKey, objKey, realmGet$completedActions, false);
            }
            String realmGet$questionnaireID = object.realmGet$questionnaireID();
            if (realmGet$questionnaireID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionnaireIDColKey, objKey, realmGet$questionnaireID, false);
            }
            String realmGet$organID = object.realmGet$organID();
            if (realmGet$organID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
            }
            Integer realmGet$tabType = object.realmGet$tabType();
            if (realmGet$tabType != null) {
                // Unboxed to long as in the single-object form; a null tabType is skipped here.
                Table.nativeSetLong(tableNativePtr, columnInfo.tabTypeColKey, objKey, realmGet$tabType, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
            }

            TranslationModel translationModelObj = object.realmGet$translationModel();
            if (translationModelObj != null) {
                // A linked TranslationModel already written by an earlier element is linked by its
                // cached key rather than inserted again.
                Long cacheTranslationModel = cache.get(translationModelObj);
                if (cacheTranslationModel == null) {
                    // The nested insert shares this cache, so its own entries also become visible
                    // to later elements.
                    cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
                }
                // Only set when a target exists; a null source link leaves this new row's link
                // unset.
                Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, objKey, cacheTranslationModel, false);
            }
        }
    }

    /**
     * Follows the same flow as insert, but writes every property even when it is null: null
     * strings and a null tabType get nativeSetNull, and a null translationModel link is cleared.
     * There is no primary key to look up, so a new row is still created for each object not
     * already stored at this path. The linked TranslationModel goes through its own insertOrUpdate
     * rather than insert.
     */
    public static long insertOrUpdate(Realm realm, MyDashboardeFolderModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy stored at this path returns its key unchanged and none of its values
            // are rewritten.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MyDashboardeFolderModel.class);
        long tableNativePtr = table.getNativePtr();
        MyDashboardeFolderModelColumnInfo columnInfo = (MyDashboardeFolderModelColumnInfo) realm.getSchema().getColumnInfo(MyDashboardeFolderModel.class);
        // A fresh row is created for the object, as in insert; the update part of this method is
        // the explicit handling of nulls below.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$taskListId = object.realmGet$taskListId();
        if (realmGet$taskListId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, objKey, realmGet$taskListId, false);
        } else {
            // An explicit null write, where insert would write nothing for a null value.
            Table.nativeSetNull(tableNativePtr, columnInfo.taskListIdColKey, objKey, false);
        }
        String realmGet$itemType = object.realmGet$itemType();
        if (realmGet$itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, objKey, realmGet$itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColKey, objKey, false);
        }
        String realmGet$itemTypeLogo = object.realmGet$itemTypeLogo();
        if (realmGet$itemTypeLogo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeLogoColKey, objKey, realmGet$itemTypeLogo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeLogoColKey, objKey, false);
        }
        String realmGet$itemID = object.realmGet$itemID();
        if (realmGet$itemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIDColKey, objKey, realmGet$itemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIDColKey, objKey, false);
        }
        String realmGet$taskTitle = object.realmGet$taskTitle();
        if (realmGet$taskTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskTitleColKey, objKey, realmGet$taskTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskTitleColKey, objKey, false);
        }
        String realmGet$organisation = object.realmGet$organisation();
        if (realmGet$organisation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organisationColKey, objKey, realmGet$organisation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organisationColKey, objKey, false);
        }
        String realmGet$orgLog = object.realmGet$orgLog();
        if (realmGet$orgLog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orgLogColKey, objKey, realmGet$orgLog, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orgLogColKey, objKey, false);
        }
        String realmGet$schedulerID = object.realmGet$schedulerID();
        if (realmGet$schedulerID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schedulerIDColKey, objKey, realmGet$schedulerID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.schedulerIDColKey, objKey, false);
        }
        String realmGet$taskStatus = object.realmGet$taskStatus();
        if (realmGet$taskStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskStatusColKey, objKey, false);
        }
        String realmGet$actionStatus = object.realmGet$actionStatus();
        if (realmGet$actionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionStatusColKey, objKey, realmGet$actionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionStatusColKey, objKey, false);
        }
        String realmGet$priority = object.realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, objKey, false);
        }
        String realmGet$assignedByUserID = object.realmGet$assignedByUserID();
        if (realmGet$assignedByUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedByUserIDColKey, objKey, realmGet$assignedByUserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignedByUserIDColKey, objKey, false);
        }
        String realmGet$assignedBy = object.realmGet$assignedBy();
        if (realmGet$assignedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, realmGet$assignedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignedByColKey, objKey, false);
        }
        String realmGet$assigneeUserID = object.realmGet$assigneeUserID();
        if (realmGet$assigneeUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assigneeUserIDColKey, objKey, realmGet$assigneeUserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assigneeUserIDColKey, objKey, false);
        }
        String realmGet$assignee = object.realmGet$assignee();
        if (realmGet$assignee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assigneeColKey, objKey, realmGet$assignee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assigneeColKey, objKey, false);
        }
        String realmGet$dueDate = object.realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objKey, realmGet$dueDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, objKey, false);
        }
        String realmGet$submittedDate = object.realmGet$submittedDate();
        if (realmGet$submittedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedDateColKey, objKey, realmGet$submittedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submittedDateColKey, objKey, false);
        }
        String realmGet$eLabelRID = object.realmGet$eLabelRID();
        if (realmGet$eLabelRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eLabelRIDColKey, objKey, realmGet$eLabelRID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eLabelRIDColKey, objKey, false);
        }
        String realmGet$source = object.realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, objKey, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, objKey, false);
        }
        String realmGet$dateCreated = object.realmGet$dateCreated();
        if (realmGet$dateCreated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedColKey, objKey, realmGet$dateCreated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedColKey, objKey, false);
        }
        String realmGet$createdBy = object.realmGet$createdBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, objKey, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, objKey, false);
        }
        String realmGet$dateModified = object.realmGet$dateModified();
        if (realmGet$dateModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateModifiedColKey, objKey, realmGet$dateModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateModifiedColKey, objKey, false);
        }
        String realmGet$modifiedBy = object.realmGet$modifiedBy();
        if (realmGet$modifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedByColKey, objKey, realmGet$modifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedByColKey, objKey, false);
        }
        String realmGet$submittedDateOrderBy = object.realmGet$submittedDateOrderBy();
        if (realmGet$submittedDateOrderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedDateOrderByColKey, objKey, realmGet$submittedDateOrderBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submittedDateOrderByColKey, objKey, false);
        }
        String realmGet$dueDateOrderBy = object.realmGet$dueDateOrderBy();
        if (realmGet$dueDateOrderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateOrderByColKey, objKey, realmGet$dueDateOrderBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateOrderByColKey, objKey, false);
        }
        String realmGet$dateCreatedOrderBy = object.realmGet$dateCreatedOrderBy();
        if (realmGet$dateCreatedOrderBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedOrderByColKey, objKey, realmGet$dateCreatedOrderBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedOrderByColKey, objKey, false);
        }
        String realmGet$score = object.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
        }
        String realmGet$colour = object.realmGet$colour();
        if (realmGet$colour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colourColKey, objKey, false);
        }
        String realmGet$createdActions = object.realmGet$createdActions();
        if (realmGet$createdActions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdActionsColKey, objKey, realmGet$createdActions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdActionsColKey, objKey, false);
        }
        String realmGet$contentTitle = object.realmGet$contentTitle();
        if (realmGet$contentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTitleColKey, objKey, realmGet$contentTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTitleColKey, objKey, false);
        }
        String realmGet$migrated = object.realmGet$migrated();
        if (realmGet$migrated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.migratedColKey, objKey, realmGet$migrated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.migratedColKey, objKey, false);
        }
        String realmGet$oldSysTaskListID = object.realmGet$oldSysTaskListID();
        if (realmGet$oldSysTaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldSysTaskListIDColKey, objKey, realmGet$oldSysTaskListID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldSysTaskListIDColKey, objKey, false);
        }
        String realmGet$oldSysItemID = object.realmGet$oldSysItemID();
        if (realmGet$oldSysItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oldSysItemIDColKey, objKey, realmGet$oldSysItemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oldSysItemIDColKey, objKey, false);
        }
        String realmGet$completedActions = object.realmGet$completedActions();
        if (realmGet$completedActions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedActionsColKey, objKey, realmGet$completedActions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedActionsColKey, objKey, false);
        }
        String realmGet$questionnaireID = object.realmGet$questionnaireID();
        if (realmGet$questionnaireID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionnaireIDColKey, objKey, realmGet$questionnaireID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionnaireIDColKey, objKey, false);
        }
        String realmGet$organID = object.realmGet$organID();
        if (realmGet$organID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organIDColKey, objKey, false);
        }
        Integer realmGet$tabType = object.realmGet$tabType();
        if (realmGet$tabType != null) {
            // tabType is unboxed to long when present and set to null otherwise, so 0 and null
            // stay distinct.
            Table.nativeSetLong(tableNativePtr, columnInfo.tabTypeColKey, objKey, realmGet$tabType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tabTypeColKey, objKey, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }

        TranslationModel translationModelObj = object.realmGet$translationModel();
        if (translationModelObj != null) {
            Long cacheTranslationModel = cache.get(translationModelObj);
            if (cacheTranslationModel == null) {
                // The nested call is insertOrUpdate, so the linked object's nulls are written the
                // same explicit way.
                cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, objKey, cacheTranslationModel, false);
        } else {
            // A null source link is written as a cleared link, mirroring the explicit null writes
            // above.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, objKey);
        }
        // Returns the key of the row created for object; the same key is in cache.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the per-object steps match the single-object method, including
     * explicit nulls and a cleared link for a null TranslationModel. Table, pointer and column
     * info are fetched once for the whole iterator. Elements already in cache, or already stored
     * at this path, are skipped after recording their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MyDashboardeFolderModel.class);
        long tableNativePtr = table.getNativePtr();
        MyDashboardeFolderModelColumnInfo columnInfo = (MyDashboardeFolderModelColumnInfo) realm.getSchema().getColumnInfo(MyDashboardeFolderModel.class);
        MyDashboardeFolderModel object = null;
        while (objects.hasNext()) {
            object = (MyDashboardeFolderModel) objects.next();
            // Duplicates within the iterator or across calls that share cache are written only
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The key of the already-stored row is recorded so later links resolve to it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached before its link is followed, so a cycle through TranslationModel resolves to
            // this row.
            cache.put(object, objKey);
            String realmGet$taskListId = object.realmGet$taskListId();
            if (realmGet$taskListId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, objKey, realmGet$taskListId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskListIdColKey, objKey, false);
            }
            String realmGet$itemType = object.realmGet$itemType();
            if (realmGet$itemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, objKey, realmGet$itemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColKey, objKey, false);
            }
            String realmGet$itemTypeLogo = object.realmGet$itemTypeLogo();
            if (realmGet$itemTypeLogo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTypeLogoColKey, objKey, realmGet$itemTypeLogo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeLogoColKey, objKey, false);
            }
            String realmGet$itemID = object.realmGet$itemID();
            if (realmGet$itemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIDColKey, objKey, realmGet$itemID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemIDColKey, objKey, false);
            }
            String realmGet$taskTitle = object.realmGet$taskTitle();
            if (realmGet$taskTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskTitleColKey, objKey, realmGet$taskTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskTitleColKey, objKey, false);
            }
            String realmGet$organisation = object.realmGet$organisation();
            if (realmGet$organisation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organisationColKey, objKey, realmGet$organisation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organisationColKey, objKey, false);
            }
            String realmGet$orgLog = object.realmGet$orgLog();
            if (realmGet$orgLog != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orgLogColKey, objKey, realmGet$orgLog, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orgLogColKey, objKey, false);
            }
            String realmGet$schedulerID = object.realmGet$schedulerID();
            if (realmGet$schedulerID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.schedulerIDColKey, objKey, realmGet$schedulerID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.schedulerIDColKey, objKey, false);
            }
            String realmGet$taskStatus = object.realmGet$taskStatus();
            if (realmGet$taskStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskStatusColKey, objKey, realmGet$taskStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskStatusColKey, objKey, false);
            }
            String realmGet$actionStatus = object.realmGet$actionStatus();
            if (realmGet$actionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionStatusColKey, objKey, realmGet$actionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionStatusColKey, objKey, false);
            }
            String realmGet$priority = object.realmGet$priority();
            if (realmGet$priority != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, objKey, realmGet$priority, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, objKey, false);
            }
            String realmGet$assignedByUserID = object.realmGet$assignedByUserID();
            if (realmGet$assignedByUserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignedByUserIDColKey, objKey, realmGet$assignedByUserID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignedByUserIDColKey, objKey, false);
            }
            String realmGet$assignedBy = object.realmGet$assignedBy();
            if (realmGet$assignedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignedByColKey, objKey, realmGet$assignedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignedByColKey, objKey, false);
            }
            String realmGet$assigneeUserID = object.realmGet$assigneeUserID();
            if (realmGet$assigneeUserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assigneeUserIDColKey, objKey, realmGet$assigneeUserID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assigneeUserIDColKey, objKey, false);
            }
            String realmGet$assignee = object.realmGet$assignee();
            if (realmGet$assignee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assigneeColKey, objKey, realmGet$assignee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assigneeColKey, objKey, false);
            }
            String realmGet$dueDate = object.realmGet$dueDate();
            if (realmGet$dueDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateColKey, objKey, realmGet$dueDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateColKey, objKey, false);
            }
            String realmGet$submittedDate = object.realmGet$submittedDate();
            if (realmGet$submittedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedDateColKey, objKey, realmGet$submittedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.submittedDateColKey, objKey, false);
            }
            String realmGet$eLabelRID = object.realmGet$eLabelRID();
            if (realmGet$eLabelRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eLabelRIDColKey, objKey, realmGet$eLabelRID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eLabelRIDColKey, objKey, false);
            }
            String realmGet$source = object.realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, objKey, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, objKey, false);
            }
            String realmGet$dateCreated = object.realmGet$dateCreated();
            if (realmGet$dateCreated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedColKey, objKey, realmGet$dateCreated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedColKey, objKey, false);
            }
            String realmGet$createdBy = object.realmGet$createdBy();
            if (realmGet$createdBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdByColKey, objKey, realmGet$createdBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdByColKey, objKey, false);
            }
            String realmGet$dateModified = object.realmGet$dateModified();
            if (realmGet$dateModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateModifiedColKey, objKey, realmGet$dateModified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateModifiedColKey, objKey, false);
            }
            String realmGet$modifiedBy = object.realmGet$modifiedBy();
            if (realmGet$modifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedByColKey, objKey, realmGet$modifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedByColKey, objKey, false);
            }
            String realmGet$submittedDateOrderBy = object.realmGet$submittedDateOrderBy();
            if (realmGet$submittedDateOrderBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedDateOrderByColKey, objKey, realmGet$submittedDateOrderBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.submittedDateOrderByColKey, objKey, false);
            }
            String realmGet$dueDateOrderBy = object.realmGet$dueDateOrderBy();
            if (realmGet$dueDateOrderBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateOrderByColKey, objKey, realmGet$dueDateOrderBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateOrderByColKey, objKey, false);
            }
            String realmGet$dateCreatedOrderBy = object.realmGet$dateCreatedOrderBy();
            if (realmGet$dateCreatedOrderBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateCreatedOrderByColKey, objKey, realmGet$dateCreatedOrderBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateCreatedOrderByColKey, objKey, false);
            }
            String realmGet$score = object.realmGet$score();
            if (realmGet$score != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
            }
            String realmGet$colour = object.realmGet$colour();
            if (realmGet$colour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colourColKey, objKey, realmGet$colour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colourColKey, objKey, false);
            }
            String realmGet$createdActions = object.realmGet$createdActions();
            if (realmGet$createdActions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdActionsColKey, objKey, realmGet$createdActions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdActionsColKey, objKey, false);
            }
            String realmGet$contentTitle = object.realmGet$contentTitle();
            if (realmGet$contentTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentTitleColKey, objKey, realmGet$contentTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentTitleColKey, objKey, false);
            }
            String realmGet$migrated = object.realmGet$migrated();
            if (realmGet$migrated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.migratedColKey, objKey, realmGet$migrated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.migratedColKey, objKey, false);
            }
            String realmGet$oldSysTaskListID = object.realmGet$oldSysTaskListID();
            if (realmGet$oldSysTaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oldSysTaskListIDColKey, objKey, realmGet$oldSysTaskListID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.oldSysTaskListIDColKey, objKey, false);
            }
            String realmGet$oldSysItemID = object.realmGet$oldSysItemID();
            if (realmGet$oldSysItemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oldSysItemIDColKey, objKey, realmGet$oldSysItemID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.oldSysItemIDColKey, objKey, false);
            }
            String realmGet$completedActions = object.realmGet$completedActions();
            if (realmGet$completedActions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completedActionsColKey, objKey, realmGet$completedActions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completedActionsColKey, objKey, false);
            }
            String realmGet$questionnaireID = object.realmGet$questionnaireID();
            if (realmGet$questionnaireID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionnaireIDColKey, objKey, realmGet$questionnaireID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionnaireIDColKey, objKey, false);
            }
            String realmGet$organID = object.realmGet$organID();
            if (realmGet$organID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organIDColKey, objKey, false);
            }
            Integer realmGet$tabType = object.realmGet$tabType();
            if (realmGet$tabType != null) {
                // Present values are unboxed to long, and absent ones are stored as null.
                Table.nativeSetLong(tableNativePtr, columnInfo.tabTypeColKey, objKey, realmGet$tabType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tabTypeColKey, objKey, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
            }

            TranslationModel translationModelObj = object.realmGet$translationModel();
            if (translationModelObj != null) {
                Long cacheTranslationModel = cache.get(translationModelObj);
                if (cacheTranslationModel == null) {
                    // Linked objects missing from cache are written with insertOrUpdate and the
                    // same cache.
                    cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, objKey, cacheTranslationModel, false);
            } else {
                // Clears the link explicitly when the source has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged MyDashboardeFolderModel that holds the row's current values, following
     * the TranslationModel link one level deeper each time until maxDepth. Depth 0 is the object
     * itself. With maxDepth 0 the scalar values are copied, but the link target is requested at
     * depth 1, which returns null, so the copy has no translationModel. cache holds one unmanaged
     * copy per managed object together with the shallowest depth it was filled at.
     */
    public static MyDashboardeFolderModel createDetachedCopy(MyDashboardeFolderModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null, which is what ends the
        // recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyDashboardeFolderModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyDashboardeFolderModel();
            // Cached before the values are copied, so a cycle leading back to realmObject returns
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so it had at least as much
                // depth budget; it is returned as is.
                return (MyDashboardeFolderModel) cachedObject.object;
            }
            // Seen before only at a deeper level, for example first at depth 2 and now at depth 1.
            // The same instance is refilled so its link can reach one level further, and minDepth
            // is lowered to 1.
            unmanagedObject = (MyDashboardeFolderModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so each one is the row's value at the
        // moment of the call.
        unmanagedObject.realmSet$taskListId(realmObject.realmGet$taskListId());
        unmanagedObject.realmSet$itemType(realmObject.realmGet$itemType());
        unmanagedObject.realmSet$itemTypeLogo(realmObject.realmGet$itemTypeLogo());
        unmanagedObject.realmSet$itemID(realmObject.realmGet$itemID());
        unmanagedObject.realmSet$taskTitle(realmObject.realmGet$taskTitle());
        unmanagedObject.realmSet$organisation(realmObject.realmGet$organisation());
        unmanagedObject.realmSet$orgLog(realmObject.realmGet$orgLog());
        unmanagedObject.realmSet$schedulerID(realmObject.realmGet$schedulerID());
        unmanagedObject.realmSet$taskStatus(realmObject.realmGet$taskStatus());
        unmanagedObject.realmSet$actionStatus(realmObject.realmGet$actionStatus());
        unmanagedObject.realmSet$priority(realmObject.realmGet$priority());
        unmanagedObject.realmSet$assignedByUserID(realmObject.realmGet$assignedByUserID());
        unmanagedObject.realmSet$assignedBy(realmObject.realmGet$assignedBy());
        unmanagedObject.realmSet$assigneeUserID(realmObject.realmGet$assigneeUserID());
        unmanagedObject.realmSet$assignee(realmObject.realmGet$assignee());
        unmanagedObject.realmSet$dueDate(realmObject.realmGet$dueDate());
        unmanagedObject.realmSet$submittedDate(realmObject.realmGet$submittedDate());
        unmanagedObject.realmSet$eLabelRID(realmObject.realmGet$eLabelRID());
        unmanagedObject.realmSet$source(realmObject.realmGet$source());
        unmanagedObject.realmSet$dateCreated(realmObject.realmGet$dateCreated());
        unmanagedObject.realmSet$createdBy(realmObject.realmGet$createdBy());
        unmanagedObject.realmSet$dateModified(realmObject.realmGet$dateModified());
        unmanagedObject.realmSet$modifiedBy(realmObject.realmGet$modifiedBy());
        unmanagedObject.realmSet$submittedDateOrderBy(realmObject.realmGet$submittedDateOrderBy());
        unmanagedObject.realmSet$dueDateOrderBy(realmObject.realmGet$dueDateOrderBy());
        unmanagedObject.realmSet$dateCreatedOrderBy(realmObject.realmGet$dateCreatedOrderBy());
        unmanagedObject.realmSet$score(realmObject.realmGet$score());
        unmanagedObject.realmSet$colour(realmObject.realmGet$colour());
        unmanagedObject.realmSet$createdActions(realmObject.realmGet$createdActions());
        unmanagedObject.realmSet$contentTitle(realmObject.realmGet$contentTitle());
        unmanagedObject.realmSet$migrated(realmObject.realmGet$migrated());
        unmanagedObject.realmSet$oldSysTaskListID(realmObject.realmGet$oldSysTaskListID());
        unmanagedObject.realmSet$oldSysItemID(realmObject.realmGet$oldSysItemID());
        unmanagedObject.realmSet$completedActions(realmObject.realmGet$completedActions());
        unmanagedObject.realmSet$questionnaireID(realmObject.realmGet$questionnaireID());
        unmanagedObject.realmSet$organID(realmObject.realmGet$organID());
        // Both sides use Integer, so a null tabType is copied as null and not as 0.
        unmanagedObject.realmSet$tabType(realmObject.realmGet$tabType());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());

        // Deep copy of translationModel
        unmanagedObject.realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.createDetachedCopy(realmObject.realmGet$translationModel(), currentDepth + 1, maxDepth, cache));

        // The result has no Realm binding, so later edits to it stay in memory; nested
        // TranslationModel objects come from the same cache.
        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of every property in schema order, reading each value through the
     * live getters. An object that is no longer valid gives the text Invalid object instead of a
     * dump. For example, a row with only taskListId set to T1 starts MyDashboardeFolderModel =
     * proxy[{taskListId:T1},{itemType:null},...
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Tested first so that no getter below runs, and checks the Realm, on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyDashboardeFolderModel = proxy[");
        stringBuilder.append("{taskListId:");
        // A non-null value is read twice, once for the test and once for the append, and each read
        // checks the Realm again.
        stringBuilder.append(realmGet$taskListId() != null ? realmGet$taskListId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemType:");
        stringBuilder.append(realmGet$itemType() != null ? realmGet$itemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemTypeLogo:");
        stringBuilder.append(realmGet$itemTypeLogo() != null ? realmGet$itemTypeLogo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemID:");
        stringBuilder.append(realmGet$itemID() != null ? realmGet$itemID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskTitle:");
        stringBuilder.append(realmGet$taskTitle() != null ? realmGet$taskTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organisation:");
        stringBuilder.append(realmGet$organisation() != null ? realmGet$organisation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orgLog:");
        stringBuilder.append(realmGet$orgLog() != null ? realmGet$orgLog() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedulerID:");
        stringBuilder.append(realmGet$schedulerID() != null ? realmGet$schedulerID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskStatus:");
        stringBuilder.append(realmGet$taskStatus() != null ? realmGet$taskStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionStatus:");
        stringBuilder.append(realmGet$actionStatus() != null ? realmGet$actionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority() != null ? realmGet$priority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedByUserID:");
        stringBuilder.append(realmGet$assignedByUserID() != null ? realmGet$assignedByUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedBy:");
        stringBuilder.append(realmGet$assignedBy() != null ? realmGet$assignedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assigneeUserID:");
        stringBuilder.append(realmGet$assigneeUserID() != null ? realmGet$assigneeUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignee:");
        stringBuilder.append(realmGet$assignee() != null ? realmGet$assignee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedDate:");
        stringBuilder.append(realmGet$submittedDate() != null ? realmGet$submittedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eLabelRID:");
        stringBuilder.append(realmGet$eLabelRID() != null ? realmGet$eLabelRID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreated:");
        stringBuilder.append(realmGet$dateCreated() != null ? realmGet$dateCreated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? realmGet$createdBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateModified:");
        stringBuilder.append(realmGet$dateModified() != null ? realmGet$dateModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedBy:");
        stringBuilder.append(realmGet$modifiedBy() != null ? realmGet$modifiedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedDateOrderBy:");
        stringBuilder.append(realmGet$submittedDateOrderBy() != null ? realmGet$submittedDateOrderBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDateOrderBy:");
        stringBuilder.append(realmGet$dueDateOrderBy() != null ? realmGet$dueDateOrderBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateCreatedOrderBy:");
        stringBuilder.append(realmGet$dateCreatedOrderBy() != null ? realmGet$dateCreatedOrderBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colour:");
        stringBuilder.append(realmGet$colour() != null ? realmGet$colour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdActions:");
        stringBuilder.append(realmGet$createdActions() != null ? realmGet$createdActions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentTitle:");
        stringBuilder.append(realmGet$contentTitle() != null ? realmGet$contentTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{migrated:");
        stringBuilder.append(realmGet$migrated() != null ? realmGet$migrated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldSysTaskListID:");
        stringBuilder.append(realmGet$oldSysTaskListID() != null ? realmGet$oldSysTaskListID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldSysItemID:");
        stringBuilder.append(realmGet$oldSysItemID() != null ? realmGet$oldSysItemID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completedActions:");
        stringBuilder.append(realmGet$completedActions() != null ? realmGet$completedActions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionnaireID:");
        stringBuilder.append(realmGet$questionnaireID() != null ? realmGet$questionnaireID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organID:");
        stringBuilder.append(realmGet$organID() != null ? realmGet$organID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabType:");
        // tabType prints as a number, for example 4, or as the text null.
        stringBuilder.append(realmGet$tabType() != null ? realmGet$tabType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        // Appended without a null test because the column is required; StringBuilder.append prints
        // the text null for a null String, so the output shape is the same either way.
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationModel:");
        // A present link prints only the type name, so toString never descends into
        // TranslationModel and cannot loop on a cycle.
        stringBuilder.append(realmGet$translationModel() != null ? "TranslationModel" : "null");
        stringBuilder.append("}");
        // Closes the bracket opened with proxy[; entries are separated by commas, with no comma
        // before this bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the injected state to the static helpers, which read the Realm and the row from it;
     * it is null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, which equals also requires to match, so
     * equal proxies produce equal hashes. For example, key 5 folds to 5, while key 4294967299
     * (0x100000003) folds to 0x100000003 ^ 0x1 = 0x100000002, whose low int is 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Starts at 17 and multiplies by 31 before each term is added; a null path or table name
        // contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones keeps keys that differ only above bit 31 from
        // all getting the same hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, point at the same Realm path, have
     * the same frozen state and Realm version, and name the same table and object key. Field
     * values are never compared, so two rows with identical contents are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain MyDashboardeFolderModel is never equal to a proxy,
        // even when the values match.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy aMyDashboardeFolderModel = (uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy)o;

        BaseRealm otherRealm = aMyDashboardeFolderModel.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as matching and the checks
        // continue.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        boolean otherRealmFrozen = otherRealm.isFrozen();
        boolean realmFrozen = realm.isFrozen();
        // A frozen view and a live view of the same row are unequal.
        if (realmFrozen != otherRealmFrozen) return false;
        // Same path and frozen state but different versions, for example two frozen snapshots
        // taken at different times, are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyDashboardeFolderModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, in the same way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key is checked last; reaching true means the two proxies point at the same row
        // in the same Realm version.
        if (proxyState.getRow$realm().getObjectKey() != aMyDashboardeFolderModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
