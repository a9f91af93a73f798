package app.ui.flow

import android.content.Context
import app.auth.ui.TransitSuspendLambda
import app.base.launchAction
import app.cards.FacePayCard
import app.cards.JalreVoCard
import app.common.makeShortToast
import app.core.CoreActionLambda
import app.coroutines3.SuspendBlock
import app.date.DateRangeProvider
import app.date.FormatSource
import app.dispatch2.MutableState
import app.dispatch2.StateValue2
import app.dispatch2.toText
import app.nav.AppNavController
import app.nav.Controller
import app.navigation.NavController
import app.navigation.NavigationHelper
import app.railways.ActiveTicketsViewModel
import app.railways.BusSearchUiState
import app.railways.TicketActionLambda
import app.railways.TicketBookingUiState
import app.route.Trains
import app.scanner.codec.DateFormatter
import app.scanner.codec.DateProvider
import app.scanner.codec.TimeCheck
import app.settings.AppSettings
import app.text.TextFieldValue
import app.tickets.BusTicketViewModel
import app.transit.CardAmountEvent
import app.transit.CardNumberAmount
import app.transit.CardTypeEvent
import app.transit.TransportCardHolder
import app.transit.TransportCardWrapper
import app.ui5.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Locale
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.atto.android.core.models.palm_pay.JalreVoInfo
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R

/** Shared action holder; [kind] selects which captured action [invoke] runs. */
class TransportActionLambda : Function0<Any?> {
  /**
   * Selects which branch of invoke runs; every other field is cast to the type that branch
   * expects, so a wrong pairing throws ClassCastException.
   */
  val kind: Int
  val owner: Any?
  val state: Any?
  val target: Any?
  val payload: Any?
  val handler: Any?

  constructor(owner: Any?, state: MutableState<*>, target: Any?, payload: Any?, handler: MutableState<*>, kind: Int) {
      // The three constructors differ only in parameter order and in which values must be
      // MutableState.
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

              // Only Bus and Train have an action; any other transport type is a no-op.
              if (transportType == TransportType.Bus) {
                  val origin = busUi.value.origin
                  val destination = busUi.value.destination
                  val tripDate = bookingUi.value.tripDate

                  // A bus search starts only once origin, destination and trip date are all set;
                  // until then nothing happens.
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
                  NavigationHelper.navigateTo(navController, Trains)
              }
              return Unit
          }

          1 -> {
              val viewModel = owner as ActiveTicketsViewModel
              val station = target as BusStation
              val navController = payload as AppNavController?
              val isOriginSelection = state as MutableState<Boolean>
              val loading = handler as MutableState<Boolean>

              val uiState = viewModel.uiState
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

              // Loading is cleared only after the station is stored.
              loading.value = false

              val nav = navController
              // With no nav controller the station is still saved but the screen stays open.
              if (nav != null) {
                  (nav as Controller).popBackStack()
              }

              return Unit
          }

          2 -> {
              val settings = owner as AppSettings
              val context = target as Context
              val facePayInfo = payload as FacePayInfo?
              val card = state as TransportCard
              val callback = handler as Function1<Any, Unit>

              // The flag defaults to false, so an unset preference shows the toast and the
              // callback is never called.
              if (!settings.sharedPreferences().getBoolean("face_pay_available", false)) {
                  makeShortToast(context, R.string.chapter_not_available_yet).show()
                  return Unit
              }

              val facePayId = facePayInfo?.id
              // A card other than the one already linked to face pay yields an amount event for
              // this card.
              val result = if (
                  facePayId != null && facePayInfo != null && facePayInfo.transportCard != null &&
                  card.number != facePayInfo.transportCard
              ) {
                  val number = card.number ?: ""
                  CardAmountEvent(number, facePayId)
              } else if (facePayInfo?.id == null &&
                  settings.sharedPreferences().getBoolean("SHOW_BIOMETRIC_PAY_INFO_ON_CLICK", true)
              ) {
                  CardTypeEvent(FacePayCard, card)
              } else {
                  TransportCardWrapper(card)
              }

              callback(result)
              return Unit
          }

