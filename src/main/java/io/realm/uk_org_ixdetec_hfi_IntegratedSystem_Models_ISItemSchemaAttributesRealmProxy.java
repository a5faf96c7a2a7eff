/*
 * Binds the ISItemSchemaAttributes model to a Realm table of nine nullable string columns, so
 * reads and writes on a managed instance go to its database row. A nested ColumnInfo holds the
 * column key for each property; it is resolved once from the schema and shared by every accessor.
 * newProxyInstance puts the realm, row and column info into a per-thread context, and
 * realm$injectObjectContext reads that context while the proxy is being constructed. The static
 * copy, insert and insertOrUpdate paths write source objects into table rows and use a
 * caller-supplied cache so an object already handled is not written twice. createDetachedCopy goes
 * the other way, into a plain object.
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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;

/**
 * A class that models ISItemSchemaAttributes
 */
@SuppressWarnings({"unchecked", "cast", "rawtypes"})
public class uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy extends ISItemSchemaAttributes
    implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxyInterface {

    // Maps each of the nine persisted properties to the column key the table uses for it, so
    // accessors and the static insert paths read keys from here instead of looking columns up by
    // name on each call.
    public static final class ISItemSchemaAttributesColumnInfo extends ColumnInfo {
        /**
         * Column keys are plain longs, filled in by the schema constructor or copied from another
         * instance, and they only make sense for the schema they were resolved against.
         */
        public long ModuleIDColKey;
        public long ModuleItemIDColKey;
        public long ItemResolutionIDColKey;
        public long TypeIDColKey;
        public long TypeColKey;
        public long ValueColKey;
        public long downloadedImagePathColKey;
        public long DescriptionColKey;
        public long TriggerTimeColKey;

        /**
         * Resolves every key from the live schema entry named ISItemSchemaAttributes. super(9)
         * sizes the base class for the nine columns registered below, so adding a property means
         * raising this count and adding one more addColumnDetails call.
         */
        public ISItemSchemaAttributesColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ISItemSchemaAttributes");
            // Each call passes the Java field name and the column name, identical here, and
            // returns the key that the matching getter and setter use.
            this.ModuleIDColKey = addColumnDetails("ModuleID", "ModuleID", objectSchemaInfo);
            this.ModuleItemIDColKey = addColumnDetails("ModuleItemID", "ModuleItemID", objectSchemaInfo);
            this.ItemResolutionIDColKey = addColumnDetails("ItemResolutionID", "ItemResolutionID", objectSchemaInfo);
            this.TypeIDColKey = addColumnDetails("TypeID", "TypeID", objectSchemaInfo);
            this.TypeColKey = addColumnDetails("Type", "Type", objectSchemaInfo);
            this.ValueColKey = addColumnDetails("Value", "Value", objectSchemaInfo);
            this.downloadedImagePathColKey = addColumnDetails("downloadedImagePath", "downloadedImagePath", objectSchemaInfo);
            this.DescriptionColKey = addColumnDetails("Description", "Description", objectSchemaInfo);
            this.TriggerTimeColKey = addColumnDetails("TriggerTime", "TriggerTime", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, then
         * copy(src, this) duplicates all nine keys.
         */
        ISItemSchemaAttributesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class make a mutable or immutable snapshot of this column info without
         * knowing its concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new ISItemSchemaAttributesColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Both arguments must be ISItemSchemaAttributesColumnInfo or the casts throw
         * ClassCastException. All nine keys are copied, so a key field added to this class must
         * also be copied here, or the destination keeps the field's default of 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ISItemSchemaAttributesColumnInfo src = (ISItemSchemaAttributesColumnInfo) rawSrc;
            final ISItemSchemaAttributesColumnInfo dst = (ISItemSchemaAttributesColumnInfo) rawDst;
            dst.ModuleIDColKey = src.ModuleIDColKey;
            dst.ModuleItemIDColKey = src.ModuleItemIDColKey;
            dst.ItemResolutionIDColKey = src.ItemResolutionIDColKey;
            dst.TypeIDColKey = src.TypeIDColKey;
            dst.TypeColKey = src.TypeColKey;
            dst.ValueColKey = src.ValueColKey;
            dst.downloadedImagePathColKey = src.downloadedImagePathColKey;
            dst.DescriptionColKey = src.DescriptionColKey;
            dst.TriggerTimeColKey = src.TriggerTimeColKey;
        }
    }

    // Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the table
    // layout this proxy expects.
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys this proxy reads and writes through. realm$injectObjectContext sets them from
    // the per-thread context, and they are null before that.
    public ISItemSchemaAttributesColumnInfo columnInfo;
    // Holds the realm, the row and the construction flags for this managed object. It is null
    // until realm$injectObjectContext runs, and every accessor dereferences it.
    public ProxyState<ISItemSchemaAttributes> proxyState;

    // Relies on proxyState having been filled by realm$injectObjectContext from the per-thread
    // context that newProxyInstance sets. Marking construction finished moves the setters from the
    // default-value path to normal validated writes.
    public uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Copies the thread's current object context into this proxy once. The early return stops a
    // second call from replacing the state, so the realm and row bound at creation stay fixed.
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it only carries values on the thread that called
        // objectContext.set, as newProxyInstance does just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info, which newProxyInstance
        // supplies through the schema lookup for ISItemSchemaAttributes.
        this.columnInfo = (ISItemSchemaAttributesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISItemSchemaAttributes>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields are taken over as well. The setters check
        // the default-value flag while construction is unfinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // All nine getters follow this pattern. checkIfValid first makes sure the owning realm can
    // still be used, then the string is read straight from the row, so a null column comes back as
    // null.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ModuleID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleIDColKey);
    }

    // All nine setters follow this pattern, with two paths chosen by whether the proxy is still
    // under construction.
    @Override
    public void realmSet$ModuleID(String value) {
        // While the proxy is under construction, a write is kept only if the context accepted
        // default values. newProxyInstance passes false, so proxies it builds ignore these writes
        // and keep the row's stored values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the trailing flag true, marking the value as a
            // default. The early return keeps this path away from the validity check below.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ModuleIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ModuleIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: the realm must still be valid, then null is stored as a null column and any
        // other value as a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ModuleIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ModuleIDColKey, value);
        }
    }

    // The remaining getters repeat this pattern with their own column key. A mismatched key would
    // read another property's column without any error.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ModuleItemID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ModuleItemIDColKey);
    }

    @Override
    public void realmSet$ModuleItemID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ModuleItemIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ModuleItemIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ModuleItemIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ModuleItemIDColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ItemResolutionID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ItemResolutionIDColKey);
    }

    @Override
    public void realmSet$ItemResolutionID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ItemResolutionIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ItemResolutionIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ItemResolutionIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ItemResolutionIDColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$TypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TypeIDColKey);
    }

    @Override
    public void realmSet$TypeID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TypeIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TypeIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TypeIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TypeIDColKey, value);
        }
    }

    // Type and TypeID are separate columns with separate keys, and this getter and setter pair
    // touches only TypeColKey.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TypeColKey);
    }

    @Override
    public void realmSet$Type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Value() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ValueColKey);
    }

    @Override
    public void realmSet$Value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ValueColKey, value);
        }
    }

    // The column name keeps its lowercase first letter, matching the name registered in the column
    // info and in the expected schema.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$downloadedImagePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadedImagePathColKey);
    }

    @Override
    public void realmSet$downloadedImagePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadedImagePathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.downloadedImagePathColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadedImagePathColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.downloadedImagePathColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$Description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DescriptionColKey);
    }

    @Override
    public void realmSet$Description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DescriptionColKey, value);
        }
    }

    // TriggerTime is stored as a STRING column, so no time parsing or conversion happens here, and
    // callers get back exactly the text that was stored.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$TriggerTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TriggerTimeColKey);
    }

    @Override
    public void realmSet$TriggerTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TriggerTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.TriggerTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.TriggerTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.TriggerTimeColKey, value);
        }
    }

    // Describes the expected table: the builder is told 9 persisted and 0 computed properties, and
    // the count of 9 matches the nine calls below. Each property is a STRING column whose three
    // false flags mark it as not a primary key, not indexed and not required, which is why every
    // setter accepts null.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ISItemSchemaAttributes", false, 9, 0);
        builder.addPersistedProperty("", "ModuleID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ModuleItemID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ItemResolutionID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TypeID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "downloadedImagePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TriggerTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    // Returns the instance built at class load, so every caller shares one schema description.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Makes a new column info on each call, so its keys follow the given schema rather than the
    // static expectation.
    public static ISItemSchemaAttributesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ISItemSchemaAttributesColumnInfo(schemaInfo);
    }

    // Creates a managed proxy for an existing row by placing the realm, row and column info in the
    // thread-local context for the constructor to pick up. Defaults are refused and no fields are
    // excluded.
    public static uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Proxies bound to an existing row do not accept default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ISItemSchemaAttributes.class), false, Collections.<String> emptyList());
        // Construction has to happen between set and clear. Clearing afterwards stops the next
        // proxy built on this thread from picking up this row.
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Returns a managed object for the given one. A live, unfrozen proxy of this same realm file
    // is returned as is; otherwise the result comes from the cache or from a fresh copy. The
    // update flag is only passed on to copy.
    @SuppressWarnings("cast")
    public static ISItemSchemaAttributes copyOrUpdate(Realm realm, ISItemSchemaAttributesColumnInfo columnInfo, ISItemSchemaAttributes object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and fall through to the cache lookup or a new copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object owned by a realm on another thread is rejected with
                // IllegalArgumentException before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already managed here, so it
                // is returned without copying. A proxy from a different file on this thread goes
                // on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reached twice gives back its first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ISItemSchemaAttributes) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Writes all nine properties of newObject into a new row through OsObjectBuilder and wraps
    // that row in a proxy. The getters run on the source object, so it must be readable at this
    // point.
    public static ISItemSchemaAttributes copy(Realm realm, ISItemSchemaAttributesColumnInfo columnInfo, ISItemSchemaAttributes newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here so a direct call to copy, not only one through
        // copyOrUpdate, still returns an existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISItemSchemaAttributes) cachedRealmObject;
        }

        Table table = realm.getTable(ISItemSchemaAttributes.class);
        // Values are staged in the builder and become a row only on createNewObject. The import
        // flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // A null getter result is passed to addString as it is.
        builder.addString(columnInfo.ModuleIDColKey, newObject.realmGet$ModuleID());
        builder.addString(columnInfo.ModuleItemIDColKey, newObject.realmGet$ModuleItemID());
        builder.addString(columnInfo.ItemResolutionIDColKey, newObject.realmGet$ItemResolutionID());
        builder.addString(columnInfo.TypeIDColKey, newObject.realmGet$TypeID());
        builder.addString(columnInfo.TypeColKey, newObject.realmGet$Type());
        builder.addString(columnInfo.ValueColKey, newObject.realmGet$Value());
        builder.addString(columnInfo.downloadedImagePathColKey, newObject.realmGet$downloadedImagePath());
        builder.addString(columnInfo.DescriptionColKey, newObject.realmGet$Description());
        builder.addString(columnInfo.TriggerTimeColKey, newObject.realmGet$TriggerTime());

        // From here the row exists in the table, so it is bound to a proxy and registered in the
        // cache before returning.
        Row row = builder.createNewObject();
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later references to it in the same operation resolve to
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Inserts one object and returns its object key without building a proxy for the new row.
    public static long insert(Realm realm, ISItemSchemaAttributes object, Map<RealmModel,Long> cache) {
        // A live, unfrozen proxy of the same realm file is not duplicated: its existing row key is
        // returned and the cache is not touched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISItemSchemaAttributes.class);
        // The native table pointer and the column info are looked up once and reused for all nine
        // writes.
        long tableNativePtr = table.getNativePtr();
        ISItemSchemaAttributesColumnInfo columnInfo = (ISItemSchemaAttributesColumnInfo) realm.getSchema().getColumnInfo(ISItemSchemaAttributes.class);
        // A new row is created for each object that gets past the check above, and its key is
        // cached before any field is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Only non-null values are written, so a null property leaves the new row's column as
        // created. The trailing false marks each write as not a default.
        String realmGet$ModuleID = object.realmGet$ModuleID();
        if (realmGet$ModuleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
        }
        String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
        }
        String realmGet$TypeID = object.realmGet$TypeID();
        if (realmGet$TypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TypeIDColKey, objKey, realmGet$TypeID, false);
        }
        String realmGet$Type = object.realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TypeColKey, objKey, realmGet$Type, false);
        }
        String realmGet$Value = object.realmGet$Value();
        if (realmGet$Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ValueColKey, objKey, realmGet$Value, false);
        }
        String realmGet$downloadedImagePath = object.realmGet$downloadedImagePath();
        if (realmGet$downloadedImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedImagePathColKey, objKey, realmGet$downloadedImagePath, false);
        }
        String realmGet$Description = object.realmGet$Description();
        if (realmGet$Description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DescriptionColKey, objKey, realmGet$Description, false);
        }
        String realmGet$TriggerTime = object.realmGet$TriggerTime();
        if (realmGet$TriggerTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TriggerTimeColKey, objKey, realmGet$TriggerTime, false);
        }
        return objKey;
    }

    // Batch form of insert. The table, pointer and column info are fetched once for the whole
    // iterator. Every element is cast to ISItemSchemaAttributes, so an element of another type
    // throws ClassCastException.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISItemSchemaAttributes.class);
        long tableNativePtr = table.getNativePtr();
        ISItemSchemaAttributesColumnInfo columnInfo = (ISItemSchemaAttributesColumnInfo) realm.getSchema().getColumnInfo(ISItemSchemaAttributes.class);
        ISItemSchemaAttributes object = null;
        while (objects.hasNext()) {
            object = (ISItemSchemaAttributes) objects.next();
            // Objects already in the cache, from this loop or from an earlier call sharing the
            // map, are skipped, so a duplicate in the iterator yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike the single-object insert, the existing row key of a managed proxy is
                    // recorded in the cache, so later duplicates of it are skipped too.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Example: an iterator holding unmanaged objects a, b, a creates two rows; the second
            // a is found in the cache and skipped.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$ModuleID = object.realmGet$ModuleID();
            if (realmGet$ModuleID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
            }
            String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
            if (realmGet$ModuleItemID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
            }
            String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
            if (realmGet$ItemResolutionID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
            }
            String realmGet$TypeID = object.realmGet$TypeID();
            if (realmGet$TypeID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TypeIDColKey, objKey, realmGet$TypeID, false);
            }
            String realmGet$Type = object.realmGet$Type();
            if (realmGet$Type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TypeColKey, objKey, realmGet$Type, false);
            }
            String realmGet$Value = object.realmGet$Value();
            if (realmGet$Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ValueColKey, objKey, realmGet$Value, false);
            }
            String realmGet$downloadedImagePath = object.realmGet$downloadedImagePath();
            if (realmGet$downloadedImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadedImagePathColKey, objKey, realmGet$downloadedImagePath, false);
            }
            String realmGet$Description = object.realmGet$Description();
            if (realmGet$Description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DescriptionColKey, objKey, realmGet$Description, false);
            }
            String realmGet$TriggerTime = object.realmGet$TriggerTime();
            if (realmGet$TriggerTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TriggerTimeColKey, objKey, realmGet$TriggerTime, false);
            }
        }
    }

    // Same shape as insert, except that every property is written and nulls are stored explicitly
    // with nativeSetNull. Each object that is not already a live proxy of this file gets a newly
    // created row.
    public static long insertOrUpdate(Realm realm, ISItemSchemaAttributes object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ISItemSchemaAttributes.class);
        long tableNativePtr = table.getNativePtr();
        ISItemSchemaAttributesColumnInfo columnInfo = (ISItemSchemaAttributesColumnInfo) realm.getSchema().getColumnInfo(ISItemSchemaAttributes.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ModuleID = object.realmGet$ModuleID();
        if (realmGet$ModuleID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleIDColKey, objKey, realmGet$ModuleID, false);
        } else {
            // Writing null here, where insert skips, leaves every column in a known state whatever
            // the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleIDColKey, objKey, false);
        }
        String realmGet$ModuleItemID = object.realmGet$ModuleItemID();
        if (realmGet$ModuleItemID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, realmGet$ModuleItemID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ModuleItemIDColKey, objKey, false);
        }
        String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
        if (realmGet$ItemResolutionID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, false);
        }
        String realmGet$TypeID = object.realmGet$TypeID();
        if (realmGet$TypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TypeIDColKey, objKey, realmGet$TypeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TypeIDColKey, objKey, false);
        }
        String realmGet$Type = object.realmGet$Type();
        if (realmGet$Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TypeColKey, objKey, realmGet$Type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TypeColKey, objKey, false);
        }
        String realmGet$Value = object.realmGet$Value();
        if (realmGet$Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ValueColKey, objKey, realmGet$Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ValueColKey, objKey, false);
        }
        String realmGet$downloadedImagePath = object.realmGet$downloadedImagePath();
        if (realmGet$downloadedImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadedImagePathColKey, objKey, realmGet$downloadedImagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadedImagePathColKey, objKey, false);
        }
        String realmGet$Description = object.realmGet$Description();
        if (realmGet$Description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DescriptionColKey, objKey, realmGet$Description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DescriptionColKey, objKey, false);
        }
        String realmGet$TriggerTime = object.realmGet$TriggerTime();
        if (realmGet$TriggerTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TriggerTimeColKey, objKey, realmGet$TriggerTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TriggerTimeColKey, objKey, false);
        }
        return objKey;
    }

    // Batch form of insertOrUpdate, with the same cache and same-file checks as the batch insert.
    // The difference is that null properties are written as explicit nulls.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISItemSchemaAttributes.class);
        long tableNativePtr = table.getNativePtr();
        ISItemSchemaAttributesColumnInfo columnInfo = (ISItemSchemaAttributesColumnInfo) realm.getSchema().getColumnInfo(ISItemSchemaAttributes.class);
        ISItemSchemaAttributes object = null;
        while (objects.hasNext()) {
            object = (ISItemSchemaAttributes) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Example: an unmanaged x with Type null and Value "v" gets a new row with Type set to
            // null and Value set to "v", and x is cached against the new key.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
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
            String realmGet$ItemResolutionID = object.realmGet$ItemResolutionID();
            if (realmGet$ItemResolutionID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, realmGet$ItemResolutionID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ItemResolutionIDColKey, objKey, false);
            }
            String realmGet$TypeID = object.realmGet$TypeID();
            if (realmGet$TypeID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TypeIDColKey, objKey, realmGet$TypeID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TypeIDColKey, objKey, false);
            }
            String realmGet$Type = object.realmGet$Type();
            if (realmGet$Type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TypeColKey, objKey, realmGet$Type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TypeColKey, objKey, false);
            }
            String realmGet$Value = object.realmGet$Value();
            if (realmGet$Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ValueColKey, objKey, realmGet$Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ValueColKey, objKey, false);
            }
            String realmGet$downloadedImagePath = object.realmGet$downloadedImagePath();
            if (realmGet$downloadedImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadedImagePathColKey, objKey, realmGet$downloadedImagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadedImagePathColKey, objKey, false);
            }
            String realmGet$Description = object.realmGet$Description();
            if (realmGet$Description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DescriptionColKey, objKey, realmGet$Description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DescriptionColKey, objKey, false);
            }
            String realmGet$TriggerTime = object.realmGet$TriggerTime();
            if (realmGet$TriggerTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TriggerTimeColKey, objKey, realmGet$TriggerTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TriggerTimeColKey, objKey, false);
            }
        }
    }

    // Builds an unmanaged copy of a managed object. It returns null for a null input or when
    // currentDepth is past maxDepth, for example currentDepth 3 with maxDepth 2.
    public static ISItemSchemaAttributes createDetachedCopy(ISItemSchemaAttributes realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied, so one source
        // object maps to one unmanaged copy per operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ISItemSchemaAttributes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ISItemSchemaAttributes();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and reached again at depth 3 returns the
            // cached copy as is. Reached at depth 1, the copy is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ISItemSchemaAttributes) cachedObject.object;
            }
            unmanagedObject = (ISItemSchemaAttributes) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast to RealmObjectProxy means realmObject must be a managed proxy; any other
        // instance throws ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed row and its value is set on the unmanaged instance.
        unmanagedObject.realmSet$ModuleID(realmObject.realmGet$ModuleID());
        unmanagedObject.realmSet$ModuleItemID(realmObject.realmGet$ModuleItemID());
        unmanagedObject.realmSet$ItemResolutionID(realmObject.realmGet$ItemResolutionID());
        unmanagedObject.realmSet$TypeID(realmObject.realmGet$TypeID());
        unmanagedObject.realmSet$Type(realmObject.realmGet$Type());
        unmanagedObject.realmSet$Value(realmObject.realmGet$Value());
        unmanagedObject.realmSet$downloadedImagePath(realmObject.realmGet$downloadedImagePath());
        unmanagedObject.realmSet$Description(realmObject.realmGet$Description());
        unmanagedObject.realmSet$TriggerTime(realmObject.realmGet$TriggerTime());
        return unmanagedObject;
    }

    // Returns "Invalid object" for a proxy that is no longer valid instead of reading its row.
    // Otherwise each property is shown in braces, e.g. ISItemSchemaAttributes =
    // proxy[{ModuleID:m1},{ModuleItemID:null},...]. Each getter runs twice, once for the null test
    // and once for the value.
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ISItemSchemaAttributes = proxy[");
        stringBuilder.append("{ModuleID:");
        stringBuilder.append(realmGet$ModuleID() != null ? realmGet$ModuleID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ModuleItemID:");
        stringBuilder.append(realmGet$ModuleItemID() != null ? realmGet$ModuleItemID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ItemResolutionID:");
        stringBuilder.append(realmGet$ItemResolutionID() != null ? realmGet$ItemResolutionID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TypeID:");
        stringBuilder.append(realmGet$TypeID() != null ? realmGet$TypeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Type:");
        stringBuilder.append(realmGet$Type() != null ? realmGet$Type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Value:");
        stringBuilder.append(realmGet$Value() != null ? realmGet$Value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedImagePath:");
        stringBuilder.append(realmGet$downloadedImagePath() != null ? realmGet$downloadedImagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Description:");
        stringBuilder.append(realmGet$Description() != null ? realmGet$Description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TriggerTime:");
        stringBuilder.append(realmGet$TriggerTime() != null ? realmGet$TriggerTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Exposes the proxy state to the static helpers above, which use it to read the owning realm
    // and the row key of another proxy.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // The hash is built from realm path, table name and object key, all of which equals also
    // compares, so proxies for one row hash alike.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Mixes with 17 and 31. The key is folded to 32 bits by XOR with its upper half: key 5
        // gives 5, and key 4294967297 gives 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal only when they are the same class and share realm path, frozen state,
    // realm version, table name and object key. Field values are never compared.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy otherProxy = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal, and so are two proxies read
        // at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the realm and table checks have established that
        // the two keys refer to the same table.
        if (proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
