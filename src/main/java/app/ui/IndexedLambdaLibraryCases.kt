/*
 * Runs library-side bodies of IndexedLambda, one extension per kind. Each reads the captured slots
 * firstArg and secondArg and the call's arguments arg1 and arg2, and each returns Unit. Kinds 2,
 * 3, 9, 13, 14, 16, 20 and 27 are composable forwarders. In these, arg1 is the composer and the
 * changed flags come from updateChangedFlags with a fixed constant. Kind 4 handles one slot-table
 * value according to its type, and kinds 24 and 28 track scroll and swipe progress in captured
 * refs. Kind 25 fills an array with coroutine context elements, and kinds 19 and 26 build a text
 * context menu from a menu builder and a context.
 */
package app.ui

// Cases of IndexedLambda that are library internals (Jetpack Compose runtime/foundation/material3 — menus, popups, slot table, text-field selection, scrolling, swipe, lazy items; Coil images; Lifecycle compose; kotlinx.coroutines): they read the library's private state, so they
// can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of
// the build (build/excluded.txt).

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import alignment.ColumnAlignment
import backstack.BackStackContent
import browser.BrowserLambda
import app.ui.handlers.BrowserWebViewClient
import buttons.PrimaryButtons
import cards.CardModel
import clustering.MarkerClusterManager
import com.google.android.gms.internal.mlkit_vision_face_bundled.fb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.fe_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.hb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ze_2
import collections.CallbackList
import components.ContentState
import components.ContentStates
import components.NavigationEffect
import composable.ComposableLambda
import composable.ComposableLambdas
import compose.PainterResources
import app.common.StringResources
import compose.TextUnits
import app.common.WebViewBackHandler
import contextmenu.ContextMenuState
import contextmenu.MenuActionLambda
import contextmenu.MenuPopups
import contextmenu.MenuScope
import effects.SheetEffectLambda
import faresscreen.FaresContent
import faresscreen.FaresSingletons
import faresscreen.FaresState
import font.FontWeights
import fonts.AppFonts
import gestures.ScrollScope
import graphics.BasicShapes
import graphics.Colors
import groups.ReplaceGroups
import holders.StateHolder
import images.CompositeKeyHashes
import images.DrawableImage
import images.ImageContent
import imaging.ImageSource
import imaging.ImageStyle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InsetsPadding
import layout.RowPolicies
import lifecycle.FlowStates
import maps.MapHandle
import app.ui5.ColorScheme
import material.ColorSchemes
import material.ModalSheets
import material.ProvidedContents
import material.SwipeScope
import material.TwoSlotLayouts
import material3.IconButtons
import material3.Icons
import material3.Texts
import menu.MenuBuilder
import navigation.NavController
import node.NodeSetters
import observers.LifecycleEvents
import observers.LifecycleObserverState
import rows.ItemRows
import runtime.ComposeNodeLifecycleCallback
import runtime.ComposeRuntime
import app.dispatch2.Composer
import app.dispatch2.ComposerImpl
import runtime.ComposerValues
import app.dispatch2.MutableState
import runtime.RecomposeScopeImpl
import runtime.RememberObserverHolder
import runtime.ReusableRememberObserver
import runtime.SlotTables
import runtime.SlotWriter
import scooters.RideInfoViews
import scopes.ItemScope
import scopes.ItemState
import screens.MapSummary
import screens.NavContent
import screens.RailwayStationItem
import selection.PopupPositioner
import selection.TextContextMenu
import selection.TextFieldSelectionManager
import shapes.Shapes
import style.TextAlign
import system.SystemBars
import terminals.TerminalRenderer
import terminals.TerminalsLambda
import text.TextRange
import text.TextRanges
import textfield.TextFieldSelectionState
import theme.AppColors
import theme.AppTheme
import theme.ThemeColors
import theme.ThemeState
import app.http2.Alignments
import app.http2.BaseModifier
import app.http2.ComposedModifiers
import app.http2.Modifier
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.fares.FaresActivity
import uz.genesis.asop.ui.main.terminals.TerminalsActivity
import viewmodel.ViewModelStates
import webview.WebViewLambda
import widgets.CardItems

/**
 * Kind 2 composes the menu scope's content with the captured ComposableLambda. The changed value
 * is fixed by updateChangedFlags(7) rather than taken from arg2.
 */
private fun IndexedLambda.case2(arg1: Any?, arg2: Any?): Any? {
            2 -> {
                val menuScope = firstArg as MenuScope
                val content = secondArg as ComposableLambda
                val composer = arg1 as Composer
                menuScope.content(
                    content,
                    composer,
                    ComposeRuntime.updateChangedFlags(7)
                )
                return Unit
            }
}

