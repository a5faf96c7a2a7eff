/*
 * Filter option with display text, type and value, plus a checked flag and optional asset code and
 * eFolder, parcelable so it can pass between Android components. writeToParcel and CREATOR must
 * keep the same field order.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.filters.filter_models

import android.os.Parcel
import android.os.Parcelable

data class FkeyValue(
    val fText: String,
    val fType: String,
    val fValue: String,
    var isChecked: Boolean = false,
    var AssetCode: String? = "",
    // Checklists chosen under this eFolder, shown beneath it in the eFolder filter list.
    var eFolder: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fText)
        parcel.writeString(fType)
        parcel.writeString(fValue)
        // Boolean stored as 1 or 0; createFromParcel reads any non-zero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(AssetCode)
        parcel.writeString(eFolder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FkeyValue> {
        override fun createFromParcel(parcel: Parcel): FkeyValue {
            return FkeyValue(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FkeyValue?> {
            return arrayOfNulls(size)
        }
    }

}
