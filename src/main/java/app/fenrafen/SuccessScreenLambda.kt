package app.fenrafen

import androidx.compose.runtime.Composer
import app.parking.ParkingScreen
import parking.NearbyParkingViewModel

/**
 * A screen's restart lambda (the recompose scope's): kind 4 composes the parking screen again with
 * the caller's arguments and changed flags.
 */
class SuccessScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            4 -> ParkingScreen(
                first as NearbyParkingViewModel,
                second as () -> Unit,
                third as c9.m_2,
                fourth as n3.q_2?,
                composer as Composer,
                changed or 1,
            )
            else -> throw IllegalStateException("SuccessScreenLambda: no screen of kind $kind")
        }
        return Unit
    }
}
