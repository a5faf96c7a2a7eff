/*
 * Realm-stored record for one dashboard item, holding its task, assignment, status, date and
 * migration details as strings, plus a tab index, the owning user id and an optional
 * TranslationModel link. The class has state only: its init block replaces the null defaults of
 * the nullable strings with empty strings and sets tabType to 1, so a new instance reads "" rather
 * than null until a caller assigns values.
 */
package uk.org.ixdetec.hfi.my_dashboard.data_models

import io.realm.RealmObject
import uk.org.ixdetec.hfi.translation.TranslationModel

/**
 * Realm needs the class to be open and to have a no-argument constructor, which the empty primary
 * constructor supplies.
 */
open class MyDashboardeFolderModel() : RealmObject() {
    var taskListId: String? = null
    var itemType: String? = null
    var itemTypeLogo: String? = null
    var itemID: String? = null
    var taskTitle: String? = null
    var organisation: String? = null
    var orgLog: String? = null
    var schedulerID: String? = null
    var taskStatus: String? = null
    var actionStatus: String? = null
    var priority: String? = null
    var assignedByUserID: String? = null
    var assignedBy: String? = null
    var assigneeUserID: String? = null
    var assignee: String? = null
    var dueDate: String? = null
    var submittedDate: String? = null
    var eLabelRID: String? = null
    var source: String? = null
    var dateCreated: String? = null
    var createdBy: String? = null
    var dateModified: String? = null
    var modifiedBy: String? = null
    var submittedDateOrderBy: String? = null
    var dueDateOrderBy: String? = null
    var dateCreatedOrderBy: String? = null
    var score: String? = null
    var colour: String? = null
    var createdActions: String? = null
    var contentTitle: String? = null
    var migrated: String? = null
    var oldSysTaskListID: String? = null
    var oldSysItemID: String? = null
    var completedActions: String? = null
    var questionnaireID: String? = null
    var organID: String? = null
    /**
     * Unlike its neighbours this is an Int; init gives it 1, so it is null only if a caller sets
     * it that way.
     */
    var tabType: Int? = null
    /**
     * Non-null with an empty default, so it needs no entry in the init block.
     */
    var userId: String = ""
    var translationModel: TranslationModel? = null

    /**
     * Runs after the property initialisers, so each assignment here replaces the null given above;
     * the fields stay nullable, so a later assignment can still store null.
     */
    init {
        taskListId = ""
        itemType = ""
        itemTypeLogo = ""
        itemID = ""
        taskTitle = ""
        organisation = ""
        orgLog = ""
        schedulerID = ""
        taskStatus = ""
        actionStatus = ""
        priority = ""
        assignedByUserID = ""
        assignedBy = ""
        assigneeUserID = ""
        assignee = ""
        dueDate = ""
        submittedDate = ""
        eLabelRID = ""
        source = ""
        dateCreated = ""
        createdBy = ""
        dateModified = ""
        modifiedBy = ""
        submittedDateOrderBy = ""
        dueDateOrderBy = ""
        dateCreatedOrderBy = ""
        score = ""
        colour = ""
        createdActions = ""
        contentTitle = ""
        migrated = ""
        oldSysTaskListID = ""
        oldSysItemID = ""
        completedActions = ""
        questionnaireID = ""
        organID = ""
        tabType = 1
    }
}
