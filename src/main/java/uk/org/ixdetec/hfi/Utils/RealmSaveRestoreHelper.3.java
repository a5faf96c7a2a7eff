package uk.org.ixdetec.hfi.Utils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public abstract class RealmSaveRestoreHelper {

    /*
     * Realm migration steps that add schema fields and models, each guarded so it only
     * runs when the field or model is missing.
     */
    public static class IxdeTecRealmMigration implements RealmMigration {

        /**
         * int and boolean fields are non-null columns. Strings marked REQUIRED are non-null, and
         * the rest are nullable.
         */
        public final void addRoleBaseBotItemTipModelSchema(RealmSchema schema) {
            if (!schema.contains("ScoringCriteria")) {
                RealmObjectSchema scoringCriteriaModel = schema.create("ScoringCriteria");
                scoringCriteriaModel
                        .addField("label", String.class, FieldAttribute.REQUIRED)
                        .addField("weight", int.class);
            }

            // ScoringCriteria must exist before this block runs, because the scoringCriteria list
            // field links to it through schema.get, which returns null for a class not yet in the
            // schema. Keep the first block above this one.
            if (!schema.contains("RoleBaseBotItemTipModel")) {
                RealmObjectSchema roleBaseBotItemTipModel = schema.create("RoleBaseBotItemTipModel");
                roleBaseBotItemTipModel
                        .addField("selectedBotRole", String.class, FieldAttribute.REQUIRED)
                        .addField("botRoleDescription", String.class, FieldAttribute.REQUIRED)
                        .addField("selectedUserRole", String.class, FieldAttribute.REQUIRED)
                        .addField("userRoleDescription", String.class, FieldAttribute.REQUIRED)
                        .addField("scenarioGoal", String.class, FieldAttribute.REQUIRED)
                        .addField("incident", String.class, FieldAttribute.REQUIRED)
                        .addField("severity", String.class, FieldAttribute.REQUIRED)
                        .addRealmListField("botStyles", String.class)
                        .addRealmListField("scoringCriteria", schema.get("ScoringCriteria"))
                        .addField("rehearsalMode", boolean.class);
            }

            // Add the "rehearsalMode" field to an existing RoleBaseBotItemTipModel that lacks it
            RealmObjectSchema modelSchema = schema.get("RoleBaseBotItemTipModel");
            // This second check covers a RoleBaseBotItemTipModel that an earlier schema created
            // without rehearsalMode. When the class was just built in the block above, it already
            // has the field and this does nothing.
            if (modelSchema != null && !modelSchema.hasField("rehearsalMode")) {
                modelSchema.addField("rehearsalMode", boolean.class);
            }
        }

        /**
         * Run this only after addRoleBaseBotItemTipModelSchema. Otherwise
         * schema.get("RoleBaseBotItemTipModel") yields null and the link field has no target
         * class. If ISModuleItemModel is absent from the schema, the whole step is skipped.
         */
        public final void addRoleBaseBotItemTipModelToISModuleItemModel(DynamicRealm realm) {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema itemModelSchema = schema.get("ISModuleItemModel");
            if (itemModelSchema != null) {
                if (!itemModelSchema.hasField("roleBaseBotItemTipModel")) {
                    itemModelSchema.addRealmObjectField(
                            "roleBaseBotItemTipModel",
                            schema.get("RoleBaseBotItemTipModel")
                    );
                }
            }
        }

        /**
         * The null test on schema.get does the same job as the contains test used above. Either
         * way the class is created only once.
         */
        public final void addCustomEchecklistTitleModelToSchema(RealmSchema schema) {
            if (schema.get("CustomEchecklistTitleModel") == null) {
                RealmObjectSchema customEchecklistTitleModel = schema.create("CustomEchecklistTitleModel");
                customEchecklistTitleModel
                        .addField("defaultTitle", String.class, FieldAttribute.REQUIRED)
                        .addField("itemId", String.class, FieldAttribute.REQUIRED)
                        .addField("tasklistId", String.class, FieldAttribute.REQUIRED)
                        .addField("responseId", String.class, FieldAttribute.REQUIRED);
            }
        }
        /**
         * Neither schema.get result is checked for null. Both ISModuleItemAttributesModel and
         * ISModuleItemModel must already be in the schema, or the hasField calls throw.
         */
        public final void handleCloudFrontUrlsKey(DynamicRealm realm){
            RealmObjectSchema moduleItemAttributesSchema = realm.getSchema().get("ISModuleItemAttributesModel");
            RealmObjectSchema moduleItemSchema = realm.getSchema().get("ISModuleItemModel");

            if (!moduleItemAttributesSchema.hasField("CloudFrontURLs")) {
                moduleItemAttributesSchema.addRealmListField("CloudFrontURLs", String.class);

            }

            // Only rows present at migration time get "Default". The column is a nullable String,
            // so the migration places no value on rows added later.
            if(!moduleItemSchema.hasField("currentAudioLanguage")){
                // Adding "currentAudioLanguage" field to ISModuleItemModel
                moduleItemSchema.addField("currentAudioLanguage", String.class)
                        .transform(obj -> obj.set("currentAudioLanguage", "Default"));
            }

        }

        /**
         * ISModuleItemModel and ISModuleItemOptionModel must both be present. Their schema.get
         * results are used without a null check.
         */
        public final void addCloudFrontSrcFieldInRelevantModel(DynamicRealm realm){
            //"CloudFrontSrc"
            RealmObjectSchema moduleItemSchema = realm.getSchema().get("ISModuleItemModel");
            if (!moduleItemSchema.hasField("CloudFrontSrc")) {
                moduleItemSchema.addField("CloudFrontSrc", String.class);
            }

            RealmObjectSchema moduleItemOptionSchema = realm.getSchema().get("ISModuleItemOptionModel");
            if (!moduleItemOptionSchema.hasField("CloudFrontSrc")) {
                moduleItemOptionSchema.addField("CloudFrontSrc", String.class);
            }

        }

        /**
         * Depends on addCustomEchecklistTitleModelToSchema having created
         * CustomEchecklistTitleModel first. The same create-then-link order applies to the Niosh,
         * Rapp and Mac pairs below. Unlike the role-bot link, this method does not null-check
         * ISProgrammeModel, so that class must already be in the schema.
         */
        public final void addCustomEchecklistModelFieldToRealm(DynamicRealm realm){
            //Adding "CustomEchecklistTitleModel" in to ISProgrammeModel
            RealmObjectSchema isProgrammeRealmModelSchema = realm.getSchema().get("ISProgrammeModel");
            if(!isProgrammeRealmModelSchema.hasField("customEchecklistTitleModel")){
                isProgrammeRealmModelSchema.addRealmObjectField("customEchecklistTitleModel",realm.getSchema().get("CustomEchecklistTitleModel"));
            }
        }

        /**
         * Adding a REQUIRED String to a class that may already hold rows makes the column non-null
         * for those rows too. The same holds for isMandatory in
         * addIsMandatoryFieldELearningDataModel.
         */
        public final void addCustomTitleModelFieldToRealm(DynamicRealm realm){
            RealmObjectSchema programPayloadSchema = realm.getSchema().get("ProgrammePayload");
            if(!programPayloadSchema.hasField("CustomTitle")){
                programPayloadSchema.addField("CustomTitle", String.class, FieldAttribute.REQUIRED);
            }
        }
        /**
         * Field names are case-sensitive and must match the model exactly. EFolderAsset uses
         * "CustomTitle", while eFolderModel, ISResultModule, ISActionModel and
         * RealmElabelHomeAssetModel use "customTitle".
         */
        public final void addCustomTitleInToeFolderModelRealm(DynamicRealm realm){
            RealmObjectSchema eFolderModelSchema = realm.getSchema().get("eFolderModel");
            if(!eFolderModelSchema.hasField("customTitle")){
                eFolderModelSchema.addField("customTitle", String.class);
            }

        }
        /**
         * Both fields are checked separately, so an eFolderModel that already has one of them
         * still receives the other.
         */
        public final void addErgonomicsQuestionField(DynamicRealm realm){
            RealmObjectSchema eFolderModelSchema = realm.getSchema().get("eFolderModel");
            if(!eFolderModelSchema.hasField("HasErgonomicsQuestion")){
                eFolderModelSchema.addField("HasErgonomicsQuestion", boolean.class);
            }
            if(!eFolderModelSchema.hasField("ErgonomicsVideoStatus")){
                eFolderModelSchema.addField("ErgonomicsVideoStatus", String.class);
            }
        }
        /**
         * This is the same pair of fields as on eFolderModel, added here to
         * RealmElabelHomeAssetModel, which must already exist.
         */
        public final void addErgonomicsQuestionFieldHomeAssetModel(DynamicRealm realm){
            RealmObjectSchema realmElabelHomeAssetModelSchema = realm.getSchema().get("RealmElabelHomeAssetModel");
            if(!realmElabelHomeAssetModelSchema.hasField("HasErgonomicsQuestion")){
                realmElabelHomeAssetModelSchema.addField("HasErgonomicsQuestion", boolean.class);
            }
            if(!realmElabelHomeAssetModelSchema.hasField("ErgonomicsVideoStatus")){
                realmElabelHomeAssetModelSchema.addField("ErgonomicsVideoStatus", String.class);
            }
        }

        public final void addAISectionRefrenceItemModel(DynamicRealm realm){
            RealmObjectSchema moduleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!moduleItemModelSchema.hasField("AISectionRefrence")){
                moduleItemModelSchema.addField("AISectionRefrence", String.class);
            }
        }

        /**
         * Every field is guarded on its own. A schema that already has some of these fields gets
         * only the missing ones, and running this twice adds nothing.
         */
        public final void addPracticeBotFieldsToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("BotConversations")){
                isModuleItemModelSchema.addField("BotConversations", String.class);
            }
            if(!isModuleItemModelSchema.hasField("ModuleItemSummary")){
                isModuleItemModelSchema.addField("ModuleItemSummary", String.class);
            }
            if(!isModuleItemModelSchema.hasField("ModuleItemFeedback")){
                isModuleItemModelSchema.addField("ModuleItemFeedback", String.class);
            }
            if(!isModuleItemModelSchema.hasField("AIBotType")){
                isModuleItemModelSchema.addField("AIBotType", String.class);
            }
            if(!isModuleItemModelSchema.hasField("IsAIBotResponse")){
                isModuleItemModelSchema.addField("IsAIBotResponse", boolean.class);
            }
            if(!isModuleItemModelSchema.hasField("RolePlayBotChat")){
                // ROLE PLAY BOT
                isModuleItemModelSchema.addField("RolePlayBotChat", String.class);

            }
            if(!isModuleItemModelSchema.hasField("RolePlayBotReport")){
                isModuleItemModelSchema.addField("RolePlayBotReport", String.class);
            }
        }

        /**
         * Each guard repeats the null check, so nothing is added when ISModuleItemModel is absent.
         * scoringMiniQuizImageDurationMs is stored as a String, not a number.
         */
        public final void addScoringMediaAttributesIntoItemModel(DynamicRealm realm){
            RealmObjectSchema moduleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(moduleItemModelSchema != null && !moduleItemModelSchema.hasField("isMediaSeen")){
                moduleItemModelSchema.addField("isMediaSeen",boolean.class);
            }
            if(moduleItemModelSchema != null && !moduleItemModelSchema.hasField("scoringMiniQuizMediaType")){
                moduleItemModelSchema.addField("scoringMiniQuizMediaType",String.class);
            }
            if(moduleItemModelSchema != null && !moduleItemModelSchema.hasField("scoringMiniQuizImageDurationMs")){
                moduleItemModelSchema.addField("scoringMiniQuizImageDurationMs",String.class);
            }
        }

        public final void addTrainingRefDocumentToISProgrammeModel(DynamicRealm realm){
            RealmObjectSchema isProgrammeModelSchema = realm.getSchema().get("ISProgrammeModel");
            if(isProgrammeModelSchema != null && !isProgrammeModelSchema.hasField("trainingRefDocument")){
                isProgrammeModelSchema.addField("trainingRefDocument",String.class);
            }

        }

        public final void addCustomTitleFieldToEFolderAssetRealmModel(DynamicRealm realm){
            RealmObjectSchema eFolderAssetSchema = realm.getSchema().get("EFolderAsset");
            if(!eFolderAssetSchema.hasField("CustomTitle")){
                eFolderAssetSchema.addField("CustomTitle", String.class);
            }
        }


        public final void addCustomTitleFieldToISResultModule(DynamicRealm realm){
            RealmObjectSchema iSResultModuleSchema = realm.getSchema().get("ISResultModule");
            if(!iSResultModuleSchema.hasField("customTitle")){
                iSResultModuleSchema.addField("customTitle", String.class);
            }
        }
        public final void addCustomTitleFieldToISActionModel(DynamicRealm realm){
            RealmObjectSchema iSActionModelSchema = realm.getSchema().get("ISActionModel");
            if(!iSActionModelSchema.hasField("customTitle")){
                iSActionModelSchema.addField("customTitle", String.class);
            }
        }

        public final void addCustomTitleFieldToRealmElabelHomeAssetModel(DynamicRealm realm){
            RealmObjectSchema realmElabelHomeAssetModelSchema = realm.getSchema().get("RealmElabelHomeAssetModel");
            if(!realmElabelHomeAssetModelSchema.hasField("customTitle")){
                realmElabelHomeAssetModelSchema.addField("customTitle", String.class);
            }
        }

        /**
         * This also adds CloudFrontSrc to ISModuleItemOptionModel, as
         * addCloudFrontSrcFieldInRelevantModel does. The hasField guard turns whichever call runs
         * second into a no-op. EFolderModel, ISModuleItemOptionModel and SystemTrainingModel must
         * all exist in the schema.
         */
        public final void addRiskLevelCommentIneFolderModel(DynamicRealm realm){
            RealmObjectSchema eFolderModelSchema = realm.getSchema().get("eFolderModel");
            if(!eFolderModelSchema.hasField("RiskLevelComment")){
                eFolderModelSchema.addField("RiskLevelComment", String.class);
            }
            //"CloudFrontSrc"
            RealmObjectSchema moduleItemOptionSchema = realm.getSchema().get("ISModuleItemOptionModel");
            if (!moduleItemOptionSchema.hasField("CloudFrontSrc")) {
                moduleItemOptionSchema.addField("CloudFrontSrc", String.class);
            }
            RealmObjectSchema systemTrainingModelSchema = realm.getSchema().get("SystemTrainingModel");
            if(!systemTrainingModelSchema.hasField("riskLevelComment")){
                systemTrainingModelSchema.addField("riskLevelComment", String.class);
            }
        }

        /**
         * OrganUserDetails must already be in the schema. PasswordMinLengthMFA and
         * PasswordMinLengthNonMFA are stored as Strings, and IsMultifactorAuth as a non-null
         * boolean.
         */
        public final void addFieldsInOrganUserDetailsModel(DynamicRealm realm){
            RealmObjectSchema organUserDetailsSchema = realm.getSchema().get("OrganUserDetails");
            if(!organUserDetailsSchema.hasField("PasswordMinLengthMFA")){
                organUserDetailsSchema.addField("PasswordMinLengthMFA", String.class);
            }
            if(!organUserDetailsSchema.hasField("PasswordMinLengthNonMFA")){
                organUserDetailsSchema.addField("PasswordMinLengthNonMFA", String.class);
            }
            if(!organUserDetailsSchema.hasField("IsMultifactorAuth")){
                organUserDetailsSchema.addField("IsMultifactorAuth", boolean.class);
            }
        }

        /**
         * The transform callbacks run once over every EFolderAsset row that exists during the
         * migration, and write -1 into each. Rows created after the migration are not touched by
         * them. On an empty table they do nothing.
         */
        public final void addNewFieldsForSubmissionRestrictionInEFolder(DynamicRealm realm){
            RealmObjectSchema eFolderAssetSchema = realm.getSchema().get("EFolderAsset");
            if(!eFolderAssetSchema.hasField("EChecklistSubmissionUsagePercent")){
                // Integer.class with REQUIRED stores a non-null integer column, so every existing
                // row needs a value. The transform supplies it.
                eFolderAssetSchema
                        .addField("EChecklistSubmissionUsagePercent", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.setInt("EChecklistSubmissionUsagePercent", -1));

            }
            if(!eFolderAssetSchema.hasField("TotalAllowedSubmissions")){
                eFolderAssetSchema
                        .addField("TotalAllowedSubmissions", Integer.class, FieldAttribute.REQUIRED)
                        .transform(obj -> obj.setInt("TotalAllowedSubmissions", -1));
            }
        }

        public final void addNioshAssessmentSchema(RealmSchema schema) {
            // The condition reads as "NioshAssessment is not in the schema yet", so calling this
            // again is a no-op.
            if (!(schema.get("NioshAssessment") != null)) {
                RealmObjectSchema nioshAssessmentModel = schema.create("NioshAssessment");
                // Integer.class with REQUIRED makes weightValue a non-null integer column. The
                // other fields are nullable Strings.
                nioshAssessmentModel
                        .addField("weightValue", Integer.class, FieldAttribute.REQUIRED)
                        .addField("weightValueLabel", String.class)
                        .addField("weightUnit", String.class)
                        .addField("weightUnitLabel", String.class)
                        .addField("frequencyValue", String.class)
                        .addField("frequencyLabel", String.class)
                        .addField("durationValue", String.class)
                        .addField("durationLabel", String.class);
            }
        }

        public final void addNioshAssessmentInToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("nioshAssessment")){
                isModuleItemModelSchema.addRealmObjectField("nioshAssessment",realm.getSchema().get("NioshAssessment"));
            }
        }
        public final void addRappQuestionSchema(RealmSchema schema){
            if(!(schema.get("RappAssessmentQuestionModel") != null)){
                // addField returns the same RealmObjectSchema, so the two chains below build a
                // single class. Splitting them changes nothing in the result.
                RealmObjectSchema rappAssessmentModel = schema.create("RappAssessmentQuestionModel")
                        .addField("rappTypeValue",String.class)
                        .addField("rappTypeLabel",String.class)
                        .addField("equipmentTypeValue",String.class)
                        .addField("equipmentTypeLabel",String.class)
                        .addField("activityTypeValue",String.class)
                        .addField("activityTypeLabel",String.class);
                rappAssessmentModel
                        .addField("weightValue", Integer.class, FieldAttribute.REQUIRED)
                        .addField("weightValueLabel", String.class)
                        .addField("weightUnit", String.class)
                        .addField("weightUnitLabel", String.class)
                        .addField("handGripValue", String.class)
                        .addField("handGripLabel", String.class)
                        .addField("workPatternValue", String.class)
                        .addField("workPatternLabel", String.class)
                        .addField("conditionValue", String.class)
                        .addField("conditionLabel", String.class)
                        .addField("otherFactors", String.class);
            }
        }

        public final void addRappQuestionModelInToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("rappAssessmentModel")){
                isModuleItemModelSchema.addRealmObjectField("rappAssessmentModel",realm.getSchema().get("RappAssessmentQuestionModel"));
            }
        }

        public final void addMacQuestionSchema(RealmSchema schema){
            if(!(schema.get("MacAssessmentQuestionModel") != null)){
                RealmObjectSchema macAssessmentQuestionModel = schema.create("MacAssessmentQuestionModel")
                        .addField("operationTypeValue", String.class)
                        .addField("operationTypeLabel", String.class);
                macAssessmentQuestionModel
                        .addField("weightValue", Integer.class, FieldAttribute.REQUIRED)
                        .addField("weightValueLabel", String.class)
                        .addField("weightUnit", String.class)
                        .addField("weightUnitLabel", String.class)
                        .addField("frequencyValue",String.class)
                        .addField("frequencyLabel",String.class)
                        .addField("teamSizeValue",String.class)
                        .addField("teamSizeLabel",String.class)
                        .addField("teamCoordinationValue", String.class)
                        .addField("teamCoordinationLabel", String.class)
                        .addField("gripQualityValue", String.class)
                        .addField("gripQualityLabel", String.class)
                        .addField("environmentValue", String.class)
                        .addField("environmentLabel",String.class);
            }
        }

        public final void addMacQuestionModelInToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("macAssessmentModel")){
                isModuleItemModelSchema.addRealmObjectField("macAssessmentModel",realm.getSchema().get("MacAssessmentQuestionModel"));
            }
        }

        public final void addItemDescriptionFieldIntoISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModelSchema.hasField("itemDescription")){
                isModuleItemModelSchema.addField("itemDescription",String.class);
            }
        }

        /**
         * The transform writes false into every existing ISModuleItemModel row. The field is
         * skipped entirely when ISModuleItemModel is not in the schema.
         */
        public final void addIsInteractiveV2FieldInToISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(isModuleItemModelSchema != null && !isModuleItemModelSchema.hasField("isInteractiveV2")){
                isModuleItemModelSchema.addField("isInteractiveV2",boolean.class)
                        .transform(obj -> obj.setBoolean("isInteractiveV2",false));
            }

        }

        /**
         * Nothing is added when ISMarkerModelInteractive is absent from the schema.
         */
        public final void addV2FieldsToISMarkerModelInteractive(DynamicRealm realm){
            RealmObjectSchema iSMarkerModelInteractiveSchema = realm.getSchema().get("ISMarkerModelInteractive");
            if(iSMarkerModelInteractiveSchema != null && !iSMarkerModelInteractiveSchema.hasField("markerImageAssetPath")){
                iSMarkerModelInteractiveSchema.addField("markerImageAssetPath",String.class);
            }
        }


        public final void addVideoIdFieldInToISModuleItemOptionModel(DynamicRealm realm){
            RealmObjectSchema iSModuleItemOptionModelSchema = realm.getSchema().get("ISModuleItemOptionModel");
            if(!iSModuleItemOptionModelSchema.hasField("videoID")){
                iSModuleItemOptionModelSchema.addField("videoID",String.class);
            }
        }

        /**
         * Without the REQUIRED attribute this String column is nullable. The transform gives every
         * existing row a non-null value instead of null.
         */
        public final void addLastOptionSelectedInformationQuestionInItemModel(DynamicRealm realm){
            RealmObjectSchema iSModuleItemModelSchema = realm.getSchema().get("ISModuleItemModel");
            if(iSModuleItemModelSchema != null && !iSModuleItemModelSchema.hasField("lastOptionSelectedInformationQuestion")){
                iSModuleItemModelSchema.addField("lastOptionSelectedInformationQuestion",String.class)
                        .transform(obj -> obj.setString("lastOptionSelectedInformationQuestion", ""));
            }
        }

        /**
         * Existing rows are set to true here rather than left at false, the value a new non-null
         * boolean column starts with.
         */
        public final void addIsEachSectionCompleteInEFolderAsset(DynamicRealm realm){
            RealmObjectSchema eFolderAssetSchema = realm.getSchema().get("EFolderAsset");
            if(!eFolderAssetSchema.hasField("isEachSectionComplete")){
                eFolderAssetSchema.addField("isEachSectionComplete",boolean.class)
                        .transform(obj -> obj.setBoolean("isEachSectionComplete",true));
            }
        }


        public final void addIsMandatoryFieldELearningDataModel(DynamicRealm realm){
            RealmObjectSchema eLearningDataModelSchema = realm.getSchema().get("ELearningDataModel");
            if(eLearningDataModelSchema != null && !eLearningDataModelSchema.hasField("isMandatory")){
                eLearningDataModelSchema.addField("isMandatory",String.class,FieldAttribute.REQUIRED);
            }
        }
    }
}
