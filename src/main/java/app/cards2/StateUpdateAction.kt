/*
 * Applies one of many updates to a shared ObservableState, picked by selector. Most branches cast
 * the value and store it directly, some after filtering digits or capping the length. Several
 * reformat a TextFieldValue through Formatters and reposition the cursor. Others store focus flags
 * or colours, draw a line, add a semantics entry, or wrap a modifier as clickable. Branches 7 and
 * 20 return a computed value; the rest return Unit. A value of the wrong type for its selector
 * fails its cast with ClassCastException.
 */
package app.cards2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.LayoutSizes
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.fenrafen.ToggleAction
import app.carlist.CarListState
import app.dispatch2.ObservableState
import app.hybrid.Formatters
import app.text.CameraPreview
import app.theme.AppColors
import app.ui5.LineDimens
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import v4.SemanticsKeys
import v4.SemanticsScope
import v4.setIfAbsent

/**
 * Updates a state holder with the given value.
 * The 'selector' parameter determines the behavior at runtime.
 */
class StateUpdateAction(
    val state: ObservableState<Any>,
    val selector: Int
) : (Any?) -> Any? {
    /**
     * The value type depends on selector, so callers must pair each selector with the matching
     * argument.
     */
    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val adInfo = value as AdInfo
                state.value = adInfo
            }
            1 -> {
                val phone = value as String
                state.value = phone
            }
            // The caret always goes to the end of the formatted text; for example, a formatted
            // length of 12 gives the selection 12..12, wherever the user was typing.
            2 -> {
                val input = value as TextFieldValue
                val formatted = Formatters.formatPhone(input.text)
                state.value = TextFieldValue(
                    text = formatted,
                    selection = TextRange(formatted.length, formatted.length)
                )
            }
            3 -> {
                // Non-digits are dropped and the result is capped at 4: "12a34" stores "1234",
                // while "12345" is rejected and the state keeps its previous value rather than
                // being truncated.
                val input = (value as String).filter { it.isDigit() }
                if (input.length <= 4) state.value = input
            }
            4 -> {
                val plate = value as String
                // Characters are not filtered here; only input longer than 6 is rejected.
                if (plate.length <= 6) {
                    state.value = plate
                }
            }
            5 -> {
                // Like selector 3 but with a 6-digit cap.
                val input = (value as String).filter { it.isDigit() }
                if (input.length <= 6) state.value = input
            }
            6 -> {
                val newSection = value as String
                state.value = newSection
            }
            7 -> {
                // The state holds a Float-to-Number function; its result is converted to Float and
                // returned, not stored.
                val f = value as Float
                @Suppress("UNCHECKED_CAST")
                return (state.value as (Float) -> Number).invoke(f).toFloat()
            }
        8 -> state.value = value as CameraPreview
            9 -> {
                // Any characters are accepted, up to 6.
                val input = value as String
                if (input.length <= 6) state.value = input
            }
            10 -> {
                // Draws a horizontal line with round caps along the bottom edge
                val drawScope = value as DrawScope
                with(drawScope) {
                        val color = state.value as Color
                        // The endpoints are inset by half the stroke so the round caps end inside
                        // 0..lineWidth: a 4px stroke on a 100px line runs from 2 to 98.
                        val lineWidth = LineDimens.first.toPx()
                        val strokeWidth = LineDimens.second.toPx()
                        val halfStroke = strokeWidth / 2
                        // y is size.height, so the stroke is centred on the bottom edge and half
                        // its width falls below the drawing bounds.
                        drawLine(
                            color = color,
                            start = Offset(halfStroke, size.height),
                            end = Offset(lineWidth - halfStroke, size.height),
                            strokeWidth = strokeWidth,
                            cap = StrokeCap.Round
                        )
                }
            }
            11 -> {
                val showScanner = value as Boolean
                state.value = showScanner
            }
            12 -> {
                val input = value as TextFieldValue
                val numbersOnly = input.text
                // Formats the card expiry and puts the caret at the end, as in selector 2.
                val formatted = Formatters.formatCardExpiry(numbersOnly)
                state.value = TextFieldValue(
                    text = formatted,
                    selection = TextRange(formatted.length, formatted.length)
                )
            }
            13 -> {
                val input = value as TextFieldValue
                val numbersOnly = input.text
                val formatted = Formatters.formatPhone(numbersOnly)
                state.value = TextFieldValue(
                    text = formatted,
                    selection = TextRange(formatted.length, formatted.length)
                )
            }
            14 -> {
                val input = value as TextFieldValue
                // Formats the card number and puts the caret at the end, as in selector 2.
                val formatted = Formatters.formatCardNumber(input.text)
                state.value = TextFieldValue(
                    text = formatted,
                    selection = TextRange(formatted.length, formatted.length)
                )
            }
            15 -> {
                val newText = value as String
                state.value = newText
            }
            16 -> {
                val input = value as TextFieldValue
                val oldText = input.text
                val newText = Formatters.formatCarNumber(oldText)
                val cursorOffset = input.selection.start
                val offsetDifference = newText.length - oldText.length
                // The caret shifts by the change in length: a caret at 3 in a 6-character text
                // that formats to 7 characters moves to 4.
                val newCursorPos = cursorOffset + offsetDifference
                state.value = TextFieldValue(
                    text = newText,
                    selection = TextRange(newCursorPos, newCursorPos)
                )
            }
            17 -> {
                val input = value as TextFieldValue
                val oldText = input.text
                // Strips whitespace, keeps at most 10 characters, uppercases them and puts a space
                // before the fourth: "abcd" with its caret at 4 becomes "ABC D" with its caret at
                // 5.
                val plainText = oldText.filterNot { it.isWhitespace() }
                val limited = plainText.take(10)
                val newText = buildString {
                    limited.forEachIndexed { idx, char ->
                        if (idx == 3) append(' ')
                        append(char.uppercase())
                    }
                }
                val cursorOffset = input.selection.start
                val offsetDifference = newText.length - oldText.length
                val newCursorPos = cursorOffset + offsetDifference
                state.value = TextFieldValue(
                    text = newText,
                    selection = TextRange(newCursorPos, newCursorPos)
                )
            }
            18 -> {
                val focusState = value as FocusState
                // Stores only whether focus is anywhere in the focused subtree; selector 19 does
                // the same.
                state.value = focusState.hasFocus
            }
            19 -> {
                val focusState = value as FocusState
                state.value = focusState.hasFocus
            }
            20 -> {
                val modifier = value as Modifier
                LayoutSizes.layoutModifier(modifier)
                // Returns the modifier made clickable, with ToggleAction(state, 5) as the click
                // handler.
                return modifier.clickable(
                    onClick = ToggleAction(state, 5)
                )
            }
            21 -> {
                // The value is ignored, so the state is always set to true.
                state.value = true
            }
            22 -> {
                val selected = value as TransportCard
                state.value = selected
            }
            23 -> {
                val card = value as AbstractCard
                state.value = card
            }
            24 -> {
                val text = value as String
                state.value = text
            }
            25 -> {
                val semanticsScope = value as SemanticsScope
                // Adds the entry only when the state text is non-blank, and through setIfAbsent,
                // so a value already under EditableText is kept.
                if ((state.value as CharSequence).isNotBlank()) {
                    val currentValue = state.value as String
                    semanticsScope.setIfAbsent(SemanticsKeys.EditableText, currentValue)
                }
            }
            26 -> {
                val dialogState = value as CarListState
                state.value = dialogState
            }
            27 -> {
                state.value = true
            }
            28 -> {
                val focus = value as FocusState
                // Picks the focused or unfocused colour from the focus state.
                val color = if (focus.hasFocus) {
                    AppColors.focused  
                } else {
                    AppColors.unfocused
                }
                state.value = color
            }
            else -> {
                // Remaining selectors receive a String
                state.value = value as String
            }
        }
        // Branches 7 and 20 return earlier; every other branch ends here.
        return Unit
    }
}
