/*
 * Maps the CommentModelForActionRequired model onto a Realm table, with a proxy subclass that
 * reads and writes each property straight against a bound Row instead of Java fields. The nested
 * column-info type resolves the nine property names to column keys once per schema, and every
 * accessor indexes the row with those keys. Binding goes through the thread-local object context:
 * newProxyInstance fills it, the constructor runs, and the context is cleared. Static helpers copy
 * unmanaged objects into the Realm, write rows directly without building proxies, and turn managed
 * rows back into unmanaged trees, sharing a caller-supplied cache so repeated MediaModel
 * references map to one row or one copy. Equality and hashing are based on Realm path, table name
 * and object key.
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

import uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired;
import uk.org.ixdetec.hfi.eFolderTabController.MediaModel;

/**
 * Every accessor goes through proxyState and columnInfo, so both must be assigned before any
 * getter or setter runs. The constructor body already dereferences proxyState, which means binding
 * has to happen before that body executes; realm$injectObjectContext is the method here that does
 * the assignment.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy extends CommentModelForActionRequired
    implements RealmObjectProxy, uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface {

    /**
     * Holds one opaque long key per persisted property, taken from the live schema. A key is only
     * meaningful for the schema it was resolved from, so a stale instance must be refreshed
     * through copy rather than reused against a changed schema.
     */
    public static final class CommentModelForActionRequiredColumnInfo extends ColumnInfo {
        /**
         * These fields are public and mutable because copy overwrites them in place on another
         * instance; accessors read them on every call, so a refresh takes effect without
         * rebuilding proxies.
         */
        public long commentIDColKey;
        public long commentUserIDColKey;
        public long commentUserNameColKey;
        public long commentDateColKey;
        public long commentuserPhotoColKey;
        public long commentuserPhotoSignedColKey;
        public long commentTextColKey;
        public long commentTitleColKey;
        public long attachedMediaItemsColKey;

        /**
         * Looks up the object schema by the class name CommentModelForActionRequired. Each
         * addColumnDetails call passes the same Java name and stored column name, so no property
         * is renamed between the model and the table.
         */
        public CommentModelForActionRequiredColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 9 must match the nine addColumnDetails calls below and the property
            // count of 9 in createExpectedObjectSchemaInfo; adding or removing a property means
            // changing all three places together.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentModelForActionRequired");
            this.commentIDColKey = addColumnDetails("commentID", "commentID", objectSchemaInfo);
            this.commentUserIDColKey = addColumnDetails("commentUserID", "commentUserID", objectSchemaInfo);
            this.commentUserNameColKey = addColumnDetails("commentUserName", "commentUserName", objectSchemaInfo);
            this.commentDateColKey = addColumnDetails("commentDate", "commentDate", objectSchemaInfo);
            this.commentuserPhotoColKey = addColumnDetails("commentuserPhoto", "commentuserPhoto", objectSchemaInfo);
            this.commentuserPhotoSignedColKey = addColumnDetails("commentuserPhotoSigned", "commentuserPhotoSigned", objectSchemaInfo);
            this.commentTextColKey = addColumnDetails("commentText", "commentText", objectSchemaInfo);
            this.commentTitleColKey = addColumnDetails("commentTitle", "commentTitle", objectSchemaInfo);
            // attachedMediaItems is resolved like the string columns, but its key addresses a link
            // list, so it is only read through getModelList or an OsList, never through getString.
            this.attachedMediaItemsColKey = addColumnDetails("attachedMediaItems", "attachedMediaItems", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final CommentModelForActionRequiredColumnInfo src = (CommentModelForActionRequiredColumnInfo) rawSrcColumnInfo;
            final CommentModelForActionRequiredColumnInfo dst = (CommentModelForActionRequiredColumnInfo) rawDstColumnInfo;
            dst.commentIDColKey = src.commentIDColKey;
            dst.commentUserIDColKey = src.commentUserIDColKey;
            dst.commentUserNameColKey = src.commentUserNameColKey;
            dst.commentDateColKey = src.commentDateColKey;
            dst.commentuserPhotoColKey = src.commentuserPhotoColKey;
            dst.commentuserPhotoSignedColKey = src.commentuserPhotoSignedColKey;
            dst.commentTextColKey = src.commentTextColKey;
            dst.commentTitleColKey = src.commentTitleColKey;
            dst.attachedMediaItemsColKey = src.attachedMediaItemsColKey;
        }
    }

    /**
     * Built once during class initialization and shared by every caller of
     * getExpectedObjectSchemaInfo, so it describes the table layout this proxy expects
     * independently of any open Realm.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context; until then every
     * accessor would fail with a NullPointerException.
     */
    public CommentModelForActionRequiredColumnInfo columnInfo;
    /**
     * Carries the bound Realm, Row, the accept-default flag and the excluded-field list. Null
     * until injection, which is also how realm$injectObjectContext tells a first call from a
     * repeated one.
     */
    public ProxyState<CommentModelForActionRequired> proxyState;
    /**
     * Lazily filled by realmGet$attachedMediaItems and then returned on every later call, so
     * callers holding the list and callers fetching it again see the same instance.
     */
    public RealmList<MediaModel> attachedMediaItemsRealmList;

    public uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy() {
        // proxyState must already be non-null here. Marking construction finished switches every
        // setter from its construction branch, which may drop or default-write values, to the
        // normal branch that validates the Realm and writes through the Row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first binding instead of replacing
        // it with whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so injection only sees the values set on the current
        // thread; newProxyInstance sets them immediately before construction and clears them
        // immediately after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentModelForActionRequiredColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentModelForActionRequired>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // write a default value into the row or are discarded.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field list is consulted only by realmSet$attachedMediaItems during
        // construction; the string setters ignore it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentID() {
        // checkIfValid runs before every read so an unusable Realm fails here, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads through the bound Row with the cached column key; a stored null comes back as a
        // Java null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIDColKey);
    }

    @Override
    public void realmSet$commentID(String value) {
        // Construction branch: when defaults are not accepted the value is discarded silently;
        // otherwise it is written through the Table using the row's object key, with the trailing
        // true marking it as a default-value write. No checkIfValid runs on this branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal branch: writing through a managed Row requires an open write transaction on this
        // Realm, so calling the setter outside one fails.
        proxyState.getRealm$realm().checkIfValid();
        // Null is written with setNull rather than passed to setString, so a null argument clears
        // the column instead of reaching the string writer.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentIDColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentUserID() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as realmGet$commentID, keyed by commentUserIDColKey.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentUserIDColKey);
    }

    @Override
    public void realmSet$commentUserID(String value) {
        // Same two-phase write as realmSet$commentID: discarded or default-written while under
        // construction, validated and written through the Row afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentUserIDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentUserIDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentUserIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentUserIDColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentUserName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns exactly what is stored; no trimming or formatting is applied to the user name.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentUserNameColKey);
    }

    @Override
    public void realmSet$commentUserName(String value) {
        // During construction with defaults off, the assignment is dropped, so the row keeps
        // whatever value it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentUserNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentUserNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentUserNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentUserNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The date is stored and returned as a plain string; nothing here parses or checks its
        // format, so ordering or comparison must happen in the caller.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentDateColKey);
    }

    @Override
    public void realmSet$commentDate(String value) {
        // Because the column holds a string, any text is accepted, including an empty one; only
        // null takes the setNull path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentDateColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentuserPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        // commentuserPhoto and commentuserPhotoSigned are two independent columns with separate
        // keys; writing one never touches the other.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentuserPhotoColKey);
    }

    @Override
    public void realmSet$commentuserPhoto(String value) {
        // Construction-time writes here use the Table-level setter because the object is not yet
        // treated as a finished managed instance.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentuserPhotoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentuserPhotoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentuserPhotoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentuserPhotoColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentuserPhotoSigned() {
        proxyState.getRealm$realm().checkIfValid();
        // Read independently of commentuserPhoto; the two values are not linked or derived from
        // each other by this code.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentuserPhotoSignedColKey);
    }

    @Override
    public void realmSet$commentuserPhotoSigned(String value) {
        // Same two-phase write pattern, keyed by commentuserPhotoSignedColKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentuserPhotoSignedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentuserPhotoSignedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentuserPhotoSignedColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentuserPhotoSignedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentText() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored comment text with no length limit applied here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentTextColKey);
    }

    @Override
    public void realmSet$commentText(String value) {
        // Null and non-null values take different writers so that null reaches the column as a
        // real null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentTextColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as the other string getters, keyed by commentTitleColKey.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentTitleColKey);
    }

    @Override
    public void realmSet$commentTitle(String value) {
        // Last of the eight string setters; all share this structure, so a change to write
        // semantics has to be made in each of them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentTitleColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MediaModel> realmGet$attachedMediaItems() {
        // The Realm is validated before the cached list is returned, so even the cached path fails
        // on an unusable Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attachedMediaItemsRealmList != null) {
            return attachedMediaItemsRealmList;
        } else {
            // getModelList returns the native list stored in the link column; the RealmList built
            // on it is a live managed view, so later changes to the row's list show through
            // without rebuilding the wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachedMediaItemsColKey);
            attachedMediaItemsRealmList = new RealmList<MediaModel>(MediaModel.class, osList, proxyState.getRealm$realm());
            return attachedMediaItemsRealmList;
        }
    }

    @Override
    public void realmSet$attachedMediaItems(RealmList<MediaModel> value) {
        // Construction branch: besides the accept-default check, the field can be skipped through
        // the excluded-field list, and an unmanaged incoming list is replaced by a new list whose
        // elements are all usable as links.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachedMediaItems")) {
                return;
            }
            // Example: an unmanaged list [a, b, null] where a is unmanaged and b is managed
            // becomes [copyToRealm(a), b, null]; null and managed elements are kept as they are,
            // and only unmanaged ones are copied in.
            if (value != null && !value.isManaged()) {
                // The cast requires the bound instance to be a Realm; copyToRealm is only
                // reachable through that type.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MediaModel> original = value;
                value = new RealmList<MediaModel>();
                for (MediaModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path, after any element copying, and the normal setter path
        // continue from here and rewrite the native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachedMediaItemsColKey);
        // Equal lengths overwrite positions in place with setRow; any other case, including a null
        // value, empties the list first. Example: old size 3 and new size 3 gives three setRow
        // calls, while old size 2 and new size 3 gives removeAll followed by three addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaModel linkedObject = value.get(i);
                // Each element is checked before it is cast to RealmObjectProxy and its object key
                // is read, so an element that fails the check stops the loop at that index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so assigning null leaves the stored list
            // empty rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MediaModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Elements are appended in source order, so the stored list keeps the order of the
                // value passed in.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight STRING properties and one LIST link to MediaModel, with a property count
        // of 9 and a computed-property count of 0. Names and order must agree with the column-info
        // constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommentModelForActionRequired", false, 9, 0);
        builder.addPersistedProperty("", "commentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentUserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentUserName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentuserPhoto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentuserPhotoSigned", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commentTitle", RealmFieldType.STRING, false, false, false);
        // The link target is named by its class name, MediaModel, which has to match that model's
        // table name for the link list to resolve.
        builder.addPersistedLinkProperty("", "attachedMediaItems", RealmFieldType.LIST, "MediaModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialization rather than building a new one
        // per call.
        return expectedObjectSchemaInfo;
    }

    public static CommentModelForActionRequiredColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The schema passed in must contain the CommentModelForActionRequired class, otherwise the
        // column-info constructor cannot resolve its keys.
        return new CommentModelForActionRequiredColumnInfo(schemaInfo);
    }

    public static uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set with acceptDefaultValue false and no excluded fields, so setter calls
        // made during construction are discarded and the row keeps the data it was created with.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentModelForActionRequired.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy obj = new uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy();
        // Clearing after construction keeps this realm and row from being picked up by the next
        // proxy constructed on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is a live, non-frozen proxy from a Realm with the same
     * path; otherwise it produces a copy. Frozen objects and objects from Realms at other paths
     * are always copied. The update flag is not used to branch here or in copy; it is only
     * forwarded to the MediaModel copies.
     */
    public static CommentModelForActionRequired copyOrUpdate(Realm realm, CommentModelForActionRequiredColumnInfo columnInfo, CommentModelForActionRequired object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyState.getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        CommentModelForActionRequired realmObject = null;
        // A cache hit returns the copy already made for this source object, so one object
        // referenced from several places becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (CommentModelForActionRequired) cachedRealmObject;
        } else {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    public static CommentModelForActionRequired copy(Realm realm, CommentModelForActionRequiredColumnInfo columnInfo, CommentModelForActionRequired newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be entered directly, without going through
        // copyOrUpdate first.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentModelForActionRequired) cachedRealmObject;
        }

        Table table = realm.getTable(CommentModelForActionRequired.class);
        // Import flags are handed to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.commentIDColKey, newObject.realmGet$commentID());
        builder.addString(columnInfo.commentUserIDColKey, newObject.realmGet$commentUserID());
        builder.addString(columnInfo.commentUserNameColKey, newObject.realmGet$commentUserName());
        builder.addString(columnInfo.commentDateColKey, newObject.realmGet$commentDate());
        builder.addString(columnInfo.commentuserPhotoColKey, newObject.realmGet$commentuserPhoto());
        builder.addString(columnInfo.commentuserPhotoSignedColKey, newObject.realmGet$commentuserPhotoSigned());
        builder.addString(columnInfo.commentTextColKey, newObject.realmGet$commentText());
        builder.addString(columnInfo.commentTitleColKey, newObject.realmGet$commentTitle());

        // Create the underlying object and cache it before setting any object/objectlist references,
        // so that cyclic references resolve to the cached copy.
        uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy before the list is filled means a MediaModel copy that refers back
        // to this source object is given this copy instead of starting another.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched; an empty one clears it and adds
        // nothing.
        RealmList<MediaModel> attachedMediaItemsList = newObject.realmGet$attachedMediaItems();
        if (attachedMediaItemsList != null) {
            RealmList<MediaModel> attachedMediaItemsRealmList = realmObjectCopy.realmGet$attachedMediaItems();
            // Clearing first guarantees the result holds exactly the source items, in source
            // order, whatever the list held before.
            attachedMediaItemsRealmList.clear();
            for (int i = 0; i < attachedMediaItemsList.size(); i++) {
                MediaModel attachedMediaItemsItem = attachedMediaItemsList.get(i);
                // Items already in the cache, including ones copied earlier in the same import,
                // are linked directly without another copy.
                MediaModel cachemediaModel = (MediaModel) cache.get(attachedMediaItemsItem);
                if (cachemediaModel != null) {
                    attachedMediaItemsRealmList.add(cachemediaModel);
                } else {
                    // The MediaModel column info is looked up from the Realm's schema for each
                    // uncached item.
                    attachedMediaItemsRealmList.add(uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), attachedMediaItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, CommentModelForActionRequired object, Map<RealmModel,Long> cache) {
        // A live, non-frozen proxy already stored at this Realm's path is not written again; its
        // existing object key is returned and the cache is left unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentModelForActionRequired.class);
        long tableNativePtr = table.getNativePtr();
        CommentModelForActionRequiredColumnInfo columnInfo = (CommentModelForActionRequiredColumnInfo) realm.getSchema().getColumnInfo(CommentModelForActionRequired.class);
        // A new row is always created; the object is cached with its key before the list is
        // written, so list items that lead back to it reuse this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$commentID = object.realmGet$commentID();
        // Null strings are skipped, so those columns keep the value createRow gave them. The
        // trailing false marks these as ordinary writes rather than default values.
        if (realmGet$commentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIDColKey, objKey, realmGet$commentID, false);
        }
        String realmGet$commentUserID = object.realmGet$commentUserID();
        if (realmGet$commentUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentUserIDColKey, objKey, realmGet$commentUserID, false);
        }
        String realmGet$commentUserName = object.realmGet$commentUserName();
        if (realmGet$commentUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentUserNameColKey, objKey, realmGet$commentUserName, false);
        }
        String realmGet$commentDate = object.realmGet$commentDate();
        if (realmGet$commentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentDateColKey, objKey, realmGet$commentDate, false);
        }
        String realmGet$commentuserPhoto = object.realmGet$commentuserPhoto();
        if (realmGet$commentuserPhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentuserPhotoColKey, objKey, realmGet$commentuserPhoto, false);
        }
        String realmGet$commentuserPhotoSigned = object.realmGet$commentuserPhotoSigned();
        if (realmGet$commentuserPhotoSigned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentuserPhotoSignedColKey, objKey, realmGet$commentuserPhotoSigned, false);
        }
        String realmGet$commentText = object.realmGet$commentText();
        if (realmGet$commentText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTextColKey, objKey, realmGet$commentText, false);
        }
        String realmGet$commentTitle = object.realmGet$commentTitle();
        if (realmGet$commentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTitleColKey, objKey, realmGet$commentTitle, false);
        }

        RealmList<MediaModel> attachedMediaItemsList = object.realmGet$attachedMediaItems();
        if (attachedMediaItemsList != null) {
            // The OsList is opened only when the source list is non-null, and items are only
            // appended; nothing is removed first, since the row was just created.
            OsList attachedMediaItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachedMediaItemsColKey);
            for (MediaModel attachedMediaItemsItem : attachedMediaItemsList) {
                // Each item either reuses the key recorded in the cache or is written by the
                // MediaModel insert, which receives the same cache.
                Long cacheItemIndexattachedMediaItems = cache.get(attachedMediaItemsItem);
                if (cacheItemIndexattachedMediaItems == null) {
                    cacheItemIndexattachedMediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insert(realm, attachedMediaItemsItem, cache);
                }
                attachedMediaItemsOsList.addRow(cacheItemIndexattachedMediaItems);
            }
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are resolved once and reused for every object in
        // the iterator.
        Table table = realm.getTable(CommentModelForActionRequired.class);
        long tableNativePtr = table.getNativePtr();
        CommentModelForActionRequiredColumnInfo columnInfo = (CommentModelForActionRequiredColumnInfo) realm.getSchema().getColumnInfo(CommentModelForActionRequired.class);
        CommentModelForActionRequired object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a CommentModelForActionRequired; the later
            // casts require it to implement the proxy interface.
            object = (CommentModelForActionRequired) objects.next();
            // Objects already in the cache are skipped entirely, so an object seen twice in the
            // iterator or reached earlier through a link is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm path is recorded with its existing key
                    // and not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here on the loop body writes each field the same way as the single-object
                // insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$commentID = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentID();
                if (realmGet$commentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIDColKey, objKey, realmGet$commentID, false);
                }
                String realmGet$commentUserID = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentUserID();
                if (realmGet$commentUserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentUserIDColKey, objKey, realmGet$commentUserID, false);
                }
                String realmGet$commentUserName = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentUserName();
                if (realmGet$commentUserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentUserNameColKey, objKey, realmGet$commentUserName, false);
                }
                String realmGet$commentDate = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentDate();
                if (realmGet$commentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentDateColKey, objKey, realmGet$commentDate, false);
                }
                String realmGet$commentuserPhoto = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentuserPhoto();
                if (realmGet$commentuserPhoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentuserPhotoColKey, objKey, realmGet$commentuserPhoto, false);
                }
                String realmGet$commentuserPhotoSigned = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentuserPhotoSigned();
                if (realmGet$commentuserPhotoSigned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentuserPhotoSignedColKey, objKey, realmGet$commentuserPhotoSigned, false);
                }
                String realmGet$commentText = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentText();
                if (realmGet$commentText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentTextColKey, objKey, realmGet$commentText, false);
                }
                String realmGet$commentTitle = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentTitle();
                if (realmGet$commentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentTitleColKey, objKey, realmGet$commentTitle, false);
                }

                RealmList<MediaModel> attachedMediaItemsList = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$attachedMediaItems();
                if (attachedMediaItemsList != null) {
                    OsList attachedMediaItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachedMediaItemsColKey);
                    for (MediaModel attachedMediaItemsItem : attachedMediaItemsList) {
                        Long cacheItemIndexattachedMediaItems = cache.get(attachedMediaItemsItem);
                        if (cacheItemIndexattachedMediaItems == null) {
                            cacheItemIndexattachedMediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insert(realm, attachedMediaItemsItem, cache);
                        }
                        attachedMediaItemsOsList.addRow(cacheItemIndexattachedMediaItems);
                    }
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, CommentModelForActionRequired object, Map<RealmModel,Long> cache) {
        // Same shortcut as insert: a live proxy at this Realm's path returns its own object key
        // with nothing written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentModelForActionRequired.class);
        long tableNativePtr = table.getNativePtr();
        CommentModelForActionRequiredColumnInfo columnInfo = (CommentModelForActionRequiredColumnInfo) realm.getSchema().getColumnInfo(CommentModelForActionRequired.class);
        // As in insert, a new row is created for the object; the difference lies in how nulls and
        // the list are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$commentID = object.realmGet$commentID();
        if (realmGet$commentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIDColKey, objKey, realmGet$commentID, false);
        } else {
            // Unlike insert, a null value is written as an explicit null, so every string column
            // is set by this call.
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIDColKey, objKey, false);
        }
        String realmGet$commentUserID = object.realmGet$commentUserID();
        if (realmGet$commentUserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentUserIDColKey, objKey, realmGet$commentUserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentUserIDColKey, objKey, false);
        }
        String realmGet$commentUserName = object.realmGet$commentUserName();
        if (realmGet$commentUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentUserNameColKey, objKey, realmGet$commentUserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentUserNameColKey, objKey, false);
        }
        String realmGet$commentDate = object.realmGet$commentDate();
        if (realmGet$commentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentDateColKey, objKey, realmGet$commentDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentDateColKey, objKey, false);
        }
        String realmGet$commentuserPhoto = object.realmGet$commentuserPhoto();
        if (realmGet$commentuserPhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentuserPhotoColKey, objKey, realmGet$commentuserPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentuserPhotoColKey, objKey, false);
        }
        String realmGet$commentuserPhotoSigned = object.realmGet$commentuserPhotoSigned();
        if (realmGet$commentuserPhotoSigned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentuserPhotoSignedColKey, objKey, realmGet$commentuserPhotoSigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentuserPhotoSignedColKey, objKey, false);
        }
        String realmGet$commentText = object.realmGet$commentText();
        if (realmGet$commentText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTextColKey, objKey, realmGet$commentText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentTextColKey, objKey, false);
        }
        String realmGet$commentTitle = object.realmGet$commentTitle();
        if (realmGet$commentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTitleColKey, objKey, realmGet$commentTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentTitleColKey, objKey, false);
        }

        // The OsList is opened whether or not the source list is null, because a null source still
        // has to leave the stored list cleared.
        OsList attachedMediaItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachedMediaItemsColKey);
        RealmList<MediaModel> attachedMediaItemsList = object.realmGet$attachedMediaItems();
        // The row was just created, so its native list starts empty and the in-place branch runs
        // only when the source list is also empty. Example: a source of 3 items has size 3, not 0,
        // so it goes through removeAll followed by three addRow calls.
        if (attachedMediaItemsList != null && attachedMediaItemsList.size() == attachedMediaItemsOsList.size()) {
            int objects = attachedMediaItemsList.size();
            for (int i = 0; i < objects; i++) {
                MediaModel attachedMediaItemsItem = attachedMediaItemsList.get(i);
                Long cacheItemIndexattachedMediaItems = cache.get(attachedMediaItemsItem);
                if (cacheItemIndexattachedMediaItems == null) {
                    // Uncached items are written with the MediaModel insertOrUpdate, keeping null
                    // handling consistent down the tree.
                    cacheItemIndexattachedMediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, attachedMediaItemsItem, cache);
                }
                attachedMediaItemsOsList.setRow(i, cacheItemIndexattachedMediaItems);
            }
        } else {
            // A null source list reaches this branch, so the stored list is emptied and nothing is
            // appended.
            attachedMediaItemsOsList.removeAll();
            if (attachedMediaItemsList != null) {
                for (MediaModel attachedMediaItemsItem : attachedMediaItemsList) {
                    Long cacheItemIndexattachedMediaItems = cache.get(attachedMediaItemsItem);
                    if (cacheItemIndexattachedMediaItems == null) {
                        cacheItemIndexattachedMediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, attachedMediaItemsItem, cache);
                    }
                    attachedMediaItemsOsList.addRow(cacheItemIndexattachedMediaItems);
                }
            }
        }

        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Bulk form: the lookups are done once, objects already in the cache are skipped, and each
        // remaining object is written as in the single-object insertOrUpdate.
        Table table = realm.getTable(CommentModelForActionRequired.class);
        long tableNativePtr = table.getNativePtr();
        CommentModelForActionRequiredColumnInfo columnInfo = (CommentModelForActionRequiredColumnInfo) realm.getSchema().getColumnInfo(CommentModelForActionRequired.class);
        CommentModelForActionRequired object = null;
        while (objects.hasNext()) {
            object = (CommentModelForActionRequired) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-path managed objects are only recorded by key so later links to them
                    // resolve without a write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$commentID = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentID();
                if (realmGet$commentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIDColKey, objKey, realmGet$commentID, false);
                } else {
                    // Nulls are written explicitly here as well, matching the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentIDColKey, objKey, false);
                }
                String realmGet$commentUserID = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentUserID();
                if (realmGet$commentUserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentUserIDColKey, objKey, realmGet$commentUserID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentUserIDColKey, objKey, false);
                }
                String realmGet$commentUserName = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentUserName();
                if (realmGet$commentUserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentUserNameColKey, objKey, realmGet$commentUserName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentUserNameColKey, objKey, false);
                }
                String realmGet$commentDate = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentDate();
                if (realmGet$commentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentDateColKey, objKey, realmGet$commentDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentDateColKey, objKey, false);
                }
                String realmGet$commentuserPhoto = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentuserPhoto();
                if (realmGet$commentuserPhoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentuserPhotoColKey, objKey, realmGet$commentuserPhoto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentuserPhotoColKey, objKey, false);
                }
                String realmGet$commentuserPhotoSigned = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentuserPhotoSigned();
                if (realmGet$commentuserPhotoSigned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentuserPhotoSignedColKey, objKey, realmGet$commentuserPhotoSigned, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentuserPhotoSignedColKey, objKey, false);
                }
                String realmGet$commentText = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentText();
                if (realmGet$commentText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentTextColKey, objKey, realmGet$commentText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentTextColKey, objKey, false);
                }
                String realmGet$commentTitle = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$commentTitle();
                if (realmGet$commentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentTitleColKey, objKey, realmGet$commentTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentTitleColKey, objKey, false);
                }

                OsList attachedMediaItemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachedMediaItemsColKey);
                RealmList<MediaModel> attachedMediaItemsList = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) object).realmGet$attachedMediaItems();
                // Same size rule as the single-object form; for a just-created row only an empty
                // source list takes the setRow branch.
                if (attachedMediaItemsList != null && attachedMediaItemsList.size() == attachedMediaItemsOsList.size()) {
                    int objectCount = attachedMediaItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        MediaModel attachedMediaItemsItem = attachedMediaItemsList.get(i);
                        Long cacheItemIndexattachedMediaItems = cache.get(attachedMediaItemsItem);
                        if (cacheItemIndexattachedMediaItems == null) {
                            cacheItemIndexattachedMediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, attachedMediaItemsItem, cache);
                        }
                        attachedMediaItemsOsList.setRow(i, cacheItemIndexattachedMediaItems);
                    }
                } else {
                    // Emptying before the null check leaves a null source list as an empty stored
                    // list.
                    attachedMediaItemsOsList.removeAll();
                    if (attachedMediaItemsList != null) {
                        for (MediaModel attachedMediaItemsItem : attachedMediaItemsList) {
                            Long cacheItemIndexattachedMediaItems = cache.get(attachedMediaItemsItem);
                            if (cacheItemIndexattachedMediaItems == null) {
                                cacheItemIndexattachedMediaItems = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, attachedMediaItemsItem, cache);
                            }
                            attachedMediaItemsOsList.addRow(cacheItemIndexattachedMediaItems);
                        }
                    }
                }
            }
        }
    }

    public static CommentModelForActionRequired createDetachedCopy(CommentModelForActionRequired realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past maxDepth or a null input yields null, which is how list items beyond the
        // cutoff would come out.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries record the shallowest depth at which each managed object has been copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentModelForActionRequired unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentModelForActionRequired();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as is. Reached
            // again at a shallower depth, the same unmanaged instance is refilled with more
            // levels. Example with maxDepth 2: first reached at depth 2 its list is set to null;
            // later reached at depth 0, minDepth becomes 0 and its list is filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommentModelForActionRequired)cachedObject.object;
            }
            unmanagedObject = (CommentModelForActionRequired)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) (((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm());
        // Deep copy of commentID.
        ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$commentID(((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) realmObject).realmGet$commentID());
        // Deep copy of commentUserID.
        ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$commentUserID(((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) realmObject).realmGet$commentUserID());
        // Deep copy of commentUserName.
        ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$commentUserName(((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) realmObject).realmGet$commentUserName());
        // Deep copy of commentDate.
        ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$commentDate(((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) realmObject).realmGet$commentDate());
        // Deep copy of commentuserPhoto.
        ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$commentuserPhoto(((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) realmObject).realmGet$commentuserPhoto());
        // Deep copy of commentuserPhotoSigned.
        ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$commentuserPhotoSigned(((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) realmObject).realmGet$commentuserPhotoSigned());
        // Deep copy of commentText.
        ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$commentText(((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) realmObject).realmGet$commentText());
        // Deep copy of commentTitle.
        ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$commentTitle(((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) realmObject).realmGet$commentTitle());

        // Deep copy of attachedMediaItems
        if (currentDepth == maxDepth) {
            ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$attachedMediaItems(null);
        } else {
            RealmList<MediaModel> managedattachedMediaItemsList = ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) realmObject).realmGet$attachedMediaItems();
            // The new list is attached to the copy before it is filled, so a cycle that leads back
            // to this object returns the same unmanaged instance already holding this list.
            RealmList<MediaModel> unmanagedattachedMediaItemsList = new RealmList<MediaModel>();
            ((uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxyInterface) unmanagedObject).realmSet$attachedMediaItems(unmanagedattachedMediaItemsList);
            // Because currentDepth is below maxDepth here, nextDepth never exceeds maxDepth; a
            // child copy therefore comes back null only when the source item itself is null.
            int nextDepth = currentDepth + 1;
            int size = managedattachedMediaItemsList.size();
            for (int i = 0; i < size; i++) {
                MediaModel item = uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.createDetachedCopy(managedattachedMediaItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattachedMediaItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm prints a fixed marker instead of reading its
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: CommentModelForActionRequired =
        // proxy[{commentID:c1},{commentUserID:null},...,{attachedMediaItems:RealmList<MediaModel>[2]}].
        // Each non-null getter is called twice, once for the check and once for the value.
        StringBuilder stringBuilder = new StringBuilder("CommentModelForActionRequired = proxy[");
        stringBuilder.append("{commentID:");
        stringBuilder.append(realmGet$commentID() != null ? realmGet$commentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentUserID:");
        stringBuilder.append(realmGet$commentUserID() != null ? realmGet$commentUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentUserName:");
        stringBuilder.append(realmGet$commentUserName() != null ? realmGet$commentUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentDate:");
        stringBuilder.append(realmGet$commentDate() != null ? realmGet$commentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentuserPhoto:");
        stringBuilder.append(realmGet$commentuserPhoto() != null ? realmGet$commentuserPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentuserPhotoSigned:");
        stringBuilder.append(realmGet$commentuserPhotoSigned() != null ? realmGet$commentuserPhotoSigned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentText:");
        stringBuilder.append(realmGet$commentText() != null ? realmGet$commentText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentTitle:");
        stringBuilder.append(realmGet$commentTitle() != null ? realmGet$commentTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachedMediaItems:");
        // The list is shown only as its size, so printing never visits the linked MediaModel
        // objects.
        stringBuilder.append("RealmList<MediaModel>[").append(realmGet$attachedMediaItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Static helpers use this to reach the Realm and Row of another proxy, for example to read
        // a linked object's key.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key, the same identity parts that
        // equals compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves; for key 5 the high
        // half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged model object with the same
        // values never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy aCommentModelForActionRequired = (uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCommentModelForActionRequired.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Path comparison tolerates nulls: two null paths match and one null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy never equals a live proxy, even for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both Realms must be at the same version, so two proxies for one row read from Realm
        // instances at different versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCommentModelForActionRequired.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The final check is the object key; with path, state, version and table already equal,
        // matching keys mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aCommentModelForActionRequired.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
