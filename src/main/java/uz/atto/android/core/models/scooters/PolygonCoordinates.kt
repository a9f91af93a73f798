/*
 * Holds a geometry type name and a three-level list of numbers (rings of positions of values) and
 * moves it through a Parcel. Writing flattens the nesting into counts followed by doubles, and
 * CREATOR rebuilds the same shape by reading each count before the items it covers, so the write
 * and read order must stay in step.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class PolygonCoordinates(
    val type: String? = null,
    val coordinates: List<List<List<Double>>>? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        // A 0 flag marks null coordinates, while an empty list writes 1 and then a ring count of
        // 0, so null and empty stay distinct after reading.
        if (coordinates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            val ringCount = coordinates.size
            writeInt(ringCount)
            // For one ring holding two positions of two values, the stream after the flag is 1, 2,
            // 2, x, y, 2, x, y.
            for (i in 0..<ringCount) {
                val ring = coordinates[i]
                val positionCount = ring.size
                writeInt(positionCount)
                for (j in 0..<positionCount) {
                    val position = ring[j]
                    val valueCount = position.size
                    writeInt(valueCount)
                    for (k in 0..<valueCount) {
                        writeDouble(position[k])
                    }
                }
            }
        }
        // Unit makes the result of the with block match the return type of writeToParcel.
        Unit
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<PolygonCoordinates> {
            override fun createFromParcel(source: Parcel) = with(source) {
                PolygonCoordinates(
                    readString(),
                    if (readInt() == 0) null else {
                        val ringCount = readInt()
                        // Each list is created with the count just read as its capacity and is
                        // filled with exactly that many items, so every count must match the data
                        // written after it or all later reads shift.
                        ArrayList<ArrayList<ArrayList<Double>>>(ringCount).apply {
                            repeat(ringCount) {
                                val positionCount = readInt()
                                add(
                                    ArrayList<ArrayList<Double>>(positionCount).apply {
                                        repeat(positionCount) {
                                            val valueCount = readInt()
                                            add(
                                                ArrayList<Double>(valueCount).apply {
                                                    repeat(valueCount) {
                                                        add(readDouble())
                                                    }
                                                }
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PolygonCoordinates>(size)

        }
    }
}
