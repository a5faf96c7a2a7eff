/*
 * Reports to Realm, for each model class in this schema module, whether that class is an embedded
 * object type. The class passed in is compared in turn against a fixed chain of model classes, and
 * every match returns false, so each listed model is stored as a standalone top-level object type.
 * A class outside the chain reaches the final else branch, which throws the exception built by
 * getMissingProxyClassException. The method keeps no state and needs no call order, so repeated
 * calls with the same class always give the same answer. A model class added to the schema needs
 * its own branch here, or any lookup for it throws.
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

/**
 * The RealmModule annotation with no arguments marks this mediator as a Realm schema module.
 * Because the class has no access modifier, only code in the io.realm package can name it
 * directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the RealmProxyMediator hook that tells Realm whether a model class is embedded,
     * meaning its objects exist only inside a parent object rather than as objects of their own.
     * The argument must not be null, since clazz.equals is called on it at once and a null raises
     * NullPointerException before any branch runs. Matching uses Class.equals, which is exact
     * class identity, so a subclass of a listed model does not match its parent's branch and falls
     * through to the exception.
     */
    @Override
    public boolean isEmbedded(Class<? extends RealmModel> clazz) {
        // Branches are tested from the top down, so a class near the end, such as Notification,
        // costs one comparison for every branch before it. Since every branch returns the same
        // value, reordering changes only that cost, never the answer. For example, passing
        // Task.class fails the first three checks (EFolderAssetsModel, EFolderAsset, TaskSummary),
        // matches on the fourth, and returns false.
        if (clazz.equals(EFolderAssetsModel.class)) {
            // Returning false keeps EFolderAssetsModel a standalone object type. Each branch
            // decides only for the class it names, so changing one branch to true affects that
            // class alone; no comparison shares a result with another.
            return false;
        } else if (clazz.equals(EFolderAsset.class)) {
            return false;
        } else if (clazz.equals(TaskSummary.class)) {
            return false;
        } else if (clazz.equals(Task.class)) {
            return false;
        } else if (clazz.equals(RemainingSubmissionModel.class)) {
            return false;
        } else if (clazz.equals(ProgrammePayload.class)) {
            return false;
        } else if (clazz.equals(LstActionRequiredModel.class)) {
            return false;
        } else if (clazz.equals(ContentResponseComplete.class)) {
            return false;
        } else if (clazz.equals(ContentResponse.class)) {
            return false;
        } else if (clazz.equals(ContentDetail.class)) {
            return false;
        } else if (clazz.equals(AssetModel.class)) {
            return false;
        } else if (clazz.equals(AddContentResponseActionModel.class)) {
            return false;
        } else if (clazz.equals(AddContentResponseActionList.class)) {
            return false;
        } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
            return false;
        } else if (clazz.equals(ToolKitItemModel.class)) {
            return false;
        } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
            return false;
        } else if (clazz.equals(UploadCertificateImageModel.class)) {
            return false;
        } else if (clazz.equals(Word.class)) {
            return false;
        } else if (clazz.equals(TranslationModel.class)) {
            return false;
        } else if (clazz.equals(TaskSummaryeFolders.class)) {
            return false;
        } else if (clazz.equals(ProgressDataModel.class)) {
            return false;
        } else if (clazz.equals(MyDashboardeFolderModel.class)) {
            return false;
        } else if (clazz.equals(ELearningDataModel.class)) {
            return false;
        } else if (clazz.equals(onlineEreportsModel.class)) {
            return false;
        } else if (clazz.equals(eReportSaveModel.class)) {
            return false;
        } else if (clazz.equals(eFolderModel.class)) {
            return false;
        } else if (clazz.equals(TabsModel.class)) {
            return false;
        } else if (clazz.equals(ModelCreateAction.class)) {
            return false;
        } else if (clazz.equals(MediaModel.class)) {
            return false;
        } else if (clazz.equals(ImageDataModelCreateAction.class)) {
            return false;
        } else if (clazz.equals(ISActionModel.class)) {
            return false;
        } else if (clazz.equals(HistoryDataModel.class)) {
            return false;
        } else if (clazz.equals(CommentModelForActionRequired.class)) {
            return false;
        } else if (clazz.equals(CreateTraininMediaModel.class)) {
            return false;
        } else if (clazz.equals(eChecklistTitleModel.class)) {
            return false;
        } else if (clazz.equals(RealmImageData.class)) {
            return false;
        } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
            return false;
        } else if (clazz.equals(RealmEReportQuestionModel.class)) {
            return false;
        } else if (clazz.equals(RealmEReportOptions.class)) {
            return false;
        } else if (clazz.equals(RealmEReportModel.class)) {
            return false;
        } else if (clazz.equals(QuestionActionRealmModel.class)) {
            return false;
        } else if (clazz.equals(TRESettingsModel.class)) {
            return false;
        } else if (clazz.equals(SkillPathModel.class)) {
            return false;
        } else if (clazz.equals(SelfAssessmentModel.class)) {
            return false;
        } else if (clazz.equals(QuestionModel.class)) {
            return false;
        } else if (clazz.equals(OptionModel.class)) {
            return false;
        } else if (clazz.equals(ManagerAssessmentModel.class)) {
            return false;
        } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
            return false;
        } else if (clazz.equals(ContentModel.class)) {
            return false;
        } else if (clazz.equals(ActionBeaconModel.class)) {
            return false;
        } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
            return false;
        } else if (clazz.equals(RealmString.class)) {
            return false;
        } else if (clazz.equals(RealmPermission.class)) {
            return false;
        } else if (clazz.equals(RealmLatLng.class)) {
            return false;
        } else if (clazz.equals(RealmConfigCognito.class)) {
            return false;
        } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
            return false;
        } else if (clazz.equals(SelfAssessmentsModel.class)) {
            return false;
        } else if (clazz.equals(MutipleCriteriaModel.class)) {
            return false;
        } else if (clazz.equals(ManagerAssessmentsModel.class)) {
            return false;
        } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
            return false;
        } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
            return false;
        } else if (clazz.equals(CompletedBeaconModel.class)) {
            return false;
        } else if (clazz.equals(BeaconTabsModel.class)) {
            return false;
        } else if (clazz.equals(UserDataModel.class)) {
            return false;
        } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
            return false;
        } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
            return false;
        } else if (clazz.equals(NioshAssessment.class)) {
            return false;
        } else if (clazz.equals(SubtitleModel.class)) {
            return false;
        } else if (clazz.equals(ScoringCriteria.class)) {
            return false;
        } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
            return false;
        } else if (clazz.equals(IndustryItemModel.class)) {
            return false;
        } else if (clazz.equals(IndustryCodeModel.class)) {
            return false;
        } else if (clazz.equals(ISVideoModel.class)) {
            return false;
        } else if (clazz.equals(ISUIModel.class)) {
            return false;
        } else if (clazz.equals(ISTraineeModel.class)) {
            return false;
        } else if (clazz.equals(ISStatementModelInteractive.class)) {
            return false;
        } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
            return false;
        } else if (clazz.equals(ISResultModule.class)) {
            return false;
        } else if (clazz.equals(ISProgrammeModel.class)) {
            return false;
        } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
            return false;
        } else if (clazz.equals(ISOrganizationModel.class)) {
            return false;
        } else if (clazz.equals(ISOrganizationAttributes.class)) {
            return false;
        } else if (clazz.equals(ISModuleModel.class)) {
            return false;
        } else if (clazz.equals(ISModuleItemOptionModel.class)) {
            return false;
        } else if (clazz.equals(ISModuleItemModel.class)) {
            return false;
        } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
            return false;
        } else if (clazz.equals(ISModuleAttributeModel.class)) {
            return false;
        } else if (clazz.equals(ISMediaUploadModel.class)) {
            return false;
        } else if (clazz.equals(ISMarkerModelInteractive.class)) {
            return false;
        } else if (clazz.equals(ISItemSchemaAttributes.class)) {
            return false;
        } else if (clazz.equals(ISAreaModelInteractive.class)) {
            return false;
        } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
            return false;
        } else if (clazz.equals(UploadedTrainingModel.class)) {
            return false;
        } else if (clazz.equals(SystemTrainingModel.class)) {
            return false;
        } else if (clazz.equals(OrganUserDetails.class)) {
            return false;
        } else if (clazz.equals(TripDataObject.class)) {
            return false;
        } else if (clazz.equals(DriverViolationsModel.class)) {
            return false;
        } else if (clazz.equals(DriverTrip.class)) {
            return false;
        } else if (clazz.equals(Notification.class)) {
            return false;
        } else {
            // getMissingProxyClassException is inherited from RealmProxyMediator, and its result
            // is thrown here. So an unlisted class never gets a true or false answer, and the
            // method has no path that returns a value for it.
            throw getMissingProxyClassException(clazz);
        }
    }

}
