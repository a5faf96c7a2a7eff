package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable

object SortByState {
    /**
     * Outside code cannot reassign the list, yet may alter its items.
     */
    var selectedSortByList: ArrayList<Any?>? = arrayListOf()
        private set
}
