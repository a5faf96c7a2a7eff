/*
 * Turns a task-list response into a list of eFolderModel items plus a task summary, and holds
 * both. populateModelFromResponse checks the status, then either replaces or extends the passed-in
 * model's list depending on the page index, and rebuilds its summary through
 * EChecklistByUserDetailsTaskSummaryModel.setSubmitCountArray. populateEFolderModelFromJsonArray
 * copies each task object's keys into an eFolderModel, requests a pre-signed logo URL for valid
 * logo links, and finally attaches a TranslationModel to the items from one batched ApiTranslation
 * lookup keyed by task title.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model

import android.content.Context
import android.util.Log
import android.webkit.URLUtil
import io.realm.RealmList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderModel
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel

class EChecklistByUserDetailsDataModel {
    var efolderList: RealmList<eFolderModel> = RealmList()
    var eChecklistByUserDetailsTaskSummaryModel: EChecklistByUserDetailsTaskSummaryModel = EChecklistByUserDetailsTaskSummaryModel()


    /**
     * Mutates and returns the model passed in, not this instance; on the failure paths the same
     * object comes back without changes from here. Text that is not JSON is swallowed without a
     * log, and a missing "Status" key is caught as a JSONException.
     */
    fun populateModelFromResponse(
        response: String,
        eChecklistByUserDetailsDataModel: EChecklistByUserDetailsDataModel,
        pageIndex: Int
    ):EChecklistByUserDetailsDataModel {

        val jsonTaskListArray: JSONArray
        val jsonTaskSummaryArray: JSONObject

        val GET_RESPONSE_IN_JSON = JSONObject()

        try {
            val GET_RESPONSE_ARRAY = JSONObject(response)

            try {

                // Only the literal string "false" stops the update; any other status value
                // proceeds.
                if (GET_RESPONSE_ARRAY.getString("Status") != "false") {
                    // Both keys are read before the list is touched, so a response missing either
                    // one leaves the model as it was.
                    jsonTaskListArray = GET_RESPONSE_ARRAY.getJSONArray("TaskList")
                    jsonTaskSummaryArray = GET_RESPONSE_ARRAY.getJSONObject("TaskSummary")
                    // Page 0 starts the list over; later pages append, e.g. pages 0 and 1 of ten
                    // items each give twenty items.
                    if (pageIndex == 0) {
                        eChecklistByUserDetailsDataModel.efolderList =
                            populateEFolderModelFromJsonArray(jsonTaskListArray)
                    } else {
                        eChecklistByUserDetailsDataModel.efolderList.addAll(
                            populateEFolderModelFromJsonArray(
                                jsonTaskListArray
                            )
                        )
                    }

                    val eChecklistByUserDetailsTaskSummaryModel = EChecklistByUserDetailsTaskSummaryModel();
                    eChecklistByUserDetailsDataModel.eChecklistByUserDetailsTaskSummaryModel = eChecklistByUserDetailsTaskSummaryModel.setSubmitCountArray(jsonTaskSummaryArray)
                    return eChecklistByUserDetailsDataModel
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
        }
       return  eChecklistByUserDetailsDataModel;
    }


    /**
     * A null array throws NullPointerException, which the JSONException handler here does not
     * catch, so it leaves the method. An empty array logs and yields an empty list. If an element
     * fails to parse, the items already built are kept and still go through the translation step.
     */
    fun populateEFolderModelFromJsonArray(efoldStr: JSONArray?): RealmList<eFolderModel> {
        val eFoldersObjectArray = RealmList<eFolderModel>()
        val translationMapList : HashMap<String,String> = HashMap()

        try {
            if (efoldStr!!.length() <= 0) {
                Log.e("List empty", "Yes")
            } else {
                val listTaskArray = efoldStr
                Log.e("listTaskArray", "" + listTaskArray.length())
                for (i in 0 until listTaskArray.length()) {
                    val itemObject = listTaskArray.getJSONObject(i)
                    val eFolder = eFolderModel()
                    eFolder.itemType = Ut.getString("ItemType", itemObject)
                    eFolder.setItemTypeLogo(Ut.getString("ItemTypeLogo", itemObject))
                    eFolder.taskTitle = Ut.getString("TaskTitle", itemObject)
                    // Titles are map keys, so duplicate titles share one translation request
                    // entry.
                    translationMapList.put(eFolder.taskTitle,Ut.getValueAccordingToLanguage(eFolder.taskTitle))
                    eFolder.setOrganisation(Ut.getString("Organisation", itemObject))
                    eFolder.orgLog = Ut.getString("OrgLogo", itemObject)
                    eFolder.taskStatus = Ut.getString("TaskStatus", itemObject)
                    eFolder.actionStatus = Ut.getString("ActionStatus", itemObject)
                    eFolder.setPriority(Ut.getString("Priority", itemObject))
                    eFolder.assigned_By = Ut.getString("Assigned_By", itemObject)
                    eFolder.setAssignee(Ut.getString("Assignee", itemObject))
                    eFolder.due_Date = Ut.getString("Due_Date", itemObject)

                    // A due date of "null" in any letter case is shown as "-" instead.
                    if(eFolder.due_Date.equals("null",true)){ eFolder.due_Date ="-" }

                    eFolder.submitted_Date = Ut.getString("Submitted_Date", itemObject)
                    eFolder.setSource(Ut.getString("Source", itemObject))
                    eFolder.date_Created = Ut.getString("Date_Created", itemObject)
                    eFolder.setDate_Modified(Ut.getString("Date_Modified", itemObject))
                    eFolder.setModified_By(Ut.getString("Modified_By", itemObject))
                    eFolder.eLabel_RID = Ut.getString("ELabel_RID", itemObject)
                    eFolder.Score = Ut.getString("Score", itemObject)
                    eFolder.ScoreColor = Ut.getString("Colour", itemObject)
                    eFolder.CreatedActions = Ut.getString("CreatedActions", itemObject)
                    eFolder.itemID = Ut.getInt("ItemID", itemObject)
                    eFolder.setSchedulerID(Ut.getInt("SchedulerID", itemObject))
                    eFolder.setAssignedByUserID(Ut.getInt("AssignedByUserID", itemObject))
                    eFolder.assigneeUserID = Ut.getInt("AssigneeUserID", itemObject)
                    eFolder.setCreated_By(Ut.getInt("Created_By", itemObject))
                    eFolder.taskListID = Ut.getString("TaskListID", itemObject)
                    eFolder.ContentTitle = Ut.getString("ContentTitle", itemObject)
                    eFolder.Migrated = Ut.getString("Migrated", itemObject)
                    eFolder.OldSysTaskListID = Ut.getString("OldSysTaskListID", itemObject)
                    eFolder.OldSysItemID = Ut.getString("OldSysItemID", itemObject)
                    eFolder.OrgLogo = Ut.getString("OrgLogo", itemObject)

                    // Only a string that URLUtil accepts as a URL gets a pre-signed link;
                    // otherwise preSignedUrlOrgLogo keeps whatever value eFolderModel gives it.
                    if(URLUtil.isValidUrl(eFolder.OrgLogo))
                    {try {

                            eFolder.preSignedUrlOrgLogo = PreSignedURLClass.setupPreAssignedURL(
                                App.getContext(),eFolder.OrgLogo)


                    } catch (e: Exception) {
                        // A failed pre-signing leaves an empty link rather than dropping the item.
                        eFolder.preSignedUrlOrgLogo = ""
                    }

                    }
                    eFoldersObjectArray.add(eFolder)
                    Log.e("Count itemArray: ", "" + i)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs even after a parsing failure, with the titles collected so far.
        try {
            val context: Context =  App.getContext()
            val apiTranslationClass: ApiTranslation = ApiTranslation(context)
            val  translatedMappedByUUId: Map<String, String> = apiTranslationClass.getTranslations(translationMapList)
            // Each item gets a fresh TranslationModel with the current language code; a title
            // absent from the result gets an empty translated text. If getTranslations throws,
            // this loop is skipped and no item gets a TranslationModel here.
            eFoldersObjectArray.forEach {
                it.translationModel = TranslationModel()
                it.translationModel!!.languageCode = Ut.getLanguageCode()
                if (translatedMappedByUUId.get(it.taskTitle) != null)
                    it.translationModel!!.translatedText = translatedMappedByUUId.get(it.taskTitle)!!
                else it.translationModel!!.translatedText = ""
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return eFoldersObjectArray
    }

}
