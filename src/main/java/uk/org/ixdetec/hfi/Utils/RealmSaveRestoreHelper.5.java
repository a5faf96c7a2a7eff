package uk.org.ixdetec.hfi.Utils;

import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import java.util.Objects;

// The nested migration class adds and adjusts the Realm schemas for several of the app's models.
public abstract class RealmSaveRestoreHelper {

    /**
     * Each method below changes one class in the schema. The create methods do nothing when their
     * class already exists, so running one twice leaves the schema unchanged.
     */
    public static class IxdeTecRealmMigration implements RealmMigration {

        /**
         * The class is created only when it is absent, so a class that already exists keeps its
         * old fields. assetModel links to AssetModel, so addAssetModelSchema must run first.
         */
        public final void addLstActionRequiredModelSchema(RealmSchema schema) {
            if (schema.get("LstActionRequiredModel") == null) {
                schema.create("LstActionRequiredModel")
                        .addField("AccessedPoint", String.class, FieldAttribute.REQUIRED)
                        .addField("AccessedUserID", String.class, FieldAttribute.REQUIRED)
                        .addField("AccessedUserName", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionRequiredID", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionStatusID", String.class, FieldAttribute.REQUIRED)
                        .addField("AssigneeUserOrganID", String.class, FieldAttribute.REQUIRED)
                        .addField("Assignee_Comment", String.class, FieldAttribute.REQUIRED)
                        .addField("Assignee_UserID", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentID", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentTitle", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentTypeID", String.class, FieldAttribute.REQUIRED)
                        .addField("Creator_Comment", String.class, FieldAttribute.REQUIRED)
                        .addField("Due_Date", String.class, FieldAttribute.REQUIRED)
                        .addField("ELabel_Title", String.class, FieldAttribute.REQUIRED)
                        .addField("EndUser_RID", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemText", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemresolutionTextData", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleID", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleItemID", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleTitle", String.class, FieldAttribute.REQUIRED)
                        .addField("OrganID", String.class, FieldAttribute.REQUIRED)
                        .addField("PriorityID", String.class, FieldAttribute.REQUIRED)
                        .addField("ResponseID", String.class, FieldAttribute.REQUIRED)
                        .addField("Source", String.class, FieldAttribute.REQUIRED)
                        .addField("TAB", String.class, FieldAttribute.REQUIRED)
                        .addField("TID", String.class, FieldAttribute.REQUIRED)
                        .addField("TRID", String.class, FieldAttribute.REQUIRED)
                        .addField("TaskListID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserName", String.class, FieldAttribute.REQUIRED)
                        .addField("action", String.class, FieldAttribute.REQUIRED)
                        .addField("Created_By", String.class, FieldAttribute.REQUIRED)
                        .addRealmListField("assetModel", schema.get("AssetModel"))
                        .addRealmListField("commentModel", String.class);
            }
        }

        /**
         * ContentResponseList links to ContentResponse, so addContentResponseSchema must run
         * before this.
         */
        public final void addContentResponseCompleteSchema(RealmSchema schema) {
            if (schema.get("ContentResponseComplete") == null) {
                schema
                        .create("ContentResponseComplete")
                        .addField("AccessedPoint", String.class, FieldAttribute.REQUIRED)
                        .addField("AccessedUserID", String.class, FieldAttribute.REQUIRED)
                        .addField("AccessedUserName", String.class, FieldAttribute.REQUIRED)
                        .addField("CbtIdent", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentID", String.class, FieldAttribute.REQUIRED)
                        .addRealmListField("ContentResponseList", schema.get("ContentResponse"))
                        .addField("IsFeedback", String.class, FieldAttribute.REQUIRED)
                        .addField("ManagerUserId", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleID", String.class, FieldAttribute.REQUIRED)
                        .addField("ResponseID", String.class, FieldAttribute.REQUIRED)
                        .addField("TID", String.class, FieldAttribute.REQUIRED)
                        .addField("TaskListID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserAction", String.class, FieldAttribute.REQUIRED)
                        .addField("UserID", String.class, FieldAttribute.REQUIRED);
            }
        }


        /**
         * Created only when absent. ContentResponseComplete links to this class, so this method
         * must run before addContentResponseCompleteSchema.
         */
        public final void addContentResponseSchema(RealmSchema schema) {
            if (schema.get("ContentResponse") == null) {
                schema
                        .create("ContentResponse")
                        .addField("IsLastItem", String.class, FieldAttribute.REQUIRED)
                        .addField("IsUserSelected", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemDisplayNumber", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemOrderNumber", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemResolutionID", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleItemID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserRecomendation", String.class, FieldAttribute.REQUIRED)
                        .addField("UserType", String.class, FieldAttribute.REQUIRED)
                        .addField("UserValue", String.class, FieldAttribute.REQUIRED)
                        .addField("Viewed", String.class, FieldAttribute.REQUIRED)
                        .addField("QuestionType", String.class, FieldAttribute.REQUIRED)
                        .addField("Comments", String.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * Unlike the other classes here, these string fields are created without REQUIRED, so they
         * may hold null.
         */
        public final void addContentDetailSchema(RealmSchema schema) {
            if (schema.get("ContentDetail") == null) {
                schema
                        .create("ContentDetail")
                        .addField("ContentID", String.class)
                        .addField("ResponseID", String.class)
                        .addField("TaskListID", String.class)
                        .addField("UserID", String.class);
            }
        }

        /**
         * Created only when absent. AddContentResponseActionList links to this class, so this
         * method must run before addAddContentResponseActionListSchema.
         */
        public final void addContentResponseActionModel(RealmSchema schema) {
            if (schema.get("AddContentResponseActionModel") == null) {
                schema
                        .create("AddContentResponseActionModel")
                        .addField("AccessedPoint", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionSource", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionText", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionTextDetail", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionType", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionTypeID", String.class, FieldAttribute.REQUIRED)
                        .addField("ContentID", String.class, FieldAttribute.REQUIRED)
                        .addField("ItemResolutionID", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleId", String.class, FieldAttribute.REQUIRED)
                        .addField("ModuleItemID", String.class, FieldAttribute.REQUIRED)
                        .addField("ResponseID", String.class, FieldAttribute.REQUIRED)
                        .addField("TID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserID", String.class, FieldAttribute.REQUIRED)
                        .addField("UserName", String.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * Created only when absent. LstActionRequiredModel links to this class, so this method
         * must run before addLstActionRequiredModelSchema.
         */
        public final void addAssetModelSchema(RealmSchema schema) {
            if (schema.get("AssetModel") == null) {
                schema
                        .create("AssetModel")
                        .addField("ActionAssetLink", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionAssetName", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionAssetType", String.class, FieldAttribute.REQUIRED)
                        .addField("ActionSignedLink", String.class, FieldAttribute.REQUIRED);
            }
        }

        /**
         * The list links to EFolderAsset. requireNonNull throws a NullPointerException if that
         * class is absent, so addEFolderSingleAssetModelToSchema must run first.
         */
        public final void addEFolderAssetModelToSchema(RealmSchema schema) {
            if (schema.get("EFolderAssetsModel") == null) {
                schema
                        .create("EFolderAssetsModel")
                        .addRealmListField("eFolderAssets", Objects.requireNonNull(schema.get("EFolderAsset")))
                        .addField("status", boolean.class);
            }
        }

        /**
         * The list links to AddContentResponseActionModel, so addContentResponseActionModel must
         * run before this.
         */
        public final void addAddContentResponseActionListSchema(RealmSchema schema) {
            if (schema.get("AddContentResponseActionList") == null) {
                schema
                        .create("AddContentResponseActionList")
                        .addRealmListField("AddContentResponseAction", schema.get("AddContentResponseActionModel"));
            }
        }


        /**
         * AssetCode is both the primary key and required, so every stored asset needs a distinct,
         * non-null code. The int and boolean fields are primitives and cannot hold null.
         */
        public final void addEFolderSingleAssetModelToSchema(RealmSchema schema) {
            if (schema.get("EFolderAsset") == null) {
                schema
                        .create("EFolderAsset")
                        .addField("AssetCode", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addField("Actioned", String.class, FieldAttribute.REQUIRED)
                        .addField("AssetMediaNo", int.class)
                        .addField("AssetMedia_Type", String.class, FieldAttribute.REQUIRED)
                        .addField("ChildReport", String.class)
                        .addField("CreatedActions", int.class)
                        .addField("Dependency", String.class)
                        .addField("ELA_DTS", String.class)
                        .addField("ELA_Link", String.class)
                        .addField("ELA_Order", int.class)
                        .addField("ELA_Text", String.class)
                        .addField("ELA_Text100", String.class)
                        .addField("ELA_Title", String.class)
                        .addField("ELA_Visibility", int.class)
                        .addField("ELabelAssetID", int.class)
                        .addField("ELabelAssetNo", int.class)
                        .addField("ELabelID", String.class, FieldAttribute.REQUIRED)
                        .addField("ELabel_RID", String.class)
                        .addField("FailedQuestions", String.class)
                        .addField("GroupedUser", String.class)
                        .addField("IdNumber", int.class)
                        .addField("IsActionRequired", String.class)
                        .addField("IsGrouped", boolean.class)
                        .addField("IsMaintenanceState", String.class)
                        .addField("MaintenanceCustomMessage", String.class)
                        .addField("Mandatory", boolean.class)
                        .addField("Matrix", int.class)
                        .addField("MultipleSubmission", String.class)
                        .addField("NoOfActReq", int.class)
                        .addField("QuestionnaireID", String.class)
                        .addField("QuestionnaireTitle", String.class)
                        .addField("ResponseID", String.class)
                        .addField("Score", String.class)
                        .addField("Section", int.class)
                        .addField("Status", String.class)
                        .addField("TaskStatus", String.class)
                        .addField("Template", String.class)
                        .addField("TemplateOrganIDs", String.class)
                        .addField("eChecklistStatus", String.class)
                        .addField("taskListId", String.class, FieldAttribute.REQUIRED)
                        .addField("draftsTitle", String.class, FieldAttribute.REQUIRED)
                        .addField("userId", String.class)
                        .addField("clonedTime", String.class, FieldAttribute.REQUIRED)
                        .addField("uniqueIdForSubmissionStatus", String.class, FieldAttribute.REQUIRED);

            }
        }

        /**
         * Moves the primary key of ISActionModel to a new string field, ActionRequiredID, and adds
         * fields that the model gained. The steps must keep their order: drop the old key, fill
         * the new field, rebuild id, then set the key.
         */
        public final void addFieldToActionModel(RealmSchema schema) {
            RealmObjectSchema isActionModelSchema = schema.get("ISActionModel");
            // The column is left nullable, so existing rows hold null here.
            if (isActionModelSchema != null && !isActionModelSchema.hasField("assigneeUserOrganTitle"))
                isActionModelSchema.addField("assigneeUserOrganTitle", String.class);

            // The field is required, so existing rows get false until the app sets it.
            if (!isActionModelSchema.hasField("isActionSynced")) {
                isActionModelSchema.addField("isActionSynced", boolean.class, FieldAttribute.REQUIRED);
            }
            // A class holds at most one primary key, so the current one is dropped before
            // ActionRequiredID becomes the key.
            if (isActionModelSchema.hasPrimaryKey()) {
                isActionModelSchema.removePrimaryKey();
            }

            // Add the field that becomes the new primary key and fill it with a unique value
            if (!isActionModelSchema.hasField("ActionRequiredID"))
                isActionModelSchema.addField("ActionRequiredID", String.class);
            // This runs before id is removed below, because it reads the old id of each row;
            // afterwards the old id survives only as the prefix of ActionRequiredID.
            isActionModelSchema.transform((obj) -> {
                // For example, id 12 read at nanoTime 987654321 gives "12_987654321". The time
                // suffix lets rows that share an id still get distinct keys.
                String actionRequiredId = obj.getInt("id") + "_" + System.nanoTime();
                obj.set("ActionRequiredID", actionRequiredId);
            });

            // Recreate id and set the new primary key
            if (isActionModelSchema.hasField("id")) {
                isActionModelSchema.removeField("id");
            }
            // id is added back as a required int, so every existing row now holds 0 here.
            isActionModelSchema.addField("id", int.class, FieldAttribute.REQUIRED);
            // The transform above gave each row its own ActionRequiredID value, which adding the
            // key needs.
            isActionModelSchema.addPrimaryKey("ActionRequiredID");
        }

        /**
         * Adds the optional localPath string to MediaModel. It does nothing when MediaModel is
         * absent or already has that field.
         */
        public final void addFieldToMediaMode(RealmSchema schema) {
            RealmObjectSchema mediaModelSchema = schema.get("MediaModel");
            if (mediaModelSchema != null && !mediaModelSchema.hasField("localPath"))
                mediaModelSchema.addField("localPath", String.class);
        }

    }

}
