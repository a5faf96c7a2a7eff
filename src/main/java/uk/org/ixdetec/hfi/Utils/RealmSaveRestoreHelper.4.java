package uk.org.ixdetec.hfi.Utils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

/**
 * Abstract holder for the migration class below; it declares no members of its own.
 */
public abstract class RealmSaveRestoreHelper {

    /**
     * Realm migration steps that create schemas and add fields to existing models.
     */
    public static class IxdeTecRealmMigration implements RealmMigration
    {

        public final void addTaskSchema(RealmSchema schema, DynamicRealm realm)
        {
            // Task is only created when it is absent. An existing Task schema is left exactly as
            // it is, and missing fields reach it only through the later add steps.
            RealmObjectSchema taskSchema = schema.get("Task");
            if(taskSchema == null)
            {
                // ContentDetail must already be in the schema when this runs, because the link
                // field takes its schema object. Creating ContentDetail has to happen earlier in
                // the same migration.
                taskSchema = schema.create("Task")
                        .addField("ItemID", String.class)
                        .addField("ActionStatus", String.class)
                        .addField("AssignedByUserID", String.class)
                        .addField("Assigned_By", String.class)
                        .addField("Assignee", String.class)
                        .addField("AssigneeUserID", int.class)
                        .addField("Colour", String.class)
                        .addField("CompletedActions", int.class)
                        .addRealmObjectField("ContentDetail", schema.get("ContentDetail"))
                        .addField("ContentID", String.class)
                        .addField("ContentTitle", String.class)
                        .addField("CreatedActions", int.class)
                        .addField("Created_By", String.class)
                        .addField("Date_Created", String.class)
                        .addField("Date_Created_OrderBy", String.class)
                        .addField("Date_Modified", String.class)
                        .addField("DraftCount", int.class)
                        .addField("DraftCountOffline", int.class)
                        .addField("Due_Date", String.class)
                        .addField("Due_Date_OrderBy", String.class)
                        .addField("ELabel_RID", String.class)
                        .addField("IsAllowDrafts", boolean.class)
                        .addField("IsResolved", String.class)
                        .addField("ItemType", String.class)
                        .addField("ItemTypeLogo", String.class)
                        .addField("Migrated", String.class)
                        .addField("Modified_By", String.class)
                        .addField("OldSysItemID", String.class)
                        .addField("OldSysTaskListID", String.class)
                        .addField("OrgLog", String.class)
                        .addField("OrgLogo", String.class)
                        .addField("OrganID", String.class)
                        .addField("Organisation", String.class)
                        .addField("Priority", String.class)
                        .addField("QuestionnaireID", String.class)
                        .addField("SchedulerID", Integer.class)
                        .addField("Score", String.class)
                        .addField("Source", String.class)
                        .addField("Submitted_Date", String.class)
                        .addField("Submitted_Date_OrderBy", String.class)
                        .addField("TaskListID", String.class, PRIMARY_KEY, REQUIRED)
                        .addField("TaskStatus", String.class)
                        .addField("TaskTitle", String.class)
                        .addField("formattedProgress",float.class)
                        .addField("isEFolderDownloaded",boolean.class)
                        .addField("areAssetsDownloading",boolean.class)
                        .addField("shouldShowAssetsOffline",boolean.class)
                        .addField("isDraftsEFolder",boolean.class)
                        .addField("isTaskListIdSynced",boolean.class)
                        .addField("userId", String.class,REQUIRED)
                        .addField("downloadTime", String.class,REQUIRED)
                        .addField("parentTaskListId", String.class,REQUIRED)
                        .addField("downloadIdentity", String.class,REQUIRED)
                        .addField("isDownloadingCancelled", boolean.class)
                        .addField("navigateToAssetsScreen", boolean.class)
                        .addField("clonedTime",String.class,REQUIRED)
                        .addField("eFolderType", String.class, REQUIRED)
                        .addField("draftsName", String.class, REQUIRED)
                        .addField("downloadRequired", boolean.class);
            }
        }

