@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.ScopeUpdateScope

/**
 * `updateScope(block)` under R8's name, as a property: the block that recomposes the scope. The
 * merged-lambda hubs assign their restart lambdas, typed `Function2<Any?, Any?, Any?>`.
 */
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = (this as RecomposeScopeImpl).block
    set(value) {
        updateScope(value!! as (Composer, Int) -> Unit)
    }

/** `updateScope(block)` under the name the readable files assign it by. */
var ScopeUpdateScope.updateScope: ((Composer, Int) -> Unit)?
    get() = d as ((Composer, Int) -> Unit)?
    set(value) {
        d = value
    }

/** `updateScope(block)` under the name the ticket details screen assigns it by (a merged-lambda hub). */
var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = d
    set(value) {
        d = value as ((Composer, Int) -> Unit)?
    }
