@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nl

import kotlinx.coroutines.flow.internal.AbortFlowException

/** kotlinx.coroutines' AbortFlowException(owner): ends a collection early, as `first()` does. */
fun a_2(owner: Any): Throwable = AbortFlowException(owner)
