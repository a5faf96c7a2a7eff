/*
 * Holds three fixed label strings in a companion object, readable without an instance.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils

abstract class ToolKitsType {
    companion object {
        val todo = "Todo"
        val completed = "Completed"
        val normal = "Normal"
    }
}
