/*
 * Hands one Realm model object to the static insertOrUpdate of the proxy class that matches the
 * object's model type. The single method first works out the model class, stepping up from a
 * managed proxy instance to its superclass. It then walks an if-else chain of exact class
 * comparisons and forwards the realm, the object cast to the matched model and the caller's cache
 * map to that proxy. The mediator holds no state of its own: the cache map is supplied by the
 * caller and passed straight through. A class that no branch matches ends in the exception built
 * by the base mediator.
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

/**
 * Marks this mediator as the module for the models it dispatches. The class is package-private and
 * extends the library's RealmProxyMediator, and getMissingProxyClassException is the only
 * inherited member the shown code uses. It overrides insertOrUpdate and declares no fields, so
 * every value a call needs arrives in that call's arguments.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes a model object to the proxy class generated for its type.
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Works out which model class the branches compare against. An object that implements
        // RealmObjectProxy is an instance of a generated class, not of the model, so its own class
        // would match no branch; getSuperclass climbs one level to reach the model. Any other
        // object keeps its own class. Only one level is climbed, so a proxy whose direct parent is
        // not a listed model still falls through to the exception. A null object fails the
        // instanceof test and then throws NullPointerException at getClass, before any branch
        // runs. The cast to Class<RealmModel> is unchecked, hence the suppression.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Every test uses equals, which is an exact class match, not instanceof. So the order of
        // the branches never changes which proxy is picked, only how many comparisons run before a
        // match. A subclass of a model that is not itself a proxy matches nothing and reaches the
        // final else.
        if (clazz.equals(EFolderAssetsModel.class)) {
            // Each cast repeats the class just tested with equals. A managed object is a subclass
            // of that model, so the cast holds for managed and unmanaged objects alike. The realm
            // and cache arguments are handed on unchanged, and the long from the proxy is returned
            // without alteration. The proxy name is the model's package with dots replaced by
            // underscores, then the simple class name, then "RealmProxy". For example,
            // uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsModel
            // becomes the proxy class named on this line. A new model type needs an import, a
            // branch here and a proxy class with that exact name.
            return uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.insertOrUpdate(realm, (EFolderAssetsModel) object, cache);
        } else if (clazz.equals(EFolderAsset.class)) {
            // EFolderAsset is in the same downloadAssetsModels subpackage as the branch above, so
            // its proxy name differs from that one only in the simple class name.
            return uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insertOrUpdate(realm, (EFolderAsset) object, cache);
        } else if (clazz.equals(TaskSummary.class)) {
            // TaskSummary, Task and TaskSummaryeFolders further down are separate classes. Because
            // equals is exact, a TaskSummary object never lands in the Task branch, even though
            // one name begins with the other.
            return uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.insertOrUpdate(realm, (TaskSummary) object, cache);
        } else if (clazz.equals(Task.class)) {
            // Task is in updated_e_checklist.models, which gives the prefix
            // uk_org_ixdetec_hfi_updated_e_checklist_models_. Underscores already in a package
            // name are kept, so a proxy name cannot be split back into packages by its underscores
            // alone.
            return uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.insertOrUpdate(realm, (Task) object, cache);
        } else if (clazz.equals(RemainingSubmissionModel.class)) {
            // Like every branch, this one forwards the same three values. Only the cast type and
            // the proxy class change from branch to branch, so a new branch can copy any neighbour
            // as long as both names are swapped together.
            return uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.insertOrUpdate(realm, (RemainingSubmissionModel) object, cache);
        } else if (clazz.equals(ProgrammePayload.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.insertOrUpdate(realm, (ProgrammePayload) object, cache);
        } else if (clazz.equals(LstActionRequiredModel.class)) {
            // LstActionRequiredModel keeps its exact capitalisation in the proxy name; the naming
            // rule never changes the case of any part.
            return uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insertOrUpdate(realm, (LstActionRequiredModel) object, cache);
        } else if (clazz.equals(ContentResponseComplete.class)) {
            // ContentResponseComplete and ContentResponse on the next branch are distinct classes.
            // The order between them does not affect the result, for the same exact-match reason.
            return uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insertOrUpdate(realm, (ContentResponseComplete) object, cache);
        } else if (clazz.equals(ContentResponse.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insertOrUpdate(realm, (ContentResponse) object, cache);
        } else if (clazz.equals(ContentDetail.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.insertOrUpdate(realm, (ContentDetail) object, cache);
        } else if (clazz.equals(AssetModel.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insertOrUpdate(realm, (AssetModel) object, cache);
        } else if (clazz.equals(AddContentResponseActionModel.class)) {
            return uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.insertOrUpdate(realm, (AddContentResponseActionModel) object, cache);
        } else if (clazz.equals(AddContentResponseActionList.class)) {
            // AddContentResponseActionList and AddContentResponseActionModel above each have their
            // own branch. No branch serves two classes, because each object is dispatched only by
            // its own resolved class.
            return uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insertOrUpdate(realm, (AddContentResponseActionList) object, cache);
        } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
            // custom_title is a subpackage of updated_e_checklist, so it adds one more
            // underscore-joined segment: updated_e_checklist_custom_title_ comes before
            // CustomEchecklistTitleModel.
            return uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.insertOrUpdate(realm, (CustomEchecklistTitleModel) object, cache);
        } else if (clazz.equals(ToolKitItemModel.class)) {
            // ToolKitItemModel has the deepest package here.
            // undertake_training.toolkit_kotlin_classes.model joins into
            // undertake_training_toolkit_kotlin_classes_model_ ahead of the class name.
            return uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.insertOrUpdate(realm, (ToolKitItemModel) object, cache);
        } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
            // UploadCertificateImageModelCollection and UploadCertificateImageModel share the
            // undertake_training package and a common name prefix, yet under equals each matches
            // only itself.
            return uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.insertOrUpdate(realm, (UploadCertificateImageModelCollection) object, cache);
        } else if (clazz.equals(UploadCertificateImageModel.class)) {
            // The cast must name the same class as the equals test above it. If the two differed,
            // the object would fail the cast with a ClassCastException at run time instead of
            // reaching its proxy.
            return uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.insertOrUpdate(realm, (UploadCertificateImageModel) object, cache);
        } else if (clazz.equals(Word.class)) {
            // Worked example of the proxy naming rule: uk.org.ixdetec.hfi.translation.Word
            // gives uk_org_ixdetec_hfi_translation_WordRealmProxy. A mismatch between a model's
            // package and this name fails at compile time, not at run time.
            return uk_org_ixdetec_hfi_translation_WordRealmProxy.insertOrUpdate(realm, (Word) object, cache);
        } else if (clazz.equals(TranslationModel.class)) {
            // TranslationModel shares the translation package with Word above, so both proxies
            // start with uk_org_ixdetec_hfi_translation_.
            return uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, (TranslationModel) object, cache);
        } else if (clazz.equals(TaskSummaryeFolders.class)) {
            // The my_dashboard.data_models package becomes my_dashboard_data_models_, the same
            // prefix the next three branches use.
            return uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.insertOrUpdate(realm, (TaskSummaryeFolders) object, cache);
        } else if (clazz.equals(ProgressDataModel.class)) {
            return uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.insertOrUpdate(realm, (ProgressDataModel) object, cache);
        } else if (clazz.equals(MyDashboardeFolderModel.class)) {
            return uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.insertOrUpdate(realm, (MyDashboardeFolderModel) object, cache);
        } else if (clazz.equals(ELearningDataModel.class)) {
            return uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.insertOrUpdate(realm, (ELearningDataModel) object, cache);
        } else if (clazz.equals(onlineEreportsModel.class)) {
            // Class names that start with a lowercase letter, as onlineEreportsModel,
            // eReportSaveModel and eFolderModel do, keep that letter after the package prefix.
            // This gives eFolderTabController_onlineEreportsModelRealmProxy.
            return uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.insertOrUpdate(realm, (onlineEreportsModel) object, cache);
        } else if (clazz.equals(eReportSaveModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.insertOrUpdate(realm, (eReportSaveModel) object, cache);
        } else if (clazz.equals(eFolderModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.insertOrUpdate(realm, (eFolderModel) object, cache);
        } else if (clazz.equals(TabsModel.class)) {
            // TabsModel, ModelCreateAction and the rest of this group reuse the prefix
            // uk_org_ixdetec_hfi_eFolderTabController_, with the class name appended unchanged.
            return uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.insertOrUpdate(realm, (TabsModel) object, cache);
        } else if (clazz.equals(ModelCreateAction.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insertOrUpdate(realm, (ModelCreateAction) object, cache);
        } else if (clazz.equals(MediaModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, (MediaModel) object, cache);
        } else if (clazz.equals(ImageDataModelCreateAction.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insertOrUpdate(realm, (ImageDataModelCreateAction) object, cache);
        } else if (clazz.equals(ISActionModel.class)) {
            // ISActionModel is in eFolderTabController, not in IntegratedSystem.Models where most
            // IS-prefixed classes are. Its proxy prefix therefore follows its real package,
            // uk_org_ixdetec_hfi_eFolderTabController_.
            return uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.insertOrUpdate(realm, (ISActionModel) object, cache);
        } else if (clazz.equals(HistoryDataModel.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insertOrUpdate(realm, (HistoryDataModel) object, cache);
        } else if (clazz.equals(CommentModelForActionRequired.class)) {
            return uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insertOrUpdate(realm, (CommentModelForActionRequired) object, cache);
        } else if (clazz.equals(CreateTraininMediaModel.class)) {
            // createVideo yields uk_org_ixdetec_hfi_createVideo_, and the class name
            // CreateTraininMediaModel is carried into the proxy name exactly as spelled.
            return uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.insertOrUpdate(realm, (CreateTraininMediaModel) object, cache);
        } else if (clazz.equals(eChecklistTitleModel.class)) {
            // eChecklistTitleModel here and CustomEchecklistTitleModel earlier are different
            // classes in different packages, so each has its own branch and its own proxy.
            return uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.insertOrUpdate(realm, (eChecklistTitleModel) object, cache);
        } else if (clazz.equals(RealmImageData.class)) {
            // RealmImageData and the other WorkplaceReporting models map to proxies prefixed
            // uk_org_ixdetec_hfi_WorkplaceReporting_. The Realm at the start of several of these
            // class names belongs to the class name, not to the prefix.
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insertOrUpdate(realm, (RealmImageData) object, cache);
        } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.insertOrUpdate(realm, (RealmElabelHomeAssetModel) object, cache);
        } else if (clazz.equals(RealmEReportQuestionModel.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insertOrUpdate(realm, (RealmEReportQuestionModel) object, cache);
        } else if (clazz.equals(RealmEReportOptions.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insertOrUpdate(realm, (RealmEReportOptions) object, cache);
        } else if (clazz.equals(RealmEReportModel.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.insertOrUpdate(realm, (RealmEReportModel) object, cache);
        } else if (clazz.equals(QuestionActionRealmModel.class)) {
            return uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.insertOrUpdate(realm, (QuestionActionRealmModel) object, cache);
        } else if (clazz.equals(TRESettingsModel.class)) {
            // TRESettingsModel opens the TraineeReinforcement group; each class in that package
            // maps to a proxy starting uk_org_ixdetec_hfi_TraineeReinforcement_.
            return uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.insertOrUpdate(realm, (TRESettingsModel) object, cache);
        } else if (clazz.equals(SkillPathModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.insertOrUpdate(realm, (SkillPathModel) object, cache);
        } else if (clazz.equals(SelfAssessmentModel.class)) {
            // SelfAssessmentModel here and SelfAssessmentsModel in MentorSearchTRE differ by one
            // letter and by package. Both are imported by simple name, which Java allows only
            // because the simple names differ. The same holds for ManagerAssessmentModel and
            // ManagerAssessmentsModel.
            return uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, (SelfAssessmentModel) object, cache);
        } else if (clazz.equals(QuestionModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.insertOrUpdate(realm, (QuestionModel) object, cache);
        } else if (clazz.equals(OptionModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, (OptionModel) object, cache);
        } else if (clazz.equals(ManagerAssessmentModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, (ManagerAssessmentModel) object, cache);
        } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, (DriverBehaviorGraphDataModel) object, cache);
        } else if (clazz.equals(ContentModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.insertOrUpdate(realm, (ContentModel) object, cache);
        } else if (clazz.equals(ActionBeaconModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.insertOrUpdate(realm, (ActionBeaconModel) object, cache);
        } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
            return uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.insertOrUpdate(realm, (ActionBeaconGraphActivityDataModel) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString, RealmPermission, RealmLatLng and RealmConfigCognito come from the
            // RealmObjects package. This gives proxies such as
            // uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy, with the class name kept in
            // full.
            return uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmPermission.class)) {
            return uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.insertOrUpdate(realm, (RealmPermission) object, cache);
        } else if (clazz.equals(RealmLatLng.class)) {
            return uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insertOrUpdate(realm, (RealmLatLng) object, cache);
        } else if (clazz.equals(RealmConfigCognito.class)) {
            return uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.insertOrUpdate(realm, (RealmConfigCognito) object, cache);
        } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.insertOrUpdate(realm, (TelematicsAssessmentsModel) object, cache);
        } else if (clazz.equals(SelfAssessmentsModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.insertOrUpdate(realm, (SelfAssessmentsModel) object, cache);
        } else if (clazz.equals(MutipleCriteriaModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insertOrUpdate(realm, (MutipleCriteriaModel) object, cache);
        } else if (clazz.equals(ManagerAssessmentsModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.insertOrUpdate(realm, (ManagerAssessmentsModel) object, cache);
        } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.insertOrUpdate(realm, (KnowledgeAssessmentQuestionModel) object, cache);
        } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
            // KnowledgeAssessmentOptionsModelModel keeps its repeated word, so the proxy name ends
            // in ModelModelRealmProxy. The import, the equals test, the cast and the proxy must
            // all spell it the same way.
            return uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insertOrUpdate(realm, (KnowledgeAssessmentOptionsModelModel) object, cache);
        } else if (clazz.equals(CompletedBeaconModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.insertOrUpdate(realm, (CompletedBeaconModel) object, cache);
        } else if (clazz.equals(BeaconTabsModel.class)) {
            return uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.insertOrUpdate(realm, (BeaconTabsModel) object, cache);
        } else if (clazz.equals(UserDataModel.class)) {
            // UserDataModel and PreLoginAIGModelEncrypted on the next branch share the Login
            // package prefix uk_org_ixdetec_hfi_Login_.
            return uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.insertOrUpdate(realm, (UserDataModel) object, cache);
        } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
            return uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.insertOrUpdate(realm, (PreLoginAIGModelEncrypted) object, cache);
        } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
            // RappManager is a subpackage of IntegratedSystem, so the prefix is
            // IntegratedSystem_RappManager_. NioshManager below and MacManager further down follow
            // the same pattern.
            return uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.insertOrUpdate(realm, (RappAssessmentQuestionModel) object, cache);
        } else if (clazz.equals(NioshAssessment.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.insertOrUpdate(realm, (NioshAssessment) object, cache);
        } else if (clazz.equals(SubtitleModel.class)) {
            // SubtitleModel opens the IntegratedSystem.Models group, whose proxies all start with
            // uk_org_ixdetec_hfi_IntegratedSystem_Models_.
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insertOrUpdate(realm, (SubtitleModel) object, cache);
        } else if (clazz.equals(ScoringCriteria.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insertOrUpdate(realm, (ScoringCriteria) object, cache);
        } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.insertOrUpdate(realm, (RoleBaseBotItemTipModel) object, cache);
        } else if (clazz.equals(IndustryItemModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.insertOrUpdate(realm, (IndustryItemModel) object, cache);
        } else if (clazz.equals(IndustryCodeModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insertOrUpdate(realm, (IndustryCodeModel) object, cache);
        } else if (clazz.equals(ISVideoModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.insertOrUpdate(realm, (ISVideoModel) object, cache);
        } else if (clazz.equals(ISUIModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.insertOrUpdate(realm, (ISUIModel) object, cache);
        } else if (clazz.equals(ISTraineeModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.insertOrUpdate(realm, (ISTraineeModel) object, cache);
        } else if (clazz.equals(ISStatementModelInteractive.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.insertOrUpdate(realm, (ISStatementModelInteractive) object, cache);
        } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.insertOrUpdate(realm, (ISSimpleExoPlayerModel) object, cache);
        } else if (clazz.equals(ISResultModule.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insertOrUpdate(realm, (ISResultModule) object, cache);
        } else if (clazz.equals(ISProgrammeModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.insertOrUpdate(realm, (ISProgrammeModel) object, cache);
        } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
            // ISPRogrammeNameValueModel and ISProgrammeModel just above differ in letter case.
            // Class comparison and proxy names are both case-sensitive, so each needs its own
            // exact spelling.
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.insertOrUpdate(realm, (ISPRogrammeNameValueModel) object, cache);
        } else if (clazz.equals(ISOrganizationModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.insertOrUpdate(realm, (ISOrganizationModel) object, cache);
        } else if (clazz.equals(ISOrganizationAttributes.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.insertOrUpdate(realm, (ISOrganizationAttributes) object, cache);
        } else if (clazz.equals(ISModuleModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.insertOrUpdate(realm, (ISModuleModel) object, cache);
        } else if (clazz.equals(ISModuleItemOptionModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.insertOrUpdate(realm, (ISModuleItemOptionModel) object, cache);
        } else if (clazz.equals(ISModuleItemModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, (ISModuleItemModel) object, cache);
        } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.insertOrUpdate(realm, (ISModuleItemAttributesModel) object, cache);
        } else if (clazz.equals(ISModuleAttributeModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insertOrUpdate(realm, (ISModuleAttributeModel) object, cache);
        } else if (clazz.equals(ISMediaUploadModel.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, (ISMediaUploadModel) object, cache);
        } else if (clazz.equals(ISMarkerModelInteractive.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, (ISMarkerModelInteractive) object, cache);
        } else if (clazz.equals(ISItemSchemaAttributes.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.insertOrUpdate(realm, (ISItemSchemaAttributes) object, cache);
        } else if (clazz.equals(ISAreaModelInteractive.class)) {
            return uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.insertOrUpdate(realm, (ISAreaModelInteractive) object, cache);
        } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
            // MacAssessmentQuestionModel closes the IntegratedSystem run. Unlike its neighbours it
            // is in the MacManager subpackage, which gives IntegratedSystem_MacManager_.
            return uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.insertOrUpdate(realm, (MacAssessmentQuestionModel) object, cache);
        } else if (clazz.equals(UploadedTrainingModel.class)) {
            // The Home package supplies this and the next two models, and their proxies share the
            // prefix uk_org_ixdetec_hfi_Home_.
            return uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.insertOrUpdate(realm, (UploadedTrainingModel) object, cache);
        } else if (clazz.equals(SystemTrainingModel.class)) {
            return uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.insertOrUpdate(realm, (SystemTrainingModel) object, cache);
        } else if (clazz.equals(OrganUserDetails.class)) {
            return uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.insertOrUpdate(realm, (OrganUserDetails) object, cache);
        } else if (clazz.equals(TripDataObject.class)) {
            // DriverBehavior gives the prefix uk_org_ixdetec_hfi_DriverBehavior_ for
            // TripDataObject, DriverViolationsModel and DriverTrip.
            return uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.insertOrUpdate(realm, (TripDataObject) object, cache);
        } else if (clazz.equals(DriverViolationsModel.class)) {
            return uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.insertOrUpdate(realm, (DriverViolationsModel) object, cache);
        } else if (clazz.equals(DriverTrip.class)) {
            return uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insertOrUpdate(realm, (DriverTrip) object, cache);
        } else if (clazz.equals(Notification.class)) {
            // Notification is the last class tested, so it is compared against every class above
            // before it matches. The proxy chosen would be the same if it were tested first.
            return uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.insertOrUpdate(realm, (Notification) object, cache);
        } else {
            // Reached when the resolved class equals none of the listed models, for example a
            // model from another module or a plain subclass of a listed model. The exception is
            // built by the base mediator from clazz and thrown here. No proxy is called, so
            // nothing is written, and this method leaves the cache map untouched.
            throw getMissingProxyClassException(clazz);
        }
    }
}
