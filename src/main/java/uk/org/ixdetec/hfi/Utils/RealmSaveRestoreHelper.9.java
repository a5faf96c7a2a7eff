package uk.org.ixdetec.hfi.Utils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import java.util.Date;

public abstract class RealmSaveRestoreHelper {

    /**
     * Helpers for the Realm migration. Each create method adds a class only when schema.get finds
     * none, so it can run again without change; each update method adds only the fields that are
     * missing.
     */
    public static class IxdeTecRealmMigration implements RealmMigration {

        public final void createISAreaModelInteractive(RealmSchema schema) {
            // Both list fields below look up ISMarkerModelInteractive at this point, so
            // createISMarkerModelInteractive has to run before this method.
            if (schema.get("ISAreaModelInteractive") == null) {
                schema.create("ISAreaModelInteractive")
                        .addField("areaID", String.class)
                        .addField("xAxis1", String.class)
                        .addField("yAxis1", String.class)
                        .addField("xAxis2", String.class)
                        .addField("yAxis2", String.class)
                        .addField("xAxis1Calculated", float.class)
                        .addField("yAxis1Calculated", float.class)
                        .addField("xAxis2Calculated", float.class)
                        .addField("yAxis2Calculated", float.class)
                        .addField("lineWidth", String.class)
                        .addField("isLinkValidate", String.class)
                        .addField("isMarkedArea", String.class)
                        .addField("color", String.class)
                        .addField("colorA", String.class)
                        .addRealmListField("isMarkerModelInteractivesArrayList", schema.get("ISMarkerModelInteractive"))
                        .addRealmListField("markersPresentInAreaArrayList", schema.get("ISMarkerModelInteractive"));
            }
        }

        public final void createISMarkerModelInteractive(RealmSchema schema) {
            // This class has no links, so it can be created at any point, and
            // ISAreaModelInteractive depends on it.
            if (schema.get("ISMarkerModelInteractive") == null) {
                schema.create("ISMarkerModelInteractive")
                        .addField("markerType", String.class)
                        .addField("markerID", String.class)
                        .addField("parentID", String.class)
                        .addField("xDCenter", String.class)
                        .addField("yDCenter", String.class)
                        .addField("title", String.class)
                        .addField("order", String.class)
                        .addField("fontSize", String.class)
                        .addField("fontWeight", String.class)
                        .addField("isLink", String.class)
                        .addField("height", String.class)
                        .addField("width", String.class)
                        .addField("markerColor", String.class)
                        .addField("markerImageURL", String.class)
                        .addField("markerImageURLLocal", String.class)
                        .addField("isOnScreen", boolean.class)
                        .addField("draggedXPosition", float.class)
                        .addField("draggedYPosition", float.class)
                        .addField("isMarkerPlacedOnCorrectArea", boolean.class)
                        .addField("isMarkerLoaded", boolean.class);
            }

        }

        public final void createISPRogrammeNameValueModel(RealmSchema schema) {
            // This is a plain name/value pair with no primary key. ISProgrammeModel holds a list
            // of these.
            if (schema.get("ISPRogrammeNameValueModel") == null) {
                schema.create("ISPRogrammeNameValueModel")
                        .addField("Name", String.class)
                        .addField("Value", String.class);

            }
        }

        public final void createISResultModule(RealmSchema schema) {
            // ISModuleModel's isResultModule field links here, so this class must exist before
            // createISModuleModelSchema runs.
            if (schema.get("ISResultModule") == null) {
                schema.create("ISResultModule")
                        .addField("ResponseID", String.class)
                        .addField("UserID", String.class)
                        .addField("ContentID", String.class)
                        .addField("CertificateFileName", String.class);
            }
        }

