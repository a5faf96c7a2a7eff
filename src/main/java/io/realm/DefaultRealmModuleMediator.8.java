/*
 * Writes a collection of model objects into a Realm by handing them to the generated proxy class
 * that matches their model class. The one method looks only at the first element. It resolves that
 * element's model class, unwrapping a managed proxy to its superclass, and inserts that element
 * through the matching proxy's per-object overload. If more elements remain, the same iterator,
 * already past the first element, goes to the same proxy's iterator overload. A single map created
 * per call is passed to both proxy calls, so they share it.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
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

// Routes model objects to their generated proxy classes for bulk insertion.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every element of objects by dispatching on the class of the first element alone. An
     * empty collection makes no proxy call and throws nothing. A null collection fails at
     * objects.iterator() with a NullPointerException. A null first element fails at
     * object.getClass() in the same way, because instanceof is false for null. Later elements are
     * handed on without any class test here, so a caller must pass objects of one model class for
     * the dispatch to mean anything.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Created once and used by both stages. The first stage consumes one element with next().
        // The second stage passes this same iterator on, so the proxy's iterator overload starts
        // at the second element and the first element is not inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Presized from the collection size so that it rarely needs to grow. For 100 objects,
        // HashMap rounds the capacity up to 128 with a resize threshold of 96 entries. The same
        // instance goes to the per-object call and to the iterator call, so whatever the first
        // call stores is there for the second.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        // Stays null when the collection is empty. It is only read inside the block below, after
        // it has been assigned, so the equals calls never run on null.
        Class<? extends RealmModel> clazz = null;
        // Guards the whole dispatch. With no elements there is no class to dispatch on, so the
        // method simply returns and the presized map is discarded.
        if (iterator.hasNext()) {
            // The class of the first element (its superclass for a proxy) picks the proxy
            // used for the whole collection.
            RealmModel object = (RealmModel) iterator.next();
            // getClass() returns Class<? extends RealmModel> only as Class<capture of ?>, and
            // getSuperclass() returns Class<? super ...>. The cast to Class<? extends RealmModel>
            // is therefore unchecked for the compiler. The annotation sits on this local
            // declaration, so it silences only this cast.
            @SuppressWarnings("unchecked")
            Class<? extends RealmModel> firstClass = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
            // Example: a Word read back from a Realm is an instance of a generated subclass
            // implementing RealmObjectProxy, so getSuperclass() yields Word.class. A Word made
            // with new is not a proxy, so getClass() already gives Word.class. Either way the Word
            // branch below is taken.
            clazz = firstClass;

            // Every test is Class.equals, an exact match. A subclass of a listed class, or any
            // class not listed, matches no branch and reaches the throw at the end of the chain.
            // Branch order only changes how many tests run. EFolderAssetsModel is settled by the
            // first test, while later entries are reached only after every earlier test has
            // failed.
            if (clazz.equals(EFolderAssetsModel.class)) {
                // The per-object overload receives the first element alone, cast to the class just
                // tested. The cast holds because the test proved the class, or for a proxy its
                // superclass. Proxy names follow one pattern: the model's package and name with
                // dots turned into underscores, followed by RealmProxy.
                uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.insert(realm, (EFolderAssetsModel) object, cache);
            } else if (clazz.equals(EFolderAsset.class)) {
                // EFolderAsset and EFolderAssetsModel are distinct classes with distinct proxies.
                // Because the test is exact rather than by prefix or assignability, an
                // EFolderAsset never falls into the EFolderAssetsModel branch above it, whichever
                // order the two appear in.
                uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insert(realm, (EFolderAsset) object, cache);
            } else if (clazz.equals(TaskSummary.class)) {
                // TaskSummary here and TaskSummaryeFolders further down come from different
                // packages and pair with different proxies. When adding or editing a branch, match
                // the proxy by the full package-and-name pattern, not by the short class name.
                uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.insert(realm, (TaskSummary) object, cache);
            } else if (clazz.equals(Task.class)) {
                // A model class added to the schema needs a branch in this chain and an identical
                // one in the iterator chain below. With a branch only here, the first element
                // would be written and the remaining elements would then reach the second chain's
                // throw.
                uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.insert(realm, (Task) object, cache);
            } else if (clazz.equals(RemainingSubmissionModel.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.insert(realm, (RemainingSubmissionModel) object, cache);
            } else if (clazz.equals(ProgrammePayload.class)) {
                // Each branch names one class three times: in the test, in the proxy, and in the
                // cast. Copying a branch means changing all three together. A cast to the wrong
                // model class would throw ClassCastException at run time, since the element's
                // class was proved to be the tested one.
                uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.insert(realm, (ProgrammePayload) object, cache);
            } else if (clazz.equals(LstActionRequiredModel.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insert(realm, (LstActionRequiredModel) object, cache);
            } else if (clazz.equals(ContentResponseComplete.class)) {
                // ContentResponseComplete is tested before ContentResponse, but with exact
                // matching this order does not matter. A ContentResponse fails this test and is
                // caught by the next branch.
                uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insert(realm, (ContentResponseComplete) object, cache);
            } else if (clazz.equals(ContentResponse.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insert(realm, (ContentResponse) object, cache);
            } else if (clazz.equals(ContentDetail.class)) {
                // Worked cost: a collection whose first element is a ContentDetail takes ten
                // equals calls here, the tenth succeeding, and the same ten in the second chain.
                // That makes twenty in total whatever the collection's size, because the remaining
                // elements go to the proxy in a single call.
                uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.insert(realm, (ContentDetail) object, cache);
            } else if (clazz.equals(AssetModel.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insert(realm, (AssetModel) object, cache);
            } else if (clazz.equals(AddContentResponseActionModel.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.insert(realm, (AddContentResponseActionModel) object, cache);
            } else if (clazz.equals(AddContentResponseActionList.class)) {
                // AddContentResponseActionList and AddContentResponseActionModel differ only in
                // their last word and are matched separately. Each goes to the proxy built from
                // its own name.
                uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insert(realm, (AddContentResponseActionList) object, cache);
            } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
                // The custom_title sub-package appears in the proxy name because the whole package
                // path is kept. A model moved to another package therefore also changes the proxy
                // name this branch must call.
                uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.insert(realm, (CustomEchecklistTitleModel) object, cache);
            } else if (clazz.equals(ToolKitItemModel.class)) {
                // The deepest package in the list gives the longest proxy name. Every package
                // segment, here undertake_training, toolkit_kotlin_classes and model, appears in
                // it unshortened.
                uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.insert(realm, (ToolKitItemModel) object, cache);
            } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
                uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.insert(realm, (UploadCertificateImageModelCollection) object, cache);
            } else if (clazz.equals(UploadCertificateImageModel.class)) {
                // The plain UploadCertificateImageModel and the
                // UploadCertificateImageModelCollection class tested just above are separate
                // models, each matched only by its own exact class.
                uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.insert(realm, (UploadCertificateImageModel) object, cache);
            } else if (clazz.equals(Word.class)) {
                // Worked path for a collection of three Word objects. The first Word is inserted
                // here. In the second chain the iterator, now on the second Word, is passed to the
                // same proxy's iterator overload, which receives the remaining two. Both calls get
                // the one shared map.
                uk_org_ixdetec_hfi_translation_WordRealmProxy.insert(realm, (Word) object, cache);
            } else if (clazz.equals(TranslationModel.class)) {
                uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, (TranslationModel) object, cache);
            } else if (clazz.equals(TaskSummaryeFolders.class)) {
                uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.insert(realm, (TaskSummaryeFolders) object, cache);
            } else if (clazz.equals(ProgressDataModel.class)) {
                uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.insert(realm, (ProgressDataModel) object, cache);
            } else if (clazz.equals(MyDashboardeFolderModel.class)) {
                uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.insert(realm, (MyDashboardeFolderModel) object, cache);
            } else if (clazz.equals(ELearningDataModel.class)) {
                uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.insert(realm, (ELearningDataModel) object, cache);
            } else if (clazz.equals(onlineEreportsModel.class)) {
                // Class names starting in lower case, such as onlineEreportsModel,
                // eReportSaveModel and eFolderModel, are matched like any other. The proxy name
                // keeps that lower case after the package prefix.
                uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.insert(realm, (onlineEreportsModel) object, cache);
            } else if (clazz.equals(eReportSaveModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.insert(realm, (eReportSaveModel) object, cache);
            } else if (clazz.equals(eFolderModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.insert(realm, (eFolderModel) object, cache);
            } else if (clazz.equals(TabsModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.insert(realm, (TabsModel) object, cache);
            } else if (clazz.equals(ModelCreateAction.class)) {
                // ModelCreateAction and ImageDataModelCreateAction share a suffix but are distinct
                // classes. Exact matching sends each to its own proxy.
                uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insert(realm, (ModelCreateAction) object, cache);
            } else if (clazz.equals(MediaModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insert(realm, (MediaModel) object, cache);
            } else if (clazz.equals(ImageDataModelCreateAction.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insert(realm, (ImageDataModelCreateAction) object, cache);
            } else if (clazz.equals(ISActionModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.insert(realm, (ISActionModel) object, cache);
            } else if (clazz.equals(HistoryDataModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insert(realm, (HistoryDataModel) object, cache);
            } else if (clazz.equals(CommentModelForActionRequired.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insert(realm, (CommentModelForActionRequired) object, cache);
            } else if (clazz.equals(CreateTraininMediaModel.class)) {
                // The name CreateTraininMediaModel is used as it stands in the import, the test,
                // the cast and the proxy name. These four must agree with one another for the
                // branch to compile and match.
                uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.insert(realm, (CreateTraininMediaModel) object, cache);
            } else if (clazz.equals(eChecklistTitleModel.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.insert(realm, (eChecklistTitleModel) object, cache);
            } else if (clazz.equals(RealmImageData.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insert(realm, (RealmImageData) object, cache);
            } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
                // Models whose own names begin with Realm, like this one and RealmImageData above,
                // still get the usual RealmProxy suffix, so Realm appears twice in the proxy name.
                // The naming pattern is unchanged.
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.insert(realm, (RealmElabelHomeAssetModel) object, cache);
            } else if (clazz.equals(RealmEReportQuestionModel.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insert(realm, (RealmEReportQuestionModel) object, cache);
            } else if (clazz.equals(RealmEReportOptions.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insert(realm, (RealmEReportOptions) object, cache);
            } else if (clazz.equals(RealmEReportModel.class)) {
                // RealmEReportModel, RealmEReportOptions and RealmEReportQuestionModel sit next to
                // each other. Each has its own branch, because no test here matches on a shared
                // prefix.
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.insert(realm, (RealmEReportModel) object, cache);
            } else if (clazz.equals(QuestionActionRealmModel.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.insert(realm, (QuestionActionRealmModel) object, cache);
            } else if (clazz.equals(TRESettingsModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.insert(realm, (TRESettingsModel) object, cache);
            } else if (clazz.equals(SkillPathModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.insert(realm, (SkillPathModel) object, cache);
            } else if (clazz.equals(SelfAssessmentModel.class)) {
                // SelfAssessmentModel from TraineeReinforcement differs from SelfAssessmentsModel
                // from MentorSearchTRE by a single letter. They are tested separately, and each
                // must keep the proxy built from its own package and name.
                uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insert(realm, (SelfAssessmentModel) object, cache);
            } else if (clazz.equals(QuestionModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.insert(realm, (QuestionModel) object, cache);
            } else if (clazz.equals(OptionModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insert(realm, (OptionModel) object, cache);
            } else if (clazz.equals(ManagerAssessmentModel.class)) {
                // ManagerAssessmentModel here and ManagerAssessmentsModel further down follow the
                // same pattern: two packages, one letter apart, two proxies.
                uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insert(realm, (ManagerAssessmentModel) object, cache);
            } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insert(realm, (DriverBehaviorGraphDataModel) object, cache);
            } else if (clazz.equals(ContentModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.insert(realm, (ContentModel) object, cache);
            } else if (clazz.equals(ActionBeaconModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.insert(realm, (ActionBeaconModel) object, cache);
            } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.insert(realm, (ActionBeaconGraphActivityDataModel) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                // Worked cost: RealmString is the 52nd test, so a RealmString collection costs 52
                // equals calls in this chain and 52 in the second. This cost is per call, not per
                // element.
                uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmPermission.class)) {
                uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.insert(realm, (RealmPermission) object, cache);
            } else if (clazz.equals(RealmLatLng.class)) {
                uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insert(realm, (RealmLatLng) object, cache);
            } else if (clazz.equals(RealmConfigCognito.class)) {
                uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.insert(realm, (RealmConfigCognito) object, cache);
            } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.insert(realm, (TelematicsAssessmentsModel) object, cache);
            } else if (clazz.equals(SelfAssessmentsModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.insert(realm, (SelfAssessmentsModel) object, cache);
            } else if (clazz.equals(MutipleCriteriaModel.class)) {
                // Names such as MutipleCriteriaModel and KnowledgeAssessmentOptionsModelModel
                // below are used exactly as declared. The proxy names repeat them letter for
                // letter.
                uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insert(realm, (MutipleCriteriaModel) object, cache);
            } else if (clazz.equals(ManagerAssessmentsModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.insert(realm, (ManagerAssessmentsModel) object, cache);
            } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.insert(realm, (KnowledgeAssessmentQuestionModel) object, cache);
            } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insert(realm, (KnowledgeAssessmentOptionsModelModel) object, cache);
            } else if (clazz.equals(CompletedBeaconModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.insert(realm, (CompletedBeaconModel) object, cache);
            } else if (clazz.equals(BeaconTabsModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.insert(realm, (BeaconTabsModel) object, cache);
            } else if (clazz.equals(UserDataModel.class)) {
                uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.insert(realm, (UserDataModel) object, cache);
            } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
                uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.insert(realm, (PreLoginAIGModelEncrypted) object, cache);
            } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
                // Question models from several packages, such as this one,
                // KnowledgeAssessmentQuestionModel, MacAssessmentQuestionModel and QuestionModel,
                // never collide. The package is part of both the Class object and the proxy name.
                uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.insert(realm, (RappAssessmentQuestionModel) object, cache);
            } else if (clazz.equals(NioshAssessment.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.insert(realm, (NioshAssessment) object, cache);
            } else if (clazz.equals(SubtitleModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insert(realm, (SubtitleModel) object, cache);
            } else if (clazz.equals(ScoringCriteria.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insert(realm, (ScoringCriteria) object, cache);
            } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.insert(realm, (RoleBaseBotItemTipModel) object, cache);
            } else if (clazz.equals(IndustryItemModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.insert(realm, (IndustryItemModel) object, cache);
            } else if (clazz.equals(IndustryCodeModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insert(realm, (IndustryCodeModel) object, cache);
            } else if (clazz.equals(ISVideoModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.insert(realm, (ISVideoModel) object, cache);
            } else if (clazz.equals(ISUIModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.insert(realm, (ISUIModel) object, cache);
            } else if (clazz.equals(ISTraineeModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.insert(realm, (ISTraineeModel) object, cache);
            } else if (clazz.equals(ISStatementModelInteractive.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.insert(realm, (ISStatementModelInteractive) object, cache);
            } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.insert(realm, (ISSimpleExoPlayerModel) object, cache);
            } else if (clazz.equals(ISResultModule.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insert(realm, (ISResultModule) object, cache);
            } else if (clazz.equals(ISProgrammeModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.insert(realm, (ISProgrammeModel) object, cache);
            } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
                // ISPRogrammeNameValueModel, with its capital R, is a different class from
                // ISProgrammeModel tested just above. Both names are used as they stand.
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.insert(realm, (ISPRogrammeNameValueModel) object, cache);
            } else if (clazz.equals(ISOrganizationModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.insert(realm, (ISOrganizationModel) object, cache);
            } else if (clazz.equals(ISOrganizationAttributes.class)) {
                // ISOrganizationModel and ISOrganizationAttributes each have a branch. One being a
                // field or part of the other would make no difference to the dispatch, which looks
                // only at the first element's own class.
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.insert(realm, (ISOrganizationAttributes) object, cache);
            } else if (clazz.equals(ISModuleModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.insert(realm, (ISModuleModel) object, cache);
            } else if (clazz.equals(ISModuleItemOptionModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.insert(realm, (ISModuleItemOptionModel) object, cache);
            } else if (clazz.equals(ISModuleItemModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, (ISModuleItemModel) object, cache);
            } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
                // The ISModule family, made up of ISModuleModel, ISModuleItemOptionModel,
                // ISModuleItemModel, ISModuleItemAttributesModel and ISModuleAttributeModel, has
                // five separate exact tests. An element of one of these classes never reaches
                // another's proxy.
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.insert(realm, (ISModuleItemAttributesModel) object, cache);
            } else if (clazz.equals(ISModuleAttributeModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insert(realm, (ISModuleAttributeModel) object, cache);
            } else if (clazz.equals(ISMediaUploadModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insert(realm, (ISMediaUploadModel) object, cache);
            } else if (clazz.equals(ISMarkerModelInteractive.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insert(realm, (ISMarkerModelInteractive) object, cache);
            } else if (clazz.equals(ISItemSchemaAttributes.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.insert(realm, (ISItemSchemaAttributes) object, cache);
            } else if (clazz.equals(ISAreaModelInteractive.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.insert(realm, (ISAreaModelInteractive) object, cache);
            } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.insert(realm, (MacAssessmentQuestionModel) object, cache);
            } else if (clazz.equals(UploadedTrainingModel.class)) {
                uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.insert(realm, (UploadedTrainingModel) object, cache);
            } else if (clazz.equals(SystemTrainingModel.class)) {
                uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.insert(realm, (SystemTrainingModel) object, cache);
            } else if (clazz.equals(OrganUserDetails.class)) {
                uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.insert(realm, (OrganUserDetails) object, cache);
            } else if (clazz.equals(TripDataObject.class)) {
                uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.insert(realm, (TripDataObject) object, cache);
            } else if (clazz.equals(DriverViolationsModel.class)) {
                uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.insert(realm, (DriverViolationsModel) object, cache);
            } else if (clazz.equals(DriverTrip.class)) {
                // DriverTrip and TripDataObject both come from DriverBehavior but are unrelated as
                // far as this dispatch goes. Each is chosen only by its own class.
                uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insert(realm, (DriverTrip) object, cache);
            } else if (clazz.equals(Notification.class)) {
                // Notification is the last of the 99 classes listed, so a Notification collection
                // runs 99 equals calls here and 99 more in the second chain before its rest is
                // handed over.
                uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.insert(realm, (Notification) object, cache);
            } else {
                // Reached when the first element's class is in none of the branches. The exception
                // comes from getMissingProxyClassException, inherited from RealmProxyMediator, and
                // is thrown before any proxy call, so this method has written nothing.
                throw getMissingProxyClassException(clazz);
            }
            // Entered only with at least two elements. For a one-element collection the method
            // ends after the single insert above and no iterator overload runs. clazz is not
            // recomputed, so every remaining element goes to the proxy chosen for the first.
            if (iterator.hasNext()) {
                // This chain lists the same classes in the same order as the one above. Each
                // branch calls the iterator overload of the proxy the first chain used, keeping
                // the first element and the rest on one proxy.
                if (clazz.equals(EFolderAssetsModel.class)) {
                    // The iterator, not the collection, is handed over, so the proxy continues
                    // from the second element. The map from the per-object call travels with it.
                    uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.insert(realm, iterator, cache);
                    // Ends the method once the rest of the collection has been passed on. Each
                    // branch below does the same.
                    return;
                } else if (clazz.equals(EFolderAsset.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(TaskSummary.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Task.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RemainingSubmissionModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ProgrammePayload.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(LstActionRequiredModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ContentResponseComplete.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ContentResponse.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ContentDetail.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(AssetModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(AddContentResponseActionModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(AddContentResponseActionList.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ToolKitItemModel.class)) {
                    uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
                    uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(UploadCertificateImageModel.class)) {
                    uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Word.class)) {
                    // Continuing the three-Word example: this call receives the iterator
                    // positioned on the second Word. It is the only call this method makes for the
                    // second and third Words, however many Words follow.
                    uk_org_ixdetec_hfi_translation_WordRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(TranslationModel.class)) {
                    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(TaskSummaryeFolders.class)) {
                    uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ProgressDataModel.class)) {
                    uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(MyDashboardeFolderModel.class)) {
                    uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ELearningDataModel.class)) {
                    uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(onlineEreportsModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(eReportSaveModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(eFolderModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(TabsModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ModelCreateAction.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(MediaModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ImageDataModelCreateAction.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISActionModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(HistoryDataModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(CommentModelForActionRequired.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(CreateTraininMediaModel.class)) {
                    uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(eChecklistTitleModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RealmImageData.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RealmEReportQuestionModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RealmEReportOptions.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RealmEReportModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(QuestionActionRealmModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(TRESettingsModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SkillPathModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SelfAssessmentModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(QuestionModel.class)) {
                    // The iterator overload is called at most once per insert call. A collection
                    // of many QuestionModel objects therefore costs one dispatch here, and the
                    // per-element work happens inside the proxy.
                    uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(OptionModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ManagerAssessmentModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ContentModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ActionBeaconModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RealmString.class)) {
                    uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RealmPermission.class)) {
                    uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RealmLatLng.class)) {
                    uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RealmConfigCognito.class)) {
                    uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SelfAssessmentsModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(MutipleCriteriaModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ManagerAssessmentsModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(CompletedBeaconModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(BeaconTabsModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(UserDataModel.class)) {
                    uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
                    uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(NioshAssessment.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SubtitleModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ScoringCriteria.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(IndustryItemModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(IndustryCodeModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISVideoModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISUIModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISTraineeModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISStatementModelInteractive.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISResultModule.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISProgrammeModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
                    // As in the first chain, ISPRogrammeNameValueModel and ISProgrammeModel are
                    // told apart only by an exact class match.
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISOrganizationModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISOrganizationAttributes.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISModuleModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISModuleItemOptionModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISModuleItemModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISModuleAttributeModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISMediaUploadModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISMarkerModelInteractive.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISItemSchemaAttributes.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(ISAreaModelInteractive.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(UploadedTrainingModel.class)) {
                    uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(SystemTrainingModel.class)) {
                    uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(OrganUserDetails.class)) {
                    uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(TripDataObject.class)) {
                    uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(DriverViolationsModel.class)) {
                    uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(DriverTrip.class)) {
                    uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insert(realm, iterator, cache);
                    return;
                } else if (clazz.equals(Notification.class)) {
                    // This final branch has no return, but nothing follows the chain, so control
                    // leaves the enclosing blocks and the method ends just as it does after the
                    // other branches' returns.
                    uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Uses the same clazz as the first chain. Whether it can be reached depends on
                    // both chains listing exactly the same classes, so any edit to one list must
                    // be made to the other.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
