package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp as nonScaledSpOf

/** [this] sp that ignores the system font scale (app.common.nonScaledSp), as a property. */
val Int.nonScaledSp: TextUnit
    @Composable get() = nonScaledSpOf()
