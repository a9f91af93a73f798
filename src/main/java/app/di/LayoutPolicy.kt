/*
 * Measures and places a fixed set of ten children for layout id 0. It derives one column width
 * from the incoming maximum width, measures most children against it, sizes the header from the
 * title and subtitle, and hands every placeable to ToolbarPlacement, which stacks them in bands.
 * The four intrinsic-size methods forward straight to BitMixer whatever the id is. The companion
 * instances choose the id; measure handles only id 0 and throws for any other.
 */
package app.di

import app.compose4.R8MeasurePolicy as BoxMeasurePolicy
import app.compose4.IntrinsicScope
import app.compose4.LayoutMeasurable
import app.compose4.LayoutMeasureScope
import app.compose4.LayoutPlaceable
import app.compose4.LayoutResult
import app.compose4.measure
import app.compose.layout.roundToPx
import app.measure.BitMixer
import app.units.LayoutSizes

class LayoutPolicy(val id: Int) : BoxMeasurePolicy {
    override fun minIntrinsicWidth(
        measurable: IntrinsicScope,
        list: List<*>,
        i: Int
    ): Int {
        // All three branches make the identical BitMixer call with this policy passed along, so
        // the id does not change the intrinsic result; the other three intrinsic methods follow
        // the same pattern.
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
                // Children are taken by position, so the caller must emit at least ten children in
                // this order. A shorter list throws IndexOutOfBoundsException, and a child that is
                // not a LayoutMeasurable throws ClassCastException.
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
                // Integer division floors the width. For example, 1080 px with a spacing of 16 px
                // gives (1080 - 32) / 3 = 349. Any width under two spacings turns negative and is
                // clamped to 0.
                val cardWidth = if (columnWidth < 0) 0 else columnWidth
                val route = LayoutSizes.copy(constraints, cardWidth, cardWidth, 0, 0, 12)

                // Title and subtitle have to be measured before the header, because the header's
                // width comes from the title's width and its height from both of their heights.
                val titlePlaceable: LayoutPlaceable = titleVal.measure(route)
                val iconPlaceable: LayoutPlaceable = iconVal.measure(route)
                val labelPlaceable: LayoutPlaceable = labelVal.measure(route)
                val dividerPlaceable: LayoutPlaceable = dividerVal.measure(route)
                val subtitlePlaceable: LayoutPlaceable = subtitleVal.measure(route)

                // The header takes whatever row width the title leaves, e.g. 1080 - 300 - 16 =
                // 764, clamped at 0. Its height is title plus subtitle plus one columnGap. Each
                // size is passed as both bounds to LayoutSizes.create.
                var headerWidth = available - titlePlaceable.width - spacing
                if (headerWidth < 0) {
                    headerWidth = 0
                }
                val headerHeight = titlePlaceable.height + subtitlePlaceable.height + columnGap
                val headerPlaceable: LayoutPlaceable = headerVal.measure(
                    LayoutSizes.create(headerWidth, headerWidth, headerHeight, headerHeight)
                )
                // Only the footer is measured against the parent's own constraints instead of the
                // column-width route.
                val footerPlaceable: LayoutPlaceable = footerVal.measure(constraints)
                val actionPlaceable: LayoutPlaceable = actionVal.measure(route)
                val badgePlaceable: LayoutPlaceable = badgeVal.measure(route)
                val trailingPlaceable: LayoutPlaceable = trailingVal.measure(route)

                val anticipateTarget = headerPlaceable.height + columnGap + iconPlaceable.height + columnGap +
                    footerPlaceable.height

                // The reported height is 24 dp plus header, two column gaps, icon, footer and
                // badge. With header 100, gap 28, icon 48, footer 56, badge 40 and 24 dp rounding
                // to 24, it comes to 24 + 100 + 28 + 48 + 28 + 56 + 40 = 324. The width is always
                // the full available width.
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

            // Ids 1 (TWO_COLUMN) and 2 (THREE_COLUMN) are in LayoutPolicyUnreachedCases.kt: nothing lays
            // out with them.
            else -> throw IllegalStateException("LayoutPolicy id $id")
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
