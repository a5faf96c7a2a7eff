/*
 * Receives integer progress values reported while an operation runs.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

interface ProgressCallback {
    fun onProgressUpdate(progress: Int)
}
