/*
 * Credit check outcome; isSuccess is true exactly when error is null.
 */
package uk.org.ixdetec.hfi.ergonomics

data class CreditValidationResult(
    val error: String? = null,
    val requiredCredits: Int = 0,
    val isCreditAvailable: Boolean = false
) {

    fun isSuccess(): Boolean = error == null
}
