/*
 * Runs one of several suspend blocks as a two-argument coroutine whose steps are driven by
 * invokeSuspend. Each call through invoke builds a fresh instance with create, keeps the first
 * argument as receiver, and runs the first step at once. The variant chosen at construction
 * decides how the receiver is prepared for block and what the coroutine returns: an IntentScope
 * around an IntentContext, preferences flagged after block, a copy of the preferences, the raw
 * context, or an HTTP response whose status is checked first. The label field lets a resume after
 * suspension only rethrow a failure or return the result, without starting block again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow2

import androidx.datastore.preferences.core.MutablePreferences
import intents.IntentContext
import intents.IntentScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import network.HttpResponseData
import network.HttpStatusException

// Several suspend blocks share this class; [variant] selects which one runs.
internal class CoroutineLambda(
    private val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means block has not been called yet and 1 means it has; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0
    private var receiver: Any? = null

    /**
     * Each call gets its own instance with its own label and receiver, sharing only block and
     * variant, and the given value becomes that receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CoroutineLambda(block, completion as Continuation<Any?>, variant).also {
            it.receiver = value
        } as Continuation<Unit>

    /**
     * p2 must be the caller's continuation; the first step runs right away with a successful Unit
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0, 1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = receiver as IntentContext
                        val scope = IntentScope(context)
                        label = 1
                        // label is set to 1 beforehand, so if block suspends, the resume re-enters
                        // at label 1 and only rethrows or finishes.
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val transformed = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val preferences = receiver as MutablePreferences
                        label = 1
                        // Whatever block returns, directly or later on resume, is used as the
                        // preferences object that is flagged and returned.
                        val value = block.invoke(preferences, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        value
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val preferences = transformed as MutablePreferences
                preferences.b.a.set(true)
                return preferences
            }
            3 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val preferences = receiver as MutablePreferences
                    // block works on a copy built from the incoming entries, so the input
                    // preferences stay unchanged; the copy is kept in receiver so the resumed step
                    // can return it.
                    val copy = MutablePreferences(preferences.asMap().toMutableMap(), false)
                    receiver = copy
                    label = 1
                    if (block.invoke(copy, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return copy
                }
                1 -> {
                    val copy = receiver as MutablePreferences
                    result.getOrThrow()
                    return copy
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val context = receiver as IntentContext
                        label = 1
                        if (block.invoke(context, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> when (label) {
                0 -> {
                    val response = receiver as HttpResponseData
                    result.getOrThrow()
                    // For example, 204 and 304 pass, while 199, 300 or 404 raise
                    // HttpStatusException with a message such as HTTP 404.
                    val code = response.code
                    // Only 2xx and 304 (not modified) are accepted.
                    if ((200 > code || code >= 300) && code != 304) {
                        throw HttpStatusException("HTTP " + response.code)
                    }
                    receiver = null
                    label = 1
                    // block's return value, including COROUTINE_SUSPENDED, is passed straight
                    // back, so a suspension reaches the caller and the later resume arrives at
                    // label 1.
                    return block.invoke(response, this)
                }
                1 -> {
                    return result.getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
