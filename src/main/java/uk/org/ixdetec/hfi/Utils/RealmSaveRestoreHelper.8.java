package uk.org.ixdetec.hfi.Utils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public abstract class RealmSaveRestoreHelper {
    /**
     * Schema steps used during Realm migration. Each step checks hasField, hasPrimaryKey or
     * get(...) == null before changing anything, so running a step again on an already-upgraded
     * file changes nothing. Realm rejects adding a field or class that already exists, so these
     * guards are what make a re-run harmless. Steps that link to another class only work after
     * that class exists, so the call order matters.
     */
    public static class IxdeTecRealmMigration implements RealmMigration {

        /**
         * ISModuleItemOptionModel must already exist, because get returns null for an absent
         * class. createISISModuleItemOptionModel does not include correctResolutionText, so this
         * step is still needed after that class is created.
         */
        public final void addFieldToISModuleItemOptionModel(DynamicRealm realm){
            RealmObjectSchema regionSchema = realm.getSchema().get("ISModuleItemOptionModel");

            // String fields added this way are nullable, and existing rows read null until
            // written. The same holds for every String added below.
            if (!regionSchema.hasField("correctResolutionText")) {
                regionSchema.addField("correctResolutionText", String.class);
            }
        }
        /**
         * TRESettingsModel must exist before this runs. Existing rows get a null textEntryRegex.
         */
        public final void addFieldToTRESettingsModel(DynamicRealm realm){
            RealmObjectSchema regionSchema = realm.getSchema().get("TRESettingsModel");

            if (!regionSchema.hasField("textEntryRegex")) {
                regionSchema.addField("textEntryRegex", String.class);
            }
        }
        /**
         * Removing the field deletes its stored values from every row, and they cannot be
         * recovered.
         */
        public final void removeAttributeTRESettingsModel(DynamicRealm realm){
            RealmObjectSchema regionSchema = realm.getSchema().get("TRESettingsModel");

            if (regionSchema.hasField("MinimumDurationForBeacon")) {
                regionSchema.removeField("MinimumDurationForBeacon");
            }
        }

        /**
         * MaintenanceState is one of several fields added to ISProgrammeModel. The other methods
         * add different names, so they can run in any order.
         */
        public final void addFieldToProgrammeModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ISProgrammeModel");
            if (!mSchema.hasField("MaintenanceState")) {
                mSchema.addField("MaintenanceState", String.class);
            }
        }
        /**
         * Field names are case-sensitive. BeaconID must match the model exactly, as it must in
         * SelfAssessmentModel.
         */
        public final void addFieldToManagerAssessmentModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ManagerAssessmentModel");
            if (!mSchema.hasField("BeaconID")) {
                mSchema.addField("BeaconID", String.class);
            }
        }
        public final void addFieldToSelfAssessmentModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("SelfAssessmentModel");
            if (!mSchema.hasField("BeaconID")) {
                mSchema.addField("BeaconID", String.class);
            }
        }

        /**
         * Takes the schema itself rather than a DynamicRealm, so the caller passes
         * realm.getSchema().
         */
        public final void addFieldToProgrammeModelForOfflineV2(RealmSchema realm){
            RealmSchema schema = realm;
            RealmObjectSchema mSchema = schema.get("ISProgrammeModel");
            if (!mSchema.hasField("uniqueIdForSubmissionStatus")) {
                mSchema.addField("uniqueIdForSubmissionStatus", String.class);
            }
            if (!mSchema.hasField("oldTaskListId")) {
                mSchema.addField("oldTaskListId", String.class);
            }
            if (!mSchema.hasField("isMultipleTimeSubmitted")) {
                // A primitive boolean field is not nullable. Existing ISProgrammeModel rows read
                // false after the upgrade.
                mSchema.addField("isMultipleTimeSubmitted", boolean.class);
            }
        }

        /**
         * Existing eFolderModel rows read areAssetsDeleted as false.
         */
        public final void addFieldToEfOlderModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("eFolderModel");
            if (!mSchema.hasField("areAssetsDeleted")) {
                mSchema.addField("areAssetsDeleted", boolean.class);
            }
        }

        public final void addNewFieldInISActionModel(DynamicRealm realm){
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ISActionModel");
            if (!mSchema.hasField("responseId")) {
                mSchema.addField("responseId", String.class);
            }
        }

        /**
         * Existing rows get a null elabelRID and isFromDrafts set to false.
         */
        public final void addFieldInProgrammeModel(DynamicRealm realm) {
            RealmObjectSchema regionSchema = realm.getSchema().get("ISProgrammeModel");

            if (!regionSchema.hasField("elabelRID")) {
                regionSchema.addField("elabelRID", String.class);
            }
            if (!regionSchema.hasField("isFromDrafts")) {
                regionSchema.addField("isFromDrafts", boolean.class);
            }
        }

        public final void makePrimaryKeysInModels(DynamicRealm realm) {
            RealmObjectSchema regionSchema = realm.getSchema().get("RealmElabelHomeAssetModel");

            // This runs before the key change, so the new field exists even if adding the primary
            // key fails.
            if (!regionSchema.hasField("MultipleSubmission")) {
                regionSchema.addField("MultipleSubmission", String.class);
            }

            // The hasPrimaryKey check keeps any existing primary key, even one on a different
            // field. AssetCode is not added here, so it must already be a field. Existing rows
            // must hold distinct AssetCode values, or Realm rejects the key.
            if (!regionSchema.hasPrimaryKey()) {
                regionSchema.addPrimaryKey("AssetCode");
            }
            RealmObjectSchema regionSchema2 = realm.getSchema().get("eFolderModel");
            // Same rule for eFolderModel. ELabel_RID must already be a field with distinct values
            // in every stored row.
            if (!regionSchema2.hasPrimaryKey()) {
                regionSchema2.addPrimaryKey("ELabel_RID");
            }
        }

        /**
         * taskListId here is a different name from TaskListID in ModelCreateAction. Each must
         * match its own model's casing.
         */
        public final void addNewFieldsInISModuleModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ISModuleModel");
            if (!mSchema.hasField("userID")) {
                mSchema.addField("userID", String.class);
            }

            // Existing ISModuleModel rows read isFromEFolder as false.
            if (!mSchema.hasField("isFromEFolder")) {
                mSchema.addField("isFromEFolder", boolean.class);
            }

            if (!mSchema.hasField("assetCode")) {
                mSchema.addField("assetCode", String.class);
            }

            if (!mSchema.hasField("taskListId")) {
                mSchema.addField("taskListId", String.class);
            }
            if (!mSchema.hasField("ELabel_RID")) {
                mSchema.addField("ELabel_RID", String.class);
            }
        }

        /**
         * Existing RealmElabelHomeAssetModel rows read isAssetsForGeneralAndToDoTab as false.
         */
        public final void addBooleanAttributeInRealmElabelHomeAssetModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("RealmElabelHomeAssetModel");
            if (!mSchema.hasField("isAssetsForGeneralAndToDoTab")) {
                mSchema.addField("isAssetsForGeneralAndToDoTab", boolean.class);
            }
        }

        /**
         * ModelCreateAction must exist. Existing actions get a null TaskListID.
         */
        public final void addTaskListIdInModelCreateAction(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ModelCreateAction");
            if (!mSchema.hasField("TaskListID")) {
                mSchema.addField("TaskListID", String.class);
            }
        }

        /**
         * All four fields are Strings, so existing eFolderModel rows read null for each, including
         * Migrated.
         */
        public final void addNewAttributeIneFolderModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("eFolderModel");
            if (!mSchema.hasField("ContentTitle")) {
                mSchema.addField("ContentTitle", String.class);
            }
            if (!mSchema.hasField("Migrated")) {
                mSchema.addField("Migrated", String.class);
            }
            if (!mSchema.hasField("OldSysTaskListID")) {
                mSchema.addField("OldSysTaskListID", String.class);
            }
            if (!mSchema.hasField("OldSysItemID")) {
                mSchema.addField("OldSysItemID", String.class);
            }
        }

        public final void addTelematicsListInGraphDataModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ActionBeaconGraphActivityDataModel");
            if (!mSchema.hasField("telematicsList")) {
                // DriverBehaviorGraphDataModel must already be in the schema when this runs. The
                // list starts empty for existing rows.
                mSchema.addRealmListField("telematicsList", realm.getSchema().get("DriverBehaviorGraphDataModel"));
            }
        }

        /**
         * Adds Assignee_UserName only when ModelCreateAction lacks it. ISActionModel gets the same
         * name through createISActionModel.
         */
        public final void addAttributeInModelCreateAction(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("ModelCreateAction");
            if (!mSchema.hasField("Assignee_UserName")) {
                mSchema.addField("Assignee_UserName", String.class);
            }
        }

        /**
         * The class name is CompletedBeaconModel, which differs from this method's name. The
         * schema lookup uses the string.
         */
        public final void addAtrributeInCompleteBeaconModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("CompletedBeaconModel");
            if (!mSchema.hasField("BeaconLogID")) {
                mSchema.addField("BeaconLogID", String.class);
            }
        }

        /**
         * The schema lookup uses CreateTraininMediaModel exactly as spelled. It must match the
         * model class name.
         */
        public final void addAttributeInCreateTrainingModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema mSchema = schema.get("CreateTraininMediaModel");
            if (!mSchema.hasField("mediaLocalPathCompressed")) {
                mSchema.addField("mediaLocalPathCompressed", String.class);
            }
        }

        /**
         * HistoryDataModel must already exist, so createActionHistoryModel has to run first.
         * ModelCreateAction and ISActionModel must also exist, so createISActionModel runs before
         * this too. Otherwise get returns null and hasField fails.
         */
        public final void addHistoryModelInActionModels(RealmSchema schema) {
            RealmObjectSchema mSchema = schema.get("ModelCreateAction");
            if (!mSchema.hasField("historyDataModels")) {
                mSchema.addRealmListField("historyDataModels", schema.get("HistoryDataModel"));
            }
            RealmObjectSchema mSchema2 = schema.get("ISActionModel");
            if (!mSchema2.hasField("historyDataModels")) {
                mSchema2.addRealmListField("historyDataModels", schema.get("HistoryDataModel"));
            }
        }

        /**
         * If MediaModel already exists it is left as it is, and missing fields are not added to
         * it.
         */
        public final void createMediaModel(RealmSchema schema) {
            if (schema.get("MediaModel") == null) {
                schema.create("MediaModel")
                        .addField("assetID", String.class)
                        .addField("assetName", String.class)
                        .addField("assetLink", String.class)
                        .addField("assetLinkSigned", String.class)
                        .addField("assetType", String.class)
                        .addField("assetDateCreated", String.class);
            }
        }

        /**
         * This must run before addHistoryModelInActionModels links to HistoryDataModel.
         */
        public final void createActionHistoryModel(RealmSchema schema) {
            if (schema.get("HistoryDataModel") == null) {
                schema.create("HistoryDataModel")
                        .addField("actionDate", String.class)
                        .addField("actionDateDesc", String.class)
                        .addField("actionPerformed", String.class)
                        .addField("actionRequiredID", String.class)
                        .addField("actionUser", String.class)
                        .addField("newValue", String.class)
                        .addField("oldValue", String.class)
                        .addField("photoUrl", String.class);
            }
        }

        /**
         * Needs ImageDataModelCreateAction, RealmElabelHomeAssetModel,
         * CommentModelForActionRequired and MediaModel to exist already. Run createMediaModel
         * before this.
         */
        public final void createISActionModel(RealmSchema schema) {
            // Any failure, including an already existing ISActionModel, is only logged
            try {
                // These steps come before schema.create. On a re-run the create throws because
                // ISActionModel already exists, but these changes have already been applied by
                // then.
                RealmObjectSchema mSchema = schema.get("ImageDataModelCreateAction");
                if (!mSchema.hasField("isFileChosen")) {
                    mSchema.addField("isFileChosen", boolean.class);
                }
                addRealmElabelHomeAssetModel(schema.get("RealmElabelHomeAssetModel"), schema);
                // ISActionModel is not guarded by get(...) == null, unlike the other create
                // methods. Only the try block keeps a second run from stopping the migration.
                schema.create("ISActionModel")
                        .addField("TRID", String.class)
                        .addField("ActionRequiredID", String.class, FieldAttribute.REQUIRED)
                        .addField("ELabelID", String.class)
                        .addField("type", String.class)
                        .addField("ELabelTitle", String.class)
                        .addField("PriorityID", String.class)
                        .addField("ActionStatusID", String.class)
                        .addField("Assignee_UserID", String.class)
                        .addField("Due_Date", String.class)
                        .addField("QuestionnaireID", String.class)
                        .addField("QuestItemNo", String.class)
                        .addField("QuestionnaireTitle", String.class)
                        .addField("QuestItemText", String.class)
                        .addField("Creator_Comment", String.class)
                        .addField("Assignee_Comment", String.class)
                        .addField("Source", String.class)
                        .addField("Date_Created", String.class)
                        .addField("Due_Time", String.class)
                        .addField("Date_Modified", String.class)
                        .addField("Modified_By", String.class)
                        .addField("Created_By", String.class)
                        .addField("ELabel_Title", String.class)
                        .addField("assignee_Name", String.class)
                        .addField("assignee_trID", String.class)
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("selectedDueDateOnly", String.class)
                        .addField("selectedDueTimeOnly", String.class)
                        .addField("status", String.class)
                        .addField("local_status", String.class)
                        .addField("writeComment", String.class)
                        .addField("Priority", String.class)
                        .addField("Assignee_UserName", String.class)
                        .addField("TaskListID", String.class)
                        .addField("isFromNewSystem", boolean.class)
                        .addField("contentID", String.class, FieldAttribute.REQUIRED)
                        .addField("contentTypeID", String.class)
                        .addField("contentTitle", String.class)
                        .addField("moduleID", String.class)
                        .addField("moduleItemID", String.class, FieldAttribute.REQUIRED)
                        .addField("moduleTitle", String.class)
                        .addField("itemText", String.class)
                        .addField("assigneeUserOrganID", String.class)
                        .addField("organId", String.class)
                        .addField("accessedUserName", String.class)
                        .addField("accessedUserId", String.class)
                        .addField("elabelTitleHIS", String.class)
                        .addField("sourceHis", String.class)
                        .addField("programId", String.class)
                        .addField("actionType", String.class)
                        .addField("isCreateActionMode", boolean.class)
                        .addRealmObjectField("commentToUpload", schema.get("CommentModelForActionRequired"))
                        .addRealmListField("mediaItems", schema.get("MediaModel"))
                        .addRealmListField("mediaItemsForCreateAction", schema.get("ImageDataModelCreateAction"))
                        .addRealmListField("commentItems", schema.get("CommentModelForActionRequired"));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * eFolderModel must exist. Boolean fields such as Mandatory, isNewECheckList,
         * isViewExpanded and CreatedActions read false in existing rows.
         */
        public final void updateEfolderSchema(RealmSchema schema) {
            RealmObjectSchema mSchema = schema.get("eFolderModel");
            if (!mSchema.hasField("AssetCode")) {
                mSchema.addField("AssetCode", String.class);
            }
            if (!mSchema.hasField("ELabelAssetID")) {
                mSchema.addField("ELabelAssetID", String.class);
            }
            if (!mSchema.hasField("ELA_Title")) {
                mSchema.addField("ELA_Title", String.class);
            }
            if (!mSchema.hasField("ELabelID")) {
                mSchema.addField("ELabelID", String.class);
            }
            if (!mSchema.hasField("ELabel_Title")) {
                mSchema.addField("ELabel_Title", String.class);
            }
            if (!mSchema.hasField("ELabelAssetNo")) {
                mSchema.addField("ELabelAssetNo", String.class);
            }
            if (!mSchema.hasField("AssetMediaNo")) {
                mSchema.addField("AssetMediaNo", String.class);
            }
            if (!mSchema.hasField("ELA_Order")) {
                mSchema.addField("ELA_Order", String.class);
            }
            if (!mSchema.hasField("ContentID")) {
                mSchema.addField("ContentID", String.class);
            }
            if (!mSchema.hasField("AssetMedia_Type")) {
                mSchema.addField("AssetMedia_Type", String.class);
            }
            if (!mSchema.hasField("IconURL")) {
                mSchema.addField("IconURL", String.class);
            }
            if (!mSchema.hasField("QuestionnaireTitle")) {
                mSchema.addField("QuestionnaireTitle", String.class);
            }
            if (!mSchema.hasField("Mandatory")) {
                mSchema.addField("Mandatory", boolean.class);
            }
            if (!mSchema.hasField("isNewECheckList")) {
                mSchema.addField("isNewECheckList", boolean.class);
            }
            if (!mSchema.hasField("FailedQuestions")) {
                mSchema.addField("FailedQuestions", String.class);
            }
            if (!mSchema.hasField("ResponseDate")) {
                mSchema.addField("ResponseDate", String.class);
            }
            if (!mSchema.hasField("SubmittedBy_TraineeAKA")) {
                mSchema.addField("SubmittedBy_TraineeAKA", String.class);
            }
            if (!mSchema.hasField("SubmittedBy_UserID")) {
                mSchema.addField("SubmittedBy_UserID", String.class);
            }
            if (!mSchema.hasField("ScoringQuestions")) {
                mSchema.addField("ScoringQuestions", String.class);
            }
            if (!mSchema.hasField("ResponseID")) {
                mSchema.addField("ResponseID", String.class);
            }
            if (!mSchema.hasField("Dependency")) {
                mSchema.addField("Dependency", String.class);
            }
            if (!mSchema.hasField("offlineLogoPath")) {
                mSchema.addField("offlineLogoPath", String.class);
            }
            if (!mSchema.hasField("isViewExpanded")) {
                mSchema.addField("isViewExpanded", boolean.class);
            }
            if (!mSchema.hasField("CreatedActions")) {
                mSchema.addField("CreatedActions", boolean.class);
            }
            if (!mSchema.hasField("sortIndex")) {
                // A primitive int is not nullable, so existing eFolderModel rows read sortIndex as
                // 0.
                mSchema.addField("sortIndex", int.class);
            }
        }

        /**
         * int and long fields are not nullable. Rows read 0 until they are written.
         */
        public final void createISSimpleExoPlayerModel(RealmSchema schema) {
            if (schema.get("ISSimpleExoPlayerModel") == null) {
                schema.create("ISSimpleExoPlayerModel")
                        .addField("position", int.class)
                        .addField("seekPosition", int.class)
                        .addField("currentTime", long.class)
                        .addField("totalDuration", long.class);
            }
        }

        /**
         * fileTotaleSize, mediaIndex and fileTransferedBytes are int, so each holds at most
         * 2,147,483,647. isVideoCaptured defaults to false.
         */
        public final void createISISMediaUploadModel(RealmSchema schema) {
            if (schema.get("ISMediaUploadModel") == null) {
                schema.create("ISMediaUploadModel")
                        .addField("isMediaLocalPath", String.class)
                        .addField("isMediaUploadPath", String.class)
                        .addField("isMediaType", String.class)
                        .addField("isMediaStatus", String.class)
                        .addField("isFileName", String.class)
                        .addField("SignedUrl", String.class)
                        .addField("isFileSubDirectoryToUpload", String.class)
                        .addField("isFileBucket", String.class)
                        .addField("exifAttributes", String.class)
                        .addField("isVideoCaptured", boolean.class)
                        .addField("fileTotaleSize", int.class)
                        .addField("mediaIndex", int.class)
                        .addField("fileTransferedBytes", int.class);
            }
        }

        /**
         * Only creates the class when it is absent. An existing ISModuleAttributeModel is not
         * given missing fields.
         */
        public final void createISModuleAttributeModel(RealmSchema schema) {
            if (schema.get("ISModuleAttributeModel") == null) {
                schema.create("ISModuleAttributeModel")
                        .addField("ModuleID", String.class)
                        .addField("TypeID", String.class)
                        .addField("type", String.class)
                        .addField("value", String.class)
                        .addField("Description", String.class)
                        .addField("TriggerTime", String.class);
            }
        }

        /**
         * ISMediaUploadModel must already exist, so createISISMediaUploadModel runs first. Both
         * lists point at that one class.
         */
        public final void createISISModuleItemOptionModel(RealmSchema schema) {
            if (schema.get("ISModuleItemOptionModel") == null) {
                schema.create("ISModuleItemOptionModel")
                        .addField("ItemResolutionID", String.class)
                        .addField("ResolutionText", String.class)
                        .addField("OptionOrder", String.class)
                        .addField("ModuleItemID", String.class)
                        .addField("Weight", String.class)
                        .addField("IsAnswer", String.class)
                        .addField("SelectionGroupNumber", String.class)
                        .addField("HasResolutionBranch", String.class)
                        .addField("ResolutionBranchLevel", String.class)
                        .addField("ChildResolutionBranchItemID", String.class)
                        .addField("OptionDescription", String.class)
                        .addField("IsUserSelected", String.class, FieldAttribute.REQUIRED)
                        .addField("isMarkerOnCorrectPosition", boolean.class)
                        .addField("UserValue", String.class, FieldAttribute.REQUIRED)
                        .addField("IsLastItem", String.class, FieldAttribute.REQUIRED)
                        .addField("attachedBranches", String.class)
                        .addField("viewed", String.class)
                        .addField("isActionMandatory", String.class)
                        .addField("path", String.class)
                        .addRealmListField("isMediaUploadModel", schema.get("ISMediaUploadModel"))
                        .addRealmListField("isMediaUploadModelToBeDeleted", schema.get("ISMediaUploadModel"));
            }
        }

        /**
         * Both list targets must already exist. Run createISModuleItemAttributesModel and
         * createISISModuleItemOptionModel before this.
         */
        public final void createISISUIModel(RealmSchema schema) {
            if (schema.get("ISUIModel") == null) {
                schema.create("ISUIModel")
                        .addRealmListField("isItemAttributesModels", schema.get("ISModuleItemAttributesModel"))
                        .addRealmListField("isModuleOptionModels", schema.get("ISModuleItemOptionModel"));

            }
        }


        /**
         * Must exist before createISISUIModel links a list to it.
         */
        public final void createISModuleItemAttributesModel(RealmSchema schema) {
            if (schema.get("ISModuleItemAttributesModel") == null) {
                schema.create("ISModuleItemAttributesModel")
                        .addField("ModuleID", String.class)
                        .addField("ModuleItemID", String.class)
                        .addField("ItemResolutionID", String.class)
                        .addField("TypeID", String.class)
                        .addField("Type", String.class)
                        .addField("Value", String.class)
                        .addField("TriggerTime", String.class)
                        .addField("Description", String.class);
            }
        }

        /**
         * Skipped when ISTraineeModel already exists. isChecked starts as false.
         */
        public final void createISTraineeModel(RealmSchema schema) {
            if (schema.get("ISTraineeModel") == null) {
                schema.create("ISTraineeModel")
                        .addField("UserID", String.class)
                        .addField("UserName", String.class)
                        .addField("isChecked", boolean.class);
            }
        }

        /**
         * Latitude and longitude are stored as Strings, so no numeric range is enforced by the
         * schema.
         */
        public final void createISOrganizationAttributes(RealmSchema schema) {
            if (schema.get("ISOrganizationAttributes") == null) {
                schema.create("ISOrganizationAttributes")
                        .addField("organID", String.class)
                        .addField("itemID", String.class)
                        .addField("itemTitle", String.class)
                        .addField("HazardIsActive", String.class)
                        .addField("TID", String.class)
                        .addField("Notes", String.class)
                        .addField("isChecked", boolean.class)
                        .addField("SiteLocationLongitude", String.class)
                        .addField("SiteLocationLatitude", String.class);
            }
        }

        /**
         * Skipped when ISOrganizationModel already exists. No primary key is set, so duplicate
         * OrganID values are allowed.
         */
        public final void createISOrganizationModel(RealmSchema schema) {
            if (schema.get("ISOrganizationModel") == null) {
                schema.create("ISOrganizationModel")
                        .addField("OrganID", String.class)
                        .addField("OrganName", String.class)
                        .addField("isChecked", boolean.class);
            }
        }

        /**
         * Like ISModuleItemAttributesModel but with an extra downloadedImagePath field. Only
         * created when it is absent.
         */
        public final void createISItemSchemaAttributes(RealmSchema realmSchema) {
            if (realmSchema.get("ISItemSchemaAttributes") == null) {
                realmSchema.create("ISItemSchemaAttributes")
                        .addField("ModuleID", String.class)
                        .addField("ModuleItemID", String.class)
                        .addField("ItemResolutionID", String.class)
                        .addField("TypeID", String.class)
                        .addField("Type", String.class)
                        .addField("Value", String.class)
                        .addField("downloadedImagePath", String.class)
                        .addField("Description", String.class)
                        .addField("TriggerTime", String.class);
            }
        }

        /**
         * Width, height and the max sizes are Strings, so the schema does not check them as
         * numbers.
         */
        public final void createISStatementModelInteractive(RealmSchema realmSchema) {
            if (realmSchema.get("ISStatementModelInteractive") == null) {
                realmSchema.create("ISStatementModelInteractive")
                        .addField("imageName", String.class)
                        .addField("imagePath", String.class)
                        .addField("imagePathLocal", String.class)
                        .addField("width", String.class)
                        .addField("height", String.class)
                        .addField("fileType", String.class)
                        .addField("maxWidth", String.class)
                        .addField("maxHeight", String.class)
                        .addField("s3BucketNameForIntegratedSystem", String.class);
            }
        }
    }
}
