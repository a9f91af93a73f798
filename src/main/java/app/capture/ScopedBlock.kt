/*
 * Runs one of several suspend jobs chosen by caseIndex, casting the untyped slots p0 to p3 to
 * whatever that branch needs. Five branches build or fetch a flow and collect it with a collector
 * assembled from the other slots. The others make a scroll-capture request, scroll a list to a
 * car, or run a suspend action inside loading start and stop. Callers must fill each slot with the
 * type its branch casts it to, or run throws ClassCastException.
 */
package app.capture

import android.graphics.Rect
import android.view.ScrollCaptureSession
import app.coroutines.CoroutineOwner
import app.coroutines4.TopUpFlowCollector
import app.dispatch2.ComposeUtils
import app.dispatch2.StateHolder
import app.railways.RailwayEventCollector
import app.navigation.BackStackItem
import app.navigation.NavigationHelper
import app.cards2.StateGetter
import app.flow4.CardsFlow
import app.flow4.CollectorAdapter
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.cards4.CardsViewModel
import app.parking.PageEndCheck
import parking.ParkingViewModel
import parking.UnitValue
import parking.UiState2
import app.scanner.codec.DensityValues
import app.geometry.RectBounds
import app.scrollcapture.CaptureSource
import app.color.RectConverter
import app.list.ListState
import app.list.ListScroller
import app.range.DateRangeProvider
import java.util.function.Consumer
import lazylist.PickerState
import kotlin.jvm.internal.d0_2
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.f
import kotlin.ranges.IntRange

/**
 * Any caseIndex outside 0 to 6, negative values included, falls to the default branch.
 */
class ScopedBlock(
    @JvmField public val caseIndex: Int,
    @JvmField public var p0: Any?,
    @JvmField public val p1: Any?,
    @JvmField public val p2: Any?,
    @JvmField public val p3: Any?
) {

    /**
     * Flow branches suspend inside collect, so run returns only after that flow completes or the
     * coroutine is cancelled.
     */
    public final suspend fun run() {
        when (caseIndex) {
            0 -> {
                val flow = ComposeUtils.createSource(
                    StateGetter(
                        p0 as DataRepository,
                        2
                    )
                ).f()
                // The RailwayEventCollector argument order changes between branches; here it takes
                // p1, p2, p3 in slot order.
                flow.collect(CollectorAdapter(
                    d0_2(0),
                    RailwayEventCollector(
                        p1 as BackStackItem,
                        p2 as StateHolder,
                        p3 as StateHolder,
                        8
                    )
                ))
            }
            1 -> {
                val scope = p0 as CaptureSource
                val bounds = p1 as ScrollCaptureSession
                val callback = p2 as Rect
                val onResult = p3 as Consumer<Any?>
                // The platform Rect's four edges are copied into a RectBounds before the capture
                // call.
                val captureRect = RectBounds(
                    callback.left,
                    callback.top,
                    callback.right,
                    callback.bottom
                )
                val result = scope.captureRegion(bounds, captureRect)
                // The captured region is converted back to a Rect before it reaches the consumer
                // in p3.
                onResult.accept(RectConverter.toRect(result))
            }
            2 -> {
                val result = p0 as ParkingViewModel

                val flow = result.eventFlow
                flow.collect(
                    RailwayEventCollector(
                        p1 as (Any?) -> Unit,
                        p2 as (Any?) -> Unit,
                        p3 as NavigationHelper,
                        9
                    )
                )
            }
            3 -> {
                val state = p1 as UiState2
                val listState = p2 as ListState
                val onComplete = p3 as (Any?) -> Unit
                val carId = state.scrollToCar
                // When scrollToCar is null, nothing happens and onComplete is not called.
                if (carId != null) {
                    val index = state.cars.indexOf(carId)
                    // indexOf returns -1 when the car is not in cars; the scroll is then skipped
                    // but onComplete still runs.
                    if (index != -1) {
                        ListScroller.scrollToIndex(listState, index)
                    }
                    onComplete(UnitValue)
                }
            }
            4 -> {
                val transform = p0 as CardsFlow
                // p3 is passed before p2 here, unlike the slot order.
                val result = RailwayEventCollector(
                    p1 as (Any?) -> Unit,
                    p3 as (Any?) -> Unit,
                    p2 as StateHolder,
                    10
                )
                transform.collect(result)
            }
            5 -> {
                val result = p0 as CardsViewModel

                val flow = result.cardsSignalFlow
                // The holders go in as p2, p3, p1, not in slot order.
                flow.collect(
                    RailwayEventCollector(
                        p2 as StateHolder,
                        p3 as StateHolder,
                        p1 as StateHolder,
                        11
                    )
                )
            }
            6 -> {
                val scope = p0 as PickerState
                val onCapturedView = p1 as (Any?) -> Unit
                val view = p2 as DateRangeProvider
                val callback = p3 as IntRange
                val scope2 = DensityValues.baseValue
                // Unlike case 0, this source is collected directly, with no call to f().
                val f = ComposeUtils.createSource(
                    PageEndCheck(
                        scope,
                        1
                    )
                )
                f.collect(
                    TopUpFlowCollector(
                        scope,
                        onCapturedView,
                        view,
                        callback,
                        4
                    )
                )
            }
            else -> {
                val scope = p0 as CoroutineOwner
                val action = p1 as LoadingHandler
                val action2 = p2 as suspend (CoroutineOwner) -> Unit
                val actionC = p3 as ErrorQueue
                action.startLoading()
                try {
                    action2(scope)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other exception is put at the front of the ErrorQueue rather than thrown
                    // to the caller.
                    actionC.prependError(e)
                } finally {
                    action.stopLoading()
                }
            }
        }
    }
}
