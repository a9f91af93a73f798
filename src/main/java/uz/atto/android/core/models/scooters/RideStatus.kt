/*
 * Holds a ride's current state, including active counts, ride time and the last action, with flags
 * derived from that action.
 */
package uz.atto.android.core.models.scooters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideStatus(
    val activeCount: Int? = null,
    val qrCode: String? = null,
    val rideTime: String? = null,
    val rideMinutes: Int? = null,
    val action: String? = null,
    val activeCountRemained: Int? = null,
) : Parcelable {
    /**
     * True only for exactly "unlock"; a null action or a different case gives false.
     */
    val isUnlockAction: Boolean
        get() = action == "unlock"

    /**
     * Both flags are false for any action other than these two strings.
     */
    val isLockAction: Boolean
        get() = action == "lock"
}
