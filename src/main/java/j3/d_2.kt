package j3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * R8's name of ComposableLambdaImpl (Compose runtime 1.9), built as the files build it:
 * `d_2(block, key, tracked)` is `composableLambdaInstance(key, tracked, block)`.
 */
open class d_2(block: Any, key: Int, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
