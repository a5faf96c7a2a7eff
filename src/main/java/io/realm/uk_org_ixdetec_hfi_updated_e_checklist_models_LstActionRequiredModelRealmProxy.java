/*
 * Maps LstActionRequiredModel objects onto a Realm table with 32 required string columns, a link
 * list of AssetModel objects and a list of strings. A nested column-info type resolves each
 * property to a column key against a schema. Each proxy instance then reads and writes its row
 * through those keys, with proxyState holding the Realm, the row and the construction flags taken
 * from a thread-local context. Static methods move data in and out: copyOrUpdate and copy build
 * managed copies through an object builder, insert and insertOrUpdate write rows with direct
 * native calls, and createDetachedCopy produces unmanaged copies down to a depth. Maps passed
 * through these calls record objects already handled, so a repeated object can be resolved from
 * the map instead of being written again.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import uk.org.ixdetec.hfi.updated_e_checklist.models.AssetModel;
import uk.org.ixdetec.hfi.updated_e_checklist.models.LstActionRequiredModel;

/**
 * The proxy adds additional data to the POJO class that can be used to access the underlying data. It needs to be
 * the same class that is generated during compilation of the model class. The proxy also has to implement the
 * {@code RealmObjectProxy} interface so the Realm internal objects can be cast to this interface whenever needed.
 */
