/*
 * Finds a training provider's name by id in a JSON response on a background thread and hands the
 * result to a callback on the main thread. The entries searched are
 * UploadedTrainingLookups.ExternalTrainingProviders, and the first match wins. A parse failure
 * reaches the callback as ("Error", false). Any other result reaches it as (name, true), including
 * an empty name when no id matches.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model

import android.os.AsyncTask

import org.json.JSONArray
import org.json.JSONObject

class ServiceCallAsyncTask(responseString: String, callBackParam: (String, Boolean) -> Unit,providerId: String) :
    AsyncTask<Void, Void, String>() {
    private var providerId: String = ""
    private lateinit var response: String
    var callBack: (String, Boolean) -> Unit

    init {
        this.response = responseString
        this.providerId = providerId
        this.callBack = callBackParam
    }

    override fun doInBackground(vararg params: Void?): String {
        try {
            val jsonArray: JSONArray = JSONObject(response).getJSONObject("UploadedTrainingLookups").getJSONArray("ExternalTrainingProviders")
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val id = if (obj.has("ProviderID")) obj.getString("ProviderID") else ""
                val name = if (obj.has("ProviderName")) obj.getString("ProviderName") else ""
                // The id match ignores case. An entry without ProviderID counts as an empty id, so
                // an empty providerId matches the first such entry.
                if (id.equals(providerId,true)) {
                    return name
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "error"
        }
        return ""
    }

    override fun onPostExecute(providerName: String) {
        super.onPostExecute(providerName)
        if (providerName == "error"){
            callBack.invoke("Error",false)
        }else {
            callBack.invoke(providerName,true)
        }
    }
}
