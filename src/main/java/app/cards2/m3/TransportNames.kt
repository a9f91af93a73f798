package app.cards2.m3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle

// Material 3's colour scheme and typography and Compose UI's constants under R8's member names, as
// the transport screens (app.cards2.TransportScreens) read them. Typography's fields in
// declaration order: a = displayLarge … i = titleSmall, j = bodyLarge … o = labelSmall.
fun ColorScheme.b(): Color = background
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.j: TextStyle get() = bodyLarge

/** The green status header's picture fills it (`ContentScale.Crop`). */
val ContentScale.Companion.K: ContentScale get() = Crop

/** The header's content sits in its middle. */
val Alignment.Companion.K: Alignment get() = Center

/** The screen's background role. */
fun theme.ThemeColors.screenBackground(): Color = background
