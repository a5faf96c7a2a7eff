/*
 * Holds one status's title, value, count, color and selection state; statusIconPath starts at -1,
 * strings start empty.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model

open class StatusesModel {
    var isSelected = false
    var statusTitle: String
    var selectedStatusValue: String
    var statusCount: String
    var statusIconPath = -1
    var statusColor: String

    init {
        statusTitle = ""
        selectedStatusValue = ""
        statusCount = ""
        statusColor = ""
    }
}
