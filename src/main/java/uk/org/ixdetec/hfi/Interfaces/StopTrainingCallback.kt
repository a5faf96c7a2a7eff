/*
 * Reports to a listener whether training stopped, or that stopping failed.
 */
package uk.org.ixdetec.hfi.Interfaces

interface StopTrainingCallback {
    fun onStopTraining(isStopped:Boolean)

    fun onError()
}
