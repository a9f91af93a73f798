/*
 * Renders one of many composable bodies, chosen by kind, from a single function object. Each body
 * casts the untyped fields captured and target to the types it expects. Every branch first checks
 * the low bits of the changed mask in p2 against the composer, so an unchanged call can jump to
 * the end of its group instead of running again. Some bodies forward to another composable, such
 * as a navigation destination, a scoped content lambda, or a style or composition-local provider.
 * Others emit layout nodes through the composer directly, caching observers, derived state and
 * callbacks in remembered slots whose order must stay the same on every recomposition.
 */
package app.compose.lambda

import androidx.activity.v0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.semantics.AppendedSemanticsElement
import app.animation.AnimatedScope
import app.blocks.BlockSettings
import app.capture.NavDestinationBottomSheet
import app.cards2.StateUpdateAction
import app.cards4.NavBackStackEntry
import app.compose4.ComposableLambdaImpl
import app.compose4.ComposableLambdas
import app.contextmenu.ContextMenuSession
import app.contextmenu.TextContextMenuData
import app.dispatch2.ComposeUtils
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.MutableState
import app.dispatch2.StateValue2
import app.gesture.TextDragObserver
import app.gesture.TextLayoutHelpers
import app.helpers.ContextMenuPopup
import app.helpers.NodeHelpers
import app.lazylayout.AnyLazyColumnList
import app.lazylayout.AnyLazyColumnLoader
import app.lazylayout.CachedItemContent
import app.lazylayout.LazyItemScope
import app.lazylayout.LazyLayoutItemContent
import app.material.ContentScope
import app.material.ContentWrapper
import app.material.Layoutstate
import app.material.LocalProviders
import app.material.ProvidedStyle
import app.material.ScopeHolder
import app.material.StyleProvider
import app.modifier.Alignment
import app.modifier.ModifierCompanion
import app.modifier.ModifierMaterializer
import app.node.ComposeNodeFactories
import app.selection.DragPointerHandler
import app.selection.HandleDragObserver
import app.selection.HandlePositionProvider
import app.selection.SelectionHandle
import app.selection.SelectionHandlePosition
import app.selection.SelectionManager
import auth.fingerprint.Predicate
import app.slots.SlotScope
import app.text.Arrangements
import app.compose4.BoxMeasure
import app.compose4.ColumnLayout
import app.text.ColumnScopeInstance
import app.text.Destination2
import app.compose4.ModalBottomSheetScope
import app.compose4.PaddingValues
import app.text.saver.TextLayoutResult
import app.textmenu.ContextMenuDataProvider
import app.ui5.AppTextStyles
import app.ui5.BoxSlotScope
import app.ui5.CarFeature
import app.ui5.ComposeNodeSetter
import app.ui5.FocusIconStates
import app.ui5.ItemScope
import app.ui5.TextFieldCore
import app.ui5.VectorImage
import app.values.ProvidedContent
import app.vector.ImageVector
import com.google.android.gms.internal.mlkit_vision_face_bundled.fb_2

