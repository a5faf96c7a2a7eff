/*
 * Maps EFolderAsset objects onto rows of the EFolderAsset table in a Realm database, so reads and
 * writes on a managed instance go straight to the stored row instead of to Java fields.
 * EFolderAssetColumnInfo resolves each property name to a column key once per schema, and every
 * getter and setter uses those keys through the row held in ProxyState. The static methods move
 * data in and out: copyOrUpdate chooses between copy (build a new row with OsObjectBuilder) and
 * update (overwrite the row found by AssetCode); insert and insertOrUpdate write straight to the
 * native table and return row keys; createDetachedCopy fills plain objects from managed ones. Each
 * of these takes a cache keyed by source object, which stops the TranslationModel link from being
 * written twice and lets cycles resolve. A proxy must be built while the thread-local object
 * context is set, because construction reads that context.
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
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset;

/**
 * A managed EFolderAsset. Extending the model lets callers keep using the model type, and
 * implementing RealmObjectProxy lets the library reach its ProxyState. Each realmGet$ and
 * realmSet$ override replaces the model's own field access with a read or write on the bound row,
 * so an instance is usable only after realm$injectObjectContext has filled columnInfo and
 * proxyState.
 */
public class uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy extends EFolderAsset
    implements RealmObjectProxy, uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface {

    /**
     * Holds the column key of each of the 49 EFolderAsset properties, looked up by name in the
     * schema of the open file. The keys are runtime values, so accessors must always read them
     * from an instance of this class and never assume fixed column positions.
     */
    public static final class EFolderAssetColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column: copyOrUpdate, insert and insertOrUpdate all find existing
         * rows by looking up AssetCode in this column, and the proxy refuses to change the value
         * once the object exists.
         */
        public long AssetCodeColKey;
        public long ActionedColKey;
        public long AssetMediaNoColKey;
        public long AssetMedia_TypeColKey;
        public long ChildReportColKey;
        public long CreatedActionsColKey;
        public long DependencyColKey;
        public long ELA_DTSColKey;
        public long ELA_LinkColKey;
        public long ELA_OrderColKey;
        public long ELA_TextColKey;
        public long ELA_Text100ColKey;
        public long ELA_TitleColKey;
        public long ELA_VisibilityColKey;
        public long ELabelAssetIDColKey;
        public long ELabelAssetNoColKey;
        public long ELabelIDColKey;
        public long ELabel_RIDColKey;
        public long FailedQuestionsColKey;
        public long GroupedUserColKey;
        public long IdNumberColKey;
        public long IsActionRequiredColKey;
        public long IsGroupedColKey;
        public long IsMaintenanceStateColKey;
        public long MaintenanceCustomMessageColKey;
        public long MandatoryColKey;
        public long MatrixColKey;
        public long MultipleSubmissionColKey;
        public long NoOfActReqColKey;
        public long QuestionnaireIDColKey;
        public long QuestionnaireTitleColKey;
        public long ResponseIDColKey;
        public long ScoreColKey;
        public long SectionColKey;
        public long StatusColKey;
        public long TaskStatusColKey;
        public long TemplateColKey;
        public long TemplateOrganIDsColKey;
        public long eChecklistStatusColKey;
        public long taskListIdColKey;
        public long draftsTitleColKey;
        public long userIdColKey;
        public long clonedTimeColKey;
        public long uniqueIdForSubmissionStatusColKey;
        public long isEachSectionCompleteColKey;
        /**
         * Key of the only object-link column; the cell stores the object key of a TranslationModel
         * row rather than a value, which is why its accessors use isNullLink, getLink and setLink
         * instead of typed getters.
         */
        public long translationModelColKey;
        public long EChecklistSubmissionUsagePercentColKey;
        public long TotalAllowedSubmissionsColKey;
        public long CustomTitleColKey;

        /**
         * Builds the full key set from the schema of the Realm being opened; each addColumnDetails
         * call registers one property under its name and returns the key that column has in this
         * particular file.
         */
        public EFolderAssetColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 49 equals the number of addColumnDetails calls below and the number of
            // properties declared in createExpectedObjectSchemaInfo; adding or removing a property
            // means changing all three together.
            super(49);
            // Must use the same class name that createExpectedObjectSchemaInfo gives the builder,
            // because that is the name under which the table is described in the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EFolderAsset");
            // Java name and stored name are identical for every property in this class, so each
            // column in the file carries exactly the model field's name.
            this.AssetCodeColKey = addColumnDetails("AssetCode", "AssetCode", objectSchemaInfo);
            this.ActionedColKey = addColumnDetails("Actioned", "Actioned", objectSchemaInfo);
            this.AssetMediaNoColKey = addColumnDetails("AssetMediaNo", "AssetMediaNo", objectSchemaInfo);
            this.AssetMedia_TypeColKey = addColumnDetails("AssetMedia_Type", "AssetMedia_Type", objectSchemaInfo);
            this.ChildReportColKey = addColumnDetails("ChildReport", "ChildReport", objectSchemaInfo);
            this.CreatedActionsColKey = addColumnDetails("CreatedActions", "CreatedActions", objectSchemaInfo);
            this.DependencyColKey = addColumnDetails("Dependency", "Dependency", objectSchemaInfo);
            this.ELA_DTSColKey = addColumnDetails("ELA_DTS", "ELA_DTS", objectSchemaInfo);
            this.ELA_LinkColKey = addColumnDetails("ELA_Link", "ELA_Link", objectSchemaInfo);
            this.ELA_OrderColKey = addColumnDetails("ELA_Order", "ELA_Order", objectSchemaInfo);
            this.ELA_TextColKey = addColumnDetails("ELA_Text", "ELA_Text", objectSchemaInfo);
            this.ELA_Text100ColKey = addColumnDetails("ELA_Text100", "ELA_Text100", objectSchemaInfo);
            this.ELA_TitleColKey = addColumnDetails("ELA_Title", "ELA_Title", objectSchemaInfo);
            this.ELA_VisibilityColKey = addColumnDetails("ELA_Visibility", "ELA_Visibility", objectSchemaInfo);
            this.ELabelAssetIDColKey = addColumnDetails("ELabelAssetID", "ELabelAssetID", objectSchemaInfo);
            this.ELabelAssetNoColKey = addColumnDetails("ELabelAssetNo", "ELabelAssetNo", objectSchemaInfo);
            this.ELabelIDColKey = addColumnDetails("ELabelID", "ELabelID", objectSchemaInfo);
            this.ELabel_RIDColKey = addColumnDetails("ELabel_RID", "ELabel_RID", objectSchemaInfo);
            this.FailedQuestionsColKey = addColumnDetails("FailedQuestions", "FailedQuestions", objectSchemaInfo);
            this.GroupedUserColKey = addColumnDetails("GroupedUser", "GroupedUser", objectSchemaInfo);
            this.IdNumberColKey = addColumnDetails("IdNumber", "IdNumber", objectSchemaInfo);
            this.IsActionRequiredColKey = addColumnDetails("IsActionRequired", "IsActionRequired", objectSchemaInfo);
            this.IsGroupedColKey = addColumnDetails("IsGrouped", "IsGrouped", objectSchemaInfo);
            this.IsMaintenanceStateColKey = addColumnDetails("IsMaintenanceState", "IsMaintenanceState", objectSchemaInfo);
            this.MaintenanceCustomMessageColKey = addColumnDetails("MaintenanceCustomMessage", "MaintenanceCustomMessage", objectSchemaInfo);
            this.MandatoryColKey = addColumnDetails("Mandatory", "Mandatory", objectSchemaInfo);
            this.MatrixColKey = addColumnDetails("Matrix", "Matrix", objectSchemaInfo);
            this.MultipleSubmissionColKey = addColumnDetails("MultipleSubmission", "MultipleSubmission", objectSchemaInfo);
            this.NoOfActReqColKey = addColumnDetails("NoOfActReq", "NoOfActReq", objectSchemaInfo);
            this.QuestionnaireIDColKey = addColumnDetails("QuestionnaireID", "QuestionnaireID", objectSchemaInfo);
            this.QuestionnaireTitleColKey = addColumnDetails("QuestionnaireTitle", "QuestionnaireTitle", objectSchemaInfo);
            this.ResponseIDColKey = addColumnDetails("ResponseID", "ResponseID", objectSchemaInfo);
            this.ScoreColKey = addColumnDetails("Score", "Score", objectSchemaInfo);
            this.SectionColKey = addColumnDetails("Section", "Section", objectSchemaInfo);
            this.StatusColKey = addColumnDetails("Status", "Status", objectSchemaInfo);
            this.TaskStatusColKey = addColumnDetails("TaskStatus", "TaskStatus", objectSchemaInfo);
            this.TemplateColKey = addColumnDetails("Template", "Template", objectSchemaInfo);
            this.TemplateOrganIDsColKey = addColumnDetails("TemplateOrganIDs", "TemplateOrganIDs", objectSchemaInfo);
            this.eChecklistStatusColKey = addColumnDetails("eChecklistStatus", "eChecklistStatus", objectSchemaInfo);
            this.taskListIdColKey = addColumnDetails("taskListId", "taskListId", objectSchemaInfo);
            this.draftsTitleColKey = addColumnDetails("draftsTitle", "draftsTitle", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.clonedTimeColKey = addColumnDetails("clonedTime", "clonedTime", objectSchemaInfo);
            this.uniqueIdForSubmissionStatusColKey = addColumnDetails("uniqueIdForSubmissionStatus", "uniqueIdForSubmissionStatus", objectSchemaInfo);
            this.isEachSectionCompleteColKey = addColumnDetails("isEachSectionComplete", "isEachSectionComplete", objectSchemaInfo);
            this.translationModelColKey = addColumnDetails("translationModel", "translationModel", objectSchemaInfo);
            this.EChecklistSubmissionUsagePercentColKey = addColumnDetails("EChecklistSubmissionUsagePercent", "EChecklistSubmissionUsagePercent", objectSchemaInfo);
            this.TotalAllowedSubmissionsColKey = addColumnDetails("TotalAllowedSubmissions", "TotalAllowedSubmissions", objectSchemaInfo);
            this.CustomTitleColKey = addColumnDetails("CustomTitle", "CustomTitle", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src, field by field, so a
         * column-info object that proxies already reference can take new keys in place instead of
         * being replaced.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume the arguments are EFolderAssetColumnInfo; column info of any other
            // model throws ClassCastException before a single key is copied.
            final EFolderAssetColumnInfo src2 = (EFolderAssetColumnInfo) src;
            final EFolderAssetColumnInfo dst2 = (EFolderAssetColumnInfo) dst;
            // A key field added to the class but left out of this list would keep its old value in
            // dst after a copy, so this list has to stay in step with the field declarations.
            dst2.AssetCodeColKey = src2.AssetCodeColKey;
            dst2.ActionedColKey = src2.ActionedColKey;
            dst2.AssetMediaNoColKey = src2.AssetMediaNoColKey;
            dst2.AssetMedia_TypeColKey = src2.AssetMedia_TypeColKey;
            dst2.ChildReportColKey = src2.ChildReportColKey;
            dst2.CreatedActionsColKey = src2.CreatedActionsColKey;
            dst2.DependencyColKey = src2.DependencyColKey;
            dst2.ELA_DTSColKey = src2.ELA_DTSColKey;
            dst2.ELA_LinkColKey = src2.ELA_LinkColKey;
            dst2.ELA_OrderColKey = src2.ELA_OrderColKey;
            dst2.ELA_TextColKey = src2.ELA_TextColKey;
            dst2.ELA_Text100ColKey = src2.ELA_Text100ColKey;
            dst2.ELA_TitleColKey = src2.ELA_TitleColKey;
            dst2.ELA_VisibilityColKey = src2.ELA_VisibilityColKey;
            dst2.ELabelAssetIDColKey = src2.ELabelAssetIDColKey;
            dst2.ELabelAssetNoColKey = src2.ELabelAssetNoColKey;
            dst2.ELabelIDColKey = src2.ELabelIDColKey;
            dst2.ELabel_RIDColKey = src2.ELabel_RIDColKey;
            dst2.FailedQuestionsColKey = src2.FailedQuestionsColKey;
            dst2.GroupedUserColKey = src2.GroupedUserColKey;
            dst2.IdNumberColKey = src2.IdNumberColKey;
            dst2.IsActionRequiredColKey = src2.IsActionRequiredColKey;
            dst2.IsGroupedColKey = src2.IsGroupedColKey;
            dst2.IsMaintenanceStateColKey = src2.IsMaintenanceStateColKey;
            dst2.MaintenanceCustomMessageColKey = src2.MaintenanceCustomMessageColKey;
            dst2.MandatoryColKey = src2.MandatoryColKey;
            dst2.MatrixColKey = src2.MatrixColKey;
            dst2.MultipleSubmissionColKey = src2.MultipleSubmissionColKey;
            dst2.NoOfActReqColKey = src2.NoOfActReqColKey;
            dst2.QuestionnaireIDColKey = src2.QuestionnaireIDColKey;
            dst2.QuestionnaireTitleColKey = src2.QuestionnaireTitleColKey;
            dst2.ResponseIDColKey = src2.ResponseIDColKey;
            dst2.ScoreColKey = src2.ScoreColKey;
            dst2.SectionColKey = src2.SectionColKey;
            dst2.StatusColKey = src2.StatusColKey;
            dst2.TaskStatusColKey = src2.TaskStatusColKey;
            dst2.TemplateColKey = src2.TemplateColKey;
            dst2.TemplateOrganIDsColKey = src2.TemplateOrganIDsColKey;
            dst2.eChecklistStatusColKey = src2.eChecklistStatusColKey;
            dst2.taskListIdColKey = src2.taskListIdColKey;
            dst2.draftsTitleColKey = src2.draftsTitleColKey;
            dst2.userIdColKey = src2.userIdColKey;
            dst2.clonedTimeColKey = src2.clonedTimeColKey;
            dst2.uniqueIdForSubmissionStatusColKey = src2.uniqueIdForSubmissionStatusColKey;
            dst2.isEachSectionCompleteColKey = src2.isEachSectionCompleteColKey;
            dst2.translationModelColKey = src2.translationModelColKey;
            dst2.EChecklistSubmissionUsagePercentColKey = src2.EChecklistSubmissionUsagePercentColKey;
            dst2.TotalAllowedSubmissionsColKey = src2.TotalAllowedSubmissionsColKey;
            dst2.CustomTitleColKey = src2.CustomTitleColKey;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance, so the schema description is never rebuilt per call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the thread-local object context
     * during construction; every accessor indexes the row with these keys.
     */
    public EFolderAssetColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm and Row and tracks whether construction is finished; it stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it without a null
     * check.
     */
    public ProxyState<EFolderAsset> proxyState;

    /**
     * In this file, newProxyInstance and copyOrUpdate construct proxies, and each of them fills
     * the thread-local object context first, because binding reads from that context.
     */
    public uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy() {
        // Ends the under-construction phase: setter calls before this point take the default-value
        // branch, calls after it write through to the row. It depends on proxyState already being
        // set; if binding has not happened, this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column keys and options stored in the thread-local
     * object context. It is idempotent, so calls after the first one leave the existing binding
     * untouched.
     */
    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the binding already happened; returning here keeps a
        // repeated call from replacing the state and reopening the construction phase.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context of the current thread; the caller must have filled it with set(...) on
        // this same thread before the proxy is constructed, and must clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with EFolderAsset column info, as both
        // newProxyInstance and copyOrUpdate do.
        this.columnInfo = (EFolderAssetColumnInfo) context.getColumnInfo();
        // A fresh ProxyState reports isUnderConstruction until the constructor calls
        // setConstructionFinished, which is what routes early setter calls into their
        // default-value branch.
        this.proxyState = new ProxyState<EFolderAsset>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies whether default values may be written during construction. Every setter's
        // under-construction branch consults this flag, and both newProxyInstance and copyOrUpdate
        // pass false, so proxies they create never overwrite stored values while being built.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields to skip during construction; realmSet$translationModel is the only
        // accessor here that checks this set, and both constructing paths in this file pass an
        // empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$AssetCode() {
        // Validates the owning Realm before every read, so a read on a closed Realm or from
        // another thread fails here instead of returning stale data. Nothing is cached on the Java
        // side, so two reads can differ if the row changed between them.
        proxyState.getRealm$realm().checkIfValid();
        // AssetCode is flagged as primary key and required in the schema, so the stored value
        // cannot be null and this read returns a non-null string for a valid row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AssetCodeColKey);
    }

    @Override
    public void realmSet$AssetCode(String value) {
        // During construction the supplied value is discarded either way: when defaults are
        // rejected the method returns, and when they are accepted it falls through without
        // writing, because the key value is fixed when the row itself is created by
        // createRowWithPrimaryKey or OsObjectBuilder.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            // Validation runs before the exception is thrown, so calling this setter on a closed
            // or wrong-thread Realm reports that problem first instead of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            // The primary key cannot be changed once the object exists
            throw new io.realm.exceptions.RealmException("Primary key field 'AssetCode' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Actioned() {
        // Every getter starts with this validity check; removing it would let reads reach a Row
        // whose Realm is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        // Actioned is required in the schema, so for a valid row this string is never null and
        // callers need no null check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ActionedColKey);
    }

    @Override
    public void realmSet$Actioned(String value) {
        // The two branches differ in how they reach the row: during construction the write goes
        // through the Table with an explicit object key, afterwards it goes through the Row itself
        // after a validity check.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Actioned is required, so null is rejected before any write and the row keeps its
            // previous value; the same check repeats in the managed branch below.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Actioned' to null.");
            }
            // Writes through the Table with the row's object key; the trailing true marks this as
            // a default value written during construction, unlike the false passed by insert and
            // insertOrUpdate.
            row$realm.getTable().setString(columnInfo.ActionedColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Actioned' to null.");
            }
            // After construction the write goes through the Row directly; like every managed write
            // it has to happen inside a write transaction on the owning Realm.
            proxyState.getRow$realm().setString(columnInfo.ActionedColKey, value);
        }
    }

    @Override
    public int realmGet$AssetMediaNo() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and narrowed to int on the way out: a stored 4294967297 reads
        // back as 1, because the cast keeps only the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.AssetMediaNoColKey);
    }

    @Override
    public void realmSet$AssetMediaNo(int value) {
        // Int setters have no null branch; during construction the value reaches the row only when
        // the context accepts defaults, otherwise the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // An int always fits the 64-bit column after widening, so neither this write nor the
            // managed one below needs a range check.
            row$realm.getTable().setLong(columnInfo.AssetMediaNoColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.AssetMediaNoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$AssetMedia_Type() {
        proxyState.getRealm$realm().checkIfValid();
        // Required column, so this string is non-null for a valid row, just like Actioned.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AssetMedia_TypeColKey);
    }

    @Override
    public void realmSet$AssetMedia_Type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // AssetMedia_Type is required in the schema: null throws IllegalArgumentException in
            // both branches, and because the check comes before the write, the row is left
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AssetMedia_Type' to null.");
            }
            row$realm.getTable().setString(columnInfo.AssetMedia_TypeColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'AssetMedia_Type' to null.");
            }
            // The validity check above runs before the null check here, so on a closed Realm the
            // Realm error wins over the null error.
            proxyState.getRow$realm().setString(columnInfo.AssetMedia_TypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ChildReport() {
        proxyState.getRealm$realm().checkIfValid();
        // ChildReport is optional, so the cast simply passes through a null when the cell is
        // empty.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ChildReportColKey);
    }

    @Override
    public void realmSet$ChildReport(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // ChildReport is optional in the schema, so null clears the cell with setNull instead
            // of being rejected; the early return skips the string write that follows.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ChildReportColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ChildReportColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Managed counterpart of the null case above: the cell is cleared through the Row
                // and the method returns without calling setString.
                proxyState.getRow$realm().setNull(columnInfo.ChildReportColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ChildReportColKey, value);
        }
    }

    @Override
    public int realmGet$CreatedActions() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing example: a stored -1 stays -1, but a stored 2147483648 reads back as
        // -2147483648 after the cast to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.CreatedActionsColKey);
    }

    @Override
    public void realmSet$CreatedActions(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The int is widened to long for storage, so the write itself never loses information;
            // only reads narrow the value back.
            row$realm.getTable().setLong(columnInfo.CreatedActionsColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.CreatedActionsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Dependency() {
        // Dependency is optional text; a null return means the cell was cleared or never set.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.DependencyColKey);
    }

    @Override
    public void realmSet$Dependency(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Optional column: null is stored as an empty cell rather than raising an error, in
            // both the construction and the managed branch.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.DependencyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.DependencyColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.DependencyColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.DependencyColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ELA_DTS() {
        proxyState.getRealm$realm().checkIfValid();
        // Held as optional free text; the proxy does no parsing or format check, so whatever
        // string was stored comes back exactly as written.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELA_DTSColKey);
    }

    @Override
    public void realmSet$ELA_DTS(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // A null value becomes an empty cell; any non-null string, including an empty one,
                // is stored as given by the setString call below.
                row$realm.getTable().setNull(columnInfo.ELA_DTSColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ELA_DTSColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ELA_DTSColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ELA_DTSColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ELA_Link() {
        // Optional string column read directly from the row; no conversion or validation of the
        // text takes place.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELA_LinkColKey);
    }

    @Override
    public void realmSet$ELA_Link(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // ELA_Link accepts null like the other optional strings, clearing the cell instead of
            // throwing.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ELA_LinkColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ELA_LinkColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ELA_LinkColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ELA_LinkColKey, value);
        }
    }

    @Override
    public int realmGet$ELA_Order() {
        proxyState.getRealm$realm().checkIfValid();
        // Int column read as long and narrowed; values written through this proxy always fit,
        // since the setter only accepts int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ELA_OrderColKey);
    }

    @Override
    public void realmSet$ELA_Order(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // No ordering rule is enforced here; any int, negative or repeated across rows, is
            // stored as given.
            row$realm.getTable().setLong(columnInfo.ELA_OrderColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ELA_OrderColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ELA_Text() {
        // Optional text column; the getter returns null for an empty cell rather than an empty
        // string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELA_TextColKey);
    }

    @Override
    public void realmSet$ELA_Text(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null clears the cell only when defaults are accepted; with
                // defaults rejected the early return above leaves the cell as it is.
                row$realm.getTable().setNull(columnInfo.ELA_TextColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ELA_TextColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ELA_TextColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ELA_TextColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ELA_Text100() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string as is; no length check is applied on read or write.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELA_Text100ColKey);
    }

    @Override
    public void realmSet$ELA_Text100(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // No length check is applied here: a string of any length is passed to setString
            // unchanged, and null clears the cell.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ELA_Text100ColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ELA_Text100ColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ELA_Text100ColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ELA_Text100ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ELA_Title() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional text column; a null return is a normal value, not an error.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELA_TitleColKey);
    }

    @Override
    public void realmSet$ELA_Title(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Optional column handled the same way as the other nullable strings: null empties
                // the cell and returns early.
                row$realm.getTable().setNull(columnInfo.ELA_TitleColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ELA_TitleColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ELA_TitleColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ELA_TitleColKey, value);
        }
    }

    @Override
    public int realmGet$ELA_Visibility() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain int column; nothing here restricts it to a set of allowed values, so any int that
        // was written comes back.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ELA_VisibilityColKey);
    }

    @Override
    public void realmSet$ELA_Visibility(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Any int is stored as given; there is no mapping or validation between the int and
            // its meaning in this class.
            row$realm.getTable().setLong(columnInfo.ELA_VisibilityColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ELA_VisibilityColKey, value);
        }
    }

    @Override
    public int realmGet$ELabelAssetID() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long; values written through this proxy always come back
        // unchanged because the setter only takes int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ELabelAssetIDColKey);
    }

    @Override
    public void realmSet$ELabelAssetID(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // ELabelAssetID has no uniqueness or index flag in the schema, so duplicate values
            // across rows are accepted.
            row$realm.getTable().setLong(columnInfo.ELabelAssetIDColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ELabelAssetIDColKey, value);
        }
    }

    @Override
    public int realmGet$ELabelAssetNo() {
        proxyState.getRealm$realm().checkIfValid();
        // Int column read through getLong and narrowed with a cast, the same path every int getter
        // here uses.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ELabelAssetNoColKey);
    }

    @Override
    public void realmSet$ELabelAssetNo(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Stored as given; the schema marks the column required, which an int can always
            // satisfy.
            row$realm.getTable().setLong(columnInfo.ELabelAssetNoColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ELabelAssetNoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ELabelID() {
        proxyState.getRealm$realm().checkIfValid();
        // ELabelID is required, so this returns a non-null string for a valid row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELabelIDColKey);
    }

    @Override
    public void realmSet$ELabelID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // ELabelID is required in the schema: null throws IllegalArgumentException in both
            // branches before the row is touched.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ELabelID' to null.");
            }
            row$realm.getTable().setString(columnInfo.ELabelIDColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ELabelID' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.ELabelIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ELabel_RID() {
        proxyState.getRealm$realm().checkIfValid();
        // ELabel_RID is optional text; null means an empty cell.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ELabel_RIDColKey);
    }

    @Override
    public void realmSet$ELabel_RID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Optional column: null clears the cell in both branches instead of throwing.
                row$realm.getTable().setNull(columnInfo.ELabel_RIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ELabel_RIDColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ELabel_RIDColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ELabel_RIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$FailedQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a single optional string; any structure inside it is left to callers, since
        // the proxy neither splits nor validates it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.FailedQuestionsColKey);
    }

    @Override
    public void realmSet$FailedQuestions(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // A null clears the stored text; a non-null value replaces it wholesale through
                // setString.
                row$realm.getTable().setNull(columnInfo.FailedQuestionsColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.FailedQuestionsColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.FailedQuestionsColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.FailedQuestionsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$GroupedUser() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional text column read directly from the row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.GroupedUserColKey);
    }

    @Override
    public void realmSet$GroupedUser(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // GroupedUser is optional, so null empties the cell rather than raising an error.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.GroupedUserColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.GroupedUserColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.GroupedUserColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.GroupedUserColKey, value);
        }
    }

    @Override
    public int realmGet$IdNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // IdNumber is an ordinary int column: only AssetCode carries the primary-key flag in the
        // schema, so nothing here keeps IdNumber unique.
        return (int) proxyState.getRow$realm().getLong(columnInfo.IdNumberColKey);
    }

    @Override
    public void realmSet$IdNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Writing an IdNumber already used by another row succeeds, because this column has no
            // primary-key or index flag.
            row$realm.getTable().setLong(columnInfo.IdNumberColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.IdNumberColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$IsActionRequired() {
        proxyState.getRealm$realm().checkIfValid();
        // IsActionRequired is stored as optional text, not as a boolean column, so callers receive
        // a string or null and must interpret it themselves.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsActionRequiredColKey);
    }

    @Override
    public void realmSet$IsActionRequired(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null empties the cell; any string is accepted, since the column is text even though
            // other flags in this class use boolean columns.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.IsActionRequiredColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.IsActionRequiredColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.IsActionRequiredColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.IsActionRequiredColKey, value);
        }
    }

    @Override
    public boolean realmGet$IsGrouped() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean column read through getBoolean; the cast has no effect and a required boolean
        // cell cannot be null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.IsGroupedColKey);
    }

    @Override
    public void realmSet$IsGrouped(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A primitive boolean cannot be null, so there is no null branch; during construction
            // the value is written only when defaults are accepted.
            row$realm.getTable().setBoolean(columnInfo.IsGroupedColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.IsGroupedColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$IsMaintenanceState() {
        proxyState.getRealm$realm().checkIfValid();
        // IsMaintenanceState is optional text rather than a boolean column; the getter returns
        // whatever string was stored, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IsMaintenanceStateColKey);
    }

    @Override
    public void realmSet$IsMaintenanceState(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null clears the cell; no check limits the text to particular values.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.IsMaintenanceStateColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.IsMaintenanceStateColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.IsMaintenanceStateColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.IsMaintenanceStateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$MaintenanceCustomMessage() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional text column; a null return means no message was stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.MaintenanceCustomMessageColKey);
    }

    @Override
    public void realmSet$MaintenanceCustomMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Optional column: null empties the cell in either branch and returns early.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.MaintenanceCustomMessageColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.MaintenanceCustomMessageColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.MaintenanceCustomMessageColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.MaintenanceCustomMessageColKey, value);
        }
    }

    @Override
    public boolean realmGet$Mandatory() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column; for a valid row this always yields true or false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.MandatoryColKey);
    }

    @Override
    public void realmSet$Mandatory(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Written through the Table during construction and through the Row afterwards, the
            // same split as every other setter here.
            row$realm.getTable().setBoolean(columnInfo.MandatoryColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.MandatoryColKey, value);
        }
    }

    @Override
    public int realmGet$Matrix() {
        proxyState.getRealm$realm().checkIfValid();
        // Int column narrowed from the stored long, like the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.MatrixColKey);
    }

    @Override
    public void realmSet$Matrix(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Any int is stored as given; there is no range check on this column.
            row$realm.getTable().setLong(columnInfo.MatrixColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.MatrixColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$MultipleSubmission() {
        proxyState.getRealm$realm().checkIfValid();
        // MultipleSubmission is optional text; the proxy does not interpret its value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.MultipleSubmissionColKey);
    }

    @Override
    public void realmSet$MultipleSubmission(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null clears the cell in both branches rather than throwing.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.MultipleSubmissionColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.MultipleSubmissionColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.MultipleSubmissionColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.MultipleSubmissionColKey, value);
        }
    }

    @Override
    public int realmGet$NoOfActReq() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowing example: a stored 300 reads back as 300, and only values outside the int range
        // would change when cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.NoOfActReqColKey);
    }

    @Override
    public void realmSet$NoOfActReq(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // No lower bound is enforced, so a negative count is stored as given.
            row$realm.getTable().setLong(columnInfo.NoOfActReqColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.NoOfActReqColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$QuestionnaireID() {
        proxyState.getRealm$realm().checkIfValid();
        // QuestionnaireID is optional text and has no index or uniqueness flag in the schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionnaireIDColKey);
    }

    @Override
    public void realmSet$QuestionnaireID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null empties the cell; a non-null string replaces the stored one.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.QuestionnaireIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.QuestionnaireIDColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuestionnaireIDColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.QuestionnaireIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$QuestionnaireTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional text column read directly from the row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.QuestionnaireTitleColKey);
    }

    @Override
    public void realmSet$QuestionnaireTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Optional column: null is stored as an empty cell in both branches.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.QuestionnaireTitleColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.QuestionnaireTitleColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.QuestionnaireTitleColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.QuestionnaireTitleColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ResponseID() {
        proxyState.getRealm$realm().checkIfValid();
        // ResponseID is optional text; a null return means no value was stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ResponseIDColKey);
    }

    @Override
    public void realmSet$ResponseID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null clears the stored text instead of raising an error.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ResponseIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ResponseIDColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ResponseIDColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ResponseIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Score() {
        proxyState.getRealm$realm().checkIfValid();
        // Score is kept as optional text, so any numeric use requires the caller to parse the
        // returned string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ScoreColKey);
    }

    @Override
    public void realmSet$Score(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Any string, numeric or not, is accepted; null clears the cell.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.ScoreColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.ScoreColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ScoreColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ScoreColKey, value);
        }
    }

    @Override
    public int realmGet$Section() {
        proxyState.getRealm$realm().checkIfValid();
        // Int column narrowed from the stored long.
        return (int) proxyState.getRow$realm().getLong(columnInfo.SectionColKey);
    }

    @Override
    public void realmSet$Section(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Stored as given; nothing ties the value to the number of sections elsewhere in the
            // data.
            row$realm.getTable().setLong(columnInfo.SectionColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.SectionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Status() {
        proxyState.getRealm$realm().checkIfValid();
        // Status is optional text; the proxy applies no set of allowed values.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.StatusColKey);
    }

    @Override
    public void realmSet$Status(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null empties the cell; any non-null string is written as given.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.StatusColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.StatusColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.StatusColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.StatusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$TaskStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // TaskStatus is optional text read directly from the row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TaskStatusColKey);
    }

    @Override
    public void realmSet$TaskStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Optional column: null clears the cell in both branches.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.TaskStatusColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.TaskStatusColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.TaskStatusColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.TaskStatusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$Template() {
        proxyState.getRealm$realm().checkIfValid();
        // Template is optional text; a null return means the cell is empty.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TemplateColKey);
    }

    @Override
    public void realmSet$Template(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null clears the stored text rather than throwing.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.TemplateColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.TemplateColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.TemplateColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.TemplateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$TemplateOrganIDs() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as one optional string; if it holds several ids, splitting them is up to the
        // caller.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TemplateOrganIDsColKey);
    }

    @Override
    public void realmSet$TemplateOrganIDs(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null empties the cell; non-null text replaces the whole value.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.TemplateOrganIDsColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.TemplateOrganIDsColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.TemplateOrganIDsColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.TemplateOrganIDsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$eChecklistStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // eChecklistStatus is optional text, separate from the Status and TaskStatus columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eChecklistStatusColKey);
    }

    @Override
    public void realmSet$eChecklistStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Optional column: null is stored as an empty cell.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.eChecklistStatusColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.eChecklistStatusColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eChecklistStatusColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.eChecklistStatusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$taskListId() {
        proxyState.getRealm$realm().checkIfValid();
        // taskListId is required, so this returns a non-null string for a valid row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskListIdColKey);
    }

    @Override
    public void realmSet$taskListId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // taskListId is required in the schema: null throws IllegalArgumentException before
            // the write, leaving the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taskListId' to null.");
            }
            row$realm.getTable().setString(columnInfo.taskListIdColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taskListId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.taskListIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$draftsTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // draftsTitle is required, so callers can rely on a non-null string from a valid row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.draftsTitleColKey);
    }

    @Override
    public void realmSet$draftsTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Required column: null is rejected in both branches, and an empty string is the only
            // way to store "no title".
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'draftsTitle' to null.");
            }
            row$realm.getTable().setString(columnInfo.draftsTitleColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'draftsTitle' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.draftsTitleColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // userId is optional text; null means no user was stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null clears the cell in both branches rather than throwing.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.userIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.userIdColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$clonedTime() {
        // clonedTime is a required string, not a date column; the proxy returns the text without
        // parsing it.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clonedTimeColKey);
    }

    @Override
    public void realmSet$clonedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Required column: null throws IllegalArgumentException; any non-null text, in any
            // format, is accepted.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clonedTime' to null.");
            }
            row$realm.getTable().setString(columnInfo.clonedTimeColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clonedTime' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.clonedTimeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uniqueIdForSubmissionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Required column, so the value is non-null for a valid row; it has no uniqueness flag in
        // the schema despite its purpose as an identifier.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdForSubmissionStatusColKey);
    }

    @Override
    public void realmSet$uniqueIdForSubmissionStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Required column: null throws IllegalArgumentException in both branches before the
            // row changes.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueIdForSubmissionStatus' to null.");
            }
            row$realm.getTable().setString(columnInfo.uniqueIdForSubmissionStatusColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uniqueIdForSubmissionStatus' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.uniqueIdForSubmissionStatusColKey, value);
        }
    }

    @Override
    public boolean realmGet$isEachSectionComplete() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column read through getBoolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEachSectionCompleteColKey);
    }

    @Override
    public void realmSet$isEachSectionComplete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A primitive boolean needs no null branch; the value reaches the row during
            // construction only when defaults are accepted.
            row$realm.getTable().setBoolean(columnInfo.isEachSectionCompleteColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isEachSectionCompleteColKey, value);
        }
    }

    @Override
    public TranslationModel realmGet$translationModel() {
        // Validates the Realm before following the link, as the other getters do before reading a
        // cell.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null instead of a proxy, so callers must check for null before
        // use.
        if (proxyState.getRow$realm().isNullLink(columnInfo.translationModelColKey)) {
            return null;
        }
        // Looks the linked TranslationModel up by the object key stored in the cell and returns it
        // as a managed object of the same Realm; the false and empty list mean no defaults are
        // accepted and no fields are excluded for that object.
        return proxyState.getRealm$realm().get(TranslationModel.class, proxyState.getRow$realm().getLink(columnInfo.translationModelColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$translationModel(TranslationModel value) {
        // The cast to Realm comes first, because the construction branch below needs
        // Realm.copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is left untouched during construction, so its link
            // keeps whatever the row already holds.
            if (proxyState.getExcludeFields$realm().contains("translationModel")) {
                return;
            }
            // During construction an unmanaged TranslationModel is first copied into this Realm,
            // since a link can only point at a managed row; a value that is already managed is
            // used as is.
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // From here on value is either null or managed, so the link can be set by object key.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value empties the link cell rather than deleting the TranslationModel row
                // it pointed to.
                row.nullifyLink(columnInfo.translationModelColKey);
            } else {
                // checkValidObject runs before the key is read, so an object that is invalid or
                // belongs to another Realm is rejected before the link changes.
                proxyState.checkValidObject(value);
                // Stores only the object key of the target row; the TranslationModel itself is not
                // copied again here.
                row.getTable().setLink(columnInfo.translationModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction there is no copyToRealm step, so a non-null value goes straight
            // to checkValidObject before the link is set.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.translationModelColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's object key; changes made later to that
                // TranslationModel are seen through this link without rewriting it.
                proxyState.getRow$realm().setLink(columnInfo.translationModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$EChecklistSubmissionUsagePercent() {
        proxyState.getRealm$realm().checkIfValid();
        // Int column narrowed from the stored long; values written through this proxy always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.EChecklistSubmissionUsagePercentColKey);
    }

    @Override
    public void realmSet$EChecklistSubmissionUsagePercent(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // No range check applies, so values outside 0 to 100 are stored as given.
            row$realm.getTable().setLong(columnInfo.EChecklistSubmissionUsagePercentColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.EChecklistSubmissionUsagePercentColKey, value);
        }
    }

    @Override
    public int realmGet$TotalAllowedSubmissions() {
        proxyState.getRealm$realm().checkIfValid();
        // Int column narrowed from the stored long.
        return (int) proxyState.getRow$realm().getLong(columnInfo.TotalAllowedSubmissionsColKey);
    }

    @Override
    public void realmSet$TotalAllowedSubmissions(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // No lower bound is enforced, so a negative or zero limit is stored as given.
            row$realm.getTable().setLong(columnInfo.TotalAllowedSubmissionsColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.TotalAllowedSubmissionsColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CustomTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // CustomTitle is optional text; null means no custom title was stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CustomTitleColKey);
    }

    @Override
    public void realmSet$CustomTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Optional column: null empties the cell in both branches, the last of the nullable
            // strings in this class.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.CustomTitleColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.CustomTitleColKey, row$realm.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CustomTitleColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CustomTitleColKey, value);
        }
    }

    /**
     * Describes the table the file must contain: one property per field, in the same order as the
     * column-info keys. In each addPersistedProperty call the first boolean is true only for
     * AssetCode, and the last boolean matches the setters' null rules, true for every column whose
     * setter rejects null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 49 is the number of persisted properties added below; it has to match the count of calls
        // that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EFolderAsset", false, 49, 0);
        // AssetCode is the only property flagged as primary key, which is why copyOrUpdate, insert
        // and insertOrUpdate look rows up by it.
        builder.addPersistedProperty("", "AssetCode", RealmFieldType.STRING, true, false, true);
        // A required string: the last flag is true, matching the IllegalArgumentException the
        // Actioned setter throws on null.
        builder.addPersistedProperty("", "Actioned", RealmFieldType.STRING, false, false, true);
        // Int and boolean columns are all flagged required, since a Java primitive can never hold
        // null.
        builder.addPersistedProperty("", "AssetMediaNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "AssetMedia_Type", RealmFieldType.STRING, false, false, true);
        // An optional string: the last flag is false, matching the setter that clears the cell on
        // null.
        builder.addPersistedProperty("", "ChildReport", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CreatedActions", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "Dependency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELA_DTS", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELA_Link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELA_Order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ELA_Text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELA_Text100", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELA_Title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ELA_Visibility", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ELabelAssetID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "ELabelAssetNo", RealmFieldType.INTEGER, false, false, true);
        // ELabelID is one of the required strings, alongside Actioned, AssetMedia_Type,
        // taskListId, draftsTitle, clonedTime and uniqueIdForSubmissionStatus.
        builder.addPersistedProperty("", "ELabelID", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "ELabel_RID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "FailedQuestions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "GroupedUser", RealmFieldType.STRING, false, false, false);
        // IdNumber is flagged neither primary key nor indexed, so lookups by it are not backed by
        // the primary-key column.
        builder.addPersistedProperty("", "IdNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "IsActionRequired", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "IsGrouped", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "IsMaintenanceState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "MaintenanceCustomMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Mandatory", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "Matrix", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "MultipleSubmission", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "NoOfActReq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "QuestionnaireID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "QuestionnaireTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ResponseID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Score", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Section", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "Status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TaskStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "Template", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "TemplateOrganIDs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eChecklistStatus", RealmFieldType.STRING, false, false, false);
        // taskListId is required here, and its setter enforces the same rule by rejecting null.
        builder.addPersistedProperty("", "taskListId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "draftsTitle", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clonedTime", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "uniqueIdForSubmissionStatus", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isEachSectionComplete", RealmFieldType.BOOLEAN, false, false, true);
        // Declared as a link to the TranslationModel table rather than a typed value; this is why
        // the link has no required flag and can be null.
        builder.addPersistedLinkProperty("", "translationModel", RealmFieldType.OBJECT, "TranslationModel");
        builder.addPersistedProperty("", "EChecklistSubmissionUsagePercent", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "TotalAllowedSubmissions", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "CustomTitle", RealmFieldType.STRING, false, false, false);
        // Builds the immutable description that expectedObjectSchemaInfo keeps for the lifetime of
        // the class.
        return builder.build();
    }

    /**
     * Returns the instance built once at class loading; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh key set for the given schema; each call looks every column up again.
     */
    public static EFolderAssetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EFolderAssetColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy: fills the thread-local context, constructs the proxy so
     * that its binding reads that context, then clears the context so later constructions on this
     * thread cannot pick up this row.
     */
    public static uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting defaults and an empty exclude list, so the new proxy reads
        // and writes the row without applying any field defaults during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EFolderAsset.class), false, Collections.<String>emptyList());
        uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy proxyObject = new uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy();
        // Clearing right after construction is needed because the context is per thread and would
        // otherwise still point at this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed EFolderAsset for object: the object itself when it already lives in this
     * Realm, a cached result when this call tree has seen it, the updated existing row when update
     * is true and AssetCode matches, and a new copy otherwise.
     */
    public static EFolderAsset copyOrUpdate(Realm realm, EFolderAssetColumnInfo columnInfo, EFolderAsset object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this block and are copied; only live
        // managed objects can be returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm instance on another thread is rejected outright
                // instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives here, so it is
                // returned unchanged even when update is true; a managed object from a different
                // file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for this whole call tree, so an
        // object reached twice, for example through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EFolderAsset) cachedRealmObject;
        }

        uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy realmObjectSource = null;
        // canUpdate starts as the caller's flag and drops to false when no row with the same
        // AssetCode exists, turning the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EFolderAsset.class);
            long pkColumnKey = columnInfo.AssetCodeColKey;
            // Finds the existing row whose primary key equals the incoming AssetCode; for example
            // an incoming "A1" matches a stored row "A1" and sends the call down the update path.
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$AssetCode());
            // No match means there is nothing to update, so the object is copied as a new row
            // instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just for the constructor below, so the new proxy binds
                    // to the matched row with this column info.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectSource = new uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy();
                    // Caching the proxy of the existing row before update runs lets nested objects
                    // that point back at this object resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObjectSource);
                } finally {
                    // Cleared in finally so that a failure during construction cannot leave the
                    // thread-local context pointing at this row.
                    objectContext.clear();
                }
            }
        }

        // When copy runs, the original update flag is still passed on, so a nested
        // TranslationModel is itself updated by primary key rather than always inserted.
        return (canUpdate) ? update(realm, columnInfo, realmObjectSource, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: every value column is gathered in an OsObjectBuilder, the
     * row is created in one step, and the TranslationModel link is set afterwards on the new
     * proxy.
     */
    public static EFolderAsset copy(Realm realm, EFolderAssetColumnInfo columnInfo, EFolderAsset newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call tree returns its earlier result, so no second row
        // is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EFolderAsset) cachedRealmObject;
        }

        Table table = realm.getTable(EFolderAsset.class);
        // The builder collects values first and creates the row in one step; the flags control how
        // it writes them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is added with the other values, so the new row is created with its
        // AssetCode already set; a primary-key value that already exists in the table makes
        // creation fail.
        builder.addString(columnInfo.AssetCodeColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$AssetCode());
        builder.addString(columnInfo.ActionedColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Actioned());
        builder.addInteger(columnInfo.AssetMediaNoColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$AssetMediaNo());
        builder.addString(columnInfo.AssetMedia_TypeColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$AssetMedia_Type());
        builder.addString(columnInfo.ChildReportColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ChildReport());
        builder.addInteger(columnInfo.CreatedActionsColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$CreatedActions());
        builder.addString(columnInfo.DependencyColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Dependency());
        builder.addString(columnInfo.ELA_DTSColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_DTS());
        builder.addString(columnInfo.ELA_LinkColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Link());
        builder.addInteger(columnInfo.ELA_OrderColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Order());
        builder.addString(columnInfo.ELA_TextColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Text());
        builder.addString(columnInfo.ELA_Text100ColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Text100());
        builder.addString(columnInfo.ELA_TitleColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Title());
        builder.addInteger(columnInfo.ELA_VisibilityColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Visibility());
        builder.addInteger(columnInfo.ELabelAssetIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELabelAssetID());
        builder.addInteger(columnInfo.ELabelAssetNoColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELabelAssetNo());
        builder.addString(columnInfo.ELabelIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELabelID());
        builder.addString(columnInfo.ELabel_RIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELabel_RID());
        builder.addString(columnInfo.FailedQuestionsColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$FailedQuestions());
        builder.addString(columnInfo.GroupedUserColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$GroupedUser());
        builder.addInteger(columnInfo.IdNumberColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$IdNumber());
        builder.addString(columnInfo.IsActionRequiredColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$IsActionRequired());
        builder.addBoolean(columnInfo.IsGroupedColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$IsGrouped());
        builder.addString(columnInfo.IsMaintenanceStateColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$IsMaintenanceState());
        builder.addString(columnInfo.MaintenanceCustomMessageColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$MaintenanceCustomMessage());
        builder.addBoolean(columnInfo.MandatoryColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Mandatory());
        builder.addInteger(columnInfo.MatrixColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Matrix());
        builder.addString(columnInfo.MultipleSubmissionColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$MultipleSubmission());
        builder.addInteger(columnInfo.NoOfActReqColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$NoOfActReq());
        builder.addString(columnInfo.QuestionnaireIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$QuestionnaireID());
        builder.addString(columnInfo.QuestionnaireTitleColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$QuestionnaireTitle());
        builder.addString(columnInfo.ResponseIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ResponseID());
        builder.addString(columnInfo.ScoreColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Score());
        builder.addInteger(columnInfo.SectionColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Section());
        builder.addString(columnInfo.StatusColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Status());
        builder.addString(columnInfo.TaskStatusColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$TaskStatus());
        builder.addString(columnInfo.TemplateColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Template());
        builder.addString(columnInfo.TemplateOrganIDsColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$TemplateOrganIDs());
        builder.addString(columnInfo.eChecklistStatusColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$eChecklistStatus());
        // Required strings such as taskListId are added like the optional ones; no null check
        // takes place here before the builder receives them.
        builder.addString(columnInfo.taskListIdColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$taskListId());
        builder.addString(columnInfo.draftsTitleColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$draftsTitle());
        builder.addString(columnInfo.userIdColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$userId());
        builder.addString(columnInfo.clonedTimeColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$clonedTime());
        builder.addString(columnInfo.uniqueIdForSubmissionStatusColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$uniqueIdForSubmissionStatus());
        // The last value column before the link; the link is left out of the builder because its
        // target row may not exist yet.
        builder.addBoolean(columnInfo.isEachSectionCompleteColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$isEachSectionComplete());
        builder.addInteger(columnInfo.EChecklistSubmissionUsagePercentColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$EChecklistSubmissionUsagePercent());
        builder.addInteger(columnInfo.TotalAllowedSubmissionsColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$TotalAllowedSubmissions());
        builder.addString(columnInfo.CustomTitleColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$CustomTitle());

        // Create the managed object and cache it before the link is set
        uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the link is resolved lets a TranslationModel that leads back to this
        // object find the copy instead of starting an endless recursion.
        cache.put(newObject, realmObjectCopy);

        // The link is read from the source and written through the new proxy's setter, which
        // checks that the target is a valid object of this Realm.
        TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$translationModel();
        // A null link is written explicitly as null on the new row.
        if (translationModelObj == null) {
            ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObjectCopy).realmSet$translationModel(null);
        } else {
            // A TranslationModel already copied in this call tree is reused, so several assets
            // pointing at the same source share one managed row.
            TranslationModel cacheTranslationModel = (TranslationModel) cache.get(translationModelObj);
            if (cacheTranslationModel != null) {
                ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObjectCopy).realmSet$translationModel(cacheTranslationModel);
            } else {
                ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObjectCopy).realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), translationModelObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, not newObject; callers must use this result to see stored
        // values.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its row key, without building a
     * proxy. An existing row with the same AssetCode is an error here, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, EFolderAsset object, Map<RealmModel,Long> cache) {
        // A live managed object from this same file already has a row, so its existing key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are fetched once and used for every native write
        // below.
        Table table = realm.getTable(EFolderAsset.class);
        long tableNativePtr = table.getNativePtr();
        EFolderAssetColumnInfo columnInfo = (EFolderAssetColumnInfo) realm.getSchema().getColumnInfo(EFolderAsset.class);
        long pkColumnKey = columnInfo.AssetCodeColKey;
        // The primary key is read straight from the model, without going through the proxy
        // interface cast used for the other fields.
        String primaryKeyValue = object.realmGet$AssetCode();
        long rowIndex = Table.NO_MATCH;
        // A null AssetCode skips the lookup, so rowIndex stays NO_MATCH and the row is created
        // with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Insert never overwrites: a match means an existing row already uses this AssetCode.
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its primary key set in the same step, so the key is in
            // place before any other column is written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // For example, inserting a second object with AssetCode "A1" when "A1" is already
            // stored throws here instead of changing the stored row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the link is written, so a TranslationModel that leads back
        // to this object finds the row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$Actioned = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Actioned();
        // Null strings are skipped rather than written, so the fresh row keeps its column default;
        // this applies to required strings such as Actioned as well.
        if (realmGet$Actioned != null) {
            // The trailing false marks a normal write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.ActionedColKey, rowIndex, realmGet$Actioned, false);
        }
        // Primitive ints are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.AssetMediaNoColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetMediaNo(), false);
        String realmGet$AssetMedia_Type = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetMedia_Type();
        if (realmGet$AssetMedia_Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AssetMedia_TypeColKey, rowIndex, realmGet$AssetMedia_Type, false);
        }
        String realmGet$ChildReport = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ChildReport();
        if (realmGet$ChildReport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ChildReportColKey, rowIndex, realmGet$ChildReport, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CreatedActionsColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$CreatedActions(), false);
        String realmGet$Dependency = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Dependency();
        if (realmGet$Dependency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DependencyColKey, rowIndex, realmGet$Dependency, false);
        }
        String realmGet$ELA_DTS = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_DTS();
        if (realmGet$ELA_DTS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_DTSColKey, rowIndex, realmGet$ELA_DTS, false);
        }
        String realmGet$ELA_Link = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Link();
        if (realmGet$ELA_Link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_LinkColKey, rowIndex, realmGet$ELA_Link, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ELA_OrderColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Order(), false);
        String realmGet$ELA_Text = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Text();
        if (realmGet$ELA_Text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_TextColKey, rowIndex, realmGet$ELA_Text, false);
        }
        String realmGet$ELA_Text100 = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Text100();
        if (realmGet$ELA_Text100 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_Text100ColKey, rowIndex, realmGet$ELA_Text100, false);
        }
        String realmGet$ELA_Title = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Title();
        if (realmGet$ELA_Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_TitleColKey, rowIndex, realmGet$ELA_Title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ELA_VisibilityColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Visibility(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ELabelAssetIDColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelAssetID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ELabelAssetNoColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelAssetNo(), false);
        String realmGet$ELabelID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelID();
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, realmGet$ELabelID, false);
        }
        String realmGet$ELabel_RID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabel_RID();
        if (realmGet$ELabel_RID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, realmGet$ELabel_RID, false);
        }
        String realmGet$FailedQuestions = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$FailedQuestions();
        if (realmGet$FailedQuestions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FailedQuestionsColKey, rowIndex, realmGet$FailedQuestions, false);
        }
        String realmGet$GroupedUser = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$GroupedUser();
        if (realmGet$GroupedUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.GroupedUserColKey, rowIndex, realmGet$GroupedUser, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.IdNumberColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IdNumber(), false);
        String realmGet$IsActionRequired = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsActionRequired();
        if (realmGet$IsActionRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsActionRequiredColKey, rowIndex, realmGet$IsActionRequired, false);
        }
        // Booleans are always written, as are the ints.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsGroupedColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsGrouped(), false);
        String realmGet$IsMaintenanceState = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsMaintenanceState();
        if (realmGet$IsMaintenanceState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsMaintenanceStateColKey, rowIndex, realmGet$IsMaintenanceState, false);
        }
        String realmGet$MaintenanceCustomMessage = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$MaintenanceCustomMessage();
        if (realmGet$MaintenanceCustomMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MaintenanceCustomMessageColKey, rowIndex, realmGet$MaintenanceCustomMessage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.MandatoryColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Mandatory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.MatrixColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Matrix(), false);
        String realmGet$MultipleSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$MultipleSubmission();
        if (realmGet$MultipleSubmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, realmGet$MultipleSubmission, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.NoOfActReqColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$NoOfActReq(), false);
        String realmGet$QuestionnaireID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$QuestionnaireID();
        if (realmGet$QuestionnaireID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDColKey, rowIndex, realmGet$QuestionnaireID, false);
        }
        String realmGet$QuestionnaireTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$QuestionnaireTitle();
        if (realmGet$QuestionnaireTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleColKey, rowIndex, realmGet$QuestionnaireTitle, false);
        }
        String realmGet$ResponseID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, realmGet$ResponseID, false);
        }
        String realmGet$Score = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Score();
        if (realmGet$Score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ScoreColKey, rowIndex, realmGet$Score, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.SectionColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Section(), false);
        String realmGet$Status = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Status();
        if (realmGet$Status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StatusColKey, rowIndex, realmGet$Status, false);
        }
        String realmGet$TaskStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TaskStatus();
        if (realmGet$TaskStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskStatusColKey, rowIndex, realmGet$TaskStatus, false);
        }
        String realmGet$Template = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Template();
        if (realmGet$Template != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TemplateColKey, rowIndex, realmGet$Template, false);
        }
        String realmGet$TemplateOrganIDs = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TemplateOrganIDs();
        if (realmGet$TemplateOrganIDs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TemplateOrganIDsColKey, rowIndex, realmGet$TemplateOrganIDs, false);
        }
        String realmGet$eChecklistStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$eChecklistStatus();
        if (realmGet$eChecklistStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eChecklistStatusColKey, rowIndex, realmGet$eChecklistStatus, false);
        }
        String realmGet$taskListId = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$taskListId();
        if (realmGet$taskListId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, realmGet$taskListId, false);
        }
        String realmGet$draftsTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$draftsTitle();
        if (realmGet$draftsTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draftsTitleColKey, rowIndex, realmGet$draftsTitle, false);
        }
        String realmGet$userId = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        String realmGet$clonedTime = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$clonedTime();
        if (realmGet$clonedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clonedTimeColKey, rowIndex, realmGet$clonedTime, false);
        }
        String realmGet$uniqueIdForSubmissionStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$uniqueIdForSubmissionStatus();
        if (realmGet$uniqueIdForSubmissionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdForSubmissionStatusColKey, rowIndex, realmGet$uniqueIdForSubmissionStatus, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEachSectionCompleteColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$isEachSectionComplete(), false);

        // The link is handled after the value columns; insert never creates a proxy, so it works
        // with row keys only.
        TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$translationModel();
        if (translationModelObj != null) {
            // The cache maps source objects to row keys; a TranslationModel already inserted in
            // this call reuses its key.
            Long cacheTranslationModel = cache.get(translationModelObj);
            if (cacheTranslationModel == null) {
                // An unseen TranslationModel is inserted recursively with the same cache, and its
                // row key is then linked.
                cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
            }
            // A null TranslationModel skips this block, leaving the new row's link empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cacheTranslationModel, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.EChecklistSubmissionUsagePercentColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$EChecklistSubmissionUsagePercent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalAllowedSubmissionsColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TotalAllowedSubmissions(), false);
        String realmGet$CustomTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$CustomTitle();
        if (realmGet$CustomTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, realmGet$CustomTitle, false);
        }
        // Returns the key of the row just created; callers can keep it to link other rows to this
        // one.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the same per-object writes inside one loop, with the table and column
     * info fetched once for all objects. Nothing is returned; row keys end up in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EFolderAsset.class);
        long tableNativePtr = table.getNativePtr();
        EFolderAssetColumnInfo columnInfo = (EFolderAssetColumnInfo) realm.getSchema().getColumnInfo(EFolderAsset.class);
        // Fetched once before the loop, so every object in the batch uses the same key.
        long pkColumnKey = columnInfo.AssetCodeColKey;
        uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset object = null;
        while (objects.hasNext()) {
            object = (uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset) objects.next();
            // An object already in the cache was written earlier in this batch or by a nested
            // insert, so it is skipped; for example the list [a, a] inserts a only once instead of
            // failing as a duplicate.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // Live managed objects from this same file are recorded with their existing key
                // and skipped; the key is cached so later links in the batch can point at them.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetCode();
            long rowIndex = Table.NO_MATCH;
            // As in single insert, a null AssetCode skips the lookup and leads to a row created
            // with a null key.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Two distinct objects with the same AssetCode still collide: the second finds the
            // first one's new row and throws.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // The exception stops the whole loop; rows already written for earlier objects in
                // the batch stay in place.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the field writes, so later objects in the batch that link back to this
            // one reuse its row.
            cache.put(object, rowIndex);
            String realmGet$Actioned = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Actioned();
            // As in single insert, null strings are skipped, so the new row keeps its default for
            // that column.
            if (realmGet$Actioned != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionedColKey, rowIndex, realmGet$Actioned, false);
            }
            // Ints are always written, with no null case.
            Table.nativeSetLong(tableNativePtr, columnInfo.AssetMediaNoColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetMediaNo(), false);
            String realmGet$AssetMedia_Type = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetMedia_Type();
            if (realmGet$AssetMedia_Type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AssetMedia_TypeColKey, rowIndex, realmGet$AssetMedia_Type, false);
            }
            String realmGet$ChildReport = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ChildReport();
            if (realmGet$ChildReport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ChildReportColKey, rowIndex, realmGet$ChildReport, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.CreatedActionsColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$CreatedActions(), false);
            String realmGet$Dependency = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Dependency();
            if (realmGet$Dependency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DependencyColKey, rowIndex, realmGet$Dependency, false);
            }
            String realmGet$ELA_DTS = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_DTS();
            if (realmGet$ELA_DTS != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_DTSColKey, rowIndex, realmGet$ELA_DTS, false);
            }
            String realmGet$ELA_Link = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Link();
            if (realmGet$ELA_Link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_LinkColKey, rowIndex, realmGet$ELA_Link, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ELA_OrderColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Order(), false);
            String realmGet$ELA_Text = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Text();
            if (realmGet$ELA_Text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_TextColKey, rowIndex, realmGet$ELA_Text, false);
            }
            String realmGet$ELA_Text100 = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Text100();
            if (realmGet$ELA_Text100 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_Text100ColKey, rowIndex, realmGet$ELA_Text100, false);
            }
            String realmGet$ELA_Title = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Title();
            if (realmGet$ELA_Title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_TitleColKey, rowIndex, realmGet$ELA_Title, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ELA_VisibilityColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Visibility(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ELabelAssetIDColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelAssetID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ELabelAssetNoColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelAssetNo(), false);
            // ELabelID is required in the schema, yet a null value is skipped here rather than
            // rejected, as with the other strings.
            String realmGet$ELabelID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelID();
            if (realmGet$ELabelID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, realmGet$ELabelID, false);
            }
            String realmGet$ELabel_RID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabel_RID();
            if (realmGet$ELabel_RID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, realmGet$ELabel_RID, false);
            }
            String realmGet$FailedQuestions = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$FailedQuestions();
            if (realmGet$FailedQuestions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.FailedQuestionsColKey, rowIndex, realmGet$FailedQuestions, false);
            }
            String realmGet$GroupedUser = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$GroupedUser();
            if (realmGet$GroupedUser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.GroupedUserColKey, rowIndex, realmGet$GroupedUser, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.IdNumberColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IdNumber(), false);
            String realmGet$IsActionRequired = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsActionRequired();
            if (realmGet$IsActionRequired != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsActionRequiredColKey, rowIndex, realmGet$IsActionRequired, false);
            }
            // Booleans are always written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.IsGroupedColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsGrouped(), false);
            String realmGet$IsMaintenanceState = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsMaintenanceState();
            if (realmGet$IsMaintenanceState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsMaintenanceStateColKey, rowIndex, realmGet$IsMaintenanceState, false);
            }
            String realmGet$MaintenanceCustomMessage = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$MaintenanceCustomMessage();
            if (realmGet$MaintenanceCustomMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.MaintenanceCustomMessageColKey, rowIndex, realmGet$MaintenanceCustomMessage, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.MandatoryColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Mandatory(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.MatrixColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Matrix(), false);
            String realmGet$MultipleSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$MultipleSubmission();
            if (realmGet$MultipleSubmission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, realmGet$MultipleSubmission, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.NoOfActReqColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$NoOfActReq(), false);
            String realmGet$QuestionnaireID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$QuestionnaireID();
            if (realmGet$QuestionnaireID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDColKey, rowIndex, realmGet$QuestionnaireID, false);
            }
            String realmGet$QuestionnaireTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$QuestionnaireTitle();
            if (realmGet$QuestionnaireTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleColKey, rowIndex, realmGet$QuestionnaireTitle, false);
            }
            String realmGet$ResponseID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ResponseID();
            if (realmGet$ResponseID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, realmGet$ResponseID, false);
            }
            String realmGet$Score = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Score();
            if (realmGet$Score != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ScoreColKey, rowIndex, realmGet$Score, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.SectionColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Section(), false);
            String realmGet$Status = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Status();
            if (realmGet$Status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.StatusColKey, rowIndex, realmGet$Status, false);
            }
            String realmGet$TaskStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TaskStatus();
            if (realmGet$TaskStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskStatusColKey, rowIndex, realmGet$TaskStatus, false);
            }
            String realmGet$Template = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Template();
            if (realmGet$Template != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TemplateColKey, rowIndex, realmGet$Template, false);
            }
            String realmGet$TemplateOrganIDs = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TemplateOrganIDs();
            if (realmGet$TemplateOrganIDs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TemplateOrganIDsColKey, rowIndex, realmGet$TemplateOrganIDs, false);
            }
            String realmGet$eChecklistStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$eChecklistStatus();
            if (realmGet$eChecklistStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eChecklistStatusColKey, rowIndex, realmGet$eChecklistStatus, false);
            }
            String realmGet$taskListId = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$taskListId();
            if (realmGet$taskListId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, realmGet$taskListId, false);
            }
            String realmGet$draftsTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$draftsTitle();
            if (realmGet$draftsTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.draftsTitleColKey, rowIndex, realmGet$draftsTitle, false);
            }
            String realmGet$userId = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            }
            String realmGet$clonedTime = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$clonedTime();
            if (realmGet$clonedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clonedTimeColKey, rowIndex, realmGet$clonedTime, false);
            }
            String realmGet$uniqueIdForSubmissionStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$uniqueIdForSubmissionStatus();
            if (realmGet$uniqueIdForSubmissionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdForSubmissionStatusColKey, rowIndex, realmGet$uniqueIdForSubmissionStatus, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEachSectionCompleteColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$isEachSectionComplete(), false);

            TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$translationModel();
            // A null link is skipped, leaving the new row's link empty.
            if (translationModelObj != null) {
                // Reuses a TranslationModel key already known to this batch, so a shared target is
                // inserted once.
                Long cacheTranslationModel = cache.get(translationModelObj);
                if (cacheTranslationModel == null) {
                    // Recursive insert with the same cache, so objects reached through several
                    // assets are written once.
                    cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, translationModelObj, cache);
                }
                // Links this row to the TranslationModel by its row key.
                Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cacheTranslationModel, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.EChecklistSubmissionUsagePercentColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$EChecklistSubmissionUsagePercent(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.TotalAllowedSubmissionsColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TotalAllowedSubmissions(), false);
            String realmGet$CustomTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$CustomTitle();
            if (realmGet$CustomTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, realmGet$CustomTitle, false);
            }
        }
    }

    /**
     * Writes one object straight to the native table, reusing the row whose AssetCode matches and
     * creating one otherwise. Unlike insert, every column is written, so values stored earlier are
     * replaced even when the new value is null.
     */
    public static long insertOrUpdate(Realm realm, EFolderAsset object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A live managed object from this same file already is its row, so its key is returned
            // without writing anything.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EFolderAsset.class);
        long tableNativePtr = table.getNativePtr();
        EFolderAssetColumnInfo columnInfo = (EFolderAssetColumnInfo) realm.getSchema().getColumnInfo(EFolderAsset.class);
        long pkColumnKey = columnInfo.AssetCodeColKey;
        String primaryKeyValue = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetCode();
        long rowIndex = Table.NO_MATCH;
        // A null AssetCode skips the lookup and always leads to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing row is created; a found row is simply reused, where insert would have thrown.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The row key is cached before the writes, so nested objects that point back here resolve
        // to this row.
        cache.put(object, rowIndex);
        String realmGet$Actioned = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Actioned();
        // For an existing row every column must be written, otherwise values from the earlier
        // object would survive.
        if (realmGet$Actioned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ActionedColKey, rowIndex, realmGet$Actioned, false);
        } else {
            // Null is written explicitly instead of being skipped, so the stored cell ends up
            // matching the incoming object.
            Table.nativeSetNull(tableNativePtr, columnInfo.ActionedColKey, rowIndex, false);
        }
        // Ints are always written; no null case exists.
        Table.nativeSetLong(tableNativePtr, columnInfo.AssetMediaNoColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetMediaNo(), false);
        String realmGet$AssetMedia_Type = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetMedia_Type();
        if (realmGet$AssetMedia_Type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AssetMedia_TypeColKey, rowIndex, realmGet$AssetMedia_Type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AssetMedia_TypeColKey, rowIndex, false);
        }
        String realmGet$ChildReport = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ChildReport();
        if (realmGet$ChildReport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ChildReportColKey, rowIndex, realmGet$ChildReport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ChildReportColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.CreatedActionsColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$CreatedActions(), false);
        String realmGet$Dependency = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Dependency();
        if (realmGet$Dependency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DependencyColKey, rowIndex, realmGet$Dependency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DependencyColKey, rowIndex, false);
        }
        String realmGet$ELA_DTS = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_DTS();
        if (realmGet$ELA_DTS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_DTSColKey, rowIndex, realmGet$ELA_DTS, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELA_DTSColKey, rowIndex, false);
        }
        String realmGet$ELA_Link = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Link();
        if (realmGet$ELA_Link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_LinkColKey, rowIndex, realmGet$ELA_Link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELA_LinkColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ELA_OrderColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Order(), false);
        String realmGet$ELA_Text = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Text();
        if (realmGet$ELA_Text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_TextColKey, rowIndex, realmGet$ELA_Text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELA_TextColKey, rowIndex, false);
        }
        String realmGet$ELA_Text100 = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Text100();
        if (realmGet$ELA_Text100 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_Text100ColKey, rowIndex, realmGet$ELA_Text100, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELA_Text100ColKey, rowIndex, false);
        }
        String realmGet$ELA_Title = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Title();
        if (realmGet$ELA_Title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELA_TitleColKey, rowIndex, realmGet$ELA_Title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELA_TitleColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ELA_VisibilityColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Visibility(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ELabelAssetIDColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelAssetID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ELabelAssetNoColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelAssetNo(), false);
        String realmGet$ELabelID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelID();
        if (realmGet$ELabelID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, realmGet$ELabelID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, false);
        }
        String realmGet$ELabel_RID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabel_RID();
        if (realmGet$ELabel_RID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, realmGet$ELabel_RID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, false);
        }
        String realmGet$FailedQuestions = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$FailedQuestions();
        if (realmGet$FailedQuestions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.FailedQuestionsColKey, rowIndex, realmGet$FailedQuestions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.FailedQuestionsColKey, rowIndex, false);
        }
        String realmGet$GroupedUser = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$GroupedUser();
        if (realmGet$GroupedUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.GroupedUserColKey, rowIndex, realmGet$GroupedUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.GroupedUserColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.IdNumberColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IdNumber(), false);
        String realmGet$IsActionRequired = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsActionRequired();
        if (realmGet$IsActionRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsActionRequiredColKey, rowIndex, realmGet$IsActionRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsActionRequiredColKey, rowIndex, false);
        }
        // Booleans are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.IsGroupedColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsGrouped(), false);
        String realmGet$IsMaintenanceState = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsMaintenanceState();
        if (realmGet$IsMaintenanceState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IsMaintenanceStateColKey, rowIndex, realmGet$IsMaintenanceState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IsMaintenanceStateColKey, rowIndex, false);
        }
        String realmGet$MaintenanceCustomMessage = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$MaintenanceCustomMessage();
        if (realmGet$MaintenanceCustomMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MaintenanceCustomMessageColKey, rowIndex, realmGet$MaintenanceCustomMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MaintenanceCustomMessageColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.MandatoryColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Mandatory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.MatrixColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Matrix(), false);
        String realmGet$MultipleSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$MultipleSubmission();
        if (realmGet$MultipleSubmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, realmGet$MultipleSubmission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.NoOfActReqColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$NoOfActReq(), false);
        String realmGet$QuestionnaireID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$QuestionnaireID();
        if (realmGet$QuestionnaireID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDColKey, rowIndex, realmGet$QuestionnaireID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireIDColKey, rowIndex, false);
        }
        String realmGet$QuestionnaireTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$QuestionnaireTitle();
        if (realmGet$QuestionnaireTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleColKey, rowIndex, realmGet$QuestionnaireTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireTitleColKey, rowIndex, false);
        }
        String realmGet$ResponseID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ResponseID();
        if (realmGet$ResponseID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, realmGet$ResponseID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, false);
        }
        String realmGet$Score = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Score();
        if (realmGet$Score != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ScoreColKey, rowIndex, realmGet$Score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ScoreColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.SectionColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Section(), false);
        String realmGet$Status = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Status();
        if (realmGet$Status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StatusColKey, rowIndex, realmGet$Status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.StatusColKey, rowIndex, false);
        }
        String realmGet$TaskStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TaskStatus();
        if (realmGet$TaskStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TaskStatusColKey, rowIndex, realmGet$TaskStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TaskStatusColKey, rowIndex, false);
        }
        String realmGet$Template = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Template();
        if (realmGet$Template != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TemplateColKey, rowIndex, realmGet$Template, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TemplateColKey, rowIndex, false);
        }
        String realmGet$TemplateOrganIDs = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TemplateOrganIDs();
        if (realmGet$TemplateOrganIDs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TemplateOrganIDsColKey, rowIndex, realmGet$TemplateOrganIDs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TemplateOrganIDsColKey, rowIndex, false);
        }
        String realmGet$eChecklistStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$eChecklistStatus();
        if (realmGet$eChecklistStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eChecklistStatusColKey, rowIndex, realmGet$eChecklistStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eChecklistStatusColKey, rowIndex, false);
        }
        String realmGet$taskListId = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$taskListId();
        if (realmGet$taskListId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, realmGet$taskListId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, false);
        }
        String realmGet$draftsTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$draftsTitle();
        if (realmGet$draftsTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.draftsTitleColKey, rowIndex, realmGet$draftsTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.draftsTitleColKey, rowIndex, false);
        }
        String realmGet$userId = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String realmGet$clonedTime = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$clonedTime();
        if (realmGet$clonedTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clonedTimeColKey, rowIndex, realmGet$clonedTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clonedTimeColKey, rowIndex, false);
        }
        String realmGet$uniqueIdForSubmissionStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$uniqueIdForSubmissionStatus();
        if (realmGet$uniqueIdForSubmissionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdForSubmissionStatusColKey, rowIndex, realmGet$uniqueIdForSubmissionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdForSubmissionStatusColKey, rowIndex, false);
        }
        // The last value column before the link, written like the other booleans.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEachSectionCompleteColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$isEachSectionComplete(), false);

        // The link is read from the source object and resolved to a row key below.
        TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$translationModel();
        if (translationModelObj != null) {
            // A TranslationModel already handled in this call reuses its row key.
            Long cacheTranslationModel = cache.get(translationModelObj);
            if (cacheTranslationModel == null) {
                // Recursion uses insertOrUpdate rather than insert, so an existing
                // TranslationModel row with the same key is updated instead of raising a duplicate
                // error.
                cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cacheTranslationModel, false);
        } else {
            // A null link on the incoming object clears the link of an existing row rather than
            // keeping the old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.EChecklistSubmissionUsagePercentColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$EChecklistSubmissionUsagePercent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.TotalAllowedSubmissionsColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TotalAllowedSubmissions(), false);
        String realmGet$CustomTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$CustomTitle();
        if (realmGet$CustomTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, realmGet$CustomTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, false);
        }
        // Returns the key of the row that was created or updated.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: for each object, the row with the same AssetCode is reused or
     * created and every column is rewritten. Row keys end up in the cache; nothing is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EFolderAsset.class);
        long tableNativePtr = table.getNativePtr();
        EFolderAssetColumnInfo columnInfo = (EFolderAssetColumnInfo) realm.getSchema().getColumnInfo(EFolderAsset.class);
        long pkColumnKey = columnInfo.AssetCodeColKey;
        uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset object = null;
        while (objects.hasNext()) {
            object = (uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset) objects.next();
            // Objects already in the cache are skipped, so the same instance listed twice is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // Live managed objects from this file are cached with their existing key and left
                // untouched.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetCode();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Unlike bulk insert, a matching AssetCode is not an error: two distinct objects with
            // AssetCode "A1" both write to the same row, and the later one's values remain.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the writes, so later objects linking back resolve to this row.
            cache.put(object, rowIndex);
            String realmGet$Actioned = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Actioned();
            if (realmGet$Actioned != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ActionedColKey, rowIndex, realmGet$Actioned, false);
            } else {
                // Null is written explicitly, clearing any value the reused row held before.
                Table.nativeSetNull(tableNativePtr, columnInfo.ActionedColKey, rowIndex, false);
            }
            // Ints are always written.
            Table.nativeSetLong(tableNativePtr, columnInfo.AssetMediaNoColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetMediaNo(), false);
            String realmGet$AssetMedia_Type = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$AssetMedia_Type();
            if (realmGet$AssetMedia_Type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.AssetMedia_TypeColKey, rowIndex, realmGet$AssetMedia_Type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.AssetMedia_TypeColKey, rowIndex, false);
            }
            String realmGet$ChildReport = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ChildReport();
            if (realmGet$ChildReport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ChildReportColKey, rowIndex, realmGet$ChildReport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ChildReportColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.CreatedActionsColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$CreatedActions(), false);
            String realmGet$Dependency = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Dependency();
            if (realmGet$Dependency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DependencyColKey, rowIndex, realmGet$Dependency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DependencyColKey, rowIndex, false);
            }
            String realmGet$ELA_DTS = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_DTS();
            if (realmGet$ELA_DTS != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_DTSColKey, rowIndex, realmGet$ELA_DTS, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELA_DTSColKey, rowIndex, false);
            }
            String realmGet$ELA_Link = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Link();
            if (realmGet$ELA_Link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_LinkColKey, rowIndex, realmGet$ELA_Link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELA_LinkColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ELA_OrderColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Order(), false);
            String realmGet$ELA_Text = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Text();
            if (realmGet$ELA_Text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_TextColKey, rowIndex, realmGet$ELA_Text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELA_TextColKey, rowIndex, false);
            }
            String realmGet$ELA_Text100 = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Text100();
            if (realmGet$ELA_Text100 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_Text100ColKey, rowIndex, realmGet$ELA_Text100, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELA_Text100ColKey, rowIndex, false);
            }
            String realmGet$ELA_Title = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Title();
            if (realmGet$ELA_Title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELA_TitleColKey, rowIndex, realmGet$ELA_Title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELA_TitleColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ELA_VisibilityColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELA_Visibility(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ELabelAssetIDColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelAssetID(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ELabelAssetNoColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelAssetNo(), false);
            String realmGet$ELabelID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabelID();
            if (realmGet$ELabelID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, realmGet$ELabelID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELabelIDColKey, rowIndex, false);
            }
            String realmGet$ELabel_RID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ELabel_RID();
            if (realmGet$ELabel_RID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, realmGet$ELabel_RID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ELabel_RIDColKey, rowIndex, false);
            }
            String realmGet$FailedQuestions = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$FailedQuestions();
            if (realmGet$FailedQuestions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.FailedQuestionsColKey, rowIndex, realmGet$FailedQuestions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.FailedQuestionsColKey, rowIndex, false);
            }
            String realmGet$GroupedUser = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$GroupedUser();
            if (realmGet$GroupedUser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.GroupedUserColKey, rowIndex, realmGet$GroupedUser, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.GroupedUserColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.IdNumberColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IdNumber(), false);
            String realmGet$IsActionRequired = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsActionRequired();
            if (realmGet$IsActionRequired != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsActionRequiredColKey, rowIndex, realmGet$IsActionRequired, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IsActionRequiredColKey, rowIndex, false);
            }
            // Booleans are always written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.IsGroupedColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsGrouped(), false);
            String realmGet$IsMaintenanceState = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$IsMaintenanceState();
            if (realmGet$IsMaintenanceState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IsMaintenanceStateColKey, rowIndex, realmGet$IsMaintenanceState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IsMaintenanceStateColKey, rowIndex, false);
            }
            String realmGet$MaintenanceCustomMessage = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$MaintenanceCustomMessage();
            if (realmGet$MaintenanceCustomMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.MaintenanceCustomMessageColKey, rowIndex, realmGet$MaintenanceCustomMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.MaintenanceCustomMessageColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.MandatoryColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Mandatory(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.MatrixColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Matrix(), false);
            String realmGet$MultipleSubmission = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$MultipleSubmission();
            if (realmGet$MultipleSubmission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, realmGet$MultipleSubmission, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.MultipleSubmissionColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.NoOfActReqColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$NoOfActReq(), false);
            String realmGet$QuestionnaireID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$QuestionnaireID();
            if (realmGet$QuestionnaireID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireIDColKey, rowIndex, realmGet$QuestionnaireID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireIDColKey, rowIndex, false);
            }
            String realmGet$QuestionnaireTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$QuestionnaireTitle();
            if (realmGet$QuestionnaireTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.QuestionnaireTitleColKey, rowIndex, realmGet$QuestionnaireTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.QuestionnaireTitleColKey, rowIndex, false);
            }
            String realmGet$ResponseID = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$ResponseID();
            if (realmGet$ResponseID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, realmGet$ResponseID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ResponseIDColKey, rowIndex, false);
            }
            String realmGet$Score = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Score();
            if (realmGet$Score != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ScoreColKey, rowIndex, realmGet$Score, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ScoreColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.SectionColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Section(), false);
            String realmGet$Status = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Status();
            if (realmGet$Status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.StatusColKey, rowIndex, realmGet$Status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.StatusColKey, rowIndex, false);
            }
            String realmGet$TaskStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TaskStatus();
            if (realmGet$TaskStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TaskStatusColKey, rowIndex, realmGet$TaskStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TaskStatusColKey, rowIndex, false);
            }
            String realmGet$Template = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$Template();
            if (realmGet$Template != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TemplateColKey, rowIndex, realmGet$Template, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TemplateColKey, rowIndex, false);
            }
            String realmGet$TemplateOrganIDs = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TemplateOrganIDs();
            if (realmGet$TemplateOrganIDs != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.TemplateOrganIDsColKey, rowIndex, realmGet$TemplateOrganIDs, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.TemplateOrganIDsColKey, rowIndex, false);
            }
            String realmGet$eChecklistStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$eChecklistStatus();
            if (realmGet$eChecklistStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eChecklistStatusColKey, rowIndex, realmGet$eChecklistStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eChecklistStatusColKey, rowIndex, false);
            }
            String realmGet$taskListId = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$taskListId();
            if (realmGet$taskListId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, realmGet$taskListId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskListIdColKey, rowIndex, false);
            }
            String realmGet$draftsTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$draftsTitle();
            if (realmGet$draftsTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.draftsTitleColKey, rowIndex, realmGet$draftsTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.draftsTitleColKey, rowIndex, false);
            }
            String realmGet$userId = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            String realmGet$clonedTime = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$clonedTime();
            if (realmGet$clonedTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clonedTimeColKey, rowIndex, realmGet$clonedTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clonedTimeColKey, rowIndex, false);
            }
            String realmGet$uniqueIdForSubmissionStatus = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$uniqueIdForSubmissionStatus();
            if (realmGet$uniqueIdForSubmissionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniqueIdForSubmissionStatusColKey, rowIndex, realmGet$uniqueIdForSubmissionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniqueIdForSubmissionStatusColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEachSectionCompleteColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$isEachSectionComplete(), false);

            TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$translationModel();
            // A non-null link is resolved to a row key and set.
            if (translationModelObj != null) {
                Long cacheTranslationModel = cache.get(translationModelObj);
                if (cacheTranslationModel == null) {
                    // Recursive insertOrUpdate with the shared cache, so a TranslationModel
                    // reached through several assets is written once and updated by its own key.
                    cacheTranslationModel = uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, translationModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex, cacheTranslationModel, false);
            } else {
                // A null link clears the link of a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.translationModelColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.EChecklistSubmissionUsagePercentColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$EChecklistSubmissionUsagePercent(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.TotalAllowedSubmissionsColKey, rowIndex, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$TotalAllowedSubmissions(), false);
            String realmGet$CustomTitle = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) object).realmGet$CustomTitle();
            if (realmGet$CustomTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, realmGet$CustomTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CustomTitleColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged EFolderAsset holding the values of a managed one, following the
     * TranslationModel link down to maxDepth; the cache tracks objects already copied and the
     * shallowest depth each was reached at.
     */
    public static EFolderAsset createDetachedCopy(EFolderAsset realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null; a link one level too deep
        // therefore becomes null in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps managed objects to their unmanaged copies together with the shallowest
        // depth at which each was copied.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        EFolderAsset unmanagedObject;
        // An object seen before is either reused or filled again, depending on how deep it was
        // first reached.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, the existing copy is
                // complete enough and is returned as is.
                return (EFolderAsset)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same copy is refilled, so its link
            // gets more depth budget. For example with maxDepth 1, an asset first copied at depth
            // 1 gets a null translationModel; met again at depth 0, it is refilled and the link is
            // copied at depth 1.
            unmanagedObject = (EFolderAsset)cachedObject.object;
            // Records the new, shallower depth, so later visits at this depth or deeper reuse the
            // refilled copy.
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain EFolderAsset, not a proxy, so the setter calls that follow go to
            // EFolderAsset's own implementations; the primary-key guard in this class does not
            // apply to it.
            unmanagedObject = new EFolderAsset();
            // Cached before the fields and link are filled, so a cycle back to this object finds
            // the copy and stops instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$AssetCode(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$AssetCode());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$Actioned(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$Actioned());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$AssetMediaNo(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$AssetMediaNo());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$AssetMedia_Type(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$AssetMedia_Type());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ChildReport(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ChildReport());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$CreatedActions(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$CreatedActions());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$Dependency(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$Dependency());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELA_DTS(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELA_DTS());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELA_Link(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELA_Link());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELA_Order(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELA_Order());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELA_Text(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELA_Text());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELA_Text100(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELA_Text100());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELA_Title(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELA_Title());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELA_Visibility(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELA_Visibility());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELabelAssetID(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELabelAssetID());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELabelAssetNo(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELabelAssetNo());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELabelID(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELabelID());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ELabel_RID(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ELabel_RID());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$FailedQuestions(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$FailedQuestions());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$GroupedUser(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$GroupedUser());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$IdNumber(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$IdNumber());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$IsActionRequired(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$IsActionRequired());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$IsGrouped(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$IsGrouped());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$IsMaintenanceState(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$IsMaintenanceState());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$MaintenanceCustomMessage(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$MaintenanceCustomMessage());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$Mandatory(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$Mandatory());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$Matrix(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$Matrix());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$MultipleSubmission(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$MultipleSubmission());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$NoOfActReq(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$NoOfActReq());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$QuestionnaireID(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$QuestionnaireID());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$QuestionnaireTitle(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$QuestionnaireTitle());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$ResponseID(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$ResponseID());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$Score(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$Score());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$Section(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$Section());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$Status(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$Status());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$TaskStatus(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$TaskStatus());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$Template(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$Template());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$TemplateOrganIDs(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$TemplateOrganIDs());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$eChecklistStatus(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$eChecklistStatus());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$taskListId(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$taskListId());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$draftsTitle(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$draftsTitle());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$userId(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$userId());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$clonedTime(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$clonedTime());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$uniqueIdForSubmissionStatus(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$uniqueIdForSubmissionStatus());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$isEachSectionComplete(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$isEachSectionComplete());

        // Deep copy of translationModel
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$translationModel(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.createDetachedCopy(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$translationModel(), currentDepth + 1, maxDepth, cache));
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$EChecklistSubmissionUsagePercent(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$EChecklistSubmissionUsagePercent());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$TotalAllowedSubmissions(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$TotalAllowedSubmissions());
        ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) unmanagedObject).realmSet$CustomTitle(((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) realmObject).realmGet$CustomTitle());

        // The copy now holds every value column read through this proxy's getters, plus a detached
        // TranslationModel copied one level deeper with the same cache, or null once maxDepth is
        // passed.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including the
     * primary key, and returns realmObject. copyOrUpdate calls it after finding the row by
     * AssetCode.
     */
    public static EFolderAsset update(Realm realm, EFolderAssetColumnInfo columnInfo, EFolderAsset realmObject, EFolderAsset newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EFolderAsset.class);
        // A builder collects all values so the existing row can be rewritten in a single step at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is included; it equals the stored one, because copyOrUpdate found this
        // row by that value.
        builder.addString(columnInfo.AssetCodeColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$AssetCode());
        builder.addString(columnInfo.ActionedColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Actioned());
        builder.addInteger(columnInfo.AssetMediaNoColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$AssetMediaNo());
        builder.addString(columnInfo.AssetMedia_TypeColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$AssetMedia_Type());
        builder.addString(columnInfo.ChildReportColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ChildReport());
        builder.addInteger(columnInfo.CreatedActionsColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$CreatedActions());
        builder.addString(columnInfo.DependencyColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Dependency());
        builder.addString(columnInfo.ELA_DTSColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_DTS());
        builder.addString(columnInfo.ELA_LinkColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Link());
        builder.addInteger(columnInfo.ELA_OrderColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Order());
        builder.addString(columnInfo.ELA_TextColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Text());
        builder.addString(columnInfo.ELA_Text100ColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Text100());
        builder.addString(columnInfo.ELA_TitleColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Title());
        builder.addInteger(columnInfo.ELA_VisibilityColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELA_Visibility());
        builder.addInteger(columnInfo.ELabelAssetIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELabelAssetID());
        builder.addInteger(columnInfo.ELabelAssetNoColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELabelAssetNo());
        builder.addString(columnInfo.ELabelIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELabelID());
        builder.addString(columnInfo.ELabel_RIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ELabel_RID());
        builder.addString(columnInfo.FailedQuestionsColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$FailedQuestions());
        builder.addString(columnInfo.GroupedUserColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$GroupedUser());
        builder.addInteger(columnInfo.IdNumberColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$IdNumber());
        builder.addString(columnInfo.IsActionRequiredColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$IsActionRequired());
        builder.addBoolean(columnInfo.IsGroupedColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$IsGrouped());
        builder.addString(columnInfo.IsMaintenanceStateColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$IsMaintenanceState());
        builder.addString(columnInfo.MaintenanceCustomMessageColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$MaintenanceCustomMessage());
        builder.addBoolean(columnInfo.MandatoryColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Mandatory());
        builder.addInteger(columnInfo.MatrixColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Matrix());
        builder.addString(columnInfo.MultipleSubmissionColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$MultipleSubmission());
        builder.addInteger(columnInfo.NoOfActReqColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$NoOfActReq());
        builder.addString(columnInfo.QuestionnaireIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$QuestionnaireID());
        builder.addString(columnInfo.QuestionnaireTitleColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$QuestionnaireTitle());
        builder.addString(columnInfo.ResponseIDColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$ResponseID());
        builder.addString(columnInfo.ScoreColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Score());
        builder.addInteger(columnInfo.SectionColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Section());
        builder.addString(columnInfo.StatusColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Status());
        builder.addString(columnInfo.TaskStatusColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$TaskStatus());
        builder.addString(columnInfo.TemplateColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$Template());
        builder.addString(columnInfo.TemplateOrganIDsColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$TemplateOrganIDs());
        builder.addString(columnInfo.eChecklistStatusColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$eChecklistStatus());
        builder.addString(columnInfo.taskListIdColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$taskListId());
        builder.addString(columnInfo.draftsTitleColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$draftsTitle());
        builder.addString(columnInfo.userIdColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$userId());
        builder.addString(columnInfo.clonedTimeColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$clonedTime());
        builder.addString(columnInfo.uniqueIdForSubmissionStatusColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$uniqueIdForSubmissionStatus());
        // The last value column; the link is added next through addObject instead of a typed add
        // call.
        builder.addBoolean(columnInfo.isEachSectionCompleteColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$isEachSectionComplete());

        // Add the "object reference" field
        TranslationModel translationModelObj = ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$translationModel();
        // The link goes into the builder as an object, or as null, so it is written together with
        // the value columns.
        if (translationModelObj != null) {
            // A TranslationModel already handled in this call tree is reused, avoiding a second
            // copy and breaking cycles.
            TranslationModel cachetranslationModel = (TranslationModel) cache.get(translationModelObj);
            if (cachetranslationModel != null) {
                builder.addObject(columnInfo.translationModelColKey, cachetranslationModel);
            } else {
                // An uncached TranslationModel is passed to copyOrUpdate with update forced to
                // true, so a stored TranslationModel with the same key is updated rather than
                // duplicated.
                builder.addObject(columnInfo.translationModelColKey, uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), translationModelObj, true, cache, flags));
            }
        } else {
            // A null link on newObject clears the stored link instead of keeping the old target.
            builder.addNull(columnInfo.translationModelColKey);
        }
        builder.addInteger(columnInfo.EChecklistSubmissionUsagePercentColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$EChecklistSubmissionUsagePercent());
        builder.addInteger(columnInfo.TotalAllowedSubmissionsColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$TotalAllowedSubmissions());
        builder.addString(columnInfo.CustomTitleColKey, ((uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxyInterface) newObject).realmGet$CustomTitle());

        // Applies every collected value to the row that matches the primary key in the builder.
        builder.updateExistingTopLevelObject();
        // Returns the proxy for the updated row, not newObject; the stored values are now those of
        // newObject.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, whose row was deleted or whose Realm was closed, returns a fixed text
        // instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output reads like EFolderAsset = proxy[{AssetCode:A1},{Actioned:...},...], one
        // {name:value} group per property, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("EFolderAsset = proxy[");
        stringBuilder.append("{AssetCode:");
        // Required columns are appended directly, since their getters never return null for a
        // valid row.
        stringBuilder.append(realmGet$AssetCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Actioned:");
        stringBuilder.append(realmGet$Actioned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssetMediaNo:");
        stringBuilder.append(realmGet$AssetMediaNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AssetMedia_Type:");
        stringBuilder.append(realmGet$AssetMedia_Type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ChildReport:");
        // Optional strings are checked for null and printed as the text null; the getter is called
        // twice, once for the check and once for the value.
        stringBuilder.append(realmGet$ChildReport() != null ? realmGet$ChildReport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreatedActions:");
        stringBuilder.append(realmGet$CreatedActions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Dependency:");
        stringBuilder.append(realmGet$Dependency() != null ? realmGet$Dependency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELA_DTS:");
        stringBuilder.append(realmGet$ELA_DTS() != null ? realmGet$ELA_DTS() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELA_Link:");
        stringBuilder.append(realmGet$ELA_Link() != null ? realmGet$ELA_Link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELA_Order:");
        stringBuilder.append(realmGet$ELA_Order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELA_Text:");
        stringBuilder.append(realmGet$ELA_Text() != null ? realmGet$ELA_Text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELA_Text100:");
        stringBuilder.append(realmGet$ELA_Text100() != null ? realmGet$ELA_Text100() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELA_Title:");
        stringBuilder.append(realmGet$ELA_Title() != null ? realmGet$ELA_Title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELA_Visibility:");
        stringBuilder.append(realmGet$ELA_Visibility());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabelAssetID:");
        stringBuilder.append(realmGet$ELabelAssetID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabelAssetNo:");
        stringBuilder.append(realmGet$ELabelAssetNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabelID:");
        stringBuilder.append(realmGet$ELabelID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ELabel_RID:");
        stringBuilder.append(realmGet$ELabel_RID() != null ? realmGet$ELabel_RID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{FailedQuestions:");
        stringBuilder.append(realmGet$FailedQuestions() != null ? realmGet$FailedQuestions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{GroupedUser:");
        stringBuilder.append(realmGet$GroupedUser() != null ? realmGet$GroupedUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IdNumber:");
        stringBuilder.append(realmGet$IdNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsActionRequired:");
        stringBuilder.append(realmGet$IsActionRequired() != null ? realmGet$IsActionRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsGrouped:");
        stringBuilder.append(realmGet$IsGrouped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IsMaintenanceState:");
        stringBuilder.append(realmGet$IsMaintenanceState() != null ? realmGet$IsMaintenanceState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MaintenanceCustomMessage:");
        stringBuilder.append(realmGet$MaintenanceCustomMessage() != null ? realmGet$MaintenanceCustomMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Mandatory:");
        stringBuilder.append(realmGet$Mandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Matrix:");
        stringBuilder.append(realmGet$Matrix());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MultipleSubmission:");
        stringBuilder.append(realmGet$MultipleSubmission() != null ? realmGet$MultipleSubmission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NoOfActReq:");
        stringBuilder.append(realmGet$NoOfActReq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionnaireID:");
        stringBuilder.append(realmGet$QuestionnaireID() != null ? realmGet$QuestionnaireID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{QuestionnaireTitle:");
        stringBuilder.append(realmGet$QuestionnaireTitle() != null ? realmGet$QuestionnaireTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ResponseID:");
        stringBuilder.append(realmGet$ResponseID() != null ? realmGet$ResponseID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Score:");
        stringBuilder.append(realmGet$Score() != null ? realmGet$Score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Section:");
        stringBuilder.append(realmGet$Section());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Status:");
        stringBuilder.append(realmGet$Status() != null ? realmGet$Status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TaskStatus:");
        stringBuilder.append(realmGet$TaskStatus() != null ? realmGet$TaskStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Template:");
        stringBuilder.append(realmGet$Template() != null ? realmGet$Template() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TemplateOrganIDs:");
        stringBuilder.append(realmGet$TemplateOrganIDs() != null ? realmGet$TemplateOrganIDs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eChecklistStatus:");
        stringBuilder.append(realmGet$eChecklistStatus() != null ? realmGet$eChecklistStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskListId:");
        stringBuilder.append(realmGet$taskListId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{draftsTitle:");
        stringBuilder.append(realmGet$draftsTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clonedTime:");
        stringBuilder.append(realmGet$clonedTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueIdForSubmissionStatus:");
        stringBuilder.append(realmGet$uniqueIdForSubmissionStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEachSectionComplete:");
        stringBuilder.append(realmGet$isEachSectionComplete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{translationModel:");
        // The link is printed only as the word TranslationModel or null, never its contents, which
        // keeps output short and avoids following links in a cycle.
        stringBuilder.append(realmGet$translationModel() != null ? "TranslationModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{EChecklistSubmissionUsagePercent:");
        stringBuilder.append(realmGet$EChecklistSubmissionUsagePercent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{TotalAllowedSubmissions:");
        stringBuilder.append(realmGet$TotalAllowedSubmissions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CustomTitle:");
        stringBuilder.append(realmGet$CustomTitle() != null ? realmGet$CustomTitle() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened with the proxy[ prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the bound state through which the library reaches this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on which row the proxy points at, never on field values, so it stays
     * the same while fields change.
     */
    @Override
    public int hashCode() {
        // Proxies from different files get different hashes even for rows with the same key.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each part is added, so the same three parts in
        // another order give another hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: a key of 4294967296 becomes 4294967296 XOR 1, whose
        // low 32 bits give 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * file, with the same frozen state and at the same version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, which avoids the comparisons below.
        if (this == o) return true;
        // The exact class is compared, so a plain unmanaged EFolderAsset is never equal to a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy aEFolderAsset = (uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEFolderAsset.proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Different files mean different rows, whatever their object keys.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions are unequal although they share a hash, which the
        // hash contract allows because equal objects still get equal hashes.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEFolderAsset.proxyState.getRow$realm().getTable().getName();
        // Compares table names, so rows with equal keys in different tables stay unequal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, frozen state, version and table all matching, the object key alone decides
        // equality.
        return proxyState.getRow$realm().getObjectKey() == aEFolderAsset.proxyState.getRow$realm().getObjectKey();
    }
}
