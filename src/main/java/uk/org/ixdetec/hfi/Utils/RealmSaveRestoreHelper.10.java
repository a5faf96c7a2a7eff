package uk.org.ixdetec.hfi.Utils;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public abstract class RealmSaveRestoreHelper {

    /**
     * Schema steps for the local Realm database. Each method either creates classes or adds fields
     * to an existing class, and the create methods depend on the order in which they are called.
     */
    public static class IxdeTecRealmMigration implements RealmMigration {

        /**
         * RealmSchema.create throws when a class with that name already exists. The catch prints
         * that and moves on, leaving the existing class as it was; no fields from this call are
         * added to it.
         */
        public final void addDashBoardMainModeltoRealm(RealmSchema schema) {
            try {

                // Each class is created in its own try block, so a failure on one is printed and
                // the next create still runs. Creation order matters: MainScreenDashBoardModel
                // below looks up DashboardCommonModel and DashboardProgressStatusModel, so both
                // must be created before it.
                schema.create("DashboardCommonModel")
                        .addField("moduleTitle", String.class)
                        .addField("moduleName", String.class)
                        .addField("orderNo", int.class)
                        .addField("tabNumber", int.class)
                        .addField("type", String.class);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                schema.create("DashboardProgressStatusModel")
                        .addField("val", String.class)
                        .addField("color", String.class)
                        .addField("status", String.class)
                        .addField("extra", String.class)
                        .addField("extra2", String.class);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // Both list fields look up classes that must already be in the schema. If either
                // earlier create failed for a reason other than the class already existing, this
                // lookup finds nothing and this create fails too.
                schema.create("MainScreenDashBoardModel")
                        .addField("TodoValue", String.class)
                        .addField("OverDueValue", String.class)
                        .addField("LeaderBoardValue", String.class)
                        .addField("eLabeldValue", String.class)
                        .addField("eLabeldColor", String.class)
                        .addField("todoColor", String.class)
                        .addField("overdueColor", String.class)
                        .addField("LeaderBoardPoints", String.class)
                        .addField("CoursePoints", String.class)
                        .addField("noOfModules", int.class)
                        .addField("isOverAllProgressAllowed", boolean.class)
                        .addField("isToDoAllowed", boolean.class)
                        .addField("isOverDueAllowed", boolean.class)
                        .addField("isLeaderBoardAllowed", boolean.class)
                        .addField("suffix", String.class)
                        .addField("userTrid", String.class)
                        .addRealmListField("commonModels", schema.get("DashboardCommonModel"))
                        .addRealmListField("statusModel", schema.get("DashboardProgressStatusModel"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Call this only after addLeaderB0oardModel and addLeaderB0oardGraphModel. It links to
         * LeaderboardPosition and LeaderBoardGraphModel, which those methods create.
         */
        public final void addLeaderBoardCategoryModeltoRealm(RealmSchema schema) {
            try {
                 schema.create("LeaderBoardCategory")
                        .addField("categoryName", String.class)
                        .addField("position", int.class)
                        .addField("points", int.class)
                        .addRealmListField("leaderboardPositions", schema.get("LeaderboardPosition"))
                        .addRealmListField("graphModelListWeekly", schema.get("LeaderBoardGraphModel"))
                        .addRealmListField("graphModelListMonthly", schema.get("LeaderBoardGraphModel"))
                        .addRealmListField("graphModelListYearly", schema.get("LeaderBoardGraphModel"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Creates LeaderboardPosition, which addLeaderBoardCategoryModeltoRealm links to, so this
         * must run first.
         */
        public final void addLeaderB0oardModel(RealmSchema schema) {
            try {

                schema.create("LeaderboardPosition")
                        .addField("name", String.class)
                        .addField("rank", int.class)
                        .addField("points", int.class)
                        .addField("passedTrainings", int.class)
                        .addField("completedBeacons", int.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Creates LeaderBoardGraphModel, which addLeaderBoardCategoryModeltoRealm uses for its
         * weekly, monthly and yearly lists, so this must run first.
         */
        public final void addLeaderB0oardGraphModel(RealmSchema schema) {
            try {
                schema.create("LeaderBoardGraphModel")
                        .addField("weeklyXaxis", int.class)
                        .addField("weeklyYaxis", int.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Call this after addLeaderBoardCategoryModeltoRealm, because it links to
         * LeaderBoardCategory. Here LAST_30_DAYS, THIS_YEAR, ALL_TIME, range and overallScore are
         * created as int.
         */
        public final void addLeaderBoardModel(RealmSchema schema) {
            try {
                schema.create("LeaderboardModel")
                        .addField("LAST_30_DAYS", int.class)
                        .addField("THIS_YEAR", int.class)
                        .addField("ALL_TIME", int.class)
                        .addField("trid", String.class)
                        .addField("range", int.class)
                        .addField("overallScore",int.class)
                        .addRealmListField("leaderBoardCategories", schema.get("LeaderBoardCategory"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A standalone class with no links, so it can be created in any order; a repeat run only
         * prints the create failure.
         */
        public final void addResultratingModel(RealmSchema schema) {
            try {
                schema.create("MyResultRatingModel")
                        .addField("BeaconTitle", String.class)
                        .addField("CourseID", String.class)
                        .addField("beaconNumber", String.class)
                        .addField("beconType", String.class)
                        .addField("RatingDate", String.class)
                        .addField("ManagerRating", int.class)
                        .addField("SelfRating", int.class)
                        .addField("TestRating", int.class)
                        .addField("OverallRating", int.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addResultLeaderBoardModel(RealmSchema schema) {
            try {
                schema.create("MyResultLeaderBoardModel")
                        .addField("programmTitle", String.class)
                        .addField("points", String.class)
                        .addField("programmCode", String.class)
                        .addField("programDate", String.class)
                        .addField("childPoint", String.class)
                        .addField("progress", int.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void addAchievementModel(RealmSchema schema){
            try {

                schema.create("AchievementsModel")
                        .addField("AchievementID",String.class)
                        .addField("isRecentachievement",boolean.class)
                        .addField("AchievenmentTitle",String.class)
                        .addField("AchievenmentDate",String.class)
                        .addField("AchievenmentPercentage",String.class);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A standalone class with no links; CourseProgress, classNo and toolkitid are ints, and
         * the rest are Strings.
         */
        public final void addTrainingGuidModel(RealmSchema schema){
            try {

                schema.create("TrainingGuidModel")
                        .addField("userTrid",String.class)
                        .addField("CourseTile",String.class)
                        .addField("CourseID",String.class)
                        .addField("CourseStatus",String.class)
                        .addField("Lastviewed",String.class)
                        .addField("ProgrammState",String.class)
                        .addField("programmeScore",String.class)
                        .addField("CourseProgress",int.class)
                        .addField("CourseFounder",String.class)
                        .addField("isRecentCourse",String.class)
                        .addField("programmeType",String.class)
                        .addField("programmeDescription",String.class)
                        .addField("documentLink",String.class)
                        .addField("classNo",int.class)
                        .addField("toolkitid",int.class)
                        .addField("status",String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Every instance of this migration equals every other. Two configurations built with
         * separate instances then compare equal wherever the configuration check includes the
         * migration.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof IxdeTecRealmMigration;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        /**
         * Requires ToolKitItemModel to be in the schema, for example from addNewToolKitsModel.
         * There is no null check or catch here, so an absent class ends the migration with an
         * exception. Each hasField check lets this run again on a class that already has some of
         * the fields.
         */
        public final void updateToolKitItemModel(DynamicRealm realm){
            RealmObjectSchema toolKitItems = realm.getSchema().get("ToolKitItemModel");

            if(!toolKitItems.hasField("trainingCount")){
                toolKitItems.addField("trainingCount",String.class);
            }
            if(!toolKitItems.hasField("totalTrainings")){
                toolKitItems.addField("totalTrainings",String.class);
            }
            if(!toolKitItems.hasField("passedTrainings")){
                toolKitItems.addField("passedTrainings",String.class);
            }
            if(!toolKitItems.hasField("type")){
                toolKitItems.addField("type",String.class);
            }
        }

        /**
         * Only missing fields are added, so repeating this leaves existing fields untouched. Any
         * exception, including an absent DriverTrip class, is printed and swallowed, and the
         * fields after the failing step are skipped.
         */
        public final void updateDriverTrip(DynamicRealm realm){
            try {
                RealmObjectSchema driverTrips = realm.getSchema().get("DriverTrip");
                if(!driverTrips.hasField("tripStoppedTime")){
                    driverTrips.addField("tripStoppedTime",String.class);
                }
                if(!driverTrips.hasField("tripStartedTime")){
                    driverTrips.addField("tripStartedTime",String.class);
                }
                if(!driverTrips.hasField("tripStaredDate")){
                    driverTrips.addField("tripStaredDate",String.class);
                }
                if(!driverTrips.hasField("isTRipRequiredConfirmation")){
                    driverTrips.addField("isTRipRequiredConfirmation",boolean.class);
                }
                if(!driverTrips.hasField("isTripFromAutoStart")){
                    driverTrips.addField("isTripFromAutoStart",boolean.class);
                }
                if(!driverTrips.hasField("extra")){
                    driverTrips.addField("extra",String.class);
                }

            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        /**
         * Same pattern as updateDriverTrip: missing String fields are added one by one. The first
         * exception stops the remaining additions and is only printed.
         */
        public final void updatePermissionModel(DynamicRealm realm){
            try {
            RealmObjectSchema permissionRealm = realm.getSchema().get("RealmPermission");
            if (!permissionRealm.hasField("FingerPrintPermission")) {
                permissionRealm.addField("FingerPrintPermission", String.class);
            }
            if (!permissionRealm.hasField("PermissionForExternalStorage")) {
                permissionRealm.addField("PermissionForExternalStorage", String.class);
            }
            if (!permissionRealm.hasField("PermissionForCamera")) {
                permissionRealm.addField("PermissionForCamera", String.class);
            }
            if (!permissionRealm.hasField("LocationPermission")) {
                permissionRealm.addField("LocationPermission", String.class);
            }
            if (!permissionRealm.hasField("RecodAudioPermission")) {
                permissionRealm.addField("RecodAudioPermission", String.class);
            }
            if (!permissionRealm.hasField("PhoneCallPermission")) {
                permissionRealm.addField("PhoneCallPermission", String.class);
            }
        }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        /**
         * Each field is added as String only when it is absent. A field that already exists keeps
         * its type: on a schema built by addLeaderBoardModel, LAST_30_DAYS stays int. Any
         * exception is printed, and the fields after the failing step are not added.
         */
        public final void updateLeaderboardModel(DynamicRealm realm){
            try {
                RealmObjectSchema leaderRealm = realm.getSchema().get("LeaderboardModel");
                if (!leaderRealm.hasField("LAST_30_DAYS")) {
                    leaderRealm.addField("LAST_30_DAYS", String.class);
                }
                if (!leaderRealm.hasField("THIS_YEAR")) {
                    leaderRealm.addField("THIS_YEAR", String.class);
                }
                if (!leaderRealm.hasField("ALL_TIME")) {
                    leaderRealm.addField("ALL_TIME", String.class);
                }
                if (!leaderRealm.hasField("trid")) {
                    leaderRealm.addField("trid", String.class);
                }
                if (!leaderRealm.hasField("range")) {
                    leaderRealm.addField("range", String.class);
                }if (!leaderRealm.hasField("overallScore")) {
                    leaderRealm.addField("overallScore", String.class);
                }

            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        /**
         * Creates the class only when it is absent, so a second run does nothing. toolKitId is the
         * primary key, so no two rows may share a toolKitId.
         */
        public final void addNewToolKitsModel(RealmSchema realmSchema){
            try{
                if (realmSchema.get("ToolKitItemModel") == null) {
                    realmSchema.create("ToolKitItemModel")
                            .addField("toolKitId", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("toolKitName", String.class)
                            .addField("toolKitDescription", String.class)
                            .addField("tkDisplayOrder", int.class)
                            .addField("index", int.class)
                            .addField("toolKitLogo", String.class)
                            .addField("toolKitLogoSignedUrl", String.class)
                            .addField("userTrid", String.class)
                            .addField("isPublic", boolean.class)
                            .addField("isPublish",boolean.class)
                            .addField("isNewSystem",boolean.class);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        /**
         * ISProgrammeModel must exist; this method has no null check or catch, so an absent class
         * throws out of the migration. Existing objects get null for the new String fields and
         * false for the new boolean ones.
         */
        public final void addFieldInProgramModelForParallel(DynamicRealm realm){
            RealmObjectSchema realmISProgrammeModel = realm.getSchema().get("ISProgrammeModel");
            if(!realmISProgrammeModel.hasField("draftsName")){
                realmISProgrammeModel.addField("draftsName",String.class);
            }

            if(!realmISProgrammeModel.hasField("MultipleSubmission")){
                realmISProgrammeModel.addField("MultipleSubmission",String.class);
            }

            if(!realmISProgrammeModel.hasField("isTaskListIdNeedToBeUpdated")){
                realmISProgrammeModel.addField("isTaskListIdNeedToBeUpdated",boolean.class);
            }

            if(!realmISProgrammeModel.hasField("isResponseIdIdNeedToBeUpdated")){
                realmISProgrammeModel.addField("isResponseIdIdNeedToBeUpdated",boolean.class);
            }

            if(!realmISProgrammeModel.hasField("isAllowDrafts")){
                realmISProgrammeModel.addField("isAllowDrafts",boolean.class);
            }

            if(!realmISProgrammeModel.hasField("efolderRID")){
                realmISProgrammeModel.addField("efolderRID",String.class);
            }

            if(!realmISProgrammeModel.hasField("isScoreOnly")){
                realmISProgrammeModel.addField("isScoreOnly",String.class);
            }
        }

        /**
         * ISActionModel must already be present; there is no null check here.
         */
        public final void addFieldIneActionModelForParallel(DynamicRealm realm){
            RealmObjectSchema isActionModel = realm.getSchema().get("ISActionModel");
            if(!isActionModel.hasField("draftsName")){
                isActionModel.addField("draftsName",String.class);
            }

            if(!isActionModel.hasField("isReadyForSubmission")){
                isActionModel.addField("isReadyForSubmission",boolean.class);
            }
        }

        /**
         * eFolderModel must already be present; there is no null check here. draftCount is a
         * primitive int, so existing rows read 0 rather than null.
         */
        public final void addFieldIneFolderModelForParallel(DynamicRealm realm){
            RealmObjectSchema eFolderModel = realm.getSchema().get("eFolderModel");
            if(!eFolderModel.hasField("draftsName")){
                eFolderModel.addField("draftsName",String.class);
            }
            if(!eFolderModel.hasField("eFolderType")){
                eFolderModel.addField("eFolderType",String.class);
            }
            if(!eFolderModel.hasField("draftCount")){
                eFolderModel.addField("draftCount",int.class);
            }
            if(!eFolderModel.hasField("draftsSource")){
                eFolderModel.addField("draftsSource",String.class);
            }

            if(!eFolderModel.hasField("isAllowDrafts")){
                eFolderModel.addField("isAllowDrafts",boolean.class);
            }
            if(!eFolderModel.hasField("isCollapsed")){
                eFolderModel.addField("isCollapsed",boolean.class);
            }
        }

        /**
         * RealmElabelHomeAssetModel must already be present; there is no null check here.
         */
        public final void addFieldEChecklistAssetsParallel(DynamicRealm realm){
            RealmObjectSchema homeAssetModel = realm.getSchema().get("RealmElabelHomeAssetModel");
            if(!homeAssetModel.hasField("draftsName")){
                homeAssetModel.addField("draftsName",String.class);
            }
        }

        /**
         * Creation order is required. RealmImageData and RealmEReportOptions must exist before
         * RealmEReportQuestionModel, which must exist before RealmEReportModel. RealmEReportModel
         * in turn must exist before eReportSaveModel and onlineEreportsModel. RealmString is only
         * looked up here, so it must already be in the schema.
         */
        public final void  updateAllEReportModel(RealmSchema schema) {
            try{
                schema.create("RealmEReportOptions")
                        .addField("QuestOption", String.class)
                        .addField("QuestOptionText", String.class)
                        .addField("QuestOptionWeight", String.class)
                        .addField("QuestOptionLink", String.class)
                        .addField("BranchItemNo", String.class)
                        .addField("isSelected", boolean.class)
                        .addField("Date_Created", String.class)
                        .addRealmListField("branchQuestionsList",schema.get("RealmString"));
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                schema.create("RealmImageData")
                        .addField("localPath", String.class)
                        .addField("uploadPath", String.class)
                        .addField("uploadStatus", String.class)
                        .addField("uploadedSize", double.class)
                        .addField("fileSize", double.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }

            // signatureData is a single link to RealmImageData, while imageLocalPath is a list of
            // the same class.
            try{
                schema.create("RealmEReportQuestionModel")
                        .addRealmObjectField("signatureData",schema.get("RealmImageData"))
                        .addRealmListField("options", schema.get("RealmEReportOptions"))
                        .addRealmListField("imageLocalPath", schema.get("RealmImageData"))
                        .addField("QuestioneerID", String.class)
                        .addField("QuestItemNo", String.class)
                        .addField("QuestItemMode", String.class)
                        .addField("QuestItemType", String.class)
                        .addField("QuestItemPosIdent", String.class)
                        .addField("QuestItemText", String.class)
                        .addField("QuestItemTagNo", String.class)
                        .addField("QuestPhotoVideo", String.class)
                        .addField("QuestComment", String.class)
                        .addField("ActionRequired", String.class)
                        .addField("Scoring", String.class)
                        .addField("BranchItemFlag", String.class)
                        .addField("ParentItemNo", String.class)
                        .addField("BranchOrder", String.class)
                        .addField("QuestMandatory", String.class)
                        .addField("QuestItemType1", String.class)
                        .addField("QuestItemType_Base", String.class)
                        .addField("QuestItemType_Order", String.class)
                        .addField("QuestItemType_Level", String.class)
                        .addField("QuestItemType_Desc", String.class)
                        .addField("Signature", String.class)
                        .addField("entryAnswer", String.class)
                        .addField("comment", String.class)
                        .addField("mediaFeedComment", String.class)
                        .addField("mediaFeedURL", String.class)
                        .addField("isChildQuestion", boolean.class)
                        .addField("displayNumber",String.class)
                        .addField("eFolderUserTRID",String.class)
                        .addField("visibility",boolean.class);

            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                schema.create("RealmEReportModel")
                        .addField("status", String.class)
                        .addRealmListField("eReportQuestionsList", schema.get("RealmEReportQuestionModel"))
                        .addField("date", String.class)
                        .addField("time", String.class)
                        .addField("trID", String.class)
                        .addField("assetNumber", String.class)
                        .addField("assetLogID", String.class)
                        .addField("isChildReport", boolean.class)
                        .addField("isOffline", boolean.class)
                        .addField("databaseID", long.class)
                        .addField("eLabelID", String.class)
                        .addField("eLabelTitle", String.class)
                        .addField("userReportID", String.class)
                        .addField("userReportTitle", String.class)
                        .addField("questioneerID", String.class)
                        .addField("score", String.class)
                        .addField("elabelServerId", String.class)
                        .addField("TaskListID", String.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                // id is an int primary key, so two saved reports with the same id cannot both be
                // stored.
                schema.create("eReportSaveModel")
                        .addField("id",int.class, FieldAttribute.PRIMARY_KEY)
                        .addRealmObjectField("completeEReportModel", schema.get("RealmEReportModel"))
                        .addField("QuestionairID",String.class)
                        .addField("date",String.class)
                        .addField("eLabelRID",String.class)
                        .addField("eLabelTitle",String.class)
                        .addField("eReportTitle",String.class)
                        .addField("type",String.class)
                        .addField("isChild",String.class)
                        .addField("isOffline",boolean.class)
                        .addField("status",String.class)
                        .addField("UDID",String.class)
                        .addField("TRID",String.class)
                        .addField("UserID",String.class)
                        .addField("AssetLogID",String.class)
                        .addField("reporttype",String.class)
                        .addField("TaskListID",String.class)
                        .addField("idvisible",boolean.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }

            try{
                // Unlike eReportSaveModel, id here is not a primary key, so duplicate ids are
                // allowed.
                schema.create("onlineEreportsModel")
                        .addField("id",int.class)
                        .addField("elabel_id",String.class)
                        .addField("questioneer_id",String.class)
                        .addRealmObjectField("eReport",schema.get("RealmEReportModel"));
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }

        /**
         * ISModuleItemModel must exist. A primitive boolean is non-null in any case, and existing
         * objects read false for the new field.
         */
        public final void  updateISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModel.hasField("isPortraitInteractive")){
                isModuleItemModel.addField("isPortraitInteractive",boolean.class,FieldAttribute.REQUIRED);
            }
        }

        /**
         * ISModuleItemModel must exist; both fields are nullable Strings, so existing objects read
         * null.
         */
        public final void  addManualUserNameFieldsInItemModel(DynamicRealm realm){
            RealmObjectSchema isModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if(!isModuleItemModel.hasField("manualUserNameEntries")){
                isModuleItemModel.addField("manualUserNameEntries", String.class);
            }
            if(!isModuleItemModel.hasField("manualUserNameEntriesValues")){
                isModuleItemModel.addField("manualUserNameEntriesValues", String.class);
            }

        }


        /**
         * eFolderModel must exist; existing rows read false for isSelected.
         */
        public final void  addIsSelectedFieldsToEFolderModel(DynamicRealm realm){
            RealmObjectSchema eFolderModel = realm.getSchema().get("eFolderModel");
            if(!eFolderModel.hasField("isSelected")){
                eFolderModel.addField("isSelected", boolean.class);
            }
        }

        /**
         * RealmElabelHomeAssetModel must exist; existing rows read false for the new flag.
         */
        public final void addFieldsToRealmElabelHomeAssetModelForCheckSectionData(DynamicRealm realm){
            RealmObjectSchema realmElabelHomeAssetModel = realm.getSchema().get("RealmElabelHomeAssetModel");
            if(!realmElabelHomeAssetModel.hasField("eachSectionHasData")){
                realmElabelHomeAssetModel.addField("eachSectionHasData", boolean.class);
            }
        }

        /**
         * ISModuleItemModel must exist; existing rows read 0 for currentPageNumber.
         */
        public final void addcurrentPageNumberInISModuleItemModel(DynamicRealm realm){
            RealmObjectSchema realmISModuleItemModel = realm.getSchema().get("ISModuleItemModel");
            if(!realmISModuleItemModel.hasField("currentPageNumber")){
                realmISModuleItemModel.addField("currentPageNumber", int.class);
            }
        }

        /**
         * Creates the class only when it is absent. organID is both primary key and required, so
         * every row needs a non-null, unique organID. With no catch here, a failing create throws
         * out of the migration.
         */
        public final void addRemainingSubmissionModelToSchema(RealmSchema realmSchema) {
            if (realmSchema.get("RemainingSubmissionModel") == null) {
                realmSchema.create("RemainingSubmissionModel")
                        .addField("organID", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                        .addField("remainingSubmission", int.class)
                        .addField("remainingSubmissionPercentage", int.class)
                        .addField("submittedAsset", int.class);
            }
        }

        /**
         * Both classes are null-checked, so a schema lacking either one is skipped silently
         * instead of throwing. Each field is added independently of the other.
         */
        public final void addCbtTypeToISProgrammeModel(DynamicRealm realm) {
            RealmObjectSchema realmSchema = realm.getSchema().get("ISProgrammeModel");
            if (realmSchema != null && !realmSchema.hasField("cbtType")) {
                realmSchema.addField("cbtType", String.class);
            }

            // Add vrAttemptData field to ISModuleModel
            RealmObjectSchema realmSchemaModuleModel = realm.getSchema().get("ISModuleModel");
            if (realmSchemaModuleModel != null && !realmSchemaModuleModel.hasField("vrAttemptData")) {
                realmSchemaModuleModel.addField("vrAttemptData", String.class);
            }

        }

        /**
         * The null check is repeated per field, so an absent ISModuleItemModel skips both fields
         * without an exception.
         */
        public final void addVrAttributesToISModuleItemModel(DynamicRealm realm) {
            RealmObjectSchema realmSchema = realm.getSchema().get("ISModuleItemModel");
            if (realmSchema != null && !realmSchema.hasField("vrScenarioContent")) {
                realmSchema.addField("vrScenarioContent", String.class);
            }
            if (realmSchema != null && !realmSchema.hasField("vrScenarioResponseData")) {
                realmSchema.addField("vrScenarioResponseData", String.class);
            }
        }

        /**
         * The two classes are handled independently. A missing ISModuleItemModel does not stop
         * isShowAllOptions being added to ISResultModule.
         */
        public final void addIsShowAllOptionsFieldInRelevantModel(DynamicRealm realm) {
            RealmObjectSchema realmSchema = realm.getSchema().get("ISModuleItemModel");
            if (realmSchema != null && !realmSchema.hasField("isShowAllOptions")) {
                realmSchema.addField("isShowAllOptions", boolean.class);
            }
            RealmObjectSchema realmIsResultModelSchema = realm.getSchema().get("ISResultModule");
            if (realmIsResultModelSchema != null && !realmIsResultModelSchema.hasField("isShowAllOptions")) {
                realmIsResultModelSchema.addField("isShowAllOptions", boolean.class);
            }
        }


    }
}
