/*
 * Turns a dashboard JSON response into either a list of task rows or a single task-summary entry,
 * chosen by the selected tab. getEChecklistMainModel parses the response and hands the "TaskList"
 * array to setUpeFoldersList, or the "TaskSummary" object to setTaskSummaryList. The task list is
 * filled in two passes: the first copies each task's fields and gathers titles, and the second
 * attaches one batch of translations to every row. Results go into the RealmList fields of the
 * model passed in as a parameter, which need not be the receiver instance.
 */
package uk.org.ixdetec.hfi.my_dashboard.data_models

import android.content.Context
import android.util.Log

import io.realm.RealmList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass
import uk.org.ixdetec.hfi.Utils.Ut.getLanguageCode
import uk.org.ixdetec.hfi.Utils.Ut.getString
import uk.org.ixdetec.hfi.Utils.Ut.getUserID
import uk.org.ixdetec.hfi.Utils.Ut.getValueAccordingToLanguage
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel

class EChecklistMainModel {
    @JvmField
    var myDashboardeFolderModels: RealmList<MyDashboardeFolderModel> = RealmList()
    @JvmField
    var taskSummaryeFolders: RealmList<TaskSummaryeFolders> = RealmList()

    /**
     * The JSON is parsed in full before any list is touched. So a malformed response, or one
     * missing either "TaskList" or "TaskSummary", throws before anything is cleared and leaves
     * both lists as they were. Failures are only logged, and the caller gets no signal.
     */
    fun getEChecklistMainModel(
        response: String,
        eChecklistMainModel: EChecklistMainModel,
        tabSelected: Int,
        context: Context
    ) {
        try {
            val jsonObject = JSONObject(response)
            val taskList: JSONArray = jsonObject.getJSONArray("TaskList")
            val taskSummaryJSONArray: JSONObject = jsonObject.getJSONObject("TaskSummary")
            // tab 3 shows the task summary, every other tab the task list
            if (tabSelected != 3) {
                setUpeFoldersList(eChecklistMainModel, taskList, tabSelected, context)
            } else {
                // setTaskSummaryList only appends, so this clear keeps the summary list at one
                // entry across repeated calls.
                eChecklistMainModel.taskSummaryeFolders.clear()
                setTaskSummaryList(eChecklistMainModel, taskSummaryJSONArray, context)
            }
        } catch (e: Exception) {
            Log.e("setModelListFromResp: ", e.toString())
        }
    }

