/*
 * Wraps one Retrofit ApiService, built over an OkHttp client with long timeouts, and exposes
 * suspend calls for e-folders, assets, programme lists, section submission, draft listing, cloning
 * and deleting, and content status. Three of the draft calls share one pattern: send with the
 * token from Ut.getApiToken(), and on HTTP 401 refresh the token through TokenHelperClass, store
 * it and retry once. Each then wraps either a parsed body or the error body in a Result. The
 * parsing helpers turn JSON text into Task and ISProgrammeModel objects, using "", -1 or false for
 * absent keys. On an exception they log it and return the model filled so far.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.repo

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISProgrammeRepository
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import uk.org.ixdetec.hfi.updated_e_checklist.api_manager.ApiService
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.Result
import uk.org.ixdetec.hfi.updated_e_checklist.models.EFolderDataClassToPost
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAsset
import uk.org.ixdetec.hfi.updated_e_checklist.models.downloadAssetsModels.EFolderAssetsDataParams
import uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes.TokenHelperClass
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.models.EFolderDraftsDataModel
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.models.ProgramDownloadDataModel
import java.util.concurrent.TimeUnit

/**
 * Requests that pass a full URL build it from the base URL at each call, but the service's own
 * base URL is read only once, when apiService is first touched.
 */
class Repo(
    val userId: String,
    val organId: String
) {
    /**
     * Connect, write and read each get five minutes, so large downloads or submissions on slow
     * links run long before an OkHttp timeout ends them.
     */
    private var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES)
        .readTimeout(5, TimeUnit.MINUTES)
        .build()
    /**
     * Lazy, so the Retrofit instance and the read of read_eChecklistApiBaseURL() happen on first
     * use, not when Repo is constructed.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(DownloadBaseData.read_eChecklistApiBaseURL())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ApiService::class.java)
    }


    /**
     * The token is read at call time. Unlike the draft methods below, there is no 401 refresh and
     * retry here; the caller gets whatever getEFolders returns.
     */
    suspend fun fetchEFolders(eFoldersDataParams: EFolderDataClassToPost) =
        apiService.getEFolders(eFoldersDataParams, Ut.getApiToken())


    /**
     * Same pattern as fetchEFolders: current token, one request, no refresh on 401.
     */
    suspend fun downloadEFolderAssets(eFoldersDataParams: EFolderAssetsDataParams) =
        apiService.getEFoldersAssets(eFoldersDataParams, Ut.getApiToken())

    /**
     * The token goes first here, matching the parameter order of getProgramModel rather than the
     * other calls.
     */
    suspend fun downloadProgramList(programmeParamsModel: ProgramDownloadDataModel) =
        apiService.getProgramModel(Ut.getApiToken(), programmeParamsModel)

    /**
     * The request is sent with a copy, so the caller's payload keeps its full ContentID. Only the
     * copy is trimmed to the text before the first underscore, e.g. "501_3" becomes "501", and an
     * id with no underscore is sent unchanged.
     */
    suspend fun submitSection(programmePayload: ProgrammePayload) = run {

        val requestPathApi =
            DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/UpdateContentDetail"
        val tempPayLoad = programmePayload.copy()
        tempPayLoad.ContentID = programmePayload.ContentID.split("_")[0]
        // The whole payload is logged pretty-printed at error level on every submission.
        Log.e(
            "submitProgramPayload: ", GsonBuilder().setPrettyPrinting().create().toJson(tempPayLoad)
        )
        apiService.requestForProgramSubmission(tempPayLoad, Ut.getApiToken(), requestPathApi)
    }

    /**
     * Builds a programme from a JSON string whose "Content" array holds one object per module,
     * then translates all module titles in a single batch after the loop. Any exception, such as
     * invalid JSON or a missing "Content", is caught. The model is then returned with only what
     * was filled before the failure, which may be just the header fields taken from the asset.
     */
    fun setUpProgramme(
        response: String,
        context: Context,
        eFolderAsset: EFolderAsset
    ): ISProgrammeModel {
        ///parsing
        var iSProgrammeModel = ISProgrammeModel()
        try {
            // Header fields come from the asset and Ut, not from the response, so they are set
            // even if parsing below fails.
            iSProgrammeModel.programTitle = eFolderAsset.getTranslatedELATitle()
            iSProgrammeModel.programId = eFolderAsset.getAssetCode()
            iSProgrammeModel.elabelID = eFolderAsset.getELabelID().toString()
            iSProgrammeModel.OrganID = Ut.getOrgID()
            // getJSONArray throws when "Content" is absent, which skips every module and leaves an
            // empty module list.
            val contentArray = (JSONObject(response)).getJSONArray("Content")
            val valuesToTranslate = HashMap<String, String>()
            for (i in 0 until contentArray.length()) {
                var iSModuleModel = ISModuleModel()
                val moduleJSONObject: JSONObject = contentArray.getJSONObject(i)
                // Each module gets its own action model, built from that module's JSON, and it is
                // handed to item parsing below.
                val actionModel = ISActionModel().setupActionModelFromResponseNew(
                    moduleJSONObject.toString(), context
                )
                iSModuleModel.ModuleID =
                    if (moduleJSONObject.has("ModuleID")) moduleJSONObject.getString("ModuleID") else ""
                iSModuleModel.ModuleTitle =
                    if (moduleJSONObject.has("ModuleTitle")) moduleJSONObject.getString("ModuleTitle") else ""
                // Titles are map keys, so modules sharing a title produce one entry and one
                // translation lookup. A null title is keyed as "".
                valuesToTranslate[iSModuleModel.ModuleTitle ?: ""] = ""
                // This is a programme-level field set inside the loop, so each module overwrites
                // it. The value left is the last module's ContentID, or "" if that module lacks
                // the key.
                iSProgrammeModel.ContentID =
                    if (moduleJSONObject.has("ContentID")) moduleJSONObject.getString("ContentID") else ""
                iSModuleModel.EstimatedTime =
                    if (moduleJSONObject.has("EstimatedTime")) moduleJSONObject.getString("EstimatedTime") else ""
                iSModuleModel.ModuleCallOrder =
                    if (moduleJSONObject.has("ModuleNumber")) moduleJSONObject.getString("ModuleNumber") else ""
                // The IsMiniQuiz value is stored as a string in ISShowPerItem, with "" when the
                // key is missing.
                iSModuleModel.ISShowPerItem =
                    if (moduleJSONObject.has("IsMiniQuiz")) moduleJSONObject.getString("IsMiniQuiz") else ""
                iSModuleModel.attributeModels =
                    ISModuleAttributeModel().setAttibuteModelsFromJsonArrayUpdated(
                        moduleJSONObject.toString()
                    )
                // Items are parsed with the programme model and this module's action model passed
                // in, along with the organisation id from Ut.
                val iSModuleItemList = ISModuleItemModel().setItemModelsFromJsonArray(
                    moduleJSONObject.toString(),
                    true,
                    context,
                    Ut.getOrgID(),
                    iSProgrammeModel,
                    actionModel
                )
                iSModuleModel.allItemModels = iSModuleItemList
                // Runs on the item list just assigned, so it must stay after allItemModels is set.
                ISProgrammeRepository.getInstance()
                    .addIsNotSelectedBranchQuestionsInsideItems(iSModuleModel.allItemModels)
                // Only a ModuleNumber of "1" (case-insensitive) sets CurrentModule. If several
                // modules have "1", the last wins. If none does, CurrentModule keeps whatever
                // ISProgrammeModel starts with.
                if (iSModuleModel.ModuleCallOrder.equals("1", ignoreCase = true)) {
                    iSProgrammeModel.CurrentModule = iSModuleModel
                }
                iSProgrammeModel.ISModuleModelsList.add(iSModuleModel)
            }
            // One translation request covers all collected titles, made only after every module
            // has been parsed.
            val translatedValues =
                ApiTranslation(context).getTranslations(valuesToTranslate)
            // Every module gets a fresh TranslationModel with the current language code. A title
            // missing from the translation result gets "" as its text.
            iSProgrammeModel.ISModuleModelsList.forEach {
                it.translationModel = TranslationModel()
                (it.translationModel!!).languageCode = Ut.getLanguageCode()
                (it.translationModel!!).translatedText = (
                    translatedValues[it.ModuleTitle] ?: ""
                )
            }
        } catch (e: Exception) {
            // The same catch covers both parsing and translation, so a translation failure also
            // returns the untranslated, partly set-up model.
            Log.e("programmePreviewMode: ", e.toString())
        }
        return iSProgrammeModel

    }

    /**
     * Lists the drafts for one task list. On 401 it refreshes once and retries. If the refresh is
     * rejected, the original 401 response flows on and becomes a Failure.
     */
    suspend fun fetchDraftsEFolders(
        tasklistID: String
    ): Result<List<Task>> {
        val urlForGetDrafts =
            DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetDraftChecklist/" + tasklistID
        // var, because a successful token refresh replaces this with the retried response.
        var response = apiService.getDraftsList(Ut.getApiToken(), urlForGetDrafts)
        if (response.code() == 401) {
            val thc = TokenHelperClass()
            // The refresh is accepted only when it returns 200, has a body, and the body text
            // contains "access_token". Storing goes through thc.
            val tokenResponse = TokenHelperClass().refreshToken()
            if ((tokenResponse.code() == 200) && (tokenResponse.body() != null) && (tokenResponse.body()
                    .toString().contains("access_token"))
            ) {
                thc.storeTokenInPreferences(tokenResponse, App.getContext())
                // There is a single retry. A second 401 is not refreshed again and ends as a
                // Failure below.
                response = apiService.getDraftsList(Ut.getApiToken(), urlForGetDrafts)
            }
        }
        return if (response.isSuccessful) {
            // getDraftsListFromResponse swallows parse errors. A malformed body therefore still
            // yields Success, holding an empty or partial list.
            val result = response.body().toString()
            val listOfModelsDrafts = getDraftsListFromResponse(result)
            Result.Success(listOfModelsDrafts)
        } else {
            // If there is no error body, the message reads "Error: null".
            val errors = response.errorBody()?.string()
            Result.Failure("Error: $errors")
        }


    }

    /**
     * Clones one item of a task list. The request model is built afresh for the first call and
     * again for the retry after a successful 401 refresh.
     */
    suspend fun apiRequestForCloningEFolder(
        taskListID: String, itemID: String
    ): Result<Task> {
        var response = apiService.requestForEFolderClone(
            getDataClassForEFolderDrafts(taskListID, itemID),
            Ut.getApiToken()
        )
        if (response.code() == 401) {
            val thc = TokenHelperClass()
            val tokenResponse = TokenHelperClass().refreshToken()
            if ((tokenResponse.code() == 200) && (tokenResponse.body() != null) && (tokenResponse.body()
                    .toString().contains("access_token"))
            ) {
                thc.storeTokenInPreferences(tokenResponse, App.getContext())
                response = apiService.requestForEFolderClone(
                    getDataClassForEFolderDrafts(taskListID, itemID),
                    Ut.getApiToken()
                )
            }
        }
        return if (response.isSuccessful) {
            val result = response.body().toString()
            // This parse is not wrapped in try/catch. A successful body without a "TaskList"
            // object throws to the caller instead of returning Failure.
            val jsonObject = JSONObject(result).getJSONObject("TaskList")
            // false marks the clone result as not coming from the drafts list, unlike
            // getDraftsListFromResponse, which passes true.
            val listOfDrafts = getCloneEFolderModelFromResponse(jsonObject, false)
            Result.Success(listOfDrafts)
        } else {
            val errors = response.errorBody()?.string()
            Result.Failure("Error: $errors")
        }
    }

    /**
     * Reads the "lstDraftsData" array into Task objects, in array order. An absent array gives an
     * empty list. An error partway keeps the drafts parsed before it.
     */
    fun getDraftsListFromResponse(response: String): List<Task> {
        var listOfDrafts: List<Task> = listOf()
        try {
            val jsonObject = JSONObject(response)
            val draftsArray = jsonObject.getJSONArray("lstDraftsData")
            for (i in 0 until draftsArray.length()) {
                val singleJsonObject: JSONObject = draftsArray.getJSONObject(i)
                val modelOfDrafts: Task =
                    getCloneEFolderModelFromResponse(singleJsonObject, true)
                // plus returns a new list each time, so listOfDrafts must stay a var.
                listOfDrafts = listOfDrafts.plus(modelOfDrafts)
            }

        } catch (ex: Exception) {
            Log.e("error", ex.message.toString())
        }
        return listOfDrafts
    }

    /**
     * Copies known keys into a new Task, one setter per key, each with a default when the key is
     * absent. A key that is present but cannot be read by getInt, getBoolean or getString throws.
     * The catch then leaves that field and every later one, including isDraftsEFolder, at Task's
     * defaults.
     */
    fun getCloneEFolderModelFromResponse(
        singleJsonObject: JSONObject, isDraftsEFolder: Boolean
    ): Task {
        var modelOfDrafts: Task = Task()
        try {
            modelOfDrafts.setOrgLogo(
                if (singleJsonObject.has("OrgLogo")) singleJsonObject.getString("OrgLogo") else ""


            )

            // A missing DraftCount becomes -1, so -1 is the value to test for "not sent".
            modelOfDrafts.setDraftCount(
                if (singleJsonObject.has("DraftCount")) singleJsonObject.getInt(
                    "DraftCount"
                ) else -1

            )

            modelOfDrafts.setIsAllowDrafts(
                if (singleJsonObject.has("IsAllowDrafts")) singleJsonObject.getBoolean(
                    "IsAllowDrafts"
                ) else false


            )

            // Read as an int and stored as text. For example, 42 becomes "42", and a missing key
            // becomes "-1".
            modelOfDrafts.setTaskListID(
                (if (singleJsonObject.has("TaskListID")) singleJsonObject.getInt(
                    "TaskListID"
                ) else -1).toString()

            )

            modelOfDrafts.setItemType(
                if (singleJsonObject.has("ItemType")) singleJsonObject.getString(
                    "ItemType"
                ) else ""

            )

            modelOfDrafts.setItemTypeLogo(
                if (singleJsonObject.has("ItemTypeLogo")) singleJsonObject.getString(
                    "ItemTypeLogo"
                ) else ""

            )

            modelOfDrafts.ItemID = (
                if (singleJsonObject.has("ItemID")) singleJsonObject.getString(
                    "ItemID"
                ) else ""


            )

            modelOfDrafts.setTaskTitle(
                if (singleJsonObject.has("TaskTitle")) singleJsonObject.getString(
                    "TaskTitle"
                ) else ""


            )

            modelOfDrafts.setOrganisation(
                if (singleJsonObject.has("Organisation")) singleJsonObject.getString(
                    "Organisation"
                ) else ""

            )

            // OrgLog is a separate key from OrgLogo above, and each is read on its own.
            modelOfDrafts.setOrgLog(
                if (singleJsonObject.has("OrgLog")) singleJsonObject.getString(
                    "OrgLog"
                ) else ""

            )

            // optInt also gives -1 when the key exists but has no integer value, so this field
            // cannot abort the parse the way getInt can.
            modelOfDrafts.setSchedulerID(
                (if (singleJsonObject.has("SchedulerID")) singleJsonObject.optInt(
                    "SchedulerID",
                    -1
                ) else -1)

            )

            modelOfDrafts.setTaskStatus(
                if (singleJsonObject.has("TaskStatus")) singleJsonObject.getString(
                    "TaskStatus"
                ) else ""

            )

            modelOfDrafts.setActionStatus(
                if (singleJsonObject.has("ActionStatus")) singleJsonObject.getString(
                    "ActionStatus"
                ) else ""

            )

            modelOfDrafts.setPriority(
                if (singleJsonObject.has("Priority")) singleJsonObject.getString(
                    "Priority"
                ) else ""

            )

            modelOfDrafts.setAssignedByUserID(
                if (singleJsonObject.has("AssignedByUserID")) singleJsonObject.getString(
                    "AssignedByUserID"
                ) else ""

            )

            modelOfDrafts.setAssigned_By(
                if (singleJsonObject.has("Assigned_By")) singleJsonObject.getString(
                    "Assigned_By"
                ) else ""

            )

            // getInt throws on a non-numeric AssigneeUserID, which ends parsing at this point.
            modelOfDrafts.setAssigneeUserID(
                if (singleJsonObject.has("AssigneeUserID")) singleJsonObject.getInt(
                    "AssigneeUserID"
                ) else -1


            )

            modelOfDrafts.setAssignee(
                if (singleJsonObject.has("Assignee")) singleJsonObject.getString(
                    "Assignee"
                ) else ""

            )

            modelOfDrafts.setDue_Date(
                if (singleJsonObject.has("Due_Date")) singleJsonObject.getString(
                    "Due_Date"
                ) else ""

            )

            modelOfDrafts.setSubmitted_Date(
                if (singleJsonObject.has("Submitted_Date")) singleJsonObject.getString(
                    "Submitted_Date"
                ) else ""

            )

            modelOfDrafts.ELabel_RID = (
                if (singleJsonObject.has("ELabel_RID")) singleJsonObject.getString(
                    "ELabel_RID"
                ) else "")
            modelOfDrafts.setSource(
                if (singleJsonObject.has("Source")) singleJsonObject.getString(
                    "Source"
                ) else ""

            )

            modelOfDrafts.setDate_Created(
                if (singleJsonObject.has("Date_Created")) singleJsonObject.getString(
                    "Date_Created"
                ) else ""

            )

            modelOfDrafts.setCreated_By(
                if (singleJsonObject.has("Created_By")) singleJsonObject.getString(
                    "Created_By"
                ) else ""

            )

            modelOfDrafts.setDate_Modified(
                if (singleJsonObject.has("Date_Modified")) singleJsonObject.getString(
                    "Date_Modified"
                ) else ""

            )

            modelOfDrafts.setModified_By(
                if (singleJsonObject.has("Modified_By")) singleJsonObject.getString(
                    "Modified_By"
                ) else ""

            )

            modelOfDrafts.setSubmitted_Date_OrderBy(
                if (singleJsonObject.has("Submitted_Date_OrderBy")) singleJsonObject.getString(
                    "Submitted_Date_OrderBy"
                ) else ""

            )

            modelOfDrafts.setDue_Date_OrderBy(
                if (singleJsonObject.has("Due_Date_OrderBy")) singleJsonObject.getString(
                    "Due_Date_OrderBy"
                ) else ""

            )

            modelOfDrafts.setDate_Created_OrderBy(
                if (singleJsonObject.has("Date_Created_OrderBy")) singleJsonObject.getString(
                    "Date_Created_OrderBy"
                ) else ""

            )

            modelOfDrafts.setScore(
                if (singleJsonObject.has("Score")) singleJsonObject.getString("Score") else ""

            )

            modelOfDrafts.setColour(
                if (singleJsonObject.has("Colour")) singleJsonObject.getString("Colour") else ""

            )

            // Like SchedulerID, optInt falls back to -1 instead of throwing.
            modelOfDrafts.setCreatedActions(
                (if (singleJsonObject.has("CreatedActions")) singleJsonObject.optInt(
                    "CreatedActions",
                    -1
                ) else -1)

            )

            modelOfDrafts.setContentTitle(
                if (singleJsonObject.has("ContentTitle")) singleJsonObject.getString(
                    "ContentTitle"
                ) else ""

            )

            modelOfDrafts.setMigrated(
                if (singleJsonObject.has("Migrated")) singleJsonObject.getString(
                    "Migrated"
                ) else ""

            )

            modelOfDrafts.setOldSysTaskListID(
                if (singleJsonObject.has("OldSysTaskListID")) singleJsonObject.getString(
                    "OldSysTaskListID"
                ) else ""

            )

            modelOfDrafts.setOldSysItemID(
                if (singleJsonObject.has("OldSysItemID")) singleJsonObject.getString(
                    "OldSysItemID"
                ) else ""

            )

            // optInt with -1, matching CreatedActions.
            modelOfDrafts.setCompletedActions(
                (if (singleJsonObject.has("CompletedActions")) singleJsonObject.optInt(
                    "CompletedActions",
                    -1
                ) else -1)

            )

            modelOfDrafts.setQuestionnaireID(
                if (singleJsonObject.has("QuestionnaireID")) singleJsonObject.getString(
                    "QuestionnaireID"
                ) else ""

            )

            modelOfDrafts.setOrganID(
                if (singleJsonObject.has("OrganID")) singleJsonObject.getString(
                    "OrganID"
                ) else ""


            )

            modelOfDrafts.setOrganID(
                if (singleJsonObject.has("OrganID")) singleJsonObject.getString(
                    "OrganID"
                ) else ""


            )

            modelOfDrafts.setIsResolved(
                if (singleJsonObject.has("IsResolved")) singleJsonObject.getString(
                    "IsResolved"
                ) else ""


            )

            modelOfDrafts.setContentID(
                if (singleJsonObject.has("ContentID")) singleJsonObject.getString(
                    "ContentID"
                ) else ""


            )

            val contentID: String = if (singleJsonObject.has("ContentID")) singleJsonObject.getString(
                    "ContentID"
                ) else ""


            // Set last, so it is applied only when every earlier read succeeded.
            modelOfDrafts.isDraftsEFolder = isDraftsEFolder


        } catch (ex: Exception) {
            Log.e("error", ex.message.toString())
        }
        return modelOfDrafts
    }

    /**
     * Builds the request body used by both the first clone request and its retry.
     */
    fun getDataClassForEFolderDrafts(taskListId: String, itemId: String): EFolderDraftsDataModel {
        return EFolderDraftsDataModel(
            taskListId, itemId
        )
    }
    /**
     * Deletes one draft by task list id, with the same single 401 refresh and retry.
     */
    suspend fun deleteDraftsEFolder(taskListId: String): Result<Boolean> {
        var urlForDeletingDrafts =
            DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/DeleteDraftByID/" + taskListId
        var response = apiService.deleteDraftEFolder(Ut.getApiToken(), urlForDeletingDrafts)
        if (response.code() == 401) {
            val thc = TokenHelperClass()
            val tokenResponse = TokenHelperClass().refreshToken()
            if ((tokenResponse.code() == 200) && (tokenResponse.body() != null) && (tokenResponse.body()
                    .toString().contains("access_token"))
            ) {
                thc.storeTokenInPreferences(tokenResponse, App.getContext())
                response = apiService.deleteDraftEFolder(Ut.getApiToken(), urlForDeletingDrafts)
            }
        }
        // Success(false) means the server answered with a "Status" of false. Failure means the
        // HTTP call itself did not succeed.
        return if (response.isSuccessful) {
            // Not caught here. A successful body that is not JSON, or has no boolean "Status",
            // throws to the caller.
            val statusResponse: Boolean =
                JSONObject(response.body().toString()).getBoolean("Status")
            Result.Success(statusResponse)

        } else {
            val errors = response.errorBody()?.string()
            Result.Failure("Error: $errors")
        }

    }

    /**
     * The path includes the user id, the organisation id and the asset code, plus fixed segments
     * passed as they are. There is no 401 refresh on this call.
     */
    suspend fun getEFolderContentSectionComplete(eFolderAsset: EFolderAsset) =
        apiService.getEFolderContentStatus(
            DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/CheckNextStepeFolder/0/${Ut.getUserID(App.getContext())}/${Ut.getOrgID()}/3/${eFolderAsset.getAssetCode()}/false",
            Ut.getApiToken()
        )


}
