/*
 * Pairs a mutable id with an item name, compared by value.
 */
package uk.org.ixdetec.hfi.Home

data class GetJobDataModel(var id: String, var itemName: String)
