/*
 * Holds a user's progress counts and builds them from a JSON response.
 * setProgressModelFromResponse reads each count through getInt, derives four totals and stamps the
 * current user id on a new instance. init fixes the primary key at 1 and marks an instance empty
 * until a parsed element clears the flag.
 */
package uk.org.ixdetec.hfi.my_dashboard.data_models

import android.util.Log
import androidx.fragment.app.FragmentActivity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.json.JSONObject
import uk.org.ixdetec.hfi.Utils.Ut

open class ProgressDataModel : RealmObject() {
    var totalUtCompleted: Int = 0
    var totalUtNotCompleted: Int = 0
    var totalHfCompleted = 0
    var totalHfNotCompleted = 0
    var hfFail = 0
    var hfTodo = 0
    var hfInProgress = 0
    var utPassed = 0
    var utTodo = 0
    var hfPassed = 0
    var hfExpiring = 0
    var hfExpired = 0
    var utExpired = 0
    var utExpiring = 0

    var userId: String? = null

    /**
     * Every instance starts with key 1, so all instances share one primary key value.
     */
    @PrimaryKey
    var key: Int = 0
    var isModelEmpty: Boolean = false

    init {
        key = 1
        isModelEmpty = true
        userId = ""
    }

    /**
     * Fills and returns a new instance, not this one, even after an error; if the array is missing
     * or empty, or parsing fails before the first element, counts stay 0 and isModelEmpty stays
     * true.
     */
    fun setProgressModelFromResponse(response: String, context: FragmentActivity): ProgressDataModel {
        val progressDataModel = ProgressDataModel()
        try {
            val mainJsonObj = JSONObject(response)
            val jsonArr = mainJsonObj.getJSONArray("GetUsersProgressByUserID")

            // Each element overwrites the same fields, so only the last element's counts survive.
            for (i in 0..<jsonArr.length()) {
                val innerObj = jsonArr.getJSONObject(i)
                progressDataModel.hfPassed = getInt("HFPassed", innerObj)
                progressDataModel.hfExpired = getInt("HFExpired", innerObj)
                progressDataModel.hfExpiring = getInt("HFExpiring", innerObj)
                progressDataModel.hfFail = getInt("HFFail", innerObj)
                progressDataModel.hfInProgress = getInt("HFInProgress", innerObj)
                progressDataModel.hfTodo = getInt("HFTodo", innerObj)
                progressDataModel.utPassed = getInt("UTPassed", innerObj)
                progressDataModel.utExpired = getInt("UTExpired", innerObj)
                progressDataModel.utExpiring = getInt("UTExpiring", innerObj)
                progressDataModel.utTodo = getInt("UTTodo", innerObj)


                // Sums passed and expiring across HF and UT; hfPassed 2, utPassed 1, hfExpiring 1,
                // utExpiring 0 give 4.
                progressDataModel.totalHfCompleted = (progressDataModel.hfPassed + progressDataModel.utPassed + progressDataModel.hfExpiring + progressDataModel.utExpiring)

                progressDataModel.totalHfNotCompleted = (progressDataModel.hfTodo + progressDataModel.utTodo + progressDataModel.hfFail + progressDataModel.hfInProgress + progressDataModel.hfExpired + progressDataModel.utExpired)

                // utExpired counts as completed here but as not completed in the HF total above.
                progressDataModel.totalUtCompleted = (progressDataModel.utPassed + progressDataModel.utExpiring + progressDataModel.utExpired)

                progressDataModel.totalUtNotCompleted = progressDataModel.utTodo

                progressDataModel.userId = Ut.getUserID(context)

                progressDataModel.isModelEmpty = false
            }
        } catch (e: Exception) {
            Log.e("setProgressModel: ", e.toString())
        }

        return progressDataModel
    }

    fun getInt(key: String, jsonObject: JSONObject): Int {
        var value = 0
        try {
            // The key is first trimmed of characters at or below space; org.json getInt also
            // accepts numeric strings, so "3" yields 3.
            value = jsonObject.getInt(key.trim { it <= ' ' })
        } catch (exception: Exception) {
            // Missing or non-numeric values count as 0
        }
        return value
    }
}
