/*
 * Composes the body of a text field. It builds one modifier chain covering minimum height, line
 * limits, minimum size, clipping and the core field behaviour, then emits a layout node that
 * carries that chain. A box holding the text layout modifier goes inside, and selection and cursor
 * handles are added only when the field is focused, enabled and showHandles is true. The work runs
 * only when shouldExecute reports it is needed; otherwise skipToGroupEnd keeps the previous
 * output.
 */
package app.coroutines4

import actions.BackAction
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifier
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifier
import clipboard.ClipboardAccess
import clipping.ClipModifiers
import actionmode.InteropUtils
import app.compose4.BoxMeasure
import lines.LineLimitsState
import lines.TextFieldDataState
import modifier.Alignments
import modifier.ModifierFactory
import modifier.NodeCompanion
import platform.Inspectors
import androidx.compose.runtime.Composer
import app.dispatch2.ComposeUtils
import scroll.ScrollPosition
import selection.TextSelectionController
import app.coroutines4.TextLayoutHolder
import textinput.TextLayoutInfo
import textstyle.TextStyling
import texttools.ToolbarController
import uinode.ComposeNodeFactories
import uistate.UiState
import units.Dimension

class TextFieldContent(val state: LineLimitsState, val layoutState: TextLayoutInfo,
                       val offsetMapping: TextStyling, val enabled: Boolean, val readOnly: Boolean,
                       val layoutResultHolder: TextLayoutHolder, val selectionManager: TextSelectionController,
                       val scrollState: ScrollPosition, val isFocused: Boolean, val cursorBrush: UiState, val keyboardActions: BackAction,
                       val clipboard: ClipboardAccess, val textToolbar: ToolbarController, val softWrap: Boolean, val textDelegate: TextLayoutCallback
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1 as Composer
        if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
            // A TextFieldDataState allows unbounded lines, and any other LineLimitsState limits
            // the field to one line.
            val maxLines = if (state is TextFieldDataState) Int.MAX_VALUE else 1
            val minHeight = (layoutState.minHeight.value as Dimension).value
            val heightModifier = c_2.i(NodeCompanion.INSTANCE, minHeight, 0f, 2)
            val inspector = Inspectors.NO_INSPECTOR
            // The factories nest in order: height first, then line limits, then minimum size.
            // clipToBounds wraps all of them, and TextFieldCoreModifier is appended after the
            // clip.
            val clipped = ClipModifiers.clipToBounds(
                ModifierFactory.composed(
                    ModifierFactory.composed(heightModifier, inspector, LinesHeightFactory(1, maxLines, offsetMapping)),
                    inspector, MinSizeFactory(0, offsetMapping)
                )
            )
            val coreModifier = clipped.then(TextFieldCoreModifier(
                enabled, readOnly, layoutState,
                layoutResultHolder, selectionManager, scrollState, isFocused, cursorBrush, keyboardActions,
                clipboard, textToolbar
            ))
            val measurePolicy = BoxMeasure.measurePolicy(Alignments.TOP_START, true)
            val keyHash = composer.compoundKeyHash
            // The 64-bit composite key is folded into an int.
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.currentLocalMap()
            val materialized = ModifierFactory.materialize(composer, coreModifier)
            val constructor = ComposeNodeFactories.CONSTRUCTOR
            // A node is created only on first insertion. On recomposition the existing node is
            // reused and only updated through the setters below.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY)
            ComposeUtils.updateNode(composer, localMap, ComposeNodeFactories.SET_LOCAL_MAP)
            val setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH
            // The key-hash setter runs only for a new node or when the folded hash differs from
            // the remembered one. For example, keyHash 0x0000000100000002 folds to 3.
            if (composer.inserting || composer.rememberedValue() != hash) {
                InteropUtils.update(hash, composer, hash, setKeyHash)
            }
            ComposeUtils.updateNode(composer, materialized, ComposeNodeFactories.SET_MODIFIER)
            BoxMeasure.box(TextFieldTextLayoutModifier(
                layoutState, layoutResultHolder, offsetMapping, softWrap, textDelegate
            ), composer, 0)
            // Both branches open a group under distinct keys, so the group structure at this point
            // stays consistent whichever way the condition goes.
            if (isFocused && enabled && (selectionManager.showHandles.value as Boolean)) {
                composer.startGroup(-810654004)
                // The cursor-handle group is nested in the selection-handle group, and the two
                // endGroup calls close them inner group first.
                SelectionHandleComposables.selectionHandles(selectionManager, composer, 0)
                composer.startGroup(-810526873)
                SelectionHandleComposables.cursorHandle(selectionManager, composer, 0)
                composer.endGroup(false)
                composer.endGroup(false)
            } else {
                composer.startGroup(-810390690)
                composer.endGroup(false)
            }
            // Pairs with the startNode call above and closes the field's node.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
