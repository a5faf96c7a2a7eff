/*
 * Holds five mutable string fields naming a content, creator, module, response and task list.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

data class ActionDataClass(
    var contentId: String,
    var createdBy: String,
    var moduleId: String,
    var responseId: String,
    var taskListId: String
)