    @Throws(JSONException::class)
    fun setUpeFoldersList(
        eChecklistMainModel: EChecklistMainModel,
        contentList: JSONArray,
        tabSelected: Int,
        context: Context
    ) {
        // The task list is rebuilt from scratch on each call. If a later row throws, the list
        // stays cleared and only partly filled.
        eChecklistMainModel.myDashboardeFolderModels.clear()
        // Maps each distinct title to the value sent for translation. Rows with the same title
        // share one entry, and the last row written wins.
        val map: MutableMap<String?, String?> = HashMap()
        for (i in 0 until contentList.length()) {
            val myDashboardeFolderModel = MyDashboardeFolderModel()
            val json_data: JSONObject = contentList.getJSONObject(i)
            myDashboardeFolderModel.taskListId = getString("TaskListID", json_data)
            myDashboardeFolderModel.itemType = getString("ItemType", json_data)
            myDashboardeFolderModel.itemTypeLogo = getString("ItemTypeLogo", json_data)
            myDashboardeFolderModel.itemID = getString("ItemID", json_data)
            myDashboardeFolderModel.taskTitle = getString("TaskTitle", json_data)
            // A null title is stored under the key "" so that it still occupies a map slot.
            map[myDashboardeFolderModel.taskTitle ?: ""] =
                getValueAccordingToLanguage(myDashboardeFolderModel.taskTitle)
            myDashboardeFolderModel.organisation = getString("Organisation", json_data)
            myDashboardeFolderModel.orgLog = getString("OrgLogo", json_data)
            // The raw logo value read just above is replaced by the result of
            // PreSignedURLClass.setupPreAssignedURL for that value.
            myDashboardeFolderModel.orgLog =
                PreSignedURLClass.setupPreAssignedURL(context, myDashboardeFolderModel.orgLog)
            myDashboardeFolderModel.schedulerID = getString("SchedulerID", json_data)
            myDashboardeFolderModel.taskStatus = getString("TaskStatus", json_data)
            myDashboardeFolderModel.actionStatus = getString("ActionStatus", json_data)
            myDashboardeFolderModel.priority = getString("Priority", json_data)
            myDashboardeFolderModel.assignedByUserID = getString("AssignedByUserID", json_data)
            myDashboardeFolderModel.assignedBy = getString("Assigned_By", json_data)
            myDashboardeFolderModel.assigneeUserID = getString("AssigneeUserID", json_data)
            myDashboardeFolderModel.assignee = getString("Assignee", json_data)
            myDashboardeFolderModel.dueDate = getString("Due_Date", json_data)
            myDashboardeFolderModel.submittedDate = getString("Submitted_Date", json_data)
            myDashboardeFolderModel.eLabelRID = getString("ELabel_RID", json_data)
            myDashboardeFolderModel.source = getString("Source", json_data)
            myDashboardeFolderModel.dateCreated = getString("Date_Created", json_data)
            myDashboardeFolderModel.createdBy = getString("Created_By", json_data)
            myDashboardeFolderModel.dateModified = getString("Date_Modified", json_data)
            myDashboardeFolderModel.modifiedBy = getString("Modified_By", json_data)
            myDashboardeFolderModel.submittedDateOrderBy =
                getString("Submitted_Date_OrderBy", json_data)
            myDashboardeFolderModel.dueDateOrderBy = getString("Due_Date_OrderBy", json_data)
            myDashboardeFolderModel.dateCreatedOrderBy = getString("Date_Created_OrderBy", json_data)
            myDashboardeFolderModel.score = getString("Score", json_data)
            myDashboardeFolderModel.colour = getString("Colour", json_data)
            myDashboardeFolderModel.createdActions = getString("CreatedActions", json_data)
            myDashboardeFolderModel.contentTitle = getString("ContentTitle", json_data)
            myDashboardeFolderModel.migrated = getString("Migrated", json_data)
            myDashboardeFolderModel.oldSysTaskListID = getString("OldSysTaskListID", json_data)
            myDashboardeFolderModel.oldSysItemID = getString("OldSysItemID", json_data)
            myDashboardeFolderModel.completedActions = getString("CompletedActions", json_data)
            myDashboardeFolderModel.questionnaireID = getString("QuestionnaireID", json_data)
            myDashboardeFolderModel.organID = getString("OrganID", json_data)
            // Each row records the tab it was loaded for, alongside the current user's ID.
            myDashboardeFolderModel.tabType = tabSelected
            myDashboardeFolderModel.userId = getUserID(context)
            eChecklistMainModel.myDashboardeFolderModels.add(myDashboardeFolderModel)
        }
        // One translation request covers all titles, after the loop has finished. The cast only
        // drops the nullability declared on the map's types.
        val translations = ApiTranslation(context).getTranslations(map as MutableMap<String, String>)
        // In the second pass, each row gets a fresh TranslationModel in the current language code.
        // Its translated text is looked up by title, and an absent result becomes "". For example,
        // two rows titled "Audit" both receive the single translation stored under "Audit".
        for (myDashboardModel in eChecklistMainModel.myDashboardeFolderModels) {
            myDashboardModel.translationModel = TranslationModel()
            myDashboardModel.translationModel!!.languageCode = getLanguageCode()
            myDashboardModel.translationModel!!.translatedText = translations.get(
                myDashboardModel.taskTitle
            ) ?: ""
        }
    }


    fun setTaskSummaryList(
        eChecklistMainModel: EChecklistMainModel,
        taskSummaryJSONArray: JSONObject,
        context: Context
    ) {
        // Any exception while reading the summary is logged and swallowed, and nothing is added to
        // the list.
        try {
            val taskSummaryeFolders = TaskSummaryeFolders()
            taskSummaryeFolders.summaryType = getString("SummaryType", taskSummaryJSONArray)
            taskSummaryeFolders.totalSubmitted = getString("TotalSubmitted", taskSummaryJSONArray)
            taskSummaryeFolders.totalSubmittedOnTime =
                getString("TotalSubmittedOnTime", taskSummaryJSONArray)
            taskSummaryeFolders.totalSubmittedOverDue =
                getString("TotalSubmittedOverdue", taskSummaryJSONArray)
            taskSummaryeFolders.userId = getUserID(context)
            // Appends rather than replaces, so callers outside getEChecklistMainModel must clear
            // the list themselves.
            eChecklistMainModel.taskSummaryeFolders.add(taskSummaryeFolders)
        } catch (e: Exception) {
            Log.e("setTaskSummaryList: ", e.toString())
        }
    }

    fun getMyDashboardEFolderModels(): RealmList<MyDashboardeFolderModel> {
        return myDashboardeFolderModels
    }

    /**
     * Replaces the list reference itself rather than copying its contents into the existing list.
     */
    fun setMyDashboardEFolderModels(myDashboardeFolderModels: RealmList<MyDashboardeFolderModel>) {
        this.myDashboardeFolderModels = myDashboardeFolderModels
    }

    fun getTaskSummaryeFolders(): RealmList<TaskSummaryeFolders> {
        return taskSummaryeFolders
    }

    /**
     * As with the task list setter, this swaps in the given list instance.
     */
    fun setTaskSummaryeFolders(taskSummaryeFolders: RealmList<TaskSummaryeFolders>) {
        this.taskSummaryeFolders = taskSummaryeFolders
    }
}
