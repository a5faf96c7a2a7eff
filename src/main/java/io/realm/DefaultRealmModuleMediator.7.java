/*
 * Sends a Realm model object to the generated proxy class that writes that model type into a
 * Realm. insert first reduces the object to its model class, stepping up one level from a
 * generated proxy subclass when the object is managed. It then compares that class against the
 * known model classes one after another. The first exact match casts the object and calls that
 * proxy's static insert with the same realm and cache, and returns its result unchanged. A class
 * with no branch ends in the exception built by the inherited getMissingProxyClassException. The
 * mediator declares no fields, so calls share no state beyond the arguments they pass on.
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
 * The proxy called for a model is named after the model's fully qualified name, with dots turned
 * into underscores and "RealmProxy" appended. For example, uk.org.ixdetec.hfi.translation.Word
 * maps to io.realm.uk_org_ixdetec_hfi_translation_WordRealmProxy. A new model class needs its
 * own branch in insert, in which the class test, the cast and the proxy name all refer to that
 * same model. The class is package-private, so only code in io.realm can refer to it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Checks the model's concrete class and hands it to the matching generated proxy's insert method.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are instances of a generated proxy class that implements
        // RealmObjectProxy and extends the model, so getSuperclass climbs back to the model. For
        // example, a managed Word read from a query has the runtime class
        // uk_org_ixdetec_hfi_translation_WordRealmProxy, and its superclass is Word. Only one
        // level is climbed, so this relies on the proxy extending the model directly. An unmanaged
        // object keeps its own class. A null object is not an instance of anything, so it reaches
        // object.getClass() and fails there with a NullPointerException before any branch runs.
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses equals, not isAssignableFrom, so only the exact model class is accepted.
        // An unmanaged object of a subclass of a listed model keeps the subclass as clazz, matches
        // nothing, and falls through to the exception. Because at most one branch can be equal,
        // the order of the branches changes only how many comparisons run, never which proxy is
        // chosen.
        if (clazz.equals(EFolderAssetsModel.class)) {
            // The cast cannot fail here: clazz equals EFolderAssetsModel only when the object is
            // that class or its direct proxy subclass, and both are EFolderAssetsModel instances.
            // The realm and the cache map are passed on as given, so the proxy works with the same
            // map the caller supplied. The long it returns becomes this method's result.
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.insert(realm, (EFolderAssetsModel) object, cache);
        } else if (clazz.equals(EFolderAsset.class)) {
            // EFolderAsset and EFolderAssetsModel share a prefix but are separate classes, and
            // exact matching keeps them apart. Both live in the package downloadAssetsModels,
            // whose mixed case is copied as is, giving
            // uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_ followed by the
            // class name and RealmProxy.
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insert(realm, (EFolderAsset) object, cache);
        } else if (clazz.equals(TaskSummary.class)) {
            // The branches appear in descending character-code order of fully qualified name, with
            // lowercase letters sorting above uppercase. Here the subpackage downloadAssetsModels
            // comes before TaskSummary because 'd' has a higher code than 'T'. Keeping that order
            // when adding a model makes the right place for a new branch easy to find.
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.insert(realm, (TaskSummary) object, cache);
        } else if (clazz.equals(Task.class)) {
            // Task is tested after TaskSummary, but a Task object never equals TaskSummary.class,
            // so it safely reaches this branch.
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.insert(realm, (Task) object, cache);
        } else if (clazz.equals(RemainingSubmissionModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.insert(realm, (RemainingSubmissionModel) object, cache);
        } else if (clazz.equals(ProgrammePayload.class)) {
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.insert(realm, (ProgrammePayload) object, cache);
        } else if (clazz.equals(LstActionRequiredModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insert(realm, (LstActionRequiredModel) object, cache);
        } else if (clazz.equals(ContentResponseComplete.class)) {
            // ContentResponseComplete and ContentResponse are matched separately by exact class,
            // so the longer name coming first does not capture ContentResponse objects.
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insert(realm, (ContentResponseComplete) object, cache);
        } else if (clazz.equals(ContentResponse.class)) {
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insert(realm, (ContentResponse) object, cache);
        } else if (clazz.equals(ContentDetail.class)) {
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.insert(realm, (ContentDetail) object, cache);
        } else if (clazz.equals(AssetModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insert(realm, (AssetModel) object, cache);
        } else if (clazz.equals(AddContentResponseActionModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.insert(realm, (AddContentResponseActionModel) object, cache);
        } else if (clazz.equals(AddContentResponseActionList.class)) {
            // AddContentResponseActionList sorts after AddContentResponseActionModel because 'L'
            // comes before 'M', which is why the list branch closes the models package.
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insert(realm, (AddContentResponseActionList) object, cache);
        } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
            // The package custom_title already contains an underscore, which stays in the proxy
            // name. This gives
            // uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.
            // As a result, the proxy name alone cannot show which underscores were dots.
            return io.realm.uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.insert(realm, (CustomEchecklistTitleModel) object, cache);
        } else if (clazz.equals(ToolKitItemModel.class)) {
            // Worked trace of a deep path:
            // uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel
            // has its six dots replaced. That gives
            // uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModel,
            // and appending RealmProxy yields the class called here.
            return io.realm.uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.insert(realm, (ToolKitItemModel) object, cache);
        } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
            // The collection class and the image class below have their own proxies. Inserting a
            // collection object goes only through this branch, and anything its proxy writes for
            // contained objects happens inside that proxy call, not through another pass here.
            return io.realm.uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.insert(realm, (UploadCertificateImageModelCollection) object, cache);
        } else if (clazz.equals(UploadCertificateImageModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.insert(realm, (UploadCertificateImageModel) object, cache);
        } else if (clazz.equals(Word.class)) {
            // Here the proxy name follows the naming rule directly: the package path
            // uk.org.ixdetec.hfi.translation becomes uk_org_ixdetec_hfi_translation_, and
            // the simple name Word followed by RealmProxy completes it.
            return io.realm.uk_org_ixdetec_hfi_translation_WordRealmProxy.insert(realm, (Word) object, cache);
        } else if (clazz.equals(TranslationModel.class)) {
            // TranslationModel comes after Word in the descending order because 'W' is higher than
            // 'T'. Both share the package prefix uk_org_ixdetec_hfi_translation_.
            return io.realm.uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, (TranslationModel) object, cache);
        } else if (clazz.equals(TaskSummaryeFolders.class)) {
            // The package my_dashboard.data_models keeps its own underscores and turns only its
            // dot into one, giving uk_org_ixdetec_hfi_my_dashboard_data_models_ before the class
            // name.
            return io.realm.uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.insert(realm, (TaskSummaryeFolders) object, cache);
        } else if (clazz.equals(ProgressDataModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.insert(realm, (ProgressDataModel) object, cache);
        } else if (clazz.equals(MyDashboardeFolderModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.insert(realm, (MyDashboardeFolderModel) object, cache);
        } else if (clazz.equals(ELearningDataModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.insert(realm, (ELearningDataModel) object, cache);
        } else if (clazz.equals(onlineEreportsModel.class)) {
            // Class names are copied into the proxy name with their exact case, so
            // onlineEreportsModel keeps its lowercase first letter in
            // uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy. A proxy name
            // typed with different case would refer to a different, nonexistent class.
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.insert(realm, (onlineEreportsModel) object, cache);
        } else if (clazz.equals(eReportSaveModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.insert(realm, (eReportSaveModel) object, cache);
        } else if (clazz.equals(eFolderModel.class)) {
            // eFolderModel sorts after eReportSaveModel because 'F' is lower than 'R', and both
            // sort ahead of TabsModel because lowercase 'e' is higher than uppercase 'T'.
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.insert(realm, (eFolderModel) object, cache);
        } else if (clazz.equals(TabsModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.insert(realm, (TabsModel) object, cache);
        } else if (clazz.equals(ModelCreateAction.class)) {
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insert(realm, (ModelCreateAction) object, cache);
        } else if (clazz.equals(MediaModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insert(realm, (MediaModel) object, cache);
        } else if (clazz.equals(ImageDataModelCreateAction.class)) {
            // ImageDataModelCreateAction precedes ISActionModel because the second letter 'm' has
            // a higher code than 'S'. Exact matching keeps the two separate regardless of order.
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insert(realm, (ImageDataModelCreateAction) object, cache);
        } else if (clazz.equals(ISActionModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.insert(realm, (ISActionModel) object, cache);
        } else if (clazz.equals(HistoryDataModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insert(realm, (HistoryDataModel) object, cache);
        } else if (clazz.equals(CommentModelForActionRequired.class)) {
            return io.realm.uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insert(realm, (CommentModelForActionRequired) object, cache);
        } else if (clazz.equals(CreateTraininMediaModel.class)) {
            // The proxy name repeats the model's simple name CreateTraininMediaModel exactly as it
            // is declared, under the package prefix uk_org_ixdetec_hfi_createVideo_.
            return io.realm.uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.insert(realm, (CreateTraininMediaModel) object, cache);
        } else if (clazz.equals(eChecklistTitleModel.class)) {
            // eChecklistTitleModel also begins in lowercase and keeps that case in its proxy name.
            // It comes first in the WorkplaceReporting group because lowercase sorts above the
            // uppercase names that follow.
            return io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.insert(realm, (eChecklistTitleModel) object, cache);
        } else if (clazz.equals(RealmImageData.class)) {
            return io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insert(realm, (RealmImageData) object, cache);
        } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.insert(realm, (RealmElabelHomeAssetModel) object, cache);
        } else if (clazz.equals(RealmEReportQuestionModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insert(realm, (RealmEReportQuestionModel) object, cache);
        } else if (clazz.equals(RealmEReportOptions.class)) {
            return io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insert(realm, (RealmEReportOptions) object, cache);
        } else if (clazz.equals(RealmEReportModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.insert(realm, (RealmEReportModel) object, cache);
        } else if (clazz.equals(QuestionActionRealmModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.insert(realm, (QuestionActionRealmModel) object, cache);
        } else if (clazz.equals(TRESettingsModel.class)) {
            // The TraineeReinforcement models follow, from TRESettingsModel down to
            // ActionBeaconGraphActivityDataModel. Every branch uses the same three-part shape:
            // class test, cast, and proxy insert.
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.insert(realm, (TRESettingsModel) object, cache);
        } else if (clazz.equals(SkillPathModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.insert(realm, (SkillPathModel) object, cache);
        } else if (clazz.equals(SelfAssessmentModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insert(realm, (SelfAssessmentModel) object, cache);
        } else if (clazz.equals(QuestionModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.insert(realm, (QuestionModel) object, cache);
        } else if (clazz.equals(OptionModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insert(realm, (OptionModel) object, cache);
        } else if (clazz.equals(ManagerAssessmentModel.class)) {
            // ManagerAssessmentModel here and ManagerAssessmentsModel in MentorSearchTRE are
            // different classes in different packages. Their proxy names differ both by package
            // prefix and by the trailing s.
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insert(realm, (ManagerAssessmentModel) object, cache);
        } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insert(realm, (DriverBehaviorGraphDataModel) object, cache);
        } else if (clazz.equals(ContentModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.insert(realm, (ContentModel) object, cache);
        } else if (clazz.equals(ActionBeaconModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.insert(realm, (ActionBeaconModel) object, cache);
        } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.insert(realm, (ActionBeaconGraphActivityDataModel) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // The RealmObjects models use the prefix uk_org_ixdetec_hfi_RealmObjects_. The class
            // names begin with Realm, which is copied into the proxy name, giving
            // RealmStringRealmProxy.
            return io.realm.uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmPermission.class)) {
            return io.realm.uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.insert(realm, (RealmPermission) object, cache);
        } else if (clazz.equals(RealmLatLng.class)) {
            return io.realm.uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insert(realm, (RealmLatLng) object, cache);
        } else if (clazz.equals(RealmConfigCognito.class)) {
            return io.realm.uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.insert(realm, (RealmConfigCognito) object, cache);
        } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
            // The MentorSearchTRE group runs from TelematicsAssessmentsModel to BeaconTabsModel.
            // Its proxies share the prefix uk_org_ixdetec_hfi_MentorSearchTRE_.
            return io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.insert(realm, (TelematicsAssessmentsModel) object, cache);
        } else if (clazz.equals(SelfAssessmentsModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.insert(realm, (SelfAssessmentsModel) object, cache);
        } else if (clazz.equals(MutipleCriteriaModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insert(realm, (MutipleCriteriaModel) object, cache);
        } else if (clazz.equals(ManagerAssessmentsModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.insert(realm, (ManagerAssessmentsModel) object, cache);
        } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.insert(realm, (KnowledgeAssessmentQuestionModel) object, cache);
        } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
            // The simple name KnowledgeAssessmentOptionsModelModel is used unchanged, so the proxy
            // name ends in ModelModelRealmProxy.
            return io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insert(realm, (KnowledgeAssessmentOptionsModelModel) object, cache);
        } else if (clazz.equals(CompletedBeaconModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.insert(realm, (CompletedBeaconModel) object, cache);
        } else if (clazz.equals(BeaconTabsModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.insert(realm, (BeaconTabsModel) object, cache);
        } else if (clazz.equals(UserDataModel.class)) {
            // The Login models come between MentorSearchTRE and IntegratedSystem in the order.
            // UserDataModel precedes PreLoginAIGModelEncrypted because 'U' is higher than 'P'.
            return io.realm.uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.insert(realm, (UserDataModel) object, cache);
        } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
            return io.realm.uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.insert(realm, (PreLoginAIGModelEncrypted) object, cache);
        } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
            // Subpackages of IntegratedSystem appear in descending order: RappManager,
            // NioshManager, Models, and then MacManager. Models precedes MacManager because 'o' is
            // higher than 'a'. The proxy prefix gains one segment per subpackage.
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.insert(realm, (RappAssessmentQuestionModel) object, cache);
        } else if (clazz.equals(NioshAssessment.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.insert(realm, (NioshAssessment) object, cache);
        } else if (clazz.equals(SubtitleModel.class)) {
            // The IntegratedSystem.Models group is the largest block here. Its proxies share the
            // prefix uk_org_ixdetec_hfi_IntegratedSystem_Models_.
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insert(realm, (SubtitleModel) object, cache);
        } else if (clazz.equals(ScoringCriteria.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insert(realm, (ScoringCriteria) object, cache);
        } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.insert(realm, (RoleBaseBotItemTipModel) object, cache);
        } else if (clazz.equals(IndustryItemModel.class)) {
            // IndustryItemModel and IndustryCodeModel come before the IS-prefixed models because
            // the second letter 'n' has a higher code than 'S'.
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.insert(realm, (IndustryItemModel) object, cache);
        } else if (clazz.equals(IndustryCodeModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insert(realm, (IndustryCodeModel) object, cache);
        } else if (clazz.equals(ISVideoModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.insert(realm, (ISVideoModel) object, cache);
        } else if (clazz.equals(ISUIModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.insert(realm, (ISUIModel) object, cache);
        } else if (clazz.equals(ISTraineeModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.insert(realm, (ISTraineeModel) object, cache);
        } else if (clazz.equals(ISStatementModelInteractive.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.insert(realm, (ISStatementModelInteractive) object, cache);
        } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.insert(realm, (ISSimpleExoPlayerModel) object, cache);
        } else if (clazz.equals(ISResultModule.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insert(realm, (ISResultModule) object, cache);
        } else if (clazz.equals(ISProgrammeModel.class)) {
            // ISProgrammeModel and ISPRogrammeNameValueModel differ in case at their fourth
            // letter. equals on Class is exact, so each object reaches only its own branch.
            // Lowercase 'r' sorting above 'R' puts ISProgrammeModel first.
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.insert(realm, (ISProgrammeModel) object, cache);
        } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.insert(realm, (ISPRogrammeNameValueModel) object, cache);
        } else if (clazz.equals(ISOrganizationModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.insert(realm, (ISOrganizationModel) object, cache);
        } else if (clazz.equals(ISOrganizationAttributes.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.insert(realm, (ISOrganizationAttributes) object, cache);
        } else if (clazz.equals(ISModuleModel.class)) {
            // ISModuleModel leads the ISModule classes because 'M' is higher than 'I' and 'A'. The
            // item option, item, item attributes and attribute models follow in that order.
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.insert(realm, (ISModuleModel) object, cache);
        } else if (clazz.equals(ISModuleItemOptionModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.insert(realm, (ISModuleItemOptionModel) object, cache);
        } else if (clazz.equals(ISModuleItemModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, (ISModuleItemModel) object, cache);
        } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.insert(realm, (ISModuleItemAttributesModel) object, cache);
        } else if (clazz.equals(ISModuleAttributeModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insert(realm, (ISModuleAttributeModel) object, cache);
        } else if (clazz.equals(ISMediaUploadModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insert(realm, (ISMediaUploadModel) object, cache);
        } else if (clazz.equals(ISMarkerModelInteractive.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insert(realm, (ISMarkerModelInteractive) object, cache);
        } else if (clazz.equals(ISItemSchemaAttributes.class)) {
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.insert(realm, (ISItemSchemaAttributes) object, cache);
        } else if (clazz.equals(ISAreaModelInteractive.class)) {
            // ISAreaModelInteractive ends the Models group. Like every branch here, it passes the
            // caller's cache to the proxy without reading or changing it in this method.
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.insert(realm, (ISAreaModelInteractive) object, cache);
        } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
            // MacAssessmentQuestionModel sits outside IntegratedSystem.Models, in its own
            // MacManager subpackage, so its prefix is
            // uk_org_ixdetec_hfi_IntegratedSystem_MacManager_.
            return io.realm.uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.insert(realm, (MacAssessmentQuestionModel) object, cache);
        } else if (clazz.equals(UploadedTrainingModel.class)) {
            // The Home models use the prefix uk_org_ixdetec_hfi_Home_. They follow
            // IntegratedSystem because 'I' is higher than 'H'.
            return io.realm.uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.insert(realm, (UploadedTrainingModel) object, cache);
        } else if (clazz.equals(SystemTrainingModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.insert(realm, (SystemTrainingModel) object, cache);
        } else if (clazz.equals(OrganUserDetails.class)) {
            return io.realm.uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.insert(realm, (OrganUserDetails) object, cache);
        } else if (clazz.equals(TripDataObject.class)) {
            // The DriverBehavior models follow in descending order: TripDataObject,
            // DriverViolationsModel, and then DriverTrip. DriverViolationsModel precedes
            // DriverTrip because 'V' is higher than 'T'.
            return io.realm.uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.insert(realm, (TripDataObject) object, cache);
        } else if (clazz.equals(DriverViolationsModel.class)) {
            return io.realm.uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.insert(realm, (DriverViolationsModel) object, cache);
        } else if (clazz.equals(DriverTrip.class)) {
            return io.realm.uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insert(realm, (DriverTrip) object, cache);
        } else if (clazz.equals(Notification.class)) {
            // Notification is the last branch, so a Notification object is compared against every
            // other listed model before it matches. The model class sits directly under the Beans
            // package, giving uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.
            return io.realm.uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.insert(realm, (Notification) object, cache);
        } else {
            // This is reached when no branch matched. That covers an unlisted model, a proxy whose
            // superclass is unlisted, and an unmanaged subclass of a listed model. The exception
            // from the inherited helper is thrown rather than returned, so no row value comes back
            // in these cases.
            throw getMissingProxyClassException(clazz);
        }
    }

}
