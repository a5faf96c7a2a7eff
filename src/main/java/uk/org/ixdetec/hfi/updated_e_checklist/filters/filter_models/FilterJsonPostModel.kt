/*
 * Request body naming a filter type together with an organisation and a user identifier.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models

data class FilterJsonPostModel(
    var filterType: String,
    var organID: String,
    var userID: String
)
