package uz.atto.android.core.models.palm_pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so JalreVoInfo() builds an empty instance.
 */
@Parcelize
data class JalreVoInfo (val id: Long? = null, val transportCard: String? = null):Parcelable
