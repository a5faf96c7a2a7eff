/*
 * Maps each of 99 model classes to a string name by exact class comparison, and rejects any other
 * class with an exception built by the base mediator. The single method first passes its argument
 * to the inherited checkClass. It then walks an if-else chain in which each branch compares the
 * argument with one class literal and returns a string literal spelled the same as that class's
 * simple name. The method holds no fields and shares no state, so calls need no setup and no
 * particular order. A class reaches the thrown exception only after failing every comparison, so a
 * new model needs both its import and its own branch here.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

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

/*
 * Generated mediator class. Maps each registered model class to its simple name,
 * using the base class's checkClass and getMissingProxyClassException helpers for
 * validation.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the base mediator hook. The name comes from a hand-written table of literals, not
     * from Class.getSimpleName, so the returned string stays exactly as typed here whatever the
     * class reports at runtime. Keep each literal spelled the same as its class when adding or
     * changing a branch.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs the base class check before any comparison. A null clazz can never reach a return:
        // either this check throws, or the first clazz.equals call below throws
        // NullPointerException.
        checkClass(clazz);

        // Class.equals compares Class objects by identity, so only the exact listed class matches.
        // A subclass of a listed model, or any other RealmModel type, fails every test and ends at
        // the final else. For example, with TaskSummary.class the first two tests fail and the
        // third returns "TaskSummary".
        if (clazz.equals(EFolderAssetsModel.class)) {
            return "EFolderAssetsModel";
        } else if (clazz.equals(EFolderAsset.class)) {
            return "EFolderAsset";
        } else if (clazz.equals(TaskSummary.class)) {
            return "TaskSummary";
        } else if (clazz.equals(Task.class)) {
            return "Task";
        } else if (clazz.equals(RemainingSubmissionModel.class)) {
            return "RemainingSubmissionModel";
        } else if (clazz.equals(ProgrammePayload.class)) {
            return "ProgrammePayload";
        } else if (clazz.equals(LstActionRequiredModel.class)) {
            return "LstActionRequiredModel";
        } else if (clazz.equals(ContentResponseComplete.class)) {
            return "ContentResponseComplete";
        } else if (clazz.equals(ContentResponse.class)) {
            return "ContentResponse";
        } else if (clazz.equals(ContentDetail.class)) {
            return "ContentDetail";
        } else if (clazz.equals(AssetModel.class)) {
            return "AssetModel";
        } else if (clazz.equals(AddContentResponseActionModel.class)) {
            return "AddContentResponseActionModel";
        } else if (clazz.equals(AddContentResponseActionList.class)) {
            return "AddContentResponseActionList";
        } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
            return "CustomEchecklistTitleModel";
        } else if (clazz.equals(ToolKitItemModel.class)) {
            return "ToolKitItemModel";
        } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
            return "UploadCertificateImageModelCollection";
        } else if (clazz.equals(UploadCertificateImageModel.class)) {
            return "UploadCertificateImageModel";
        } else if (clazz.equals(Word.class)) {
            return "Word";
        } else if (clazz.equals(TranslationModel.class)) {
            return "TranslationModel";
        } else if (clazz.equals(TaskSummaryeFolders.class)) {
            return "TaskSummaryeFolders";
        } else if (clazz.equals(ProgressDataModel.class)) {
            return "ProgressDataModel";
        } else if (clazz.equals(MyDashboardeFolderModel.class)) {
            return "MyDashboardeFolderModel";
        } else if (clazz.equals(ELearningDataModel.class)) {
            return "ELearningDataModel";
        } else if (clazz.equals(onlineEreportsModel.class)) {
            return "onlineEreportsModel";
        } else if (clazz.equals(eReportSaveModel.class)) {
            return "eReportSaveModel";
        } else if (clazz.equals(eFolderModel.class)) {
            return "eFolderModel";
        } else if (clazz.equals(TabsModel.class)) {
            return "TabsModel";
        } else if (clazz.equals(ModelCreateAction.class)) {
            return "ModelCreateAction";
        } else if (clazz.equals(MediaModel.class)) {
            return "MediaModel";
        } else if (clazz.equals(ImageDataModelCreateAction.class)) {
            return "ImageDataModelCreateAction";
        } else if (clazz.equals(ISActionModel.class)) {
            return "ISActionModel";
        } else if (clazz.equals(HistoryDataModel.class)) {
            return "HistoryDataModel";
        } else if (clazz.equals(CommentModelForActionRequired.class)) {
            return "CommentModelForActionRequired";
        } else if (clazz.equals(CreateTraininMediaModel.class)) {
            return "CreateTraininMediaModel";
        } else if (clazz.equals(eChecklistTitleModel.class)) {
            return "eChecklistTitleModel";
        } else if (clazz.equals(RealmImageData.class)) {
            return "RealmImageData";
        } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
            return "RealmElabelHomeAssetModel";
        } else if (clazz.equals(RealmEReportQuestionModel.class)) {
            return "RealmEReportQuestionModel";
        } else if (clazz.equals(RealmEReportOptions.class)) {
            return "RealmEReportOptions";
        } else if (clazz.equals(RealmEReportModel.class)) {
            return "RealmEReportModel";
        } else if (clazz.equals(QuestionActionRealmModel.class)) {
            return "QuestionActionRealmModel";
        } else if (clazz.equals(TRESettingsModel.class)) {
            return "TRESettingsModel";
        } else if (clazz.equals(SkillPathModel.class)) {
            return "SkillPathModel";
        } else if (clazz.equals(SelfAssessmentModel.class)) {
            return "SelfAssessmentModel";
        } else if (clazz.equals(QuestionModel.class)) {
            return "QuestionModel";
        } else if (clazz.equals(OptionModel.class)) {
            return "OptionModel";
        } else if (clazz.equals(ManagerAssessmentModel.class)) {
            return "ManagerAssessmentModel";
        } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
            return "DriverBehaviorGraphDataModel";
        } else if (clazz.equals(ContentModel.class)) {
            return "ContentModel";
        } else if (clazz.equals(ActionBeaconModel.class)) {
            return "ActionBeaconModel";
        } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
            return "ActionBeaconGraphActivityDataModel";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(RealmPermission.class)) {
            return "RealmPermission";
        } else if (clazz.equals(RealmLatLng.class)) {
            return "RealmLatLng";
        } else if (clazz.equals(RealmConfigCognito.class)) {
            return "RealmConfigCognito";
        } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
            return "TelematicsAssessmentsModel";
        } else if (clazz.equals(SelfAssessmentsModel.class)) {
            return "SelfAssessmentsModel";
        } else if (clazz.equals(MutipleCriteriaModel.class)) {
            return "MutipleCriteriaModel";
        } else if (clazz.equals(ManagerAssessmentsModel.class)) {
            return "ManagerAssessmentsModel";
        } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
            return "KnowledgeAssessmentQuestionModel";
        } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
            return "KnowledgeAssessmentOptionsModelModel";
        } else if (clazz.equals(CompletedBeaconModel.class)) {
            return "CompletedBeaconModel";
        } else if (clazz.equals(BeaconTabsModel.class)) {
            return "BeaconTabsModel";
        } else if (clazz.equals(UserDataModel.class)) {
            return "UserDataModel";
        } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
            return "PreLoginAIGModelEncrypted";
        } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
            return "RappAssessmentQuestionModel";
        } else if (clazz.equals(NioshAssessment.class)) {
            return "NioshAssessment";
        } else if (clazz.equals(SubtitleModel.class)) {
            return "SubtitleModel";
        } else if (clazz.equals(ScoringCriteria.class)) {
            return "ScoringCriteria";
        } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
            return "RoleBaseBotItemTipModel";
        } else if (clazz.equals(IndustryItemModel.class)) {
            return "IndustryItemModel";
        } else if (clazz.equals(IndustryCodeModel.class)) {
            return "IndustryCodeModel";
        } else if (clazz.equals(ISVideoModel.class)) {
            return "ISVideoModel";
        } else if (clazz.equals(ISUIModel.class)) {
            return "ISUIModel";
        } else if (clazz.equals(ISTraineeModel.class)) {
            return "ISTraineeModel";
        } else if (clazz.equals(ISStatementModelInteractive.class)) {
            return "ISStatementModelInteractive";
        } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
            return "ISSimpleExoPlayerModel";
        } else if (clazz.equals(ISResultModule.class)) {
            return "ISResultModule";
        } else if (clazz.equals(ISProgrammeModel.class)) {
            return "ISProgrammeModel";
        } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
            return "ISPRogrammeNameValueModel";
        } else if (clazz.equals(ISOrganizationModel.class)) {
            return "ISOrganizationModel";
        } else if (clazz.equals(ISOrganizationAttributes.class)) {
            return "ISOrganizationAttributes";
        } else if (clazz.equals(ISModuleModel.class)) {
            return "ISModuleModel";
        } else if (clazz.equals(ISModuleItemOptionModel.class)) {
            return "ISModuleItemOptionModel";
        } else if (clazz.equals(ISModuleItemModel.class)) {
            return "ISModuleItemModel";
        } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
            return "ISModuleItemAttributesModel";
        } else if (clazz.equals(ISModuleAttributeModel.class)) {
            return "ISModuleAttributeModel";
        } else if (clazz.equals(ISMediaUploadModel.class)) {
            return "ISMediaUploadModel";
        } else if (clazz.equals(ISMarkerModelInteractive.class)) {
            return "ISMarkerModelInteractive";
        } else if (clazz.equals(ISItemSchemaAttributes.class)) {
            return "ISItemSchemaAttributes";
        } else if (clazz.equals(ISAreaModelInteractive.class)) {
            return "ISAreaModelInteractive";
        } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
            return "MacAssessmentQuestionModel";
        } else if (clazz.equals(UploadedTrainingModel.class)) {
            return "UploadedTrainingModel";
        } else if (clazz.equals(SystemTrainingModel.class)) {
            return "SystemTrainingModel";
        } else if (clazz.equals(OrganUserDetails.class)) {
            return "OrganUserDetails";
        } else if (clazz.equals(TripDataObject.class)) {
            return "TripDataObject";
        } else if (clazz.equals(DriverViolationsModel.class)) {
            return "DriverViolationsModel";
        } else if (clazz.equals(DriverTrip.class)) {
            return "DriverTrip";
        } else if (clazz.equals(Notification.class)) {
            return "Notification";
        } else {
            // Reached by any non-null class outside the 99 listed. The method throws the base
            // mediator's exception instead of returning, so it never returns null and never
            // returns a name for an unlisted class. To register a new model, add an import and a
            // branch above this else whose literal matches that class's name.
            throw getMissingProxyClassException(clazz);
        }
    }

}
