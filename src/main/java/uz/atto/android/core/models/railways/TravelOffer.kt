/*
 * Carries one travel offer between two points (codes, titles, image, minimum sum and a type
 * string) and moves it through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, or fields will be read into the wrong places.
 */
package uz.atto.android.core.models.railways

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Travel offers routes.
 */
data class TravelOffer(
    val fromCode: String? = null,
    val fromTitle: String? = null,
    val toCode: String? = null,
    val toTitle: String? = null,
    val image: String? = null,
    val minSum: BigDecimal? = null,
    val type: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromCode)
        dest.writeString(fromTitle)
        dest.writeString(toCode)
        dest.writeString(toTitle)
        dest.writeString(image)
        // Parcel has no BigDecimal writer, so minSum goes through Java serialization; a null
        // minSum is read back as null.
        dest.writeSerializable(minSum)
        dest.writeString(type)
    }

    companion object {

        const val TYPE_AIRPLANE: String = "air"

        const val TYPE_BUS: String = "bus"

        const val TYPE_TRAIN: String = "train"

        @JvmField
        val CREATOR: Parcelable.Creator<TravelOffer> = object : Parcelable.Creator<TravelOffer> {
            // Reads values in exactly the order writeToParcel writes them, and casts the sixth
            // value back to BigDecimal?.
            override fun createFromParcel(source: Parcel): TravelOffer = TravelOffer(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readSerializable() as BigDecimal?,
                source.readString()
            )

            override fun newArray(size: Int): Array<TravelOffer?> = arrayOfNulls(size)
        }
    }
}
