package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import app.common.modifyIf
import app.common.nonScaledSp

// The seat selection screen's size and modifier helpers under this package's names.

/** This many sp, ignoring the system font scale (app.common.nonScaledSp). */
val Int.nonScaledSp: TextUnit
    @Composable get() = nonScaledSp()

/** modifyIf: the modification applies only when the predicate holds. */
fun Modifier.thenIf(predicate: Boolean, modification: Modifier.() -> Modifier): Modifier =
    modifyIf(predicate, modification)

/** A text size of [size] sp that ignores the system font scale (app.util.textSize). */
@Composable
fun textSize(size: Int): TextUnit = app.util.textSize(size)
