/*
 * Holds the one name required to create a virtual card.
 */
package uz.atto.android.core.models.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddVirtualCardRequest(
    val cardName: String
) : Parcelable
