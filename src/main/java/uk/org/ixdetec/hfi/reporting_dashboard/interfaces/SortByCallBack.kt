package uk.org.ixdetec.hfi.reporting_dashboard.interfaces

import uk.org.ixdetec.hfi.hisECheckList.SortByModel

interface SortByCallBack {
    /**
     * The sort options chosen in the sort-by sheet.
     */
    fun onSelectedSortBy(sortBy: ArrayList<SortByModel>)
}
