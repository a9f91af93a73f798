/*
 * Implements many small callbacks as one function class: kind selects a branch, first and second
 * carry the captured values, and the invoke argument p carries the call-time value. The branches
 * cover layout placement, window-insets listener attachment, navigation, view-model launches, lazy
 * list and grid content, saved-state restoring, drawing, graphics-layer transforms, HTTP header
 * merging and packed-size scaling. Kinds 25 and 26 work together: kind 26 builds an outline and
 * registers a kind 25 instance to draw it. Some branches return a DisposeAction that undoes what
 * they registered; the others return a built value or Unit.
 */
package app.compose4

import android.view.View
import android.webkit.CookieManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.p_2
import app.animation.AnimatedValue
import app.animation.AnimationState
import app.capture.CaptureSessionHolder
import app.cards.CardActionBlock
import app.cards.CardsUiState
import app.cards4.CardsViewModel
import app.composables.ComposableBlock
import app.constraints.PackedConstraints
import app.coroutines.CoroutineBlock
import app.coroutines.ListItemContent
import app.draw.DrawCacheScope
import app.drawing.DrawingScope
import app.drawscope.ContentDrawer
import app.coroutines4.DisposeAction
import app.effects.PlacementBlock
import app.feedback.FeedbackSlots
import feedback.TransportInfoItem
import app.geometry.PackedSize
import app.gestures.TapEvent
import app.graphics.ColorValue
import app.graphics.LayerScope
import app.graphics.OutlineShape
import app.graphics.ShapeOutline
import app.graphics.ShapePath
import app.graphics.SolidFill
import app.layout.LayoutPiece
import app.layout.PlacingScope
import app.lazygrid.GridItemProvider
import app.lazygrid.GridMeasureState
import app.lazygrid.GridSpan
import app.lazygrid.GridSpanLayout
import app.lazygrid.LazyCellsScope
import app.lazylayout.ComposeCalls
import app.lazylayout.LazyItemsScope
import app.material.BorderSpec
import app.material.DateSelectionRules
import app.material.IndicatorNode
import app.material.RangePickerState
import app.material.ScaleHost
import app.material.SheetNode
import app.material.SheetScaling
import app.material.SheetStateHolder
import app.navigation.HostNavigator
import app.navigation.NavGraphScope
import androidx.navigation.NavController
import app.navoptions.NavOptionsBlock
import app.parking.ParkingListState
import parking.ParkingStatus
import app.parkingui.ParkingListSlots
import app.parkingui.TextLineContent
import app.pinlock.PinLockContent
import app.pinlock.PinLockRoute
import app.pinlock.PinSetupRoute
import app.qrsession.QrSessionState
import app.reducer.StateUpdate
import app.routes.SelectedCardRoute
import app.routes.StationSelectedRoute
import app.runtime.MutableObservableValue
import app.runtime.ObservableValue
import app.saveable.StateRestorer
import app.savedstate.ParentRegistry
import app.savedstate.StateRegistry
import app.stations.StationUpdate
import app.suspending.SuspendTask
import app.text.StyledTextBuilder
import app.text.TextStyleSpec
import app.tickets.BusTicketViewModel
import app.units.PixelRounding
import app.viewcompat.ViewInsetsCompat
import app.viewcompat.ViewListenersCompat
import app.viewmodel.ViewModelLaunch
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.tc_2
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransferRequest
import uz.atto.android.core.models.feedback.TransportInfo
import uz.atto.android.core.models.parking.ParkingDetails
import uz.atto.android.core.models.parking.RegisteredCar
import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.transfers.TransfersActivity

