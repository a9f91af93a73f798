package app.compose4

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/**
 * The insets padding of the QR scan screen's full-height column (`Modifier.k()`): keeps its cancel
 * button clear of the navigation bar (the activity pads the status bar itself). Which insets
 * extension R8's `k` stands for is not certain; the navigation bars are the ones this screen needs.
 */
fun Modifier.k(): Modifier = navigationBarsPadding()
