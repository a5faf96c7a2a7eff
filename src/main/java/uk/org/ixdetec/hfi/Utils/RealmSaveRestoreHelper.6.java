package uk.org.ixdetec.hfi.Utils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

// Realm migration steps that add fields, models and links to the database schema.
public abstract class RealmSaveRestoreHelper {

    /**
     * Each step checks for the class or field before changing it, so a step applied to a schema
     * that already has its change does nothing instead of throwing. Realm returns null for an
     * unknown class. Steps that skip the null check require the class to exist, or the following
     * hasField call throws NullPointerException.
     */
    public static class  IxdeTecRealmMigration implements RealmMigration {

        /**
         * Requires ISModuleModel. A primitive boolean cannot be null, so existing rows read false.
         */
        public final void addSubmissionAttributeInModuleModel(DynamicRealm realm) {
            RealmObjectSchema schema = realm.getSchema().get("ISModuleModel");
            if (!schema.hasField("isModuleSubmittedOffline"))
                schema.addField("isModuleSubmittedOffline", boolean.class);
        }

        /**
         * Either class may be absent. Each one is skipped on its own, so one missing class does
         * not block the other.
         */
        public final void addAIFieldInRelevantModel(DynamicRealm realm) {

            RealmObjectSchema isModuleItemSchema = realm.getSchema().get("ISModuleItemModel");
            if (isModuleItemSchema != null) {
                if (!isModuleItemSchema.hasField("ShowAIFeedback"))
                    isModuleItemSchema.addField("ShowAIFeedback", boolean.class);
            }

            RealmObjectSchema isResultModuleSchema = realm.getSchema().get("ISResultModule");
            if (isResultModuleSchema != null) {
                if (!isResultModuleSchema.hasField("ShowAIFeedback"))
                    isResultModuleSchema.addField("ShowAIFeedback", boolean.class);
            }
        }

        /**
         * An int field cannot be null, so existing rows read 0.
         */
        public final void addFailedQuestionsInRelevantModel(DynamicRealm realm) {

            RealmObjectSchema isResultModuleSchema = realm.getSchema().get("ISResultModule");
            if (isResultModuleSchema != null) {
                if (!isResultModuleSchema.hasField("failedQuestions"))
                    isResultModuleSchema.addField("failedQuestions", int.class);
            }
        }

        /**
         * Word and TranslationModel are created before any link to TranslationModel is added,
         * because addRealmObjectField needs the target class to exist. For the same reason this
         * step must run before addTranslationFieldIntoRelevantModel. The seven classes linked
         * below are not null checked and must all exist.
         */
        public final void addTranslationToRealmSchemaModels(DynamicRealm realm) {

            final RealmSchema schema = realm.getSchema();

            if (schema.get("Word") == null) {
                // key is the primary key, so two Word rows never share a key. All four fields are
                // REQUIRED and reject null. languageCode and textInEnglish are indexed for
                // equality queries.
                schema.create("Word")
                        .addField("languageCode", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                        .addField("textInEnglish", String.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                        .addField("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addField("translatedText", String.class, FieldAttribute.REQUIRED);

            }

            if (schema.get("TranslationModel") == null) {
                schema.create("TranslationModel")
                        .addField("languageCode", String.class, FieldAttribute.REQUIRED)
                        .addField("translatedText", String.class, FieldAttribute.REQUIRED)
                        .addField("originalText", String.class, FieldAttribute.REQUIRED);
            }

            // Each link is a single nullable object reference, so rows that already exist start
            // with no translation.
            final RealmObjectSchema toolkitItemSchema = schema.get("ToolKitItemModel");

            if (!toolkitItemSchema.hasField("translationModel"))
                toolkitItemSchema.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            final RealmObjectSchema systemTrainingModel = schema.get("SystemTrainingModel");

            if (!systemTrainingModel.hasField("translationModel"))
                systemTrainingModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));


            final RealmObjectSchema uploadTrainingModel = schema.get("UploadedTrainingModel");

            if (!uploadTrainingModel.hasField("translationModel"))
                uploadTrainingModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            final RealmObjectSchema isModuleModel = schema.get("ISModuleModel");

            if (!isModuleModel.hasField("translationModel"))
                isModuleModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            final RealmObjectSchema isModuleItemModel = schema.get("ISModuleItemModel");

            if (!isModuleItemModel.hasField("translationModel"))
                isModuleItemModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));