        public final void addProgrammePayloadSchema(RealmSchema schema)
        {
            RealmObjectSchema programmePayloadSchema = schema.get("ProgrammePayload");
            if(programmePayloadSchema == null)
            {
                 // The three list fields link to AddContentResponseActionList,
                 // ContentResponseComplete and LstActionRequiredModel. All three classes must
                 // exist before this step. The field ContentResponseCompleteList points at the
                 // class ContentResponseComplete, not a class of the same name.
                 programmePayloadSchema  = schema.create("ProgrammePayload")
                        .addField("ContentID", String.class, REQUIRED)
                        .addField("ModifiedContentID", String.class, PRIMARY_KEY, REQUIRED)
                        .addField("ContentTitle", String.class, REQUIRED)
                        .addField("UniqueIdForSubmission", String.class, REQUIRED)
                        .addField("ELabelID", String.class,REQUIRED)
                        .addField("OrganID", String.class,REQUIRED)
                        .addField("ResponseID", String.class,REQUIRED)
                        .addField("UserID", String.class,REQUIRED)
                        .addField("payLoadStatus", String.class,REQUIRED)
                        .addField("MultipleSubmission", String.class,REQUIRED)
                        .addRealmListField("AddContentResponseActionList", schema.get("AddContentResponseActionList"))
                        .addRealmListField("ContentResponseCompleteList", schema.get("ContentResponseComplete"))
                        .addRealmListField("lstActionRequiredModel", schema.get("LstActionRequiredModel"));
            }
        }

        public final void addTaskSummarySchema(RealmSchema schema)
        {
            RealmObjectSchema taskSummarySchema = schema.get("TaskSummary");
            if(taskSummarySchema == null)
            {
                // SummaryType is the only required String. The count fields are primitive ints, so
                // they are never null and start at 0.
                taskSummarySchema = schema.create("TaskSummary")
                        .addField("HighRiskCount", int.class)
                        .addField("LowRiskCount", int.class)
                        .addField("MediumRiskCount", int.class)
                        .addField("NoRiskCount", int.class)
                        .addField("SummaryType", String.class, REQUIRED)
                        .addField("TotalInProgress", int.class)
                        .addField("TotalSubmitted", int.class)
                        .addField("TotalSubmittedOnTime", int.class)
                        .addField("TotalSubmittedOverdue", int.class)
                        .addField("TotalToDo", int.class);
            }
        }
        public final void addUserProfileSchema(RealmSchema schema)
        {
            RealmObjectSchema userSchema = schema.get("UserDataModel");
            if(userSchema == null)
            {
                // Every String here is REQUIRED, so null can never be stored in any UserDataModel
                // column. userId is also the primary key, so there is at most one row per userId.
                userSchema = schema.create("UserDataModel")
                        .addField("userId", String.class,PRIMARY_KEY,REQUIRED)
                        .addField("organId", String.class,REQUIRED)
                        .addField("organName", String.class,REQUIRED)
                        .addField("customerIdentifier", String.class,REQUIRED)
                        .addField("sponsorCustomerIdentifier",String.class,REQUIRED)
                        .addField("sponsorLogoPage",String.class,REQUIRED)
                        .addField("organRedirectUrl",String.class,REQUIRED)
                        .addField("organClass",String.class,REQUIRED)
                        .addField("firstName",String.class,REQUIRED)
                        .addField("lastName",String.class,REQUIRED)
                        .addField("traineeAka",String.class,REQUIRED)
                        .addField("superUser",String.class,REQUIRED)
                        .addField("groupDepartment",String.class,REQUIRED)
                        .addField("groupSiteLocation",String.class,REQUIRED)
                        .addField("groupTrainingSet",String.class,REQUIRED)
                        .addField("groupUserGroup",String.class,REQUIRED)
                        .addField("personalIdentifier",String.class,REQUIRED)
                        .addField("email", String.class,REQUIRED)
                        .addField("superUserName", String.class,REQUIRED)
                        .addField("superUserType", String.class,REQUIRED)
                        .addField("photoBucket", String.class,REQUIRED)
                        .addField("photographName", String.class,REQUIRED)
                        .addField("photograph", String.class,REQUIRED)
                        .addField("photographS3", String.class,REQUIRED)
                        .addField("mobilePhone", String.class,REQUIRED)
                        .addField("preferredLanguage", String.class,REQUIRED)
                        .addField("acceptMobileCharges", String.class,REQUIRED)
                        .addField("permissionAdministration", String.class,REQUIRED)
                        .addField("permissionGroupManagement",String.class,REQUIRED)
                        .addField("permissionSecuritySettings", String.class,REQUIRED)
                        .addField("permissionUserManagement", String.class,REQUIRED)
                        .addField("permissionELabel", String.class,REQUIRED)
                        .addField("permissionMobileApps", String.class,REQUIRED)
                        .addField("permissionContentBuilder",String.class,REQUIRED)
                        .addField("permissionReportingDashboard",String.class,REQUIRED)
                        .addField("permissionCreateTraining",String.class,REQUIRED)
                        .addField("permissionWorkplaceReporting",String.class,REQUIRED)
                        .addField("permissionTrainingPassport",String.class,REQUIRED)
                        .addField("traineeRemoteId",String.class,REQUIRED)
                        .addField("accessMode",String.class,REQUIRED)
                        .addField("appSetSite",String.class,REQUIRED)
                        .addField("appSetRunDirectory",String.class,REQUIRED)
                        .addField("appSetVideoDirectory",String.class,REQUIRED)
                        .addField("appSetCertImageDirectory",String.class,REQUIRED)
                        .addField("appSetSiteS3",String.class,REQUIRED)
                        .addField("appSetVideoDirectoryS3",String.class,REQUIRED)
                        .addField("appSetCertImageDirectoryS3",String.class,REQUIRED)
                        .addField("emailRegularExpression",String.class,REQUIRED)
                        .addField("mobileRegularExpression",String.class,REQUIRED)
                        .addField("isUploadedTraining",String.class,REQUIRED);


            }
        }

