package app.common

import androidx.compose.runtime.Composable

/** Keeps the screen on while the screen that calls it is shown (rememberCache). */
@Composable
fun ScreenEffect(vararg keys: Any?) = rememberCache(*keys)
