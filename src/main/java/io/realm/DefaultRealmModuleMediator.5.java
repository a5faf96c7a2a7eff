/*
 * Builds Realm proxy objects for the app's model classes. newInstance receives a model Class
 * together with a realm, row, column info, a default-value flag and a list of excluded fields, and
 * stores those five values in the object context it fetches from BaseRealm. It then runs a chain
 * of exact class comparisons and constructs the one generated proxy that matches, returning it
 * typed as RealmModel. The context is cleared in a finally block, so the stored values stay there
 * only while a proxy is being built, whether the call returns or throws. A class outside the
 * listed set ends in the exception returned by the inherited getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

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
 * The RealmModule annotation marks this mediator, and with no access modifier the class is visible
 * only inside io.realm. It declares no fields and only overrides newInstance from
 * RealmProxyMediator, so each call works only on its arguments and on the context object it
 * fetches.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Maps each model class to a new instance of its generated Realm proxy.
    @Override
    public RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // The context is fetched before the try block, so the finally clause clears this same
        // instance. The method fills and clears it on each call and never creates a new one.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything from storing the context to building the proxy sits inside this try. A
        // failure in the cast of baseRealm, in checkClass, in a proxy constructor or on the
        // missing-proxy path therefore still reaches the clearing step at the end.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm while the arguments are
            // evaluated. Passing anything else throws ClassCastException before set runs, and the
            // finally still executes. The other four values are passed on unchanged. The proxy
            // constructors below take no arguments, so this context is the only channel in this
            // method through which those values can reach a new proxy.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass is inherited and runs after the context is filled, so anything it throws
            // still passes through the finally. If clazz were null and checkClass let it through,
            // the first equals call below would throw NullPointerException.
            checkClass(clazz);

            // Each branch tests one exact class and builds that class's generated proxy. The proxy
            // name is the model's fully qualified name with dots turned into underscores, followed
            // by RealmProxy. For example, uk.org.ixdetec.hfi.translation.Word becomes
            // uk_org_ixdetec_hfi_translation_WordRealmProxy. There are 99 branches and each
            // class matches at most one, so their order changes no result, only how many equals
            // calls run: one for this first class, 99 for Notification at the end.
            if (clazz.equals(EFolderAssetsModel.class)) {
                // Every dot in
                // uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsModel
                // becomes an underscore, which gives the long proxy name shown. clazz.cast returns
                // the proxy only if it is an instance of the requested class and otherwise throws
                // ClassCastException. The outer cast then views the result as RealmModel.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy());
            } else if (clazz.equals(EFolderAsset.class)) {
                // EFolderAsset is tested after EFolderAssetsModel. Class does not override equals,
                // so the test compares Class objects by identity, and a shared name prefix cannot
                // make one branch catch the other.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy());
            } else if (clazz.equals(TaskSummary.class)) {
                // Because equals is not an assignability test, a subclass of TaskSummary, or a
                // proxy class passed in as clazz, matches no branch. Unless checkClass rejects it
                // first, it falls through to the exception at the end.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy());
            } else if (clazz.equals(Task.class)) {
                // The branches follow descending order of fully qualified name, compared one
                // character code at a time. That is why Task comes after TaskSummary, and why
                // lowercase package names such as updated_e_checklist come before capitalised ones
                // such as WorkplaceReporting. Placing a new model by the same rule keeps the chain
                // easy to scan.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy());
            } else if (clazz.equals(RemainingSubmissionModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy());
            } else if (clazz.equals(ProgrammePayload.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy());
            } else if (clazz.equals(LstActionRequiredModel.class)) {
                // LstActionRequiredModel sorts between ProgrammePayload and
                // ContentResponseComplete because L falls between P and C. Its proxy keeps the
                // class name exactly as spelled, with RealmProxy appended.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy());
            } else if (clazz.equals(ContentResponseComplete.class)) {
                // ContentResponseComplete is tested before ContentResponse. When one name is a
                // prefix of the other, the longer one sorts higher in this order, and both still
                // need their own branch.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy());
            } else if (clazz.equals(ContentResponse.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy());
            } else if (clazz.equals(ContentDetail.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy());
            } else if (clazz.equals(AssetModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy());
            } else if (clazz.equals(AddContentResponseActionModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy());
            } else if (clazz.equals(AddContentResponseActionList.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy());
            } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
                // Package segments keep their existing underscores, so
                // updated_e_checklist.custom_title becomes updated_e_checklist_custom_title in the
                // proxy name. An underscore in a proxy name can therefore come from either a dot
                // or the original package name.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy());
            } else if (clazz.equals(ToolKitItemModel.class)) {
                // ToolKitItemModel sits in toolkit_kotlin_classes.model below undertake_training.
                // Its branch comes before the two UploadCertificateImage branches because
                // lowercase t has a higher character code than capital U.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy());
            } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy());
            } else if (clazz.equals(UploadCertificateImageModel.class)) {
                // Removing the import for UploadCertificateImageModel or for its Collection
                // variant would stop this file from compiling, since each branch names its model
                // through a class literal. Adding a model likewise needs both an import and a
                // branch.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy());
            } else if (clazz.equals(Word.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_translation_WordRealmProxy());
            } else if (clazz.equals(TranslationModel.class)) {
                // TranslationModel follows Word within the translation package, W sorting above T.
                // Its proxy is uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy());
            } else if (clazz.equals(TaskSummaryeFolders.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy());
            } else if (clazz.equals(ProgressDataModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy());
            } else if (clazz.equals(MyDashboardeFolderModel.class)) {
                // In MyDashboardeFolderModel the lowercase e after Dashboard stays as written. The
                // proxy name adds only the package prefix and the RealmProxy suffix.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy());
            } else if (clazz.equals(ELearningDataModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy());
            } else if (clazz.equals(onlineEreportsModel.class)) {
                // Class names that start in lowercase keep that case. onlineEreportsModel becomes
                // uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy. The
                // lowercase o also puts this branch first in its package, ahead of
                // eReportSaveModel.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy());
            } else if (clazz.equals(eReportSaveModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy());
            } else if (clazz.equals(eFolderModel.class)) {
                // eFolderModel comes after eReportSaveModel because R has a lower code than
                // lowercase r and higher than capital F? No: the comparison stops at the second
                // character, and capital R is lower than lowercase r but higher than capital F, so
                // eR sorts above eF. Both still come before capitalised names such as TabsModel.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy());
            } else if (clazz.equals(TabsModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy());
            } else if (clazz.equals(ModelCreateAction.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy());
            } else if (clazz.equals(MediaModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy());
            } else if (clazz.equals(ImageDataModelCreateAction.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy());
            } else if (clazz.equals(ISActionModel.class)) {
                // ISActionModel belongs to eFolderTabController, not to IntegratedSystem.Models
                // where the other IS-prefixed classes live. Its proxy name therefore carries
                // eFolderTabController, and it is tested among that package's branches.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy());
            } else if (clazz.equals(HistoryDataModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy());
            } else if (clazz.equals(CommentModelForActionRequired.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy());
            } else if (clazz.equals(CreateTraininMediaModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy());
            } else if (clazz.equals(eChecklistTitleModel.class)) {
                // eChecklistTitleModel opens the WorkplaceReporting group. Its lowercase e sorts
                // after every capitalised class name in that package, which puts it ahead of
                // RealmImageData.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy());
            } else if (clazz.equals(RealmImageData.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy());
            } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy());
            } else if (clazz.equals(RealmEReportQuestionModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy());
            } else if (clazz.equals(RealmEReportOptions.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy());
            } else if (clazz.equals(RealmEReportModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy());
            } else if (clazz.equals(QuestionActionRealmModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy());
            } else if (clazz.equals(TRESettingsModel.class)) {
                // TRESettingsModel opens the TraineeReinforcement group. Its capital R after T
                // sorts above the lowercase k in SkillPathModel only because T already beats S at
                // the first character.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy());
            } else if (clazz.equals(SkillPathModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy());
            } else if (clazz.equals(SelfAssessmentModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy());
            } else if (clazz.equals(QuestionModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy());
            } else if (clazz.equals(OptionModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy());
            } else if (clazz.equals(ManagerAssessmentModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy());
            } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
                // DriverBehaviorGraphDataModel lives in TraineeReinforcement, not in the
                // DriverBehavior package near the end. Its proxy name takes the
                // TraineeReinforcement path, so a proxy cannot be located by class name alone.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy());
            } else if (clazz.equals(ContentModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy());
            } else if (clazz.equals(ActionBeaconModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy());
            } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                // Model names that already start with Realm still get the full prefix and suffix,
                // as in uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy());
            } else if (clazz.equals(RealmPermission.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy());
            } else if (clazz.equals(RealmLatLng.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy());
            } else if (clazz.equals(RealmConfigCognito.class)) {
                // RealmConfigCognito closes the RealmObjects group. The chain then moves to
                // MentorSearchTRE, whose first letter M sorts below R.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy());
            } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy());
            } else if (clazz.equals(SelfAssessmentsModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy());
            } else if (clazz.equals(MutipleCriteriaModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy());
            } else if (clazz.equals(ManagerAssessmentsModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy());
            } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy());
            } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
                // Repeated words in a class name pass through untouched, so
                // KnowledgeAssessmentOptionsModelModel gets a proxy ending in
                // KnowledgeAssessmentOptionsModelModelRealmProxy. The proxy name follows from
                // mechanical substitution alone.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy());
            } else if (clazz.equals(CompletedBeaconModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy());
            } else if (clazz.equals(BeaconTabsModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy());
            } else if (clazz.equals(UserDataModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy());
            } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
                // This is the 65th test, so a request for PreLoginAIGModelEncrypted runs 64 failed
                // equals calls before its proxy is built.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy());
            } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
                // IntegratedSystem nests the subpackages RappManager, NioshManager, Models and
                // MacManager. The chain visits them in that descending order, with every Models
                // class tested between NioshManager and MacManager.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy());
            } else if (clazz.equals(NioshAssessment.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy());
            } else if (clazz.equals(SubtitleModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy());
            } else if (clazz.equals(ScoringCriteria.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy());
            } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy());
            } else if (clazz.equals(IndustryItemModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy());
            } else if (clazz.equals(IndustryCodeModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy());
            } else if (clazz.equals(ISVideoModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy());
            } else if (clazz.equals(ISUIModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy());
            } else if (clazz.equals(ISTraineeModel.class)) {
                // ISStatementModelInteractive precedes ISSimpleExoPlayerModel because t sorts
                // above i at the third character where they differ.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy());
            } else if (clazz.equals(ISStatementModelInteractive.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy());
            } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy());
            } else if (clazz.equals(ISResultModule.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy());
            } else if (clazz.equals(ISProgrammeModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy());
            } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
                // ISPRogrammeNameValueModel comes after ISProgrammeModel because capital R has a
                // lower character code than lowercase r. The capital R stays in the proxy name
                // exactly as spelled.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy());
            } else if (clazz.equals(ISOrganizationModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy());
            } else if (clazz.equals(ISOrganizationAttributes.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy());
            } else if (clazz.equals(ISModuleModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy());
            } else if (clazz.equals(ISModuleItemOptionModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy());
            } else if (clazz.equals(ISModuleItemModel.class)) {
                // Among the ISModule classes, ISModuleModel comes first, then
                // ISModuleItemOptionModel, ISModuleItemModel and ISModuleItemAttributesModel, then
                // ISModuleAttributeModel. The chain applies the same character-by-character
                // descending comparison throughout.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy());
            } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy());
            } else if (clazz.equals(ISModuleAttributeModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy());
            } else if (clazz.equals(ISMediaUploadModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy());
            } else if (clazz.equals(ISMarkerModelInteractive.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy());
            } else if (clazz.equals(ISItemSchemaAttributes.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy());
            } else if (clazz.equals(ISAreaModelInteractive.class)) {
                // ISAreaModelInteractive closes the Models subpackage. The chain then moves to
                // MacManager, whose Ma sorts below Mo.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy());
            } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy());
            } else if (clazz.equals(UploadedTrainingModel.class)) {
                // UploadedTrainingModel opens the Home group, which follows IntegratedSystem
                // because H sorts below I.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy());
            } else if (clazz.equals(SystemTrainingModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy());
            } else if (clazz.equals(OrganUserDetails.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy());
            } else if (clazz.equals(TripDataObject.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy());
            } else if (clazz.equals(DriverViolationsModel.class)) {
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy());
            } else if (clazz.equals(DriverTrip.class)) {
                // DriverTrip is the 98th test, so a request for it runs 97 failed comparisons
                // first.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy());
            } else if (clazz.equals(Notification.class)) {
                // Notification is the last test, with the proxy
                // uk_org_ixdetec_hfi_Beans_NotificationRealmProxy. Beans is the lowest package
                // name in the descending order.
                return (RealmModel) clazz.cast(new uk_org_ixdetec_hfi_Beans_NotificationRealmProxy());
            } else {
                // This line is reached for any class without a branch, including subclasses of
                // listed models. getMissingProxyClassException returns the exception instead of
                // throwing it, and the throw here sends it through the finally before the caller
                // sees it.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // The clear call runs after the return value has been computed but before control
            // returns, and on every exception path too. Each newInstance call therefore leaves the
            // context through this same step, however it ends.
            objectContext.clear();
        }
    }
}