class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Builds a kind 27 callback, with the animation as first and the target as second, so each
     * call scales an incoming size into target.
     */
    constructor(host: ScaleHost, animation: AnimationState, target: MutableObservableValue) : this(27, animation, target)

    /**
     * Each branch casts first, second and p to the types that kind expects, so pairing a kind with
     * the wrong values throws ClassCastException at call time. Any kind outside 0..28 falls to the
     * else branch.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = first as OffsetNode
                val piece = second as LayoutPiece
                val scope = p as PlacingScope
                // The relative flag picks placeRelative over place. Both calls get the node offset
                // rounded to whole pixels against the scope, with a z-index of 0.
                if (node.relative) {
                    scope.placeRelative(piece, PixelRounding.roundToPx(node.x, scope), PixelRounding.roundToPx(node.y, scope), 0.0f)
                } else {
                    scope.place(piece, PixelRounding.roundToPx(node.x, scope), PixelRounding.roundToPx(node.y, scope), 0.0f)
                }
                Unit
            }
            1 -> {
                val holder = first as InsetsHolder
                val view = second as View
                val listener = holder.insetsListener
                // The holder counts attachments, so only the first caller installs the listeners;
                // a second caller just raises the count from 1 to 2.
                if (holder.attachCount == 0) {
                    ViewListenersCompat.setInsetsListener(view, listener)
                    // An already attached view gets no attach event, so insets are requested
                    // directly here.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewInsetsCompat.setAnimationCallback(view, listener)
                }
                holder.attachCount++
                DisposeAction(15, holder, view)
            }
            2 -> {
                val viewModel = first as BusTicketViewModel
                val state = second as ObservableValue
                val value = state.value as BusTicketOrder?
                val passengers = value?.passengers ?: emptyList()
                viewModel.submitPassengers(passengers)
                Unit
            }
            3 -> {
                val function = first as (Any?) -> Any?
                val details = second as BusTicketOrderDetails
                val passengers = details.passengers
                function.invoke(passengers ?: emptyList<Passenger>())
                Unit
            }
            4 -> {
                val navigator = first as HostNavigator
                val selectedCard = second as MutableObservableValue
                // The card is stored before navigating, so the SelectedCardRoute destination can
                // read it.
                val card = p as AbstractCard
                selectedCard.value = card
                NavController.open(navigator, SelectedCardRoute)
                Unit
            }
            5 -> {
                val list = first as ArrayList<*>
                val map = second as Map<*, *>
                val update = p as StateUpdate
                // Returns a new CardsUiState copied from the update's current state, with the
                // captured list and map passed in.
                CardsUiState.copyWith(update.current as CardsUiState, null, list, null, map, 5)
            }
            6 -> {
                val activity = first as TransfersActivity
                val request = second as TransferRequest
                val smsCode = p as String
                val viewModel = activity.getViewModel()
                // Launches a coroutine in the activity's view model that carries the transfer
                // request and the SMS code passed in as p.
                ViewModelLaunch.launchWithContext(viewModel, null, CoroutineBlock(viewModel, request, smsCode, null, 16), 3)
                Unit
            }
            7 -> {
                val car = first as RegisteredCar
                val navigator = second as NavController
                val details = p as ParkingDetails
                val regNumber = car.regNumber
                val id = details.id
                // Navigation happens only when both the registration number and the parking id are
                // present; otherwise the call does nothing.
                if (regNumber != null && id != null) {
                    val parkingId: Long = id
                    NavController.open(navigator, ParkingStatus(regNumber, parkingId))
                }
                Unit
            }
            8 -> {
                val state = first as ParkingListState
                val function = second as (Any?) -> Any?
                val scope = p as LazyItemsScope
                val size = state.page.items.size
                val content = ListItemContent(9, state, function)
                // Adds one lazy item per page item. When the page is empty this adds none, and the
                // single empty-state item below is added instead.
                ComposeCalls.addItems(scope, size, null, ComposableBlock(content, -45124384, true), 6)
                if (state.page.items.isEmpty()) {
                    ComposeCalls.addItem(scope, ParkingListSlots.emptyContent)
                }
                Unit
            }
            9 -> {
                val owner = first as LifecycleOwner
                val function = second as (Any?) -> Any?
                val observer = p_2(3, function)
                // The lifecycle registration is paired with the DisposeAction returned next, which
                // holds the same owner and observer.
                owner.lifecycle.a(observer)
                DisposeAction(16, owner, observer)
            }
            10 -> {
                val spanLayout = first as GridSpanLayout
                val measureState = second as GridMeasureState
                // For line p, every item on the line gets constraints covering its own slot range.
                // For example, spans [2, 1] with firstIndex 5 give item 5 slots 0–1 and item 6
                // slot 2, because startSlot moves on by each span.
                val line = spanLayout.lineConfiguration(p as Int)
                var itemIndex = line.firstIndex
                val spans = line.spans
                val size = spans.size
                val list = ArrayList<Pair<Int, PackedConstraints>>(size)
                var startSlot = 0
                for (index in 0 until spans.size) {
                    val span = (spans[index] as GridSpan).span.toInt()
                    val key = itemIndex
                    val constraints = measureState.childConstraints(startSlot, span)
                    list.add(key to PackedConstraints(constraints))
                    itemIndex++
                    startSlot += span
                }
                list
            }
            11 -> {
                val measureState = first as GridMeasureState
                val items = second as GridItemProvider
                val lineIndex = p as Int
                val spanLayout = measureState.spanLayout
                val span = spanLayout.spanOf(lineIndex)
                // Measures the item with index lineIndex, placed from slot 0 across its full span,
                // using the provider's main-axis spacing.
                items.measureItem(lineIndex, 0, span, measureState.childConstraints(0, span), items.mainAxisSpacing)
            }
            12 -> {
                val viewModel = first as CardsViewModel
                val state = second as MutableObservableValue
                val card = p as AbstractCard
                // The observable is cleared before the card action is launched.
                state.value = null
                ViewModelLaunch.launch(viewModel, CardActionBlock(viewModel, card, null, 0), 3)
                Unit
            }
            13 -> {
                val info = first as TransportInfo
                val text = second as String
                val grid = p as LazyCellsScope
                // Eight cells are added in a fixed order: title, subtitle, info item 0, the text
                // line, section title, section subtitle, then info items 1 and 2. Reordering these
                // calls reorders the screen.
                ComposeCalls.addGridItem(grid, null, FeedbackSlots.titleRow, 7)
                ComposeCalls.addGridItem(grid, null, FeedbackSlots.subtitleRow, 7)
                val infoItem = TransportInfoItem(info, 0)
                ComposeCalls.addGridItem(grid, null, ComposableBlock(infoItem, 1730896375, true), 7)
                val textItem = TextLineContent(text, 1)
                ComposeCalls.addGridItem(grid, null, ComposableBlock(textItem, -1520282952, true), 7)
                ComposeCalls.addGridItem(grid, null, FeedbackSlots.sectionTitleRow, 7)
                ComposeCalls.addGridItem(grid, null, FeedbackSlots.sectionSubtitleRow, 7)
                val secondInfoItem = TransportInfoItem(info, 1)
                ComposeCalls.addGridItem(grid, null, ComposableBlock(secondInfoItem, 1611080955, true), 7)
                val thirdInfoItem = TransportInfoItem(info, 2)
                ComposeCalls.addGridItem(grid, null, ComposableBlock(thirdInfoItem, -1640098372, true), 7)
                Unit
            }
            14 -> {
                val restorer = first as StateRestorer
                // The key stays in activeKeys until the returned DisposeAction, which holds the
                // same restorer and key, is run.
                restorer.activeKeys.add(second)
                DisposeAction(17, restorer, second)
            }
            15 -> {
                val registry = first as StateRegistry
                val parent = second as ParentRegistry
                val map = p as Map<*, *>
                // Creates a restorer from the registry, the restored map passed as p, and the
                // parent registry.
                StateRestorer(registry, map, parent)
            }
            16 -> {
                val builder = first as StyledTextBuilder
                val urlState = second as MutableObservableValue
                val url = p as String?
                if (url != null) {
                    urlState.value = url
                    val cookie = CookieManager.getInstance().getCookie(url)
                    if (cookie != null && cookie.length != 0) {
                        val color = ColorValue.highlight
                        val styleIndex = builder.pushStyle(
                            TextStyleSpec(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65534)
                        )
                        // The pop sits in finally so the builder's style stack stays balanced even
                        // if append or commit throws.
                        try {
                            builder.append(cookie)
                            builder.commit()
                        } finally {
                            builder.pop(styleIndex)
                        }
                    }
                }
                Unit
            }
            17 -> {
                val activity = first as QrPaymentActivity
                val navigator: NavController = second as HostNavigator
                val station = p as MetroStation
                // The session is updated with the chosen station first. Then the view-model task
                // is launched, and navigation to StationSelectedRoute comes last.
                val session = activity.stationStore.value as QrSessionState
                tc_2.a(session, StationUpdate(station, null, 15))
                val viewModel = activity.getQrViewModel()
                ViewModelLaunch.launch(viewModel, SuspendTask(viewModel, station, null, 8), 3)
                val route = StationSelectedRoute
                navigator.openWith(NavOptionsBlock(10), route)
                Unit
            }
            18 -> {
                val state: ObservableValue = first as MutableObservableValue
                val list = second as ArrayList<*>
                val scope = p as PlacingScope
                val block = PlacementBlock(3, list)
                // inPlacement is true only while the placement block runs over the captured list.
                scope.inPlacement = true
                block.invoke(scope)
                scope.inPlacement = false
                state.value
                Unit
            }
            19 -> {
                val rules = first as DateSelectionRules
                val locale = second as Locale
                val list = p as List<*>
                // p is a positional list: start millis, end millis, first year, last year, display
                // mode. For example, [null, null, 1900, 2100, 0] yields a picker with no
                // selection, years 1900..2100 inclusive and mode 0.
                val startMillis = list[0] as Long?
                val endMillis = list[1] as Long?
                val firstYear = list[2] as Int
                val lastYear = list[3] as Int
                val range = IntRange(firstYear, lastYear)
                val displayMode = list[4] as Int
                RangePickerState(startMillis, endMillis, range, displayMode, rules, locale)
            }
            20 -> {
                val path = first as ShapePath
                val indicator = second as IndicatorNode
                val scope = p as DrawingScope
                // Content is drawn first, so the indicator shape is painted on top of it in the
                // animation's current color.
                scope.drawContent()
                // The !! throws if the indicator has no color animation when this draws.
                val animation: AnimatedValue = indicator.colorAnimation!!
                val color = (animation.current() as ColorValue).packed
                ComposeCalls.drawShape(scope, path, SolidFill(color), 0.0f, null, 60)
                Unit
            }
            21 -> {
                val node = first as SheetNode
                val progress = second as AnimatedValue
                val layer = p as LayerScope
                val offset = node.sheetState.draggable.offset()
                // The low 32 bits of the packed layer size hold the height as float bits.
                val height = Float.fromBits((layer.size and 0xffffffffL).toInt())
                // The guard skips NaN values and a zero height, which would break the division
                // below.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val scale = (progress.current() as Number).toFloat()
                    layer.setScaleX(SheetScaling.scaleX(layer, scale))
                    layer.setScaleY(SheetScaling.scaleY(layer, scale))
                    // The pivot's vertical fraction is (offset + height) / height. For example,
                    // offset 100 and height 400 give 1.25, which puts the pivot below the layer's
                    // bottom edge.
                    layer.setPivot(ShapeOutline.pivotOf(0.5f, (offset + height) / height))
                }
                Unit
            }
            22 -> {
                val holder = first as CaptureSessionHolder
                val outer = second as SnapshotWrapInfo
                val inner = p as SnapshotWrapInfo
                // Combines the two wrap infos into one session and publishes it through the
                // holder's observable.
                val session = CaptureSession(outer, inner)
                holder.session.value = session
                Unit
            }
            23 -> {
                val headers = first as Headers
                val content = second as OutgoingContent
                val builder = p as HeadersBuilder
                // The fixed headers are appended first and the content's own headers after them,
                // so both sets end up in the builder.
                builder.appendAll(headers)
                builder.appendAll(content.headers)
                Unit
            }
            24 -> {
                val scope = first as CoroutineScope
                val sheet = second as SheetStateHolder
                val event = p as TapEvent
                // Starts the tap handling as a coroutine in the captured scope and returns without
                // waiting for it.
                scope.launch(block = SuspendTask(event, sheet, null, 20))
                Unit
            }
            25 -> {
                val outline = first as ShapeOutline
                val border = second as BorderSpec
                // The border brush is fetched on every draw call.
                ShapeOutline.drawOutline(p as ContentDrawer, outline, border.brush())
                Unit
            }
            26 -> {
                val shape = first as OutlineShape
                val border = second as BorderSpec
                val scope = p as DrawCacheScope
                // The outline is built once per cache pass from the target's size and layout
                // direction. The kind 25 draw callback then reuses it on each draw.
                val outline = shape.createOutline(scope.target.size(), scope.target.layoutDirection, scope)
                scope.onDraw(DispatchLambda(25, outline, border))
            }
            27 -> {
                val animation = first as ObservableValue
                val target = second as MutableObservableValue
                val size = p as PackedSize
                // Width sits in the high 32 bits and height in the low 32 bits of the packed size.
                // With a 100×50 size and a scale of 0.5, the target becomes 50×25.
                val scale = (animation.value as Number).toFloat()
                val width = Float.fromBits((size.packed shr 32).toInt()) * scale
                val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) * scale
                // Target is written only when the scaled width or height differs, which avoids
                // needless observable updates.
                if (Float.fromBits(((target.value as PackedSize).packed shr 32).toInt()) != width
                    || Float.fromBits(((target.value as PackedSize).packed and 0xffffffffL).toInt()) != height
                ) {
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    target.value = PackedSize(packed)
                }
                Unit
            }
            28 -> {
                val function = first as (Any?) -> Any?
                val ticket = second as Ticket
                // Only the captured ticket is passed on; the argument p is ignored.
                function.invoke(ticket)
                Unit
            }
            else -> {
                // Registers two destinations in the nav graph, PinLockRoute and PinSetupRoute,
                // with no arguments or deep links. They share the activity and state and differ
                // only in the content variant, 0 or 1.
                val activity = first as PinLockActivity
                val state = second as ObservableValue
                val graph = p as NavGraphScope
                val content = PinLockContent(activity, state, 0)
                val block = ComposableBlock(content, -1247735452, true)
                val arguments = emptyMap<Any?, Any?>()
                val deepLinks = emptyList<Any?>()
                gb_2.a(graph, PinLockRoute::class, arguments, deepLinks, block)
                val setupContent = PinLockContent(activity, state, 1)
                val setupBlock = ComposableBlock(setupContent, -1374703525, true)
                val setupArguments = emptyMap<Any?, Any?>()
                val setupDeepLinks = emptyList<Any?>()
                gb_2.a(graph, PinSetupRoute::class, setupArguments, setupDeepLinks, setupBlock)
                Unit
            }
        }
    }
}
