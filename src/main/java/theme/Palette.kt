package theme

import androidx.compose.ui.graphics.Color

/** Named colours of single widgets: badges, chips, map lines, handles, warnings. */
object Palette {
    val ACCENT = Color(0xFF2E7DD7)
    val accent = Color(0xFF2E7DD7)
    val ACCENT_LIGHT = Color(0xFFE8F1FB)
    val BUTTON_BACKGROUND = Color(0xFF3378B8)
    val buttonBackground = Color(0xFF3378B8)
    val DANGER = Color(0xFFD32F2F)
    val destructive = Color(0xFFD32F2F)
    val attention = Color(0xFFE65100)
    val HANDLE = Color(0xFFC9D0D9)
    val HINT = Color(0xFF8A94A3)
    val hintTint = Color(0xFF8A94A3)
    @get:JvmName("getHighlightColor")
    val Highlight = Color(0xFFFFB300)
    val highlight = Color(0xFFFFB300)
    @get:JvmName("getMutedColor")
    val Muted = Color(0xFF8A94A3)
    @get:JvmName("getMUTEDColor")
    val MUTED = Color(0xFF8A94A3)
    val muted = Color(0xFF8A94A3)
    val SecondaryText = Color(0xFF6B7583)
    val TEXT = Color(0xFF1B1F24)
    val badge = Color(0xFFE53935)
    val chip = Color(0xFFE8F1FB)
    val clusterColor = Color(0xFF3378B8)
    val defaultLineColor = Color(0xFF3378B8)
    val divider = Color(0xFFE1E5EB)
    val iconBackground = Color(0xFFEFF2F6)
    val listBackground = Color(0xFFF2F4F7)
    val outline = Color(0xFFC9D0D9)
    val overlay = Color(0x80000000)
}
