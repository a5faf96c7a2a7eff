/*
 * Holds the identifiers of one training programme and posts a start request for it to the
 * StartSystemTraining endpoint through ApiRequestManager. The answer arrives through
 * VolleyCallbacks set on the same VolleyRequests object. When the token expires it is refreshed,
 * and once the refresh finishes the request is sent again. Success passes the response text with
 * true to the caller's callback, and an error passes the error text with false.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model

import android.content.Context

import androidx.lifecycle.ViewModel

import org.json.JSONObject

import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.StartTrainingModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager

class StartTrainingViewModel(startTraining:StartTrainingModel):ViewModel() {
    private val model:StartTrainingModel = startTraining;

    fun getCbtIdent(): String {
        return model.cbtIdent
    }

    fun getUserId():String{
        return model.userID
    }

    fun getOrganIdt():String{
        return model.organID
    }

    fun getCbtTitle():String{
        return model.cbtTitle
    }

    /**
     * Any exception thrown while building or sending the request is caught here, and callBack is
     * then not invoked at all.
     */
    fun calStartProgrammeApi(context:Context,callBack: (String, Boolean) -> Unit){
        try {
            val requests = VolleyRequests();
            val URL = HFWatchDogServices.URLeCheckList + "api/cbt/StartSystemTraining"
            ApiRequestManager.postApiRequest(context,requests, createParams(),URL, VolleyTags.TRAINING_TAG);
            requests.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onTokenExpire(respose: String) {
                    // This only starts the refresh. The resend happens in onTokenRefreshed.
                    requests.refreshTokenWithUpdatedURL(context,"RefreshToken")
                }

                override fun onTokenRefreshed(msg: String) {
                    // The resend rebuilds the body, so it carries the model's current values
                    // rather than those from the first attempt.
                    ApiRequestManager.postApiRequest(context,requests,createParams(),URL, VolleyTags.TRAINING_TAG);
                }

                override fun onSuccess(response: String) {
                    print("response: $response")
                    callBack.invoke(response,true)
                }

                override fun onError(error: String) {
                    print("error: $error")
                    callBack.invoke(error, false)
                }


            })
        }catch(e:Exception){

        }
    }



    /**
     * The body carries the organisation, user and programme ids from the model, and "source" is
     * always "android".
     */
    fun createParams(): JSONObject {
        var jsonObject = JSONObject()
        try {
            jsonObject.put("OrganID", getOrganIdt())
            jsonObject.put("UserID", getUserId())
            jsonObject.put("CBTIdent", getCbtIdent())
            jsonObject.put("source", "android");
        }catch (e:Exception){

        }
        return jsonObject
    }


}
