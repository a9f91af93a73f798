package app.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp

/** This many sp, ignoring the system font scale (app.common.nonScaledSp), as the companions grid sizes its text. */
val Int.nonScaledSp: TextUnit
    @Composable get() = nonScaledSp()
