package app.common

import androidx.compose.runtime.Composable

/** [KeyedEffect] (the screen stays on while a payment screen is shown) under its R8 name. */
object y7_2 {
    @Composable
    fun a(vararg keys: Any?) = KeyedEffect(*keys)
}
