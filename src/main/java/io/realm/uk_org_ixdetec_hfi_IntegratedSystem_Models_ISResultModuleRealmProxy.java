/*
 * Maps the ISResultModule model onto a Realm table of 34 columns, so that application code reads,
 * writes, copies and inserts those records without touching rows itself. ISResultModuleColumnInfo
 * turns each property name into a native column key once per schema. Every accessor then reads or
 * writes the bound Row through proxyState using those keys. The write helpers come in two kinds:
 * copyOrUpdate and copy build a new row with OsObjectBuilder and wrap it through newProxyInstance,
 * while the insert and insertOrUpdate variants write straight into the native table and return
 * only object keys. createDetachedCopy goes the other way and fills a plain ISResultModule from a
 * managed one.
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

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;

/**
 * Subclass of ISResultModule whose instances each stand for one stored row. Its getters and
 * setters override the model's accessors, so values move to and from the database through
 * proxyState. Identity follows the row, not the values: equals and hashCode use the Realm path,
 * the table name and the object key. Instances are created through newProxyInstance, which sets up
 * the thread-local context that realm$injectObjectContext reads.
 */
@SuppressWarnings("all")
public class uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy extends ISResultModule
    implements RealmObjectProxy, uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface {

    /**
     * Holds the native column key of each of the 34 persisted properties, resolved by name from a
     * schema. The keys come from the opened file's schema rather than being fixed numbers, so
     * every accessor and writer looks them up through an instance of this class.
     */
    public static final class ISResultModuleColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field below is set once in the constructor and can later be overwritten by
         * copy. A value is tied to the schema it was read from.
         */
        public long ResponseIDColKey;
        public long UserIDColKey;
        public long ContentIDColKey;
        public long CertificateFileNameColKey;
        public long scoreTypeColKey;
        public long feedbackTextColKey;
        public long scoreColKey;
        public long passScoreColKey;
        public long userNameColKey;
        public long responseDateColKey;
        public long organNameColKey;
        public long eFolderNameColKey;
        public long contentTitleColKey;
        public long organIDColKey;
        public long resultRemarksColKey;
        /**
         * Key of the float column. Unlike the string columns, the schema builder declares this one
         * required, so it has no null state.
         */
        public long assessmentsScoreColKey;
        public long statusColKey;
        /**
         * Key of an integer column. The accessors expose it as int, while the row stores and
         * returns it as a long.
         */
        public long createdActionsColKey;
        public long assessedByColKey;
        public long assessedDateColKey;
        public long AttributedFeedbackColKey;
        public long feedbackTrainingCodeColKey;
        public long feedbackTrainingTitleColKey;
        public long personIdentifierColKey;
        public long organIdentColKey;
        public long displayScoreChipColKey;
        public long reportStatusColKey;
        /**
         * Key of the first of the three boolean columns; all three are declared required in the
         * expected schema.
         */
        public long isManualAssessmentRetakeColKey;
        public long eFolderTypeColKey;
        public long responsePercentageRatingColKey;
        public long ShowAIFeedbackColKey;
        public long isShowAllOptionsColKey;
        /**
         * Key of the second integer column. Like createdActions, it is read as a long and narrowed
         * to int by its getter.
         */
        public long failedQuestionsColKey;
        public long customTitleColKey;

        /**
         * Resolves every key in one pass against the object schema for "ISResultModule". The 34
         * calls list the same properties, in the same order, as createExpectedObjectSchemaInfo.
         */
        public ISResultModuleColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the property count, 34. This equals the number of ColKey fields and the
            // persisted-property count given to the schema builder.
            super(34);
            // Looks the class up under the internal name "ISResultModule", the same name the
            // schema builder uses. Renaming one without the other would make this lookup target a
            // different class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ISResultModule");
            // The Java field name and the stored column name are passed as the same string for
            // every property here, so no property is renamed between the model and the file.
            // addColumnDetails returns the key that the field keeps.
            this.ResponseIDColKey = addColumnDetails("ResponseID", "ResponseID", objectSchemaInfo);
            this.UserIDColKey = addColumnDetails("UserID", "UserID", objectSchemaInfo);
            this.ContentIDColKey = addColumnDetails("ContentID", "ContentID", objectSchemaInfo);
            this.CertificateFileNameColKey = addColumnDetails("CertificateFileName", "CertificateFileName", objectSchemaInfo);
            this.scoreTypeColKey = addColumnDetails("scoreType", "scoreType", objectSchemaInfo);
            this.feedbackTextColKey = addColumnDetails("feedbackText", "feedbackText", objectSchemaInfo);
            this.scoreColKey = addColumnDetails("score", "score", objectSchemaInfo);
            this.passScoreColKey = addColumnDetails("passScore", "passScore", objectSchemaInfo);
            this.userNameColKey = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.responseDateColKey = addColumnDetails("responseDate", "responseDate", objectSchemaInfo);
            this.organNameColKey = addColumnDetails("organName", "organName", objectSchemaInfo);
            this.eFolderNameColKey = addColumnDetails("eFolderName", "eFolderName", objectSchemaInfo);
            this.contentTitleColKey = addColumnDetails("contentTitle", "contentTitle", objectSchemaInfo);
            this.organIDColKey = addColumnDetails("organID", "organID", objectSchemaInfo);
            this.resultRemarksColKey = addColumnDetails("resultRemarks", "resultRemarks", objectSchemaInfo);
            this.assessmentsScoreColKey = addColumnDetails("assessmentsScore", "assessmentsScore", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.createdActionsColKey = addColumnDetails("createdActions", "createdActions", objectSchemaInfo);
            this.assessedByColKey = addColumnDetails("assessedBy", "assessedBy", objectSchemaInfo);
            this.assessedDateColKey = addColumnDetails("assessedDate", "assessedDate", objectSchemaInfo);
            this.AttributedFeedbackColKey = addColumnDetails("AttributedFeedback", "AttributedFeedback", objectSchemaInfo);
            this.feedbackTrainingCodeColKey = addColumnDetails("feedbackTrainingCode", "feedbackTrainingCode", objectSchemaInfo);
            this.feedbackTrainingTitleColKey = addColumnDetails("feedbackTrainingTitle", "feedbackTrainingTitle", objectSchemaInfo);
            this.personIdentifierColKey = addColumnDetails("personIdentifier", "personIdentifier", objectSchemaInfo);
            this.organIdentColKey = addColumnDetails("organIdent", "organIdent", objectSchemaInfo);
            this.displayScoreChipColKey = addColumnDetails("displayScoreChip", "displayScoreChip", objectSchemaInfo);
            this.reportStatusColKey = addColumnDetails("reportStatus", "reportStatus", objectSchemaInfo);
            this.isManualAssessmentRetakeColKey = addColumnDetails("isManualAssessmentRetake", "isManualAssessmentRetake", objectSchemaInfo);
            this.eFolderTypeColKey = addColumnDetails("eFolderType", "eFolderType", objectSchemaInfo);
            this.responsePercentageRatingColKey = addColumnDetails("responsePercentageRating", "responsePercentageRating", objectSchemaInfo);
            this.ShowAIFeedbackColKey = addColumnDetails("ShowAIFeedback", "ShowAIFeedback", objectSchemaInfo);
            this.isShowAllOptionsColKey = addColumnDetails("isShowAllOptions", "isShowAllOptions", objectSchemaInfo);
            this.failedQuestionsColKey = addColumnDetails("failedQuestions", "failedQuestions", objectSchemaInfo);
            // Last of the 34 lookups. A property added to the model needs a ColKey field, a line
            // here, a line in copy and an addPersistedProperty call, all in matching form.
            this.customTitleColKey = addColumnDetails("customTitle", "customTitle", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key in src. Code that already holds the
         * dst object then sees the new keys without having to swap references.
         */
        @SuppressWarnings({"ArrayToString", "MismatchedArrayReadWrite"})
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be ISResultModuleColumnInfo. Any other ColumnInfo subclass fails
            // here with ClassCastException before any key is copied.
            final ISResultModuleColumnInfo src1 = (ISResultModuleColumnInfo) src;
            final ISResultModuleColumnInfo dst1 = (ISResultModuleColumnInfo) dst;
            dst1.ResponseIDColKey = src1.ResponseIDColKey;
            dst1.UserIDColKey = src1.UserIDColKey;
            dst1.ContentIDColKey = src1.ContentIDColKey;
            dst1.CertificateFileNameColKey = src1.CertificateFileNameColKey;
            dst1.scoreTypeColKey = src1.scoreTypeColKey;
            dst1.feedbackTextColKey = src1.feedbackTextColKey;
            dst1.scoreColKey = src1.scoreColKey;
            dst1.passScoreColKey = src1.passScoreColKey;
            dst1.userNameColKey = src1.userNameColKey;
            dst1.responseDateColKey = src1.responseDateColKey;
            dst1.organNameColKey = src1.organNameColKey;
            dst1.eFolderNameColKey = src1.eFolderNameColKey;
            dst1.contentTitleColKey = src1.contentTitleColKey;
            dst1.organIDColKey = src1.organIDColKey;
            dst1.resultRemarksColKey = src1.resultRemarksColKey;
            dst1.assessmentsScoreColKey = src1.assessmentsScoreColKey;
            dst1.statusColKey = src1.statusColKey;
            dst1.createdActionsColKey = src1.createdActionsColKey;
            dst1.assessedByColKey = src1.assessedByColKey;
            dst1.assessedDateColKey = src1.assessedDateColKey;
            dst1.AttributedFeedbackColKey = src1.AttributedFeedbackColKey;
            dst1.feedbackTrainingCodeColKey = src1.feedbackTrainingCodeColKey;
            dst1.feedbackTrainingTitleColKey = src1.feedbackTrainingTitleColKey;
            dst1.personIdentifierColKey = src1.personIdentifierColKey;
            dst1.organIdentColKey = src1.organIdentColKey;
            dst1.displayScoreChipColKey = src1.displayScoreChipColKey;
            dst1.reportStatusColKey = src1.reportStatusColKey;
            dst1.isManualAssessmentRetakeColKey = src1.isManualAssessmentRetakeColKey;
            dst1.eFolderTypeColKey = src1.eFolderTypeColKey;
            dst1.responsePercentageRatingColKey = src1.responsePercentageRatingColKey;
            dst1.ShowAIFeedbackColKey = src1.ShowAIFeedbackColKey;
            dst1.isShowAllOptionsColKey = src1.isShowAllOptionsColKey;
            dst1.failedQuestionsColKey = src1.failedQuestionsColKey;
            // The copy is done field by field. A field left out of this list would keep its old
            // key in dst while all the others change.
            dst1.customTitleColKey = src1.customTitleColKey;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo. It describes the table layout that this proxy's accessors are
     * written for.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Key table for this proxy, taken from the object context in realm$injectObjectContext rather
     * than built for each object. Every accessor reads its column key from here.
     */
    public ISResultModuleColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row, its default-value flag and its excluded fields. It
     * stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<ISResultModule> proxyState;

    /**
     * The constructor assigns no context itself, so proxyState must already be set when this body
     * runs; realm$injectObjectContext sets it from the thread-local context. Because the field has
     * no initializer, a value stored in it during superclass construction is not reset when this
     * subclass's fields are initialised.
     */
    public uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy() {
        // Ends the construction phase. After this line, setters stop taking the under-construction
        // branch and instead write through the row after a validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending thread-local object context into this proxy, giving its accessors a
     * Realm, a row and column keys. newProxyInstance fills that context just before constructing a
     * proxy and clears it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A proxy that already has state keeps it, so a second call
        // cannot rebind it to whatever context is pending at the time.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are those set on this same thread,
        // which is what newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast succeeds only when the context was filled with this class's column info, as
        // newProxyInstance does using the schema's entry for ISResultModule.
        this.columnInfo = (ISResultModuleColumnInfo) context.getColumnInfo();
        // A new ProxyState is created with this proxy as its owner before any of its parts are
        // filled.
        this.proxyState = new ProxyState<ISResultModule>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether setters called during construction should store their values.
        // newProxyInstance passes false, so proxies it creates ignore those calls.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names to exclude, taken from the context; newProxyInstance passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the ResponseID cell of the bound row. Like every getter here, it checks the Realm
     * first and returns the stored value unchanged, including null for this nullable string
     * column.
     */
    @Override
    public String realmGet$ResponseID() {
        // Confirms the owning Realm is still usable before the row is read. Every getter in this
        // class starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        // The read is by column key, not by position, so the value comes from whichever column the
        // current schema mapped to ResponseID.
        return proxyState.getRow$realm().getString(columnInfo.ResponseIDColKey);
    }

    /**
     * Every setter here follows this two-path pattern. While the proxy is under construction, the
     * value is stored only if default values are accepted, and then through the table with the
     * default flag set. Once construction has finished, the Realm is checked and the row is
     * written directly. A null argument clears the column on both paths.
     */
    @Override
    public void realmSet$ResponseID(String value) {
        // True until the constructor body marks construction finished, so this branch handles
        // setter calls made while the proxy is still being built.
        if (proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false, as newProxyInstance sets it, the value is dropped
            // so it cannot overwrite data already in the row. Example: a proxy wrapping a row
            // whose ResponseID is "r1" still reads "r1" after a construction-time call with a
            // different value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table using the row's object key, with true as the last
                // argument to mark the write as a default value rather than an ordinary set.
                row.getTable().setNull(columnInfo.ResponseIDColKey, row.getObjectKey(), true);
                return;
            }
            // The same default-marked write for a non-null string. Returning here skips the
            // validity check below, which only the finished-object path uses.
            row.getTable().setString(columnInfo.ResponseIDColKey, row.getObjectKey(), value, true);
            return;
        }

        // Reached only after construction has finished. The Realm is checked before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell, not as an empty string; the expected schema declares the
        // column nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ResponseIDColKey);
            return;
        }
        // Written by column key on the bound row. This method checks nothing about the write
        // beyond checkIfValid.
        proxyState.getRow$realm().setString(columnInfo.ResponseIDColKey, value);
    }

    /**
     * Reads UserID the same way: Realm check first, then the string cell by key, with null passed
     * through unchanged.
     */
    @Override
    public String realmGet$UserID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.UserIDColKey);
    }

    /**
     * Same two-path write as realmSet$ResponseID, aimed at the UserID column. A null argument
     * clears the cell rather than being rejected.
     */
    @Override
    public void realmSet$UserID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UserIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.UserIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UserIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.UserIDColKey, value);
    }

    /**
     * Returns the stored ContentID exactly as kept. No default replaces a null, so callers must
     * handle null themselves.
     */
    @Override
    public String realmGet$ContentID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ContentIDColKey);
    }

    /**
     * On the construction path, when default values are not accepted, nothing at all is written
     * for ContentID, not even null.
     */
    @Override
    public void realmSet$ContentID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ContentIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ContentIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ContentIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ContentIDColKey, value);
    }

    /**
     * Reads CertificateFileName as a plain nullable string. Nothing here checks its format.
     */
    @Override
    public String realmGet$CertificateFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CertificateFileNameColKey);
    }

    /**
     * Stores CertificateFileName. After construction, a write goes through checkIfValid first,
     * then setNull or setString on the row.
     */
    @Override
    public void realmSet$CertificateFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CertificateFileNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.CertificateFileNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CertificateFileNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CertificateFileNameColKey, value);
    }

    /**
     * scoreType is kept as free text in a nullable string column. Its getter returns it without
     * any mapping to fixed values.
     */
    @Override
    public String realmGet$scoreType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scoreTypeColKey);
    }

    /**
     * Accepts any string or null for scoreType. No list of allowed values is enforced here.
     */
    @Override
    public void realmSet$scoreType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scoreTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scoreTypeColKey, value);
    }

    /**
     * Reads feedbackText, a nullable string column. Empty and null stay distinct because null is
     * stored as a null cell.
     */
    @Override
    public String realmGet$feedbackText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.feedbackTextColKey);
    }

    /**
     * Writes feedbackText. Passing "" stores an empty string, while passing null clears the cell.
     */
    @Override
    public void realmSet$feedbackText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.feedbackTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.feedbackTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.feedbackTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.feedbackTextColKey, value);
    }

    /**
     * score is stored as text, not as a number, so any arithmetic needs the caller to parse the
     * returned string, which may be null.
     */
    @Override
    public String realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scoreColKey);
    }

    /**
     * Stores score as given. A value such as "85" is kept as the two characters, with no numeric
     * check.
     */
    @Override
    public void realmSet$score(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoreColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoreColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scoreColKey, value);
    }

    /**
     * passScore is also a string column. Comparing it with score is left to callers, who receive
     * both as text.
     */
    @Override
    public String realmGet$passScore() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passScoreColKey);
    }

    /**
     * Writes passScore through the same construction and finished-object paths as the other string
     * setters.
     */
    @Override
    public void realmSet$passScore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passScoreColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passScoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passScoreColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passScoreColKey, value);
    }

    /**
     * Reads userName from the bound row, or null when the cell is empty.
     */
    @Override
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userNameColKey);
    }

    /**
     * Stores userName. During construction with defaults refused, the call is silently ignored.
     */
    @Override
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNameColKey, value);
    }

    /**
     * responseDate is held as a string, not as a date type. Whatever text was stored is returned
     * with no parsing.
     */
    @Override
    public String realmGet$responseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.responseDateColKey);
    }

    /**
     * Writes responseDate as plain text. The setter does not check whether the string is a valid
     * date.
     */
    @Override
    public void realmSet$responseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.responseDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.responseDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.responseDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.responseDateColKey, value);
    }

    /**
     * Reads organName, a nullable string column, after the usual Realm check.
     */
    @Override
    public String realmGet$organName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organNameColKey);
    }

    /**
     * Stores organName, or clears it on null.
     */
    @Override
    public void realmSet$organName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.organNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organNameColKey, value);
    }

    /**
     * Reads eFolderName from the bound row without transforming it.
     */
    @Override
    public String realmGet$eFolderName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eFolderNameColKey);
    }

    /**
     * Writes eFolderName. On the construction path, the trailing true marks it as a default value.
     */
    @Override
    public void realmSet$eFolderName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eFolderNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eFolderNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eFolderNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eFolderNameColKey, value);
    }

    /**
     * Returns contentTitle as stored, or null.
     */
    @Override
    public String realmGet$contentTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentTitleColKey);
    }

    /**
     * Stores contentTitle through the row once construction is finished.
     */
    @Override
    public void realmSet$contentTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentTitleColKey, value);
    }

    /**
     * organID is a string column, so identifiers with leading zeros or letters are kept as stored.
     */
    @Override
    public String realmGet$organID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organIDColKey);
    }

    /**
     * Writes organID as text. No uniqueness is enforced, since the schema declares no primary key
     * or index on it.
     */
    @Override
    public void realmSet$organID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.organIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organIDColKey, value);
    }

    /**
     * Reads resultRemarks, a nullable string.
     */
    @Override
    public String realmGet$resultRemarks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resultRemarksColKey);
    }

    /**
     * Stores resultRemarks, or clears it when given null.
     */
    @Override
    public void realmSet$resultRemarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultRemarksColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resultRemarksColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultRemarksColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultRemarksColKey, value);
    }

    /**
     * Reads the required float column and returns it as a primitive, so there is no null case to
     * handle.
     */
    @Override
    public float realmGet$assessmentsScore() {
        proxyState.getRealm$realm().checkIfValid();
        // getFloat returns the stored float directly; no conversion from text happens here.
        return proxyState.getRow$realm().getFloat(columnInfo.assessmentsScoreColKey);
    }

    /**
     * The float setter has no null branch, because a primitive argument cannot be null and the
     * column is required.
     */
    @Override
    public void realmSet$assessmentsScore(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The default-marked write during construction, as in the string setters, but without
            // a null check.
            row.getTable().setFloat(columnInfo.assessmentsScoreColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after construction. Each float value, including NaN, is passed on
        // unchanged.
        proxyState.getRow$realm().setFloat(columnInfo.assessmentsScoreColKey, value);
    }

    /**
     * Reads status, a nullable string column.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Stores status, or clears it on null.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    /**
     * Reads a 64-bit integer cell and narrows it to int.
     */
    @Override
    public int realmGet$createdActions() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits. Example: a stored 2147483648 comes back as
        // -2147483648. Values written through the int setter always fit and round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.createdActionsColKey);
    }

    /**
     * Takes an int, which is widened to long for the column. There is no null case, since the
     * column is required.
     */
    @Override
    public void realmSet$createdActions(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-marked write during construction, skipped entirely when defaults are
            // refused.
            row.getTable().setLong(columnInfo.createdActionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after construction, once the Realm has been checked.
        proxyState.getRow$realm().setLong(columnInfo.createdActionsColKey, value);
    }

    /**
     * Reads assessedBy as a nullable string.
     */
    @Override
    public String realmGet$assessedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assessedByColKey);
    }

    /**
     * Stores assessedBy, or clears it on null.
     */
    @Override
    public void realmSet$assessedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assessedByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assessedByColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assessedByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assessedByColKey, value);
    }

    /**
     * assessedDate, like responseDate, is kept as text and returned without parsing.
     */
    @Override
    public String realmGet$assessedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assessedDateColKey);
    }

    /**
     * Writes assessedDate as given; no date format is enforced.
     */
    @Override
    public void realmSet$assessedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assessedDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assessedDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assessedDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assessedDateColKey, value);
    }

    /**
     * Reads AttributedFeedback, a nullable string column.
     */
    @Override
    public String realmGet$AttributedFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.AttributedFeedbackColKey);
    }

    /**
     * Stores AttributedFeedback through the usual two paths.
     */
    @Override
    public void realmSet$AttributedFeedback(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AttributedFeedbackColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.AttributedFeedbackColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AttributedFeedbackColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.AttributedFeedbackColKey, value);
    }

    /**
     * Reads feedbackTrainingCode as stored, or null.
     */
    @Override
    public String realmGet$feedbackTrainingCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.feedbackTrainingCodeColKey);
    }

    /**
     * Writes feedbackTrainingCode. An empty string and null remain distinct values.
     */
    @Override
    public void realmSet$feedbackTrainingCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.feedbackTrainingCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.feedbackTrainingCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.feedbackTrainingCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.feedbackTrainingCodeColKey, value);
    }

    /**
     * Reads feedbackTrainingTitle from the bound row.
     */
    @Override
    public String realmGet$feedbackTrainingTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.feedbackTrainingTitleColKey);
    }

    /**
     * Stores feedbackTrainingTitle, or clears it on null.
     */
    @Override
    public void realmSet$feedbackTrainingTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.feedbackTrainingTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.feedbackTrainingTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.feedbackTrainingTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.feedbackTrainingTitleColKey, value);
    }

    /**
     * Reads personIdentifier, a nullable string with no index or key role in the schema.
     */
    @Override
    public String realmGet$personIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.personIdentifierColKey);
    }

    /**
     * Stores personIdentifier. Nothing here stops two rows from holding the same value.
     */
    @Override
    public void realmSet$personIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personIdentifierColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.personIdentifierColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personIdentifierColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.personIdentifierColKey, value);
    }

    /**
     * Reads organIdent; this column is separate from organID and has its own key.
     */
    @Override
    public String realmGet$organIdent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organIdentColKey);
    }

    /**
     * Writes organIdent, or clears it on null.
     */
    @Override
    public void realmSet$organIdent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organIdentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.organIdentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organIdentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organIdentColKey, value);
    }

    /**
     * displayScoreChip is a string column, returned exactly as stored.
     */
    @Override
    public String realmGet$displayScoreChip() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayScoreChipColKey);
    }

    /**
     * Stores displayScoreChip as text.
     */
    @Override
    public void realmSet$displayScoreChip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayScoreChipColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayScoreChipColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayScoreChipColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayScoreChipColKey, value);
    }

    /**
     * Reads reportStatus, a nullable string.
     */
    @Override
    public String realmGet$reportStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reportStatusColKey);
    }

    /**
     * Writes reportStatus through the construction or finished-object path.
     */
    @Override
    public void realmSet$reportStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reportStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reportStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reportStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reportStatusColKey, value);
    }

    /**
     * Reads the first required boolean column. It returns a primitive, so the result is always
     * true or false.
     */
    @Override
    public boolean realmGet$isManualAssessmentRetake() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isManualAssessmentRetakeColKey);
    }

    /**
     * The boolean setter has no null branch. During construction, it writes a default-marked value
     * only when defaults are accepted.
     */
    @Override
    public void realmSet$isManualAssessmentRetake(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isManualAssessmentRetakeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isManualAssessmentRetakeColKey, value);
    }

    /**
     * Reads eFolderType, a nullable string.
     */
    @Override
    public String realmGet$eFolderType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eFolderTypeColKey);
    }

    /**
     * Stores eFolderType, or clears it on null.
     */
    @Override
    public void realmSet$eFolderType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eFolderTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eFolderTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eFolderTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eFolderTypeColKey, value);
    }

    /**
     * responsePercentageRating is stored as text, not as a number, and is returned unparsed.
     */
    @Override
    public String realmGet$responsePercentageRating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.responsePercentageRatingColKey);
    }

    /**
     * Writes responsePercentageRating as given, with no numeric or range check.
     */
    @Override
    public void realmSet$responsePercentageRating(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.responsePercentageRatingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.responsePercentageRatingColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.responsePercentageRatingColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.responsePercentageRatingColKey, value);
    }

    /**
     * Reads the second required boolean column.
     */
    @Override
    public boolean realmGet$ShowAIFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.ShowAIFeedbackColKey);
    }

    /**
     * Stores ShowAIFeedback. After construction, the write follows the Realm check.
     */
    @Override
    public void realmSet$ShowAIFeedback(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ShowAIFeedbackColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ShowAIFeedbackColKey, value);
    }

    /**
     * Reads the third required boolean column.
     */
    @Override
    public boolean realmGet$isShowAllOptions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isShowAllOptionsColKey);
    }

    /**
     * Stores isShowAllOptions through the same construction and finished-object paths as the other
     * boolean setters.
     */
    @Override
    public void realmSet$isShowAllOptions(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isShowAllOptionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isShowAllOptionsColKey, value);
    }

    /**
     * Reads the second integer column, narrowed to int like createdActions.
     */
    @Override
    public int realmGet$failedQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        // As with createdActions, a stored value outside the int range keeps only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.failedQuestionsColKey);
    }

    /**
     * Takes an int, so any value set here fits the read-back cast exactly.
     */
    @Override
    public void realmSet$failedQuestions(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.failedQuestionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.failedQuestionsColKey, value);
    }

    /**
     * Reads customTitle, the last of the 34 columns, as a nullable string.
     */
    @Override
    public String realmGet$customTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customTitleColKey);
    }

    /**
     * Stores customTitle, or clears it on null.
     */
    @Override
    public void realmSet$customTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.customTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.customTitleColKey, value);
    }

    /**
     * Describes the table this proxy expects: internal class name "ISResultModule", 34 persisted
     * properties and 0 computed ones, none of them a primary key or indexed. The calls run in the
     * same order as the ColKey fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The leading empty string is the public class name, so only the internal name is given.
        // The false flag marks the class as not embedded, and 34 and 0 are the persisted and
        // computed property capacities.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ISResultModule", false, 34, 0);
        // The three flags after the type are primary key, indexed and required. All are false
        // here, so ResponseID is an ordinary nullable string rather than a key, which is why the
        // insert helpers always create a new row.
        builder.addPersistedProperty("", "ResponseID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "UserID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ContentID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CertificateFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scoreType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "feedbackText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "score", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "passScore", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "responseDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eFolderName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contentTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resultRemarks", RealmFieldType.STRING, false, false, false);
        // The first property with required set to true. A float column has no null state, which
        // matches the primitive float accessors.
        builder.addPersistedProperty("", "assessmentsScore", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        // Integer column, required. Its values are stored as 64-bit integers, while the accessors
        // use int.
        builder.addPersistedProperty("", "createdActions", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "assessedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "assessedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "AttributedFeedback", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "feedbackTrainingCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "feedbackTrainingTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "personIdentifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organIdent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayScoreChip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reportStatus", RealmFieldType.STRING, false, false, false);
        // First of the three required boolean columns, matching the primitive boolean accessors.
        builder.addPersistedProperty("", "isManualAssessmentRetake", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "eFolderType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "responsePercentageRating", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ShowAIFeedback", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isShowAllOptions", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "failedQuestions", RealmFieldType.INTEGER, false, false, true);
        // Last property. The total of 28 string, 1 float, 2 integer and 3 boolean columns gives
        // the 34 declared in the builder.
        builder.addPersistedProperty("", "customTitle", RealmFieldType.STRING, false, false, false);
        // Produces the OsObjectSchemaInfo that is stored in the static field.
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation; every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key table against the given schema. Each call resolves the keys again, unlike
     * the static expected schema.
     */
    public static ISResultModuleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ISResultModuleColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context is filled, the proxy is
     * constructed while that context is pending, and the context is then cleared so that a later
     * construction on this thread cannot pick up this row.
     */
    public static uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue stops construction-time setter calls from
        // overwriting the row's stored values. The empty exclude list leaves every field in play.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ISResultModule.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy obj = new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ISResultModule for object in this Realm. A proxy already in a Realm with
     * the same path is returned as it is, a proxy from another thread is refused, and a cached
     * copy is reused. Anything else is copied into a new row. With no primary key, there is no
     * existing row to look up.
     */
    public static ISResultModule copyOrUpdate(Realm realm, ISResultModuleColumnInfo columnInfo, ISResultModule object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies, and proxies without a Realm, fall through to the cache and copy path
        // even though they are proxies.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path, so even an object from the same file is refused when its
            // Realm instance belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same file, so the object is already managed here and no row
            // is written. Example: an object read from this Realm and passed back in is returned
            // unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed on the source object. A hit means this call chain has already copied
        // it, so the earlier copy is returned instead of writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ISResultModule) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes a new row holding all 34 values of newObject and returns a proxy for it. Values are
     * read through the object's accessors, so newObject can be unmanaged or a proxy from a Realm
     * at another path.
     */
    public static ISResultModule copy(Realm realm, ISResultModuleColumnInfo columnInfo, ISResultModule newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy is public and can be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ISResultModule) cachedRealmObject;
        }
        Table table = realm.getTable(ISResultModule.class);
        // The builder collects values keyed by column, and createNewObject turns them into a row.
        // The caller's import flags are handed over unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value is read with the source's own getter, so a managed source must be in a usable
        // Realm while this runs.
        builder.addString(columnInfo.ResponseIDColKey, newObject.realmGet$ResponseID());
        builder.addString(columnInfo.UserIDColKey, newObject.realmGet$UserID());
        builder.addString(columnInfo.ContentIDColKey, newObject.realmGet$ContentID());
        builder.addString(columnInfo.CertificateFileNameColKey, newObject.realmGet$CertificateFileName());
        builder.addString(columnInfo.scoreTypeColKey, newObject.realmGet$scoreType());
        builder.addString(columnInfo.feedbackTextColKey, newObject.realmGet$feedbackText());
        builder.addString(columnInfo.scoreColKey, newObject.realmGet$score());
        builder.addString(columnInfo.passScoreColKey, newObject.realmGet$passScore());
        builder.addString(columnInfo.userNameColKey, newObject.realmGet$userName());
        builder.addString(columnInfo.responseDateColKey, newObject.realmGet$responseDate());
        builder.addString(columnInfo.organNameColKey, newObject.realmGet$organName());
        builder.addString(columnInfo.eFolderNameColKey, newObject.realmGet$eFolderName());
        builder.addString(columnInfo.contentTitleColKey, newObject.realmGet$contentTitle());
        builder.addString(columnInfo.organIDColKey, newObject.realmGet$organID());
        builder.addString(columnInfo.resultRemarksColKey, newObject.realmGet$resultRemarks());
        // Primitive values go in directly; the float, int and boolean getters never yield null.
        builder.addFloat(columnInfo.assessmentsScoreColKey, newObject.realmGet$assessmentsScore());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addInteger(columnInfo.createdActionsColKey, newObject.realmGet$createdActions());
        builder.addString(columnInfo.assessedByColKey, newObject.realmGet$assessedBy());
        builder.addString(columnInfo.assessedDateColKey, newObject.realmGet$assessedDate());
        builder.addString(columnInfo.AttributedFeedbackColKey, newObject.realmGet$AttributedFeedback());
        builder.addString(columnInfo.feedbackTrainingCodeColKey, newObject.realmGet$feedbackTrainingCode());
        builder.addString(columnInfo.feedbackTrainingTitleColKey, newObject.realmGet$feedbackTrainingTitle());
        builder.addString(columnInfo.personIdentifierColKey, newObject.realmGet$personIdentifier());
        builder.addString(columnInfo.organIdentColKey, newObject.realmGet$organIdent());
        builder.addString(columnInfo.displayScoreChipColKey, newObject.realmGet$displayScoreChip());
        builder.addString(columnInfo.reportStatusColKey, newObject.realmGet$reportStatus());
        builder.addBoolean(columnInfo.isManualAssessmentRetakeColKey, newObject.realmGet$isManualAssessmentRetake());
        builder.addString(columnInfo.eFolderTypeColKey, newObject.realmGet$eFolderType());
        builder.addString(columnInfo.responsePercentageRatingColKey, newObject.realmGet$responsePercentageRating());
        builder.addBoolean(columnInfo.ShowAIFeedbackColKey, newObject.realmGet$ShowAIFeedback());
        builder.addBoolean(columnInfo.isShowAllOptionsColKey, newObject.realmGet$isShowAllOptions());
        builder.addInteger(columnInfo.failedQuestionsColKey, newObject.realmGet$failedQuestions());
        builder.addString(columnInfo.customTitleColKey, newObject.realmGet$customTitle());

        // createNewObject inserts the row, and newProxyInstance then binds a proxy to it using
        // this Realm's column info.
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached only after the row exists. Later references to newObject within the same call
        // chain then resolve to this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without creating a proxy and returns the row's object key. Null
     * strings are skipped, leaving those cells as the new row had them, while the six primitive
     * columns are always written.
     */
    public static long insert(Realm realm, ISResultModule object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not inserted again; its existing
        // key is returned. Unlike copyOrUpdate, this method makes no thread check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ISResultModule.class);
        // The native pointer is fetched once, so each field write below calls the table directly.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's schema, not from the object, so a proxy from another
        // file is written using this file's keys.
        ISResultModuleColumnInfo columnInfo = (ISResultModuleColumnInfo) realm.getSchema().getColumnInfo(ISResultModule.class);
        // createRow adds an empty row with no primary key. Each call adds one, so inserting the
        // same unmanaged object in two separate calls stores it twice.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the mapping already exists while the
        // row is being filled.
        cache.put(object, objKey);
        String realmGet$ResponseID = object.realmGet$ResponseID();
        // Only a non-null string is written. The final false marks an ordinary write, not a
        // default one.
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
        }
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        }
        String realmGet$CertificateFileName = object.realmGet$CertificateFileName();
        if (realmGet$CertificateFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CertificateFileNameColKey, objKey, realmGet$CertificateFileName, false);
        }
        String realmGet$scoreType = object.realmGet$scoreType();
        if (realmGet$scoreType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreTypeColKey, objKey, realmGet$scoreType, false);
        }
        String realmGet$feedbackText = object.realmGet$feedbackText();
        if (realmGet$feedbackText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedbackTextColKey, objKey, realmGet$feedbackText, false);
        }
        String realmGet$score = object.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
        }
        String realmGet$passScore = object.realmGet$passScore();
        if (realmGet$passScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passScoreColKey, objKey, realmGet$passScore, false);
        }
        String realmGet$userName = object.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
        }
        String realmGet$responseDate = object.realmGet$responseDate();
        if (realmGet$responseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseDateColKey, objKey, realmGet$responseDate, false);
        }
        String realmGet$organName = object.realmGet$organName();
        if (realmGet$organName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organNameColKey, objKey, realmGet$organName, false);
        }
        String realmGet$eFolderName = object.realmGet$eFolderName();
        if (realmGet$eFolderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eFolderNameColKey, objKey, realmGet$eFolderName, false);
        }
        String realmGet$contentTitle = object.realmGet$contentTitle();
        if (realmGet$contentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTitleColKey, objKey, realmGet$contentTitle, false);
        }
        String realmGet$organID = object.realmGet$organID();
        if (realmGet$organID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
        }
        String realmGet$resultRemarks = object.realmGet$resultRemarks();
        if (realmGet$resultRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultRemarksColKey, objKey, realmGet$resultRemarks, false);
        }
        // Written unconditionally, because the float column is required and the getter returns a
        // primitive.
        Table.nativeSetFloat(tableNativePtr, columnInfo.assessmentsScoreColKey, objKey, object.realmGet$assessmentsScore(), false);
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        }
        // The int value is widened to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdActionsColKey, objKey, object.realmGet$createdActions(), false);
        String realmGet$assessedBy = object.realmGet$assessedBy();
        if (realmGet$assessedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assessedByColKey, objKey, realmGet$assessedBy, false);
        }
        String realmGet$assessedDate = object.realmGet$assessedDate();
        if (realmGet$assessedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assessedDateColKey, objKey, realmGet$assessedDate, false);
        }
        String realmGet$AttributedFeedback = object.realmGet$AttributedFeedback();
        if (realmGet$AttributedFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AttributedFeedbackColKey, objKey, realmGet$AttributedFeedback, false);
        }
        String realmGet$feedbackTrainingCode = object.realmGet$feedbackTrainingCode();
        if (realmGet$feedbackTrainingCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedbackTrainingCodeColKey, objKey, realmGet$feedbackTrainingCode, false);
        }
        String realmGet$feedbackTrainingTitle = object.realmGet$feedbackTrainingTitle();
        if (realmGet$feedbackTrainingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedbackTrainingTitleColKey, objKey, realmGet$feedbackTrainingTitle, false);
        }
        String realmGet$personIdentifier = object.realmGet$personIdentifier();
        if (realmGet$personIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personIdentifierColKey, objKey, realmGet$personIdentifier, false);
        }
        String realmGet$organIdent = object.realmGet$organIdent();
        if (realmGet$organIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIdentColKey, objKey, realmGet$organIdent, false);
        }
        String realmGet$displayScoreChip = object.realmGet$displayScoreChip();
        if (realmGet$displayScoreChip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayScoreChipColKey, objKey, realmGet$displayScoreChip, false);
        }
        String realmGet$reportStatus = object.realmGet$reportStatus();
        if (realmGet$reportStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportStatusColKey, objKey, realmGet$reportStatus, false);
        }
        // Booleans are written unconditionally, like the other primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualAssessmentRetakeColKey, objKey, object.realmGet$isManualAssessmentRetake(), false);
        String realmGet$eFolderType = object.realmGet$eFolderType();
        if (realmGet$eFolderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eFolderTypeColKey, objKey, realmGet$eFolderType, false);
        }
        String realmGet$responsePercentageRating = object.realmGet$responsePercentageRating();
        if (realmGet$responsePercentageRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responsePercentageRatingColKey, objKey, realmGet$responsePercentageRating, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowAIFeedbackColKey, objKey, object.realmGet$ShowAIFeedback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowAllOptionsColKey, objKey, object.realmGet$isShowAllOptions(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.failedQuestionsColKey, objKey, object.realmGet$failedQuestions(), false);
        String realmGet$customTitle = object.realmGet$customTitle();
        if (realmGet$customTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customTitleColKey, objKey, realmGet$customTitle, false);
        }
        // Returns the key of the row just created. A caller's cache now holds the same key for
        // object.
        return objKey;
    }

    /**
     * Follows the same steps as insert, but writes every string column explicitly, null included.
     * Because the class has no primary key, this method also creates a new row on every call
     * rather than updating an existing one.
     */
    public static long insertOrUpdate(Realm realm, ISResultModule object, Map<RealmModel, Long> cache) {
        // Same early return as insert: an object already in a Realm at this path keeps its row,
        // and nothing is rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ISResultModule.class);
        long tableNativePtr = table.getNativePtr();
        ISResultModuleColumnInfo columnInfo = (ISResultModuleColumnInfo) realm.getSchema().getColumnInfo(ISResultModule.class);
        // Not a lookup: a new row is created per call, exactly as in insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ResponseID = object.realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
        } else {
            // Writes an explicit null for a null string, where insert simply leaves the column
            // alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, objKey, false);
        }
        String realmGet$UserID = object.realmGet$UserID();
        if (realmGet$UserID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, objKey, false);
        }
        String realmGet$ContentID = object.realmGet$ContentID();
        if (realmGet$ContentID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
        }
        String realmGet$CertificateFileName = object.realmGet$CertificateFileName();
        if (realmGet$CertificateFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CertificateFileNameColKey, objKey, realmGet$CertificateFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CertificateFileNameColKey, objKey, false);
        }
        String realmGet$scoreType = object.realmGet$scoreType();
        if (realmGet$scoreType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreTypeColKey, objKey, realmGet$scoreType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreTypeColKey, objKey, false);
        }
        String realmGet$feedbackText = object.realmGet$feedbackText();
        if (realmGet$feedbackText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedbackTextColKey, objKey, realmGet$feedbackText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedbackTextColKey, objKey, false);
        }
        String realmGet$score = object.realmGet$score();
        if (realmGet$score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
        }
        String realmGet$passScore = object.realmGet$passScore();
        if (realmGet$passScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passScoreColKey, objKey, realmGet$passScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passScoreColKey, objKey, false);
        }
        String realmGet$userName = object.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, objKey, false);
        }
        String realmGet$responseDate = object.realmGet$responseDate();
        if (realmGet$responseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseDateColKey, objKey, realmGet$responseDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseDateColKey, objKey, false);
        }
        String realmGet$organName = object.realmGet$organName();
        if (realmGet$organName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organNameColKey, objKey, realmGet$organName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organNameColKey, objKey, false);
        }
        String realmGet$eFolderName = object.realmGet$eFolderName();
        if (realmGet$eFolderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eFolderNameColKey, objKey, realmGet$eFolderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eFolderNameColKey, objKey, false);
        }
        String realmGet$contentTitle = object.realmGet$contentTitle();
        if (realmGet$contentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentTitleColKey, objKey, realmGet$contentTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentTitleColKey, objKey, false);
        }
        String realmGet$organID = object.realmGet$organID();
        if (realmGet$organID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organIDColKey, objKey, false);
        }
        String realmGet$resultRemarks = object.realmGet$resultRemarks();
        if (realmGet$resultRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultRemarksColKey, objKey, realmGet$resultRemarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultRemarksColKey, objKey, false);
        }
        // Primitive columns are written the same way as in insert.
        Table.nativeSetFloat(tableNativePtr, columnInfo.assessmentsScoreColKey, objKey, object.realmGet$assessmentsScore(), false);
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdActionsColKey, objKey, object.realmGet$createdActions(), false);
        String realmGet$assessedBy = object.realmGet$assessedBy();
        if (realmGet$assessedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assessedByColKey, objKey, realmGet$assessedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assessedByColKey, objKey, false);
        }
        String realmGet$assessedDate = object.realmGet$assessedDate();
        if (realmGet$assessedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assessedDateColKey, objKey, realmGet$assessedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assessedDateColKey, objKey, false);
        }
        String realmGet$AttributedFeedback = object.realmGet$AttributedFeedback();
        if (realmGet$AttributedFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AttributedFeedbackColKey, objKey, realmGet$AttributedFeedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AttributedFeedbackColKey, objKey, false);
        }
        String realmGet$feedbackTrainingCode = object.realmGet$feedbackTrainingCode();
        if (realmGet$feedbackTrainingCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedbackTrainingCodeColKey, objKey, realmGet$feedbackTrainingCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedbackTrainingCodeColKey, objKey, false);
        }
        String realmGet$feedbackTrainingTitle = object.realmGet$feedbackTrainingTitle();
        if (realmGet$feedbackTrainingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feedbackTrainingTitleColKey, objKey, realmGet$feedbackTrainingTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feedbackTrainingTitleColKey, objKey, false);
        }
        String realmGet$personIdentifier = object.realmGet$personIdentifier();
        if (realmGet$personIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personIdentifierColKey, objKey, realmGet$personIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personIdentifierColKey, objKey, false);
        }
        String realmGet$organIdent = object.realmGet$organIdent();
        if (realmGet$organIdent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIdentColKey, objKey, realmGet$organIdent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organIdentColKey, objKey, false);
        }
        String realmGet$displayScoreChip = object.realmGet$displayScoreChip();
        if (realmGet$displayScoreChip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayScoreChipColKey, objKey, realmGet$displayScoreChip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayScoreChipColKey, objKey, false);
        }
        String realmGet$reportStatus = object.realmGet$reportStatus();
        if (realmGet$reportStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportStatusColKey, objKey, realmGet$reportStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reportStatusColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualAssessmentRetakeColKey, objKey, object.realmGet$isManualAssessmentRetake(), false);
        String realmGet$eFolderType = object.realmGet$eFolderType();
        if (realmGet$eFolderType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eFolderTypeColKey, objKey, realmGet$eFolderType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eFolderTypeColKey, objKey, false);
        }
        String realmGet$responsePercentageRating = object.realmGet$responsePercentageRating();
        if (realmGet$responsePercentageRating != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responsePercentageRatingColKey, objKey, realmGet$responsePercentageRating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responsePercentageRatingColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowAIFeedbackColKey, objKey, object.realmGet$ShowAIFeedback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowAllOptionsColKey, objKey, object.realmGet$isShowAllOptions(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.failedQuestionsColKey, objKey, object.realmGet$failedQuestions(), false);
        String realmGet$customTitle = object.realmGet$customTitle();
        if (realmGet$customTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customTitleColKey, objKey, realmGet$customTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customTitleColKey, objKey, false);
        }
        // Returns the key of the new row, which is also stored in cache.
        return objKey;
    }

    /**
     * Bulk form of insert over an iterator. The table, the pointer and the column keys are fetched
     * once for the whole batch. Objects already in cache are skipped, so an object listed twice is
     * written once. Objects already managed by a Realm at this path are recorded with their
     * existing key and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ISResultModule.class);
        long tableNativePtr = table.getNativePtr();
        ISResultModuleColumnInfo columnInfo = (ISResultModuleColumnInfo) realm.getSchema().getColumnInfo(ISResultModule.class);
        // Declared outside the loop and reassigned for each element.
        ISResultModule object = null;
        while (objects.hasNext()) {
            // Every element must be an ISResultModule; any other RealmModel fails this cast with
            // ClassCastException.
            object = (ISResultModule) objects.next();
            // The cache may already hold entries supplied by the caller. Any object found there is
            // skipped, even if it came from an earlier call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-path proxies add their key and move on, so after the loop the map
                    // covers every element.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // One new row for each element not yet cached; an empty iterator creates none.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                // Read through the proxy interface, so each element must implement it for this
                // cast to succeed.
                String realmGet$ResponseID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$ResponseID();
                if (realmGet$ResponseID != null) {
                    // Null strings are skipped, as in the single-object insert.
                    Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
                }
                String realmGet$UserID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$UserID();
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
                }
                String realmGet$ContentID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$ContentID();
                if (realmGet$ContentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
                }
                String realmGet$CertificateFileName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$CertificateFileName();
                if (realmGet$CertificateFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CertificateFileNameColKey, objKey, realmGet$CertificateFileName, false);
                }
                String realmGet$scoreType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$scoreType();
                if (realmGet$scoreType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoreTypeColKey, objKey, realmGet$scoreType, false);
                }
                String realmGet$feedbackText = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$feedbackText();
                if (realmGet$feedbackText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedbackTextColKey, objKey, realmGet$feedbackText, false);
                }
                String realmGet$score = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
                }
                String realmGet$passScore = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$passScore();
                if (realmGet$passScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passScoreColKey, objKey, realmGet$passScore, false);
                }
                String realmGet$userName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
                }
                String realmGet$responseDate = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$responseDate();
                if (realmGet$responseDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responseDateColKey, objKey, realmGet$responseDate, false);
                }
                String realmGet$organName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$organName();
                if (realmGet$organName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organNameColKey, objKey, realmGet$organName, false);
                }
                String realmGet$eFolderName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$eFolderName();
                if (realmGet$eFolderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eFolderNameColKey, objKey, realmGet$eFolderName, false);
                }
                String realmGet$contentTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$contentTitle();
                if (realmGet$contentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTitleColKey, objKey, realmGet$contentTitle, false);
                }
                String realmGet$organID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$organID();
                if (realmGet$organID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
                }
                String realmGet$resultRemarks = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$resultRemarks();
                if (realmGet$resultRemarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultRemarksColKey, objKey, realmGet$resultRemarks, false);
                }
                // Primitives are written for every new row, whatever their value.
                Table.nativeSetFloat(tableNativePtr, columnInfo.assessmentsScoreColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$assessmentsScore(), false);
                String realmGet$status = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdActionsColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$createdActions(), false);
                String realmGet$assessedBy = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$assessedBy();
                if (realmGet$assessedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assessedByColKey, objKey, realmGet$assessedBy, false);
                }
                String realmGet$assessedDate = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$assessedDate();
                if (realmGet$assessedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assessedDateColKey, objKey, realmGet$assessedDate, false);
                }
                String realmGet$AttributedFeedback = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$AttributedFeedback();
                if (realmGet$AttributedFeedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AttributedFeedbackColKey, objKey, realmGet$AttributedFeedback, false);
                }
                String realmGet$feedbackTrainingCode = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$feedbackTrainingCode();
                if (realmGet$feedbackTrainingCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedbackTrainingCodeColKey, objKey, realmGet$feedbackTrainingCode, false);
                }
                String realmGet$feedbackTrainingTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$feedbackTrainingTitle();
                if (realmGet$feedbackTrainingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedbackTrainingTitleColKey, objKey, realmGet$feedbackTrainingTitle, false);
                }
                String realmGet$personIdentifier = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$personIdentifier();
                if (realmGet$personIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personIdentifierColKey, objKey, realmGet$personIdentifier, false);
                }
                String realmGet$organIdent = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$organIdent();
                if (realmGet$organIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organIdentColKey, objKey, realmGet$organIdent, false);
                }
                String realmGet$displayScoreChip = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$displayScoreChip();
                if (realmGet$displayScoreChip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayScoreChipColKey, objKey, realmGet$displayScoreChip, false);
                }
                String realmGet$reportStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$reportStatus();
                if (realmGet$reportStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportStatusColKey, objKey, realmGet$reportStatus, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualAssessmentRetakeColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$isManualAssessmentRetake(), false);
                String realmGet$eFolderType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$eFolderType();
                if (realmGet$eFolderType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eFolderTypeColKey, objKey, realmGet$eFolderType, false);
                }
                String realmGet$responsePercentageRating = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$responsePercentageRating();
                if (realmGet$responsePercentageRating != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responsePercentageRatingColKey, objKey, realmGet$responsePercentageRating, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowAIFeedbackColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$ShowAIFeedback(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowAllOptionsColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$isShowAllOptions(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.failedQuestionsColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$failedQuestions(), false);
                String realmGet$customTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$customTitle();
                if (realmGet$customTitle != null) {
                    // Last column. The next element then starts with its own cache check.
                    Table.nativeSetString(tableNativePtr, columnInfo.customTitleColKey, objKey, realmGet$customTitle, false);
                }
            }
        }
    }

    /**
     * Bulk insertOrUpdate. The loop and cache handling match the bulk insert, and the field writes
     * match the single insertOrUpdate, with explicit nulls. For an empty iterator, only the table
     * and column lookups run.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ISResultModule.class);
        long tableNativePtr = table.getNativePtr();
        ISResultModuleColumnInfo columnInfo = (ISResultModuleColumnInfo) realm.getSchema().getColumnInfo(ISResultModule.class);
        ISResultModule object = null;
        while (objects.hasNext()) {
            object = (ISResultModule) objects.next();
            // Cached objects are skipped before any row is created, so duplicates in the iterator
            // produce one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already-managed objects in this Realm contribute their existing key and are
                    // left untouched.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // New row for each uncached element; with no primary key, nothing here matches an
                // element to an existing row.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                String realmGet$ResponseID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$ResponseID();
                if (realmGet$ResponseID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, objKey, realmGet$ResponseID, false);
                } else {
                    // Explicit null write, the only difference from the bulk insert's string
                    // handling.
                    Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, objKey, false);
                }
                String realmGet$UserID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$UserID();
                if (realmGet$UserID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserIDColKey, objKey, realmGet$UserID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UserIDColKey, objKey, false);
                }
                String realmGet$ContentID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$ContentID();
                if (realmGet$ContentID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ContentIDColKey, objKey, realmGet$ContentID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ContentIDColKey, objKey, false);
                }
                String realmGet$CertificateFileName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$CertificateFileName();
                if (realmGet$CertificateFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CertificateFileNameColKey, objKey, realmGet$CertificateFileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CertificateFileNameColKey, objKey, false);
                }
                String realmGet$scoreType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$scoreType();
                if (realmGet$scoreType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoreTypeColKey, objKey, realmGet$scoreType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scoreTypeColKey, objKey, false);
                }
                String realmGet$feedbackText = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$feedbackText();
                if (realmGet$feedbackText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedbackTextColKey, objKey, realmGet$feedbackText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feedbackTextColKey, objKey, false);
                }
                String realmGet$score = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$score();
                if (realmGet$score != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoreColKey, objKey, realmGet$score, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scoreColKey, objKey, false);
                }
                String realmGet$passScore = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$passScore();
                if (realmGet$passScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passScoreColKey, objKey, realmGet$passScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passScoreColKey, objKey, false);
                }
                String realmGet$userName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, objKey, false);
                }
                String realmGet$responseDate = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$responseDate();
                if (realmGet$responseDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responseDateColKey, objKey, realmGet$responseDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.responseDateColKey, objKey, false);
                }
                String realmGet$organName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$organName();
                if (realmGet$organName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organNameColKey, objKey, realmGet$organName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organNameColKey, objKey, false);
                }
                String realmGet$eFolderName = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$eFolderName();
                if (realmGet$eFolderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eFolderNameColKey, objKey, realmGet$eFolderName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eFolderNameColKey, objKey, false);
                }
                String realmGet$contentTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$contentTitle();
                if (realmGet$contentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentTitleColKey, objKey, realmGet$contentTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentTitleColKey, objKey, false);
                }
                String realmGet$organID = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$organID();
                if (realmGet$organID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organIDColKey, objKey, realmGet$organID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organIDColKey, objKey, false);
                }
                String realmGet$resultRemarks = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$resultRemarks();
                if (realmGet$resultRemarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultRemarksColKey, objKey, realmGet$resultRemarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultRemarksColKey, objKey, false);
                }
                // Required float written directly, with no null branch.
                Table.nativeSetFloat(tableNativePtr, columnInfo.assessmentsScoreColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$assessmentsScore(), false);
                String realmGet$status = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdActionsColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$createdActions(), false);
                String realmGet$assessedBy = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$assessedBy();
                if (realmGet$assessedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assessedByColKey, objKey, realmGet$assessedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assessedByColKey, objKey, false);
                }
                String realmGet$assessedDate = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$assessedDate();
                if (realmGet$assessedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assessedDateColKey, objKey, realmGet$assessedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assessedDateColKey, objKey, false);
                }
                String realmGet$AttributedFeedback = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$AttributedFeedback();
                if (realmGet$AttributedFeedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AttributedFeedbackColKey, objKey, realmGet$AttributedFeedback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AttributedFeedbackColKey, objKey, false);
                }
                String realmGet$feedbackTrainingCode = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$feedbackTrainingCode();
                if (realmGet$feedbackTrainingCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedbackTrainingCodeColKey, objKey, realmGet$feedbackTrainingCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feedbackTrainingCodeColKey, objKey, false);
                }
                String realmGet$feedbackTrainingTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$feedbackTrainingTitle();
                if (realmGet$feedbackTrainingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.feedbackTrainingTitleColKey, objKey, realmGet$feedbackTrainingTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feedbackTrainingTitleColKey, objKey, false);
                }
                String realmGet$personIdentifier = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$personIdentifier();
                if (realmGet$personIdentifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personIdentifierColKey, objKey, realmGet$personIdentifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personIdentifierColKey, objKey, false);
                }
                String realmGet$organIdent = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$organIdent();
                if (realmGet$organIdent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organIdentColKey, objKey, realmGet$organIdent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organIdentColKey, objKey, false);
                }
                String realmGet$displayScoreChip = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$displayScoreChip();
                if (realmGet$displayScoreChip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayScoreChipColKey, objKey, realmGet$displayScoreChip, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayScoreChipColKey, objKey, false);
                }
                String realmGet$reportStatus = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$reportStatus();
                if (realmGet$reportStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportStatusColKey, objKey, realmGet$reportStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reportStatusColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isManualAssessmentRetakeColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$isManualAssessmentRetake(), false);
                String realmGet$eFolderType = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$eFolderType();
                if (realmGet$eFolderType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eFolderTypeColKey, objKey, realmGet$eFolderType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eFolderTypeColKey, objKey, false);
                }
                String realmGet$responsePercentageRating = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$responsePercentageRating();
                if (realmGet$responsePercentageRating != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responsePercentageRatingColKey, objKey, realmGet$responsePercentageRating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.responsePercentageRatingColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ShowAIFeedbackColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$ShowAIFeedback(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isShowAllOptionsColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$isShowAllOptions(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.failedQuestionsColKey, objKey, ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$failedQuestions(), false);
                String realmGet$customTitle = ((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) object).realmGet$customTitle();
                if (realmGet$customTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customTitleColKey, objKey, realmGet$customTitle, false);
                } else {
                    // Null for the last string column, after which the loop moves to the next
                    // element.
                    Table.nativeSetNull(tableNativePtr, columnInfo.customTitleColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds a plain ISResultModule holding the same 34 values as a managed one, so the result is
     * not bound to any row. The cache and depth limits let a shared traversal reuse copies.
     */
    public static ISResultModule createDetachedCopy(ISResultModule realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null input, nothing is built. Example: currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth at which it was
        // reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ISResultModule unmanagedObject;
        if (cachedObject == null) {
            // A new, unmanaged instance of the model class.
            unmanagedObject = new ISResultModule();
            // Cached before the fields are copied, so any lookup of this object later in the same
            // traversal finds the copy.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ISResultModule) cachedObject.object;
            }
            // Reached only when the object is now met at a shallower depth than before. The
            // existing copy is refilled and minDepth lowered. Example: first met at depth 2 and
            // now at depth 1, minDepth becomes 1 and all fields are set again.
            unmanagedObject = (ISResultModule) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The source must be a RealmObjectProxy; an unmanaged ISResultModule passed here fails
        // this cast.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each value is read from the managed row and set on the plain object. Null strings stay
        // null.
        unmanagedObject.realmSet$ResponseID(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$ResponseID());
        unmanagedObject.realmSet$UserID(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$UserID());
        unmanagedObject.realmSet$ContentID(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$ContentID());
        unmanagedObject.realmSet$CertificateFileName(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$CertificateFileName());
        unmanagedObject.realmSet$scoreType(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$scoreType());
        unmanagedObject.realmSet$feedbackText(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$feedbackText());
        unmanagedObject.realmSet$score(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$score());
        unmanagedObject.realmSet$passScore(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$passScore());
        unmanagedObject.realmSet$userName(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$userName());
        unmanagedObject.realmSet$responseDate(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$responseDate());
        unmanagedObject.realmSet$organName(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$organName());
        unmanagedObject.realmSet$eFolderName(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$eFolderName());
        unmanagedObject.realmSet$contentTitle(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$contentTitle());
        unmanagedObject.realmSet$organID(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$organID());
        unmanagedObject.realmSet$resultRemarks(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$resultRemarks());
        // The float, int and boolean values are copied as primitives.
        unmanagedObject.realmSet$assessmentsScore(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$assessmentsScore());
        unmanagedObject.realmSet$status(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$status());
        unmanagedObject.realmSet$createdActions(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$createdActions());
        unmanagedObject.realmSet$assessedBy(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$assessedBy());
        unmanagedObject.realmSet$assessedDate(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$assessedDate());
        unmanagedObject.realmSet$AttributedFeedback(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$AttributedFeedback());
        unmanagedObject.realmSet$feedbackTrainingCode(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$feedbackTrainingCode());
        unmanagedObject.realmSet$feedbackTrainingTitle(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$feedbackTrainingTitle());
        unmanagedObject.realmSet$personIdentifier(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$personIdentifier());
        unmanagedObject.realmSet$organIdent(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$organIdent());
        unmanagedObject.realmSet$displayScoreChip(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$displayScoreChip());
        unmanagedObject.realmSet$reportStatus(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$reportStatus());
        unmanagedObject.realmSet$isManualAssessmentRetake(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$isManualAssessmentRetake());
        unmanagedObject.realmSet$eFolderType(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$eFolderType());
        unmanagedObject.realmSet$responsePercentageRating(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$responsePercentageRating());
        unmanagedObject.realmSet$ShowAIFeedback(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$ShowAIFeedback());
        unmanagedObject.realmSet$isShowAllOptions(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$isShowAllOptions());
        unmanagedObject.realmSet$failedQuestions(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$failedQuestions());
        unmanagedObject.realmSet$customTitle(((uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface) realmObject).realmGet$customTitle());

        // Returns the copy, which is also the object now held in the cache.
        return unmanagedObject;
    }

    /**
     * Lists all 34 properties in schema order as "{name:value}" groups joined by commas, inside
     * "ISResultModule = proxy[" and "]". Example start: "ISResultModule =
     * proxy[{ResponseID:null},{UserID:u7},".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A row that is no longer valid yields "Invalid object" without any column being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ISResultModule = proxy[");
        stringBuilder.append("{ResponseID:");
        // The getter runs twice for a non-null value. A null string prints as the text "null".
        stringBuilder.append(realmGet$ResponseID() != null ? realmGet$ResponseID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID() != null ? realmGet$UserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ContentID:");
        stringBuilder.append(realmGet$ContentID() != null ? realmGet$ContentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CertificateFileName:");
        stringBuilder.append(realmGet$CertificateFileName() != null ? realmGet$CertificateFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoreType:");
        stringBuilder.append(realmGet$scoreType() != null ? realmGet$scoreType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedbackText:");
        stringBuilder.append(realmGet$feedbackText() != null ? realmGet$feedbackText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passScore:");
        stringBuilder.append(realmGet$passScore() != null ? realmGet$passScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseDate:");
        stringBuilder.append(realmGet$responseDate() != null ? realmGet$responseDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organName:");
        stringBuilder.append(realmGet$organName() != null ? realmGet$organName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eFolderName:");
        stringBuilder.append(realmGet$eFolderName() != null ? realmGet$eFolderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentTitle:");
        stringBuilder.append(realmGet$contentTitle() != null ? realmGet$contentTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organID:");
        stringBuilder.append(realmGet$organID() != null ? realmGet$organID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultRemarks:");
        stringBuilder.append(realmGet$resultRemarks() != null ? realmGet$resultRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assessmentsScore:");
        // The float is appended directly, so an unset score prints as its stored value, for
        // example 0.0.
        stringBuilder.append(realmGet$assessmentsScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdActions:");
        stringBuilder.append(realmGet$createdActions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assessedBy:");
        stringBuilder.append(realmGet$assessedBy() != null ? realmGet$assessedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assessedDate:");
        stringBuilder.append(realmGet$assessedDate() != null ? realmGet$assessedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AttributedFeedback:");
        stringBuilder.append(realmGet$AttributedFeedback() != null ? realmGet$AttributedFeedback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedbackTrainingCode:");
        stringBuilder.append(realmGet$feedbackTrainingCode() != null ? realmGet$feedbackTrainingCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedbackTrainingTitle:");
        stringBuilder.append(realmGet$feedbackTrainingTitle() != null ? realmGet$feedbackTrainingTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personIdentifier:");
        stringBuilder.append(realmGet$personIdentifier() != null ? realmGet$personIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organIdent:");
        stringBuilder.append(realmGet$organIdent() != null ? realmGet$organIdent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayScoreChip:");
        stringBuilder.append(realmGet$displayScoreChip() != null ? realmGet$displayScoreChip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportStatus:");
        stringBuilder.append(realmGet$reportStatus() != null ? realmGet$reportStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isManualAssessmentRetake:");
        stringBuilder.append(realmGet$isManualAssessmentRetake());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eFolderType:");
        stringBuilder.append(realmGet$eFolderType() != null ? realmGet$eFolderType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responsePercentageRating:");
        stringBuilder.append(realmGet$responsePercentageRating() != null ? realmGet$responsePercentageRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ShowAIFeedback:");
        stringBuilder.append(realmGet$ShowAIFeedback());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowAllOptions:");
        stringBuilder.append(realmGet$isShowAllOptions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{failedQuestions:");
        stringBuilder.append(realmGet$failedQuestions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customTitle:");
        stringBuilder.append(realmGet$customTitle() != null ? realmGet$customTitle() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; there is no trailing comma after the last
        // group.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code, such as copyOrUpdate and the insert helpers, access to this proxy's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, the table name and the object key only, so it stays
     * the same when field values change. Objects that equals treats as equal share all three and
     * therefore the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 before each part is added, so the order of the parts
        // affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves. Example: key 5 gives 5; key
        // 4294967296 (2 to the 32nd) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row, in the same file and table, at
     * the same version, and are either both frozen or both live.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain ISResultModule is never equal to a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy aISResultModule = (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aISResultModule.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Compares the paths safely when either is null.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file are not equal, even for the same
        // row.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aISResultModule.proxyState.getRow$realm().getTable().getName();
        // Table names are compared in the same null-safe way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is checked last; it has to match once file, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aISResultModule.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
