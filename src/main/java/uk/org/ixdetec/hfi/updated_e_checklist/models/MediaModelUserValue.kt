/*
 * Pairs a fixed string key with a mutable string value and a duration that defaults to -1.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models

data class MediaModelUserValue(
    val key: String = "",
    var value: String = "",
    val duration: Int = -1

)
