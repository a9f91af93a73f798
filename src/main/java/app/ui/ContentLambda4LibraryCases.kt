/*
 * Turns ContentLambda4's arguments into saved or folded values, one function per kind; each
 * returns a result only for its own kind and null otherwise. Kinds 4, 15 and 16 take a SaverScope
 * and a state object. Kind 4 yields a two-element list of a panel's offset and orientation, and
 * kind 15 a two-element list of saved text and selection. Kind 16 yields a Bundle of navigation
 * state, or null when there is nothing to save. Kinds 27 and 28 are fold steps over coroutine
 * context elements, carrying a flag or an accumulated context from one element to the next.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.common.IconResources
import app.common.StringResources
import app.compose4.Boxing2
import app.core.Orientation
import app.coroutines4.PanelLayoutState
import app.dispatch2.ComposerImpl
import app.graphics.ColorDefaults
import app.modifier.ModifierCompanion
import app.navigation.BackStackEntryState
import app.navigation.HostNavController
import app.navigation.NavController
import androidx.navigation.Navigator
import app.saveable.SaverScope
import app.scanner.codec.IconComposable
import app.text.input.TextFieldValue
import app.text.saver.Amount
import app.text.saver.TextSavers
import app.text.style.SemanticsDefault
import app.theme.AppColors
import app.ui2.BundleFactory
import app.ui2.BundleWriter
import app.ui2.RotationHelper
import app.ui5.AppTypography
import app.ui5.ColorScheme
import app.ui5.ColorSchemeLocal
import app.ui5.IconButtonComposable
import app.ui5.TextComposable
import app.ui5.TypographyLocal
import kotlin.coroutines.CoroutineContext
import uz.genesis.asop.R

/*
 * Cases of ContentLambda4 that are library internals (Compose foundation text field scroll-position
 * saver: kind 4; Compose text TextFieldValue.Saver: kind 15; AndroidX Navigation NavController
 * state saver: kind 16; kotlinx.coroutines context folding: kinds 27, 28): they read the library's
 * private state, so they can't compile outside it; only the library starts them. Moved here
 * unchanged; this file stays out of the build (build/excluded.txt).
 */

private fun case4(kind: Int, p1: Any?, p2: Any?): Any? {
    // The saved list has a fixed shape: index 0 is the offset's current value, and index 1 is true
    // only when the content layout is vertical.
    when (kind) {
            4 -> {
                p1 as SaverScope
                val state = p2 as PanelLayoutState
                return listOf(
                    state.offset.current(),
                    state.contentLayout.value == Orientation.Vertical,
                )
            }
    }
    return null
}

private fun case15(kind: Int, p1: Any?, p2: Any?): Any? {
    when (kind) {
            15 -> {
                val saverScope = p1 as SaverScope
                val textFieldValue = p2 as TextFieldValue
                val text = TextSavers.save(textFieldValue.text, TextSavers.textSaver, saverScope)
                val selection = textFieldValue.selection
                // Index 0 holds the text saved through textSaver, and index 1 the selection,
                // wrapped in Amount, saved through rangeSaver. Both use the same scope.
                return listOf(
                    text,
                    TextSavers.save(Amount(selection), TextSavers.rangeSaver, saverScope),
                )
            }
    }
    return null
}

