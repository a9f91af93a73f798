package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt under the name the trip feedback screen uses (see [j3.j_2]). */
object ComposableLambdas {
    /** `rememberComposableLambda(key, tracked = true, block)`. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        j3.j_2.rememberComposableLambda(key, block, composer)
}
