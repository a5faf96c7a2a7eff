/*
 * Holds three fixed tab-type labels: scheduled, submitted and assigned.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser

abstract class EChecklistByUserString {

    companion object {

        val fragmentTypeScheduled = "Schedule"
        val fragmentTypeSubmitted = "Submitted"
        val fragmentTypeAssigned = "Assigned"

    }

}
