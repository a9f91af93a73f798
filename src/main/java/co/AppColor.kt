package co

import androidx.compose.ui.graphics.Color

/** Colours named after their hue, as the card list and bottom sheets import them. */
object AppColor {
    /** The scrim behind a modal bottom sheet. */
    val PITCH_BLACK = Color(0xFF000000)
    /** The drag handle at the top of a sheet (as co.HandleColor). */
    val SHEET_HANDLE = HandleColor
    /** Secondary text on cards. */
    val CHINESE_SILVER = Color(0xFFCCCCCC)
    /** Chinese silver at 70% opacity, behind card labels. */
    val CHINESE_SILVER_70 = Color(0xB3CCCCCC)
    /** Another card label background. */
    val ENNEADECAGONARY = Color(0xFFE6E6E6)
}
