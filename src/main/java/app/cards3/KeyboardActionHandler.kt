/*
 * Runs a keyboard action on the focus manager after casting it to k_2. Kind 0 calls b(8, false,
 * true); any other kind calls f(6).
 */
package app.cards3

import app.coroutines4.w1_2
import kotlin.Unit
import s3.i_2
import s3.k_2

class KeyboardActionHandler(
    val focusManager: i_2,
    val kind: Int,
) : (w1_2) -> Unit {
    override fun invoke(action: w1_2) {
        when (kind) {
            0 -> (focusManager as k_2).b(8, false, true)
            else -> (focusManager as k_2).f(6)
        }
    }
}
