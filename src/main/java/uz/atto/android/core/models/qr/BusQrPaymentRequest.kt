/*
 * Packages a QR payment request so it can be passed through an Android Parcel. Each secondary
 * constructor fills only one card field, either cardId or cardNumber, and leaves the other null.
 * Both take the route name and registration number from QrPaymentInfo. writeToParcel and
 * createFromParcel move the same five strings in the same order, so reordering either one swaps
 * field values without any error.
 */
package uz.atto.android.core.models.qr

import android.os.Parcel
import android.os.Parcelable
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

data class BusQrPaymentRequest(
    val cardId: String? = null,
    val cardNumber: String? = null,
    val terminalId: String? = null,
    val routeName: String? = null,
    val regNumber: String? = null,
) : Parcelable {

    /**
     * A transport card is identified by its number, so cardId stays null.
     */
    constructor(
        transportCard: TransportCard,
        terminalId: String,
        paymentInfo: QrPaymentInfo,
    ) : this(
        cardId = null,
        cardNumber = transportCard.number,
        terminalId = terminalId,
        routeName = paymentInfo.routeName,
        regNumber = paymentInfo.regNumber,
    )

    /**
     * A payment card is identified by its id, so cardNumber stays null.
     */
    constructor(
        paymentCard: PaymentCard,
        terminalId: String,
        paymentInfo: QrPaymentInfo,
    ) : this(
        cardId = paymentCard.id,
        cardNumber = null,
        terminalId = terminalId,
        routeName = paymentInfo.routeName,
        regNumber = paymentInfo.regNumber,
    )

    companion object CREATOR : Parcelable.Creator<BusQrPaymentRequest> {
        // The positional reads must match the order of the writes in writeToParcel: cardId,
        // cardNumber, terminalId, routeName, regNumber.
        override fun createFromParcel(parcel: Parcel) = BusQrPaymentRequest(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
        override fun newArray(size: Int) = arrayOfNulls<BusQrPaymentRequest>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(cardId)
            writeString(cardNumber)
            writeString(terminalId)
            writeString(routeName)
            writeString(regNumber)
        }
    }

    override fun describeContents() = 0
}
