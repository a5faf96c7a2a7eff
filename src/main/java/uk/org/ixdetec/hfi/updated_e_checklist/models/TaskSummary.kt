/*
 * Realm-stored task counts by risk level and by submission state, labelled by SummaryType.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

import io.realm.RealmObject

/**
 * No field is a primary key, so several rows may share a SummaryType.
 */
open class TaskSummary : RealmObject() {
    var SummaryType: String = ""
    var HighRiskCount: Int = 0
    var LowRiskCount: Int = 0
    var MediumRiskCount: Int = 0
    var NoRiskCount: Int = 0
    var TotalInProgress: Int = 0
    var TotalSubmitted: Int = 0
    var TotalSubmittedOnTime: Int = 0
    var TotalSubmittedOverdue: Int = 0
    var TotalToDo: Int = 0
}
