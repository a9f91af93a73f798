/*
 * Holds the details of one QR payment record as nullable fields, and can be passed between Android
 * components as a Parcelable.
 */
package uz.atto.android.core.models.qr

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an instance with no arguments is valid.
 */
@Parcelize
data class QrPaymentDetails(
    val id: String? = null,
    val createdDate: String? = null,
    val qr: String? = null,
    val amount: BigDecimal? = null,
    val routeName: String? = null,
    val regNumber: String? = null,
    val cardNumber: String? = null,
    val status: String? = null,
    val appName: String? = null
) : Parcelable
