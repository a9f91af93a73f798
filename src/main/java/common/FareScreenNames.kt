package common

import androidx.compose.runtime.Composable

/** app.common.KeyedEffect (the screen stays on while it is composed) under the name the fare screens import. */
@Composable
fun KeyedEffect(vararg keys: Any?) = app.common.KeyedEffect(*keys)

/** The label as the fare region's tab shows it: its first letter in upper case. */
fun String.banner(): String = replaceFirstChar { it.uppercase() }
