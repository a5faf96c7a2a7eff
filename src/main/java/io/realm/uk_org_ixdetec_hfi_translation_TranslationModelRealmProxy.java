/*
 * Maps a TranslationModel stored in a Realm database onto a table row with three required string
 * columns, and moves data between plain objects and that table. TranslationModelColumnInfo
 * resolves the column keys from the schema. The getters and setters read and write the current row
 * through proxyState after checking the Realm. The static copy, insert and insertOrUpdate helpers
 * write an object's three strings into a new row, and a shared cache keeps them from writing the
 * same source object twice in one call. A proxy gets its realm and row from the thread's object
 * context, which newProxyInstance fills just before construction and clears right after.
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

import uk.org.ixdetec.hfi.translation.TranslationModel;

public class uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy extends TranslationModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface {

  /**
   * Holds the column keys of the three string fields as resolved from the table's schema. Every
   * getter, setter and insert helper below addresses the row through these keys, so they must come
   * from the schema of the Realm being used.
   */
  public static final class TranslationModelColumnInfo extends ColumnInfo {
    public long languageCodeColKey;
    public long translatedTextColKey;
    public long originalTextColKey;

    public TranslationModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three addColumnDetails calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TranslationModel");
      this.languageCodeColKey = addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
      this.translatedTextColKey = addColumnDetails("translatedText", "translatedText", objectSchemaInfo);
      this.originalTextColKey = addColumnDetails("originalText", "originalText", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be TranslationModelColumnInfo instances, or these casts throw
      // ClassCastException before any key is copied.
      final TranslationModelColumnInfo src = (TranslationModelColumnInfo) rawSrc;
      final TranslationModelColumnInfo dst = (TranslationModelColumnInfo) rawDst;
      dst.languageCodeColKey = src.languageCodeColKey;
      dst.translatedTextColKey = src.translatedTextColKey;
      dst.originalTextColKey = src.originalTextColKey;
    }
  }

  /**
   * Built once when the class is loaded. It describes the table this proxy expects: three string
   * properties, each required and none of them a primary key or indexed.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned by realm$injectObjectContext from the context's column info, and null before that
   * runs.
   */
  public TranslationModelColumnInfo columnInfo;
  /**
   * Ties this instance to its Realm and row. It stays null until realm$injectObjectContext runs,
   * and that method returns at once when the field is already set, so injection happens at most
   * once per instance.
   */
  public ProxyState<TranslationModel> proxyState;

  public uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // Every value used here comes from the thread's object context, so this must run while
    // newProxyInstance has that context filled, before its clear call.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (TranslationModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<TranslationModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$languageCode() {
    // The Realm is checked through checkIfValid before the row is read. The other two getters
    // follow the same pattern with their own column keys.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageCodeColKey);
  }

  @Override
  public void realmSet$languageCode(String value) {
    // While the object is still under construction, writes go through the row's table and object
    // key rather than through the row accessor. They are dropped entirely when the context says
    // default values are not accepted, which is always the case for proxies built by
    // newProxyInstance.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is refused on both paths because the schema declares this column as required.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'languageCode' to null.");
      }
      row.getTable().setString(columnInfo.languageCodeColKey, row.getObjectKey(), value, true);
      return;
    }

    // Outside construction, the Realm is checked before the null test and before the row is
    // written directly.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'languageCode' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.languageCodeColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$translatedText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.translatedTextColKey);
  }

  @Override
  public void realmSet$translatedText(String value) {
    // Same construction, default-value and null rules as realmSet$languageCode, applied to the
    // translatedText column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'translatedText' to null.");
      }
      row.getTable().setString(columnInfo.translatedTextColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'translatedText' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.translatedTextColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$originalText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalTextColKey);
  }

  @Override
  public void realmSet$originalText(String value) {
    // Same construction, default-value and null rules as realmSet$languageCode, applied to the
    // originalText column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'originalText' to null.");
      }
      row.getTable().setString(columnInfo.originalTextColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'originalText' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.originalTextColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 3 here matches the three addPersistedProperty calls that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TranslationModel", false, 3, 0);
    // Arguments: isPrimaryKey, isIndexed, isRequired
    builder.addPersistedProperty("", "languageCode", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "translatedText", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "originalText", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves this model's column keys from a live schema by running the TranslationModelColumnInfo
   * constructor.
   */
  public static TranslationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new TranslationModelColumnInfo(schemaInfo);
  }

  public static uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Fills the thread's object context with the realm, the row and the column info, with default
    // values not accepted and no excluded fields, so that realm$injectObjectContext can pick them
    // up. Clearing it afterwards keeps those values from reaching the next object built on this
    // thread.
    final BaseRealm.RealmObjectContext outerContext = BaseRealm.objectContext.get();
    outerContext.set(realm, row, realm.getSchema().getColumnInfo(TranslationModel.class), false, Collections.<String>emptyList());
    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy obj = new uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy();
    outerContext.clear();
    return obj;
  }

  /**
   * Returns the object unchanged when it is already a live proxy of a Realm at the same path, and
   * throws when its Realm is on another thread. It then returns a copy already recorded in the
   * cache, and otherwise delegates to copy. A frozen object skips the first checks and is either
   * taken from the cache or copied.
   */
  public static TranslationModel copyOrUpdate(Realm realm, TranslationModelColumnInfo columnInfo,
      TranslationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // This cast is correct because obj is either
    // generated by RealmProxy or the original type extending directly from RealmObject
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so an object from the same file but
        // another thread still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to managed copies already made, so a source reached twice
    // during one copy gets a single row.
    RealmModel realmObject = (RealmModel) cache.get(object);
    if (realmObject != null) {
      return (TranslationModel) realmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Reads the three strings from newObject, creates a new row holding them, and returns a managed
   * proxy for that row. A source already in the cache returns its earlier proxy instead.
   */
  public static TranslationModel copy(Realm realm, TranslationModelColumnInfo columnInfo,
      TranslationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
    if (realmObjectProxy != null) {
      return (TranslationModel) realmObjectProxy;
    }

    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface realmObjectSource = (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) newObject;

    Table table = realm.getTable(TranslationModel.class);
    // The three values are added to the builder, and createNewObject then creates the row from
    // them. The flags go straight to the builder.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.languageCodeColKey, realmObjectSource.realmGet$languageCode());
    builder.addString(columnInfo.translatedTextColKey, realmObjectSource.realmGet$translatedText());
    builder.addString(columnInfo.originalTextColKey, realmObjectSource.realmGet$originalText());

    // newProxyInstance wraps the new row so the returned object reads and writes the stored data
    // rather than newObject's fields.
    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached after creation, so a later copy of the same source returns this proxy instead of
    // creating a second row.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Returns the existing object key when the object is already a live proxy of a Realm at the same
   * path. Otherwise it creates a row, records the key in the cache and writes each non-null field.
   * A null field is skipped, leaving that column as createRow left it. This overload writes to the
   * cache but never reads it.
   */
  public static long insert(Realm realm, TranslationModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
      if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TranslationModel.class);
    // The native table pointer and the column info are fetched once and shared by the three
    // nativeSetString calls.
    long tableNativePtr = table.getNativePtr();
    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo columnInfo =
        (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class);
    long objKey = OsObject.createRow(table);
    // The key is cached as soon as the row exists, before any field is written.
    cache.put(object, objKey);
    String realmGet$languageCode = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$languageCode();
    if (realmGet$languageCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, objKey, realmGet$languageCode, false);
    }
    String realmGet$translatedText = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$translatedText();
    if (realmGet$translatedText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.translatedTextColKey, objKey, realmGet$translatedText, false);
    }
    String realmGet$originalText = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$originalText();
    if (realmGet$originalText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originalTextColKey, objKey, realmGet$originalText, false);
    }
    return objKey;
  }

  /**
   * Writes each object in turn and skips any object already in the cache. A live proxy of a Realm
   * at the same path is recorded with its existing key and gets no new row. When the loop ends,
   * every visited object maps to a row key in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TranslationModel.class);
    long tableNativePtr = table.getNativePtr();
    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo columnInfo =
        (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class);
    TranslationModel object = null;
    while (objects.hasNext()) {
      object = (TranslationModel) objects.next();
      // This also catches duplicates within this same iterator, because each object is cached the
      // first time it is handled.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
        if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$languageCode = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$languageCode();
      if (realmGet$languageCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, objKey, realmGet$languageCode, false);
      }
      String realmGet$translatedText = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$translatedText();
      if (realmGet$translatedText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.translatedTextColKey, objKey, realmGet$translatedText, false);
      }
      String realmGet$originalText = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$originalText();
      if (realmGet$originalText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originalTextColKey, objKey, realmGet$originalText, false);
      }
    }
  }

  /**
   * Follows the same flow as the single-object insert, except that a null field is written as an
   * explicit null instead of being skipped. Each call that reaches createRow adds a new row, and
   * no existing row is looked up.
   */
  public static long insertOrUpdate(Realm realm, TranslationModel object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
      if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(TranslationModel.class);
    long tableNativePtr = table.getNativePtr();
    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo columnInfo =
        (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$languageCode = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$languageCode();
    if (realmGet$languageCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, objKey, realmGet$languageCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeColKey, objKey, false);
    }
    String realmGet$translatedText = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$translatedText();
    if (realmGet$translatedText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.translatedTextColKey, objKey, realmGet$translatedText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.translatedTextColKey, objKey, false);
    }
    String realmGet$originalText = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$originalText();
    if (realmGet$originalText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.originalTextColKey, objKey, realmGet$originalText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.originalTextColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Loop form of insertOrUpdate. It skips cached objects and maps same-Realm proxies to their
   * current key. For every other object it creates a row and writes each field, writing null for a
   * null value.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TranslationModel.class);
    long tableNativePtr = table.getNativePtr();
    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo columnInfo =
        (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class);
    TranslationModel object = null;
    while (objects.hasNext()) {
      object = (TranslationModel) objects.next();
      // As in insert's loop, an object repeated in the iterator produces only one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
        if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$languageCode = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$languageCode();
      if (realmGet$languageCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, objKey, realmGet$languageCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeColKey, objKey, false);
      }
      String realmGet$translatedText = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$translatedText();
      if (realmGet$translatedText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.translatedTextColKey, objKey, realmGet$translatedText, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.translatedTextColKey, objKey, false);
      }
      String realmGet$originalText = ((uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) object).realmGet$originalText();
      if (realmGet$originalText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.originalTextColKey, objKey, realmGet$originalText, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.originalTextColKey, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged TranslationModel holding the same three strings. It returns null for a
   * null input or when currentDepth is past maxDepth. The cache remembers the shallowest depth at
   * which each source was copied. With an entry at minDepth 2, a visit at depth 3 returns the
   * cached copy untouched, while a visit at depth 1 lowers minDepth to 1 and rewrites the fields
   * on that same object.
   */
  public static TranslationModel createDetachedCopy(TranslationModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    TranslationModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TranslationModel();
      // The copy is cached before its fields are filled, so any later visit at an equal or greater
      // depth returns this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (TranslationModel)cachedObject.object;
      }
      unmanagedObject = (TranslationModel)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) unmanagedObject;
    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$languageCode(realmSource.realmGet$languageCode());
    unmanagedCopy.realmSet$translatedText(realmSource.realmGet$translatedText());
    unmanagedCopy.realmSet$originalText(realmSource.realmGet$originalText());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed marker instead of its fields. Otherwise a row with en, Hola
    // and Hello prints TranslationModel =
    // proxy[{languageCode:en},{translatedText:Hola},{originalText:Hello}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("");
    stringBuilder.append("TranslationModel = proxy[");
    stringBuilder.append("{languageCode:");
    stringBuilder.append(realmGet$languageCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{translatedText:");
    stringBuilder.append(realmGet$translatedText());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{originalText:");
    stringBuilder.append(realmGet$originalText());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The static helpers read this state to find an object's Realm and its row key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the Realm path, the table name and the object key. These are compared by equals too,
    // so equal proxies always get equal hashes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Starts at 17 and multiplies by 31 before adding each term.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XORing its high half into its low half. For key 5 the
    // high half is 0, so the term is 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only instances of this exact class can be equal, so an unmanaged TranslationModel never
    // equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy aTranslationModel = (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aTranslationModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies on the same file and row are still unequal if only one is frozen, or if their
    // Realms are at different version IDs.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTranslationModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aTranslationModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
