/*
 * Routes Realm copy-or-update requests for this app's model classes to the proxy class that
 * belongs to each model. copyOrUpdate first reduces the incoming object to its model class. It
 * then walks a chain of exact Class comparisons until one matches, looks up that model's column
 * info in the schema of the Realm it was given, and passes the object, the update flag, the shared
 * cache and the import flags to that model's proxy. The proxy's result is returned through a
 * checked cast to the caller's type. A class that matches no branch ends in the exception built by
 * getMissingProxyClassException. getModelClasses only hands out the static MODEL_CLASSES set, and
 * no other state is shared.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

import uk.org.ixdetec.hfi.Beans.Notification;
import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.DriverBehavior.DriverViolationsModel;
import uk.org.ixdetec.hfi.DriverBehavior.TripDataObject;
import uk.org.ixdetec.hfi.Home.OrganUserDetails;
import uk.org.ixdetec.hfi.Home.SystemTrainingModel;
import uk.org.ixdetec.hfi.Home.UploadedTrainingModel;
import uk.org.ixdetec.hfi.IntegratedSystem.MacManager.MacAssessmentQuestionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISSimpleExoPlayerModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISStatementModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISTraineeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISUIModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISVideoModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.RoleBaseBotItemTipModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ScoringCriteria;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.SubtitleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.NioshManager.NioshAssessment;
import uk.org.ixdetec.hfi.IntegratedSystem.RappManager.RappAssessmentQuestionModel;
import uk.org.ixdetec.hfi.Login.PreLoginAIGModelEncrypted;
import uk.org.ixdetec.hfi.Login.UserDataModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.BeaconTabsModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.CompletedBeaconModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.KnowledgeAssessmentOptionsModelModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.KnowledgeAssessmentQuestionModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.ManagerAssessmentsModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.MutipleCriteriaModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.SelfAssessmentsModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.TelematicsAssessmentsModel;
import uk.org.ixdetec.hfi.RealmObjects.RealmConfigCognito;
import uk.org.ixdetec.hfi.RealmObjects.RealmLatLng;
import uk.org.ixdetec.hfi.RealmObjects.RealmPermission;
import uk.org.ixdetec.hfi.RealmObjects.RealmString;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconGraphActivityDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ContentModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.DriverBehaviorGraphDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ManagerAssessmentModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.SelfAssessmentModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.SkillPathModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.TRESettingsModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.QuestionActionRealmModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportOptions;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportQuestionModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmImageData;
import uk.org.ixdetec.hfi.WorkplaceReporting.eChecklistTitleModel;
import uk.org.ixdetec.hfi.createVideo.CreateTraininMediaModel;
import uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired;
import uk.org.ixdetec.hfi.eFolderTabController.HistoryDataModel;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.ImageDataModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.MediaModel;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.TabsModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel;
import uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel;
import uk.org.ixdetec.hfi.eFolderTabController.onlineEreportsModel;
import uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel;
import uk.org.ixdetec.hfi.my_dashboard.data_models.MyDashboardeFolderModel;
import uk.org.ixdetec.hfi.my_dashboard.data_models.ProgressDataModel;
import uk.org.ixdetec.hfi.my_dashboard.data_models.TaskSummaryeFolders;
import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.translation.Word;
import uk.org.ixdetec.hfi.undertake_training.UploadCertificateImageModel;
import uk.org.ixdetec.hfi.undertake_training.UploadCertificateImageModelCollection;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel;
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomEchecklistTitleModel;
import uk.org.ixdetec.hfi.updated_e_checklist.models.AddContentResponseActionList;
import uk.org.ixdetec.hfi.updated_e_checklist.models.AddContentResponseActionModel;
import uk.org.ixdetec.hfi.updated_e_checklist.models.AssetModel;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentDetail;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponse;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponseComplete;
import uk.org.ixdetec.hfi.updated_e_checklist.models.LstActionRequiredModel;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload;
import uk.org.ixdetec.hfi.updated_e_checklist.models.RemainingSubmissionModel;
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task;
import uk.org.ixdetec.hfi.updated_e_checklist.models.TaskSummary;
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset;
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsModel;

@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * One set for the whole class, not per mediator instance, so every instance reports the same
     * model classes. Each class that copyOrUpdate can dispatch has its own equals branch below;
     * this field plays no part in that dispatch.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the static field itself rather than building a new set, so repeated calls give back
     * the identical object. Callers that compare or cache the result see one shared instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * copyOrUpdate works in three steps: find the model class, pick the single branch whose class
     * equals it, and delegate to that model's proxy. The mediator does not read or change realm,
     * update, cache or flags; it passes all four through unchanged. Because of that, every nested
     * copy a proxy makes during one call uses the one cache map the caller supplied. A null obj
     * fails with NullPointerException at obj.getClass(), because instanceof is false for null and
     * the ternary then calls getClass on it.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example: a managed Task read from a Realm is an instance of its proxy class, which
        // implements RealmObjectProxy and extends Task, so getSuperclass() yields Task.class. An
        // unmanaged new Task() is not a proxy, so getClass() already yields Task.class. Either way
        // the Task branch is chosen. Branches use equals on Class objects, which is exact: a plain
        // subclass of a model that is not a proxy keeps its own class, matches nothing and reaches
        // the throw at the bottom.
        if (clazz.equals(EFolderAssetsModel.class)) {
            // Being first only means EFolderAssetsModel needs one comparison. At most one Class
            // can equal clazz, so the order changes cost, not outcome. getColumnInfo is queried
            // with the same class the branch tests, which keeps the ColumnInfo cast in step with
            // the proxy. Pairing a branch with another model's ColumnInfo type would throw
            // ClassCastException on this line.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.EFolderAssetsModelColumnInfo) realm.getSchema().getColumnInfo(EFolderAssetsModel.class), (EFolderAssetsModel) obj, update, cache, flags));
        } else if (clazz.equals(EFolderAsset.class)) {
            // EFolderAsset and EFolderAssetsModel share the downloadAssetsModels package and
            // differ only by a suffix. Each has its own branch, proxy and ColumnInfo type, so
            // objects of one are never sent through the other's proxy.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.EFolderAssetColumnInfo) realm.getSchema().getColumnInfo(EFolderAsset.class), (EFolderAsset) obj, update, cache, flags));
        } else if (clazz.equals(TaskSummary.class)) {
            // TaskSummary here and TaskSummaryeFolders in my_dashboard.data_models are unrelated
            // classes. Their shared name prefix has no effect, because equals compares Class
            // objects, not strings.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.TaskSummaryColumnInfo) realm.getSchema().getColumnInfo(TaskSummary.class), (TaskSummary) obj, update, cache, flags));
        } else if (clazz.equals(Task.class)) {
            // Task has a short, common simple name, but the test is against the imported
            // updated_e_checklist.models.Task. A Task class from any other package would not match
            // here and would fall through to the exception.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class), (Task) obj, update, cache, flags));
        } else if (clazz.equals(RemainingSubmissionModel.class)) {
            // The mediator holds no column info of its own. Each call asks the schema of the Realm
            // passed in, so two different Realm instances each supply the column info from their
            // own schema.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.RemainingSubmissionModelColumnInfo) realm.getSchema().getColumnInfo(RemainingSubmissionModel.class), (RemainingSubmissionModel) obj, update, cache, flags));
        } else if (clazz.equals(ProgrammePayload.class)) {
            // The cast on the result is clazz.cast, a run-time check, rather than an unchecked
            // generic cast. A proxy that returned an object not assignable to ProgrammePayload
            // would raise ClassCastException here instead of later at the caller.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.ProgrammePayloadColumnInfo) realm.getSchema().getColumnInfo(ProgrammePayload.class), (ProgrammePayload) obj, update, cache, flags));
        } else if (clazz.equals(LstActionRequiredModel.class)) {
            // LstActionRequiredModel is passed in as obj after a plain cast, which cannot fail
            // here. The branch test has already shown that obj's class, or its proxy's superclass,
            // is exactly LstActionRequiredModel.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.LstActionRequiredModelColumnInfo) realm.getSchema().getColumnInfo(LstActionRequiredModel.class), (LstActionRequiredModel) obj, update, cache, flags));
        } else if (clazz.equals(ContentResponseComplete.class)) {
            // ContentResponseComplete is tested before ContentResponse, but the order does not
            // matter. Because equals is exact, a ContentResponseComplete object never matches the
            // ContentResponse branch, even if one class extended the other.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.ContentResponseCompleteColumnInfo) realm.getSchema().getColumnInfo(ContentResponseComplete.class), (ContentResponseComplete) obj, update, cache, flags));
        } else if (clazz.equals(ContentResponse.class)) {
            // ContentResponse objects reach this branch only when clazz is exactly
            // ContentResponse. The earlier ContentResponseComplete test never catches them.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.ContentResponseColumnInfo) realm.getSchema().getColumnInfo(ContentResponse.class), (ContentResponse) obj, update, cache, flags));
        } else if (clazz.equals(ContentDetail.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.ContentDetailColumnInfo) realm.getSchema().getColumnInfo(ContentDetail.class), (ContentDetail) obj, update, cache, flags));
        } else if (clazz.equals(AssetModel.class)) {
            // AssetModel here and EFolderAsset at the top are separate models with separate
            // proxies. Copying one does not route through the other's column info.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.AssetModelColumnInfo) realm.getSchema().getColumnInfo(AssetModel.class), (AssetModel) obj, update, cache, flags));
        } else if (clazz.equals(AddContentResponseActionModel.class)) {
            // AddContentResponseActionModel and AddContentResponseActionList are distinct
            // branches. The list-like name does not change dispatch: the object is cast to its own
            // class and handed to its own proxy like any single model.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.AddContentResponseActionModelColumnInfo) realm.getSchema().getColumnInfo(AddContentResponseActionModel.class), (AddContentResponseActionModel) obj, update, cache, flags));
        } else if (clazz.equals(AddContentResponseActionList.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.AddContentResponseActionListColumnInfo) realm.getSchema().getColumnInfo(AddContentResponseActionList.class), (AddContentResponseActionList) obj, update, cache, flags));
        } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
            // CustomEchecklistTitleModel is unrelated to eChecklistTitleModel further down despite
            // the similar name. They live in different packages and have separate proxies and
            // ColumnInfo types.
            return clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.CustomEchecklistTitleModelColumnInfo) realm.getSchema().getColumnInfo(CustomEchecklistTitleModel.class), (CustomEchecklistTitleModel) obj, update, cache, flags));
        } else if (clazz.equals(ToolKitItemModel.class)) {
            // Underscores that already appear in a package name are kept as they are.
            // uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel
            // gives
            // uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy,
            // so the joined name alone does not show which underscores were dots.
            return clazz.cast(uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.ToolKitItemModelColumnInfo) realm.getSchema().getColumnInfo(ToolKitItemModel.class), (ToolKitItemModel) obj, update, cache, flags));
        } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
            // UploadCertificateImageModelCollection is tested separately from
            // UploadCertificateImageModel below. Copying a collection object goes through its own
            // proxy, not through the proxy of its element model.
            return clazz.cast(uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.UploadCertificateImageModelCollectionColumnInfo) realm.getSchema().getColumnInfo(UploadCertificateImageModelCollection.class), (UploadCertificateImageModelCollection) obj, update, cache, flags));
        } else if (clazz.equals(UploadCertificateImageModel.class)) {
            // A plain UploadCertificateImageModel passed in by itself reaches this branch, never
            // the Collection branch above it.
            return clazz.cast(uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.UploadCertificateImageModelColumnInfo) realm.getSchema().getColumnInfo(UploadCertificateImageModel.class), (UploadCertificateImageModel) obj, update, cache, flags));
        } else if (clazz.equals(Word.class)) {
            // The branch references both the imported uk.org.ixdetec.hfi.translation.Word and
            // uk_org_ixdetec_hfi_translation_WordRealmProxy. Renaming or moving either one without
            // the other stops this line from compiling.
            return clazz.cast(uk_org_ixdetec_hfi_translation_WordRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_translation_WordRealmProxy.WordColumnInfo) realm.getSchema().getColumnInfo(Word.class), (Word) obj, update, cache, flags));
        } else if (clazz.equals(TranslationModel.class)) {
            // TranslationModel sits in the same translation package as Word, so both proxy names
            // start with uk_org_ixdetec_hfi_translation_.
            return clazz.cast(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.TranslationModelColumnInfo) realm.getSchema().getColumnInfo(TranslationModel.class), (TranslationModel) obj, update, cache, flags));
        } else if (clazz.equals(TaskSummaryeFolders.class)) {
            // Letter case in the class name is copied exactly. TaskSummaryeFolders keeps its
            // lower-case e in TaskSummaryeFoldersRealmProxy and TaskSummaryeFoldersColumnInfo.
            return clazz.cast(uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.TaskSummaryeFoldersColumnInfo) realm.getSchema().getColumnInfo(TaskSummaryeFolders.class), (TaskSummaryeFolders) obj, update, cache, flags));
        } else if (clazz.equals(ProgressDataModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.ProgressDataModelColumnInfo) realm.getSchema().getColumnInfo(ProgressDataModel.class), (ProgressDataModel) obj, update, cache, flags));
        } else if (clazz.equals(MyDashboardeFolderModel.class)) {
            // MyDashboardeFolderModel and eFolderModel further down are different classes in
            // different packages. Each must keep its own branch.
            return clazz.cast(uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.MyDashboardeFolderModelColumnInfo) realm.getSchema().getColumnInfo(MyDashboardeFolderModel.class), (MyDashboardeFolderModel) obj, update, cache, flags));
        } else if (clazz.equals(ELearningDataModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.ELearningDataModelColumnInfo) realm.getSchema().getColumnInfo(ELearningDataModel.class), (ELearningDataModel) obj, update, cache, flags));
        } else if (clazz.equals(onlineEreportsModel.class)) {
            // Class names that start with a lower-case letter keep that case in the proxy and
            // ColumnInfo names. onlineEreportsModel maps to onlineEreportsModelRealmProxy with
            // onlineEreportsModelColumnInfo nested inside it.
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.onlineEreportsModelColumnInfo) realm.getSchema().getColumnInfo(onlineEreportsModel.class), (onlineEreportsModel) obj, update, cache, flags));
        } else if (clazz.equals(eReportSaveModel.class)) {
            // eReportSaveModel follows the same case rule: its ColumnInfo type is
            // eReportSaveModelColumnInfo, not EReportSaveModelColumnInfo. Changing the case on one
            // side alone breaks the cast.
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.eReportSaveModelColumnInfo) realm.getSchema().getColumnInfo(eReportSaveModel.class), (eReportSaveModel) obj, update, cache, flags));
        } else if (clazz.equals(eFolderModel.class)) {
            // eFolderModel is matched by its Class object, so the lower-case first letter has no
            // effect on dispatch. It matters only for the proxy names written on this line.
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.eFolderModelColumnInfo) realm.getSchema().getColumnInfo(eFolderModel.class), (eFolderModel) obj, update, cache, flags));
        } else if (clazz.equals(TabsModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.TabsModelColumnInfo) realm.getSchema().getColumnInfo(TabsModel.class), (TabsModel) obj, update, cache, flags));
        } else if (clazz.equals(ModelCreateAction.class)) {
            // ModelCreateAction and ImageDataModelCreateAction below both come from
            // eFolderTabController, yet each needs its own branch. Dispatch never looks at name
            // endings.
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.ModelCreateActionColumnInfo) realm.getSchema().getColumnInfo(ModelCreateAction.class), (ModelCreateAction) obj, update, cache, flags));
        } else if (clazz.equals(MediaModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), (MediaModel) obj, update, cache, flags));
        } else if (clazz.equals(ImageDataModelCreateAction.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.ImageDataModelCreateActionColumnInfo) realm.getSchema().getColumnInfo(ImageDataModelCreateAction.class), (ImageDataModelCreateAction) obj, update, cache, flags));
        } else if (clazz.equals(ISActionModel.class)) {
            // The package, not a name prefix, decides the proxy name. ISActionModel lives in
            // eFolderTabController, so its proxy is
            // uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy, unlike the
            // IS-prefixed models in IntegratedSystem.Models.
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.ISActionModelColumnInfo) realm.getSchema().getColumnInfo(ISActionModel.class), (ISActionModel) obj, update, cache, flags));
        } else if (clazz.equals(HistoryDataModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.HistoryDataModelColumnInfo) realm.getSchema().getColumnInfo(HistoryDataModel.class), (HistoryDataModel) obj, update, cache, flags));
        } else if (clazz.equals(CommentModelForActionRequired.class)) {
            // CommentModelForActionRequired keeps its full class name in ColumnInfo, giving
            // CommentModelForActionRequiredColumnInfo.
            return clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.CommentModelForActionRequiredColumnInfo) realm.getSchema().getColumnInfo(CommentModelForActionRequired.class), (CommentModelForActionRequired) obj, update, cache, flags));
        } else if (clazz.equals(CreateTraininMediaModel.class)) {
            // CreateTraininMediaModel is used exactly as spelled. The proxy and ColumnInfo names
            // copy the class name letter for letter, so any rename of the model must be repeated
            // here.
            return clazz.cast(uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.CreateTraininMediaModelColumnInfo) realm.getSchema().getColumnInfo(CreateTraininMediaModel.class), (CreateTraininMediaModel) obj, update, cache, flags));
        } else if (clazz.equals(eChecklistTitleModel.class)) {
            // eChecklistTitleModel belongs to WorkplaceReporting, so its proxy prefix is
            // uk_org_ixdetec_hfi_WorkplaceReporting_. This branch is distinct from the
            // CustomEchecklistTitleModel branch earlier.
            return clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.eChecklistTitleModelColumnInfo) realm.getSchema().getColumnInfo(eChecklistTitleModel.class), (eChecklistTitleModel) obj, update, cache, flags));
        } else if (clazz.equals(RealmImageData.class)) {
            // A model name that already begins with Realm still gets RealmProxy appended, giving
            // uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy. The Realm at the
            // start is part of the class name and nothing more.
            return clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.RealmImageDataColumnInfo) realm.getSchema().getColumnInfo(RealmImageData.class), (RealmImageData) obj, update, cache, flags));
        } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.RealmElabelHomeAssetModelColumnInfo) realm.getSchema().getColumnInfo(RealmElabelHomeAssetModel.class), (RealmElabelHomeAssetModel) obj, update, cache, flags));
        } else if (clazz.equals(RealmEReportQuestionModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.RealmEReportQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportQuestionModel.class), (RealmEReportQuestionModel) obj, update, cache, flags));
        } else if (clazz.equals(RealmEReportOptions.class)) {
            // RealmEReportOptions, RealmEReportQuestionModel and RealmEReportModel each match only
            // their own exact class. Sharing a prefix puts none of them under another's branch.
            return clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.RealmEReportOptionsColumnInfo) realm.getSchema().getColumnInfo(RealmEReportOptions.class), (RealmEReportOptions) obj, update, cache, flags));
        } else if (clazz.equals(RealmEReportModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.RealmEReportModelColumnInfo) realm.getSchema().getColumnInfo(RealmEReportModel.class), (RealmEReportModel) obj, update, cache, flags));
        } else if (clazz.equals(QuestionActionRealmModel.class)) {
            // QuestionActionRealmModel has Realm in the middle of its name, and the proxy simply
            // appends RealmProxy to give QuestionActionRealmModelRealmProxy.
            return clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.QuestionActionRealmModelColumnInfo) realm.getSchema().getColumnInfo(QuestionActionRealmModel.class), (QuestionActionRealmModel) obj, update, cache, flags));
        } else if (clazz.equals(TRESettingsModel.class)) {
            // TRESettingsModel opens the TraineeReinforcement group. Every branch in this group
            // builds its proxy name from uk_org_ixdetec_hfi_TraineeReinforcement_.
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.TRESettingsModelColumnInfo) realm.getSchema().getColumnInfo(TRESettingsModel.class), (TRESettingsModel) obj, update, cache, flags));
        } else if (clazz.equals(SkillPathModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.SkillPathModelColumnInfo) realm.getSchema().getColumnInfo(SkillPathModel.class), (SkillPathModel) obj, update, cache, flags));
        } else if (clazz.equals(SelfAssessmentModel.class)) {
            // SelfAssessmentModel here and SelfAssessmentsModel in MentorSearchTRE differ by one
            // letter and by package. Each is matched exactly, so an object of one is never copied
            // with the other's column info.
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.SelfAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentModel.class), (SelfAssessmentModel) obj, update, cache, flags));
        } else if (clazz.equals(QuestionModel.class)) {
            // QuestionModel from TraineeReinforcement is separate from
            // KnowledgeAssessmentQuestionModel, RappAssessmentQuestionModel and
            // MacAssessmentQuestionModel further down, each of which has its own branch.
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.QuestionModelColumnInfo) realm.getSchema().getColumnInfo(QuestionModel.class), (QuestionModel) obj, update, cache, flags));
        } else if (clazz.equals(OptionModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.OptionModelColumnInfo) realm.getSchema().getColumnInfo(OptionModel.class), (OptionModel) obj, update, cache, flags));
        } else if (clazz.equals(ManagerAssessmentModel.class)) {
            // ManagerAssessmentModel here and ManagerAssessmentsModel in MentorSearchTRE are two
            // classes. The plural one is handled at its own branch further down.
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.ManagerAssessmentModelColumnInfo) realm.getSchema().getColumnInfo(ManagerAssessmentModel.class), (ManagerAssessmentModel) obj, update, cache, flags));
        } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.DriverBehaviorGraphDataModelColumnInfo) realm.getSchema().getColumnInfo(DriverBehaviorGraphDataModel.class), (DriverBehaviorGraphDataModel) obj, update, cache, flags));
        } else if (clazz.equals(ContentModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(ContentModel.class), (ContentModel) obj, update, cache, flags));
        } else if (clazz.equals(ActionBeaconModel.class)) {
            // ActionBeaconModel and ActionBeaconGraphActivityDataModel below share a prefix, but
            // each needs its own branch and proxy.
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.ActionBeaconModelColumnInfo) realm.getSchema().getColumnInfo(ActionBeaconModel.class), (ActionBeaconModel) obj, update, cache, flags));
        } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.ActionBeaconGraphActivityDataModelColumnInfo) realm.getSchema().getColumnInfo(ActionBeaconGraphActivityDataModel.class), (ActionBeaconGraphActivityDataModel) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            // Models in the RealmObjects package get the prefix uk_org_ixdetec_hfi_RealmObjects_.
            // With a class name that also starts with Realm, RealmString becomes
            // uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.
            return clazz.cast(uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(RealmPermission.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.RealmPermissionColumnInfo) realm.getSchema().getColumnInfo(RealmPermission.class), (RealmPermission) obj, update, cache, flags));
        } else if (clazz.equals(RealmLatLng.class)) {
            // RealmLatLng is dispatched like every other model. The mediator adds no per-field
            // handling and leaves the copying of its values to the proxy.
            return clazz.cast(uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.RealmLatLngColumnInfo) realm.getSchema().getColumnInfo(RealmLatLng.class), (RealmLatLng) obj, update, cache, flags));
        } else if (clazz.equals(RealmConfigCognito.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.RealmConfigCognitoColumnInfo) realm.getSchema().getColumnInfo(RealmConfigCognito.class), (RealmConfigCognito) obj, update, cache, flags));
        } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
            // TelematicsAssessmentsModel opens the MentorSearchTRE group, whose proxy names all
            // start with uk_org_ixdetec_hfi_MentorSearchTRE_.
            return clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.TelematicsAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(TelematicsAssessmentsModel.class), (TelematicsAssessmentsModel) obj, update, cache, flags));
        } else if (clazz.equals(SelfAssessmentsModel.class)) {
            // The plural SelfAssessmentsModel lands here and never at the earlier
            // SelfAssessmentModel branch, and the reverse also holds.
            return clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.SelfAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(SelfAssessmentsModel.class), (SelfAssessmentsModel) obj, update, cache, flags));
        } else if (clazz.equals(MutipleCriteriaModel.class)) {
            // MutipleCriteriaModel is used exactly as spelled, in the import, the cast and both
            // proxy names. All four must change together if the class is renamed.
            return clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.MutipleCriteriaModelColumnInfo) realm.getSchema().getColumnInfo(MutipleCriteriaModel.class), (MutipleCriteriaModel) obj, update, cache, flags));
        } else if (clazz.equals(ManagerAssessmentsModel.class)) {
            // The plural ManagerAssessmentsModel is matched here, separately from
            // ManagerAssessmentModel in TraineeReinforcement.
            return clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.ManagerAssessmentsModelColumnInfo) realm.getSchema().getColumnInfo(ManagerAssessmentsModel.class), (ManagerAssessmentsModel) obj, update, cache, flags));
        } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.KnowledgeAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(KnowledgeAssessmentQuestionModel.class), (KnowledgeAssessmentQuestionModel) obj, update, cache, flags));
        } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
            // The doubled suffix in KnowledgeAssessmentOptionsModelModel is kept in full: the
            // ColumnInfo type is KnowledgeAssessmentOptionsModelModelColumnInfo. Shortening either
            // name on its own breaks the cast.
            return clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.KnowledgeAssessmentOptionsModelModelColumnInfo) realm.getSchema().getColumnInfo(KnowledgeAssessmentOptionsModelModel.class), (KnowledgeAssessmentOptionsModelModel) obj, update, cache, flags));
        } else if (clazz.equals(CompletedBeaconModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.CompletedBeaconModelColumnInfo) realm.getSchema().getColumnInfo(CompletedBeaconModel.class), (CompletedBeaconModel) obj, update, cache, flags));
        } else if (clazz.equals(BeaconTabsModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.BeaconTabsModelColumnInfo) realm.getSchema().getColumnInfo(BeaconTabsModel.class), (BeaconTabsModel) obj, update, cache, flags));
        } else if (clazz.equals(UserDataModel.class)) {
            // UserDataModel from the Login package maps to
            // uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.
            return clazz.cast(uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.UserDataModelColumnInfo) realm.getSchema().getColumnInfo(UserDataModel.class), (UserDataModel) obj, update, cache, flags));
        } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
            // The mediator adds no step of its own for PreLoginAIGModelEncrypted. It goes through
            // the same cast, column-info lookup and proxy call as every other model.
            return clazz.cast(uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.PreLoginAIGModelEncryptedColumnInfo) realm.getSchema().getColumnInfo(PreLoginAIGModelEncrypted.class), (PreLoginAIGModelEncrypted) obj, update, cache, flags));
        } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
            // Each extra package level adds one underscore-joined segment.
            // IntegratedSystem.RappManager yields
            // uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.RappAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(RappAssessmentQuestionModel.class), (RappAssessmentQuestionModel) obj, update, cache, flags));
        } else if (clazz.equals(NioshAssessment.class)) {
            // NioshAssessment sits one level below IntegratedSystem, in NioshManager. Its proxy
            // prefix includes both segments, like the RappManager model above.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.NioshAssessmentColumnInfo) realm.getSchema().getColumnInfo(NioshAssessment.class), (NioshAssessment) obj, update, cache, flags));
        } else if (clazz.equals(SubtitleModel.class)) {
            // SubtitleModel opens the IntegratedSystem.Models group, whose proxy names all begin
            // with uk_org_ixdetec_hfi_IntegratedSystem_Models_.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.SubtitleModelColumnInfo) realm.getSchema().getColumnInfo(SubtitleModel.class), (SubtitleModel) obj, update, cache, flags));
        } else if (clazz.equals(ScoringCriteria.class)) {
            // ScoringCriteria does not end in Model, yet the proxy name still just appends
            // RealmProxy, giving ScoringCriteriaRealmProxy and ScoringCriteriaColumnInfo.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.ScoringCriteriaColumnInfo) realm.getSchema().getColumnInfo(ScoringCriteria.class), (ScoringCriteria) obj, update, cache, flags));
        } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.RoleBaseBotItemTipModelColumnInfo) realm.getSchema().getColumnInfo(RoleBaseBotItemTipModel.class), (RoleBaseBotItemTipModel) obj, update, cache, flags));
        } else if (clazz.equals(IndustryItemModel.class)) {
            // IndustryItemModel and IndustryCodeModel below are separate models with separate
            // column info, each chosen only by an exact class match.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.IndustryItemModelColumnInfo) realm.getSchema().getColumnInfo(IndustryItemModel.class), (IndustryItemModel) obj, update, cache, flags));
        } else if (clazz.equals(IndustryCodeModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.IndustryCodeModelColumnInfo) realm.getSchema().getColumnInfo(IndustryCodeModel.class), (IndustryCodeModel) obj, update, cache, flags));
        } else if (clazz.equals(ISVideoModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.ISVideoModelColumnInfo) realm.getSchema().getColumnInfo(ISVideoModel.class), (ISVideoModel) obj, update, cache, flags));
        } else if (clazz.equals(ISUIModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.ISUIModelColumnInfo) realm.getSchema().getColumnInfo(ISUIModel.class), (ISUIModel) obj, update, cache, flags));
        } else if (clazz.equals(ISTraineeModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.ISTraineeModelColumnInfo) realm.getSchema().getColumnInfo(ISTraineeModel.class), (ISTraineeModel) obj, update, cache, flags));
        } else if (clazz.equals(ISStatementModelInteractive.class)) {
            // ISStatementModelInteractive, ISMarkerModelInteractive and ISAreaModelInteractive
            // each end in Interactive, which plays no part in dispatch: every one needs its own
            // branch.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.ISStatementModelInteractiveColumnInfo) realm.getSchema().getColumnInfo(ISStatementModelInteractive.class), (ISStatementModelInteractive) obj, update, cache, flags));
        } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.ISSimpleExoPlayerModelColumnInfo) realm.getSchema().getColumnInfo(ISSimpleExoPlayerModel.class), (ISSimpleExoPlayerModel) obj, update, cache, flags));
        } else if (clazz.equals(ISResultModule.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.ISResultModuleColumnInfo) realm.getSchema().getColumnInfo(ISResultModule.class), (ISResultModule) obj, update, cache, flags));
        } else if (clazz.equals(ISProgrammeModel.class)) {
            // Class comparison respects case. ISProgrammeModel here and ISPRogrammeNameValueModel
            // below are different classes, and the capital R in the second name carries through
            // into its proxy and ColumnInfo names.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.ISProgrammeModelColumnInfo) realm.getSchema().getColumnInfo(ISProgrammeModel.class), (ISProgrammeModel) obj, update, cache, flags));
        } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
            // ISPRogrammeNameValueModel is written with its capital R in every place on this line.
            // Correcting the case in one place only would stop the line from compiling.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.ISPRogrammeNameValueModelColumnInfo) realm.getSchema().getColumnInfo(ISPRogrammeNameValueModel.class), (ISPRogrammeNameValueModel) obj, update, cache, flags));
        } else if (clazz.equals(ISOrganizationModel.class)) {
            // ISOrganizationModel and ISOrganizationAttributes below are distinct classes.
            // Attribute objects passed in alone reach only their own branch.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.ISOrganizationModelColumnInfo) realm.getSchema().getColumnInfo(ISOrganizationModel.class), (ISOrganizationModel) obj, update, cache, flags));
        } else if (clazz.equals(ISOrganizationAttributes.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.ISOrganizationAttributesColumnInfo) realm.getSchema().getColumnInfo(ISOrganizationAttributes.class), (ISOrganizationAttributes) obj, update, cache, flags));
        } else if (clazz.equals(ISModuleModel.class)) {
            // ISModuleModel heads a run of module-related models: item option, item, item
            // attributes and module attribute. Each is matched on its exact class with no fallback
            // between them.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.ISModuleModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleModel.class), (ISModuleModel) obj, update, cache, flags));
        } else if (clazz.equals(ISModuleItemOptionModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.ISModuleItemOptionModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemOptionModel.class), (ISModuleItemOptionModel) obj, update, cache, flags));
        } else if (clazz.equals(ISModuleItemModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.ISModuleItemModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemModel.class), (ISModuleItemModel) obj, update, cache, flags));
        } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
            // ISModuleItemAttributesModel and ISModuleAttributeModel below differ by one word.
            // Each pairs its own proxy with its own ColumnInfo type.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.ISModuleItemAttributesModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleItemAttributesModel.class), (ISModuleItemAttributesModel) obj, update, cache, flags));
        } else if (clazz.equals(ISModuleAttributeModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.ISModuleAttributeModelColumnInfo) realm.getSchema().getColumnInfo(ISModuleAttributeModel.class), (ISModuleAttributeModel) obj, update, cache, flags));
        } else if (clazz.equals(ISMediaUploadModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.ISMediaUploadModelColumnInfo) realm.getSchema().getColumnInfo(ISMediaUploadModel.class), (ISMediaUploadModel) obj, update, cache, flags));
        } else if (clazz.equals(ISMarkerModelInteractive.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.ISMarkerModelInteractiveColumnInfo) realm.getSchema().getColumnInfo(ISMarkerModelInteractive.class), (ISMarkerModelInteractive) obj, update, cache, flags));
        } else if (clazz.equals(ISItemSchemaAttributes.class)) {
            // ISItemSchemaAttributes is the only model here that ends in Attributes and lacks the
            // IS Organization prefix. Like the rest, it is dispatched purely by equals.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.ISItemSchemaAttributesColumnInfo) realm.getSchema().getColumnInfo(ISItemSchemaAttributes.class), (ISItemSchemaAttributes) obj, update, cache, flags));
        } else if (clazz.equals(ISAreaModelInteractive.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.ISAreaModelInteractiveColumnInfo) realm.getSchema().getColumnInfo(ISAreaModelInteractive.class), (ISAreaModelInteractive) obj, update, cache, flags));
        } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
            // MacAssessmentQuestionModel lives in IntegratedSystem.MacManager, so its proxy prefix
            // carries both segments: uk_org_ixdetec_hfi_IntegratedSystem_MacManager_.
            return clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.MacAssessmentQuestionModelColumnInfo) realm.getSchema().getColumnInfo(MacAssessmentQuestionModel.class), (MacAssessmentQuestionModel) obj, update, cache, flags));
        } else if (clazz.equals(UploadedTrainingModel.class)) {
            // UploadedTrainingModel opens the Home group, whose proxy names start with
            // uk_org_ixdetec_hfi_Home_.
            return clazz.cast(uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.UploadedTrainingModelColumnInfo) realm.getSchema().getColumnInfo(UploadedTrainingModel.class), (UploadedTrainingModel) obj, update, cache, flags));
        } else if (clazz.equals(SystemTrainingModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.SystemTrainingModelColumnInfo) realm.getSchema().getColumnInfo(SystemTrainingModel.class), (SystemTrainingModel) obj, update, cache, flags));
        } else if (clazz.equals(OrganUserDetails.class)) {
            // OrganUserDetails is the last Home model. Its branch follows the same cast, lookup
            // and delegation steps as the rest.
            return clazz.cast(uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.OrganUserDetailsColumnInfo) realm.getSchema().getColumnInfo(OrganUserDetails.class), (OrganUserDetails) obj, update, cache, flags));
        } else if (clazz.equals(TripDataObject.class)) {
            // TripDataObject opens the DriverBehavior group. The Object ending is kept as is,
            // giving TripDataObjectRealmProxy and TripDataObjectColumnInfo.
            return clazz.cast(uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.TripDataObjectColumnInfo) realm.getSchema().getColumnInfo(TripDataObject.class), (TripDataObject) obj, update, cache, flags));
        } else if (clazz.equals(DriverViolationsModel.class)) {
            return clazz.cast(uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.DriverViolationsModelColumnInfo) realm.getSchema().getColumnInfo(DriverViolationsModel.class), (DriverViolationsModel) obj, update, cache, flags));
        } else if (clazz.equals(DriverTrip.class)) {
            // DriverTrip is tested just before Notification. A class that fails both of these
            // tests, and every test above, reaches the throw at the end of the chain.
            return clazz.cast(uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.DriverTripColumnInfo) realm.getSchema().getColumnInfo(DriverTrip.class), (DriverTrip) obj, update, cache, flags));
        } else if (clazz.equals(Notification.class)) {
            // Proxy names are the model's full name with dots turned into underscores, followed by
            // RealmProxy. For example, uk.org.ixdetec.hfi.Beans.Notification becomes
            // uk_org_ixdetec_hfi_Beans_NotificationRealmProxy, with NotificationColumnInfo
            // nested inside it. Moving a model to another package therefore changes every name in
            // its branch.
            return clazz.cast(uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.copyOrUpdate(realm, (uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.NotificationColumnInfo) realm.getSchema().getColumnInfo(Notification.class), (Notification) obj, update, cache, flags));
        } else {
            // Reached only when clazz equals none of the classes tested above, such as a model
            // class with no branch here or a plain subclass of a model.
            // getMissingProxyClassException comes from the RealmProxyMediator base and returns a
            // throwable that this line throws, so copyOrUpdate never completes without one of its
            // branches having run.
            throw getMissingProxyClassException(clazz);
        }
    }
}
