@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [rememberCache] (the screen stays on while it is composed) under the name the screens call. */
@Composable
fun KeyedEffect(vararg keys: Any?) = rememberCache(*keys)

/** [KeyedEffect] in the R8 form the merged lambdas call: change flags, composer, keys. */
fun KeyedEffect(changed: Int, composer: Composer, keys: Array<Any>) {
    val content: @Composable () -> Unit = { rememberCache(*keys) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
