/*
 * Plain record of a tag rule that kotlinx.serialization can read from JSON and Android can pass
 * between components as a Parcelable.
 */
package uz.atto.android.core.models.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes; dates stay unparsed
 * strings.
 */
@Serializable
@Parcelize
data class IdTagRules(
    val id: String? = null,
    val ruleId: String? = null,
    val startDate: String? = null,
    val expiryDate: String? = null,
    val active: Boolean? = null,
    val description: String? = null
) : Parcelable
