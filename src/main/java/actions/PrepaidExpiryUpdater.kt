/*
 * Applies a monthly-fare choice: an available fare rewrites the PREPAID_EXPIRY rule to the current
 * or next month and publishes the fare and details, and otherwise the fare's message goes to
 * onError.
 */
package actions

import app.dispatch2.MutableState
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.fares.FareRule
import uz.atto.android.core.models.fares.MonthlyFare

internal class PrepaidExpiryUpdater(
    private val onError: (String) -> Unit,
    private val details: FareDetails,
    private val fareState: MutableState<MonthlyFare>,
    private val detailsState: MutableState<FareDetails>,
    private val mode: Int
) : Function2<FareDetails, MonthlyFare, Unit> {
    override fun invoke(fareDetails: FareDetails, monthlyFare: MonthlyFare) {
        // A null availability counts as unavailable.
        if (monthlyFare.available != true) {
            onError(monthlyFare.message.toString())
            return
        }
        // Mode 0 moves the prepaid expiry to the current month, any other mode to the next one.
        val newVal = when (mode) {
            0 -> "CURRENT"
            else -> "NEXT"
        }
        val fareRules = fareDetails.fareRules
        val copy: FareRule? = fareRules?.get("PREPAID_EXPIRY")?.copy(newVal = newVal, newString = "MONTH")
        // Without an existing PREPAID_EXPIRY rule, nothing is updated, not even the fare state.
        if (copy == null) return
        fareState.value = monthlyFare
        val list = fareDetails.fareRules?.toMutableMap()
        list?.put("PREPAID_EXPIRY", copy)
        // The constructor's details are copied, but the rules come from the fareDetails argument,
        // with the rewritten entry replacing the old one.
        detailsState.value = details.copy(fareRules = list)
    }
}
