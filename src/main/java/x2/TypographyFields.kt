/*
 * Maps the single-letter extension properties a through o onto Typography's fifteen text styles,
 * going from display through label groups and large to small within each group: a is displayLarge
 * and o is labelSmall.
 */
package x2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// Material 3 Typography's styles under their R8 field names, in the class's declaration order.
val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
/**
 * j starts the body group; l here is bodySmall, the same style that l_3 returns.
 */
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall
