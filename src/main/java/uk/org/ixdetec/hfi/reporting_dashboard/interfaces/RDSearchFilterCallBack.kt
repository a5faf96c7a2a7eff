/*
 * Reports a filter applied as JSON parameters or a filter reset; the overload that also takes an
 * RDFilterListModel does nothing by default, so implementers need not override it.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.interfaces

import org.json.JSONObject

import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel

interface RDSearchFilterCallBack {
    fun onFilterApply(jsonParams: JSONObject)
    fun onResetFilter()
    fun onFilterApply(jsonParams: JSONObject, rdFilterListModel: RDFilterListModel) {

    }
}
