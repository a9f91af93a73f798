package uikit

import androidx.compose.runtime.Composable

/** Keeps the screen on while the screen that calls it is shown (app.common.ScreenEffect). */
@Composable
fun ScreenEffect(vararg keys: Any?) = app.common.ScreenEffect(*keys)
