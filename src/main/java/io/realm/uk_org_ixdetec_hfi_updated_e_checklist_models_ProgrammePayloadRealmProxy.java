/*
 * Maps ProgrammePayload model objects onto rows of the Realm table of that name: every string
 * property and each of the three link lists is read and written straight through a Row, addressed
 * by column keys held in ProgrammePayloadColumnInfo. The constructor expects
 * realm$injectObjectContext to have already set proxyState from a thread-local
 * BaseRealm.RealmObjectContext, which newProxyInstance and copyOrUpdate fill just before
 * construction and clear just after. The static methods move whole object graphs in and out of a
 * Realm: copyOrUpdate chooses between copy (new row) and update (existing row found by the
 * ModifiedContentID primary key), insert and insertOrUpdate write rows without building proxies,
 * and createDetachedCopy builds unmanaged copies down to a depth limit. Each of these takes a
 * cache map, so an object reached twice in one graph maps to one row or one copy, and cycles end
 * instead of recursing.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import uk.org.ixdetec.hfi.updated_e_checklist.models.AddContentResponseActionList;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponseComplete;
import uk.org.ixdetec.hfi.updated_e_checklist.models.LstActionRequiredModel;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload;

/**
 * Managed proxy for ProgrammePayload: it overrides each realmGet$/realmSet$ accessor so reads and
 * writes go to the underlying database row rather than to Java fields, and it adds equals,
 * hashCode and toString based on row identity. The three RealmList fields are wrappers around the
 * row's native link lists, built on first use.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy extends ProgrammePayload
    implements RealmObjectProxy, uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface {

    /**
     * Holds the column key of each of the 14 ProgrammePayload properties, resolved by name against
     * the schema once, so accessors and the static write paths can address columns by key instead
     * of by name on every call.
     */
    public static final class ProgrammePayloadColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field holds the key that addColumnDetails returned for the property of the
         * same name; getters, setters, insert, insertOrUpdate, copy and update all pass these keys
         * to Row, Table, OsList and OsObjectBuilder calls.
         */
        public long AddContentResponseActionListColKey;
        public long ModifiedContentIDColKey;
        public long ContentIDColKey;
        public long ContentTitleColKey;
        public long UniqueIdForSubmissionColKey;
        public long ContentResponseCompleteListColKey;
        public long ELabelIDColKey;
        public long OrganIDColKey;
        public long ResponseIDColKey;
        public long UserIDColKey;
        public long payLoadStatusColKey;
        public long MultipleSubmissionColKey;
        public long lstActionRequiredModelColKey;
        public long CustomTitleColKey;

        /**
         * Reads the ProgrammePayload object schema from the given schema info and resolves every
         * property to its column key, storing each result in the matching field.
         */
        public ProgrammePayloadColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 matches the number of addColumnDetails calls below; adding or removing a
            // property means changing this count as well.
            super(14);
            // The lookup name must agree with the class name given in
            // createExpectedObjectSchemaInfo, or the column lookups below cannot find their
            // properties.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProgrammePayload");
            // Each call passes the Java field name and the stored property name, identical for
            // every property here, and returns the key stored in the field on the left.
            this.AddContentResponseActionListColKey = addColumnDetails("AddContentResponseActionList", "AddContentResponseActionList", objectSchemaInfo);
            this.ModifiedContentIDColKey = addColumnDetails("ModifiedContentID", "ModifiedContentID", objectSchemaInfo);
            this.ContentIDColKey = addColumnDetails("ContentID", "ContentID", objectSchemaInfo);
            this.ContentTitleColKey = addColumnDetails("ContentTitle", "ContentTitle", objectSchemaInfo);
            this.UniqueIdForSubmissionColKey = addColumnDetails("UniqueIdForSubmission", "UniqueIdForSubmission", objectSchemaInfo);
            this.ContentResponseCompleteListColKey = addColumnDetails("ContentResponseCompleteList", "ContentResponseCompleteList", objectSchemaInfo);
            this.ELabelIDColKey = addColumnDetails("ELabelID", "ELabelID", objectSchemaInfo);
            this.OrganIDColKey = addColumnDetails("OrganID", "OrganID", objectSchemaInfo);
            this.ResponseIDColKey = addColumnDetails("ResponseID", "ResponseID", objectSchemaInfo);
            this.UserIDColKey = addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.payLoadStatusColKey = addColumnDetails("payLoadStatus", "payLoadStatus", objectSchemaInfo);
            this.MultipleSubmissionColKey = addColumnDetails("MultipleSubmission", "MultipleSubmission", objectSchemaInfo);
            this.lstActionRequiredModelColKey = addColumnDetails("lstActionRequiredModel", "lstActionRequiredModel", objectSchemaInfo);
            this.CustomTitleColKey = addColumnDetails("CustomTitle", "CustomTitle", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in rawDst with the one from rawSrc, so a ColumnInfo instance
         * already held by proxies picks up another instance's keys in place. Both arguments must
         * be ProgrammePayloadColumnInfo, otherwise the casts throw ClassCastException.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProgrammePayloadColumnInfo src = (ProgrammePayloadColumnInfo) rawSrc;
            final ProgrammePayloadColumnInfo dst = (ProgrammePayloadColumnInfo) rawDst;
            // Every ColKey field declared above has to be copied here; a field left out would keep
            // its old key in dst while the others change.
            dst.AddContentResponseActionListColKey = src.AddContentResponseActionListColKey;
            dst.ModifiedContentIDColKey = src.ModifiedContentIDColKey;
            dst.ContentIDColKey = src.ContentIDColKey;
            dst.ContentTitleColKey = src.ContentTitleColKey;
            dst.UniqueIdForSubmissionColKey = src.UniqueIdForSubmissionColKey;
            dst.ContentResponseCompleteListColKey = src.ContentResponseCompleteListColKey;
            dst.ELabelIDColKey = src.ELabelIDColKey;
            dst.OrganIDColKey = src.OrganIDColKey;
            dst.ResponseIDColKey = src.ResponseIDColKey;
            dst.UserIDColKey = src.UserIDColKey;
            dst.payLoadStatusColKey = src.payLoadStatusColKey;
            dst.MultipleSubmissionColKey = src.MultipleSubmissionColKey;
            dst.lstActionRequiredModelColKey = src.lstActionRequiredModelColKey;
            dst.CustomTitleColKey = src.CustomTitleColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy reads and writes.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, taken from the thread-local object context in
     * realm$injectObjectContext; every accessor reads its key from here.
     */
    public ProgrammePayloadColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row; it stays null until realm$injectObjectContext runs,
     * and that method uses the null check to tell a fresh instance from one already bound.
     */
    public ProxyState<ProgrammePayload> proxyState;
    /**
     * Lazily built wrappers over the native link lists, created by the matching list getter on
     * first call and returned on later calls; each stays backed by the native list rather than
     * holding a snapshot of it.
     */
    public RealmList<AddContentResponseActionList> AddContentResponseActionListRealmList;
    public RealmList<ContentResponseComplete> ContentResponseCompleteListRealmList;
    public RealmList<LstActionRequiredModel> lstActionRequiredModelRealmList;

    /**
     * Relies on realm$injectObjectContext having set proxyState before this body runs; without
     * that the call below throws a NullPointerException. Marking construction finished ends the
     * phase in which setters take their isUnderConstruction branches.
     */
    public uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * thread-local object context into a new ProxyState. The caller must fill that context first,
     * as newProxyInstance and copyOrUpdate do; otherwise this proxy is bound to whatever the
     * context last held.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call keeps the first ProxyState rather than
        // rebinding the proxy to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is held per thread, so filling it and constructing the proxy have to happen
        // on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only when the context was filled with this table's column info, as
        // newProxyInstance and copyOrUpdate do.
        this.columnInfo = (ProgrammePayloadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProgrammePayload>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write through or return early;
        // newProxyInstance and the update path in copyOrUpdate both pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list properties whose setters ignore values during construction; only the three
        // list setters consult this set.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns a RealmList backed by the row's native AddContentResponseActionList link list,
     * building it once and keeping it in the field. checkIfValid runs before the cache check, so a
     * closed Realm or a call from another thread throws even when the list is already cached.
     */
    @Override
    public RealmList<AddContentResponseActionList> realmGet$AddContentResponseActionList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (AddContentResponseActionListRealmList != null) {
            return AddContentResponseActionListRealmList;
        } else {
            // getModelList gives the native list of object keys for this link column; the
            // RealmList wraps it together with the element class and the Realm so it can turn
            // those keys back into AddContentResponseActionList objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.AddContentResponseActionListColKey);
            AddContentResponseActionListRealmList = new RealmList<AddContentResponseActionList>(AddContentResponseActionList.class, osList, proxyState.getRealm$realm());
            return AddContentResponseActionListRealmList;
        }
    }

    /**
     * Replaces the whole AddContentResponseActionList link list with the given items. During
     * construction it may first copy unmanaged items into the Realm; afterwards every item must
     * already be a valid managed object of this Realm, and a null value leaves the list empty.
     */
    @Override
    public void realmSet$AddContentResponseActionList(RealmList<AddContentResponseActionList> value) {
        // This branch runs only between realm$injectObjectContext and the end of the constructor.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, as with newProxyInstance, the value is dropped
            // and the stored list stays as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A property named in the excluded set is also skipped during construction, leaving
            // the stored list untouched.
            if (proxyState.getExcludeFields$realm().contains("AddContentResponseActionList")) {
                return;
            }
            // A managed list already refers to rows, so only an unmanaged one needs converting;
            // its items go into a new list so the caller's list itself is not altered.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AddContentResponseActionList> original = value;
                value = new RealmList<AddContentResponseActionList>();
                for (AddContentResponseActionList item : original) {
                    // Nulls and already managed items are kept as they are; each unmanaged item is
                    // replaced by the managed copy copyToRealm returns, so the loops below see
                    // managed objects wherever the caller passed unmanaged ones.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm is available on Realm, which is why the BaseRealm held by
                        // proxyState was cast to Realm above; the caller's original item stays
                        // unmanaged.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and a normal call reach this point, so the Realm is checked
        // before the native list is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Fetched fresh from the row rather than through the cached RealmList, so the writes below
        // go straight to the stored list.
        OsList ll = proxyState.getRow$realm().getModelList(columnInfo.AddContentResponseActionListColKey);
        // Equal lengths let each position be overwritten instead of clearing and refilling. For
        // example, a stored list of 3 links and a new list of 3 items gives setRow at 0, 1 and 2;
        // a new list of 2 items takes the else branch.
        if (value != null && value.size() == ll.size()) {
            // Equal sizes: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AddContentResponseActionList linkedObject = value.get(i);
                // Rejects an item that is not a valid managed object of this proxy's Realm, which
                // is what lets the next line cast it to RealmObjectProxy and read its row.
                proxyState.checkValidObject(linkedObject);
                // Stores the item's object key at position i, replacing whatever link was there.
                ll.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths, or a null value, remove every link first, so the list is rebuilt
            // from scratch.
            ll.removeAll();
            // Null therefore means an empty list, not a skipped update.
            if (value == null) {
                return;
            }
            // Appends each item's object key in the given order, so the stored order matches the
            // new list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AddContentResponseActionList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                ll.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the primary key column from the row; no setter on a finished proxy can change it.
     */
    @Override
    public String realmGet$ModifiedContentID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ModifiedContentIDColKey);
    }

    /**
     * Primary key setter: during construction it ignores the value, since the key is fixed when
     * the row is made (by the OsObjectBuilder in copy or by createRowWithPrimaryKey in insert); on
     * a finished proxy every call throws, even when the value equals the current key.
     */
    @Override
    public void realmSet$ModifiedContentID(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is not set through default values
            return;
        }
        // Checked before throwing, so a closed or wrong-thread Realm reports that error instead of
        // the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'ModifiedContentID' cannot be changed after object was created.");
    }

    /**
     * Reads ContentID straight from the row on every call; no value is kept in the proxy.
     */
    @Override
    public String realmGet$ContentID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ContentIDColKey);
    }

    /**
     * Writes ContentID, a required column, so null is rejected in both branches with
     * IllegalArgumentException. During construction the write is tagged as a default value, and it
     * is skipped entirely when default values are not accepted.
     */
    @Override
    public void realmSet$ContentID(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so for proxies it builds this setter
            // writes nothing during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null check comes before any write, so a rejected value leaves the column
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ContentID' to null.");
            }
            // Writes through the table by the row's object key; the final true tags the value as a
            // default rather than an explicit assignment.
            row.getTable().setString(columnInfo.ContentIDColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path: the Realm must be open and used on its own thread before the row is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ContentID' to null.");
        }
        // Writes directly to this object's row; Realm requires an active write transaction for
        // this to succeed.
        proxyState.getRow$realm().setString(columnInfo.ContentIDColKey, value);
    }

    /**
     * ContentTitle is read from the row on each call, like ContentID.
     */
    @Override
    public String realmGet$ContentTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ContentTitleColKey);
    }

    /**
     * Sets the required ContentTitle column; the construction branch and the normal branch differ
     * only in how the write is tagged and whether the Realm is checked first.
     */
    @Override
    public void realmSet$ContentTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched before the null check, but nothing is written until the check
            // passes.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ContentTitle' to null.");
            }
            row.getTable().setString(columnInfo.ContentTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the value always reaches storage, whatever the default-value flag
        // says.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ContentTitle' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ContentTitleColKey, value);
    }

    /**
     * UniqueIdForSubmission is a required string column; its setter never stores null.
     */
    @Override
    public String realmGet$UniqueIdForSubmission() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.UniqueIdForSubmissionColKey);
    }

    /**
     * Stores UniqueIdForSubmission. The schema declares it neither primary key nor indexed, so
     * nothing here stops two objects from holding the same value.
     */
    @Override
    public void realmSet$UniqueIdForSubmission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UniqueIdForSubmission' to null.");
            }
            // Tagged as a default value because it arrives during construction.
            row.getTable().setString(columnInfo.UniqueIdForSubmissionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'UniqueIdForSubmission' to null.");
        }
        // Plain write to this object's row once construction has finished.
        proxyState.getRow$realm().setString(columnInfo.UniqueIdForSubmissionColKey, value);
    }

    /**
     * Same caching rule as the AddContentResponseActionList getter: one RealmList per proxy, built
     * on the first call over the ContentResponseCompleteList link column.
     */
    @Override
    public RealmList<ContentResponseComplete> realmGet$ContentResponseCompleteList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ContentResponseCompleteListRealmList != null) {
            return ContentResponseCompleteListRealmList;
        } else {
            // The element class passed below must be the class this link column targets,
            // ContentResponseComplete, as declared in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ContentResponseCompleteListColKey);
            ContentResponseCompleteListRealmList = new RealmList<ContentResponseComplete>(ContentResponseComplete.class, osList, proxyState.getRealm$realm());
            return ContentResponseCompleteListRealmList;
        }
    }

    /**
     * Replaces the ContentResponseComplete links in the same three steps as
     * realmSet$AddContentResponseActionList: convert unmanaged items during construction, check
     * the Realm, then overwrite in place on equal length or clear and append otherwise.
     */
    @Override
    public void realmSet$ContentResponseCompleteList(RealmList<ContentResponseComplete> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded-field check uses the exact property name, so renaming the property
            // means changing this string too.
            if (proxyState.getExcludeFields$realm().contains("ContentResponseCompleteList")) {
                return;
            }
            // A managed list is used as given; only an unmanaged list gets its items converted.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContentResponseComplete> original = value;
                value = new RealmList<ContentResponseComplete>();
                for (ContentResponseComplete item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy is what ends up in
                        // the list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList ll = proxyState.getRow$realm().getModelList(columnInfo.ContentResponseCompleteListColKey);
        // Equal length includes the empty case: a stored list of 0 links and an empty new list run
        // the loop zero times, so nothing is written.
        if (value != null && value.size() == ll.size()) {
            // Equal sizes: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContentResponseComplete linkedObject = value.get(i);
                // Throws for an item that is unmanaged, deleted or from another Realm, before any
                // link at this position changes.
                proxyState.checkValidObject(linkedObject);
                ll.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so passing null removes all
            // ContentResponseComplete links.
            ll.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ContentResponseComplete linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each item adds one link; the same object given twice yields two links to one
                // row.
                ll.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * ELabelID is read from the row; the column is required.
     */
    @Override
    public String realmGet$ELabelID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ELabelIDColKey);
    }

    /**
     * Sets ELabelID under the same rules as realmSet$ContentID: null is always refused, and during
     * construction the write happens only when default values are accepted.
     */
    @Override
    public void realmSet$ELabelID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ELabelID' to null.");
            }
            // Default-tagged write into this object's row.
            row.getTable().setString(columnInfo.ELabelIDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ELabelID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ELabelIDColKey, value);
    }

    /**
     * OrganID is read from the row on each call.
     */
    @Override
    public String realmGet$OrganID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.OrganIDColKey);
    }

    /**
     * Stores OrganID. The error messages name the field, so a failing call points to the exact
     * column that rejected null.
     */
    @Override
    public void realmSet$OrganID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'OrganID' to null.");
            }
            // Construction-time write of OrganID, tagged as a default value.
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
     * ResponseID is read from the row on each call.
     */
    @Override
    public String realmGet$ResponseID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ResponseIDColKey);
    }

    /**
     * Stores ResponseID, a required string column that is not the primary key, so it can be
     * changed freely after creation.
     */
    @Override
    public void realmSet$ResponseID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ResponseID' to null.");
            }
            row.getTable().setString(columnInfo.ResponseIDColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validity check first, then the null check, so a closed Realm is reported before a null
        // value is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ResponseID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ResponseIDColKey, value);
    }

    /**
     * UserID is read from the row on each call.
     */
    @Override
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Stores UserID; it accepts any non-null string, including an empty one, since only null is
     * checked.
     */
    @Override
    public void realmSet$UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UserID' to null.");
            }
            // Default-tagged write used while the object is being constructed.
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
     * payLoadStatus is read from the row as plain text.
     */
    @Override
    public String realmGet$payLoadStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.payLoadStatusColKey);
    }

    /**
     * payLoadStatus is kept as free text: this setter enforces no set of allowed values, only that
     * the value is non-null.
     */
    @Override
    public void realmSet$payLoadStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payLoadStatus' to null.");
            }
            row.getTable().setString(columnInfo.payLoadStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the new status is written immediately, with no comparison against
        // the old value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'payLoadStatus' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.payLoadStatusColKey, value);
    }

    /**
     * MultipleSubmission is read back as a string, exactly as stored.
     */
    @Override
    public String realmGet$MultipleSubmission() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.MultipleSubmissionColKey);
    }

    /**
     * MultipleSubmission is a string column rather than a boolean, so any non-null text is stored
     * without interpretation.
     */
    @Override
    public void realmSet$MultipleSubmission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'MultipleSubmission' to null.");
            }
            // Construction-time write, tagged as a default value.
            row.getTable().setString(columnInfo.MultipleSubmissionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'MultipleSubmission' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.MultipleSubmissionColKey, value);
    }

    /**
     * Same caching rule again, here for the LstActionRequiredModel link list.
     */
    @Override
    public RealmList<LstActionRequiredModel> realmGet$lstActionRequiredModel() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (lstActionRequiredModelRealmList != null) {
            return lstActionRequiredModelRealmList;
        } else {
            // Native list of object keys for the lstActionRequiredModel link column, wrapped below
            // with the LstActionRequiredModel element class.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lstActionRequiredModelColKey);
            lstActionRequiredModelRealmList = new RealmList<LstActionRequiredModel>(LstActionRequiredModel.class, osList, proxyState.getRealm$realm());
            return lstActionRequiredModelRealmList;
        }
    }

    /**
     * Replaces the LstActionRequiredModel links with the given items, following the construction,
     * validation and rewrite steps of the other two list setters.
     */
    @Override
    public void realmSet$lstActionRequiredModel(RealmList<LstActionRequiredModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, an excluded lstActionRequiredModel property leaves the stored
            // list untouched.
            if (proxyState.getExcludeFields$realm().contains("lstActionRequiredModel")) {
                return;
            }
            // Only an unmanaged list is converted; the caller's list is copied into a new one, not
            // changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LstActionRequiredModel> original = value;
                value = new RealmList<LstActionRequiredModel>();
                for (LstActionRequiredModel item : original) {
                    // Managed items and nulls pass through as they are; each unmanaged item is
                    // copied into the Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList ll = proxyState.getRow$realm().getModelList(columnInfo.lstActionRequiredModelColKey);
        // For example, 4 stored links and 4 new items give four setRow calls at 0 to 3; 4 stored
        // links and 5 new items clear the list and append 5 keys.
        if (value != null && value.size() == ll.size()) {
            // Equal sizes: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LstActionRequiredModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                ll.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Unequal length or null: every existing link is removed before anything is appended.
            ll.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LstActionRequiredModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends the item's object key after validating it, keeping the given order.
                ll.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * CustomTitle is read from the row on each call.
     */
    @Override
    public String realmGet$CustomTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CustomTitleColKey);
    }

    /**
     * Stores CustomTitle; like every string property except the primary key, it is required and
     * can be changed after creation.
     */
    @Override
    public void realmSet$CustomTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'CustomTitle' to null.");
            }
            // Default-tagged write of CustomTitle during construction.
            row.getTable().setString(columnInfo.CustomTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'CustomTitle' to null.");
        }
        // Final write of CustomTitle to this object's row.
        proxyState.getRow$realm().setString(columnInfo.CustomTitleColKey, value);
    }

    /**
     * Declares the table layout this proxy expects: 14 persisted properties, three of them LIST
     * links to other model classes and the remaining eleven strings.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets the class name, false for a non-embedded class, and room for 14
        // persisted and 0 computed properties; the 14 must match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProgrammePayload", false, 14, 0);
        // A LIST link property names its target class; here the property and its target class
        // share the name AddContentResponseActionList, whereas the other two lists target
        // ContentResponseComplete and LstActionRequiredModel.
        builder.addPersistedLinkProperty("", "AddContentResponseActionList", RealmFieldType.LIST, "AddContentResponseActionList");
        // The three flags after the type are primary key, indexed and required; ModifiedContentID
        // is the only property with the primary key flag set, which is why copyOrUpdate, insert
        // and insertOrUpdate look rows up by it.
        builder.addPersistedProperty("", "ModifiedContentID", RealmFieldType.STRING, true, false, true);
        // Every other string property is required (last flag true), matching the null checks in
        // its setter.
        builder.addPersistedProperty("", "ContentID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ContentTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UniqueIdForSubmission", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "ContentResponseCompleteList", RealmFieldType.LIST, "ContentResponseComplete");
        builder.addPersistedProperty("", "ELabelID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "OrganID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ResponseID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "payLoadStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "MultipleSubmission", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "lstActionRequiredModel", RealmFieldType.LIST, "LstActionRequiredModel");
        builder.addPersistedProperty("", "CustomTitle", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema description built at class initialisation; every call yields the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ColumnInfo against the given schema; the keys are resolved in the
     * ProgrammePayloadColumnInfo constructor.
     */
    public static ProgrammePayloadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProgrammePayloadColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy over an existing row. The thread-local context is filled with default values
     * turned off and no excluded fields, so any realmSet$ call made during construction returns
     * without writing and the row keeps its stored values.
     */
    public static uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema rather than a new lookup against the
        // native schema.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProgrammePayload.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy obj = new uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ProgrammePayload in realm for object. A live proxy already in this Realm
     * file comes back unchanged; with update set, a row whose ModifiedContentID matches is
     * overwritten by update; otherwise copy makes a new row. The cache maps source objects to
     * their managed counterparts across the whole graph, so shared or circular references resolve
     * to one row.
     */
    @SuppressWarnings("cast")
    public static ProgrammePayload copyOrUpdate(Realm realm, ProgrammePayloadColumnInfo columnInfo, ProgrammePayload object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and go on to be copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged object has no Realm here and falls through to copying.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Realm instances are tied to threads, so an object from another thread's Realm is
                // refused before any of its fields is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made; a proxy from a different file on the same thread is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in this graph returns the managed object made
        // for it then.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ProgrammePayload) realmObject;
        }

        uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // An update is tried only when the caller asked for one; canUpdate turns false when no row
        // has this primary key, so for example update=true with a new key still ends in copy.
        if (canUpdate) {
            Table table = realm.getTable(ProgrammePayload.class);
            long pkColumnKey = columnInfo.ModifiedContentIDColKey;
            String value = object.realmGet$ModifiedContentID();
            // findFirstString returns the object key of the row whose primary key equals value, or
            // Table.NO_MATCH when there is none.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the existing row with defaults turned off, the
                    // proxy is constructed, and the finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy();
                    // Cached before update runs, so nested references back to this object find the
                    // proxy instead of recursing into it.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update writes every field of object over the found row and returns realmObjectCopy.
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            // copy still receives the caller's update flag, which it passes on when resolving
            // linked objects.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and fills it. All string properties, the primary key
     * included, go through an OsObjectBuilder in one step; the link lists are filled afterwards
     * through the new proxy so their items can point back to this object.
     */
    public static ProgrammePayload copy(Realm realm, ProgrammePayloadColumnInfo columnInfo, ProgrammePayload newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second visit to the same source object in one graph returns the proxy made on the
        // first visit.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ProgrammePayload) realmObject;
        }

        Table table = realm.getTable(ProgrammePayload.class);
        // flags are the caller's import flags, handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.ModifiedContentIDColKey, newObject.realmGet$ModifiedContentID());
        builder.addString(columnInfo.ContentIDColKey, newObject.realmGet$ContentID());
        builder.addString(columnInfo.ContentTitleColKey, newObject.realmGet$ContentTitle());
        builder.addString(columnInfo.UniqueIdForSubmissionColKey, newObject.realmGet$UniqueIdForSubmission());
        builder.addString(columnInfo.ELabelIDColKey, newObject.realmGet$ELabelID());
        builder.addString(columnInfo.OrganIDColKey, newObject.realmGet$OrganID());
        builder.addString(columnInfo.ResponseIDColKey, newObject.realmGet$ResponseID());
        builder.addString(columnInfo.UserIDColKey, newObject.realmGet$UserID());
        builder.addString(columnInfo.payLoadStatusColKey, newObject.realmGet$payLoadStatus());
        builder.addString(columnInfo.MultipleSubmissionColKey, newObject.realmGet$MultipleSubmission());
        builder.addString(columnInfo.CustomTitleColKey, newObject.realmGet$CustomTitle());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The proxy is built over the row the builder just created, with default values turned
        // off.
        uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<AddContentResponseActionList> AddContentResponseActionListList = newObject.realmGet$AddContentResponseActionList();
        // A null source list leaves the new row's list empty; a non-null one is rebuilt item by
        // item.
        if (AddContentResponseActionListList != null) {
            RealmList<AddContentResponseActionList> AddContentResponseActionListRealmList = realmObjectCopy.realmGet$AddContentResponseActionList();
            // Clearing first makes the stored list equal to the source list regardless of what the
            // new row held.
            AddContentResponseActionListRealmList.clear();
            for (int i = 0; i < AddContentResponseActionListList.size(); i++) {
                AddContentResponseActionList AddContentResponseActionListItem = AddContentResponseActionListList.get(i);
                // Items already handled in this graph are reused from the cache; the others are
                // copied or updated through the AddContentResponseActionList proxy using this
                // call's update flag.
                AddContentResponseActionList cacheAddContentResponseActionListItem = (AddContentResponseActionList) cache.get(AddContentResponseActionListItem);
                if (cacheAddContentResponseActionListItem != null) {
                    AddContentResponseActionListRealmList.add(cacheAddContentResponseActionListItem);
                } else {
                    // The child's column info is fetched from the schema and cast to the type the
                    // child proxy's copyOrUpdate expects.
                    AddContentResponseActionListRealmList.add(uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.AddContentResponseActionListColumnInfo) realm.getSchema().getColumnInfo(AddContentResponseActionList.class), AddContentResponseActionListItem, update, cache, flags));
                }
            }
        }

        RealmList<ContentResponseComplete> ContentResponseCompleteListList = newObject.realmGet$ContentResponseCompleteList();
        // Same rebuild for the ContentResponseComplete links, sharing the cache with the list
        // above.
        if (ContentResponseCompleteListList != null) {
            RealmList<ContentResponseComplete> ContentResponseCompleteListRealmList = realmObjectCopy.realmGet$ContentResponseCompleteList();
            ContentResponseCompleteListRealmList.clear();
            for (int i = 0; i < ContentResponseCompleteListList.size(); i++) {
                ContentResponseComplete ContentResponseCompleteListItem = ContentResponseCompleteListList.get(i);
                ContentResponseComplete cacheContentResponseCompleteListItem = (ContentResponseComplete) cache.get(ContentResponseCompleteListItem);
                if (cacheContentResponseCompleteListItem != null) {
                    ContentResponseCompleteListRealmList.add(cacheContentResponseCompleteListItem);
                } else {
                    ContentResponseCompleteListRealmList.add(uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.ContentResponseCompleteColumnInfo) realm.getSchema().getColumnInfo(ContentResponseComplete.class), ContentResponseCompleteListItem, update, cache, flags));
                }
            }
        }

        RealmList<LstActionRequiredModel> lstActionRequiredModelList = newObject.realmGet$lstActionRequiredModel();
        // And for the LstActionRequiredModel links; after this step all three lists match the
        // source lists in length and order.
        if (lstActionRequiredModelList != null) {
            RealmList<LstActionRequiredModel> lstActionRequiredModelRealmList = realmObjectCopy.realmGet$lstActionRequiredModel();
            lstActionRequiredModelRealmList.clear();
            for (int i = 0; i < lstActionRequiredModelList.size(); i++) {
                LstActionRequiredModel lstActionRequiredModelItem = lstActionRequiredModelList.get(i);
                LstActionRequiredModel cachelstActionRequiredModelItem = (LstActionRequiredModel) cache.get(lstActionRequiredModelItem);
                if (cachelstActionRequiredModelItem != null) {
                    lstActionRequiredModelRealmList.add(cachelstActionRequiredModelItem);
                } else {
                    lstActionRequiredModelRealmList.add(uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.LstActionRequiredModelColumnInfo) realm.getSchema().getColumnInfo(LstActionRequiredModel.class), lstActionRequiredModelItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same object stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key. Unlike
     * insertOrUpdate, a row with the same ModifiedContentID is an error. Null string properties
     * are skipped rather than written, and each list is appended to the new row's list.
     */
    public static long insert(Realm realm, ProgrammePayload object, Map<RealmModel,Long> cache) {
        // A live proxy of this same Realm file is already stored; its key is returned and nothing
        // is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProgrammePayload.class);
        // The native table pointer lets the string writes below go through Table's static native
        // setters directly.
        long tableNativePtr = table.getNativePtr();
        ProgrammePayloadColumnInfo columnInfo = (ProgrammePayloadColumnInfo) realm.getSchema().getColumnInfo(ProgrammePayload.class);
        long pkColumnKey = columnInfo.ModifiedContentIDColKey;
        String primaryKeyValue = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ModifiedContentID();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the lookup, so rowIndex stays NO_MATCH and
        // createRowWithPrimaryKey is asked for a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // For example, if no row has key "X" a new row is created with it; if one exists,
        // throwDuplicatePrimaryKeyException throws and nothing more is written for this object.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a child whose links lead back to this object
        // finds its key in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<AddContentResponseActionList> AddContentResponseActionListList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$AddContentResponseActionList();
        if (AddContentResponseActionListList != null) {
            // The OsList is opened over the new row and the link column; each addRow appends one
            // object key.
            OsList AddContentResponseActionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.AddContentResponseActionListColKey);
            for (AddContentResponseActionList AddContentResponseActionListItem : AddContentResponseActionListList) {
                // A cache hit gives the key of a child already written in this call tree; a miss
                // writes the child with its own proxy's insert.
                Long cacheitem20 = cache.get(AddContentResponseActionListItem);
                if (cacheitem20 == null) {
                    cacheitem20 = uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insert(realm, AddContentResponseActionListItem, cache);
                }
                AddContentResponseActionListOsList.addRow(cacheitem20);
            }
        }

        String realmGet$ContentID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentID();
        // Null strings are not written at all, leaving the column as the new row created it; the
        // false flag marks an explicit rather than default value.
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, rowIndex, realmGet$ContentID, false);
        }
        String realmGet$ContentTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentTitle();
        // ContentTitle follows the same skip-on-null rule.
        if (realmGet$ContentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentTitleColKey, rowIndex, realmGet$ContentTitle, false);
        }
        String realmGet$UniqueIdForSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$UniqueIdForSubmission();
        if (realmGet$UniqueIdForSubmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UniqueIdForSubmissionColKey, rowIndex, realmGet$UniqueIdForSubmission, false);
        }

        RealmList<ContentResponseComplete> ContentResponseCompleteListList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentResponseCompleteList();
        // Same append-only filling for the ContentResponseComplete links, in iteration order.
        if (ContentResponseCompleteListList != null) {
            OsList ContentResponseCompleteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ContentResponseCompleteListColKey);
            for (ContentResponseComplete ContentResponseCompleteListItem : ContentResponseCompleteListList) {
                Long cacheitem23 = cache.get(ContentResponseCompleteListItem);
                if (cacheitem23 == null) {
                    cacheitem23 = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insert(realm, ContentResponseCompleteListItem, cache);
                }
                ContentResponseCompleteListOsList.addRow(cacheitem23);
            }
        }

        String realmGet$ELabelID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ELabelID();
        // The remaining strings are written only when non-null, one native call each.
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, realmGet$ELabelID, false);
        }
        String realmGet$OrganID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$OrganID();
        if (realmGet$OrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OrganIDColKey, rowIndex, realmGet$OrganID, false);
        }
        String realmGet$ResponseID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, realmGet$ResponseID, false);
        }
        String realmGet$UserID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        }
        String realmGet$payLoadStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$payLoadStatus();
        if (realmGet$payLoadStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payLoadStatusColKey, rowIndex, realmGet$payLoadStatus, false);
        }
        String realmGet$MultipleSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$MultipleSubmission();
        if (realmGet$MultipleSubmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, realmGet$MultipleSubmission, false);
        }

        RealmList<LstActionRequiredModel> lstActionRequiredModelList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$lstActionRequiredModel();
        // The lstActionRequiredModel links are filled the same way, children resolved through
        // cache or insert.
        if (lstActionRequiredModelList != null) {
            OsList lstActionRequiredModelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lstActionRequiredModelColKey);
            for (LstActionRequiredModel lstActionRequiredModelItem : lstActionRequiredModelList) {
                Long cacheitem26 = cache.get(lstActionRequiredModelItem);
                if (cacheitem26 == null) {
                    cacheitem26 = uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insert(realm, lstActionRequiredModelItem, cache);
                }
                lstActionRequiredModelOsList.addRow(cacheitem26);
            }
        }

        String realmGet$CustomTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$CustomTitle();
        // CustomTitle, last of the strings, is also skipped when null.
        if (realmGet$CustomTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, realmGet$CustomTitle, false);
        }
        // The returned key equals the value stored in cache for object.
        return rowIndex;
    }

    /**
     * Inserts each ProgrammePayload from objects under the single-object insert's rules, but
     * resolves the table, column info and primary key column once for the whole batch. Objects
     * already in cache are skipped, so an object repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProgrammePayload.class);
        long tableNativePtr = table.getNativePtr();
        ProgrammePayloadColumnInfo columnInfo = (ProgrammePayloadColumnInfo) realm.getSchema().getColumnInfo(ProgrammePayload.class);
        long pkColumnKey = columnInfo.ModifiedContentIDColKey;
        ProgrammePayload object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a ProgrammePayload; any other model throws
            // ClassCastException.
            object = (ProgrammePayload) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live proxy of this Realm needs no write; its existing key is recorded so
                    // later links to it resolve.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ModifiedContentID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A duplicate primary key throws here and stops the batch; objects earlier in the
                // iterator have already been written by then.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Stored before the links so cycles through this object reuse its key.
                cache.put(object, rowIndex);
                RealmList<AddContentResponseActionList> AddContentResponseActionListList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$AddContentResponseActionList();
                // Only a non-null list is written, by appending to the new row's list.
                if (AddContentResponseActionListList != null) {
                    OsList AddContentResponseActionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.AddContentResponseActionListColKey);
                    for (AddContentResponseActionList AddContentResponseActionListItem : AddContentResponseActionListList) {
                        Long cacheitem20 = cache.get(AddContentResponseActionListItem);
                        if (cacheitem20 == null) {
                            cacheitem20 = uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insert(realm, AddContentResponseActionListItem, cache);
                        }
                        AddContentResponseActionListOsList.addRow(cacheitem20);
                    }
                }

                String realmGet$ContentID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentID();
                // As in the single insert, only non-null strings are written.
                if (realmGet$ContentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, rowIndex, realmGet$ContentID, false);
                }
                String realmGet$ContentTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentTitle();
                if (realmGet$ContentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentTitleColKey, rowIndex, realmGet$ContentTitle, false);
                }
                String realmGet$UniqueIdForSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$UniqueIdForSubmission();
                if (realmGet$UniqueIdForSubmission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UniqueIdForSubmissionColKey, rowIndex, realmGet$UniqueIdForSubmission, false);
                }

                RealmList<ContentResponseComplete> ContentResponseCompleteListList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentResponseCompleteList();
                // ContentResponseComplete links are appended in iteration order.
                if (ContentResponseCompleteListList != null) {
                    OsList ContentResponseCompleteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ContentResponseCompleteListColKey);
                    for (ContentResponseComplete ContentResponseCompleteListItem : ContentResponseCompleteListList) {
                        Long cacheitem23 = cache.get(ContentResponseCompleteListItem);
                        if (cacheitem23 == null) {
                            cacheitem23 = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insert(realm, ContentResponseCompleteListItem, cache);
                        }
                        ContentResponseCompleteListOsList.addRow(cacheitem23);
                    }
                }

                String realmGet$ELabelID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ELabelID();
                if (realmGet$ELabelID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, realmGet$ELabelID, false);
                }
                String realmGet$OrganID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$OrganID();
                if (realmGet$OrganID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OrganIDColKey, rowIndex, realmGet$OrganID, false);
                }
                String realmGet$ResponseID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ResponseID();
                if (realmGet$ResponseID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, realmGet$ResponseID, false);
                }
                String realmGet$UserID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$UserID();
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
                }
                String realmGet$payLoadStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$payLoadStatus();
                if (realmGet$payLoadStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payLoadStatusColKey, rowIndex, realmGet$payLoadStatus, false);
                }
                String realmGet$MultipleSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$MultipleSubmission();
                if (realmGet$MultipleSubmission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, realmGet$MultipleSubmission, false);
                }

                RealmList<LstActionRequiredModel> lstActionRequiredModelList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$lstActionRequiredModel();
                // lstActionRequiredModel links are appended the same way.
                if (lstActionRequiredModelList != null) {
                    OsList lstActionRequiredModelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lstActionRequiredModelColKey);
                    for (LstActionRequiredModel lstActionRequiredModelItem : lstActionRequiredModelList) {
                        Long cacheitem26 = cache.get(lstActionRequiredModelItem);
                        if (cacheitem26 == null) {
                            cacheitem26 = uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insert(realm, lstActionRequiredModelItem, cache);
                        }
                        lstActionRequiredModelOsList.addRow(cacheitem26);
                    }
                }

                String realmGet$CustomTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$CustomTitle();
                // CustomTitle is written only when non-null, closing this object's writes.
                if (realmGet$CustomTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, realmGet$CustomTitle, false);
                }
            }
        }
    }

    /**
     * Writes object into the row holding its primary key, creating that row if none exists, and
     * returns the row's key. Unlike insert, every column is written: null strings are stored as
     * null and a null list empties the stored list, so the row ends up matching object field by
     * field.
     */
    public static long insertOrUpdate(Realm realm, ProgrammePayload object, Map<RealmModel,Long> cache) {
        // A live proxy of this Realm file is returned as is, without rewriting its row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProgrammePayload.class);
        long tableNativePtr = table.getNativePtr();
        ProgrammePayloadColumnInfo columnInfo = (ProgrammePayloadColumnInfo) realm.getSchema().getColumnInfo(ProgrammePayload.class);
        long pkColumnKey = columnInfo.ModifiedContentIDColKey;
        String primaryKeyValue = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ModifiedContentID();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the lookup and leads to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check: an existing row is reused and its columns overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The stored list is opened first so its current length can decide between in-place
        // overwrite and rebuild.
        OsList AddContentResponseActionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.AddContentResponseActionListColKey);
        RealmList<AddContentResponseActionList> AddContentResponseActionListList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$AddContentResponseActionList();
        // For example, an existing row with 2 links and a source list of 2 gives two setRow calls;
        // a source list of 3, or null, goes to removeAll and then appends 3 or 0 keys.
        if (AddContentResponseActionListList != null && AddContentResponseActionListList.size() == AddContentResponseActionListOsList.size()) {
            int objectCount = AddContentResponseActionListList.size();
            for (int i = 0; i < objectCount; i++) {
                AddContentResponseActionList AddContentResponseActionListItem = AddContentResponseActionListList.get(i);
                Long cacheItemIndexAddContentResponseActionList = cache.get(AddContentResponseActionListItem);
                if (cacheItemIndexAddContentResponseActionList == null) {
                    // Children not yet in cache are written with their own proxy's insertOrUpdate.
                    cacheItemIndexAddContentResponseActionList = uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insertOrUpdate(realm, AddContentResponseActionListItem, cache);
                }
                AddContentResponseActionListOsList.setRow(i, cacheItemIndexAddContentResponseActionList);
            }
        } else {
            // Cleared before the null test, so a null source list leaves the row's list empty.
            AddContentResponseActionListOsList.removeAll();
            if (AddContentResponseActionListList != null) {
                for (AddContentResponseActionList AddContentResponseActionListItem : AddContentResponseActionListList) {
                    Long cacheItemIndexAddContentResponseActionList = cache.get(AddContentResponseActionListItem);
                    if (cacheItemIndexAddContentResponseActionList == null) {
                        cacheItemIndexAddContentResponseActionList = uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insertOrUpdate(realm, AddContentResponseActionListItem, cache);
                    }
                    AddContentResponseActionListOsList.addRow(cacheItemIndexAddContentResponseActionList);
                }
            }
        }

        String realmGet$ContentID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentID();
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, rowIndex, realmGet$ContentID, false);
        } else {
            // A null ContentID is written as null instead of being skipped, the key difference
            // from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, rowIndex, false);
        }
        String realmGet$ContentTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentTitle();
        if (realmGet$ContentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentTitleColKey, rowIndex, realmGet$ContentTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentTitleColKey, rowIndex, false);
        }
        String realmGet$UniqueIdForSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$UniqueIdForSubmission();
        if (realmGet$UniqueIdForSubmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UniqueIdForSubmissionColKey, rowIndex, realmGet$UniqueIdForSubmission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UniqueIdForSubmissionColKey, rowIndex, false);
        }

        // ContentResponseComplete links follow the same length-based choice between overwrite and
        // rebuild.
        OsList ContentResponseCompleteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ContentResponseCompleteListColKey);
        RealmList<ContentResponseComplete> ContentResponseCompleteListList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentResponseCompleteList();
        if (ContentResponseCompleteListList != null && ContentResponseCompleteListList.size() == ContentResponseCompleteListOsList.size()) {
            int objectCount = ContentResponseCompleteListList.size();
            for (int i = 0; i < objectCount; i++) {
                ContentResponseComplete ContentResponseCompleteListItem = ContentResponseCompleteListList.get(i);
                Long cacheItemIndexContentResponseCompleteList = cache.get(ContentResponseCompleteListItem);
                if (cacheItemIndexContentResponseCompleteList == null) {
                    cacheItemIndexContentResponseCompleteList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insertOrUpdate(realm, ContentResponseCompleteListItem, cache);
                }
                ContentResponseCompleteListOsList.setRow(i, cacheItemIndexContentResponseCompleteList);
            }
        } else {
            // Unequal length or a null list: existing links are removed and the source items
            // appended.
            ContentResponseCompleteListOsList.removeAll();
            if (ContentResponseCompleteListList != null) {
                for (ContentResponseComplete ContentResponseCompleteListItem : ContentResponseCompleteListList) {
                    Long cacheItemIndexContentResponseCompleteList = cache.get(ContentResponseCompleteListItem);
                    if (cacheItemIndexContentResponseCompleteList == null) {
                        cacheItemIndexContentResponseCompleteList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insertOrUpdate(realm, ContentResponseCompleteListItem, cache);
                    }
                    ContentResponseCompleteListOsList.addRow(cacheItemIndexContentResponseCompleteList);
                }
            }
        }

        String realmGet$ELabelID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ELabelID();
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, realmGet$ELabelID, false);
        } else {
            // As above, null values overwrite the stored ones.
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, false);
        }
        String realmGet$OrganID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$OrganID();
        if (realmGet$OrganID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.OrganIDColKey, rowIndex, realmGet$OrganID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.OrganIDColKey, rowIndex, false);
        }
        String realmGet$ResponseID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, realmGet$ResponseID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, false);
        }
        String realmGet$UserID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
        }
        String realmGet$payLoadStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$payLoadStatus();
        if (realmGet$payLoadStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payLoadStatusColKey, rowIndex, realmGet$payLoadStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payLoadStatusColKey, rowIndex, false);
        }
        String realmGet$MultipleSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$MultipleSubmission();
        if (realmGet$MultipleSubmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, realmGet$MultipleSubmission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, false);
        }

        // The lstActionRequiredModel links are rewritten under the same rule.
        OsList lstActionRequiredModelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lstActionRequiredModelColKey);
        RealmList<LstActionRequiredModel> lstActionRequiredModelList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$lstActionRequiredModel();
        if (lstActionRequiredModelList != null && lstActionRequiredModelList.size() == lstActionRequiredModelOsList.size()) {
            int objectCount = lstActionRequiredModelList.size();
            for (int i = 0; i < objectCount; i++) {
                LstActionRequiredModel lstActionRequiredModelItem = lstActionRequiredModelList.get(i);
                Long cacheItemIndexlstActionRequiredModel = cache.get(lstActionRequiredModelItem);
                if (cacheItemIndexlstActionRequiredModel == null) {
                    cacheItemIndexlstActionRequiredModel = uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insertOrUpdate(realm, lstActionRequiredModelItem, cache);
                }
                lstActionRequiredModelOsList.setRow(i, cacheItemIndexlstActionRequiredModel);
            }
        } else {
            // Rebuild branch: all links removed, then each source item's key appended.
            lstActionRequiredModelOsList.removeAll();
            if (lstActionRequiredModelList != null) {
                for (LstActionRequiredModel lstActionRequiredModelItem : lstActionRequiredModelList) {
                    Long cacheItemIndexlstActionRequiredModel = cache.get(lstActionRequiredModelItem);
                    if (cacheItemIndexlstActionRequiredModel == null) {
                        cacheItemIndexlstActionRequiredModel = uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insertOrUpdate(realm, lstActionRequiredModelItem, cache);
                    }
                    lstActionRequiredModelOsList.addRow(cacheItemIndexlstActionRequiredModel);
                }
            }
        }

        String realmGet$CustomTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$CustomTitle();
        if (realmGet$CustomTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, realmGet$CustomTitle, false);
        } else {
            // Null CustomTitle is written as null, so the stored title does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, false);
        }
        // The returned key is the same value cached for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: per object it applies the same create-or-reuse, list rewriting
     * and null-writing rules, with table, column info and key column resolved once. Objects
     * already in cache are skipped, so a repeated object is written only the first time.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProgrammePayload.class);
        long tableNativePtr = table.getNativePtr();
        ProgrammePayloadColumnInfo columnInfo = (ProgrammePayloadColumnInfo) realm.getSchema().getColumnInfo(ProgrammePayload.class);
        long pkColumnKey = columnInfo.ModifiedContentIDColKey;
        ProgrammePayload object = null;
        while (objects.hasNext()) {
            object = (ProgrammePayload) objects.next();
            // Objects written earlier in this batch, or reached as children of earlier objects,
            // are found here and skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live proxy of this Realm has its key recorded and is not rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ModifiedContentID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Missing row: created with the primary key; an existing one is reused silently.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached before the lists so links back to this object resolve to this row.
                cache.put(object, rowIndex);
                OsList AddContentResponseActionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.AddContentResponseActionListColKey);
                RealmList<AddContentResponseActionList> AddContentResponseActionListList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$AddContentResponseActionList();
                // Equal length overwrites each link in place; anything else, null included, clears
                // and appends.
                if (AddContentResponseActionListList != null && AddContentResponseActionListList.size() == AddContentResponseActionListOsList.size()) {
                    int objectCount = AddContentResponseActionListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        AddContentResponseActionList AddContentResponseActionListItem = AddContentResponseActionListList.get(i);
                        Long cacheItemIndexAddContentResponseActionList = cache.get(AddContentResponseActionListItem);
                        if (cacheItemIndexAddContentResponseActionList == null) {
                            cacheItemIndexAddContentResponseActionList = uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insertOrUpdate(realm, AddContentResponseActionListItem, cache);
                        }
                        AddContentResponseActionListOsList.setRow(i, cacheItemIndexAddContentResponseActionList);
                    }
                } else {
                    AddContentResponseActionListOsList.removeAll();
                    if (AddContentResponseActionListList != null) {
                        for (AddContentResponseActionList AddContentResponseActionListItem : AddContentResponseActionListList) {
                            Long cacheItemIndexAddContentResponseActionList = cache.get(AddContentResponseActionListItem);
                            if (cacheItemIndexAddContentResponseActionList == null) {
                                cacheItemIndexAddContentResponseActionList = uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insertOrUpdate(realm, AddContentResponseActionListItem, cache);
                            }
                            AddContentResponseActionListOsList.addRow(cacheItemIndexAddContentResponseActionList);
                        }
                    }
                }

                String realmGet$ContentID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentID();
                // Strings are written or nulled exactly as in the single-object insertOrUpdate.
                if (realmGet$ContentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, rowIndex, realmGet$ContentID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, rowIndex, false);
                }
                String realmGet$ContentTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentTitle();
                if (realmGet$ContentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentTitleColKey, rowIndex, realmGet$ContentTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ContentTitleColKey, rowIndex, false);
                }
                String realmGet$UniqueIdForSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$UniqueIdForSubmission();
                if (realmGet$UniqueIdForSubmission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UniqueIdForSubmissionColKey, rowIndex, realmGet$UniqueIdForSubmission, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UniqueIdForSubmissionColKey, rowIndex, false);
                }

                OsList ContentResponseCompleteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ContentResponseCompleteListColKey);
                RealmList<ContentResponseComplete> ContentResponseCompleteListList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ContentResponseCompleteList();
                // ContentResponseComplete links get the same overwrite-or-rebuild choice.
                if (ContentResponseCompleteListList != null && ContentResponseCompleteListList.size() == ContentResponseCompleteListOsList.size()) {
                    int objectCount = ContentResponseCompleteListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ContentResponseComplete ContentResponseCompleteListItem = ContentResponseCompleteListList.get(i);
                        Long cacheItemIndexContentResponseCompleteList = cache.get(ContentResponseCompleteListItem);
                        if (cacheItemIndexContentResponseCompleteList == null) {
                            cacheItemIndexContentResponseCompleteList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insertOrUpdate(realm, ContentResponseCompleteListItem, cache);
                        }
                        ContentResponseCompleteListOsList.setRow(i, cacheItemIndexContentResponseCompleteList);
                    }
                } else {
                    ContentResponseCompleteListOsList.removeAll();
                    if (ContentResponseCompleteListList != null) {
                        for (ContentResponseComplete ContentResponseCompleteListItem : ContentResponseCompleteListList) {
                            Long cacheItemIndexContentResponseCompleteList = cache.get(ContentResponseCompleteListItem);
                            if (cacheItemIndexContentResponseCompleteList == null) {
                                cacheItemIndexContentResponseCompleteList = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insertOrUpdate(realm, ContentResponseCompleteListItem, cache);
                            }
                            ContentResponseCompleteListOsList.addRow(cacheItemIndexContentResponseCompleteList);
                        }
                    }
                }

                String realmGet$ELabelID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ELabelID();
                // Null values here replace whatever the stored row held.
                if (realmGet$ELabelID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, realmGet$ELabelID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, false);
                }
                String realmGet$OrganID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$OrganID();
                if (realmGet$OrganID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.OrganIDColKey, rowIndex, realmGet$OrganID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.OrganIDColKey, rowIndex, false);
                }
                String realmGet$ResponseID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$ResponseID();
                if (realmGet$ResponseID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, realmGet$ResponseID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, false);
                }
                String realmGet$UserID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$UserID();
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, rowIndex, realmGet$UserID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, rowIndex, false);
                }
                String realmGet$payLoadStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$payLoadStatus();
                if (realmGet$payLoadStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payLoadStatusColKey, rowIndex, realmGet$payLoadStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.payLoadStatusColKey, rowIndex, false);
                }
                String realmGet$MultipleSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$MultipleSubmission();
                if (realmGet$MultipleSubmission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, realmGet$MultipleSubmission, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, false);
                }

                OsList lstActionRequiredModelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lstActionRequiredModelColKey);
                RealmList<LstActionRequiredModel> lstActionRequiredModelList = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$lstActionRequiredModel();
                // lstActionRequiredModel links are rewritten under the same length rule.
                if (lstActionRequiredModelList != null && lstActionRequiredModelList.size() == lstActionRequiredModelOsList.size()) {
                    int objectCount = lstActionRequiredModelList.size();
                    for (int i = 0; i < objectCount; i++) {
                        LstActionRequiredModel lstActionRequiredModelItem = lstActionRequiredModelList.get(i);
                        Long cacheItemIndexlstActionRequiredModel = cache.get(lstActionRequiredModelItem);
                        if (cacheItemIndexlstActionRequiredModel == null) {
                            cacheItemIndexlstActionRequiredModel = uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insertOrUpdate(realm, lstActionRequiredModelItem, cache);
                        }
                        lstActionRequiredModelOsList.setRow(i, cacheItemIndexlstActionRequiredModel);
                    }
                } else {
                    lstActionRequiredModelOsList.removeAll();
                    if (lstActionRequiredModelList != null) {
                        for (LstActionRequiredModel lstActionRequiredModelItem : lstActionRequiredModelList) {
                            Long cacheItemIndexlstActionRequiredModel = cache.get(lstActionRequiredModelItem);
                            if (cacheItemIndexlstActionRequiredModel == null) {
                                cacheItemIndexlstActionRequiredModel = uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insertOrUpdate(realm, lstActionRequiredModelItem, cache);
                            }
                            lstActionRequiredModelOsList.addRow(cacheItemIndexlstActionRequiredModel);
                        }
                    }
                }

                String realmGet$CustomTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) object).realmGet$CustomTitle();
                // CustomTitle is written or nulled last, completing this object before the next
                // one is read.
                if (realmGet$CustomTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, realmGet$CustomTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ProgrammePayload holding the values of realmObject, following its link
     * lists down to maxDepth. The cache maps each managed object to its unmanaged copy and the
     * shallowest depth at which it was filled, so an object reached again at the same or a deeper
     * level is shared rather than copied twice.
     */
    public static ProgrammePayload createDetachedCopy(ProgrammePayload realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past maxDepth, or a null object, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProgrammePayload unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before any field is
        // copied, so a cycle back to this object returns it instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new ProgrammePayload();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so its lists reach at least as far
            // as this call could take them; it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProgrammePayload) cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same object is refilled so its
            // lists can go deeper, and minDepth records the new depth. For example, first reached
            // at depth 2 with maxDepth 2 (lists null), then at depth 1, it is refilled with lists
            // followed to depth 2.
            unmanagedObject = (ProgrammePayload) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The unmanaged object is written through the proxy interface, so the model class has to
        // implement that interface for this cast to succeed.
        uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) unmanagedObject;
        uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // At the depth limit links are not followed; the list property is set to null rather than
        // to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$AddContentResponseActionList(null);
        } else {
            RealmList<AddContentResponseActionList> managedAddContentResponseActionListList = realmSource.realmGet$AddContentResponseActionList();
            RealmList<AddContentResponseActionList> unmanagedAddContentResponseActionListList = new RealmList<AddContentResponseActionList>();
            unmanagedCopy.realmSet$AddContentResponseActionList(unmanagedAddContentResponseActionListList);
            // Each element is detached one level deeper by the AddContentResponseActionList proxy,
            // sharing this cache.
            int nextDepth = currentDepth + 1;
            // For example, with maxDepth 0 a single call returns an object whose three lists are
            // null and whose strings are all copied.
            int size = managedAddContentResponseActionListList.size();
            for (int i = 0; i < size; i++) {
                AddContentResponseActionList item = uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.createDetachedCopy(managedAddContentResponseActionListList.get(i), nextDepth, maxDepth, cache);
                unmanagedAddContentResponseActionListList.add(item);
            }
        }

        // Strings are copied at every depth, the primary key included; these are the setters of
        // the plain ProgrammePayload, not this proxy's, so the primary key setter does not throw
        // here.
        unmanagedCopy.realmSet$ModifiedContentID(realmSource.realmGet$ModifiedContentID());
        unmanagedCopy.realmSet$ContentID(realmSource.realmGet$ContentID());
        unmanagedCopy.realmSet$ContentTitle(realmSource.realmGet$ContentTitle());
        unmanagedCopy.realmSet$UniqueIdForSubmission(realmSource.realmGet$UniqueIdForSubmission());
        // ContentResponseCompleteList obeys the same depth rule: null at the limit, otherwise a
        // new list of detached items.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$ContentResponseCompleteList(null);
        } else {
            RealmList<ContentResponseComplete> managedContentResponseCompleteListList = realmSource.realmGet$ContentResponseCompleteList();
            RealmList<ContentResponseComplete> unmanagedContentResponseCompleteListList = new RealmList<ContentResponseComplete>();
            unmanagedCopy.realmSet$ContentResponseCompleteList(unmanagedContentResponseCompleteListList);
            int nextDepth = currentDepth + 1;
            int size = managedContentResponseCompleteListList.size();
            for (int i = 0; i < size; i++) {
                // Items are detached at depth currentDepth + 1 through their own proxy, in stored
                // order.
                ContentResponseComplete item = uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.createDetachedCopy(managedContentResponseCompleteListList.get(i), nextDepth, maxDepth, cache);
                unmanagedContentResponseCompleteListList.add(item);
            }
        }

        unmanagedCopy.realmSet$ELabelID(realmSource.realmGet$ELabelID());
        unmanagedCopy.realmSet$OrganID(realmSource.realmGet$OrganID());
        unmanagedCopy.realmSet$ResponseID(realmSource.realmGet$ResponseID());
        unmanagedCopy.realmSet$UserID(realmSource.realmGet$UserID());
        unmanagedCopy.realmSet$payLoadStatus(realmSource.realmGet$payLoadStatus());
        unmanagedCopy.realmSet$MultipleSubmission(realmSource.realmGet$MultipleSubmission());
        // lstActionRequiredModel is cut off at the limit like the other two lists.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$lstActionRequiredModel(null);
        } else {
            RealmList<LstActionRequiredModel> managedlstActionRequiredModelList = realmSource.realmGet$lstActionRequiredModel();
            RealmList<LstActionRequiredModel> unmanagedlstActionRequiredModelList = new RealmList<LstActionRequiredModel>();
            unmanagedCopy.realmSet$lstActionRequiredModel(unmanagedlstActionRequiredModelList);
            int nextDepth = currentDepth + 1;
            int size = managedlstActionRequiredModelList.size();
            for (int i = 0; i < size; i++) {
                // Each item detached one level down, sharing the cache so repeated items resolve
                // to one copy.
                LstActionRequiredModel item = uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.createDetachedCopy(managedlstActionRequiredModelList.get(i), nextDepth, maxDepth, cache);
                unmanagedlstActionRequiredModelList.add(item);
            }
        }

        // The last string is copied and the filled object returned; on a refill the same instance
        // is returned with its fields replaced.
        unmanagedCopy.realmSet$CustomTitle(realmSource.realmGet$CustomTitle());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every property of newObject and returns
     * realmObject. All values, link lists included, are collected into an OsObjectBuilder and
     * applied to the existing object in one updateExistingTopLevelObject call.
     */
    public static ProgrammePayload update(Realm realm, ProgrammePayloadColumnInfo columnInfo, ProgrammePayload realmObject, ProgrammePayload newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProgrammePayload.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // A null list is written as an empty list, so the stored links are cleared rather than
        // kept.
        RealmList<AddContentResponseActionList> AddContentResponseActionListList = newObject.realmGet$AddContentResponseActionList();
        if (AddContentResponseActionListList != null) {
            RealmList<AddContentResponseActionList> AddContentResponseActionListManagedCopy = new RealmList<AddContentResponseActionList>();
            for (int i = 0; i < AddContentResponseActionListList.size(); i++) {
                AddContentResponseActionList AddContentResponseActionListItem = AddContentResponseActionListList.get(i);
                // Linked objects already resolved in this graph come from the cache; the rest are
                // copied or updated with update forced to true, whatever flag the caller of
                // copyOrUpdate gave.
                AddContentResponseActionList cacheAddContentResponseActionList = (AddContentResponseActionList) cache.get(AddContentResponseActionListItem);
                if (cacheAddContentResponseActionList != null) {
                    AddContentResponseActionListManagedCopy.add(cacheAddContentResponseActionList);
                } else {
                    AddContentResponseActionListManagedCopy.add(uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.AddContentResponseActionListColumnInfo) realm.getSchema().getColumnInfo(AddContentResponseActionList.class), AddContentResponseActionListItem, true, cache, flags));
                }
            }
            // The builder receives managed objects only, so it can store their row keys as links.
            builder.addObjectList(columnInfo.AddContentResponseActionListColKey, AddContentResponseActionListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.AddContentResponseActionListColKey, new RealmList<AddContentResponseActionList>());
        }
        // The primary key is passed along with the other strings.
        builder.addString(columnInfo.ModifiedContentIDColKey, newObject.realmGet$ModifiedContentID());
        builder.addString(columnInfo.ContentIDColKey, newObject.realmGet$ContentID());
        builder.addString(columnInfo.ContentTitleColKey, newObject.realmGet$ContentTitle());
        builder.addString(columnInfo.UniqueIdForSubmissionColKey, newObject.realmGet$UniqueIdForSubmission());
        RealmList<ContentResponseComplete> ContentResponseCompleteListList = newObject.realmGet$ContentResponseCompleteList();
        // ContentResponseComplete items are resolved the same way, forcing updates for existing
        // children.
        if (ContentResponseCompleteListList != null) {
            RealmList<ContentResponseComplete> ContentResponseCompleteListManagedCopy = new RealmList<ContentResponseComplete>();
            for (int i = 0; i < ContentResponseCompleteListList.size(); i++) {
                ContentResponseComplete ContentResponseCompleteListItem = ContentResponseCompleteListList.get(i);
                ContentResponseComplete cacheContentResponseCompleteList = (ContentResponseComplete) cache.get(ContentResponseCompleteListItem);
                if (cacheContentResponseCompleteList != null) {
                    ContentResponseCompleteListManagedCopy.add(cacheContentResponseCompleteList);
                } else {
                    ContentResponseCompleteListManagedCopy.add(uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.ContentResponseCompleteColumnInfo) realm.getSchema().getColumnInfo(ContentResponseComplete.class), ContentResponseCompleteListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ContentResponseCompleteListColKey, ContentResponseCompleteListManagedCopy);
        } else {
            // Null becomes an empty list here too.
            builder.addObjectList(columnInfo.ContentResponseCompleteListColKey, new RealmList<ContentResponseComplete>());
        }
        builder.addString(columnInfo.ELabelIDColKey, newObject.realmGet$ELabelID());
        builder.addString(columnInfo.OrganIDColKey, newObject.realmGet$OrganID());
        builder.addString(columnInfo.ResponseIDColKey, newObject.realmGet$ResponseID());
        builder.addString(columnInfo.UserIDColKey, newObject.realmGet$UserID());
        builder.addString(columnInfo.payLoadStatusColKey, newObject.realmGet$payLoadStatus());
        builder.addString(columnInfo.MultipleSubmissionColKey, newObject.realmGet$MultipleSubmission());
        // The third list follows the same pattern; an empty managed copy clears the stored links.
        RealmList<LstActionRequiredModel> lstActionRequiredModelList = newObject.realmGet$lstActionRequiredModel();
        if (lstActionRequiredModelList != null) {
            RealmList<LstActionRequiredModel> lstActionRequiredModelManagedCopy = new RealmList<LstActionRequiredModel>();
            for (int i = 0; i < lstActionRequiredModelList.size(); i++) {
                LstActionRequiredModel lstActionRequiredModelItem = lstActionRequiredModelList.get(i);
                LstActionRequiredModel cachelstActionRequiredModel = (LstActionRequiredModel) cache.get(lstActionRequiredModelItem);
                if (cachelstActionRequiredModel != null) {
                    lstActionRequiredModelManagedCopy.add(cachelstActionRequiredModel);
                } else {
                    lstActionRequiredModelManagedCopy.add(uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.LstActionRequiredModelColumnInfo) realm.getSchema().getColumnInfo(LstActionRequiredModel.class), lstActionRequiredModelItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.lstActionRequiredModelColKey, lstActionRequiredModelManagedCopy);
        } else {
            builder.addObjectList(columnInfo.lstActionRequiredModelColKey, new RealmList<LstActionRequiredModel>());
        }
        builder.addString(columnInfo.CustomTitleColKey, newObject.realmGet$CustomTitle());

        // All collected values are written at this single call; nothing above touches the row
        // directly.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned, now reading the updated row.
        return realmObject;
    }

    /**
     * Lists each property in declaration order as {name:value}; link lists show only their size,
     * for example RealmList<ContentResponseComplete>[3] for three links, so no linked object is
     * read. An object that is no longer valid yields Invalid object instead of throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProgrammePayload = proxy[");
        stringBuilder.append("{AddContentResponseActionList:");
        // Only the list size is printed, keeping the output short and free of nested objects.
        stringBuilder.append("RealmList<AddContentResponseActionList>[").append(realmGet$AddContentResponseActionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModifiedContentID:");
        stringBuilder.append(realmGet$ModifiedContentID());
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
        stringBuilder.append("{UniqueIdForSubmission:");
        stringBuilder.append(realmGet$UniqueIdForSubmission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentResponseCompleteList:");
        stringBuilder.append("RealmList<ContentResponseComplete>[").append(realmGet$ContentResponseCompleteList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabelID:");
        stringBuilder.append(realmGet$ELabelID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OrganID:");
        stringBuilder.append(realmGet$OrganID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResponseID:");
        stringBuilder.append(realmGet$ResponseID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payLoadStatus:");
        stringBuilder.append(realmGet$payLoadStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MultipleSubmission:");
        stringBuilder.append(realmGet$MultipleSubmission());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lstActionRequiredModel:");
        stringBuilder.append("RealmList<LstActionRequiredModel>[").append(realmGet$lstActionRequiredModel().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CustomTitle:");
        stringBuilder.append(realmGet$CustomTitle());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to an object's Realm and row, for example to read its object
     * key in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, all fields that equals also compares,
     * so equal proxies hash alike; frozen state and version are left out, which only lets some
     * unequal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half; for key 5
        // that is 5 ^ 0 = 5, so result becomes 31 times the previous value plus 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row: same Realm
     * file, same frozen state, same Realm version, same table and same object key. Property values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain unmanaged ProgrammePayload never equals a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy aProgrammePayload = (uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProgrammePayload.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the same file are unequal even when they refer to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProgrammePayload.proxyState.getRow$realm().getTable().getName();
        // Table names must match before object keys are compared, since keys are only meaningful
        // within one table.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last test: the same object key in the same table and version means the same stored
        // object.
        if (proxyState.getRow$realm().getObjectKey() != aProgrammePayload.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
