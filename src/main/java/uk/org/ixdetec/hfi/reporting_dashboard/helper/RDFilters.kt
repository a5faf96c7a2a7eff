package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel

/**
 * Parses a department or site-location response into rdResultModel, and any other question_type
 * does nothing. A row missing its ID or name key gets "", and every row starts unchecked.
 */
fun handleResponse(
    json: String?,
    question_type: String,
    rdResultModel: RDUserTrainingResultsModel,
) {
    if (question_type.equals("Select Department", ignoreCase = true)) {
        try {
            var rdLookUpModel: RDLookUpModel
            rdResultModel.rdLookUpListModel.departmentArrayList.clear()
            rdResultModel.rdLookUpListModel.departmentArrayList.clear()

            // A body that is not valid JSON throws here after the clear, so the department list
            // ends up empty.
            val rootJsonObject = JSONObject(json)
            // A missing or null "GetDepartment" leaves the list empty without an error.
            if (!rootJsonObject.isNull("GetDepartment")) {
                val jsonArrayDepartment = rootJsonObject.getJSONArray("GetDepartment")

                for (i in 0 until jsonArrayDepartment.length()) {
                    rdLookUpModel = RDLookUpModel()

                    val jsonObjectRows =
                        jsonArrayDepartment.getJSONObject(i)

                    rdLookUpModel.fValue =
                        if (jsonObjectRows.has("DepartmentID")) jsonObjectRows.getString(
                            "DepartmentID"
                        )
                        else ""

                    rdLookUpModel.fText =
                        if (jsonObjectRows.has("Department")) jsonObjectRows.getString(
                            "Department"
                        )
                        else ""
                    rdLookUpModel.fType = "Department"
                    rdLookUpModel.isChecked = false

                    rdResultModel.rdLookUpListModel.departmentArrayList.add(rdLookUpModel)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    } else if (question_type.equals("Select\nSite-Location", ignoreCase = true)) {
        try {
            var rdLookUpModel: RDLookUpModel
            // Invalid JSON throws before the clear, so the previous site locations stay. A missing
            // "GetSiteLocation" key throws after it, leaving the list empty. Only JSONException is
            // caught here.
            val rootJsonObject = JSONObject(json)
            rdResultModel.rdLookUpListModel.siteLocationArrayList.clear()
            val jsonArraySiteLocation = rootJsonObject.getJSONArray("GetSiteLocation")
            for (i in 0 until jsonArraySiteLocation.length()) {
                rdLookUpModel = RDLookUpModel()

                val jsonObjectRows =
                    jsonArraySiteLocation.getJSONObject(i)

                rdLookUpModel.fValue =
                    if (jsonObjectRows.has("SiteLocationID")) jsonObjectRows.getString(
                        "SiteLocationID"
                    )
                    else ""
                rdLookUpModel.fText =
                    if (jsonObjectRows.has("SiteLocation")) jsonObjectRows.getString(
                        "SiteLocation"
                    )
                    else ""
                rdLookUpModel.fType = "Site Location"
                rdLookUpModel.isChecked = false

                rdResultModel.rdLookUpListModel.siteLocationArrayList.add(rdLookUpModel)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}

/**
 * Adds a "Sort By:" chip with its close icon hidden. context must be a BaseActivity, or the cast
 * throws ClassCastException.
 */
@SuppressLint("InflateParams")
fun addChipView(context: Context,chipText: String, llChipsCollection: LinearLayout) {
    // Inflated without a parent, so the layout_* attributes on the layout's root are not applied.
    val chipView =
        (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)

    val rootLayout: LinearLayout = chipView.findViewById(R.id.llRootLayout)
    val value: TextView = chipView.findViewById(R.id.tvChipsValue)
    val label: TextView = chipView.findViewById(R.id.tvChipsLabel)
    val chipClose: ImageView = chipView.findViewById(R.id.chipClose)


    chipClose.visibility = View.GONE
    value.text = chipText
    label.text = "Sort By: "
    label.visibility = View.VISIBLE

    llChipsCollection.addView(rootLayout)

}
