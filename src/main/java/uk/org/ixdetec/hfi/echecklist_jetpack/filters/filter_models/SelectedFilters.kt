package uk.org.ixdetec.hfi.echecklist_jetpack.filters.filter_models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The filters chosen on the filter screen. It travels between screens as the "SelectedFilters" /
 * "SelectedFilter" extra and is posted as "selectedFilters" to GetFilteredDataV2, under the keys
 * the server reads. Multi-select values are comma-joined; "" means no filter.
 */
@Parcelize
data class SelectedFilters(
    @SerializedName("Title") var title: String = "",
    @SerializedName("eFolderType") var eFolderType: String = "",
    @SerializedName("eFolderTypeName") var eFolderTypeName: String = "",
    @SerializedName("eFolderName") var eFolderName: String = "",
    @SerializedName("eFolderNameText") var eFolderNameText: String = "",
    @SerializedName("eChecklistText") var eChecklistText: String = "",
    @SerializedName("SiteLocation") var siteLocation: String = "",
    @SerializedName("Department") var department: String = "",
    @SerializedName("eFolderSiteLocation") var eFolderSiteLocation: String = "",
    @SerializedName("Organisation") var organisation: String = "",
    @SerializedName("Region") var region: String = "",
    @SerializedName("AssignedTo") var assignedTo: String = "",
    @SerializedName("AssignedToName") var assignedToName: String = "",
    @SerializedName("SubmittedByOrgan") var submittedByOrgan: String = "",
    @SerializedName("SubmittedByOrganName") var submittedByOrganName: String = "",
    @SerializedName("SubmittedStart") var submittedStart: String = "",
    @SerializedName("SubmittedEnd") var submittedEnd: String = "",
    @SerializedName("UserStatus") var userStatus: String = "",
    @SerializedName("eFolderStatus") var eFolderStatus: String = "",
    @SerializedName("UserSiteLocation") var userSiteLocation: String = "",
    @SerializedName("UserDepartment") var userDepartment: String = "",
    var riskLevelStatus: String = "",
    var riskLevelStatusText: String = "",
    var resultDateFrom: String = "",
    var resultDateTo: String = ""
) : Parcelable
