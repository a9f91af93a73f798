package app.compose4

import androidx.compose.foundation.layout.WindowInsets

/** Window-insets values the merged lambdas hand out. */
object Boxing2 {
    /** No insets: what the content-window-insets lambdas return. */
    @JvmField
    val defaultValue: WindowInsets = WindowInsets(0, 0, 0, 0)
}
