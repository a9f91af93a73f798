package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** `rememberComposableLambda(key, block)`: the composable lambda kept under [key] (j3.j_2.e). */
object ContentLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = j3.j_2.e(key, block, composer)
}
