package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt under the name the files use (see [j3.j_2]). */
object ComposableLambdas {
    /** `rememberComposableLambda(key, tracked = true, block)`. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        j3.j_2.rememberComposableLambda(key, block, composer)
}
