/*
 * Pairs a name with an optional list of ReportParamValue entries and writes both into a Parcel,
 * using for the list the same presence flag and count scheme that CREATOR reads back.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ReportParam(
    val name: String? = null,
    val values: List<ReportParamValue>? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        if (values == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(values.size)
            for (value in values) {
                // Each element writes its fields inline, with no class name or per-item null
                // marker, so elements cannot be null and the reader must already know the element
                // type.
                value.writeToParcel(this, flags)
            }
        }
        Unit
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<ReportParam> {
            override fun createFromParcel(source: Parcel) = with(source) {
                ReportParam(
                    readString(),
                    if (readInt() == 0) null else {
                        val valueCount = readInt()
                        ArrayList<ReportParamValue>(valueCount).apply {
                            repeat(valueCount) {
                                // Uses the CREATOR of ReportParamValue on the same parcel,
                                // matching the inline writes above.
                                add(ReportParamValue.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ReportParam>(size)

        }
    }
}
