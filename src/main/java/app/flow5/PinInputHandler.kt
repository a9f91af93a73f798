/*
 * Sends PIN input to a PinSink. Case 0 submits a whole code string of at most six characters, and
 * other cases append one digit inside an edit session.
 */
package app.flow5

import app.dispatch3.PinSink
import app.ui2.submitCode

class PinInputHandler(
    private val sink: PinSink,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                val code = input as String
                if (code.length <= 6) sink.submitCode(code)
            }
            else -> {
                val digit = input as Int
                val buffer = sink.startEdit()
                try {
                    // The buffer is capped at four characters, and the commit still runs when the
                    // cap is reached.
                    if (buffer.text.length < 4) {
                        buffer.append(digit.toString())
                    }
                    sink.commitEdit(buffer)
                } finally {
                    // Sits in finally, so the edit session closes even if the append or the commit
                    // throws.
                    sink.finishEditing(false)
                }
            }
        }
    }
}
