package app.di

import androidx.compose.ui.layout.MeasurePolicy

/**
 * The home tiles' measure policy (ServiceTiles) under the name HomeScreenKt remembers it by: the
 * first commit's LayoutPolicy.SINGLE_COLUMN, whose ten children are ServiceTiles' ten in order.
 * Three columns 16dp apart: the transport tile two columns wide and two rows high (its picture
 * takes the weighted height), tickets and scooters stacked right of it; parking, cinema and
 * media; the QR payment row across the whole width; earn money, taxi and e-SIM (ToolbarPlacement).
 */
object TilesLayout {
    @JvmField
    val measurePolicy: MeasurePolicy = LayoutPolicy.SINGLE_COLUMN
}