          3 -> {
              val settings = owner as AppSettings
              val context = target as Context
              val jalreVoInfo = payload as JalreVoInfo?
              val card = state as TransportCard
              val callback = handler as Function1<Any, Unit>

              // Same rules as face pay, but with palm-pay preferences and result types.
              if (!settings.sharedPreferences().getBoolean("palm_pay_available", false)) {
                  makeShortToast(context, R.string.chapter_not_available_yet).show()
                  return Unit
              }

              val jalreVoId = jalreVoInfo?.id
              val result = if (
                  jalreVoId != null && jalreVoInfo != null && jalreVoInfo.transportCard != null &&
                  card.number != jalreVoInfo.transportCard
              ) {
                  val number = card.number ?: ""
                  CardNumberAmount(number, jalreVoId)
              } else if (jalreVoInfo?.id == null &&
                  settings.sharedPreferences().getBoolean("SHOW_BIOMETRIC_PAY_INFO_ON_CLICK", true)
              ) {
                  CardTypeEvent(JalreVoCard, card)
              } else {
                  TransportCardHolder(card)
              }

              callback(result)
              return Unit
          }

          4 -> {
              val scope = owner as CoroutineScope
              val selectedCard = state as MutableState<TransportCard?>
              val callback = target as Function1<Any, Unit>
              val shared = payload as DataRepository
              val loading = handler as StateValue2<Boolean>

              val card = selectedCard.value
              // With no selected card no coroutine is launched and the loading state is left
              // untouched.
              if (card != null) {
                  scope.launch(
                      block = SuspendBlock(callback, card, shared, loading, null, 15)
                  )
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

              // Both error flags are rewritten on every submit, so a field's error clears on the
              // next submit after it is filled.
              cardError.value = cardEmpty
              nameError.value = nicknameEmpty

              if (!cardEmpty && !nicknameEmpty) {
                  onTransfer(editValue.value.annotatedString.text, nickname.value)
              }

              return Unit
          }

          6 -> {
              val formatter = owner as DateFormatter
              val dateRangeProvider = target as DateRangeProvider
              val formatSource = payload as FormatSource
              val locale = handler as Locale
              val dateInput = state as MutableState<TextFieldValue>

              // Empty input skips parsing and yields empty text.
              return if (dateInput.value.annotatedString.text.isNotEmpty()) {
                  val dateRange = dateRangeProvider.parseRange(
                      dateInput.value.annotatedString.text,
                      formatSource.pattern,
                      locale
                  )

                  formatter.format(dateRange, locale).toText()
              } else {
                  "".toText()
              }
          }

          7 -> {
              val minDate = owner as Long?
              val maxDate = target as Long?
              val yearRange = payload as IntRange?
              val timeCheck = state as TimeCheck?
              val locale = handler as Locale?

              return DateProvider(minDate, maxDate, yearRange, 0, timeCheck, locale)
          }

          8 -> {
              val favorites = owner as Map<Any?, Any?>?
              val coroutineScope = target as CoroutineScope
              val transferredByCardMap = payload as LinkedHashMap<Any?, Any?>
              val repository = state as DataRepository
              val updateFavorites = handler as Function1<Map<String, Boolean>, Unit>

              // Each favorite key becomes true only if its entry in transferredByCardMap exists
              // and is true; a missing entry gives false. A null favorites map still launches the
              // update with an empty map.
              val resolvedFavorites = if (favorites != null) {
                  favorites.mapValues { entry ->
                      val stateBool = transferredByCardMap[entry.key] as MutableState<Boolean>?
                      stateBool != null && stateBool.value
                  }
              } else {
                  emptyMap()
              }

              coroutineScope.launch(
                  block = TransitSuspendLambda(repository, updateFavorites, resolvedFavorites, null, 29)
              )

              return Unit
          }

          9 -> {
              val scope = owner as CoroutineScope
              val shared = target as DataRepository
              val invoke = payload as Function2<String?, Long?, Unit>
              val phoneNumberState = state as MutableState<Any?>
              val lastClickTimeState = handler as MutableState<Any?>

              scope.launch(
                  block = CoreActionLambda(shared, invoke, phoneNumberState, lastClickTimeState, null, 6)
              )

              return Unit
          }

          else -> {
              val card = owner as TransportCard?
              val paymentCard = target as PaymentCard?
              val refill = payload as Function3<TransportCard, PaymentCard, BigDecimal, Unit>
              val closeSheet = handler as Function0<Unit>
              val inputAmount = state as MutableState<BigDecimal>

              // The refill runs, and the sheet closes, only when both cards are present; otherwise
              // the sheet stays open.
              if (card != null && paymentCard != null) {
                  refill(card, paymentCard, inputAmount.value)
                  // Closes after the refill call returns, not after the refill completes.
                  closeSheet()
              }

              return Unit
          }
      }
  }
}
