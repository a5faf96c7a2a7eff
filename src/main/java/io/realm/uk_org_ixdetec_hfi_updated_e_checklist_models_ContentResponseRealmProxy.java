/*
 * Backs the ContentResponse model with one row in a Realm table of twelve required string columns,
 * and moves data between plain ContentResponse objects and that table. ContentResponseColumnInfo
 * looks up each column's key in the live schema. Every accessor here reads or writes the bound row
 * through proxyState using those keys. newProxyInstance puts the Realm, row and column info into a
 * thread-local context, constructs the proxy, whose realm$injectObjectContext takes them from that
 * context, and then clears it. copy, insert and insertOrUpdate write a plain object's fields into
 * a new row, and createDetachedCopy reads a managed row back into a plain ContentResponse.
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

import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponse;

/**
 * Extends ContentResponse so a managed instance can be passed wherever the model type is expected.
 * Its realmGet$ and realmSet$ methods read and write the bound database row instead of holding the
 * values in the object.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy extends ContentResponse
        implements RealmObjectProxy,
        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface {

    /**
     * Holds the native column key for each of the 12 persisted properties. Accessors and insert
     * paths pass these keys instead of names, so an instance must come from the schema of the
     * Realm whose rows it touches, either built from it or copied from one that was.
     */
    public static final class ContentResponseColumnInfo extends ColumnInfo {
        public long IsLastItemColKey;
        public long IsUserSelectedColKey;
        public long ItemDisplayNumberColKey;
        public long ItemOrderNumberColKey;
        public long ItemResolutionIDColKey;
        public long ModuleItemIDColKey;
        public long UserRecomendationColKey;
        public long UserTypeColKey;
        public long UserValueColKey;
        public long ViewedColKey;
        public long QuestionTypeColKey;
        public long CommentsColKey;

        public ContentResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // super(12) sizes the base for the 12 columns registered below. Each addColumnDetails
            // call finds the named property in the ContentResponse object schema and returns its
            // key, which the matching field stores.
            super(12);
            // The class name must match the one used in createExpectedObjectSchemaInfo, so that
            // both describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContentResponse");
            // Both name arguments are the same string, so each Java field and the column it maps
            // to share one name; renaming one without the other breaks the mapping.
            this.IsLastItemColKey = addColumnDetails("IsLastItem", "IsLastItem", objectSchemaInfo);
            this.IsUserSelectedColKey = addColumnDetails("IsUserSelected", "IsUserSelected", objectSchemaInfo);
            this.ItemDisplayNumberColKey = addColumnDetails("ItemDisplayNumber", "ItemDisplayNumber", objectSchemaInfo);
            this.ItemOrderNumberColKey = addColumnDetails("ItemOrderNumber", "ItemOrderNumber", objectSchemaInfo);
            this.ItemResolutionIDColKey = addColumnDetails("ItemResolutionID", "ItemResolutionID", objectSchemaInfo);
            this.ModuleItemIDColKey = addColumnDetails("ModuleItemID", "ModuleItemID", objectSchemaInfo);
            this.UserRecomendationColKey = addColumnDetails("UserRecomendation", "UserRecomendation", objectSchemaInfo);
            this.UserTypeColKey = addColumnDetails("UserType", "UserType", objectSchemaInfo);
            this.UserValueColKey = addColumnDetails("UserValue", "UserValue", objectSchemaInfo);
            this.ViewedColKey = addColumnDetails("Viewed", "Viewed", objectSchemaInfo);
            this.QuestionTypeColKey = addColumnDetails("QuestionType", "QuestionType", objectSchemaInfo);
            this.CommentsColKey = addColumnDetails("Comments", "Comments", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src, letting an existing instance
         * take on another's keys in place. Both arguments must be ContentResponseColumnInfo, or
         * the casts throw ClassCastException. A column added to this class needs a line here too,
         * or dst keeps a stale key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContentResponseColumnInfo src = (ContentResponseColumnInfo) rawSrc;
            final ContentResponseColumnInfo dst = (ContentResponseColumnInfo) rawDst;
            dst.IsLastItemColKey = src.IsLastItemColKey;
            dst.IsUserSelectedColKey = src.IsUserSelectedColKey;
            dst.ItemDisplayNumberColKey = src.ItemDisplayNumberColKey;
            dst.ItemOrderNumberColKey = src.ItemOrderNumberColKey;
            dst.ItemResolutionIDColKey = src.ItemResolutionIDColKey;
            dst.ModuleItemIDColKey = src.ModuleItemIDColKey;
            dst.UserRecomendationColKey = src.UserRecomendationColKey;
            dst.UserTypeColKey = src.UserTypeColKey;
            dst.UserValueColKey = src.UserValueColKey;
            dst.ViewedColKey = src.ViewedColKey;
            dst.QuestionTypeColKey = src.QuestionTypeColKey;
            dst.CommentsColKey = src.CommentsColKey;
        }
    }

    /**
     * Built once when the class loads. It is the schema this model declares, while
     * ContentResponseColumnInfo holds the keys resolved from an opened Realm.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned together with proxyState in realm$injectObjectContext and null until then, so every
     * accessor depends on that injection having run first.
     */
    public ContentResponseColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound Row, the default-value flag, the excluded fields and whether
     * construction has finished. The setters check that last flag to choose their path.
     */
    public ProxyState<ContentResponse> proxyState;

    public uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run for this instance before this body, or this line throws NullPointerException.
        // Marking construction finished moves the setters from their default-value branch to the
        // normal write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context that newProxyInstance filled into this proxy's columnInfo
     * and proxyState. It must run while that context is still set, that is, before
     * newProxyInstance clears it.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the row bound by the first call cannot be swapped for
        // another one later.
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.objectContext is per thread, so the context must have been set on the same
        // thread that constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContentResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This is the flag the setters read while construction is unfinished. newProxyInstance
        // always passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning Realm, then returns the IsLastItem string stored in the bound row. No Java
     * field caches it, so each call sees the row's current value.
     */
    @SuppressWarnings("cast")
    public String realmGet$IsLastItem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsLastItemColKey);
    }

    /**
     * Has two paths. While construction is unfinished, the value is written only if
     * acceptDefaultValue is true, and it is written through the table as a default; otherwise the
     * call is dropped without error. After construction, the Realm is checked and the value is
     * written to the row. Both paths reject null because the column is required.
     */
    public void realmSet$IsLastItem(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, values assigned during
            // construction are ignored and the row keeps the data it already had.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsLastItem' to null.");
            }
            // The trailing true marks this write as a default value rather than an ordinary set.
            row.getTable().setString(columnInfo.IsLastItemColKey, row.getObjectKey(), value, true);
            return;
        }
        // The validity check runs before the null test, so on an unusable Realm that failure comes
        // first, even when value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'IsLastItem' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.IsLastItemColKey, value);
    }

    /**
     * Reads the IsUserSelected column of the bound row after the Realm check. The result is read
     * again on every call and never cached.
     */
    @SuppressWarnings("cast")
    public String realmGet$IsUserSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsUserSelectedColKey);
    }

    /**
     * Same two-path logic as realmSet$IsLastItem, applied to the IsUserSelected column. A null
     * value throws IllegalArgumentException on both paths, even when a construction-time value
     * would otherwise be ignored only after that check.
     */
    public void realmSet$IsUserSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IsUserSelected' to null.");
            }
            row.getTable().setString(columnInfo.IsUserSelectedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'IsUserSelected' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.IsUserSelectedColKey, value);
    }

    /**
     * Returns ItemDisplayNumber as stored text. The column type is STRING, so a number such as 12
     * comes back as the string "12".
     */
    @SuppressWarnings("cast")
    public String realmGet$ItemDisplayNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ItemDisplayNumberColKey);
    }

    /**
     * Writes the ItemDisplayNumber column as text. During construction with defaults refused, the
     * early return happens before the null check, so a null assigned then does not throw.
     */
    public void realmSet$ItemDisplayNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ItemDisplayNumber' to null.");
            }
            row.getTable().setString(columnInfo.ItemDisplayNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ItemDisplayNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ItemDisplayNumberColKey, value);
    }

    /**
     * Reads the ItemOrderNumber string from the bound row. Like the other columns it is text, so
     * any numeric use must parse it.
     */
    @SuppressWarnings("cast")
    public String realmGet$ItemOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ItemOrderNumberColKey);
    }

    /**
     * Writes the ItemOrderNumber column. Outside construction, the row's setString is used and the
     * default flag is not involved.
     */
    public void realmSet$ItemOrderNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ItemOrderNumber' to null.");
            }
            row.getTable().setString(columnInfo.ItemOrderNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ItemOrderNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ItemOrderNumberColKey, value);
    }

    /**
     * Returns the ItemResolutionID string for the bound row after confirming the Realm can still
     * be used.
     */
    @SuppressWarnings("cast")
    public String realmGet$ItemResolutionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ItemResolutionIDColKey);
    }

    /**
     * Writes ItemResolutionID. Under construction with acceptDefaultValue true, the write goes
     * through the row's table with the object key rather than through the row itself.
     */
    public void realmSet$ItemResolutionID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads ModuleItemID from the bound row. The proxy's only link to data is that row, so this
     * fails along with the Realm check if the Realm is no longer usable.
     */
    @SuppressWarnings("cast")
    public String realmGet$ModuleItemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleItemIDColKey);
    }

    /**
     * Writes ModuleItemID. Null is refused, since the schema marks this column required.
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
     * Returns the UserRecomendation string, read through the column key resolved for this Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserRecomendation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserRecomendationColKey);
    }

    /**
     * Writes UserRecomendation following the same construction and null rules as the other
     * setters.
     */
    public void realmSet$UserRecomendation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UserRecomendation' to null.");
            }
            row.getTable().setString(columnInfo.UserRecomendationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'UserRecomendation' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.UserRecomendationColKey, value);
    }

    /**
     * Reads the UserType column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserTypeColKey);
    }

    /**
     * Writes UserType. A call made before construction finishes returns early when defaults are
     * refused, so nothing reaches the row.
     */
    public void realmSet$UserType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UserType' to null.");
            }
            row.getTable().setString(columnInfo.UserTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'UserType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.UserTypeColKey, value);
    }

    /**
     * Returns the UserValue string of the bound row after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$UserValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserValueColKey);
    }

    /**
     * Writes UserValue. Any value except null is accepted, and an empty string is stored like any
     * other text.
     */
    public void realmSet$UserValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UserValue' to null.");
            }
            row.getTable().setString(columnInfo.UserValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'UserValue' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.UserValueColKey, value);
    }

    /**
     * Returns Viewed as stored text. The column is STRING, not boolean, so callers receive
     * whatever string was written.
     */
    @SuppressWarnings("cast")
    public String realmGet$Viewed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ViewedColKey);
    }

    /**
     * Writes the Viewed column, refusing null on both the construction and the normal path.
     */
    public void realmSet$Viewed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Viewed' to null.");
            }
            row.getTable().setString(columnInfo.ViewedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'Viewed' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.ViewedColKey, value);
    }

    /**
     * Reads the QuestionType string of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$QuestionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionTypeColKey);
    }

    /**
     * Writes QuestionType. The construction branch writes through the table with the default flag
     * true; the normal branch writes through the row.
     */
    public void realmSet$QuestionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'QuestionType' to null.");
            }
            row.getTable().setString(columnInfo.QuestionTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'QuestionType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.QuestionTypeColKey, value);
    }

    /**
     * Returns the Comments string of the bound row, the last of the 12 columns in schema order.
     */
    @SuppressWarnings("cast")
    public String realmGet$Comments() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CommentsColKey);
    }

    /**
     * Writes Comments under the same rules as the other setters. Null throws, so clearing a
     * comment has to use some non-null string.
     */
    public void realmSet$Comments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Comments' to null.");
            }
            row.getTable().setString(columnInfo.CommentsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'Comments' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.CommentsColKey, value);
    }

    /**
     * Declares ContentResponse with 12 STRING properties. The first two flags are false, so no
     * property is a primary key or indexed; the final true marks each one required, which matches
     * the setters refusing null. A new field needs an entry here, in ContentResponseColumnInfo and
     * in each copy and insert path.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity argument 12 is sized for the properties added below, and no computed
        // properties are reserved.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContentResponse", false, 12, 0);
        builder.addPersistedProperty("", "IsLastItem", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "IsUserSelected", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ItemDisplayNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ItemOrderNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ItemResolutionID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ModuleItemID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserRecomendation", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "UserValue", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "Viewed", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "QuestionType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "Comments", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load instead of building a new schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys come from the given schema, so build a new instance for each Realm rather than
     * sharing keys between Realm files.
     */
    public static ContentResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentResponseColumnInfo(schemaInfo);
    }

    /**
     * Binds a new proxy to an existing row. The context is set first because
     * realm$injectObjectContext reads it while the proxy is being constructed, and it is cleared
     * afterwards so a later construction on this thread cannot pick up this row.
     * acceptDefaultValue false stops construction-time assignments from overwriting the row, and
     * no fields are excluded.
     */
    public static uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentResponse.class), false, Collections.<String> emptyList());
        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy obj = new uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ContentResponse in realm for object. A live proxy already in a Realm with
     * the same path is returned as is, and one from a Realm on another thread is rejected.
     * Otherwise a copy already made in this operation is reused from cache, and only then does
     * copy create a new row. Frozen or unmanaged objects always go on to the cache check and copy.
     */
    public static ContentResponse copyOrUpdate(Realm realm, ContentResponseColumnInfo columnInfo, ContentResponse object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from the same file but
            // held by another thread's Realm instance still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies, so the same source reached twice in
        // one operation produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentResponse) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject's twelve fields and returns a proxy bound to it, unless
     * cache already holds a copy of newObject.
     */
    public static ContentResponse copy(Realm realm, ContentResponseColumnInfo columnInfo, ContentResponse newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentResponse) cachedRealmObject;
        }

        Table table = realm.getTable(ContentResponse.class);
        // OsObjectBuilder collects values by column key and writes them all when createNewObject
        // is called. The import flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.IsLastItemColKey, newObject.realmGet$IsLastItem());
        builder.addString(columnInfo.IsUserSelectedColKey, newObject.realmGet$IsUserSelected());
        builder.addString(columnInfo.ItemDisplayNumberColKey, newObject.realmGet$ItemDisplayNumber());
        builder.addString(columnInfo.ItemOrderNumberColKey, newObject.realmGet$ItemOrderNumber());
        builder.addString(columnInfo.ItemResolutionIDColKey, newObject.realmGet$ItemResolutionID());
        builder.addString(columnInfo.ModuleItemIDColKey, newObject.realmGet$ModuleItemID());
        builder.addString(columnInfo.UserRecomendationColKey, newObject.realmGet$UserRecomendation());
        builder.addString(columnInfo.UserTypeColKey, newObject.realmGet$UserType());
        builder.addString(columnInfo.UserValueColKey, newObject.realmGet$UserValue());
        builder.addString(columnInfo.ViewedColKey, newObject.realmGet$Viewed());
        builder.addString(columnInfo.QuestionTypeColKey, newObject.realmGet$QuestionType());
        builder.addString(columnInfo.CommentsColKey, newObject.realmGet$Comments());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy with acceptDefaultValue false, so constructing it does
        // not overwrite the values just written.
        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets later references to the same source object in this operation
        // resolve to this copy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with native setters, without creating a proxy, and returns the
     * row's object key. An object already managed by a live Realm at the same path is not copied;
     * its existing key is returned. Null fields are skipped, so the new row keeps whatever that
     * column holds after createRow.
     */
    public static long insert(Realm realm, ContentResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ContentResponse.class);
        // The raw table pointer is fetched once and reused for all twelve native writes below.
        long tableNativePtr = table.getNativePtr();
        ContentResponseColumnInfo columnInfo = (ContentResponseColumnInfo) realm.getSchema().getColumnInfo(ContentResponse.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the map records the row even if a
        // later write throws.
        cache.put(object, objKey);
        String realmGet$IsLastItem = object.realmGet$IsLastItem();
        if (realmGet$IsLastItem != null) {
            // The final false marks an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemColKey, objKey, realmGet$IsLastItem, false);
        }
        String realmGet$IsUserSelected = object.realmGet$IsUserSelected();
        if (realmGet$IsUserSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedColKey, objKey, realmGet$IsUserSelected, false);
        }
        String realmGet$ItemDisplayNumber = object.realmGet$ItemDisplayNumber();
        if (realmGet$ItemDisplayNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemDisplayNumberColKey, objKey, realmGet$ItemDisplayNumber, false);
        }
        String realmGet$ItemOrderNumber = object.realmGet$ItemOrderNumber();
        if (realmGet$ItemOrderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemOrderNumberColKey, objKey, realmGet$ItemOrderNumber, false);
        }
        String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
        }
        String realmGet$UserRecomendation = object.realmGet$UserRecomendation();
        if (realmGet$UserRecomendation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserRecomendationColKey, objKey, realmGet$UserRecomendation, false);
        }
        String realmGet$UserType = object.realmGet$UserType();
        if (realmGet$UserType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserTypeColKey, objKey, realmGet$UserType, false);
        }
        String realmGet$UserValue = object.realmGet$UserValue();
        if (realmGet$UserValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserValueColKey, objKey, realmGet$UserValue, false);
        }
        String realmGet$Viewed = object.realmGet$Viewed();
        if (realmGet$Viewed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ViewedColKey, objKey, realmGet$Viewed, false);
        }
        String realmGet$QuestionType = object.realmGet$QuestionType();
        if (realmGet$QuestionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, realmGet$QuestionType, false);
        }
        String realmGet$Comments = object.realmGet$Comments();
        if (realmGet$Comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommentsColKey, objKey, realmGet$Comments, false);
        }
        return objKey;
    }

    /**
     * Applies the per-object rules of single insert to a whole iterator, resolving the table,
     * pointer and column info once. Objects already in cache are skipped, so a duplicate in the
     * iterator creates no second row. A managed object from the same Realm path only has its
     * existing key recorded. Each element must be a ContentResponse, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentResponse.class);
        long tableNativePtr = table.getNativePtr();
        ContentResponseColumnInfo columnInfo = (ContentResponseColumnInfo) realm.getSchema().getColumnInfo(ContentResponse.class);
        ContentResponse object = null;
        while (objects.hasNext()) {
            object = (ContentResponse) objects.next();
            // The cache check comes first, so an object seen earlier in this call or in an earlier
            // call that shared this map is skipped without any work.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object,((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each new object gets a fresh row and its key is cached before its fields are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Fields are read through the proxy interface. The cast throws ClassCastException for
            // an object that does not implement it.
            String realmGet$IsLastItem = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$IsLastItem();
            if (realmGet$IsLastItem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemColKey, objKey, realmGet$IsLastItem, false);
            }
            String realmGet$IsUserSelected = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$IsUserSelected();
            if (realmGet$IsUserSelected != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedColKey, objKey, realmGet$IsUserSelected, false);
            }
            String realmGet$ItemDisplayNumber = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$ItemDisplayNumber();
            if (realmGet$ItemDisplayNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemDisplayNumberColKey, objKey, realmGet$ItemDisplayNumber, false);
            }
            String realmGet$ItemOrderNumber = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$ItemOrderNumber();
            if (realmGet$ItemOrderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemOrderNumberColKey, objKey, realmGet$ItemOrderNumber, false);
            }
            String realmGet$ItemResolutionID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$ItemResolutionID();
            if (realmGet$ItemResolutionID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
            }
            String realmGet$ModuleItemID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$ModuleItemID();
            if (realmGet$ModuleItemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
            }
            String realmGet$UserRecomendation = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$UserRecomendation();
            if (realmGet$UserRecomendation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserRecomendationColKey, objKey, realmGet$UserRecomendation, false);
            }
            String realmGet$UserType = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$UserType();
            if (realmGet$UserType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserTypeColKey, objKey, realmGet$UserType, false);
            }
            String realmGet$UserValue = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$UserValue();
            if (realmGet$UserValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserValueColKey, objKey, realmGet$UserValue, false);
            }
            String realmGet$Viewed = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$Viewed();
            if (realmGet$Viewed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ViewedColKey, objKey, realmGet$Viewed, false);
            }
            String realmGet$QuestionType = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$QuestionType();
            if (realmGet$QuestionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, realmGet$QuestionType, false);
            }
            String realmGet$Comments = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$Comments();
            if (realmGet$Comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CommentsColKey, objKey, realmGet$Comments, false);
            }
        }
    }

    /**
     * Like single insert, except that each null field is written as an explicit null with
     * nativeSetNull instead of being skipped. It looks up no existing row: OsObject.createRow
     * makes a new row for every object that is not already managed in this Realm.
     */
    public static long insertOrUpdate(Realm realm, ContentResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ContentResponse.class);
        long tableNativePtr = table.getNativePtr();
        ContentResponseColumnInfo columnInfo = (ContentResponseColumnInfo) realm.getSchema().getColumnInfo(ContentResponse.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$IsLastItem = object.realmGet$IsLastItem();
        if (realmGet$IsLastItem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemColKey, objKey, realmGet$IsLastItem, false);
        } else {
            // Writes null explicitly, so the column ends up null instead of keeping the value it
            // had after createRow.
            Table.nativeSetNull(tableNativePtr, columnInfo.IsLastItemColKey, objKey, false);
        }
        String realmGet$IsUserSelected = object.realmGet$IsUserSelected();
        if (realmGet$IsUserSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedColKey, objKey, realmGet$IsUserSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsUserSelectedColKey, objKey, false);
        }
        String realmGet$ItemDisplayNumber = object.realmGet$ItemDisplayNumber();
        if (realmGet$ItemDisplayNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemDisplayNumberColKey, objKey, realmGet$ItemDisplayNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ItemDisplayNumberColKey, objKey, false);
        }
        String realmGet$ItemOrderNumber = object.realmGet$ItemOrderNumber();
        if (realmGet$ItemOrderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemOrderNumberColKey, objKey, realmGet$ItemOrderNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ItemOrderNumberColKey, objKey, false);
        }
        String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, false);
        }
        String realmGet$UserRecomendation = object.realmGet$UserRecomendation();
        if (realmGet$UserRecomendation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserRecomendationColKey, objKey, realmGet$UserRecomendation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserRecomendationColKey, objKey, false);
        }
        String realmGet$UserType = object.realmGet$UserType();
        if (realmGet$UserType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserTypeColKey, objKey, realmGet$UserType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserTypeColKey, objKey, false);
        }
        String realmGet$UserValue = object.realmGet$UserValue();
        if (realmGet$UserValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserValueColKey, objKey, realmGet$UserValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserValueColKey, objKey, false);
        }
        String realmGet$Viewed = object.realmGet$Viewed();
        if (realmGet$Viewed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ViewedColKey, objKey, realmGet$Viewed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ViewedColKey, objKey, false);
        }
        String realmGet$QuestionType = object.realmGet$QuestionType();
        if (realmGet$QuestionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, realmGet$QuestionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, false);
        }
        String realmGet$Comments = object.realmGet$Comments();
        if (realmGet$Comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CommentsColKey, objKey, realmGet$Comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CommentsColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate. It skips cached and already-managed objects exactly as the
     * batch insert does, and differs from that method only in writing null fields as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentResponse.class);
        long tableNativePtr = table.getNativePtr();
        ContentResponseColumnInfo columnInfo = (ContentResponseColumnInfo) realm.getSchema().getColumnInfo(ContentResponse.class);
        ContentResponse object = null;
        while (objects.hasNext()) {
            object = (ContentResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object,((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // The key is cached before fields are written, so a duplicate later in the iterator is
            // caught by the containsKey check.
            cache.put(object, objKey);
            String realmGet$IsLastItem = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$IsLastItem();
            if (realmGet$IsLastItem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsLastItemColKey, objKey, realmGet$IsLastItem, false);
            } else {
                // Null values reach the column through nativeSetNull rather than being left
                // untouched, as they are in the batch insert.
                Table.nativeSetNull(tableNativePtr, columnInfo.IsLastItemColKey, objKey, false);
            }
            String realmGet$IsUserSelected = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$IsUserSelected();
            if (realmGet$IsUserSelected != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsUserSelectedColKey, objKey, realmGet$IsUserSelected, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IsUserSelectedColKey, objKey, false);
            }
            String realmGet$ItemDisplayNumber = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$ItemDisplayNumber();
            if (realmGet$ItemDisplayNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemDisplayNumberColKey, objKey, realmGet$ItemDisplayNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ItemDisplayNumberColKey, objKey, false);
            }
            String realmGet$ItemOrderNumber = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$ItemOrderNumber();
            if (realmGet$ItemOrderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemOrderNumberColKey, objKey, realmGet$ItemOrderNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ItemOrderNumberColKey, objKey, false);
            }
            String realmGet$ItemResolutionID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$ItemResolutionID();
            if (realmGet$ItemResolutionID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, false);
            }
            String realmGet$ModuleItemID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$ModuleItemID();
            if (realmGet$ModuleItemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, false);
            }
            String realmGet$UserRecomendation = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$UserRecomendation();
            if (realmGet$UserRecomendation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserRecomendationColKey, objKey, realmGet$UserRecomendation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserRecomendationColKey, objKey, false);
            }
            String realmGet$UserType = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$UserType();
            if (realmGet$UserType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserTypeColKey, objKey, realmGet$UserType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserTypeColKey, objKey, false);
            }
            String realmGet$UserValue = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$UserValue();
            if (realmGet$UserValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.UserValueColKey, objKey, realmGet$UserValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.UserValueColKey, objKey, false);
            }
            String realmGet$Viewed = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$Viewed();
            if (realmGet$Viewed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ViewedColKey, objKey, realmGet$Viewed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ViewedColKey, objKey, false);
            }
            String realmGet$QuestionType = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$QuestionType();
            if (realmGet$QuestionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, realmGet$QuestionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestionTypeColKey, objKey, false);
            }
            String realmGet$Comments = ((uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxyInterface) object).realmGet$Comments();
            if (realmGet$Comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CommentsColKey, objKey, realmGet$Comments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CommentsColKey, objKey, false);
            }
        }
    }

    /**
     * Returns a plain ContentResponse filled from a managed one, or null when currentDepth exceeds
     * maxDepth or the input is null. For example, with maxDepth 0 a call at depth 0 copies and a
     * call at depth 1 returns null. cache maps managed objects to their copies and the shallowest
     * depth each copy was made at.
     */
    public static ContentResponse createDetachedCopy(ContentResponse realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentResponse unmanagedObject;
        if (cachedObject == null) {
            // First visit: a new plain object is created and cached at the current depth before
            // its fields are filled.
            unmanagedObject = new ContentResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentResponse) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example cached at minDepth 2 and now
            // at depth 1. The same object is reused, minDepth drops to 1, and its fields are
            // written again below.
            unmanagedObject = (ContentResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy; a plain ContentResponse fails this cast with
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the row at this moment, so later changes to the row do not show
        // up in the detached copy.
        unmanagedObject.realmSet$IsLastItem(realmObject.realmGet$IsLastItem());
        unmanagedObject.realmSet$IsUserSelected(realmObject.realmGet$IsUserSelected());
        unmanagedObject.realmSet$ItemDisplayNumber(realmObject.realmGet$ItemDisplayNumber());
        unmanagedObject.realmSet$ItemOrderNumber(realmObject.realmGet$ItemOrderNumber());
        unmanagedObject.realmSet$ItemResolutionID(realmObject.realmGet$ItemResolutionID());
        unmanagedObject.realmSet$ModuleItemID(realmObject.realmGet$ModuleItemID());
        unmanagedObject.realmSet$UserRecomendation(realmObject.realmGet$UserRecomendation());
        unmanagedObject.realmSet$UserType(realmObject.realmGet$UserType());
        unmanagedObject.realmSet$UserValue(realmObject.realmGet$UserValue());
        unmanagedObject.realmSet$Viewed(realmObject.realmGet$Viewed());
        unmanagedObject.realmSet$QuestionType(realmObject.realmGet$QuestionType());
        unmanagedObject.realmSet$Comments(realmObject.realmGet$Comments());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose Realm was closed,
        // prints "Invalid object" instead of reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form ContentResponse =
        // proxy[{IsLastItem:a},{IsUserSelected:b},...,{Comments:z}], with fields in schema order
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ContentResponse = proxy[");
        stringBuilder.append("{IsLastItem:");
        stringBuilder.append(realmGet$IsLastItem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsUserSelected:");
        stringBuilder.append(realmGet$IsUserSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemDisplayNumber:");
        stringBuilder.append(realmGet$ItemDisplayNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemOrderNumber:");
        stringBuilder.append(realmGet$ItemOrderNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemResolutionID:");
        stringBuilder.append(realmGet$ItemResolutionID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleItemID:");
        stringBuilder.append(realmGet$ModuleItemID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserRecomendation:");
        stringBuilder.append(realmGet$UserRecomendation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserType:");
        stringBuilder.append(realmGet$UserType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserValue:");
        stringBuilder.append(realmGet$UserValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Viewed:");
        stringBuilder.append(realmGet$Viewed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionType:");
        stringBuilder.append(realmGet$QuestionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Comments:");
        stringBuilder.append(realmGet$Comments());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate, insert, insertOrUpdate and createDetachedCopy call this to learn whether an
     * object is managed and which Realm and row it belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // proxies that are equal hash alike. Starting at 17, the path gives 31*17 + pathHash = 527
        // + pathHash; that total times 31 plus the table hash follows, then times 31 plus the
        // folded key.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half. For key 5
        // the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for two proxies of this exact class that share the Realm path, the frozen state,
     * the version, the table name and the object key. Separate proxy objects for the same row at
     * the same version therefore compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain ContentResponse is never equal to a proxy, even
        // if their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy aContentResponse = (uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContentResponse.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are unequal even when the version
        // matches.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions counts as two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContentResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the cheaper Realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aContentResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
