package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** `background(color, shape)` where the colour comes as a Color. */
fun a_2.b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
