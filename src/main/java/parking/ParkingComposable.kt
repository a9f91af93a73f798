/*
 * Renders the car form for one navigation destination. Mode 0 shows AddCarScreen with no car. Any
 * other mode reads the car id from the EditCarRoute in the back-stack entry, then shows the same
 * screen for that car with two CarCallback handlers kept across recompositions.
 */
package parking

import addcar.AddCarScreen
import callbacks.ContentCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.u9_2
import handlers.CarCallback
import nav.BackStackEntry
import nav.NavigationHost
import androidx.compose.runtime.Composer
import runtime.Slots

class ParkingComposable(
    val navigation: NavigationHost,
    val mode: Int,
) : ContentCallback {

    override fun invoke(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        when (mode) {
            0 ->
                AddCarScreen(navigation, null, null, null, null, null, composer as Composer, 0, 62)
            else -> {
                // The cast fails if the entry is not a BackStackEntry or if the decoded route is
                // not an EditCarRoute.
                val carId = (u9_2.a(entry as BackStackEntry, EditCarRoute::class) as EditCarRoute).carId
                val composerImpl = composer as Composer
                // Callbacks are created once and kept in the composition slots
                var stored: Any? = composerImpl.slotValue()
                val empty = Slots.EMPTY
                // This is an identity check: only an unfilled slot gets a new CarCallback, and
                // later passes reuse the stored one.
                if (stored === empty) {
                    stored = CarCallback(27)
                    composerImpl.storeSlot(stored)
                }
                val function = stored as (Any?) -> Any?
                var stored1: Any? = composerImpl.slotValue()
                if (stored1 === empty) {
                    stored1 = CarCallback(28)
                    composerImpl.storeSlot(stored1)
                }
                val function1 = stored1 as (Any?) -> Any?
                AddCarScreen(navigation, null, null, carId, function, function1, composerImpl, 221184, 6)
            }
        }
        // Always returns Unit, since the screen is emitted through the composer as a side effect.
        return Unit
    }
}
