/*
 * Carries a fare rule's identifiers, two string values and an optional order, and flattens them
 * into a Parcel. The four strings go first in declaration order, then ruleOrder as a presence flag
 * plus value. The Creator reads the same sequence back, so both sides must change together.
 */
package uz.atto.android.core.models.fares

import android.os.Parcel
import android.os.Parcelable

data class FareRule(
        val id: String? = null,
        val ruleId: String? = null,
        val value1: String? = null,
        val value2: String? = null,
        val ruleOrder: Int? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(ruleId)
            writeString(value1)
            writeString(value2)
            // Presence flag followed by the value
            if (ruleOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ruleOrder)
            }
        }
    }

    class Creator : Parcelable.Creator<FareRule> {
        override fun createFromParcel(parcel: Parcel): FareRule {
            // The inline readInt checks the flag first: 0 yields null, otherwise the next int is
            // the order, so a flag of 1 then 3 gives ruleOrder 3. Skipping the flag read would
            // misread the order.
            return FareRule(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<FareRule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val BIN_RANGE = "BIN_RANGE"
        const val PREPAID_ACTIVATION = "PREPAID_ACTIVATION"
        const val PREPAID_EXPIRY = "PREPAID_EXPIRY"
        const val PREPAID_FEE_RATE = "PREPAID_FEE_RATE"
        const val FEE_RATE = "FEE_RATE"
        @JvmField
        val CREATOR: Parcelable.Creator<FareRule> = Creator()
    }
}
