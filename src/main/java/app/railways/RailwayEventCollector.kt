/*
 * Routes each value from a flow to one of several handlers, chosen by an integer kind fixed at
 * construction, using three untyped references whose meaning depends on that kind. Each
 * constructor sets kind and the references together, and emit casts them back in the matching
 * branch. The branches write back-gesture progress into Compose state, turn a completed top-up
 * into an activity result and navigation, forward to another collector inside a stored coroutine
 * context, or call one of two stored callbacks on a visibility flag. The suppressions permit the
 * unchecked casts and the coroutine library's internal helpers used for forwarding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.railways

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.BackEventCompat
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.FileProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.cards4.CardBlockStatusChanged
import app.common.makeLongToast
import app.route.CheckoutRoute
import app.route.PassengersRoute
import app.route.PaymentResultRoute
import app.route.SeatsListRoute
import app.route.SmsConfirmationRoute
import app.route.TripsRoute
import app.transit.ConfirmationRoute
import app.transit.TopUpEvent
import app.transit.TopUpResultRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import parking.DeleteSuccess
import parking.RegisterSuccess
import uz.genesis.asop.App
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import kotlin.coroutines.CoroutineContext

/**
 * Flow collector shared by several screens; [kind] selects how an emitted value is handled
 * and what the three stored references hold.
 */
class RailwayEventCollector : FlowCollector<Any?> {

    /**
     * Selects the branch in emit: 2, 4, 5 and 8 have their own branch here (the first commit's
     * other branches, which nothing starts, are in RailwayEventCollectorUnreachedCases). Each branch
     * casts value, subject, related and target to its own types, so a mismatch throws
     * ClassCastException on the first emit.
     */
    private val kind: Int
    /**
     * For kind 2, target is a float state, related a Boolean state and subject a list state. For
     * kind 8, target and related are states holding a callback and subject is a back-stack entry.
     */
    private val target: Any?
    private val related: Any?
    private val subject: Any?

    constructor(navController: NavHostController, activity: RailwayTicketsActivity, context: Context) {
        kind = 1
        target = navController
        related = activity
        subject = context
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                // Example: with two entries in the list and a progress of 0.4, related becomes
                // true and target becomes 0.4. With one entry, neither changes.
                val backEvent = value as BackEventCompat
                // Predictive back only applies when there is an entry to go back to.
                if ((subject as MutableState<List<*>>).value.size > 1) {
                    (related as MutableState<Boolean>).value = true
                    (target as MutableFloatState).floatValue = backEvent.progress
                }
            }
            4 -> {
                val event = value as TopUpEvent
                val activity = subject as TopUpConfirmationActivity
                when (event) {
                    // Only Completed is handled, and any other event passes without effect. The
                    // result is set before navigating so the calling activity receives RESULT_OK.
                    TopUpEvent.Completed -> {
                        activity.setResult(Activity.RESULT_OK)
                        App.get(activity).refresh(activity)
                        val navController = target as NavHostController
                        val confirmationRoute = related as ConfirmationRoute
                        navController.navigate(TopUpResultRoute.INSTANCE) {
                            // Removing the confirmation route, itself included, means that going
                            // back from the result screen does not return to confirmation.
                            popUpTo(confirmationRoute) { inclusive = true }
                        }
                    }
                }
            }
            5 -> {
                // Emits downstream in the stored context without dispatching.
                withContextUndispatched(
                    subject as CoroutineContext,
                    value,
                    related as Any,
                    target as suspend (Any?) -> Unit
                )
            }
            8 -> {
                val visible = value as Boolean
                val entry = subject as NavBackStackEntry
                // Each state is read at emit time, so whichever callback it holds at that moment
                // is the one called.
                if (visible) {
                    (related as MutableState<(NavBackStackEntry) -> Unit>).value(entry)
                } else {
                    (target as MutableState<(NavBackStackEntry) -> Unit>).value(entry)
                }
            }
        }
    }

    /**
     * The caller must pass references of the types that the chosen kind's branch casts them to.
     */
    constructor(subject: Any?, related: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.related = related
        this.target = target
    }

    constructor(
        activity: TopUpConfirmationActivity,
        navController: NavHostController,
        confirmationRoute: ConfirmationRoute
    ) {
        kind = 4
        subject = activity
        target = navController
        related = confirmationRoute
    }

    /**
     * The thread context elements are computed once here rather than on every emit. The lambda
     * lets the forwarding branch call the downstream collector as a plain suspend function.
     */
    constructor(collector: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 5
        subject = emitContext
        related = threadContextElements(emitContext)
        val emitRef: suspend (Any?) -> Unit = { collector.emit(it) }
        target = emitRef
    }
}
