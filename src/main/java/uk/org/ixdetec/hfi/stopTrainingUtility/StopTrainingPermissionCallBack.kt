/*
 * Receives whether a permission request succeeded, with its body or error text.
 */
package uk.org.ixdetec.hfi.stopTrainingUtility

interface StopTrainingPermissionCallBack {

    fun stopTrainingPermissionFetched(status : Boolean, message : String)
}
