/*
 * Fetches and updates the signed-in user's profile through JSON POSTs to the eChecklist API, and
 * passes the results back through callback interfaces. getUserData sends the UUID and hands the
 * parsed Data object, or null, to a UserDataObject. updateUserData builds its payload with
 * updateUserDataJson and reports the Status and Result fields to a UserDataUpdateResponseObject.
 * The payload comes from the UserDataModel stored in Realm for the current user id. When there is
 * none, it comes from the login response's userinfo object. Non-empty email, phone, country code
 * and photograph arguments override the stored values.
 */
package uk.org.ixdetec.hfi.HelperClass

import android.content.Context
import android.util.Log

import io.realm.Realm

import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.Login.UserDataModel
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.api_client.ApiClient

object UserDataHelperClass {



    /**
     * The callback receives null when the request fails, when the response has no Data key, or
     * when parsing throws JSONException.
     */
    fun getUserData(uuid: String, context: Context,userDataObject: UserDataObject) {
        val URL = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/getUserDetailsByUUID"

        val jsonObject = JSONObject()
        try {
            jsonObject.put("RequestType", "Details")
            jsonObject.put("UUID", uuid)
        }catch (ex:Exception){
            Log.e("userDataInProfile: ",ex.toString())
        }


        ApiClient.post(
            urlString = URL,
            jsonBody = jsonObject.toString(),
            callback = object : ApiClient.ApiCallback {
                override fun onSuccess(response: String) {
                    try {
                        val jsonObjectUserData = JSONObject(response)
                        if (!jsonObjectUserData.has("Data")) {
                            userDataObject.userData(null)
                        } else {
                            // Data is read as a string and parsed again, so it works whether the
                            // server sends a nested object or an escaped JSON string.
                            val data = jsonObjectUserData.getString("Data")
                           val jsonObject = JSONObject(data)
                           userDataObject.userData(jsonObject)
                        }
                    }catch (ex:Exception){
                        if(ex is JSONException){
                            userDataObject.userData(null)
                        }
                    }
                }
                override fun onError(error: String) {
                    userDataObject.userData(null)
                }
            },
            context = context
        )
    }
    /**
     * responseLoginV2 is used only when Realm holds no user; an empty or unparsable payload still
     * gets posted.
     */
    fun updateUserData(
        responseLoginV2: String,
        context: Context,
        photograph: String,
        email: String,
        mobilePhone: String,
        countryCode: String,
        userDataObject: UserDataUpdateResponseObject
        ) {
        val URL = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/UpdateUserUM"
        val jsonObject =  updateUserDataJson(responseLoginV2,context,photograph,email,mobilePhone,countryCode)
        ApiClient.post(
            urlString = URL,
            jsonBody = jsonObject.toString(),
            callback = object : ApiClient.ApiCallback {
                override fun onSuccess(response: String) {
                    try {
                        val jsonObjectUserData = JSONObject(response)
                        // Both keys are required; a missing key, or a Status value that getBoolean
                        // cannot read as a boolean, gives (false, "Error").
                        if (!jsonObjectUserData.has("Result") || !jsonObjectUserData.has("Status")) {
                            userDataObject.updateDataResult(false,"Error")
                        } else {
                            val data = jsonObjectUserData.getString("Result")
                           val status = jsonObjectUserData.getBoolean("Status")
                            userDataObject.updateDataResult(status,data)
                        }
                    }catch (ex:Exception){
                        if(ex is JSONException){
                            userDataObject.updateDataResult(false,"Error")
                        }
                    }
                }
                override fun onError(error: String) {
                    userDataObject.updateDataResult(false,"Error")
                }
            },
            context = context
        )
    }

