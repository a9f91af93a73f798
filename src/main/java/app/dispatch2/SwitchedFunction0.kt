package app.dispatch2

import action.ViewAction
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.b_2
import androidx.core.content.res.d_2
import app.di.AdsManager
import app.di.StartupViewModel
import app.permission.ActionCallback
import app.permission.PermissionHelpers
import app.railways.ActiveTicketsViewModel
import app.railways.RailwayTicketsViewModel
import app.railways.TrainSearchViewModel
import app.tickets.BusTicketViewModel
import app.ui5.DataRepository
import authflow.AuthJob
import bounds.RectSource
import browser.BrowserLauncher
import app.cards5.ServiceCategory
import checks.Checks
import app.ui2.AuthIntents
import common.GroupLists
import effects.RepositoryJob
import geometry.Bounds
import handlers.HandlerScope
import handlers.ScopedHandler
import input.InputValue
import jobs.SheetJob
import jobs.TicketRequestJob
import keys.GroupKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines3.ActivityLauncher
import layout.LayoutHandle
import lazylist.IntervalContent
import lazylist.ItemProvider
import lazylist.ScrollListState
import navigation.CardsNavigator
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import pager.PageConfig
import pages.PageContent
import parking.PayParking
import profile.ContractRequest
import profile.ProfileUiState
import responder.ResponderNode
import sheets.BottomSheetHolder
import app.scanner.codec.ScreenConfig
import sheets.SelectionHolder
import sheets.SheetAnchor
import sheets.SheetController
import slots.GroupIndex
import slots.SlotCursor
import units.PackedSize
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
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity
import vectors.GrowableVector
import viewport.ScrollSpec
import viewport.TargetHolder
import viewport.ViewRequest
import viewport.ViewportNode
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
     * The fourth argument is ignored and the state is always 0.
     */
    constructor(
        arg1: CompositionRunner,
        arg2: SlotCursor,
        arg3: InvalidationSet,
        unused: ContentReference,
    ) : this(arg1, arg2, arg3, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any state without its own branch runs the else branch.
        when (state) {
            27 -> {
                val function = arg1 as (FareDetails, MonthlyFare) -> Unit
                val fareDetails = arg2 as FareDetails
                val monthlyFare = arg3 as MonthlyFare
                function(fareDetails, monthlyFare)
                return Unit
            }

            26 -> {
                // A selected card cannot be deselected while it is the only one selected. For
                // example, with three cards and one selected, tapping that card changes nothing. A
                // key missing from the map only recomputes isAll.
                val newMap = arg1 as LinkedHashMap<AbstractCard, MutableValue<Boolean>>
                val key = arg2 as AbstractCard
                val isAll = arg3 as MutableValue<Boolean>
                val value = newMap[key]
                if (value != null && value.value) {
                    val selectedCount = newMap.values.count { it.value }
                    if (selectedCount <= 1) return Unit
                    value.value = false
                    // isAll is recomputed after every change so it matches the map. It is true
                    // only when every card is selected.
                    isAll.value = newMap.values.all { it.value }
                } else {
                    value?.value = true
                    isAll.value = newMap.values.all { it.value }
                }
                return Unit
            }

            25 -> {
                val screenConfig = arg1 as ScreenConfig
                val scope = arg2 as CoroutineScope
                val isFilterDialogVisible = arg3 as MutableValue<Boolean>
                // The dialog is hidden only together with the job launch, and only while the
                // config is shown.
                if (screenConfig.isShown()) {
                    scope.launch(block = ScreenConfigJob(screenConfig, null, 15))
                    isFilterDialogVisible.value = false
                }
                return Unit
            }

            24 -> {
                val responder = arg1 as ResponderNode
                val rect = ResponderNode.localRect(responder, arg2 as LayoutHandle, arg3 as RectSource)
                var result: Any? = null
                // A null local rect makes this branch return null.
                if (rect != null) {
                    val viewport = responder.viewportNode
                    // A packed viewport size of zero means the parents have not been placed yet,
                    // so the offset would be meaningless.
                    if (PackedSize.areEqual(viewport.viewportSize, 0L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flips the sign bits of both packed offset components
                    result = rect.translate(viewport.offsetFor(viewport.viewportSize, rect) xor -0x7fffffff80000000L)
                }
                return result
            }

            23 -> {
                val bottomSheetHolder = arg1 as BottomSheetHolder
                val coroutineScope = arg2 as CoroutineScope
                val bottomSheetHolder2 = arg3 as BottomSheetHolder
                // The sheet job starts only if the anchor state accepts Expanded. The result is
                // true either way.
                val sheetValue = bottomSheetHolder.anchorState.confirmChange(SheetAnchor.Expanded)
                if (sheetValue) {
                    coroutineScope.launch(block = SheetJob(bottomSheetHolder2, null, 8))
                }
                return true
            }

            22 -> {
                val selectedPlace = arg1 as MutableValue<PageContent>
                val callPlace = arg2 as MutableValue<(Any?) -> Any?>
                // The value from onCall must be a Number. toInt truncates it, so 2.9 becomes 2.
                val onCall = arg3 as () -> Any?
                return PageConfig(selectedPlace.value, callPlace.value, (onCall() as Number).toInt())
            }

            21 -> {
                val place = arg1 as HandlerScope
                val onPlaceSelect = arg2 as (Any?, Any?) -> Unit
                return ScopedHandler(place.owner, onPlaceSelect, arg3)
            }

            20 -> {
                val onNext = arg1 as (PayParking) -> Unit
                val item = arg2 as ParkingDetails
                val phone = arg3 as String

                onNext(PayParking(item, phone))
                return Unit
            }

            19 -> {
                val content = arg1 as DerivedValue<IntervalContent>
                val listState = arg2 as ScrollListState
                val itemScope = arg3 as b_2
                // Intervals are read once, so the key map and the provider use the same snapshot.
                val intervals = content.value
                val keyIndexMap = d_2(listState.scrollPosition.nearestRange.value as IntRange, intervals)
                return ItemProvider(listState, intervals, itemScope, keyIndexMap)
            }

            18 -> {
                val coroutineScope = arg1 as CoroutineScope
                val navigate = arg2 as () -> Unit
                val dataRepository = arg3 as DataRepository
                // navigate runs right after the launch and does not wait for the job to finish.
                coroutineScope.launch(block = RepositoryJob(dataRepository, null, 10))
                navigate()
                return Unit
            }

            17 -> {
                val callback = arg1 as ActionCallback
                val fetchPassengers = arg2 as (List<Passenger>) -> Unit
                val order = arg3 as BusTicketOrderDetails

                // Without permission this only requests it and does not fetch. Null passengers
                // become an empty list.
                if (PermissionHelpers.isGranted(callback.status())) {
                    fetchPassengers(order.passengers ?: emptyList())
                } else callback.request()
                return Unit
            }

            16 -> {
                val callback = arg1 as ActionCallback
                val viewModel = arg2 as BusTicketViewModel
                val order = arg3 as MutableValue<BusTicketOrder?>

                // The same permission rule applies here, and a null order or null passengers gives
                // an empty list.
                if (PermissionHelpers.isGranted(callback.status())) {
                    viewModel.setPassengers(order.value?.passengers ?: emptyList())
                } else callback.request()
                return Unit
            }

            15 -> {
                val onClick = arg1 as (String) -> Unit
                val phoneNumber = arg2 as MutableValue<InputValue>
                val isErrorVisible = arg3 as MutableValue<Boolean>

                // Empty input shows the error. Non-empty input does not clear the error flag here.
                if (phoneNumber.value.annotated.text.isEmpty()) {
                    isErrorVisible.value = true
                } else {
                    onClick(phoneNumber.value.annotated.text)
                }
                return Unit
            }

            14 -> {
                val scope = arg1 as CoroutineScope
                val activity = arg2 as AuthActivity
                val sheet = arg3 as SheetController
                scope.launch(block = AuthJob(activity, sheet, null, 15))
                return Unit
            }

            13 ->
                return ConnectPlan.a(arg1 as CertificatePinner, arg2 as Handshake, arg3 as Address)

            12 ->
                return CertificatePinner.a(arg1 as CertificatePinner, arg2 as List<*>, arg3 as String)

            11 -> {
                val node = arg1 as ViewportNode
                val targetHolder = arg2 as TargetHolder
                val spec = arg3 as ScrollSpec
                val pending = node.pendingRequests
                // resumes the newest requests whose bounds are already visible
                while (true) {
                    // The vector is re-read on every pass because removeAt shrinks it. A request
                    // with null bounds counts as visible and is resumed. The loop stops at the
                    // newest request that is not fully visible, so older requests behind it stay
                    // pending even if they are visible.
                    val vector = pending.requests as GrowableVector<*>
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (vector.content[size] as ViewRequest).boundsProvider() as Bounds?
                    if (bounds != null && !node.isFullyVisible(node.viewportSize, bounds)) {
                        break
                    }
                    val current = pending.requests as GrowableVector<*>
                    (current.removeAt(current.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // The flag is cleared only once focused bounds exist and are fully visible. A null
                // focus leaves it set.
                if (node.keepFocusedVisible) {
                    val focused = node.focusedBounds()
                    if (focused != null && node.isFullyVisible(node.viewportSize, focused)) {
                        node.keepFocusedVisible = false
                    }
                }
                // The target is computed after the visible requests have been resumed and removed,
                // so it only reflects the ones still pending.
                targetHolder.target = ViewportNode.computeTarget(node, spec)
                return Unit
            }

            10 -> {
                val context = arg1 as Context
                val adsManager = arg2 as AdsManager
                val ad = arg3 as MutableValue<AdInfo?>
                val adValue = ad.value
                val link = ad.value?.link
                val title = ad.value?.title
                // The browser opens and the redirect is logged only when both the ad and its link
                // are non-null. The title may be null.
                if (adValue != null && link != null) {
                    BrowserLauncher.open(context, link, title)
                    adsManager.logAction(adValue, ViewAction.REDIRECT)
                }
                return Unit
            }

            9 -> {
                val onContract = arg1 as (ContractRequest) -> Unit
                val card = arg2 as MutableValue<TransportCard?>
                val user = arg3 as ValueHolder<ProfileUiState>
                val selectedCard = card.value
                val facePayId = user.value.userInfo?.facePay?.id
                // The contract is sent only with a selected card. facePayId may be null.
                if (selectedCard != null) {
                    onContract(ContractRequest(selectedCard, facePayId))
                }
                return Unit
            }

            8 -> {
                val launcher = arg1 as ActivityLauncher
                val context = arg2 as Context
                val sum = arg3 as MutableValue<BigDecimal>
                // The amount travels as a BigDecimal extra under "amount".
                val intent = Intent(context, BuyMinutesConfirmationActivity::class.java).apply {
                    putExtra("amount", sum.value)
                }
                launcher.launch(intent)
                return Unit
            }

            7 -> {
                val read = arg1 as () -> Boolean
                val onQrClick = arg2 as () -> Unit
                val launch = arg3 as (ServiceCategory) -> Unit
                if (read.invoke()) {
                    onQrClick.invoke()
                } else launch.invoke(ServiceCategory.QrPayment)
                return Unit
            }

            6 -> {
                val startupViewModel = arg1 as StartupViewModel
                val context = arg2 as Context
                val authenticator = arg3 as ActivityLauncher

                if (startupViewModel.userSession.isLoggedIn()) CardsNavigator.open(context, null, 14)
                else authenticator.launch(AuthIntents.create(context, ServiceCategory.Cards))
                return Unit
            }

            5 -> {
                val viewModel = arg1 as RailwayTicketsViewModel
                val orderId = arg2 as String
                val ticketId = arg3 as String

                viewModel.launch(block = TicketRequestJob(viewModel, orderId, ticketId, null, 2))
                return Unit
            }

            4 -> {
                val type = arg1 as TransportType
                val activeTickets = arg2 as ActiveTicketsViewModel
                val viewModel = arg3 as TrainSearchViewModel
                // swaps departure and arrival
                if (type == TransportType.Bus) {
                    val busState = activeTickets.uiState
                    // The loop retries until compareAndSet succeeds, so a concurrent change
                    // between the read and the write is not lost. Bus uses the active-tickets
                    // state and every other type uses the train search state.
                    do {
                        val current = busState.value
                        val swapped = current.copy(departure = current.arrival, arrival = current.departure)
                    } while (!busState.compareAndSet(current, swapped))
                } else {
                    val trainState = viewModel.uiState
                    do {
                        val current = trainState.value
                        val swapped = current.copy(departure = current.arrival, arrival = current.departure)
                    } while (!trainState.compareAndSet(current, swapped))
                }
                return Unit
            }

            3 -> {
                val key = arg1 as String?
                val busKey = arg2 as MutableValue<Boolean>
                val railKey = arg3 as MutableValue<Boolean>
                // A null or unmatched key leaves both flags untouched. Flags are only ever set to
                // true here, never cleared.
                when (key) {
                    "\u0417\u0417" -> railKey.value = true
                    "\u041f\u0423" -> busKey.value = true
                    "\u0421\u0420" -> busKey.value = true
                    "\u0423\u041b" -> busKey.value = true
                }
                return Unit
            }

            // Each saved field is restored in its own nested finally, in reverse order of setting,
            // so an exception from runComposition still leaves the cursor, invalidations, counts
            // and tracking flag as they were before this call.
            0 -> {
                val runner = arg1 as CompositionRunner
                val cursor = arg2 as SlotCursor
                val invalidations = arg3 as InvalidationSet
                val tracker = runner.slotTracker
                val savedCursor = tracker.cursor
                try {
                    tracker.cursor = cursor
                    val savedInvalidations = runner.invalidations
                    val savedGroupCounts = runner.groupCounts
                    val savedNodeCounts = runner.nodeCounts
                    // The group and node counts stay null while the composition runs and get their
                    // previous values back afterwards.
                    runner.groupCounts = null
                    runner.nodeCounts = null
                    try {
                        runner.invalidations = invalidations
                        val wasTracking = tracker.tracking
                        try {
                            tracker.tracking = false
                            runner.runComposition(null, null)
                        } finally {
                            tracker.tracking = wasTracking
                        }
                    } finally {
                        runner.invalidations = savedInvalidations
                        runner.groupCounts = savedGroupCounts
                        runner.nodeCounts = savedNodeCounts
                    }
                } finally {
                    tracker.cursor = savedCursor
                }
                return Unit
            }

            1 -> {
                val startAnchor = arg1 as GroupAnchor?
                val writer = arg2 as GroupWriter
                val groupIndex = arg3 as GroupIndex
                // The writer moves to the anchor before collecting. A null anchor collects from
                // the current group.
                if (startAnchor != null) {
                    writer.advanceBy(writer.anchorIndex(startAnchor) - writer.currentGroup)
                }
                val oldGroups: List<GroupKey> = GroupLists.collect(writer, null, writer.currentGroup, null)
                // The anchor is the key of the last old group, or null if there are none.
                val anchor = oldGroups.lastOrNull()?.key
                var newGroups: List<GroupKey> = groupIndex.groupsFrom(anchor)
                // If old gives anchor k from [a, b(k)] and new is [x, y], the result is [a, b,
                // GroupKey(null, k), y].
                if (anchor != null && newGroups.isNotEmpty()) {
                    // the first entry is replaced by one keyed to the anchor
                    newGroups = listOf(GroupKey(null, anchor)) + newGroups.drop(1)
                }

                return oldGroups + newGroups
            }

            2 -> {
                val advanceTo = arg1 as (Any?) -> Unit
                val timerParams = arg2 as SelectionHolder
                val isRunning = arg3 as MutableValue<Boolean>
                // The selection is passed on before isRunning is cleared.
                advanceTo(timerParams.selection())
                isRunning.value = false
                return Unit
            }

            else -> {
                val authenticate = arg1 as (String) -> Unit
                val authenticated = arg2 as () -> Unit
                // arg3 must hold a String. authenticated runs only after authenticate returns.
                authenticate((arg3 as MutableValue<*>).value as String)
                authenticated()
                return Unit
            }
        }
    }
}
