/*
 * Carries a task list's risk level change, with its previous and current levels.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

/**
 * Only riskLevelComment may be null.
 */
data class UpdateRiskLevelDataClass(
    var Colour: String,
    var Created_by: String,
    var Current_RiskLevel: String,
    var Elabelid: String,
    var Previous_RiskLevel: String,
    var TasklistID: String,
    var riskLevelComment: String?
)
