/*
 * Sorts FkeyValue entries into one list per filter category and reports whether the main
 * categories hold anything. setUpFilterAccordingToTabs reads a Filter's fkeyValues and appends
 * each entry to the list chosen by its fType. checkIfFilterEmpty then inspects those same mutable
 * lists, so it only sees what earlier calls on this instance added.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

@Parcelize
class FilterListModel(
    var eFolderType: ArrayList<FkeyValue> = arrayListOf(),
    var eLabel: ArrayList<FkeyValue> = arrayListOf(),
    var sites: ArrayList<FkeyValue> = arrayListOf(),
    var department: ArrayList<FkeyValue> = arrayListOf(),
    var tag1: ArrayList<FkeyValue> = arrayListOf(),
    var tag2: ArrayList<FkeyValue> = arrayListOf(),
    var tag3: ArrayList<FkeyValue> = arrayListOf(),
    var organisation: ArrayList<FkeyValue> = arrayListOf(),
    var riskLevel: ArrayList<FkeyValue> = arrayListOf(),
    var userStatus: ArrayList<FkeyValue> = arrayListOf(),
    var eFolderStatus : ArrayList<FkeyValue> = arrayListOf()
) : Parcelable {

    /**
     * Appends rather than replaces, so calling twice with the same Filter adds each entry twice;
     * an fType matching no branch is dropped.
     */
    fun setUpFilterAccordingToTabs(filter: Filter) {
        filter.fkeyValues.forEach {
            // Matching ignores case, so "SITES" and "sites" both reach sites; eLocations, Customer
            // and Region fill tag1, tag2 and tag3.
            if (it.fType.equals("eFolderType", true)) {
                eFolderType.add(it)
            } else if (it.fType.equals("eLabel", true)) {
                eLabel.add(it)
            } else if (it.fType.equals("Sites", true)) {
                sites.add(it)
            } else if (it.fType.equals("Department", true)) {
                department.add(it)
            } else if (it.fType.equals("eLocations", true)) {
                tag1.add(it)
            } else if (it.fType.equals("Customer", true)) {
                tag2.add(it)
            } else if (it.fType.equals("Region", true)) {
                tag3.add(it)
            } else if (it.fType.equals("RiskLevel", true)) {
                riskLevel.add(it)
            } else if (it.fType.equals("Organisation", true)) {
                organisation.add(it)
            } else if (it.fType.equals("eFolderStatus", true)) {
                eFolderStatus.add(it)
            }
            else if (it.fType.equals("UserStatus", true)) {
                userStatus.add(it)
            }
        }

    }

    /**
     * Returns true only when eFolderType, eLabel, sites, department and tag1 to tag3 are all
     * empty; returns false at the first non-empty one.
     */
    fun checkIfFilterEmpty(): Boolean {
        if (eFolderType.isNotEmpty()) {
            return false
        }
        if (eLabel.isNotEmpty()) {
            return false
        }
        if (sites.isNotEmpty()) {
            return false

        }
        if (department.isNotEmpty()) {
            return false

        }
        if (tag1.isNotEmpty()) {
            return false

        }
        if (tag2.isNotEmpty()) {
            return false

        }
        if (tag3.isNotEmpty()) {
            return false

        }

        return true
    }
}
