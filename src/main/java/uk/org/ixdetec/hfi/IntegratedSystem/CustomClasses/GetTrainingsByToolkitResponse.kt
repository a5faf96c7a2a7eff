/*
 * Holds a toolkit trainings reply's status, toolkit details and record count.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses

data class GetTrainingsByToolkitResponse(
    var status: Boolean = false,
    var toolkit: ToolkitInfo? = null,
    var records: Int = 0
)
