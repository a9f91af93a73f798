/*
 * Runs one of many small actions chosen by an integer kind, using the two values captured at
 * construction and the single argument passed to invoke. Each branch casts first, second and the
 * argument to the types its case expects, does its work, and returns either Unit or a follow-up
 * object built from the same captured values. The kind is fixed when the object is built, so a
 * kind paired with the wrong captured types fails with ClassCastException at the branch's first
 * cast. Any kind without its own branch falls to the last one, which places a layout item at an
 * offset computed during placement.
 */
package app.core

import android.content.Context
import app.activity.LauncherDisposer
import app.activity.ResultLauncher
import app.collection.SelectableMap
import app.dispatch.CheckStatusState
import app.dispatch.DispatchRunnable
import app.drawing.LayerDrawScope
import app.compose.lambda.AnimationCoroutine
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
import app.layout.OffsetNode
import app.layout.OffsetProviderNode
import app.menu.MenuBuilder
import app.menuitem.MenuItem
import app.pager.DragController
import app.paint.applyDelta
import app.paint.drawShapePath
import app.permission.MultiplePermissionsState
import app.placement.LayoutItem
import app.placement.PlacementHost
import app.registry.ListenerRegistry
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
import app.sheet.DragDispatcher
import app.sheet.SheetController
import app.sheet.SheetPosition
import app.sheetactions.SheetActionLambda
import app.tasks.TextUpdateTask
import app.text.RichText
import app.unit.IntPair
import app.util.applyDrag
import app.util.toPixels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException

/*
 * Cases of DispatchLambda that are library internals (Compose animation's transition children, 1-4;
 * Accompanist permissions' result and launcher, 5 and 6; Compose foundation's border drawing, 11 and
 * 12; draggable/anchored-sheet drag dispatch, 17-20; Coil's DiskLruCache editor abort, 21; text
 * selection and the text input session, 22-25, with the kind-22 constructor; Material bottom
 * sheet accessibility actions, 26; the offset modifiers' placement, 28 and the last): they read the
 * libraries' private state, so they can't compile outside them; nothing in the app builds them (the
 * app builds DispatchLambda as i1.h0_2 with kinds 10 and 15 only). Moved here unchanged; this file
 * stays out of the build (build/excluded.txt).
 */
internal class DispatchLambdaLibraryCases(private val kind: Int, private val first: Any?, private val second: Any?) {
    /**
     * Fixes the kind at 22 and keeps the selectable map and the selection as first and second, in
     * the order the kind-22 branch casts them back.
     */
    constructor(manager: SelectionManager, first: SelectableMap, second: TextSelection) : this(22, first, second)

