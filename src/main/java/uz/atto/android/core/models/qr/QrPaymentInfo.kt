/*
 * Carries a QR payment's route, registration number and fee, both for kotlinx serialization and as
 * a Parcelable.
 */
package uz.atto.android.core.models.qr

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serializing fee needs a contextual BigDecimal serializer registered in the format's serializers
 * module.
 */
@Serializable
@Parcelize
data class QrPaymentInfo(
    val routeName: String? = null,
    val regNumber: String? = null,
    @Contextual
    val fee: BigDecimal? = null
) : Parcelable
