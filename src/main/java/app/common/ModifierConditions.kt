package app.common

import androidx.compose.ui.Modifier

// modifyIf under the names the screens call it by: the modification applies only when the
// predicate holds.

fun Modifier.thenIf(predicate: Boolean, modification: Modifier.() -> Modifier): Modifier =
    modifyIf(predicate, modification)

fun Modifier.applyIf(predicate: Boolean, modification: Modifier.() -> Modifier): Modifier =
    modifyIf(predicate, modification)

fun Modifier.conditional(predicate: Boolean, modification: Modifier.() -> Modifier): Modifier =
    modifyIf(predicate, modification)