        public final void createISProgrammeModelSchema(RealmSchema schema) {
            // The links to RealmElabelHomeAssetModel, ISModuleModel and ISPRogrammeNameValueModel
            // are resolved here, so those classes must be created before this one. programId is
            // the primary key, so each stored programme needs a distinct id.
            if (schema.get("ISProgrammeModel") == null) {
                schema.create("ISProgrammeModel")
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
                        .addField("userTRID", String.class)
                        .addField("triggerType", String.class)
                        .addField("programId", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("programTitle", String.class)
                        .addField("storedModuleID", String.class)
                        .addField("MobileComplexityLevel", String.class)
                        .addField("ClientSideError", String.class)
                        .addField("programStatus", String.class)
                        .addRealmObjectField("singleRowData", schema.get("RealmElabelHomeAssetModel"))
                        .addField("loadResultSummary", boolean.class)
                        .addField("isProgramDownloaded", String.class)
                        .addField("taskListId", String.class)
                        .addField("taskListTitle", String.class)
                        .addField("AccessedUserName", String.class)
                        .addField("UserName", String.class)
                        .addField("OrganID", String.class)
                        .addField("progress", int.class)
                        .addField("isMax", boolean.class)
                        .addField("isRetake", boolean.class)
                        .addField("tabName", String.class)
                        .addField("attemptRemainingTime", String.class)
                        .addRealmListField("ISModuleModelsList", schema.get("ISModuleModel"))
                        .addRealmObjectField("CurrentModule", schema.get("ISModuleModel"))
                        .addRealmListField("isProgrammeNameValueModels", schema.get("ISPRogrammeNameValueModel"));
            }

        }

        public final void createISModuleItemModel(RealmSchema schema) {
            if (schema.get("ISModuleItemModel") == null) {
                // ModuleItemID is the primary key. ItemDisplayNumber is REQUIRED, so it can never
                // be null. Every linked class in this chain, such as ISVideoModel,
                // ISMediaUploadModel and ISModuleItemOptionModel, is looked up at creation and
                // must exist beforehand.
                schema.create("ISModuleItemModel")
                        .addField("ModuleItemID", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("ModuleID", String.class)
                        .addField("ItemDisplayNumber", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemOrderNumber", String.class)
                        .addField("Statement", String.class)
                        .addField("ItemText", String.class)
                        .addField("ItemWeight", String.class)
                        .addField("ItemSchemaTypeTitle", String.class)
                        .addField("ItemSchemaTypeValue", String.class)
                        .addField("IsSubGroup", String.class)
                        .addField("ItemSchemaSubType", String.class)
                        .addField("downloadedFilePath", String.class)
                        .addField("BranchLevel", String.class)
                        .addField("IsItemBranch", String.class)
                        .addField("IsMandatory", String.class)
                        .addField("ItemBranchParentItemID", String.class)
                        .addField("ItemTip", String.class)
                        .addField("URLType", String.class)
                        .addField("OldReference", String.class)
                        .addField("IsPartialScore", String.class)
                        .addField("EstimatedTime", String.class)
                        .addField("ItemDateCreated", String.class)
                        .addField("tag", String.class)
                        .addField("isCloneAble", String.class)
                        .addField("hasBranch", String.class)
                        .addField("branchParentID", String.class)
                        .addField("logicID", String.class)
                        .addField("logicText", String.class)
                        .addField("ISModuleItemType", String.class)
                        .addField("UserComments", String.class)
                        .addField("ItemComment", String.class)
                        .addField("isUnanswered", boolean.class)
                        .addField("isAdapterReset", boolean.class)
                        .addField("isCheckAnswersCalledInteractive", boolean.class)
                        .addField("isUserHasSelection", boolean.class)
                        .addField("fileName", String.class)
                        .addField("isCheckAnswersCalled", boolean.class)
                        .addField("isTryAgainCalled", boolean.class)
                        .addField("isScoringType", boolean.class)
                        .addRealmObjectField("isVideoModel", schema.get("ISVideoModel"))
                        .addField("currentSeekPosition", long.class)
                        .addField("isViewedForBranchReveal", boolean.class)
                        .addRealmObjectField("isSimpleExoPlayerModel", schema.get("ISSimpleExoPlayerModel"))
                        .addRealmListField("isMediaAttachments", schema.get("ISMediaUploadModel"))
                        .addRealmListField("isMediaAttachmentsToBeRemoved", schema.get("ISMediaUploadModel"))
                        .addRealmListField("OptionModels", schema.get("ISModuleItemOptionModel"))
                        .addRealmListField("isModuleItemAttributesModels", schema.get("ISModuleItemAttributesModel"))
                        .addRealmListField("isSelectedTraineeArrayList", schema.get("ISTraineeModel"))
                        .addRealmListField("isSelectedOrganizationAttributes", schema.get("ISOrganizationAttributes"))
                        .addRealmObjectField("isuiModel", schema.get("ISUIModel"))
                        .addRealmListField("isItemSchemaAttributes", schema.get("ISItemSchemaAttributes"))
                        .addRealmObjectField("isStatementModel", schema.get("ISStatementModelInteractive"))
                        .addRealmListField("isAreaModelInteractiveArrayList", schema.get("ISAreaModelInteractive"))
                        .addRealmListField("isOrganizationAttributesList", schema.get("ISOrganizationAttributes"))
                        .addRealmListField("actionsList", schema.get("ISActionModel"))
                        .addField("branch", String.class);
            }
            // This runs even when the class already existed. A list of ISModuleItemModel inside
            // ISModuleItemModel can only be added once the class exists, because schema.get for it
            // inside the create chain above would find nothing.
            if (!schema.get("ISModuleItemModel").hasField("isBranchesInsideItem")) {
                schema.get("ISModuleItemModel").addRealmListField("isBranchesInsideItem", schema.get("ISModuleItemModel"));
            }
            // This links the option model back to items, so ISModuleItemOptionModel must already
            // be in the schema. If it is not, schema.get returns null and hasField throws a
            // NullPointerException that nothing here catches.
            if (!schema.get("ISModuleItemOptionModel").hasField("isModuleItemModelsForOptions")) {
                schema.get("ISModuleItemOptionModel").addRealmListField("isModuleItemModelsForOptions", schema.get("ISModuleItemModel"));
            }

        }

        public final void createISVideoModelToMigration(RealmSchema schema) {

            if (schema.get("ISVideoModel") == null) {
                // ISModuleItemModel's isVideoModel field links here, so this class must be created
                // first.
                schema.create("ISVideoModel")
                        .addField("Statement", String.class)
                        .addField("preSignedStatement", String.class)
                        .addField("videoStatus", String.class)
                        .addField("downloadedVideoPath", String.class)
                        .addField("isVideoDownloading", boolean.class)
                        .addField("moduleID", String.class);
            }

        }

        public final void createISModuleModelSchema(RealmSchema schema) {

            // CurrentItem, itemModels and the other links resolve their target classes now, so
            // ISModuleItemModel, ISResultModule and ISModuleAttributeModel must be created first.
            if (schema.get("ISModuleModel") == null) {
                schema.create("ISModuleModel")
                        .addField("ModuleID", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("ModuleTitle", String.class)
                        .addField("EstimatedTime", String.class)
                        .addField("ModuleSchemaTypeTitle", String.class)
                        .addField("ModuleCallOrder", String.class)
                        .addField("ISShowPerItem", String.class)
                        .addField("moduleStatus", String.class)
                        .addRealmObjectField("CurrentItem", schema.get("ISModuleItemModel"))
                        .addRealmObjectField("isResultModule", schema.get("ISResultModule"))
                        .addRealmListField("itemModels", schema.get("ISModuleItemModel"))
                        .addRealmListField("allItemModels", schema.get("ISModuleItemModel"))
                        .addRealmListField("itemModelsWithScoring", schema.get("ISModuleItemModel"))
                        .addRealmListField("itemModelsTabLayout", schema.get("ISModuleItemModel"))
                        .addRealmListField("attributeModels", schema.get("ISModuleAttributeModel"));

            }

        }

        /**
         * The schema argument is used only to look up the list target for QuestItems.
         */
        public final void addRealmElabelHomeAssetModel(RealmObjectSchema realmObjectSchema, RealmSchema schema) {
            // Every field is guarded by hasField, so the method can run on a class that already
            // has some or all of them.
            if (!realmObjectSchema.hasField("CompositePrimaryKey")) {
                realmObjectSchema.addField("CompositePrimaryKey", String.class);
            }
            if (!realmObjectSchema.hasField("AssetCode")) {
                realmObjectSchema.addField("AssetCode", String.class);
            }
            if (!realmObjectSchema.hasField("ELabelAssetID")) {
                realmObjectSchema.addField("ELabelAssetID", String.class);
            }
            if (!realmObjectSchema.hasField("ChildReport")) {
                realmObjectSchema.addField("ChildReport", String.class);
            }
            if (!realmObjectSchema.hasField("Status")) {
                realmObjectSchema.addField("Status", String.class);
            }
            if (!realmObjectSchema.hasField("Matrix")) {
                realmObjectSchema.addField("Matrix", String.class);
            }
            if (!realmObjectSchema.hasField("ResponseID")) {
                realmObjectSchema.addField("ResponseID", String.class);
            }
            if (!realmObjectSchema.hasField("Dependency")) {
                realmObjectSchema.addField("Dependency", String.class);
            }
            if (!realmObjectSchema.hasField("assigneeUserID")) {
                realmObjectSchema.addField("assigneeUserID", String.class);
            }
            if (!realmObjectSchema.hasField("tasklistId")) {
                realmObjectSchema.addField("tasklistId", String.class);
            }
            if (!realmObjectSchema.hasField("sortIndex")) {
                // sortIndex and itemID are non-nullable ints, so rows that existed before read 0.
                realmObjectSchema.addField("sortIndex", int.class);
            }
            if (!realmObjectSchema.hasField("itemID")) {
                realmObjectSchema.addField("itemID", int.class);
            }
              // RealmEReportQuestionModel must be created before this runs, because the list field
              // resolves it here.
              if (!realmObjectSchema.hasField("QuestItems")) {
                realmObjectSchema.addRealmListField("QuestItems", schema.get("RealmEReportQuestionModel"));
            }
        }

        // Drops and recreates both certificate image schemas from scratch.
        public final void addOCRModels(RealmSchema schema, DynamicRealm realm) {
            // The model that links to the collection is removed before the collection itself. A
            // failed removal, for example when the class is absent, is only printed, so the
            // migration goes on. Every stored certificate image row is discarded, not carried
            // over.
            try {
                schema.remove("UploadCertificateImageModel");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                schema.remove("UploadCertificateImageModelCollection");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is created before UploadCertificateImageModel because that class's object field
            // looks this one up. date_created is the primary key, so two images saved with the
            // same value collide. The boxed Boolean columns accept null; the primitive boolean
            // isMultiTabImage cannot.
            schema.create("UploadCertificateImageModelCollection")
                    .addField("date_created", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("file_status", String.class)
                    .addField("UserID", String.class)
                    .addField("mo_id", String.class)
                    .addField("trid", String.class)
                    .addField("ExtTrainID", String.class)
                    .addField("ResTrainRunNo", String.class)
                    .addField("fileName", String.class)
                    .addField("fileNameWithDirectory", String.class)
                    .addField("document_image_url", String.class)
                    .addField("localPath", String.class)
                    .addField("signedUrlOfCertificate", String.class)
                    .addField("isItRemoteFile", Boolean.class)
                    .addField("isMediaUploadPath", String.class)
                    .addField("imageSide", String.class)
                    .addField("isMultiTabImage", boolean.class)
                    .addField("isFileLocallyUploaded", Boolean.class);

            // The last field links each image to one collection row, which was created just above.
            schema.create("UploadCertificateImageModel")
                    .addField("date_created", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("file_status", String.class)
                    .addField("UserID", String.class)
                    .addField("mo_id", String.class)
                    .addField("ExtTrainID", String.class)
                    .addField("ResTrainRunNo", String.class)
                    .addField("fileName", String.class)
                    .addField("fileNameWithDirectory", String.class)
                    .addField("document_image_url", String.class)
                    .addField("localPath", String.class)
                    .addField("signedUrlOfCertificate", String.class)
                    .addField("isItRemoteFile", Boolean.class)
                    .addField("isFileLocallyUploaded", Boolean.class)
                    .addField("isMediaUploadPath", String.class)
                    .addField("imageSide", String.class)
                    .addField("combinedLocalImagesNames", String.class)
                    .addField("frontBackImages", String.class)
                    .addField("isMultiTabImage", boolean.class)
                    .addRealmObjectField("uploadCertificateImageModelCollection", schema.get("UploadCertificateImageModelCollection"));
        }

        public final void addQuestionActionModelToMigration(RealmSchema schema) {
            // This drops any existing QuestionActionRealmModel rows. A failed removal is printed
            // and ignored, so the create below still runs.
            try {
                schema.remove("QuestionActionRealmModel");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // There is no primary key, so several rows with the same ActionRequiredID are allowed.
            schema.create("QuestionActionRealmModel")
                    .addField("ActionRequiredID", String.class)
                    .addField("ELabelID", String.class)
                    .addField("Priority", String.class)
                    .addField("QuestItemNo", String.class)
                    .addField("QuestionnaireTitle", String.class)
                    .addField("QuestionnaireID", String.class)
                    .addField("QuestItemText", String.class)
                    .addField("Creator_Comment", String.class)
                    .addField("Created_By", String.class)
                    .addField("Assignee_UserID", String.class)
                    .addField("Assignee_UserName", String.class)
                    .addField("AssigneeUserOrganID", String.class);
        }

        public final void addcChecListTitleToMigration(RealmSchema schema) {
            // Unlike the other helpers, this has no existence check or catch, so it must run only
            // while eChecklistTitleModel is absent from the schema.
            schema.create("eChecklistTitleModel")
                    .addField("TaskListID", String.class)
                    .addField("ELA_TITLE", String.class)
                    .addField("Title_elabel", String.class)
                    .addField("eFoldetTile", String.class)
                    .addField("stabName", String.class)
                    .addField("position", int.class)
                    .addField("assestsPosition", int.class)
                    .addField("reportId", int.class)
                    .addField("itemID", String.class)
                    .addField("questionaireID", String.class);
        }

        public final void updateactionBeaconModelNew(DynamicRealm realm) {
            // If ActionBeaconModel is absent, get returns null and the first hasField throws. The
            // catch prints the exception and the migration carries on. An exception part-way
            // through skips the remaining fields.
            try {
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("ActionBeaconModel");
                if (!realmObjectSchema.hasField("PhotographPath")) {
                    realmObjectSchema.addField("PhotographPath", String.class);
                }
                if (!realmObjectSchema.hasField("BeaconOwner")) {
                    realmObjectSchema.addField("BeaconOwner", String.class);
                }
                if (!realmObjectSchema.hasField("UserSkillPathID")) {
                    realmObjectSchema.addField("UserSkillPathID", String.class);
                }
                if (!realmObjectSchema.hasField("IsECheckEnabled")) {
                    realmObjectSchema.addField("IsECheckEnabled", String.class);
                }
                if (!realmObjectSchema.hasField("DueDate")) {
                    realmObjectSchema.addField("DueDate", String.class);
                }
                if (!realmObjectSchema.hasField("SubmissionDate")) {
                    realmObjectSchema.addField("SubmissionDate", String.class);
                }
                if (!realmObjectSchema.hasField("Assignee")) {
                    realmObjectSchema.addField("Assignee", String.class);
                }
                if (!realmObjectSchema.hasField("BeconNumber")) {
                    realmObjectSchema.addField("BeconNumber", String.class);
                }
                if (!realmObjectSchema.hasField("BeaconNumberCalculated")) {
                    realmObjectSchema.addField("BeaconNumberCalculated", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * This adds a different field set from updateactionBeaconModelNew to the same class. Every
         * field is guarded, so running the two in either order, or twice, gives the same schema.
         */
        public final void updateactionBeaconModel(DynamicRealm realm) {
            try {
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("ActionBeaconModel");
                if (!realmObjectSchema.hasField("Photograph")) {
                    realmObjectSchema.addField("Photograph", String.class);
                }
                if (!realmObjectSchema.hasField("UserName")) {
                    realmObjectSchema.addField("UserName", String.class);
                }
                if (!realmObjectSchema.hasField("WorksIdent")) {
                    realmObjectSchema.addField("WorksIdent", String.class);
                }
                if (!realmObjectSchema.hasField("TraineeID")) {
                    realmObjectSchema.addField("TraineeID", String.class);
                }
                if (!realmObjectSchema.hasField("extraString1")) {
                    realmObjectSchema.addField("extraString1", String.class);
                }
                if (!realmObjectSchema.hasField("extraString2")) {
                    realmObjectSchema.addField("extraString2", String.class);
                }
                if (!realmObjectSchema.hasField("extraString3")) {
                    realmObjectSchema.addField("extraString3", String.class);
                }
                if (!realmObjectSchema.hasField("extraInt")) {
                    // This is a new non-nullable int column, so rows that existed before read 0.
                    realmObjectSchema.addField("extraInt", int.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void updateSkillModel(DynamicRealm realm) {
            try {
                // SkillPathModel must already exist, normally from addSkillModelToRealm. Otherwise
                // the null lookup is caught and no field is added.
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("SkillPathModel");
                if (!realmObjectSchema.hasField("Photograph")) {
                    realmObjectSchema.addField("Photograph", String.class);
                }
                if (!realmObjectSchema.hasField("UserName")) {
                    realmObjectSchema.addField("UserName", String.class);
                }
                if (!realmObjectSchema.hasField("WorksIdent")) {
                    realmObjectSchema.addField("WorksIdent", String.class);
                }
                if (!realmObjectSchema.hasField("TraineeID")) {
                    realmObjectSchema.addField("TraineeID", String.class);
                }
                if (!realmObjectSchema.hasField("extraString1")) {
                    realmObjectSchema.addField("extraString1", String.class);
                }
                if (!realmObjectSchema.hasField("extraString2")) {
                    realmObjectSchema.addField("extraString2", String.class);
                }
                if (!realmObjectSchema.hasField("extraString3")) {
                    realmObjectSchema.addField("extraString3", String.class);
                }
                if (!realmObjectSchema.hasField("extraInt")) {
                    realmObjectSchema.addField("extraInt", int.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void updateTripObj(DynamicRealm realm) {
            try {
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("TripDataObject");
                // This follows the same pattern: a missing TripDataObject class is printed and
                // skipped.
                if (!realmObjectSchema.hasField("road_type")) {
                    realmObjectSchema.addField("road_type", String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addSkillModelToRealm(RealmSchema schema) {
            // The create is wrapped in a try so that creating the class again, when it already
            // exists, only prints the exception.
            try {
                schema.create("SkillPathModel")
                        .addField("skillPathName", String.class)
                        .addField("id", String.class)
                        .addField("beaconNumber", String.class)
                        .addField("totalBeacons", String.class)
                        .addField("dateAssigned", String.class)
                        .addField("lastActivity", String.class)
                        .addField("beaconType", String.class)
                        .addField("userTrid", String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void updateNotchListToRealm(DynamicRealm realm) {
            try {
                RealmObjectSchema realmObjectSchema = realm.getSchema().get("NotchActivityListRealm");
                if (!realmObjectSchema.hasField("traineeName")) {
                    realmObjectSchema.addField("traineeName", String.class);
                }
                if (!realmObjectSchema.hasField("traineeID")) {
                    realmObjectSchema.addField("traineeID", String.class);
                }
                if (!realmObjectSchema.hasField("isUploaded")) {
                    realmObjectSchema.addField("isUploaded", String.class);
                }
                if (!realmObjectSchema.hasField("localPath")) {
                    realmObjectSchema.addField("localPath", String.class);
                }
                if (!realmObjectSchema.hasField("uploadedPath")) {
                    realmObjectSchema.addField("uploadedPath", String.class);
                }
                if (!realmObjectSchema.hasField("StartTime")) {
                    // Date columns are nullable, so rows that existed before have no start or stop
                    // time.
                    realmObjectSchema.addField("StartTime", Date.class);
                }
                if (!realmObjectSchema.hasField("StopTime")) {
                    realmObjectSchema.addField("StopTime", Date.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
