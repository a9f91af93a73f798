package app.graphics

import androidx.compose.ui.graphics.Color

/** Packed colours as the decompiled screens pass them. */
object ColorDefaults {
    /** Tint of the number-input icons. */
    @JvmField
    val iconColor: Long = Color(0xFF8A94A3).value.toLong()
}
