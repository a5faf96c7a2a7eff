/*
 * Carries what a filter screen needs when it opens: the list, filter kind, filter data and tab
 * name, plus optional folder, checklist, organ and user selections. It also has hand-written
 * equality, hashing and text form covering all nine properties.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.ui

import android.os.Parcelable

class FilterLaunchEvent(val filterList: ArrayList<out Parcelable>, val FilterType: String, val filterData: String, val TabName:String,
                        var eFolderNameText:String? = null, var selectedChecklist:String? = null, var organName:String? = null, var organId: String? = null,var selectedUser: String? = null,
                        ) {
    /**
     * Two events are equal only when all nine properties match. filterList is compared with the
     * list's element-wise equals, so two separate lists holding equal items still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterLaunchEvent) return false

        if (filterList != other.filterList) return false
        if (FilterType != other.FilterType) return false
        if (filterData != other.filterData) return false
        if (TabName != other.TabName) return false
        if (eFolderNameText != other.eFolderNameText) return false
        if (selectedChecklist != other.selectedChecklist) return false
        if (organName != other.organName) return false
        if (organId != other.organId) return false
        if (selectedUser != other.selectedUser) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property into the hash with the factor 31, and a null optional counts as 0,
        // so equal events hash alike. Reassigning any var property changes the hash.
        var result = filterList.hashCode()
        result = 31 * result + FilterType.hashCode()
        result = 31 * result + filterData.hashCode()
        result = 31 * result + TabName.hashCode()
        result = 31 * result + (eFolderNameText?.hashCode() ?: 0)
        result = 31 * result + (selectedChecklist?.hashCode() ?: 0)
        result = 31 * result + (organName?.hashCode() ?: 0)
        result = 31 * result + (organId?.hashCode() ?: 0)
        result = 31 * result + (selectedUser?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterLaunchEvent(filterList=$filterList, FilterType=$FilterType, filterData=$filterData, TabName=$TabName, eFolderNameText=$eFolderNameText, selectedChecklist=$selectedChecklist, organName=$organName, organId=$organId, selectedUser=$selectedUser)"
    }


}
