/*
 * Picks one behaviour from an integer kind and applies it to four values captured at construction,
 * so a single Function0 type can stand in for many screen handlers. invoke casts the values to the
 * types its kind expects, then either checks form input, turns a date value into text, or hands
 * the values on to a callback, launcher or job. The checking kinds write their outcome into a
 * caller-owned MutableState and run the follow-up callback only when nothing failed. The class
 * keeps no state of its own between calls, so every effect goes through the captured objects.
 */
package app.coroutines2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.cards5.ServiceCategory
import app.launch.ViewModelLaunch
import app.railways.PassengerDocumentState
import app.railways.PaymentUiState
import app.route.TripPassengers
import app.ui2.AuthIntents
import b.a
import c8.c
import d5.a
import x2.b
import y4.i
import uz.atto.android.core.models.Terminal
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.atto.android.core.models.bus_tickets.copy
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrPaymentInfo
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Runs one of several screen callbacks, chosen by [kind], on up to four captured values.
 */
class ActionFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function0<Any> {
    /**
     * Each kind casts the four captured values to fixed types, so passing values that don't match
     * the kind throws ClassCastException. Kinds 5, 7, 12 and the last branch (nothing starts them)
     * are in ActionFunctionUnreachedCases.kt, the library kinds 6, 14 and 15 in
     * ActionFunctionLibraryCases.kt; any other kind does nothing. Every kind returns Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The job gets the card, the controller, the terminal id and the QR payment data
                // in that order. ViewModelLaunch.launch then receives the controller as its first
                // argument.
                val paymentController = first as PaymentController
                val card = second as AbstractCard
                val terminalId = third as String
                val paymentInfo = fourth as QrPaymentInfo

                val job = QrPaymentJob(card, paymentController, terminalId, paymentInfo, null)
                ViewModelLaunch.launch(paymentController, null, job, 3)
            }

            1 -> {
                val onSuccess = first as Function0<Unit>
                val paxState = second as PassengerDocumentState
                val context = third as Context
                val paxErrors = fourth as MutableState<Any?>
                // Eight fields are checked on their own, so one call reports every missing field,
                // not just the first. Each entry maps a field key to the same
                // required_field_warning text. buildMap keeps insertion order, so the keys follow
                // the order of the checks.
                val errors = buildMap<String, String> {
                    if (paxState.firstName.isBlank()) {
                        val message = context.getString(R.string.required_field_warning)
                        put("firstName", message)
                    }

                    if (paxState.lastName.isBlank()) {
                        val message = context.getString(R.string.required_field_warning)
                        put("lastName", message)
                    }

                    if (paxState.middleName.isBlank()) {
                        val message = context.getString(R.string.required_field_warning)
                        put("middleName", message)
                    }

                    // birthday and gender may be null, and null counts as missing here just like
                    // blank text. docType and docOrigin below are checked for null only.
                    if (paxState.birthday.isNullOrBlank()) {
                        val message = context.getString(R.string.required_field_warning)
                        put("birthday", message)
                    }

                    if (paxState.gender.isNullOrBlank()) {
                        val message = context.getString(R.string.required_field_warning)
                        put("gender", message)
                    }

                    if (paxState.docType == null) {
                        val message = context.getString(R.string.required_field_warning)
                        put("docType", message)
                    }

                    if (paxState.docNumber.isBlank()) {
                        val message = context.getString(R.string.required_field_warning)
                        put("docNumber", message)
                    }

                    if (paxState.docOrigin == null) {
                        val message = context.getString(R.string.required_field_warning)
                        put("docOrigin", message)
                    }
                }

                // The map is stored even when it is empty, which clears any errors shown by an
                // earlier call. onSuccess runs only after that write, and only if all eight checks
                // passed.
                paxErrors.value = errors
                if (errors.isEmpty()) onSuccess()
            }

            2 -> {
                val birthdate = first as Date?
                val onSuccess = second as Function0<Unit>
                val context = third as Context
                val birthdateError = fourth as MutableState<Any?>

                // A valid date does not reset birthdateError, so a message set by an earlier
                // failed call stays in the state until the caller replaces it.
                if (birthdate != null) {
                    onSuccess()
                } else {
                    val message = context.getString(R.string.please_choose_date)
                    birthdateError.value = message
                }
            }

            3 -> {
                val authSubmitted = first as Function0<Boolean>
                val controller = second as c8.g0
                val launcher = third as b.m_2<android.content.Intent>
                val context = fourth as Context

                // authSubmitted is called on every click, so its answer is read fresh each time.
                // If it returns false, an auth intent for ServiceCategory.Tickets is built and
                // given to the launcher instead of going to TripPassengers.
                if (authSubmitted()) {
                    val destination = TripPassengers.INSTANCE
                    c8.s_2.c(controller, destination)
                } else {
                    val category = ServiceCategory.Tickets
                    val intent = AuthIntents.createAuthIntent(context, category)
                    launcher.a(intent)
                }
            }

            4 -> {
                val onClick = first as Function0<Unit>
                val paymentForm = second as PaymentUiState
                val context = third as Context
                val paymentErrors = fourth as MutableState<Any?>
                // Only three payment fields are checked, each for blank text, and they share the
                // same required_field_warning message as the passenger form.
                val errors = buildMap<String, String> {
                    if (paymentForm.cardNumber.a.i.isBlank()) {
                        val message = context.getString(R.string.required_field_warning)
                        put("cardNumber", message)
                    }

                    if (paymentForm.cardExpiry.a.i.isBlank()) {
                        val message = context.getString(R.string.required_field_warning)
                        put("cardExpiry", message)
                    }

                    if (paymentForm.cardPhoneNumber.a.i.isBlank()) {
                        val message = context.getString(R.string.required_field_warning)
                        put("cardPhoneNumber", message)
                    }
                }

                paymentErrors.value = errors

                // The check reads the map back from paymentErrors instead of using the local
                // errors map. The cast throws if that state holds anything other than a Map.
                if ((paymentErrors.value as Map<*, *>).isEmpty()) {
                    onClick()
                }
            }

            8 -> {
                val terminal = first as Terminal?
                val action = second as Function2<AppInfo, Terminal, Unit>
                val appInfo = third as AppInfo
                val selectedState = fourth as MutableState<Any?>

                // With no terminal, nothing happens and the selection stays as it was. Otherwise
                // the action runs first, and the selection is set to null only after the action
                // returns.
                if (terminal != null) {
                    action(appInfo, terminal)
                    selectedState.value = null
                }
            }

            9 -> {
                val dateProvider = first as x2.m1_2
                val displayDateState = second as MutableState<Any?>
                val editDateState = third as MutableState<Any?>
                val dateErrorState = fourth as MutableState<Any?>

                // A null value from dateProvider leaves all three states unchanged. A non-null
                // value is converted with toLong and treated as epoch milliseconds in the default
                // time zone.
                val timestamp = dateProvider.b()
                if (timestamp != null) {
                    val timeInMillis = timestamp.toLong()
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = timeInMillis
                    // Calendar.MONTH counts from zero, so the +1 turns month index 0 into "01".
                    // The day and month are padded to two digits and the year to four, which gives
                    // text like "07-01-…" in day-month-year order.
                    val formattedDate = String.format(
                        Locale.getDefault(),
                        "%02d-%02d-%04d",
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.YEAR)
                    )
                    displayDateState.value = formattedDate
                    editDateState.value = false
                    dateErrorState.value = false
                }
            }

            10 -> {
                val selectedCard = first as PaymentCard?
                val action = second as Function3<TransportCard, PaymentCard, BigDecimal, Unit>
                val transportCard = third as TransportCard
                val cost = fourth as MutableState<*>

                // cost.value is cast only after a card has been picked. If the state holds null or
                // a value that is not a BigDecimal, the cast throws at that point.
                if (selectedCard != null) {
                    val priceValue = cost.value as BigDecimal
                    action(transportCard, selectedCard, priceValue)
                }
            }

            11 -> {
                val onSelect = first as uz.atto.android.core.models.cards.TransportCard?
                val initialCard = second as uz.atto.android.core.models.cards.TransportCard?
                val onFare = third as Function3<
                    uz.atto.android.core.models.cards.TransportCard,
                    uz.atto.android.core.models.cards.TransportCard,
                    BigDecimal,
                    Unit
                >
                val uiState = fourth as MutableState<*>

                // Both cards must be non-null before the fare callback runs. onSelect is passed as
                // the first argument and initialCard as the second, so swapping them changes which
                // card the callback treats as which.
                if (onSelect != null && initialCard != null) {
                    val priceValue = uiState.value as BigDecimal
                    onFare(onSelect, initialCard, priceValue)
                }
            }

            13 -> {
                val onSearch = first as Function3<String, String, String, Unit>
                val fromState = second as MutableState<*>
                val toState = third as MutableState<*>
                val dateState = fourth as MutableState<*>

                // There is no null check here. If either place state is empty, or the date state
                // holds a non-String, the cast throws before onSearch is called.
                val fromValue = fromState.value as d5.z_2
                val toValue = toState.value as d5.z_2
                val dateValue = dateState.value as String
                onSearch(
                    fromValue.a.i,
                    toValue.a.i,
                    dateValue
                )
            }

            16 -> {
                val dateProvider = first as x2.m1_2
                val updateState = second as Function1<Passenger, Unit>
                val passengerState = third as Passenger
                val trainDateState = fourth as MutableState<Any?>

                val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                // When dateProvider gives null, trainDate is null and the passenger copy has its
                // train date cleared. Unlike kind 9, the update still goes through in that case.
                val trainDate = dateProvider.b()?.let { timestamp ->
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = timestamp.toLong()
                    // The pattern dd.MM.yyyy uses dots, so this text differs from the
                    // dash-separated "%02d-%02d-%04d" format used in kind 9.
                    dateFormat.format(calendar.getTime())
                }
                val updatedPassengerState = passengerState.copy(trainDate = trainDate)
                updateState(updatedPassengerState)
                // The flag is set to false whether or not a date was read, so this runs after
                // every call of this kind.
                trainDateState.value = false
            }
        }
        return Unit
    }
}
