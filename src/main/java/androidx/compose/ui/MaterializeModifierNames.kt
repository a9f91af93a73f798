package androidx.compose.ui

import androidx.compose.runtime.Composer

/**
 * `Composer.materializeModifier(modifier)`, the name the inlined `Layout` of Compose UI 1.7 calls;
 * 1.9 keeps that name hidden and does the same under `materialize`.
 */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
