/*
 * Builds a fixed registry of model classes once, when the class is initialized, and exposes it as
 * a read-only set. The static block fills a local HashSet with 99 class literals, each bound to
 * RealmModel at compile time. It then publishes an unmodifiable view of that set as MODEL_CLASSES.
 * The class has no instance state and its constructor does nothing, so every instance and every
 * static reader shares the one set built here. The JVM runs the static block before the first read
 * of MODEL_CLASSES, so callers need no setup call.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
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
 * Realm module mediator holding the static registry of model classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Assigned exactly once, at the end of the static block below. Because it is static and final,
     * readers see the completed set after class initialization, and the JVM makes that
     * initialization thread-safe, so reads need no locking. Calling add, remove or clear on it
     * throws UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint of 99 equals the number of add calls below. HashSet rounds it up to a
        // table of 128 buckets, whose threshold at load factor 0.75 is 96. The 97th insertion
        // therefore doubles the table to 256, which leaves membership results unchanged. The
        // generic bound means any class literal that does not implement RealmModel fails to
        // compile here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(99);
        // Insertion order carries no meaning, since a HashSet does not keep it. Code that iterates
        // MODEL_CLASSES must not rely on the order of these lines. Adding a class already present
        // returns false and leaves the size unchanged, so a repeated line is counted once.
        modelClasses.add(EFolderAssetsModel.class);
        modelClasses.add(EFolderAsset.class);
        modelClasses.add(TaskSummary.class);
        modelClasses.add(Task.class);
        modelClasses.add(RemainingSubmissionModel.class);
        modelClasses.add(ProgrammePayload.class);
        modelClasses.add(LstActionRequiredModel.class);
        modelClasses.add(ContentResponseComplete.class);
        modelClasses.add(ContentResponse.class);
        modelClasses.add(ContentDetail.class);
        modelClasses.add(AssetModel.class);
        modelClasses.add(AddContentResponseActionModel.class);
        modelClasses.add(AddContentResponseActionList.class);
        modelClasses.add(CustomEchecklistTitleModel.class);
        modelClasses.add(ToolKitItemModel.class);
        modelClasses.add(UploadCertificateImageModelCollection.class);
        modelClasses.add(UploadCertificateImageModel.class);
        // Each entry is a compile-time class literal that needs a matching import at the top of
        // the file. A model class that is renamed or removed therefore breaks this block at build
        // time rather than at run time.
        modelClasses.add(Word.class);
        modelClasses.add(TranslationModel.class);
        modelClasses.add(TaskSummaryeFolders.class);
        modelClasses.add(ProgressDataModel.class);
        modelClasses.add(MyDashboardeFolderModel.class);
        modelClasses.add(ELearningDataModel.class);
        // Lower-case names such as onlineEreportsModel, eReportSaveModel and eFolderModel are the
        // declared class names and must be written exactly so, or the literal will not resolve.
        modelClasses.add(onlineEreportsModel.class);
        modelClasses.add(eReportSaveModel.class);
        modelClasses.add(eFolderModel.class);
        modelClasses.add(TabsModel.class);
        modelClasses.add(ModelCreateAction.class);
        modelClasses.add(MediaModel.class);
        modelClasses.add(ImageDataModelCreateAction.class);
        modelClasses.add(ISActionModel.class);
        modelClasses.add(HistoryDataModel.class);
        modelClasses.add(CommentModelForActionRequired.class);
        modelClasses.add(CreateTraininMediaModel.class);
        modelClasses.add(eChecklistTitleModel.class);
        modelClasses.add(RealmImageData.class);
        modelClasses.add(RealmElabelHomeAssetModel.class);
        modelClasses.add(RealmEReportQuestionModel.class);
        modelClasses.add(RealmEReportOptions.class);
        modelClasses.add(RealmEReportModel.class);
        modelClasses.add(QuestionActionRealmModel.class);
        // A class absent from this block is not in MODEL_CLASSES, whatever interfaces it
        // implements elsewhere. A new model needs both an import and an add line here before any
        // reader of the set can see it.
        modelClasses.add(TRESettingsModel.class);
        modelClasses.add(SkillPathModel.class);
        modelClasses.add(SelfAssessmentModel.class);
        modelClasses.add(QuestionModel.class);
        modelClasses.add(OptionModel.class);
        modelClasses.add(ManagerAssessmentModel.class);
        modelClasses.add(DriverBehaviorGraphDataModel.class);
        modelClasses.add(ContentModel.class);
        modelClasses.add(ActionBeaconModel.class);
        modelClasses.add(ActionBeaconGraphActivityDataModel.class);
        // Entries from different packages share one flat set with no grouping or namespace. Two
        // distinct classes with the same simple name from different packages would both be kept,
        // because set membership compares Class objects, not names.
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmPermission.class);
        modelClasses.add(RealmLatLng.class);
        modelClasses.add(RealmConfigCognito.class);
        modelClasses.add(TelematicsAssessmentsModel.class);
        modelClasses.add(SelfAssessmentsModel.class);
        modelClasses.add(MutipleCriteriaModel.class);
        modelClasses.add(ManagerAssessmentsModel.class);
        modelClasses.add(KnowledgeAssessmentQuestionModel.class);
        modelClasses.add(KnowledgeAssessmentOptionsModelModel.class);
        modelClasses.add(CompletedBeaconModel.class);
        modelClasses.add(BeaconTabsModel.class);
        modelClasses.add(UserDataModel.class);
        modelClasses.add(PreLoginAIGModelEncrypted.class);
        modelClasses.add(RappAssessmentQuestionModel.class);
        modelClasses.add(NioshAssessment.class);
        // The IntegratedSystem models continue in one run down to ISAreaModelInteractive. Adding
        // or removing one of them changes the total of 99, so the capacity hint above should be
        // kept equal to the new count to keep the sizing arithmetic described there.
        modelClasses.add(SubtitleModel.class);
        modelClasses.add(ScoringCriteria.class);
        modelClasses.add(RoleBaseBotItemTipModel.class);
        modelClasses.add(IndustryItemModel.class);
        modelClasses.add(IndustryCodeModel.class);
        modelClasses.add(ISVideoModel.class);
        modelClasses.add(ISUIModel.class);
        modelClasses.add(ISTraineeModel.class);
        modelClasses.add(ISStatementModelInteractive.class);
        modelClasses.add(ISSimpleExoPlayerModel.class);
        modelClasses.add(ISResultModule.class);
        modelClasses.add(ISProgrammeModel.class);
        modelClasses.add(ISPRogrammeNameValueModel.class);
        modelClasses.add(ISOrganizationModel.class);
        modelClasses.add(ISOrganizationAttributes.class);
        modelClasses.add(ISModuleModel.class);
        modelClasses.add(ISModuleItemOptionModel.class);
        modelClasses.add(ISModuleItemModel.class);
        modelClasses.add(ISModuleItemAttributesModel.class);
        modelClasses.add(ISModuleAttributeModel.class);
        modelClasses.add(ISMediaUploadModel.class);
        modelClasses.add(ISMarkerModelInteractive.class);
        modelClasses.add(ISItemSchemaAttributes.class);
        modelClasses.add(ISAreaModelInteractive.class);
        // Classes from the MacManager, NioshManager and RappManager packages are registered in the
        // same way as the rest. Nothing in this block distinguishes them, so callers treat every
        // entry alike.
        modelClasses.add(MacAssessmentQuestionModel.class);
        modelClasses.add(UploadedTrainingModel.class);
        modelClasses.add(SystemTrainingModel.class);
        modelClasses.add(OrganUserDetails.class);
        modelClasses.add(TripDataObject.class);
        modelClasses.add(DriverViolationsModel.class);
        modelClasses.add(DriverTrip.class);
        // Last of the 99 additions. After this line the local set is complete and is not modified
        // again.
        modelClasses.add(Notification.class);
        // Wrapping the set instead of exposing it stops callers from changing the registry. The
        // local variable goes out of scope when the block ends, so the wrapped HashSet can be
        // reached only through MODEL_CLASSES and stays fixed for as long as the class is loaded.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and sets no fields. All data lives in the static registry, so creating an
     * instance never rebuilds the set, which is built once per loading of the class.
     */
    public DefaultRealmModuleMediator() {}

}
