/*
 * Binds the ContentResponseComplete model to a Realm table: each instance wraps one row, and its
 * realmGet$ and realmSet$ methods read and write that row's fourteen columns through keys held in
 * ContentResponseCompleteColumnInfo. Thirteen columns are required strings and one,
 * ContentResponseList, is a list of links to ContentResponse rows. A proxy is created through
 * newProxyInstance, which fills a thread-local object context that realm$injectObjectContext reads
 * during construction, so the context must be set before the constructor runs and cleared after
 * it. The static copy, insert, insertOrUpdate and createDetachedCopy methods move whole objects
 * into or out of a Realm. They share a per-call identity cache so that an object reached twice
 * maps to one row or one copy and link cycles end, and they pass work on ContentResponseList to
 * the matching methods of the ContentResponse proxy.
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

import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponse;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponseComplete;

/**
 * Extends the model class so that code holding a ContentResponseComplete can be handed this proxy
 * instead; each overridden accessor is redirected from plain Java fields to the row kept in
 * proxyState. An instance is only usable while its Realm is open and on the thread that owns it,
 * because every accessor calls checkIfValid before touching the row.
 */
public class uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy extends ContentResponseComplete
    implements RealmObjectProxy, uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxyInterface {

    /**
     * Holds the column key for each persisted property of this class as found in a concrete opened
     * schema. Keys are resolved at runtime rather than fixed as constants, so every accessor
     * indexes the row through an instance of this class.
     */
    public static final class ContentResponseCompleteColumnInfo extends ColumnInfo {
        /**
         * One key per property, in the same order as the schema built by
         * createExpectedObjectSchemaInfo; each field is assigned only by the constructor or by
         * copy.
         */
        public long AccessedPointColKey;
        public long AccessedUserIDColKey;
        public long AccessedUserNameColKey;
        public long CbtIdentColKey;
        public long ContentIDColKey;
        public long ContentResponseListColKey;
        public long IsFeedbackColKey;
        public long ManagerUserIdColKey;
        public long ModuleIDColKey;
        public long ResponseIDColKey;
        public long TIDColKey;
        public long TaskListIDColKey;
        public long UserActionColKey;
        public long UserIDColKey;

        /**
         * Resolves each key by name from the schema of the opened Realm, so the keys follow that
         * file's actual layout rather than any assumed column order.
         */
        public ContentResponseCompleteColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed up is the number of columns registered below: thirteen string
            // properties plus the ContentResponseList link list.
            super(14);
            // The lookup uses the stored class name "ContentResponseComplete", which must match
            // the class name given to the builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentResponseComplete");
            // The Java field name and the stored column name are passed as the same string for
            // every property here, since none of them is renamed.
            this.AccessedPointColKey = addColumnDetails("AccessedPoint", "AccessedPoint", objectSchemaInfo);
            this.AccessedUserIDColKey = addColumnDetails("AccessedUserID", "AccessedUserID", objectSchemaInfo);
            this.AccessedUserNameColKey = addColumnDetails("AccessedUserName", "AccessedUserName", objectSchemaInfo);
            this.CbtIdentColKey = addColumnDetails("CbtIdent", "CbtIdent", objectSchemaInfo);
            this.ContentIDColKey = addColumnDetails("ContentID", "ContentID", objectSchemaInfo);
            this.ContentResponseListColKey = addColumnDetails("ContentResponseList", "ContentResponseList", objectSchemaInfo);
            this.IsFeedbackColKey = addColumnDetails("IsFeedback", "IsFeedback", objectSchemaInfo);
            this.ManagerUserIdColKey = addColumnDetails("ManagerUserId", "ManagerUserId", objectSchemaInfo);
            this.ModuleIDColKey = addColumnDetails("ModuleID", "ModuleID", objectSchemaInfo);
            this.ResponseIDColKey = addColumnDetails("ResponseID", "ResponseID", objectSchemaInfo);
            this.TIDColKey = addColumnDetails("TID", "TID", objectSchemaInfo);
            this.TaskListIDColKey = addColumnDetails("TaskListID", "TaskListID", objectSchemaInfo);
            this.UserActionColKey = addColumnDetails("UserAction", "UserAction", objectSchemaInfo);
            this.UserIDColKey = addColumnDetails("UserID", "UserID", objectSchemaInfo);
        }

        /**
         * Overwrites every key of the destination with the source's, so one ColumnInfo instance
         * can be brought up to date in place from another. Both arguments must really be
         * ContentResponseCompleteColumnInfo objects, otherwise the casts below throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ContentResponseCompleteColumnInfo src = (ContentResponseCompleteColumnInfo) rawSrc;
            ContentResponseCompleteColumnInfo dst = (ContentResponseCompleteColumnInfo) rawDst;
            dst.AccessedPointColKey = src.AccessedPointColKey;
            dst.AccessedUserIDColKey = src.AccessedUserIDColKey;
            dst.AccessedUserNameColKey = src.AccessedUserNameColKey;
            dst.CbtIdentColKey = src.CbtIdentColKey;
            dst.ContentIDColKey = src.ContentIDColKey;
            dst.ContentResponseListColKey = src.ContentResponseListColKey;
            dst.IsFeedbackColKey = src.IsFeedbackColKey;
            dst.ManagerUserIdColKey = src.ManagerUserIdColKey;
            dst.ModuleIDColKey = src.ModuleIDColKey;
            dst.ResponseIDColKey = src.ResponseIDColKey;
            dst.TIDColKey = src.TIDColKey;
            dst.TaskListIDColKey = src.TaskListIDColKey;
            dst.UserActionColKey = src.UserActionColKey;
            dst.UserIDColKey = src.UserIDColKey;
        }
    }
    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo;
     * it describes the schema this model expects, not what any opened file holds.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Taken from the object context in realm$injectObjectContext; every accessor uses it to find
     * its column in the row.
     */
    public ContentResponseCompleteColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It has no initializer, so the value stored
     * by realm$injectObjectContext during superclass construction is not overwritten when this
     * class's own field initializers run.
     */
    public ProxyState<ContentResponseComplete> proxyState;
    /**
     * Lazily filled wrapper around the row's native link list; once set it is returned by every
     * later call to realmGet$ContentResponseList, so callers share one RealmList object.
     */
    public RealmList<ContentResponse> ContentResponseListRealmList;

    /**
     * By the time this body runs, proxyState must already exist, because only
     * realm$injectObjectContext assigns it. Marking construction finished switches every setter
     * from the default-value path to normal checked writes.
     */
    public uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and construction flags that newProxyInstance left in the
     * thread-local context into this proxy. It must run before any accessor, since all of them
     * dereference proxyState and columnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the state from the first and does not
        // re-read a context that may by then be cleared or describe another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it only holds what newProxyInstance set on the current
        // thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentResponseCompleteColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentResponseComplete>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context; newProxyInstance passes false, so values assigned by field
        // initializers while the object is being built do not reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose construction-time values are to be ignored; among the setters here
        // only realmSet$ContentResponseList consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$AccessedPoint() {
        // Validity is checked before the row is read, so a read from a closed Realm or from
        // another thread fails here instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The value is read from the row on every call and nothing is cached in the proxy, so it
        // always reflects the row's current state.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccessedPointColKey);
    }

    /**
     * Has two paths: while the proxy is under construction it only records a field default,
     * otherwise it performs a normal write on the row, which Realm allows only inside a write
     * transaction. Null is refused on both paths because the column is declared required in the
     * schema.
     */
    @Override
    public void realmSet$AccessedPoint(String value) {
        // True only until setConstructionFinished is called in the constructor, that is, while
        // superclass field initializers may be calling this setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With defaults rejected, as newProxyInstance requests, the initializer's value is
                // dropped and the row keeps what it already holds.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedPoint' to null.");
            }
            // Writes through the table with the final flag set to true, marking the value as a
            // default rather than an explicit write.
            row.getTable().setString(columnInfo.AccessedPointColKey, row.getObjectKey(), value, true);
            return;
        }
        // On the normal path validity is checked before the null test, so using a closed Realm is
        // reported even when the value is also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedPoint' to null.");
        }
        // Goes through the row rather than the table because no default flag is needed for an
        // ordinary write.
        proxyState.getRow$realm().setString(columnInfo.AccessedPointColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$AccessedUserID() {
        // Same read pattern as realmGet$AccessedPoint, against the AccessedUserID column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccessedUserIDColKey);
    }

    /**
     * Follows the same two-path rule as realmSet$AccessedPoint for the AccessedUserID column.
     */
    @Override
    public void realmSet$AccessedUserID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedUserID' to null.");
            }
            // Example: during construction with defaults accepted and value "u1", the table
            // receives "u1" flagged as a default; with null the exception is thrown before
            // anything is written.
            row.getTable().setString(columnInfo.AccessedUserIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedUserID' to null.");
        }
        // Outside construction a null never reaches this line, so the required column is never
        // given a null through this setter.
        proxyState.getRow$realm().setString(columnInfo.AccessedUserIDColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$AccessedUserName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns whatever string the row currently holds for AccessedUserName; the cast is a
        // no-op on a value that is already a String.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AccessedUserNameColKey);
    }

    /**
     * Construction-time calls are either dropped or stored as defaults; later calls write the
     * AccessedUserName column directly.
     */
    @Override
    public void realmSet$AccessedUserName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedUserName' to null.");
            }
            // Uses the row's own object key so that the table write lands on the row this proxy
            // wraps.
            row.getTable().setString(columnInfo.AccessedUserNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedUserName' to null.");
        }
        // Requires an open write transaction on this Realm, as any ordinary Realm write does.
        proxyState.getRow$realm().setString(columnInfo.AccessedUserNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CbtIdent() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads CbtIdent from the wrapped row after confirming the Realm is still usable on this
        // thread.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CbtIdentColKey);
    }

    /**
     * Same rules as the other string setters: no nulls, default-only writes during construction,
     * checked writes afterwards.
     */
    @Override
    public void realmSet$CbtIdent(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'CbtIdent' to null.");
            }
            // Default flag true here and absent on the later row write is the only difference
            // between the construction path and the normal path besides the validity check.
            row.getTable().setString(columnInfo.CbtIdentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'CbtIdent' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.CbtIdentColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ContentID() {
        proxyState.getRealm$realm().checkIfValid();
        // ContentID is read fresh from the row on each call, like every getter in this class.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ContentIDColKey);
    }

    /**
     * Writes ContentID; a null argument throws IllegalArgumentException whether or not the object
     * is still being built.
     */
    @Override
    public void realmSet$ContentID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ContentID' to null.");
            }
            // Construction-time write of ContentID, reached only when acceptDefaultValue is true.
            row.getTable().setString(columnInfo.ContentIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ContentID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ContentIDColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ContentResponse> realmGet$ContentResponseList() {
        proxyState.getRealm$realm().checkIfValid();
        // Once created the wrapper stays attached to this row, so later calls skip the native list
        // lookup.
        if (ContentResponseListRealmList != null) {
            return ContentResponseListRealmList;
        } else {
            // getModelList returns the native list of object keys stored in this row's link
            // column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ContentResponseListColKey);
            // The RealmList is tied to this Realm, so items read from it are managed
            // ContentResponse proxies.
            ContentResponseListRealmList = new RealmList<ContentResponse>(ContentResponse.class, osList, proxyState.getRealm$realm());
            return ContentResponseListRealmList;
        }
    }

    /**
     * Replaces the whole stored link list with the given items. During construction it may first
     * copy unmanaged items into the Realm; after that both paths write keys of managed items into
     * the row's list.
     */
    @Override
    public void realmSet$ContentResponseList(RealmList<ContentResponse> value) {
        // Starts as the caller's list and is swapped for a list of managed items only on the
        // construction path below.
        RealmList<ContentResponse> original_contentResponseList = value;
        if (proxyState.isUnderConstruction()) {
            // Unlike the string setters, this one also honours the exclude list, so a list named
            // there keeps its stored links during construction.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("ContentResponseList")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking
            if (value != null && !value.isManaged()) {
                RealmList<ContentResponse> original = value;
                // A fresh unmanaged RealmList collects the managed counterparts, leaving the
                // caller's list unchanged.
                RealmList<ContentResponse> detached = new RealmList<ContentResponse>();
                Realm realm = (Realm) proxyState.getRealm$realm();
                for (ContentResponse item : original) {
                    // Null entries and entries that are already managed pass through as they are;
                    // only unmanaged entries are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        detached.add(item);
                    } else {
                        // copyToRealm stores the item as a new ContentResponse row and returns its
                        // managed proxy; like any Realm write it needs an open write transaction.
                        ContentResponse realmItem = realm.copyToRealm(item);
                        detached.add(realmItem);
                    }
                }
                original_contentResponseList = detached;
            }
        }
        // Both paths meet here; on the normal path the caller's list is used as given, so its
        // items must already be managed objects of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ContentResponseListColKey);
        // Example: the stored list has 3 links and the new list has 3 items, so positions 0 to 2
        // are overwritten in place; with 2 or 4 new items the stored list is cleared and rebuilt
        // instead.
        if (original_contentResponseList != null && original_contentResponseList.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = original_contentResponseList.size();
            for (int i = 0; i < objects; i++) {
                ContentResponse linkedObject = original_contentResponseList.get(i);
                // checkValidObject rejects an item that is not a valid managed object or that
                // belongs to a different Realm, before its key is read.
                proxyState.checkValidObject(linkedObject);
                // Only the object key is stored; the cast to RealmObjectProxy holds because
                // checkValidObject has accepted the item as managed.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, clear the list and add the objects again
            osList.removeAll();
            // Clearing comes before this null check, so passing null empties the stored list
            // rather than leaving it as it was.
            if (original_contentResponseList == null) return;
            int objects = original_contentResponseList.size();
            for (int i = 0; i < objects; i++) {
                ContentResponse linkedObject = original_contentResponseList.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in the caller's order, so the stored list ends up with exactly the
                // caller's items in that order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$IsFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the IsFeedback column, which the schema declares as a required string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsFeedbackColKey);
    }

    /**
     * IsFeedback follows the same write rules as every other string column of this class.
     */
    @Override
    public void realmSet$IsFeedback(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsFeedback' to null.");
            }
            // Default-flagged write of IsFeedback, only while the proxy is still under
            // construction.
            row.getTable().setString(columnInfo.IsFeedbackColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'IsFeedback' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.IsFeedbackColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ManagerUserId() {
        proxyState.getRealm$realm().checkIfValid();
        // ManagerUserId is read from the row each time; there is no cached copy to go stale.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ManagerUserIdColKey);
    }

    /**
     * Writes ManagerUserId; a null argument throws IllegalArgumentException on either path.
     */
    @Override
    public void realmSet$ManagerUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ManagerUserId' to null.");
            }
            // Construction path for ManagerUserId, skipped entirely when defaults are rejected.
            row.getTable().setString(columnInfo.ManagerUserIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ManagerUserId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ManagerUserIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ModuleID() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored ModuleID of the wrapped row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleIDColKey);
    }

    /**
     * Writes ModuleID through the same construction and normal paths as the other string setters.
     */
    @Override
    public void realmSet$ModuleID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleID' to null.");
            }
            // Default-flagged table write for ModuleID during construction.
            row.getTable().setString(columnInfo.ModuleIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ModuleIDColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ResponseID() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored ResponseID of the wrapped row; the column is not a primary key in the
        // expected schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ResponseIDColKey);
    }

    /**
     * Writes ResponseID with the same null rule and two-path handling as the other string setters.
     */
    @Override
    public void realmSet$ResponseID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ResponseID' to null.");
            }
            // During construction ResponseID reaches the row only as a default-flagged value.
            row.getTable().setString(columnInfo.ResponseIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ResponseID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ResponseIDColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$TID() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads TID from the wrapped row after the usual validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TIDColKey);
    }

    /**
     * TID is a required string, so null is refused before any write.
     */
    @Override
    public void realmSet$TID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TID' to null.");
            }
            // Construction path for TID, taken only when defaults are accepted.
            row.getTable().setString(columnInfo.TIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'TID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.TIDColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$TaskListID() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored TaskListID of the wrapped row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TaskListIDColKey);
    }

    /**
     * Writes TaskListID; normal writes need an open write transaction on this Realm.
     */
    @Override
    public void realmSet$TaskListID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'TaskListID' to null.");
            }
            // Default-flagged table write for TaskListID.
            row.getTable().setString(columnInfo.TaskListIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'TaskListID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.TaskListIDColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$UserAction() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored UserAction of the wrapped row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserActionColKey);
    }

    /**
     * Writes UserAction following the same rules as the other string setters.
     */
    @Override
    public void realmSet$UserAction(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UserAction' to null.");
            }
            // Construction path for UserAction, using the row's object key to address the table.
            row.getTable().setString(columnInfo.UserActionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'UserAction' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.UserActionColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored UserID of the wrapped row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Writes UserID; the last of the thirteen required string setters, all sharing one pattern.
     */
    @Override
    public void realmSet$UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UserID' to null.");
            }
            // Default-flagged table write for UserID during construction.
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
     * Describes the table this class expects: thirteen required string properties, none of them
     * primary key or indexed, plus one link list to ContentResponse. Because there is no primary
     * key, nothing in this class can look up an existing row by key value.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 14 persisted and 0 computed properties, matching the calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentResponseComplete", false, 14, 0);
        // The three flags are primary key, indexed and required; only required is set, which
        // matches the null checks in the setters.
        builder.addPersistedProperty("", "AccessedPoint", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "AccessedUserID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "AccessedUserName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "CbtIdent", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ContentID", RealmFieldType.STRING, false, false, true);
        // The link target is named by its stored class name, so it must match the name used in the
        // ContentResponse schema.
        builder.addPersistedLinkProperty("", "ContentResponseList", RealmFieldType.LIST, "ContentResponse");
        builder.addPersistedProperty("", "IsFeedback", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ManagerUserId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ModuleID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ResponseID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "TID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "TaskListID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserAction", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load; no new schema object is created per
        // call.
        return expectedObjectSchemaInfo;
    }

    public static ContentResponseCompleteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new set of keys from the given schema; the static helpers below read
        // column info back through realm.getSchema().getColumnInfo instead of calling this.
        return new ContentResponseCompleteColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy for an existing row by putting the Realm, row and column info into the
     * thread-local context just long enough for construction to pick them up.
     */
    public static uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false rejects construction-time defaults, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentResponseComplete.class), false, Collections.<String> emptyList());
        // The superclass construction path reads the context set on the line above; the order of
        // these two lines cannot be swapped.
        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy obj = new uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy();
        // Clearing afterwards keeps a later construction on this thread from attaching to this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: the same object if it already lives in this
     * Realm, a cached copy if one was made earlier in this operation, or a fresh copy otherwise.
     * No existing row is looked up or updated by this class itself; the update flag is only passed
     * on to linked ContentResponse items.
     */
    public static ContentResponseComplete copyOrUpdate(Realm realm, ContentResponseCompleteColumnInfo columnInfo, ContentResponseComplete object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and always go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects of a Realm instance on another thread are refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in the target, so it is returned
                // unchanged and no row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created for them, so an object met twice in
        // one operation becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentResponseComplete) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the source into a new row and returns a proxy for it. Plain columns go in through one
     * builder call, the row is created and cached, and only then are links filled, so a cycle that
     * leads back to this source finds the cached proxy instead of recursing without end.
     */
    public static ContentResponseComplete copy(Realm realm, ContentResponseCompleteColumnInfo columnInfo, ContentResponseComplete newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy may be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentResponseComplete) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Table table = realm.getTable(ContentResponseComplete.class);
        // The import flags are handed to the builder, which applies them to how the values below
        // are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.AccessedPointColKey, newObject.realmGet$AccessedPoint());
        // Values come from the source's getters, whatever kind of object it is;
        // ContentResponseList is left out here because links can only be added once the new row
        // exists.
        builder.addString(columnInfo.AccessedUserIDColKey, newObject.realmGet$AccessedUserID());
        builder.addString(columnInfo.AccessedUserNameColKey, newObject.realmGet$AccessedUserName());
        builder.addString(columnInfo.CbtIdentColKey, newObject.realmGet$CbtIdent());
        builder.addString(columnInfo.ContentIDColKey, newObject.realmGet$ContentID());
        builder.addString(columnInfo.IsFeedbackColKey, newObject.realmGet$IsFeedback());
        builder.addString(columnInfo.ManagerUserIdColKey, newObject.realmGet$ManagerUserId());
        builder.addString(columnInfo.ModuleIDColKey, newObject.realmGet$ModuleID());
        builder.addString(columnInfo.ResponseIDColKey, newObject.realmGet$ResponseID());
        builder.addString(columnInfo.TIDColKey, newObject.realmGet$TID());
        builder.addString(columnInfo.TaskListIDColKey, newObject.realmGet$TaskListID());
        builder.addString(columnInfo.UserActionColKey, newObject.realmGet$UserAction());
        builder.addString(columnInfo.UserIDColKey, newObject.realmGet$UserID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy with defaults rejected, so field initializers cannot
        // overwrite the values just written.
        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before links are copied; this is what ends circular references.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ContentResponse> contentResponseListList = newObject.realmGet$ContentResponseList();
        // A null source list leaves the new row's list as it is.
        if (contentResponseListList != null) {
            // Obtains the new row's own live list, which is then filled through normal RealmList
            // calls.
            RealmList<ContentResponse> ContentResponseListRealmList = realmObjectCopy.realmGet$ContentResponseList();
            // Cleared first so the result holds exactly the source's items.
            ContentResponseListRealmList.clear();
            for (int i = 0; i < contentResponseListList.size(); i++) {
                ContentResponse contentResponseListItem = contentResponseListList.get(i);
                // Example: for items A, B, A the first A is copied through ContentResponse's
                // copyOrUpdate and cached, B likewise, and the second A is found in the cache, so
                // the stored list links the same row twice.
                ContentResponse cachecontentResponseList = (ContentResponse) cache.get(contentResponseListItem);
                if (cachecontentResponseList != null) {
                    ContentResponseListRealmList.add(cachecontentResponseList);
                } else {
                    // Hands the item to the ContentResponse proxy with its own column info and the
                    // same update flag, cache and flags, so nested objects are deduplicated across
                    // the whole operation.
                    ContentResponseListRealmList.add(uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.ContentResponseColumnInfo) realm.getSchema().getColumnInfo(ContentResponse.class), contentResponseListItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is managed by the target Realm, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through the native table API and returns its object key,
     * without building a proxy for the result. The cache maps each written source object to its
     * key so repeated or cyclic references reuse one row.
     */
    public static long insert(Realm realm, ContentResponseComplete object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            // A managed object already in this Realm is not written again; its existing key is
            // returned.
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentResponseComplete.class);
        // The native pointer is read once and reused by every column write below.
        long tableNativePtr = table.getNativePtr();
        ContentResponseCompleteColumnInfo columnInfo = (ContentResponseCompleteColumnInfo) realm.getSchema().getColumnInfo(ContentResponseComplete.class);
        // Always creates a fresh row; nothing here searches for an existing one.
        long objKey = OsObject.createRow(table);
        // Cached before the list is written so a link path back to this object reuses this key.
        cache.put(object, objKey);
        String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
        // Null strings are skipped, so those columns keep whatever value the new row was created
        // with.
        if (realmGet$AccessedPoint != null) {
            // The final false marks this as an explicit value, not a default.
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
        String realmGet$CbtIdent = object.realmGet$CbtIdent();
        if (realmGet$CbtIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CbtIdentColKey, objKey, realmGet$CbtIdent, false);
        }
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        }
        RealmList<ContentResponse> realmGet$ContentResponseList = object.realmGet$ContentResponseList();
        if (realmGet$ContentResponseList != null) {
            // Opens the link list of the row just created, addressed by object key and column key.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.ContentResponseListColKey);
            for (ContentResponse ContentResponseListItem : realmGet$ContentResponseList) {
                // Example: if an item was written earlier in this call, its cached key, say 7, is
                // appended directly and no second ContentResponse row is made.
                Long cacheItemIndexContentResponseList = cache.get(ContentResponseListItem);
                if (cacheItemIndexContentResponseList == null) {
                    // An item not seen yet is written by the ContentResponse proxy, which adds it
                    // to the same cache.
                    cacheItemIndexContentResponseList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insert(realm, ContentResponseListItem, cache);
                }
                // Keys are appended in iteration order of the source list.
                osList.addRow(cacheItemIndexContentResponseList);
            }
        }
        String realmGet$IsFeedback = object.realmGet$IsFeedback();
        if (realmGet$IsFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsFeedbackColKey, objKey, realmGet$IsFeedback, false);
        }
        String realmGet$ManagerUserId = object.realmGet$ManagerUserId();
        if (realmGet$ManagerUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ManagerUserIdColKey, objKey, realmGet$ManagerUserId, false);
        }
        String realmGet$ModuleID = object.realmGet$ModuleID();
        if (realmGet$ModuleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
        }
        String realmGet$ResponseID = object.realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
        }
        String realmGet$TID = object.realmGet$TID();
        if (realmGet$TID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        }
        String realmGet$UserAction = object.realmGet$UserAction();
        if (realmGet$UserAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserActionColKey, objKey, realmGet$UserAction, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
        }
        // The caller receives the new row's key; callers inserting a single object can use it to
        // link the row elsewhere.
        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer and column info are looked up once for the whole
     * iteration, and each object is written with the same column rules as the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentResponseComplete.class);
        long tableNativePtr = table.getNativePtr();
        ContentResponseCompleteColumnInfo columnInfo = (ContentResponseCompleteColumnInfo) realm.getSchema().getColumnInfo(ContentResponseComplete.class);
        ContentResponseComplete object = null;
        while (objects.hasNext()) {
            // Every element must be a ContentResponseComplete, otherwise this cast throws
            // ClassCastException.
            object = (ContentResponseComplete) objects.next();
            // An object already written in this operation, or met earlier in this batch, is
            // skipped, so duplicates in the iterator create one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object of this Realm is recorded under its existing key and not
                // written again.
                if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached before its list is written, as in the single-object insert, so cycles through
            // ContentResponse resolve to this key.
            cache.put(object, objKey);
            String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
            // Null strings are skipped here too, leaving the new row's values for those columns.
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
            String realmGet$CbtIdent = object.realmGet$CbtIdent();
            if (realmGet$CbtIdent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CbtIdentColKey, objKey, realmGet$CbtIdent, false);
            }
            String realmGet$ContentID = object.realmGet$ContentID();
            if (realmGet$ContentID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
            }
            RealmList<ContentResponse> realmGet$ContentResponseList = object.realmGet$ContentResponseList();
            if (realmGet$ContentResponseList != null) {
                // Each object gets a list view over its own new row; the view is not shared
                // between iterations.
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.ContentResponseListColKey);
                for (ContentResponse ContentResponseListItem : realmGet$ContentResponseList) {
                    Long cacheItemIndexContentResponseList = cache.get(ContentResponseListItem);
                    if (cacheItemIndexContentResponseList == null) {
                        // Items already in the cache, including those written for earlier objects
                        // in the batch, are linked rather than inserted again.
                        cacheItemIndexContentResponseList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insert(realm, ContentResponseListItem, cache);
                    }
                    osList.addRow(cacheItemIndexContentResponseList);
                }
            }
            String realmGet$IsFeedback = object.realmGet$IsFeedback();
            if (realmGet$IsFeedback != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsFeedbackColKey, objKey, realmGet$IsFeedback, false);
            }
            String realmGet$ManagerUserId = object.realmGet$ManagerUserId();
            if (realmGet$ManagerUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ManagerUserIdColKey, objKey, realmGet$ManagerUserId, false);
            }
            String realmGet$ModuleID = object.realmGet$ModuleID();
            if (realmGet$ModuleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
            }
            String realmGet$ResponseID = object.realmGet$ResponseID();
            if (realmGet$ResponseID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
            }
            String realmGet$TID = object.realmGet$TID();
            if (realmGet$TID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
            }
            String realmGet$TaskListID = object.realmGet$TaskListID();
            if (realmGet$TaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
            }
            String realmGet$UserAction = object.realmGet$UserAction();
            if (realmGet$UserAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserActionColKey, objKey, realmGet$UserAction, false);
            }
            String realmGet$UserID = object.realmGet$UserID();
            if (realmGet$UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
            }
        }
    }

    /**
     * Like insert, but every string column is written explicitly, with null written as null, and
     * the link list is synchronised instead of only appended to. The row is still newly created
     * each time, since the expected schema defines no primary key to match an existing row on.
     */
    public static long insertOrUpdate(Realm realm, ContentResponseComplete object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                // Objects already managed by this Realm are returned by key and left untouched.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentResponseComplete.class);
        long tableNativePtr = table.getNativePtr();
        ContentResponseCompleteColumnInfo columnInfo = (ContentResponseCompleteColumnInfo) realm.getSchema().getColumnInfo(ContentResponseComplete.class);
        // A new row is created every time this path is reached.
        long objKey = OsObject.createRow(table);
        // Recorded before links so recursive calls reuse this key.
        cache.put(object, objKey);
        String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
        if (realmGet$AccessedPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
        } else {
            // Where insert skips a null, this path writes null into the column explicitly.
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
        String realmGet$CbtIdent = object.realmGet$CbtIdent();
        if (realmGet$CbtIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CbtIdentColKey, objKey, realmGet$CbtIdent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CbtIdentColKey, objKey, false);
        }
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
        }
        // This list belongs to the row created a few lines above, so its size here is 0.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.ContentResponseListColKey);
        RealmList<ContentResponse> realmGet$ContentResponseList = object.realmGet$ContentResponseList();
        // Example: because the stored list is empty, this branch is taken only for an empty
        // incoming list; an incoming list of 2 items goes to the else branch and is appended.
        if (realmGet$ContentResponseList != null && realmGet$ContentResponseList.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = realmGet$ContentResponseList.size();
            for (int i = 0; i < objects; i++) {
                ContentResponse ContentResponseListItem = realmGet$ContentResponseList.get(i);
                Long cacheItemIndexContentResponseList = cache.get(ContentResponseListItem);
                if (cacheItemIndexContentResponseList == null) {
                    // Items go through ContentResponse's insertOrUpdate, sharing this cache.
                    cacheItemIndexContentResponseList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insertOrUpdate(realm, ContentResponseListItem, cache);
                }
                // Overwrites position i with the item's key, keeping list length unchanged.
                osList.setRow(i, cacheItemIndexContentResponseList);
            }
        } else {
            // Otherwise, clear the list and add the objects again
            osList.removeAll();
            // A null incoming list leaves the stored list empty after the removeAll above.
            if (realmGet$ContentResponseList != null) {
                for (ContentResponse ContentResponseListItem : realmGet$ContentResponseList) {
                    Long cacheItemIndexContentResponseList = cache.get(ContentResponseListItem);
                    if (cacheItemIndexContentResponseList == null) {
                        cacheItemIndexContentResponseList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insertOrUpdate(realm, ContentResponseListItem, cache);
                    }
                    // Appends keys in the source order, so duplicates in the source give duplicate
                    // links.
                    osList.addRow(cacheItemIndexContentResponseList);
                }
            }
        }

        String realmGet$IsFeedback = object.realmGet$IsFeedback();
        if (realmGet$IsFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsFeedbackColKey, objKey, realmGet$IsFeedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsFeedbackColKey, objKey, false);
        }
        String realmGet$ManagerUserId = object.realmGet$ManagerUserId();
        if (realmGet$ManagerUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ManagerUserIdColKey, objKey, realmGet$ManagerUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ManagerUserIdColKey, objKey, false);
        }
        String realmGet$ModuleID = object.realmGet$ModuleID();
        if (realmGet$ModuleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleIDColKey, objKey, false);
        }
        String realmGet$ResponseID = object.realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, objKey, false);
        }
        String realmGet$TID = object.realmGet$TID();
        if (realmGet$TID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TIDColKey, objKey, false);
        }
        String realmGet$TaskListID = object.realmGet$TaskListID();
        if (realmGet$TaskListID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
        }
        String realmGet$UserAction = object.realmGet$UserAction();
        if (realmGet$UserAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserActionColKey, objKey, realmGet$UserAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserActionColKey, objKey, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, objKey, false);
        }
        // Returns the key of the row written for this object.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: one lookup of table and column info, then per object the same
     * skip rules as the batch insert and the same explicit-null column writes as the single-object
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContentResponseComplete.class);
        long tableNativePtr = table.getNativePtr();
        ContentResponseCompleteColumnInfo columnInfo = (ContentResponseCompleteColumnInfo) realm.getSchema().getColumnInfo(ContentResponseComplete.class);
        ContentResponseComplete object = null;
        while (objects.hasNext()) {
            object = (ContentResponseComplete) objects.next();
            // Objects already handled in this operation are skipped, so each object in the
            // iterator is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects of this Realm are cached under their existing key and skipped.
                if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached before the link list is written, so cycles back to this object find this key.
            cache.put(object, objKey);
            String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
            if (realmGet$AccessedPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
            } else {
                // Null is written explicitly for AccessedPoint when the source value is null.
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
            String realmGet$CbtIdent = object.realmGet$CbtIdent();
            if (realmGet$CbtIdent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CbtIdentColKey, objKey, realmGet$CbtIdent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CbtIdentColKey, objKey, false);
            }
            String realmGet$ContentID = object.realmGet$ContentID();
            if (realmGet$ContentID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
            }
            // The list belongs to the row just created, so it starts empty, as in the
            // single-object form.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.ContentResponseListColKey);
            RealmList<ContentResponse> realmGet$ContentResponseList = object.realmGet$ContentResponseList();
            // With an empty stored list, only an empty source list takes this in-place branch.
            if (realmGet$ContentResponseList != null && realmGet$ContentResponseList.size() == osList.size()) {
                // For lists of equal lengths, each element is set directly
                int objectCount = realmGet$ContentResponseList.size();
                for (int i = 0; i < objectCount; i++) {
                    ContentResponse ContentResponseListItem = realmGet$ContentResponseList.get(i);
                    Long cacheItemIndexContentResponseList = cache.get(ContentResponseListItem);
                    if (cacheItemIndexContentResponseList == null) {
                        // Nested items use ContentResponse's insertOrUpdate with the shared cache.
                        cacheItemIndexContentResponseList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insertOrUpdate(realm, ContentResponseListItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexContentResponseList);
                }
            } else {
                // Otherwise, clear the list and add the objects again
                osList.removeAll();
                if (realmGet$ContentResponseList != null) {
                    for (ContentResponse ContentResponseListItem : realmGet$ContentResponseList) {
                        Long cacheItemIndexContentResponseList = cache.get(ContentResponseListItem);
                        if (cacheItemIndexContentResponseList == null) {
                            cacheItemIndexContentResponseList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insertOrUpdate(realm, ContentResponseListItem, cache);
                        }
                        // Keys are appended in source order.
                        osList.addRow(cacheItemIndexContentResponseList);
                    }
                }
            }
            String realmGet$IsFeedback = object.realmGet$IsFeedback();
            if (realmGet$IsFeedback != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsFeedbackColKey, objKey, realmGet$IsFeedback, false);
            } else {
                // Null IsFeedback values are written as null rather than skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.IsFeedbackColKey, objKey, false);
            }
            String realmGet$ManagerUserId = object.realmGet$ManagerUserId();
            if (realmGet$ManagerUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ManagerUserIdColKey, objKey, realmGet$ManagerUserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ManagerUserIdColKey, objKey, false);
            }
            String realmGet$ModuleID = object.realmGet$ModuleID();
            if (realmGet$ModuleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ModuleIDColKey, objKey, false);
            }
            String realmGet$ResponseID = object.realmGet$ResponseID();
            if (realmGet$ResponseID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, objKey, false);
            }
            String realmGet$TID = object.realmGet$TID();
            if (realmGet$TID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TIDColKey, objKey, false);
            }
            String realmGet$TaskListID = object.realmGet$TaskListID();
            if (realmGet$TaskListID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskListIDColKey, objKey, realmGet$TaskListID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TaskListIDColKey, objKey, false);
            }
            String realmGet$UserAction = object.realmGet$UserAction();
            if (realmGet$UserAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserActionColKey, objKey, realmGet$UserAction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserActionColKey, objKey, false);
            }
            String realmGet$UserID = object.realmGet$UserID();
            if (realmGet$UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * records, per source object, the copy made for it and the smallest depth at which it was
     * filled, so shared or cyclic references yield one copy and are refilled only when reached
     * closer to the root.
     */
    public static ContentResponseComplete createDetachedCopy(ContentResponseComplete realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null, which cuts the link off in
        // the caller's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source object, so the same row met twice maps to one unmanaged
        // copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentResponseComplete unmanagedObject;
        if (cachedObject == null) {
            // First visit: a new plain object is created and cached with the current depth before
            // any field is copied, so a cycle back to it returns this object.
            unmanagedObject = new ContentResponseComplete();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or closer to the root, so its links reach at least
                // as deep as a refill would; it is returned as it is.
                return (ContentResponseComplete)cachedObject.object;
            }
            // Reached again at a smaller depth: the same copy is reused but refilled below, so
            // deeper links that were cut off last time can now be copied.
            unmanagedObject = (ContentResponseComplete)cachedObject.object;
            // Example: first met at depth 2 with maxDepth 2, its list was set to null; met again
            // at depth 1, minDepth drops to 1 and the list is filled with items copied at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain string values are copied regardless of depth; only the link list depends on it.
        unmanagedObject.realmSet$AccessedPoint(realmObject.realmGet$AccessedPoint());
        unmanagedObject.realmSet$AccessedUserID(realmObject.realmGet$AccessedUserID());
        unmanagedObject.realmSet$AccessedUserName(realmObject.realmGet$AccessedUserName());
        unmanagedObject.realmSet$CbtIdent(realmObject.realmGet$CbtIdent());
        unmanagedObject.realmSet$ContentID(realmObject.realmGet$ContentID());

        // Deep copy of ContentResponseList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so the copy
            // does not claim the object has no links.
            unmanagedObject.realmSet$ContentResponseList(null);
        } else {
            RealmList<ContentResponse> managedContentResponseListList = realmObject.realmGet$ContentResponseList();
            // The new list is attached before it is filled, so items added below appear in the
            // copy's list.
            RealmList<ContentResponse> unmanagedContentResponseListList = new RealmList<ContentResponse>();
            unmanagedObject.realmSet$ContentResponseList(unmanagedContentResponseListList);
            // Each item is copied one level deeper; with maxDepth 0 the top object is already at
            // the limit and gets a null list.
            int nextDepth = currentDepth + 1;
            int size = managedContentResponseListList.size();
            for (int i = 0; i < size; i++) {
                // Delegates to the ContentResponse proxy with the shared cache; an item beyond the
                // limit or null is added as null.
                ContentResponse item = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.createDetachedCopy(managedContentResponseListList.get(i), nextDepth, maxDepth, cache);
                unmanagedContentResponseListList.add(item);
            }
        }

        // Remaining string columns are copied after the list; their order does not change the
        // result.
        unmanagedObject.realmSet$IsFeedback(realmObject.realmGet$IsFeedback());
        unmanagedObject.realmSet$ManagerUserId(realmObject.realmGet$ManagerUserId());
        unmanagedObject.realmSet$ModuleID(realmObject.realmGet$ModuleID());
        unmanagedObject.realmSet$ResponseID(realmObject.realmGet$ResponseID());
        unmanagedObject.realmSet$TID(realmObject.realmGet$TID());
        unmanagedObject.realmSet$TaskListID(realmObject.realmGet$TaskListID());
        unmanagedObject.realmSet$UserAction(realmObject.realmGet$UserAction());
        unmanagedObject.realmSet$UserID(realmObject.realmGet$UserID());
        // The result is a plain ContentResponseComplete, not a proxy, and is not attached to any
        // Realm.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose row was deleted or whose Realm was closed prints as "Invalid object"
        // instead of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is printed as {name:value}, separated by commas, inside proxy[ and ].
        StringBuilder stringBuilder = new StringBuilder("ContentResponseComplete = proxy[");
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
        stringBuilder.append("{CbtIdent:");
        stringBuilder.append(realmGet$CbtIdent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentID:");
        stringBuilder.append(realmGet$ContentID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentResponseList:");
        // The list is shown only by size, for example RealmList<ContentResponse>[3], so linked
        // objects are not printed or walked.
        stringBuilder.append("RealmList<ContentResponse>[").append(realmGet$ContentResponseList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsFeedback:");
        stringBuilder.append(realmGet$IsFeedback());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ManagerUserId:");
        stringBuilder.append(realmGet$ManagerUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleID:");
        stringBuilder.append(realmGet$ModuleID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResponseID:");
        stringBuilder.append(realmGet$ResponseID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TID:");
        stringBuilder.append(realmGet$TID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TaskListID:");
        stringBuilder.append(realmGet$TaskListID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserAction:");
        stringBuilder.append(realmGet$UserAction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives framework code access to the Realm and row behind this object; the static helpers
        // use it to test ownership and read object keys.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is built from the Realm file path, the table name and the object key, the same
        // values equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines the three parts with the usual 17 and 31 multipliers, so objects that are equal
        // by equals get equal hash codes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for key 5 the term is 5, while key 4294967297 folds
        // to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance is equal without looking at the Realm.
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain unmanaged ContentResponseComplete never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy aContentResponseComplete = (uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContentResponseComplete.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different Realm files mean different objects, even with the same table and key.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen or live objects must also come from the same Realm version to be equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentResponseComplete.proxyState.getRow$realm().getTable().getName();
        // Table names are compared in case two classes share a file and a key value.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; only then do both proxies refer to the same row at
        // the same version.
        if (proxyState.getRow$realm().getObjectKey() != aContentResponseComplete.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
