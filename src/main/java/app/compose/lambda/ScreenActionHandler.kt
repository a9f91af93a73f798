/*
 * Single-argument callback with three modes set by its constructor. Kind 0 builds the
 * ContentTransition for a navigation change and keeps a z-index per back stack entry id in a
 * FloatMap, so pushes stack above and pops fall below. Kind 1 starts a TransportSuspendLambda in a
 * coroutine scope for each ResultEvent it receives. Kind 2 handles edits of a digit-only date
 * field: it stores the input, clears the result while the input is incomplete, and otherwise
 * parses it, formats it and reports through the callback.
 */
package app.compose.lambda

import android.content.Context

import app.animation.ContentTransition
import app.animation.EnterAnimation
import app.animation.ExitAnimation
import app.animation.NavGraphBuilder
import app.animation.SizeTransition

import app.collection.FloatMap

import app.events.ResultEvent

import app.material.DateFormatter

import app.navigation.NavBackStackEntry

import app.dispatch2.MutableState
import app.dispatch2.StateValue2

import app.ui.flow.TransportSuspendLambda

import app.ui5.DataRepository

import app.settings.AppSettings

import app.text.TextInput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.Locale

import app.serialization.FormatSource
import app.serialization.DateRangeProvider

/**
 * The public constructors place their arguments in different slots. For kind 0, callback is the
 * enter factory, param1 to param3 are the exit factory, size factory and back stack, and state is
 * the pop flag. For kind 2, callback is onDateChange and state holds the formatted text, while the
 * edited input goes to fieldState in param3.
 */
@Suppress("unchecked_cast")
class ScreenActionHandler private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val callback: (Any?) -> Any?,
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val state: MutableState<Any?>
) : (Any?) -> Any? {

    constructor(
        zIndices: FloatMap,
        navigator: ActivityCollectLambda,
        enterFactory: (Any?) -> Any?,
        exitFactory: (Any?) -> Any?,
        sizeFactory: (Any?) -> Any?,
        backStack: StateValue2<*>,
        popState: MutableState<Any?>
    ) : this(0, zIndices, navigator, enterFactory, exitFactory, sizeFactory, backStack, popState)

    constructor(
        scope: CoroutineScope,
        settings: AppSettings,
        repo: DataRepository,
        repo2: DataRepository,
        callback: (Any?) -> Any?,
        context: Context,
        state: MutableState<Any?>
    ) : this(1, scope, settings, callback, repo, repo2, context, state)

    constructor(
        formatSource: FormatSource,
        text: MutableState<Any?>,
        onDateChange: (Any?) -> Any?,
        rangeProvider: DateRangeProvider,
        locale: Locale,
        formatter: DateFormatter,
        fieldState: MutableState<Any?>
    ) : this(2, formatSource, rangeProvider, onDateChange, locale, formatter, fieldState, text)

    override fun invoke(
        p1: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val zIndices = first as FloatMap
                val navigator = second as ActivityCollectLambda
                val exitFactory = param1 as (Any?) -> Any?
                val sizeFactory = param2 as (Any?) -> Any?
                val backStack = param3 as StateValue2<*>
                val scope = p1 as NavGraphBuilder
                if (!(backStack.value as List<*>).contains(scope.initialState())) {
                    // If the initial entry is no longer on the back stack, neither side animates.
                    return androidx.compose.animation.a_2.c(EnterAnimation.NONE, ExitAnimation.NONE)
                }
                // Keeps a z-index per entry so the entering screen is drawn above or below the leaving one.
                val key = (scope.initialState() as NavBackStackEntry).id
                val index = zIndices.indexOf(key)
                var zIndex: Float
                // A first-seen entry is stored with z-index 0.
                if (index >= 0) {
                    zIndex = zIndices.values[index]
                } else {
                    zIndices.put(0.0f, key)
                    zIndex = 0.0f
                }
                // For example, pushing from an entry at 0 with both flags false stores 1 for the
                // target; popping back from that target reads 1 and stores 0. A transition between
                // the same id leaves the value as it is.
                if ((scope.targetState() as NavBackStackEntry).id != (scope.initialState() as NavBackStackEntry).id) {
                    if (!(navigator.isPop.value as Boolean) && !(state.value as Boolean)) {
                        zIndex += 1.0f
                    } else {
                        zIndex -= 1.0f
                    }
                }
                zIndices.put(zIndex, (scope.targetState() as NavBackStackEntry).id)
                return ContentTransition(
                    callback(scope) as EnterAnimation,
                    exitFactory(scope) as ExitAnimation,
                    zIndex,
                    sizeFactory(scope) as SizeTransition
                )
            }
            1 -> {
                val scope = first as CoroutineScope
                val store = second as AppSettings
                val repo = param1 as DataRepository
                val repo2 = param2 as DataRepository
                val ctx = param3 as Context
                val event = p1 as ResultEvent
                // Each event starts a new coroutine and the call returns at once; events are not
                // merged or cancelled here.
                scope.launch(
                    block = TransportSuspendLambda(event, store, repo, repo2, callback, ctx, state, null)
                        as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            else -> {
                val formatSource = first as FormatSource
                val rangeProvider = second as DateRangeProvider
                val locale = param1 as Locale
                val formatter = param2 as DateFormatter
                val fieldState = param3 as MutableState<Any?>
                val input = p1 as TextInput
                val text = input.annotated.text
                val pattern = formatSource.pattern
                // Input longer than the pattern, or holding any non-digit, is dropped without
                // updating fieldState, so the field keeps its previous value.
                if (text.length <= pattern.length) {
                    if (!text.all { Character.isDigit(it) }) return Unit
                    fieldState.value = input
                    val trimmed = text.trim().toString()
                    // With an 8-character pattern, 7 digits clear the formatted text and report
                    // null to the callback.
                    if (trimmed.isEmpty() || trimmed.length < pattern.length) {
                        state.value = ""
                        callback(null)
                        return Unit
                    }

                    val range = rangeProvider.parse(trimmed, pattern, locale)

                    state.value = formatter.format(range, locale)

                    // The callback receives the parsed timeMillis only when the formatted text is
                    // empty and parsing gave a range; in every other case it receives null.
                    callback(if ((state.value as CharSequence).isEmpty() && range != null) range.timeMillis else null)
                }
                return Unit
            }
        }
    }
}
