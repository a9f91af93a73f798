package app.cards5

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// The colours the fare cards read as values (Color, not the packed Long of u3 and app.ui5).

/** White, as the fare cards' badge colour. */
val Color.Companion.e: Color get() = White

/** Material 2 `Colors.onSurface`, as the fare cards' background. */
fun Colors.k(): Color = onSurface

/** Material 2 `Colors.primaryVariant`, as an unavailable fare card's dark background. */
fun Colors.b(): Color = primaryVariant
