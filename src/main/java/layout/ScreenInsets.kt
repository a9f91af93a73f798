package layout

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Keeps a full-screen page clear of the system bars. */
fun Modifier.screenInsetsPadding(): Modifier = systemBarsPadding()
