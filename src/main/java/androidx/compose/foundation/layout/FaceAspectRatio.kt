package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** `aspectRatio(ratio)`. */
fun a_2.f(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
