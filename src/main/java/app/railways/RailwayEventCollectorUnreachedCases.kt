/*
 * Handles one collected event according to `kind`. `value` is the emitted event, and `subject`,
 * `related` and `target` are the objects that kind captured, each cast to the type it needs, so
 * every kind fixes which argument carries what. Kind 0 handles seat events, kind 1 turns ticket
 * actions into navigation, toasts or sharing, kind 3 recomputes an enabled flag, kind 7 reacts to
 * a sheet's position, and kinds 9 to 11 handle parking, scanned-card and card-block events. Kind 6
 * and the final branch keep a list of live hover, focus and press interactions and animate
 * elevation toward the newest one.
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
import app.cards.CardBlockEvent
import app.cards.CardBlockRequested
import app.cards4.CardBlockStatusChanged
import app.common.makeLongToast
import app.route.CheckoutRoute
import app.route.DetailsRoute
import app.route.PassengersRoute
import app.route.PaymentResultRoute
import app.route.SeatsListRoute
import app.route.SmsConfirmationRoute
import app.route.TripsRoute
import app.scanner.codec.CardInfo
import app.tickets.TicketAction
import app.transit.ConfirmationRoute
import app.transit.TopUpEvent
import app.transit.TopUpResultRoute
import elevation.ElevationAnimation
import elevation.ElevationTransition
import input.InputState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import parking.DeleteSuccess
import parking.ParkingEvent
import parking.RegisterSuccess
import sheet.SheetUiState
import sheet.SheetViewModel
import uz.genesis.asop.App
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import kotlin.coroutines.CoroutineContext

// RailwayEventCollector cases that nothing in the app starts (it is built only by app.capture.ScopedBlock, with
// kinds 8 to 11, and by app.transit.ConfirmationEffect through its top-up constructor, kind 4; its railway
// constructor, kind 1, and its emit-context constructor, kind 5, are called nowhere) and that name classes the
// first commit lacks under any name: kind 0 (app.route.DetailsRoute, SeatEvent's MiddleSeatsUnselectWarning,
// OpenDetails and OpenBrowser), kind 1 (app.tickets.TicketAction), kind 3 (input.InputState), kind 6
// (elevation.ElevationAnimation), kind 7 (sheet.SheetViewModel, SheetUiState), the last branch
// (elevation.ElevationTransition). Moved here unchanged, with the imports only they use; this file stays out of
// the build (build/excluded.txt). Kinds 9 (parking.ParkingEvent), 10 (app.scanner.codec.CardInfo: a scanned card
// with holder name; cardscan.CardInfo is an NFC read without one) and 11 (app.cards.CardBlockEvent,
// CardBlockRequested) are built only by ScopedBlock, which nothing in the app builds, and name classes found
// nowhere: moved here too.

internal suspend fun railwayEventCollectorUnreachedCases(kind: Int, value: Any?, subject: Any?, related: Any?, target: Any?) {
        // Kinds without a branch here, such as 2, 4, 5 or 8, fall into the final branch, which
        // casts `value` to Interaction.
        when (kind) {
            0 -> {
                val event = value as SeatEvent
                val context = subject as Context
                when (event) {
                    SeatEvent.MiddleSeatsUnselectWarning -> {
                        // showSnackbar suspends until the snackbar is dismissed or its "warning"
                        // action is pressed, so this collector waits that long before it takes the
                        // next event.
                        val string = context.getString(R.string.middle_seats_unselect_warning)
                        (related as SnackbarHostState).showSnackbar(
                            string,
                            "warning",
                            duration = SnackbarDuration.Short
                        )
                    }
                    is SeatEvent.OpenDetails -> {
                        val navController = target as NavHostController
                        // launchSingleTop keeps a repeated OpenDetails from stacking a second
                        // details destination when that destination is already on top.
                        navController.navigate(DetailsRoute(event.key)) {
                            launchSingleTop = true
                        }
                    }
                    is SeatEvent.OpenBrowser -> BrowserActivity.start(context, event.url, event.title)
                }
            }
            1 -> {
                val navController = target as NavHostController
                val action = value as TicketAction
                val activity = related as RailwayTicketsActivity
                val context = subject as Context
                when (action) {
                    TicketAction.ContinueRegistration -> navController.navigate(TripsRoute)
                    TicketAction.SelectPlaces -> navController.navigate(SeatsListRoute)
                    TicketAction.RegisterTicket -> navController.navigate(PassengersRoute)
                    TicketAction.PayTicket -> navController.navigate(CheckoutRoute)
                    TicketAction.SendVerificationCode -> navController.navigate(SmsConfirmationRoute)
                    // launchSingleTop stops the payment result from being pushed twice if
                    // InputCardInfo arrives again while it is showing.
                    TicketAction.InputCardInfo -> navController.navigate(PaymentResultRoute) {
                        launchSingleTop = true
                    }
                    TicketAction.TryAgain -> activity.makeLongToast(R.string.try_again).show()
                    TicketAction.SoonAvailable -> activity.makeLongToast(R.string.chapter_not_available_yet).show()
                    is TicketAction.TicketFilesDownloaded -> {
                        // ACTION_SEND_MULTIPLE shares all downloaded ticket images in a single
                        // intent, with the JPEG MIME type for the whole set.
                        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        intent.type = "image/jpeg"
                        val imageUris = action.ticketFiles.map {
                            // A FileProvider with the authority packageName + ".fileProvider" must
                            // cover each file's directory; otherwise getUriForFile throws
                            // IllegalArgumentException and the share is never sent.
                            FileProvider.getUriForFile(
                                context,
                                context.packageName + ".fileProvider",
                                it
                            )
                        }
                        // EXTRA_STREAM for a multiple send must be an ArrayList of Uris, so the
                        // mapped list is copied into one.
                        intent.putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM,
                            ArrayList(imageUris)
                        )
                        context.startActivity(intent)
                    }
                }
            }
            3 -> {
                // When enabled, the flag is the result of the stored two-argument predicate,
                // called with the input's source snapshot and its current value.
                val enabled = value as Boolean
                val inputState = related as InputState
                (subject as MutableState<Boolean>).value =
                    if (enabled) {
                        (target as MutableState<(Any?, Any?) -> Boolean>).value(
                            inputState.source.snapshot(),
                            inputState.current.value
                        )
                    } else {
                        // When disabled, the predicate is not called at all and the flag is simply
                        // false.
                        false
                    }
            }
            6 -> {
                val interaction = value as Interaction
                val interactions = subject as ArrayList<Interaction>
                // Each start interaction is added to the list. Each end interaction removes the
                // start interaction it refers to, so the list holds only interactions still in
                // progress.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The newest live interaction drives the elevation. For example, Hover Enter then
                // Press gives [enter, press], so the target is the press. After Release the list
                // is [enter], so the target is the hover. With an empty list the target is null.
                val lastInteraction = interactions.lastOrNull()
                val scope = related as CoroutineScope
                val animation = target as ElevationAnimation
                // The animation runs in the captured scope, so the collector does not wait for it
                // to finish.
                scope.launch { animation.animateTo(lastInteraction) }
            }
            7 -> {
                if ((value as SheetValue) == SheetValue.Expanded) {
                    val focusRequester = target as FocusRequester
                    // runCatching swallows the exception that requestFocus throws when the
                    // requester is not attached to any focused element yet.
                    runCatching { focusRequester.requestFocus() }
                } else {
                    (related as SheetViewModel).stateFlow.update { SheetUiState(items = it.items) }
                }
            }
            // Only RegisterSuccess and DeleteSuccess pass a result to their callbacks, and either
            // callback may be null. The back stack is popped for every parking event, whatever its
            // type.
            9 -> {
                val event = value as ParkingEvent
                if (event is RegisterSuccess) {
                    (subject as ((Any?) -> Unit)?)?.invoke(event.result)
                } else if (event is DeleteSuccess) {
                    (related as ((Any?) -> Unit)?)?.invoke(event.result)
                }
                (target as NavController).popBackStack()
            }
            10 -> {
                val card = value as CardInfo
                val setCardNumber = subject as (TextFieldValue) -> Unit
                // A collapsed TextRange at the text's length puts the cursor after the last digit.
                // For example, a 16-digit number gets TextRange(16, 16).
                val cardNumber = card.cardNumber
                val length = card.cardNumber.length
                setCardNumber(TextFieldValue(cardNumber, TextRange(length, length)))
                val holderName = card.cardHolderName
                val expirationDate = card.expirationDate
                // An empty or missing holder name or expiry date leaves that field as it was,
                // rather than clearing what the user typed.
                if (!holderName.isNullOrEmpty()) {
                    val setHolderName = related as (TextFieldValue) -> Unit
                    val holderLength = holderName.length
                    setHolderName(TextFieldValue(holderName, TextRange(holderLength, holderLength)))
                }
                if (!expirationDate.isNullOrEmpty()) {
                    (target as MutableState<String>).value = expirationDate
                }
            }
            11 -> {
                // The when is a statement, so CardBlockEvent subtypes other than these two are
                // ignored.
                when (val event = value as CardBlockEvent) {
                    is CardBlockRequested -> (subject as MutableState<Boolean>).value = true
                    is CardBlockStatusChanged -> {
                        (related as MutableState<Any?>).value = event.message
                        (target as MutableState<Any?>).value = event.status
                    }
                }
            }
            else -> {
                // This is the same interaction bookkeeping as kind 6, but it drives an
                // ElevationTransition instead of an ElevationAnimation.
                val interaction = value as Interaction
                val interactions = subject as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                val lastInteraction = interactions.lastOrNull()
                val scope = related as CoroutineScope
                val transition = target as ElevationTransition
                scope.launch { transition.animateTo(lastInteraction) }
            }
        }
}
