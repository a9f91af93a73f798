package app.jalrevo.ui

import androidx.compose.ui.graphics.Color

// The colour the palm pay button reads by its R8 name.

/** White, the palm icon's lit tint and the unlit fill. */
val Color.Companion.e: Color get() = White
