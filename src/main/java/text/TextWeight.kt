/*
 * Exposes four of Compose's standard font weights, Normal up to Bold, as static Java fields.
 */
package text

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val NORMAL: FontWeight = FontWeight.Normal
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val BOLD: FontWeight = FontWeight.Bold
}
