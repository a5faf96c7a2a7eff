package uk.org.ixdetec.hfi.Utils;
import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import java.util.Date;

/**
 * Holds only the nested migration class. Being abstract, it is never instantiated itself.
 */
public abstract class RealmSaveRestoreHelper {

    /**
     * Static, so it can be created without an instance of the outer class.
     */
    public static class IxdeTecRealmMigration implements RealmMigration {

        /**
         * Realm calls this when the file's stored schema version is below the configured one. Each
         * block handles exactly one step and then raises oldVersion by one. Blocks must stay in
         * ascending order, and a new step goes after the last one.
         */
        @Override
        public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
            ///We’re going to run this code every time the Realm file’s schema differs from the one defined by our model classes.

            // Access the Realm schema in order to create, modify or delete classes and their fields.
            RealmSchema schema = dynamicRealm.getSchema();

            /*************************************************
             * Version 0
             *************************************************/
            if (oldVersion == 0) {
                try {
                    // The try lets the chain carry on when create fails, for example when a class
                    // of that name already exists. String and Date fields added this way accept
                    // null.
                    schema.create("RealmConfigCognito")
                            .addField("key", String.class)
                            .addField("pass", String.class)
                            .addField("AWS_ACCOUNT_ID", String.class)
                            .addField("COGNITO_POOL_ID", String.class)
                            .addField("COGNITO_ROLE_UNAUTH", String.class)
                            .addField("COGNITO_ROLE_AUTH", String.class);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // oldVersion is only a local counter. Raising it here is what lets the version 1
                // block run in the same call, so a file several versions behind steps through
                // every block in turn, and a file at 0 runs them all. The counter is raised even
                // when the try above caught an error, so a step that failed is not retried on a
                // later open.
                ++oldVersion;
            }
            /************************************************
             * Version 1
             ************************************************/
            if (oldVersion == 1) {

                try {
                    schema.create("PreLoginAIGModelEncrypted")
                            .addField("email", String.class)
                            .addField("phone", String.class)
                            .addField("clickhere_URL", String.class)
                            .addField("logo_LoginActivity", String.class)
                            .addField("logo_HomeScreenActivity", String.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /************************************************
             * Version 2
             ************************************************/
            if (oldVersion == 2) {
                try {
                    // RealmString has to exist before NotchActivityListRealm, whose list field
                    // takes the schema returned by get. The version 5 block also links to
                    // RealmString. If RealmString is already present, create throws, and
                    // NotchActivityListRealm is not created in this pass either.
                    schema.create("RealmString")
                            .addField("value", String.class);

                    // int fields added through the dynamic schema are not nullable and default to
                    // 0.
                    schema.create("NotchActivityListRealm")
                            .addField("userTrid", String.class)
                            .addField("numberOfNotches", int.class)
                            .addField("typeActivity", int.class)
                            .addRealmListField("visualizations", schema.get("RealmString"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /************************************************
             * Version 3
             ************************************************/
            if (oldVersion == 3) {
                try {

                    schema.create("SensorModel")
                            .addField("deviceId", String.class)
                            .addField("macAddress", String.class)
                            .addField("networkId", String.class);

                    schema.create("TraineeNotchByChannelModel")
                            .addField("traineeName", String.class)
                            .addField("traineeID", String.class)
                            .addField("durationActivity", String.class)
                            .addField("StartTime", Date.class)
                            .addField("StopTime", Date.class)
                            .addField("isActivityStarted", String.class)
                            .addField("channel", String.class)
                            .addField("path", String.class)
                            .addField("calibrationTime", Date.class)
                            .addRealmListField("sensors", schema.get("SensorModel"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }

            /************************************************
             * Version 4
             ************************************************/
            if (oldVersion == 4) {
                try {
                    schema.create("RealmPermission")
                            .addField("FingerPrintPermission", String.class)
                            .addField("PermissionForExternalStorage", String.class)
                            .addField("PermissionForCamera", String.class)
                            .addField("LocationPermission", String.class)
                            .addField("RecodAudioPermission", String.class)
                            .addField("PhoneCallPermission", String.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /***********************************************
             * Verion 5
             ***********************************************/
            if (oldVersion == 5) {
                try {
                    RealmObjectSchema objectSchema = dynamicRealm.getSchema().get("ContentModel");
                    // addField and addRealmListField throw when the field name is already taken.
                    // Each addition is therefore guarded by hasField, which turns the step into a
                    // no-op on a file that already has the field. If ContentModel is absent, get
                    // returns null and the resulting exception is caught below.
                    if (!objectSchema.hasField("multiContentPath")) {
                        objectSchema.addRealmListField("multiContentPath", schema.get("RealmString"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }

            /**************************************************************************************
             * Version 6
             *************************************************************************************/
            if (oldVersion == 6) {
                try {
                    // All version 6 helpers share one try. The first one that throws skips every
                    // later helper, and the counter is still raised afterwards, so the skipped
                    // helpers are not run again on a later open.
                    updateTripObj(dynamicRealm);
                    addSkillModelToRealm(schema);
                    updateNotchListToRealm(dynamicRealm);
                    addDashBoardMainModeltoRealm(schema);
                    addLeaderB0oardModel(schema);
                    addLeaderB0oardGraphModel(schema);
                    addLeaderBoardCategoryModeltoRealm(schema);
                    addResultLeaderBoardModel(schema);
                    addResultratingModel(schema);
                    addTrainingGuidModel(schema);
                    addLeaderBoardModel(schema);
                    addAchievementModel(schema);
                    updatePermissionModel(dynamicRealm);
                    updateLeaderboardModel(dynamicRealm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /**************************************************************************************
             * Version 7
             *************************************************************************************/
            if (oldVersion == 7) {
                try {
                    updateDriverTrip(dynamicRealm);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ++oldVersion;
            }
            /**************************************************************************************
             * Version 8
             *************************************************************************************/
            if (oldVersion == 8) {
                try {
                    updateactionBeaconModel(dynamicRealm);
                    updateSkillModel(dynamicRealm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ++oldVersion;
            }
            /**************************************************************************************
             * Version 9
             **************************************************************************************/
            if (oldVersion == 9) {
                try {
                    schema.create("TabsModel")
                            .addField("sTabName", String.class)
                            .addField("nID", int.class)
                            .addField("nBadgeCount", int.class);
                    updateactionBeaconModelNew(dynamicRealm);
                    schema.create("BeaconTabsModel")
                            .addField("Name", String.class)
                            .addField("Value", int.class)
                            .addField("BeaconCount", String.class);
                    // TRESettingsModel gets a list of BeaconTabsModel, which is why
                    // BeaconTabsModel is created above first.
                    RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get("TRESettingsModel");

                    if (!realmObjectSchema.hasField("beaconTabsModels")) {
                        realmObjectSchema.addRealmListField("beaconTabsModels", schema.get("BeaconTabsModel"));

                    }
                    updateactionBeaconModelNew(dynamicRealm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A separate try, so eFolderModel is still attempted when the beacon steps above
                // fail. Its elablesList needs RealmElabelHomeAssetModel to be in the schema
                // already. updateAllEReportModel runs only if this create succeeds.
                try {
                    schema.create("eFolderModel")
                            .addField("ItemType", String.class)
                            .addField("ItemTypeLogo", String.class)
                            .addField("itemID", int.class)
                            .addField("TaskTitle", String.class)
                            .addField("Organisation", String.class)
                            .addField("OrgLogo", String.class)
                            .addField("SchedulerID", int.class)
                            .addField("TaskStatus", String.class)
                            .addField("ActionStatus", String.class)
                            .addField("Priority", String.class)
                            .addField("AssignedByUserID", int.class)
                            .addField("Assigned_By", String.class)
                            .addField("AssigneeUserID", int.class)
                            .addField("Assignee", String.class)
                            .addField("Due_Date", String.class)
                            .addField("Submitted_Date", String.class)
                            .addField("Source", String.class)
                            .addField("Date_Created", String.class)
                            .addField("Created_By", int.class)
                            .addField("Date_Modified", String.class)
                            .addField("ELabel_RID", String.class)
                            .addField("TaskListID", String.class)
                            .addField("eFolderUserTRID", String.class)
                            .addField("sTabName", String.class)
                            .addField("isDraft", String.class)
                            .addRealmListField("elablesList", schema.get("RealmElabelHomeAssetModel"))
                            .addField("Modified_By", String.class);
                    updateAllEReportModel(schema);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ++oldVersion;
            }
            /**********************************************************************************
             * Version 10
             **********************************************************************************/
            if (oldVersion == 10) {
                // An error thrown while reporting the first step skips the remaining steps
                try {
                    // The inner tries split the step into groups. Unless the logging itself
                    // throws, a failure while editing eFolderModel or OptionModel is printed and
                    // the QuestionModel group below still runs.
                    try {
                        RealmObjectSchema objectSchema = dynamicRealm.getSchema().get("eFolderModel");
                        // removeField raises on a field that is not there, hence the check.
                        // Removing newsList drops the data it held for every eFolderModel object.
                        if (objectSchema.hasField("newsList")) {
                            dynamicRealm.getSchema().get("eFolderModel").removeField("newsList");
                        }
                        RealmObjectSchema realmObjectSchema = dynamicRealm.getSchema().get("OptionModel");
                        if (!realmObjectSchema.hasField("selectedOptionIndex")) {
                            // Existing OptionModel objects read 0 for the new int field.
                            realmObjectSchema.addField("selectedOptionIndex", int.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // getMessage can return null, and Log.e throws when given a null message.
                        // That exception is what reaches the outermost catch of this block.
                        Log.e("Migration error:", e.getMessage());
                    }

                    try {
                        RealmObjectSchema objectSchema = dynamicRealm.getSchema().get("QuestionModel");
                        if (!objectSchema.hasField("multiCriteriaList")) {
                            // The element type is QuestionModel itself, so a question can hold
                            // nested questions. OptionModel must exist for the two option lists
                            // and for the single link further down.
                            objectSchema.addRealmListField("multiCriteriaList", schema.get("QuestionModel"));
                        }
                        if (!objectSchema.hasField("actionBeaconQuestionType")) {
                            objectSchema.addField("actionBeaconQuestionType", int.class);
                        }
                        if (!objectSchema.hasField("optionModelsList")) {
                            objectSchema.addRealmListField("optionModelsList", schema.get("OptionModel"));
                        }
                        if (!objectSchema.hasField("selectedOptionModelList")) {
                            objectSchema.addRealmListField("selectedOptionModelList", schema.get("OptionModel"));
                        }
                        if (!objectSchema.hasField("answerText")) {
                            objectSchema.addField("answerText", String.class);
                        }
                        if (!objectSchema.hasField("questionText")) {
                            objectSchema.addField("questionText", String.class);
                        }
                        if (!objectSchema.hasField("questionNumber")) {
                            objectSchema.addField("questionNumber", String.class);
                        }
                        if (!objectSchema.hasField("videoPath")) {
                            objectSchema.addField("videoPath", String.class);
                        }
                        if (!objectSchema.hasField("questionId")) {
                            objectSchema.addField("questionId", String.class);
                        }
                        if (!objectSchema.hasField("comment")) {
                            objectSchema.addField("comment", String.class);
                        }
                        if (!objectSchema.hasField("selectedOptionModel")) {
                            // A single object link, which holds null until it is set.
                            objectSchema.addRealmObjectField("selectedOptionModel", schema.get("OptionModel"));
                        }
                        // If DriverTrip is absent, get returns null and the hasField call below
                        // throws. Control then jumps to the outer catch, so the nested try that
                        // creates the assessment classes is skipped as well.
                        RealmObjectSchema driverTripSchema = dynamicRealm.getSchema().get("DriverTrip");
                        if (!driverTripSchema.hasField("TripDistance")) {
                            driverTripSchema.addField("TripDistance", String.class);
                        }
                        if (!driverTripSchema.hasField("TripDuration")) {
                            driverTripSchema.addField("TripDuration", String.class);
                        }
                        // Everything in this try stops at its first failure. If any of these
                        // classes already exists, create throws. The ActionBeaconModel and
                        // RealmElabelHomeAssetModel fields further down are then not added in this
                        // pass.
                        try {
                            // Created before KnowledgeAssessmentQuestionModel, whose options list
                            // needs this schema.
                            schema.create("KnowledgeAssessmentOptionsModelModel")
                                    .addField("OptionText", String.class)
                                    .addField("selectedOptionText", String.class)
                                    .addField("IsCorrect", String.class)
                                    .addField("OptionColor", String.class)
                                    .addField("QuestionID", int.class)
                                    .addField("OptionID", int.class)
                                    .addField("isCorrectOption", boolean.class);

                            schema.create("KnowledgeAssessmentQuestionModel")
                                    .addField("QuestionType", String.class, FieldAttribute.REQUIRED)
                                    .addField("questionText", String.class)
                                    .addField("QuestionFeedback", String.class)
                                    .addField("questionID", int.class)
                                    .addField("ResponseColor", String.class)
                                    .addField("KnowledgeAssessment", String.class)
                                    .addRealmListField("assessmentOptionsModelModelsList", schema.get("KnowledgeAssessmentOptionsModelModel"));

                            // MutipleCriteriaModel must come before the three assessment classes
                            // that list it. TelematicsAssessmentsModel also needs DriverTrip to be
                            // present.
                            schema.create("MutipleCriteriaModel")
                                    .addField("CriteriaTitle", String.class)
                                    .addField("performanceTitle", String.class)
                                    .addField("CriteriaRating", int.class);

                            schema.create("TelematicsAssessmentsModel")
                                    .addField("SkillPathTitle", String.class)
                                    .addField("beaconNumber", String.class)
                                    .addRealmListField("mutipleCriteriaModelsList", schema.get("MutipleCriteriaModel"))
                                    .addRealmListField("tripsListModelsList", schema.get("DriverTrip"));

                            schema.create("SelfAssessmentsModel").addField("ContentPath", String.class)
                                    .addRealmListField("mutipleCriteriaModelsList", schema.get("MutipleCriteriaModel"));

                            schema.create("ManagerAssessmentsModel").addField("ContentPath", String.class)
                                    .addField("managerComment", String.class)
                                    .addRealmListField("mutipleCriteriaModelsList", schema.get("MutipleCriteriaModel"));

                            schema.create("CompletedBeaconModel").addField("beaconIconPath", String.class)
                                    .addField("BeaconNumber", String.class)
                                    .addField("BeaconOwner", String.class)
                                    .addField("selfAssessment", String.class)
                                    .addField("managerAssessment", String.class)
                                    .addField("telematicsAssessment", String.class)
                                    .addField("date", String.class)
                                    .addField("skillPath", String.class)
                                    .addField("skillPathId", String.class)
                                    .addField("BeaconID", String.class)
                                    .addField("completedBeacons", String.class)
                                    .addField("beconType", String.class)
                                    .addField("knowledgeAssessment", String.class);

                            RealmObjectSchema actionBeaconSchema = dynamicRealm.getSchema().get("ActionBeaconModel");

                            if(!actionBeaconSchema.hasField("UserName")){
                                actionBeaconSchema.addField("UserName",String.class);
                            }
                          if(!actionBeaconSchema.hasField("TripDistance")){
                              actionBeaconSchema.addField("TripDistance",String.class);
                          }
                          if(!actionBeaconSchema.hasField("TripDuration")){
                              actionBeaconSchema.addField("TripDuration",String.class);
                          }
                          // The eReport link needs RealmEReportModel to be in the schema already.
                          RealmObjectSchema eHomeItemSchema = dynamicRealm.getSchema().get("RealmElabelHomeAssetModel");
                          if(!eHomeItemSchema.hasField("eReport")){
                            eHomeItemSchema.addRealmObjectField("eReport",schema.get("RealmEReportModel"));
                        }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The counter is raised even if the nested tries caught errors. Classes or fields
                // skipped here therefore stay missing, and later blocks that look them up get null
                // back.
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 11
             **********************************************************************************/
            if (oldVersion == 11) {

//                Remove the old model and create a new one
                try {
                    // Removing a class drops it together with all its stored objects. Any
                    // exception here is only printed, so the create below runs whether or not the
                    // class was present.
                    dynamicRealm.getSchema().remove("CreateVideMediaModel");
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Unlike the removal above, these creates are not inside a try. If any of these
                // classes already exists, the exception propagates out of migrate to the code
                // opening the Realm. CreateVideMediaModel is created first because the two classes
                // after it link to it.
                schema.create("CreateVideMediaModel")
                        .addField("assetID", String.class)
                        .addField("assetName", String.class)
                        .addField("assetLink", String.class)
                        .addField("assetLinkSigned", String.class)
                        .addField("assetType", String.class)
                        .addField("assetDateCreated", String.class);


                schema.create("CommentModelForActionRequired")
                        .addField("commentID", String.class)
                        .addField("commentUserID", String.class)
                        .addField("commentUserName", String.class)
                        .addField("commentDate", String.class)
                        .addField("commentuserPhoto", String.class)
                        .addField("commentuserPhotoSigned", String.class)
                        .addField("commentText", String.class)
                        .addField("commentTitle", String.class)
                        .addRealmListField("attachedMediaItems", schema.get("CreateVideMediaModel"));

                schema.create("ImageDataModelCreateAction")
                        .addField("LocalPath", String.class)
                        .addField("mediaType", String.class)
                        .addField("mediaName", String.class)
                        .addField("UploadPath", String.class)
                        .addField("isUploaded", boolean.class)
                        .addField("isUploading", boolean.class)
                        .addField("totalSize", int.class)
                        .addField("uploadStatus", String.class)
                        .addField("UploadedSize", int.class);
                // ModelCreateAction links to all three classes created above, so they have to
                // exist before this create.
                try {
                    schema.create("ModelCreateAction")
                            .addField("TRID", String.class)
                            .addField("ActionRequiredID", String.class)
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
                            .addField("id", int.class)
                            .addField("selectedDueDateOnly", String.class)
                            .addField("selectedDueTimeOnly", String.class)
                            .addField("status", String.class)
                            .addField("local_status", String.class)
                            .addField("writeComment", String.class)
                            .addField("isCreateActionMode", boolean.class)
                            .addRealmObjectField("commentToUpload", schema.get("CommentModelForActionRequired"))
                            .addRealmListField("mediaItems", schema.get("CreateVideMediaModel"))
                            .addRealmListField("mediaItemsForCreateAction", schema.get("ImageDataModelCreateAction"))
                            .addRealmListField("commentItems", schema.get("CommentModelForActionRequired"));

                } catch (Exception e) {
                    e.printStackTrace();

                }

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 12
             **********************************************************************************/
            if (oldVersion == 12) {
                /// Added Realm fields
                RealmObjectSchema modelCreateActionObjectSchema = dynamicRealm.getSchema().get("ModelCreateAction");
                // From this block on, most schema edits run without a try. get returns null for a
                // class that is not in the file, the next call on it throws, and the remaining
                // steps do not run. ModelCreateAction comes from the version 11 block.
                if (!modelCreateActionObjectSchema.hasField("Assignee_UserName")) {
                    modelCreateActionObjectSchema.addField("Assignee_UserName", String.class);
                }
                if (!modelCreateActionObjectSchema.hasField("Priority")) {
                    modelCreateActionObjectSchema.addField("Priority", String.class);
                }
                RealmObjectSchema eReportSaveModelObjectSchema = dynamicRealm.getSchema().get("eReportSaveModel");
                if (!eReportSaveModelObjectSchema.hasField("type")) {
                    eReportSaveModelObjectSchema.addField("type", String.class);
                }
                RealmObjectSchema realmEReportQuestionModelObjectSchema = dynamicRealm.getSchema().get("RealmEReportQuestionModel");
                if (!realmEReportQuestionModelObjectSchema.hasField("actions")) {
                    // The element type of this list is ModelCreateAction, which was created in the
                    // version 11 block.
                    realmEReportQuestionModelObjectSchema.addRealmListField("actions", schema.get("ModelCreateAction"));
                }
                /// Add the new Schema
                try {
                    // The class and all its stored objects are dropped before the two helpers
                    // below run.
                    dynamicRealm.getSchema().remove("eChecklistTitleModel");
                } catch (Exception e) {
                    e.printStackTrace();

                }
                addcChecListTitleToMigration(schema);
                addQuestionActionModelToMigration(schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 13
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 13) {
                // Despite the variable name, this is the TRESettingsModel schema.
                RealmObjectSchema modelCreateActionObjectSchema = dynamicRealm.getSchema().get("TRESettingsModel");
                if (!modelCreateActionObjectSchema.hasField("MinimumDurationForBeacon")) {
                    modelCreateActionObjectSchema.addField("MinimumDurationForBeacon", String.class);
                }
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 14
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 14) {
                RealmObjectSchema modelCreateActionObjectSchema = dynamicRealm.getSchema().get("ActionBeaconModel");
                if (!modelCreateActionObjectSchema.hasField("ShowProgress")) {
                    modelCreateActionObjectSchema.addField("ShowProgress", String.class);
                }
                if (!modelCreateActionObjectSchema.hasField("ShowReviewTechnique")) {
                    modelCreateActionObjectSchema.addField("ShowReviewTechnique", String.class);
                }
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 15
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 15) {
                // timeCreated is the primary key, so each stored object needs a distinct value.
                // This create has no try, so an existing class of this name throws out of migrate.
                schema.create("CreateTraininMediaModel")
                        .addField("timeCreated", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("mediaLocalPath", String.class)
                        .addField("mediaUploadPath", String.class)
                        .addField("mediaType", String.class)
                        .addField("isMediaStatus", String.class)
                        .addField("fileName", String.class)
                        .addField("fileNameWithBucketAndDirectory", String.class)
                        .addField("collectionTags", String.class)
                        .addField("SignedUrl", String.class)
                        .addField("isFileSubDirectoryToUpload", String.class)
                        .addField("isFileBucket", String.class)
                        .addField("isInSelectionMode", boolean.class)
                        .addField("isFileSelected", boolean.class)
                        .addField("isFileChoosen", boolean.class)
                        .addField("selectedTabName", String.class)
                        .addField("TRID", String.class)
                        .addField("videoDuration", String.class);

                // These two fields repeat the version 14 block. The hasField guards make them a
                // no-op once that block has added them.
                RealmObjectSchema modelCreateActionObjectSchema = dynamicRealm.getSchema().get("ActionBeaconModel");
                if (!modelCreateActionObjectSchema.hasField("ShowProgress")) {
                    modelCreateActionObjectSchema.addField("ShowProgress", String.class);
                }
                if (!modelCreateActionObjectSchema.hasField("ShowReviewTechnique")) {
                    modelCreateActionObjectSchema.addField("ShowReviewTechnique", String.class);
                }

                ++oldVersion;
            }
            /**********************************************************************************
             * Version 16
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 16) {
                // Existing QuestionModel objects read false for the new boolean.
                RealmObjectSchema objectSchema = dynamicRealm.getSchema().get("QuestionModel");
                if (!objectSchema.hasField("isChooseVideo")) {
                    objectSchema.addField("isChooseVideo", boolean.class);
                }
                // programId is a String primary key, so no two ISProgrammeModelRealm objects can
                // share a value.
                schema.create("ISProgrammeModelRealm")
                        .addField("NoOfModules", String.class)
                        .addField("State", String.class)
                        .addField("StateID", String.class)
                        .addField("ResponseID", String.class)
                        .addField("NextContentModuleId", String.class)
                        .addField("PreviousContentModuleId", String.class)
                        .addField("ViewedContentModuleIDs", String.class)
                        .addField("ContentID", String.class)
                        .addField("ContentTitle", String.class)
                        .addField("UserID", String.class)
                        .addField("ManagerUserID", String.class)
                        .addField("ModuleResponseStateID", String.class)
                        .addField("ModuleResponseStateTitle", String.class)
                        .addField("IsFeedback", String.class)
                        .addField("ResponseDate", String.class)
                        .addField("NextContentModuleType", String.class)
                        .addField("TotalRunningTime", String.class)
                        .addField("LastViewedContentModuleID", String.class)
                        .addField("LastViewedContentModuleTitle", String.class)
                        .addField("RemainingAttempts", String.class)
                        .addField("programId", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("programTitle", String.class)
                        .addField("storedModuleID", String.class)
                        .addField("MobileComplexityLevel", String.class)
                        .addField("ClientSideError", String.class)
                        .addField("loadResultSummary", boolean.class);


                ++oldVersion;
            }

            /**********************************************************************************
             * Version 17
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 17) {
                // This depends on CreateTraininMediaModel from the version 15 block. Existing
                // objects read false for the new boolean.
                RealmObjectSchema createTraininMediaModelObject = dynamicRealm.getSchema().get("CreateTraininMediaModel");
                if (!createTraininMediaModelObject.hasField("isFileCompressed")) {
                    createTraininMediaModelObject.addField("isFileCompressed", boolean.class);
                }
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 18
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 18) {
                // A class that links to another can only be added once its target is in the
                // schema, so keep this call order when inserting steps. None of these calls is
                // inside a try.
                createMediaModel(schema);
                createISActionModel(schema);
                createISModuleAttributeModel(schema);
                createISISMediaUploadModel(schema);
                createISISModuleItemOptionModel(schema);
                createISModuleItemAttributesModel(schema);
                createISISUIModel(schema);
                createISTraineeModel(schema);
                createISOrganizationAttributes(schema);
                createISOrganizationModel(schema);
                createISItemSchemaAttributes(schema);
                createISStatementModelInteractive(schema);
                createISMarkerModelInteractive(schema);
                createISAreaModelInteractive(schema);
                createISPRogrammeNameValueModel(schema);
                createISResultModule(schema);
                createISSimpleExoPlayerModel(schema);
                createISVideoModelToMigration(schema);
                createISModuleItemModel(schema);
                createISModuleModelSchema(schema);
                createISProgrammeModelSchema(schema);
                updateEfolderSchema(schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 19
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 19) {
                addOCRModels(schema, dynamicRealm);
                createActionHistoryModel(schema);
                addHistoryModelInActionModels(schema);
                addAttributeInCreateTrainingModel(dynamicRealm);
                addAtrributeInCompleteBeaconModel(dynamicRealm);
                removeAttributeTRESettingsModel(dynamicRealm);
                addAttributeInModelCreateAction(dynamicRealm);
                addTelematicsListInGraphDataModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 20
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 20) {
                addNewFieldsInISModuleModel(dynamicRealm);
                addNewAttributeIneFolderModel(dynamicRealm);
                addTaskListIdInModelCreateAction(dynamicRealm);
                addBooleanAttributeInRealmElabelHomeAssetModel(dynamicRealm);
                makePrimaryKeysInModels(dynamicRealm);
                addFieldInProgrammeModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 21
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 21) {
                addNewFieldInISActionModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 22
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 22) {
                addFieldToEfOlderModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 23
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 23) {
                addFieldToProgrammeModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 24
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 24) {
                addFieldToTRESettingsModel(dynamicRealm);
                addFieldToManagerAssessmentModel(dynamicRealm);
                addFieldToSelfAssessmentModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 25
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 25) {
                addFieldToISModuleItemOptionModel(dynamicRealm);
                addFieldsInResultModule(dynamicRealm);
                addFieldsIneFolderModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 26
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 26) {
                addFieldToISModuleItemModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 27
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 27) {
                addIsCorrectAnswerMandatoryToISModuleItemModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 28
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 28) {
                addSystemTrainingModel(schema);
                addUploadedTrainingModel(schema);
                addInformationLogsToISProgrammeModel(dynamicRealm);
                addSubmittedByAndIsFromEcheckListFieldsToProgrammModel(dynamicRealm);
                addFieldInISResultModule(dynamicRealm);
                addAssetModelAttribute(dynamicRealm);
                addAttributeInModuleModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 29
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 29) {
                addNewToolKitsModel(schema);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 30
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 30) {
                addFieldUploadedTraining(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 31
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 31) {
                addFieldsISMarkerModelInteractive(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 32
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 32) {
                addFieldsISResultModule(dynamicRealm);
                addFieldsProgrammeModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 33
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 33) {
                addFieldsISModuleItem(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 34
             **********************************************************************************/
            /// Added Realm fields
            if (oldVersion == 34) {
                addOrganUserDetailsModel(schema);
                addFieldVideoModel(dynamicRealm);
                addMyDashboardModels(schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 35
             **********************************************************************************/
            if (oldVersion == 35) {
                addMigratedFieldInsideSystemTrainingModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 36
             **********************************************************************************/
          //to update tool kit model to realm
            if (oldVersion == 36) {
                updateToolKitItemModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 37
             **********************************************************************************/
            if (oldVersion == 37) {
                addFieldMarkerModelInteractive(dynamicRealm);
                updateISModuleItemModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 38
             **********************************************************************************/
            //Added Field In Program model
            if (oldVersion == 38) {
                addFieldInProgramModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 39
             **********************************************************************************/

            if (oldVersion == 39) {
                addFieldTaskSummaryAndMyDashboardEFolderModel(dynamicRealm);
                addFieldInProgressDataModel(dynamicRealm);
                addFieldInProgramModelForParallel(dynamicRealm);
                addFieldIneFolderModelForParallel(dynamicRealm);
                addFieldIneActionModelForParallel(dynamicRealm);
                addFieldEChecklistAssetsParallel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 40
             **********************************************************************************/
            //Added Field Subtitles to various realm schemas
            if (oldVersion == 40) {
                addFieldsSubtitles(dynamicRealm, schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 41
             **********************************************************************************/
            //Added field toolkitLogo to realm
            if (oldVersion == 41) {
                addFieldToolkitLogo(dynamicRealm, schema);
                ++oldVersion;
            }
            /**********************************************************************************
                             * Version 42
                             //Added field iconPath to systemTrainingModel
                             **********************************************************************************/

                if (oldVersion == 42) {
                    addIconPathInsideSystemTrainingModel(dynamicRealm);
                    addFieldsToOrganAttribute(dynamicRealm);
                    addFieldsToOptionModel(dynamicRealm);
                    ++oldVersion;
                }
            /**********************************************************************************
             * Version 43
             **********************************************************************************/
            //Added field assignmentDate
            if (oldVersion == 43) {
                addFieldsAssignmentDate(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 44
             **********************************************************************************/
            //Added fields to eFolderModel
            if (oldVersion == 44) {
                addFieldsToEFolderModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 45
             **********************************************************************************/
            //Added field localState to ISProgrammeModelRealm
            if (oldVersion == 45) {
                addLocalStateInProgrammeModel(dynamicRealm);
                addFieldIsFeedbackFromResultScreenProgrammeModel(dynamicRealm);
                addIATPCertificateFieldELearningDataModel(dynamicRealm);
                addisTraineeListInISOrganizationAttributes(dynamicRealm, schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 46
             **********************************************************************************/
            if (oldVersion == 46) {
                addFieldsToISResultModule(dynamicRealm);
                addFieldProgrammeModel(dynamicRealm);
                // addFieldsToEFolderModel also runs in the version 44 block. A file older than 44
                // goes through it twice in one call, so it has to cope with fields that already
                // exist.
                addFieldsToEFolderModel(dynamicRealm);
                addFieldMessageInOptionModel(dynamicRealm);
                addFieldELearningDataModel(dynamicRealm);
                addFieldISModuleItemModel(dynamicRealm);
                addBooleanOpenedOnWebISProgrammesModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 47
             **********************************************************************************/
            if (oldVersion == 47) {
                addFieldTotalRunningTimeInISProgrammeModel(dynamicRealm);
                addFieldsIntoISModuleItemModel(dynamicRealm);
                ++oldVersion;
            }/**********************************************************************************
             * Version 48
             **********************************************************************************/
            if (oldVersion == 48) {
                addFieldsIntoISModuleItemModelForDocument(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 49
             **********************************************************************************/
            if (oldVersion == 49) {
                addNewAssetAndUserSelectionFieldISProgrammesModel(dynamicRealm);
                addSubmissionAttributeInModuleModel(dynamicRealm);
                addFieldsIntoResultModuleForFeedback(dynamicRealm);
                addFieldsIntoIndustryItemModelForIndustry(dynamicRealm, schema);
                addFieldsIntoIndustryCodeModelForIndustry(dynamicRealm, schema);
                addFieldsIntoISOrganizationAttributesForIndustryQuestion(schema);
                addFieldsIntoISModuleItemModelForIndustryQuestion(schema);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 50
             **********************************************************************************/
            if (oldVersion == 50) {
                addIsSelectedFieldsToEFolderModel(dynamicRealm);
                addFieldIntoProgrammeModel(dynamicRealm);
                addItemScoreInISModuleItemModel(dynamicRealm);
                addFieldIntoISResultModuleForProvideAnotherFeedback(dynamicRealm);
                addManualUserNameFieldsInItemModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 51
             **********************************************************************************/
            //Updated for adding field in createVideoModel
            if (oldVersion == 51) {
                addFieldIntoCreateVideoModel(dynamicRealm);
                addFieldsToRealmElabelHomeAssetModelForCheckSectionData(dynamicRealm);
                addHasProperDataToISProgrammeModel(dynamicRealm);
                /**
                 * fix for nullable fields as some of them are not nullable and if we need to keep them nullable then we have to make it false
                 * */
                setNullableFieldsNotNullableFix(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 52
             **********************************************************************************/
            if (oldVersion == 52) {
                addcurrentPageNumberInISModuleItemModel(dynamicRealm);
                addTranslationToRealmSchemaModels(dynamicRealm);
                // This lookup comes after addTranslationToRealmSchemaModels has run.
                // TranslationModel has to be in the schema by now, because the three links below
                // point to it. If ISModuleAttributeModel is absent, get returns null and the first
                // hasField call throws out of migrate.
                RealmObjectSchema iSModuleAttributeModelRealmObjectSchema = schema.get("ISModuleAttributeModel");
                /**
                 * translation model
                 * */
                if (!iSModuleAttributeModelRealmObjectSchema.hasField("translationModelType")) {
                    // Each of the three TranslationModel links is added only if it is missing, so
                    // rerunning the step adds nothing twice.
                    iSModuleAttributeModelRealmObjectSchema.addRealmObjectField("translationModelType", dynamicRealm.getSchema().get("TranslationModel"));
                }
                if (!iSModuleAttributeModelRealmObjectSchema.hasField("translationModelValue")) {
                    iSModuleAttributeModelRealmObjectSchema.addRealmObjectField("translationModelValue", dynamicRealm.getSchema().get("TranslationModel"));
                }
                if (!iSModuleAttributeModelRealmObjectSchema.hasField("translationModelDescription")) {
                    iSModuleAttributeModelRealmObjectSchema.addRealmObjectField("translationModelDescription", dynamicRealm.getSchema().get("TranslationModel"));
                }
                addAIFieldInRelevantModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 53
             **********************************************************************************/
            if (oldVersion == 53) {
               addFieldToMediaMode(schema);
                addFieldToActionModel(schema);
                addEFolderSingleAssetModelToSchema(schema);
                addEFolderAssetModelToSchema(schema);
                addContentResponseActionModel(schema);
                addAddContentResponseActionListSchema(schema);
                addAssetModelSchema(schema);
                addContentDetailSchema(schema);
                addContentResponseSchema(schema);
                addContentResponseCompleteSchema(schema);
                addLstActionRequiredModelSchema(schema);
                addProgrammePayloadSchema(schema);
                addTaskSchema(schema,dynamicRealm);
                addTaskSummarySchema(schema);
                addFieldToProgrammeModelForOfflineV2(schema);
                addFailedQuestionsInRelevantModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 54
             **********************************************************************************/
            if (oldVersion == 54) {
                addFieldToEFolderModel(dynamicRealm);
                addFieldInISActionModel(dynamicRealm);
                addFieldIntoISModuleItemModel(dynamicRealm);
                addFieldToEChecklistModels(dynamicRealm);
                addISManualAssessmentToISProgrammeModel(dynamicRealm);
                addAICoachInProgrammeModel(dynamicRealm);
                addLaunchTypeToISProgrammeModel(dynamicRealm);
                addFieldPercentageRatingInResultModule(dynamicRealm);
                addTranslationModelToTask(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 55
             **********************************************************************************/
            if (oldVersion == 55) {
                addFieldToToolKitItemModel(dynamicRealm);
                addFieldToeFolderModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 56
             **********************************************************************************/

            if (oldVersion == 56) {
                addLastOptionSelectedInformationQuestionInItemModel(dynamicRealm);
                addUserProfileSchema(dynamicRealm.getSchema());
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 57
             **********************************************************************************/

            if (oldVersion == 57) {
                addIsEachSectionCompleteInEFolderAsset(dynamicRealm);
                addIsPendingRetakeFieldIntoProgrammeModel(dynamicRealm);
                addFieldToUserDataModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 58
             **********************************************************************************/
            if (oldVersion == 58) {
                addCloudFrontSrcFieldInRelevantModel(dynamicRealm);
                addNewFieldsForSubmissionRestrictionInEFolder(dynamicRealm);
                addNioshAssessmentSchema(schema);
                addNioshAssessmentInToISModuleItemModel(dynamicRealm);
                addVideoIdFieldInToISModuleItemOptionModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 59
             **********************************************************************************/
            if (oldVersion == 59) {
                addTranslationFieldIntoRelevantModel(dynamicRealm);
                addRiskLevelCommentIneFolderModel(dynamicRealm);
                ++oldVersion;
            }
            /**********************************************************************************
             * Version 60
             **********************************************************************************/
            if (oldVersion == 60) {
                fixRealmMigrationIssues(dynamicRealm);
                handleCloudFrontUrlsKey(dynamicRealm);

                //Added isMandatory Field to ELearningData model
                addIsMandatoryFieldELearningDataModel(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 61
             **********************************************************************************/
            if (oldVersion == 61) {

                /**
                 * Add Model and field for remainingSubmissionModel*/
                addRemainingSubmissionModelToSchema(schema);
                addCustomTitleFieldToRealmElabelHomeAssetModel(dynamicRealm);
                //ToisResultModule field
                 addCustomTitleFieldToISResultModule(dynamicRealm);
               //To ISActionModel
                  addCustomTitleFieldToISActionModel(dynamicRealm);
                  //from eCheckListModel
                   addCustomEchecklistTitleModelToSchema(schema);
                   //RealmEfolderAssetModel
                   addCustomTitleFieldToEFolderAssetRealmModel(dynamicRealm);
                   //eChecklistModelFields
                   addCustomEchecklistModelFieldToRealm(dynamicRealm);
                   //eTitle
                   addCustomTitleModelFieldToRealm(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 62
             **********************************************************************************/
            if (oldVersion == 62) {
                addCustomTitleInToeFolderModelRealm(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 63
             **********************************************************************************/
            if (oldVersion == 63) {
                addAISectionRefrenceItemModel(dynamicRealm);
                addItemDescriptionFieldIntoISModuleItemModel(dynamicRealm);
                addTrainingRefDocumentToISProgrammeModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 64
             **********************************************************************************/
            if (oldVersion == 64) {
                addErgonomicsQuestionField(dynamicRealm);
                addErgonomicsQuestionFieldHomeAssetModel(dynamicRealm);
                ++oldVersion;
            }

            /**********************************************************************************
             * Version 65
             **********************************************************************************/
            if (oldVersion == 65) {
                // Added BotItemTip model and it field in ISModuleItemModel
                addRoleBaseBotItemTipModelSchema(schema);
                addRoleBaseBotItemTipModelToISModuleItemModel(dynamicRealm);

                // Added ScoringCriteriaMedia attributes
                addScoringMediaAttributesIntoItemModel(dynamicRealm);

                // Added Rapp question schema and it field in the ISModuleItemModel
                addRappQuestionSchema(schema);
                addRappQuestionModelInToISModuleItemModel(dynamicRealm);

                // Added Mac question schema and it field in the ISModuleItemModel
                addMacQuestionSchema(schema);
                addMacQuestionModelInToISModuleItemModel(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 66
             **********************************************************************************/
            if (oldVersion == 66) {
                // Logs the version being migrated at debug level. At this point oldVersion still
                // equals the block's own number.
                Log.d("RealmMigrationErrorOldVersion", "Migrating version: " + oldVersion);

                // Added isShowAllOptions to ISmoduleItem
                addIsShowAllOptionsFieldInRelevantModel(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 67
             **********************************************************************************/
            if (oldVersion == 67) {
                Log.d("RealmMigrationErrorOldVersion", "Migrating version: " + oldVersion);

                // Added CbtTypeToISProgramme
                addCbtTypeToISProgrammeModel(dynamicRealm);

                // Added VrAttributesToISModuleItemModel
                addVrAttributesToISModuleItemModel(dynamicRealm);

                ++oldVersion;
            }

            /**********************************************************************************
             * Version 68
             **********************************************************************************/
            if (oldVersion == 68) {
                Log.d("RealmMigrationErrorOldVersion", "Migrating version: " + oldVersion);

                // Added PracticeBot Attributes to ISModuleItemModel
                addPracticeBotFieldsToISModuleItemModel(dynamicRealm);

                // Added fields to OrganUserDetailsModel
                addFieldsInOrganUserDetailsModel(dynamicRealm);

                // Added isInteractiveV2 Field to ISModuleItemModel
                addIsInteractiveV2FieldInToISModuleItemModel(dynamicRealm);

                // Added fields to ISMarkerModelInteractive
                addV2FieldsToISMarkerModelInteractive(dynamicRealm);
            }
        }
    }
}
