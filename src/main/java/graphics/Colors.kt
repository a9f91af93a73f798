package graphics

import androidx.compose.ui.graphics.Color
import u3.a

/** Packed colours of web-console log lines: errors red, warnings yellow, the rest white. */
object Colors {
    @JvmField val base: Long = Color.White.a
    @JvmField val error: Long = Color.Red.a
    @JvmField val warning: Long = Color.Yellow.a
}
