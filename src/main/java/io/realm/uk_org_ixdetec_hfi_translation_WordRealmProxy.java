/*
 * Backs the Word model with a row in a Realm table: each instance holds the row and column keys,
 * and its accessors read and write that row after checking the Realm is still valid. Static
 * methods bring unmanaged Word objects into a Realm, either as managed proxies (copyOrUpdate,
 * copy, update) or by writing native columns and returning object keys (insert, insertOrUpdate);
 * createDetachedCopy goes the other way. A proxy must be constructed only while BaseRealm's object
 * context holds the realm, row and column info. The string field key is the primary key used to
 * find existing rows.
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

import uk.org.ixdetec.hfi.translation.Word;

@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_translation_WordRealmProxy extends Word implements RealmObjectProxy, uk_org_ixdetec_hfi_translation_WordRealmProxyInterface {

    /**
     * Built once when the class loads; it describes the four persisted string properties this
     * proxy expects the Realm schema to contain.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Word table, filled from the object context by realm$injectObjectContext;
     * every accessor resolves its column through it.
     */
    public WordColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this instance; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Word> proxyState;

    /**
     * proxyState must already be non-null here, so realm$injectObjectContext has to have run
     * against a filled object context. Marking construction finished moves the setters from their
     * initialization branch to their normal write branch.
     */
    public uk_org_ixdetec_hfi_translation_WordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early stops a second call from replacing the state, and with it the row, that
        // the first call set up.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled by the caller just before construction, as
        // newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Word>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setter calls made while under construction reach
        // the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$languageCode() {
        // Throws if the Realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageCodeColKey);
    }

    public void realmSet$languageCode(String value) {
        // While under construction, a write happens only when the context accepts default values.
        // With acceptDefaultValue false, as set by newProxyInstance and copyOrUpdate, the call
        // returns before the null check, so even null is ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'languageCode' to null.");
            }
            // Writes through the table with the default flag set to true, so the value is marked
            // as a default rather than an ordinary set.
            row.getTable().setString(columnInfo.languageCodeColKey, row.getObjectKey(), value, true);
        } else {
            // After construction every set checks validity first, then rejects null because the
            // column is required.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'languageCode' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.languageCodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$textInEnglish() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textInEnglishColKey);
    }

    public void realmSet$textInEnglish(String value) {
        // Same rules as realmSet$languageCode: ignored during construction unless defaults are
        // accepted, and null rejected in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'textInEnglish' to null.");
            }
            row.getTable().setString(columnInfo.textInEnglishColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'textInEnglish' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.textInEnglishColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$translatedText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.translatedTextColKey);
    }

    public void realmSet$translatedText(String value) {
        // Follows the same two-branch pattern as the other string setters, for the translatedText
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'translatedText' to null.");
            }
            row.getTable().setString(columnInfo.translatedTextColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'translatedText' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.translatedTextColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // This is primary key.
            // No need to do anything if this is part of initialization.
            return;
        } else {
            // Validity is checked first, so a closed or wrong-thread Realm reports that problem
            // instead of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            // This is primary key.
            throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Gives the class name Word, with room for four persisted properties and zero computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Word", false, 4, 0);
        // The three flags are primary key, indexed and required. languageCode and textInEnglish
        // are indexed, translatedText is not, key is the primary key, and all four are required,
        // matching the setters' null checks.
        builder.addPersistedProperty("", "languageCode", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "textInEnglish", RealmFieldType.STRING, false, true, true);
        builder.addPersistedProperty("", "translatedText", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys of the Word table in the given schema.
     */
    public static WordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WordColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static uk_org_ixdetec_hfi_translation_WordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while wrapping an existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false makes setter calls during construction no-ops, so the existing
        // row's values are not overwritten; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Word.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_translation_WordRealmProxy obj = new uk_org_ixdetec_hfi_translation_WordRealmProxy();
        // Clearing right after construction keeps a later construction from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Word for object. That is the object itself if a Realm at the same path
     * already manages it, or a cached result if one exists. When update is true and a row with the
     * same key exists, it is that row, updated; otherwise it is a new copy.
     */
    public static Word copyOrUpdate(Realm realm, WordColumnInfo columnInfo, Word object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are handled like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Thread ids must match; a live object from another thread cannot be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so it is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Word) cachedRealmObject;
        }

        uk_org_ixdetec_hfi_translation_WordRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Word.class);
            long pkColumnKey = columnInfo.keyColKey;
            // Looks up the primary key value; with no match, update falls back to a plain copy.
            long objKey = table.findFirstString(pkColumnKey, ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$key());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with defaults refused, so constructing the proxy
                    // cannot overwrite it; the finally clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new uk_org_ixdetec_hfi_translation_WordRealmProxy();
                    // Caching before the update means a second reference to the same source object
                    // returns this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and key "a" already stored, update runs on that row. With
        // update true and no "a" row, or with update false, copy runs.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all four values at once through OsObjectBuilder and returns a
     * proxy over it; a source already in the cache returns the earlier proxy instead.
     */
    public static Word copy(Realm realm, WordColumnInfo columnInfo, Word newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Word) cachedRealmObject;
        }

        Table table = realm.getTable(Word.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.languageCodeColKey, ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) newObject).realmGet$languageCode());
        builder.addString(columnInfo.textInEnglishColKey, ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) newObject).realmGet$textInEnglish());
        builder.addString(columnInfo.translatedTextColKey, ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) newObject).realmGet$translatedText());
        // The primary key goes into the same builder as the other fields, so the row is created
        // with its key set.
        builder.addString(columnInfo.keyColKey, ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) newObject).realmGet$key());

        // newProxyInstance wraps the created row without letting construction write defaults.
        uk_org_ixdetec_hfi_translation_WordRealmProxy realmObject = newProxyInstance(realm,
                builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object straight into native columns without building a proxy and returns the row's
     * object key; an object already managed by a Realm at this path returns its existing key.
     */
    public static long insert(Realm realm, Word object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Word.class);
        long tableNativePtr = table.getNativePtr();
        WordColumnInfo columnInfo = (WordColumnInfo) realm.getSchema().getColumnInfo(Word.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$key();
        // A null key skips the lookup, so rowIndex stays NO_MATCH and row creation is attempted
        // with the null value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same key makes insert fail rather than overwrite it;
            // insertOrUpdate is the variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, mapping the source object to its row.
        cache.put(object, rowIndex);
        String realmGet$languageCode = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$languageCode();
        // Null field values are skipped, leaving the new row's column as created.
        if (realmGet$languageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, realmGet$languageCode, false);
        }
        String realmGet$textInEnglish = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$textInEnglish();
        if (realmGet$textInEnglish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textInEnglishColKey, rowIndex, realmGet$textInEnglish, false);
        }
        String realmGet$translatedText = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$translatedText();
        if (realmGet$translatedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.translatedTextColKey, rowIndex, realmGet$translatedText, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It looks up the table and column keys once, then handles each object
     * as the single-object insert does. Objects already in the cache are skipped, and managed
     * objects of a Realm at this path only record their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Word.class);
        long tableNativePtr = table.getNativePtr();
        WordColumnInfo columnInfo = (WordColumnInfo) realm.getSchema().getColumnInfo(Word.class);
        long pkColumnKey = columnInfo.keyColKey;
        Word object = null;
        while (objects.hasNext()) {
            object = (Word) objects.next();
            // An object already handled in this call, or in an earlier one sharing the cache, is
            // not inserted again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key so later cache lookups find it, then moves to
                        // the next object.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$languageCode = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$languageCode();
                if (realmGet$languageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, realmGet$languageCode, false);
                }
                String realmGet$textInEnglish = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$textInEnglish();
                if (realmGet$textInEnglish != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textInEnglishColKey, rowIndex, realmGet$textInEnglish, false);
                }
                String realmGet$translatedText = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$translatedText();
                if (realmGet$translatedText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.translatedTextColKey, rowIndex, realmGet$translatedText, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused instead of raising a duplicate
     * error, and every non-key field is written.
     */
    public static long insertOrUpdate(Realm realm, Word object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Word.class);
        long tableNativePtr = table.getNativePtr();
        WordColumnInfo columnInfo = (WordColumnInfo) realm.getSchema().getColumnInfo(Word.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a new row; a found row is written in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$languageCode = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$languageCode();
        if (realmGet$languageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, realmGet$languageCode, false);
        } else {
            // A null value writes null into the column, so the stored value is replaced; insert
            // instead leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, false);
        }
        String realmGet$textInEnglish = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$textInEnglish();
        if (realmGet$textInEnglish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textInEnglishColKey, rowIndex, realmGet$textInEnglish, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textInEnglishColKey, rowIndex, false);
        }
        String realmGet$translatedText = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$translatedText();
        if (realmGet$translatedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.translatedTextColKey, rowIndex, realmGet$translatedText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.translatedTextColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path checks as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Word.class);
        long tableNativePtr = table.getNativePtr();
        WordColumnInfo columnInfo = (WordColumnInfo) realm.getSchema().getColumnInfo(Word.class);
        long pkColumnKey = columnInfo.keyColKey;
        Word object = null;
        while (objects.hasNext()) {
            object = (Word) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$key();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // As in the single form, an existing row with this key is reused rather than
                // rejected.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$languageCode = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$languageCode();
                if (realmGet$languageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, realmGet$languageCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, false);
                }
                String realmGet$textInEnglish = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$textInEnglish();
                if (realmGet$textInEnglish != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textInEnglishColKey, rowIndex, realmGet$textInEnglish, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textInEnglishColKey, rowIndex, false);
                }
                String realmGet$translatedText = ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) object).realmGet$translatedText();
                if (realmGet$translatedText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.translatedTextColKey, rowIndex, realmGet$translatedText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.translatedTextColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Word with the same four values, or returns null when realmObject is null
     * or currentDepth exceeds maxDepth.
     */
    public static Word createDetachedCopy(Word realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Word unmanagedObject;
        // First visit: create the copy and record the depth at which it was first seen.
        if (cachedObject == null) {
            unmanagedObject = new Word();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 1 and seen again at depth 2 is returned as
                // is. One cached at 2 and seen at 1 is refilled, and minDepth becomes 1.
                return (Word) cachedObject.object;
            }
            unmanagedObject = (Word) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All four values, including the primary key, are read from the managed object through the
        // proxy interface.
        unmanagedObject.realmSet$languageCode(((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) realmObject).realmGet$languageCode());
        unmanagedObject.realmSet$textInEnglish(((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) realmObject).realmGet$textInEnglish());
        unmanagedObject.realmSet$translatedText(((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) realmObject).realmGet$translatedText());
        unmanagedObject.realmSet$key(((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) realmObject).realmGet$key());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's four values and returns
     * realmObject itself. The key written is the same value copyOrUpdate used to find that row.
     */
    public static Word update(Realm realm, WordColumnInfo columnInfo, Word realmObject, Word newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Word.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.languageCodeColKey, ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) newObject).realmGet$languageCode());
        builder.addString(columnInfo.textInEnglishColKey, ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) newObject).realmGet$textInEnglish());
        builder.addString(columnInfo.translatedTextColKey, ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) newObject).realmGet$translatedText());
        builder.addString(columnInfo.keyColKey, ((uk_org_ixdetec_hfi_translation_WordRealmProxyInterface) newObject).realmGet$key());
        // Writes the collected values to the existing row instead of creating one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string without reading the row, because the getters
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Word =
        // proxy[{languageCode:en},{textInEnglish:cat},{translatedText:chat},{key:k1}].
        StringBuilder stringBuilder = new StringBuilder("Word = proxy[");
        stringBuilder.append("{languageCode:");
        stringBuilder.append(realmGet$languageCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textInEnglish:");
        stringBuilder.append(realmGet$textInEnglish());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translatedText:");
        stringBuilder.append(realmGet$translatedText());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // equal proxies share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xor of its high and low halves, as Long.hashCode
        // does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged Word never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_translation_WordRealmProxy aWord = (uk_org_ixdetec_hfi_translation_WordRealmProxy)o;

        final BaseRealm otherRealm = aWord.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Two proxies are equal only if they share Realm path, frozen state, version, table name
        // and object key.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions mean the same row may hold different values, so such proxies count as
        // different.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWord.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWord.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Maps the four Word fields to their column keys in a given schema.
     */
    public static final class WordColumnInfo extends ColumnInfo {
        public long languageCodeColKey;
        public long textInEnglishColKey;
        public long translatedTextColKey;
        public long keyColKey;

        public WordColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Word");
            // Each call looks up the column by name in the Word object schema and returns its key.
            this.languageCodeColKey = addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
            this.textInEnglishColKey = addColumnDetails("textInEnglish", "textInEnglish", objectSchemaInfo);
            this.translatedTextColKey = addColumnDetails("translatedText", "translatedText", objectSchemaInfo);
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WordColumnInfo src = (WordColumnInfo) rawSrc;
            final WordColumnInfo dst = (WordColumnInfo) rawDst;
            dst.languageCodeColKey = src.languageCodeColKey;
            dst.textInEnglishColKey = src.textInEnglishColKey;
            dst.translatedTextColKey = src.translatedTextColKey;
            dst.keyColKey = src.keyColKey;
        }
    }

}
