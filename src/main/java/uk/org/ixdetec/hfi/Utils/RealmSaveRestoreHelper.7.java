package uk.org.ixdetec.hfi.Utils;
import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

public abstract class RealmSaveRestoreHelper {

    /*
     * Realm migration that adds fields and models to the local database schema, with guards so
     * that each change is applied only when it is missing.
     */
    public static class IxdeTecRealmMigration implements RealmMigration {

        /**
         * Expects UploadedTrainingModel to exist already. schema.get is not checked for null, so
         * addUploadedTrainingModel has to run before this.
         */
        public final void addFieldUploadedTraining(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema realmObjectSchema = schema.get("UploadedTrainingModel");

            // hasField matches by name only. A field with this name but a different type is left
            // as it is.
            if (!realmObjectSchema.hasField("customExpireDate")) {
                realmObjectSchema.addField("customExpireDate", String.class);
            }
        }

        /**
         * The class is created only when it is absent, so an existing SystemTrainingModel keeps
         * its fields. Any exception is printed and swallowed, so the migration carries on without
         * the class.
         */
        public final void addSystemTrainingModel(RealmSchema schema) {
            try {
                if (schema.get("SystemTrainingModel") == null) {

                    schema.create("SystemTrainingModel")
                            .addField("userId", String.class)
                            .addField("cbtIdent", String.class)
                            .addField("cbtTitle", String.class)
                            .addField("cbtType", String.class)
                            .addField("quizType", String.class)
                            .addField("resTrainLastNo", String.class)
                            .addField("resultOutcome", String.class)
                            .addField("haveOutcome", String.class)
                            .addField("initialDate", String.class)
                            .addField("resultDate", String.class)
                            .addField("expiryDate", String.class)
                            .addField("resultScore", String.class)
                            .addField("haveScore", String.class)
                            .addField("resultItemNo", String.class)
                            .addField("rtCertImageUrl", String.class)
                            .addField("s3Path", String.class)
                            .addField("showCertificate", String.class)
                            .addField("validDuration", String.class)
                            .addField("isNewSystem", String.class)
                            .addField("responseID", String.class)
                            .addField("resultStatus", String.class)
                            .addField("endTestLink", String.class)
                            .addField("certificateLink", String.class)
                            .addField("colorClass", String.class)
                            .addField("haveResponse", String.class)
                            .addField("haveCertificate", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Unlike the other create methods, this one has no try block, so any exception thrown here
         * leaves the method. UserID is the String primary key. NVQAssessor and IsChatBotActive are
         * primitive booleans and so never null.
         */
        public final void addOrganUserDetailsModel(RealmSchema schema) {

            if (schema.get("OrganUserDetails") == null) {
                schema.create("OrganUserDetails")
                        .addField("UserID", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("OrgID", String.class)
                        .addField("WorksIdent", String.class)
                        .addField("Password", String.class)
                        .addField("SuperUser", String.class)
                        .addField("EMail", String.class)
                        .addField("SiteLocation", String.class)
                        .addField("Department", String.class)
                        .addField("TrainingSet", String.class)
                        .addField("TraineeAKA", String.class)
                        .addField("LastLogin", String.class)
                        .addField("DATE_CREATEDU", String.class)
                        .addField("ShowIntroPopup", String.class)
                        .addField("PreviousOrganID", String.class)
                        .addField("Date_Modified", String.class)
                        .addField("Date_Reason", String.class)
                        .addField("Modified_Reason", String.class)
                        .addField("AIGUserID", String.class)
                        .addField("AIGORGANIDU", String.class)
                        .addField("AIG_UserID", String.class)
                        .addField("OldAIGWorksIdent", String.class)
                        .addField("updated", String.class)
                        .addField("NVQAssessor", boolean.class)
                        .addField("CreatedViaSSORequest", String.class)
                        .addField("ModifiedByUserID", String.class)
                        .addField("PageModifiedOn", String.class)
                        .addField("OrganID", String.class)
                        .addField("CustIdent", String.class)
                        .addField("OrganName", String.class)
                        .addField("OrganClass", String.class)
                        .addField("TestCredit", String.class)
                        .addField("GroupingLevel", String.class)
                        .addField("PassMark", String.class)
                        .addField("SponsorLogoPage", String.class)
                        .addField("ArchiveIntervals", String.class)
                        .addField("TraineeAKABuilder", String.class)
                        .addField("OrganParam", String.class)
                        .addField("RedirectURL", String.class)
                        .addField("OrganLogoURL", String.class)
                        .addField("SponsorCustIdent", String.class)
                        .addField("PROGRAMMES_PURCHASED", String.class)
                        .addField("PROGRAMMES_TAKEN", String.class)
                        .addField("AIGOrganID", String.class)
                        .addField("pref", String.class)
                        .addField("Date_Created", String.class)
                        .addField("LTLogo", String.class)
                        .addField("LT2Logo", String.class)
                        .addField("LCLogo", String.class)
                        .addField("LBLogo", String.class)
                        .addField("LB2Logo", String.class)
                        .addField("LeftLogo", String.class)
                        .addField("RTLogo", String.class)
                        .addField("RT2Logo", String.class)
                        .addField("RCLogo", String.class)
                        .addField("RBLogo", String.class)
                        .addField("RB2Logo", String.class)
                        .addField("RightLogo", String.class)
                        .addField("BCLogo", String.class)
                        .addField("UseCustomEmailTemplate", String.class)
                        .addField("PurchasedUsers", String.class)
                        .addField("IsNewSystem", String.class)
                        .addField("IsReplicateDataAllow", String.class)
                        .addField("LogoSrc", String.class)
                        .addField("IsChatBotActive", boolean.class)
                        .addField("VideoCaption", String.class);
            }
        }

        /**
         * Creates the four dashboard classes. Each has its own try block, so a failure on one is
         * printed and the later ones are still tried.
         */
        public final void addMyDashboardModels(RealmSchema schema) {
            try {
                if (schema.get("ELearningDataModel") == null) {

                    schema.create("ELearningDataModel")
                            .addField("toolkitId", String.class)
                            .addField("userID", String.class)
                            .addField("providerID", String.class)
                            .addField("displayOrder", String.class)
                            .addField("trainingID", String.class)
                            .addField("cbtIdent", String.class)
                            .addField("cbtType", String.class)
                            .addField("cbtTitle", String.class)
                            .addField("cbtDescription", String.class)
                            .addField("cbtDirectory", String.class)
                            .addField("documentTitle", String.class)
                            .addField("validDuration", String.class)
                            .addField("cbtGroup", String.class)
                            .addField("dateCreated", String.class)
                            .addField("cbtCategory", String.class)
                            .addField("dateAccessed", String.class)
                            .addField("resultStatus", String.class)
                            .addField("isNewSystem", String.class)
                            .addField("lastActivityDate", String.class)
                            .addField("failedScore", String.class)
                            .addField("providerName", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The counters are boxed Integer marked REQUIRED, so none of them can be null. key is
            // a boxed Integer primary key without REQUIRED, so it starts out nullable.
            // fixRealmMigrationIssues later fills its nulls and makes it required.
            try {
                if (schema.get("ProgressDataModel") == null) {

                    schema.create("ProgressDataModel")
                            .addField("hfPassed", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfExpired", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfExpiring", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfFail", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfInProgress", Integer.class, FieldAttribute.REQUIRED)
                            .addField("hfTodo", Integer.class, FieldAttribute.REQUIRED)
                            .addField("utPassed", Integer.class, FieldAttribute.REQUIRED)
                            .addField("utExpired", Integer.class, FieldAttribute.REQUIRED)
                            .addField("utExpiring", Integer.class, FieldAttribute.REQUIRED)
                            .addField("utTodo", Integer.class, FieldAttribute.REQUIRED)
                            .addField("totalHfCompleted", Integer.class, FieldAttribute.REQUIRED)
                            .addField("totalHfNotCompleted", Integer.class, FieldAttribute.REQUIRED)
                            .addField("totalUtCompleted", Integer.class, FieldAttribute.REQUIRED)
                            .addField("totalUtNotCompleted", Integer.class, FieldAttribute.REQUIRED)
                            .addField("key", Integer.class, FieldAttribute.PRIMARY_KEY)
                            .addField("isModelEmpty", boolean.class, FieldAttribute.REQUIRED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (schema.get("TaskSummaryeFolders") == null) {

                    // userId is already part of a newly created TaskSummaryeFolders, so the userId
                    // guard in addFieldTaskSummaryAndMyDashboardEFolderModel skips it in that
                    // case.
                    schema.create("TaskSummaryeFolders")
                            .addField("summaryType", String.class)
                            .addField("totalSubmitted", String.class)
                            .addField("totalSubmittedOnTime", String.class)
                            .addField("totalSubmittedOverDue", String.class)
                            .addField("userId", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (schema.get("MyDashboardeFolderModel") == null) {

                    schema.create("MyDashboardeFolderModel")
                            .addField("taskListId", String.class)
                            .addField("itemType", String.class)
                            .addField("itemTypeLogo", String.class)
                            .addField("itemID", String.class)
                            .addField("taskTitle", String.class)
                            .addField("organisation", String.class)
                            .addField("orgLog", String.class)
                            .addField("schedulerID", String.class)
                            .addField("taskStatus", String.class)
                            .addField("actionStatus", String.class)
                            .addField("priority", String.class)
                            .addField("assignedByUserID", String.class)
                            .addField("assignedBy", String.class)
                            .addField("assigneeUserID", String.class)
                            .addField("assignee", String.class)
                            .addField("dueDate", String.class)
                            .addField("submittedDate", String.class)
                            .addField("eLabelRID", String.class)
                            .addField("source", String.class)
                            .addField("dateCreated", String.class)
                            .addField("createdBy", String.class)
                            .addField("dateModified", String.class)
                            .addField("modifiedBy", String.class)
                            .addField("submittedDateOrderBy", String.class)
                            .addField("dueDateOrderBy", String.class)
                            .addField("dateCreatedOrderBy", String.class)
                            .addField("score", String.class)
                            .addField("colour", String.class)
                            .addField("createdActions", String.class)
                            .addField("contentTitle", String.class)
                            .addField("migrated", String.class)
                            .addField("oldSysTaskListID", String.class)
                            .addField("oldSysItemID", String.class)
                            .addField("completedActions", String.class)
                            .addField("questionnaireID", String.class)
                            .addField("organID", String.class)
                            .addField("tabType", Integer.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Must run before addFieldUploadedTraining, which reads this class without a null check.
         * This method has no try block, so exceptions leave it.
         */
        public final void addUploadedTrainingModel(RealmSchema schema) {

            if (schema.get("UploadedTrainingModel") == null) {
                schema.create("UploadedTrainingModel")
                        .addField("userId", String.class)
                        .addField("organId", String.class)
                        .addField("providerID", String.class)
                        .addField("trainingID", String.class)
                        .addField("trainingTitle", String.class)
                        .addField("providerName", String.class)
                        .addField("certImageURL", String.class)
                        .addField("completionDate", String.class)
                        .addField("validityDuration", String.class)
                        .addField("competencyGroupId", String.class)
                        .addField("runNo", String.class)
                        .addField("expiry", String.class)
                        .addField("status", String.class)
                        .addField("cssClass", String.class)
                        .addField("certficateUploaded", String.class);
            }
        }

        /**
         * Expects ISResultModule to exist. A null schema here would fail at the first hasField
         * call. Each field is added only if missing, so a repeated run adds nothing.
         */
        public final void addFieldsISResultModule(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISResultModule";

            RealmObjectSchema rosISTask = schema.get(className);

            if (!rosISTask.hasField("responseDate")) {
                rosISTask.addField("responseDate", String.class);
            }

            if (!rosISTask.hasField("organName")) {
                rosISTask.addField("organName", String.class);
            }

            if (!rosISTask.hasField("eFolderName")) {
                rosISTask.addField("eFolderName", String.class);
            }

            if (!rosISTask.hasField("contentTitle")) {
                rosISTask.addField("contentTitle", String.class);
            }

            if (!rosISTask.hasField("organID")) {
                rosISTask.addField("organID", String.class);
            }

            if (!rosISTask.hasField("resultRemarks")) {
                rosISTask.addField("resultRemarks", String.class);
            }

            if (!rosISTask.hasField("assessmentsScore")) {
                // REQUIRED on the boxed Float makes the column non-nullable, so rows that already
                // exist get the type's default instead of null.
                rosISTask.addField("assessmentsScore", Float.class, FieldAttribute.REQUIRED);
            }

            if (!rosISTask.hasField("status")) {
                rosISTask.addField("status", String.class);
            }

        }

        public final void addFieldsISMarkerModelInteractive(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISMarkerModelInteractive";

            RealmObjectSchema rosISTask = schema.get(className);

            // Both coordinates are non-nullable boxed Floats, so existing markers receive the
            // default value rather than null.
            if (!rosISTask.hasField("pointX")) {
                rosISTask.addField("pointX", Float.class, FieldAttribute.REQUIRED);
            }

            if (!rosISTask.hasField("pointY")) {
                rosISTask.addField("pointY", Float.class, FieldAttribute.REQUIRED);
            }

        }


        /**
         * Expects RealmElabelHomeAssetModel to exist. Its schema is used without a null check.
         */
        public final void addAssetModelAttribute(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "RealmElabelHomeAssetModel";

            RealmObjectSchema rosAsset = schema.get(className);

            if (!rosAsset.hasField("eChecklistStatus")) {
                rosAsset.addField("eChecklistStatus", String.class);
            }
        }

        public final void addFieldToISModuleItemModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISModuleItemModel";

            RealmObjectSchema rosISModuleItem = schema.get(className);

            if (!rosISModuleItem.hasField("isPass")) {
                rosISModuleItem.addField("isPass", String.class);
            }
        }

        public final void addIsCorrectAnswerMandatoryToISModuleItemModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISModuleItemModel";

            RealmObjectSchema rosISModuleItem = schema.get(className);

            if (!rosISModuleItem.hasField("isCorrectAnswerMandatory")) {
                rosISModuleItem.addField("isCorrectAnswerMandatory", String.class);
            }
        }

        /**
         * Adds further nullable String fields to ISResultModule. These names are distinct from the
         * ones added in addFieldsISResultModule.
         */
        public final void addFieldsInResultModule(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISResultModule";

            RealmObjectSchema rosISResultModule = schema.get(className);

            if (!rosISResultModule.hasField("scoreType")) {
                rosISResultModule.addField("scoreType", String.class);
            }

            if (!rosISResultModule.hasField("feedbackText")) {
                rosISResultModule.addField("feedbackText", String.class);
            }

            if (!rosISResultModule.hasField("score")) {
                rosISResultModule.addField("score", String.class);
            }

            if (!rosISResultModule.hasField("passScore")) {
                rosISResultModule.addField("passScore", String.class);
            }
        }

        /**
         * Expects ISProgrammeModel to exist. Several methods add fields to it, and each checks for
         * its own field names only.
         */
        public final void addInformationLogsToISProgrammeModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISProgrammeModel";

            RealmObjectSchema rosISProgrammeModel = schema.get(className);

            if (!rosISProgrammeModel.hasField("informationLogsFilePath")) {
                rosISProgrammeModel.addField("informationLogsFilePath", String.class);
            }
        }

        public final void addSubmittedByAndIsFromEcheckListFieldsToProgrammModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISProgrammeModel";

            RealmObjectSchema rosProgramme = schema.get(className);

            if (!rosProgramme.hasField("submittedByUserID")) {
                rosProgramme.addField("submittedByUserID", String.class);
            }

            if (!rosProgramme.hasField("isFromEcheckList")) {
                rosProgramme.addField("isFromEcheckList", boolean.class);
            }
        }

        public final void addFieldInISResultModule(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISResultModule";

            RealmObjectSchema rosISResultModule = schema.get(className);

            if (!rosISResultModule.hasField("userName")) {
                rosISResultModule.addField("userName", String.class);
            }
        }

        public final void addAttributeInModuleModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISModuleModel";

            RealmObjectSchema ismSimpleName = schema.get(className);

            if (!ismSimpleName.hasField("isModuleSkipped")) {
                ismSimpleName.addField("isModuleSkipped", boolean.class);
            }
        }

        /**
         * Expects SystemTrainingModel to exist, so addSystemTrainingModel must have created it
         * first.
         */
        public final void addMigratedFieldInsideSystemTrainingModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "SystemTrainingModel";

            RealmObjectSchema rosSystemTrainingModel = schema.get(className);

            // The field is a required boolean, so every existing row ends up with a value rather
            // than null.
            if (!rosSystemTrainingModel.hasField("isMigrated")) {
                rosSystemTrainingModel.addField("isMigrated", boolean.class, FieldAttribute.REQUIRED);
            }
        }

        public final void addFieldVideoModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISVideoModel";

            RealmObjectSchema rosISVideoModel = schema.get(className);

            if (!rosISVideoModel.hasField("downloadedVideoSubtitlePath")) {
                rosISVideoModel.addField("downloadedVideoSubtitlePath", String.class);
            }
        }

        public final void addFieldInProgramModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISProgrammeModel";

            RealmObjectSchema rosISProgrammeModel = schema.get(className);

            if (!rosISProgrammeModel.hasField("isScormProgramme")) {
                rosISProgrammeModel.addField("isScormProgramme", boolean.class);
            }
        }

        /**
         * Expects ProgressDataModel to exist, so addMyDashboardModels must have created it first.
         */
        public final void addFieldInProgressDataModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ProgressDataModel";

            RealmObjectSchema rosProgressDataModel = schema.get(className);

            if (!rosProgressDataModel.hasField("userId")) {
                rosProgressDataModel.addField("userId", String.class);
            }
        }

        public final void addFieldMarkerModelInteractive(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISMarkerModelInteractive";

            RealmObjectSchema rosISMarkerModelInteractive = schema.get(className);

            // Both flags are required booleans and never null in existing or new rows.
            if (!rosISMarkerModelInteractive.hasField("isMarkerTextVisible")) {
                rosISMarkerModelInteractive.addField("isMarkerTextVisible", boolean.class, FieldAttribute.REQUIRED);
            }

            if (!rosISMarkerModelInteractive.hasField("showStroke")) {
                rosISMarkerModelInteractive.addField("showStroke", boolean.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * Gives every ProgressDataModel row with a null key a fresh key, makes the key field
         * required, and makes two ISProgrammeModel fields nullable. Each step checks the current
         * schema first, so running this again changes nothing and logs only the final line.
         */
        public final void fixRealmMigrationIssues(DynamicRealm realm) {
            // Fix ProgressDataModel key field
            RealmObjectSchema progressSchema = realm.getSchema().get("ProgressDataModel");
            if (progressSchema != null && progressSchema.hasField("key")) {
                // The null-key rows are gathered before any keys are written, so only rows that
                // had no key are renumbered. Rows that already have keys keep them.
                RealmResults<DynamicRealmObject> results = realm.where("ProgressDataModel")
                        .isNull("key").findAll();

                // New keys start after the largest existing key so they cannot collide with it.
                // For example, with keys 3 and 5 and two null rows, the null rows get 6 and 7.
                Number maxValue = realm.where("ProgressDataModel").max("key");

                int startingValue = 1;

                // max is null when no row holds a key, so numbering then starts at 1.
                if (maxValue != null) {
                    startingValue = maxValue.intValue() + 1;
                }

                int index = startingValue;

                for (DynamicRealmObject obj : results) {
                    obj.setInt("key", index++);
                }

                // The key becomes required only after every null has been replaced, so the field
                // never holds a null once it is non-nullable.
                if (!progressSchema.isRequired("key")) {
                    progressSchema.setRequired("key", true);
                }
            }

            // Fix ISProgrammeModel nullable fields
            RealmObjectSchema programSchema = realm.getSchema().get("ISProgrammeModel");
            if (programSchema != null) {
                if (programSchema.hasField("isFeedbackFromResultScreen")) {
                    // Only a field that is currently required is switched, so values already
                    // stored stay as they are and the log line appears only when something
                    // changed.
                    if (programSchema.isRequired("isFeedbackFromResultScreen")) {
                        programSchema.setRequired("isFeedbackFromResultScreen", false);
                        Log.d("RealmMigrationError", "Converted isFeedbackFromResultScreen to nullable");
                    }
                }

                if (programSchema.hasField("programIdForFeedback")) {
                    if (programSchema.isRequired("programIdForFeedback")) {
                        programSchema.setRequired("programIdForFeedback", false);
                        Log.d("RealmMigrationError", "Converted programIdForFeedback to nullable");
                    }
                }
            }

            Log.d("RealmMigrationError", "Migration completed successfully");
        }

        /**
         * Both classes are read without null checks, so addMyDashboardModels must have run first.
         * Each class gets userId only if it lacks it.
         */
        public final void addFieldTaskSummaryAndMyDashboardEFolderModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();

            RealmObjectSchema asset = schema.get("MyDashboardeFolderModel");
            RealmObjectSchema filters = schema.get("TaskSummaryeFolders");

            if (!asset.hasField("userId")) {
                asset.addField("userId", String.class);
            }
            if (!filters.hasField("userId")) {
                filters.addField("userId", String.class);
            }
        }

        /**
         * Expects ELearningDataModel to exist. The field is looked up through realm.getSchema().
         */
        public final void addFieldToolkitLogo(DynamicRealm realm, RealmSchema schema) {

            RealmObjectSchema asset = realm.getSchema().get("ELearningDataModel");

            if (!asset.hasField("toolkitLogo")) {
                asset.addField("toolkitLogo", String.class);
            }

        }

        public final void addFieldsIneFolderModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "eFolderModel";

            RealmObjectSchema rosEFolder = schema.get(className);

            if (!rosEFolder.hasField("preSignedUrlOrgLogo")) {
                rosEFolder.addField("preSignedUrlOrgLogo", String.class);
            }
        }

        /**
         * SubtitleModel is created first because the list field added below links to its schema.
         * Reordering the two steps would hand a missing class to addRealmListField.
         */
        public final void addFieldsSubtitles(DynamicRealm realm, RealmSchema schema) {

            if (schema.get("SubtitleModel") == null) {
                schema.create("SubtitleModel")
                        .addField("language", String.class)
                        .addField("subtitlePath", String.class)
                        .addField("subtitleUrl", String.class);
            }

            // Expects ISVideoModel to exist. Its schema is used without a null check.
            RealmObjectSchema videos = realm.getSchema().get("ISVideoModel");

            // Adds a list of SubtitleModel links, and only when no field with that name exists
            // yet.
            if (!videos.hasField("subtitleModels")) {
                videos.addRealmListField("subtitleModels", schema.get("SubtitleModel"));
            }
        }

        /**
         * showContinueOption is a primitive boolean and so never null. hiddenContinueMessage is a
         * nullable String.
         */
        public final void addFieldsProgrammeModel(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISProgrammeModel";

            RealmObjectSchema ismProgrammeModel = schema.get(className);

            if (!ismProgrammeModel.hasField("showContinueOption")) {
                ismProgrammeModel.addField("showContinueOption", boolean.class);
            }

            if (!ismProgrammeModel.hasField("hiddenContinueMessage")) {
                ismProgrammeModel.addField("hiddenContinueMessage", String.class);
            }
        }

        /**
         * Expects ISModuleItemModel to exist. The new flag is a boxed Boolean marked REQUIRED, so
         * it cannot hold null.
         */
        public final void addFieldsISModuleItem(DynamicRealm realm) {

            RealmSchema schema = realm.getSchema();
            String className = "ISModuleItemModel";

            RealmObjectSchema ro_moduleItem = schema.get(className);

            if (!ro_moduleItem.hasField("showConfirmationMessage")) {
                ro_moduleItem.addField("showConfirmationMessage", Boolean.class, FieldAttribute.REQUIRED);
            }
        }
    }
}
