/*
 * Turns string arguments from a seat-map page's JavaScript into numbers for the two listeners,
 * dropping any value that does not parse.
 */
package app.ui.flow

import app.dispatch2.*
import android.webkit.JavascriptInterface
import kotlin.text.Regex

class SeatMapBridge(
    val heightListener: b3.j1_2,
    val seatListener: (Int) -> Unit
) {
    @JavascriptInterface
    fun onSeatClick(seatNumber: String?) {
        seatNumber?.let {
            // Strips every non-digit, so "A12" gives 12; an empty or overflowing result fails
            // toIntOrNull and is ignored.
            val clean = it.replace(Regex("\\D"), "")
            clean.toIntOrNull()?.let { number ->
                seatListener(number)
            }
        }
    }

    @JavascriptInterface
    fun onSvgHeightChanged(height: String?) {
        height?.let {
            val h = it.toFloatOrNull()
            if (h != null) {
                heightListener.i(h)
            }
        }
    }
}
