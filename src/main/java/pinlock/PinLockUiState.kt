/*
 * Immutable pin lock screen state that is replaced by copies on each change, with a toString that
 * names it UiState.
 */
package pinlock

import app.hybrid.PinLockMode
import pincode.PinCode

data class PinLockUiState(
    val action: PinLockMode,
    val pinCode: PinCode,
    val confirmPinCode: String,
    val biometricsEnabled: Boolean,
) {
    override fun toString(): String =
        "UiState(action=$action, pinCode=$pinCode, confirmPinCode=$confirmPinCode, biometricsEnabled=$biometricsEnabled)"
}
