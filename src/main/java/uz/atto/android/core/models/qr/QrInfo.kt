package uz.atto.android.core.models.qr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * The Json instance needs a contextual BigDecimal serializer registered for fee.
 */
@Serializable
@Parcelize
data class QrInfo(
    val id: Long? = null,
    val qr: String? = null,
    val timer: Long? = null,
    val expireSeconds: Long? = null,
    val transactionNumber: String? = null,
    val createdDate: String? = null,
    val routeName: String? = null,
    val regNumber: String? = null,
    @Contextual
    val fee: BigDecimal? = null,
) : Parcelable {
    /**
     * Takes QR fields from qrInfo but route, regNumber and fee only from paymentInfo, so qrInfo's
     * own values for those are discarded, even when paymentInfo's are null.
     */
    constructor(
        qrInfo: QrInfo,
        paymentInfo: QrPaymentInfo
    ) : this(
        id = qrInfo.id,
        qr = qrInfo.qr,
        timer = qrInfo.timer,
        expireSeconds = qrInfo.expireSeconds,
        transactionNumber = qrInfo.transactionNumber,
        createdDate = qrInfo.createdDate,
        routeName = paymentInfo.routeName,
        regNumber = paymentInfo.regNumber,
        fee = paymentInfo.fee,
    )

    /**
     * The QR info of a paid trip (MainViewModel, trip history): the trip's terminal date, route,
     * vehicle and amount stand for the QR's creation date, route name, reg number and fee.
     */
    constructor(
        id: Long?,
        qr: String?,
        terminalDate: String?,
        route: String?,
        regId: String?,
        amount: BigDecimal?,
    ) : this(id = id, qr = qr, createdDate = terminalDate, routeName = route, regNumber = regId, fee = amount)
}
