/*
 * Sealed outcome type where Success holds untyped data, so callers must cast it.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: Any?) : Result<T>()
    data class Failure(val errorMessage: String) : Result<Nothing>()
}
