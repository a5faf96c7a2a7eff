/*
 * Maps stored model type names to Java model classes and reports which of those classes have a
 * primary key. getClazzImpl compares a simple class name, such as "Task", against a fixed chain of
 * exact string tests and returns the matching Class. It throws for any name it does not know.
 * hasPrimaryKeyImpl takes a Class and checks it against a separate, shorter fixed set of model
 * types. Both methods override RealmProxyMediator hooks, share no state and need no call order,
 * and the class keeps no fields.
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
 * The class has no access modifier, so only code in the io.realm package can name it directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves a name by testing it against each known simple name from top to bottom and
     * returning at the first exact match. Names are unqualified, so
     * "uk.org.ixdetec.hfi.updated_e_checklist.models.Task" matches nothing and ends in the
     * exception below, while "Task" returns Task.class. Because every test is a whole-string
     * equals and all the compared strings differ, the order of the tests changes only how many
     * comparisons run, never which class comes back.
     */
    @Override
    public Class getClazzImpl(String className) {
        // This runs before any comparison. Each test below calls equals on className itself, so a
        // null name that reached them would fail at the first test with a NullPointerException,
        // not with the missing-class exception.
        RealmProxyMediator.checkClassName(className);
        // The first match returns at once. A name near the bottom of the chain, such as
        // "DriverTrip", is reached only after every earlier test has failed.
        if (className.equals("EFolderAssetsModel")) {
            return EFolderAssetsModel.class;
        }
        if (className.equals("EFolderAsset")) {
            return EFolderAsset.class;
        }
        if (className.equals("TaskSummary")) {
            return TaskSummary.class;
        }
        // The test is exact, not a prefix test, so "TaskSummary" cannot be caught here and returns
        // at the branch above. "Task" also fails that earlier test, because equals compares the
        // whole string.
        if (className.equals("Task")) {
            return Task.class;
        }
        if (className.equals("RemainingSubmissionModel")) {
            return RemainingSubmissionModel.class;
        }
        if (className.equals("ProgrammePayload")) {
            return ProgrammePayload.class;
        }
        if (className.equals("LstActionRequiredModel")) {
            return LstActionRequiredModel.class;
        }
        if (className.equals("ContentResponseComplete")) {
            return ContentResponseComplete.class;
        }
        if (className.equals("ContentResponse")) {
            return ContentResponse.class;
        }
        if (className.equals("ContentDetail")) {
            return ContentDetail.class;
        }
        if (className.equals("AssetModel")) {
            return AssetModel.class;
        }
        if (className.equals("AddContentResponseActionModel")) {
            return AddContentResponseActionModel.class;
        }
        if (className.equals("AddContentResponseActionList")) {
            return AddContentResponseActionList.class;
        }
        if (className.equals("CustomEchecklistTitleModel")) {
            return CustomEchecklistTitleModel.class;
        }
        if (className.equals("ToolKitItemModel")) {
            return ToolKitItemModel.class;
        }
        if (className.equals("UploadCertificateImageModelCollection")) {
            return UploadCertificateImageModelCollection.class;
        }
        if (className.equals("UploadCertificateImageModel")) {
            return UploadCertificateImageModel.class;
        }
        // Matching is case-sensitive. "Word" returns Word.class, but "word" fails every test, is
        // not "Notification", and so throws.
        if (className.equals("Word")) {
            return Word.class;
        }
        if (className.equals("TranslationModel")) {
            return TranslationModel.class;
        }
        if (className.equals("TaskSummaryeFolders")) {
            return TaskSummaryeFolders.class;
        }
        if (className.equals("ProgressDataModel")) {
            return ProgressDataModel.class;
        }
        if (className.equals("MyDashboardeFolderModel")) {
            return MyDashboardeFolderModel.class;
        }
        if (className.equals("ELearningDataModel")) {
            return ELearningDataModel.class;
        }
        // This name and the few below it begin with a lower-case letter, and the caller must pass
        // that exact form. "OnlineEreportsModel" matches nothing and reaches the exception.
        if (className.equals("onlineEreportsModel")) {
            return onlineEreportsModel.class;
        }
        if (className.equals("eReportSaveModel")) {
            return eReportSaveModel.class;
        }
        if (className.equals("eFolderModel")) {
            return eFolderModel.class;
        }
        if (className.equals("TabsModel")) {
            return TabsModel.class;
        }
        if (className.equals("ModelCreateAction")) {
            return ModelCreateAction.class;
        }
        if (className.equals("MediaModel")) {
            return MediaModel.class;
        }
        if (className.equals("ImageDataModelCreateAction")) {
            return ImageDataModelCreateAction.class;
        }
        if (className.equals("ISActionModel")) {
            return ISActionModel.class;
        }
        if (className.equals("HistoryDataModel")) {
            return HistoryDataModel.class;
        }
        if (className.equals("CommentModelForActionRequired")) {
            return CommentModelForActionRequired.class;
        }
        if (className.equals("CreateTraininMediaModel")) {
            return CreateTraininMediaModel.class;
        }
        if (className.equals("eChecklistTitleModel")) {
            return eChecklistTitleModel.class;
        }
        if (className.equals("RealmImageData")) {
            return RealmImageData.class;
        }
        if (className.equals("RealmElabelHomeAssetModel")) {
            return RealmElabelHomeAssetModel.class;
        }
        if (className.equals("RealmEReportQuestionModel")) {
            return RealmEReportQuestionModel.class;
        }
        if (className.equals("RealmEReportOptions")) {
            return RealmEReportOptions.class;
        }
        if (className.equals("RealmEReportModel")) {
            return RealmEReportModel.class;
        }
        if (className.equals("QuestionActionRealmModel")) {
            return QuestionActionRealmModel.class;
        }
        if (className.equals("TRESettingsModel")) {
            return TRESettingsModel.class;
        }
        if (className.equals("SkillPathModel")) {
            return SkillPathModel.class;
        }
        // This string differs from "SelfAssessmentsModel", tested further down, only by the
        // missing "s". Tracing "SelfAssessmentsModel": it fails here because the lengths differ,
        // then returns SelfAssessmentsModel.class at its own branch, so the two types never mix.
        if (className.equals("SelfAssessmentModel")) {
            return SelfAssessmentModel.class;
        }
        if (className.equals("QuestionModel")) {
            return QuestionModel.class;
        }
        if (className.equals("OptionModel")) {
            return OptionModel.class;
        }
        // The same singular/plural pairing as above. "ManagerAssessmentModel" returns here, while
        // "ManagerAssessmentsModel" fails this test and matches its own branch lower in the chain.
        if (className.equals("ManagerAssessmentModel")) {
            return ManagerAssessmentModel.class;
        }
        if (className.equals("DriverBehaviorGraphDataModel")) {
            return DriverBehaviorGraphDataModel.class;
        }
        if (className.equals("ContentModel")) {
            return ContentModel.class;
        }
        if (className.equals("ActionBeaconModel")) {
            return ActionBeaconModel.class;
        }
        if (className.equals("ActionBeaconGraphActivityDataModel")) {
            return ActionBeaconGraphActivityDataModel.class;
        }
        // The classes from here down to RealmConfigCognito come from the RealmObjects package.
        // Like every other branch, they match only by their simple name as written in the string.
        if (className.equals("RealmString")) {
            return RealmString.class;
        }
        if (className.equals("RealmPermission")) {
            return RealmPermission.class;
        }
        if (className.equals("RealmLatLng")) {
            return RealmLatLng.class;
        }
        if (className.equals("RealmConfigCognito")) {
            return RealmConfigCognito.class;
        }
        if (className.equals("TelematicsAssessmentsModel")) {
            return TelematicsAssessmentsModel.class;
        }
        if (className.equals("SelfAssessmentsModel")) {
            return SelfAssessmentsModel.class;
        }
        if (className.equals("MutipleCriteriaModel")) {
            return MutipleCriteriaModel.class;
        }
        if (className.equals("ManagerAssessmentsModel")) {
            return ManagerAssessmentsModel.class;
        }
        if (className.equals("KnowledgeAssessmentQuestionModel")) {
            return KnowledgeAssessmentQuestionModel.class;
        }
        // The string repeats the class's simple name exactly as spelled. If the class is renamed
        // and this literal is left as it is, the new name falls through to the exception and the
        // old name returns the renamed class.
        if (className.equals("KnowledgeAssessmentOptionsModelModel")) {
            return KnowledgeAssessmentOptionsModelModel.class;
        }
        if (className.equals("CompletedBeaconModel")) {
            return CompletedBeaconModel.class;
        }
        if (className.equals("BeaconTabsModel")) {
            return BeaconTabsModel.class;
        }
        if (className.equals("UserDataModel")) {
            return UserDataModel.class;
        }
        // The literal and the returned class name must stay identical. A lookup with any other
        // spelling of this name, including a different letter case, ends in the missing-class
        // exception.
        if (className.equals("PreLoginAIGModelEncrypted")) {
            return PreLoginAIGModelEncrypted.class;
        }
        if (className.equals("RappAssessmentQuestionModel")) {
            return RappAssessmentQuestionModel.class;
        }
        if (className.equals("NioshAssessment")) {
            return NioshAssessment.class;
        }
        if (className.equals("SubtitleModel")) {
            return SubtitleModel.class;
        }
        if (className.equals("ScoringCriteria")) {
            return ScoringCriteria.class;
        }
        if (className.equals("RoleBaseBotItemTipModel")) {
            return RoleBaseBotItemTipModel.class;
        }
        if (className.equals("IndustryItemModel")) {
            return IndustryItemModel.class;
        }
        if (className.equals("IndustryCodeModel")) {
            return IndustryCodeModel.class;
        }
        if (className.equals("ISVideoModel")) {
            return ISVideoModel.class;
        }
        if (className.equals("ISUIModel")) {
            return ISUIModel.class;
        }
        if (className.equals("ISTraineeModel")) {
            return ISTraineeModel.class;
        }
        if (className.equals("ISStatementModelInteractive")) {
            return ISStatementModelInteractive.class;
        }
        if (className.equals("ISSimpleExoPlayerModel")) {
            return ISSimpleExoPlayerModel.class;
        }
        if (className.equals("ISResultModule")) {
            return ISResultModule.class;
        }
        if (className.equals("ISProgrammeModel")) {
            return ISProgrammeModel.class;
        }
        // Note the capital "R" in "PRogramme". A caller passing "ISProgrammeNameValueModel"
        // matches neither this branch nor "ISProgrammeModel" and gets the exception.
        if (className.equals("ISPRogrammeNameValueModel")) {
            return ISPRogrammeNameValueModel.class;
        }
        if (className.equals("ISOrganizationModel")) {
            return ISOrganizationModel.class;
        }
        if (className.equals("ISOrganizationAttributes")) {
            return ISOrganizationAttributes.class;
        }
        if (className.equals("ISModuleModel")) {
            return ISModuleModel.class;
        }
        if (className.equals("ISModuleItemOptionModel")) {
            return ISModuleItemOptionModel.class;
        }
        if (className.equals("ISModuleItemModel")) {
            return ISModuleItemModel.class;
        }
        if (className.equals("ISModuleItemAttributesModel")) {
            return ISModuleItemAttributesModel.class;
        }
        if (className.equals("ISModuleAttributeModel")) {
            return ISModuleAttributeModel.class;
        }
        if (className.equals("ISMediaUploadModel")) {
            return ISMediaUploadModel.class;
        }
        if (className.equals("ISMarkerModelInteractive")) {
            return ISMarkerModelInteractive.class;
        }
        if (className.equals("ISItemSchemaAttributes")) {
            return ISItemSchemaAttributes.class;
        }
        if (className.equals("ISAreaModelInteractive")) {
            return ISAreaModelInteractive.class;
        }
        if (className.equals("MacAssessmentQuestionModel")) {
            return MacAssessmentQuestionModel.class;
        }
        if (className.equals("UploadedTrainingModel")) {
            return UploadedTrainingModel.class;
        }
        if (className.equals("SystemTrainingModel")) {
            return SystemTrainingModel.class;
        }
        if (className.equals("OrganUserDetails")) {
            return OrganUserDetails.class;
        }
        // The last three domain entries come from the DriverBehavior package. After them, only
        // "Notification" is left to test.
        if (className.equals("TripDataObject")) {
            return TripDataObject.class;
        }
        if (className.equals("DriverViolationsModel")) {
            return DriverViolationsModel.class;
        }
        if (className.equals("DriverTrip")) {
            return DriverTrip.class;
        }
        // The final known name is tested the other way round. Any name that failed every earlier
        // test and is also not "Notification" throws here. The helper builds the exception and
        // returns it, and this line throws it.
        if (!className.equals("Notification")) {
            throw RealmProxyMediator.getMissingProxyClassException(className);
        }
        // Reached only when className equals "Notification", because every other name has already
        // returned or thrown.
        return Notification.class;
    }

    /**
     * Answers true only for classes in the fixed list below, or for their subclasses. Because of
     * the isAssignableFrom test, a subclass of Task answers true just as Task itself does. Types
     * that getClazzImpl resolves but that are absent here, such as TaskSummary, Notification or
     * RealmString, answer false. The two lists are kept separately, so adding a branch to
     * getClazzImpl does not add a class here.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class clazz) {
        // The || chain short-circuits and stops at the first class that clazz is assignable to.
        // Order therefore affects only speed, not the result. A null clazz makes the first
        // isAssignableFrom call throw a NullPointerException before any later test runs.
        return EFolderAsset.class.isAssignableFrom(clazz) || Task.class.isAssignableFrom(clazz)
                || RemainingSubmissionModel.class.isAssignableFrom(clazz) || ProgrammePayload.class.isAssignableFrom(clazz)
                || ToolKitItemModel.class.isAssignableFrom(clazz)
                || UploadCertificateImageModelCollection.class.isAssignableFrom(clazz)
                || UploadCertificateImageModel.class.isAssignableFrom(clazz) || Word.class.isAssignableFrom(clazz)
                || ProgressDataModel.class.isAssignableFrom(clazz) || eReportSaveModel.class.isAssignableFrom(clazz)
                || eFolderModel.class.isAssignableFrom(clazz) || ISActionModel.class.isAssignableFrom(clazz)
                || CreateTraininMediaModel.class.isAssignableFrom(clazz)
                || RealmElabelHomeAssetModel.class.isAssignableFrom(clazz) || UserDataModel.class.isAssignableFrom(clazz)
                || ISProgrammeModel.class.isAssignableFrom(clazz) || ISModuleModel.class.isAssignableFrom(clazz)
                || ISModuleItemModel.class.isAssignableFrom(clazz) || OrganUserDetails.class.isAssignableFrom(clazz);
    }
}
