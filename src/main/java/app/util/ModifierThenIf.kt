package app.util

import androidx.compose.ui.Modifier

/** Applies [modifier] to this chain only when [condition] holds. */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this
