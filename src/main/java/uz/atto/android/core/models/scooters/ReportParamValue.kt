/*
 * Holds a name and label pair that is written to a Parcel as two strings and read back in the same
 * order by CREATOR; writeString and readString carry null values themselves.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcel
import android.os.Parcelable

data class ReportParamValue(
    val name: String? = null,
    val label: String? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(label)
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<ReportParamValue> {
            override fun createFromParcel(source: Parcel): ReportParamValue = with(source) {
                ReportParamValue(
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<ReportParamValue?> = arrayOfNulls(size)
        }
    }
}
