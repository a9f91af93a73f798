/*
 * Runs one of several ticket and card actions chosen by kind, reading its five captured values as
 * view models, navigation controllers, mutable UI state or callbacks. The three constructors
 * assign the same fields in different parameter orders, so what each field holds depends on kind
 * rather than on its name. Branches start a bus search or open the train route, store a picked bus
 * station, validate a transfer form, or refill a transport card from a payment card.
 */
package app.ui.flow

import app.base.launchAction
import app.dispatch2.MutableState
import app.dispatch2.StateValue2
import app.nav.AppNavController
import app.nav.Controller
import app.navigation.NavController
import app.navigation.NavigationHelper
import app.railways.ActiveTicketsViewModel
import app.railways.BusSearchUiState
import app.railways.TicketActionLambda
import app.railways.TicketBookingUiState
import app.route.Trains
import app.text.TextFieldValue
import app.tickets.BusTicketViewModel
import java.math.BigDecimal
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.railways.TransportType

/** Shared action holder; [kind] selects which captured action [invoke] runs. */
class TransportActionLambda : Function0<Any?> {
  /**
   * Values 0, 1 and 5 have their own branches; every other value runs the refill branch.
   */
  val kind: Int
  val owner: Any?
  val state: Any?
  val target: Any?
  val payload: Any?
  val handler: Any?

  constructor(owner: Any?, state: MutableState<*>, target: Any?, payload: Any?, handler: MutableState<*>, kind: Int) {
      this.kind = kind
      this.owner = owner
      this.state = state
      this.target = target
      this.payload = payload
      this.handler = handler
  }

  constructor(owner: Any?, target: Any?, payload: Any?, handler: Any?, state: MutableState<*>, kind: Int) {
      this.kind = kind
      this.owner = owner
      this.target = target
      this.payload = payload
      this.handler = handler
      this.state = state
  }

  constructor(owner: Any?, target: Any?, payload: Any?, state: Any?, handler: Any?, kind: Int) {
      this.kind = kind
      this.owner = owner
      this.target = target
      this.payload = payload
      this.state = state
      this.handler = handler
  }

  override fun invoke(): Any? {
      when (kind) {
          0 -> {
              val transportType = owner as TransportType
              val ticketViewModel = target as BusTicketViewModel
              val navController = payload as NavController
              val busUi = state as MutableState<BusSearchUiState>
              val bookingUi = handler as StateValue2<TicketBookingUiState>

              // A bus search starts only when origin, destination and trip date are all set;
              // otherwise nothing happens. Transport types other than bus and train are ignored.
              if (transportType == TransportType.Bus) {
                  val origin = busUi.value.origin
                  val destination = busUi.value.destination
                  val tripDate = bookingUi.value.tripDate

                  if (origin != null && destination != null && tripDate != null) {
                      ticketViewModel.launchAction(
                          null,
                          TicketActionLambda(
                              ticketViewModel,
                              origin,
                              destination,
                              tripDate,
                              null,
                              5
                          ),
                          3
                      )
                  }
              } else if (transportType == TransportType.Train) {
                  NavigationHelper.navigateTo(navController, Trains.INSTANCE)
              }
              return Unit
          }

          1 -> {
              val viewModel = owner as ActiveTicketsViewModel
              val station = target as BusStation
              val navController = payload as AppNavController?
              val isOriginSelection = state as MutableState<Boolean>
              val loading = handler as MutableState<Boolean>

              val uiState = viewModel._uiState
              // The flag decides whether the picked station replaces the origin or the
              // destination; the other end of the route is kept.
              if (isOriginSelection.value) {
                  // Retry until the new state is applied atomically.
                  do {
                      val currentState = uiState.value
                      val updatedState = (currentState as BusSearchUiState).copy(origin = station)
                  } while (!uiState.compareAndSet(currentState, updatedState))
              } else {
                  do {
                      val currentState = uiState.value
                      val updatedState = (currentState as BusSearchUiState).copy(destination = station)
                  } while (!uiState.compareAndSet(currentState, updatedState))
              }

              // Loading is cleared after the update whether or not a controller is present; with a
              // null controller only the state changes and no screen is popped.
              loading.value = false

              val nav = navController
              if (nav != null) {
                  (nav as Controller).popBackStack()
              }

              return Unit
          }

          5 -> {
              val onTransfer = owner as Function2<String, String, Unit>
              val editValue = state as MutableState<TextFieldValue>
              val nickname = target as MutableState<String>
              val cardError = payload as MutableState<Boolean>
              val nameError = handler as MutableState<Boolean>

              val cardEmpty = editValue.value.annotatedString.text.isEmpty()
              val nicknameEmpty = nickname.value.isEmpty()

              // Both error flags are rewritten on every press, so a field corrected since the last
              // attempt loses its error. The transfer runs only when both the card field text and
              // the nickname are non-empty.
              cardError.value = cardEmpty
              nameError.value = nicknameEmpty

              if (!cardEmpty && !nicknameEmpty) {
                  onTransfer(editValue.value.annotatedString.text, nickname.value)
              }

              return Unit
          }

          else -> {
              val card = owner as TransportCard?
              val paymentCard = target as PaymentCard?
              val refill = payload as Function3<TransportCard, PaymentCard, BigDecimal, Unit>
              val closeSheet = handler as Function0<Unit>
              val inputAmount = state as MutableState<BigDecimal>

              // If either card is null, neither the refill nor the sheet close happens, so the
              // sheet stays open; the amount is read at the moment of the call.
              if (card != null && paymentCard != null) {
                  refill(card, paymentCard, inputAmount.value)
                  closeSheet()
              }

              return Unit
          }
      }
  }
}
