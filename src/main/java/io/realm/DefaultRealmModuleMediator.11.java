/*
 * Produces a detached copy of a Realm model object by working out which model class the object
 * belongs to and handing it to the static createDetachedCopy of that model's proxy class.
 * createDetachedCopy takes the superclass of the object's runtime class and tests it against each
 * model class in one if-else chain. On the first exact match it casts the object to that model,
 * calls the proxy with the starting value 0, the caller's maxDepth and the caller's cache map, and
 * casts the copy back to the caller's type. The mediator holds no fields, so the cache map the
 * caller supplies is the only shared data. If no branch matches, the exception built by
 * getMissingProxyClassException is thrown and nothing is returned.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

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

// Mediator that maps each Realm model type to its proxy. createDetachedCopy makes a detached
// copy of a model, choosing the proxy by the model's superclass.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every branch casts realmObject down to one model type and casts the proxy's result back to
     * the generic E; the annotation keeps the cast-related warnings from these casts quiet.
     * Because the return type is E, callers get the copy back with the same static type they
     * passed in, with no cast on their side.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class is taken one level up because the branches compare against model classes, and
        // Realm's proxy classes extend their model class: for a Task proxy, getSuperclass yields
        // Task.class and the Task branch matches. If realmObject's own class is a model class, the
        // superclass is whatever that model extends, so no branch matches unless that parent is
        // itself listed, and the call ends at the exception. The result cannot be null, since the
        // runtime class implements RealmModel and so is neither Object nor an interface. A null
        // realmObject throws NullPointerException here, before any branch runs.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Class objects are compared by identity, so each test is an exact match: a subclass of a
        // listed model does not match its parent's branch, and reordering branches never changes
        // which one fires. Order changes only cost. EFolderAssetsModel is the first of 99
        // comparisons and Notification the last, so copying a Notification runs every test in the
        // chain.
        if (clazz.equals(EFolderAssetsModel.class)) {
            // Proxy names are the model's package and simple name with dots turned into
            // underscores, followed by RealmProxy. For example,
            // uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsModel
            // becomes the name called here. The cast of realmObject to EFolderAssetsModel cannot
            // fail, because the test above showed that its class extends that model. clazz.cast
            // then checks at run time that the returned copy is an EFolderAssetsModel before the
            // unchecked cast to E.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.createDetachedCopy((EFolderAssetsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EFolderAsset.class)) {
            // EFolderAsset and EFolderAssetsModel share a package and differ only by one word, so
            // their proxy names differ only after the shared package prefix; each needs its own
            // branch, and a new model in this package needs one too or its copies end at the
            // exception.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.createDetachedCopy((EFolderAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskSummary.class)) {
            // TaskSummary, Task and TaskSummaryeFolders are three distinct classes, and because
            // the test is exact, copying a Task never stops at the TaskSummary branch even though
            // TaskSummary is tested first.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.createDetachedCopy((TaskSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Task.class)) {
            // maxDepth goes to the proxy exactly as the caller gave it; this method neither checks
            // nor limits it, so 0, a negative number or a very large value all reach the proxy
            // unchanged, in this branch and every other.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.createDetachedCopy((Task) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RemainingSubmissionModel.class)) {
            // The cache map is passed as the same reference in every branch, so any entries the
            // proxy puts in it remain in the caller's map after this method returns, and a caller
            // that reuses one map across several calls sees those entries on the next call.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.createDetachedCopy((RemainingSubmissionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProgrammePayload.class)) {
            // The int literal 0 is identical in every branch, so each call made from here starts
            // the proxy at one fixed value; only the maxDepth and cache arguments vary with the
            // caller.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.createDetachedCopy((ProgrammePayload) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LstActionRequiredModel.class)) {
            // The proxy name repeats the model's simple name exactly as declared after the prefix
            // uk_org_ixdetec_hfi_updated_e_checklist_models_, the same prefix shared by every
            // model in this package.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.createDetachedCopy((LstActionRequiredModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentResponseComplete.class)) {
            // ContentResponseComplete is tested before ContentResponse. The names share a prefix,
            // but classes are compared, not names, so each object reaches the proxy for its own
            // exact model whichever comes first.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.createDetachedCopy((ContentResponseComplete) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentResponse.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.createDetachedCopy((ContentResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentDetail.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.createDetachedCopy((ContentDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetModel.class)) {
            // AssetModel, EFolderAsset and RealmElabelHomeAssetModel are separate classes in
            // separate packages, each with its own branch, so an object of one never reaches
            // another's proxy.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.createDetachedCopy((AssetModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddContentResponseActionModel.class)) {
            // AddContentResponseActionModel and AddContentResponseActionList are distinct classes
            // in the same package, so at most one of the two tests can match a given object.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.createDetachedCopy((AddContentResponseActionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddContentResponseActionList.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.createDetachedCopy((AddContentResponseActionList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
            // This model sits in the custom_title subpackage, so its proxy name carries that
            // segment, which keeps it apart from eChecklistTitleModel in WorkplaceReporting
            // further down the chain.
            return (E) clazz.cast(uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.createDetachedCopy((CustomEchecklistTitleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToolKitItemModel.class)) {
            // The whole package path undertake_training.toolkit_kotlin_classes.model is spelled
            // out in the proxy name, so moving ToolKitItemModel to another package changes the
            // proxy name this line must call.
            return (E) clazz.cast(uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.createDetachedCopy((ToolKitItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
            // UploadCertificateImageModelCollection is checked one step before
            // UploadCertificateImageModel; the two are separate classes, and the exact test keeps
            // a collection object from reaching the single-image proxy.
            return (E) clazz.cast(uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.createDetachedCopy((UploadCertificateImageModelCollection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UploadCertificateImageModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.createDetachedCopy((UploadCertificateImageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Word.class)) {
            // Word is the 18th comparison; each model further down pays one more equals call than
            // the one above it before its proxy runs.
            return (E) clazz.cast(uk_org_ixdetec_hfi_translation_WordRealmProxy.createDetachedCopy((Word) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TranslationModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.createDetachedCopy((TranslationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskSummaryeFolders.class)) {
            // TaskSummaryeFolders lives in my_dashboard.data_models, not
            // updated_e_checklist.models, so its proxy prefix differs from that of TaskSummary
            // even though the names overlap.
            return (E) clazz.cast(uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.createDetachedCopy((TaskSummaryeFolders) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProgressDataModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.createDetachedCopy((ProgressDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyDashboardeFolderModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.createDetachedCopy((MyDashboardeFolderModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ELearningDataModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.createDetachedCopy((ELearningDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(onlineEreportsModel.class)) {
            // The simple name starts with a lower-case letter, and the proxy name keeps that
            // spelling unchanged after the package prefix, as do eReportSaveModel and eFolderModel
            // below.
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.createDetachedCopy((onlineEreportsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eReportSaveModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.createDetachedCopy((eReportSaveModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eFolderModel.class)) {
            // eFolderModel and MyDashboardeFolderModel are separate classes in different packages,
            // each matched by its own branch.
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.createDetachedCopy((eFolderModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TabsModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.createDetachedCopy((TabsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ModelCreateAction.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.createDetachedCopy((ModelCreateAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.createDetachedCopy((MediaModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageDataModelCreateAction.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.createDetachedCopy((ImageDataModelCreateAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISActionModel.class)) {
            // Despite its IS prefix, ISActionModel is imported from eFolderTabController, so its
            // proxy name starts with the eFolderTabController path rather than
            // IntegratedSystem_Models.
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.createDetachedCopy((ISActionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HistoryDataModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.createDetachedCopy((HistoryDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentModelForActionRequired.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.createDetachedCopy((CommentModelForActionRequired) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateTraininMediaModel.class)) {
            // The proxy name carries the model's simple name with exactly the same spelling, so
            // both names must stay in step for this call to resolve.
            return (E) clazz.cast(uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.createDetachedCopy((CreateTraininMediaModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eChecklistTitleModel.class)) {
            // eChecklistTitleModel here and CustomEchecklistTitleModel above are unrelated classes
            // as far as this chain goes; each object is copied only by the proxy of its own class.
            return (E) clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.createDetachedCopy((eChecklistTitleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmImageData.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.createDetachedCopy((RealmImageData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.createDetachedCopy((RealmElabelHomeAssetModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEReportQuestionModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.createDetachedCopy((RealmEReportQuestionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEReportOptions.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.createDetachedCopy((RealmEReportOptions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmEReportModel.class)) {
            // RealmEReportModel, RealmEReportOptions and RealmEReportQuestionModel share the
            // WorkplaceReporting package and a name prefix, yet each has its own branch and proxy.
            return (E) clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.createDetachedCopy((RealmEReportModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionActionRealmModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.createDetachedCopy((QuestionActionRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TRESettingsModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.createDetachedCopy((TRESettingsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SkillPathModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.createDetachedCopy((SkillPathModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SelfAssessmentModel.class)) {
            // SelfAssessmentModel in TraineeReinforcement and SelfAssessmentsModel in
            // MentorSearchTRE differ by one letter and by package; they are distinct classes and
            // go to distinct proxies.
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.createDetachedCopy((SelfAssessmentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.createDetachedCopy((QuestionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OptionModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.createDetachedCopy((OptionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ManagerAssessmentModel.class)) {
            // ManagerAssessmentModel here and ManagerAssessmentsModel further down are likewise
            // separate classes, so the earlier test never catches objects of the later one.
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.createDetachedCopy((ManagerAssessmentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.createDetachedCopy((DriverBehaviorGraphDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.createDetachedCopy((ContentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActionBeaconModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.createDetachedCopy((ActionBeaconModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.createDetachedCopy((ActionBeaconGraphActivityDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString, RealmPermission, RealmLatLng and RealmConfigCognito share the
            // RealmObjects package, so their proxy names all begin with
            // uk_org_ixdetec_hfi_RealmObjects_.
            return (E) clazz.cast(uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPermission.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.createDetachedCopy((RealmPermission) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmLatLng.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.createDetachedCopy((RealmLatLng) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmConfigCognito.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.createDetachedCopy((RealmConfigCognito) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.createDetachedCopy((TelematicsAssessmentsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SelfAssessmentsModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.createDetachedCopy((SelfAssessmentsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MutipleCriteriaModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.createDetachedCopy((MutipleCriteriaModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ManagerAssessmentsModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.createDetachedCopy((ManagerAssessmentsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.createDetachedCopy((KnowledgeAssessmentQuestionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
            // The repeated Model in the class name appears unchanged in the proxy name, which is
            // always the simple name as declared followed by RealmProxy.
            return (E) clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.createDetachedCopy((KnowledgeAssessmentOptionsModelModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompletedBeaconModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.createDetachedCopy((CompletedBeaconModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeaconTabsModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.createDetachedCopy((BeaconTabsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDataModel.class)) {
            // UserDataModel and PreLoginAIGModelEncrypted both come from the Login package and
            // share the prefix uk_org_ixdetec_hfi_Login_ in their proxy names.
            return (E) clazz.cast(uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.createDetachedCopy((UserDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.createDetachedCopy((PreLoginAIGModelEncrypted) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
            // Models in subpackages of IntegratedSystem, such as RappManager, NioshManager, Models
            // and MacManager, each carry their full subpackage path in their proxy names.
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.createDetachedCopy((RappAssessmentQuestionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NioshAssessment.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.createDetachedCopy((NioshAssessment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubtitleModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.createDetachedCopy((SubtitleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScoringCriteria.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.createDetachedCopy((ScoringCriteria) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.createDetachedCopy((RoleBaseBotItemTipModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IndustryItemModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.createDetachedCopy((IndustryItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IndustryCodeModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.createDetachedCopy((IndustryCodeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISVideoModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.createDetachedCopy((ISVideoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISUIModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.createDetachedCopy((ISUIModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISTraineeModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.createDetachedCopy((ISTraineeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISStatementModelInteractive.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.createDetachedCopy((ISStatementModelInteractive) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.createDetachedCopy((ISSimpleExoPlayerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISResultModule.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.createDetachedCopy((ISResultModule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISProgrammeModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.createDetachedCopy((ISProgrammeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
            // The mixed-case PRogramme in this name is matched and passed on exactly as written,
            // and ISProgrammeModel just above is a separate class with its own branch.
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.createDetachedCopy((ISPRogrammeNameValueModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISOrganizationModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.createDetachedCopy((ISOrganizationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISOrganizationAttributes.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.createDetachedCopy((ISOrganizationAttributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISModuleModel.class)) {
            // ISModuleModel, ISModuleItemOptionModel, ISModuleItemModel,
            // ISModuleItemAttributesModel and ISModuleAttributeModel form five consecutive
            // branches; ISModuleModel is the 83rd comparison, and each following member of that
            // group costs one more.
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.createDetachedCopy((ISModuleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISModuleItemOptionModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.createDetachedCopy((ISModuleItemOptionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISModuleItemModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.createDetachedCopy((ISModuleItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.createDetachedCopy((ISModuleItemAttributesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISModuleAttributeModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.createDetachedCopy((ISModuleAttributeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISMediaUploadModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.createDetachedCopy((ISMediaUploadModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISMarkerModelInteractive.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.createDetachedCopy((ISMarkerModelInteractive) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISItemSchemaAttributes.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.createDetachedCopy((ISItemSchemaAttributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ISAreaModelInteractive.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.createDetachedCopy((ISAreaModelInteractive) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.createDetachedCopy((MacAssessmentQuestionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UploadedTrainingModel.class)) {
            // UploadedTrainingModel, SystemTrainingModel and OrganUserDetails come from the Home
            // package, so their proxy names begin with uk_org_ixdetec_hfi_Home_.
            return (E) clazz.cast(uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.createDetachedCopy((UploadedTrainingModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SystemTrainingModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.createDetachedCopy((SystemTrainingModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrganUserDetails.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.createDetachedCopy((OrganUserDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TripDataObject.class)) {
            // TripDataObject, DriverViolationsModel and DriverTrip are separate DriverBehavior
            // classes, and each has its own branch and proxy.
            return (E) clazz.cast(uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.createDetachedCopy((TripDataObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DriverViolationsModel.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.createDetachedCopy((DriverViolationsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DriverTrip.class)) {
            return (E) clazz.cast(uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.createDetachedCopy((DriverTrip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Notification.class)) {
            // Notification is the 99th and last comparison, so any Notification copy first fails
            // all 98 tests above it before reaching its proxy.
            return (E) clazz.cast(uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.createDetachedCopy((Notification) realmObject, 0, maxDepth, cache));
        } else {
            // Reached only when clazz equals none of the 99 model classes tested above, for
            // example a model class with no branch here, or when realmObject's own class is a
            // model class so that its superclass is not listed. The inherited helper builds the
            // exception from clazz, and this line throws it.
            throw getMissingProxyClassException(clazz);
        }
    }

}
