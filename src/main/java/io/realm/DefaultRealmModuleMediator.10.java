/*
 * Writes a batch of Realm model objects by handing them to the generated proxy class for their
 * model type. insertOrUpdate takes the first element, finds its model class (removing one proxy
 * subclass level if present) and tests that class against 99 model types in a fixed chain of
 * equality checks. The matching proxy writes the first object; if more elements remain, a second
 * chain with the same tests in the same order gives the same proxy the iterator so it can write
 * the rest. One HashMap cache is created per call and passed to both proxy calls. If the first
 * element's class has no branch, the exception from getMissingProxyClassException is thrown before
 * any proxy is called.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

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

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Routes insert-or-update calls for a collection of model objects to the
     * matching generated proxy class, based on the first object's model type.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This one iterator serves both dispatch steps. next() below consumes the first element,
        // so the later iterator-based proxy call starts at the second element rather than
        // re-reading the first. A null collection fails here with a NullPointerException, before
        // anything else runs.
        Iterator<? extends RealmModel> it = objects.iterator();
        // objects.size() is only an initial capacity hint: for 10 objects, HashMap rounds up to a
        // power of two and allocates 16 buckets, and an empty collection gives capacity 0, which
        // HashMap accepts. The same map instance goes to both the single-object call and the
        // iterator call, so whatever the first call puts in it is still there when the rest of the
        // batch is written.
        HashMap cache = new HashMap<>(objects.size());
        // An empty collection skips everything: no proxy is called, no class is tested, and no
        // exception is thrown, even if the collection's declared element type has no proxy.
        if (it.hasNext()) {
            // This single element fixes the model class for the whole batch; this method does not
            // inspect the type of any later element.
            RealmModel object = it.next();
            //  This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Class.equals is an identity comparison, so only the exact model class matches. A
            // plain subclass of a model that is not a RealmObjectProxy keeps its own class, fails
            // every test and reaches the exception. For a proxy instance, the class tested is its
            // direct superclass. For example, a managed Word object is tested as Word and matches
            // on the eighteenth comparison, after the seventeen branches above it fail.
            if (clazz.equals(EFolderAssetsModel.class)) {
                // First comparison. The downcast cannot fail: clazz equals
                // EFolderAssetsModel.class and is either object's own class or its direct
                // superclass, so object is an EFolderAssetsModel. Every branch passes the same
                // three things: the realm it received, the object cast to the matched type, and
                // the per-call cache.
                uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.insertOrUpdate(realm, (EFolderAssetsModel) object, cache);
            } else if (clazz.equals(EFolderAsset.class)) {
                // EFolderAsset is in the same package as EFolderAssetsModel but is a separate
                // class, so it matches only its own test, the second comparison, and goes to its
                // own proxy.
                uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insertOrUpdate(realm, (EFolderAsset) object, cache);
            } else if (clazz.equals(TaskSummary.class)) {
                // Third comparison. Because the match needs the exact class, a TaskSummaryeFolders
                // object does not stop here despite the shared name prefix; it continues down to
                // its own branch at the twentieth comparison.
                uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.insertOrUpdate(realm, (TaskSummary) object, cache);
            } else if (clazz.equals(Task.class)) {
                // Task is tested after TaskSummary, but the order cannot send either type to the
                // wrong proxy: a Task object fails the TaskSummary test by identity and matches
                // here on the fourth comparison.
                uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.insertOrUpdate(realm, (Task) object, cache);
            } else if (clazz.equals(RemainingSubmissionModel.class)) {
                // Fifth comparison. No class appears in two branches, so a branch's position only
                // decides how many equals calls run before it is reached, not which proxy is
                // chosen.
                uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.insertOrUpdate(realm, (RemainingSubmissionModel) object, cache);
            } else if (clazz.equals(ProgrammePayload.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.insertOrUpdate(realm, (ProgrammePayload) object, cache);
            } else if (clazz.equals(LstActionRequiredModel.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insertOrUpdate(realm, (LstActionRequiredModel) object, cache);
            } else if (clazz.equals(ContentResponseComplete.class)) {
                // ContentResponseComplete is tested eighth, before ContentResponse at ninth. Even
                // in the reverse order, a ContentResponseComplete object could not match the
                // ContentResponse branch, because equals compares exact classes and does not check
                // inheritance or names.
                uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insertOrUpdate(realm, (ContentResponseComplete) object, cache);
            } else if (clazz.equals(ContentResponse.class)) {
                // A ContentResponse object fails the eight tests above it, including
                // ContentResponseComplete, and matches on the ninth comparison.
                uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insertOrUpdate(realm, (ContentResponse) object, cache);
            } else if (clazz.equals(ContentDetail.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.insertOrUpdate(realm, (ContentDetail) object, cache);
            } else if (clazz.equals(AssetModel.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insertOrUpdate(realm, (AssetModel) object, cache);
            } else if (clazz.equals(AddContentResponseActionModel.class)) {
                // AddContentResponseActionModel, twelfth, and AddContentResponseActionList,
                // thirteenth, are separate model classes with separate proxies; a list-type object
                // is routed by its own class, not by the classes it may hold.
                uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.insertOrUpdate(realm, (AddContentResponseActionModel) object, cache);
            } else if (clazz.equals(AddContentResponseActionList.class)) {
                uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insertOrUpdate(realm, (AddContentResponseActionList) object, cache);
            } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
                // CustomEchecklistTitleModel, from the custom_title package, is the fourteenth
                // comparison and is a different class from eChecklistTitleModel in
                // WorkplaceReporting, which is matched much later at the thirty-fifth.
                uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.insertOrUpdate(realm, (CustomEchecklistTitleModel) object, cache);
            } else if (clazz.equals(ToolKitItemModel.class)) {
                // A deeper package is flattened the same way, so the package
                // undertake_training.toolkit_kotlin_classes.model gives this long proxy prefix.
                // Underscores already in a package name, as in undertake_training, stay as they
                // are next to the ones that replace dots.
                uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.insertOrUpdate(realm, (ToolKitItemModel) object, cache);
            } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
                // UploadCertificateImageModelCollection, sixteenth, is tested before
                // UploadCertificateImageModel, seventeenth. Exact matching keeps a plain
                // UploadCertificateImageModel object from stopping at the longer-named Collection
                // branch.
                uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.insertOrUpdate(realm, (UploadCertificateImageModelCollection) object, cache);
            } else if (clazz.equals(UploadCertificateImageModel.class)) {
                uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.insertOrUpdate(realm, (UploadCertificateImageModel) object, cache);
            } else if (clazz.equals(Word.class)) {
                // Each proxy name is the model's full package and class name with dots replaced by
                // underscores, followed by RealmProxy. For example,
                // uk.org.ixdetec.hfi.translation.Word maps to
                // uk_org_ixdetec_hfi_translation_WordRealmProxy.
                uk_org_ixdetec_hfi_translation_WordRealmProxy.insertOrUpdate(realm, (Word) object, cache);
            } else if (clazz.equals(TranslationModel.class)) {
                // TranslationModel is the nineteenth comparison, right after Word from the same
                // translation package.
                uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, (TranslationModel) object, cache);
            } else if (clazz.equals(TaskSummaryeFolders.class)) {
                // Twentieth comparison, and the match for TaskSummaryeFolders objects that passed
                // the TaskSummary test at third without matching it.
                uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.insertOrUpdate(realm, (TaskSummaryeFolders) object, cache);
            } else if (clazz.equals(ProgressDataModel.class)) {
                uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.insertOrUpdate(realm, (ProgressDataModel) object, cache);
            } else if (clazz.equals(MyDashboardeFolderModel.class)) {
                // MyDashboardeFolderModel, twenty-second, and eFolderModel, twenty-sixth, are
                // unrelated classes for this dispatch; an eFolderModel object never matches here
                // even though the longer name ends with its name.
                uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.insertOrUpdate(realm, (MyDashboardeFolderModel) object, cache);
            } else if (clazz.equals(ELearningDataModel.class)) {
                uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.insertOrUpdate(realm, (ELearningDataModel) object, cache);
            } else if (clazz.equals(onlineEreportsModel.class)) {
                // Twenty-fourth comparison. Class names that start with a lower-case letter, such
                // as onlineEreportsModel, keep that spelling in the proxy name.
                uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.insertOrUpdate(realm, (onlineEreportsModel) object, cache);
            } else if (clazz.equals(eReportSaveModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.insertOrUpdate(realm, (eReportSaveModel) object, cache);
            } else if (clazz.equals(eFolderModel.class)) {
                // eFolderModel matches on the twenty-sixth comparison, after failing the
                // MyDashboardeFolderModel test above.
                uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.insertOrUpdate(realm, (eFolderModel) object, cache);
            } else if (clazz.equals(TabsModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.insertOrUpdate(realm, (TabsModel) object, cache);
            } else if (clazz.equals(ModelCreateAction.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insertOrUpdate(realm, (ModelCreateAction) object, cache);
            } else if (clazz.equals(MediaModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, (MediaModel) object, cache);
            } else if (clazz.equals(ImageDataModelCreateAction.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insertOrUpdate(realm, (ImageDataModelCreateAction) object, cache);
            } else if (clazz.equals(ISActionModel.class)) {
                // ISActionModel is imported from eFolderTabController, not from
                // IntegratedSystem.Models, so its proxy prefix follows that package even though
                // the class name shares the IS prefix with the IntegratedSystem models further
                // down.
                uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.insertOrUpdate(realm, (ISActionModel) object, cache);
            } else if (clazz.equals(HistoryDataModel.class)) {
                uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insertOrUpdate(realm, (HistoryDataModel) object, cache);
            } else if (clazz.equals(CommentModelForActionRequired.class)) {
                // CommentModelForActionRequired, thirty-third, is the last eFolderTabController
                // type. A batch of these runs thirty-three equals calls before anything is
                // written.
                uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insertOrUpdate(realm, (CommentModelForActionRequired) object, cache);
            } else if (clazz.equals(CreateTraininMediaModel.class)) {
                uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.insertOrUpdate(realm, (CreateTraininMediaModel) object, cache);
            } else if (clazz.equals(eChecklistTitleModel.class)) {
                // Thirty-fifth comparison. eChecklistTitleModel is matched here and not at the
                // CustomEchecklistTitleModel test, fourteenth, because the two are distinct
                // classes.
                uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.insertOrUpdate(realm, (eChecklistTitleModel) object, cache);
            } else if (clazz.equals(RealmImageData.class)) {
                // RealmImageData, thirty-sixth, and ImageDataModelCreateAction, thirtieth, both
                // hold image-related names but are separate classes, each matched only by its own
                // test.
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insertOrUpdate(realm, (RealmImageData) object, cache);
            } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.insertOrUpdate(realm, (RealmElabelHomeAssetModel) object, cache);
            } else if (clazz.equals(RealmEReportQuestionModel.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insertOrUpdate(realm, (RealmEReportQuestionModel) object, cache);
            } else if (clazz.equals(RealmEReportOptions.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insertOrUpdate(realm, (RealmEReportOptions) object, cache);
            } else if (clazz.equals(RealmEReportModel.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.insertOrUpdate(realm, (RealmEReportModel) object, cache);
            } else if (clazz.equals(QuestionActionRealmModel.class)) {
                uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.insertOrUpdate(realm, (QuestionActionRealmModel) object, cache);
            } else if (clazz.equals(TRESettingsModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.insertOrUpdate(realm, (TRESettingsModel) object, cache);
            } else if (clazz.equals(SkillPathModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.insertOrUpdate(realm, (SkillPathModel) object, cache);
            } else if (clazz.equals(SelfAssessmentModel.class)) {
                // SelfAssessmentModel from TraineeReinforcement, tested forty-second, is a
                // different class from SelfAssessmentsModel in MentorSearchTRE, tested
                // fifty-seventh; the single letter in the name is enough for them to go to
                // different proxies.
                uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, (SelfAssessmentModel) object, cache);
            } else if (clazz.equals(QuestionModel.class)) {
                // QuestionModel, forty-third, matches only its own class; the other question
                // models in MentorSearchTRE, RappManager and MacManager each have their own test
                // further down.
                uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.insertOrUpdate(realm, (QuestionModel) object, cache);
            } else if (clazz.equals(OptionModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, (OptionModel) object, cache);
            } else if (clazz.equals(ManagerAssessmentModel.class)) {
                // ManagerAssessmentModel, forty-fifth, and ManagerAssessmentsModel, fifty-ninth,
                // are likewise distinct classes, so an object of one never reaches the other's
                // proxy.
                uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, (ManagerAssessmentModel) object, cache);
            } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, (DriverBehaviorGraphDataModel) object, cache);
            } else if (clazz.equals(ContentModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.insertOrUpdate(realm, (ContentModel) object, cache);
            } else if (clazz.equals(ActionBeaconModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.insertOrUpdate(realm, (ActionBeaconModel) object, cache);
            } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
                uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.insertOrUpdate(realm, (ActionBeaconGraphActivityDataModel) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                // The four RealmObjects types come next, tested fifty-second to fifty-fifth:
                // RealmString, RealmPermission, RealmLatLng and RealmConfigCognito.
                uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmPermission.class)) {
                uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.insertOrUpdate(realm, (RealmPermission) object, cache);
            } else if (clazz.equals(RealmLatLng.class)) {
                uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insertOrUpdate(realm, (RealmLatLng) object, cache);
            } else if (clazz.equals(RealmConfigCognito.class)) {
                uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.insertOrUpdate(realm, (RealmConfigCognito) object, cache);
            } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
                // TelematicsAssessmentsModel begins the MentorSearchTRE group at the fifty-sixth
                // comparison; that group runs through BeaconTabsModel at the sixty-third.
                uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.insertOrUpdate(realm, (TelematicsAssessmentsModel) object, cache);
            } else if (clazz.equals(SelfAssessmentsModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.insertOrUpdate(realm, (SelfAssessmentsModel) object, cache);
            } else if (clazz.equals(MutipleCriteriaModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insertOrUpdate(realm, (MutipleCriteriaModel) object, cache);
            } else if (clazz.equals(ManagerAssessmentsModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.insertOrUpdate(realm, (ManagerAssessmentsModel) object, cache);
            } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.insertOrUpdate(realm, (KnowledgeAssessmentQuestionModel) object, cache);
            } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
                // Sixty-first comparison; the doubled Model in
                // KnowledgeAssessmentOptionsModelModel is part of the class name, so the proxy
                // name repeats it too.
                uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insertOrUpdate(realm, (KnowledgeAssessmentOptionsModelModel) object, cache);
            } else if (clazz.equals(CompletedBeaconModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.insertOrUpdate(realm, (CompletedBeaconModel) object, cache);
            } else if (clazz.equals(BeaconTabsModel.class)) {
                uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.insertOrUpdate(realm, (BeaconTabsModel) object, cache);
            } else if (clazz.equals(UserDataModel.class)) {
                // The two Login types are tested sixty-fourth and sixty-fifth, UserDataModel
                // first.
                uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.insertOrUpdate(realm, (UserDataModel) object, cache);
            } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
                uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.insertOrUpdate(realm, (PreLoginAIGModelEncrypted) object, cache);
            } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
                // RappAssessmentQuestionModel, sixty-sixth, and NioshAssessment, sixty-seventh,
                // sit in their own sub-packages under IntegratedSystem, so their proxy prefixes
                // include RappManager and NioshManager.
                uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.insertOrUpdate(realm, (RappAssessmentQuestionModel) object, cache);
            } else if (clazz.equals(NioshAssessment.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.insertOrUpdate(realm, (NioshAssessment) object, cache);
            } else if (clazz.equals(SubtitleModel.class)) {
                // SubtitleModel opens the IntegratedSystem.Models group at the sixty-eighth
                // comparison; that group runs through ISAreaModelInteractive at the ninety-first.
                uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insertOrUpdate(realm, (SubtitleModel) object, cache);
            } else if (clazz.equals(ScoringCriteria.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insertOrUpdate(realm, (ScoringCriteria) object, cache);
            } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.insertOrUpdate(realm, (RoleBaseBotItemTipModel) object, cache);
            } else if (clazz.equals(IndustryItemModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.insertOrUpdate(realm, (IndustryItemModel) object, cache);
            } else if (clazz.equals(IndustryCodeModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insertOrUpdate(realm, (IndustryCodeModel) object, cache);
            } else if (clazz.equals(ISVideoModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.insertOrUpdate(realm, (ISVideoModel) object, cache);
            } else if (clazz.equals(ISUIModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.insertOrUpdate(realm, (ISUIModel) object, cache);
            } else if (clazz.equals(ISTraineeModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.insertOrUpdate(realm, (ISTraineeModel) object, cache);
            } else if (clazz.equals(ISStatementModelInteractive.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.insertOrUpdate(realm, (ISStatementModelInteractive) object, cache);
            } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.insertOrUpdate(realm, (ISSimpleExoPlayerModel) object, cache);
            } else if (clazz.equals(ISResultModule.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insertOrUpdate(realm, (ISResultModule) object, cache);
            } else if (clazz.equals(ISProgrammeModel.class)) {
                // ISProgrammeModel is the seventy-ninth comparison. The next branch tests
                // ISPRogrammeNameValueModel, whose capital R is part of its class name, so the two
                // never match each other.
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.insertOrUpdate(realm, (ISProgrammeModel) object, cache);
            } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.insertOrUpdate(realm, (ISPRogrammeNameValueModel) object, cache);
            } else if (clazz.equals(ISOrganizationModel.class)) {
                // ISOrganizationModel, eighty-first, and ISOrganizationAttributes, eighty-second,
                // are matched separately even though they are neighbours in the chain.
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.insertOrUpdate(realm, (ISOrganizationModel) object, cache);
            } else if (clazz.equals(ISOrganizationAttributes.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.insertOrUpdate(realm, (ISOrganizationAttributes) object, cache);
            } else if (clazz.equals(ISModuleModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.insertOrUpdate(realm, (ISModuleModel) object, cache);
            } else if (clazz.equals(ISModuleItemOptionModel.class)) {
                // ISModuleItemOptionModel, eighty-fourth, is tested before ISModuleItemModel,
                // eighty-fifth. Exact matching means an ISModuleItemModel object passes this
                // branch and continues to its own.
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.insertOrUpdate(realm, (ISModuleItemOptionModel) object, cache);
            } else if (clazz.equals(ISModuleItemModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, (ISModuleItemModel) object, cache);
            } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.insertOrUpdate(realm, (ISModuleItemAttributesModel) object, cache);
            } else if (clazz.equals(ISModuleAttributeModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insertOrUpdate(realm, (ISModuleAttributeModel) object, cache);
            } else if (clazz.equals(ISMediaUploadModel.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, (ISMediaUploadModel) object, cache);
            } else if (clazz.equals(ISMarkerModelInteractive.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, (ISMarkerModelInteractive) object, cache);
            } else if (clazz.equals(ISItemSchemaAttributes.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.insertOrUpdate(realm, (ISItemSchemaAttributes) object, cache);
            } else if (clazz.equals(ISAreaModelInteractive.class)) {
                uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.insertOrUpdate(realm, (ISAreaModelInteractive) object, cache);
            } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
                // MacAssessmentQuestionModel, ninety-second, is the only type taken from the
                // MacManager sub-package.
                uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.insertOrUpdate(realm, (MacAssessmentQuestionModel) object, cache);
            } else if (clazz.equals(UploadedTrainingModel.class)) {
                // The three Home types are tested ninety-third to ninety-fifth.
                uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.insertOrUpdate(realm, (UploadedTrainingModel) object, cache);
            } else if (clazz.equals(SystemTrainingModel.class)) {
                uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.insertOrUpdate(realm, (SystemTrainingModel) object, cache);
            } else if (clazz.equals(OrganUserDetails.class)) {
                uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.insertOrUpdate(realm, (OrganUserDetails) object, cache);
            } else if (clazz.equals(TripDataObject.class)) {
                uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.insertOrUpdate(realm, (TripDataObject) object, cache);
            } else if (clazz.equals(DriverViolationsModel.class)) {
                uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.insertOrUpdate(realm, (DriverViolationsModel) object, cache);
            } else if (clazz.equals(DriverTrip.class)) {
                // DriverTrip, ninety-eighth, and TripDataObject, ninety-sixth, are both
                // DriverBehavior classes with separate proxies.
                uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insertOrUpdate(realm, (DriverTrip) object, cache);
            } else if (clazz.equals(Notification.class)) {
                // Notification is the last of the 99 tests, so a Notification batch pays the
                // longest chain before its first object is written.
                uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.insertOrUpdate(realm, (Notification) object, cache);
            } else {
                // Reached when the first element's exact class matches none of the 99 types,
                // including a subclass of a model that is not a proxy. The throw happens before
                // any proxy call, so no object from this collection has been passed on, and the
                // other elements are never read.
                throw getMissingProxyClassException(clazz);
            }

            // The remaining objects are all handed to the proxy of the first object's type
            if (it.hasNext()) {
                // Repeats the first chain's tests in the same order so the same proxy gets the
                // remaining elements. Any model added to the first chain must also be added here.
                // If it is added only above, a one-element batch works, but a two-element batch
                // runs the first object's proxy call and then throws from the fallback at the end
                // of this chain.
                if (clazz.equals(EFolderAssetsModel.class)) {
                    // The iterator-taking overload writes every element still left in it. For a
                    // list of 5 EFolderAssetsModel objects, the call above handled element 1 and
                    // this call gets elements 2 to 5. The proxy is chosen from the first object's
                    // class alone, and this method does no per-element type test.
                    uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EFolderAsset.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_downloadAssetsModels_EFolderAssetRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TaskSummary.class)) {
                    // Same third-place test as in the first chain, so a TaskSummary batch of two
                    // or more runs three comparisons above and three here: six equals calls in
                    // total.
                    uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Task.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RemainingSubmissionModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_RemainingSubmissionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProgrammePayload.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_ProgrammePayloadRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(LstActionRequiredModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ContentResponseComplete.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ContentResponse.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ContentDetail.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AssetModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_AssetModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AddContentResponseActionModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AddContentResponseActionList.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_models_AddContentResponseActionListRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CustomEchecklistTitleModel.class)) {
                    uk_org_ixdetec_hfi_updated_e_checklist_custom_title_CustomEchecklistTitleModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ToolKitItemModel.class)) {
                    uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(UploadCertificateImageModelCollection.class)) {
                    uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelCollectionRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(UploadCertificateImageModel.class)) {
                    uk_org_ixdetec_hfi_undertake_training_UploadCertificateImageModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Word.class)) {
                    // Continues a Word batch with the same cache the single-object Word call used.
                    // For a 3-element list, this call gets elements 2 and 3, and the map already
                    // holds whatever the first call recorded.
                    uk_org_ixdetec_hfi_translation_WordRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TranslationModel.class)) {
                    uk_org_ixdetec_hfi_translation_TranslationModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TaskSummaryeFolders.class)) {
                    // TaskSummaryeFolders again fails the earlier TaskSummary test by exact class
                    // and is matched here at the twentieth position, as in the first chain.
                    uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProgressDataModel.class)) {
                    uk_org_ixdetec_hfi_my_dashboard_data_models_ProgressDataModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(MyDashboardeFolderModel.class)) {
                    uk_org_ixdetec_hfi_my_dashboard_data_models_MyDashboardeFolderModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ELearningDataModel.class)) {
                    uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(onlineEreportsModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_onlineEreportsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(eReportSaveModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(eFolderModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_eFolderModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TabsModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_TabsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ModelCreateAction.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(MediaModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_MediaModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ImageDataModelCreateAction.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_ImageDataModelCreateActionRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISActionModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(HistoryDataModel.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CommentModelForActionRequired.class)) {
                    uk_org_ixdetec_hfi_eFolderTabController_CommentModelForActionRequiredRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CreateTraininMediaModel.class)) {
                    uk_org_ixdetec_hfi_createVideo_CreateTraininMediaModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(eChecklistTitleModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_eChecklistTitleModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmImageData.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmImageDataRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmElabelHomeAssetModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmElabelHomeAssetModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmEReportQuestionModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmEReportOptions.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportOptionsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmEReportModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(QuestionActionRealmModel.class)) {
                    uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TRESettingsModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SkillPathModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SelfAssessmentModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_SelfAssessmentModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(QuestionModel.class)) {
                    // The iterator still yields QuestionModel elements only if the caller's
                    // collection holds that type throughout; this method does not check.
                    uk_org_ixdetec_hfi_TraineeReinforcement_QuestionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(OptionModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_OptionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ManagerAssessmentModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_ManagerAssessmentModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DriverBehaviorGraphDataModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ContentModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ActionBeaconModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ActionBeaconGraphActivityDataModel.class)) {
                    uk_org_ixdetec_hfi_TraineeReinforcement_ActionBeaconGraphActivityDataModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmString.class)) {
                    uk_org_ixdetec_hfi_RealmObjects_RealmStringRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmPermission.class)) {
                    uk_org_ixdetec_hfi_RealmObjects_RealmPermissionRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmLatLng.class)) {
                    uk_org_ixdetec_hfi_RealmObjects_RealmLatLngRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmConfigCognito.class)) {
                    uk_org_ixdetec_hfi_RealmObjects_RealmConfigCognitoRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TelematicsAssessmentsModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_TelematicsAssessmentsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SelfAssessmentsModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_SelfAssessmentsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(MutipleCriteriaModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_MutipleCriteriaModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ManagerAssessmentsModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_ManagerAssessmentsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(KnowledgeAssessmentQuestionModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentQuestionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(KnowledgeAssessmentOptionsModelModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_KnowledgeAssessmentOptionsModelModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CompletedBeaconModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BeaconTabsModel.class)) {
                    uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(UserDataModel.class)) {
                    uk_org_ixdetec_hfi_Login_UserDataModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PreLoginAIGModelEncrypted.class)) {
                    uk_org_ixdetec_hfi_Login_PreLoginAIGModelEncryptedRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RappAssessmentQuestionModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_RappManager_RappAssessmentQuestionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(NioshAssessment.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_NioshManager_NioshAssessmentRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SubtitleModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_SubtitleModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ScoringCriteria.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ScoringCriteriaRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RoleBaseBotItemTipModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_RoleBaseBotItemTipModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(IndustryItemModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(IndustryCodeModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISVideoModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISVideoModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISUIModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISTraineeModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISTraineeModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISStatementModelInteractive.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISStatementModelInteractiveRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISSimpleExoPlayerModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISSimpleExoPlayerModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISResultModule.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISProgrammeModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISPRogrammeNameValueModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISPRogrammeNameValueModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISOrganizationModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISOrganizationAttributes.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISOrganizationAttributesRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISModuleModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISModuleItemOptionModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISModuleItemModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISModuleItemAttributesModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISModuleAttributeModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISMediaUploadModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMediaUploadModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISMarkerModelInteractive.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISMarkerModelInteractiveRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISItemSchemaAttributes.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ISAreaModelInteractive.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(MacAssessmentQuestionModel.class)) {
                    uk_org_ixdetec_hfi_IntegratedSystem_MacManager_MacAssessmentQuestionModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(UploadedTrainingModel.class)) {
                    uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SystemTrainingModel.class)) {
                    uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(OrganUserDetails.class)) {
                    uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TripDataObject.class)) {
                    uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DriverViolationsModel.class)) {
                    uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DriverTrip.class)) {
                    uk_org_ixdetec_hfi_DriverBehavior_DriverTripRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(Notification.class)) {
                    // A Notification batch of two or more elements runs all 99 tests in each chain
                    // before its proxy is reached: 198 equals calls in total.
                    uk_org_ixdetec_hfi_Beans_NotificationRealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    // Same fallback as the first chain, for a clazz with no branch in this second
                    // chain.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