        /**
         * The column is non-nullable, and the transform walks every existing ISProgrammeModel row
         * and writes false, so old rows start with aiCoachAvailability off rather than with
         * whatever the add leaves behind.
         */
        public final void addAICoachInProgrammeModel(DynamicRealm realm){
                RealmObjectSchema programmeSchema = realm.getSchema().get("ISProgrammeModel");
                // Every field step checks hasField first, because Realm rejects adding a field
                // that already exists. The check also lets the same step run on a schema that
                // already has it. The null check skips the step when the model class is not in
                // this schema.
                if(programmeSchema!=null && !programmeSchema.hasField("aiCoachAvailability"))
                    programmeSchema.addField("aiCoachAvailability",boolean.class,FieldAttribute.REQUIRED)
                            .transform(dynamicRealmObject -> dynamicRealmObject.setBoolean("aiCoachAvailability",false));
        }

        public final void addISManualAssessmentToISProgrammeModel(DynamicRealm realm){
            RealmObjectSchema programmeSchema = realm.getSchema().get("ISProgrammeModel");
            // boolean.class is a primitive, so the column is non-nullable. Existing rows read
            // false.
            if(programmeSchema!=null && !programmeSchema.hasField("isManualAssessment"))
                programmeSchema.addField("isManualAssessment",boolean.class);
        }

        public final void addLaunchTypeToISProgrammeModel(DynamicRealm realm){
            RealmObjectSchema programmeSchema = realm.getSchema().get("ISProgrammeModel");
            // A String added without REQUIRED is nullable, so launchType is null on every row that
            // existed before the migration.
            if(programmeSchema!=null && !programmeSchema.hasField("launchType"))
                programmeSchema.addField("launchType",String.class);
        }

