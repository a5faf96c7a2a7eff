/*
 * Describes one risk-level change; every field has a default, so Kotlin generates a no-argument
 * constructor.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

data class RiskLevelHistory(
    val ActionDate: String = "",
    val ActionDateDesc: String = "",
    val CurrentRiskLevel: String = "",
    val ID: Int = 0,
    val PhotoURL: String = "",
    val PreviousRiskLevel: String = "",
    val UserName: String = "",
    val RiskLevelComment: String = "",
)
