/*
 * Holds seven `when` branch bodies, each casting five loose values (owner, target, payload, state,
 * handler) to the types its kind needs. Kinds 2 and 3 check a shared-preferences flag, then use
 * the face-pay or palm-pay info to choose one event for a transport card. Kinds 4, 8 and 9 launch
 * a suspend block on a given scope and return at once. Kind 6 turns a typed date range into text,
 * and kind 7 builds a DateProvider.
 */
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

// Cases of TransportActionLambda that nothing in the app starts (the hub is built only with kind 0, by TransportTypeContent, and kind 1, by ContentLambda3) and that name classes the first commit lacks under any name: kind 2 (app.cards.FacePayCard), kind 3 (app.cards.JalreVoCard), kind 4 (app.coroutines3.SuspendBlock's kind 15, which SuspendBlock lacks: it holds kinds 9 and 20 only), kind 6 (app.date.DateRangeProvider, app.date.FormatSource), kind 7 (app.scanner.codec.TimeCheck, and DateProvider is an interface), kind 8 (app.auth.ui.TransitSuspendLambda), kind 9 (app.core.CoreActionLambda). Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case2(): Any? {
          2 -> {
              val settings = owner as AppSettings
              val context = target as Context
              val facePayInfo = payload as FacePayInfo?
              val card = state as TransportCard
              val callback = handler as Function1<Any, Unit>

              // The flag defaults to false, so when no value is stored the toast shows and no
              // event reaches the callback.
              if (!settings.sharedPreferences().getBoolean("face_pay_available", false)) {
                  makeShortToast(context, R.string.chapter_not_available_yet).show()
                  return Unit
              }

              val facePayId = facePayInfo?.id
              // Worked case: id 7, info card A and selected card B give CardAmountEvent(B, 7). If
              // the selected card is A, or the info has no card, the id is still set, so the
              // else-if fails as well and the card goes out in a TransportCardWrapper.
              val result = if (
                  facePayId != null && facePayInfo != null && facePayInfo.transportCard != null &&
                  card.number != facePayInfo.transportCard
              ) {
                  val number = card.number ?: ""
                  CardAmountEvent(number, facePayId)
              } else if (facePayInfo?.id == null &&
                  settings.sharedPreferences().getBoolean("SHOW_BIOMETRIC_PAY_INFO_ON_CLICK", true)
              ) {
                  // Reached only when there is no face-pay id at all. The info flag defaults to
                  // true, so a missing preference also leads here.
                  CardTypeEvent(FacePayCard, card)
              } else {
                  TransportCardWrapper(card)
              }

              // Once past the flag check, exactly one of the three results reaches the callback.
              callback(result)
              return Unit
          }
}

private fun case3(): Any? {
          3 -> {
              val settings = owner as AppSettings
              val context = target as Context
              val jalreVoInfo = payload as JalreVoInfo?
              val card = state as TransportCard
              val callback = handler as Function1<Any, Unit>

              // Makes the same decision as kind 2, but is gated by the palm-pay flag and yields
              // CardNumberAmount, CardTypeEvent(JalreVoCard, card) or TransportCardHolder.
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
}

private fun case4(): Any? {
          4 -> {
              val scope = owner as CoroutineScope
              val selectedCard = state as MutableState<TransportCard?>
              val callback = target as Function1<Any, Unit>
              val shared = payload as DataRepository
              val loading = handler as StateValue2<Boolean>

              // Nothing is launched when no card is selected. Either way Unit is returned without
              // waiting for the launched block.
              val card = selectedCard.value
              if (card != null) {
                  scope.launch(
                      block = SuspendBlock(callback, card, shared, loading, null, 15)
                  )
              }

              return Unit
          }
}

private fun case6(): Any? {
          6 -> {
              val formatter = owner as DateFormatter
              val dateRangeProvider = target as DateRangeProvider
              val formatSource = payload as FormatSource
              val locale = handler as Locale
              val dateInput = state as MutableState<TextFieldValue>

              // The field's plain text is parsed only when it is non-empty, using the format
              // source's pattern and the locale, and the parsed range is formatted back with the
              // same locale. Empty input skips the parser entirely.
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
}

private fun case7(): Any? {
          7 -> {
              // Any of these values may be null and each is passed on as is. The fourth
              // DateProvider argument is always 0.
              val minDate = owner as Long?
              val maxDate = target as Long?
              val yearRange = payload as IntRange?
              val timeCheck = state as TimeCheck?
              val locale = handler as Locale?

              return DateProvider(minDate, maxDate, yearRange, 0, timeCheck, locale)
          }
}

private fun case8(): Any? {
          8 -> {
              val favorites = owner as Map<Any?, Any?>?
              val coroutineScope = target as CoroutineScope
              val transferredByCardMap = payload as LinkedHashMap<Any?, Any?>
              val repository = state as DataRepository
              val updateFavorites = handler as Function1<Map<String, Boolean>, Unit>

              // Only the keys of favorites are kept, each mapped to whether transferredByCardMap
              // holds a true state for it. With favorites {a, b} and a true state only under a,
              // the result is {a=true, b=false}. A null map gives an empty one.
              val resolvedFavorites = if (favorites != null) {
                  favorites.mapValues { entry ->
                      val stateBool = transferredByCardMap[entry.key] as MutableState<Boolean>?
                      stateBool != null && stateBool.value
                  }
              } else {
                  emptyMap()
              }

              // The resolved map, not favorites, goes to TransitSuspendLambda together with the
              // repository and updateFavorites.
              coroutineScope.launch(
                  block = TransitSuspendLambda(repository, updateFavorites, resolvedFavorites, null, 29)
              )

              return Unit
          }
}

private fun case9(): Any? {
          9 -> {
              val scope = owner as CoroutineScope
              val shared = target as DataRepository
              val invoke = payload as Function2<String?, Long?, Unit>
              val phoneNumberState = state as MutableState<Any?>
              val lastClickTimeState = handler as MutableState<Any?>

              // Both MutableStates are passed as objects, not as their current values, and the
              // branch returns Unit without waiting for the block.
              scope.launch(
                  block = CoreActionLambda(shared, invoke, phoneNumberState, lastClickTimeState, null, 6)
              )

              return Unit
          }
}
