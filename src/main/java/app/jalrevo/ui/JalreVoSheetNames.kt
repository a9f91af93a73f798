/*
 * Short extension names for the palm pay sheet content: horizontal and vertical centring,
 * semi-bold weight and two Material 2 text styles.
 */
package app.jalrevo.ui

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// JalreVoSheetContent's R8 names (as n3.c_2, c5 and app.ui5 read them).

val Alignment.Companion.Z: Alignment.Horizontal get() = CenterHorizontally

val Alignment.Companion.Q: Alignment.Vertical get() = CenterVertically

/**
 * This shares the name Q with the vertical alignment above, and the receiver type tells them
 * apart.
 */
val FontWeight.Companion.Q: FontWeight get() = SemiBold

val Typography.j: TextStyle get() = body2

val Typography.e: TextStyle get() = h5
