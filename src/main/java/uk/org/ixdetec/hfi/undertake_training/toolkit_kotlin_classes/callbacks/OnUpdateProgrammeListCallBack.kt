/*
 * Declares a single no-argument onSuccess callback, with no failure counterpart.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.callbacks

interface OnUpdateProgrammeListCallBack {
    fun onSuccess()

}
