/*
 * Draws the markers for terminal cluster items. Every item gets the same icon, because
 * createTerminalIcon never reads its argument, and every cluster gets one fixed color. The icon is
 * drawn once from MarkerIconFactory's background and foreground onto a square bitmap. It is then
 * kept in the factory's cache under the key "terminal", so later markers reuse it.
 */
package app.compose2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import mapicons.MarkerIconFactory
import theme.AppColors

/**
 * 终端聚合标记渲染器
 */
class TerminalClusterRenderer(
    context: Context,
    googleMap: oc.f_2,
    clusterManager: rg.f_2<TerminalClusterItem>
) : tg.h<TerminalClusterItem>(context, googleMap, clusterManager) {

    val markerIconFactory = MarkerIconFactory(context)

    /**
     * clusterSize is ignored, so clusters of every size use the color from AppColors.clusterColor.
     */
    override fun b(clusterSize: Int): Int =
        u3.m0_2.A(AppColors.clusterColor)

    override fun e(item: TerminalClusterItem, markerOptions: qc.i_2) {
        markerOptions.y = createTerminalIcon(item)
    }

    override fun f(item: TerminalClusterItem, marker: qc.h) {
        marker.d(createTerminalIcon(item))
    }

    /**
     * 创建终端图标（结果缓存在 "terminal" 键下）
     */
    fun createTerminalIcon(item: TerminalClusterItem): qc.b_2? {
        val cache = markerIconFactory.cache
        // The bitmap is drawn only while the key is absent. If either drawable is null, the Elvis
        // return exits before put, so nothing is cached and the next call tries again.
        if (cache.get("terminal") == null) {
            val background = markerIconFactory.background.value
            val foreground = if (background != null) {
                markerIconFactory.foreground.value
            } else null
            var result: Bitmap? = null
            if (background != null && foreground != null) {
                val size = markerIconFactory.size
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                // The background is scaled to the full canvas height with its aspect ratio kept,
                // then centred. For example, size 96 with a 48x62 drawable gives width 74 and left
                // 11.
                val width = canvas.height.times(background.intrinsicWidth).div(background.intrinsicHeight)
                val left = (canvas.width - width).div(2)
                // 绘制背景
                background.colorFilter = PorterDuffColorFilter(markerIconFactory.tintColor, PorterDuff.Mode.SRC_IN)
                background.setBounds(left, 0, left + width, canvas.height)
                background.draw(canvas)
                // 绘制前景图标
                val ratio = 24f * (width / 48f)
                val half = ratio * (foreground.intrinsicHeight.toFloat() / foreground.intrinsicWidth.toFloat())
                val top = 0 + (24f * (canvas.height.toFloat() / 62f)) - (half / 2)
                foreground.setBounds(
                    (left + 12 * (width / 48f)).toInt(), top.toInt(),
                    (left + 12 * (width / 48f) + ratio).toInt(), (top + half).toInt()
                )
                foreground.draw(canvas)
            }
            cache.put(
                "terminal", result?.let {
                    gc.ih_2.a(it)
                } ?: return null
            )
        }
        return cache.get("terminal")
    }
}
