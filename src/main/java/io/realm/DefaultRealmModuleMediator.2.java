/*
 * Maps each persisted model class of the app to the static column-info factory of its matching
 * proxy class, so code that holds only a RealmProxyMediator can get the column layout for any
 * listed model through one method. A caller passes a model class and the schema description.
 * createColumnInfo first runs the base class's check on the class, then compares it by exact
 * equality against 99 known classes and hands the schema to the proxy of the first match. The
 * method keeps no state, so calls may come in any order and may repeat. Any class not listed ends
 * in the exception built by the base class.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Marked as a Realm module and extending RealmProxyMediator, so callers typed as the base class
 * reach these per-class branches through virtual dispatch without naming any proxy class
 * themselves.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Override ties this method to the base class signature, so a change to the parameter types
     * there fails to compile here instead of leaving a stray overload; the suppressed warning
     * applies to the whole method body.
     */
    @Override
    @SuppressWarnings("cast")
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The check runs before any comparison, so an argument the base class rejects never
        // reaches the equals chain; if it let a null through, the first clazz.equals call would
        // throw a NullPointerException instead.
        checkClass(clazz);

        // Class.equals compares class objects exactly, so a subclass, or a class with the same
        // simple name in another package, does not match. Every listed class is distinct, so at
        // most one branch can fire, and the order only decides how many comparisons run:
        // EFolderAssetsModel returns after one.
        if (clazz.equals(EFolderAssetsModel.class)) {
            // Each proxy name is the model's fully qualified name with dots turned into
            // underscores, plus the RealmProxy suffix. The proxies are named without an import, so
            // each one must be in this io.realm package.
            return uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EFolderAsset.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TaskSummary.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        // Task here means the imported updated_e_checklist.models.Task, because a single-type
        // import takes precedence over other types of that simple name for this file.
        if (clazz.equals(Task.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RemainingSubmissionModel.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProgrammePayload.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LstActionRequiredModel.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // ContentResponseComplete and ContentResponse are separate classes with separate proxies;
        // the exact equality test keeps them apart whichever branch comes first, so the shared
        // name prefix has no effect.
        if (clazz.equals(ContentResponseComplete.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ContentResponse.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ContentDetail.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AssetModel.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AddContentResponseActionModel.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AddContentResponseActionList.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.createColumnInfo(schemaInfo);
        }
        // A package nested one level deeper, here custom_title, adds one more underscore-joined
        // segment to the proxy name. Underscores already in package names, as in
        // updated_e_checklist, stay as they are, so a proxy name alone cannot be split back into a
        // package path without ambiguity.
        if (clazz.equals(CustomEchecklistTitleModel.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // For example, undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel becomes
        // the proxy name below. Renaming or moving the model class changes that name, so this
        // reference must change with it or the file stops compiling.
        if (clazz.equals(ToolKitItemModel.class)) {
            return uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UploadCertificateImageModelCollection.class)) {
            return uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UploadCertificateImageModel.class)) {
            return uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // The translation package has two classes here, each resolved on its own. Adding another
        // model there takes one more import and one more branch of the same shape; without the
        // branch, that class falls through to the exception at the end.
        if (clazz.equals(Word.class)) {
            return uk_org_ixdetec_hfi_translation_WordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TranslationModel.class)) {
            return uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TaskSummaryeFolders.class)) {
            return uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProgressDataModel.class)) {
            return uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MyDashboardeFolderModel.class)) {
            return uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ELearningDataModel.class)) {
            return uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Class names that start in lower case, like onlineEreportsModel, keep that case in the
        // proxy name, because the mapping copies the simple name unchanged.
        if (clazz.equals(onlineEreportsModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(eReportSaveModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(eFolderModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TabsModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Each branch returns at once, so no later check runs after ModelCreateAction matches. The
        // returned object comes straight from the proxy and is not changed or cached by this
        // method.
        if (clazz.equals(ModelCreateAction.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MediaModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ImageDataModelCreateAction.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISActionModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HistoryDataModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommentModelForActionRequired.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CreateTraininMediaModel.class)) {
            return uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(eChecklistTitleModel.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmImageData.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmElabelHomeAssetModel.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmEReportQuestionModel.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmEReportOptions.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmEReportModel.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuestionActionRealmModel.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // schemaInfo goes to each proxy exactly as received. This method never reads or checks it,
        // so a null schemaInfo reaches the chosen proxy as it is.
        if (clazz.equals(TRESettingsModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SkillPathModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // SelfAssessmentModel here and SelfAssessmentsModel further down are different classes in
        // different packages with different proxies, so an edit to one branch must not be copied
        // onto the other.
        if (clazz.equals(SelfAssessmentModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuestionModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OptionModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ManagerAssessmentModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ContentModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActionBeaconModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // These four classes share a package and follow the same mapping. Moving branches around
        // changes only the number of comparisons before a match, as long as every class keeps
        // exactly one branch.
        if (clazz.equals(RealmString.class)) {
            return uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmPermission.class)) {
            return uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmLatLng.class)) {
            return uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmConfigCognito.class)) {
            return uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TelematicsAssessmentsModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SelfAssessmentsModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MutipleCriteriaModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // ManagerAssessmentsModel is distinct from the ManagerAssessmentModel checked earlier;
        // each is matched only by its own exact class object.
        if (clazz.equals(ManagerAssessmentsModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // The repeated Model in KnowledgeAssessmentOptionsModelModel is part of the class name and
        // is copied into the proxy name as it stands; the two must match letter for letter.
        if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CompletedBeaconModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BeaconTabsModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Like every branch, this one picks the proxy from the class alone and never looks at any
        // stored data.
        if (clazz.equals(UserDataModel.class)) {
            return uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
            return uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.createColumnInfo(schemaInfo);
        }
        // Classes in sub-packages of IntegratedSystem, such as RappManager and NioshManager, carry
        // that segment in their proxy names, while those in IntegratedSystem.Models carry Models
        // instead.
        if (clazz.equals(RappAssessmentQuestionModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NioshAssessment.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubtitleModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScoringCriteria.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RoleBaseBotItemTipModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IndustryItemModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IndustryCodeModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // The IntegratedSystem.Models block is the longest run of branches. Its classes are tested
        // one by one like all the others, so its length adds to each lookup for classes listed
        // after it, such as the Home and DriverBehavior models.
        if (clazz.equals(ISVideoModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISUIModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISTraineeModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISStatementModelInteractive.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISSimpleExoPlayerModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISResultModule.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISProgrammeModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Class names are case sensitive, so ISPRogrammeNameValueModel and ISProgrammeModel are
        // unrelated entries, and the proxy name repeats the exact capitalization of the model
        // name.
        if (clazz.equals(ISPRogrammeNameValueModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISOrganizationModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISOrganizationAttributes.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISModuleModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISModuleItemOptionModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISModuleItemModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISModuleItemAttributesModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISModuleAttributeModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISMediaUploadModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISMarkerModelInteractive.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISItemSchemaAttributes.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ISAreaModelInteractive.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MacAssessmentQuestionModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // The Home classes follow the same pattern, so a model moved into or out of Home needs
        // both its import and its proxy reference updated together.
        if (clazz.equals(UploadedTrainingModel.class)) {
            return uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SystemTrainingModel.class)) {
            return uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrganUserDetails.class)) {
            return uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TripDataObject.class)) {
            return uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // DriverViolationsModel, TripDataObject and DriverTrip share a package but are matched
        // separately; removing any one branch sends that class to the exception instead of to its
        // proxy.
        if (clazz.equals(DriverViolationsModel.class)) {
            return uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DriverTrip.class)) {
            return uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.createColumnInfo(schemaInfo);
        }
        // Notification is the last of the 99 entries, so a lookup for it makes 98 failed
        // comparisons before the match. A class that matches nothing goes through all 99 before
        // the throw below.
        if (clazz.equals(Notification.class)) {
            return uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when no branch matched, such as a RealmModel class with no entry here. The
        // base class builds the exception and this method throws it, so the method never returns
        // null.
        throw getMissingProxyClassException(clazz);
    }

}
