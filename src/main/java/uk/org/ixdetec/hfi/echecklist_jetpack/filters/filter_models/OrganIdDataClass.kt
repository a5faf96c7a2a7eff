/*
 * Wraps one organId string; data-class equality compares by that value.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models

data class OrganIdDataClass(val organId: String)
