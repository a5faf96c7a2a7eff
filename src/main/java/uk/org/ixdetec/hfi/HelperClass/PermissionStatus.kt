package uk.org.ixdetec.hfi.HelperClass

/**
 * Access granted to the user's photos. A photo-pick result (code 1158) carries FULL_ACCESS.toString()
 * in its "uri" extra instead of a file uri when access to the whole library is granted and no file
 * was chosen yet; the caller then opens the system photo picker.
 */
enum class PermissionStatus {
    FULL_ACCESS
}
