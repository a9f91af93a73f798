package app.di

// Cases of LayoutPolicy that nothing in the app lays out with (no code names TWO_COLUMN or
// THREE_COLUMN, nor builds a LayoutPolicy with id 1 or 2). Their placement blocks NavigationStub and
// NavigationStub2 are kind 0 of PlaceLayoutAction and GridLayoutAction under other names; those two
// stay out (their other kinds are Compose library internals: row placement, alignment, lazy items).
// Moved here unchanged; this file stays out of the build (build/excluded.txt).

import app.compose4.LayoutMeasurable
import app.compose4.LayoutMeasureScope
import app.compose4.LayoutResult
import app.compose4.measure
import app.compose.layout.roundToPx
import app.measure.BitMixer
import app.units.LayoutSizes

private fun unreachedCase(id: Int, measure: LayoutMeasureScope, measurables: List<*>, constraints: Long): LayoutResult {
        when (id) {
            1 -> {
                // Three children share one derived constraint. Width is the larger of the min
                // width and start + mid widths + 16dp; height is start + end heights + 18dp.
                // Example at density 1 with widths 40 and 60: 116px unless the min width is
                // larger.
                val hVal = LayoutSizes.copy(constraints, 0, 0, 0, 0, 14)
                val startProgress = (measurables[0] as LayoutMeasurable).measure(hVal)
                val midProgress = (measurables[1] as LayoutMeasurable).measure(hVal)
                val endProgress = (measurables[2] as LayoutMeasurable).measure(hVal)
                val stepSize = measure.roundToPx(18f)
                val num = LayoutSizes.minWidth(constraints)
                val width = startProgress.width + midProgress.width
                val lower = maxOf(num, measure.roundToPx(16f) + width)
                return BitMixer.layout(
                    measure,
                    lower,
                    startProgress.height + endProgress.height + stepSize,
                    NavigationStub(
                        lower,
                        stepSize,
                        0,
                        startProgress,
                        midProgress,
                        endProgress
                    )
                )
            }

            else -> {
                // Same scheme with five children and a 20dp gap; only the first two widths and the
                // first and third heights enter the size.
                val hVal = LayoutSizes.copy(constraints, 0, 0, 0, 0, 14)
                val h = (measurables[0] as LayoutMeasurable).measure(hVal)
                val h2 = (measurables[1] as LayoutMeasurable).measure(hVal)
                val h3 = (measurables[2] as LayoutMeasurable).measure(hVal)
                val h4 = (measurables[3] as LayoutMeasurable).measure(hVal)
                val h5 = (measurables[4] as LayoutMeasurable).measure(hVal)
                val stepSize = measure.roundToPx(18f)
                val num = LayoutSizes.minWidth(constraints)
                val width = h.width + h2.width
                val lower = maxOf(
                    num,
                    measure.roundToPx(20f) + width
                )
                return BitMixer.layout(
                    measure,
                    lower,
                    h.height + h3.height + stepSize,
                    NavigationStub2(
                        lower,
                        stepSize,
                        0,
                        h,
                        h2,
                        h3,
                        h4,
                        h5
                    )
                )
            }
        }
}
