package app.parking

import u3.j
import u3.k
import u3.q
import u3.w0

class ScaleLayerBlock(val scale: Float) : Function1<u3.n0_2, Unit> {
    override fun invoke(scope: u3.n0_2) {
        // scale ±1 gives 0.8; magnitudes over 5 turn negative.
        val scaleValue = 1f - (Math.abs(scale) * 0.2f)
        scope.j(scaleValue)
        scope.k(scaleValue)

        // The width is stored in the upper 32 bits of the packed size
        val width = Float.fromBits((scope.w0 shr 32).toInt())
        scope.q(
            when {
                // Width 100, scale 1: shift 10, mirrored for negative scale.
                scale > 0 -> (width * (1f - scaleValue)) / 2f
                scale < 0 -> -(width * (1f - scaleValue)) / 2f
                else -> 0f
            }
        )
    }
}
