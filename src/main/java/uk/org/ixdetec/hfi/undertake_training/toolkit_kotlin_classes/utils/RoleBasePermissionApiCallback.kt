/*
 * Result callback: two strings on success, or a nullable error text on failure.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils

interface RoleBasePermissionApiCallback {
    fun onSuccess(s: String, message: String)
    fun onError(e: String?)
}
