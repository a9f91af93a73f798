/*
 * Holds one parking payment record, with every field nullable, and lets it be passed between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Each nullable Long is preceded
 * by an int presence flag, and amount travels as a serialized BigDecimal. inSameDayWith compares
 * two records by the leading part of their createdDate strings.
 */
package uz.atto.android.core.models.parking

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PaymentDetails(
    val id: Long? = null,
    val amount: BigDecimal? = null,
    val carId: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val modelId: Long? = null,
    val regNumber: String? = null,
    val parkingUUID: String? = null,
    val cardNumber: String? = null,
    val cardType: String? = null,
    val transNumber: String? = null,
    val statusId: Long? = null,
    val status: String? = null,
    val statusCode: String? = null,
    val createdDate: String? = null,
    val placeTitle: String? = null,
    val placeAddress: String? = null,
    val fiscalQr: String? = null,
    val duration: Long? = null
) : Parcelable {
    // Compares the date part (first 10 characters) of both creation timestamps.
    fun inSameDayWith(payment: PaymentDetails?): Boolean =
        if (payment == null || createdDate.isNullOrEmpty() || createdDate.length < 10 || payment.createdDate.isNullOrEmpty() || payment.createdDate.length < 10)
            /**
             * A null other record, or a missing or too-short date on either side, yields false
             * instead of letting substring throw.
             */
            false
        else
            createdDate.substring(0, 10) == payment.createdDate.substring(0, 10)

    /**
     * Reads must mirror writeToParcel field for field; adding or reordering a field on only one
     * side shifts every later read onto the wrong value.
     */
    class Creator : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentDetails {
            // For each nullable Long a flag int comes first: 0 means null and no long follows,
            // while any other value means a long follows.
            return PaymentDetails(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                amount = parcel.readSerializable() as BigDecimal?,
                carId = parcel.readString(),
                brand = parcel.readString(),
                model = parcel.readString(),
                modelId = if (parcel.readInt() == 0) null else parcel.readLong(),
                regNumber = parcel.readString(),
                parkingUUID = parcel.readString(),
                cardNumber = parcel.readString(),
                cardType = parcel.readString(),
                transNumber = parcel.readString(),
                statusId = if (parcel.readInt() == 0) null else parcel.readLong(),
                status = parcel.readString(),
                statusCode = parcel.readString(),
                createdDate = parcel.readString(),
                placeTitle = parcel.readString(),
                placeAddress = parcel.readString(),
                fiscalQr = parcel.readString(),
                duration = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        // Returns an all-null array for the framework to fill.
        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = Creator()
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With id 42 this writes int 1 then long 42; with a null id it writes only int 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // The read side casts this back to BigDecimal?, so a null amount comes back as null.
        parcel.writeSerializable(amount)
        parcel.writeString(carId)
        parcel.writeString(brand)
        parcel.writeString(model)
        if (modelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(modelId)
        }
        parcel.writeString(regNumber)
        parcel.writeString(parkingUUID)
        parcel.writeString(cardNumber)
        parcel.writeString(cardType)
        parcel.writeString(transNumber)
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(statusId)
        }
        parcel.writeString(status)
        parcel.writeString(statusCode)
        // Kept as a raw string; inSameDayWith relies on its first ten characters.
        parcel.writeString(createdDate)
        parcel.writeString(placeTitle)
        parcel.writeString(placeAddress)
        parcel.writeString(fiscalQr)
        // duration is the last field written and must stay the last one read in createFromParcel.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
    }
}
