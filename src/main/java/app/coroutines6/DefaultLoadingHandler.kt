/*
 * Holds an optional text classifier with a suspend function, and runs a set of separate coroutine
 * bodies, each built only from the arguments it is given. The bodies forward flow values into
 * channels and collectors, loop over drag and scroll gestures, start a text input session, move a
 * popup as its anchor moves, load preferences into a cache, set button elevations, time out a
 * message, and collect activity events. Only invokeCase16 reads the constructor fields, and the
 * methods share no other state. No method needs another to run first.
 */
package app.coroutines6

import android.view.View
import android.view.textclassifier.TextClassifier
import lazylist.DatePickerState
import app.cards3.TopUpUiState
import app.cards3.topUpSheetDefaults
import app.clip.toClipEntry
import app.collect.ForwardingCollector
import app.compose.stopCondition
import app.coroutines2.TransferEventCollector
import app.coroutines4.EventCollector
import app.dispatch2.CompositionRunner
import app.dispatch2.IntHolder
import app.dispatch2.MutableState
import app.dispatch2.StateValue2
import app.dispatch2.frameClock
import app.events.CardEvent
import app.flows.ChannelSendingCollector
import app.flows.CountingCollector
import app.flows.SharedStream
import app.flows.collectInto
import app.flows.channel.ChannelFlowSource
import app.flows.channel.ChannelSource
import app.flows.channel.FlowOperator
import app.flows.channel.SendingTarget
import app.gestures.DragEvent
import app.gestures.DragSession
import app.gestures.DragThresholds
import app.gestures.ScrollTarget
import app.gestures.runTransform
import app.handlers.InputCancelHandler
import app.host.TransformHost
import app.input.trackingBlock
import app.interaction.UserInteraction
import app.material.ButtonElevation
import app.material.ElevationAnimator
import app.scanner.codec.MessageDuration
import app.material.MessageEntry
import app.material.MessageResult
import app.mutation.MutationPriority
import app.platform.AccessibilityTimeouts
import app.platform.AnimationPolicy
import app.platform.ClipboardAccess
import app.platform.InputSessionScope
import app.platform.TextInputHost
import app.platform.UpdateReceiver
import app.platform.findCompositionContext
import app.popup.PopupFrameCallback
import app.popup.PopupWindowLayout
import app.prefs.PreferenceSnapshot
import app.routing.ScreenRouter
import app.scroll.ScrollGestureHandler
import app.settings.SettingsRepository
import app.tasks.TransformSpec
import app.text.saver.AnnotatedText
import app.textinput.ActiveInputSession
import app.ui5.MessageHost
import app.ui5.ToastDuration
import image.fetch.FetchResult
import image.source.DataOrigin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lazylist.ListScroller
import parking.NearbyParkingViewModel
import parking.ParkingViewModel
import uz.genesis.asop.R
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.ui.cards.CardsActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.transfers.TransfersActivity
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/*
    Suspend blocks run by the app's coroutines, one function per block.
*/
class DefaultLoadingHandler(
    private val textClassifier: TextClassifier?,
    private val function: suspend (TextClassifier) -> Any?
) {

    /**
     * When no classifier was supplied, this returns null without calling the function; otherwise
     * it returns whatever the function produces.
     */
    suspend fun invokeCase16(): Any? {
        val classifier = textClassifier
        return if (classifier != null) function(classifier) else null
    }

    suspend fun invokeCase11(job: Job, session: DragSession) {
        // Waits until the job has finished or been cancelled, so the drag session is finished only
        // after the job has ended.
        job.join()
        session.finish()
    }

    suspend fun invokeCase0(fetcher: ImageFetcher, response: FetchResponse): FetchResult {
        // A response without a body cannot be decoded, so this fails with IllegalStateException
        // instead of returning an empty result.
        val body = response.body ?: throw IllegalStateException("body == null")
        val source = ImageFetcher.readSource(fetcher, body)
        // The MIME type comes from the URL together with the Content-Type header, and the result
        // is marked as coming from the network.
        val mimeType = ImageFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
        return FetchResult(source, mimeType, DataOrigin.NETWORK)
    }

    suspend fun invokeCase1(producer: ProducerScope<Any?>, flow: Flow<Any?>) {
        // Each value the flow emits goes through a collector built on the producer, so the
        // producer's channel gets the flow's items until the flow completes.
        flow.collect(ChannelSendingCollector(producer))
    }

    suspend fun invokeCase2(collector: FlowCollector<Any?>, source: ChannelSource): Nothing {
        // The return type Nothing means this never returns normally and ends only through an
        // exception or cancellation.
        collectInto(source, CountingCollector(kotlin.jvm.internal.b0_2(0), collector))
    }

    suspend fun invokeCase3(state: DatePickerState, holder: IntHolder) {
        // The target index is read from the holder when this runs, not when the block was created.
        DatePickerState.scrollToItem(state, holder.intValue)
    }

    suspend fun invokeCase4(producer: ProducerScope<Any?>, source: ChannelFlowSource) {
        source.collectTo(producer)
    }

    suspend fun invokeCase5(collector: FlowCollector<Any?>, operator: FlowOperator) {
        operator.flowCollect(collector)
    }

    suspend fun invokeCase6(flow: Flow<Any?>, target: SendingTarget) {
        flow.collect(target)
    }

    suspend fun invokeCase7(value: Any?, collector: FlowCollector<Any?>) {
        collector.emit(value)
    }

    suspend fun invokeCase8(scope: CoroutineScope, events: ReceiveChannel<DragEvent>): DragEvent {
        // The tracking block runs as a separate job while this waits for the first drag event, and
        // the finally block cancels that job on every exit path, whether by return, exception or
        // cancellation.
        val job = scope.launch(block = trackingBlock)
        try {
            return events.receive()
        } finally {
            job.cancel(null)
        }
    }

    suspend fun invokeCase9(scope: CoroutineScope, handler: ScrollGestureHandler) {
        try {
            // receive suspends until an event arrives, and a closed channel or cancellation ends
            // the loop with an exception instead of a false check.
            while (scope.coroutineContext.isActive) {
                val event = handler.events.receive()
                // Both thresholds are converted to pixels again for each event, so a density
                // change takes effect on the next dispatch.
                val lowerPx = handler.density.toPx(DragThresholds.lower)
                val upperPx = handler.density.toPx(DragThresholds.upper)
                ScrollGestureHandler.dispatch(handler, handler.state, event, lowerPx, upperPx)
            }
        } finally {
            // Clears pending on every exit path, so no gesture state is left behind after the loop
            // ends.
            handler.pending = null
        }
    }

    suspend fun invokeCase10(target: ScrollTarget, block: suspend (Any?) -> Unit) {
        target.scroll(MutationPriority.UserInput, block)
    }

    // Never resumes; only cancellation ends it.
    suspend fun invokeCase12(scope: InputSessionScope, host: TextInputHost): Nothing =
        suspendCancellableCoroutine { continuation ->
            val relay = host.inputService
            // The controller is started before the session is recorded. The cancellation handler
            // gets the scope and host, and cancellation is the only way this suspension ends.
            val controller = relay.controller
            controller.begin()
            val session = ActiveInputSession(relay, controller)
            relay.activeSession.set(session)
            continuation.invokeOnCancellation(InputCancelHandler(8, scope, host))
        }

    suspend fun invokeCase13(runner: CompositionRunner, view: View) {
        try {
            // Suspends until the runner's state first meets stopCondition.
            runner.state.first(stopCondition)
        } finally {
            // Clears the tag only while the view still points to this runner, so a runner attached
            // to the view later stays in place. This also runs on cancellation.
            if (findCompositionContext(view) == runner) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

    suspend fun invokeCase14(stream: SharedStream, receiver: UpdateReceiver): Nothing {
        stream.collect(ForwardingCollector(12, receiver))
    }

    suspend fun invokeCase15(activity: AuthActivity, messageHost: MessageHost) {
        val message = activity.getString(R.string.restore_password_success)
        messageHost.show(message, "success", duration = ToastDuration.Short)
    }

    suspend fun invokeCase17(clipboard: ClipboardAccess, text: AnnotatedText) {
        clipboard.setEntry(toClipEntry(text))
    }

    suspend fun invokeCase18(scope: CoroutineScope, layout: PopupWindowLayout) {
        while (scope.isActive) {
            // Fails when the context carries an animation policy.
            if (coroutineContext[AnimationPolicy.Key] != null) {
                throw ClassCastException()
            }
            // Waits for the next frame, then saves the old coordinates before getLocationOnScreen
            // overwrites the same array. If the old position was (10, 20) and the new one is (10,
            // 24), updatePosition runs; an unchanged position skips it.
            frameClock(coroutineContext).withFrameNanos(PopupFrameCallback)
            val location = layout.locationOnScreen
            val oldX = location[0]
            val oldY = location[1]
            layout.composeView.getLocationOnScreen(location)
            if (oldX != location[0] || oldY != location[1]) {
                layout.updatePosition()
            }
        }
    }

    suspend fun invokeCase19(repository: SettingsRepository) {
        // Takes only the store's first value, copies its map into a mutable map, and replaces the
        // cache with a snapshot flagged true.
        val snapshot = repository.store.dataFlow().first()
        repository.updateCache(PreferenceSnapshot(snapshot.asMap().toMutableMap(), true))
    }

    suspend fun invokeCase20(animator: ElevationAnimator, elevation: ButtonElevation) {
        // All four elevation values are copied before the snap, so the animator jumps to a target
        // built from the complete new set.
        animator.defaultElevation = elevation.defaultElevation
        animator.pressedElevation = elevation.pressedElevation
        animator.hoveredElevation = elevation.hoveredElevation
        animator.focusedElevation = elevation.focusedElevation
        animator.snapToTarget()
    }

    suspend fun invokeCase21(animator: ElevationAnimator, interaction: UserInteraction) {
        animator.animateTo(interaction)
    }

    // Dismisses the entry after its timeout unless it was already resumed.
    suspend fun invokeCase22(entry: MessageEntry?, timeouts: AccessibilityTimeouts?) {
        if (entry == null) {
            return
        }
        val duration = entry.duration
        val hasAction = entry.actionLabel != null
        // The base wait is 4000 ms for Short, 10000 ms for Long and Long.MAX_VALUE for Indefinite,
        // which makes the delay effectively endless. When accessibility timeouts are present,
        // their recommendation replaces the base and takes into account whether an action label
        // exists. A Long entry with no timeouts waits 10000 ms.
        val millis = when (duration) {
            MessageDuration.Indefinite -> Long.MAX_VALUE
            MessageDuration.Long -> 10000L
            MessageDuration.Short -> 4000L
        }
        val timeout = if (timeouts != null) timeouts.recommendedTimeout(hasAction, millis) else millis
        delay(timeout)
        val continuation = entry.continuation
        // The entry may already have been resumed during the delay, and resuming a continuation
        // twice throws, so it is dismissed only while still active.
        if (continuation.isActive) {
            continuation.resume(MessageResult.Dismissed)
        }
    }

    suspend fun invokeCase23(activity: TicketsActivity, state: MutableState) {
        val screenCode = TicketsActivity.SCREEN_CODE
        // Collection lasts until the flow ends or this coroutine is cancelled, and each event is
        // handled with the activity and the given state.
        activity.viewModel.events.collect(EventCollector(11, activity, state))
    }

    suspend fun invokeCase24(viewModel: ParkingViewModel, apiCall: () -> Any?) {
        // apiCall runs right away, and only its result is sent. send suspends while the channel
        // cannot accept it.
        viewModel.actions.send(apiCall())
    }

    suspend fun invokeCase25(viewModel: NearbyParkingViewModel, pathLoader: () -> Any?) {
        viewModel.actions.send(pathLoader())
    }

    suspend fun invokeCase26(flowState: StateValue2<Any?>, scroller: ListScroller) {
        val sheetDefaults = topUpSheetDefaults
        // The cast throws if the state holds anything other than TopUpUiState. A scroll happens
        // only when the pages differ: with selected page 2 and current index 0, it scrolls to 2,
        // and with both at 2 it does nothing.
        val selectedPage = (flowState.value as TopUpUiState).selectedPage
        if (selectedPage != scroller.currentIndex) {
            ListScroller.scrollToIndex(selectedPage, scroller)
        }
    }

    suspend fun invokeCase27(host: TransformHost, spec: TransformSpec) {
        runTransform(host, spec)
    }

    suspend fun invokeCase28(activity: CardsActivity, event: CardEvent) {
        // Suspends until the activity's channel accepts the event.
        activity.cardEvents.send(event)
    }

    suspend fun invokeCase29(activity: TransfersActivity, router: ScreenRouter) {
        val screenCode = TransfersActivity.SCREEN_CODE
        // Each transfer event is handled with the activity and router until the flow ends or
        // collection is cancelled.
        activity.viewModel.events.collect(TransferEventCollector(activity, router))
    }
}
