/*
 * Turns a user-data result into a login: non-null data is handed to the activity's engine bindings
 * and, for a deep link, the toolkit screen for the stored toolkit and programme then opens, while
 * null data hides the loader and shows a generic error.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import org.json.JSONObject

import uk.org.ixdetec.hfi.HelperClass.UserDataObject
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut

class DeepLinkUserDataCallback(
    private val isFromDeepLink: Boolean,
    private val activity: HomeScreenHelperActivity,
    private val toolkit: String,
    private val programme: String
) : UserDataObject {
    override fun userData(userObject: JSONObject?) {
        handleUserDataResponse(userObject, isFromDeepLink)
    }

    fun handleUserDataResponse(userObject: JSONObject?, isFromDeepLink: Boolean) {
        if (userObject != null) {
            activity.engineBindings.loginUser(userObject)
            if (isFromDeepLink) {
                activity.openNewToolKitsScreen(toolkit, programme, true)
            }
        } else {
            Ut.hideLoader()
            Ut.showMessage(activity, Messages.getSomeThingWentWrong())
        }
    }
}
