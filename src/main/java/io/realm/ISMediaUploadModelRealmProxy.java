/*
 * Binds the ISMediaUploadModel type to a Realm table named class_ISMediaUploadModel with thirteen
 * columns: eight nullable strings, one boolean, three integers and a final nullable string.
 * ISMediaUploadModelColumnInfo resolves each field name to a column index once, and every
 * realmGet$/realmSet$ accessor then reads or writes this proxy's row through ProxyState, which
 * realm$injectObjectContext must fill before the constructor body runs. Static helpers build the
 * schema and the table, check an existing file against that layout, copy unmanaged objects into a
 * Realm, bulk-insert them through native table calls, and copy managed rows back out into detached
 * objects. Equality and hashing depend only on the Realm path, the table name and the row index.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

/**
 * Managed view of one row in class_ISMediaUploadModel: it extends the model type so callers can
 * use it wherever an ISMediaUploadModel is expected, but every field access goes to the table cell
 * through proxyState and columnInfo rather than to a Java field. Nothing is cached on the Java
 * side, so each getter call reads the row again.
 */
public class ISMediaUploadModelRealmProxy extends ISMediaUploadModel
    implements RealmObjectProxy, ISMediaUploadModelRealmProxyInterface {

    /**
     * Holds the column position of each of the thirteen fields for one table, so the accessors
     * never look a column up by name. validateTable builds one per check. copyColumnInfoFrom and
     * clone let a second holder be filled from an existing one without looking the columns up
     * again.
     */
    static final class ISMediaUploadModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each ...Index field holds the position that getValidColumnIndex returned for the field
         * of the same name. Accessors pass these values straight to Row and Table, so a value that
         * no longer matches the table would read or write a different column without any error
         * from this class.
         */
        public long isMediaLocalPathIndex;
        public long isMediaUploadPathIndex;
        public long isMediaTypeIndex;
        public long isMediaStatusIndex;
        public long isFileNameIndex;
        public long SignedUrlIndex;
        public long isFileSubDirectoryToUploadIndex;
        public long isFileBucketIndex;
        public long isVideoCapturedIndex;
        public long fileTotaleSizeIndex;
        public long mediaIndexIndex;
        public long fileTransferedBytesIndex;
        public long exifAttributesIndex;

        /**
         * Resolves all thirteen columns by name, in the same order as FIELD_NAMES, and stores each
         * result twice: in its typed field for the accessors, and in a name-to-index map for the
         * base class. The path and the class name ISMediaUploadModel are passed with each lookup.
         */
        ISMediaUploadModelColumnInfo(String path, Table table) {
            // The initial capacity of 13 equals the number of entries put below, one per field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            // Each lookup is followed at once by the matching put, so the map entry and the typed
            // field always hold the same number for a given name.
            this.isMediaLocalPathIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "isMediaLocalPath");
            indicesMap.put("isMediaLocalPath", this.isMediaLocalPathIndex);
            this.isMediaUploadPathIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "isMediaUploadPath");
            indicesMap.put("isMediaUploadPath", this.isMediaUploadPathIndex);
            this.isMediaTypeIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "isMediaType");
            indicesMap.put("isMediaType", this.isMediaTypeIndex);
            this.isMediaStatusIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "isMediaStatus");
            indicesMap.put("isMediaStatus", this.isMediaStatusIndex);
            this.isFileNameIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "isFileName");
            indicesMap.put("isFileName", this.isFileNameIndex);
            this.SignedUrlIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "SignedUrl");
            indicesMap.put("SignedUrl", this.SignedUrlIndex);
            this.isFileSubDirectoryToUploadIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "isFileSubDirectoryToUpload");
            indicesMap.put("isFileSubDirectoryToUpload", this.isFileSubDirectoryToUploadIndex);
            this.isFileBucketIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "isFileBucket");
            indicesMap.put("isFileBucket", this.isFileBucketIndex);
            this.isVideoCapturedIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "isVideoCaptured");
            indicesMap.put("isVideoCaptured", this.isVideoCapturedIndex);
            this.fileTotaleSizeIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "fileTotaleSize");
            indicesMap.put("fileTotaleSize", this.fileTotaleSizeIndex);
            this.mediaIndexIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "mediaIndex");
            indicesMap.put("mediaIndex", this.mediaIndexIndex);
            this.fileTransferedBytesIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "fileTransferedBytes");
            indicesMap.put("fileTransferedBytes", this.fileTransferedBytesIndex);
            this.exifAttributesIndex = getValidColumnIndex(path, table, "ISMediaUploadModel", "exifAttributes");
            indicesMap.put("exifAttributes", this.exifAttributesIndex);

            // The map reaches the base class only after all thirteen entries are present, so the
            // base class never sees a partly filled map.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires other to be an ISMediaUploadModelColumnInfo. Any other ColumnInfo
            // subtype throws ClassCastException here, before any index on this holder has changed.
            final ISMediaUploadModelColumnInfo src = (ISMediaUploadModelColumnInfo) other;
            // The thirteen index copies run in field-declaration order. After this method returns,
            // every typed index matches src.
            this.isMediaLocalPathIndex = src.isMediaLocalPathIndex;
            this.isMediaUploadPathIndex = src.isMediaUploadPathIndex;
            this.isMediaTypeIndex = src.isMediaTypeIndex;
            this.isMediaStatusIndex = src.isMediaStatusIndex;
            this.isFileNameIndex = src.isFileNameIndex;
            this.SignedUrlIndex = src.SignedUrlIndex;
            this.isFileSubDirectoryToUploadIndex = src.isFileSubDirectoryToUploadIndex;
            this.isFileBucketIndex = src.isFileBucketIndex;
            this.isVideoCapturedIndex = src.isVideoCapturedIndex;
            this.fileTotaleSizeIndex = src.fileTotaleSizeIndex;
            this.mediaIndexIndex = src.mediaIndexIndex;
            this.fileTransferedBytesIndex = src.fileTransferedBytesIndex;
            this.exifAttributesIndex = src.exifAttributesIndex;

            // The name map is taken from src last, so the typed fields and the map are updated
            // together in one call.
            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final ISMediaUploadModelColumnInfo clone() {
            // Uses ColumnInfo's clone and narrows the result. The index fields are primitive
            // longs, so the clone gets its own copies of them.
            return (ISMediaUploadModelColumnInfo) super.clone();
        }

    }
    /**
     * Column positions for this proxy's table. This field is null until realm$injectObjectContext
     * assigns it, and every accessor dereferences it without a null check.
     */
    private ISMediaUploadModelColumnInfo columnInfo;
    /**
     * Holds the Realm, row, accept-default flag and excluded field list for this object.
     * realm$injectObjectContext treats a non-null value as proof that injection has already
     * happened and returns early.
     */
    private ProxyState<ISMediaUploadModel> proxyState;

    /**
     * The thirteen field names in the same order as the columns in initTable and the properties in
     * createRealmObjectSchema. The list is filled once in the static block and then wrapped as
     * unmodifiable, so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("isMediaLocalPath");
        fieldNames.add("isMediaUploadPath");
        fieldNames.add("isMediaType");
        fieldNames.add("isMediaStatus");
        fieldNames.add("isFileName");
        fieldNames.add("SignedUrl");
        fieldNames.add("isFileSubDirectoryToUpload");
        fieldNames.add("isFileBucket");
        fieldNames.add("isVideoCaptured");
        fieldNames.add("fileTotaleSize");
        fieldNames.add("mediaIndex");
        fieldNames.add("fileTransferedBytes");
        fieldNames.add("exifAttributes");
        // Wrapping happens after all adds, so the list is complete before any caller can see it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have run. It is
     * the only shown code that assigns proxyState; if it has not run, this line throws
     * NullPointerException. Marking construction finished switches every setter from its
     * construction path to its normal path.
     */
    ISMediaUploadModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent: a second call keeps the Realm and row set
        // by the first call instead of taking them from whatever context is current.
        if (this.proxyState != null) {
            return;
        }

        // Takes the context object that BaseRealm.objectContext currently holds. The context's
        // column info, Realm, row, default-value flag and excluded fields are copied out one by
        // one below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry column info for this class; column info for
        // another model type fails here with ClassCastException.
        this.columnInfo = (ISMediaUploadModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ISMediaUploadModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides, in every setter, whether writes made while construction is in
        // progress are stored or silently dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isMediaLocalPath() {
        // checkIfValid on the owning Realm runs before the row is touched, so a read on an
        // unusable Realm fails at this call instead of at the row access. A null cell comes back
        // as null, because initTable creates this column as nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isMediaLocalPathIndex);
    }

    @Override
    public void realmSet$isMediaLocalPath(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value completely, so any value assigned to this field
            // during construction never reaches the row when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the cell is addressed by table, column and row index rather
                // than through Row. The trailing true is the Table call's default flag, set on
                // this path only.
                row.getTable().setNull(columnInfo.isMediaLocalPathIndex, row.getIndex(), true);
                return;
            }
            // Same addressing as the null case above, with setString instead of setNull.
            row.getTable().setString(columnInfo.isMediaLocalPathIndex, row.getIndex(), value, true);
            return;
        }
        // Only the normal path checks the Realm before writing; the construction path above makes
        // no such check.
        proxyState.getRealm$realm().checkIfValid();
        // A null value goes to setNull rather than setString. validateTable rejects a file in
        // which this column is not nullable, so this write is expected to succeed.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMediaLocalPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isMediaLocalPathIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isMediaUploadPath() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the upload-path column at isMediaUploadPathIndex. Null is a legal result, and
        // toString prints it as the text null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isMediaUploadPathIndex);
    }

    @Override
    public void realmSet$isMediaUploadPath(String value) {
        // copy and createDetachedCopy both pass this setter whatever realmGet$isMediaUploadPath
        // returned, so a null source value becomes a null cell or a null field rather than an
        // empty string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMediaUploadPathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isMediaUploadPathIndex, row.getIndex(), value, true);
            return;
        }
        // After construction every write is checked against the Realm first; a failed check leaves
        // the cell unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMediaUploadPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isMediaUploadPathIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isMediaType() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast to String matches what getString already returns and does not change the value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isMediaTypeIndex);
    }

    @Override
    public void realmSet$isMediaType(String value) {
        // Has the same construction gate as the other string setters; while acceptDefaultValue is
        // false, the column keeps whatever value the new row already had.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMediaTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isMediaTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMediaTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isMediaTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isMediaStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads isMediaStatus with no conversion. The stored string is returned exactly, and no
        // set of allowed values is enforced on this side.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isMediaStatusIndex);
    }

    @Override
    public void realmSet$isMediaStatus(String value) {
        // Any string, including empty, is stored as given; only null takes the setNull branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMediaStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isMediaStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMediaStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isMediaStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isFileName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the file-name column; because the column is nullable, callers must handle a null
        // result.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isFileNameIndex);
    }

    @Override
    public void realmSet$isFileName(String value) {
        // The two paths differ in how they reach the cell: Table with a row index during
        // construction, Row afterwards. Both write the same column, isFileNameIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFileNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isFileNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFileNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isFileNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$SignedUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column named SignedUrl, the only field whose name starts with a capital
        // letter. Its index field, SignedUrlIndex, follows the same spelling, so renaming either
        // one also means changing the FIELD_NAMES, schema, table and validation strings.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SignedUrlIndex);
    }

    @Override
    public void realmSet$SignedUrl(String value) {
        // Stores the string as given; this class does no length or format check on it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SignedUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.SignedUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SignedUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.SignedUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isFileSubDirectoryToUpload() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the sub-directory column at isFileSubDirectoryToUploadIndex, a nullable string
        // like the other seven string fields before it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isFileSubDirectoryToUploadIndex);
    }

    @Override
    public void realmSet$isFileSubDirectoryToUpload(String value) {
        // Follows the same gating as the other string setters. The only field-specific part is the
        // column index used in all four write calls.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFileSubDirectoryToUploadIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isFileSubDirectoryToUploadIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFileSubDirectoryToUploadIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isFileSubDirectoryToUploadIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isFileBucket() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads isFileBucket; null is returned when the cell was never set or was set to null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isFileBucketIndex);
    }

    @Override
    public void realmSet$isFileBucket(String value) {
        // Under construction with defaults accepted, null reaches the column through Table.setNull
        // with the default flag; a non-null value reaches it through Table.setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFileBucketIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isFileBucketIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFileBucketIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isFileBucketIndex, value);
    }

    @Override
    public boolean realmGet$isVideoCaptured() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the non-nullable boolean column; unlike the string getters, this one has no null
        // result to handle.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVideoCapturedIndex);
    }

    @Override
    public void realmSet$isVideoCaptured(boolean value) {
        // The boolean setter keeps the construction gate and the validity check but has no null
        // branch, because the parameter is primitive and the column is non-nullable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVideoCapturedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVideoCapturedIndex, value);
    }

    @Override
    public int realmGet$fileTotaleSize() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the result is narrowed to int. A stored 4294967297
        // (2^32 + 1) would come back as 1. Every write in this class starts from an int, so values
        // written here come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.fileTotaleSizeIndex);
    }

    @Override
    public void realmSet$fileTotaleSize(int value) {
        // The int widens to long for setLong without loss; for example, -5 is stored as -5L.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fileTotaleSizeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileTotaleSizeIndex, value);
    }

    @Override
    public int realmGet$mediaIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the 64-bit cell to int, the same way as realmGet$fileTotaleSize; a stored -1
        // widens and narrows back to -1, so the sign is kept.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mediaIndexIndex);
    }

    @Override
    public void realmSet$mediaIndex(int value) {
        // Writes the int widened to long; the column is non-nullable, so there is no null case to
        // handle.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mediaIndexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mediaIndexIndex, value);
    }

    @Override
    public long realmGet$fileTransferedBytes() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the full 64-bit value with no narrowing, unlike the two int fields that share
        // the INTEGER column type.
        return (long) proxyState.getRow$realm().getLong(columnInfo.fileTransferedBytesIndex);
    }

    @Override
    public void realmSet$fileTransferedBytes(long value) {
        // Writes the long as it is, so byte counts above Integer.MAX_VALUE, such as 3000000000,
        // keep their exact value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fileTransferedBytesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileTransferedBytesIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$exifAttributes() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the last column in field order; any structure inside the string is left to
        // callers, and this class only stores and returns it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exifAttributesIndex);
    }

    @Override
    public void realmSet$exifAttributes(String value) {
        // The last accessor follows the same two-path pattern; because the column is nullable,
        // null values take setNull on both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exifAttributesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.exifAttributesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exifAttributesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.exifAttributesIndex, value);
    }

    /**
     * Returns the existing ISMediaUploadModel entry when the schema already has one, without
     * checking its properties; otherwise it adds all thirteen properties in FIELD_NAMES order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ISMediaUploadModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ISMediaUploadModel");
            // The three boolean arguments of Property are primary key, indexed and required. Every
            // string property is neither primary nor indexed nor required, which matches the
            // nullable string columns created by initTable.
            realmObjectSchema.add(new Property("isMediaLocalPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isMediaUploadPath", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isMediaType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isMediaStatus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isFileName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("SignedUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isFileSubDirectoryToUpload", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isFileBucket", RealmFieldType.STRING, false, false, false));
            // The four primitive fields are marked required, which matches the non-nullable
            // columns in initTable and the nullability checks in validateTable.
            realmObjectSchema.add(new Property("isVideoCaptured", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("fileTotaleSize", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mediaIndex", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("fileTransferedBytes", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("exifAttributes", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        // This branch returns whatever schema entry already exists, even one whose properties
        // differ from the thirteen above.
        return realmSchema.get("ISMediaUploadModel");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // The columns are added only when the table is absent. An existing table is returned as it
        // stands, and validateTable is what checks its layout.
        if (!sharedRealm.hasTable("class_ISMediaUploadModel")) {
            // In this branch getTable is expected to create the table, because columns are added
            // to its result straight away.
            Table table = sharedRealm.getTable("class_ISMediaUploadModel");
            // Column order matches FIELD_NAMES. The third argument is nullability: true for every
            // string column, false for the boolean and the three integers.
            table.addColumn(RealmFieldType.STRING, "isMediaLocalPath", true);
            table.addColumn(RealmFieldType.STRING, "isMediaUploadPath", true);
            table.addColumn(RealmFieldType.STRING, "isMediaType", true);
            table.addColumn(RealmFieldType.STRING, "isMediaStatus", true);
            table.addColumn(RealmFieldType.STRING, "isFileName", true);
            table.addColumn(RealmFieldType.STRING, "SignedUrl", true);
            table.addColumn(RealmFieldType.STRING, "isFileSubDirectoryToUpload", true);
            table.addColumn(RealmFieldType.STRING, "isFileBucket", true);
            // The primitive columns are created non-nullable; validateTable throws if it later
            // finds them nullable.
            table.addColumn(RealmFieldType.BOOLEAN, "isVideoCaptured", false);
            table.addColumn(RealmFieldType.INTEGER, "fileTotaleSize", false);
            table.addColumn(RealmFieldType.INTEGER, "mediaIndex", false);
            table.addColumn(RealmFieldType.INTEGER, "fileTransferedBytes", false);
            table.addColumn(RealmFieldType.STRING, "exifAttributes", true);
            table.setPrimaryKey("");
            return table;
        }
        // Existing tables are returned without any change, even if their columns differ.
        return sharedRealm.getTable("class_ISMediaUploadModel");
    }

    /**
     * Checks an existing table against this class and returns resolved column indices, throwing
     * RealmMigrationNeededException at the first mismatch. It checks in this order: table
     * presence, column count, absence of a primary key, then name, type and nullability for each
     * of the thirteen fields in FIELD_NAMES order.
     */
    public static ISMediaUploadModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported as a migration problem rather than created, because this
        // path only checks and never builds.
        if (!sharedRealm.hasTable("class_ISMediaUploadModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ISMediaUploadModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ISMediaUploadModel");
        final long columnCount = table.getColumnCount();
        // Exactly 13 columns skips this block. Fewer always throws. More throws unless
        // allowExtraColumns is set, in which case it only logs; for example, 15 columns with
        // allowExtraColumns true passes, and the extra two are ignored by the checks below.
        if (columnCount != 13) {
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // The %1$d placeholder is filled with columnCount by the logger's format
                // arguments.
                RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Maps every column name, extra ones included, to its type, so each field check below is a
        // map lookup instead of a search over columns.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks, because the nullability checks below
        // need columnInfo to find each column.
        final ISMediaUploadModelColumnInfo columnInfo = new ISMediaUploadModelColumnInfo(sharedRealm.getPath(), table);

        // This class expects no primary key; any primary key in the file makes it throw, and the
        // message names the column that holds the key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each string field goes through three checks in order: present, of type STRING, and
        // nullable. The first check that fails ends the whole validation.
        if (!columnTypes.containsKey("isMediaLocalPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMediaLocalPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isMediaLocalPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isMediaLocalPath' in existing Realm file.");
        }
        // Strings must be nullable here, because the setters write null through setNull and
        // initTable creates these columns nullable.
        if (!table.isColumnNullable(columnInfo.isMediaLocalPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMediaLocalPath' is required. Either set @Required to field 'isMediaLocalPath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isMediaUploadPath")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMediaUploadPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isMediaUploadPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isMediaUploadPath' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isMediaUploadPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMediaUploadPath' is required. Either set @Required to field 'isMediaUploadPath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isMediaType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMediaType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isMediaType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isMediaType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isMediaTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMediaType' is required. Either set @Required to field 'isMediaType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isMediaStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isMediaStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isMediaStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isMediaStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isMediaStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isMediaStatus' is required. Either set @Required to field 'isMediaStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFileName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFileName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFileName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isFileName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isFileNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFileName' is required. Either set @Required to field 'isFileName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("SignedUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SignedUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SignedUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SignedUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SignedUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SignedUrl' is required. Either set @Required to field 'SignedUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFileSubDirectoryToUpload")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFileSubDirectoryToUpload' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFileSubDirectoryToUpload") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isFileSubDirectoryToUpload' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isFileSubDirectoryToUploadIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFileSubDirectoryToUpload' is required. Either set @Required to field 'isFileSubDirectoryToUpload' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFileBucket")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFileBucket' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFileBucket") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isFileBucket' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isFileBucketIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFileBucket' is required. Either set @Required to field 'isFileBucket' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isVideoCaptured")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isVideoCaptured' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The boolean field is checked for type BOOLEAN, the same way the strings are checked for
        // STRING.
        if (columnTypes.get("isVideoCaptured") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isVideoCaptured' in existing Realm file.");
        }
        // For primitive fields the nullability test is reversed: a nullable column throws, because
        // a Java boolean or int cannot hold the null such a column may contain.
        if (table.isColumnNullable(columnInfo.isVideoCapturedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isVideoCaptured' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVideoCaptured' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fileTotaleSize")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileTotaleSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileTotaleSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'fileTotaleSize' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.fileTotaleSizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileTotaleSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'fileTotaleSize' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mediaIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mediaIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mediaIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mediaIndex' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mediaIndexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mediaIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'mediaIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fileTransferedBytes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileTransferedBytes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The long field is checked against INTEGER, the same column type as the two int fields,
        // so the file alone cannot tell int and long apart.
        if (columnTypes.get("fileTransferedBytes") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'fileTransferedBytes' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.fileTransferedBytesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileTransferedBytes' does support null values in the existing Realm file. Use corresponding boxed type for field 'fileTransferedBytes' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("exifAttributes")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'exifAttributes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exifAttributes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'exifAttributes' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.exifAttributesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'exifAttributes' is required. Either set @Required to field 'exifAttributes' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned indices were resolved from this table, so they are valid for accessors only
        // while the table keeps this layout.
        return columnInfo;
    }

    public static String getTableName() {
        // Must match the name hard-coded in initTable and validateTable; all three use
        // class_ISMediaUploadModel.
        return "class_ISMediaUploadModel";
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, returns
     * the cached copy when this object was already copied during the current operation, and
     * otherwise makes a new managed copy.
     */
    @SuppressWarnings("cast")
    public static ISMediaUploadModel copyOrUpdate(Realm realm, ISMediaUploadModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object that is a proxy but has no Realm is treated like an unmanaged object and
            // goes on to the cache lookup.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but owned by another thread throws IllegalArgumentException instead of being
                // returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only a matching path returns the object unchanged; a managed object from a
                // different Realm file goes on to the cache and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so passing the same unmanaged instance twice in
        // one operation gives back the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ISMediaUploadModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and fills it from the source through the interface getters and
     * setters. It returns early with the cached copy when this source was already copied with the
     * same cache.
     */
    @SuppressWarnings("cast")
    public static ISMediaUploadModel copy(Realm realm, ISMediaUploadModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This repeats the lookup from copyOrUpdate, so copy called on its own also avoids
        // duplicates.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISMediaUploadModel) cachedRealmObject;
        } else {
            // The empty excluded-field list and the false argument are passed straight to
            // createObjectInternal; the fields are then set one by one below.
            ISMediaUploadModel realmObject = realm.createObjectInternal(ISMediaUploadModel.class, false, Collections.<String>emptyList());
            // The new object goes into the cache before any field is copied, so every later lookup
            // for this source within the same operation finds it, even while the copy is still in
            // progress.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ISMediaUploadModelRealmProxyInterface realmObjectSource = (ISMediaUploadModelRealmProxyInterface) newObject;
            ISMediaUploadModelRealmProxyInterface realmObjectCopy = (ISMediaUploadModelRealmProxyInterface) realmObject;

            // Each line passes the source getter's value straight to the copy's setter, so null
            // strings stay null and the numbers are copied exactly.
            realmObjectCopy.realmSet$isMediaLocalPath(realmObjectSource.realmGet$isMediaLocalPath());
            realmObjectCopy.realmSet$isMediaUploadPath(realmObjectSource.realmGet$isMediaUploadPath());
            realmObjectCopy.realmSet$isMediaType(realmObjectSource.realmGet$isMediaType());
            realmObjectCopy.realmSet$isMediaStatus(realmObjectSource.realmGet$isMediaStatus());
            realmObjectCopy.realmSet$isFileName(realmObjectSource.realmGet$isFileName());
            realmObjectCopy.realmSet$SignedUrl(realmObjectSource.realmGet$SignedUrl());
            realmObjectCopy.realmSet$isFileSubDirectoryToUpload(realmObjectSource.realmGet$isFileSubDirectoryToUpload());
            realmObjectCopy.realmSet$isFileBucket(realmObjectSource.realmGet$isFileBucket());
            realmObjectCopy.realmSet$isVideoCaptured(realmObjectSource.realmGet$isVideoCaptured());
            realmObjectCopy.realmSet$fileTotaleSize(realmObjectSource.realmGet$fileTotaleSize());
            realmObjectCopy.realmSet$mediaIndex(realmObjectSource.realmGet$mediaIndex());
            realmObjectCopy.realmSet$fileTransferedBytes(realmObjectSource.realmGet$fileTransferedBytes());
            realmObjectCopy.realmSet$exifAttributes(realmObjectSource.realmGet$exifAttributes());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls and returns its row index. An
     * object already managed by this Realm path is not written again; its existing row index is
     * returned instead.
     */
    public static long insert(Realm realm, ISMediaUploadModel object, Map<RealmModel,Long> cache) {
        // This is a path comparison only, with no thread check, unlike copyOrUpdate.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ISMediaUploadModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISMediaUploadModelColumnInfo columnInfo = (ISMediaUploadModelColumnInfo) realm.schema.getColumnInfo(ISMediaUploadModel.class);
        // Adds exactly one empty row; the returned index is where every value below is written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The cache records the row before the fields are written, so any later lookup of this
        // object with the same cache finds the row index.
        cache.put(object, rowIndex);
        String realmGet$isMediaLocalPath = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaLocalPath();
        // Null strings are skipped rather than written, so the cell keeps whatever value the new
        // empty row was given. insertOrUpdate differs here by writing null explicitly.
        if (realmGet$isMediaLocalPath != null) {
            // The trailing false passes the native setter's default flag as false, unlike the
            // setters' construction path, which passes true.
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaLocalPathIndex, rowIndex, realmGet$isMediaLocalPath, false);
        }
        String realmGet$isMediaUploadPath = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaUploadPath();
        if (realmGet$isMediaUploadPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaUploadPathIndex, rowIndex, realmGet$isMediaUploadPath, false);
        }
        String realmGet$isMediaType = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaType();
        if (realmGet$isMediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaTypeIndex, rowIndex, realmGet$isMediaType, false);
        }
        String realmGet$isMediaStatus = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaStatus();
        if (realmGet$isMediaStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusIndex, rowIndex, realmGet$isMediaStatus, false);
        }
        String realmGet$isFileName = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileName();
        if (realmGet$isFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileNameIndex, rowIndex, realmGet$isFileName, false);
        }
        String realmGet$SignedUrl = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$SignedUrl();
        if (realmGet$SignedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlIndex, rowIndex, realmGet$SignedUrl, false);
        }
        String realmGet$isFileSubDirectoryToUpload = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileSubDirectoryToUpload();
        if (realmGet$isFileSubDirectoryToUpload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadIndex, rowIndex, realmGet$isFileSubDirectoryToUpload, false);
        }
        String realmGet$isFileBucket = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileBucket();
        if (realmGet$isFileBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketIndex, rowIndex, realmGet$isFileBucket, false);
        }
        // The primitive fields are always written, since they cannot be null; each int widens to
        // long for nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoCapturedIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isVideoCaptured(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileTotaleSizeIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$fileTotaleSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndexIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$mediaIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileTransferedBytesIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$fileTransferedBytes(), false);
        String realmGet$exifAttributes = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$exifAttributes();
        if (realmGet$exifAttributes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exifAttributesIndex, rowIndex, realmGet$exifAttributes, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert that resolves the table, native pointer and column info once and
     * reuses them for every object. Objects already in the cache are skipped, so duplicates in the
     * iterator produce one row each.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISMediaUploadModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISMediaUploadModelColumnInfo columnInfo = (ISMediaUploadModelColumnInfo) realm.schema.getColumnInfo(ISMediaUploadModel.class);
        // Each element is cast to ISMediaUploadModel; an element of another model type throws
        // ClassCastException, and objects handled before it keep their rows.
        ISMediaUploadModel object = null;
        while (objects.hasNext()) {
            object = (ISMediaUploadModel) objects.next();
            // A cached object is skipped entirely, which also protects against an object that
            // appears twice in the iterator.
            if(!cache.containsKey(object)) {
                // A managed object from the same path is cached under its existing row index and
                // is not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // An empty row is added for every remaining object; the same null-skipping rule as
                // the single insert applies to its string fields.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$isMediaLocalPath = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaLocalPath();
                if (realmGet$isMediaLocalPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMediaLocalPathIndex, rowIndex, realmGet$isMediaLocalPath, false);
                }
                String realmGet$isMediaUploadPath = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaUploadPath();
                if (realmGet$isMediaUploadPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMediaUploadPathIndex, rowIndex, realmGet$isMediaUploadPath, false);
                }
                String realmGet$isMediaType = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaType();
                if (realmGet$isMediaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMediaTypeIndex, rowIndex, realmGet$isMediaType, false);
                }
                String realmGet$isMediaStatus = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaStatus();
                if (realmGet$isMediaStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusIndex, rowIndex, realmGet$isMediaStatus, false);
                }
                String realmGet$isFileName = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileName();
                if (realmGet$isFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isFileNameIndex, rowIndex, realmGet$isFileName, false);
                }
                String realmGet$SignedUrl = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$SignedUrl();
                if (realmGet$SignedUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlIndex, rowIndex, realmGet$SignedUrl, false);
                }
                String realmGet$isFileSubDirectoryToUpload = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileSubDirectoryToUpload();
                if (realmGet$isFileSubDirectoryToUpload != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadIndex, rowIndex, realmGet$isFileSubDirectoryToUpload, false);
                }
                String realmGet$isFileBucket = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileBucket();
                if (realmGet$isFileBucket != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketIndex, rowIndex, realmGet$isFileBucket, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoCapturedIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isVideoCaptured(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileTotaleSizeIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$fileTotaleSize(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndexIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$mediaIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileTransferedBytesIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$fileTransferedBytes(), false);
                String realmGet$exifAttributes = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$exifAttributes();
                if (realmGet$exifAttributes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exifAttributesIndex, rowIndex, realmGet$exifAttributes, false);
                }
            }
        }
    }

    /**
     * Despite the name, this never looks for an existing row to update: the table has no primary
     * key, so each unmanaged object always gets a new row. It differs from insert only in writing
     * null explicitly for null strings.
     */
    public static long insertOrUpdate(Realm realm, ISMediaUploadModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ISMediaUploadModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISMediaUploadModelColumnInfo columnInfo = (ISMediaUploadModelColumnInfo) realm.schema.getColumnInfo(ISMediaUploadModel.class);
        // A new row is added every time, so calling this twice with two distinct unmanaged objects
        // holding equal values leaves two identical rows.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$isMediaLocalPath = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaLocalPath();
        if (realmGet$isMediaLocalPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaLocalPathIndex, rowIndex, realmGet$isMediaLocalPath, false);
        } else {
            // An explicit setNull leaves the cell null no matter what value the new row started
            // with; insert leaves such cells as they were.
            Table.nativeSetNull(tableNativePtr, columnInfo.isMediaLocalPathIndex, rowIndex, false);
        }
        String realmGet$isMediaUploadPath = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaUploadPath();
        if (realmGet$isMediaUploadPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaUploadPathIndex, rowIndex, realmGet$isMediaUploadPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMediaUploadPathIndex, rowIndex, false);
        }
        String realmGet$isMediaType = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaType();
        if (realmGet$isMediaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaTypeIndex, rowIndex, realmGet$isMediaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMediaTypeIndex, rowIndex, false);
        }
        String realmGet$isMediaStatus = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaStatus();
        if (realmGet$isMediaStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusIndex, rowIndex, realmGet$isMediaStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMediaStatusIndex, rowIndex, false);
        }
        String realmGet$isFileName = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileName();
        if (realmGet$isFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileNameIndex, rowIndex, realmGet$isFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFileNameIndex, rowIndex, false);
        }
        String realmGet$SignedUrl = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$SignedUrl();
        if (realmGet$SignedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlIndex, rowIndex, realmGet$SignedUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SignedUrlIndex, rowIndex, false);
        }
        String realmGet$isFileSubDirectoryToUpload = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileSubDirectoryToUpload();
        if (realmGet$isFileSubDirectoryToUpload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadIndex, rowIndex, realmGet$isFileSubDirectoryToUpload, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFileSubDirectoryToUploadIndex, rowIndex, false);
        }
        String realmGet$isFileBucket = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileBucket();
        if (realmGet$isFileBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketIndex, rowIndex, realmGet$isFileBucket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isFileBucketIndex, rowIndex, false);
        }
        // The primitive fields are written the same way as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoCapturedIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isVideoCaptured(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileTotaleSizeIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$fileTotaleSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndexIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$mediaIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileTransferedBytesIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$fileTransferedBytes(), false);
        String realmGet$exifAttributes = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$exifAttributes();
        if (realmGet$exifAttributes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exifAttributesIndex, rowIndex, realmGet$exifAttributes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exifAttributesIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-path skipping as the bulk insert.
     * Null strings are written as null instead of skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ISMediaUploadModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        ISMediaUploadModelColumnInfo columnInfo = (ISMediaUploadModelColumnInfo) realm.schema.getColumnInfo(ISMediaUploadModel.class);
        ISMediaUploadModel object = null;
        while (objects.hasNext()) {
            object = (ISMediaUploadModel) objects.next();
            // The cache check comes before the managed check, so an object seen earlier keeps its
            // first row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row for each object not yet cached and not managed here; no row is ever
                // matched or reused.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$isMediaLocalPath = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaLocalPath();
                if (realmGet$isMediaLocalPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMediaLocalPathIndex, rowIndex, realmGet$isMediaLocalPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMediaLocalPathIndex, rowIndex, false);
                }
                String realmGet$isMediaUploadPath = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaUploadPath();
                if (realmGet$isMediaUploadPath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMediaUploadPathIndex, rowIndex, realmGet$isMediaUploadPath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMediaUploadPathIndex, rowIndex, false);
                }
                String realmGet$isMediaType = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaType();
                if (realmGet$isMediaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMediaTypeIndex, rowIndex, realmGet$isMediaType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMediaTypeIndex, rowIndex, false);
                }
                String realmGet$isMediaStatus = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isMediaStatus();
                if (realmGet$isMediaStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusIndex, rowIndex, realmGet$isMediaStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMediaStatusIndex, rowIndex, false);
                }
                String realmGet$isFileName = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileName();
                if (realmGet$isFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isFileNameIndex, rowIndex, realmGet$isFileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isFileNameIndex, rowIndex, false);
                }
                String realmGet$SignedUrl = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$SignedUrl();
                if (realmGet$SignedUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlIndex, rowIndex, realmGet$SignedUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SignedUrlIndex, rowIndex, false);
                }
                String realmGet$isFileSubDirectoryToUpload = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileSubDirectoryToUpload();
                if (realmGet$isFileSubDirectoryToUpload != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadIndex, rowIndex, realmGet$isFileSubDirectoryToUpload, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isFileSubDirectoryToUploadIndex, rowIndex, false);
                }
                String realmGet$isFileBucket = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isFileBucket();
                if (realmGet$isFileBucket != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketIndex, rowIndex, realmGet$isFileBucket, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isFileBucketIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoCapturedIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$isVideoCaptured(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileTotaleSizeIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$fileTotaleSize(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndexIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$mediaIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fileTransferedBytesIndex, rowIndex, ((ISMediaUploadModelRealmProxyInterface)object).realmGet$fileTransferedBytes(), false);
                String realmGet$exifAttributes = ((ISMediaUploadModelRealmProxyInterface)object).realmGet$exifAttributes();
                if (realmGet$exifAttributes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exifAttributesIndex, rowIndex, realmGet$exifAttributes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exifAttributesIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth. The cache maps each source
     * to its copy and the shallowest depth at which it was reached, so shared references map to
     * one copy.
     */
    public static ISMediaUploadModel createDetachedCopy(ISMediaUploadModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond maxDepth, yields null; for example, maxDepth 2 with
        // currentDepth 3 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached entry means this source was copied earlier in the same detach operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ISMediaUploadModel standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, for example currentDepth 3
                // when minDepth is 2, so the earlier copy is returned as it is.
                return (ISMediaUploadModel)cachedObject.object;
            } else {
                // Reached at a shallower depth, for example 1 when minDepth is 2: the same copy is
                // filled again and minDepth drops to 1, so later visits compare against the
                // shallower depth.
                standaloneObject = (ISMediaUploadModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new plain ISMediaUploadModel, not a proxy, so its setters do not go through this
            // class.
            standaloneObject = new ISMediaUploadModel();
            // The copy is cached before its fields are filled, so a cycle that leads back to this
            // source finds the entry instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ISMediaUploadModelRealmProxyInterface standaloneObjectProxy = (ISMediaUploadModelRealmProxyInterface) standaloneObject;
        ISMediaUploadModelRealmProxyInterface realmObjectProxy = (ISMediaUploadModelRealmProxyInterface) realmObject;

        // Each getter on the managed source goes through checkIfValid, so detaching from an
        // unusable Realm fails on this first read.
        standaloneObjectProxy.realmSet$isMediaLocalPath(realmObjectProxy.realmGet$isMediaLocalPath());
        standaloneObjectProxy.realmSet$isMediaUploadPath(realmObjectProxy.realmGet$isMediaUploadPath());
        standaloneObjectProxy.realmSet$isMediaType(realmObjectProxy.realmGet$isMediaType());
        standaloneObjectProxy.realmSet$isMediaStatus(realmObjectProxy.realmGet$isMediaStatus());
        standaloneObjectProxy.realmSet$isFileName(realmObjectProxy.realmGet$isFileName());
        standaloneObjectProxy.realmSet$SignedUrl(realmObjectProxy.realmGet$SignedUrl());
        standaloneObjectProxy.realmSet$isFileSubDirectoryToUpload(realmObjectProxy.realmGet$isFileSubDirectoryToUpload());
        standaloneObjectProxy.realmSet$isFileBucket(realmObjectProxy.realmGet$isFileBucket());
        standaloneObjectProxy.realmSet$isVideoCaptured(realmObjectProxy.realmGet$isVideoCaptured());
        standaloneObjectProxy.realmSet$fileTotaleSize(realmObjectProxy.realmGet$fileTotaleSize());
        standaloneObjectProxy.realmSet$mediaIndex(realmObjectProxy.realmGet$mediaIndex());
        standaloneObjectProxy.realmSet$fileTransferedBytes(realmObjectProxy.realmGet$fileTransferedBytes());
        standaloneObjectProxy.realmSet$exifAttributes(realmObjectProxy.realmGet$exifAttributes());
        return standaloneObject;
    }

    /**
     * Shows every field as {name:value}, separated by commas, inside "ISMediaUploadModel = [...]";
     * for example "ISMediaUploadModel = [{isMediaLocalPath:null},...,{exifAttributes:null}]".
     */
    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading any column, because the getters
        // below would fail on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ISMediaUploadModel = [");
        stringBuilder.append("{isMediaLocalPath:");
        // Null strings print as the word null. Each non-null getter is called twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$isMediaLocalPath() != null ? realmGet$isMediaLocalPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMediaUploadPath:");
        stringBuilder.append(realmGet$isMediaUploadPath() != null ? realmGet$isMediaUploadPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMediaType:");
        stringBuilder.append(realmGet$isMediaType() != null ? realmGet$isMediaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMediaStatus:");
        stringBuilder.append(realmGet$isMediaStatus() != null ? realmGet$isMediaStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFileName:");
        stringBuilder.append(realmGet$isFileName() != null ? realmGet$isFileName() : "null");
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
        stringBuilder.append("{isVideoCaptured:");
        // Primitive fields are appended directly; false and 0 print as they are.
        stringBuilder.append(realmGet$isVideoCaptured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileTotaleSize:");
        stringBuilder.append(realmGet$fileTotaleSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaIndex:");
        stringBuilder.append(realmGet$mediaIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileTransferedBytes:");
        stringBuilder.append(realmGet$fileTransferedBytes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exifAttributes:");
        stringBuilder.append(realmGet$exifAttributes() != null ? realmGet$exifAttributes() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the field as it is; this is null before realm$injectObjectContext has run.
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the usual 17/31 scheme, matching the
     * three things equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for row 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index; the field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires exactly this proxy class, so a plain ISMediaUploadModel or a subclass is never
        // equal to a proxy, even for the same values.
        if (ISMediaUploadModelRealmProxy.class != o.getClass()) return false;

        ISMediaUploadModelRealmProxy aISMediaUploadModel = (ISMediaUploadModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aISMediaUploadModel.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal and a single null path as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISMediaUploadModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares row positions; two proxies for the same row in the same table and
        // file are equal even when they are different Java objects.
        if (proxyState.getRow$realm().getIndex() != aISMediaUploadModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
