/*
 * Maps a model of fourteen required string fields onto one Realm table row, so reads and writes go
 * straight to storage rather than to Java fields. The nested column-info class resolves each field
 * name to a column key once per schema, and every accessor uses those keys on the row held in
 * proxyState. realm$injectObjectContext must fill proxyState and columnInfo from the thread's
 * object context before the constructor ends. newProxyInstance sets that context, builds the proxy
 * and clears it again. The static helpers copy unmanaged objects in (copy, insert, insertOrUpdate)
 * or back out (createDetachedCopy), each keeping an identity cache so an object reached twice is
 * written or copied only once.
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

import uk.org.ixdetec.hfi.updated_e_checklist.models.AddContentResponseActionModel;

/**
 * Managed subclass of the model: every realmGet$/realmSet$ override reads or writes the backing
 * row instead of the superclass field, so state lives only in the database while the proxy is
 * valid.
 */
public class uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy extends AddContentResponseActionModel
        implements RealmObjectProxy, uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name from the schema; keys belong to
     * one schema, so a proxy must use the info that matches its own Realm's schema.
     */
    public static final class AddContentResponseActionModelColumnInfo extends ColumnInfo {
        /**
         * Column keys filled in by the constructor and read by every getter, setter and native
         * write below; they are plain longs with no meaning outside the table they were resolved
         * against.
         */
        public long AccessedPointColKey;
        public long ActionSourceColKey;
        public long ActionTextColKey;
        public long ActionTextDetailColKey;
        public long ActionTypeColKey;
        public long ActionTypeIDColKey;
        public long ContentIDColKey;
        public long ItemResolutionIDColKey;
        public long ModuleIdColKey;
        public long ModuleItemIDColKey;
        public long ResponseIDColKey;
        public long TIDColKey;
        public long UserIDColKey;
        public long UserNameColKey;

        /**
         * Resolves every field against the object schema named "AddContentResponseActionModel"; if
         * that schema lacks a property, addColumnDetails cannot yield a usable key, so the model
         * and stored schema must agree.
         */
        public AddContentResponseActionModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Fourteen is the number of columns registered below, one per persisted field, sizing
            // the parent's column map.
            super(14);
            // The schema is looked up by the table's class name, which must equal the name used in
            // createExpectedObjectSchemaInfo so both sides describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddContentResponseActionModel");
            // Each call passes the Java field name and the stored property name, here identical,
            // and records the returned key so later accessors skip name lookups.
            this.AccessedPointColKey = addColumnDetails("AccessedPoint", "AccessedPoint", objectSchemaInfo);
            this.ActionSourceColKey = addColumnDetails("ActionSource", "ActionSource", objectSchemaInfo);
            this.ActionTextColKey = addColumnDetails("ActionText", "ActionText", objectSchemaInfo);
            this.ActionTextDetailColKey = addColumnDetails("ActionTextDetail", "ActionTextDetail", objectSchemaInfo);
            this.ActionTypeColKey = addColumnDetails("ActionType", "ActionType", objectSchemaInfo);
            this.ActionTypeIDColKey = addColumnDetails("ActionTypeID", "ActionTypeID", objectSchemaInfo);
            this.ContentIDColKey = addColumnDetails("ContentID", "ContentID", objectSchemaInfo);
            this.ItemResolutionIDColKey = addColumnDetails("ItemResolutionID", "ItemResolutionID", objectSchemaInfo);
            this.ModuleIdColKey = addColumnDetails("ModuleId", "ModuleId", objectSchemaInfo);
            this.ModuleItemIDColKey = addColumnDetails("ModuleItemID", "ModuleItemID", objectSchemaInfo);
            this.ResponseIDColKey = addColumnDetails("ResponseID", "ResponseID", objectSchemaInfo);
            this.TIDColKey = addColumnDetails("TID", "TID", objectSchemaInfo);
            this.UserIDColKey = addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.UserNameColKey = addColumnDetails("UserName", "UserName", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src; both must be this exact column-info
         * type, or the casts throw ClassCastException, and any field added later must be copied
         * here too.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            AddContentResponseActionModelColumnInfo srcInfo = (AddContentResponseActionModelColumnInfo) src;
            AddContentResponseActionModelColumnInfo dstInfo = (AddContentResponseActionModelColumnInfo) dst;
            dstInfo.AccessedPointColKey = srcInfo.AccessedPointColKey;
            dstInfo.ActionSourceColKey = srcInfo.ActionSourceColKey;
            dstInfo.ActionTextColKey = srcInfo.ActionTextColKey;
            dstInfo.ActionTextDetailColKey = srcInfo.ActionTextDetailColKey;
            dstInfo.ActionTypeColKey = srcInfo.ActionTypeColKey;
            dstInfo.ActionTypeIDColKey = srcInfo.ActionTypeIDColKey;
            dstInfo.ContentIDColKey = srcInfo.ContentIDColKey;
            dstInfo.ItemResolutionIDColKey = srcInfo.ItemResolutionIDColKey;
            dstInfo.ModuleIdColKey = srcInfo.ModuleIdColKey;
            dstInfo.ModuleItemIDColKey = srcInfo.ModuleItemIDColKey;
            dstInfo.ResponseIDColKey = srcInfo.ResponseIDColKey;
            dstInfo.TIDColKey = srcInfo.TIDColKey;
            dstInfo.UserIDColKey = srcInfo.UserIDColKey;
            dstInfo.UserNameColKey = srcInfo.UserNameColKey;
        }
    }

    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo, so the schema
     * description is shared by all callers rather than rebuilt per request.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; it stays null until then, and every accessor
     * dereferences it, so no accessor may run before injection.
     */
    public AddContentResponseActionModelColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and excluded fields for this proxy; it is
     * null until realm$injectObjectContext runs and is then never replaced.
     */
    public ProxyState<AddContentResponseActionModel> proxyState;

    /**
     * Marks construction finished so later setter calls write normally instead of taking the
     * under-construction branch; proxyState must already be set by realm$injectObjectContext when
     * this line runs, or it throws NullPointerException.
     */
    public uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy; newProxyInstance sets that
     * context just before constructing and clears it right after, so the values seen here are the
     * ones it passed in.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once the state exists, a second call leaves the bound row and
        // column info untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so a proxy built on one thread never picks up another
        // thread's row or Realm.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddContentResponseActionModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddContentResponseActionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether values assigned during construction reach the row; newProxyInstance
        // passes false, so default assignments made while building a proxy over an existing row
        // are discarded.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Fails through checkIfValid if the Realm is closed or used from the wrong thread, then reads
     * the current stored value, so repeated calls can see changes from newer versions.
     */
    @Override
    public java.lang.String realmGet$AccessedPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.AccessedPointColKey);
    }

    /**
     * Two paths: during construction the value is written only if defaults are accepted, marking
     * it as a default; afterwards the Realm is validated and the row is updated directly, which
     * requires an active write transaction.
     */
    @Override
    public void realmSet$AccessedPoint(java.lang.String value) {
        // True only until the constructor calls setConstructionFinished, so this branch covers
        // assignments made while the proxy is being built.
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected the value is silently dropped, so an existing row keeps what
            // is stored rather than being overwritten by initial values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched here without a Realm validity check, because construction happens
            // inside newProxyInstance on the owning thread.
            final Row row = proxyState.getRow$realm();
            // The column is required, so null is rejected in both branches before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedPoint' to null.");
            }
            // The trailing true marks the write as a default value, distinguishing it from an
            // explicit user assignment.
            row.getTable().setString(columnInfo.AccessedPointColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validation happens before the null test, so a closed Realm reports that problem even
        // when value is also null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'AccessedPoint' to null.");
        }
        // Writes through the row object; outside a write transaction the library rejects this
        // call.
        proxyState.getRow$realm().setString(columnInfo.AccessedPointColKey, value);
    }

    /**
     * Same read path as the other getters, keyed by ActionSourceColKey.
     */
    @Override
    public java.lang.String realmGet$ActionSource() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ActionSourceColKey);
    }

    /**
     * Same rules as realmSet$AccessedPoint: defaults honoured only when accepted, null always
     * refused, direct writes need a valid Realm and transaction.
     */
    @Override
    public void realmSet$ActionSource(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here keeps a row's stored ActionSource when a proxy is created
            // over an existing object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ActionSource' to null.");
            }
            // Stored with the default flag set, as for every construction-time write in this
            // class.
            row.getTable().setString(columnInfo.ActionSourceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ActionSource' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ActionSourceColKey, value);
    }

    /**
     * Validates the Realm, then returns the stored ActionText of the bound row.
     */
    @Override
    public java.lang.String realmGet$ActionText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ActionTextColKey);
    }

    /**
     * Construction-time writes are flagged as defaults; later writes validate first and refuse
     * null because the field is required.
     */
    @Override
    public void realmSet$ActionText(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ActionText' to null.");
            }
            row.getTable().setString(columnInfo.ActionTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ActionText' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ActionTextColKey, value);
    }

    /**
     * Reads ActionTextDetail from the row after the thread and open-state check.
     */
    @Override
    public java.lang.String realmGet$ActionTextDetail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ActionTextDetailColKey);
    }

    /**
     * Follows the shared setter pattern; a null value throws IllegalArgumentException in either
     * branch, so callers must substitute an empty or placeholder string themselves.
     */
    @Override
    public void realmSet$ActionTextDetail(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ActionTextDetail' to null.");
            }
            row.getTable().setString(columnInfo.ActionTextDetailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ActionTextDetail' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ActionTextDetailColKey, value);
    }

    /**
     * Returns ActionType from storage; nothing is cached in the proxy, so each call reads the row
     * afresh.
     */
    @Override
    public java.lang.String realmGet$ActionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ActionTypeColKey);
    }

    /**
     * Writes ActionType with the same two-branch logic; only the column key and error message
     * differ from the other setters.
     */
    @Override
    public void realmSet$ActionType(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ActionType' to null.");
            }
            row.getTable().setString(columnInfo.ActionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ActionType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ActionTypeColKey, value);
    }

    /**
     * Reads the ActionTypeID column; the value is a string even though the name suggests an
     * identifier.
     */
    @Override
    public java.lang.String realmGet$ActionTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ActionTypeIDColKey);
    }

    /**
     * Same null rejection and default handling as the other setters, applied to
     * ActionTypeIDColKey.
     */
    @Override
    public void realmSet$ActionTypeID(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ActionTypeID' to null.");
            }
            row.getTable().setString(columnInfo.ActionTypeIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ActionTypeID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ActionTypeIDColKey, value);
    }

    /**
     * Returns ContentID of the bound row after checkIfValid.
     */
    @Override
    public java.lang.String realmGet$ContentID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ContentIDColKey);
    }

    /**
     * Writes ContentID; during construction with defaults rejected the call is a no-op rather than
     * an error.
     */
    @Override
    public void realmSet$ContentID(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads ItemResolutionID from the row using the key resolved in the column info.
     */
    @Override
    public java.lang.String realmGet$ItemResolutionID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ItemResolutionIDColKey);
    }

    /**
     * Stores ItemResolutionID; a direct write outside construction needs an open Realm on the
     * owning thread.
     */
    @Override
    public void realmSet$ItemResolutionID(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ItemResolutionID' to null.");
            }
            row.getTable().setString(columnInfo.ItemResolutionIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ItemResolutionID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ItemResolutionIDColKey, value);
    }

    /**
     * Returns ModuleId, read by column key so the lookup is not repeated by name.
     */
    @Override
    public java.lang.String realmGet$ModuleId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ModuleIdColKey);
    }

    /**
     * Sets ModuleId with the shared rules: null refused, construction-time values flagged as
     * defaults.
     */
    @Override
    public void realmSet$ModuleId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleId' to null.");
            }
            row.getTable().setString(columnInfo.ModuleIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ModuleId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ModuleIdColKey, value);
    }

    /**
     * Reads ModuleItemID after validating the Realm.
     */
    @Override
    public java.lang.String realmGet$ModuleItemID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ModuleItemIDColKey);
    }

    /**
     * Writes ModuleItemID; the order of validation, then null check, then write matches every
     * other setter.
     */
    @Override
    public void realmSet$ModuleItemID(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns the stored ResponseID string.
     */
    @Override
    public java.lang.String realmGet$ResponseID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ResponseIDColKey);
    }

    /**
     * Stores ResponseID; no uniqueness is enforced here because the schema declares no primary
     * key, so duplicate values are allowed.
     */
    @Override
    public void realmSet$ResponseID(java.lang.String value) {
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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ResponseID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ResponseIDColKey, value);
    }

    /**
     * Reads the TID column of the bound row.
     */
    @Override
    public java.lang.String realmGet$TID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.TIDColKey);
    }

    /**
     * Writes TID with the same construction and validation branches as the other setters.
     */
    @Override
    public void realmSet$TID(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns UserID from storage after the validity check.
     */
    @Override
    public java.lang.String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Sets UserID; a null argument is refused before any write is attempted.
     */
    @Override
    public void realmSet$UserID(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads UserName, the last of the fourteen columns.
     */
    @Override
    public java.lang.String realmGet$UserName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.UserNameColKey);
    }

    /**
     * Writes UserName with the shared setter rules; it is the last accessor pair before the static
     * helpers.
     */
    @Override
    public void realmSet$UserName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns the shared instance built once at class load, not a fresh builder result.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table as the model expects it, so it can be compared with or used to create
     * the stored schema; the property order here matches the column-info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of 14 matches the persisted properties added below; a new field needs this
        // number, the column-info size and the additions updated together.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AddContentResponseActionModel", false, 14, 0);
        // Each property is a string column; the three flags leave it without primary key or index
        // and mark it required, which is why the setters reject null.
        builder.addPersistedProperty("", "AccessedPoint", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ActionSource", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ActionText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ActionTextDetail", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ActionType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ActionTypeID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ContentID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ItemResolutionID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ModuleId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ModuleItemID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ResponseID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "TID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserName", RealmFieldType.STRING, false, false, true);
        // Builds the immutable description once; later changes to the builder would not affect it.
        return builder.build();
    }

    /**
     * Creates keys bound to the given schema; call this again for each schema rather than reusing
     * keys from another.
     */
    public static AddContentResponseActionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddContentResponseActionModelColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy without copying data; the context must be set first because
     * the constructor path reads it through realm$injectObjectContext.
     */
    public static uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Defaults are rejected (false) and no fields excluded, so construction leaves the row's
        // stored values intact.
        context.set(realm, row,
                realm.getSchema().getColumnInfo(AddContentResponseActionModel.class),
                false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy obj = new uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy();
        // Clearing right after construction stops the thread-local context leaking into the next
        // proxy built on this thread.
        context.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by this Realm file, a cached copy if one
     * was made in this call tree, and otherwise a new managed copy.
     */
    public static AddContentResponseActionModel copyOrUpdate(Realm realm, AddContentResponseActionModelColumnInfo columnInfo, AddContentResponseActionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check, so they are always copied rather than returned, even
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are confined to their thread, so crossing threads is refused
                // outright with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already stored, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache keys on the source object; an object reached twice in one operation maps to a
        // single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddContentResponseActionModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all fourteen values of an unmanaged object and returns a managed
     * proxy for it.
     */
    public static AddContentResponseActionModel copy(Realm realm, AddContentResponseActionModelColumnInfo columnInfo, AddContentResponseActionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddContentResponseActionModel) cachedRealmObject;
        }
        Table table = realm.getTable(AddContentResponseActionModel.class);
        // The builder gathers every value first and creates the row in one step, so no partly
        // filled row is visible.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value is read through the model's realmGet$ accessor; for an unmanaged object that
        // is the plain field, so nulls arrive here and are left for the builder to handle.
        builder.addString(columnInfo.AccessedPointColKey, newObject.realmGet$AccessedPoint());
        builder.addString(columnInfo.ActionSourceColKey, newObject.realmGet$ActionSource());
        builder.addString(columnInfo.ActionTextColKey, newObject.realmGet$ActionText());
        builder.addString(columnInfo.ActionTextDetailColKey, newObject.realmGet$ActionTextDetail());
        builder.addString(columnInfo.ActionTypeColKey, newObject.realmGet$ActionType());
        builder.addString(columnInfo.ActionTypeIDColKey, newObject.realmGet$ActionTypeID());
        builder.addString(columnInfo.ContentIDColKey, newObject.realmGet$ContentID());
        builder.addString(columnInfo.ItemResolutionIDColKey, newObject.realmGet$ItemResolutionID());
        builder.addString(columnInfo.ModuleIdColKey, newObject.realmGet$ModuleId());
        builder.addString(columnInfo.ModuleItemIDColKey, newObject.realmGet$ModuleItemID());
        builder.addString(columnInfo.ResponseIDColKey, newObject.realmGet$ResponseID());
        builder.addString(columnInfo.TIDColKey, newObject.realmGet$TID());
        builder.addString(columnInfo.UserIDColKey, newObject.realmGet$UserID());
        builder.addString(columnInfo.UserNameColKey, newObject.realmGet$UserName());
        // createNewObject inserts the row; newProxyInstance then binds a proxy to it with defaults
        // rejected, so the inserted values are kept.
        uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so later references to the same source object reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight to the table and returns its object key, without building a
     * proxy; faster than copy when no managed result is needed.
     */
    public static long insert(Realm realm, AddContentResponseActionModel object, Map<RealmModel,Long> cache) {
        // A live managed object from the same file is already stored, so its existing key is
        // returned and no row is added.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddContentResponseActionModel.class);
        long tableNativePtr = table.getNativePtr();
        AddContentResponseActionModelColumnInfo columnInfo = (AddContentResponseActionModelColumnInfo) realm.getSchema().getColumnInfo(AddContentResponseActionModel.class);
        // A fresh row is created on every call that gets this far; nothing here looks for an
        // existing row with equal values.
        long objKey = OsObject.createRow(table);
        // The key is cached before fields are written, so a cycle back to this object would find
        // it already present.
        cache.put(object, objKey);
        String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
        // Null values are skipped, leaving that column at the value the new row was created with.
        if (realmGet$AccessedPoint != null) {
            // The final false argument is the default-value flag, so these writes count as
            // explicit values, unlike the construction-time writes in the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
        }
        String realmGet$ActionSource = object.realmGet$ActionSource();
        if (realmGet$ActionSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionSourceColKey, objKey, realmGet$ActionSource, false);
        }
        String realmGet$ActionText = object.realmGet$ActionText();
        if (realmGet$ActionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionTextColKey, objKey, realmGet$ActionText, false);
        }
        String realmGet$ActionTextDetail = object.realmGet$ActionTextDetail();
        if (realmGet$ActionTextDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionTextDetailColKey, objKey, realmGet$ActionTextDetail, false);
        }
        String realmGet$ActionType = object.realmGet$ActionType();
        if (realmGet$ActionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionTypeColKey, objKey, realmGet$ActionType, false);
        }
        String realmGet$ActionTypeID = object.realmGet$ActionTypeID();
        if (realmGet$ActionTypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionTypeIDColKey, objKey, realmGet$ActionTypeID, false);
        }
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        }
        String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
        }
        String realmGet$ModuleId = object.realmGet$ModuleId();
        if (realmGet$ModuleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleIdColKey, objKey, realmGet$ModuleId, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
        }
        String realmGet$ResponseID = object.realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
        }
        String realmGet$TID = object.realmGet$TID();
        if (realmGet$TID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
        }
        String realmGet$UserName = object.realmGet$UserName();
        if (realmGet$UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserNameColKey, objKey, realmGet$UserName, false);
        }
        // The returned key identifies the new row for the caller, who may store it in related
        // rows.
        return objKey;
    }

    /**
     * Batch form of insert: table, pointer and column info are fetched once, then each object from
     * the iterator is written in turn.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AddContentResponseActionModel.class);
        long tableNativePtr = table.getNativePtr();
        AddContentResponseActionModelColumnInfo columnInfo = (AddContentResponseActionModelColumnInfo) realm.getSchema().getColumnInfo(AddContentResponseActionModel.class);
        while (objects.hasNext()) {
            AddContentResponseActionModel object = (AddContentResponseActionModel) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each is inserted at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-file managed objects record their existing key in the cache instead of getting
            // a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // As in the single insert, a new row is created and cached before its fields are
            // filled.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Each field follows the same pattern as the single-object insert: read, skip if null,
            // else native write.
            String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
            if (realmGet$AccessedPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
            }
            String realmGet$ActionSource = object.realmGet$ActionSource();
            if (realmGet$ActionSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionSourceColKey, objKey, realmGet$ActionSource, false);
            }
            String realmGet$ActionText = object.realmGet$ActionText();
            if (realmGet$ActionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionTextColKey, objKey, realmGet$ActionText, false);
            }
            String realmGet$ActionTextDetail = object.realmGet$ActionTextDetail();
            if (realmGet$ActionTextDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionTextDetailColKey, objKey, realmGet$ActionTextDetail, false);
            }
            String realmGet$ActionType = object.realmGet$ActionType();
            if (realmGet$ActionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionTypeColKey, objKey, realmGet$ActionType, false);
            }
            String realmGet$ActionTypeID = object.realmGet$ActionTypeID();
            if (realmGet$ActionTypeID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionTypeIDColKey, objKey, realmGet$ActionTypeID, false);
            }
            String realmGet$ContentID = object.realmGet$ContentID();
            if (realmGet$ContentID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
            }
            String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
            if (realmGet$ItemResolutionID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
            }
            String realmGet$ModuleId = object.realmGet$ModuleId();
            if (realmGet$ModuleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleIdColKey, objKey, realmGet$ModuleId, false);
            }
            String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
            if (realmGet$ModuleItemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
            }
            String realmGet$ResponseID = object.realmGet$ResponseID();
            if (realmGet$ResponseID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
            }
            String realmGet$TID = object.realmGet$TID();
            if (realmGet$TID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TIDColKey, objKey, realmGet$TID, false);
            }
            String realmGet$UserID = object.realmGet$UserID();
            if (realmGet$UserID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
            }
            String realmGet$UserName = object.realmGet$UserName();
            if (realmGet$UserName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserNameColKey, objKey, realmGet$UserName, false);
            }
        }
    }

    /**
     * Like insert, returns an existing key for same-file managed objects and otherwise creates a
     * new row; unlike insert, a null field leads to an explicit nativeSetNull call.
     */
    public static long insertOrUpdate(Realm realm, AddContentResponseActionModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AddContentResponseActionModel.class);
        long tableNativePtr = table.getNativePtr();
        AddContentResponseActionModelColumnInfo columnInfo = (AddContentResponseActionModelColumnInfo) realm.getSchema().getColumnInfo(AddContentResponseActionModel.class);
        // The table has no primary key, so no existing row is looked up; each unmanaged object
        // gets a new row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Value present: written as an explicit, non-default string.
        String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
        if (realmGet$AccessedPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AccessedPointColKey, objKey, false);
        }
        String realmGet$ActionSource = object.realmGet$ActionSource();
        if (realmGet$ActionSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionSourceColKey, objKey, realmGet$ActionSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionSourceColKey, objKey, false);
        }
        String realmGet$ActionText = object.realmGet$ActionText();
        if (realmGet$ActionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionTextColKey, objKey, realmGet$ActionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionTextColKey, objKey, false);
        }
        String realmGet$ActionTextDetail = object.realmGet$ActionTextDetail();
        if (realmGet$ActionTextDetail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionTextDetailColKey, objKey, realmGet$ActionTextDetail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionTextDetailColKey, objKey, false);
        }
        String realmGet$ActionType = object.realmGet$ActionType();
        if (realmGet$ActionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionTypeColKey, objKey, realmGet$ActionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionTypeColKey, objKey, false);
        }
        String realmGet$ActionTypeID = object.realmGet$ActionTypeID();
        if (realmGet$ActionTypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionTypeIDColKey, objKey, realmGet$ActionTypeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionTypeIDColKey, objKey, false);
        }
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
        }
        String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, false);
        }
        String realmGet$ModuleId = object.realmGet$ModuleId();
        if (realmGet$ModuleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleIdColKey, objKey, realmGet$ModuleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleIdColKey, objKey, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, false);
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
        // Returns the key of the row just created, or earlier the key of the already managed
        // object.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with shared table lookups; cache and same-file checks match the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AddContentResponseActionModel.class);
        long tableNativePtr = table.getNativePtr();
        AddContentResponseActionModelColumnInfo columnInfo = (AddContentResponseActionModelColumnInfo) realm.getSchema().getColumnInfo(AddContentResponseActionModel.class);
        while (objects.hasNext()) {
            AddContentResponseActionModel object = (AddContentResponseActionModel) objects.next();
            // Already handled objects are skipped, so a repeated object yields only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // New row per unseen object; its key enters the cache before any field is set.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Each field is written as a string when present and as null otherwise, mirroring the
            // single-object version.
            String realmGet$AccessedPoint = object.realmGet$AccessedPoint();
            if (realmGet$AccessedPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AccessedPointColKey, objKey, realmGet$AccessedPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AccessedPointColKey, objKey, false);
            }
            String realmGet$ActionSource = object.realmGet$ActionSource();
            if (realmGet$ActionSource != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionSourceColKey, objKey, realmGet$ActionSource, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionSourceColKey, objKey, false);
            }
            String realmGet$ActionText = object.realmGet$ActionText();
            if (realmGet$ActionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionTextColKey, objKey, realmGet$ActionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionTextColKey, objKey, false);
            }
            String realmGet$ActionTextDetail = object.realmGet$ActionTextDetail();
            if (realmGet$ActionTextDetail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionTextDetailColKey, objKey, realmGet$ActionTextDetail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionTextDetailColKey, objKey, false);
            }
            String realmGet$ActionType = object.realmGet$ActionType();
            if (realmGet$ActionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionTypeColKey, objKey, realmGet$ActionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionTypeColKey, objKey, false);
            }
            String realmGet$ActionTypeID = object.realmGet$ActionTypeID();
            if (realmGet$ActionTypeID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionTypeIDColKey, objKey, realmGet$ActionTypeID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionTypeIDColKey, objKey, false);
            }
            String realmGet$ContentID = object.realmGet$ContentID();
            if (realmGet$ContentID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
            }
            String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
            if (realmGet$ItemResolutionID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, false);
            }
            String realmGet$ModuleId = object.realmGet$ModuleId();
            if (realmGet$ModuleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleIdColKey, objKey, realmGet$ModuleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ModuleIdColKey, objKey, false);
            }
            String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
            if (realmGet$ModuleItemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, false);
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
        }
    }

    /**
     * Copies a managed object into a plain unmanaged one, tracking depth so shared objects are
     * copied once. Example: with maxDepth 0 a call at depth 0 copies, while depth 1 returns null.
     */
    public static AddContentResponseActionModel createDetachedCopy(AddContentResponseActionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the allowed depth, or for a null input, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the smallest depth at which each source object was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddContentResponseActionModel unmanagedObject;
        // First visit: a new unmanaged instance is created and cached with the current depth
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new AddContentResponseActionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at this depth or a shallower one, the earlier copy
            // is reused. Example: cached at depth 1, reached again at depth 2, the cached copy
            // returns at once.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddContentResponseActionModel) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same instance is refilled and its
            // recorded depth lowered, for instance from 2 to 1.
            unmanagedObject = (AddContentResponseActionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read from the managed row and set on the plain model; only string fields
        // exist, so no nested objects are followed.
        unmanagedObject.realmSet$AccessedPoint(realmObject.realmGet$AccessedPoint());
        unmanagedObject.realmSet$ActionSource(realmObject.realmGet$ActionSource());
        unmanagedObject.realmSet$ActionText(realmObject.realmGet$ActionText());
        unmanagedObject.realmSet$ActionTextDetail(realmObject.realmGet$ActionTextDetail());
        unmanagedObject.realmSet$ActionType(realmObject.realmGet$ActionType());
        unmanagedObject.realmSet$ActionTypeID(realmObject.realmGet$ActionTypeID());
        unmanagedObject.realmSet$ContentID(realmObject.realmGet$ContentID());
        unmanagedObject.realmSet$ItemResolutionID(realmObject.realmGet$ItemResolutionID());
        unmanagedObject.realmSet$ModuleId(realmObject.realmGet$ModuleId());
        unmanagedObject.realmSet$ModuleItemID(realmObject.realmGet$ModuleItemID());
        unmanagedObject.realmSet$ResponseID(realmObject.realmGet$ResponseID());
        unmanagedObject.realmSet$TID(realmObject.realmGet$TID());
        unmanagedObject.realmSet$UserID(realmObject.realmGet$UserID());
        unmanagedObject.realmSet$UserName(realmObject.realmGet$UserName());
        return unmanagedObject;
    }

    /**
     * Lists every field in declaration order as {Name:value} pairs inside
     * "AddContentResponseActionModel = proxy[...]".
     */
    @Override
    public String toString() {
        // An invalid proxy, whose row was deleted or whose Realm was closed, returns a fixed text
        // instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AddContentResponseActionModel = proxy[");
        stringBuilder.append("{AccessedPoint:");
        // Each getter is called twice, once for the null test and once for the value; a null
        // prints as the word null.
        stringBuilder.append(realmGet$AccessedPoint() != null ? realmGet$AccessedPoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionSource:");
        stringBuilder.append(realmGet$ActionSource() != null ? realmGet$ActionSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionText:");
        stringBuilder.append(realmGet$ActionText() != null ? realmGet$ActionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionTextDetail:");
        stringBuilder.append(realmGet$ActionTextDetail() != null ? realmGet$ActionTextDetail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionType:");
        stringBuilder.append(realmGet$ActionType() != null ? realmGet$ActionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionTypeID:");
        stringBuilder.append(realmGet$ActionTypeID() != null ? realmGet$ActionTypeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentID:");
        stringBuilder.append(realmGet$ContentID() != null ? realmGet$ContentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemResolutionID:");
        stringBuilder.append(realmGet$ItemResolutionID() != null ? realmGet$ItemResolutionID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleId:");
        stringBuilder.append(realmGet$ModuleId() != null ? realmGet$ModuleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleItemID:");
        stringBuilder.append(realmGet$ModuleItemID() != null ? realmGet$ModuleItemID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResponseID:");
        stringBuilder.append(realmGet$ResponseID() != null ? realmGet$ResponseID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TID:");
        stringBuilder.append(realmGet$TID() != null ? realmGet$TID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserName:");
        stringBuilder.append(realmGet$UserName() != null ? realmGet$UserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the internal state to library code that needs the proxy's Realm and row, such as the
     * same-file checks in the static helpers.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes on file path, table name and object key, never on field values, so two proxies for
     * the same row hash equally even if the row changes.
     */
    @Override
    public int hashCode() {
        // Reading the row and Realm needs proxyState to be set; this method is not meant for
        // proxies that were never injected.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: each part multiplies the running result by 31 and adds its
        // own hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 5 gives 5 ^ 0 = 5, while key 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same file, at
     * the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class is compared; an unmanaged model instance is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy otherModel = (uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: equal when both paths are null or both match.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views at different versions are unequal even when file, table and key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, like the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and equal object key means the same row; this last test decides the result.
        if (proxyState.getRow$realm().getObjectKey() != otherModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
