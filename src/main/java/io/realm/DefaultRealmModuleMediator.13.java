/*
 * Blocks embedded-object updates for every model class in the app's default Realm schema module.
 * The one method takes the runtime class of a managed object and steps up to its superclass to
 * reach the model type. It then compares that type against each imported model class in turn. On a
 * match it throws the not-embedded exception carrying that model's fully qualified name; if
 * nothing matches it throws the missing-proxy exception for the class. The mediator keeps no state
 * and has no normal return path, so every call ends in an exception.
 */
package io.realm;

import io.realm.annotations.RealmModule;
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

/**
 * Marked as a Realm module and kept package-private, so only code in io.realm can name it
 * directly. It declares no fields, so each call depends only on its arguments. Of the mediator
 * operations it inherits, it overrides just the embedded-object update. Each model class added to
 * the schema needs its own branch below; a class with no branch is reported through the
 * missing-proxy exception, never the not-embedded one.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * No model class in this module is embedded, so every known class is rejected with a
     * not-embedded exception; unknown classes get a missing proxy class exception.
     */
    @Override
    public void updateEmbeddedObject(Realm realm, RealmModel unmanagedRealmObject, RealmModel managedRealmObject, Map cache, Set flags) {
        // A managed object is an instance of a Realm-generated proxy subclass of its model, so one
        // step up the hierarchy reaches the model class the branches test. An object's runtime
        // class can never be Object itself, so this superclass is never null and clazz.equals
        // below cannot fail on a null clazz. A null managedRealmObject, however, throws
        // NullPointerException here, before any branch runs. The unmanaged object, realm, cache
        // and flags are never read.
        Class clazz = managedRealmObject.getClass().getSuperclass();
        // Class.equals holds only for the identical class object, so a subclass of a model never
        // matches its parent's branch and falls through to the final else. At most one comparison
        // can be true, so branch order changes how many comparisons run but never which exception
        // is thrown. There are 99 branches: a class that matches none runs all 99 failed tests
        // before reaching the else, and Notification, the last, is found on the 99th.
        if (clazz.equals(EFolderAssetsModel.class)) {
            // Each message names the class as a string literal instead of reading clazz.getName().
            // If a model class is moved or renamed, the literal must be edited by hand, or the
            // message keeps naming the old package path while the Class comparison follows the new
            // one.
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsModel");
        } else if (clazz.equals(EFolderAsset.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset");
        } else if (clazz.equals(TaskSummary.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.TaskSummary");
        } else if (clazz.equals(Task.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.Task");
        } else if (clazz.equals(RemainingSubmissionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.RemainingSubmissionModel");
        } else if (clazz.equals(ProgrammePayload.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload");
        } else if (clazz.equals(LstActionRequiredModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.LstActionRequiredModel");
        } else if (clazz.equals(ContentResponseComplete.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponseComplete");
        } else if (clazz.equals(ContentResponse.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponse");
        } else if (clazz.equals(ContentDetail.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.ContentDetail");
        } else if (clazz.equals(AssetModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.AssetModel");
        } else if (clazz.equals(AddContentResponseActionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.AddContentResponseActionModel");
        } else if (clazz.equals(AddContentResponseActionList.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.models.AddContentResponseActionList");
        } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomEchecklistTitleModel");
        } else if (clazz.equals(ToolKitItemModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel");
        } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.undertake_training.UploadCertificateImageModelCollection");
        } else if (clazz.equals(UploadCertificateImageModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.undertake_training.UploadCertificateImageModel");
        } else if (clazz.equals(Word.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.translation.Word");
        } else if (clazz.equals(TranslationModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.translation.TranslationModel");
        } else if (clazz.equals(TaskSummaryeFolders.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.my_dashboard.data_models.TaskSummaryeFolders");
        } else if (clazz.equals(ProgressDataModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.my_dashboard.data_models.ProgressDataModel");
        } else if (clazz.equals(MyDashboardeFolderModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.my_dashboard.data_models.MyDashboardeFolderModel");
        } else if (clazz.equals(ELearningDataModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel");
        } else if (clazz.equals(onlineEreportsModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.onlineEreportsModel");
        } else if (clazz.equals(eReportSaveModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel");
        } else if (clazz.equals(eFolderModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.eFolderModel");
        } else if (clazz.equals(TabsModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.TabsModel");
        } else if (clazz.equals(ModelCreateAction.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction");
        } else if (clazz.equals(MediaModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.MediaModel");
        } else if (clazz.equals(ImageDataModelCreateAction.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.ImageDataModelCreateAction");
        } else if (clazz.equals(ISActionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.ISActionModel");
        } else if (clazz.equals(HistoryDataModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.HistoryDataModel");
        } else if (clazz.equals(CommentModelForActionRequired.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired");
        } else if (clazz.equals(CreateTraininMediaModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.createVideo.CreateTraininMediaModel");
        } else if (clazz.equals(eChecklistTitleModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.WorkplaceReporting.eChecklistTitleModel");
        } else if (clazz.equals(RealmImageData.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.WorkplaceReporting.RealmImageData");
        } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel");
        } else if (clazz.equals(RealmEReportQuestionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportQuestionModel");
        } else if (clazz.equals(RealmEReportOptions.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportOptions");
        } else if (clazz.equals(RealmEReportModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel");
        } else if (clazz.equals(QuestionActionRealmModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.WorkplaceReporting.QuestionActionRealmModel");
        } else if (clazz.equals(TRESettingsModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.TRESettingsModel");
        } else if (clazz.equals(SkillPathModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.SkillPathModel");
        } else if (clazz.equals(SelfAssessmentModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.SelfAssessmentModel");
        } else if (clazz.equals(QuestionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel");
        } else if (clazz.equals(OptionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel");
        } else if (clazz.equals(ManagerAssessmentModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.ManagerAssessmentModel");
        } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.DriverBehaviorGraphDataModel");
        } else if (clazz.equals(ContentModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.ContentModel");
        } else if (clazz.equals(ActionBeaconModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel");
        } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconGraphActivityDataModel");
        } else if (clazz.equals(RealmString.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.RealmObjects.RealmString");
        } else if (clazz.equals(RealmPermission.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.RealmObjects.RealmPermission");
        } else if (clazz.equals(RealmLatLng.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.RealmObjects.RealmLatLng");
        } else if (clazz.equals(RealmConfigCognito.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.RealmObjects.RealmConfigCognito");
        } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.MentorSearchTRE.TelematicsAssessmentsModel");
        } else if (clazz.equals(SelfAssessmentsModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.MentorSearchTRE.SelfAssessmentsModel");
        } else if (clazz.equals(MutipleCriteriaModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.MentorSearchTRE.MutipleCriteriaModel");
        } else if (clazz.equals(ManagerAssessmentsModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.MentorSearchTRE.ManagerAssessmentsModel");
        } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.MentorSearchTRE.KnowledgeAssessmentQuestionModel");
        } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.MentorSearchTRE.KnowledgeAssessmentOptionsModelModel");
        } else if (clazz.equals(CompletedBeaconModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.MentorSearchTRE.CompletedBeaconModel");
        } else if (clazz.equals(BeaconTabsModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.MentorSearchTRE.BeaconTabsModel");
        } else if (clazz.equals(UserDataModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.Login.UserDataModel");
        } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.Login.PreLoginAIGModelEncrypted");
        } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.RappManager.RappAssessmentQuestionModel");
        } else if (clazz.equals(NioshAssessment.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.NioshManager.NioshAssessment");
        } else if (clazz.equals(SubtitleModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.SubtitleModel");
        } else if (clazz.equals(ScoringCriteria.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ScoringCriteria");
        } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.RoleBaseBotItemTipModel");
        } else if (clazz.equals(IndustryItemModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryItemModel");
        } else if (clazz.equals(IndustryCodeModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel");
        } else if (clazz.equals(ISVideoModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISVideoModel");
        } else if (clazz.equals(ISUIModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISUIModel");
        } else if (clazz.equals(ISTraineeModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISTraineeModel");
        } else if (clazz.equals(ISStatementModelInteractive.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISStatementModelInteractive");
        } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISSimpleExoPlayerModel");
        } else if (clazz.equals(ISResultModule.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule");
        } else if (clazz.equals(ISProgrammeModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel");
        } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel");
        } else if (clazz.equals(ISOrganizationModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationModel");
        } else if (clazz.equals(ISOrganizationAttributes.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes");
        } else if (clazz.equals(ISModuleModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel");
        } else if (clazz.equals(ISModuleItemOptionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel");
        } else if (clazz.equals(ISModuleItemModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel");
        } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel");
        } else if (clazz.equals(ISModuleAttributeModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel");
        } else if (clazz.equals(ISMediaUploadModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel");
        } else if (clazz.equals(ISMarkerModelInteractive.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive");
        } else if (clazz.equals(ISItemSchemaAttributes.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes");
        } else if (clazz.equals(ISAreaModelInteractive.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive");
        } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.IntegratedSystem.MacManager.MacAssessmentQuestionModel");
        } else if (clazz.equals(UploadedTrainingModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.Home.UploadedTrainingModel");
        } else if (clazz.equals(SystemTrainingModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.Home.SystemTrainingModel");
        } else if (clazz.equals(OrganUserDetails.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.Home.OrganUserDetails");
        } else if (clazz.equals(TripDataObject.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.DriverBehavior.TripDataObject");
        } else if (clazz.equals(DriverViolationsModel.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.DriverBehavior.DriverViolationsModel");
        } else if (clazz.equals(DriverTrip.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.DriverBehavior.DriverTrip");
        } else if (clazz.equals(Notification.class)) {
            throw getNotEmbeddedClassException("uk.org.ixdetec.hfi.Beans.Notification");
        } else {
            // Unlike the branches above, this helper receives the Class object itself rather than
            // a name literal, so its message follows whatever class actually arrived. As with
            // every branch, the helper returns the exception and this method throws it, so the
            // method never returns normally.
            throw getMissingProxyClassException(clazz);
        }
    }

}