        public final void addFieldToEChecklistModels(DynamicRealm realm){
            RealmObjectSchema checklistModel = realm.getSchema().get("ISModuleItemOptionModel");
            // Each field is checked on its own. A schema that already has one of the two fields
            // still gets the other.
            if(checklistModel!=null && !checklistModel.hasField("isMandatoryActionForRiskType"))
                checklistModel.addField("isMandatoryActionForRiskType",String.class);
            
            if (checklistModel != null && !checklistModel.hasField("hint"))
                checklistModel.addField("hint", String.class);
        }

        public final void addFieldInISActionModel(DynamicRealm realm){
            RealmObjectSchema checklistModel = realm.getSchema().get("ISActionModel");
            // Boolean.class with REQUIRED gives a non-nullable column. Existing ISActionModel rows
            // therefore cannot read null for IsResolved or isViewExpanded, and code reading them
            // may unbox directly.
            if(checklistModel != null && !checklistModel.hasField("IsResolved"))
                checklistModel.addField("IsResolved", Boolean.class,FieldAttribute.REQUIRED);

            if(checklistModel != null && !checklistModel.hasField("isViewExpanded"))
                checklistModel.addField("isViewExpanded", Boolean.class,FieldAttribute.REQUIRED);
            
            if (checklistModel != null && !checklistModel.hasField("itemResolutionText"))
                checklistModel.addField("itemResolutionText",String.class);
        }
        public final void addFieldToEFolderModel(DynamicRealm realm){
            // This works on the same eFolderModel class as addFieldToeFolderModel. The two methods
            // add different columns and do not depend on each other's order.
            RealmObjectSchema checklistModel = realm.getSchema().get("eFolderModel");
            if(checklistModel != null && !checklistModel.hasField("efolderTitle"))
                checklistModel.addField("efolderTitle", String.class);

            if(checklistModel != null && !checklistModel.hasField("calculatedActions"))
                checklistModel.addField("calculatedActions", String.class);

        }
        public final void addFieldIntoISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema iSModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if(iSModuleItemModel != null && !iSModuleItemModel.hasField("RiskLevel"))
                iSModuleItemModel.addField("RiskLevel",String.class);

            if(iSModuleItemModel != null && !iSModuleItemModel.hasField("isOptionActionLevel"))
                iSModuleItemModel.addField("isOptionActionLevel",String.class);
        }

        public final void addTranslationModelToTask(DynamicRealm realm){
            // TranslationModel has to exist before this runs. An object link column is nullable,
            // so existing Tasks read null for translationModel until it is set.
            RealmObjectSchema taskSchema = realm.getSchema().get("Task");
            if(taskSchema!=null && !taskSchema.hasField("translationModel"))
                taskSchema.addRealmObjectField("translationModel",realm.getSchema().get("TranslationModel"));
        }

        public final void addFieldPercentageRatingInResultModule(DynamicRealm realm){
            RealmObjectSchema resultModel = realm.getSchema().get("ISResultModule");
            if(resultModel != null && !resultModel.hasField("responsePercentageRating"))
                resultModel.addField("responsePercentageRating",String.class);
        }

        public final void addFieldToeFolderModel(DynamicRealm realm){
            RealmObjectSchema eFolderSchema = realm.getSchema().get("eFolderModel");
            // Only added when absent, so a repeated run leaves the existing Created_ByName column
            // and its data in place.
            if(!eFolderSchema.hasField("Created_ByName"))
                eFolderSchema.addField("Created_ByName",String.class);
        }

        public final void addFieldToToolKitItemModel(DynamicRealm realm) {
            RealmObjectSchema toolKitItemSchema = realm.getSchema().get("ToolKitItemModel");
            /* adding field isScheduledEFolder into ToolKitItemModel*/
            if (!toolKitItemSchema.hasField("isScheduledEFolder"))
                toolKitItemSchema.addField("isScheduledEFolder", boolean.class);
        }
    }
}
