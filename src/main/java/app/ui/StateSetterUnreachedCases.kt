package app.ui

// Cases of StateSetter that nothing in the app starts (it is built with kinds 9-12, by the station
// search sheet RouteSearchSheet, and 24, by ConfirmationCodeContent) and that name classes the
// first commit lacks under any name: kind 1 (app.options.ToggleOption), kind 3 (app.time.Timestamp),
// kind 5 (app.payment.ResultSuccess, app.layout.IconTints), kinds 7, 18, 19, 20
// (app.layout.CarListState; kind 6, which nothing starts either, only hands kind 7 to
// onGloballyPositioned), kinds 15 and 27 (app.details.DetailsState). Moved here unchanged; this
// file stays out of the build (build/excluded.txt).

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.details.DetailsState
import app.dispatch2.MutableState
import app.layout.CarListState
import app.layout.IconTints
import app.options.ToggleOption
import app.payment.PaymentResult
import app.payment.ResultSuccess
import app.time.Timestamp

@Suppress("UNCHECKED_CAST")
private fun unreachedCases(state: MutableState<Any?>, caseIndex: Int, p1: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val it = p1 as ToggleOption
                // Checked selects optionB and unchecked selects optionA.
                state.value = if (it.isChecked) it.optionB else it.optionA
            }
            3 -> {
                // Here the state holds a (Timestamp) -> Unit function, which receives the
                // timestamp instead of having it stored.
                val it = p1 as Timestamp
                (state.value as (Timestamp) -> Unit).invoke(it)
            }
            5 -> {
                val it = p1 as PaymentResult
                state.value = when (it) {
                    is ResultSuccess -> {
                        val account = it.response.account
                        // A strictly greater backBalance picks the exceeded tint, so equal
                        // balances stay normal.
                        if (account.backBalance > account.balance) IconTints.exceeded else IconTints.normal
                    }
                    else -> IconTints.fallback
                }
            }
            6 -> {
                val it = p1 as Modifier
                // Returns the new Modifier instead of Unit, and layout callbacks then run case 7
                // against the same state.
                return it.onGloballyPositioned(StateSetter(state, 7))
            }
            7 -> state.value = p1 as CarListState
            15 -> state.value = p1 as DetailsState
            18 -> state.value = p1 as CarListState
            19 -> state.value = p1 as CarListState
            20 -> state.value = p1 as CarListState
            27 -> state.value = p1 as DetailsState
        }
        return Unit
}