/**
 * Kind 3 forwards the positioner and content to menuPopup with updateChangedFlags(49), the same
 * constant kind 14 uses.
 */
private fun IndexedLambda.case3(arg1: Any?, arg2: Any?): Any? {
            3 -> {
                val positioner = firstArg as PopupPositioner
                val content = secondArg as ComposableLambda
                val composer = arg1 as Composer
                MenuPopups.menuPopup(
                    positioner,
                    content,
                    composer,
                    ComposeRuntime.updateChangedFlags(49)
                )
                return Unit
            }
}

/**
 * Kind 4 receives a slot index in arg1 and the value held in that slot in arg2, and acts according
 * to the value's type.
 */
private fun IndexedLambda.case4(arg1: Any?, arg2: Any?): Any? {
            4 -> {
                val releaser = firstArg as ze_2
                val writer = secondArg as SlotWriter
                val slotIndex = arg1 as Int
                // A node lifecycle callback is only added to the releaser's k list; its slot is
                // not cleared in this branch.
                if (arg2 is ComposeNodeLifecycleCallback) {
                    (releaser.k as CallbackList).add(arg2)
                } else if (arg2 is RememberObserverHolder) {
                    // A remember-observer holder is cleared from the slot and passed to releaser.e
                    // only when what it wraps is not reusable. A reusable one stays in its slot
                    // untouched.
                    if (arg2.wrapped !is ReusableRememberObserver) {
                        SlotTables.removeSlotData(writer, slotIndex, arg2)
                        releaser.e(arg2)
                    }
                } else if (arg2 is RecomposeScopeImpl) {
                    // A recompose scope is cleared from the slot first and then released. A value
                    // of any other type is left as it is.
                    SlotTables.removeSlotData(writer, slotIndex, arg2)
                    arg2.release()
                }
                return Unit
            }
}

