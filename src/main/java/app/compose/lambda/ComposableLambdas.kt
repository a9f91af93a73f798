package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt under the name the files use (see [j3.j_2]). */
object ComposableLambdas {
    /**
     * `rememberComposableLambda(key, tracked = true, block)`. A block that is a composable lambda
     * already (a function returning one, as TransactionTabContent) is handed on as it is: the
     * wrapper calls its block through Kotlin's cast to a function type, which asks the block its
     * arity, and a composable lambda answers 2 (ClassCastException for a tab's content).
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        block as? ComposableLambda ?: j3.j_2.rememberComposableLambda(key, block, composer)
}
