/*
 * Packs three untyped captured values and a case number into one zero-argument callable, so many
 * click handlers can share a single class. invoke casts arg1, arg2 and arg3 to the types its
 * chosen case expects, then calls callbacks, launches coroutines or activities, or updates mutable
 * holders, and every case returns Unit. The order of the three arguments is fixed per case, so a
 * caller that supplies them in another order gets a ClassCastException only when the handler
 * fires. Any state number without its own case falls into the final branch instead of being
 * rejected.
 */
package app.dispatch2

import action.ViewAction
import android.content.Context
import android.content.Intent
import app.di.AdsManager
import app.di.StartupViewModel
import app.permission.ActionCallback
import app.permission.PermissionHelpers
import app.permission.request
import app.permission.status
import app.railways.ActiveTicketsViewModel
import app.railways.RailwayTicketsViewModel
import app.railways.TrainSearchViewModel
import app.tickets.BusTicketViewModel
import app.ui5.DataRepository
import browser.BrowserLauncher
import app.cards5.ServiceCategory
import app.ui2.AuthIntents
import effects.RepositoryJob
import input.InputValue
import input.annotated
import jobs.TicketRequestJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines3.ActivityLauncher
import navigation.CardsNavigator
import parking.PayParking
import profile.ContractRequest
import profile.ProfileUiState
import app.scanner.codec.ScreenConfig
import app.scanner.codec.isShown
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.fares.MonthlyFare
import uz.atto.android.core.models.parking.ParkingDetails
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity
import work.ScreenConfigJob
import java.math.BigDecimal

/**
 * Switch-dispatched function object. The [state] selects the body of [invoke].
 */
