/*
 * Binds the ISMediaUploadModel class to a Realm table of thirteen columns: nine nullable strings,
 * one required boolean and three required integers. A managed instance reads and writes its stored
 * row through the realmGet$ and realmSet$ accessors, using column keys held in a shared
 * ISMediaUploadModelColumnInfo and the realm and row held in a ProxyState. The static methods move
 * data between plain objects and rows: copy and copyOrUpdate build a row from an object and wrap
 * it with newProxyInstance, the insert and insertOrUpdate overloads write rows through native
 * table calls and return object keys, and createDetachedCopy reads a managed row back into a plain
 * ISMediaUploadModel. The cache maps passed to these methods let each source object produce at
 * most one row or copy per call. The schema built here and the column info must name the same
 * properties, because every accessor reaches a column only through the key the column info
 * resolved.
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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;

/**
 * Proxy subclass whose accessor overrides send every field read and write to the stored row
 * instead of the model's own fields. An instance is usable only once proxyState and columnInfo
 * have been filled from the thread-local object context.
 */
public class uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy extends ISMediaUploadModel
  implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface {

  /**
   * Built once, when the class is initialised, by createExpectedObjectSchemaInfo and shared by
   * every instance; getExpectedObjectSchemaInfo hands out this same object rather than building a
   * new one.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this table, taken from the thread-local object context in
   * realm$injectObjectContext; each accessor below indexes the row with one of its fields, so a
   * stale key here would read or write the wrong column.
   */
  public ISMediaUploadModelColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the under-construction flag, the accept-default-value flag and the
   * excluded field names for this instance; it stays null until realm$injectObjectContext assigns
   * it.
   */
  public ProxyState<ISMediaUploadModel> proxyState;

  public uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy() {
    // The body reads proxyState with no null check, so proxyState must already be set when this
    // line runs; the field has no initializer, so a value assigned during superclass construction
    // is kept. After this call the realmSet$ methods stop taking their under-construction branch
    // and write through the row with a validity check.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once proxyState exists, so a second call cannot rebind an instance to a
    // different realm or row.
    if (this.proxyState != null) {
      return;
    }

    // Reads the same per-thread context that newProxyInstance fills just before constructing a
    // proxy; the column info, realm, row and both flags all come from that single snapshot.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ISMediaUploadModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ISMediaUploadModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copies whether writes made while the object is still under construction should reach the
    // row; newProxyInstance passes false, so construction-time assignments are dropped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$isMediaLocalPath() {
    // Checks the realm is still usable before each read; checkIfValid throws if it has been
    // closed, so a getter on a proxy from a closed realm fails instead of returning data.
    proxyState.getRealm$realm().checkIfValid();
    // The column is not required in the schema, so this may return null.
    return proxyState.getRow$realm().getString(columnInfo.isMediaLocalPathColKey);
  }

  @Override
  public void realmSet$isMediaLocalPath(String value) {
    // While the object is under construction, writes either go straight to the table flagged as
    // default values or are dropped when defaults are not accepted. For example, a proxy made by
    // newProxyInstance ignores any value assigned during its construction and keeps what the row
    // already holds.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The table-level setters used in this branch take the object key and a default flag, which
      // the Row setters used after construction do not.
      final Row row$realm = proxyState.getRow$realm();
      // Null goes through setNull because the string setter takes a value; the column accepts null
      // because the schema marks it not required.
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.isMediaLocalPathColKey, row$realm.getObjectKey(), true);
      } else {
        // The trailing true flags this write as a default value rather than an ordinary
        // assignment.
        row$realm.getTable().setString(columnInfo.isMediaLocalPathColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    // After construction every write first checks the realm is valid and then goes through the
    // row, so the row's own write rules apply.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isMediaLocalPathColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.isMediaLocalPathColKey, value);
    }
  }

  @Override
  public String realmGet$isMediaUploadPath() {
    // Same validity check and row read as the other string getters, here against
    // isMediaUploadPathColKey; a null return means the column holds null.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.isMediaUploadPathColKey);
  }

  @Override
  public void realmSet$isMediaUploadPath(String value) {
    // Same construction-time rule as realmSet$isMediaLocalPath: a false accept-default flag makes
    // this call a no-op until setConstructionFinished has run.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.isMediaUploadPathColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.isMediaUploadPathColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    // Outside construction, null becomes setNull and any other value becomes setString on the row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isMediaUploadPathColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.isMediaUploadPathColKey, value);
    }
  }

  @Override
  public String realmGet$isMediaType() {
    // Reads isMediaTypeColKey; the stored text comes back exactly as it was written.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.isMediaTypeColKey);
  }

  @Override
  public void realmSet$isMediaType(String value) {
    // Dropping the value here while under construction is what keeps a freshly wrapped row from
    // being overwritten by the model's initial field values.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.isMediaTypeColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.isMediaTypeColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    // Throws before any write if the realm is closed, leaving the row unchanged.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isMediaTypeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.isMediaTypeColKey, value);
    }
  }

  @Override
  public String realmGet$isMediaStatus() {
    // Nullable string read against isMediaStatusColKey.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.isMediaStatusColKey);
  }

  @Override
  public void realmSet$isMediaStatus(String value) {
    // The under-construction branch returns right after its table write, so the validity check
    // below applies only to calls made after construction.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.isMediaStatusColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.isMediaStatusColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    // Ordinary write path; the column keeps whatever value was written last.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isMediaStatusColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.isMediaStatusColKey, value);
    }
  }

  @Override
  public String realmGet$isFileName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.isFileNameColKey);
  }

  @Override
  public void realmSet$isFileName(String value) {
    // Same two-branch setter as the other string fields, addressed by isFileNameColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.isFileNameColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.isFileNameColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isFileNameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.isFileNameColKey, value);
    }
  }

  @Override
  public String realmGet$SignedUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.SignedUrlColKey);
  }

  @Override
  public void realmSet$SignedUrl(String value) {
    // Same two-branch setter, addressed by SignedUrlColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.SignedUrlColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.SignedUrlColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.SignedUrlColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.SignedUrlColKey, value);
    }
  }

  @Override
  public String realmGet$isFileSubDirectoryToUpload() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.isFileSubDirectoryToUploadColKey);
  }

  @Override
  public void realmSet$isFileSubDirectoryToUpload(String value) {
    // Same two-branch setter, addressed by isFileSubDirectoryToUploadColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.isFileSubDirectoryToUploadColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.isFileSubDirectoryToUploadColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isFileSubDirectoryToUploadColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.isFileSubDirectoryToUploadColKey, value);
    }
  }

  @Override
  public String realmGet$isFileBucket() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.isFileBucketColKey);
  }

  @Override
  public void realmSet$isFileBucket(String value) {
    // Same two-branch setter, addressed by isFileBucketColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.isFileBucketColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.isFileBucketColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isFileBucketColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.isFileBucketColKey, value);
    }
  }

  @Override
  public boolean realmGet$isVideoCaptured() {
    // The boolean column is required, so the row always holds a value and this getter needs no
    // null handling.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isVideoCapturedColKey);
  }

  @Override
  public void realmSet$isVideoCaptured(boolean value) {
    // A primitive cannot be null, so neither branch of this setter needs the setNull path the
    // string setters have.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      // Written at table level with the default flag, as in the string setters' construction
      // branch.
      row$realm.getTable().setBoolean(columnInfo.isVideoCapturedColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isVideoCapturedColKey, value);
  }

  @Override
  public int realmGet$fileTotaleSize() {
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a 64-bit integer and the cast keeps only its low 32 bits: a stored
    // 4294967301 (2^32 + 5) reads back as 5, while a value written by realmSet$fileTotaleSize
    // always fits an int and reads back unchanged.
    return (int) proxyState.getRow$realm().getLong(columnInfo.fileTotaleSizeColKey);
  }

  @Override
  public void realmSet$fileTotaleSize(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      // The int argument widens to long here, so any value written by this setter is within int
      // range.
      row$realm.getTable().setLong(columnInfo.fileTotaleSizeColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // The explicit widening matches the Row setter's long parameter; for example 1500 is stored as
    // 1500L.
    proxyState.getRow$realm().setLong(columnInfo.fileTotaleSizeColKey, (long) value);
  }

  @Override
  public int realmGet$mediaIndex() {
    proxyState.getRealm$realm().checkIfValid();
    // Same narrowing as realmGet$fileTotaleSize; a stored -1 still reads back as -1, because the
    // cast keeps the low word and negative values that fit an int keep their sign.
    return (int) proxyState.getRow$realm().getLong(columnInfo.mediaIndexColKey);
  }

  @Override
  public void realmSet$mediaIndex(int value) {
    // Same construction-time rule as the other primitive setters: when defaults are not accepted,
    // the value is discarded.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setLong(columnInfo.mediaIndexColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mediaIndexColKey, (long) value);
  }

  @Override
  public long realmGet$fileTransferedBytes() {
    proxyState.getRealm$realm().checkIfValid();
    // This value is returned as the full long with no narrowing, unlike the two int columns.
    return proxyState.getRow$realm().getLong(columnInfo.fileTransferedBytesColKey);
  }

  @Override
  public void realmSet$fileTransferedBytes(long value) {
    // The long is passed through unchanged in both branches.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setLong(columnInfo.fileTransferedBytesColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.fileTransferedBytesColKey, value);
  }

  @Override
  public String realmGet$exifAttributes() {
    // Nullable string read against exifAttributesColKey.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.exifAttributesColKey);
  }

  @Override
  public void realmSet$exifAttributes(String value) {
    // Same two-branch setter as the other string fields, addressed by exifAttributesColKey.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.exifAttributesColKey, row$realm.getObjectKey(), true);
      } else {
        row$realm.getTable().setString(columnInfo.exifAttributesColKey, row$realm.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.exifAttributesColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.exifAttributesColKey, value);
    }
  }

  /**
   * Describes the table the realm is expected to hold: thirteen persisted properties, none a
   * primary key and none indexed. The last flag on each property marks it required, which is true
   * only for the boolean and the three integer columns.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Room for 13 persisted properties, matching the addPersistedProperty calls below, and 0
    // computed ones; false marks the class as not embedded.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ISMediaUploadModel", false, 13, 0);
    // Every string property passes false as its last flag, which is what lets the setters above
    // store null in these columns.
    builder.addPersistedProperty("", "isMediaLocalPath", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isMediaUploadPath", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isMediaType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isMediaStatus", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isFileName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "SignedUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isFileSubDirectoryToUpload", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isFileBucket", RealmFieldType.STRING, false, false, false);
    // Boolean and integer properties are required, matching the primitive Java types their
    // accessors use.
    builder.addPersistedProperty("", "isVideoCaptured", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "fileTotaleSize", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "mediaIndex", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "fileTransferedBytes", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "exifAttributes", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the shared instance built at class initialisation; callers all see the same object.
    return expectedObjectSchemaInfo;
  }

  public static ISMediaUploadModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Resolves this class's column keys against a concrete schema; the result is what
    // realm$injectObjectContext later receives through the object context.
    return new ISMediaUploadModelColumnInfo(schemaInfo);
  }

  /**
   * Wraps an existing row in a new proxy by filling the thread-local object context, constructing
   * the proxy and then clearing the context. Any row passed in must belong to this class's table,
   * because the column info set here is the one for ISMediaUploadModel.
   */
  public static uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Accept-default is false and the exclude list is empty, so setter calls made while the proxy
    // is being constructed leave the existing row untouched.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ISMediaUploadModel.class), false, Collections.<String> emptyList());
    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy();
    // Clearing right after construction keeps this realm and row from being picked up by the next
    // proxy built on the same thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself when it is already a live proxy in a realm at the same path, rejects
   * a live proxy owned by another thread, and otherwise returns a cached copy or makes a new one
   * through copy. The update flag is passed through to copy unchanged.
   */
  public static ISMediaUploadModel copyOrUpdate(Realm realm, ISMediaUploadModelColumnInfo columnInfo,
      ISMediaUploadModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this block and always fall through to the cache and copy path, even when
    // they come from the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // Compared before the path, so a proxy from another thread throws IllegalArgumentException
        // even when it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object is already stored here, so the call adds no
        // row.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit means this source object was already copied earlier in the same operation, so
    // that copy is returned instead of a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ISMediaUploadModel) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Reads every field through the proxy interface, which works for a plain model and for a proxy
   * from another realm alike, gathers the values in an OsObjectBuilder, creates a single row and
   * returns a new proxy over it.
   */
  public static ISMediaUploadModel copy(Realm realm, ISMediaUploadModelColumnInfo columnInfo,
      ISMediaUploadModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked again here so a direct call to copy also returns the existing copy for a source
    // object already in the cache.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ISMediaUploadModel) cachedRealmObject;
    }

    Table table = realm.getTable(ISMediaUploadModel.class);
    // The flags set goes to the builder unchanged; no row exists until createNewObject is called.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.isMediaLocalPathColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$isMediaLocalPath());
    builder.addString(columnInfo.isMediaUploadPathColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$isMediaUploadPath());
    builder.addString(columnInfo.isMediaTypeColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$isMediaType());
    builder.addString(columnInfo.isMediaStatusColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$isMediaStatus());
    builder.addString(columnInfo.isFileNameColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$isFileName());
    builder.addString(columnInfo.SignedUrlColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$SignedUrl());
    builder.addString(columnInfo.isFileSubDirectoryToUploadColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$isFileSubDirectoryToUpload());
    builder.addString(columnInfo.isFileBucketColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$isFileBucket());
    // Primitive values always reach their columns; the string values above may be null, which
    // those columns allow.
    builder.addBoolean(columnInfo.isVideoCapturedColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$isVideoCaptured());
    builder.addInteger(columnInfo.fileTotaleSizeColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$fileTotaleSize());
    builder.addInteger(columnInfo.mediaIndexColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$mediaIndex());
    builder.addInteger(columnInfo.fileTransferedBytesColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$fileTransferedBytes());
    builder.addString(columnInfo.exifAttributesColKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) newObject).realmGet$exifAttributes());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // The new row gets a proxy through the same newProxyInstance path used for rows loaded from
    // the database, so construction-time setter calls cannot overwrite the values just stored.
    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Recorded under the source object so later lookups in copyOrUpdate or copy hand back this
    // proxy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes one object straight into the table without creating a proxy and returns the new row's
   * object key. A live proxy already stored at this realm's path instead returns its existing key
   * and adds no row.
   */
  public static long insert(Realm realm, ISMediaUploadModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Only the realm path is compared here; a match returns the existing key without adding
      // anything to the cache.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ISMediaUploadModel.class);
    // The native pointer lets each field go through Table's static native setters without building
    // a Row object.
    long tableNativePtr = table.getNativePtr();
    ISMediaUploadModelColumnInfo columnInfo = (ISMediaUploadModelColumnInfo) realm.getSchema().getColumnInfo(ISMediaUploadModel.class);
    // createRow adds a row with no fields set by this code yet and returns its key; the writes
    // below fill it one column at a time.
    long objectKey = OsObject.createRow(table);
    // The key is cached before any field is written, so the iterator overload can recognise this
    // object if it appears again.
    cache.put(object, objectKey);
    String realmGet$isMediaLocalPath = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaLocalPath();
    // A null string is skipped rather than written, so that column keeps whatever value the new
    // row started with.
    if (realmGet$isMediaLocalPath != null) {
      // The final false marks an ordinary write, not a default value.
      Table.nativeSetString(tableNativePtr, columnInfo.isMediaLocalPathColKey, objectKey, realmGet$isMediaLocalPath, false);
    }
    String realmGet$isMediaUploadPath = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaUploadPath();
    if (realmGet$isMediaUploadPath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isMediaUploadPathColKey, objectKey, realmGet$isMediaUploadPath, false);
    }
    String realmGet$isMediaType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaType();
    if (realmGet$isMediaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isMediaTypeColKey, objectKey, realmGet$isMediaType, false);
    }
    String realmGet$isMediaStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaStatus();
    if (realmGet$isMediaStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusColKey, objectKey, realmGet$isMediaStatus, false);
    }
    String realmGet$isFileName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileName();
    if (realmGet$isFileName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isFileNameColKey, objectKey, realmGet$isFileName, false);
    }
    String realmGet$SignedUrl = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$SignedUrl();
    if (realmGet$SignedUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlColKey, objectKey, realmGet$SignedUrl, false);
    }
    String realmGet$isFileSubDirectoryToUpload = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileSubDirectoryToUpload();
    if (realmGet$isFileSubDirectoryToUpload != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, objectKey, realmGet$isFileSubDirectoryToUpload, false);
    }
    String realmGet$isFileBucket = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileBucket();
    if (realmGet$isFileBucket != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketColKey, objectKey, realmGet$isFileBucket, false);
    }
    // Primitive fields are always written because they cannot be null; for example false and 0 are
    // stored as false and 0.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoCapturedColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isVideoCaptured(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.fileTotaleSizeColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$fileTotaleSize(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndexColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$mediaIndex(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.fileTransferedBytesColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$fileTransferedBytes(), false);
    String realmGet$exifAttributes = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$exifAttributes();
    if (realmGet$exifAttributes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.exifAttributesColKey, objectKey, realmGet$exifAttributes, false);
    }
    // This key is also the value stored in the cache for the object.
    return objectKey;
  }

  /**
   * Bulk form of insert: the table, native pointer and column info are looked up once before the
   * loop, and each element is skipped, mapped to its existing key, or written to a new row with
   * the same null-skipping rule as the single-object insert. Nothing is returned; callers read the
   * assigned keys from the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ISMediaUploadModel.class);
    long tableNativePtr = table.getNativePtr();
    ISMediaUploadModelColumnInfo columnInfo = (ISMediaUploadModelColumnInfo) realm.getSchema().getColumnInfo(ISMediaUploadModel.class);
    ISMediaUploadModel object = null;
    while (objects.hasNext()) {
      // Every element must be an ISMediaUploadModel or this cast throws ClassCastException; an
      // empty iterator writes nothing.
      object = (ISMediaUploadModel) objects.next();
      // An object already in the cache, from an earlier element or an earlier call that shares the
      // map, is written only once, so an iterator yielding the same instance twice adds one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A live proxy already in this file contributes its existing key to the cache and adds
          // no row.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each new element gets its own row; no existing row is looked up or matched.
      long objectKey = OsObject.createRow(table);
      // Cached before the field writes, as in the single-object insert.
      cache.put(object, objectKey);
      String realmGet$isMediaLocalPath = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaLocalPath();
      // Null strings are skipped, leaving the new row's starting value for that column.
      if (realmGet$isMediaLocalPath != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isMediaLocalPathColKey, objectKey, realmGet$isMediaLocalPath, false);
      }
      String realmGet$isMediaUploadPath = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaUploadPath();
      if (realmGet$isMediaUploadPath != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isMediaUploadPathColKey, objectKey, realmGet$isMediaUploadPath, false);
      }
      String realmGet$isMediaType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaType();
      if (realmGet$isMediaType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isMediaTypeColKey, objectKey, realmGet$isMediaType, false);
      }
      String realmGet$isMediaStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaStatus();
      if (realmGet$isMediaStatus != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusColKey, objectKey, realmGet$isMediaStatus, false);
      }
      String realmGet$isFileName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileName();
      if (realmGet$isFileName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isFileNameColKey, objectKey, realmGet$isFileName, false);
      }
      String realmGet$SignedUrl = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$SignedUrl();
      if (realmGet$SignedUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlColKey, objectKey, realmGet$SignedUrl, false);
      }
      String realmGet$isFileSubDirectoryToUpload = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileSubDirectoryToUpload();
      if (realmGet$isFileSubDirectoryToUpload != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, objectKey, realmGet$isFileSubDirectoryToUpload, false);
      }
      String realmGet$isFileBucket = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileBucket();
      if (realmGet$isFileBucket != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketColKey, objectKey, realmGet$isFileBucket, false);
      }
      // The four primitive columns are written unconditionally for every new row.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoCapturedColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isVideoCaptured(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.fileTotaleSizeColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$fileTotaleSize(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndexColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$mediaIndex(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.fileTransferedBytesColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$fileTransferedBytes(), false);
      String realmGet$exifAttributes = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$exifAttributes();
      if (realmGet$exifAttributes != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.exifAttributesColKey, objectKey, realmGet$exifAttributes, false);
      }
    }
  }

  /**
   * Same flow as the single-object insert, except that a null string is written as an explicit
   * null instead of being skipped, so every column of the new row is set from the object. The
   * schema declares no primary key, so there is no existing row to match and each unmanaged object
   * still gets a new row.
   */
  public static long insertOrUpdate(Realm realm, ISMediaUploadModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A live proxy at this path returns its current key without any column being written.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ISMediaUploadModel.class);
    long tableNativePtr = table.getNativePtr();
    ISMediaUploadModelColumnInfo columnInfo = (ISMediaUploadModelColumnInfo) realm.getSchema().getColumnInfo(ISMediaUploadModel.class);
    // A new row is created on every call that gets past the check above.
    long objectKey = OsObject.createRow(table);
    cache.put(object, objectKey);
    String realmGet$isMediaLocalPath = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaLocalPath();
    if (realmGet$isMediaLocalPath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isMediaLocalPathColKey, objectKey, realmGet$isMediaLocalPath, false);
    } else {
      // Explicit null write, where insert leaves the column untouched.
      Table.nativeSetNull(tableNativePtr, columnInfo.isMediaLocalPathColKey, objectKey, false);
    }
    String realmGet$isMediaUploadPath = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaUploadPath();
    if (realmGet$isMediaUploadPath != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isMediaUploadPathColKey, objectKey, realmGet$isMediaUploadPath, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isMediaUploadPathColKey, objectKey, false);
    }
    String realmGet$isMediaType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaType();
    if (realmGet$isMediaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isMediaTypeColKey, objectKey, realmGet$isMediaType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isMediaTypeColKey, objectKey, false);
    }
    String realmGet$isMediaStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaStatus();
    if (realmGet$isMediaStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusColKey, objectKey, realmGet$isMediaStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isMediaStatusColKey, objectKey, false);
    }
    String realmGet$isFileName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileName();
    if (realmGet$isFileName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isFileNameColKey, objectKey, realmGet$isFileName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isFileNameColKey, objectKey, false);
    }
    String realmGet$SignedUrl = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$SignedUrl();
    if (realmGet$SignedUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlColKey, objectKey, realmGet$SignedUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.SignedUrlColKey, objectKey, false);
    }
    String realmGet$isFileSubDirectoryToUpload = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileSubDirectoryToUpload();
    if (realmGet$isFileSubDirectoryToUpload != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, objectKey, realmGet$isFileSubDirectoryToUpload, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, objectKey, false);
    }
    String realmGet$isFileBucket = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileBucket();
    if (realmGet$isFileBucket != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketColKey, objectKey, realmGet$isFileBucket, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isFileBucketColKey, objectKey, false);
    }
    // Primitives are written the same way as in insert, since they have no null case.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoCapturedColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isVideoCaptured(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.fileTotaleSizeColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$fileTotaleSize(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndexColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$mediaIndex(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.fileTransferedBytesColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$fileTransferedBytes(), false);
    String realmGet$exifAttributes = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$exifAttributes();
    if (realmGet$exifAttributes != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.exifAttributesColKey, objectKey, realmGet$exifAttributes, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.exifAttributesColKey, objectKey, false);
    }
    // Returned key of the row just written; it is also the value cached for the object.
    return objectKey;
  }

  /**
   * Bulk form of insertOrUpdate: lookups are hoisted out of the loop, repeated and already-stored
   * objects are skipped through the cache, and every other element gets a new row with each column
   * written, nulls included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ISMediaUploadModel.class);
    long tableNativePtr = table.getNativePtr();
    ISMediaUploadModelColumnInfo columnInfo = (ISMediaUploadModelColumnInfo) realm.getSchema().getColumnInfo(ISMediaUploadModel.class);
    ISMediaUploadModel object = null;
    while (objects.hasNext()) {
      object = (ISMediaUploadModel) objects.next();
      // A repeated instance is written once, with its first key kept in the cache.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Existing live proxies in this file only register their key and are not rewritten.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each remaining element is given a fresh row.
      long objectKey = OsObject.createRow(table);
      cache.put(object, objectKey);
      String realmGet$isMediaLocalPath = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaLocalPath();
      if (realmGet$isMediaLocalPath != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isMediaLocalPathColKey, objectKey, realmGet$isMediaLocalPath, false);
      } else {
        // Nulls are written explicitly here, matching the single-object insertOrUpdate.
        Table.nativeSetNull(tableNativePtr, columnInfo.isMediaLocalPathColKey, objectKey, false);
      }
      String realmGet$isMediaUploadPath = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaUploadPath();
      if (realmGet$isMediaUploadPath != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isMediaUploadPathColKey, objectKey, realmGet$isMediaUploadPath, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isMediaUploadPathColKey, objectKey, false);
      }
      String realmGet$isMediaType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaType();
      if (realmGet$isMediaType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isMediaTypeColKey, objectKey, realmGet$isMediaType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isMediaTypeColKey, objectKey, false);
      }
      String realmGet$isMediaStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isMediaStatus();
      if (realmGet$isMediaStatus != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isMediaStatusColKey, objectKey, realmGet$isMediaStatus, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isMediaStatusColKey, objectKey, false);
      }
      String realmGet$isFileName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileName();
      if (realmGet$isFileName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isFileNameColKey, objectKey, realmGet$isFileName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isFileNameColKey, objectKey, false);
      }
      String realmGet$SignedUrl = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$SignedUrl();
      if (realmGet$SignedUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.SignedUrlColKey, objectKey, realmGet$SignedUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.SignedUrlColKey, objectKey, false);
      }
      String realmGet$isFileSubDirectoryToUpload = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileSubDirectoryToUpload();
      if (realmGet$isFileSubDirectoryToUpload != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, objectKey, realmGet$isFileSubDirectoryToUpload, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isFileSubDirectoryToUploadColKey, objectKey, false);
      }
      String realmGet$isFileBucket = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isFileBucket();
      if (realmGet$isFileBucket != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isFileBucketColKey, objectKey, realmGet$isFileBucket, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isFileBucketColKey, objectKey, false);
      }
      // Primitive columns are written unconditionally.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isVideoCapturedColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$isVideoCaptured(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.fileTotaleSizeColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$fileTotaleSize(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.mediaIndexColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$mediaIndex(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.fileTransferedBytesColKey, objectKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$fileTransferedBytes(), false);
      String realmGet$exifAttributes = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) object).realmGet$exifAttributes();
      if (realmGet$exifAttributes != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.exifAttributesColKey, objectKey, realmGet$exifAttributes, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.exifAttributesColKey, objectKey, false);
      }
    }
  }

  /**
   * Makes a plain ISMediaUploadModel holding the current values of a managed object, reusing the
   * cache so each source object maps to one copy per call. Each source read goes through the
   * getters, so the source's realm must still be valid.
   */
  public static ISMediaUploadModel createDetachedCopy(ISMediaUploadModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, null is returned; for example currentDepth 1 with
    // maxDepth 0 yields null rather than a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ISMediaUploadModel unmanagedObject;
    if (cachedObject == null) {
      // The copy is created with the model's own constructor, so it is not tied to any realm.
      unmanagedObject = new ISMediaUploadModel();
      // Cached with the depth it was first reached at, before its fields are filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy already made at the same or a shallower depth is returned as is; for example with
        // minDepth 1, a visit at depth 2 returns the cached copy, while a visit at depth 0 refills
        // it and lowers minDepth to 0.
        return (ISMediaUploadModel)cachedObject.object;
      }
      unmanagedObject = (ISMediaUploadModel)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // unmanagedObject is a plain ISMediaUploadModel, so these realmSet$ calls run the model's own
    // methods, not the row-writing overrides in this proxy.
    unmanagedObject.realmSet$isMediaLocalPath(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$isMediaLocalPath());
    unmanagedObject.realmSet$isMediaUploadPath(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$isMediaUploadPath());
    unmanagedObject.realmSet$isMediaType(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$isMediaType());
    unmanagedObject.realmSet$isMediaStatus(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$isMediaStatus());
    unmanagedObject.realmSet$isFileName(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$isFileName());
    unmanagedObject.realmSet$SignedUrl(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$SignedUrl());
    unmanagedObject.realmSet$isFileSubDirectoryToUpload(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$isFileSubDirectoryToUpload());
    unmanagedObject.realmSet$isFileBucket(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$isFileBucket());
    unmanagedObject.realmSet$isVideoCaptured(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$isVideoCaptured());
    unmanagedObject.realmSet$fileTotaleSize(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$fileTotaleSize());
    unmanagedObject.realmSet$mediaIndex(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$mediaIndex());
    unmanagedObject.realmSet$fileTransferedBytes(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$fileTransferedBytes());
    unmanagedObject.realmSet$exifAttributes(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxyInterface) realmObject).realmGet$exifAttributes());
    // The returned object shares no state with the source row; later changes to either are not
    // seen by the other.
    return unmanagedObject;
  }

  /**
   * Builds a one-line dump of every field, such as ISMediaUploadModel =
   * proxy[{isMediaLocalPath:null},...,{isVideoCaptured:false},{fileTotaleSize:0},...,{exifAttributes:null}];
   * an object that is no longer valid gets the fixed text Invalid object instead.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first because each getter below would throw on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ISMediaUploadModel = proxy[");
    stringBuilder.append("{isMediaLocalPath:");
    // Each string getter runs twice, once for the null test and once for the value, and each run
    // does its own validity check; a null value prints as the text null.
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
    // Primitive values are appended directly, with no null case.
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
    // Closes the bracket opened with the class name at the start.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Exposes this instance's state through the RealmObjectProxy interface; copyOrUpdate and the
    // insert methods read other objects' realm and row this way.
    return proxyState;
  }

  /**
   * Combines the realm path, table name and object key with the usual 17 and 31 multipliers, so
   * two proxies for the same row in the same file hash alike. The snapshot version and frozen
   * state that equals also compares are left out, which keeps equal objects on equal hash codes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high half into its low half: key 5 gives 5,
    // and key 0x100000003 gives 3 ^ 1 = 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share file path, frozen state, snapshot version, table
   * name and object key; field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class test means a plain ISMediaUploadModel is never equal to a proxy, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) return false;
    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy aISMediaUploadModel = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy)o;

    BaseRealm realm = this.proxyState.getRealm$realm();
    BaseRealm otherRealm = aISMediaUploadModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // A null path equals only another null path.
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    // A frozen object and a live object for the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Objects from different versions of the same file differ even when path, table and key match,
    // so equality holds only within one snapshot.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aISMediaUploadModel.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The object key identifies the row within the table; matching keys with every earlier test
    // passing means the same row.
    if (proxyState.getRow$realm().getObjectKey() != aISMediaUploadModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the resolved key of each of the thirteen columns, one field per property in the schema,
   * and can copy all of them from another instance of the same type.
   */
  public static final class ISMediaUploadModelColumnInfo extends ColumnInfo {
    /**
     * Each key is set once by the constructor from the schema and afterwards changed only by copy.
     */
    public long isMediaLocalPathColKey;
    public long isMediaUploadPathColKey;
    public long isMediaTypeColKey;
    public long isMediaStatusColKey;
    public long isFileNameColKey;
    public long SignedUrlColKey;
    public long isFileSubDirectoryToUploadColKey;
    public long isFileBucketColKey;
    public long isVideoCapturedColKey;
    public long fileTotaleSizeColKey;
    public long mediaIndexColKey;
    public long fileTransferedBytesColKey;
    public long exifAttributesColKey;

    public ISMediaUploadModelColumnInfo(OsSchemaInfo schemaInfo) {
      // 13 is the column count, matching the addColumnDetails calls below and the property count
      // in createExpectedObjectSchemaInfo.
      super(13);
      // Looks the table up by class name; this name must match the one used in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ISMediaUploadModel");
      // The Java field name and the stored column name are the same string for every column here,
      // and the key returned for that name is what the accessors use.
      this.isMediaLocalPathColKey = addColumnDetails("isMediaLocalPath", "isMediaLocalPath", objectSchemaInfo);
      this.isMediaUploadPathColKey = addColumnDetails("isMediaUploadPath", "isMediaUploadPath", objectSchemaInfo);
      this.isMediaTypeColKey = addColumnDetails("isMediaType", "isMediaType", objectSchemaInfo);
      this.isMediaStatusColKey = addColumnDetails("isMediaStatus", "isMediaStatus", objectSchemaInfo);
      this.isFileNameColKey = addColumnDetails("isFileName", "isFileName", objectSchemaInfo);
      this.SignedUrlColKey = addColumnDetails("SignedUrl", "SignedUrl", objectSchemaInfo);
      this.isFileSubDirectoryToUploadColKey = addColumnDetails("isFileSubDirectoryToUpload", "isFileSubDirectoryToUpload", objectSchemaInfo);
      this.isFileBucketColKey = addColumnDetails("isFileBucket", "isFileBucket", objectSchemaInfo);
      this.isVideoCapturedColKey = addColumnDetails("isVideoCaptured", "isVideoCaptured", objectSchemaInfo);
      this.fileTotaleSizeColKey = addColumnDetails("fileTotaleSize", "fileTotaleSize", objectSchemaInfo);
      this.mediaIndexColKey = addColumnDetails("mediaIndex", "mediaIndex", objectSchemaInfo);
      this.fileTransferedBytesColKey = addColumnDetails("fileTransferedBytes", "fileTransferedBytes", objectSchemaInfo);
      this.exifAttributesColKey = addColumnDetails("exifAttributes", "exifAttributes", objectSchemaInfo);
    }

    /**
     * Overwrites every key in dst with the one in src; both must be ISMediaUploadModelColumnInfo
     * or the casts throw ClassCastException. A column added to this class needs a line here as
     * well, or a copied column info keeps the old key for it.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ISMediaUploadModelColumnInfo src = (ISMediaUploadModelColumnInfo) rawSrc;
      final ISMediaUploadModelColumnInfo dst = (ISMediaUploadModelColumnInfo) rawDst;
      dst.isMediaLocalPathColKey = src.isMediaLocalPathColKey;
      dst.isMediaUploadPathColKey = src.isMediaUploadPathColKey;
      dst.isMediaTypeColKey = src.isMediaTypeColKey;
      dst.isMediaStatusColKey = src.isMediaStatusColKey;
      dst.isFileNameColKey = src.isFileNameColKey;
      dst.SignedUrlColKey = src.SignedUrlColKey;
      dst.isFileSubDirectoryToUploadColKey = src.isFileSubDirectoryToUploadColKey;
      dst.isFileBucketColKey = src.isFileBucketColKey;
      dst.isVideoCapturedColKey = src.isVideoCapturedColKey;
      dst.fileTotaleSizeColKey = src.fileTotaleSizeColKey;
      dst.mediaIndexColKey = src.mediaIndexColKey;
      dst.fileTransferedBytesColKey = src.fileTransferedBytesColKey;
      dst.exifAttributesColKey = src.exifAttributesColKey;
    }
  }
}
