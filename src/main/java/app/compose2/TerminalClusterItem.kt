/*
 * Exposes a Terminal to map clustering; a null lat or lng falls back to 0.0, and the title is the
 * id as text, or null without an id.
 */
package app.compose2

import com.google.android.gms.maps.model.LatLng
import uz.atto.android.core.models.Terminal

/**
 * 终端位置数据适配器
 */
class TerminalClusterItem(
    val terminal: Terminal
) : rg.b_2 {
    override fun getPosition(): LatLng =
        LatLng(terminal.lat ?: 0.0, terminal.lng ?: 0.0)

    override fun getTitle(): String? = terminal.id?.toString()

    override fun getZIndex(): Float? = 0f

    override fun getSnippet(): String? = null
}
