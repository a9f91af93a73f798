/*
 * Places the ten measured children from LayoutPolicy in four bands. First comes the header with
 * title and subtitle stacked to its right. Then icon, label and divider share a row, then the
 * footer has its own band, then action, badge and trailing share the last row. Each band's y comes
 * from heights above it, and each x in a row adds the previous item's width plus spacing.
 */
package app.di

import app.compose4.LayoutPlaceable
import app.compose4.PlacementScope
import app.compose4.place
import app.measure.BitMixer

class ToolbarPlacement(val header: LayoutPlaceable, val spacing: Int, val titleItem: LayoutPlaceable, val gap: Int, val subtitleItem: LayoutPlaceable, val iconItem: LayoutPlaceable, val labelItem: LayoutPlaceable, val divider: LayoutPlaceable, val footerItem: LayoutPlaceable, val actionItem: LayoutPlaceable, val badgeItem: LayoutPlaceable, val trailingItem: LayoutPlaceable) : Function1<PlacementScope, Unit> {
    override fun invoke(layout: PlacementScope) {
        val header = this.header
        layout.place(header, 0, 0, 0.0f)
        val headerw = header.width
        val spacing = this.spacing
        val titleLeft = headerw + spacing
        val titleItem = this.titleItem
        layout.place(titleItem, titleLeft, 0, 0.0f)
        val titleH = titleItem.height
        val gap = this.gap
        // Example: a title of 40 and a gap of 28 put the subtitle at y 68. With a subtitle of 20,
        // the second band starts at 68 + 20 + 28 = 116.
        val subtitleY = titleH + gap
        val subtitleItem = this.subtitleItem
        layout.place(subtitleItem, titleLeft, subtitleY, 0.0f)
        val rightY = subtitleItem.height + gap + subtitleY
        val iconItem = this.iconItem
        layout.place(iconItem, 0, rightY, 0.0f)
        val rightX = iconItem.width + spacing
        val labelItem = this.labelItem
        layout.place(labelItem, rightX, rightY, 0.0f)
        val dividerLeft = labelItem.width + spacing + rightX
        val divider = this.divider
        layout.place(divider, dividerLeft, rightY, 0.0f)
        // The footer band's y is based on the divider's height, not the icon's or the label's.
        val navY = divider.height + gap + rightY
        val footerItem = this.footerItem
        layout.place(footerItem, 0, navY, 0.0f)
        val footerH = footerItem.height
        // 24 dp is rounded to pixels through BitMixer with this scope, adding that space above the
        // last band.
        val statusY = BitMixer.roundToPx(24f, layout) + footerH + navY
        val actionItem = this.actionItem
        layout.place(actionItem, 0, statusY, 0.0f)
        val actionWidth1 = actionItem.width + spacing
        val badgeItem = this.badgeItem
        layout.place(badgeItem, actionWidth1, statusY, 0.0f)
        val actionWidth2 = badgeItem.width + spacing + actionWidth1
        layout.place(trailingItem, actionWidth2, statusY, 0.0f)
    }

}
