/*
 * Runs one of four unrelated callbacks, picked by the type code given at construction. Every
 * constructor argument is typed Any? and cast inside the branch that uses it, so each type must be
 * paired with arguments of the matching classes or invoke throws ClassCastException. Type 0
 * handles a tap on a text field, type 1 pops a back-stack entry, and type 2 fills a lazy list with
 * history rows. Any other code starts a handle drag. Only type 0 uses flag as a gate; the other
 * branches pass it on.
 */
package app.coroutines4

import app.transit.CardHistoryViewModel
import app.coroutines2.RouteContentLambda
import editing.EditValue
import editing.MapUiState
import focus.FocusHandle
import geometry.Timestamp
import app.coroutines2.StateSelectorLambda
import app.cards2.EmptyHistoryContent
import app.cards2.TransportScreens
import kotlin.collections.q_2
import kotlin.jvm.internal.Ref
import lazylist.DrawHelpers
import lazy.ListScope
import modifier.UiModifier
import androidx.navigation.NavHostController
import navstack.BackStackEntry
import platform.KeyboardControllerImpl
import runtime.State2
import selection.TextSelectionController
import app.text.saver.Money
import texttools.CoordinateUtils
import app.text.PaymentScope

class TextFieldActionLambda(val selectionManager: Any?, val layoutResultHolder: Any?, val target: Any?, val flag: Boolean, val extra: Any?, val type: Int) : Function1<Any?, Unit> {

    /**
     * Takes flag before target and forwards both in primary order, so either form stores the same
     * fields.
     */
    constructor(selectionManager: Any?, layoutResultHolder: Any?, flag: Boolean, target: Any?, extra: Any?, type: Int) :
            this(selectionManager, layoutResultHolder, target, flag, extra, type)

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val editorState = selectionManager as EditorState
                val focusHandle = layoutResultHolder as FocusHandle
                val tapHandler = target as PaymentScope
                val offsetTranslator = extra as MapUiState
                val position = p1 as Timestamp

                if (!editorState.hasFocus()) {
                    FocusHandle.requestFocus(focusHandle)
                } else {
                    val keyboardController = editorState.keyboardController
                    if (keyboardController != null) {
                        (keyboardController as KeyboardControllerImpl).show()
                    }
                }
                // hasFocus is read again after the focus request, so the cursor is placed only if
                // focus is held at this point and flag is set.
                if (editorState.hasFocus() && flag) {
                    if (editorState.handleState() != HandleState.Selection) {
                        val layoutResult = editorState.layoutResult()
                        if (layoutResult != null) {
                            val packed = position.packed
                            val processor = editorState.processor
                            val onValueChange = editorState.onValueChange
                            // The tap is turned into a layout offset and then mapped back through
                            // offsetTranslator. The value is copied with a range whose start and
                            // end are that same offset, so a tap mapped to 4 gives 4..4, a
                            // collapsed cursor.
                            val offset = offsetTranslator.toOriginal(layoutResult.offsetForPosition(true, packed))
                            onValueChange.invoke(EditValue.copy(processor.value as EditValue, null, Money.range(offset, offset), 5))
                            // With empty text the handle state stays as it was, so no cursor
                            // handle is shown.
                            if (editorState.textDelegate.annotated.raw.length > 0) {
                                editorState.handleStateValue.value = HandleState.Cursor
                            }
                        }
                    } else {
                        // While a selection is shown, the tap goes to tapHandler instead of moving
                        // the cursor.
                        tapHandler.onTap(position)
                    }
                }
            }

            1 -> {
                val popExecuted = selectionManager as Ref.BooleanRef
                val popReceived = layoutResultHolder as Ref.BooleanRef
                val controller = target as NavHostController
                val savedStates = extra as q_2
                val entry = p1 as BackStackEntry
                // Both flags are set before popEntry runs, so code reached from popEntry already
                // sees them as true.
                popExecuted.element = true
                popReceived.element = true
                controller.popEntry(entry, flag, savedStates)
            }

            2 -> {
                val items = selectionManager as State2
                val cardHistoryViewModel = layoutResultHolder as CardHistoryViewModel
                val loading = target as State2
                val modifier = extra as UiModifier
                val listScope = p1 as ListScope
                val itemCount = (items.value as List<*>).size
                val itemContent = StateSelectorLambda(3, cardHistoryViewModel, items)

                DrawHelpers.items(listScope, itemCount, null, RouteContentLambda(itemContent, -260469509, true), 6)

                // Loading takes precedence. Three items while loading give three rows plus the
                // loading item; zero items while not loading give only the empty content.
                if (loading.value as Boolean) {
                    DrawHelpers.item(listScope, TransportScreens.LOADING_ITEM)
                } else if ((items.value as List<*>).isEmpty()) {
                    val emptyContent = EmptyHistoryContent(flag, modifier, 1)
                    DrawHelpers.item(listScope, RouteContentLambda(emptyContent, -1261173258, true))
                }
            }

            else -> {
                val dragPosition = selectionManager as Ref.LongRef
                val manager = layoutResultHolder as TextSelectionController
                val handle = target as ContentLambdaHolder
                val dragDistance = extra as Ref.LongRef
                val adjusted = CoordinateUtils.adjust(manager.handlePosition(flag))
                dragPosition.element = adjusted
                manager.beginHandleDrag(handle, adjusted)
                // Distance and previousOffset are reset so a new drag does not carry over values
                // from an earlier one.
                dragDistance.element = 0L
                manager.previousOffset = -1
            }
        }
    }
}
