/*
 * Maps the SystemTrainingModel type onto one row of a Realm table: each realmGet$/realmSet$ call
 * reads or writes one column of the row held in proxyState, using column keys cached in
 * SystemTrainingModelColumnInfo. The static methods move whole objects: copy and copyOrUpdate
 * build a managed copy through OsObjectBuilder, insert and insertOrUpdate write straight to the
 * native table and return only row keys, and createDetachedCopy reads a managed row back into a
 * plain SystemTrainingModel. The schema declares 29 nullable string columns, one required boolean
 * (isMigrated) and one link to TranslationModel, and the link is handed to the TranslationModel
 * proxy's matching static method when the shared cache has no entry for it. A proxy gets its
 * realm, row and flags from the thread-local object context, which newProxyInstance fills and
 * realm$injectObjectContext reads, and the identity maps passed to the static methods let an
 * object met twice in one call map to a single row or copy.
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

import uk.org.ixdetec.hfi.Home.SystemTrainingModel;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public class uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy extends SystemTrainingModel
    implements RealmObjectProxy, uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface {

  /**
   * Caches the column key of every persisted property so that getters, setters and the static
   * writers can address a column by a long key instead of resolving its name on each access. One
   * instance is built per schema and shared by every proxy of this type through the columnInfo
   * field.
   */
  public static final class SystemTrainingModelColumnInfo extends ColumnInfo {
    /**
     * Each ...ColKey field holds the key the schema returned for the property of the same name;
     * every row access in this class passes one of these keys, so they must belong to the same
     * table as the row being read or written.
     */
    public long userIdColKey;
    public long cbtIdentColKey;
    public long cbtTitleColKey;
    public long cbtTypeColKey;
    public long quizTypeColKey;
    public long resTrainLastNoColKey;
    public long resultOutcomeColKey;
    public long haveOutcomeColKey;
    public long initialDateColKey;
    public long resultDateColKey;
    public long expiryDateColKey;
    public long resultScoreColKey;
    public long haveScoreColKey;
    public long resultItemNoColKey;
    public long rtCertImageUrlColKey;
    public long s3PathColKey;
    public long showCertificateColKey;
    public long validDurationColKey;
    public long isNewSystemColKey;
    public long responseIDColKey;
    public long resultStatusColKey;
    public long endTestLinkColKey;
    public long certificateLinkColKey;
    public long colorClassColKey;
    public long haveResponseColKey;
    public long haveCertificateColKey;
    /**
     * The only boolean column; every other scalar key here names a string column.
     */
    public long isMigratedColKey;
    public long toolkitLogoColKey;
    public long assignmentDateColKey;
    /**
     * The only link column; it points at a row of the TranslationModel table rather than holding a
     * value.
     */
    public long translationModelColKey;
    public long riskLevelCommentColKey;

    /**
     * Resolves all 31 keys from the live schema, so the keys follow whatever the opened Realm
     * reports rather than any fixed order.
     */
    public SystemTrainingModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 31 matches the 31 addColumnDetails calls below and the 31 properties
      // declared in createExpectedObjectSchemaInfo; adding a property means raising all three
      // together.
      super(31);
      // The class is looked up by the name "SystemTrainingModel", the same internal name
      // createExpectedObjectSchemaInfo gives its builder, so renaming one without the other breaks
      // the lookup.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemTrainingModel");
      // addColumnDetails takes the Java field name and the stored column name, which are identical
      // for every property here, and returns the column key that is stored in the matching field.
      this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.cbtIdentColKey = addColumnDetails("cbtIdent", "cbtIdent", objectSchemaInfo);
      this.cbtTitleColKey = addColumnDetails("cbtTitle", "cbtTitle", objectSchemaInfo);
      this.cbtTypeColKey = addColumnDetails("cbtType", "cbtType", objectSchemaInfo);
      this.quizTypeColKey = addColumnDetails("quizType", "quizType", objectSchemaInfo);
      this.resTrainLastNoColKey = addColumnDetails("resTrainLastNo", "resTrainLastNo", objectSchemaInfo);
      this.resultOutcomeColKey = addColumnDetails("resultOutcome", "resultOutcome", objectSchemaInfo);
      this.haveOutcomeColKey = addColumnDetails("haveOutcome", "haveOutcome", objectSchemaInfo);
      this.initialDateColKey = addColumnDetails("initialDate", "initialDate", objectSchemaInfo);
      this.resultDateColKey = addColumnDetails("resultDate", "resultDate", objectSchemaInfo);
      this.expiryDateColKey = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
      this.resultScoreColKey = addColumnDetails("resultScore", "resultScore", objectSchemaInfo);
      this.haveScoreColKey = addColumnDetails("haveScore", "haveScore", objectSchemaInfo);
      this.resultItemNoColKey = addColumnDetails("resultItemNo", "resultItemNo", objectSchemaInfo);
      this.rtCertImageUrlColKey = addColumnDetails("rtCertImageUrl", "rtCertImageUrl", objectSchemaInfo);
      this.s3PathColKey = addColumnDetails("s3Path", "s3Path", objectSchemaInfo);
      this.showCertificateColKey = addColumnDetails("showCertificate", "showCertificate", objectSchemaInfo);
      this.validDurationColKey = addColumnDetails("validDuration", "validDuration", objectSchemaInfo);
      this.isNewSystemColKey = addColumnDetails("isNewSystem", "isNewSystem", objectSchemaInfo);
      this.responseIDColKey = addColumnDetails("responseID", "responseID", objectSchemaInfo);
      this.resultStatusColKey = addColumnDetails("resultStatus", "resultStatus", objectSchemaInfo);
      this.endTestLinkColKey = addColumnDetails("endTestLink", "endTestLink", objectSchemaInfo);
      this.certificateLinkColKey = addColumnDetails("certificateLink", "certificateLink", objectSchemaInfo);
      this.colorClassColKey = addColumnDetails("colorClass", "colorClass", objectSchemaInfo);
      this.haveResponseColKey = addColumnDetails("haveResponse", "haveResponse", objectSchemaInfo);
      this.haveCertificateColKey = addColumnDetails("haveCertificate", "haveCertificate", objectSchemaInfo);
      this.isMigratedColKey = addColumnDetails("isMigrated", "isMigrated", objectSchemaInfo);
      this.toolkitLogoColKey = addColumnDetails("toolkitLogo", "toolkitLogo", objectSchemaInfo);
      this.assignmentDateColKey = addColumnDetails("assignmentDate", "assignmentDate", objectSchemaInfo);
      this.translationModelColKey = addColumnDetails("translationModel", "translationModel", objectSchemaInfo);
      this.riskLevelCommentColKey = addColumnDetails("riskLevelComment", "riskLevelComment", objectSchemaInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final SystemTrainingModelColumnInfo srcInfo = (SystemTrainingModelColumnInfo) src;
      final SystemTrainingModelColumnInfo dstInfo = (SystemTrainingModelColumnInfo) dst;
      // The assignments cover all 31 key fields; a new field that is left out here would keep its
      // old key in dst after a copy.
      dstInfo.userIdColKey = srcInfo.userIdColKey;
      dstInfo.cbtIdentColKey = srcInfo.cbtIdentColKey;
      dstInfo.cbtTitleColKey = srcInfo.cbtTitleColKey;
      dstInfo.cbtTypeColKey = srcInfo.cbtTypeColKey;
      dstInfo.quizTypeColKey = srcInfo.quizTypeColKey;
      dstInfo.resTrainLastNoColKey = srcInfo.resTrainLastNoColKey;
      dstInfo.resultOutcomeColKey = srcInfo.resultOutcomeColKey;
      dstInfo.haveOutcomeColKey = srcInfo.haveOutcomeColKey;
      dstInfo.initialDateColKey = srcInfo.initialDateColKey;
      dstInfo.resultDateColKey = srcInfo.resultDateColKey;
      dstInfo.expiryDateColKey = srcInfo.expiryDateColKey;
      dstInfo.resultScoreColKey = srcInfo.resultScoreColKey;
      dstInfo.haveScoreColKey = srcInfo.haveScoreColKey;
      dstInfo.resultItemNoColKey = srcInfo.resultItemNoColKey;
      dstInfo.rtCertImageUrlColKey = srcInfo.rtCertImageUrlColKey;
      dstInfo.s3PathColKey = srcInfo.s3PathColKey;
      dstInfo.showCertificateColKey = srcInfo.showCertificateColKey;
      dstInfo.validDurationColKey = srcInfo.validDurationColKey;
      dstInfo.isNewSystemColKey = srcInfo.isNewSystemColKey;
      dstInfo.responseIDColKey = srcInfo.responseIDColKey;
      dstInfo.resultStatusColKey = srcInfo.resultStatusColKey;
      dstInfo.endTestLinkColKey = srcInfo.endTestLinkColKey;
      dstInfo.certificateLinkColKey = srcInfo.certificateLinkColKey;
      dstInfo.colorClassColKey = srcInfo.colorClassColKey;
      dstInfo.haveResponseColKey = srcInfo.haveResponseColKey;
      dstInfo.haveCertificateColKey = srcInfo.haveCertificateColKey;
      dstInfo.isMigratedColKey = srcInfo.isMigratedColKey;
      dstInfo.toolkitLogoColKey = srcInfo.toolkitLogoColKey;
      dstInfo.assignmentDateColKey = srcInfo.assignmentDateColKey;
      dstInfo.translationModelColKey = srcInfo.translationModelColKey;
      dstInfo.riskLevelCommentColKey = srcInfo.riskLevelCommentColKey;
    }
  }

  /**
   * Built once when the class is initialised and then shared; getExpectedObjectSchemaInfo returns
   * this same instance on every call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy's table, taken from the object context in
   * realm$injectObjectContext; every accessor reads its key from here, so it must be set before
   * any getter or setter runs.
   */
  public SystemTrainingModelColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags for this proxy; it stays null until
   * realm$injectObjectContext runs, and each accessor dereferences it without a null check.
   */
  public ProxyState<SystemTrainingModel> proxyState;

  /**
   * Dereferences proxyState, so the state must already exist when this body runs;
   * realm$injectObjectContext is the only shown code that creates it. Once construction is marked
   * finished, the setters stop taking their under-construction branch and write through the row
   * directly.
   */
  public uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info and flags from the thread-local object context into a new
   * ProxyState; newProxyInstance is the shown caller that fills that context just before
   * constructing the proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    // Returning early when state already exists makes repeated calls harmless and keeps a second
    // call from replacing the row this proxy is bound to.
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, so the realm and row read here are the ones set by the most
    // recent objectContext.set on this same thread.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context to carry SystemTrainingModelColumnInfo; a context set up for
    // another model type would throw ClassCastException here.
    this.columnInfo = (SystemTrainingModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SystemTrainingModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether realmSet$ calls made during construction write anything;
    // newProxyInstance passes false, so such calls are dropped for proxies it creates.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // The exclude list is consulted only by realmSet$translationModel, and only while the proxy is
    // under construction.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the userId column of the bound row; checkIfValid on the realm runs before each row
   * access, and the same two steps are repeated in every string getter below.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is nullable in the schema, so the result may be null, and callers such as
    // toString and the insert methods test for that.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
  }

  /**
   * Writes userId in one of two modes. While the proxy is under construction the write goes
   * through the Table with the object key and a trailing true flag, and only when default values
   * are accepted; after construction it checks the realm and writes through the Row. A null value
   * clears the column in both modes, because the column is declared nullable.
   */
  @Override
  public void realmSet$userId(String value) {
    // The under-construction branch is reached only before the constructor has called
    // setConstructionFinished.
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, as newProxyInstance sets it, the value is silently dropped
      // and the row keeps what its builder already stored.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes go through the row's Table with the object key instead of through the Row, which is
      // the form that carries the default-value flag.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true on setNull and setString marks the write as a default value rather
        // than an ordinary update.
        row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction the realm is checked before the write, just as the getters check before
    // reading.
    proxyState.getRealm$realm().checkIfValid();
    // Null takes a separate path because setString expects a value; setNull clears the nullable
    // column instead.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
  }

  /**
   * Same read pattern as realmGet$userId, applied to cbtIdentColKey.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$cbtIdent() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtIdentColKey);
  }

  /**
   * Same construction, default-value and null rules as realmSet$userId, applied to cbtIdentColKey.
   */
  @Override
  public void realmSet$cbtIdent(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cbtIdentColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.cbtIdentColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cbtIdentColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.cbtIdentColKey, value);
  }

  /**
   * Reads cbtTitle; null when the column is empty, since the schema does not mark it required.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$cbtTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtTitleColKey);
  }

  /**
   * Follows the realmSet$userId rules for cbtTitleColKey; passing null clears the column rather
   * than throwing.
   */
  @Override
  public void realmSet$cbtTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cbtTitleColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.cbtTitleColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cbtTitleColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.cbtTitleColKey, value);
  }

  /**
   * Reads cbtType through the row with the usual validity check first.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$cbtType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cbtTypeColKey);
  }

  /**
   * Follows the realmSet$userId rules for cbtTypeColKey.
   */
  @Override
  public void realmSet$cbtType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.cbtTypeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.cbtTypeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.cbtTypeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.cbtTypeColKey, value);
  }

  /**
   * Reads quizType; returns null for an empty column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$quizType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.quizTypeColKey);
  }

  /**
   * Follows the realmSet$userId rules for quizTypeColKey.
   */
  @Override
  public void realmSet$quizType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.quizTypeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.quizTypeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.quizTypeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.quizTypeColKey, value);
  }

  /**
   * Reads resTrainLastNo as a string column; the schema types it STRING, so no numeric conversion
   * happens here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$resTrainLastNo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resTrainLastNoColKey);
  }

  /**
   * Follows the realmSet$userId rules for resTrainLastNoColKey; any string, including one that is
   * not numeric, is stored as given.
   */
  @Override
  public void realmSet$resTrainLastNo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.resTrainLastNoColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.resTrainLastNoColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.resTrainLastNoColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.resTrainLastNoColKey, value);
  }

  /**
   * Reads resultOutcome from its string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$resultOutcome() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultOutcomeColKey);
  }

  /**
   * Follows the realmSet$userId rules for resultOutcomeColKey.
   */
  @Override
  public void realmSet$resultOutcome(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.resultOutcomeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.resultOutcomeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.resultOutcomeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.resultOutcomeColKey, value);
  }

  /**
   * Reads haveOutcome, which is stored as a nullable string, not as a boolean.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$haveOutcome() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.haveOutcomeColKey);
  }

  /**
   * Follows the realmSet$userId rules for haveOutcomeColKey; the value is stored as text exactly
   * as passed.
   */
  @Override
  public void realmSet$haveOutcome(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.haveOutcomeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.haveOutcomeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.haveOutcomeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.haveOutcomeColKey, value);
  }

  /**
   * Reads initialDate as plain text; no date parsing happens in this class.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$initialDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.initialDateColKey);
  }

  /**
   * Follows the realmSet$userId rules for initialDateColKey; the string is stored unvalidated.
   */
  @Override
  public void realmSet$initialDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.initialDateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.initialDateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.initialDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.initialDateColKey, value);
  }

  /**
   * Reads resultDate as plain text.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$resultDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultDateColKey);
  }

  /**
   * Follows the realmSet$userId rules for resultDateColKey.
   */
  @Override
  public void realmSet$resultDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.resultDateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.resultDateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.resultDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.resultDateColKey, value);
  }

  /**
   * Reads expiryDate as plain text.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$expiryDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expiryDateColKey);
  }

  /**
   * Follows the realmSet$userId rules for expiryDateColKey.
   */
  @Override
  public void realmSet$expiryDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.expiryDateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.expiryDateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.expiryDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.expiryDateColKey, value);
  }

  /**
   * Reads resultScore, which the schema stores as a string.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$resultScore() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultScoreColKey);
  }

  /**
   * Follows the realmSet$userId rules for resultScoreColKey.
   */
  @Override
  public void realmSet$resultScore(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.resultScoreColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.resultScoreColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.resultScoreColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.resultScoreColKey, value);
  }

  /**
   * Reads haveScore, a nullable string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$haveScore() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.haveScoreColKey);
  }

  /**
   * Follows the realmSet$userId rules for haveScoreColKey.
   */
  @Override
  public void realmSet$haveScore(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.haveScoreColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.haveScoreColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.haveScoreColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.haveScoreColKey, value);
  }

  /**
   * Reads resultItemNo from its string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$resultItemNo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultItemNoColKey);
  }

  /**
   * Follows the realmSet$userId rules for resultItemNoColKey.
   */
  @Override
  public void realmSet$resultItemNo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.resultItemNoColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.resultItemNoColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.resultItemNoColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.resultItemNoColKey, value);
  }

  /**
   * Reads rtCertImageUrl as stored text.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$rtCertImageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rtCertImageUrlColKey);
  }

  /**
   * Follows the realmSet$userId rules for rtCertImageUrlColKey.
   */
  @Override
  public void realmSet$rtCertImageUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rtCertImageUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.rtCertImageUrlColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rtCertImageUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.rtCertImageUrlColKey, value);
  }

  /**
   * Reads s3Path as stored text.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$s3Path() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.s3PathColKey);
  }

  /**
   * Follows the realmSet$userId rules for s3PathColKey.
   */
  @Override
  public void realmSet$s3Path(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.s3PathColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.s3PathColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.s3PathColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.s3PathColKey, value);
  }

  /**
   * Reads showCertificate, a nullable string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$showCertificate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.showCertificateColKey);
  }

  /**
   * Follows the realmSet$userId rules for showCertificateColKey.
   */
  @Override
  public void realmSet$showCertificate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.showCertificateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.showCertificateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.showCertificateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.showCertificateColKey, value);
  }

  /**
   * Reads validDuration as a string; no unit or numeric conversion is applied here.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$validDuration() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validDurationColKey);
  }

  /**
   * Follows the realmSet$userId rules for validDurationColKey.
   */
  @Override
  public void realmSet$validDuration(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.validDurationColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.validDurationColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.validDurationColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.validDurationColKey, value);
  }

  /**
   * Reads isNewSystem, which unlike isMigrated is a nullable string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$isNewSystem() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isNewSystemColKey);
  }

  /**
   * Follows the realmSet$userId rules for isNewSystemColKey.
   */
  @Override
  public void realmSet$isNewSystem(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isNewSystemColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.isNewSystemColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isNewSystemColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isNewSystemColKey, value);
  }

  /**
   * Reads responseID from its string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$responseID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.responseIDColKey);
  }

  /**
   * Follows the realmSet$userId rules for responseIDColKey.
   */
  @Override
  public void realmSet$responseID(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.responseIDColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.responseIDColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.responseIDColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.responseIDColKey, value);
  }

  /**
   * Reads resultStatus from its string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$resultStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultStatusColKey);
  }

  /**
   * Follows the realmSet$userId rules for resultStatusColKey.
   */
  @Override
  public void realmSet$resultStatus(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.resultStatusColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.resultStatusColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.resultStatusColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.resultStatusColKey, value);
  }

  /**
   * Reads endTestLink as stored text.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$endTestLink() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTestLinkColKey);
  }

  /**
   * Follows the realmSet$userId rules for endTestLinkColKey.
   */
  @Override
  public void realmSet$endTestLink(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.endTestLinkColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.endTestLinkColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.endTestLinkColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.endTestLinkColKey, value);
  }

  /**
   * Reads certificateLink as stored text; it is an ordinary string, not a Realm link.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$certificateLink() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.certificateLinkColKey);
  }

  /**
   * Follows the realmSet$userId rules for certificateLinkColKey.
   */
  @Override
  public void realmSet$certificateLink(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.certificateLinkColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.certificateLinkColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.certificateLinkColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.certificateLinkColKey, value);
  }

  /**
   * Reads colorClass from its string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$colorClass() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorClassColKey);
  }

  /**
   * Follows the realmSet$userId rules for colorClassColKey.
   */
  @Override
  public void realmSet$colorClass(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.colorClassColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.colorClassColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.colorClassColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.colorClassColKey, value);
  }

  /**
   * Reads haveResponse, a nullable string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$haveResponse() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.haveResponseColKey);
  }

  /**
   * Follows the realmSet$userId rules for haveResponseColKey.
   */
  @Override
  public void realmSet$haveResponse(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.haveResponseColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.haveResponseColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.haveResponseColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.haveResponseColKey, value);
  }

  /**
   * Reads haveCertificate, a nullable string column.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$haveCertificate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.haveCertificateColKey);
  }

  /**
   * Follows the realmSet$userId rules for haveCertificateColKey.
   */
  @Override
  public void realmSet$haveCertificate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.haveCertificateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.haveCertificateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.haveCertificateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.haveCertificateColKey, value);
  }

  /**
   * Reads the one boolean column; the schema marks it required, so there is no null case and a
   * primitive is returned.
   */
  @Override
  public boolean realmGet$isMigrated() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMigratedColKey);
  }

  /**
   * Boolean counterpart of the string setters: the same construction and default-value gate
   * applies, but there is no null branch because a primitive cannot be null.
   */
  @Override
  public void realmSet$isMigrated(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The trailing true marks this as a default-value write, as in the string setters.
      row.getTable().setBoolean(columnInfo.isMigratedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isMigratedColKey, value);
  }

  /**
   * Reads toolkitLogo as stored text.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$toolkitLogo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toolkitLogoColKey);
  }

  /**
   * Follows the realmSet$userId rules for toolkitLogoColKey.
   */
  @Override
  public void realmSet$toolkitLogo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.toolkitLogoColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.toolkitLogoColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.toolkitLogoColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.toolkitLogoColKey, value);
  }

  /**
   * Reads assignmentDate as plain text.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$assignmentDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assignmentDateColKey);
  }

  /**
   * Follows the realmSet$userId rules for assignmentDateColKey.
   */
  @Override
  public void realmSet$assignmentDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.assignmentDateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.assignmentDateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.assignmentDateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.assignmentDateColKey, value);
  }

  /**
   * Resolves the translationModel link: an empty link gives null, otherwise the realm is asked for
   * a TranslationModel bound to the linked row's object key.
   */
  @Override
  @SuppressWarnings("cast")
  public TranslationModel realmGet$translationModel() {
    proxyState.getRealm$realm().checkIfValid();
    // The null-link test must come first, because getLink is read only when a target row exists.
    if (proxyState.getRow$realm().isNullLink(columnInfo.translationModelColKey)) {
      return null;
    }
    // The false and empty list are passed straight to the realm's get; the object key from getLink
    // selects the row in the TranslationModel table.
    return (TranslationModel) proxyState.getRealm$realm().get(TranslationModel.class, proxyState.getRow$realm().getLink(columnInfo.translationModelColKey), false, Collections.<String>emptyList());
  }

  /**
   * Links this row to a TranslationModel row or clears the link. Unlike the scalar setters it can
   * create data: during construction an unmanaged value is first copied into the realm, so the
   * link always points at a stored row.
   */
  @Override
  public void realmSet$translationModel(TranslationModel value) {
    // The realm is cast to Realm before any branch runs, so this setter requires a Realm-typed
    // instance even when value is null.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A property listed in the context's exclude list is left untouched during construction,
      // whatever value is passed.
      if (proxyState.getExcludeFields$realm().contains("translationModel")) {
        return;
      }
      // Only unmanaged values are copied; a managed value is linked as it is, so copyToRealm runs
      // at most once per call.
      if(value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm((TranslationModel) value);
      }
      final Row row = proxyState.getRow$realm();
      // During construction a null value clears the link through the Row, while a non-null value
      // is written through the Table with the default-value flag, like the scalar setters.
      if (value == null) {
        row.nullifyLink(columnInfo.translationModelColKey);
      } else {
        // The value is checked before its row key is read; the cast below also requires it to be a
        // RealmObjectProxy.
        proxyState.checkValidObject(value);
        // The link stores the target's object key, so the target must already have a row, which
        // the copyToRealm step above ensures for unmanaged input.
        row.getTable().setLink(columnInfo.translationModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    // Outside construction there is no copy step: value must already be a managed proxy that
    // passes checkValidObject.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.translationModelColKey);
      return;
    }
    // Same check as during construction, run before the object key of value is read.
    proxyState.checkValidObject(value);
    // Points the link column at the target row's object key; the target row itself is not
    // modified.
    proxyState.getRow$realm().setLink(columnInfo.translationModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$riskLevelComment() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.riskLevelCommentColKey);
  }

  @Override
  public void realmSet$riskLevelComment(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.riskLevelCommentColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.riskLevelCommentColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.riskLevelCommentColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.riskLevelCommentColKey, value);
  }

  /**
   * Declares the schema this proxy expects: 31 persisted properties in a fixed order, with their
   * types, nullability and the one link target.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is sized for the 31 persisted properties added below and no computed ones; the
    // count must stay in step with the addPersistedProperty calls.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SystemTrainingModel", false, 31, 0);
    // For each string property the three flags are false, false, false: not a primary key, not
    // indexed and not required, which is why every string column accepts null.
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "cbtIdent", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "cbtTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "cbtType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "quizType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "resTrainLastNo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "resultOutcome", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "haveOutcome", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "initialDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "resultDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "expiryDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "resultScore", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "haveScore", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "resultItemNo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "rtCertImageUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "s3Path", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "showCertificate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "validDuration", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "isNewSystem", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "responseID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "resultStatus", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "endTestLink", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "certificateLink", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "colorClass", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "haveResponse", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "haveCertificate", RealmFieldType.STRING, false, false, false);
    // isMigrated is the one property whose last flag is true (required), matching the primitive
    // boolean accessors and the absence of any null branch for it.
    builder.addPersistedProperty("", "isMigrated", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "toolkitLogo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "assignmentDate", RealmFieldType.STRING, false, false, false);
    // Declares translationModel as an OBJECT link to the TranslationModel class; link properties
    // take no required flag and may be empty.
    builder.addPersistedLinkProperty("", "translationModel", RealmFieldType.OBJECT, "TranslationModel");
    builder.addPersistedProperty("", "riskLevelComment", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class initialisation; no new schema object is built per
   * call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column info from the given schema; each call resolves all 31 keys again.
   */
  public static SystemTrainingModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SystemTrainingModelColumnInfo(schemaInfo);
  }

  /**
   * Creates a managed proxy bound to an existing row, passing the realm, row and column info
   * through the thread-local context, since the no-argument constructor takes no parameters.
   */
  public static uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false disables default-value writes and the empty list excludes no fields, so any
    // realmSet$ call that runs during construction is dropped and the row keeps its stored values.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SystemTrainingModel.class), false, Collections.<String> emptyList());
    // Constructing the proxy consumes the context set on the line before, through
    // realm$injectObjectContext; the set-construct-clear order must stay intact.
    uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy obj = new uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy();
    // Clearing right after construction keeps the next proxy built on this thread from picking up
    // this row by mistake.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed SystemTrainingModel for object. A live proxy already stored in this realm's
   * file is returned unchanged, an object already copied during this call comes from the cache,
   * and anything else goes to copy. The update flag is not used in this class; it is only handed
   * on to the TranslationModel copy.
   */
  public static SystemTrainingModel copyOrUpdate(Realm realm,
      SystemTrainingModelColumnInfo columnInfo, SystemTrainingModel object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip these checks entirely and are therefore always copied as new data, even
    // when they come from the same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A live proxy from a realm on another thread is refused with IllegalArgumentException
        // before any write takes place.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object is already stored here, so it is returned as it is and
        // no second row is created.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already made in this call; for example, the
    // same unmanaged object met twice yields the same managed proxy both times.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SystemTrainingModel) cachedRealmObject;
    }

    // The cache is checked again inside copy, so calling copy directly is also protected against
    // duplicates.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject's values and returns its proxy. Scalar columns go into an
   * OsObjectBuilder and the row is created in one step; the link is set afterwards through the new
   * proxy. An object already present in the cache returns its earlier copy.
   */
  public static SystemTrainingModel copy(Realm realm,
      SystemTrainingModelColumnInfo columnInfo, SystemTrainingModel newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SystemTrainingModel) cachedRealmObject;
    }

    // Looking the table up by class means the row is always created in the SystemTrainingModel
    // table of the target realm.
    Table table = realm.getTable(SystemTrainingModel.class);
    // The builder gathers column values before any row exists; the flags passed in shape how it
    // creates the object.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Values are read through newObject's getters, so newObject may be unmanaged, frozen or from
    // another realm; a null string is handed to the builder as it is.
    builder.addString(columnInfo.userIdColKey, newObject.realmGet$userId());
    builder.addString(columnInfo.cbtIdentColKey, newObject.realmGet$cbtIdent());
    builder.addString(columnInfo.cbtTitleColKey, newObject.realmGet$cbtTitle());
    builder.addString(columnInfo.cbtTypeColKey, newObject.realmGet$cbtType());
    builder.addString(columnInfo.quizTypeColKey, newObject.realmGet$quizType());
    builder.addString(columnInfo.resTrainLastNoColKey, newObject.realmGet$resTrainLastNo());
    builder.addString(columnInfo.resultOutcomeColKey, newObject.realmGet$resultOutcome());
    builder.addString(columnInfo.haveOutcomeColKey, newObject.realmGet$haveOutcome());
    builder.addString(columnInfo.initialDateColKey, newObject.realmGet$initialDate());
    builder.addString(columnInfo.resultDateColKey, newObject.realmGet$resultDate());
    builder.addString(columnInfo.expiryDateColKey, newObject.realmGet$expiryDate());
    builder.addString(columnInfo.resultScoreColKey, newObject.realmGet$resultScore());
    builder.addString(columnInfo.haveScoreColKey, newObject.realmGet$haveScore());
    builder.addString(columnInfo.resultItemNoColKey, newObject.realmGet$resultItemNo());
    builder.addString(columnInfo.rtCertImageUrlColKey, newObject.realmGet$rtCertImageUrl());
    builder.addString(columnInfo.s3PathColKey, newObject.realmGet$s3Path());
    builder.addString(columnInfo.showCertificateColKey, newObject.realmGet$showCertificate());
    builder.addString(columnInfo.validDurationColKey, newObject.realmGet$validDuration());
    builder.addString(columnInfo.isNewSystemColKey, newObject.realmGet$isNewSystem());
    builder.addString(columnInfo.responseIDColKey, newObject.realmGet$responseID());
    builder.addString(columnInfo.resultStatusColKey, newObject.realmGet$resultStatus());
    builder.addString(columnInfo.endTestLinkColKey, newObject.realmGet$endTestLink());
    builder.addString(columnInfo.certificateLinkColKey, newObject.realmGet$certificateLink());
    builder.addString(columnInfo.colorClassColKey, newObject.realmGet$colorClass());
    builder.addString(columnInfo.haveResponseColKey, newObject.realmGet$haveResponse());
    builder.addString(columnInfo.haveCertificateColKey, newObject.realmGet$haveCertificate());
    // The only boolean column is added with addBoolean; the getter returns a primitive, so false
    // is stored when it was never set.
    builder.addBoolean(columnInfo.isMigratedColKey, newObject.realmGet$isMigrated());
    builder.addString(columnInfo.toolkitLogoColKey, newObject.realmGet$toolkitLogo());
    builder.addString(columnInfo.assignmentDateColKey, newObject.realmGet$assignmentDate());
    // riskLevelComment comes after translationModel in the schema but is added here with the other
    // scalars, since only the link has to wait until the row exists.
    builder.addString(columnInfo.riskLevelCommentColKey, newObject.realmGet$riskLevelComment());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // newProxyInstance is built with default values off, so field setters run during its
    // construction do not overwrite the values the builder just stored.
    uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // The new proxy is cached under the source object before the link is followed, so a chain that
    // leads back to newObject finds this copy instead of copying it again.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    TranslationModel translationModelObj = newObject.realmGet$translationModel();
    // realmObjectCopy has finished construction, so these realmSet$translationModel calls take the
    // post-construction path and write straight through the row.
    if (translationModelObj == null) {
      realmObjectCopy.realmSet$translationModel(null);
    } else {
      // A TranslationModel already copied during this call is reused, so two SystemTrainingModel
      // objects sharing one source TranslationModel end up linked to the same row.
      TranslationModel cachetranslationModel = (TranslationModel) cache.get(translationModelObj);
      if (cachetranslationModel != null) {
        realmObjectCopy.realmSet$translationModel(cachetranslationModel);
      } else {
        // Otherwise the linked object is copied by the TranslationModel proxy, with the same
        // cache, update flag and import flags, and the returned managed object is linked.
        realmObjectCopy.realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), translationModelObj, update, cache, flags));
      }
    }
    // The caller gets the new managed proxy, not newObject.
    return realmObjectCopy;
  }

  /**
   * Writes object into a new row straight through native table calls and returns its object key,
   * without building a proxy. A live proxy already stored in this realm's file just returns its
   * existing key. Null strings are skipped, so those columns keep whatever value the new row
   * starts with.
   */
  public static long insert(Realm realm, SystemTrainingModel object,
      Map<RealmModel, Long> cache) {
    // Frozen objects fail this test and are inserted as new rows by reading their getters.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // A live proxy whose realm has the same file path as realm is already stored, so only its
      // existing key is returned and nothing is written.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // The table pointer and column info are fetched once and reused for every native write below.
    Table table = realm.getTable(SystemTrainingModel.class);
    long tableNativePtr = table.getNativePtr();
    SystemTrainingModelColumnInfo columnInfo = (SystemTrainingModelColumnInfo) realm.getSchema().getColumnInfo(SystemTrainingModel.class);
    // A new empty row is created before any value is written; every later write targets this
    // objKey.
    long objKey = OsObject.createRow(table);
    // The key is cached before the link is followed, so a lookup later in the same call for this
    // object finds this row instead of inserting another.
    cache.put(object, objKey);
    // Each string is read once into a local and written only when non-null; the final false on
    // nativeSetString marks these as ordinary writes, not default values.
    String realmGet$userId = object.realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
    }
    String realmGet$cbtIdent = object.realmGet$cbtIdent();
    if (realmGet$cbtIdent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentColKey, objKey, realmGet$cbtIdent, false);
    }
    String realmGet$cbtTitle = object.realmGet$cbtTitle();
    if (realmGet$cbtTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleColKey, objKey, realmGet$cbtTitle, false);
    }
    String realmGet$cbtType = object.realmGet$cbtType();
    if (realmGet$cbtType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeColKey, objKey, realmGet$cbtType, false);
    }
    String realmGet$quizType = object.realmGet$quizType();
    if (realmGet$quizType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.quizTypeColKey, objKey, realmGet$quizType, false);
    }
    String realmGet$resTrainLastNo = object.realmGet$resTrainLastNo();
    if (realmGet$resTrainLastNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resTrainLastNoColKey, objKey, realmGet$resTrainLastNo, false);
    }
    String realmGet$resultOutcome = object.realmGet$resultOutcome();
    if (realmGet$resultOutcome != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultOutcomeColKey, objKey, realmGet$resultOutcome, false);
    }
    String realmGet$haveOutcome = object.realmGet$haveOutcome();
    if (realmGet$haveOutcome != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.haveOutcomeColKey, objKey, realmGet$haveOutcome, false);
    }
    String realmGet$initialDate = object.realmGet$initialDate();
    if (realmGet$initialDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.initialDateColKey, objKey, realmGet$initialDate, false);
    }
    String realmGet$resultDate = object.realmGet$resultDate();
    if (realmGet$resultDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultDateColKey, objKey, realmGet$resultDate, false);
    }
    String realmGet$expiryDate = object.realmGet$expiryDate();
    if (realmGet$expiryDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
    }
    String realmGet$resultScore = object.realmGet$resultScore();
    if (realmGet$resultScore != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultScoreColKey, objKey, realmGet$resultScore, false);
    }
    String realmGet$haveScore = object.realmGet$haveScore();
    if (realmGet$haveScore != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.haveScoreColKey, objKey, realmGet$haveScore, false);
    }
    String realmGet$resultItemNo = object.realmGet$resultItemNo();
    if (realmGet$resultItemNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultItemNoColKey, objKey, realmGet$resultItemNo, false);
    }
    String realmGet$rtCertImageUrl = object.realmGet$rtCertImageUrl();
    if (realmGet$rtCertImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rtCertImageUrlColKey, objKey, realmGet$rtCertImageUrl, false);
    }
    String realmGet$s3Path = object.realmGet$s3Path();
    if (realmGet$s3Path != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s3PathColKey, objKey, realmGet$s3Path, false);
    }
    String realmGet$showCertificate = object.realmGet$showCertificate();
    if (realmGet$showCertificate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.showCertificateColKey, objKey, realmGet$showCertificate, false);
    }
    String realmGet$validDuration = object.realmGet$validDuration();
    if (realmGet$validDuration != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.validDurationColKey, objKey, realmGet$validDuration, false);
    }
    String realmGet$isNewSystem = object.realmGet$isNewSystem();
    if (realmGet$isNewSystem != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemColKey, objKey, realmGet$isNewSystem, false);
    }
    String realmGet$responseID = object.realmGet$responseID();
    if (realmGet$responseID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.responseIDColKey, objKey, realmGet$responseID, false);
    }
    String realmGet$resultStatus = object.realmGet$resultStatus();
    if (realmGet$resultStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultStatusColKey, objKey, realmGet$resultStatus, false);
    }
    String realmGet$endTestLink = object.realmGet$endTestLink();
    if (realmGet$endTestLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endTestLinkColKey, objKey, realmGet$endTestLink, false);
    }
    String realmGet$certificateLink = object.realmGet$certificateLink();
    if (realmGet$certificateLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.certificateLinkColKey, objKey, realmGet$certificateLink, false);
    }
    String realmGet$colorClass = object.realmGet$colorClass();
    if (realmGet$colorClass != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorClassColKey, objKey, realmGet$colorClass, false);
    }
    String realmGet$haveResponse = object.realmGet$haveResponse();
    if (realmGet$haveResponse != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.haveResponseColKey, objKey, realmGet$haveResponse, false);
    }
    String realmGet$haveCertificate = object.realmGet$haveCertificate();
    if (realmGet$haveCertificate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.haveCertificateColKey, objKey, realmGet$haveCertificate, false);
    }
    // The boolean is always written because a primitive has no null state.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedColKey, objKey, object.realmGet$isMigrated(), false);
    String realmGet$toolkitLogo = object.realmGet$toolkitLogo();
    if (realmGet$toolkitLogo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoColKey, objKey, realmGet$toolkitLogo, false);
    }
    String realmGet$assignmentDate = object.realmGet$assignmentDate();
    if (realmGet$assignmentDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignmentDateColKey, objKey, realmGet$assignmentDate, false);
    }

    // The link goes through the cache first: if this TranslationModel already has a key from
    // earlier in the call, that row is linked instead of inserting a second one.
    TranslationModel translationModelObj = object.realmGet$translationModel();
    if (translationModelObj != null) {
      Long cacheTranslationModel = cache.get(translationModelObj);
      if (cacheTranslationModel == null) {
        // On a cache miss the TranslationModel proxy inserts the object with the same cache and
        // returns its key.
        cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
      }
      // A null translationModel writes nothing, so the new row keeps an empty link.
      Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, objKey, cacheTranslationModel, false);
    }
    // riskLevelComment is written after the link, matching its position in the schema.
    String realmGet$riskLevelComment = object.realmGet$riskLevelComment();
    if (realmGet$riskLevelComment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.riskLevelCommentColKey, objKey, realmGet$riskLevelComment, false);
    }
    // Returns the key of the new row, or of the existing row for a same-file proxy handled at the
    // top.
    return objKey;
  }

  /**
   * Bulk form of insert: walks the iterator and writes each object into its own new row, sharing
   * one cache across all of them. An empty iterator does nothing; every element must be a
   * SystemTrainingModel, or the cast inside the loop throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Table, pointer and column info are resolved once before the loop and reused for every
    // element.
    Table table = realm.getTable(SystemTrainingModel.class);
    long tableNativePtr = table.getNativePtr();
    SystemTrainingModelColumnInfo columnInfo = (SystemTrainingModelColumnInfo) realm.getSchema().getColumnInfo(SystemTrainingModel.class);
    SystemTrainingModel object = null;
    while (objects.hasNext()) {
      object = (SystemTrainingModel) objects.next();
      // An object already in the cache, for example one listed twice or reached earlier through a
      // link, is skipped, so it gets only one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // A live proxy from the same file is recorded with its existing key and skipped, so later
      // links to it resolve through the cache.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here on each element follows the same steps as the single-object insert: a new row, a
      // cache entry, then column writes with null strings skipped.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$userId = object.realmGet$userId();
      if (realmGet$userId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
      }
      String realmGet$cbtIdent = object.realmGet$cbtIdent();
      if (realmGet$cbtIdent != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentColKey, objKey, realmGet$cbtIdent, false);
      }
      String realmGet$cbtTitle = object.realmGet$cbtTitle();
      if (realmGet$cbtTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleColKey, objKey, realmGet$cbtTitle, false);
      }
      String realmGet$cbtType = object.realmGet$cbtType();
      if (realmGet$cbtType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeColKey, objKey, realmGet$cbtType, false);
      }
      String realmGet$quizType = object.realmGet$quizType();
      if (realmGet$quizType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.quizTypeColKey, objKey, realmGet$quizType, false);
      }
      String realmGet$resTrainLastNo = object.realmGet$resTrainLastNo();
      if (realmGet$resTrainLastNo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resTrainLastNoColKey, objKey, realmGet$resTrainLastNo, false);
      }
      String realmGet$resultOutcome = object.realmGet$resultOutcome();
      if (realmGet$resultOutcome != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultOutcomeColKey, objKey, realmGet$resultOutcome, false);
      }
      String realmGet$haveOutcome = object.realmGet$haveOutcome();
      if (realmGet$haveOutcome != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.haveOutcomeColKey, objKey, realmGet$haveOutcome, false);
      }
      String realmGet$initialDate = object.realmGet$initialDate();
      if (realmGet$initialDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.initialDateColKey, objKey, realmGet$initialDate, false);
      }
      String realmGet$resultDate = object.realmGet$resultDate();
      if (realmGet$resultDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultDateColKey, objKey, realmGet$resultDate, false);
      }
      String realmGet$expiryDate = object.realmGet$expiryDate();
      if (realmGet$expiryDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
      }
      String realmGet$resultScore = object.realmGet$resultScore();
      if (realmGet$resultScore != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultScoreColKey, objKey, realmGet$resultScore, false);
      }
      String realmGet$haveScore = object.realmGet$haveScore();
      if (realmGet$haveScore != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.haveScoreColKey, objKey, realmGet$haveScore, false);
      }
      String realmGet$resultItemNo = object.realmGet$resultItemNo();
      if (realmGet$resultItemNo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultItemNoColKey, objKey, realmGet$resultItemNo, false);
      }
      String realmGet$rtCertImageUrl = object.realmGet$rtCertImageUrl();
      if (realmGet$rtCertImageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rtCertImageUrlColKey, objKey, realmGet$rtCertImageUrl, false);
      }
      String realmGet$s3Path = object.realmGet$s3Path();
      if (realmGet$s3Path != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.s3PathColKey, objKey, realmGet$s3Path, false);
      }
      String realmGet$showCertificate = object.realmGet$showCertificate();
      if (realmGet$showCertificate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.showCertificateColKey, objKey, realmGet$showCertificate, false);
      }
      String realmGet$validDuration = object.realmGet$validDuration();
      if (realmGet$validDuration != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.validDurationColKey, objKey, realmGet$validDuration, false);
      }
      String realmGet$isNewSystem = object.realmGet$isNewSystem();
      if (realmGet$isNewSystem != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemColKey, objKey, realmGet$isNewSystem, false);
      }
      String realmGet$responseID = object.realmGet$responseID();
      if (realmGet$responseID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.responseIDColKey, objKey, realmGet$responseID, false);
      }
      String realmGet$resultStatus = object.realmGet$resultStatus();
      if (realmGet$resultStatus != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultStatusColKey, objKey, realmGet$resultStatus, false);
      }
      String realmGet$endTestLink = object.realmGet$endTestLink();
      if (realmGet$endTestLink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endTestLinkColKey, objKey, realmGet$endTestLink, false);
      }
      String realmGet$certificateLink = object.realmGet$certificateLink();
      if (realmGet$certificateLink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.certificateLinkColKey, objKey, realmGet$certificateLink, false);
      }
      String realmGet$colorClass = object.realmGet$colorClass();
      if (realmGet$colorClass != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.colorClassColKey, objKey, realmGet$colorClass, false);
      }
      String realmGet$haveResponse = object.realmGet$haveResponse();
      if (realmGet$haveResponse != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.haveResponseColKey, objKey, realmGet$haveResponse, false);
      }
      String realmGet$haveCertificate = object.realmGet$haveCertificate();
      if (realmGet$haveCertificate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.haveCertificateColKey, objKey, realmGet$haveCertificate, false);
      }
      // The boolean is written for every element, since it has no null state.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedColKey, objKey, object.realmGet$isMigrated(), false);
      String realmGet$toolkitLogo = object.realmGet$toolkitLogo();
      if (realmGet$toolkitLogo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoColKey, objKey, realmGet$toolkitLogo, false);
      }
      String realmGet$assignmentDate = object.realmGet$assignmentDate();
      if (realmGet$assignmentDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignmentDateColKey, objKey, realmGet$assignmentDate, false);
      }

      // Link handling matches the single-object insert; the cast to the proxy interface reaches
      // the same accessor on a plain SystemTrainingModel.
      TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface) object).realmGet$translationModel();
      if (translationModelObj != null) {
        Long cacheTranslationModel = cache.get(translationModelObj);
        if (cacheTranslationModel == null) {
          cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, objKey, cacheTranslationModel, false);
      }
      // Read through the proxy interface, as for translationModel above.
      String realmGet$riskLevelComment = ((uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface) object).realmGet$riskLevelComment();
      if (realmGet$riskLevelComment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.riskLevelCommentColKey, objKey, realmGet$riskLevelComment, false);
      }
    }
  }

  /**
   * Same steps and return value as the single-object insert, except that null strings are written
   * as explicit nulls, a null link is cleared, and the linked object goes through insertOrUpdate.
   * Rows are still created with OsObject.createRow; there is no lookup of an existing row by
   * value.
   */
  public static long insertOrUpdate(Realm realm, SystemTrainingModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SystemTrainingModel.class);
    long tableNativePtr = table.getNativePtr();
    SystemTrainingModelColumnInfo columnInfo = (SystemTrainingModelColumnInfo) realm.getSchema().getColumnInfo(SystemTrainingModel.class);
    // Each object that passes the same-file check gets a brand-new row here, so calling this twice
    // with the same unmanaged object and fresh caches creates two rows.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$userId = object.realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
    }
    String realmGet$cbtIdent = object.realmGet$cbtIdent();
    if (realmGet$cbtIdent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentColKey, objKey, realmGet$cbtIdent, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cbtIdentColKey, objKey, false);
    }
    String realmGet$cbtTitle = object.realmGet$cbtTitle();
    if (realmGet$cbtTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleColKey, objKey, realmGet$cbtTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cbtTitleColKey, objKey, false);
    }
    String realmGet$cbtType = object.realmGet$cbtType();
    if (realmGet$cbtType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeColKey, objKey, realmGet$cbtType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cbtTypeColKey, objKey, false);
    }
    String realmGet$quizType = object.realmGet$quizType();
    if (realmGet$quizType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.quizTypeColKey, objKey, realmGet$quizType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.quizTypeColKey, objKey, false);
    }
    String realmGet$resTrainLastNo = object.realmGet$resTrainLastNo();
    if (realmGet$resTrainLastNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resTrainLastNoColKey, objKey, realmGet$resTrainLastNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resTrainLastNoColKey, objKey, false);
    }
    String realmGet$resultOutcome = object.realmGet$resultOutcome();
    if (realmGet$resultOutcome != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultOutcomeColKey, objKey, realmGet$resultOutcome, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resultOutcomeColKey, objKey, false);
    }
    String realmGet$haveOutcome = object.realmGet$haveOutcome();
    if (realmGet$haveOutcome != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.haveOutcomeColKey, objKey, realmGet$haveOutcome, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.haveOutcomeColKey, objKey, false);
    }
    String realmGet$initialDate = object.realmGet$initialDate();
    if (realmGet$initialDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.initialDateColKey, objKey, realmGet$initialDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.initialDateColKey, objKey, false);
    }
    String realmGet$resultDate = object.realmGet$resultDate();
    if (realmGet$resultDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultDateColKey, objKey, realmGet$resultDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resultDateColKey, objKey, false);
    }
    String realmGet$expiryDate = object.realmGet$expiryDate();
    if (realmGet$expiryDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, objKey, false);
    }
    String realmGet$resultScore = object.realmGet$resultScore();
    if (realmGet$resultScore != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultScoreColKey, objKey, realmGet$resultScore, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resultScoreColKey, objKey, false);
    }
    String realmGet$haveScore = object.realmGet$haveScore();
    if (realmGet$haveScore != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.haveScoreColKey, objKey, realmGet$haveScore, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.haveScoreColKey, objKey, false);
    }
    String realmGet$resultItemNo = object.realmGet$resultItemNo();
    if (realmGet$resultItemNo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultItemNoColKey, objKey, realmGet$resultItemNo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resultItemNoColKey, objKey, false);
    }
    String realmGet$rtCertImageUrl = object.realmGet$rtCertImageUrl();
    if (realmGet$rtCertImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rtCertImageUrlColKey, objKey, realmGet$rtCertImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rtCertImageUrlColKey, objKey, false);
    }
    String realmGet$s3Path = object.realmGet$s3Path();
    if (realmGet$s3Path != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s3PathColKey, objKey, realmGet$s3Path, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s3PathColKey, objKey, false);
    }
    String realmGet$showCertificate = object.realmGet$showCertificate();
    if (realmGet$showCertificate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.showCertificateColKey, objKey, realmGet$showCertificate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.showCertificateColKey, objKey, false);
    }
    String realmGet$validDuration = object.realmGet$validDuration();
    if (realmGet$validDuration != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.validDurationColKey, objKey, realmGet$validDuration, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.validDurationColKey, objKey, false);
    }
    String realmGet$isNewSystem = object.realmGet$isNewSystem();
    if (realmGet$isNewSystem != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemColKey, objKey, realmGet$isNewSystem, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isNewSystemColKey, objKey, false);
    }
    String realmGet$responseID = object.realmGet$responseID();
    if (realmGet$responseID != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.responseIDColKey, objKey, realmGet$responseID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.responseIDColKey, objKey, false);
    }
    String realmGet$resultStatus = object.realmGet$resultStatus();
    if (realmGet$resultStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultStatusColKey, objKey, realmGet$resultStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resultStatusColKey, objKey, false);
    }
    String realmGet$endTestLink = object.realmGet$endTestLink();
    if (realmGet$endTestLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endTestLinkColKey, objKey, realmGet$endTestLink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endTestLinkColKey, objKey, false);
    }
    String realmGet$certificateLink = object.realmGet$certificateLink();
    if (realmGet$certificateLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.certificateLinkColKey, objKey, realmGet$certificateLink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.certificateLinkColKey, objKey, false);
    }
    String realmGet$colorClass = object.realmGet$colorClass();
    if (realmGet$colorClass != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorClassColKey, objKey, realmGet$colorClass, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.colorClassColKey, objKey, false);
    }
    String realmGet$haveResponse = object.realmGet$haveResponse();
    if (realmGet$haveResponse != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.haveResponseColKey, objKey, realmGet$haveResponse, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.haveResponseColKey, objKey, false);
    }
    String realmGet$haveCertificate = object.realmGet$haveCertificate();
    if (realmGet$haveCertificate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.haveCertificateColKey, objKey, realmGet$haveCertificate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.haveCertificateColKey, objKey, false);
    }
    // The boolean is always written, as in insert.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedColKey, objKey, object.realmGet$isMigrated(), false);
    String realmGet$toolkitLogo = object.realmGet$toolkitLogo();
    if (realmGet$toolkitLogo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoColKey, objKey, realmGet$toolkitLogo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.toolkitLogoColKey, objKey, false);
    }
    String realmGet$assignmentDate = object.realmGet$assignmentDate();
    if (realmGet$assignmentDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.assignmentDateColKey, objKey, realmGet$assignmentDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.assignmentDateColKey, objKey, false);
    }

    TranslationModel translationModelObj = object.realmGet$translationModel();
    if (translationModelObj != null) {
      Long cacheTranslationModel = cache.get(translationModelObj);
      if (cacheTranslationModel == null) {
        // On a cache miss the linked object is written through the TranslationModel proxy's
        // insertOrUpdate, keeping the whole graph on the same write mode.
        cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, objKey, cacheTranslationModel, false);
    } else {
      // A null translationModel clears the link explicitly instead of leaving it untouched.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, objKey);
    }
    String realmGet$riskLevelComment = object.realmGet$riskLevelComment();
    if (realmGet$riskLevelComment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.riskLevelCommentColKey, objKey, realmGet$riskLevelComment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.riskLevelCommentColKey, objKey, false);
    }
    // Returns the key of the row written in this call.
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate: the same cache and same-file skips as the bulk insert, with the
   * explicit null writes and link clearing of the single-object insertOrUpdate.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(SystemTrainingModel.class);
    long tableNativePtr = table.getNativePtr();
    SystemTrainingModelColumnInfo columnInfo = (SystemTrainingModelColumnInfo) realm.getSchema().getColumnInfo(SystemTrainingModel.class);
    SystemTrainingModel object = null;
    while (objects.hasNext()) {
      object = (SystemTrainingModel) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // A new row per element that was neither cached nor already stored in this file.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$userId = object.realmGet$userId();
      if (realmGet$userId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
      } else {
        // A null string becomes an explicit null write, as in the single-object insertOrUpdate.
        Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
      }
      String realmGet$cbtIdent = object.realmGet$cbtIdent();
      if (realmGet$cbtIdent != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cbtIdentColKey, objKey, realmGet$cbtIdent, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cbtIdentColKey, objKey, false);
      }
      String realmGet$cbtTitle = object.realmGet$cbtTitle();
      if (realmGet$cbtTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cbtTitleColKey, objKey, realmGet$cbtTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cbtTitleColKey, objKey, false);
      }
      String realmGet$cbtType = object.realmGet$cbtType();
      if (realmGet$cbtType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.cbtTypeColKey, objKey, realmGet$cbtType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.cbtTypeColKey, objKey, false);
      }
      String realmGet$quizType = object.realmGet$quizType();
      if (realmGet$quizType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.quizTypeColKey, objKey, realmGet$quizType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.quizTypeColKey, objKey, false);
      }
      String realmGet$resTrainLastNo = object.realmGet$resTrainLastNo();
      if (realmGet$resTrainLastNo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resTrainLastNoColKey, objKey, realmGet$resTrainLastNo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.resTrainLastNoColKey, objKey, false);
      }
      String realmGet$resultOutcome = object.realmGet$resultOutcome();
      if (realmGet$resultOutcome != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultOutcomeColKey, objKey, realmGet$resultOutcome, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.resultOutcomeColKey, objKey, false);
      }
      String realmGet$haveOutcome = object.realmGet$haveOutcome();
      if (realmGet$haveOutcome != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.haveOutcomeColKey, objKey, realmGet$haveOutcome, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.haveOutcomeColKey, objKey, false);
      }
      String realmGet$initialDate = object.realmGet$initialDate();
      if (realmGet$initialDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.initialDateColKey, objKey, realmGet$initialDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.initialDateColKey, objKey, false);
      }
      String realmGet$resultDate = object.realmGet$resultDate();
      if (realmGet$resultDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultDateColKey, objKey, realmGet$resultDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.resultDateColKey, objKey, false);
      }
      String realmGet$expiryDate = object.realmGet$expiryDate();
      if (realmGet$expiryDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.expiryDateColKey, objKey, realmGet$expiryDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateColKey, objKey, false);
      }
      String realmGet$resultScore = object.realmGet$resultScore();
      if (realmGet$resultScore != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultScoreColKey, objKey, realmGet$resultScore, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.resultScoreColKey, objKey, false);
      }
      String realmGet$haveScore = object.realmGet$haveScore();
      if (realmGet$haveScore != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.haveScoreColKey, objKey, realmGet$haveScore, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.haveScoreColKey, objKey, false);
      }
      String realmGet$resultItemNo = object.realmGet$resultItemNo();
      if (realmGet$resultItemNo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultItemNoColKey, objKey, realmGet$resultItemNo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.resultItemNoColKey, objKey, false);
      }
      String realmGet$rtCertImageUrl = object.realmGet$rtCertImageUrl();
      if (realmGet$rtCertImageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rtCertImageUrlColKey, objKey, realmGet$rtCertImageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rtCertImageUrlColKey, objKey, false);
      }
      String realmGet$s3Path = object.realmGet$s3Path();
      if (realmGet$s3Path != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.s3PathColKey, objKey, realmGet$s3Path, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.s3PathColKey, objKey, false);
      }
      String realmGet$showCertificate = object.realmGet$showCertificate();
      if (realmGet$showCertificate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.showCertificateColKey, objKey, realmGet$showCertificate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.showCertificateColKey, objKey, false);
      }
      String realmGet$validDuration = object.realmGet$validDuration();
      if (realmGet$validDuration != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.validDurationColKey, objKey, realmGet$validDuration, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.validDurationColKey, objKey, false);
      }
      String realmGet$isNewSystem = object.realmGet$isNewSystem();
      if (realmGet$isNewSystem != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isNewSystemColKey, objKey, realmGet$isNewSystem, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isNewSystemColKey, objKey, false);
      }
      String realmGet$responseID = object.realmGet$responseID();
      if (realmGet$responseID != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.responseIDColKey, objKey, realmGet$responseID, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.responseIDColKey, objKey, false);
      }
      String realmGet$resultStatus = object.realmGet$resultStatus();
      if (realmGet$resultStatus != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.resultStatusColKey, objKey, realmGet$resultStatus, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.resultStatusColKey, objKey, false);
      }
      String realmGet$endTestLink = object.realmGet$endTestLink();
      if (realmGet$endTestLink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endTestLinkColKey, objKey, realmGet$endTestLink, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endTestLinkColKey, objKey, false);
      }
      String realmGet$certificateLink = object.realmGet$certificateLink();
      if (realmGet$certificateLink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.certificateLinkColKey, objKey, realmGet$certificateLink, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.certificateLinkColKey, objKey, false);
      }
      String realmGet$colorClass = object.realmGet$colorClass();
      if (realmGet$colorClass != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.colorClassColKey, objKey, realmGet$colorClass, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.colorClassColKey, objKey, false);
      }
      String realmGet$haveResponse = object.realmGet$haveResponse();
      if (realmGet$haveResponse != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.haveResponseColKey, objKey, realmGet$haveResponse, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.haveResponseColKey, objKey, false);
      }
      String realmGet$haveCertificate = object.realmGet$haveCertificate();
      if (realmGet$haveCertificate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.haveCertificateColKey, objKey, realmGet$haveCertificate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.haveCertificateColKey, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isMigratedColKey, objKey, object.realmGet$isMigrated(), false);
      String realmGet$toolkitLogo = object.realmGet$toolkitLogo();
      if (realmGet$toolkitLogo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.toolkitLogoColKey, objKey, realmGet$toolkitLogo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.toolkitLogoColKey, objKey, false);
      }
      String realmGet$assignmentDate = object.realmGet$assignmentDate();
      if (realmGet$assignmentDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.assignmentDateColKey, objKey, realmGet$assignmentDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.assignmentDateColKey, objKey, false);
      }

      TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface) object).realmGet$translationModel();
      if (translationModelObj != null) {
        Long cacheTranslationModel = cache.get(translationModelObj);
        if (cacheTranslationModel == null) {
          cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, objKey, cacheTranslationModel, false);
      } else {
        // A missing link is cleared explicitly for each element that has none.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, objKey);
      }
      String realmGet$riskLevelComment = ((uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface) object).realmGet$riskLevelComment();
      if (realmGet$riskLevelComment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.riskLevelCommentColKey, objKey, realmGet$riskLevelComment, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.riskLevelCommentColKey, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged SystemTrainingModel holding the values of realmObject, following the link
   * up to maxDepth. The cache maps each managed source to its unmanaged copy and the shallowest
   * depth at which it was filled, so shared or cyclic graphs give one copy per source object.
   */
  public static SystemTrainingModel createDetachedCopy(SystemTrainingModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null source, there is no copy; for example with maxDepth 0
    // the object itself is copied but its link is requested at depth 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The raw cast lets the untyped cache entry be read as CacheData<RealmModel>.
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    SystemTrainingModel unmanagedObject;
    // First visit: a new unmanaged object is created and cached with the current depth before its
    // fields are filled, so a cycle back to realmObject finds it.
    if (cachedObject == null) {
      unmanagedObject = new SystemTrainingModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Reached again at the same or a greater depth, the earlier copy already holds at least as
        // much of the graph and is returned as it is.
        return (SystemTrainingModel)cachedObject.object;
      }
      // Reached at a shallower depth than before, the same unmanaged instance is filled again and
      // minDepth lowered; for example a copy first made at depth 2 with maxDepth 2 had no link,
      // and refilling it at depth 1 lets its link be copied at depth 2.
      unmanagedObject = (SystemTrainingModel)cachedObject.object;
      // Lowering minDepth means a later visit at this depth or deeper returns the copy without
      // refilling it.
      cachedObject.minDepth = currentDepth;
    }
    // The source must be a managed proxy, since this cast reads its proxy state.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Both objects are used through the proxy interface: values are read from the managed source
    // and written through the setters of the plain copy.
    uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface unmanagedCopy = (uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface) unmanagedObject;
    uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface realmSource = (uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
    unmanagedCopy.realmSet$cbtIdent(realmSource.realmGet$cbtIdent());
    unmanagedCopy.realmSet$cbtTitle(realmSource.realmGet$cbtTitle());
    unmanagedCopy.realmSet$cbtType(realmSource.realmGet$cbtType());
    unmanagedCopy.realmSet$quizType(realmSource.realmGet$quizType());
    unmanagedCopy.realmSet$resTrainLastNo(realmSource.realmGet$resTrainLastNo());
    unmanagedCopy.realmSet$resultOutcome(realmSource.realmGet$resultOutcome());
    unmanagedCopy.realmSet$haveOutcome(realmSource.realmGet$haveOutcome());
    unmanagedCopy.realmSet$initialDate(realmSource.realmGet$initialDate());
    unmanagedCopy.realmSet$resultDate(realmSource.realmGet$resultDate());
    unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
    unmanagedCopy.realmSet$resultScore(realmSource.realmGet$resultScore());
    unmanagedCopy.realmSet$haveScore(realmSource.realmGet$haveScore());
    unmanagedCopy.realmSet$resultItemNo(realmSource.realmGet$resultItemNo());
    unmanagedCopy.realmSet$rtCertImageUrl(realmSource.realmGet$rtCertImageUrl());
    unmanagedCopy.realmSet$s3Path(realmSource.realmGet$s3Path());
    unmanagedCopy.realmSet$showCertificate(realmSource.realmGet$showCertificate());
    unmanagedCopy.realmSet$validDuration(realmSource.realmGet$validDuration());
    unmanagedCopy.realmSet$isNewSystem(realmSource.realmGet$isNewSystem());
    unmanagedCopy.realmSet$responseID(realmSource.realmGet$responseID());
    unmanagedCopy.realmSet$resultStatus(realmSource.realmGet$resultStatus());
    unmanagedCopy.realmSet$endTestLink(realmSource.realmGet$endTestLink());
    unmanagedCopy.realmSet$certificateLink(realmSource.realmGet$certificateLink());
    unmanagedCopy.realmSet$colorClass(realmSource.realmGet$colorClass());
    unmanagedCopy.realmSet$haveResponse(realmSource.realmGet$haveResponse());
    unmanagedCopy.realmSet$haveCertificate(realmSource.realmGet$haveCertificate());
    // The boolean is copied as a primitive, so it always carries a value.
    unmanagedCopy.realmSet$isMigrated(realmSource.realmGet$isMigrated());
    unmanagedCopy.realmSet$toolkitLogo(realmSource.realmGet$toolkitLogo());
    unmanagedCopy.realmSet$assignmentDate(realmSource.realmGet$assignmentDate());

    // Deep copy of translationModel
    unmanagedCopy.realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.createDetachedCopy(realmSource.realmGet$translationModel(), currentDepth + 1, maxDepth, cache));

    // riskLevelComment is copied after the link, matching schema order; the order has no effect on
    // the result.
    unmanagedCopy.realmSet$riskLevelComment(realmSource.realmGet$riskLevelComment());
    // Returns the same instance that is stored in the cache, so callers and later cache hits share
    // it.
    return unmanagedObject;
  }

  /**
   * Describes the object as "SystemTrainingModel = proxy[" followed by one {name:value} entry per
   * property, joined by commas, then "]"; for example a row whose userId is abc and whose cbtIdent
   * is empty begins with {userId:abc},{cbtIdent:null}.
   */
  @Override
  public String toString() {
    // An invalid object is reported with a fixed text, so none of the getters below run when
    // reading them is no longer allowed.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SystemTrainingModel = proxy[");
    stringBuilder.append("{userId:");
    // Each getter runs twice, once for the null test and once for the value; a null string is
    // printed as the text null.
    stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cbtIdent:");
    stringBuilder.append(realmGet$cbtIdent() != null ? realmGet$cbtIdent() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cbtTitle:");
    stringBuilder.append(realmGet$cbtTitle() != null ? realmGet$cbtTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cbtType:");
    stringBuilder.append(realmGet$cbtType() != null ? realmGet$cbtType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quizType:");
    stringBuilder.append(realmGet$quizType() != null ? realmGet$quizType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resTrainLastNo:");
    stringBuilder.append(realmGet$resTrainLastNo() != null ? realmGet$resTrainLastNo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultOutcome:");
    stringBuilder.append(realmGet$resultOutcome() != null ? realmGet$resultOutcome() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{haveOutcome:");
    stringBuilder.append(realmGet$haveOutcome() != null ? realmGet$haveOutcome() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{initialDate:");
    stringBuilder.append(realmGet$initialDate() != null ? realmGet$initialDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultDate:");
    stringBuilder.append(realmGet$resultDate() != null ? realmGet$resultDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiryDate:");
    stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultScore:");
    stringBuilder.append(realmGet$resultScore() != null ? realmGet$resultScore() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{haveScore:");
    stringBuilder.append(realmGet$haveScore() != null ? realmGet$haveScore() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultItemNo:");
    stringBuilder.append(realmGet$resultItemNo() != null ? realmGet$resultItemNo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rtCertImageUrl:");
    stringBuilder.append(realmGet$rtCertImageUrl() != null ? realmGet$rtCertImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{s3Path:");
    stringBuilder.append(realmGet$s3Path() != null ? realmGet$s3Path() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{showCertificate:");
    stringBuilder.append(realmGet$showCertificate() != null ? realmGet$showCertificate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{validDuration:");
    stringBuilder.append(realmGet$validDuration() != null ? realmGet$validDuration() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isNewSystem:");
    stringBuilder.append(realmGet$isNewSystem() != null ? realmGet$isNewSystem() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{responseID:");
    stringBuilder.append(realmGet$responseID() != null ? realmGet$responseID() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultStatus:");
    stringBuilder.append(realmGet$resultStatus() != null ? realmGet$resultStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endTestLink:");
    stringBuilder.append(realmGet$endTestLink() != null ? realmGet$endTestLink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{certificateLink:");
    stringBuilder.append(realmGet$certificateLink() != null ? realmGet$certificateLink() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{colorClass:");
    stringBuilder.append(realmGet$colorClass() != null ? realmGet$colorClass() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{haveResponse:");
    stringBuilder.append(realmGet$haveResponse() != null ? realmGet$haveResponse() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{haveCertificate:");
    stringBuilder.append(realmGet$haveCertificate() != null ? realmGet$haveCertificate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isMigrated:");
    // The boolean is appended directly and shows as true or false.
    stringBuilder.append(realmGet$isMigrated());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{toolkitLogo:");
    stringBuilder.append(realmGet$toolkitLogo() != null ? realmGet$toolkitLogo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assignmentDate:");
    stringBuilder.append(realmGet$assignmentDate() != null ? realmGet$assignmentDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{translationModel:");
    // The link is shown only as the literal word TranslationModel or null; the linked object's
    // fields are not printed, which keeps toString from following links.
    stringBuilder.append(realmGet$translationModel() != null ? "TranslationModel" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{riskLevelComment:");
    stringBuilder.append(realmGet$riskLevelComment() != null ? realmGet$riskLevelComment() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns this proxy's state; before realm$injectObjectContext has run it is still null.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the realm file path, the table name and the row's object key with the usual 17/31
   * scheme, so two proxies for the same row in the same file hash alike; equals compares these
   * same fields plus frozen state and version, so equal proxies always hash equally.
   */
  @Override
  public int hashCode() {
    // The path and table name are tested for null below, and a null one contributes 0.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Worked example: result = 17, then 31 * 17 + pathHash = 527 + pathHash, then that times 31
    // plus tableHash, then times 31 plus the folded key.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its upper half into its lower half; a key of 5
    // folds to 5, and a key of 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which the int cast cuts
    // to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have the same runtime class, the same realm file path,
   * the same frozen state, the same realm version, the same table name and the same object key;
   * the stored field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check returns early for the most common case without touching any realm state.
    if (this == o) return true;
    // getClass rather than instanceof means a plain SystemTrainingModel is never equal to a proxy,
    // even with identical values.
    if (o == null || getClass() != o.getClass()) return false;
    uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy aSystemTrainingModel = (uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aSystemTrainingModel.proxyState.getRealm$realm();
    // Both proxies' realms are dereferenced, so both must have their proxy state set before equals
    // is called.
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Null-safe path comparison: two null paths count as equal, one null and one non-null do not.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen proxy and a live proxy of the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different realm versions are not equal even when they point at the same row
    // of the same file.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSystemTrainingModel.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Object keys are compared last, after the cheaper realm and table checks have passed.
    if (proxyState.getRow$realm().getObjectKey() != aSystemTrainingModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
