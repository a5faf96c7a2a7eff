/*
 * Bundles assignFilters, a list of FkeyValue entries and a SelectedFilters, each with a default
 * when omitted.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models

import uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models.FkeyValue

data class Filter(
    var assignFilters: Any? = null, val fkeyValues: ArrayList<FkeyValue> = arrayListOf(),
    val selectedFilters: SelectedFilters = SelectedFilters(),
)