private fun IndexedLambda.case9(arg1: Any?, arg2: Any?): Any? {
            9 -> {
                fb_2.b(
                    firstArg as StateHolder,
                    secondArg as ComposableLambda,
                    arg1 as Composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
            }
}

/**
 * Kind 13 passes the image source and style to imageContent with updateChangedFlags(1), the same
 * constant kinds 9, 16 and 20 use.
 */
private fun IndexedLambda.case13(arg1: Any?, arg2: Any?): Any? {
            13 -> {
                val source = firstArg as ImageSource
                val imageStyle = secondArg as ImageStyle
                val composer = arg1 as Composer
                ImageContent.imageContent(
                    source,
                    imageStyle,
                    composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
            }
}

/**
 * Kind 14 calls content on the captured DrawableImage, with the Drawable as its argument and
 * updateChangedFlags(49).
 */
private fun IndexedLambda.case14(arg1: Any?, arg2: Any?): Any? {
            14 -> {
                val drawableImage = firstArg as DrawableImage
                val drawable = secondArg as Drawable
                val composer = arg1 as Composer
                drawableImage.content(
                    drawable,
                    composer,
                    ComposeRuntime.updateChangedFlags(49)
                )
                return Unit
            }
}

private fun IndexedLambda.case16(arg1: Any?, arg2: Any?): Any? {
            16 -> {
                LifecycleEvents.lifecycleEventEffect(
                    firstArg as LifecycleObserverState,
                    secondArg as Lifecycle.Event,
                    arg1 as Composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
            }
}

/**
 * Kind 19 builds the text context menu from the field's current value. The editable flag comes
 * from the selection state, and the text and selection come from two separate reads of the field
 * value.
 */
private fun IndexedLambda.case19(arg1: Any?, arg2: Any?): Any? {
            19 -> {
                val selectionState = firstArg as TextFieldSelectionState
                val scope = secondArg as CoroutineScope
                val menu = arg1 as MenuBuilder
                val context = arg2 as Context
                val editable = selectionState.isEditable()
                val fieldState = selectionState.textFieldState
                val text = fieldState.value().text
                val selection = fieldState.value().selection
                // The menu's actions go through a MenuActionLambda tagged 19, the same number as
                // this case. It holds the selection state, the scope and the context.
                TextContextMenu.build(
                    menu,
                    context,
                    editable,
                    text,
                    TextRange(selection),
                    selectionState.toolbarState,
                    MenuActionLambda(selectionState, scope, context, 19)
                )
                return Unit
            }
}

private fun IndexedLambda.case20(arg1: Any?, arg2: Any?): Any? {
            20 -> {
                val itemScope = firstArg as ItemScope
                val itemState = secondArg as ItemState
                val composer = arg1 as Composer
                itemScope.content(
                    itemState,
                    composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
            }
}

/**
 * Kind 24 scrolls toward an absolute target, and offsetRef keeps the position reached so far.
 */
private fun IndexedLambda.case24(arg1: Any?, arg2: Any?): Any? {
            24 -> {
                val offsetRef = firstArg as Ref.FloatRef
                val scrollScope = secondArg as ScrollScope
                val target = arg1 as Float
                val previous = offsetRef.element
                // Only the consumed part is added. From previous 10 and target 25, scrollBy(15)
                // returning 15 stores 25, but returning 5 stores 15. The next call's delta then
                // also covers the 10 that were not consumed.
                offsetRef.element = scrollScope.scrollBy(target - previous) + previous
                return Unit
            }
}

/**
 * Kind 25 writes each element at the counter's index and then advances the counter, so counter 0
 * writes index 0 and leaves 1. The array needs one slot per element, or the write throws
 * ArrayIndexOutOfBoundsException.
 */
private fun IndexedLambda.case25(arg1: Any?, arg2: Any?): Any? {
            25 -> {
                val contexts = firstArg as Array<CoroutineContext>
                val counter = secondArg as Ref.IntRef
                val element = arg2 as CoroutineContext.Element
                contexts[counter.element++] = element
                return Unit
            }
}

/**
 * Kind 26 builds the same context menu as kind 19, but from a TextFieldSelectionManager, and maps
 * its selection through the manager's offset mapping first.
 */
private fun IndexedLambda.case26(arg1: Any?, arg2: Any?): Any? {
            26 -> {
                val selectionManager = firstArg as TextFieldSelectionManager
                val scope = secondArg as CoroutineScope
                val menu = arg1 as MenuBuilder
                val context = arg2 as Context
                // The editable state's value is cast to Boolean, so a state holding anything else
                // throws ClassCastException. text is null when currentText returns null.
                val editable = selectionManager.editableState.value as Boolean
                val currentText = selectionManager.currentText()
                val text = currentText?.text
                val selection = selectionManager.selection
                val mappedSelection: TextRange?
                if (selection != null) {
                    // The selection is packed into one Long, with the start in the high 32 bits
                    // and the end in the low 32. For example, (3 shl 32) or 7 gives start 3 and
                    // end 7, and each is then mapped by mapOffset.
                    val packed = selection.packed
                    val offsetMapping = selectionManager.offsetMapping
                    val mapped = TextRanges.of(
                        offsetMapping.mapOffset((packed shr 32).toInt()),
                        offsetMapping.mapOffset((packed and 0xffffffffL).toInt())
                    )
                    mappedSelection = TextRange(mapped)
                } else {
                    // With no selection, the menu gets null rather than an empty range.
                    mappedSelection = null
                }
                TextContextMenu.build(
                    menu,
                    context,
                    editable,
                    text,
                    mappedSelection,
                    selectionManager.toolbarState,
                    MenuActionLambda(selectionManager, scope, context, 26)
                )
                return Unit
            }
}

/**
 * Kind 27 composes the two captured slot lambdas through twoSlotLayout, with updateChangedFlags(7)
 * as kind 2 uses.
 */
private fun IndexedLambda.case27(arg1: Any?, arg2: Any?): Any? {
            27 -> {
                val firstSlot = firstArg as (Any?, Any?) -> Any?
                val secondSlot = secondArg as (Any?, Any?) -> Any?
                val composer = arg1 as Composer
                TwoSlotLayouts.twoSlotLayout(
                    firstSlot,
                    secondSlot,
                    composer,
                    ComposeRuntime.updateChangedFlags(7)
                )
                return Unit
            }
}

/**
 * Kind 28 reports one swipe step. The state's value and velocity are updated with the new pair,
 * and lastValue holds the most recent value after each call.
 */
private fun IndexedLambda.case28(arg1: Any?, arg2: Any?): Any? {
            28 -> {
                val swipeScope = firstArg as SwipeScope
                val lastValue = secondArg as Ref.FloatRef
                val value = arg1 as Float
                val velocity = arg2 as Float
                val swipeState = swipeScope.state
                swipeState.value.update(value)
                swipeState.velocity.update(velocity)
                lastValue.element = value
                return Unit
            }
}
