package app.compose

import androidx.compose.ui.geometry.Offset
import app.taps.TapTarget

/**
 * The onTap of ScooterActionLambda kind 1's tap detector: hands each tap's position to [target].
 * The kind is the merged lambda's; 1 is the only one built.
 */
class TapCallback(private val target: TapTarget, @Suppress("UNUSED_PARAMETER") kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = target(offset)
}
