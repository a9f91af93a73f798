package app.utils

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import app.common.findComponentActivity as findActivity
import app.util.thenIf as modifierThenIf

// The QR payment sheet's helpers under the package it names them by (app.common's and app.util's).

/** The ComponentActivity the context belongs to (app.common's), null without one. */
fun Context.findComponentActivity(): ComponentActivity? = findActivity()

/** [size] sp that ignores the system font scale (app.util.textSize). */
@Composable
fun textSize(size: Int): TextUnit = app.util.textSize(size)

/** [modifier] applied only when [condition] holds (app.util.thenIf). */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier = modifierThenIf(condition, modifier)
