/*
 * Runs one of many suspending jobs, picking the job by caseIndex and casting receiver to the type
 * that job expects. The repository cases return the API response they fetch as the result of
 * invoke. The view-model cases load data, write it into the receiver's state flows or fields, and
 * return Unit. The caller must pair each receiver with its matching index, or the cast throws
 * ClassCastException. Any index without its own branch falls through to the PinLockViewModel
 * branch.
 */
package app.coroutines2

import app.api.AlphaconApi
import app.api.FareApi
import app.api.KioskApi
import app.api.RailwayApi
import app.api.TransportApi
import app.api.TransportApi2
import app.api.AdsApi
import app.railways.ActiveTicketsViewModel
import app.railways.PaymentViewModel
import app.remote.BusTicketRepository
import app.remote.TransitRepository
import app.remote.TransportRepository
import app.remote.UserRepository
import app.smsinfo.screen.PhoneEvent
import app.smsinfo.screen.SmsInfoViewModel
import app.notifications.NotificationsViewModel
import errors.InvalidTokenException
import kotlinx.coroutines.flow.update
import pinlock.PinLockViewModel
import transfers.TransferViewModel
import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.App
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2

/**
 * Suspending job run against [receiver]; [caseIndex] selects which owner's job runs.
 */
class MultiStateSuspendLambda(val receiver: Any, val caseIndex: Int) : suspend () -> Any? {

