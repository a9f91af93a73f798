/*
 * Handles a text field change by storing a value in textState, updating flagState, and calling
 * onChange when its condition holds. Mode 0 stores the raw value and notifies only when the text
 * differs from the text kept in flagState; other modes store the formatted text with both range
 * ends at its length, set flagState to false, and notify only at 16 characters.
 */
package app.coroutines4

import app.hybrid.Formatters

/** Text change handler shared by several fields; [mode] selects the behaviour. */
class TextStateUpdater(
    @JvmField val onChange: (String) -> Unit,
    @JvmField val textState: b3.f1_2,
    @JvmField val flagState: b3.f1_2,
    @JvmField val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val value = arg as d5.z_2
        when (mode) {
            0 -> {
                textState.value = value
                // The comparison runs before flagState is overwritten, so it sees the previous
                // text, and the same text arriving twice calls onChange once.
                val areEqual = (flagState.value as String?) == value.a.i
                val text = value.a
                flagState.value = text.i
                if (!areEqual) {
                    onChange(text.i)
                }
            }
            1 -> {
                val formatted = Formatters.format(value.a.i)
                val length = formatted.length
                textState.value = d5.z_2(4, formatted, y4.g0.b(length, length))
                flagState.value = false
                // Exactly 16 formatted characters call onChange; any other length only updates the
                // state.
                if (formatted.length == 16) {
                    onChange(formatted)
                }
            }
            else -> {
                // Repeats the mode 1 steps unchanged.
                val formatted = Formatters.format(value.a.i)
                val length = formatted.length
                textState.value = d5.z_2(4, formatted, y4.g0.b(length, length))
                flagState.value = false
                if (formatted.length == 16) {
                    onChange(formatted)
                }
            }
        }
    }
}
