/*
 * Renders vehicle items on a map and groups them into clusters only when the last settled camera
 * zoom is below 15. The zoom is updated by a camera-idle listener registered at construction. Each
 * marker icon is drawn onto a bitmap from the shared icon cache: the tinted body, an overlay when
 * the item is selected, a battery bar, and a glyph for the vehicle type. Each finished icon is
 * cached under a key built from selection, battery bucket and type, so later items with the same
 * key reuse it.
 */
package app.izzy.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import app.scooter.map.MarkerIconCache
import clustering.ItemCluster
import clustering.ItemClusterController
import colors.ColorInts
import helpers.MarkerBitmaps
import mapmodel.MapMarker
import mapmodel.MarkerBitmap
import mapmodel.MarkerSpec
import mapview.MapController
import render.GroupingRenderer
import theme.Palette
import java.util.Locale

class ScooterClusterRenderer(
    context: Context,
    private val googleMap: MapController,
    clusterManager: ItemClusterController<ScooterMarkerItem>,
) : GroupingRenderer<ScooterMarkerItem>(context, googleMap, clusterManager) {
    private val iconCache =
        MarkerIconCache(context)
    /**
     * Starts at 16, above the threshold of 15, so items render individually until a camera-idle
     * event reports a lower zoom.
     */
    private var currentZoom: Float =
        16f

    init {
        googleMap.setOnCameraIdleListener {
            currentZoom = googleMap.cameraPosition.zoom
        }
    }

    override fun getClusterIconColor(clusterSize: Int): Int =
        ColorInts.toArgb(Palette.clusterColor)

    override fun onBeforeClusterItemRendered(item: ScooterMarkerItem, markerOptions: MarkerSpec) {
        markerOptions.icon = getMarkerIcon(item)
        // Selected items get z-index 1, so they draw above unselected ones at 0.
        markerOptions.zIndex = if (item.selected) 1f else 0f
    }

    override fun onClusterItemRendered(item: ScooterMarkerItem, marker: MapMarker) {
        marker.setIcon(getMarkerIcon(item))
        // Gives an existing marker the same icon and z-index that the previous hook sets on new
        // marker options.
        marker.setZIndex(if (item.selected) 1f else 0f)
    }

    override fun shouldRenderAsCluster(cluster: ItemCluster<ScooterMarkerItem>): Boolean =
        currentZoom < 15f &&
            super.shouldRenderAsCluster(cluster)

    fun getMarkerIcon(item: ScooterMarkerItem): MarkerBitmap? {
        val cache = iconCache.cache
        val vehicle = item.izzyVehicle
        // A missing battery level counts as 1, and every value is clamped to the range 1 to 100.
        val batteryLevel: Int = (vehicle.batteryLevel ?: 1).coerceAtLeast(1).coerceAtMost(100)
        // Buckets of 20: levels 1 to 20 give 0, 21 to 40 give 1, and 81 to 100 give 4, so fraction
        // safely indexes levels with 0 to 4.
        val fraction: Int = (batteryLevel - 1) / 20
        // The key holds every input the drawing depends on; for example, a selected vehicle at 55
        // percent with no type gives scooter:true:2:SCOOTER.
        val key = "scooter:${item.selected}:$fraction:${vehicle.type ?: "SCOOTER"}"
        if (cache[key] == null) {
            val body: Drawable? = iconCache.body
            val iconBitmap: Bitmap? = if (body == null) {
                null
            } else {
                val overlay = iconCache.overlay
                val bitmap = Bitmap.createBitmap(iconCache.size, iconCache.size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val drawableHeight = canvas.height
                // The body fills the canvas height and keeps its intrinsic aspect ratio; for
                // example, a 96-pixel canvas with a 48 by 62 drawable gives a width of 74 and a
                // bodyLeft of 11.
                val drawableWidth: Int = drawableHeight * body.intrinsicWidth / body.intrinsicHeight
                val bodyLeft: Int = (canvas.width - drawableWidth) / 2
                val bodyRight: Int = bodyLeft + drawableWidth
                val bodyBottom = canvas.height
                // SRC_IN paints the tint colour over the body's opaque pixels while keeping its
                // shape.
                body.colorFilter = PorterDuffColorFilter(iconCache.tint, PorterDuff.Mode.SRC_IN)
                body.setBounds(bodyLeft, 0, bodyRight, bodyBottom)
                body.draw(canvas)
                if (item.selected) {
                    overlay?.run {
                        setBounds(bodyLeft, 0, bodyRight, bodyBottom);
                        draw(canvas);
                    }
                }
                // The layout constants below are in a 48 by 62 design grid and are scaled to the
                // drawn body: horizontally by its width, vertically by its height.
                val scale: Float = drawableWidth / 48f
                val verticalScale: Float = drawableHeight / 62f
                val batteryWidth = 4f * scale
                val batteryHeight = 24f * verticalScale
                val batteryLeft: Float = bodyLeft.toFloat()
                val batteryTop = 12f * verticalScale
                iconCache.rect.set(
                    batteryLeft + 36f * scale,
                    batteryTop,
                    batteryLeft + 36f * scale + batteryWidth,
                    batteryTop + batteryHeight
                )
                canvas.drawRoundRect(
                    iconCache.rect,
                    batteryWidth,
                    batteryWidth,
                    iconCache.roundPaint
                )
                val fillHeight = iconCache.levels[fraction] * verticalScale
                // Bucket 0 draws the fill in the cache's fallback colour instead of white.
                iconCache.paint.color =
                    if (fraction > 0) android.graphics.Color.WHITE else iconCache.fallbackColor
                val fillWidth = 2f * scale
                // The bar's bottom edge is fixed 27 design units above the body's bottom, so
                // higher buckets extend the fill upward.
                val fillTop = (bodyBottom.toFloat() - 27f * verticalScale) - fillHeight
                iconCache.barRect.set(
                    batteryLeft + 37f * scale,
                    fillTop,
                    batteryLeft + 37f * scale + fillWidth,
                    fillHeight + fillTop
                )
                canvas.drawRoundRect(
                    iconCache.barRect,
                    fillWidth,
                    fillWidth,
                    iconCache.paint
                )
                val typeDrawable: Drawable? =
                    when ((vehicle.type ?: "SCOOTER").uppercase(Locale.ROOT)) {
                        "BIKE" ->
                            iconCache.bikeIcon
                        else ->
                            iconCache.scooterIcon
                    }
                if (typeDrawable == null) {
                    null
                } else {
                    // The glyph is 24 design units wide, and its height follows the drawable's own
                    // height-to-width ratio.
                    val iconAspectRatio =
                        typeDrawable.intrinsicHeight.toFloat() / typeDrawable.intrinsicWidth.toFloat()
                    val iconWidth = 24f * scale
                    val iconHeight = iconWidth * iconAspectRatio
                    val iconLeft = 8f * scale + bodyLeft.toFloat()
                    val iconTop = batteryHeight - iconHeight / 2f
                    typeDrawable.setBounds(
                        iconLeft.toInt(),
                        iconTop.toInt(),
                        (iconLeft + iconWidth).toInt(),
                        (iconTop + iconHeight).toInt()
                    )
                    typeDrawable.draw(canvas)
                    bitmap
                }
            }
            // A missing body or type glyph yields no bitmap; null is returned without caching, so
            // later calls try the drawing again.
            if (iconBitmap == null) {
                return null
            }
            cache[key] = MarkerBitmaps.fromBitmap(iconBitmap)
        }
        return cache[key]
    }
}
