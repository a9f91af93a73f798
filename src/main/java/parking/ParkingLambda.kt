/*
 * One function type runs one of eleven behaviours picked by branch, casting its three captured
 * values and the argument o to the types that branch expects. Branches 0 and 2 return a new state
 * copied from o, and branch 4 returns a DisposeResult. The other branches return Unit after side
 * effects: launching coroutines, registering navigation routes, drawing, placing content, setting
 * a property or installing barcode processors. A captured value of the wrong type for the chosen
 * branch fails its cast, so whoever builds an instance must pass the values in the order that
 * branch reads them.
 */
package parking

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import actions.ScopedAction
import alignment.HorizontalAlignment
import androidx.activity.OnBackPressedDispatcher
import base.ScanResultHandler
import cards.CardsUiState
import cards.CardsViewModel
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import com.google.mlkit.vision.barcodescanner.BarcodeScannerProcessor
import com.google.mlkit.vision.core.CameraSource
import composition.ComposableBlock
import drawing.NodeDrawScope
import effects.DisposeResult
import geometry.PackedSize
import gestures.Axis
import helpers.DrawHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Paddings
import measure.LayoutScope
import measure.PlaceableItem
import measure.Placement
import nav.GraphBuilder
import nav.Navigator
import numbers.Rounding
import providers.SizeProvider
import reducer.ReducerAction
import result.ResultData
import app.route.Confirmation
import app.route.HistoryRoute
import app.route.NewTransferRoute
import app.route.TransferSuccess
import app.flow2.StateHolder
import androidx.compose.runtime.State
import app.coroutines2.ScreenContentLambda2
import scroll.ScrollLayoutNode
import tasks.ResultTask
import transfers.TransferScreenContent
import app.http2.AnimateToTask
import app.http2.ScreenState
import uz.atto.android.core.models.cards.AccountData
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel
import uz.atto.android.core.models.parking.RegisteredCar
import uz.genesis.asop.ui.transfers.TransfersActivity
import v4.ActionKeys
import v4.LabeledAction
import v4.PropertyReceiver
import web.BackCallback
import widgets.CutoutDefaults
import widgets.DragState
import app.scanner.codec.ScreenConfig
import widgets.SettleCompletion
import java.math.BigDecimal

class ParkingLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? =
        when (branch) {
            // This is the edit-car reducer: the captured car, brand and model replace the form's
            // selections. A brand or model counts as custom only when it is present and its id is
            // null, so a null brand gives isCustom false.
            0 -> {
                val car = captured1 as RegisteredCar?
                val brand = captured2 as CarBrand?
                val model = captured3 as CarModel?
                val i0 = o as UiState
                val h0 = i0.brands.copy(
                    selected = brand,
                    isCustom = brand != null && brand.brandId == null,
                )
                val d1 = i0.models
                // Falls back to the current model list when the brand has none
                val models = brand?.models ?: i0.models.list
                // Example: a brand whose models is null keeps i0.models.list as the model list,
                // while selected and isCustom still follow the captured model.
                i0.copy(
                    carToEdit = car,
                    brands = h0,
                    models = d1.copy(
                        list = models,
                        selected = model,
                        isCustom = model != null && model.modelId == null,
                    ),
                )
            }

            1 -> {
                val scope = captured1 as CoroutineScope
                val function = captured2 as () -> Unit
                val screenState = captured3 as ScreenState
                val result = o as ResultData
                // Any other result code, such as a cancelled activity, changes nothing. On success
                // the ResultTask is launched before function runs, but its body may run later in
                // scope.
                if (result.resultCode == Activity.RESULT_OK) {
                    scope.launch(block = ResultTask(screenState, null, 11))
                    function()
                }
                Unit
            }

            // This is the card reducer: the card lists in the state from o are replaced by the
            // captured lists. Each Visa card's account is rebuilt from the balances in the view
            // model's current store state.
            2 -> {
                val list = captured1 as List<TransportCard?>
                val m = captured2 as CardsViewModel
                val list1 = captured3 as List<Any?>
                val a2 = (o as ReducerAction).state as CardsUiState
                // Visa cards get their balance from the current cards state
                val list2 = list.map { card ->
                    if (card != null && card.id != null && card.isVisa == true) {
                        // The account is replaced by a new AccountData given only the balance
                        // looked up by card id.
                        card.copy(
                            account = AccountData(
                                balance = (m.store.state.value as CardsUiState).balances[card.id] as BigDecimal?,
                            ),
                        )
                    } else {
                        // Null cards, cards without an id, and cards whose isVisa is false or null
                        // pass through unchanged.
                        card
                    }
                }
                a2.copy(transportCards = list2, paymentCards = list1)
            }

            // Registers the four transfer destinations on the graph builder in this order:
            // history, new transfer, confirmation and success. Each gets a ComposableBlock that
            // renders it from the activity.
            3 -> {
                val activity = captured1 as TransfersActivity
                val g = captured2 as Navigator
                val stateValue = captured3 as State
                val d0 = o as GraphBuilder
                gb_2.a(
                    d0,
                    HistoryRoute::class,
                    emptyMap(),
                    emptyList(),
                    ComposableBlock(ScreenContentLambda2(activity, g, stateValue, 6), -1873509995, true),
                )
                gb_2.a(
                    d0,
                    NewTransferRoute::class,
                    emptyMap(),
                    emptyList(),
                    ComposableBlock(TransferScreenContent(activity, 0), 337276606, true),
                )
                // Confirmation and TransferSuccess pass lazyHelper's value, read at registration
                // time, where the first two routes pass an empty map.
                val lazyHelper = activity.lazyHelper
                gb_2.a(
                    d0,
                    Confirmation::class,
                    lazyHelper.value,
                    emptyList(),
                    ComposableBlock(TransferScreenContent(activity, 1), -2130191651, true),
                )
                gb_2.a(
                    d0,
                    TransferSuccess::class,
                    lazyHelper.value,
                    emptyList(),
                    ComposableBlock(TransferScreenContent(activity, 2), -302692612, true),
                )
                Unit
            }

            // Adds a BackCallback for the WebView only when a dispatcher exists. The DisposeResult
            // wrapping the callback is returned even when the dispatcher is null and nothing was
            // registered.
            4 -> {
                val dispatcher = captured1 as OnBackPressedDispatcher?
                val view = captured2 as WebView
                val function = captured3 as () -> Unit
                val backCallback = BackCallback(view, function)
                dispatcher?.addCallback(backCallback)
                DisposeResult(18, backCallback)
            }

            5 -> {
                val scope = captured1 as CoroutineScope
                val a5 = captured2 as DragState
                val function = captured3 as () -> Unit
                val floatValue = o as Float
                // Animates the drag state to the received float. invokeOnCompletion runs
                // SettleCompletion whether the job finishes, is cancelled or fails.
                scope.launch(block = AnimateToTask(a5, floatValue, null, 4))
                    .invokeOnCompletion(SettleCompletion(a5, function, 1))
                Unit
            }

            // The label's packed size holds its width in the high 32 bits and its height in the
            // low 32 bits, each stored as float bits.
            6 -> {
                val sizeProvider = captured1 as SizeProvider
                val paddings = captured2 as Paddings
                val alignment = captured3 as HorizontalAlignment
                val scope = o as NodeDrawScope
                val labelSize = (sizeProvider.get() as PackedSize).packed
                val labelWidth = Float.fromBits((labelSize shr 32).toInt())
                // A zero or negative label width draws the content with no clip at all.
                if (labelWidth > 0.0f) {
                    val gap = scope.toPx(CutoutDefaults.padding)
                    val canvasScope = scope.canvasScope
                    val startPadding = scope.toPx(paddings.startPadding(scope.layoutDirection))
                    val endPadding = scope.toPx(paddings.endPadding(scope.layoutDirection))
                    // The label is aligned within the canvas width minus both paddings, then
                    // shifted right by startPadding. Example: with canvas 200 and paddings 16
                    // each, align works within 168, and a result of 0 gives labelStart 16.
                    val labelStart = alignment.align(
                        Rounding.round(labelWidth),
                        Rounding.round(
                            Float.fromBits((canvasScope.drawContext.size() shr 32).toInt()) - startPadding - endPadding,
                        ),
                        scope.layoutDirection,
                    ) + startPadding
                    val divisor = 2f
                    val halfWidth = labelWidth / divisor
                    val center = labelStart + halfWidth
                    // center minus halfWidth is labelStart again, so the span runs from labelStart
                    // - gap to labelStart + labelWidth + gap, clamped to 0 and the canvas width.
                    // Example: labelStart 16, width 40 and gap 4 give left 12 and right 60.
                    val leftEdge = center - halfWidth - gap
                    val left = if (leftEdge < 0.0f) 0.0f else leftEdge
                    val rightEdge = center + halfWidth + gap
                    val canvasWidth = Float.fromBits((canvasScope.drawContext.size() shr 32).toInt())
                    val right = if (rightEdge > canvasWidth) canvasWidth else rightEdge
                    val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
                    // The vertical span runs from -height/2 to height/2, so it straddles the
                    // canvas's top edge.
                    val top = -labelHeight / divisor
                    val bottom = labelHeight / divisor
                    val context = canvasScope.drawContext
                    val previousSize = context.size()
                    // The canvas is saved before clipping. The finally block hands previousSize to
                    // DrawHelpers.restore even if drawContent throws.
                    context.canvas().save()
                    // Draws the content clipped around the label area
                    try {
                        context.transform.clip(left, top, right, bottom, 0)
                        scope.drawContent()
                    } finally {
                        DrawHelpers.restore(context, previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                Unit
            }

            // Each call installs a new BarcodeScannerProcessor on the camera source that reports
            // to the captured handler.
            7 -> {
                val context = captured1 as Context
                val source = captured2 as CameraSource
                val handler = captured3 as ScanResultHandler
                source.setMachineLearningFrameProcessor(
                    BarcodeScannerProcessor(context, handler),
                )
                Unit
            }

            // Sets a single property under ActionKeys.labeledAction. Its label is the captured
            // string, and it runs a ScopedAction over the captured scope and config.
            8 -> {
                val s = captured1 as String
                val scope = captured2 as CoroutineScope
                val config = captured3 as ScreenConfig
                val receiver = o as PropertyReceiver
                val action = ScopedAction(4, scope, config)
                receiver.set(
                    ActionKeys.labeledAction,
                    LabeledAction(s, action),
                )
                Unit
            }

            9 -> {
                val layoutScope = captured1 as LayoutScope
                val node = captured2 as ScrollLayoutNode
                val placeable = captured3 as PlaceableItem
                val placement = o as Placement
                // During lookahead the offset is the scroll state's target value converted to an
                // offset. Otherwise it is the current offset.
                val d1: Float =
                    if (layoutScope.isLookingAhead()) {
                        node.scrollState.converter().toOffset(node.scrollState.target.value)
                    } else {
                        node.scrollState.currentOffset()
                    }
                val w0 = node.orientation
                // Only the scroll axis gets the offset: Horizontal moves x, Vertical moves y, and
                // any other axis leaves both at 0. Example: Vertical with offset 120.4 places the
                // item at (0, round(120.4)).
                val x = if (w0 == Axis.Horizontal) d1 else 0.0f
                val y = if (w0 != Axis.Vertical) 0.0f else d1
                // The flag is true only for the duration of this place call and is reset right
                // after it.
                placement.inOffsetScope = true
                placement.place(placeable, Rounding.round(x), Rounding.round(y), 0.0f)
                placement.inOffsetScope = false
                Unit
            }

            else -> {
                // Works like branch 7, except that a null camera source skips the call. The
                // handler is the StateHolder's value, read at call time and cast to a function.
                val source = captured1 as CameraSource?
                val context = captured2 as Context
                val holder = captured3 as StateHolder
                source?.setMachineLearningFrameProcessor(
                    BarcodeScannerProcessor(context, holder.value as (Any?) -> Any?),
                )
                Unit
            }
        }
}
