/*
 * Declares one no-argument callback that implementers supply for fetching toolkit programmes.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.callbacks

interface CallFilteredProgrammes {
    fun fetchToolKitsProgrammesFromServerCallBack()

}
