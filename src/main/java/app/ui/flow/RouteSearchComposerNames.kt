package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

// The Composer's members under the names the station search sheet (RouteSearchSheet) calls them by.

/** `shouldExecute(parametersChanged, flags)`: false when the group may be skipped. */
fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The compound key hash as a Long (folded into an Int by the callers). */
val Composer.compoundKey: Long get() = compositeKeyHashCode

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Closes a node (`endNode`) or a replace group (`endReplaceGroup`). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
