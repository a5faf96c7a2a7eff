/*
 * Receives the permission outcome: allowed flag, message and organisation-permission flag.
 */
package uk.org.ixdetec.hfi.print_card

interface PrintCardResponseCallBack {
    fun onCompleted(allowed: Boolean, message: String?, isOrganPermission: Boolean)
}