    /**
     * Returns an empty JSONObject when there is no Realm user and the login response is null or
     * empty. It also returns one when any step throws, for example when the response has no
     * userinfo object.
     */
    fun updateUserDataJson(
        responseLoginV2: String?,
        context: Context,
        photograph: String,
        email: String,
        mobilePhone: String,
        countryCode: String
    ): JSONObject {
        val jsonObjectUserData = JSONObject()
        val userDataModel = getUserFromRealm(context = context)
        try {
            val jsonObject = JSONObject()
            if (userDataModel == null) {
                if (responseLoginV2 == "" || responseLoginV2 == null) {
                    return JSONObject()
                } else {
                    val loginResponseObj = JSONObject(responseLoginV2)
                    val userInfo = loginResponseObj.getJSONObject("userinfo")
                    val firstName = userInfo.optString("FirstName")
                    val lastName = userInfo.optString("LastName")
                    var photographFromRes = ""
                    val photo = userInfo.optString("Photograph")
                    val photoName = userInfo.optString("PhotographName")
                    // Photo falls back to PhotographName when Photograph is empty; e.g. Photograph
                    // "" and PhotographName "a.jpg" give "a.jpg", while Photograph "None" gives
                    // "".
                    if (photo.length == 0) {
                        photographFromRes = photoName
                    } else {
                        photographFromRes = if (photo.equals("None",ignoreCase = true))  "" else  photo
                    }

                    // optInt yields 0 and optString yields "" for a missing key, so absent fields
                    // are sent as 0 or empty instead of failing.
                    jsonObject.put("OrganID", userInfo.optInt("Organ ID"))
                    jsonObject.put("PersonID", userInfo.optString("UserID"))
                    jsonObject.put("PersonIdentifier",userInfo.optString("Personal Identifier"))
                    // trim drops the separating space when one name is empty; "Ann" and "" give
                    // "Ann".
                    jsonObject.put("PersonName","$firstName $lastName".trim())
                    jsonObject.put("FirstName",firstName)
                    jsonObject.put("LastName",lastName)
                    jsonObject.put("PhoneNumber", if(mobilePhone.length == 0) userInfo.optString("Mobile Phone")  else mobilePhone)
                    jsonObject.put("CountryCode",  if(countryCode.length == 0) userInfo.optString("Country Code")  else countryCode)
                    jsonObject.put("UserType", userInfo.optInt("SuperUser"))
                    jsonObject.put("Email", if(email.length == 0) userInfo.optString("e-Mail")  else email)
                    jsonObject.put("SiteLocation",userInfo.optString("Group Site Location"))
                    jsonObject.put("Department",userInfo.optString("Group Department"))
                    jsonObject.put("Password","")
                    // A non-empty argument wins over the response value, except that "None" in any
                    // case clears the photograph.
                    jsonObject.put("Photograph", if (photograph.length == 0) photographFromRes else if (photograph.equals("None", true)) "" else photograph)
                    jsonObject.put("ModifiedByUserID","${userInfo.optString("UserID")}")
                    jsonObject.put("PageModifiedOn", "User-Management - Update User Profile")
                    jsonObject.put("IsSetDefaultPassword", false)
                    // Here IsPhotoUpdated follows the photograph argument or the response photo, so
                    // "None" still counts as updated.
                    jsonObject.put("IsPhotoUpdated", getIsPhotoUpdated(photograph) || photo.isNotEmpty())
                    return jsonObject
                }
            } else {
                jsonObject.put("OrganID", userDataModel.organId)
                jsonObject.put("PersonID", userDataModel.userId)
                jsonObject.put("PersonIdentifier",userDataModel.personalIdentifier)
                jsonObject.put("PersonName",getPersonName(userDataModel))
                jsonObject.put("FirstName",userDataModel.firstName)
                jsonObject.put("LastName",userDataModel.lastName)
                jsonObject.put("PhoneNumber", if(mobilePhone.length == 0) userDataModel.mobilePhone  else mobilePhone)
                jsonObject.put("CountryCode",  if(countryCode.length == 0) userDataModel.countryCode  else countryCode)
                jsonObject.put("UserType", userDataModel.superUser)
                jsonObject.put("Email", if(email.length == 0) userDataModel.email  else email)
                jsonObject.put("SiteLocation",userDataModel.groupSiteLocation)
                jsonObject.put("Department",userDataModel.groupDepartment)
                jsonObject.put("Password","")
                jsonObject.put("Photograph",getPhotographPath(photograph,userDataModel))
                jsonObject.put("ModifiedByUserID",userDataModel.userId)
                jsonObject.put("PageModifiedOn", "User-Management - Update User Profile")
                jsonObject.put("IsSetDefaultPassword", false)
                jsonObject.put("IsPhotoUpdated", getIsPhotoUpdated(photograph))
                return jsonObject
            }
        }catch (ex:Exception){
            Log.e("userDataInProfile: ",ex.toString())
        }
        return jsonObjectUserData
    }

    /**
     * Skips names that are empty or the literal text "null"; e.g. "Ann" and "null" give "Ann".
     * When both are skipped, traineeAka is used, or "" if it is null.
     */
    private fun getPersonName(userDataModel: UserDataModel): String {
        var personName = ""
        if (userDataModel.firstName.orEmpty().length > 0 && !userDataModel.firstName.equals("null",ignoreCase = true))
            personName = userDataModel.firstName.orEmpty().trim()
        if (userDataModel.lastName.orEmpty().length > 0 && !userDataModel.lastName.equals("null",ignoreCase = true))
            personName = (personName + " " + userDataModel.lastName.orEmpty().trim()).trim()

        if (personName.length == 0)
            personName = userDataModel.traineeAka.orEmpty()

        return personName
    }

    /**
     * Any non-empty value counts as an update, "None" included, since "None" clears the stored
     * photo.
     */
    private fun getIsPhotoUpdated(photograph: String): Boolean {
        return if(photograph.length >0) true else false
    }

    /**
     * Returns the stored photograph name when no photograph is given, an empty path for "None",
     * otherwise the given photograph path.
     */
    private fun getPhotographPath(
        photograph: String,
        userDataModel: UserDataModel
    ): String {
        var photographFromRes: String = ""
        // The three cases are disjoint (empty, "None", anything else), so exactly one assignment
        // sets the result; e.g. "none" gives "" and "b.png" gives "b.png".
        photographFromRes =
            if (photograph.length == 0) userDataModel.photographName.orEmpty() else photographFromRes
        photographFromRes =
            if (photograph.length> 0 && photograph.equals("None",true)) "" else photographFromRes
        photographFromRes =
            if (photograph.length>0 && !photograph.equals("None",true)) photograph else photographFromRes
        return photographFromRes
    }

    /**
     * Returns the first UserDataModel whose userId equals Ut.getUserID(context), or null when none
     * matches. The object is the one found inside the transaction on this Realm instance.
     */
    fun getUserFromRealm(context: Context): UserDataModel? {
        var userDataModel: UserDataModel? = null
        val realm = RealmSaveRestoreHelper.initRealm(context)
        realm.executeTransaction(
            Realm.Transaction { _: Realm? ->

                userDataModel = realm.where(UserDataModel::class.java)
                    .equalTo("userId",Ut.getUserID(context))
                    .findFirst()

            })

        return userDataModel
    }
}