class SwitchedFunction0(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val state: Int,
) : Function0<Any?> {

    /**
     * Casts to function types and generic holders are unchecked, so a wrong element or parameter
     * type passes the cast and fails only later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (state) {
            27 -> {
                val function = arg1 as (FareDetails, MonthlyFare) -> Unit
                val fareDetails = arg2 as FareDetails
                val monthlyFare = arg3 as MonthlyFare
                function(fareDetails, monthlyFare)
                return Unit
            }

            26 -> {
                // Toggles one card's flag while keeping at least one card selected, then
                // recomputes isAll from all flags; for example, with three cards all true, tapping
                // one gives a count of 3, clears that flag and sets isAll to false.
                val newMap = arg1 as LinkedHashMap<AbstractCard, MutableValue<Boolean>>
                val key = arg2 as AbstractCard
                val isAll = arg3 as MutableValue<Boolean>
                val value = newMap[key]
                if (value != null && value.value) {
                    val selectedCount = newMap.values.count { it.value }
                    // With only one selected card, tapping it returns here, so neither the flag
                    // nor isAll changes.
                    if (selectedCount <= 1) return Unit
                    value.value = false
                    isAll.value = newMap.values.all { it.value }
                } else {
                    // A key missing from the map gives null, so nothing is set, yet isAll below is
                    // still recomputed.
                    value?.value = true
                    isAll.value = newMap.values.all { it.value }
                }
                return Unit
            }

            25 -> {
                val screenConfig = arg1 as ScreenConfig
                val scope = arg2 as CoroutineScope
                val isFilterDialogVisible = arg3 as MutableValue<Boolean>
                // When isShown is false, neither the job nor the dialog change happens.
                if (screenConfig.isShown()) {
                    // The launched job is not awaited, so the dialog flag is cleared without
                    // waiting for the job's work.
                    scope.launch(block = ScreenConfigJob(screenConfig, null, 15))
                    isFilterDialogVisible.value = false
                }
                return Unit
            }

            20 -> {
                val onNext = arg1 as (PayParking) -> Unit
                val item = arg2 as ParkingDetails
                val phone = arg3 as String

                onNext(PayParking(item, phone))
                return Unit
            }

            18 -> {
                val coroutineScope = arg1 as CoroutineScope
                val navigate = arg2 as () -> Unit
                val dataRepository = arg3 as DataRepository
                // The job is not awaited, so navigate runs without waiting for the repository work
                // to finish.
                coroutineScope.launch(block = RepositoryJob(dataRepository, null, 10))
                navigate()
                return Unit
            }

            17 -> {
                val callback = arg1 as ActionCallback
                val fetchPassengers = arg2 as (List<Passenger>) -> Unit
                val order = arg3 as BusTicketOrderDetails

                // On a denied status only request is called, and passengers are not fetched in
                // this call; a null passenger list is passed on as empty.
                if (PermissionHelpers.isGranted(callback.status())) {
                    fetchPassengers(order.passengers ?: emptyList())
                } else callback.request()
                return Unit
            }

            16 -> {
                val callback = arg1 as ActionCallback
                val viewModel = arg2 as BusTicketViewModel
                val order = arg3 as MutableValue<BusTicketOrder?>

                if (PermissionHelpers.isGranted(callback.status())) {
                    // The order is read at click time, and a null order or passenger list submits
                    // an empty list.
                    viewModel.submitPassengers(order.value?.passengers ?: emptyList<Passenger>())
                } else callback.request()
                return Unit
            }

            15 -> {
                val onClick = arg1 as (String) -> Unit
                val phoneNumber = arg2 as MutableValue<InputValue>
                val isErrorVisible = arg3 as MutableValue<Boolean>

                // Empty text only sets the error flag; non-empty text calls onClick but does not
                // reset a flag set earlier.
                if (phoneNumber.value.annotated.text.isEmpty()) {
                    isErrorVisible.value = true
                } else {
                    onClick(phoneNumber.value.annotated.text)
                }
                return Unit
            }

            10 -> {
                val context = arg1 as Context
                val adsManager = arg2 as AdsManager
                val ad = arg3 as MutableValue<AdInfo?>
                val adValue = ad.value
                val link = ad.value?.link
                val title = ad.value?.title
                // Opening the link and reporting the redirect both need an ad with a non-null
                // link; the report is sent after the browser is opened.
                if (adValue != null && link != null) {
                    BrowserLauncher.open(context, link, title)
                    adsManager.reportAdAction(adValue, ViewAction.REDIRECT)
                }
                return Unit
            }

            9 -> {
                val onContract = arg1 as (ContractRequest) -> Unit
                val card = arg2 as MutableValue<TransportCard?>
                val user = arg3 as ValueHolder<ProfileUiState>
                val selectedCard = card.value
                // facePayId may be null and the request is still sent, while a null selected card
                // sends nothing.
                val facePayId = user.value.userInfo?.facePay?.id
                if (selectedCard != null) {
                    onContract(ContractRequest(selectedCard, facePayId))
                }
                return Unit
            }

            8 -> {
                val launcher = arg1 as ActivityLauncher
                val context = arg2 as Context
                val sum = arg3 as MutableValue<BigDecimal>
                val intent = Intent(context, BuyMinutesConfirmationActivity::class.java).apply {
                    // The BigDecimal is put as a Serializable extra under "amount", taken from the
                    // holder at click time.
                    putExtra("amount", sum.value)
                }
                launcher.launch(intent)
                return Unit
            }

            7 -> {
                val read = arg1 as () -> Boolean
                val onQrClick = arg2 as () -> Unit
                val launch = arg3 as (ServiceCategory) -> Unit
                // A true result from read calls onQrClick; false launches the QrPayment category
                // instead.
                if (read.invoke()) {
                    onQrClick.invoke()
                } else launch.invoke(ServiceCategory.QrPayment)
                return Unit
            }

            6 -> {
                val startupViewModel = arg1 as StartupViewModel
                val context = arg2 as Context
                val authenticator = arg3 as ActivityLauncher

                // A logged-in user goes straight to the cards screen; otherwise the launcher
                // starts an auth intent for the Cards category.
                if (startupViewModel.userSettings.isLoggedIn()) CardsNavigator.open(context, null, 14)
                else authenticator.launch(AuthIntents.create(context, ServiceCategory.Cards))
                return Unit
            }

            5 -> {
                val viewModel = arg1 as RailwayTicketsViewModel
                val orderId = arg2 as String
                val ticketId = arg3 as String

                // The order and ticket ids go unchanged into the job, which runs through the view
                // model's launchAction.
                viewModel.launchAction(block = TicketRequestJob(viewModel, orderId, ticketId, null, 2))
                return Unit
            }

            4 -> {
                val type = arg1 as TransportType
                val activeTickets = arg2 as ActiveTicketsViewModel
                val viewModel = arg3 as TrainSearchViewModel
                // swaps departure and arrival
                if (type == TransportType.Bus) {
                    val busState = activeTickets._uiState
                    // The compareAndSet loop retries when another writer changes the state between
                    // read and write, so that update is not lost; origin A and destination B
                    // become origin B and destination A, and a second call restores them.
                    do {
                        val current = busState.value
                        val swapped = current.copy(origin = current.destination, destination = current.origin)
                    } while (!busState.compareAndSet(current, swapped))
                } else {
                    val trainState = viewModel.stateFlow
                    // Every type other than Bus, including null-free train values, updates the
                    // train search state instead.
                    do {
                        val current = trainState.value
                        val swapped = current.copy(origin = current.destination, destination = current.origin)
                    } while (!trainState.compareAndSet(current, swapped))
                }
                return Unit
            }

            3 -> {
                val key = arg1 as String?
                val busKey = arg2 as MutableValue<Boolean>
                val railKey = arg3 as MutableValue<Boolean>
                // Only four exact keys set a flag, one setting railKey and three setting busKey;
                // null or any other key changes nothing, and flags are only ever set true here,
                // never cleared.
                when (key) {
                    "\u0417\u0417" -> railKey.value = true
                    "\u041f\u0423" -> busKey.value = true
                    "\u0421\u0420" -> busKey.value = true
                    "\u0423\u041b" -> busKey.value = true
                }
                return Unit
            }

            else -> {
                // Every state without its own case lands here, so these casts also run for
                // unlisted numbers.
                val authenticate = arg1 as (String) -> Unit
                val authenticated = arg2 as () -> Unit
                // The holder's value must be a non-null String, or the cast throws before either
                // callback runs; authenticate always runs before authenticated.
                authenticate((arg3 as MutableValue<*>).value as String)
                authenticated()
                return Unit
            }
        }
    }
}
