/*
 * Singleton sort selection list: callers may change its contents but cannot reassign it.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

import uk.org.ixdetec.hfi.hisECheckList.SortByModel

object SortByState {
    var selectedSortByList: ArrayList<SortByModel> = arrayListOf()
        private set
}
