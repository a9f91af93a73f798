/*
 * Runs one of five suspendable jobs picked by kind: a bus or train search, screen event
 * collection, a session-start event, opening a face or palm payment screen, and drag gesture
 * detection. Each constructor stores its arguments in the slots p0 to p7, and what each slot holds
 * depends on kind. create copies those slots into a fresh instance, and invoke runs that copy from
 * the start. invokeSuspend sends control to the matching run method. That method uses label to
 * continue after a suspension and reuses free slots to keep values across it.
 */
package app.ui.flow

import android.content.Context
import android.util.Log

import biometrics.FacePay
import biometrics.PalmPay
import biometrics.PayMethod
import config.SessionConfig
import gestures.DragCallback
import gestures.DragCancelled
import gestures.DragLoop
import gestures.DragNode
import gestures.GestureDetection
import handlers.DragHandler
import input.PointerScope
import interaction.InteractionHandler
import jobs.Jobs
import launch.Launcher
import navigation.Destination
import navigation.FacePayDestination
import navigation.PalmPayDestination
import navigation.ResetDestination
import platform.App
import plugins.Subscriber
import preferences.PreferenceStore
import app.railways.TrainSearchViewModel
import runtime.ReadableValue
import runtime.WritableValue
import screens.EventCollector
import screens.ScreenViewModel
import search.SearchTask
import sessions.CollectionState
import sessions.CollectionStatus
import sessions.EventKind
import sessions.InstallationIds
import sessions.SessionData
import sessions.SessionDetails
import sessions.SessionEventFactory
import sessions.SessionPublisher
import sessions.StartEvent
import sheets.Dismissible
import storage.AppStorage
import subscribers.SubscriberName
import subscribers.SubscriberRegistry
import tasks.Suspensions
import tracking.MotionTracker
import app.common.ContextExtensionsKt

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.NoWhenBranchMatchedException
import kotlin.ResultKt
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.IntrinsicsKt
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.text.StringsKt

import kotlinx.coroutines.CoroutineScope

import uz.atto.android.core.models.bus_tickets.BusStationLocation
import uz.atto.android.core.models.bus_tickets.TwoPointDestinations
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.railways.TransportType

class TransportSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 on the first run, then set just before each suspending call so the next
     * invokeSuspend skips finished steps. A value a run method does not expect throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0
    /**
     * Fixed by the constructor used, from 0 to 4. create and invokeSuspend both switch on it, and
     * any value other than 0 to 3 goes to the drag path.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the enabled flag for kind 0, the view model for kind 1, or the value given to create
     * for kind 4. Kinds 2 and 3 use it to keep a value across a suspension.
     */
    @JvmField
    var p0: Any? = null
    @JvmField
    var p1: Any? = null
    @JvmField
    var p2: Any? = null
    /**
     * Set only by constructors. Depending on kind, it holds the destinations, the context, the
     * session details or the drag handler.
     */
    @JvmField
    val p3: Any?
    @JvmField
    var p4: Any? = null
    @JvmField
    var p5: Any? = null
    @JvmField
    var p6: Any? = null
    /**
     * Set only by constructors. Depending on kind, it holds the result state, the ride state, the
     * session publisher, the onOpen function or the second drag callback.
     */
    @JvmField
    val p7: Any?

    constructor(
        viewModel: ScreenViewModel?,
        onRetry: Function0<*>?,
        launcher: Launcher?,
        context: Context?,
        busyState: WritableValue?,
        pendingState: WritableValue?,
        infoDialogState: WritableValue?,
        rideState: WritableValue?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Kind 1, screen event collection: all eight arguments go to p0 to p7 in order.
        kind = 1
        p0 = viewModel
        p1 = onRetry
        p2 = launcher
        p3 = context
        p4 = busyState
        p5 = pendingState
        p6 = infoDialogState
        p7 = rideState
    }

    constructor(
        pointerScope: PointerScope?,
        node: DragNode?,
        interactionHandler: InteractionHandler?,
        motionTracker: MotionTracker?,
        firstCallback: DragCallback?,
        secondCallback: DragCallback?,
        dragHandler: DragHandler?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Kind 4 leaves p0 empty, and create fills it with the scope value. The drag handler goes
        // to p3 out of argument order, and create reads it back from p3.
        kind = 4
        p1 = pointerScope
        p2 = node
        p4 = interactionHandler
        p5 = motionTracker
        p6 = firstCallback
        p7 = secondCallback
        p3 = dragHandler
    }

    constructor(
        payMethod: PayMethod?,
        settings: AppStorage?,
        firstSheet: Dismissible?,
        secondSheet: Dismissible?,
        onOpen: Function1<Any?, Any?>?,
        context: Context?,
        cardState: WritableValue?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Kind 3 leaves p0 free, so runTicketOpen can keep the chosen destination there across its
        // suspensions.
        kind = 3
        p1 = payMethod
        p2 = settings
        p5 = firstSheet
        p6 = secondSheet
        p7 = onOpen
        p3 = context
        p4 = cardState
    }

    constructor(
        enabled: kotlin.jvm.internal.b0_2?,
        transportType: TransportType?,
        viewModel: TrainSearchViewModel?,
        fromSelectedState: WritableValue?,
        fromQueryState: WritableValue?,
        toQueryState: WritableValue?,
        destinations: ReadableValue?,
        resultState: WritableValue?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Kind 0 puts the destinations in p3 and the result state in p7, and create passes them
        // back from the same positions.
        kind = 0
        p0 = enabled
        p1 = transportType
        p2 = viewModel
        p4 = fromSelectedState
        p5 = fromQueryState
        p6 = toQueryState
        p3 = destinations
        p7 = resultState
    }

    constructor(
        publisher: SessionPublisher?,
        sessionDetails: SessionDetails?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Kind 2 uses only p7 and p3. runSessionStart fills p0 to p6 later with the values it must
        // keep across its third suspension.
        kind = 2
        p7 = publisher
        p3 = sessionDetails
    }

    /**
     * Builds a new instance of the same kind from the current slots, so each run starts at label
     * 0. Only kind 4 keeps value, storing it in p0 as the scope; the other kinds ignore it.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> TransportSuspendLambda(
                p0 as kotlin.jvm.internal.b0_2?,
                p1 as TransportType?,
                p2 as TrainSearchViewModel?,
                p4 as WritableValue?,
                p5 as WritableValue?,
                p6 as WritableValue?,
                p3 as ReadableValue?,
                p7 as WritableValue?,
                continuation as Continuation<Any?>
            )

            1 -> TransportSuspendLambda(
                p0 as ScreenViewModel?,
                p1 as Function0<*>?,
                p2 as Launcher?,
                p3 as Context?,
                p4 as WritableValue?,
                p5 as WritableValue?,
                p6 as WritableValue?,
                p7 as WritableValue?,
                continuation as Continuation<Any?>
            )

            2 -> TransportSuspendLambda(p7 as SessionPublisher?, p3 as SessionDetails?, continuation as Continuation<Any?>)
            3 -> TransportSuspendLambda(
                p1 as PayMethod?,
                p2 as AppStorage?,
                p5 as Dismissible?,
                p6 as Dismissible?,
                p7 as Function1<Any?, Any?>?,
                p3 as Context?,
                p4 as WritableValue?,
                continuation as Continuation<Any?>
            )

            else -> TransportSuspendLambda(
                p1 as PointerScope?,
                p2 as DragNode?,
                p4 as InteractionHandler?,
                p5 as MotionTracker?,
                p6 as DragCallback?,
                p7 as DragCallback?,
                p3 as DragHandler?,
                continuation as Continuation<Any?>
            ).apply {
                p0 = value
            }
        } as Continuation<Unit>
    }

    /**
     * Each call makes a new copy through create and starts it with Unit. Repeated invocations
     * therefore do not share label or saved slots.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as TransportSuspendLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Kind 4 and any unknown kind both run the drag path.
        return when (kind) {
            0 -> runBusOrTrain(result)
            1 -> runMapSetup(result)
            2 -> runSessionStart(result)
            3 -> runTicketOpen(result)
            else -> runScopedLaunch(result)
        }
    }

    /**
     * Kind 0: after a pause, either filters bus stations by the current query into p7 or starts a
     * train search on the view model. The boolean in p4 picks the from side when true and the to
     * side otherwise. That choice applies both to the query text (p5 or p6) and to the station
     * list.
     */
    private fun runBusOrTrain(result: Any?): Any? {
        val destinations = p3 as ReadableValue
        val state: ReadableValue = p4 as WritableValue
        val coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // When the flag in p0 is false, the job ends before pausing, and nothing is
                // filtered or searched.
                if (!(p0 as kotlin.jvm.internal.b0_2).a) {
                    return Unit
                }
                label = 1
                // label is set to 1 before the call, so a resume after the pause continues below
                // instead of repeating the flag check.
                if (Suspensions.pause(300L, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Example: with p4 true, p5 holding "Tash" and p6 holding "Sam", the search uses "Tash"
        // against the from list.
        val searchText: String = if (state.getValue() as Boolean) {
            (p5 as WritableValue).getValue() as String
        } else {
            (p6 as WritableValue).getValue() as String
        }
        val transportType = p1 as TransportType
        if (transportType === TransportType.Bus) {
            val list = if (state.getValue() as Boolean) {
                (destinations.getValue() as TwoPointDestinations).from
            } else {
                (destinations.getValue() as TwoPointDestinations).to
            }
            // A missing list becomes empty, so in that case the result state gets an empty list.
            val stationLocations = list ?: CollectionsKt.emptyList()
            val filtered = p7 as WritableValue
            if (searchText.length > 0) {
                val filteredStations = ArrayList<BusStationLocation>(CollectionsKt.r(stationLocations))
                for (location in stationLocations) {
                    // A station matches when StringsKt.o returns true for at least one of its
                    // three names with searchText. A null name never matches, and a null station
                    // list stays null.
                    val matchedStations = location.stations?.let { stations ->
                        stations.filter { station ->
                            station.nameUz?.let { StringsKt.o(it, searchText, true) } == true ||
                                    station.nameRu?.let { StringsKt.o(it, searchText, true) } == true ||
                                    station.nameEn?.let { StringsKt.o(it, searchText, true) } == true
                        }
                    }
                    // The copy keeps the location's other fields and replaces only its stations.
                    filteredStations.add(location.copy(stations = matchedStations))
                }
                // Keep only locations that still have matching stations
                val resultList: MutableList<BusStationLocation> = ArrayList()
                // Example: L1 has stations [A, B] and only A matches, while nothing in L2 matches.
                // L1 is kept with [A], and L2 is dropped because its list is now empty.
                for (loc in filteredStations) {
                    if (loc.stations?.isNotEmpty() == true) {
                        resultList.add(loc)
                    }
                }
                filtered.setValue(resultList)
            } else {
                // Keep only locations that have stations
                val originalValid = ArrayList<BusStationLocation>()
                // With an empty query, the station lists are not filtered, but locations whose
                // list is null or empty are still left out.
                for (loc in stationLocations) {
                    if (loc.stations?.isNotEmpty() == true) {
                        originalValid.add(loc)
                    }
                }
                filtered.setValue(originalValid)
            }
        } else if (transportType === TransportType.Train) {
            val viewModel = p2 as TrainSearchViewModel
            // The train path does not write p7. The search goes to a SearchTask with the view
            // model and query, started through Jobs.
            Jobs.start(viewModel, null, SearchTask(viewModel, searchText, null, 3), 3)
        }
        return Unit
    }

    /**
     * Kind 1: collects the view model's event source with an EventCollector built from all eight
     * slots. It suspends at label 1 while collection runs.
     */
    private fun runMapSetup(result: Any?): Any? {
        val coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val viewModel = p0 as ScreenViewModel
                val stateFlow = viewModel.events
                val collector = EventCollector(
                    viewModel,
                    p1 as Function0<*>?,
                    p2 as Launcher?,
                    p3 as Context?,
                    p4 as WritableValue?,
                    p5 as WritableValue?,
                    p6 as WritableValue?,
                    p7 as WritableValue?
                )
                label = 1
                if (stateFlow.source.collect(collector, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw kotlin.i_2(0)
    }

    /**
     * Kind 2 has up to three suspension points, at labels 1, 2 and 3, reached in order. It asks
     * whether the session should be logged, fetches installation ids, reads the subscriber map,
     * then builds and sends a session-start event.
     */
    private fun runSessionStart(result: Any?): Any? {
        var publisher = p7 as SessionPublisher
        val coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED()
        val installationIds: InstallationIds
        val app: App
        val sessionDetails: SessionDetails
        val sessionConfig: SessionConfig
        val subscribers: Any?
        if (label == 3) {
            sessionConfig = p6 as SessionConfig
            sessionDetails = p5 as SessionDetails
            app = p4 as App
            publisher = p1 as SessionPublisher
            installationIds = p0 as InstallationIds
            ResultKt.throwOnFailure(result)
            subscribers = result
        } else {
            val fetchedIds: Any?
            if (label == 2) {
                ResultKt.throwOnFailure(result)
                fetchedIds = result
            } else {
                val shouldLog: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // A false answer ends the job below, without fetching ids or sending
                        // anything.
                        shouldLog = SessionPublisher.shouldLogSession(publisher, this)
                        if (shouldLog == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        shouldLog = result
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                if (!(shouldLog as Boolean)) {
                    return Unit
                }
                val installations = publisher.installations
                label = 2
                // A resume at label 2 takes the fetched ids straight from result.
                fetchedIds = InstallationIds.Companion.fetch(installations, this)
                if (fetchedIds == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            installationIds = fetchedIds as InstallationIds
            val eventFactory = SessionEventFactory.INSTANCE
            app = publisher.app
            sessionDetails = p3 as SessionDetails
            sessionConfig = publisher.settings
            val registry = SubscriberRegistry.INSTANCE
            // Locals do not survive a suspension, so the values needed after getSubscribers are
            // saved into slots before that call.
            p0 = installationIds
            p1 = publisher
            p2 = eventFactory
            p4 = app
            p5 = sessionDetails
            p6 = sessionConfig
            label = 3
            subscribers = registry.getSubscribers(this)
            if (subscribers == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val subscriberMap = subscribers as Map<*, *>
        val installationId = installationIds.installationId
        val authToken = installationIds.authToken
        // Each collection state is SDK_NOT_INSTALLED when the map has no subscriber under that
        // name. Otherwise it is ENABLED or DISABLED, taken from that subscriber's collector. The
        // sampling rate comes from the session config.
        val envelope = StartEvent(
            EventKind.SESSION_START,
            SessionData(
                sessionDetails.sessionId,
                sessionDetails.firstSessionId,
                sessionDetails.sessionIndex,
                sessionDetails.timestamp,
                CollectionStatus(
                    when (val performance = subscriberMap[SubscriberName.PERFORMANCE] as Subscriber?) {
                        null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
                        else -> if (performance.collector.isCollectionEnabled()) CollectionState.COLLECTION_ENABLED else CollectionState.COLLECTION_DISABLED
                    },
                    when (val crashlytics = subscriberMap[SubscriberName.CRASHLYTICS] as Subscriber?) {
                        null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
                        else -> if (crashlytics.collector.isCollectionEnabled()) CollectionState.COLLECTION_ENABLED else CollectionState.COLLECTION_DISABLED
                    },
                    sessionConfig.samplingRate()
                ),
                installationId,
                authToken
            ),
            SessionEventFactory.applicationInfo(app)
        )
        // Only a RuntimeException from send is caught and logged, so such a failure does not fail
        // the job; other throwables propagate.
        try {
            publisher.transport.send(envelope)
            Log.d("SessionFirelogPublisher", "Successfully logged Session Start event.")
        } catch (e: RuntimeException) {
            Log.e("SessionFirelogPublisher", "Error logging Session Start event to DataTransport: ", e)
        }
        return Unit
    }

    /**
     * Kind 3: chooses a face or palm payment destination for the current card, then closes the two
     * sheets one after the other. It finishes by passing a reset and then that destination to
     * onOpen.
     */
    private fun runTicketOpen(result: Any?): Any? {
        val onOpen = p7 as Function1<Any?, Any?>
        val settings: PreferenceStore = p2 as AppStorage
        val coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED()
        var target: Destination? = null
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val cardState: ReadableValue = p4 as WritableValue
                // With no card in p4, the job ends with no toast and no navigation.
                val card = cardState.getValue() as TransportCard? ?: return Unit
                val paymentMethod = p1 as PayMethod?
                if (paymentMethod == FacePay.INSTANCE) {
                    // The stored flag defaults to false, so a missing preference counts as
                    // unavailable.
                    if (settings.preferences().getBoolean("face_pay_available", false)) {
                        target = FacePayDestination(card)
                    }
                } else {
                    // Any payment method other than FacePay or PalmPay, null included, throws
                    // NoWhenBranchMatchedException.
                    if (paymentMethod != PalmPay.INSTANCE) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (settings.preferences().getBoolean("palm_pay_available", false)) {
                        target = PalmPayDestination(card)
                    }
                }
                // An unavailable method shows the chapter_not_available_yet toast and stops before
                // any sheet is dismissed.
                if (target == null) {
                    val notice = ContextExtensionsKt.toast(
                        p3 as Context,
                        uz.genesis.asop.R.string.chapter_not_available_yet
                    )
                    notice.show()
                    return Unit
                }
                val firstSheet = p5 as Dismissible
                // The destination is kept in p0 across each dismiss, because locals are lost when
                // the coroutine suspends. Labels 1 and 2 read it back from there.
                p0 = target
                label = 1
                if (firstSheet.dismiss(this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // A resume after the first sheet falls through to dismiss the second one.
                target = p0 as Destination?
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                val prompt = p0 as Destination?
                ResultKt.throwOnFailure(result)
                // Label 2 resumes after the second sheet and makes the same two calls as the
                // straight path below.
                onOpen.invoke(ResetDestination.INSTANCE)
                onOpen.invoke(prompt)
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        val secondSheet = p6 as Dismissible
        p0 = target
        label = 2
        if (secondSheet.dismiss(this) == coroutineSuspended) {
            return coroutineSuspended
        }

        // On both paths ResetDestination goes first, so the target is passed to onOpen after the
        // reset.
        onOpen.invoke(ResetDestination.INSTANCE)
        onOpen.invoke(target)
        return Unit
    }

    /**
     * Kind 4: runs GestureDetection.detect on the pointer scope with a DragLoop. The loop is built
     * from the stored callbacks, interaction handler, tracker, drag handler and the node's axis. A
     * cancellation posts DragCancelled.
     */
    private fun runScopedLaunch(result: Any?): Any? {
        val node = p2 as DragNode
        val coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
            }
            1 -> {
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // p0 holds the value given to create. It is cast to the CoroutineScope that is checked on
        // cancellation.
        val scope = p0 as CoroutineScope
        try {
            if (label == 1) {
                ResultKt.throwOnFailure(result)
            } else {
                val pointerScope = p1 as PointerScope
                val axis = node.axis
                val interactionHandler = p4 as InteractionHandler
                val motionTracker = p5 as MotionTracker
                val firstCallback = p6 as DragCallback
                val secondCallback = p7 as DragCallback
                val dragHandler = p3 as DragHandler
                // The scope is written back to p0 and label is set to 1 before detect, so a resume
                // lands in the label 1 check above.
                p0 = scope
                label = 1
                val ref = kotlin.jvm.internal.e0_2(0)
                val detected = GestureDetection.detect(
                    pointerScope,
                    DragLoop(secondCallback, ref, axis, interactionHandler, dragHandler, firstCallback, motionTracker, null),
                    this
                )
                // A result that is not the suspension marker is mapped to Unit, so only a real
                // suspension returns early.
                if ((if (detected != IntrinsicsKt.getCOROUTINE_SUSPENDED()) Unit else detected) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
        } catch (cancellation: CancellationException) {
            // On cancellation, a DragCancelled event goes to the node's dragEvents if that channel
            // exists, before the rethrow decision.
            val channel = node.dragEvents
            if (channel != null) {
                channel.post(DragCancelled.INSTANCE)
            }
            // The cancellation is rethrown only when Suspensions.isRunning(scope) is false;
            // otherwise the job ends normally with Unit.
            if (!Suspensions.isRunning(scope)) {
                throw cancellation
            }
        }
        return Unit
    }
}
