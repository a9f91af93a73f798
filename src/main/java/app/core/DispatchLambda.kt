package app.core

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.y_2
import app.activity.LauncherDisposer
import app.activity.ResultLauncher
import app.clustering.MarkerCluster
import app.collection.SelectableMap
import app.compose.ComposableLambda
import app.coroutines5.ActiveDevicesUiState
import app.dispatch.CheckStatusState
import app.dispatch.DispatchRunnable
import app.drawing.LayerDrawScope
import app.compose.lambda.AnimationCoroutine
import app.fares.ScreenActionLambda
import app.gestures.DeltaAccumulator
import app.gestures.DragAxis
import app.gestures.DragConfig
import app.gestures.DragEventSink
import app.gestures.DraggableNode
import app.gestures.GestureListener
import app.gestures.PackedOffset
import app.geometry.Offsets
import app.graphics.OutlineShape
import app.graphics.PaintBrush
import app.graphics.ShapePath
import app.handlers.MenuItemHandler
import app.input.TextInputSession
import app.jobs.JobContainer
import app.layout.Bounds
import app.layout.BoundsChange
import app.layout.OffsetNode
import app.layout.OffsetProviderNode
import app.maps.CameraUpdates
import app.mapview.MapCameraHolder
import app.menu.MenuBuilder
import app.menuitem.MenuItem
import app.navigation.NavigationController
import app.navigation.NavigationGraph
import app.pager.DragController
import app.paint.applyDelta
import app.paint.drawShapePath
import app.permission.MultiplePermissionsState
import app.placement.LayoutItem
import app.placement.PlacementHost
import app.registry.ListenerRegistry
import app.requests.PendingRequest
import app.requests.RequestRegistry
import app.route.ChooseAction
import app.route.NfcCardNumber
import app.route.PhoneNumber2
import app.route.SmsCodeConfirmation
import app.route.SmsInfoStatus
import app.scheduler.CallbackScheduler
import app.screens.LifecycleStateObserver
import app.screens.MoveCameraCoroutine
import app.selection.SelectableEntry
import app.selection.SelectableLayout
import app.selection.SelectionAction
import app.selection.SelectionController
import app.selection.SelectionManager
import app.selection.TextSelection
import app.semantics.AccessibilityConfig
import app.semantics.AccessibilityEntry
import app.semantics.AccessibilityKeys
import app.sheet.AnchoredSheetState
import app.sheet.ChangeTracker
import app.sheet.DragDispatcher
import app.sheet.SheetController
import app.sheet.SheetPosition
import app.sheetactions.SheetActionLambda
import app.smsinfo.screen.SmsInfoScreenContent
import app.dispatch2.MutableState
import app.store.StateUpdate
import app.tasks.TextUpdateTask
import app.text.RichText
import app.transit.HomeState
import app.unit.IntPair
import app.util.applyDrag
import app.util.toPixels
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache
import uz.atto.android.core.models.devices.ActiveDevice
import uz.genesis.asop.ui.sms_info.SmsInfoActivity
import java.io.IOException
import java.math.BigDecimal

/**
 * The kind value picks one branch, and first, second and the argument are cast to the types that
 * branch expects. A kind paired with the wrong values throws ClassCastException.
 */
class DispatchLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    /**
     * Always kind 22. The manager argument is not kept.
     */
    constructor(manager: SelectionManager, first: SelectableMap, second: TextSelection) : this(22, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                // The entry is added before activeState is set, so anything reacting to the flag
                // already finds the entry in entries.
                val registry = first as EntryRegistry
                val entry = second as RegistryEntry
                registry.entries.add(entry)
                registry.activeState.value = true
                DispatchRunnable(6, registry, entry)
            }
            1 -> {
                val scope = first as CoroutineScope
                val node = second as TransitionNode
                // UNDISPATCHED runs the coroutine on the calling thread until its first
                // suspension, before launch returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = AnimationCoroutine(node, null))
                BookingViewModel()
            }
            2 -> {
                val node = first as TransitionNode
                val child = second as TransitionNode
                node.children.add(child)
                DispatchRunnable(7, node, child)
            }
            3 -> {
                val node = first as TransitionNode
                val child = second as TransitionChild
                DispatchRunnable(8, node, child)
            }
            4 -> {
                val node = first as TransitionNode
                val item = second as TransitionItem
                node.items.add(item)
                DispatchRunnable(9, node, item)
            }
            5 -> {
                val multiplePermissionsState = first as MultiplePermissionsState
                val onResult = second as (Any?) -> Any?
                val granted = obj as Boolean
                // The stored status is refreshed before onResult runs, so the callback sees the
                // updated permission status.
                val permissionState = multiplePermissionsState.computeStatus()
                multiplePermissionsState.statusState.value = permissionState
                onResult(granted)
                Unit
            }
            6 -> {
                val multiplePermissionsState = first as MultiplePermissionsState
                val launcher = second as ResultLauncher
                multiplePermissionsState.launcher = launcher
                LauncherDisposer(8, multiplePermissionsState)
            }
            7 -> {
                val lifecycle = first as Lifecycle
                val observer = second as y_2
                lifecycle.addObserver(observer)
                DispatchRunnable(10, lifecycle, observer)
            }
            8 -> {
                val devices = first as List<*>
                val activeDevice = second as ActiveDevice?
                val state = (obj as StateUpdate).state as ActiveDevicesUiState
                val remaining = ArrayList<ActiveDevice>()
                // Keeps every device whose id differs from the active one. When activeDevice is
                // null, only devices with a null id are dropped.
                for (item in devices) {
                    val device = item as ActiveDevice
                    if (device.id != activeDevice?.id) {
                        remaining.add(device)
                    }
                }
                state.copy(remaining, activeDevice)
            }
            9 -> {
                val scheduler = first as CallbackScheduler
                val task = second as Runnable
                // Removes only pending posts of this task that have not run yet. It does nothing
                // if none are queued.
                scheduler.handler.removeCallbacks(task)
                Unit
            }
            10 -> {
                val key = first as String
                val debt = second as BigDecimal
                val homeState = obj as HomeState
                // The map is copied so the previous HomeState keeps its own map. An existing debt
                // for the same key is replaced.
                val map = homeState.cardDebtsMap.toMutableMap()
                map[key] = debt
                homeState.copy(cardDebtsMap = map)
            }
            11 -> {
                val path = first as ShapePath
                val brush = second as PaintBrush
                val scope = obj as LayerDrawScope
                // The underlying content is drawn first so the path is painted over it.
                scope.drawUnderlying()
                scope.drawShapePath(path, brush)
                Unit
            }
            12 -> {
                val outline = first as OutlineShape
                val brush = second as PaintBrush
                val scope = obj as LayerDrawScope
                // The underlying content is drawn first so the outline is painted over it.
                scope.drawUnderlying()
                scope.drawShapePath(outline.path, brush)
                Unit
            }
            13 -> {
                val registry = first as RequestRegistry
                val request = second as PendingRequest
                registry.unregister(request)
                Unit
            }
            14 -> {
                val camera = first as MapCameraHolder
                val coroutineScope = second as CoroutineScope
                val cluster = obj as MarkerCluster
                // Zooms in exactly one level from the current camera, for example from 12 to 13,
                // centred on the cluster.
                val update = CameraUpdates.newLatLngZoom(cluster.getPosition(), camera.currentPosition().zoom + 1)
                coroutineScope.launch(block = MoveCameraCoroutine(camera, update, null, 2))
                true
            }
            15 -> {
                val activity = first as SmsInfoActivity
                val navController = second as NavigationController
                val graph = obj as NavigationGraph
                val chooseContent = ComposableLambda(SmsInfoScreenContent(activity, navController, 0), 450988027, true)
                gb_2.a(graph, ChooseAction::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), chooseContent)
                val cardContent = ComposableLambda(SmsInfoScreenContent(activity, navController, 1), 645512114, true)
                gb_2.a(graph, NfcCardNumber::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), cardContent)
                val phoneContent = ComposableLambda(SmsInfoScreenContent(activity, navController, 2), -1488898637, true)
                gb_2.a(graph, PhoneNumber2::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), phoneContent)
                val codeContent = ComposableLambda(SmsInfoScreenContent(activity, navController, 3), 671657908, true)
                gb_2.a(graph, SmsCodeConfirmation::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), codeContent)
                val statusContent = ComposableLambda(ScreenActionLambda(2, activity), -1462752843, true)
                gb_2.a(graph, SmsInfoStatus::class, emptyMap<Any?, Any?>(), emptyList<Any?>(), statusContent)
                Unit
            }
            16 -> {
                val lifecycle = first as Lifecycle
                val mutableState = second as MutableState
                val observer = LifecycleStateObserver(mutableState, 1)
                lifecycle.addObserver(observer)
                DispatchRunnable(11, lifecycle, observer)
            }
            17 -> {
                val job = first as JobContainer
                val listener = second as GestureListener
                (job.target as ListenerRegistry).remove(listener)
                Unit
            }
            18 -> {
                val dispatcher = first as DragDispatcher
                val node = second as DraggableNode
                val packed = (obj as PackedOffset).packed
                // Reversing flips the sign of both axes before one axis is picked. For example, x
                // 5 becomes -5.
                val scaled = Offsets.scale(if (node.reverseDirection) -1.0f else 1.0f, packed)
                // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
                val deltaOffset = Float.fromBits(
                    (if (node.orientation == DragAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // Mode 0 drives the sheet state. Every other mode drives the pager controller.
                when (dispatcher.mode) {
                    0 -> {
                        val sheetState = dispatcher.target as AnchoredSheetState
                        applyDrag(sheetState.scope, sheetState.dragBy(deltaOffset))
                    }
                    else -> {
                        val controller = dispatcher.target as DragController
                        applyDelta(controller.scope, controller.dragBy(deltaOffset))
                    }
                }
                Unit
            }
            19 -> {
                val sink = first as DragEventSink
                val config = second as DragConfig
                val packed = (obj as PackedOffset).packed
                // The axis the drag does not follow is zeroed. For example, a horizontal drag of
                // (5, 3) is sent as (5, 0).
                sink.send(
                    1,
                    if (config.orientation == DragAxis.Horizontal) Offsets.copy(packed, y = 0.0f) else Offsets.copy(packed, x = 0.0f)
                )
                Unit
            }
            20 -> {
                val accumulator = first as DeltaAccumulator
                val onDelta = second as (Any?) -> Any?
                val pending = accumulator.pending
                // Pending is cleared before onDelta runs, so any delta added during the callback
                // is kept for the next call and not dropped.
                accumulator.pending = 0.0f
                onDelta(pending)
                Unit
            }
            21 -> DiskLruCache.Editor.a(first as DiskLruCache, second as DiskLruCache.Editor, obj as IOException)
            22 -> {
                val selectables = first as SelectableMap
                val selection = second as TextSelection
                val layout = obj as SelectableLayout
                // Selects from 0 to the full text length of this layout.
                SelectionManager.applySelection(selectables, selection, layout, 0, layout.layoutResult.layoutInput.text.text.length)
                Unit
            }
            23 -> {
                val scope = first as CoroutineScope
                val session = second as TextInputSession
                val text = obj as RichText
                // Starts on the calling thread without waiting for the dispatcher, so the text
                // update begins before launch returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = TextUpdateTask(session, text, null, 17))
                Unit
            }
            24 -> {
                val controller = first as SelectionController
                val onChange = second as (Any?) -> Any?
                val selection = obj as TextSelection
                // The controller is updated before onChange, so the listener observes the new
                // selection.
                controller.updateSelection(selection)
                onChange(selection)
                Unit
            }
            25 -> {
                val controller = first as SelectionController
                val context = second as Context
                val menu = obj as MenuBuilder
                // Separators go before and after the two items, even when neither item is added.
                menu.addSeparator()
                val items = menu.items
                val copyItem = CheckStatusState.Copy
                val hasSelection = controller.hasSelection()
                val copyAction = SelectionAction(controller, 5)
                val resources = context.resources
                val copyHandler = MenuItemHandler(copyAction, null, 1)
                // Copy is offered only while something is selected.
                if (hasSelection) {
                    items.add(MenuItem(copyItem.key, copyItem.resolveString(resources), copyItem.drawableId, copyHandler))
                }
                val selectAllItem = CheckStatusState.SelectAll
                val registry = controller.registry
                val selectables = registry.sortedSelectables(controller.containerLayout())
                // Everything counts as selected when each non-empty selectable is selected over its whole text.
                var allSelected = true
                // An empty list leaves allSelected true, so Select all is hidden.
                if (!selectables.isEmpty()) {
                    val size = selectables.size
                    for (index in 0 until size) {
                        val selectable = selectables[index] as SelectableEntry
                        val text = selectable.text()
                        // Selectables with empty text can never be partly selected, so they are
                        // ignored.
                        if (text.text.length != 0) {
                            val selection = registry.selections().get(selectable.selectableId) as TextSelection?
                            if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != text.text.length) {
                                allSelected = false
                                break
                            }
                        }
                    }
                }
                val selectAllFollowUp = SelectionAction(controller, 6)
                val selectAllAction = SelectionAction(controller, 7)
                val menuResources = context.resources
                val selectAllHandler = MenuItemHandler(selectAllAction, selectAllFollowUp, 1)
                if (!allSelected) {
                    items.add(MenuItem(selectAllItem.key, selectAllItem.resolveString(menuResources), selectAllItem.drawableId, selectAllHandler))
                }
                menu.addSeparator()
                Unit
            }
            26 -> {
                val controller = first as SheetController
                val sheetState = controller.state
                val coroutineScope = second as CoroutineScope
                val config = obj as AccessibilityConfig
                // A disabled controller exposes no accessibility actions at all.
                if (controller.isEnabled()) {
                    val dismissAction = SheetActionLambda(controller, coroutineScope, 7)
                    config.set(AccessibilityKeys.dismiss, AccessibilityEntry(null, dismissAction))
                    val current = sheetState.currentValue.value
                    val halfExpanded = SheetPosition.HalfExpanded
                    if (current == halfExpanded) {
                        val expandAction = SheetActionLambda(controller, coroutineScope, 4)
                        config.set(AccessibilityKeys.expand, AccessibilityEntry(null, expandAction))
                    } else if (sheetState.anchors().positions.containsKey(halfExpanded)) {
                        val collapseAction = SheetActionLambda(controller, coroutineScope, 5)
                        config.set(AccessibilityKeys.collapse, AccessibilityEntry(null, collapseAction))
                    }
                }
                Unit
            }
            27 -> {
                val tracker = first as ChangeTracker
                val previous = second as Bounds
                val current = obj as Bounds
                // Both bounds are kept so observers can compare the old and new values.
                val change = BoundsChange(previous, current)
                tracker.lastChange.value = change
                Unit
            }
            28 -> {
                val node = first as OffsetNode
                val item = second as LayoutItem
                val placement = obj as PlacementHost
                if (node.relative) {
                    val x = node.x
                    placement.placeRelative(item, toPixels(x, placement), toPixels(node.y, placement), 0.0f)
                } else {
                    val x = node.x
                    placement.place(item, toPixels(x, placement), toPixels(node.y, placement), 0.0f)
                }
                Unit
            }
            else -> {
                val node = first as OffsetProviderNode
                val item = second as LayoutItem
                val placement = obj as PlacementHost
                // The offset is computed at placement time. The high 32 bits hold x and the low 32
                // bits hold y, so (3 shl 32) or 7 places at x 3, y 7.
                val packed = (node.offset.invoke(placement) as IntPair).packed
                if (node.relative) {
                    placement.placeRelativeAt(item, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                } else {
                    placement.placeAt(item, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                }
                Unit
            }
        }
    }
}
