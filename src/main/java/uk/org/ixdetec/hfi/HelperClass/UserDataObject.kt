/*
 * Callback that receives fetched user details, or null on failure.
 */
package uk.org.ixdetec.hfi.HelperClass

import org.json.JSONObject

interface UserDataObject {

   fun userData(jsonObject: JSONObject?)

}