// Composable content lambdas; kind selects which body runs.
class ComposableLambda(
    val kind: Int,
    val captured: Any?,
    val target: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * Takes the back-stack entry first and stores it as target, with the second argument stored as
     * captured, so kinds 0, 2 and 11 find the entry in target.
     */
    constructor(entry: NavBackStackEntry, captured: Any?, kind: Int) : this(kind, captured, entry)

    /**
     * p1 is the composer and p2 the changed mask; only its two lowest bits are read. Pairing a
     * kind with the wrong captured or target types fails with ClassCastException at that branch's
     * cast, not at construction.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val changed = p2
        // Base modifier that starts the modifier chains built in kinds 14, 18 and 21.
        val modifier = ModifierCompanion.instance
        // Sentinel that rememberedValue returns for a slot that was never written. Every cache
        // check below compares with it by identity to detect the first composition.
        val empty = ComposerConstants.empty
        when (kind) {
            0 -> {
                // Low bits equal to 2 mean no argument changed; together with a skipping composer
                // the old output is kept. For example p2 = 2 skips, while p2 = 0 or 3 always runs
                // the body.
                if ((changed and 3) == 2 && (p1 as ComposerImpl).isSkipping) {
                    (p1 as ComposerImpl).skipToGroupEnd()
                } else {
                    (captured as AuthViewModel).content.invoke(target as NavBackStackEntry, p1, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (p1 as ComposerImpl).isSkipping) {
                    (p1 as ComposerImpl).skipToGroupEnd()
                } else {
                    // Forwards captured and target to fb_2.b unchanged, passing 0 as its flags.
                    fb_2.b(captured as BlockSettings, target as ComposableLambdaImpl, p1, 0)
                }
            }
            2 -> {
                val entry = target as NavBackStackEntry
                if ((changed and 3) == 2 && (p1 as ComposerImpl).isSkipping) {
                    (p1 as ComposerImpl).skipToGroupEnd()
                } else {
                    // The destination must be a ComposeDestination; any other destination type
                    // throws at this cast.
                    val dest = entry.destination as ComposeDestination
                    dest.content.render(captured as AnimatedScope, entry, p1, 0)
                }
            }
            3 -> {
                val composer = p1 as ComposerImpl
                // From here on the skip decision goes through shouldExecute, given bit 0 of p2 and
                // whether the low two bits differ from 2. A false result keeps the previous output
                // via skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The derived state is rebuilt only when the provider compares as changed or
                    // on first composition. Otherwise the remembered instance is reused across
                    // recompositions.
                    val providerChanged = composer.changed(captured as ContextMenuDataProvider)
                    val provider = captured as ContextMenuDataProvider
                    var state = composer.rememberedValue()
                    if (providerChanged || state === empty) {
                        state = ComposeUtils.derivedStateOf(
                            v0_2(
                                0, provider, ContextMenuDataProvider::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                28
                            )
                        )
                        composer.updateRememberedValue(state)
                    }
                    val dataState = state as StateValue2
                    // The popup receives the derived state's current value, cast to
                    // TextContextMenuData, together with the session taken from target.
                    ContextMenuPopup.show(target as ContextMenuSession, dataState.value as TextContextMenuData, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val selectionManager = target as SelectionManager
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ComposableLambdaImpl).invoke(composer, 0)
                    // Handles appear only while the manager has focus and showHandles holds true;
                    // showHandles.value must be a Boolean or the cast throws.
                    if (selectionManager.hasFocus() && selectionManager.showHandles.value as Boolean) {
                        val selection = selectionManager.getSelection()
                        // A null or collapsed selection draws nothing. For example, a selection
                        // whose start equals its end falls to the empty group below.
                        if (if (selection == null) false else selection.start != selection.end) {
                            // Each branch opens a replace group with its own key, and every
                            // startReplaceGroup is paired with an end(false), so the group
                            // structure stays balanced whichever path runs.
                            composer.startReplaceGroup(-1736225307)
                            val currentSelection = selectionManager.getSelection()
                            // The selection is read again here. If it has become null, a group is
                            // opened and closed at once so this branch still leaves one group
                            // behind.
                            if (currentSelection == null) {
                                composer.startReplaceGroup(2011629175)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(2011629176)
                                // This inner group wraps the whole handle loop and is closed by
                                // the first of the two ends after the loop.
                                composer.startReplaceGroup(-1736222526)
                                // Draws the start handle, then the end handle.
                                val handles = listOf(true, false)
                                val size = handles.size
                                for (index in 0 until size) {
                                    val isStartHandle = handles[index]
                                    // Each iteration remembers three slots in the same order:
                                    // observer, position, then pointer handler. The observer and
                                    // position are keyed on isStartHandle, so they are rebuilt
                                    // only if that flag changes for the slot.
                                    val observerChanged = composer.changed(isStartHandle)
                                    var observer = composer.rememberedValue()
                                    if (observerChanged || observer === empty) {
                                        observer = HandleDragObserver(isStartHandle, selectionManager)
                                        composer.updateRememberedValue(observer)
                                    }
                                    val dragObserver = observer as TextDragObserver
                                    val positionChanged = composer.changed(isStartHandle)
                                    var position = composer.rememberedValue()
                                    if (positionChanged || position === empty) {
                                        // The position provider is told which handle it serves by
                                        // its second argument: 0 for the start handle, 1 for the
                                        // end handle.
                                        position = if (isStartHandle) SelectionHandlePosition(selectionManager, 0) else SelectionHandlePosition(selectionManager, 1)
                                        composer.updateRememberedValue(position)
                                    }
                                    val handlePosition = position as Function0<Any?>
                                    // The direction comes from the selection read earlier, while
                                    // the line height below re-reads the latest selection.
                                    val direction = if (isStartHandle) currentSelection.start.direction else currentSelection.end.direction
                                    // Line height at the anchor offset of the handle. It falls
                                    // back to 0f when there is no selection, no selectable for the
                                    // anchor, or no layout result. For example, a selectable whose
                                    // layout result is null yields 0f.
                                    val lineHeight: Float
                                    if (isStartHandle) {
                                        val latest = selectionManager.getSelection()
                                        if (latest != null) {
                                            val anchor = latest.start
                                            val selectable = selectionManager.getAnchorSelectable(anchor)
                                            if (selectable != null) {
                                                val offset = anchor.offset
                                                val layoutResult = selectable.layoutResultProvider.invoke() as TextLayoutResult?
                                                if (layoutResult != null) {
                                                    lineHeight = TextLayoutHelpers.lineHeight(layoutResult, offset)
                                                } else {
                                                    lineHeight = 0.0f
                                                }
                                            } else {
                                                lineHeight = 0.0f
                                            }
                                        } else {
                                            lineHeight = 0.0f
                                        }
                                    } else {
                                        // Same lookup as for the start handle, but using the
                                        // selection's end anchor.
                                        val latest = selectionManager.getSelection()
                                        if (latest != null) {
                                            val anchor = latest.end
                                            val selectable = selectionManager.getAnchorSelectable(anchor)
                                            if (selectable != null) {
                                                val offset = anchor.offset
                                                val layoutResult = selectable.layoutResultProvider.invoke() as TextLayoutResult?
                                                if (layoutResult != null) {
                                                    lineHeight = TextLayoutHelpers.lineHeight(layoutResult, offset)
                                                } else {
                                                    lineHeight = 0.0f
                                                }
                                            } else {
                                                lineHeight = 0.0f
                                            }
                                        } else {
                                            lineHeight = 0.0f
                                        }
                                    }
                                    // A new provider is created on every composition, wrapping the
                                    // remembered position function.
                                    val positionProvider = HandlePositionProvider(handlePosition)
                                    val handlesCrossed = currentSelection.handlesCrossed
                                    // The pointer handler is keyed on the observer's identity via
                                    // changedInstance. Because the observer itself is remembered,
                                    // the handler normally survives recomposition.
                                    val dragObserverChanged = composer.changedInstance(dragObserver)
                                    var handler = composer.rememberedValue()
                                    if (dragObserverChanged || handler === empty) {
                                        handler = DragPointerHandler(dragObserver, 0)
                                        composer.updateRememberedValue(handler)
                                    }
                                    val pointerHandler = handler as PointerInputEventHandler
                                    // The handle's pointer input is a SuspendPointerInputElement
                                    // built from the remembered observer and handler.
                                    SelectionHandle.draw(
                                        positionProvider, isStartHandle, direction, handlesCrossed, 0L, lineHeight,
                                        SuspendPointerInputElement(dragObserver, null, pointerHandler, 6), composer, 0, 16
                                    )
                                }
                                // These two ends close the groups opened at 145 and 144, in
                                // reverse order.
                                composer.end(false)
                                composer.end(false)
                            }
                            // Closes the replace group opened for the non-collapsed selection.
                            composer.end(false)
                        } else {
                            // When no handles are drawn, an empty group is still emitted with a
                            // key shared by both no-handle paths.
                            composer.startReplaceGroup(2013602667)
                            composer.end(false)
                        }
                    } else {
                        // Same empty group as the collapsed-selection case, so focus loss and
                        // collapse produce an identical structure.
                        composer.startReplaceGroup(2013602667)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Provides the captured style's textStyle around a composableLambda with a
                    // fixed key. That lambda wraps target in a ContentWrapper.
                    StyleProvider.provide(
                        (captured as ProvidedStyle).textStyle,
                        ComposableLambdas.composableLambda(905505767, ContentWrapper(target as ComposableLambdaImpl, 2), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke((target as ScopeHolder).scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ComposableLambdaImpl).invoke(target as Layoutstate, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Binds LocalProviders.local to the captured ProvidedContent, then composes
                    // target inside that binding.
                    ComposeUtils.compositionLocalProvider(
                        LocalProviders.local.provides(captured as ProvidedContent),
                        target as Function2<Composer, Int, Unit>,
                        composer,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val function = captured as Function3<Any?, Any?, Any?, Any?>
                    val scope = target as ContentScope?
                    function.invoke(scope!!, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = p1 as ComposerImpl
                // Invokes the captured lambda with target cast to Destination2.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ComposableLambdaImpl).invoke(target as Destination2, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val entry = target as NavBackStackEntry
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val sheet = entry.destination as NavDestinationBottomSheet
                    // Works like kind 2 but for bottom-sheet destinations: the destination must be
                    // a NavDestinationBottomSheet, and captured supplies the sheet scope.
                    sheet.content.render(captured as ModalBottomSheetScope, entry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val loader = captured as AnyLazyColumnLoader
                val itemContent = target as CachedItemContent
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The item provider is invoked on every run, so the current list is used
                    // rather than a cached one.
                    val itemList = loader.itemProvider.invoke() as AnyLazyColumnList
                    var index = itemContent.lastIndex
                    val key = itemContent.key
                    // The cached index is refreshed when the item moved.
                    if (index >= itemList.getItemCount() || itemList.getKey(index) != key) {
                        index = itemList.getIndex(key)
                        // A result of -1 leaves lastIndex as it was, so the next run tries the old
                        // index first.
                        if (index != -1) {
                            itemContent.lastIndex = index
                        }
                    }
                    // A missing item emits an empty group under a different key, so present and
                    // absent items never share a group.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        // Item content is rendered with the loader's stateHolder, the resolved
                        // index and the item's key.
                        LazyLayoutItemContent.skippableItem(itemList, loader.stateHolder, index, itemContent.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    // The callback is rebuilt only when the itemContent instance changes. The
                    // disposable effect is keyed on the item key, so a new key re-runs it.
                    val contentChanged = composer.changedInstance(itemContent)
                    var onChanged = composer.rememberedValue()
                    if (contentChanged || onChanged === empty) {
                        onChanged = okhttp3.internal.cache.a_2(18, itemContent)
                        composer.updateRememberedValue(onChanged)
                    }
                    ComposeUtils.disposableEffect(key, onChanged as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = p1 as ComposerImpl
                // Invokes the captured lambda with target cast to LazyItemScope.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ComposableLambdaImpl).invoke(target as LazyItemScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The column's modifier starts from the base modifier with the minimum width
                    // and height applied, then adds the captured PaddingValues.
                    val targetPadding = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.a(
                            modifier,
                            ComposeNodeSetter.minWidth,
                            ComposeNodeSetter.minHeight
                        ),
                        captured as PaddingValues
                    )
                    val arrangement = Arrangements.columnArrangement
                    val alignment = Alignment.horizontalAlignment
                    val page = target as Function3<Any?, Any?, Any?, Any?>
                    // The measure policy is derived from the column arrangement and horizontal
                    // alignment.
                    val result = ColumnLayout.measurePolicy(arrangement, alignment, composer, 54)
                    val compositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val updatedModifier = ModifierMaterializer.materialize(composer, targetPadding)
                    val defaultMapFactory = ComposeNodeFactories.nodeFactory
                    // Node protocol: startReusableNode opens the node, createNode is used while
                    // inserting new content, and useNode reuses the existing node. Properties are
                    // then set in order, and end(true) closes the node; these calls must stay
                    // paired.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(defaultMapFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeProperty(composer, result, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeProperty(composer, localMap, ComposeNodeFactories.setCompositionLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered value, which skips redundant writes on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeProperty(composer, updatedModifier, ComposeNodeFactories.setModifier)
                    // The page content runs inside the node with ColumnScopeInstance as its scope,
                    // before the node is closed.
                    page.invoke(ColumnScopeInstance.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Draws an icon from the captured ImageVector, with target as its String
                    // argument.
                    VectorImage.icon(captured as ImageVector, target as String, null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val l = captured as String
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The semantics action is remembered, keyed on the label string, and rebuilt
                    // only when the label changes.
                    val labelChanged = composer.changed(l)
                    var action = composer.rememberedValue()
                    if (labelChanged || action === empty) {
                        action = Predicate(l, 13)
                        composer.updateRememberedValue(action)
                    }
                    val action2 = action as Function1<Any?, Unit>
                    // Renders the label text with the remembered action attached through an
                    // AppendedSemanticsElement and the label style taken from target.
                    TextFieldCore.text(
                        l,
                        AppendedSemanticsElement(action2, false),
                        (target as AppTextStyles).labelStyle,
                        0L,
                        null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262136
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Provides the captured FocusIconStates' textStyle around the target content.
                    TextFieldCore.provideTextStyle(
                        (captured as FocusIconStates).textStyle,
                        target as Function2<Composer, Int, Unit>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val content = captured as ComposableLambdaImpl
                    val scope = target as BoxSlotScope
                    // A top-start box node with the base modifier only; its content receives
                    // target as the BoxSlotScope.
                    val policy = BoxMeasure.measurePolicy(Alignment.topStart, false)
                    val compositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val emptyModifier = ModifierMaterializer.materialize(composer, modifier)
                    val defaultMapFactory = ComposeNodeFactories.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(defaultMapFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeProperty(composer, policy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeProperty(composer, localMap, ComposeNodeFactories.setCompositionLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeProperty(composer, emptyModifier, ComposeNodeFactories.setModifier)
                    // The content runs inside the node before end(true) closes it.
                    content.invoke(scope, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val page = captured as ComposableLambdaImpl
                    val painter = target as CarFeature?
                    page.invoke(painter!!, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ComposableLambdaImpl).invoke(target as ItemScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val page = captured as MutableState
                    // This slot has no key, so the StateUpdateAction keeps the MutableState seen
                    // on first composition even if captured later holds another state.
                    var rememberedLayout = composer.rememberedValue()
                    if (rememberedLayout === empty) {
                        rememberedLayout = StateUpdateAction(page, 26)
                        composer.updateRememberedValue(rememberedLayout)
                    }
                    // The remembered callback is applied to the base modifier through
                    // androidx.compose.ui.layout.a_2.d.
                    val modifier2 = androidx.compose.ui.layout.a_2.d(
                        modifier,
                        rememberedLayout as Function1<Any?, Any?>
                    )
                    val lambda = target as ComposableLambdaImpl
                    val policy = BoxMeasure.measurePolicy(Alignment.topStart, false)
                    val compositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val updatedModifier = ModifierMaterializer.materialize(composer, modifier2)
                    val defaultMapFactory = ComposeNodeFactories.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(defaultMapFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeProperty(composer, policy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeProperty(composer, localMap, ComposeNodeFactories.setCompositionLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeProperty(composer, updatedModifier, ComposeNodeFactories.setModifier)
                    // The target content and the closing of the node are handed to
                    // NodeHelpers.invokeContentAndEndNode.
                    NodeHelpers.invokeContentAndEndNode(0, lambda, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val l = captured as String
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Follows the same pattern as kind 16, but the remembered Predicate is built
                    // with 17. Its semantics element becomes the modifier of a top-start box node
                    // instead of a text.
                    val labelChanged = composer.changed(l)
                    var invalidation = composer.rememberedValue()
                    if (labelChanged || invalidation === empty) {
                        invalidation = Predicate(l, 17)
                        composer.updateRememberedValue(invalidation)
                    }
                    val actionHandler2 = invalidation as Function1<Any?, Unit>
                    val inputActionElement = AppendedSemanticsElement(actionHandler2, false)
                    val body = target as ComposableLambdaImpl
                    val policy = BoxMeasure.measurePolicy(Alignment.topStart, false)
                    val compositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap()
                    val updatedModifier = ModifierMaterializer.materialize(composer, inputActionElement)
                    val defaultMapFactory = ComposeNodeFactories.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(defaultMapFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeProperty(composer, policy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeProperty(composer, localMap, ComposeNodeFactories.setCompositionLocalMap)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeProperty(composer, updatedModifier, ComposeNodeFactories.setModifier)
                    // The body lambda runs inside the box, and the node is closed by the helper.
                    NodeHelpers.invokeContentAndEndNode(0, body, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind outside 0 to 22, including negative values, lands here; target must be
                // a SlotScope and captured a three-argument function.
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(target as SlotScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