    /** The form the call sites use: the continuation argument is always null there. */
    constructor(receiver: Any, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(receiver, caseIndex)

    /**
     * Only the repository branches return early with a value; every other branch reaches the final
     * return Unit, and case 18 can also return Unit at its guard.
     */
    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {//QrCodeViewModel
                val qr = receiver as QrCodeViewModel
                val cardsResponse = qr.cardsRepo.fetchUserCards(true)
                // The current selection is read once, before the update, so the card lookup below
                // compares against this snapshot rather than against the state inside the update
                // lambda.
                val currentState = qr.uiState.value
                val allCards =
                    (cardsResponse.transCards.orEmpty() + cardsResponse.bankCards.orEmpty())
                // Keeps the selected card if its non-null id is still present, otherwise takes the
                // first card marked isMain, otherwise the first card, and gives null only for an
                // empty list; for example, if selected id 7 is absent and the cards are A (not
                // main) and B (main), B is chosen.
                val listCard =
                    allCards.find { it.id != null && it.id == currentState.selectedCard?.id }
                        ?: allCards.find { it.isMain == true }
                        ?: allCards.firstOrNull()
                qr.uiState.update { state ->
                    state.copy(cards = allCards, selectedCard = listCard)
                }
            }
            1 -> {//PaymentViewModel
                val vm = receiver as PaymentViewModel
                val response = vm.cardsRepo.fetchUserCards(true)
                // Only bank cards are used here; transCards in the same response are ignored, and
                // selectedCard is null when bankCards is null or empty.
                val card = response.bankCards
                vm.mutableState.update {
                    it.copy(
                        cardList = card.orEmpty(),
                        selectedCard = card?.firstOrNull()
                    )
                }
            }
            2 -> {//ActiveTicketsViewModel
                val vm = receiver as ActiveTicketsViewModel
                val response = vm.railwaysRepo.getTravelOffers()
                // Offers whose type is "air" are excluded.
                val filteredStations = response.filter { it.type != "air" }
                vm.state.update { it.copy(travelOffers = filteredStations) }
            }

            3 -> {//MapViewModel
                (receiver as app.scooter.map.MapViewModel).fetchNearby()
            }

            4 -> {//TopUpViewModel
                val vm = receiver as wallet.cards.actions.TopUpViewModel
                val cards = vm.repository.fetchUserCards(false)
                // copy is called positionally, so the bank-card list goes into the first
                // constructor parameter of the pricing state.
                vm.pricingState.update { it.copy(cards.bankCards.orEmpty()) }
            }

            6 -> {//TransportRepository
                // Here api is cast to the interface this case needs, so the cast throws if api
                // does not implement it; the same holds for cases 8 to 13.
                return ((receiver as TransportRepository).api as AdsApi).getAdsList()
            }

            7 -> {//BusTicketRepository
                return (receiver as BusTicketRepository).busTicketsApi.getStations()
            }

            8 -> {//TransportRepository
                return ((receiver as TransportRepository).api as FareApi).getFareRegions()
            }

            9 -> {//TransportRepository
                return ((receiver as TransportRepository).api as TransportApi2).getRateOptions()
            }

            10 -> {//TransportRepository
                return ((receiver as TransportRepository).api as AlphaconApi).getAlphaconLink()
            }

            11 -> {//TransitRepository
                return ((receiver as TransitRepository).settings as RailwayApi).getTravelOffers()
            }

            12 -> {//TransportRepository
                return ((receiver as TransportRepository).api as TransportApi).getStationList()
            }

            13 -> {//TransportRepository
                return ((receiver as TransportRepository).api as KioskApi).getKiosks()
            }

            14-> {//UserRepository
                return (receiver as UserRepository).userApi.getProfile()
            }
            15-> {//CardHistoryViewModel
                val vm = receiver as app.transit.CardHistoryViewModel
                val response = vm.cardsRepo.fetchUserCards(true)
                // Every card from both lists starts out mapped to true; a card that compares equal
                // in both lists ends up as a single entry.
                val cacheCards = buildMap<AbstractCard, Boolean> {
                    response.transCards?.forEach { card ->
                        put(card, true)
                    }
                    response.bankCards?.forEach { card ->
                        put(card, true)
                    }
                }.toMutableMap()
                if (vm.filter.isNotEmpty()) {
                    // With a non-empty filter, each value becomes whether the filter holds that
                    // card, so with filter {A} and cards A and B the map becomes A=true, B=false;
                    // an empty filter leaves every card true.
                    cacheCards.putAll(cacheCards.mapValues { vm.filter.containsKey(it.key) })
                }
                // The map, the flags and the cleared sources are all set before the two load
                // calls, which come last.
                vm.cardsMap = cacheCards
                vm.loadRequested = false
                vm.transactionsFetched = true
                vm.summaryFetched = true
                vm.transactionsSource.value = emptyList()
                vm.summarySource.value = emptyList()
                vm.loadTransactions()
                vm.loadSummary()
            }

            16-> {//SmsInfoViewModel
                val vm = receiver as SmsInfoViewModel
                val phoneNumber = vm.smsInfoRepo.activateCardTokenForNotification(
                    vm.cardNumber,
                    vm.phoneNumber
                )
                val token = phoneNumber.token
                val expires = phoneNumber.expireMilliseconds
                // A missing or empty token, or a missing expiry, throws before anything is stored
                // or any event is sent.
                if (token.isNullOrEmpty() || expires == null) throw InvalidTokenException()
                else {
                    vm.smsCodeToken = token
                    vm.tokenExpiry = expires
                    vm.phoneEvents.send(PhoneEvent())
                }

            }

            18->{//NotificationsViewModel
                val vm = receiver as NotificationsViewModel
                val loading = vm.mutableLoading
                // Skips the request when no pages remain or a load is already running.
                if (!vm.hasMore || vm.loading.value) return Unit
                loading.value = true
                try {
                val response =
                    vm.notificationsRepo.loadNotifications(vm.notifications.value.size, vm.pageSize)
                // Paging stops only when last is exactly true; a null value keeps hasMore true.
                vm.hasMore = response.last != true
                if (!response.items.isNullOrEmpty()) {
                    vm.mutableNotifications.update {
                        // New items are appended after the existing ones, in the order the
                        // response gives them.
                        it.toMutableList().apply { addAll(response.items ?: emptyList()) }
                    }
                }
                } finally {
                    // Clearing the flag in finally means a failed request still unblocks later
                    // calls past the guard above.
                    vm.mutableLoading.value = false
                }
            }

            19->{//TopUpViewModel
                val vm = receiver as app.cards3.TopUpViewModel
                val response = vm.cardsRepo.fetchBankCards()
                vm.mutableUiState.update {
                    it.copy(
                        paymentCards = response,
                    )
                }
            }

            20->{//TransferViewModel
                val vm = receiver as TransferViewModel
                val t = vm.cache
                val response = vm.cardsRepository.fetchUserCards(false)
                val transCards = response.transCards ?: emptyList()
                // The cache is emptied first, so numbers from an earlier fetch do not linger;
                // cards without a number are skipped, and a card without a name maps its number to
                // itself.
                t.clear()
                transCards
                    .filter { it.number != null }
                    .forEach { card ->
                        val number = card.number!!
                        t[number] = card.name ?: number
                    }
                // transfers receives every trans card, including those left out of the cache
                // because their number is null.
                vm.transfers.value = transCards
            }
            // Case 21 (Material 3's tooltip state: show() suspends until dismissed) is in
            // MultiStateSuspendLambdaLibraryCases.kt; cases 5 and 17, which nothing in the app
            // starts, in MultiStateSuspendLambdaUnreachedCases.kt.
            else->{//PinLockViewModel
                val r = receiver as PinLockViewModel
                // Failures are ignored; the app is restarted either way.
                runCatching { r.authRepo.requestDeviceAuth() }
                // This restart runs whether requestDeviceAuth succeeded or threw.
                App.resetAndRestart(sd_2.a(r.appContext))
            }
        }
        return Unit
    }
}
