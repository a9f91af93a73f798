package app.transfer

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// material3 Typography's styles under R8's field names (fields in declaration order: a =
// displayLarge … i = titleSmall, j = bodyLarge … o = labelSmall).
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
