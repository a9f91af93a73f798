/*
 * Holds one fare offer's dates, fee rates, rule map and id tags, and moves it across Android
 * Parcels. The secondary constructor reads fields in the same order writeToParcel writes them.
 * Each nullable non-string field is preceded by an int flag of 0 or 1, so null survives the round
 * trip, while strings rely on writeString/readString carrying null themselves. The rule map and id
 * tag list are written as flag, size, then entries, and the private Parcel extensions at the end
 * handle the map. farePrice comes from the PREPAID_FEE_RATE rule, not from feeRate.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.ArrayList
import java.util.LinkedHashMap
import uz.atto.android.core.models.tickets.IdTag

data class FareDetails(
        val fare: Fare? = null,
        val startDate: String? = null,
        val expiryDate: String? = null,
        val feeRate: Long? = null,
        val sortFeeRate: Long? = null,
        val feeRateCurrency: String? = null,
        val fareRules: Map<String, FareRule>? = null,
        @SerializedName("idtags")
        val idTags: List<IdTag>? = null
) : Parcelable {
    /**
     * Recomputed on every read. A missing map, a missing PREPAID_FEE_RATE entry, a null value1 or
     * non-numeric text all give 0, while a value1 of "300" gives 3.
     */
    val farePrice: BigDecimal
        get() {
            val feeRateValue = fareRules?.get("PREPAID_FEE_RATE")
                    ?.value1?.toLongOrNull() ?: 0L

            return BigDecimal.valueOf(feeRateValue / 100)
        }

    /**
     * Must stay in step with writeToParcel: adding, removing or reordering a field on one side
     * without the other shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Fare.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readFareMap(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<IdTag>(size).apply {
                    for (i in 0 until size) {
                        add(IdTag.CREATOR.createFromParcel(parcel))
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fare.writeToParcel(parcel, flags)
        }
        parcel.writeString(startDate)
        parcel.writeString(expiryDate)
        if (feeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(feeRate)
        }
        if (sortFeeRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sortFeeRate)
        }
        parcel.writeString(feeRateCurrency)
        parcel.writeFareMap(fareRules, flags)
        if (idTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idTags.size)
            for (idTag in idTags) {
                idTag.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives FareDetails the static CREATOR field that Android looks
     * up when unparceling it.
     */
    companion object CREATOR : Parcelable.Creator<FareDetails> {
        override fun createFromParcel(parcel: Parcel): FareDetails {
            return FareDetails(parcel)
        }

        override fun newArray(size: Int): Array<FareDetails?> {
            return arrayOfNulls(size)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun Parcel.readFareMap(): Map<String, FareRule>? {
    // A zero flag means the map was null when written; otherwise a size and that many key/rule
    // pairs follow.
    return if (readInt() != 0) {
        val size = readInt()
        // LinkedHashMap keeps entries in the order writeFareMap emitted them, so iteration order
        // survives the round trip.
        LinkedHashMap<String?, FareRule>(size).apply {
            for (i in 0 until size) {
                this[readString()] = FareRule.CREATOR.createFromParcel(this@readFareMap)
            }
        } as Map<String, FareRule>
    } else {
        null
    }
}

private fun Parcel.writeFareMap(fareMap: Map<String, FareRule>?, flags: Int) {
    if (fareMap == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(fareMap.size)
        for ((key, value) in fareMap) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
    }
}
