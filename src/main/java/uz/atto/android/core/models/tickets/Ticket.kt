/*
 * Represents a ticket with its balance, dates, status, auto-renew setting, fare and attached
 * IdTag. It can be filled by Gson, where the JSON key "idtag" maps to idTag, and it can pass
 * through a Parcel. writeToParcel and createFromParcel must keep the same field order, with Fare
 * and IdTag embedded inline. isActive and getFareRule derive answers from status and fare.
 */
package uz.atto.android.core.models.tickets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import uz.atto.android.core.models.fares.Fare
import uz.atto.android.core.models.fares.FareRule

data class Ticket(
        val id: String? = null,
        val balance: BigDecimal? = null,
        val balanceCurrency: String? = null,
        val createdDate: String? = null,
        val activationDate: String? = null,
        val expiryDate: String? = null,
        val startDate: String? = null,
        val status: String? = null,
        val autoRenew: Boolean? = null,
        val units: String? = null,
        val fare: Fare? = null,
        @SerializedName("idtag") val idTag: IdTag? = null) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // BigDecimal goes through Java serialization, which also carries null. readSerializable
        // returns a plain Serializable, so the read side casts it to BigDecimal?.
        dest.writeSerializable(balance)
        dest.writeString(balanceCurrency)
        dest.writeString(createdDate)
        dest.writeString(activationDate)
        dest.writeString(expiryDate)
        dest.writeString(startDate)
        dest.writeString(status)
        if (autoRenew == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean follows its presence flag as an int. false is written as 1, 0; true as
            // 1, 1; and null as a single 0.
            dest.writeInt(if (autoRenew) 1 else 0)
        }
        dest.writeString(units)
        if (fare == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fare.writeToParcel(dest, flags)
        }
        if (idTag == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // IdTag writes its own fields into the same stream, including its nested AccountData and
        // Merchant.
        idTag.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            // The reads mirror the writes. autoRenew is rebuilt as readInt() != 0 once its
            // presence flag is non-zero.
            return Ticket(
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Fare.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) IdTag.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only a status of exactly "1" counts as active; a null status or any other value gives false.
     */
    val isActive: Boolean get() = "1".equals(this.status)

    /**
     * Returns null when fare or its fareRules is null; otherwise returns whatever fareRules.get
     * gives for ruleName.
     */
    fun getFareRule(ruleName: String): FareRule? =  fare?.fareRules?.get(ruleName)
}