            final RealmObjectSchema isModuleItemOptionModel = schema.get("ISModuleItemOptionModel");

            if (!isModuleItemOptionModel.hasField("translationModel"))
                isModuleItemOptionModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            final RealmObjectSchema isMarkerModelInteractive = schema.get("ISMarkerModelInteractive");

            if (!isMarkerModelInteractive.hasField("translationModel"))
                isMarkerModelInteractive.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));
        }

        /**
         * Turns the listed fields from nullable to not nullable. A field that is missing or cannot
         * be changed throws. The exception is printed and swallowed rather than passed up, so the
         * schema may be left only partly changed.
         */
        public final void setNullableFieldsNotNullableFix(DynamicRealm realm) {
            try {
                final RealmSchema schema = realm.getSchema();

                RealmObjectSchema taskSummarySchema = schema.get("TaskSummaryeFolders");

                if (taskSummarySchema != null) {
                    taskSummarySchema.setNullable("userId", false);
                }

                RealmObjectSchema progressDataModelSchema = schema.get("ProgressDataModel");

                if (progressDataModelSchema != null) {
                    progressDataModelSchema.setNullable("userId", false);
                }

                // This inner block catches its own failures. A problem with ToolKitItemModel or
                // MyDashboardeFolderModel therefore does not stop the ELearningDataModel changes
                // below.
                try {
                    RealmObjectSchema toolKitItemSchema = schema.get("ToolKitItemModel");

                    if (toolKitItemSchema != null) {
                        // These calls run in order and stop at the first exception. A failure here
                        // leaves the later toolKit fields and MyDashboardeFolderModel unchanged.
                        toolKitItemSchema.setNullable("toolKitId", false);
                        toolKitItemSchema.setNullable("toolKitName", false);
                        toolKitItemSchema.setNullable("toolKitDescription", false);
                        toolKitItemSchema.setNullable("toolKitLogo", false);
                        toolKitItemSchema.setNullable("toolKitLogoSignedUrl", false);
                        toolKitItemSchema.setNullable("userTrid", false);
                        toolKitItemSchema.setNullable("trainingCount", false);
                        toolKitItemSchema.setNullable("totalTrainings", false);
                        toolKitItemSchema.setNullable("passedTrainings", false);
                        toolKitItemSchema.setNullable("type", false);
                    }

                    RealmObjectSchema myDashboardeFolderModel = schema.get("MyDashboardeFolderModel");

                    if (myDashboardeFolderModel != null) {
                        myDashboardeFolderModel.setNullable("userId", false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // responseStateID, statusManagerAssess and isManualAssessmentManager are added by
                // addIATPCertificateFieldELearningDataModel and addFieldELearningDataModel. If
                // this step runs before those, the first missing field throws. Every field after
                // it in this list then keeps its current nullability.
                RealmObjectSchema eLearningDataModelSchema = schema.get("ELearningDataModel");

                if (eLearningDataModelSchema != null) {
                    eLearningDataModelSchema.setNullable("toolkitId", false);
                    eLearningDataModelSchema.setNullable("userID", false);
                    eLearningDataModelSchema.setNullable("providerID", false);
                    eLearningDataModelSchema.setNullable("displayOrder", false);
                    eLearningDataModelSchema.setNullable("trainingID", false);
                    eLearningDataModelSchema.setNullable("cbtIdent", false);
                    eLearningDataModelSchema.setNullable("cbtType", false);
                    eLearningDataModelSchema.setNullable("cbtTitle", false);
                    eLearningDataModelSchema.setNullable("cbtDescription", false);
                    eLearningDataModelSchema.setNullable("cbtDirectory", false);
                    eLearningDataModelSchema.setNullable("documentTitle", false);
                    eLearningDataModelSchema.setNullable("validDuration", false);
                    eLearningDataModelSchema.setNullable("cbtGroup", false);
                    eLearningDataModelSchema.setNullable("dateCreated", false);
                    eLearningDataModelSchema.setNullable("cbtCategory", false);
                    eLearningDataModelSchema.setNullable("dateAccessed", false);
                    eLearningDataModelSchema.setNullable("resultStatus", false);
                    eLearningDataModelSchema.setNullable("isNewSystem", false);
                    eLearningDataModelSchema.setNullable("lastActivityDate", false);
                    eLearningDataModelSchema.setNullable("failedScore", false);
                    eLearningDataModelSchema.setNullable("providerName", false);
                    eLearningDataModelSchema.setNullable("statusManagerAssess", false);
                    eLearningDataModelSchema.setNullable("isManualAssessmentManager", false);
                    eLearningDataModelSchema.setNullable("toolkitLogo", false);
                    eLearningDataModelSchema.setNullable("responseStateID", false);
                }
            } catch (Exception e) {
                // This catches failures from TaskSummaryeFolders, ProgressDataModel and
                // ELearningDataModel. One failing call here skips every outer call after it, and
                // the migration carries on.
                e.printStackTrace();
            }
        }

        /**
         * The transform runs only when the field is first added. Every row that exists at that
         * moment is set to true, while rows created later start at false unless code sets the
         * flag.
         */
        public final void addHasProperDataToISProgrammeModel(DynamicRealm realm) {
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("hasProperData"))
                isProgrammeModel.addField("hasProperData", boolean.class, FieldAttribute.REQUIRED)
                        .transform(
                                obj -> obj.setBoolean("hasProperData", true));
        }

        /**
         * A String added without REQUIRED is nullable, so existing rows read null.
         */
        public final void addItemScoreInISModuleItemModel(DynamicRealm realm) {
            RealmObjectSchema isModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if (!isModuleItemModel.hasField("ItemScore"))
                isModuleItemModel.addField("ItemScore", String.class);
        }

        public final void addFieldsIntoResultModuleForFeedback(DynamicRealm realm) {
            RealmObjectSchema resultModuleRealm = realm.getSchema().get("ISResultModule");
            if (!resultModuleRealm.hasField("feedbackTrainingCode"))
                resultModuleRealm.addField("feedbackTrainingCode", String.class);

            if (!resultModuleRealm.hasField("feedbackTrainingTitle"))
                resultModuleRealm.addField("feedbackTrainingTitle", String.class);

            if (!resultModuleRealm.hasField("personIdentifier"))
                resultModuleRealm.addField("personIdentifier", String.class);

            if (!resultModuleRealm.hasField("organIdent"))
                resultModuleRealm.addField("organIdent", String.class);

            if (!resultModuleRealm.hasField("displayScoreChip"))
                resultModuleRealm.addField("displayScoreChip", String.class);

            if (!resultModuleRealm.hasField("reportStatus"))
                resultModuleRealm.addField("reportStatus", String.class);
        }

        /**
         * The list links ISOrganizationAttributes to itself. The target is taken from the schema
         * argument, not from realm, so that argument must describe the same realm.
         */
        public final void addisTraineeListInISOrganizationAttributes(DynamicRealm realm, RealmSchema schema) {
            RealmObjectSchema isOrganizationAttributes = realm.getSchema().get("ISOrganizationAttributes");
            if (!isOrganizationAttributes.hasField("isTraineeList"))
                isOrganizationAttributes.addRealmListField("isTraineeList", schema.get("ISOrganizationAttributes"));
        }

        /**
         * responseStateID is also made not nullable by setNullableFieldsNotNullableFix. This step
         * must run before that one for the change to reach the field.
         */
        public final void addIATPCertificateFieldELearningDataModel(DynamicRealm realm) {
            RealmObjectSchema eLearningDataModel = realm.getSchema().get("ELearningDataModel");
            if (!eLearningDataModel.hasField("isIATPCertificate"))
                eLearningDataModel.addField("isIATPCertificate", boolean.class);

            if (!eLearningDataModel.hasField("isTelematic"))
                eLearningDataModel.addField("isTelematic", boolean.class);

            if (!eLearningDataModel.hasField("responseStateID"))
                eLearningDataModel.addField("responseStateID", String.class);

        }

        public final void addLocalStateInProgrammeModel(DynamicRealm realm) {

            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("localState"))
                isProgrammeModel.addField("localState", String.class);
        }


        /*
         * In this section we are adding three new fields in this table
         * Field 1-> assessedBy --> Type will be String
         * Field 2->assessedDate --> Type will be String
         * Field 3->AttributedFeedback --> Type will be String
         * */
        public final void addFieldsToISResultModule(DynamicRealm realm) {

            RealmObjectSchema resultModuleRealm = realm.getSchema().get("ISResultModule");
            if (!resultModuleRealm.hasField("assessedBy"))
                resultModuleRealm.addField("assessedBy", String.class);

            if (!resultModuleRealm.hasField("assessedDate"))
                resultModuleRealm.addField("assessedDate", String.class);

            if (!resultModuleRealm.hasField("AttributedFeedback"))
                resultModuleRealm.addField("AttributedFeedback", String.class);


        }

        /*
         * In this section we are adding one new field in this table
         * Field 1-> UserRecommendation --> Type will be String
         * */
        public final void addFieldsIntoISModuleItemModel(DynamicRealm realm) {
            RealmObjectSchema moduleItemModel = realm.getSchema().get("ISModuleItemModel");
            if (!moduleItemModel.hasField("UserRecommendation"))
                moduleItemModel.addField("UserRecommendation", String.class);

        }

        /*
         * In this section we are adding one new field in this table
         * Field 1-> isDocumentDownLoadedManually --> Type will be boolean
         *
         * */
        public final void addFieldsIntoISModuleItemModelForDocument(DynamicRealm realm) {
            RealmObjectSchema isModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if (!isModuleItemModel.hasField("isDocumentDownLoadedManually"))
                isModuleItemModel.addField("isDocumentDownLoadedManually", boolean.class);

        }

        /*
         * In this section we are adding two new fields in this table
         * Field 1-> selectedItemAttributes --> Type will be array of custom class
         * Field 2-> industryNames --> Type will be array of custom class
         *
         * */
        public final void addFieldsIntoISModuleItemModelForIndustryQuestion(RealmSchema isNewSchema) {
            // IndustryCodeModel must already exist, so addFieldsIntoIndustryCodeModelForIndustry
            // runs before this step.
            RealmObjectSchema isModuleItemModel = isNewSchema.get("ISModuleItemModel");
            if (!isModuleItemModel.hasField("selectedItemAttributes"))
                isModuleItemModel.addRealmListField("selectedItemAttributes", isNewSchema.get("IndustryCodeModel"));
            if (!isModuleItemModel.hasField("industryNames"))
                isModuleItemModel.addRealmListField("industryNames", isNewSchema.get("IndustryCodeModel"));

        }

        /*
         * In this section we are adding one new fields in this table
         * Field 1-> industryCodeArray --> Type will be array of custom class
         *
         * */
        public final void addFieldsIntoISOrganizationAttributesForIndustryQuestion(RealmSchema isNewSchema) {
            // IndustryCodeModel must already exist, so addFieldsIntoIndustryCodeModelForIndustry
            // runs before this step.
            RealmObjectSchema isOrganAttributeItem = isNewSchema.get("ISOrganizationAttributes");
            if (!isOrganAttributeItem.hasField("industryCodeArray"))
                isOrganAttributeItem.addRealmListField("industryCodeArray", isNewSchema.get("IndustryCodeModel"));
        }


        /*
         * In this section we are adding new model, the model class and table name IndustryCodeModel
         * */
        public final void addFieldsIntoIndustryCodeModelForIndustry(DynamicRealm realm, RealmSchema isNewSchema) {
            // Both lists in IndustryCodeModel point to IndustryItemModel, so
            // addFieldsIntoIndustryItemModelForIndustry must run first. Without it, get returns
            // null for the list target.
            if (isNewSchema.get("IndustryCodeModel") == null) {
                isNewSchema.create("IndustryCodeModel")
                        .addField("industryCodeName", String.class)
                        .addField("industryCode", String.class)
                        .addField("industryCodeOrder", String.class)
                        .addRealmListField("industryItemArray", isNewSchema.get("IndustryItemModel"))
                        .addRealmListField("selectedItemArray", isNewSchema.get("IndustryItemModel"))
                        .addField("isSelected", boolean.class);
            }
        }

        /*
         * In this section we are adding new model, the model class and table name IndustryItemModel
         * */
        public final void addFieldsIntoIndustryItemModelForIndustry(DynamicRealm realm, RealmSchema isNewSchema) {
            // IndustryItemModel has no links, so it can be created before the other industry
            // steps.
            if (isNewSchema.get("IndustryItemModel") == null) {
                isNewSchema.create("IndustryItemModel")
                        .addField("code", String.class)
                        .addField("name", String.class)
                        .addField("industryCodeName", String.class)
                        .addField("industryCodeOrder", String.class)
                        .addField("isSelected", boolean.class);
            }
        }

        /*
         * In this section we are adding two new fields in this table
         * Field 1-> isFeedbackFromResultScreen --> Type will be String
         * Field 2-> programIdForFeedback --> Type will be String
         * */
        public final void addFieldIsFeedbackFromResultScreenProgrammeModel(DynamicRealm realm) {
            // REQUIRED String fields cannot hold null, so rows that exist when these fields are
            // added get the default value rather than null.
            final RealmObjectSchema isProgrammeSchema = realm.getSchema().get("ISProgrammeModel");

            if (!isProgrammeSchema.hasField("isFeedbackFromResultScreen"))
                isProgrammeSchema.addField("isFeedbackFromResultScreen", String.class, FieldAttribute.REQUIRED);

            if (!isProgrammeSchema.hasField("programIdForFeedback"))
                isProgrammeSchema.addField("programIdForFeedback", String.class, FieldAttribute.REQUIRED);
        }

        /*
         * In this section we are adding two new fields in this table
         * Field 1-> message --> Type will be String
         * Field 2-> videostatus --> Type will be String
         * */
        public final void addFieldMessageInOptionModel(DynamicRealm realm) {
            RealmObjectSchema moduleItemModel = realm.getSchema().get("ISModuleItemOptionModel");
            if (!moduleItemModel.hasField("message"))
                moduleItemModel.addField("message", String.class);

            if (!moduleItemModel.hasField("videostatus"))
                moduleItemModel.addField("videostatus", String.class);
        }


        /*
         * In this section we are adding two new fields in this table
         * Field 1-> statusManagerAssess --> Type will be String
         * Field 2-> isManualAssessmentManager --> Type will be String
         * */
        public final void addFieldELearningDataModel(DynamicRealm realm) {
            // Both fields are also made not nullable by setNullableFieldsNotNullableFix, so this
            // step must run before that one.
            RealmObjectSchema elearnindDataModel = realm.getSchema().get("ELearningDataModel");
            if (!elearnindDataModel.hasField("statusManagerAssess"))
                elearnindDataModel.addField("statusManagerAssess", String.class);

            if (!elearnindDataModel.hasField("isManualAssessmentManager"))
                elearnindDataModel.addField("isManualAssessmentManager", String.class);
        }


        /*
         * In this section we are adding one new field in this table
         * Field 1-> ModuleCallOrder
         */
        public final void addFieldISModuleItemModel(DynamicRealm realm) {
            RealmObjectSchema moduleItemModel = realm.getSchema().get("ISModuleItemModel");
            if (!moduleItemModel.hasField("ModuleCallOrder"))
                moduleItemModel.addField("ModuleCallOrder", String.class);
        }

        /*
         * Only looks up the ISProgrammeModel schema; no field is added.
         * */
        public final void addFieldTotalRunningTimeInISProgrammeModel(DynamicRealm realm) {
            realm.getSchema().get("ISProgrammeModel");
        }

        /*
        * In this section we are adding one new field in this table
        * Field 1-> isOpenedOnWeb --> default value will be false
        * */
        public final void addBooleanOpenedOnWebISProgrammesModel(DynamicRealm realm) {
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isOpenedOnWeb"))
                isProgrammeModel.addField("isOpenedOnWeb", boolean.class);
        }

        /*
         * In this section we are adding three new fields in this table
         * Field 1-> isUserHasSelection --> default value will be false
         * Field 2-> elabelID --> E Label ID
         * Field 3-> isSubmitted --> default value will be false
         * */
        public final void addNewAssetAndUserSelectionFieldISProgrammesModel(DynamicRealm realm) {

            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isUserHasSelection"))
                isProgrammeModel.addField("isUserHasSelection", boolean.class);

            if (!isProgrammeModel.hasField("elabelID"))
                isProgrammeModel.addField("elabelID", String.class);

            if (!isProgrammeModel.hasField("isSubmitted"))
                isProgrammeModel.addField("isSubmitted", boolean.class);
        }



        /*
         * In this section we are adding one new field in this table
         * Field 1-> toolkitLogo --> Saving the path for the icon
         *
         * */
        public final void addIconPathInsideSystemTrainingModel(DynamicRealm realm) {
            RealmObjectSchema systemTrainingModel = realm.getSchema().get("SystemTrainingModel");
            if (!systemTrainingModel.hasField("toolkitLogo"))
                systemTrainingModel.addField("toolkitLogo", String.class);
        }


        /*
         * In this section we are adding one new field in this table
         * Field 1-> isOrganisation --> For identify organ or not
         * */
        public final void addFieldsToOrganAttribute(DynamicRealm realm) {
            RealmObjectSchema organAtr = realm.getSchema().get("ISOrganizationAttributes");
            if (!organAtr.hasField("isOrganisation"))
                organAtr.addField("isOrganisation", boolean.class);
        }

        /*
         * In this section we are adding one new field in this table
         * Field 1-> userValueForOrgan --> Type will be String
         * */
        public final void addFieldsToOptionModel(DynamicRealm realm) {
            RealmObjectSchema optionModel = realm.getSchema().get("ISModuleItemOptionModel");
            if (!optionModel.hasField("userValueForOrgan"))
                optionModel.addField("userValueForOrgan", String.class);
        }


        /*
         * Field completedActions (String) --> eFolderModel and RealmElabelHomeAssetModel
         * Field createdActions (int) --> ISResultModule
         * */
        public final void addFieldsToEFolderModel(DynamicRealm realm) {
            // All three classes are looked up before any change is made. None is null checked, so
            // all three must exist.
            RealmObjectSchema isElabelHomeAssets = realm.getSchema().get("RealmElabelHomeAssetModel");
            RealmObjectSchema isEfolderModel = realm.getSchema().get("eFolderModel");
            RealmObjectSchema isResultModel = realm.getSchema().get("ISResultModule");

            if (!isEfolderModel.hasField("completedActions"))
                isEfolderModel.addField("completedActions", String.class);


            if (!isElabelHomeAssets.hasField("completedActions"))
                isElabelHomeAssets.addField("completedActions", String.class);


            if (!isResultModel.hasField("createdActions"))
                isResultModel.addField("createdActions", int.class);


        }
        /*
         * Field assignmentDate (String) --> SystemTrainingModel and UploadedTrainingModel
         * */
        public final void addFieldsAssignmentDate(DynamicRealm realm) {
            // Both classes must exist, since neither lookup is null checked.
            RealmObjectSchema assginedDate = realm.getSchema().get("SystemTrainingModel");
            RealmObjectSchema uploadedDate = realm.getSchema().get("UploadedTrainingModel");
            if (!assginedDate.hasField("assignmentDate")) {
                assginedDate.addField("assignmentDate", String.class);
            }

            if (!uploadedDate.hasField("assignmentDate")) {
                uploadedDate.addField("assignmentDate", String.class);
            }
        }


        /*
         * In this section we are adding one new field in this table
         * Field 1-> isMentorAssessment --> identification for mentor assessment or not
         *
         *
         * */
        public final void addFieldProgrammeModel(DynamicRealm realm) {
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isMentorAssessment"))
                isProgrammeModel.addField("isMentorAssessment", boolean.class);

        }


        /*
         * In this section we are adding three new fields in this table
         * Field 1-> displayFileName --> Type will be String
         * Field 2-> addToLib --> Type will be boolean
         * Field 3-> description --> Type will be String
         * */
        public final void addFieldIntoCreateVideoModel(DynamicRealm realm) {
            // The class name is used exactly as registered, and it must exist in the schema.
            RealmObjectSchema createVideo = realm.getSchema().get("CreateTraininMediaModel");
            if (!createVideo.hasField("displayFileName"))
                createVideo.addField("displayFileName", String.class);

            if (!createVideo.hasField("addToLib"))
                createVideo.addField("addToLib", boolean.class);

            if (!createVideo.hasField("description"))
                createVideo.addField("description", String.class);

        }


        /*
         * In this section we are adding one new filed in this table
         * Field 1-> isManualAssessmentRetake --> We need to identify weather it is manual assessment or not
         *
         * */
        public final void addFieldIntoProgrammeModel(DynamicRealm realm) {
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isManualAssessmentRetake"))
                isProgrammeModel.addField("isManualAssessmentRetake", boolean.class);
        }

        /*
         * In this section we are adding one new filed in this table
         * Field 1-> isPendingRetake --> Type will be boolean
         *
         * */
        public final void addIsPendingRetakeFieldIntoProgrammeModel(DynamicRealm realm) {
            RealmObjectSchema isProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgrammeModel.hasField("isPendingRetake"))
                isProgrammeModel.addField("isPendingRetake", boolean.class);
        }


        /**
         * countryCode is REQUIRED and cannot hold null, so existing users get the default value.
         */
        public final void addFieldToUserDataModel(DynamicRealm realm) {
            RealmObjectSchema userDataModel = realm.getSchema().get("UserDataModel");
            if (!userDataModel.hasField("countryCode"))
                userDataModel.addField("countryCode", String.class, FieldAttribute.REQUIRED);
        }

        /**
         * Requires TranslationModel, which addTranslationToRealmSchemaModels creates. Each class
         * listed here is looked up without a null check and must exist.
         */
        public final void addTranslationFieldIntoRelevantModel(DynamicRealm realm) {

            RealmObjectSchema isELearningDataModel = realm.getSchema().get("ELearningDataModel");
            if (!isELearningDataModel.hasField("translationModel"))
                isELearningDataModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            RealmObjectSchema isMyDashboardEFolder = realm.getSchema().get("MyDashboardeFolderModel");
            if (!isMyDashboardEFolder.hasField("translationModel"))
                isMyDashboardEFolder.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            RealmObjectSchema isEFolderModel = realm.getSchema().get("eFolderModel");
            if (!isEFolderModel.hasField("translationModel"))
                isEFolderModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            RealmObjectSchema isElabelHomeAssetModel = realm.getSchema().get("RealmElabelHomeAssetModel");
            if (!isElabelHomeAssetModel.hasField("translationModel"))
                isElabelHomeAssetModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));

            RealmObjectSchema isEFolderAsset = realm.getSchema().get("EFolderAsset");
            if (!isEFolderAsset.hasField("translationModel"))
                isEFolderAsset.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));


            RealmObjectSchema isActionModel = realm.getSchema().get("ISActionModel");
            if (!isActionModel.hasField("translationModel"))
                isActionModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));


            RealmObjectSchema isProgramModel = realm.getSchema().get("ISProgrammeModel");
            if (!isProgramModel.hasField("translationModel"))
                isProgramModel.addRealmObjectField("translationModel", realm.getSchema().get("TranslationModel"));
        }

        //isManualAssessmentRetake eFolderType

        public final void addFieldIntoISResultModuleForProvideAnotherFeedback(DynamicRealm realm) {

            // Existing rows read false for the boolean and null for the String.
            RealmObjectSchema resultModuleRealm = realm.getSchema().get("ISResultModule");
            if (!resultModuleRealm.hasField("isManualAssessmentRetake"))
                resultModuleRealm.addField("isManualAssessmentRetake", boolean.class);


            if (!resultModuleRealm.hasField("eFolderType"))
                resultModuleRealm.addField("eFolderType", String.class);

        }


    }
}
