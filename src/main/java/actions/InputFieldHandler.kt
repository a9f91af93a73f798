/*
 * Reacts to one edit or selection event by writing two shared states, chosen by a mode fixed at
 * construction. The first state holds what the field shows, and the second holds a derived result
 * such as a parsed amount or a validity flag. Each mode casts its input to the type it expects, so
 * a wrong type throws, and early returns leave both states unchanged.
 */
package actions

import app.dispatch2.MutableState
import app.hybrid.Formatters
import app.hybrid.PatternValidator
import textfield.TextFieldValue
import textrange.TextRanges
import java.math.BigDecimal
import uz.atto.android.core.models.fares.FareDetails

internal class InputFieldHandler(
    private val inputState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 clears the input state and stores the FareDetails itself as the result.
                inputState.value = null
                resultState.value = input as FareDetails
            }

            1 -> {
                val text = (input as TextFieldValue).text
                // The limit counts the raw text, including any formatting characters, so an
                // over-long edit is dropped and the field keeps its last value.
                if (text.length > 10) return
                // Keeps only the digits and reformats them as an amount.
                val filtered = StringBuilder().apply {
                    for (c in text) {
                        if (c.isDigit()) {
                            append(c)
                        }
                    }
                }.toString().toBigDecimalOrNull()
                val formatted = Formatters.formatAmount(filtered ?: BigDecimal.ZERO)
                // With no digits, toBigDecimalOrNull gives null, so the field is emptied while the
                // result becomes zero; for example "12a3" keeps "123", the result is 123, and the
                // formatted text is shown with the cursor at its end.
                inputState.value = filtered?.let {
                    TextFieldValue(formatted, TextRanges.of(formatted.length, formatted.length))
                } ?: TextFieldValue("")
                resultState.value = filtered ?: BigDecimal.ZERO
            }

            2 -> {
                val text = input as String
                // Text over six characters is not stored, so the next step recomputes the flag
                // from the previously stored value, and inputState must already hold a String or
                // that cast fails.
                if (text.length <= 6) {
                    inputState.value = text
                }
                // The result is true only for exactly six characters: "12345" gives false and
                // "123456" gives true.
                resultState.value = (inputState.value as String).length == 6
            }

            3 -> {
                // Mode 3 sets the input state to a flag rather than to text and passes the string
                // on as the result.
                inputState.value = true
                resultState.value = input as String
            }

            4 -> {
                val text = input as String
                // Blank text is ignored, so this mode can never empty the field.
                if (text.isBlank()) return
                inputState.value = text
                resultState.value = false
            }

            5 -> {
                // Modes 5, 6, 7 and 9 store the text as is and reset the result to false.
                inputState.value = input as String
                resultState.value = false
            }

            6 -> {
                inputState.value = input as String
                resultState.value = false
            }

            7 -> {
                inputState.value = input as String
                resultState.value = false
            }

            8 -> {
                // The phone text is reformatted and the cursor moved to its end, discarding the
                // incoming selection.
                val formatted = Formatters.formatPhone((input as TextFieldValue).text)
                inputState.value = TextFieldValue(formatted, TextRanges.of(formatted.length, formatted.length))
                resultState.value = false
            }

            9 -> {
                inputState.value = input as String
                resultState.value = false
            }

            10 -> {
                val text = (input as TextFieldValue).text
                if (text.length > 10) return
                val filtered = StringBuilder().apply {
                    for (c in text) {
                        if (c.isDigit()) {
                            append(c)
                        }
                    }
                }.toString().toBigDecimalOrNull()
                val formatted = Formatters.formatAmount(filtered ?: BigDecimal.ZERO)
                inputState.value = filtered?.let {
                    TextFieldValue(formatted, TextRanges.of(formatted.length, formatted.length))
                } ?: TextFieldValue("")
                resultState.value = filtered ?: BigDecimal.ZERO
            }

            11 -> {
                inputState.value = input as String
                resultState.value = true
            }

            12 -> {
                val formatted = Formatters.formatCardExpiry((input as TextFieldValue).text)
                inputState.value = TextFieldValue(formatted, TextRanges.of(formatted.length, formatted.length))
                // Validity is judged on the formatted text, not the raw input.
                resultState.value = PatternValidator.isValid(formatted)
            }

            13 -> {
                val text = input as String
                // Modes 13 and 14 differ only in their limit, 30 versus 15 characters, and the
                // result marks a non-empty field.
                if (text.length > 30) return
                inputState.value = text
                resultState.value = text.isNotEmpty()
            }

            14 -> {
                val text = input as String
                if (text.length > 15) return
                inputState.value = text
                resultState.value = text.isNotEmpty()
            }

            15 -> {
                val value = input as TextFieldValue
                if (value.text.length > 30) return
                // The whole TextFieldValue is stored, so the user's selection survives, unlike in
                // the formatting modes.
                inputState.value = value
                resultState.value = value.text.isNotEmpty()
            }

            else -> {
                // Unlisted modes share the amount logic of modes 1 and 10, including the
                // ten-character limit.
                val text = (input as TextFieldValue).text
                if (text.length > 10) return
                val filtered = StringBuilder().apply {
                    for (c in text) {
                        if (c.isDigit()) {
                            append(c)
                        }
                    }
                }.toString().toBigDecimalOrNull()
                val formatted = Formatters.formatAmount(filtered ?: BigDecimal.ZERO)
                inputState.value = filtered?.let {
                    TextFieldValue(formatted, TextRanges.of(formatted.length, formatted.length))
                } ?: TextFieldValue("")
                resultState.value = filtered ?: BigDecimal.ZERO
            }
        }
    }
}
