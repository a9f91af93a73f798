/*
 * Carries an optional id, transport card number and code as one Parcelable value; each field
 * defaults to null.
 */
package uz.atto.android.core.models.palm_pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JalreVoRequest(val jalreVoId: Long? = null, val transportCardNumber: String? = null, val code: String? = null):Parcelable
