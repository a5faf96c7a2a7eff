/*
 * Maps ToolKitItemModel onto a 17-column Realm table, so that field reads and writes on a managed
 * instance go straight to a database row. Each accessor uses the Row held in proxyState and a
 * column key cached in ToolKitItemModelColumnInfo. The static methods move plain objects into a
 * Realm. copyOrUpdate either fills a row found by toolKitId through update, or builds a new row
 * through copy. insert and insertOrUpdate write through native table calls and return object keys.
 * createDetachedCopy turns a managed object back into a plain one. Proxies read their realm and
 * row from the thread-local BaseRealm.objectContext, so callers set it just before construction
 * and clear it right after. Identity caches passed through each call reuse linked TranslationModel
 * results and stop circular links.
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

import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel;

@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy extends ToolKitItemModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface {

  /**
   * Holds one column key per persisted property, each found by name in the schema once, so
   * accessors never look a column up per call. Every key read or written in the proxy methods
   * below comes from an instance of this class.
   */
  public static final class ToolKitItemModelColumnInfo extends ColumnInfo {
    /**
     * Each key is a long handed out by addColumnDetails for one column; it is only meaningful for
     * the table schema it was read from.
     */
    public long toolKitIdColKey;
    public long toolKitNameColKey;
    public long toolKitDescriptionColKey;
    public long tkDisplayOrderColKey;
    public long indexColKey;
    public long toolKitLogoColKey;
    public long toolKitLogoSignedUrlColKey;
    public long userTridColKey;
    public long isPublicColKey;
    public long isPublishColKey;
    public long isNewSystemColKey;
    public long trainingCountColKey;
    public long totalTrainingsColKey;
    public long passedTrainingsColKey;
    public long typeColKey;
    public long translationModelColKey;
    public long isScheduledEFolderColKey;

    /**
     * Builds the key set from the live schema, so a key reflects the actual table rather than the
     * order of fields in the model class.
     */
    public ToolKitItemModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 17 equals the number of addColumnDetails calls below and the 17 properties
      // declared in createExpectedObjectSchemaInfo; adding a field means changing all three
      // together.
      super(17);
      // The lookup uses the same class name, "ToolKitItemModel", that
      // createExpectedObjectSchemaInfo gives the object schema, so the two must stay identical.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ToolKitItemModel");
      // The Java field name and the stored column name are passed as the same string, so each
      // field is stored under its own name, unrenamed.
      this.toolKitIdColKey = addColumnDetails("toolKitId", "toolKitId", objectSchemaInfo);
      this.toolKitNameColKey = addColumnDetails("toolKitName", "toolKitName", objectSchemaInfo);
      this.toolKitDescriptionColKey = addColumnDetails("toolKitDescription", "toolKitDescription", objectSchemaInfo);
      this.tkDisplayOrderColKey = addColumnDetails("tkDisplayOrder", "tkDisplayOrder", objectSchemaInfo);
      this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
      this.toolKitLogoColKey = addColumnDetails("toolKitLogo", "toolKitLogo", objectSchemaInfo);
      this.toolKitLogoSignedUrlColKey = addColumnDetails("toolKitLogoSignedUrl", "toolKitLogoSignedUrl", objectSchemaInfo);
      this.userTridColKey = addColumnDetails("userTrid", "userTrid", objectSchemaInfo);
      this.isPublicColKey = addColumnDetails("isPublic", "isPublic", objectSchemaInfo);
      this.isPublishColKey = addColumnDetails("isPublish", "isPublish", objectSchemaInfo);
      this.isNewSystemColKey = addColumnDetails("isNewSystem", "isNewSystem", objectSchemaInfo);
      this.trainingCountColKey = addColumnDetails("trainingCount", "trainingCount", objectSchemaInfo);
      this.totalTrainingsColKey = addColumnDetails("totalTrainings", "totalTrainings", objectSchemaInfo);
      this.passedTrainingsColKey = addColumnDetails("passedTrainings", "passedTrainings", objectSchemaInfo);
      this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
      this.translationModelColKey = addColumnDetails("translationModel", "translationModel", objectSchemaInfo);
      this.isScheduledEFolderColKey = addColumnDetails("isScheduledEFolder", "isScheduledEFolder", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments are cast unchecked, so passing column info for any other model class throws
      // ClassCastException.
      final ToolKitItemModelColumnInfo src = (ToolKitItemModelColumnInfo) rawSrc;
      final ToolKitItemModelColumnInfo dst = (ToolKitItemModelColumnInfo) rawDst;
      dst.toolKitIdColKey = src.toolKitIdColKey;
      dst.toolKitNameColKey = src.toolKitNameColKey;
      dst.toolKitDescriptionColKey = src.toolKitDescriptionColKey;
      dst.tkDisplayOrderColKey = src.tkDisplayOrderColKey;
      dst.indexColKey = src.indexColKey;
      dst.toolKitLogoColKey = src.toolKitLogoColKey;
      dst.toolKitLogoSignedUrlColKey = src.toolKitLogoSignedUrlColKey;
      dst.userTridColKey = src.userTridColKey;
      dst.isPublicColKey = src.isPublicColKey;
      dst.isPublishColKey = src.isPublishColKey;
      dst.isNewSystemColKey = src.isNewSystemColKey;
      dst.trainingCountColKey = src.trainingCountColKey;
      dst.totalTrainingsColKey = src.totalTrainingsColKey;
      dst.passedTrainingsColKey = src.passedTrainingsColKey;
      dst.typeColKey = src.typeColKey;
      dst.translationModelColKey = src.translationModelColKey;
      dst.isScheduledEFolderColKey = src.isScheduledEFolderColKey;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo; it
   * describes the table this proxy expects, with toolKitId as its primary key.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext from the thread-local context; every accessor
   * dereferences it to find column keys.
   */
  public ToolKitItemModelColumnInfo columnInfo;
  /**
   * Carries the realm, the row, the construction flag, the default-value flag and the excluded
   * fields for this instance; it stays null until realm$injectObjectContext fills it.
   */
  public ProxyState<ToolKitItemModel> proxyState;

  /**
   * The body relies on proxyState being non-null when it runs; the callers in this file set
   * BaseRealm.objectContext right before constructing, and realm$injectObjectContext reads that
   * context.
   */
  public uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy() {
    // After this call isUnderConstruction is false, so any later setter call, including the ones
    // copy makes on a fresh proxy, takes the managed path with checkIfValid and a direct Row
    // write.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // An existing proxyState is never replaced, so a second call cannot rebind the proxy to
    // another row.
    if (this.proxyState != null) {
      return;
    }
    // This is the context newProxyInstance and copyOrUpdate set with objectContext.set just before
    // calling the constructor.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ToolKitItemModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ToolKitItemModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // With false, every setter called while the proxy is under construction returns without
    // writing; both objectContext.set calls in this file pass false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Names of link fields that realmSet$translationModel must skip while under construction; both
    // calls in this file pass an empty list, so nothing is skipped.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$toolKitId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toolKitIdColKey);
  }

  /**
   * The primary key cannot be changed through this setter: after construction it throws, and
   * during construction it does nothing. The key goes in through createRowWithPrimaryKey or
   * OsObjectBuilder instead.
   */
  public void realmSet$toolKitId(String value) {
    if (!proxyState.isUnderConstruction()) {
      // The realm is validated before the exception, so using the setter on an unusable realm
      // reports that problem rather than the primary-key message.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'toolKitId' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$toolKitName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toolKitNameColKey);
  }

  /**
   * Like every String setter below, it has two paths. During construction it writes only if
   * default values are accepted. Afterwards it validates the realm and writes through the Row. On
   * both paths null is rejected because the column is required.
   */
  public void realmSet$toolKitName(String value) {
    if (proxyState.isUnderConstruction()) {
      // When default values are refused, the value is dropped silently and nothing reaches the
      // row.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'toolKitName' to null.");
      }
      // Writes through the table by object key. The trailing true marks the write as a default
      // value, unlike the false used by the insert methods.
      row.getTable().setString(columnInfo.toolKitNameColKey, row.getObjectKey(), value, true);
      return;
    }

    // Post-construction path; validity is checked before the null check, so a closed realm is
    // reported first.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'toolKitName' to null.");
    }
    // Row.setString writes straight into the stored object, so the new value is visible to other
    // proxies of the same row.
    proxyState.getRow$realm().setString(columnInfo.toolKitNameColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$toolKitDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toolKitDescriptionColKey);
  }

  /**
   * Same rules as realmSet$toolKitName: null is refused on both paths because the
   * toolKitDescription column is declared required.
   */
  public void realmSet$toolKitDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is checked only after the acceptDefaultValue test, so during construction with
      // defaults refused a null passes without error.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'toolKitDescription' to null.");
      }
      row.getTable().setString(columnInfo.toolKitDescriptionColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'toolKitDescription' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.toolKitDescriptionColKey, value);
  }

  /**
   * The column holds a 64-bit integer, and the cast keeps only the low 32 bits; a stored
   * 4294967297 would read back as 1.
   */
  public int realmGet$tkDisplayOrder() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.tkDisplayOrderColKey);
  }

  /**
   * Primitive int fields have no null case, so this setter only chooses between the construction
   * path and the managed path.
   */
  public void realmSet$tkDisplayOrder(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The int is widened to long for setLong, so any int value is stored exactly.
      row.getTable().setLong(columnInfo.tkDisplayOrderColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.tkDisplayOrderColKey, value);
  }

  /**
   * Reads the column named "index", again narrowing the stored long to int.
   */
  public int realmGet$index() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
  }

  /**
   * Same construction and managed paths as realmSet$tkDisplayOrder, writing to the column named
   * "index".
   */
  public void realmSet$index(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.indexColKey, value);
  }

  /**
   * Returns whatever string the toolKitLogo column holds; the column is required, so a row written
   * through the setters holds a string here.
   */
  @SuppressWarnings("cast")
  public String realmGet$toolKitLogo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toolKitLogoColKey);
  }

  /**
   * Rejects null on both paths, like the other required String columns.
   */
  public void realmSet$toolKitLogo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'toolKitLogo' to null.");
      }
      row.getTable().setString(columnInfo.toolKitLogoColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'toolKitLogo' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.toolKitLogoColKey, value);
  }

  /**
   * Reads the toolKitLogoSignedUrl column as an ordinary string; no parsing or checking is
   * applied.
   */
  @SuppressWarnings("cast")
  public String realmGet$toolKitLogoSignedUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toolKitLogoSignedUrlColKey);
  }

  /**
   * The same null rule and construction handling as the other String setters apply to
   * toolKitLogoSignedUrl.
   */
  public void realmSet$toolKitLogoSignedUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'toolKitLogoSignedUrl' to null.");
      }
      row.getTable().setString(columnInfo.toolKitLogoSignedUrlColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'toolKitLogoSignedUrl' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.toolKitLogoSignedUrlColKey, value);
  }

  /**
   * Reads the userTrid column as stored.
   */
  @SuppressWarnings("cast")
  public String realmGet$userTrid() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTridColKey);
  }

  /**
   * Null is refused on both paths because userTrid is declared required in
   * createExpectedObjectSchemaInfo.
   */
  public void realmSet$userTrid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userTrid' to null.");
      }
      row.getTable().setString(columnInfo.userTridColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userTrid' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.userTridColKey, value);
  }

  /**
   * Boolean columns map directly to Row.getBoolean; the column is required, so no null case is
   * handled.
   */
  public boolean realmGet$isPublic() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPublicColKey);
  }

  /**
   * Boolean setters follow the int pattern: no null check, just the construction path or the
   * managed path.
   */
  public void realmSet$isPublic(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPublicColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isPublicColKey, value);
  }

  /**
   * Reads the isPublish column, which is separate from isPublic.
   */
  public boolean realmGet$isPublish() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPublishColKey);
  }

  /**
   * Writes isPublish; the construction path marks the write as a default value with the trailing
   * true.
   */
  public void realmSet$isPublish(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPublishColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isPublishColKey, value);
  }

  /**
   * Reads isNewSystem from the row.
   */
  public boolean realmGet$isNewSystem() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNewSystemColKey);
  }

  /**
   * Writes isNewSystem with the same two paths as the other boolean setters.
   */
  public void realmSet$isNewSystem(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isNewSystemColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isNewSystemColKey, value);
  }

  /**
   * trainingCount is declared as a STRING column, so the count is stored and returned as text, not
   * as a number.
   */
  @SuppressWarnings("cast")
  public String realmGet$trainingCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trainingCountColKey);
  }

  /**
   * Like any String setter here, it refuses null; a caller must pass some string, for example "0",
   * rather than null for an empty count.
   */
  public void realmSet$trainingCount(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'trainingCount' to null.");
      }
      row.getTable().setString(columnInfo.trainingCountColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'trainingCount' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.trainingCountColKey, value);
  }

  /**
   * totalTrainings is also a STRING column, read as stored text.
   */
  @SuppressWarnings("cast")
  public String realmGet$totalTrainings() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalTrainingsColKey);
  }

  /**
   * Null is refused on both paths for totalTrainings.
   */
  public void realmSet$totalTrainings(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalTrainings' to null.");
      }
      row.getTable().setString(columnInfo.totalTrainingsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'totalTrainings' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.totalTrainingsColKey, value);
  }

  /**
   * passedTrainings is a STRING column as well.
   */
  @SuppressWarnings("cast")
  public String realmGet$passedTrainings() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passedTrainingsColKey);
  }

  /**
   * Null is refused on both paths for passedTrainings.
   */
  public void realmSet$passedTrainings(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'passedTrainings' to null.");
      }
      row.getTable().setString(columnInfo.passedTrainingsColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'passedTrainings' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.passedTrainingsColKey, value);
  }

  /**
   * Reads the column named "type" as a string.
   */
  @SuppressWarnings("cast")
  public String realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
  }

  /**
   * Null is refused on both paths for the type column.
   */
  public void realmSet$type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
  }

  /**
   * Unlike the scalar getters, this one can return null, because the link column is optional.
   */
  @SuppressWarnings("cast")
  public TranslationModel realmGet$translationModel() {
    proxyState.getRealm$realm().checkIfValid();
    // An unset link returns null before any lookup, so no object is built for an empty link.
    if (proxyState.getRow$realm().isNullLink(columnInfo.translationModelColKey)) {
      return null;
    }
    // Resolves the stored object key to a managed TranslationModel in the same realm; the value
    // comes from the row at each call rather than being held in this proxy.
    return (TranslationModel) proxyState.getRealm$realm().get(TranslationModel.class, proxyState.getRow$realm().getLink(columnInfo.translationModelColKey), false, Collections.<String>emptyList());
  }

  /**
   * Besides the usual two paths, this setter has to make sure the target is a managed object with
   * a row before storing its object key.
   */
  public void realmSet$translationModel(TranslationModel value) {
    // The setter assumes the proxy belongs to a Realm, not another BaseRealm subtype, because it
    // may call copyToRealm below.
    Realm realm = (Realm) proxyState.getRealm$realm();

    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in excludeFields is left untouched during construction; the calls in this
      // file pass an empty list.
      if (proxyState.getExcludeFields$realm().contains("translationModel")) {
        return;
      }
      // An unmanaged value has no row to link to, so it is first copied into this realm and the
      // local variable is switched to the managed copy.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        // Null clears the link, unlike the String setters, which reject null.
        row.nullifyLink(columnInfo.translationModelColKey);
        return;
      }

      // The value is checked against this proxy's state before its row key is used.
      proxyState.checkValidObject(value);
      // The link stores only the target's object key, read from the target proxy's own row; the
      // trailing true marks it as a default-value write.
      row.getTable().setLink(columnInfo.translationModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    // On the managed path an unmanaged value is not copied first; it goes straight to
    // checkValidObject.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Null clears the stored link, and realmGet$translationModel returns null afterwards.
      proxyState.getRow$realm().nullifyLink(columnInfo.translationModelColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // Row.setLink stores the target's object key in the translationModel column of this row.
    proxyState.getRow$realm().setLink(columnInfo.translationModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  /**
   * Reads the last persisted column, isScheduledEFolder.
   */
  public boolean realmGet$isScheduledEFolder() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isScheduledEFolderColKey);
  }

  /**
   * Same two-path boolean setter as isPublic.
   */
  public void realmSet$isScheduledEFolder(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isScheduledEFolderColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isScheduledEFolderColKey, value);
  }

  /**
   * Declares the table this proxy expects. The property list must match ToolKitItemModelColumnInfo
   * name for name, or the column-key lookups find no column.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 17 counts persisted properties and the 0 counts computed ones; the class name is the
    // same string ToolKitItemModelColumnInfo looks up.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ToolKitItemModel", false, 17, 0);
    // The three flags are primary key, indexed and required. Only toolKitId is marked as primary
    // key, which is why realmSet$toolKitId refuses changes and copyOrUpdate looks rows up by it.
    builder.addPersistedProperty("", "toolKitId", RealmFieldType.STRING, true, false, true);
    // Every scalar property, this one included, is declared required, which matches the null
    // checks in the String setters.
    builder.addPersistedProperty("", "toolKitName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "toolKitDescription", RealmFieldType.STRING, false, false, true);
    // INTEGER columns hold 64-bit values, though the model exposes tkDisplayOrder and index as
    // int.
    builder.addPersistedProperty("", "tkDisplayOrder", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "toolKitLogo", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "toolKitLogoSignedUrl", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "userTrid", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "isPublic", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isPublish", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "isNewSystem", RealmFieldType.BOOLEAN, false, false, true);
    // trainingCount, totalTrainings and passedTrainings are all declared STRING, not INTEGER.
    builder.addPersistedProperty("", "trainingCount", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "totalTrainings", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "passedTrainings", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, true);
    // The only link property; it targets the TranslationModel table and takes no required flag, so
    // it may be empty, matching the null handling in its setter and getter.
    builder.addPersistedLinkProperty("", "translationModel", RealmFieldType.OBJECT, "TranslationModel");
    builder.addPersistedProperty("", "isScheduledEFolder", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load; callers get the same object each time.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column info from the given schema rather than caching it, so each call reflects
   * that schema.
   */
  public static ToolKitItemModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ToolKitItemModelColumnInfo(schemaInfo);
  }

  /**
   * Wraps an existing row in a new proxy without writing anything; copy uses it right after
   * builder.createNewObject.
   */
  public static uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The proxy constructor picks up its realm and row from the thread-local object context.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The column info comes from the realm's own schema, and acceptDefaultValue is false, so
    // setters run during construction do not overwrite the row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ToolKitItemModel.class), false, Collections.<String>emptyList());
    uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy obj = new uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy();
    // Clearing the context keeps a later construction on this thread from picking up this row.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for the given model. A managed object in this same realm comes back
   * unchanged; otherwise, with update true and a row already holding the same toolKitId, that row
   * is overwritten. Anything else becomes a new row. For example, with update true, toolKitId "A"
   * already stored goes to update and "B" not stored goes to copy.
   */
  public static ToolKitItemModel copyOrUpdate(Realm realm, ToolKitItemModelColumnInfo columnInfo,
      ToolKitItemModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects never take this shortcut, so they are always copied as new data.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Objects from a realm on another thread are refused outright rather than read across
        // threads.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm at this same path is returned as it is; one from a
        // different file on the same thread falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results for one whole operation, so an object
    // reached twice, for example through two links, becomes one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ToolKitItemModel) cachedRealmObject;
    }

    ToolKitItemModel realmObject = null;
    boolean canUpdate = update;
    // Only update mode searches by primary key; with update false the method goes straight to
    // copy, which reports an existing key through OsObjectBuilder.
    if (canUpdate) {
      Table table = realm.getTable(ToolKitItemModel.class);
      long pkColumnKey = columnInfo.toolKitIdColKey;
      String value = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitId();
      long rowIndex = table.findFirstString(pkColumnKey, value);
      // No matching row turns off updating for this object only; the update flag passed on to copy
      // stays true, so linked TranslationModel objects can still be updated.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Binds a new proxy to the matching row through the thread-local context, in the same
          // way as newProxyInstance.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy();
          // The proxy is cached before update runs, so a circular link back to this object
          // resolves to this proxy instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // The finally block clears the context even when construction throws, so the thread is
          // not left pointing at this row.
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from a plain object. All scalar fields go through one OsObjectBuilder call;
   * the link is set only after the new row exists.
   */
  public static ToolKitItemModel copy(Realm realm, ToolKitItemModelColumnInfo columnInfo,
      ToolKitItemModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source already copied in this operation returns its earlier result, so no second row is
    // created for it.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ToolKitItemModel) cachedRealmObject;
    }

    final Table table = realm.getTable(ToolKitItemModel.class);
    // The builder collects column values and writes them together when createNewObject runs; the
    // flags are passed through to it.
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.toolKitIdColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$toolKitId());
    builder.addString(columnInfo.toolKitNameColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$toolKitName());
    builder.addString(columnInfo.toolKitDescriptionColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$toolKitDescription());
    builder.addInteger(columnInfo.tkDisplayOrderColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$tkDisplayOrder());
    builder.addInteger(columnInfo.indexColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$index());
    builder.addString(columnInfo.toolKitLogoColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$toolKitLogo());
    builder.addString(columnInfo.toolKitLogoSignedUrlColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$toolKitLogoSignedUrl());
    builder.addString(columnInfo.userTridColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$userTrid());
    builder.addBoolean(columnInfo.isPublicColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$isPublic());
    builder.addBoolean(columnInfo.isPublishColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$isPublish());
    builder.addBoolean(columnInfo.isNewSystemColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$isNewSystem());
    builder.addString(columnInfo.trainingCountColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$trainingCount());
    builder.addString(columnInfo.totalTrainingsColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$totalTrainings());
    builder.addString(columnInfo.passedTrainingsColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$passedTrainings());
    builder.addString(columnInfo.typeColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$type());
    builder.addBoolean(columnInfo.isScheduledEFolderColKey, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$isScheduledEFolder());

    // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break any circular dependencies by using the object cache.
    TranslationModel oTranslationModel = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject).realmGet$translationModel();
    // createNewObject writes the collected values, primary key included, as one new row, and
    // newProxyInstance wraps that row.
    uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The cache entry goes in before the link is resolved, as the comment above requires.
    cache.put(newObject, realmObjectCopy);
    if (oTranslationModel == null) {
      // The constructor already marked this proxy finished, so this call takes the managed path
      // and clears the link directly.
      realmObjectCopy.realmSet$translationModel(null);
    } else {
      // A TranslationModel already handled in this operation is linked as it is, so a shared
      // translation becomes one row.
      TranslationModel cacheTranslationModel = (TranslationModel) cache.get(oTranslationModel);
      if (cacheTranslationModel != null) {
        realmObjectCopy.realmSet$translationModel(cacheTranslationModel);
      } else {
        // Otherwise it is handled by the TranslationModel proxy's copyOrUpdate, with the same
        // update flag and cache, and the managed result is linked.
        realmObjectCopy.realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), oTranslationModel, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes one object as a new row through native calls without building a proxy, and returns its
   * object key. A toolKitId already in the table makes it throw instead of overwriting.
   */
  public static long insert(Realm realm, ToolKitItemModel object,
      Map<RealmModel,Long> cache) {
    // A live managed object in this same realm path is not written again; its existing object key
    // is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ToolKitItemModel.class);
    // The native table pointer lets the nativeSet calls below write by object key without creating
    // Row objects.
    long tableNativePtr = table.getNativePtr();
    ToolKitItemModelColumnInfo columnInfo = (ToolKitItemModelColumnInfo) realm.getSchema().getColumnInfo(ToolKitItemModel.class);
    long pkColumnKey = columnInfo.toolKitIdColKey;
    String value = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitId();
    // A null toolKitId skips the lookup and goes directly to createRowWithPrimaryKey.
    long rowIndex = Table.NO_MATCH;
    if (value != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
    }
    if (rowIndex == Table.NO_MATCH) {
      // createRowWithPrimaryKey creates the row with its key set; the returned key is what every
      // later write in this method targets.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
    } else {
      // An existing row with the same primary key makes insert throw; only insertOrUpdate reuses
      // such rows.
      Table.throwDuplicatePrimaryKeyException(value);
    }
    // The cache records the key before links are followed, so a TranslationModel that links back
    // finds this row.
    cache.put(object, rowIndex);
    String realmGet$toolKitName = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitName();
    // A null string is not written at all, so that column keeps whatever the new row already
    // holds; the trailing false marks this as an explicit value, not a default.
    if (realmGet$toolKitName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolKitNameColKey, rowIndex, realmGet$toolKitName, false);
    }
    String realmGet$toolKitDescription = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitDescription();
    if (realmGet$toolKitDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolKitDescriptionColKey, rowIndex, realmGet$toolKitDescription, false);
    }
    // The int getters widen to long for the native INTEGER columns.
    Table.nativeSetLong(tableNativePtr, columnInfo.tkDisplayOrderColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$tkDisplayOrder(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$index(), false);
    String realmGet$toolKitLogo = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitLogo();
    if (realmGet$toolKitLogo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolKitLogoColKey, rowIndex, realmGet$toolKitLogo, false);
    }
    String realmGet$toolKitLogoSignedUrl = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitLogoSignedUrl();
    if (realmGet$toolKitLogoSignedUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolKitLogoSignedUrlColKey, rowIndex, realmGet$toolKitLogoSignedUrl, false);
    }
    String realmGet$userTrid = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$userTrid();
    if (realmGet$userTrid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userTridColKey, rowIndex, realmGet$userTrid, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isPublic(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isPublish(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewSystemColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isNewSystem(), false);
    String realmGet$trainingCount = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$trainingCount();
    if (realmGet$trainingCount != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trainingCountColKey, rowIndex, realmGet$trainingCount, false);
    }
    String realmGet$totalTrainings = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$totalTrainings();
    if (realmGet$totalTrainings != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalTrainingsColKey, rowIndex, realmGet$totalTrainings, false);
    }
    String realmGet$passedTrainings = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$passedTrainings();
    if (realmGet$passedTrainings != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passedTrainingsColKey, rowIndex, realmGet$passedTrainings, false);
    }
    String realmGet$type = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    }

    // The link is written only when a TranslationModel is present; with none, nothing is written
    // and the new row's link stays as created.
    TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$translationModel();
    if (translationModelObj != null) {
      // Keys come from the shared cache first, so a TranslationModel linked from several items is
      // inserted once.
      Long cacheTranslationModel = cache.get(translationModelObj);
      if (cacheTranslationModel == null) {
        // An uncached translation is inserted through the TranslationModel proxy with the same
        // cache, and its object key is used.
        cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cacheTranslationModel, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isScheduledEFolderColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isScheduledEFolder(), false);
    // The value named rowIndex is the object key returned by createRowWithPrimaryKey or by the
    // lookup.
    return rowIndex;
  }

  /**
   * Batch form of insert with the same rules per object; the table, the native pointer and the
   * column info are fetched once for the whole batch.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ToolKitItemModel.class);
    long tableNativePtr = table.getNativePtr();
    ToolKitItemModelColumnInfo columnInfo = (ToolKitItemModelColumnInfo) realm.getSchema().getColumnInfo(ToolKitItemModel.class);
    long pkColumnKey = columnInfo.toolKitIdColKey;
    ToolKitItemModel object = null;
    while (objects.hasNext()) {
      object = (ToolKitItemModel) objects.next();
      // Objects already in the cache are skipped, so an iterator yielding a, b, a writes a only
      // once, while two different objects with equal toolKitId still throw.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects in this realm are only recorded with their existing keys, so links
          // from later objects in the batch can reach them.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String value = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitId();
      long rowIndex = Table.NO_MATCH;
      if (value != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
      } else {
        // A duplicate primary key stops the batch at this object, and nothing after it in the
        // iterator is written.
        Table.throwDuplicatePrimaryKeyException(value);
      }
      cache.put(object, rowIndex);
      String realmGet$toolKitName = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitName();
      if (realmGet$toolKitName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolKitNameColKey, rowIndex, realmGet$toolKitName, false);
      }
      String realmGet$toolKitDescription = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitDescription();
      if (realmGet$toolKitDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolKitDescriptionColKey, rowIndex, realmGet$toolKitDescription, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.tkDisplayOrderColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$tkDisplayOrder(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$index(), false);
      String realmGet$toolKitLogo = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitLogo();
      if (realmGet$toolKitLogo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolKitLogoColKey, rowIndex, realmGet$toolKitLogo, false);
      }
      String realmGet$toolKitLogoSignedUrl = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitLogoSignedUrl();
      if (realmGet$toolKitLogoSignedUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolKitLogoSignedUrlColKey, rowIndex, realmGet$toolKitLogoSignedUrl, false);
      }
      String realmGet$userTrid = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$userTrid();
      if (realmGet$userTrid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userTridColKey, rowIndex, realmGet$userTrid, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isPublic(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isPublish(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewSystemColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isNewSystem(), false);
      String realmGet$trainingCount = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$trainingCount();
      if (realmGet$trainingCount != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trainingCountColKey, rowIndex, realmGet$trainingCount, false);
      }
      String realmGet$totalTrainings = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$totalTrainings();
      if (realmGet$totalTrainings != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.totalTrainingsColKey, rowIndex, realmGet$totalTrainings, false);
      }
      String realmGet$passedTrainings = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$passedTrainings();
      if (realmGet$passedTrainings != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passedTrainingsColKey, rowIndex, realmGet$passedTrainings, false);
      }
      String realmGet$type = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
      }

      TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$translationModel();
      if (translationModelObj != null) {
        Long cacheTranslationModel = cache.get(translationModelObj);
        if (cacheTranslationModel == null) {
          cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cacheTranslationModel, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isScheduledEFolderColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isScheduledEFolder(), false);
    }
  }

  /**
   * Like insert, but a row already holding this toolKitId is reused and overwritten, and null
   * fields and links are written as null rather than skipped.
   */
  public static long insertOrUpdate(Realm realm, ToolKitItemModel object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ToolKitItemModel.class);
    long tableNativePtr = table.getNativePtr();
    ToolKitItemModelColumnInfo columnInfo = (ToolKitItemModelColumnInfo) realm.getSchema().getColumnInfo(ToolKitItemModel.class);
    long pkColumnKey = columnInfo.toolKitIdColKey;
    String value = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitId();
    long rowIndex = Table.NO_MATCH;
    if (value != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
    }
    // The row is created only when the lookup misses; unlike insert there is no duplicate-key
    // exception.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
    }
    // Cached before links are followed, as in insert.
    cache.put(object, rowIndex);
    String realmGet$toolKitName = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitName();
    if (realmGet$toolKitName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolKitNameColKey, rowIndex, realmGet$toolKitName, false);
    } else {
      // A null source value is passed on as nativeSetNull instead of being skipped as in insert,
      // so an overwrite does not silently keep the previous value.
      Table.nativeSetNull(tableNativePtr, columnInfo.toolKitNameColKey, rowIndex, false);
    }
    String realmGet$toolKitDescription = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitDescription();
    if (realmGet$toolKitDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolKitDescriptionColKey, rowIndex, realmGet$toolKitDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.toolKitDescriptionColKey, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.tkDisplayOrderColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$tkDisplayOrder(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$index(), false);
    String realmGet$toolKitLogo = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitLogo();
    if (realmGet$toolKitLogo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolKitLogoColKey, rowIndex, realmGet$toolKitLogo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.toolKitLogoColKey, rowIndex, false);
    }
    String realmGet$toolKitLogoSignedUrl = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitLogoSignedUrl();
    if (realmGet$toolKitLogoSignedUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolKitLogoSignedUrlColKey, rowIndex, realmGet$toolKitLogoSignedUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.toolKitLogoSignedUrlColKey, rowIndex, false);
    }
    String realmGet$userTrid = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$userTrid();
    if (realmGet$userTrid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userTridColKey, rowIndex, realmGet$userTrid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userTridColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isPublic(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isPublish(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewSystemColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isNewSystem(), false);
    String realmGet$trainingCount = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$trainingCount();
    if (realmGet$trainingCount != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trainingCountColKey, rowIndex, realmGet$trainingCount, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.trainingCountColKey, rowIndex, false);
    }
    String realmGet$totalTrainings = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$totalTrainings();
    if (realmGet$totalTrainings != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.totalTrainingsColKey, rowIndex, realmGet$totalTrainings, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalTrainingsColKey, rowIndex, false);
    }
    String realmGet$passedTrainings = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$passedTrainings();
    if (realmGet$passedTrainings != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.passedTrainingsColKey, rowIndex, realmGet$passedTrainings, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passedTrainingsColKey, rowIndex, false);
    }
    String realmGet$type = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
    }

    TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$translationModel();
    if (translationModelObj != null) {
      Long cacheTranslationModel = cache.get(translationModelObj);
      if (cacheTranslationModel == null) {
        // Recursion goes through the TranslationModel proxy's insertOrUpdate, so a linked
        // translation with an existing key is also overwritten, not duplicated.
        cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cacheTranslationModel, false);
    } else {
      // A missing translation clears the link on a reused row; insert leaves the link alone in
      // that case.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isScheduledEFolderColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isScheduledEFolder(), false);
    // Returns the object key of the row written, whether it was found or created.
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate; each object is looked up by toolKitId, then created or
   * overwritten, using the same cache for all.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ToolKitItemModel.class);
    long tableNativePtr = table.getNativePtr();
    ToolKitItemModelColumnInfo columnInfo = (ToolKitItemModelColumnInfo) realm.getSchema().getColumnInfo(ToolKitItemModel.class);
    long pkColumnKey = columnInfo.toolKitIdColKey;
    ToolKitItemModel object = null;
    while (objects.hasNext()) {
      object = (ToolKitItemModel) objects.next();
      // An object met earlier in this batch, or through a link, is not written a second time.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A live managed object in this same realm is recorded with its current key and left
          // unchanged.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String value = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitId();
      long rowIndex = Table.NO_MATCH;
      if (value != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        // Only missing primary keys create rows; equal keys later in the batch overwrite the same
        // row, so the last such object's values remain.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
      }
      cache.put(object, rowIndex);
      String realmGet$toolKitName = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitName();
      if (realmGet$toolKitName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolKitNameColKey, rowIndex, realmGet$toolKitName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.toolKitNameColKey, rowIndex, false);
      }
      String realmGet$toolKitDescription = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitDescription();
      if (realmGet$toolKitDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolKitDescriptionColKey, rowIndex, realmGet$toolKitDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.toolKitDescriptionColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.tkDisplayOrderColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$tkDisplayOrder(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$index(), false);
      String realmGet$toolKitLogo = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitLogo();
      if (realmGet$toolKitLogo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolKitLogoColKey, rowIndex, realmGet$toolKitLogo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.toolKitLogoColKey, rowIndex, false);
      }
      String realmGet$toolKitLogoSignedUrl = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$toolKitLogoSignedUrl();
      if (realmGet$toolKitLogoSignedUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolKitLogoSignedUrlColKey, rowIndex, realmGet$toolKitLogoSignedUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.toolKitLogoSignedUrlColKey, rowIndex, false);
      }
      String realmGet$userTrid = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$userTrid();
      if (realmGet$userTrid != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userTridColKey, rowIndex, realmGet$userTrid, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userTridColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isPublic(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublishColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isPublish(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewSystemColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isNewSystem(), false);
      String realmGet$trainingCount = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$trainingCount();
      if (realmGet$trainingCount != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.trainingCountColKey, rowIndex, realmGet$trainingCount, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.trainingCountColKey, rowIndex, false);
      }
      String realmGet$totalTrainings = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$totalTrainings();
      if (realmGet$totalTrainings != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.totalTrainingsColKey, rowIndex, realmGet$totalTrainings, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalTrainingsColKey, rowIndex, false);
      }
      String realmGet$passedTrainings = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$passedTrainings();
      if (realmGet$passedTrainings != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.passedTrainingsColKey, rowIndex, realmGet$passedTrainings, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.passedTrainingsColKey, rowIndex, false);
      }
      String realmGet$type = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
      }

      TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$translationModel();
      if (translationModelObj != null) {
        Long cacheTranslationModel = cache.get(translationModelObj);
        if (cacheTranslationModel == null) {
          cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cacheTranslationModel, false);
      } else {
        // Clears the link on a reused row when the source has no translation.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isScheduledEFolderColKey, rowIndex, ((uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) object).realmGet$isScheduledEFolder(), false);
    }
  }

  /**
   * Builds a plain, unmanaged ToolKitItemModel from a managed one, following the link up to
   * maxDepth. For example, with maxDepth 0 the item is copied at depth 0, the translation is asked
   * for at depth 1, that exceeds 0, and the copy's translationModel is null.
   */
  public static ToolKitItemModel createDetachedCopy(ToolKitItemModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Both a null source and a depth past maxDepth give null, which is how a link left out by
    // depth ends up as null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache keys on the managed source and records the lowest depth at which it was copied.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    ToolKitItemModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ToolKitItemModel();
      // A new plain object is cached before any field is read, so a cycle back to this source
      // finds it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ToolKitItemModel)cachedObject.object;
      }
      // The earlier plain object is reused and refilled, so references already handed out see the
      // fuller copy.
      unmanagedObject = (ToolKitItemModel)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) unmanagedObject;
    uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) realmObject;
    // Each value is read from the managed source, which runs checkIfValid, and set on the plain
    // copy through the interface setters.
    unmanagedCopy.realmSet$toolKitId(realmSource.realmGet$toolKitId());
    unmanagedCopy.realmSet$toolKitName(realmSource.realmGet$toolKitName());
    unmanagedCopy.realmSet$toolKitDescription(realmSource.realmGet$toolKitDescription());
    unmanagedCopy.realmSet$tkDisplayOrder(realmSource.realmGet$tkDisplayOrder());
    unmanagedCopy.realmSet$index(realmSource.realmGet$index());
    unmanagedCopy.realmSet$toolKitLogo(realmSource.realmGet$toolKitLogo());
    unmanagedCopy.realmSet$toolKitLogoSignedUrl(realmSource.realmGet$toolKitLogoSignedUrl());
    unmanagedCopy.realmSet$userTrid(realmSource.realmGet$userTrid());
    unmanagedCopy.realmSet$isPublic(realmSource.realmGet$isPublic());
    unmanagedCopy.realmSet$isPublish(realmSource.realmGet$isPublish());
    unmanagedCopy.realmSet$isNewSystem(realmSource.realmGet$isNewSystem());
    unmanagedCopy.realmSet$trainingCount(realmSource.realmGet$trainingCount());
    unmanagedCopy.realmSet$totalTrainings(realmSource.realmGet$totalTrainings());
    unmanagedCopy.realmSet$passedTrainings(realmSource.realmGet$passedTrainings());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());

    // Deep copy of translationModel
    unmanagedCopy.realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.createDetachedCopy(realmSource.realmGet$translationModel(), currentDepth + 1, maxDepth, cache));

    // Scalars after the link are copied in the order the properties are declared.
    unmanagedCopy.realmSet$isScheduledEFolder(realmSource.realmGet$isScheduledEFolder());

    // Returns the plain object, which may also be reachable from other copies through the cache.
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject, a proxy bound in copyOrUpdate to the row whose
   * toolKitId matched, with every field of newObject, and returns that proxy rather than
   * newObject.
   */
  public static ToolKitItemModel update(Realm realm, ToolKitItemModelColumnInfo columnInfo,
      ToolKitItemModel realmObject, ToolKitItemModel newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface realmObjectSource = (uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface) newObject;
    Table table = realm.getTable(ToolKitItemModel.class);
    // All values, the primary key included, are collected first and written together by
    // updateExistingTopLevelObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.toolKitIdColKey, realmObjectSource.realmGet$toolKitId());
    builder.addString(columnInfo.toolKitNameColKey, realmObjectSource.realmGet$toolKitName());
    builder.addString(columnInfo.toolKitDescriptionColKey, realmObjectSource.realmGet$toolKitDescription());
    builder.addInteger(columnInfo.tkDisplayOrderColKey, realmObjectSource.realmGet$tkDisplayOrder());
    builder.addInteger(columnInfo.indexColKey, realmObjectSource.realmGet$index());
    builder.addString(columnInfo.toolKitLogoColKey, realmObjectSource.realmGet$toolKitLogo());
    builder.addString(columnInfo.toolKitLogoSignedUrlColKey, realmObjectSource.realmGet$toolKitLogoSignedUrl());
    builder.addString(columnInfo.userTridColKey, realmObjectSource.realmGet$userTrid());
    builder.addBoolean(columnInfo.isPublicColKey, realmObjectSource.realmGet$isPublic());
    builder.addBoolean(columnInfo.isPublishColKey, realmObjectSource.realmGet$isPublish());
    builder.addBoolean(columnInfo.isNewSystemColKey, realmObjectSource.realmGet$isNewSystem());
    builder.addString(columnInfo.trainingCountColKey, realmObjectSource.realmGet$trainingCount());
    builder.addString(columnInfo.totalTrainingsColKey, realmObjectSource.realmGet$totalTrainings());
    builder.addString(columnInfo.passedTrainingsColKey, realmObjectSource.realmGet$passedTrainings());
    builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
    TranslationModel translationModelObj = realmObjectSource.realmGet$translationModel();
    if (translationModelObj == null) {
      // A missing translation is sent as null, so the existing link on the row is cleared.
      builder.addNull(columnInfo.translationModelColKey);
    } else {
      TranslationModel cachetranslationModel = (TranslationModel) cache.get(translationModelObj);
      if (cachetranslationModel != null) {
        // A translation already managed in this operation is linked as it is.
        builder.addObject(columnInfo.translationModelColKey, cachetranslationModel);
      } else {
        // Otherwise it is copied or updated with update forced to true, whatever flag started the
        // operation, and the managed result is linked.
        builder.addObject(columnInfo.translationModelColKey, uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), translationModelObj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.isScheduledEFolderColKey, realmObjectSource.realmGet$isScheduledEFolder());

    // Writes all collected values into the existing row that matches the primary key instead of
    // creating a new one.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A proxy whose object is no longer valid returns a fixed text without touching the row, since
    // any getter would fail its validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For example, output starts "ToolKitItemModel = proxy[{toolKitId:A},{toolKitName:...}" and
    // goes through every field in declaration order.
    StringBuilder stringBuilder = new StringBuilder("ToolKitItemModel = proxy[");
    stringBuilder.append("{toolKitId:");
    stringBuilder.append(realmGet$toolKitId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toolKitName:");
    stringBuilder.append(realmGet$toolKitName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toolKitDescription:");
    stringBuilder.append(realmGet$toolKitDescription());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tkDisplayOrder:");
    stringBuilder.append(realmGet$tkDisplayOrder());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{index:");
    stringBuilder.append(realmGet$index());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toolKitLogo:");
    stringBuilder.append(realmGet$toolKitLogo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toolKitLogoSignedUrl:");
    stringBuilder.append(realmGet$toolKitLogoSignedUrl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userTrid:");
    stringBuilder.append(realmGet$userTrid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPublic:");
    stringBuilder.append(realmGet$isPublic());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPublish:");
    stringBuilder.append(realmGet$isPublish());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isNewSystem:");
    stringBuilder.append(realmGet$isNewSystem());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trainingCount:");
    stringBuilder.append(realmGet$trainingCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalTrainings:");
    stringBuilder.append(realmGet$totalTrainings());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passedTrainings:");
    stringBuilder.append(realmGet$passedTrainings());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{translationModel:");
    // The link is shown only as "TranslationModel" or "null", so printing never walks into the
    // linked object or loops on a cycle.
    stringBuilder.append(realmGet$translationModel() != null ? "TranslationModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isScheduledEFolder:");
    stringBuilder.append(realmGet$isScheduledEFolder());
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
    // The hash uses realm path, table name and object key, not field values, so changing a field
    // leaves it unchanged.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into the int result; for key 5 the high half is 0, so 5 is added after
    // multiplying by 31.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only an instance of exactly this proxy class can be equal; a plain ToolKitItemModel with the
    // same values is not.
    if (o == null || getClass() != o.getClass()) return false;
    uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy aToolKitItemModel = (uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy)o;

    BaseRealm otherRealm = aToolKitItemModel.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // Proxies from different realm files are never equal, even when their object keys match.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

    // A frozen and a live proxy of the same row are not equal.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Both realms must be at the same version, so the same row seen at two versions compares
    // unequal although hashCode ignores version.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aToolKitItemModel.proxyState.getRow$realm().getTable().getName();
    // Both rows must come from the same table name.
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Finally the object keys must match; together with the path and table checks this identifies
    // one stored row.
    if (proxyState.getRow$realm().getObjectKey() != aToolKitItemModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
