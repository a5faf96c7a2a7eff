package uk.org.ixdetec.hfi.reporting_dashboard.interfaces

interface SortByCallBack {
    /**
     * The star-projected list carries no element type, so implementers must check or cast each
     * element.
     */
    fun onSelectedSortBy(sortBy: ArrayList<*>)
}
