package snapping

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SnapDefaults {
    /** The fling speed (per second) above which a release counts as a fling (MinFlingVelocityDp). */
    val MIN_FLING_VELOCITY: Dp = 400.dp
}

/** `with(density) { dp.toPx() }`. */
fun Density.toPx(dp: Dp): Float = dp.toPx()
