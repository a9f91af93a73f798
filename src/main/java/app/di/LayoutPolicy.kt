package app.di

import app.compose4.BoxMeasurePolicy
import app.compose4.IntrinsicScope
import app.compose4.LayoutMeasurable
import app.compose4.LayoutMeasureScope
import app.compose4.LayoutPlaceable
import app.compose4.LayoutResult
import app.measure.BitMixer
import app.units.LayoutSizes

/**
 * One measure policy for three layouts chosen by id. SINGLE_COLUMN (0) lays out the ten-child
 * toolbar, TWO_COLUMN (1) takes three children and THREE_COLUMN (2) takes five. All intrinsic
 * queries go to BitMixer whatever the id.
 */
class LayoutPolicy(val id: Int) : BoxMeasurePolicy {
    override fun minIntrinsicWidth(
        measurable: IntrinsicScope,
        list: List<*>,
        i: Int
    ): Int {
        return when (id) {
            0 -> BitMixer.minIntrinsicWidth(this, measurable, list, i)
            1 -> BitMixer.minIntrinsicWidth(this, measurable, list, i)
            else -> BitMixer.minIntrinsicWidth(this, measurable, list, i)
        }
    }

    override fun measure(
        measure: LayoutMeasureScope,
        measurables: List<*>,
        constraints: Long
    ): LayoutResult {
        when (id) {
            0 -> {
                // Needs at least ten measurables in this fixed order; fewer throws
                // IndexOutOfBoundsException.
                val headerVal = measurables[0] as LayoutMeasurable
                val titleVal = measurables[1] as LayoutMeasurable
                val subtitleVal = measurables[2] as LayoutMeasurable
                val iconVal = measurables[3] as LayoutMeasurable
                val labelVal = measurables[4] as LayoutMeasurable
                val dividerVal = measurables[5] as LayoutMeasurable
                val footerVal = measurables[6] as LayoutMeasurable
                val actionVal = measurables[7] as LayoutMeasurable
                val badgeVal = measurables[8] as LayoutMeasurable
                val trailingVal = measurables[9] as LayoutMeasurable

                val spacing = measure.roundToPx(16f)
                val columnGap = measure.roundToPx(28f)

                val available = LayoutSizes.maxWidth(constraints)
                // Three equal columns separated by two spacings
                val columnWidth = (available - spacing * 2) / 3
                // Example at density 1 with 360px available: (360 − 32) / 3 = 109. Widths below 32
                // would go negative, so the result is clamped to 0.
                val cardWidth = if (columnWidth < 0) 0 else columnWidth
                val route = LayoutSizes.copy(constraints, cardWidth, cardWidth, 0, 0, 12)

                val titlePlaceable: LayoutPlaceable = titleVal.measure(route)
                val iconPlaceable: LayoutPlaceable = iconVal.measure(route)
                val labelPlaceable: LayoutPlaceable = labelVal.measure(route)
                val dividerPlaceable: LayoutPlaceable = dividerVal.measure(route)
                val subtitlePlaceable: LayoutPlaceable = subtitleVal.measure(route)

                // The header takes the width left of the title, floored at 0, so the title placed
                // at headerWidth + spacing ends at the right edge.
                var headerWidth = available - titlePlaceable.width - spacing
                if (headerWidth < 0) {
                    headerWidth = 0
                }
                // Header height matches the bottom of the subtitle as ToolbarPlacement stacks it:
                // title + gap + subtitle.
                val headerHeight = titlePlaceable.height + subtitlePlaceable.height + columnGap
                val headerPlaceable: LayoutPlaceable = headerVal.measure(
                    LayoutSizes.create(headerWidth, headerWidth, headerHeight, headerHeight)
                )
                // The footer gets the incoming constraints instead of the column width, so it can
                // span the full width.
                val footerPlaceable: LayoutPlaceable = footerVal.measure(constraints)
                val actionPlaceable: LayoutPlaceable = actionVal.measure(route)
                val badgePlaceable: LayoutPlaceable = badgeVal.measure(route)
                val trailingPlaceable: LayoutPlaceable = trailingVal.measure(route)

                // Total height is header + gap + icon + gap + footer + 24dp + badge height; width
                // is always the full max width.
                val anticipateTarget = headerPlaceable.height + columnGap + iconPlaceable.height + columnGap +
                    footerPlaceable.height

                return BitMixer.layout(
                    measure,
                    available,
                    measure.roundToPx(24f) + anticipateTarget + badgePlaceable.height,
                    ToolbarPlacement(
                        headerPlaceable,
                        spacing,
                        titlePlaceable,
                        columnGap,
                        subtitlePlaceable,
                        iconPlaceable,
                        labelPlaceable,
                        dividerPlaceable,
                        footerPlaceable,
                        actionPlaceable,
                        badgePlaceable,
                        trailingPlaceable
                    )
                )
            }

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

    override fun maxIntrinsicWidth(
        measurable: IntrinsicScope,
        list: List<*>,
        i: Int
    ): Int {
        return when (id) {
            0 -> BitMixer.maxIntrinsicWidth(this, measurable, list, i)
            1 -> BitMixer.maxIntrinsicWidth(this, measurable, list, i)
            else -> BitMixer.maxIntrinsicWidth(this, measurable, list, i)
        }
    }

    override fun minIntrinsicHeight(
        measurable: IntrinsicScope,
        list: List<*>,
        i: Int
    ): Int {
        return when (id) {
            0 -> BitMixer.minIntrinsicHeight(this, measurable, list, i)
            1 -> BitMixer.minIntrinsicHeight(this, measurable, list, i)
            else -> BitMixer.minIntrinsicHeight(this, measurable, list, i)
        }
    }

    override fun maxIntrinsicHeight(
        measurable: IntrinsicScope,
        list: List<*>,
        i: Int
    ): Int {
        return when (id) {
            0 -> BitMixer.maxIntrinsicHeight(this, measurable, list, i)
            1 -> BitMixer.maxIntrinsicHeight(this, measurable, list, i)
            else -> BitMixer.maxIntrinsicHeight(this, measurable, list, i)
        }
    }

    companion object {
        @JvmField
        val TWO_COLUMN: LayoutPolicy = LayoutPolicy(1)
        @JvmField
        val THREE_COLUMN: LayoutPolicy = LayoutPolicy(2)
        @JvmField
        val SINGLE_COLUMN: LayoutPolicy = LayoutPolicy(0)
    }
}