    @Suppress("UNCHECKED_CAST")
    fun invoke(obj: Any?): Any? {
        return when (kind) {
            1 -> {
                val scope = first as CoroutineScope
                val node = second as TransitionNode
                // An undispatched launch runs the coroutine body on the calling thread up to its
                // first suspension before launch returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = AnimationCoroutine(node, null))
                BookingViewModel()
            }
            2 -> {
                val node = first as TransitionNode
                val child = second as TransitionNode
                // Kinds 2 and 4 register the child or item on the node before returning a runnable
                // that holds the same pair (kinds 7 and 9); kind 3 registers nothing and only
                // returns its kind-8 runnable.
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
                // The status is recomputed and published to statusState before onResult runs, so
                // the callback already sees the new state.
                val permissionState = multiplePermissionsState.computeStatus()
                multiplePermissionsState.statusState.value = permissionState
                onResult(granted)
                Unit
            }
            6 -> {
                val multiplePermissionsState = first as MultiplePermissionsState
                val launcher = second as ResultLauncher
                // The launcher is stored on the state first; the returned kind-8 disposer holds
                // only the state.
                multiplePermissionsState.launcher = launcher
                LauncherDisposer(8, multiplePermissionsState)
            }
            11 -> {
                val path = first as ShapePath
                val brush = second as PaintBrush
                val scope = obj as LayerDrawScope
                // The underlying content is drawn first so that the path is stroked on top of it;
                // kinds 11 and 12 differ only in where the path comes from.
                scope.drawUnderlying()
                scope.drawShapePath(path, brush)
                Unit
            }
            12 -> {
                val outline = first as OutlineShape
                val brush = second as PaintBrush
                val scope = obj as LayerDrawScope
                scope.drawUnderlying()
                scope.drawShapePath(outline.path, brush)
                Unit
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
                // The sign factor is -1 when reverseDirection is set and 1 otherwise, and it is
                // applied before one axis is read out of the packed offset.
                val scaled = Offsets.scale(if (node.reverseDirection) -1.0f else 1.0f, packed)
                // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
                val deltaOffset = Float.fromBits(
                    (if (node.orientation == DragAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // Mode 0 treats the target as an anchored sheet; every other mode treats it as a
                // drag controller, and each result is handed to its own apply function with that
                // target's scope.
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
                // The cross axis is zeroed before sending: Horizontal keeps x and sets y to 0, and
                // any other orientation keeps y and sets x to 0, so a drag of (4, 7) goes out as
                // (4, 0) when horizontal.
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
                // The pending delta is read, then reset to zero before onDelta runs, so each
                // accumulated amount is reported once, and it stays cleared even if onDelta
                // throws.
                accumulator.pending = 0.0f
                onDelta(pending)
                Unit
            }
            // The cache, the editor and the IOException go to the editor's static a, and whatever
            // a returns is returned as the result.
            21 -> DiskLruCache.Editor.a(first as DiskLruCache, second as DiskLruCache.Editor, obj as IOException)
            22 -> {
                val selectables = first as SelectableMap
                val selection = second as TextSelection
                val layout = obj as SelectableLayout
                // The selection is applied over the layout's whole input text, from 0 to its
                // length; for the text "hello" that is the range 0 to 5.
                SelectionManager.applySelection(selectables, selection, layout, 0, layout.layoutResult.layoutInput.text.text.length)
                Unit
            }
            23 -> {
                val scope = first as CoroutineScope
                val session = second as TextInputSession
                val text = obj as RichText
                // The text update starts undispatched as a kind-17 task, so it runs on the calling
                // thread until it first suspends.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = TextUpdateTask(session, text, null, 17))
                Unit
            }
            24 -> {
                val controller = first as SelectionController
                val onChange = second as (Any?) -> Any?
                val selection = obj as TextSelection
                // The controller is updated first and onChange then receives the same selection
                // object.
                controller.updateSelection(selection)
                onChange(selection)
                Unit
            }
            25 -> {
                val controller = first as SelectionController
                val context = second as Context
                val menu = obj as MenuBuilder
                // The menu is built between two separators: Copy is added only when the controller
                // has a selection, and Select all only when not everything is selected already.
                menu.addSeparator()
                val items = menu.items
                val copyItem = CheckStatusState.Copy
                val hasSelection = controller.hasSelection()
                val copyAction = SelectionAction(controller, 5)
                val resources = context.resources
                val copyHandler = MenuItemHandler(copyAction, null, 1)
                if (hasSelection) {
                    items.add(MenuItem(copyItem.key, copyItem.resolveString(resources), copyItem.drawableId, copyHandler))
                }
                val selectAllItem = CheckStatusState.SelectAll
                val registry = controller.registry
                val selectables = registry.sortedSelectables(controller.containerLayout())
                // Everything counts as selected when each non-empty selectable is selected over its whole text.
                var allSelected = true
                if (!selectables.isEmpty()) {
                    val size = selectables.size
                    for (index in 0 until size) {
                        val selectable = selectables[index] as SelectableEntry
                        val text = selectable.text()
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
                // The select-all handler pairs the kind-7 action with the kind-6 one as its second
                // argument, while the copy handler gets no second action.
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
                // Nothing is added unless the controller is enabled. Dismiss is then always set;
                // expand is set only while the current value is HalfExpanded; otherwise collapse
                // is set only if HalfExpanded is among the anchors, so a sheet without that anchor
                // gets neither.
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
            28 -> {
                val node = first as OffsetNode
                val item = second as LayoutItem
                val placement = obj as PlacementHost
                // Both coordinates are converted with toPixels against the placement host;
                // relative nodes use placeRelative and the others place, each at z-index 0.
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
                // The offset lambda runs with the placement host on every placement, and its
                // packed result holds x in the high 32 bits and y in the low 32, so
                // 0x0000000A00000014 places the item at x 10, y 20.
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
