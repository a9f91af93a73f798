package font

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's constants under the names the screens read. */
object FontWeights {
    @JvmField val regular: FontWeight = FontWeight.Normal
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val bold: FontWeight = FontWeight.Bold
}