private fun case16(kind: Int, p1: Any?, p2: Any?): Any? {
    when (kind) {
            16 -> {
                p1 as SaverScope
                val navController: NavController = p2 as HostNavController
                val impl = navController.impl
                val backStackStates = impl.backStackStates
                val backQueue = impl.backQueue
                val backStackMap = impl.backStackMap
                val navigatorNames = ArrayList<String>()
                // navigatorState is created before any navigator is checked. It reaches the result
                // only when at least one navigator returned a non-null state.
                val navigatorState = BundleFactory.create(*emptyArray<Pair<String, Any?>>())
                // Each navigator that has state adds its name and its state under that name.
                for (entry in impl.navigatorProvider.navigators.toMap().entries) {
                    val savedState = (entry.value as Navigator<*>).onSaveState()
                    if (savedState != null) {
                        navigatorNames.add(entry.key)
                        BundleWriter.putBundle(navigatorState, entry.key, savedState)
                    }
                }
                // state stays null until some section has data. A controller with no navigator
                // state, an empty back queue, empty maps and no handled deep link therefore saves
                // null.
                var state: Bundle?
                if (navigatorNames.isNotEmpty()) {
                    state = BundleFactory.create(*emptyArray<Pair<String, Any?>>())
                    // The names list goes inside navigatorState, not state. navigatorState is then
                    // nested in state under its own key.
                    BundleWriter.putStringList(
                        navigatorState,
                        "android-support-nav:controller:navigatorState:names",
                        navigatorNames,
                    )
                    BundleWriter.putBundle(state, "android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    state = null
                }
                // Save the current back stack entries
                if (backQueue.isNotEmpty()) {
                    // Each later section creates state only if no earlier one did, so the first
                    // section with data makes the bundle and the rest add to it.
                    if (state == null) {
                        state = BundleFactory.create(*emptyArray<Pair<String, Any?>>())
                    }
                    val entryStates = ArrayList<Parcelable>()
                    for (entry in backQueue) {
                        // Entries are written in the back queue's iteration order, each as the
                        // parcel that BackStackEntryState writes.
                        entryStates.add(BackStackEntryState(entry).writeToState())
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack", entryStates)
                }
                // Save destination ids with their back stack ids
                if (backStackMap.isNotEmpty()) {
                    if (state == null) {
                        state = BundleFactory.create(*emptyArray<Pair<String, Any?>>())
                    }
                    val destIds = IntArray(backStackMap.size)
                    val ids = ArrayList<String>()
                    var index = 0
                    // destIds and ids are parallel, so index i of both describes one map entry, in
                    // the map's iteration order. A null id is stored as an empty string to keep
                    // both lists the same length. For example, {5→"a", 8→null} gives [5, 8] and
                    // ["a", ""].
                    for ((destId, id) in backStackMap) {
                        destIds[index++] = destId
                        ids.add(id ?: "")
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                    BundleWriter.putStringList(state, "android-support-nav:controller:backStackIds", ids)
                }
                // Save the stored back stacks, one list per key
                if (backStackStates.isNotEmpty()) {
                    if (state == null) {
                        state = BundleFactory.create(*emptyArray<Pair<String, Any?>>())
                    }
                    val keys = ArrayList<String>()
                    // Each key's entry list goes under the prefix plus that key, and the key list
                    // is written last so every list can be found by name. Keys a and b give
                    // ...:backStackStates:a and ...:backStackStates:b.
                    for ((key, entryStates) in backStackStates) {
                        keys.add(key)
                        val savedStates = ArrayList<Parcelable>()
                        for (entryState in entryStates) {
                            savedStates.add(entryState.writeToState())
                        }
                        state.putParcelableArrayList(
                            "android-support-nav:controller:backStackStates:$key",
                            savedStates,
                        )
                    }
                    BundleWriter.putStringList(state, "android-support-nav:controller:backStackStates", keys)
                }
                // The deep-link flag is written only when it is true, so a false flag is saved as
                // its absence.
                if (navController.deepLinkHandled) {
                    if (state == null) {
                        state = BundleFactory.create(*emptyArray<Pair<String, Any?>>())
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", navController.deepLinkHandled)
                }
                return state
            }
    }
    return null
}

private fun case27(kind: Int, p1: Any?, p2: Any?): Any? {
    when (kind) {
            // Kind 27 is a fold step that returns the accumulated flag as it came, whatever the
            // element.
            27 -> {
                val flag = p1 as Boolean
                p2 as CoroutineContext.Element
                return flag
            }
    }
    return null
}

private fun case28(kind: Int, p1: Any?, p2: Any?): Any? {
    when (kind) {
            28 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // plus adds the element to the accumulated context. An element whose key is
                // already present replaces the earlier one.
                return context.plus(element)
            }
    }
    return null
}
