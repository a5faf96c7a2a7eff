/*
 * Pairs two mutable identifiers: id as an Int and ID as a String.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model

data class SingleActionDetailDataClass(
    var id: Int,
    var ID: String
)