public class uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy extends LstActionRequiredModel
        implements RealmObjectProxy, uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxyInterface {

    /**
     * Holds the 34 column keys of the LstActionRequiredModel table, one long per persisted
     * property, resolved by name against a schema. Every accessor and static writer in the proxy
     * addresses columns only through these keys, so they must match the schema of the Realm the
     * row belongs to.
     */
    public static final class LstActionRequiredModelColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque values returned by addColumnDetails; the code never computes with
         * them and only passes them back into Row, Table and OsList calls.
         */
        public long AccessedPointColKey;
        public long AccessedUserIDColKey;
        public long AccessedUserNameColKey;
        public long ActionRequiredIDColKey;
        public long ActionStatusIDColKey;
        public long AssigneeUserOrganIDColKey;
        public long Assignee_CommentColKey;
        public long Assignee_UserIDColKey;
        public long ContentIDColKey;
        public long ContentTitleColKey;
        public long ContentTypeIDColKey;
        public long Creator_CommentColKey;
        public long Due_DateColKey;
        public long ELabel_TitleColKey;
        public long EndUser_RIDColKey;
        public long ItemTextColKey;
        public long ItemresolutionTextDataColKey;
        public long ModuleIDColKey;
        public long ModuleItemIDColKey;
        public long ModuleTitleColKey;
        public long OrganIDColKey;
        public long PriorityIDColKey;
        public long ResponseIDColKey;
        public long SourceColKey;
        public long TABColKey;
        public long TIDColKey;
        public long TRIDColKey;
        public long TaskListIDColKey;
        public long UserIDColKey;
        public long UserNameColKey;
        public long actionColKey;
        public long Created_ByColKey;
        /**
         * Key of the link-list column whose elements point at AssetModel rows; it is read with
         * getModelList and written with setRow and addRow, never with string calls.
         */
        public long assetModelColKey;
        /**
         * Key of the list-of-strings column; it is opened with getValueList and the STRING_LIST
         * type, and its elements may be null.
         */
        public long commentModelColKey;

        public LstActionRequiredModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for 34 columns, matching the 34 properties declared by
            // createExpectedObjectSchemaInfo; this count and the addColumnDetails calls below have
            // to change together when a property is added or removed.
            super(34);
            // Finds the object schema under the table name LstActionRequiredModel; every key below
            // is taken from this schema, so the keys reflect whatever schema the caller passes in.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LstActionRequiredModel");
            // The Java field name and the stored column name are passed as the same string for
            // every property, so no property is renamed between the model and the table; the
            // returned key is kept for later row access.
            this.AccessedPointColKey = addColumnDetails("AccessedPoint", "AccessedPoint", objectSchemaInfo);
            this.AccessedUserIDColKey = addColumnDetails("AccessedUserID", "AccessedUserID", objectSchemaInfo);
            this.AccessedUserNameColKey = addColumnDetails("AccessedUserName", "AccessedUserName", objectSchemaInfo);
            this.ActionRequiredIDColKey = addColumnDetails("ActionRequiredID", "ActionRequiredID", objectSchemaInfo);
            this.ActionStatusIDColKey = addColumnDetails("ActionStatusID", "ActionStatusID", objectSchemaInfo);
            this.AssigneeUserOrganIDColKey = addColumnDetails("AssigneeUserOrganID", "AssigneeUserOrganID", objectSchemaInfo);
            this.Assignee_CommentColKey = addColumnDetails("Assignee_Comment", "Assignee_Comment", objectSchemaInfo);
            this.Assignee_UserIDColKey = addColumnDetails("Assignee_UserID", "Assignee_UserID", objectSchemaInfo);
            this.ContentIDColKey = addColumnDetails("ContentID", "ContentID", objectSchemaInfo);
            this.ContentTitleColKey = addColumnDetails("ContentTitle", "ContentTitle", objectSchemaInfo);
            this.ContentTypeIDColKey = addColumnDetails("ContentTypeID", "ContentTypeID", objectSchemaInfo);
            this.Creator_CommentColKey = addColumnDetails("Creator_Comment", "Creator_Comment", objectSchemaInfo);
            this.Due_DateColKey = addColumnDetails("Due_Date", "Due_Date", objectSchemaInfo);
            this.ELabel_TitleColKey = addColumnDetails("ELabel_Title", "ELabel_Title", objectSchemaInfo);
            this.EndUser_RIDColKey = addColumnDetails("EndUser_RID", "EndUser_RID", objectSchemaInfo);
            this.ItemTextColKey = addColumnDetails("ItemText", "ItemText", objectSchemaInfo);
            this.ItemresolutionTextDataColKey = addColumnDetails("ItemresolutionTextData", "ItemresolutionTextData", objectSchemaInfo);
            this.ModuleIDColKey = addColumnDetails("ModuleID", "ModuleID", objectSchemaInfo);
            this.ModuleItemIDColKey = addColumnDetails("ModuleItemID", "ModuleItemID", objectSchemaInfo);
            this.ModuleTitleColKey = addColumnDetails("ModuleTitle", "ModuleTitle", objectSchemaInfo);
            this.OrganIDColKey = addColumnDetails("OrganID", "OrganID", objectSchemaInfo);
            this.PriorityIDColKey = addColumnDetails("PriorityID", "PriorityID", objectSchemaInfo);
            this.ResponseIDColKey = addColumnDetails("ResponseID", "ResponseID", objectSchemaInfo);
            this.SourceColKey = addColumnDetails("Source", "Source", objectSchemaInfo);
            this.TABColKey = addColumnDetails("TAB", "TAB", objectSchemaInfo);
            this.TIDColKey = addColumnDetails("TID", "TID", objectSchemaInfo);
            this.TRIDColKey = addColumnDetails("TRID", "TRID", objectSchemaInfo);
            this.TaskListIDColKey = addColumnDetails("TaskListID", "TaskListID", objectSchemaInfo);
            this.UserIDColKey = addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.UserNameColKey = addColumnDetails("UserName", "UserName", objectSchemaInfo);
            this.actionColKey = addColumnDetails("action", "action", objectSchemaInfo);
            this.Created_ByColKey = addColumnDetails("Created_By", "Created_By", objectSchemaInfo);
            // The two list columns are registered last, in the same order as in
            // createExpectedObjectSchemaInfo.
            this.assetModelColKey = addColumnDetails("assetModel", "assetModel", objectSchemaInfo);
            this.commentModelColKey = addColumnDetails("commentModel", "commentModel", objectSchemaInfo);
        }

        /**
         * Copies every one of the 34 keys from src to dst, leaving dst holding the same keys as
         * src. Both arguments are cast to this type first, so passing the column info of another
         * model class fails with ClassCastException before any key is copied.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LstActionRequiredModelColumnInfo src = (LstActionRequiredModelColumnInfo) rawSrc;
            final LstActionRequiredModelColumnInfo dst = (LstActionRequiredModelColumnInfo) rawDst;
            dst.AccessedPointColKey = src.AccessedPointColKey;
            dst.AccessedUserIDColKey = src.AccessedUserIDColKey;
            dst.AccessedUserNameColKey = src.AccessedUserNameColKey;
            dst.ActionRequiredIDColKey = src.ActionRequiredIDColKey;
            dst.ActionStatusIDColKey = src.ActionStatusIDColKey;
            dst.AssigneeUserOrganIDColKey = src.AssigneeUserOrganIDColKey;
            dst.Assignee_CommentColKey = src.Assignee_CommentColKey;
            dst.Assignee_UserIDColKey = src.Assignee_UserIDColKey;
            dst.ContentIDColKey = src.ContentIDColKey;
            dst.ContentTitleColKey = src.ContentTitleColKey;
            dst.ContentTypeIDColKey = src.ContentTypeIDColKey;
            dst.Creator_CommentColKey = src.Creator_CommentColKey;
            dst.Due_DateColKey = src.Due_DateColKey;
            dst.ELabel_TitleColKey = src.ELabel_TitleColKey;
            dst.EndUser_RIDColKey = src.EndUser_RIDColKey;
            dst.ItemTextColKey = src.ItemTextColKey;
            dst.ItemresolutionTextDataColKey = src.ItemresolutionTextDataColKey;
            dst.ModuleIDColKey = src.ModuleIDColKey;
            dst.ModuleItemIDColKey = src.ModuleItemIDColKey;
            dst.ModuleTitleColKey = src.ModuleTitleColKey;
            dst.OrganIDColKey = src.OrganIDColKey;
            dst.PriorityIDColKey = src.PriorityIDColKey;
            dst.ResponseIDColKey = src.ResponseIDColKey;
            dst.SourceColKey = src.SourceColKey;
            dst.TABColKey = src.TABColKey;
            dst.TIDColKey = src.TIDColKey;
            dst.TRIDColKey = src.TRIDColKey;
            dst.TaskListIDColKey = src.TaskListIDColKey;
            dst.UserIDColKey = src.UserIDColKey;
            dst.UserNameColKey = src.UserNameColKey;
            dst.actionColKey = src.actionColKey;
            dst.Created_ByColKey = src.Created_ByColKey;
            dst.assetModelColKey = src.assetModelColKey;
            dst.commentModelColKey = src.commentModelColKey;
        }
    }

    /**
     * Built once when the class is initialised and shared by all callers;
     * getExpectedObjectSchemaInfo hands out this same object instead of building a new one per
     * call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; assigned only in realm$injectObjectContext from the
     * thread-local context, and not reassigned afterwards because that method returns early once
     * proxyState is set.
     */
    public LstActionRequiredModelColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and tracks the construction flags; it is null until
     * realm$injectObjectContext runs, and every accessor, hashCode and equals dereference it.
     */
    public ProxyState<LstActionRequiredModel> proxyState;
    /**
     * Lazily created wrapper over the AssetModel link list, kept so that repeated
     * realmGet$assetModel calls return the same RealmList object.
     */
    public RealmList<AssetModel> assetModelRealmList;
    /**
     * Lazily created wrapper over the string list column, cached the same way by
     * realmGet$commentModel.
     */
    public RealmList<String> commentModelRealmList;

    /**
     * Marks construction as over, after which every realmSet$ call takes the managed branch with
     * its validity and null checks. proxyState is assigned only in realm$injectObjectContext, so
     * that method has to have run before this body; newProxyInstance prepares the thread-local
     * context it reads. A realmSet$ call made earlier, while isUnderConstruction is true, goes
     * through the default-value branch instead.
     */
    public uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context. The null check makes
     * it act only once per instance: a second call keeps the first Realm and row even if the
     * context has changed since. The cast assumes the context holds this model's column info,
     * which newProxyInstance arranges by passing the column info of LstActionRequiredModel.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // objectContext is thread-local, so the values read here are the ones set on the current
        // thread just before this proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LstActionRequiredModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LstActionRequiredModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the two construction options: whether default-value writes are applied, and which
        // list fields to leave alone; both are consulted only while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads AccessedPoint straight from the underlying row on every call, with no cached copy on
     * the proxy, so the result is what the row holds at the moment of the call. checkIfValid runs
     * first so that a read on an unusable Realm fails before the row is touched; the String cast
     * does not change the value.
     */
    @SuppressWarnings("cast")
    public String realmGet$AccessedPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccessedPointColKey);
    }

    /**
     * Has two paths chosen by isUnderConstruction. During construction the write is skipped
     * entirely when default values are not accepted, and otherwise goes through the table with its
     * final flag set to true; this path makes no Realm validity check. After construction,
     * validity is checked and the value is written through the row. A null value is rejected with
     * IllegalArgumentException on both paths, matching the required flag given to every string
     * column in createExpectedObjectSchemaInfo.
     */
    public void realmSet$AccessedPoint(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this option to false, so on proxies built by it every
            // construction-time write is ignored, including a null one, which returns here without
            // throwing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedPoint' to null.");
            }
            // Addresses the cell through the table by column key and object key instead of through
            // the row object; the last argument true marks the value as a default.
            row.getTable().setString(columnInfo.AccessedPointColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validity is checked before the null test, so if checkIfValid fails, that error surfaces
        // first even when value is also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedPoint' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.AccessedPointColKey, value);
    }

    /**
     * Same read pattern as realmGet$AccessedPoint, keyed by the second column registered in the
     * column info; copy, insert, createDetachedCopy and toString all obtain the value through this
     * accessor.
     */
    @SuppressWarnings("cast")
    public String realmGet$AccessedUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccessedUserIDColKey);
    }

    /**
     * Example: on a proxy from newProxyInstance, a call with "u1" before construction finishes
     * returns at once and the row keeps what it held; the same call afterwards writes "u1" to the
     * row.
     */
    public void realmSet$AccessedUserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedUserID' to null.");
            }
            row.getTable().setString(columnInfo.AccessedUserIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedUserID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.AccessedUserIDColKey, value);
    }

    /**
     * Returns the stored string as is; the proxy applies no trimming or formatting, and toString
     * prints it unchanged between braces.
     */
    @SuppressWarnings("cast")
    public String realmGet$AccessedUserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccessedUserNameColKey);
    }

    /**
     * The error message names the field, so a rejected null can be traced to AccessedUserName from
     * the exception alone; nothing is written before the exception.
     */
    public void realmSet$AccessedUserName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedUserName' to null.");
            }
            row.getTable().setString(columnInfo.AccessedUserNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedUserName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.AccessedUserNameColKey, value);
    }

    /**
     * Reads the fourth column. No property here is flagged as a primary key, so this value is
     * never used to find existing rows; insertOrUpdate creates a fresh row even when another row
     * already holds the same ActionRequiredID.
     */
    @SuppressWarnings("cast")
    public String realmGet$ActionRequiredID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ActionRequiredIDColKey);
    }

    /**
     * Changing this value on a managed object only rewrites the cell; it does not move or merge
     * rows, because no lookup by this column happens anywhere in the proxy.
     */
    public void realmSet$ActionRequiredID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ActionRequiredID' to null.");
            }
            row.getTable().setString(columnInfo.ActionRequiredIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ActionRequiredID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ActionRequiredIDColKey, value);
    }

    /**
     * Reads the fifth column; like every string getter it calls checkIfValid on each invocation,
     * so every read is guarded, not only the first.
     */
    @SuppressWarnings("cast")
    public String realmGet$ActionStatusID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ActionStatusIDColKey);
    }

    /**
     * Outside construction the write goes through Row.setString on the row the proxy was bound to
     * at injection; the proxy never switches to another row.
     */
    public void realmSet$ActionStatusID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ActionStatusID' to null.");
            }
            row.getTable().setString(columnInfo.ActionStatusIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ActionStatusID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ActionStatusIDColKey, value);
    }

    /**
     * Sixth column. createDetachedCopy passes this value to the unmanaged model's setter, so a
     * detached copy carries the string but has no tie to the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$AssigneeUserOrganID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AssigneeUserOrganIDColKey);
    }

    /**
     * During construction with defaults accepted, the value goes through row.getTable() rather
     * than Row.setString so that the default flag can be passed; the same cell is written either
     * way.
     */
    public void realmSet$AssigneeUserOrganID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AssigneeUserOrganID' to null.");
            }
            row.getTable().setString(columnInfo.AssigneeUserOrganIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'AssigneeUserOrganID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.AssigneeUserOrganIDColKey, value);
    }

    /**
     * Seventh column; this comment is a single string held apart from the commentModel string
     * list, and the two are stored and copied independently.
     */
    @SuppressWarnings("cast")
    public String realmGet$Assignee_Comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Assignee_CommentColKey);
    }

    /**
     * Accepts any non-null string; no length or content check is made before the write.
     */
    public void realmSet$Assignee_Comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Assignee_Comment' to null.");
            }
            row.getTable().setString(columnInfo.Assignee_CommentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'Assignee_Comment' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.Assignee_CommentColKey, value);
    }

    /**
     * Eighth column; the value is taken from proxyState's row, so two proxies bound to the same
     * row return the same string.
     */
    @SuppressWarnings("cast")
    public String realmGet$Assignee_UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Assignee_UserIDColKey);
    }

    /**
     * Both branches return right after their single write, so exactly one cell changes per
     * successful call.
     */
    public void realmSet$Assignee_UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Assignee_UserID' to null.");
            }
            row.getTable().setString(columnInfo.Assignee_UserIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'Assignee_UserID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.Assignee_UserIDColKey, value);
    }

    /**
     * Ninth column. copy passes this getter's result to OsObjectBuilder.addString; when the source
     * is an unmanaged model, the value comes from that model's own accessor instead of a row.
     */
    @SuppressWarnings("cast")
    public String realmGet$ContentID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ContentIDColKey);
    }

    /**
     * With value null and construction over, checkIfValid runs and then the
     * IllegalArgumentException is thrown, leaving the row unchanged.
     */
    public void realmSet$ContentID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ContentID' to null.");
            }
            row.getTable().setString(columnInfo.ContentIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ContentID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ContentIDColKey, value);
    }

    /**
     * Tenth column; toString prints it as {ContentTitle:...} between ContentID and ContentTypeID,
     * following column order.
     */
    @SuppressWarnings("cast")
    public String realmGet$ContentTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ContentTitleColKey);
    }

    /**
     * No conversion is applied to the value; what is passed in is what a later
     * realmGet$ContentTitle returns.
     */
    public void realmSet$ContentTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ContentTitle' to null.");
            }
            row.getTable().setString(columnInfo.ContentTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ContentTitle' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ContentTitleColKey, value);
    }

    /**
     * Eleventh column, stored as a string, so the proxy does no numeric parsing or range check on
     * it.
     */
    @SuppressWarnings("cast")
    public String realmGet$ContentTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ContentTypeIDColKey);
    }

    /**
     * A value such as "01" is kept verbatim, so a later read still tells it apart from "1".
     */
    public void realmSet$ContentTypeID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ContentTypeID' to null.");
            }
            row.getTable().setString(columnInfo.ContentTypeIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ContentTypeID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ContentTypeIDColKey, value);
    }

    /**
     * Twelfth column, separate from Assignee_Comment; each has its own key and its own accessor
     * pair.
     */
    @SuppressWarnings("cast")
    public String realmGet$Creator_Comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Creator_CommentColKey);
    }

    /**
     * When acceptDefaultValue is false during construction, this returns before the null test, so
     * a null passed then is dropped rather than rejected.
     */
    public void realmSet$Creator_Comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Creator_Comment' to null.");
            }
            row.getTable().setString(columnInfo.Creator_CommentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'Creator_Comment' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.Creator_CommentColKey, value);
    }

    /**
     * Thirteenth column. The value is kept as text: the proxy neither parses nor validates it, so
     * any format stored is returned unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$Due_Date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Due_DateColKey);
    }

    /**
     * Any non-null text is accepted and stored as given; only the null check guards the write.
     */
    public void realmSet$Due_Date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Due_Date' to null.");
            }
            row.getTable().setString(columnInfo.Due_DateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'Due_Date' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.Due_DateColKey, value);
    }

    /**
     * Fourteenth column; read on demand like the other string getters, with no cached copy on the
     * proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$ELabel_Title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELabel_TitleColKey);
    }

    /**
     * Both paths need the row: the construction path fetches it into a local to reach the table
     * and the object key, while the managed path calls setString on it directly.
     */
    public void realmSet$ELabel_Title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ELabel_Title' to null.");
            }
            row.getTable().setString(columnInfo.ELabel_TitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ELabel_Title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ELabel_TitleColKey, value);
    }

    /**
     * Fifteenth column. insert writes it with nativeSetString only when it is non-null, whereas
     * insertOrUpdate writes null explicitly; this setter refuses null in both of its branches.
     */
    @SuppressWarnings("cast")
    public String realmGet$EndUser_RID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.EndUser_RIDColKey);
    }

    /**
     * The thrown message is the same in both branches, so the exception alone does not tell
     * whether construction was still running.
     */
    public void realmSet$EndUser_RID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'EndUser_RID' to null.");
            }
            row.getTable().setString(columnInfo.EndUser_RIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'EndUser_RID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.EndUser_RIDColKey, value);
    }

    /**
     * Sixteenth column; the proxy stores no copy of the text, so each call goes back to the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$ItemText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ItemTextColKey);
    }

    /**
     * On a managed object Realm requires an open write transaction for this write; the proxy
     * itself only checks validity and leaves the rest to Row.setString.
     */
    public void realmSet$ItemText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ItemText' to null.");
            }
            row.getTable().setString(columnInfo.ItemTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ItemText' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ItemTextColKey, value);
    }

    /**
     * Seventeenth column; the column info and the schema builder must use this exact name for the
     * key lookup to succeed.
     */
    @SuppressWarnings("cast")
    public String realmGet$ItemresolutionTextData() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ItemresolutionTextDataColKey);
    }

    /**
     * Writes only this cell; related text columns such as ItemText are not touched.
     */
    public void realmSet$ItemresolutionTextData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ItemresolutionTextData' to null.");
            }
            row.getTable().setString(columnInfo.ItemresolutionTextDataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ItemresolutionTextData' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ItemresolutionTextDataColKey, value);
    }

    /**
     * Eighteenth column, the first of the three Module columns registered next to each other.
     */
    @SuppressWarnings("cast")
    public String realmGet$ModuleID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleIDColKey);
    }

    /**
     * Setting ModuleID does not update ModuleTitle or ModuleItemID; each column has its own setter
     * and nothing in the proxy keeps them consistent with one another.
     */
    public void realmSet$ModuleID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleID' to null.");
            }
            row.getTable().setString(columnInfo.ModuleIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ModuleIDColKey, value);
    }

    /**
     * Nineteenth column; read through the row after a fresh validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$ModuleItemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleItemIDColKey);
    }

    /**
     * Like the other setters it never reads the current value, so writing the same string again
     * still performs the write.
     */
    public void realmSet$ModuleItemID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleItemID' to null.");
            }
            row.getTable().setString(columnInfo.ModuleItemIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleItemID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ModuleItemIDColKey, value);
    }

    /**
     * Twentieth column; createDetachedCopy reads it here and hands it to the unmanaged copy.
     */
    @SuppressWarnings("cast")
    public String realmGet$ModuleTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleTitleColKey);
    }

    /**
     * After a successful call, realmGet$ModuleTitle on this proxy returns the new value, since
     * both use the same column key and row.
     */
    public void realmSet$ModuleTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleTitle' to null.");
            }
            row.getTable().setString(columnInfo.ModuleTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleTitle' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ModuleTitleColKey, value);
    }

    /**
     * Twenty-first column, distinct from AssigneeUserOrganID, which has a column and key of its
     * own.
     */
    @SuppressWarnings("cast")
    public String realmGet$OrganID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.OrganIDColKey);
    }

    /**
     * Throws before writing when value is null; no partial state is left because the single write
     * is the last step.
     */
    public void realmSet$OrganID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'OrganID' to null.");
            }
            row.getTable().setString(columnInfo.OrganIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'OrganID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.OrganIDColKey, value);
    }

    /**
     * Twenty-second column; kept as a string, and the proxy does not convert it to a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$PriorityID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PriorityIDColKey);
    }

    /**
     * With construction finished, the steps run in the order validity check, null check, write.
     */
    public void realmSet$PriorityID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'PriorityID' to null.");
            }
            row.getTable().setString(columnInfo.PriorityIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'PriorityID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.PriorityIDColKey, value);
    }

    /**
     * Twenty-third column; copied by value into detached copies and rendered by toString.
     */
    @SuppressWarnings("cast")
    public String realmGet$ResponseID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ResponseIDColKey);
    }

    /**
     * The construction branch ignores excludeFields, which only the two list setters consult;
     * string fields are written whenever default values are accepted.
     */
    public void realmSet$ResponseID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ResponseID' to null.");
            }
            row.getTable().setString(columnInfo.ResponseIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ResponseID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ResponseIDColKey, value);
    }

    /**
     * Twenty-fourth column, named Source in both the model and the table.
     */
    @SuppressWarnings("cast")
    public String realmGet$Source() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SourceColKey);
    }

    /**
     * Example: realmSet$Source(null) on a managed object after construction throws
     * IllegalArgumentException naming 'Source', and the cell keeps its previous string.
     */
    public void realmSet$Source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Source' to null.");
            }
            row.getTable().setString(columnInfo.SourceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'Source' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.SourceColKey, value);
    }

    /**
     * Twenty-fifth column; the name is used as is for the column key lookup.
     */
    @SuppressWarnings("cast")
    public String realmGet$TAB() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TABColKey);
    }

    /**
     * Same two-branch write as the other string setters, keyed by TABColKey.
     */
    public void realmSet$TAB(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TAB' to null.");
            }
            row.getTable().setString(columnInfo.TABColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'TAB' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.TABColKey, value);
    }

    /**
     * Twenty-sixth column, looked up by the exact name TID.
     */
    @SuppressWarnings("cast")
    public String realmGet$TID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TIDColKey);
    }

    /**
     * TID and TRID are separate columns with separate keys; writing one leaves the other
     * unchanged.
     */
    public void realmSet$TID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TID' to null.");
            }
            row.getTable().setString(columnInfo.TIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'TID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.TIDColKey, value);
    }

    /**
     * Twenty-seventh column; read on each call from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$TRID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TRIDColKey);
    }

    /**
     * Requires a non-null value in both branches, in line with the required flag the schema gives
     * this column.
     */
    public void realmSet$TRID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TRID' to null.");
            }
            row.getTable().setString(columnInfo.TRIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'TRID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.TRIDColKey, value);
    }

    /**
     * Twenty-eighth column; stored as a plain string value, not as a link to another object.
     */
    @SuppressWarnings("cast")
    public String realmGet$TaskListID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TaskListIDColKey);
    }

    /**
     * Changing it on a managed object alters only this cell; no list or link is updated along with
     * it.
     */
    public void realmSet$TaskListID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TaskListID' to null.");
            }
            row.getTable().setString(columnInfo.TaskListIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'TaskListID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.TaskListIDColKey, value);
    }

    /**
     * Twenty-ninth column, separate from AccessedUserID and Assignee_UserID, each read through its
     * own key.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Under construction the write carries the default flag set to true; after construction it
     * goes through Row.setString with no such flag.
     */
    public void realmSet$UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UserID' to null.");
            }
            row.getTable().setString(columnInfo.UserIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'UserID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.UserIDColKey, value);
    }

    /**
     * Thirtieth column, separate from AccessedUserName.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserNameColKey);
    }

    /**
     * The construction branch asks the row for its object key on each call instead of storing it,
     * so the write always targets the row bound at injection.
     */
    public void realmSet$UserName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UserName' to null.");
            }
            row.getTable().setString(columnInfo.UserNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'UserName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.UserNameColKey, value);
    }

    /**
     * Thirty-first column; the only string property whose name starts with a lower-case letter,
     * and the column info uses the same lower-case name for the lookup.
     */
    @SuppressWarnings("cast")
    public String realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionColKey);
    }

    /**
     * The error message quotes the lower-case name 'action', matching the column name.
     */
    public void realmSet$action(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'action' to null.");
            }
            row.getTable().setString(columnInfo.actionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'action' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.actionColKey, value);
    }

    /**
     * Thirty-second and last string column; it is registered after action in both the column info
     * and the schema builder.
     */
    @SuppressWarnings("cast")
    public String realmGet$Created_By() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Created_ByColKey);
    }

    /**
     * Last of the string setters; the list setters below follow a different pattern that also
     * honours excludeFields.
     */
    public void realmSet$Created_By(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Created_By' to null.");
            }
            row.getTable().setString(columnInfo.Created_ByColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'Created_By' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.Created_ByColKey, value);
    }

    /**
     * Returns a RealmList backed by the row's link list for assetModel. The wrapper is built on
     * the first call and cached in assetModelRealmList, so later calls return that same object;
     * checkIfValid still runs on every call, cached or not.
     */
    @SuppressWarnings("cast")
    public RealmList<AssetModel> realmGet$assetModel() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assetModelRealmList != null) {
            return assetModelRealmList;
        } else {
            // getModelList returns the native list for an object-link column; the RealmList
            // wrapper ties it to the AssetModel class and to this proxy's Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assetModelColKey);
            assetModelRealmList = new RealmList<AssetModel>(AssetModel.class, osList, proxyState.getRealm$realm());
            return assetModelRealmList;
        }
    }

    /**
     * Replaces the contents of the assetModel link list with the objects in value. During
     * construction it may first turn unmanaged items into managed copies so they can be linked. It
     * then compares sizes: equal sizes overwrite link positions in place, different sizes clear
     * the list and append. Example: existing links [a,b,c] and value [x,y] give removeAll, then
     * addRow for x and y; existing [a,b] and value [x,y] give setRow at positions 0 and 1. A null
     * value leaves the list empty.
     */
    public void realmSet$assetModel(RealmList<AssetModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A list field named in excludeFields is left untouched during construction, unlike
            // string fields, which ignore that set.
            if (proxyState.getExcludeFields$realm().contains("assetModel")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list is used as is. The caller's list
            // is not modified: a new RealmList receives the items, so the original keeps its
            // unmanaged elements.
            if (value != null && !value.isManaged()) {
                // The cast assumes the owning Realm is a Realm instance, since copyToRealm is
                // called on it below.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AssetModel> original = value;
                value = new RealmList<AssetModel>();
                for (AssetModel item : original) {
                    // Null items and items already managed are kept as they are; every other item
                    // is copied into the Realm with copyToRealm, and the copy, not the original,
                    // is what gets linked.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the path is shared by construction and normal use; outside construction no
        // items are copied, so every item must already be a managed object that passes
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.assetModelColKey);
        // A null value counts as zero objects, so it reaches the same size comparison as an empty
        // list.
        final int objects = (value == null) ? 0 : value.size();
        // Unequal sizes: the list is emptied and then rebuilt by the append loop below; a null
        // value stops right after the clear, leaving an empty list.
        if (objects != links.size()) {
            links.removeAll();
            if (value == null) {
                return;
            }
        } else {
            //when objects and links are the same size swap links for target objects
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each item before its row key is read; if it throws for
                // item i, positions before i already hold their new links.
                proxyState.checkValidObject(linkedObject);
                // The cast to RealmObjectProxy relies on the item being managed; its object key is
                // what the link stores.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Appends in order, so the stored list matches value index for index.
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns a RealmList over the row's string list, created once with the STRING_LIST type and
     * then cached in commentModelRealmList; later calls reuse it after a validity check.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$commentModel() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commentModelRealmList != null) {
            return commentModelRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentModelColKey, RealmFieldType.STRING_LIST);
            commentModelRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return commentModelRealmList;
        }
    }

    /**
     * Always clears and refills the string list rather than overwriting in place. During
     * construction the call can be skipped by acceptDefaultValue or by excludeFields. Null
     * elements are stored as nulls, matching the non-required flag the schema gives this list's
     * elements. Example: value ["a", null, "b"] ends as three entries with the middle one null.
     */
    public void realmSet$commentModel(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commentModel")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched anew on each call rather than taken from the cached
        // commentModelRealmList.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.commentModelColKey, RealmFieldType.STRING_LIST);
        // Cleared before the null test, so passing null still wipes the existing entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Describes the schema this class expects for LstActionRequiredModel, independent of any
     * stored schema. Properties are declared in the same order in which the column info registers
     * them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments carry the table name, a false flag, and counts of 34 persisted and 0
        // computed properties; the 34 has to equal the number of persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LstActionRequiredModel", false, 34, 0);
        // Each string property is declared STRING with flags false, false, true: not a primary
        // key, not indexed, and required, which is why the setters refuse null.
        builder.addPersistedProperty("", "AccessedPoint", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "AccessedUserID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "AccessedUserName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ActionRequiredID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ActionStatusID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "AssigneeUserOrganID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "Assignee_Comment", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "Assignee_UserID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ContentID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ContentTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ContentTypeID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "Creator_Comment", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "Due_Date", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ELabel_Title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "EndUser_RID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ItemText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ItemresolutionTextData", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ModuleID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ModuleItemID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ModuleTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "OrganID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "PriorityID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ResponseID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "Source", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "TAB", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "TID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "TRID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "TaskListID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "action", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "Created_By", RealmFieldType.STRING, false, false, true);
        // assetModel is a LIST of links whose target class is AssetModel; that class's own proxy
        // handles the linked rows.
        builder.addPersistedLinkProperty("", "assetModel", RealmFieldType.LIST, "AssetModel");
        // commentModel is a list of strings whose final flag false marks the elements as not
        // required, so null entries are allowed.
        builder.addPersistedValueListProperty("", "commentModel", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; all callers share that one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this model's column keys against the given schema; each call builds a new column
     * info.
     */
    public static LstActionRequiredModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LstActionRequiredModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context is filled before the
     * constructor runs, because realm$injectObjectContext reads the Realm, row, column info and
     * options from it. acceptDefaultValue is passed as false and excludeFields as an empty list.
     */
    public static uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LstActionRequiredModel.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy obj = new uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy();
        // Cleared as soon as the instance exists, so the next proxy built on this thread cannot
        // pick up these values; this proxy already holds its own copies in proxyState.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed LstActionRequiredModel in realm for the given object. An unfrozen proxy
     * already owned by a Realm at the same path is returned unchanged; one owned by a Realm on
     * another thread is rejected. Otherwise an entry in cache is reused if present, and only then
     * is copy called. The update flag drives no lookup here, since no property is a primary key;
     * it is only passed on toward the linked AssetModel objects.
     */
    public static LstActionRequiredModel copyOrUpdate(Realm realm, LstActionRequiredModelColumnInfo columnInfo, LstActionRequiredModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are copied like unmanaged objects, even when they
        // come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so a proxy from another thread fails even
                // when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object is already in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LstActionRequiredModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values and returns a proxy for it. Strings and the string
     * list go through an OsObjectBuilder in one step; the AssetModel links are set afterwards on
     * the new proxy. Each linked item is taken from cache when it was already copied, otherwise
     * copied through the AssetModel proxy's copyOrUpdate with the same cache and flags. Example: a
     * newObject whose assetModel holds three items yields a row with three links, in the same
     * order as the source list.
     */
    public static LstActionRequiredModel copy(Realm realm, LstActionRequiredModelColumnInfo columnInfo, LstActionRequiredModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here too because copy can be entered without copyOrUpdate; an object already
        // copied in this operation returns its existing proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LstActionRequiredModel) cachedRealmObject;
        }

        Table table = realm.getTable(LstActionRequiredModel.class);
        // flags are handed to the builder, which applies them when the object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.AccessedPointColKey, newObject.realmGet$AccessedPoint());
        builder.addString(columnInfo.AccessedUserIDColKey, newObject.realmGet$AccessedUserID());
        builder.addString(columnInfo.AccessedUserNameColKey, newObject.realmGet$AccessedUserName());
        builder.addString(columnInfo.ActionRequiredIDColKey, newObject.realmGet$ActionRequiredID());
        builder.addString(columnInfo.ActionStatusIDColKey, newObject.realmGet$ActionStatusID());
        builder.addString(columnInfo.AssigneeUserOrganIDColKey, newObject.realmGet$AssigneeUserOrganID());
        builder.addString(columnInfo.Assignee_CommentColKey, newObject.realmGet$Assignee_Comment());
        builder.addString(columnInfo.Assignee_UserIDColKey, newObject.realmGet$Assignee_UserID());
        builder.addString(columnInfo.ContentIDColKey, newObject.realmGet$ContentID());
        builder.addString(columnInfo.ContentTitleColKey, newObject.realmGet$ContentTitle());
        builder.addString(columnInfo.ContentTypeIDColKey, newObject.realmGet$ContentTypeID());
        builder.addString(columnInfo.Creator_CommentColKey, newObject.realmGet$Creator_Comment());
        builder.addString(columnInfo.Due_DateColKey, newObject.realmGet$Due_Date());
        builder.addString(columnInfo.ELabel_TitleColKey, newObject.realmGet$ELabel_Title());
        builder.addString(columnInfo.EndUser_RIDColKey, newObject.realmGet$EndUser_RID());
        builder.addString(columnInfo.ItemTextColKey, newObject.realmGet$ItemText());
        builder.addString(columnInfo.ItemresolutionTextDataColKey, newObject.realmGet$ItemresolutionTextData());
        builder.addString(columnInfo.ModuleIDColKey, newObject.realmGet$ModuleID());
        builder.addString(columnInfo.ModuleItemIDColKey, newObject.realmGet$ModuleItemID());
        builder.addString(columnInfo.ModuleTitleColKey, newObject.realmGet$ModuleTitle());
        builder.addString(columnInfo.OrganIDColKey, newObject.realmGet$OrganID());
        builder.addString(columnInfo.PriorityIDColKey, newObject.realmGet$PriorityID());
        builder.addString(columnInfo.ResponseIDColKey, newObject.realmGet$ResponseID());
        builder.addString(columnInfo.SourceColKey, newObject.realmGet$Source());
        builder.addString(columnInfo.TABColKey, newObject.realmGet$TAB());
        builder.addString(columnInfo.TIDColKey, newObject.realmGet$TID());
        builder.addString(columnInfo.TRIDColKey, newObject.realmGet$TRID());
        builder.addString(columnInfo.TaskListIDColKey, newObject.realmGet$TaskListID());
        builder.addString(columnInfo.UserIDColKey, newObject.realmGet$UserID());
        builder.addString(columnInfo.UserNameColKey, newObject.realmGet$UserName());
        builder.addString(columnInfo.actionColKey, newObject.realmGet$action());
        builder.addString(columnInfo.Created_ByColKey, newObject.realmGet$Created_By());
        // The string list is added with the scalar values, before the row exists, since it holds
        // no references to other objects.
        builder.addStringList(columnInfo.commentModelColKey, newObject.realmGet$commentModel());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy gets the builder's row through newProxyInstance, so construction-time
        // default writes are ignored on it.
        uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<AssetModel> assetModelList = newObject.realmGet$assetModel();
        // A null source list leaves the new row's link list as created; a non-null list is cleared
        // and then refilled in source order.
        if (assetModelList != null) {
            RealmList<AssetModel> assetModelRealmList = realmObjectCopy.realmGet$assetModel();
            // The list is cleared before the items are added, so afterwards it holds exactly the
            // items added below.
            assetModelRealmList.clear();
            for (int i = 0; i < assetModelList.size(); i++) {
                AssetModel assetModelItem = assetModelList.get(i);
                // The cache maps source objects to their managed proxies, so an item copied
                // earlier in the same operation, including one reached through a cycle, is linked
                // instead of being copied again.
                AssetModel cacheassetModel = (AssetModel) cache.get(assetModelItem);
                if (cacheassetModel != null) {
                    assetModelRealmList.add(cacheassetModel);
                } else {
                    assetModelRealmList.add(uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.AssetModelColumnInfo) realm.getSchema().getColumnInfo(AssetModel.class), assetModelItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through direct native calls and returns its object key, without
     * creating a proxy. An unfrozen proxy already in a Realm at the same path returns its existing
     * key and nothing is written. Null strings are skipped, so those cells keep the initial value
     * the new row was created with. Linked AssetModel items are written through the AssetModel
     * proxy's insert unless cache already holds their key.
     */
    public static long insert(Realm realm, LstActionRequiredModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the Realm path is compared here to decide that the object is already stored.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LstActionRequiredModel.class);
        // The native table pointer is fetched once and reused by every nativeSetString call below.
        long tableNativePtr = table.getNativePtr();
        LstActionRequiredModelColumnInfo columnInfo = (LstActionRequiredModelColumnInfo) realm.getSchema().getColumnInfo(LstActionRequiredModel.class);
        // createRow adds a new row and returns its key; the key goes into cache before any link is
        // written, so later lookups in the same operation find this object.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
        if (realmGet$AccessedPoint != null) {
            // The final false is the default flag: these are ordinary writes, unlike the
            // construction-time writes in the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
        }
        String realmGet$AccessedUserID = object.realmGet$AccessedUserID();
        if (realmGet$AccessedUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccessedUserIDColKey, objKey, realmGet$AccessedUserID, false);
        }
        String realmGet$AccessedUserName = object.realmGet$AccessedUserName();
        if (realmGet$AccessedUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccessedUserNameColKey, objKey, realmGet$AccessedUserName, false);
        }
        String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
        if (realmGet$ActionRequiredID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
        }
        String realmGet$ActionStatusID = object.realmGet$ActionStatusID();
        if (realmGet$ActionStatusID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, realmGet$ActionStatusID, false);
        }
        String realmGet$AssigneeUserOrganID = object.realmGet$AssigneeUserOrganID();
        if (realmGet$AssigneeUserOrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, realmGet$AssigneeUserOrganID, false);
        }
        String realmGet$Assignee_Comment = object.realmGet$Assignee_Comment();
        if (realmGet$Assignee_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, realmGet$Assignee_Comment, false);
        }
        String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
        if (realmGet$Assignee_UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
        }
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        }
        String realmGet$ContentTitle = object.realmGet$ContentTitle();
        if (realmGet$ContentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentTitleColKey, objKey, realmGet$ContentTitle, false);
        }
        String realmGet$ContentTypeID = object.realmGet$ContentTypeID();
        if (realmGet$ContentTypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentTypeIDColKey, objKey, realmGet$ContentTypeID, false);
        }
        String realmGet$Creator_Comment = object.realmGet$Creator_Comment();
        if (realmGet$Creator_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, realmGet$Creator_Comment, false);
        }
        String realmGet$Due_Date = object.realmGet$Due_Date();
        if (realmGet$Due_Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Due_DateColKey, objKey, realmGet$Due_Date, false);
        }
        String realmGet$ELabel_Title = object.realmGet$ELabel_Title();
        if (realmGet$ELabel_Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, realmGet$ELabel_Title, false);
        }
        String realmGet$EndUser_RID = object.realmGet$EndUser_RID();
        if (realmGet$EndUser_RID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EndUser_RIDColKey, objKey, realmGet$EndUser_RID, false);
        }
        String realmGet$ItemText = object.realmGet$ItemText();
        if (realmGet$ItemText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemTextColKey, objKey, realmGet$ItemText, false);
        }
        String realmGet$ItemresolutionTextData = object.realmGet$ItemresolutionTextData();
        if (realmGet$ItemresolutionTextData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemresolutionTextDataColKey, objKey, realmGet$ItemresolutionTextData, false);
        }
        String realmGet$ModuleID = object.realmGet$ModuleID();
        if (realmGet$ModuleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
        }
        String realmGet$ModuleTitle = object.realmGet$ModuleTitle();
        if (realmGet$ModuleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleColKey, objKey, realmGet$ModuleTitle, false);
        }
        String realmGet$OrganID = object.realmGet$OrganID();
        if (realmGet$OrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OrganIDColKey, objKey, realmGet$OrganID, false);
        }
        String realmGet$PriorityID = object.realmGet$PriorityID();
        if (realmGet$PriorityID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityIDColKey, objKey, realmGet$PriorityID, false);
        }
        String realmGet$ResponseID = object.realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
        }
        String realmGet$Source = object.realmGet$Source();
        if (realmGet$Source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SourceColKey, objKey, realmGet$Source, false);
        }
        String realmGet$TAB = object.realmGet$TAB();
        if (realmGet$TAB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TABColKey, objKey, realmGet$TAB, false);
        }
        String realmGet$TID = object.realmGet$TID();
        if (realmGet$TID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
        }
        String realmGet$TRID = object.realmGet$TRID();
        if (realmGet$TRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, objKey, realmGet$TRID, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
        }
        String realmGet$UserName = object.realmGet$UserName();
        if (realmGet$UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserNameColKey, objKey, realmGet$UserName, false);
        }
        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, objKey, realmGet$action, false);
        }
        String realmGet$Created_By = object.realmGet$Created_By();
        if (realmGet$Created_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
        }

        RealmList<AssetModel> assetModelList = object.realmGet$assetModel();
        if (assetModelList != null) {
            // The OsList wraps the link column of the new row through an unchecked row lookup;
            // items are appended in source order.
            OsList assetModelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assetModelColKey);
            for (AssetModel assetModelItem : assetModelList) {
                // A cached key means the item was written earlier in this operation; otherwise the
                // AssetModel insert writes it and returns its key.
                Long cacheItemIndexassetModel = cache.get(assetModelItem);
                if (cacheItemIndexassetModel == null) {
                    cacheItemIndexassetModel = uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insert(realm, assetModelItem, cache);
                }
                assetModelOsList.addRow(cacheItemIndexassetModel);
            }
        }

        RealmList<String> commentModelList = object.realmGet$commentModel();
        // Null elements become null entries; a null list leaves the column as created.
        if (commentModelList != null) {
            OsList commentModelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentModelColKey);
            for (String commentModelItem : commentModelList) {
                if (commentModelItem == null) {
                    commentModelOsList.addNull();
                } else {
                    commentModelOsList.addString(commentModelItem);
                }
            }
        }

        // The returned key is also the value cache now maps object to.
        return objKey;
    }

    /**
     * Writes a sequence of objects with the same per-object steps as the single-object insert, but
     * fetches the table, its native pointer and the column info once for the whole batch. Objects
     * already in cache are skipped, so an object that appears twice in the iterator gets only one
     * row. Unfrozen proxies from a Realm at the same path are recorded in cache with their
     * existing key and not written. Every element is cast to LstActionRequiredModel, so the
     * iterator must yield only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LstActionRequiredModel.class);
        long tableNativePtr = table.getNativePtr();
        LstActionRequiredModelColumnInfo columnInfo = (LstActionRequiredModelColumnInfo) realm.getSchema().getColumnInfo(LstActionRequiredModel.class);
        // Declared outside the loop and reassigned for each element.
        LstActionRequiredModel object = null;
        while (objects.hasNext()) {
            object = (LstActionRequiredModel) objects.next();
            // containsKey is used, so any object already present in cache is skipped whatever key
            // it maps to.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets a later occurrence of the same object in the
                    // batch be skipped by the containsKey test.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // The key is cached before any column is filled, so the object counts as written for
            // the rest of the batch.
            cache.put(object, objKey);
            String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
            if (realmGet$AccessedPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
            }
            String realmGet$AccessedUserID = object.realmGet$AccessedUserID();
            if (realmGet$AccessedUserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessedUserIDColKey, objKey, realmGet$AccessedUserID, false);
            }
            String realmGet$AccessedUserName = object.realmGet$AccessedUserName();
            if (realmGet$AccessedUserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessedUserNameColKey, objKey, realmGet$AccessedUserName, false);
            }
            String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
            if (realmGet$ActionRequiredID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
            }
            String realmGet$ActionStatusID = object.realmGet$ActionStatusID();
            if (realmGet$ActionStatusID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, realmGet$ActionStatusID, false);
            }
            String realmGet$AssigneeUserOrganID = object.realmGet$AssigneeUserOrganID();
            if (realmGet$AssigneeUserOrganID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, realmGet$AssigneeUserOrganID, false);
            }
            String realmGet$Assignee_Comment = object.realmGet$Assignee_Comment();
            if (realmGet$Assignee_Comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, realmGet$Assignee_Comment, false);
            }
            String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
            if (realmGet$Assignee_UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
            }
            String realmGet$ContentID = object.realmGet$ContentID();
            if (realmGet$ContentID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
            }
            String realmGet$ContentTitle = object.realmGet$ContentTitle();
            if (realmGet$ContentTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentTitleColKey, objKey, realmGet$ContentTitle, false);
            }
            String realmGet$ContentTypeID = object.realmGet$ContentTypeID();
            if (realmGet$ContentTypeID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentTypeIDColKey, objKey, realmGet$ContentTypeID, false);
            }
            String realmGet$Creator_Comment = object.realmGet$Creator_Comment();
            if (realmGet$Creator_Comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, realmGet$Creator_Comment, false);
            }
            String realmGet$Due_Date = object.realmGet$Due_Date();
            if (realmGet$Due_Date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Due_DateColKey, objKey, realmGet$Due_Date, false);
            }
            String realmGet$ELabel_Title = object.realmGet$ELabel_Title();
            if (realmGet$ELabel_Title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, realmGet$ELabel_Title, false);
            }
            String realmGet$EndUser_RID = object.realmGet$EndUser_RID();
            if (realmGet$EndUser_RID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.EndUser_RIDColKey, objKey, realmGet$EndUser_RID, false);
            }
            String realmGet$ItemText = object.realmGet$ItemText();
            if (realmGet$ItemText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemTextColKey, objKey, realmGet$ItemText, false);
            }
            String realmGet$ItemresolutionTextData = object.realmGet$ItemresolutionTextData();
            if (realmGet$ItemresolutionTextData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemresolutionTextDataColKey, objKey, realmGet$ItemresolutionTextData, false);
            }
            String realmGet$ModuleID = object.realmGet$ModuleID();
            if (realmGet$ModuleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
            }
            String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
            if (realmGet$ModuleItemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
            }
            String realmGet$ModuleTitle = object.realmGet$ModuleTitle();
            if (realmGet$ModuleTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleColKey, objKey, realmGet$ModuleTitle, false);
            }
            String realmGet$OrganID = object.realmGet$OrganID();
            if (realmGet$OrganID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.OrganIDColKey, objKey, realmGet$OrganID, false);
            }
            String realmGet$PriorityID = object.realmGet$PriorityID();
            if (realmGet$PriorityID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PriorityIDColKey, objKey, realmGet$PriorityID, false);
            }
            String realmGet$ResponseID = object.realmGet$ResponseID();
            if (realmGet$ResponseID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
            }
            String realmGet$Source = object.realmGet$Source();
            if (realmGet$Source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SourceColKey, objKey, realmGet$Source, false);
            }
            String realmGet$TAB = object.realmGet$TAB();
            if (realmGet$TAB != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TABColKey, objKey, realmGet$TAB, false);
            }
            String realmGet$TID = object.realmGet$TID();
            if (realmGet$TID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
            }
            String realmGet$TRID = object.realmGet$TRID();
            if (realmGet$TRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, objKey, realmGet$TRID, false);
            }
            String realmGet$TaskListID = object.realmGet$TaskListID();
            if (realmGet$TaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
            }
            String realmGet$UserID = object.realmGet$UserID();
            if (realmGet$UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
            }
            String realmGet$UserName = object.realmGet$UserName();
            if (realmGet$UserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserNameColKey, objKey, realmGet$UserName, false);
            }
            String realmGet$action = object.realmGet$action();
            if (realmGet$action != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, objKey, realmGet$action, false);
            }
            String realmGet$Created_By = object.realmGet$Created_By();
            if (realmGet$Created_By != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
            }

            RealmList<AssetModel> assetModelList = object.realmGet$assetModel();
            if (assetModelList != null) {
                // Links of each new row are appended in source order; items already in cache are
                // linked by their recorded key.
                OsList assetModelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assetModelColKey);
                for (AssetModel assetModelItem : assetModelList) {
                    Long cacheItemIndexassetModel = cache.get(assetModelItem);
                    if (cacheItemIndexassetModel == null) {
                        cacheItemIndexassetModel = uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insert(realm, assetModelItem, cache);
                    }
                    assetModelOsList.addRow(cacheItemIndexassetModel);
                }
            }

            RealmList<String> commentModelList = object.realmGet$commentModel();
            if (commentModelList != null) {
                // Same handling as the single insert: null elements become null entries and a null
                // list is skipped.
                OsList commentModelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentModelColKey);
                for (String commentModelItem : commentModelList) {
                    if (commentModelItem == null) {
                        commentModelOsList.addNull();
                    } else {
                        commentModelOsList.addString(commentModelItem);
                    }
                }
            }

        }
    }

    /**
     * Works like insert but also writes absent values: a null string is written as null and both
     * lists are always rewritten. No lookup by key takes place, so a call for an object not
     * already in this Realm always creates a new row. Linked AssetModel items go through the
     * AssetModel proxy's insertOrUpdate unless cache already holds their key.
     */
    public static long insertOrUpdate(Realm realm, LstActionRequiredModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LstActionRequiredModel.class);
        long tableNativePtr = table.getNativePtr();
        LstActionRequiredModelColumnInfo columnInfo = (LstActionRequiredModelColumnInfo) realm.getSchema().getColumnInfo(LstActionRequiredModel.class);
        // A new row is created here; there is no search for an existing row to update.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
        if (realmGet$AccessedPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
        } else {
            // The explicit null write is what sets this apart from insert, which leaves the cell
            // as created when the value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.AccessedPointColKey, objKey, false);
        }
        String realmGet$AccessedUserID = object.realmGet$AccessedUserID();
        if (realmGet$AccessedUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccessedUserIDColKey, objKey, realmGet$AccessedUserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AccessedUserIDColKey, objKey, false);
        }
        String realmGet$AccessedUserName = object.realmGet$AccessedUserName();
        if (realmGet$AccessedUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccessedUserNameColKey, objKey, realmGet$AccessedUserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AccessedUserNameColKey, objKey, false);
        }
        String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
        if (realmGet$ActionRequiredID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, false);
        }
        String realmGet$ActionStatusID = object.realmGet$ActionStatusID();
        if (realmGet$ActionStatusID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, realmGet$ActionStatusID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, false);
        }
        String realmGet$AssigneeUserOrganID = object.realmGet$AssigneeUserOrganID();
        if (realmGet$AssigneeUserOrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, realmGet$AssigneeUserOrganID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, false);
        }
        String realmGet$Assignee_Comment = object.realmGet$Assignee_Comment();
        if (realmGet$Assignee_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, realmGet$Assignee_Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, false);
        }
        String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
        if (realmGet$Assignee_UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, false);
        }
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
        }
        String realmGet$ContentTitle = object.realmGet$ContentTitle();
        if (realmGet$ContentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentTitleColKey, objKey, realmGet$ContentTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentTitleColKey, objKey, false);
        }
        String realmGet$ContentTypeID = object.realmGet$ContentTypeID();
        if (realmGet$ContentTypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentTypeIDColKey, objKey, realmGet$ContentTypeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentTypeIDColKey, objKey, false);
        }
        String realmGet$Creator_Comment = object.realmGet$Creator_Comment();
        if (realmGet$Creator_Comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, realmGet$Creator_Comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, false);
        }
        String realmGet$Due_Date = object.realmGet$Due_Date();
        if (realmGet$Due_Date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Due_DateColKey, objKey, realmGet$Due_Date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Due_DateColKey, objKey, false);
        }
        String realmGet$ELabel_Title = object.realmGet$ELabel_Title();
        if (realmGet$ELabel_Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, realmGet$ELabel_Title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, false);
        }
        String realmGet$EndUser_RID = object.realmGet$EndUser_RID();
        if (realmGet$EndUser_RID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EndUser_RIDColKey, objKey, realmGet$EndUser_RID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EndUser_RIDColKey, objKey, false);
        }
        String realmGet$ItemText = object.realmGet$ItemText();
        if (realmGet$ItemText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemTextColKey, objKey, realmGet$ItemText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ItemTextColKey, objKey, false);
        }
        String realmGet$ItemresolutionTextData = object.realmGet$ItemresolutionTextData();
        if (realmGet$ItemresolutionTextData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemresolutionTextDataColKey, objKey, realmGet$ItemresolutionTextData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ItemresolutionTextDataColKey, objKey, false);
        }
        String realmGet$ModuleID = object.realmGet$ModuleID();
        if (realmGet$ModuleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleIDColKey, objKey, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, false);
        }
        String realmGet$ModuleTitle = object.realmGet$ModuleTitle();
        if (realmGet$ModuleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleColKey, objKey, realmGet$ModuleTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleTitleColKey, objKey, false);
        }
        String realmGet$OrganID = object.realmGet$OrganID();
        if (realmGet$OrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OrganIDColKey, objKey, realmGet$OrganID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OrganIDColKey, objKey, false);
        }
        String realmGet$PriorityID = object.realmGet$PriorityID();
        if (realmGet$PriorityID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PriorityIDColKey, objKey, realmGet$PriorityID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PriorityIDColKey, objKey, false);
        }
        String realmGet$ResponseID = object.realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, objKey, false);
        }
        String realmGet$Source = object.realmGet$Source();
        if (realmGet$Source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SourceColKey, objKey, realmGet$Source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SourceColKey, objKey, false);
        }
        String realmGet$TAB = object.realmGet$TAB();
        if (realmGet$TAB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TABColKey, objKey, realmGet$TAB, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TABColKey, objKey, false);
        }
        String realmGet$TID = object.realmGet$TID();
        if (realmGet$TID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TIDColKey, objKey, false);
        }
        String realmGet$TRID = object.realmGet$TRID();
        if (realmGet$TRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, objKey, realmGet$TRID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TRIDColKey, objKey, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, objKey, false);
        }
        String realmGet$UserName = object.realmGet$UserName();
        if (realmGet$UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserNameColKey, objKey, realmGet$UserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserNameColKey, objKey, false);
        }
        String realmGet$action = object.realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, objKey, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, objKey, false);
        }
        String realmGet$Created_By = object.realmGet$Created_By();
        if (realmGet$Created_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Created_ByColKey, objKey, false);
        }

        // The list belongs to the row just created, so it starts empty; the in-place branch below
        // therefore only runs for an empty source list, and any non-empty source goes through the
        // rebuild branch.
        OsList assetModelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assetModelColKey);
        RealmList<AssetModel> assetModelList = object.realmGet$assetModel();
        // Equal sizes overwrite link positions with setRow and keep the list length; example: an
        // empty source against the new empty list runs zero iterations.
        if (assetModelList != null && assetModelList.size() == assetModelOsList.size()) {
            // For lists of equal lengths, replace the elements in place.
            int objects = assetModelList.size();
            for (int i = 0; i < objects; i++) {
                AssetModel assetModelItem = assetModelList.get(i);
                Long cacheItemIndexassetModel = cache.get(assetModelItem);
                if (cacheItemIndexassetModel == null) {
                    cacheItemIndexassetModel = uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insertOrUpdate(realm, assetModelItem, cache);
                }
                assetModelOsList.setRow(i, cacheItemIndexassetModel);
            }
        } else {
            // Otherwise, delete the existing list and recreate it from scratch.
            assetModelOsList.removeAll();
            // A null source list ends with the list cleared; otherwise items are appended in
            // source order, with cached keys reused.
            if (assetModelList != null) {
                for (AssetModel assetModelItem : assetModelList) {
                    Long cacheItemIndexassetModel = cache.get(assetModelItem);
                    if (cacheItemIndexassetModel == null) {
                        cacheItemIndexassetModel = uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insertOrUpdate(realm, assetModelItem, cache);
                    }
                    assetModelOsList.addRow(cacheItemIndexassetModel);
                }
            }
        }

        // The string list is cleared and refilled unconditionally, so a null source list leaves it
        // empty.
        OsList commentModelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentModelColKey);
        commentModelOsList.removeAll();
        RealmList<String> commentModelList = object.realmGet$commentModel();
        if (commentModelList != null) {
            for (String commentModelItem : commentModelList) {
                if (commentModelItem == null) {
                    commentModelOsList.addNull();
                } else {
                    commentModelOsList.addString(commentModelItem);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table, pointer and column info are fetched once, repeated
     * objects are skipped through cache, and each remaining object gets a new row whose strings
     * are written with explicit nulls and whose lists are rebuilt. Unfrozen proxies from a Realm
     * at the same path only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LstActionRequiredModel.class);
        long tableNativePtr = table.getNativePtr();
        LstActionRequiredModelColumnInfo columnInfo = (LstActionRequiredModelColumnInfo) realm.getSchema().getColumnInfo(LstActionRequiredModel.class);
        LstActionRequiredModel object = null;
        while (objects.hasNext()) {
            object = (LstActionRequiredModel) objects.next();
            // Any object already in cache, from earlier in this batch or from the caller, is
            // skipped without writing.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object that reaches this point gets a fresh row; no existing row is searched
            // for.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
            if (realmGet$AccessedPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AccessedPointColKey, objKey, false);
            }
            String realmGet$AccessedUserID = object.realmGet$AccessedUserID();
            if (realmGet$AccessedUserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessedUserIDColKey, objKey, realmGet$AccessedUserID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AccessedUserIDColKey, objKey, false);
            }
            String realmGet$AccessedUserName = object.realmGet$AccessedUserName();
            if (realmGet$AccessedUserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessedUserNameColKey, objKey, realmGet$AccessedUserName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AccessedUserNameColKey, objKey, false);
            }
            String realmGet$ActionRequiredID = object.realmGet$ActionRequiredID();
            if (realmGet$ActionRequiredID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, realmGet$ActionRequiredID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionRequiredIDColKey, objKey, false);
            }
            String realmGet$ActionStatusID = object.realmGet$ActionStatusID();
            if (realmGet$ActionStatusID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, realmGet$ActionStatusID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionStatusIDColKey, objKey, false);
            }
            String realmGet$AssigneeUserOrganID = object.realmGet$AssigneeUserOrganID();
            if (realmGet$AssigneeUserOrganID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, realmGet$AssigneeUserOrganID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AssigneeUserOrganIDColKey, objKey, false);
            }
            String realmGet$Assignee_Comment = object.realmGet$Assignee_Comment();
            if (realmGet$Assignee_Comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, realmGet$Assignee_Comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_CommentColKey, objKey, false);
            }
            String realmGet$Assignee_UserID = object.realmGet$Assignee_UserID();
            if (realmGet$Assignee_UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, realmGet$Assignee_UserID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Assignee_UserIDColKey, objKey, false);
            }
            String realmGet$ContentID = object.realmGet$ContentID();
            if (realmGet$ContentID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
            }
            String realmGet$ContentTitle = object.realmGet$ContentTitle();
            if (realmGet$ContentTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentTitleColKey, objKey, realmGet$ContentTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ContentTitleColKey, objKey, false);
            }
            String realmGet$ContentTypeID = object.realmGet$ContentTypeID();
            if (realmGet$ContentTypeID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentTypeIDColKey, objKey, realmGet$ContentTypeID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ContentTypeIDColKey, objKey, false);
            }
            String realmGet$Creator_Comment = object.realmGet$Creator_Comment();
            if (realmGet$Creator_Comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, realmGet$Creator_Comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Creator_CommentColKey, objKey, false);
            }
            String realmGet$Due_Date = object.realmGet$Due_Date();
            if (realmGet$Due_Date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Due_DateColKey, objKey, realmGet$Due_Date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Due_DateColKey, objKey, false);
            }
            String realmGet$ELabel_Title = object.realmGet$ELabel_Title();
            if (realmGet$ELabel_Title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, realmGet$ELabel_Title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_TitleColKey, objKey, false);
            }
            String realmGet$EndUser_RID = object.realmGet$EndUser_RID();
            if (realmGet$EndUser_RID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.EndUser_RIDColKey, objKey, realmGet$EndUser_RID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.EndUser_RIDColKey, objKey, false);
            }
            String realmGet$ItemText = object.realmGet$ItemText();
            if (realmGet$ItemText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemTextColKey, objKey, realmGet$ItemText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ItemTextColKey, objKey, false);
            }
            String realmGet$ItemresolutionTextData = object.realmGet$ItemresolutionTextData();
            if (realmGet$ItemresolutionTextData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemresolutionTextDataColKey, objKey, realmGet$ItemresolutionTextData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ItemresolutionTextDataColKey, objKey, false);
            }
            String realmGet$ModuleID = object.realmGet$ModuleID();
            if (realmGet$ModuleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ModuleIDColKey, objKey, false);
            }
            String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
            if (realmGet$ModuleItemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, false);
            }
            String realmGet$ModuleTitle = object.realmGet$ModuleTitle();
            if (realmGet$ModuleTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleTitleColKey, objKey, realmGet$ModuleTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ModuleTitleColKey, objKey, false);
            }
            String realmGet$OrganID = object.realmGet$OrganID();
            if (realmGet$OrganID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.OrganIDColKey, objKey, realmGet$OrganID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.OrganIDColKey, objKey, false);
            }
            String realmGet$PriorityID = object.realmGet$PriorityID();
            if (realmGet$PriorityID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PriorityIDColKey, objKey, realmGet$PriorityID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PriorityIDColKey, objKey, false);
            }
            String realmGet$ResponseID = object.realmGet$ResponseID();
            if (realmGet$ResponseID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, objKey, false);
            }
            String realmGet$Source = object.realmGet$Source();
            if (realmGet$Source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SourceColKey, objKey, realmGet$Source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.SourceColKey, objKey, false);
            }
            String realmGet$TAB = object.realmGet$TAB();
            if (realmGet$TAB != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TABColKey, objKey, realmGet$TAB, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TABColKey, objKey, false);
            }
            String realmGet$TID = object.realmGet$TID();
            if (realmGet$TID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TIDColKey, objKey, false);
            }
            String realmGet$TRID = object.realmGet$TRID();
            if (realmGet$TRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, objKey, realmGet$TRID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TRIDColKey, objKey, false);
            }
            String realmGet$TaskListID = object.realmGet$TaskListID();
            if (realmGet$TaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
            }
            String realmGet$UserID = object.realmGet$UserID();
            if (realmGet$UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, objKey, false);
            }
            String realmGet$UserName = object.realmGet$UserName();
            if (realmGet$UserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserNameColKey, objKey, realmGet$UserName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserNameColKey, objKey, false);
            }
            String realmGet$action = object.realmGet$action();
            if (realmGet$action != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, objKey, realmGet$action, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, objKey, false);
            }
            String realmGet$Created_By = object.realmGet$Created_By();
            if (realmGet$Created_By != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Created_ByColKey, objKey, realmGet$Created_By, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Created_ByColKey, objKey, false);
            }

            // The list of a fresh row starts empty, so as in the single-object form only an empty
            // source takes the equal-size branch.
            OsList assetModelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assetModelColKey);
            RealmList<AssetModel> assetModelList = object.realmGet$assetModel();
            if (assetModelList != null && assetModelList.size() == assetModelOsList.size()) {
                int objectCount = assetModelList.size();
                for (int i = 0; i < objectCount; i++) {
                    AssetModel assetModelItem = assetModelList.get(i);
                    Long cacheItemIndexassetModel = cache.get(assetModelItem);
                    if (cacheItemIndexassetModel == null) {
                        cacheItemIndexassetModel = uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insertOrUpdate(realm, assetModelItem, cache);
                    }
                    assetModelOsList.setRow(i, cacheItemIndexassetModel);
                }
            } else {
                // Clears the link list; a null source stops here, leaving no links.
                assetModelOsList.removeAll();
                if (assetModelList != null) {
                    for (AssetModel assetModelItem : assetModelList) {
                        Long cacheItemIndexassetModel = cache.get(assetModelItem);
                        if (cacheItemIndexassetModel == null) {
                            cacheItemIndexassetModel = uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insertOrUpdate(realm, assetModelItem, cache);
                        }
                        assetModelOsList.addRow(cacheItemIndexassetModel);
                    }
                }
            }

            // Rewritten from scratch for each object; null elements stay null.
            OsList commentModelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.commentModelColKey);
            commentModelOsList.removeAll();
            RealmList<String> commentModelList = object.realmGet$commentModel();
            if (commentModelList != null) {
                for (String commentModelItem : commentModelList) {
                    if (commentModelItem == null) {
                        commentModelOsList.addNull();
                    } else {
                        commentModelOsList.addString(commentModelItem);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged LstActionRequiredModel holding the values of a managed one, following
     * assetModel links down to maxDepth. cache maps each managed object to its unmanaged copy and
     * the smallest depth at which it was reached, so shared or cyclic references yield one copy.
     * An object first reached deep and later reached at a shallower depth is refilled so its links
     * can be followed further. Example: with maxDepth 0 the root gets its strings and comments but
     * a null assetModel; with maxDepth 1 its AssetModel items are copied at depth 1.
     */
    public static LstActionRequiredModel createDetachedCopy(LstActionRequiredModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth yields null, which is how links past the limit are cut off; a
        // null input also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LstActionRequiredModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LstActionRequiredModel();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the cached copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper depth: the earlier copy already went at
                // least as far, so it is returned as is.
                return (LstActionRequiredModel)cachedObject.object;
            }
            unmanagedObject = (LstActionRequiredModel)cachedObject.object;
            // Example: first reached at depth 2 with maxDepth 2, the copy got a null assetModel;
            // reached again at depth 1, minDepth drops to 1 and the fields, links included, are
            // filled again on the same object.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Strings are copied through the model's setters on the unmanaged object, one per column,
        // in column order.
        unmanagedObject.realmSet$AccessedPoint(realmObject.realmGet$AccessedPoint());
        unmanagedObject.realmSet$AccessedUserID(realmObject.realmGet$AccessedUserID());
        unmanagedObject.realmSet$AccessedUserName(realmObject.realmGet$AccessedUserName());
        unmanagedObject.realmSet$ActionRequiredID(realmObject.realmGet$ActionRequiredID());
        unmanagedObject.realmSet$ActionStatusID(realmObject.realmGet$ActionStatusID());
        unmanagedObject.realmSet$AssigneeUserOrganID(realmObject.realmGet$AssigneeUserOrganID());
        unmanagedObject.realmSet$Assignee_Comment(realmObject.realmGet$Assignee_Comment());
        unmanagedObject.realmSet$Assignee_UserID(realmObject.realmGet$Assignee_UserID());
        unmanagedObject.realmSet$ContentID(realmObject.realmGet$ContentID());
        unmanagedObject.realmSet$ContentTitle(realmObject.realmGet$ContentTitle());
        unmanagedObject.realmSet$ContentTypeID(realmObject.realmGet$ContentTypeID());
        unmanagedObject.realmSet$Creator_Comment(realmObject.realmGet$Creator_Comment());
        unmanagedObject.realmSet$Due_Date(realmObject.realmGet$Due_Date());
        unmanagedObject.realmSet$ELabel_Title(realmObject.realmGet$ELabel_Title());
        unmanagedObject.realmSet$EndUser_RID(realmObject.realmGet$EndUser_RID());
        unmanagedObject.realmSet$ItemText(realmObject.realmGet$ItemText());
        unmanagedObject.realmSet$ItemresolutionTextData(realmObject.realmGet$ItemresolutionTextData());
        unmanagedObject.realmSet$ModuleID(realmObject.realmGet$ModuleID());
        unmanagedObject.realmSet$ModuleItemID(realmObject.realmGet$ModuleItemID());
        unmanagedObject.realmSet$ModuleTitle(realmObject.realmGet$ModuleTitle());
        unmanagedObject.realmSet$OrganID(realmObject.realmGet$OrganID());
        unmanagedObject.realmSet$PriorityID(realmObject.realmGet$PriorityID());
        unmanagedObject.realmSet$ResponseID(realmObject.realmGet$ResponseID());
        unmanagedObject.realmSet$Source(realmObject.realmGet$Source());
        unmanagedObject.realmSet$TAB(realmObject.realmGet$TAB());
        unmanagedObject.realmSet$TID(realmObject.realmGet$TID());
        unmanagedObject.realmSet$TRID(realmObject.realmGet$TRID());
        unmanagedObject.realmSet$TaskListID(realmObject.realmGet$TaskListID());
        unmanagedObject.realmSet$UserID(realmObject.realmGet$UserID());
        unmanagedObject.realmSet$UserName(realmObject.realmGet$UserName());
        unmanagedObject.realmSet$action(realmObject.realmGet$action());
        unmanagedObject.realmSet$Created_By(realmObject.realmGet$Created_By());
        // At maxDepth the link list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$assetModel(null);
        } else {
            RealmList<AssetModel> managedassetModelList = realmObject.realmGet$assetModel();
            RealmList<AssetModel> unmanagedassetModelList = new RealmList<AssetModel>();
            // The new list is attached before it is filled, so the copy holds the same list object
            // the loop adds to.
            unmanagedObject.realmSet$assetModel(unmanagedassetModelList);
            int nextDepth = currentDepth + 1;
            int size = managedassetModelList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through the AssetModel proxy with the same
                // cache, and whatever it returns is added, in source order.
                AssetModel item = uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.createDetachedCopy(managedassetModelList.get(i), nextDepth, maxDepth, cache);
                unmanagedassetModelList.add(item);
            }
        }
        // The string list is copied at every depth, maxDepth included, because it holds values
        // rather than links; addAll puts the elements into a new unmanaged list.
        unmanagedObject.realmSet$commentModel(new RealmList<String>());
        unmanagedObject.realmGet$commentModel().addAll(realmObject.realmGet$commentModel());
        return unmanagedObject;
    }

    /**
     * Builds a one-line description of the proxy's values, or "Invalid object" when
     * RealmObject.isValid fails, in which case no accessor is called. Strings are printed raw, a
     * null string would print as null, and the two lists show only their sizes. Example: a row
     * with two AssetModel links and no comments ends with
     * {assetModel:RealmList<AssetModel>[2]},{commentModel:RealmList<String>[0]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LstActionRequiredModel = proxy[");
        stringBuilder.append("{AccessedPoint:");
        stringBuilder.append(realmGet$AccessedPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccessedUserID:");
        stringBuilder.append(realmGet$AccessedUserID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AccessedUserName:");
        stringBuilder.append(realmGet$AccessedUserName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionRequiredID:");
        stringBuilder.append(realmGet$ActionRequiredID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionStatusID:");
        stringBuilder.append(realmGet$ActionStatusID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssigneeUserOrganID:");
        stringBuilder.append(realmGet$AssigneeUserOrganID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Assignee_Comment:");
        stringBuilder.append(realmGet$Assignee_Comment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Assignee_UserID:");
        stringBuilder.append(realmGet$Assignee_UserID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentID:");
        stringBuilder.append(realmGet$ContentID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentTitle:");
        stringBuilder.append(realmGet$ContentTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentTypeID:");
        stringBuilder.append(realmGet$ContentTypeID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Creator_Comment:");
        stringBuilder.append(realmGet$Creator_Comment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Due_Date:");
        stringBuilder.append(realmGet$Due_Date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabel_Title:");
        stringBuilder.append(realmGet$ELabel_Title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EndUser_RID:");
        stringBuilder.append(realmGet$EndUser_RID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemText:");
        stringBuilder.append(realmGet$ItemText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemresolutionTextData:");
        stringBuilder.append(realmGet$ItemresolutionTextData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleID:");
        stringBuilder.append(realmGet$ModuleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleItemID:");
        stringBuilder.append(realmGet$ModuleItemID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleTitle:");
        stringBuilder.append(realmGet$ModuleTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OrganID:");
        stringBuilder.append(realmGet$OrganID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PriorityID:");
        stringBuilder.append(realmGet$PriorityID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResponseID:");
        stringBuilder.append(realmGet$ResponseID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Source:");
        stringBuilder.append(realmGet$Source());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TAB:");
        stringBuilder.append(realmGet$TAB());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TID:");
        stringBuilder.append(realmGet$TID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TRID:");
        stringBuilder.append(realmGet$TRID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TaskListID:");
        stringBuilder.append(realmGet$TaskListID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserName:");
        stringBuilder.append(realmGet$UserName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Created_By:");
        stringBuilder.append(realmGet$Created_By());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetModel:");
        // Calling realmGet$assetModel here also creates and caches the list wrapper if it did not
        // exist yet.
        stringBuilder.append("RealmList<AssetModel>[").append(realmGet$assetModel().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentModel:");
        stringBuilder.append("RealmList<String>[").append(realmGet$commentModel().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to code that holds the object as a RealmObjectProxy, such as the static
     * writers here, which read its Realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key with the usual 17 and 31 mixing, so
     * two proxies for the same row of the same file hash alike. The 64-bit key is folded by XOR of
     * its halves: for key 5 the term is 5, and for key 4294967297 the high half 1 and low half 1
     * cancel, so the term is 0. Version and frozen state are left out, so objects that equals
     * accepts always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and share Realm path, frozen state,
     * Realm version, table name and object key. Example: the same row seen through a live Realm
     * and through a frozen copy differs in frozen state and compares unequal; so do two frozen
     * copies taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is compared exactly, so a plain LstActionRequiredModel is never equal to a
        // proxy.
        if (getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy aLstActionRequiredModel = (uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy)o;

        BaseRealm otherRealm = aLstActionRequiredModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version ids keeps objects from different snapshots apart even when they point
        // at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLstActionRequiredModel.proxyState.getRow$realm().getTable().getName();
        if (otherTableName == null ? tableName != null : !otherTableName.equals(tableName)) return false;

        // The object keys decide the final match once file, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aLstActionRequiredModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
