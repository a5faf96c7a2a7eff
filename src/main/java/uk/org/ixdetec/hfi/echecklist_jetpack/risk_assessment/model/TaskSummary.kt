/*
 * Holds task counts by risk level and by submission state, each defaulting to zero.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

/**
 * SummaryType is typed Any, though it defaults to an empty string.
 */
data class TaskSummary(
    val HighRiskCount: Int = 0,
    val LowRiskCount: Int = 0,
    val MediumRiskCount: Int = 0,
    val NoRiskCount: Int = 0,
    val SummaryType: Any = "",
    val TotalInProgress: Int = 0,
    val totalSubmitted: Int = 0,
    val TotalSubmittedOnTime: Int = 0,
    val TotalSubmittedOverdue: Int = 0,
    val TotalToDo: Int = 0
)
