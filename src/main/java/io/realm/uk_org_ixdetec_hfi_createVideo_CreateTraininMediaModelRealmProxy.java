/*
 * Maps the CreateTraininMediaModel class onto a Realm table: an instance of the proxy subclass
 * reads and writes its 22 properties directly on a native row, and the static methods move objects
 * into or out of a Realm. The nested column-info class looks up each property's column key by name
 * once, and every accessor and bulk method uses those keys. A proxy takes its realm, row and
 * column info from the thread-local object context, which newProxyInstance and copyOrUpdate fill
 * just before construction and clear right after. copyOrUpdate hands off to copy, which creates a
 * new row, or to update, which overwrites the row with the same timeCreated primary key. insert
 * and insertOrUpdate write rows through native calls without creating proxies.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import uk.org.ixdetec.hfi.createVideo.CreateTraininMediaModel;

/**
 * Subclasses the model so callers can treat a proxy as a plain CreateTraininMediaModel. Each
 * overridden realmGet$/realmSet$ accessor sends field access to the row held in proxyState instead
 * of to Java fields.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy extends CreateTraininMediaModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface {

    /**
     * Holds one column key per persisted property, looked up by property name. The names used here
     * match the ones registered in createExpectedObjectSchemaInfo, and each accessor passes the
     * matching key to the row.
     */
    public static final class CreateTraininMediaModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, insert and insertOrUpdate search this
         * column to decide whether to create a row or reuse an existing one.
         */
        public long timeCreatedColKey;
        public long mediaLocalPathColKey;
        public long mediaLocalPathCompressedColKey;
        public long mediaUploadPathColKey;
        public long mediaTypeColKey;
        public long isMediaStatusColKey;
        public long fileNameColKey;
        public long fileNameWithBucketAndDirectoryColKey;
        public long collectionTagsColKey;
        /**
         * The capital letter is part of the property name SignedUrl. The string given to
         * addColumnDetails must match the schema name exactly, so it is spelled the same way here.
         */
        public long SignedUrlColKey;
        public long isFileSubDirectoryToUploadColKey;
        public long isFileBucketColKey;
        public long isFileChoosenColKey;
        public long isInSelectionModeColKey;
        public long isFileCompressedColKey;
        public long isFileSelectedColKey;
        public long selectedTabNameColKey;
        /**
         * Spelled exactly as the TRID property is named in the schema builder, for the same
         * reason.
         */
        public long TRIDColKey;
        public long videoDurationColKey;
        public long displayFileNameColKey;
        public long addToLibColKey;
        public long descriptionColKey;

        /**
         * super(22) matches the 22 addColumnDetails calls below. The count in
         * createExpectedObjectSchemaInfo is also 22, so adding a property means updating both
         * places.
         */
        public CreateTraininMediaModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // Looks the class up by the same schema name that createExpectedObjectSchemaInfo gives
            // its builder. The keys below are resolved against that entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CreateTraininMediaModel");
            // Each call registers the property under its Java name and its internal name, which
            // are identical for all 22 properties, and returns the key that the accessors and bulk
            // methods later pass to native code.
            this.timeCreatedColKey = addColumnDetails("timeCreated", "timeCreated", objectSchemaInfo);
            this.mediaLocalPathColKey = addColumnDetails("mediaLocalPath", "mediaLocalPath", objectSchemaInfo);
            this.mediaLocalPathCompressedColKey = addColumnDetails("mediaLocalPathCompressed", "mediaLocalPathCompressed", objectSchemaInfo);
            this.mediaUploadPathColKey = addColumnDetails("mediaUploadPath", "mediaUploadPath", objectSchemaInfo);
            this.mediaTypeColKey = addColumnDetails("mediaType", "mediaType", objectSchemaInfo);
            this.isMediaStatusColKey = addColumnDetails("isMediaStatus", "isMediaStatus", objectSchemaInfo);
            this.fileNameColKey = addColumnDetails("fileName", "fileName", objectSchemaInfo);
            this.fileNameWithBucketAndDirectoryColKey = addColumnDetails("fileNameWithBucketAndDirectory", "fileNameWithBucketAndDirectory", objectSchemaInfo);
            this.collectionTagsColKey = addColumnDetails("collectionTags", "collectionTags", objectSchemaInfo);
            this.SignedUrlColKey = addColumnDetails("SignedUrl", "SignedUrl", objectSchemaInfo);
            this.isFileSubDirectoryToUploadColKey = addColumnDetails("isFileSubDirectoryToUpload", "isFileSubDirectoryToUpload", objectSchemaInfo);
            this.isFileBucketColKey = addColumnDetails("isFileBucket", "isFileBucket", objectSchemaInfo);
            this.isFileChoosenColKey = addColumnDetails("isFileChoosen", "isFileChoosen", objectSchemaInfo);
            this.isInSelectionModeColKey = addColumnDetails("isInSelectionMode", "isInSelectionMode", objectSchemaInfo);
            this.isFileCompressedColKey = addColumnDetails("isFileCompressed", "isFileCompressed", objectSchemaInfo);
            this.isFileSelectedColKey = addColumnDetails("isFileSelected", "isFileSelected", objectSchemaInfo);
            this.selectedTabNameColKey = addColumnDetails("selectedTabName", "selectedTabName", objectSchemaInfo);
            this.TRIDColKey = addColumnDetails("TRID", "TRID", objectSchemaInfo);
            this.videoDurationColKey = addColumnDetails("videoDuration", "videoDuration", objectSchemaInfo);
            this.displayFileNameColKey = addColumnDetails("displayFileName", "displayFileName", objectSchemaInfo);
            this.addToLibColKey = addColumnDetails("addToLib", "addToLib", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings(value = {"unchecked", "all"})
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CreateTraininMediaModelColumnInfo src = (CreateTraininMediaModelColumnInfo) rawSrc;
            final CreateTraininMediaModelColumnInfo dst = (CreateTraininMediaModelColumnInfo) rawDst;
            // All 22 keys are copied. A key missing from this list would keep its old value in dst
            // while the others change.
            dst.timeCreatedColKey = src.timeCreatedColKey;
            dst.mediaLocalPathColKey = src.mediaLocalPathColKey;
            dst.mediaLocalPathCompressedColKey = src.mediaLocalPathCompressedColKey;
            dst.mediaUploadPathColKey = src.mediaUploadPathColKey;
            dst.mediaTypeColKey = src.mediaTypeColKey;
            dst.isMediaStatusColKey = src.isMediaStatusColKey;
            dst.fileNameColKey = src.fileNameColKey;
            dst.fileNameWithBucketAndDirectoryColKey = src.fileNameWithBucketAndDirectoryColKey;
            dst.collectionTagsColKey = src.collectionTagsColKey;
            dst.SignedUrlColKey = src.SignedUrlColKey;
            dst.isFileSubDirectoryToUploadColKey = src.isFileSubDirectoryToUploadColKey;
            dst.isFileBucketColKey = src.isFileBucketColKey;
            dst.isFileChoosenColKey = src.isFileChoosenColKey;
            dst.isInSelectionModeColKey = src.isInSelectionModeColKey;
            dst.isFileCompressedColKey = src.isFileCompressedColKey;
            dst.isFileSelectedColKey = src.isFileSelectedColKey;
            dst.selectedTabNameColKey = src.selectedTabNameColKey;
            dst.TRIDColKey = src.TRIDColKey;
            dst.videoDurationColKey = src.videoDurationColKey;
            dst.displayFileNameColKey = src.displayFileNameColKey;
            dst.addToLibColKey = src.addToLibColKey;
            dst.descriptionColKey = src.descriptionColKey;
        }
    }

    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo returns this same
     * instance to every caller.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used for every row access made by this instance. realm$injectObjectContext
     * assigns this field from the thread-local context.
     */
    public CreateTraininMediaModelColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * instance. In this class it is assigned only in realm$injectObjectContext, and every
     * accessor, hashCode and equals dereference it.
     */
    public ProxyState<CreateTraininMediaModel> proxyState;

    /**
     * Marks the construction phase in proxyState as finished. Each setter checks
     * isUnderConstruction to choose between its default-value branch and its ordinary write
     * branch, so this call decides which branch later assignments take.
     */
    public uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. This must run on the thread that set it, after it was set and
        // before that thread clears it, or the proxy picks up the wrong row or none.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this class's column info. Both callers shown here
        // supply the column info registered for CreateTraininMediaModel.
        this.columnInfo = (CreateTraininMediaModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CreateTraininMediaModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies whether values from the model's field initializers may be written to the row.
        // newProxyInstance and copyOrUpdate both pass false, so the setters' default branch
        // returns early for proxies they create.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Carries the excluded field names over as well. Both callers in this class pass an empty
        // list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$timeCreated() {
        // Validates the realm before the native read, so a realm that can no longer be used fails
        // here instead of in native code.
        proxyState.getRealm$realm().checkIfValid();
        // A primitive long read. The schema marks timeCreated as required, so this column never
        // holds null.
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeCreatedColKey);
    }

    @Override
    public void realmSet$timeCreated(long value) {
        // Never writes the row. During construction it returns whether or not defaults are
        // accepted. After construction it throws, because timeCreated is the primary key and copy,
        // insert and insertOrUpdate already set it when they create the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else  {
            // The validity check comes first, so a closed realm reports that problem rather than
            // the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'timeCreated' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaLocalPath() {
        proxyState.getRealm$realm().checkIfValid();
        // getString returns null when the cell holds null. The column is registered as not
        // required, so null is a legal stored value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaLocalPathColKey);
    }

    @Override
    public void realmSet$mediaLocalPath(String value) {
        // Two paths. While under construction, an assignment can come from a model field
        // initializer, so it is written only if defaults are accepted and is marked as a default
        // write. After construction, the realm is validated and the value goes through the row
        // accessor.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here keeps initializer values from overwriting a row that already
                // holds real data. newProxyInstance always sets the flag to false, so proxies it
                // creates always take this return.
                return;
            }
            // During construction the write goes through the table by column key and object key.
            // The final true marks it as a default-value write rather than an ordinary one.
            Row row = proxyState.getRow$realm();
            // Null is written with setNull instead of setString. The schema registers this column
            // as not required, so storing null is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaLocalPathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaLocalPathColKey, row.getObjectKey(), value, true);
        } else {
            // checkIfValid runs before either write, so the null and non-null cases fail the same
            // way on an unusable realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mediaLocalPathColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mediaLocalPathColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaLocalPathCompressed() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable read as mediaLocalPath, against its own column key. copy, update, insert
        // and insertOrUpdate all read this getter on the source object.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaLocalPathCompressedColKey);
    }

    @Override
    public void realmSet$mediaLocalPathCompressed(String value) {
        // Follows the same two-path pattern as the mediaLocalPath setter: default writes go
        // through the table during construction, and ordinary writes go through the row
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaLocalPathCompressedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaLocalPathCompressedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mediaLocalPathCompressedColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mediaLocalPathCompressedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaUploadPath() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string. In insert a null here leaves the new row's cell empty, while
        // insertOrUpdate writes null explicitly to clear a reused row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaUploadPathColKey);
    }

    @Override
    public void realmSet$mediaUploadPath(String value) {
        // Null has its own branch in both paths, because the string setters write null with
        // setNull rather than passing it to setString.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaUploadPathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaUploadPathColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mediaUploadPathColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mediaUploadPathColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mediaType() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a nullable STRING column, so any text or null round-trips unchanged through
        // this getter.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaTypeColKey);
    }

    @Override
    public void realmSet$mediaType(String value) {
        // After construction, a write to a row that has been deleted or belongs to a closed realm
        // fails at checkIfValid before reaching the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mediaTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mediaTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mediaTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.mediaTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isMediaStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Declared as STRING in the schema despite the is prefix, so it holds text or null rather
        // than a boolean, and toString prints null for an empty value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isMediaStatusColKey);
    }

    @Override
    public void realmSet$isMediaStatus(String value) {
        // Being a string, this setter has the null branches that the BOOLEAN setters such as
        // isFileChoosen lack.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMediaStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isMediaStatusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isMediaStatusColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isMediaStatusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read through the row. The value is read fresh on each call; nothing is
        // kept in a Java field.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNameColKey);
    }

    @Override
    public void realmSet$fileName(String value) {
        // Accepts null in both paths. The under-construction path ignores the value entirely
        // unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fileNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fileNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileNameWithBucketAndDirectory() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string. In toString this getter is called twice when the value is non-null,
        // once for the null test and once to append.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNameWithBucketAndDirectoryColKey);
    }

    @Override
    public void realmSet$fileNameWithBucketAndDirectory(String value) {
        // Same two-path write as the other string setters, applied to the
        // fileNameWithBucketAndDirectory column key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameWithBucketAndDirectoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileNameWithBucketAndDirectoryColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fileNameWithBucketAndDirectoryColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fileNameWithBucketAndDirectoryColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$collectionTags() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a single nullable STRING column. The schema defines no list property for it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.collectionTagsColKey);
    }

    @Override
    public void realmSet$collectionTags(String value) {
        // Writes land directly in the row after construction, so other managed objects that refer
        // to the same row see the change.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.collectionTagsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.collectionTagsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.collectionTagsColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.collectionTagsColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$SignedUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column registered as SignedUrl. The getter name keeps the same capitalization
        // as the schema property.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SignedUrlColKey);
    }

    @Override
    public void realmSet$SignedUrl(String value) {
        // Null clears the cell. Any other string, including an empty one, is stored as given.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SignedUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.SignedUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.SignedUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.SignedUrlColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isFileSubDirectoryToUpload() {
        proxyState.getRealm$realm().checkIfValid();
        // STRING in the schema despite the is prefix, so null and any text are possible values.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isFileSubDirectoryToUploadColKey);
    }

    @Override
    public void realmSet$isFileSubDirectoryToUpload(String value) {
        // Under construction this writes only when defaults are accepted. In this class that
        // happens only through a context whose flag is true, which neither newProxyInstance nor
        // copyOrUpdate sets.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFileSubDirectoryToUploadColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isFileSubDirectoryToUploadColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isFileSubDirectoryToUploadColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isFileSubDirectoryToUploadColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isFileBucket() {
        proxyState.getRealm$realm().checkIfValid();
        // Another string column with an is prefix. The value is returned as stored, without any
        // boolean conversion.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isFileBucketColKey);
    }

    @Override
    public void realmSet$isFileBucket(String value) {
        // Same null handling as the other string setters; the column key is the only difference.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFileBucketColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isFileBucketColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isFileBucketColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.isFileBucketColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFileChoosen() {
        proxyState.getRealm$realm().checkIfValid();
        // BOOLEAN column registered as required, so the primitive read always has a value.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFileChoosenColKey);
    }

    @Override
    public void realmSet$isFileChoosen(boolean value) {
        // Booleans have no null branch: the column is required and the parameter is primitive, so
        // a value is always written.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A default-flagged table write, as in the string setters but without the null case.
            row.getTable().setBoolean(columnInfo.isFileChoosenColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // After validation the value goes straight to the row.
            proxyState.getRow$realm().setBoolean(columnInfo.isFileChoosenColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isInSelectionMode() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean read. copy, update, insert and insertOrUpdate all copy it
        // unconditionally.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInSelectionModeColKey);
    }

    @Override
    public void realmSet$isInSelectionMode(boolean value) {
        // Same boolean pattern as isFileChoosen, applied to the isInSelectionMode column key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInSelectionModeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isInSelectionModeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFileCompressed() {
        proxyState.getRealm$realm().checkIfValid();
        // Primitive read from a required BOOLEAN column. toString appends the value directly,
        // without a null test.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFileCompressedColKey);
    }

    @Override
    public void realmSet$isFileCompressed(boolean value) {
        // Writes true or false. There is no unset state for this column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFileCompressedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFileCompressedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFileSelected() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean. insert writes it even when false, since a primitive cannot signal a
        // missing value.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFileSelectedColKey);
    }

    @Override
    public void realmSet$isFileSelected(boolean value) {
        // Same boolean write pattern, applied to the isFileSelected column key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFileSelectedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFileSelectedColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectedTabName() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read from the selectedTabName column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedTabNameColKey);
    }

    @Override
    public void realmSet$selectedTabName(String value) {
        // Same two-path string write, applied to the selectedTabName column key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.selectedTabNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectedTabNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.selectedTabNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.selectedTabNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$TRID() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string, not a primary key. Only timeCreated is marked as the primary key in the
        // schema, so duplicate TRID values are allowed.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TRIDColKey);
    }

    @Override
    public void realmSet$TRID(String value) {
        // Unlike timeCreated, this field can be changed after creation; the managed branch writes
        // the row without any restriction.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TRIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.TRIDColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.TRIDColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.TRIDColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoDuration() {
        proxyState.getRealm$realm().checkIfValid();
        // Kept as a nullable STRING column, so the text is returned exactly as stored, with no
        // numeric parsing.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoDurationColKey);
    }

    @Override
    public void realmSet$videoDuration(String value) {
        // Stores any string or null as given. No format check is made on the value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoDurationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoDurationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoDurationColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.videoDurationColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayFileName() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read from the displayFileName column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayFileNameColKey);
    }

    @Override
    public void realmSet$displayFileName(String value) {
        // Same two-path write as the other string setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayFileNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayFileNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.displayFileNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.displayFileNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$addToLib() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean and the last BOOLEAN column in declaration order.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.addToLibColKey);
    }

    @Override
    public void realmSet$addToLib(boolean value) {
        // Primitive value, so there is no null branch. During construction the write is still
        // skipped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.addToLibColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.addToLibColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string and the last of the 22 properties in every ordered listing in this
        // class.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // The final setter, with the same two-path string pattern. Adding a property means adding
        // a getter and setter pair like these, plus entries in the column info, the schema builder
        // and each bulk method.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this code expects: the class name, not embedded, 22 persisted
        // properties and no computed ones. For each property, the three booleans mean primary key,
        // indexed and required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CreateTraininMediaModel", false, 22, 0);
        // timeCreated is the only property flagged as primary key. It is not separately indexed,
        // and it is required, which matches its long accessor that cannot return null.
        builder.addPersistedProperty("", "timeCreated", RealmFieldType.INTEGER, true, false, true);
        // Every STRING property is registered as not required. That is why the string setters and
        // the insert methods all handle null.
        builder.addPersistedProperty("", "mediaLocalPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaLocalPathCompressed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaUploadPath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mediaType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isMediaStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileNameWithBucketAndDirectory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "collectionTags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "SignedUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isFileSubDirectoryToUpload", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isFileBucket", RealmFieldType.STRING, false, false, false);
        // Every BOOLEAN property is registered as required, which matches the primitive boolean
        // accessors.
        builder.addPersistedProperty("", "isFileChoosen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isInSelectionMode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isFileCompressed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isFileSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "selectedTabName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TRID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoDuration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addToLib", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // The built description is assigned once to expectedObjectSchemaInfo when the class is
        // initialized.
        return builder.build();
    }

    /**
     * Returns the shared instance instead of building a new description on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-info object on each call and resolves all 22 keys against the given
     * schema.
     */
    public static CreateTraininMediaModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CreateTraininMediaModelColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values, so model field initializers cannot overwrite the row.
        // The column info comes from the realm's schema rather than from a parameter.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CreateTraininMediaModel.class), false, Collections.<String> emptyList());
        // Construction reads the context that was just set, so this line must come between set and
        // clear.
        uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy obj = new uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy();
        // Clearing straight away keeps a later construction on this thread from picking up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Moves an object into realm. Returns the object itself when it is already live in a realm
     * with the same path. Otherwise returns a managed proxy: one freshly created by copy, or, when
     * update is true and a row with the same timeCreated exists, one bound to that row and
     * overwritten by update.
     */
    public static CreateTraininMediaModel copyOrUpdate(Realm realm,
        CreateTraininMediaModelColumnInfo columnInfo, CreateTraininMediaModel realmObject,
        boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Only live managed objects take this check. Frozen and unmanaged objects fall through and
        // are copied as plain data.
        if (realmObject instanceof RealmObjectProxy
            && !RealmObject.isFrozen(realmObject)
            && ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to their thread, so an object from another thread is
            // refused with IllegalArgumentException before any value is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives here, so no copy is made. A
            // different path falls through, and the object's values are copied into this realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return realmObject;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this operation, so a
        // source met twice yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (CreateTraininMediaModel) cachedRealmObject;
        } else {
            CreateTraininMediaModel realmObject2 = null;
            // canUpdate starts as the caller's flag and drops to false when no row holds the key,
            // so update only ever runs against an existing row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CreateTraininMediaModel.class);
                long pkColumnKey = columnInfo.timeCreatedColKey;
                // Searches the primary-key column. For example, a source with timeCreated 42 finds
                // the row whose key is 42; if there is none, NO_MATCH sends the object to copy
                // instead.
                long rowIndex = table.findFirstLong(pkColumnKey, realmObject.realmGet$timeCreated());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds a new proxy to the found row through the thread-local context,
                        // with default values turned off. The finally block clears the context
                        // even if construction throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject2 = new io.realm.uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy();
                        // The mapping is stored before update runs, so it is already in place for
                        // the rest of the operation.
                        cache.put(realmObject, (RealmObjectProxy) realmObject2);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // An existing row goes to update together with its proxy and the source; otherwise
            // copy creates a new row.
            return canUpdate ? update(realm, columnInfo, realmObject2, realmObject, cache, flags) : copy(realm, columnInfo, realmObject, update, cache, flags);
        }
    }

    /**
     * Creates one new row holding all 22 property values of newObject and returns a proxy for it.
     * If the cache already holds a proxy for the same source, that proxy is returned and nothing
     * is written.
     */
    public static CreateTraininMediaModel copy(Realm realm,
        CreateTraininMediaModelColumnInfo columnInfo, CreateTraininMediaModel newObject,
        boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CreateTraininMediaModel) cachedRealmObject;
        } else {
            // The source is read through the accessor interface. The cast throws
            // ClassCastException for an object that does not implement it.
            uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface realmObjectSource = (uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) newObject;

            Table table = realm.getTable(CreateTraininMediaModel.class);
            // The builder first collects values under the import flags. No row exists until
            // createNewObject runs.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The primary key is collected along with the other values, so the new row is created
            // already holding it.
            builder.addInteger(columnInfo.timeCreatedColKey, realmObjectSource.realmGet$timeCreated());
            builder.addString(columnInfo.mediaLocalPathColKey, realmObjectSource.realmGet$mediaLocalPath());
            builder.addString(columnInfo.mediaLocalPathCompressedColKey, realmObjectSource.realmGet$mediaLocalPathCompressed());
            builder.addString(columnInfo.mediaUploadPathColKey, realmObjectSource.realmGet$mediaUploadPath());
            builder.addString(columnInfo.mediaTypeColKey, realmObjectSource.realmGet$mediaType());
            builder.addString(columnInfo.isMediaStatusColKey, realmObjectSource.realmGet$isMediaStatus());
            builder.addString(columnInfo.fileNameColKey, realmObjectSource.realmGet$fileName());
            builder.addString(columnInfo.fileNameWithBucketAndDirectoryColKey, realmObjectSource.realmGet$fileNameWithBucketAndDirectory());
            builder.addString(columnInfo.collectionTagsColKey, realmObjectSource.realmGet$collectionTags());
            builder.addString(columnInfo.SignedUrlColKey, realmObjectSource.realmGet$SignedUrl());
            builder.addString(columnInfo.isFileSubDirectoryToUploadColKey, realmObjectSource.realmGet$isFileSubDirectoryToUpload());
            builder.addString(columnInfo.isFileBucketColKey, realmObjectSource.realmGet$isFileBucket());
            builder.addBoolean(columnInfo.isFileChoosenColKey, realmObjectSource.realmGet$isFileChoosen());
            builder.addBoolean(columnInfo.isInSelectionModeColKey, realmObjectSource.realmGet$isInSelectionMode());
            builder.addBoolean(columnInfo.isFileCompressedColKey, realmObjectSource.realmGet$isFileCompressed());
            builder.addBoolean(columnInfo.isFileSelectedColKey, realmObjectSource.realmGet$isFileSelected());
            builder.addString(columnInfo.selectedTabNameColKey, realmObjectSource.realmGet$selectedTabName());
            builder.addString(columnInfo.TRIDColKey, realmObjectSource.realmGet$TRID());
            builder.addString(columnInfo.videoDurationColKey, realmObjectSource.realmGet$videoDuration());
            builder.addString(columnInfo.displayFileNameColKey, realmObjectSource.realmGet$displayFileName());
            builder.addBoolean(columnInfo.addToLibColKey, realmObjectSource.realmGet$addToLib());
            builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());

            // createNewObject makes the row, and newProxyInstance then binds a proxy to it with
            // default values turned off.
            uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching the result lets later references to the same source in this operation reuse
            // this proxy instead of creating a second row.
            cache.put(newObject, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Writes object as a new row without creating a proxy, and returns the row's object key, held
     * in rowIndex. If a row already has the same timeCreated, the duplicate primary-key exception
     * is raised instead of overwriting it.
     */
    public static long insert(Realm realm, CreateTraininMediaModel object,
        Map<RealmModel, Long> cache) {
        // An object already managed by this same realm is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CreateTraininMediaModel.class);
        // The native table pointer is fetched once and reused for every native set call below.
        long tableNativePtr = table.getNativePtr();
        CreateTraininMediaModelColumnInfo columnInfo = (CreateTraininMediaModelColumnInfo) realm.getSchema().getColumnInfo(CreateTraininMediaModel.class);
        long pkColumnKey = columnInfo.timeCreatedColKey;
        // Boxed only for the duplicate-key exception below; the lookups use the primitive value.
        Object primaryKeyValue = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated();
        // Searches the primary-key column. NO_MATCH means the key is still free.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated());
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, so the code below only fills the other
            // 21 columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated());
        } else {
            // A taken key raises the duplicate primary-key exception, and none of this object's
            // other values are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The mapping is stored before the columns are filled, so the cache already records the
        // new row by the time the remaining values go in.
        cache.put(object, rowIndex);
        String realmGet$mediaLocalPath = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaLocalPath();
        // Null strings are skipped rather than written, because the row was just created. Each
        // native write passes false as the default flag.
        if (realmGet$mediaLocalPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaLocalPathColKey, rowIndex, realmGet$mediaLocalPath, false);
        }
        String realmGet$mediaLocalPathCompressed = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaLocalPathCompressed();
        if (realmGet$mediaLocalPathCompressed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaLocalPathCompressedColKey, rowIndex, realmGet$mediaLocalPathCompressed, false);
        }
        String realmGet$mediaUploadPath = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaUploadPath();
        if (realmGet$mediaUploadPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaUploadPathColKey, rowIndex, realmGet$mediaUploadPath, false);
        }
        String realmGet$mediaType = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
        }
        String realmGet$isMediaStatus = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isMediaStatus();
        if (realmGet$isMediaStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusColKey, rowIndex, realmGet$isMediaStatus, false);
        }
        String realmGet$fileName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameColKey, rowIndex, realmGet$fileName, false);
        }
        String realmGet$fileNameWithBucketAndDirectory = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$fileNameWithBucketAndDirectory();
        if (realmGet$fileNameWithBucketAndDirectory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameWithBucketAndDirectoryColKey, rowIndex, realmGet$fileNameWithBucketAndDirectory, false);
        }
        String realmGet$collectionTags = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$collectionTags();
        if (realmGet$collectionTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionTagsColKey, rowIndex, realmGet$collectionTags, false);
        }
        String realmGet$SignedUrl = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$SignedUrl();
        if (realmGet$SignedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlColKey, rowIndex, realmGet$SignedUrl, false);
        }
        String realmGet$isFileSubDirectoryToUpload = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileSubDirectoryToUpload();
        if (realmGet$isFileSubDirectoryToUpload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, rowIndex, realmGet$isFileSubDirectoryToUpload, false);
        }
        String realmGet$isFileBucket = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileBucket();
        if (realmGet$isFileBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketColKey, rowIndex, realmGet$isFileBucket, false);
        }
        // Booleans are written unconditionally, since a primitive value cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileChoosenColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileChoosen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInSelectionModeColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isInSelectionMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileCompressedColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileCompressed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileSelectedColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileSelected(), false);
        String realmGet$selectedTabName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$selectedTabName();
        if (realmGet$selectedTabName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedTabNameColKey, rowIndex, realmGet$selectedTabName, false);
        }
        String realmGet$TRID = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$TRID();
        if (realmGet$TRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, rowIndex, realmGet$TRID, false);
        }
        String realmGet$videoDuration = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$videoDuration();
        if (realmGet$videoDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoDurationColKey, rowIndex, realmGet$videoDuration, false);
        }
        String realmGet$displayFileName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$displayFileName();
        if (realmGet$displayFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayFileNameColKey, rowIndex, realmGet$displayFileName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addToLibColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$addToLib(), false);
        String realmGet$description = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        // Returns the object key of the row just created.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer, column info and key column are resolved once, and
     * then each object is handled like a single insert. Sources already present in cache are
     * skipped, and managed objects of this realm only have their object key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CreateTraininMediaModel.class);
        long tableNativePtr = table.getNativePtr();
        CreateTraininMediaModelColumnInfo columnInfo = (CreateTraininMediaModelColumnInfo) realm.getSchema().getColumnInfo(CreateTraininMediaModel.class);
        long pkColumnKey = columnInfo.timeCreatedColKey;
        CreateTraininMediaModel object = null;
        while (objects.hasNext()) {
            object = (CreateTraininMediaModel) objects.next();
            // A source already in cache was handled earlier in this call or by the caller. Writing
            // it again would hit the duplicate-key check below.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing key lets the caller map every input to a row, even when
                // nothing was written.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Object primaryKeyValue = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated());
            } else {
                // A second, distinct object with the same timeCreated stops the loop here. This
                // method does not undo the rows written for earlier objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the columns are written, as in the single insert.
            cache.put(object, rowIndex);
            String realmGet$mediaLocalPath = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaLocalPath();
            if (realmGet$mediaLocalPath != null) {
                // Inside the loop the same rule applies: null strings are left unwritten on the
                // freshly created row.
                Table.nativeSetString(tableNativePtr, columnInfo.mediaLocalPathColKey, rowIndex, realmGet$mediaLocalPath, false);
            }
            String realmGet$mediaLocalPathCompressed = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaLocalPathCompressed();
            if (realmGet$mediaLocalPathCompressed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaLocalPathCompressedColKey, rowIndex, realmGet$mediaLocalPathCompressed, false);
            }
            String realmGet$mediaUploadPath = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaUploadPath();
            if (realmGet$mediaUploadPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaUploadPathColKey, rowIndex, realmGet$mediaUploadPath, false);
            }
            String realmGet$mediaType = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaType();
            if (realmGet$mediaType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
            }
            String realmGet$isMediaStatus = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isMediaStatus();
            if (realmGet$isMediaStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusColKey, rowIndex, realmGet$isMediaStatus, false);
            }
            String realmGet$fileName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$fileName();
            if (realmGet$fileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameColKey, rowIndex, realmGet$fileName, false);
            }
            String realmGet$fileNameWithBucketAndDirectory = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$fileNameWithBucketAndDirectory();
            if (realmGet$fileNameWithBucketAndDirectory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameWithBucketAndDirectoryColKey, rowIndex, realmGet$fileNameWithBucketAndDirectory, false);
            }
            String realmGet$collectionTags = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$collectionTags();
            if (realmGet$collectionTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.collectionTagsColKey, rowIndex, realmGet$collectionTags, false);
            }
            String realmGet$SignedUrl = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$SignedUrl();
            if (realmGet$SignedUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlColKey, rowIndex, realmGet$SignedUrl, false);
            }
            String realmGet$isFileSubDirectoryToUpload = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileSubDirectoryToUpload();
            if (realmGet$isFileSubDirectoryToUpload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, rowIndex, realmGet$isFileSubDirectoryToUpload, false);
            }
            String realmGet$isFileBucket = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileBucket();
            if (realmGet$isFileBucket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketColKey, rowIndex, realmGet$isFileBucket, false);
            }
            // Boolean columns are always written, whatever their value.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileChoosenColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileChoosen(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInSelectionModeColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isInSelectionMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileCompressedColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileCompressed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileSelectedColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileSelected(), false);
            String realmGet$selectedTabName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$selectedTabName();
            if (realmGet$selectedTabName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedTabNameColKey, rowIndex, realmGet$selectedTabName, false);
            }
            String realmGet$TRID = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$TRID();
            if (realmGet$TRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, rowIndex, realmGet$TRID, false);
            }
            String realmGet$videoDuration = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$videoDuration();
            if (realmGet$videoDuration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoDurationColKey, rowIndex, realmGet$videoDuration, false);
            }
            String realmGet$displayFileName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$displayFileName();
            if (realmGet$displayFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayFileNameColKey, rowIndex, realmGet$displayFileName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addToLibColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$addToLib(), false);
            String realmGet$description = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same timeCreated is reused and overwritten
     * instead of raising an error. Returns the object key of the row that was written.
     */
    public static long insertOrUpdate(Realm realm, CreateTraininMediaModel object,
        Map<RealmModel, Long> cache) {
        // A live object already in this realm is returned by its key and not rewritten.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CreateTraininMediaModel.class);
        long tableNativePtr = table.getNativePtr();
        CreateTraininMediaModelColumnInfo columnInfo = (CreateTraininMediaModelColumnInfo) realm.getSchema().getColumnInfo(CreateTraininMediaModel.class);
        long pkColumnKey = columnInfo.timeCreatedColKey;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated());
        // Only a missing key creates a row. There is no else branch, so an existing row simply
        // receives the new values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated());
        }
        // The cache records the row whether it was created or reused.
        cache.put(object, rowIndex);
        String realmGet$mediaLocalPath = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaLocalPath();
        if (realmGet$mediaLocalPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaLocalPathColKey, rowIndex, realmGet$mediaLocalPath, false);
        } else {
            // Unlike insert, null is written explicitly. For example, if a reused row held "a" in
            // mediaLocalPath and the source holds null, the cell becomes null instead of keeping
            // "a".
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaLocalPathColKey, rowIndex, false);
        }
        String realmGet$mediaLocalPathCompressed = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaLocalPathCompressed();
        if (realmGet$mediaLocalPathCompressed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaLocalPathCompressedColKey, rowIndex, realmGet$mediaLocalPathCompressed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaLocalPathCompressedColKey, rowIndex, false);
        }
        String realmGet$mediaUploadPath = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaUploadPath();
        if (realmGet$mediaUploadPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaUploadPathColKey, rowIndex, realmGet$mediaUploadPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaUploadPathColKey, rowIndex, false);
        }
        String realmGet$mediaType = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaType();
        if (realmGet$mediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, false);
        }
        String realmGet$isMediaStatus = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isMediaStatus();
        if (realmGet$isMediaStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusColKey, rowIndex, realmGet$isMediaStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMediaStatusColKey, rowIndex, false);
        }
        String realmGet$fileName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameColKey, rowIndex, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameColKey, rowIndex, false);
        }
        String realmGet$fileNameWithBucketAndDirectory = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$fileNameWithBucketAndDirectory();
        if (realmGet$fileNameWithBucketAndDirectory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameWithBucketAndDirectoryColKey, rowIndex, realmGet$fileNameWithBucketAndDirectory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameWithBucketAndDirectoryColKey, rowIndex, false);
        }
        String realmGet$collectionTags = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$collectionTags();
        if (realmGet$collectionTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectionTagsColKey, rowIndex, realmGet$collectionTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collectionTagsColKey, rowIndex, false);
        }
        String realmGet$SignedUrl = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$SignedUrl();
        if (realmGet$SignedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlColKey, rowIndex, realmGet$SignedUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SignedUrlColKey, rowIndex, false);
        }
        String realmGet$isFileSubDirectoryToUpload = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileSubDirectoryToUpload();
        if (realmGet$isFileSubDirectoryToUpload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, rowIndex, realmGet$isFileSubDirectoryToUpload, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, rowIndex, false);
        }
        String realmGet$isFileBucket = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileBucket();
        if (realmGet$isFileBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketColKey, rowIndex, realmGet$isFileBucket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFileBucketColKey, rowIndex, false);
        }
        // Booleans overwrite whatever the reused row held.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileChoosenColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileChoosen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInSelectionModeColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isInSelectionMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileCompressedColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileCompressed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileSelectedColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileSelected(), false);
        String realmGet$selectedTabName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$selectedTabName();
        if (realmGet$selectedTabName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedTabNameColKey, rowIndex, realmGet$selectedTabName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedTabNameColKey, rowIndex, false);
        }
        String realmGet$TRID = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$TRID();
        if (realmGet$TRID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, rowIndex, realmGet$TRID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TRIDColKey, rowIndex, false);
        }
        String realmGet$videoDuration = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$videoDuration();
        if (realmGet$videoDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoDurationColKey, rowIndex, realmGet$videoDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoDurationColKey, rowIndex, false);
        }
        String realmGet$displayFileName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$displayFileName();
        if (realmGet$displayFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayFileNameColKey, rowIndex, realmGet$displayFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayFileNameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addToLibColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$addToLib(), false);
        String realmGet$description = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        // Returns the object key of the row that was created or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert. Two distinct
     * sources with the same timeCreated both land on one row, and the values of the later one win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CreateTraininMediaModel.class);
        long tableNativePtr = table.getNativePtr();
        CreateTraininMediaModelColumnInfo columnInfo = (CreateTraininMediaModelColumnInfo) realm.getSchema().getColumnInfo(CreateTraininMediaModel.class);
        long pkColumnKey = columnInfo.timeCreatedColKey;
        CreateTraininMediaModel object = null;
        while (objects.hasNext()) {
            object = (CreateTraininMediaModel) objects.next();
            // A source already in cache is skipped, so the same instance listed twice is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // A found key reuses that row; there is no duplicate error on this path.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$timeCreated());
            }
            cache.put(object, rowIndex);
            String realmGet$mediaLocalPath = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaLocalPath();
            if (realmGet$mediaLocalPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaLocalPathColKey, rowIndex, realmGet$mediaLocalPath, false);
            } else {
                // Null clears the reused cell here too, as in the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaLocalPathColKey, rowIndex, false);
            }
            String realmGet$mediaLocalPathCompressed = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaLocalPathCompressed();
            if (realmGet$mediaLocalPathCompressed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaLocalPathCompressedColKey, rowIndex, realmGet$mediaLocalPathCompressed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaLocalPathCompressedColKey, rowIndex, false);
            }
            String realmGet$mediaUploadPath = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaUploadPath();
            if (realmGet$mediaUploadPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaUploadPathColKey, rowIndex, realmGet$mediaUploadPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaUploadPathColKey, rowIndex, false);
            }
            String realmGet$mediaType = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$mediaType();
            if (realmGet$mediaType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, realmGet$mediaType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediaTypeColKey, rowIndex, false);
            }
            String realmGet$isMediaStatus = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isMediaStatus();
            if (realmGet$isMediaStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusColKey, rowIndex, realmGet$isMediaStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isMediaStatusColKey, rowIndex, false);
            }
            String realmGet$fileName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$fileName();
            if (realmGet$fileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameColKey, rowIndex, realmGet$fileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileNameColKey, rowIndex, false);
            }
            String realmGet$fileNameWithBucketAndDirectory = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$fileNameWithBucketAndDirectory();
            if (realmGet$fileNameWithBucketAndDirectory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameWithBucketAndDirectoryColKey, rowIndex, realmGet$fileNameWithBucketAndDirectory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileNameWithBucketAndDirectoryColKey, rowIndex, false);
            }
            String realmGet$collectionTags = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$collectionTags();
            if (realmGet$collectionTags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.collectionTagsColKey, rowIndex, realmGet$collectionTags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.collectionTagsColKey, rowIndex, false);
            }
            String realmGet$SignedUrl = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$SignedUrl();
            if (realmGet$SignedUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlColKey, rowIndex, realmGet$SignedUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.SignedUrlColKey, rowIndex, false);
            }
            String realmGet$isFileSubDirectoryToUpload = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileSubDirectoryToUpload();
            if (realmGet$isFileSubDirectoryToUpload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, rowIndex, realmGet$isFileSubDirectoryToUpload, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, rowIndex, false);
            }
            String realmGet$isFileBucket = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileBucket();
            if (realmGet$isFileBucket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketColKey, rowIndex, realmGet$isFileBucket, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isFileBucketColKey, rowIndex, false);
            }
            // Boolean columns are always written from the source.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileChoosenColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileChoosen(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isInSelectionModeColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isInSelectionMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileCompressedColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileCompressed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileSelectedColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$isFileSelected(), false);
            String realmGet$selectedTabName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$selectedTabName();
            if (realmGet$selectedTabName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.selectedTabNameColKey, rowIndex, realmGet$selectedTabName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.selectedTabNameColKey, rowIndex, false);
            }
            String realmGet$TRID = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$TRID();
            if (realmGet$TRID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TRIDColKey, rowIndex, realmGet$TRID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TRIDColKey, rowIndex, false);
            }
            String realmGet$videoDuration = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$videoDuration();
            if (realmGet$videoDuration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoDurationColKey, rowIndex, realmGet$videoDuration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoDurationColKey, rowIndex, false);
            }
            String realmGet$displayFileName = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$displayFileName();
            if (realmGet$displayFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayFileNameColKey, rowIndex, realmGet$displayFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayFileNameColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addToLibColKey, rowIndex, ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$addToLib(), false);
            String realmGet$description = ((uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged CreateTraininMediaModel holding the current values of a managed object.
     * The caller supplies the depth limit and the cache; the schema has no link properties, so
     * only the depth and cache checks affect the result.
     */
    public static CreateTraininMediaModel createDetachedCopy(CreateTraininMediaModel realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. For example, with maxDepth 0 the
        // top object at depth 0 is copied, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CreateTraininMediaModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CreateTraininMediaModel();
            // The new copy is cached together with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was reached again at the same or a deeper level, so the earlier copy
                // is returned unchanged. For example, cached at depth 2 and met again at depth 3,
                // it returns the cached object.
                return (CreateTraininMediaModel)cachedObject.object;
            }
            // The object was reached at a shallower level than before, so the same unmanaged
            // object is filled again and its recorded depth is lowered. For example, cached at
            // depth 2 and met at depth 1, minDepth becomes 1.
            unmanagedObject = (CreateTraininMediaModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) unmanagedObject;
        uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) realmObject;
        // Each value is read from the managed source and passed to the setters of the plain model
        // object, so these writes go to the model's own methods rather than to any row.
        unmanagedCopy.realmSet$timeCreated(realmSource.realmGet$timeCreated());
        unmanagedCopy.realmSet$mediaLocalPath(realmSource.realmGet$mediaLocalPath());
        unmanagedCopy.realmSet$mediaLocalPathCompressed(realmSource.realmGet$mediaLocalPathCompressed());
        unmanagedCopy.realmSet$mediaUploadPath(realmSource.realmGet$mediaUploadPath());
        unmanagedCopy.realmSet$mediaType(realmSource.realmGet$mediaType());
        unmanagedCopy.realmSet$isMediaStatus(realmSource.realmGet$isMediaStatus());
        unmanagedCopy.realmSet$fileName(realmSource.realmGet$fileName());
        unmanagedCopy.realmSet$fileNameWithBucketAndDirectory(realmSource.realmGet$fileNameWithBucketAndDirectory());
        unmanagedCopy.realmSet$collectionTags(realmSource.realmGet$collectionTags());
        unmanagedCopy.realmSet$SignedUrl(realmSource.realmGet$SignedUrl());
        unmanagedCopy.realmSet$isFileSubDirectoryToUpload(realmSource.realmGet$isFileSubDirectoryToUpload());
        unmanagedCopy.realmSet$isFileBucket(realmSource.realmGet$isFileBucket());
        unmanagedCopy.realmSet$isFileChoosen(realmSource.realmGet$isFileChoosen());
        unmanagedCopy.realmSet$isInSelectionMode(realmSource.realmGet$isInSelectionMode());
        unmanagedCopy.realmSet$isFileCompressed(realmSource.realmGet$isFileCompressed());
        unmanagedCopy.realmSet$isFileSelected(realmSource.realmGet$isFileSelected());
        unmanagedCopy.realmSet$selectedTabName(realmSource.realmGet$selectedTabName());
        unmanagedCopy.realmSet$TRID(realmSource.realmGet$TRID());
        unmanagedCopy.realmSet$videoDuration(realmSource.realmGet$videoDuration());
        unmanagedCopy.realmSet$displayFileName(realmSource.realmGet$displayFileName());
        unmanagedCopy.realmSet$addToLib(realmSource.realmGet$addToLib());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        // The returned object is not managed by any realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, then returns
     * realmObject. copyOrUpdate calls this only after it has found that row by timeCreated and
     * bound realmObject to it.
     */
    public static CreateTraininMediaModel update(Realm realm, CreateTraininMediaModelColumnInfo columnInfo,
        CreateTraininMediaModel realmObject, CreateTraininMediaModel newObject,
        Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface realmObjectSource = (uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxyInterface) newObject;
        Table table = realm.getTable(CreateTraininMediaModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // timeCreated is collected with the rest; it is the same value copyOrUpdate used to locate
        // this row.
        builder.addInteger(columnInfo.timeCreatedColKey, realmObjectSource.realmGet$timeCreated());
        builder.addString(columnInfo.mediaLocalPathColKey, realmObjectSource.realmGet$mediaLocalPath());
        builder.addString(columnInfo.mediaLocalPathCompressedColKey, realmObjectSource.realmGet$mediaLocalPathCompressed());
        builder.addString(columnInfo.mediaUploadPathColKey, realmObjectSource.realmGet$mediaUploadPath());
        builder.addString(columnInfo.mediaTypeColKey, realmObjectSource.realmGet$mediaType());
        builder.addString(columnInfo.isMediaStatusColKey, realmObjectSource.realmGet$isMediaStatus());
        builder.addString(columnInfo.fileNameColKey, realmObjectSource.realmGet$fileName());
        builder.addString(columnInfo.fileNameWithBucketAndDirectoryColKey, realmObjectSource.realmGet$fileNameWithBucketAndDirectory());
        builder.addString(columnInfo.collectionTagsColKey, realmObjectSource.realmGet$collectionTags());
        builder.addString(columnInfo.SignedUrlColKey, realmObjectSource.realmGet$SignedUrl());
        builder.addString(columnInfo.isFileSubDirectoryToUploadColKey, realmObjectSource.realmGet$isFileSubDirectoryToUpload());
        builder.addString(columnInfo.isFileBucketColKey, realmObjectSource.realmGet$isFileBucket());
        builder.addBoolean(columnInfo.isFileChoosenColKey, realmObjectSource.realmGet$isFileChoosen());
        builder.addBoolean(columnInfo.isInSelectionModeColKey, realmObjectSource.realmGet$isInSelectionMode());
        builder.addBoolean(columnInfo.isFileCompressedColKey, realmObjectSource.realmGet$isFileCompressed());
        builder.addBoolean(columnInfo.isFileSelectedColKey, realmObjectSource.realmGet$isFileSelected());
        builder.addString(columnInfo.selectedTabNameColKey, realmObjectSource.realmGet$selectedTabName());
        builder.addString(columnInfo.TRIDColKey, realmObjectSource.realmGet$TRID());
        builder.addString(columnInfo.videoDurationColKey, realmObjectSource.realmGet$videoDuration());
        builder.addString(columnInfo.displayFileNameColKey, realmObjectSource.realmGet$displayFileName());
        builder.addBoolean(columnInfo.addToLibColKey, realmObjectSource.realmGet$addToLib());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        // Writes the collected values to the existing row in one step, instead of one native call
        // per column as insertOrUpdate does.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the row, not the unmanaged newObject.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy returns fixed text without reading the row, because the getters check
        // validity and would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CreateTraininMediaModel = proxy[");
        stringBuilder.append("{timeCreated:");
        stringBuilder.append(realmGet$timeCreated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaLocalPath:");
        // Non-null strings are read twice, once for the null test and once to append; null prints
        // as the text null.
        stringBuilder.append(realmGet$mediaLocalPath() != null ? realmGet$mediaLocalPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaLocalPathCompressed:");
        stringBuilder.append(realmGet$mediaLocalPathCompressed() != null ? realmGet$mediaLocalPathCompressed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaUploadPath:");
        stringBuilder.append(realmGet$mediaUploadPath() != null ? realmGet$mediaUploadPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaType:");
        stringBuilder.append(realmGet$mediaType() != null ? realmGet$mediaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMediaStatus:");
        stringBuilder.append(realmGet$isMediaStatus() != null ? realmGet$isMediaStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileNameWithBucketAndDirectory:");
        stringBuilder.append(realmGet$fileNameWithBucketAndDirectory() != null ? realmGet$fileNameWithBucketAndDirectory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectionTags:");
        stringBuilder.append(realmGet$collectionTags() != null ? realmGet$collectionTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SignedUrl:");
        stringBuilder.append(realmGet$SignedUrl() != null ? realmGet$SignedUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFileSubDirectoryToUpload:");
        stringBuilder.append(realmGet$isFileSubDirectoryToUpload() != null ? realmGet$isFileSubDirectoryToUpload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFileBucket:");
        stringBuilder.append(realmGet$isFileBucket() != null ? realmGet$isFileBucket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFileChoosen:");
        // Boolean values are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$isFileChoosen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInSelectionMode:");
        stringBuilder.append(realmGet$isInSelectionMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFileCompressed:");
        stringBuilder.append(realmGet$isFileCompressed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFileSelected:");
        stringBuilder.append(realmGet$isFileSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedTabName:");
        stringBuilder.append(realmGet$selectedTabName() != null ? realmGet$selectedTabName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TRID:");
        stringBuilder.append(realmGet$TRID() != null ? realmGet$TRID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoDuration:");
        stringBuilder.append(realmGet$videoDuration() != null ? realmGet$videoDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayFileName:");
        stringBuilder.append(realmGet$displayFileName() != null ? realmGet$displayFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addToLib:");
        stringBuilder.append(realmGet$addToLib());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static methods above access to another object's realm and row, which they use
        // to detect objects that are already managed.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Read at call time from proxyState, so the proxy must already be bound.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines the realm path, table name and object key, the same three things equals
        // compares, so proxies that are equal hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. Key 5 gives 5; key 2^32 gives
        // 2^32+1 before the cast and 1 after it.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point to the same object key in the same table of the
        // same realm file, seen at the same version and with the same frozen state.
        if (this == o) return true;
        // The class must match exactly, so an unmanaged model object is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy aCreateTraininMediaModel = (uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCreateTraininMediaModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions are unequal even for the same row, for example two frozen snapshots
        // taken on either side of a commit.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCreateTraininMediaModel.proxyState.getRow$realm().getTable().getName();
        // The table name is compared the same way as the path, with two nulls counting as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check; it identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aCreateTraininMediaModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
