/*
 * Collects the bodies of DispatchFunction0's zero-argument cases, each selected by its kind number
 * and each casting the stored target to the one type it works on. Most cases read or reset fields
 * of the target and return a value from them: a resolved style, a saved bundle, an iterator, an
 * input method service, an input connection, a packed magnifier position or a cached value. Case
 * 14 delivers pending state-change notifications under the observer's lock and repeats while more
 * changes are waiting. Cases 24 and 25 drop a node's cache and then invalidate that node.
 */
package app.coroutines5

import android.app.NotificationManager
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.channel.ResultLogger
import app.channel.ResultSource
import app.controller.AppNavController
import app.controller.Controller
import app.diskcache.CacheHolder
import app.geometry.Timestamp
import app.http.HttpCallFactory
import app.lifecycle.StateRestorer
import app.modifier.CachingLayoutNode
import app.modifier.CachingNode
import app.node.FocusUtils
import app.observer.ObservedScopeMap
import app.observer.StateObserver
import app.saveable.SaveableHolder
import app.saveable.SavedStateEntry
import app.selection.InputType
import app.selection.MagnifierNode
import app.state.StateOwner
import app.style.ResolvedStyle
import app.style.Style
import app.style.StyleLocals
import app.style.StyleNode
import app.tasks.InputConnectionProvider
import app.tasks.InputMethodProvider
import app.tasks.LazyFactory
import app.transit.CardBlockRequested
import app.transit.CardBlockStatusChanged
import app.transit.TransportCardAction
import app.transit.TransportCardHolder
import app.transit.TransportCardRequest
import app.ui2.bundleOf
import app.ui2.calculateMagnifierPosition
import app.unit.IntSizeValue
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import kotlin.collections.MapsKt
import kotlin.jvm.internal.j0_2
import okhttp3.Handshake
import okhttp3.OkHttpClient
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.service.AppFirebaseMessagingService
import uz.genesis.asop.ui.FullPageAdActivity
import uz.genesis.asop.ui.UpdateRequiredActivity
import uz.genesis.asop.ui.main.StationsActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity

/*
 * Cases of DispatchFunction0 that are library internals (Jetpack Compose runtime/ui/foundation text input, saveable, AndroidX SavedState, Kotlin stdlib, OkHttp, Coil): they read the library's private state, so they can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */
private fun case6() {
        // Reads the style local at this node's position and rebuilds resolvedStyle from its four
        // parts; a null style leaves resolvedStyle null as well, so the two fields are set
        // together.
        6 -> {
            val self = target as StyleNode
            self.style = FocusUtils.currentValueOf(self, StyleLocals.localStyle) as Style?
            self.resolvedStyle = self.style?.let { ResolvedStyle(it.first, it.second, it.third, it.fourth) }
            Unit
        }
}

private fun case7() {
        7 -> {
            val self = target as SaveableHolder
            // Saving a holder whose value is still null throws IllegalArgumentException with this
            // message before the saver runs.
            self.saver.save(self, requireNotNull(self.value) { "Value should be initialized" })
        }
}

private fun case8() {
        8 -> {
            val self = target as SavedStateEntry
            MapsKt.g()
            // Starts from an empty bundle that the registry fills.
            val params = bundleOf(*arrayOf<Pair<String, Any?>>())
            self.registry.performSave(params)
            // Returns null instead of an empty bundle when the registry wrote nothing.
            params.takeIf { !it.isEmpty }
        }
}

private fun case9() {
        9 -> j0_2.f(target as Array<Any?>)
}

private fun case10() {
        // Each call returns a new iterator over the target.
        10 -> (target as Iterable<*>).iterator()
}

private fun case11() {
        11 -> (target as LazyFactory).create()
}

private fun case12() {
        // Looks up the input method service through the view's context; if getSystemService
        // returns null, the cast to the non-null type throws.
        12 -> (target as InputMethodProvider).view.context.getSystemService("input_method") as InputMethodManager
}

private fun case13() {
        13 -> {
            val self = target as InputConnectionProvider
            // The false argument tells BaseInputConnection that the view is not a full editor.
            BaseInputConnection(self.view, false)
        }
}

private fun case14() {
        14 -> {
            val self = target as StateObserver
            // The whole pass repeats for as long as drainChanges returns true, so changes that
            // arrive during one pass are delivered by the next.
            do {
                synchronized(self.lock) {
                    // The flag stops a call made while a pass is running from starting a second
                    // walk over the same maps; such a call goes straight to drainChanges.
                    if (!self.sendingNotifications) {
                        self.sendingNotifications = true
                        try {
                            val v = self.scopeMaps
                            val content = v.content
                            val size = v.size
                            for (i in 0 until size) {
                                val r = content[i] as ObservedScopeMap
                                val t = r.invalidated
                                val callback = r.onChanged
                                val elements = t.elements
                                val metadata = t.metadata
                                val lastIndex = metadata.size - 2
                                // An empty metadata array gives a negative lastIndex, and the scan
                                // is skipped.
                                if (lastIndex >= 0) {
                                    // Walk the control bytes and report every occupied slot
                                    var groupIndex = 0
                                    while (true) {
                                        var group = metadata[groupIndex]
                                        // Only groups that pass this mask test are walked slot by
                                        // slot; all other groups are skipped as a whole.
                                        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                            // Gives 8 slots for every group before the last one
                                            // and 7 for the last: with lastIndex 3, groups 0 to 2
                                            // get (negative).inv() ushr 31 = 0, so 8, and group 3
                                            // gets (0).inv() ushr 31 = 1, so 7.
                                            val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                // A low byte below 128 marks a filled slot, and its
                                                // element sits at group times 8 plus slot; for
                                                // example, group 2, slot 5 is element 21.
                                                if ((group and 0xffL) < 128L) {
                                                    callback.invoke(elements[(groupIndex shl 3) + j])
                                                }
                                                group = group shr 8
                                            }
                                            // A group shorter than 8 slots is always the last one,
                                            // so the scan ends here.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (groupIndex == lastIndex) {
                                            break
                                        }
                                        groupIndex++
                                    }
                                }
                                // Each map's invalidated set is emptied after its callbacks have
                                // run, so the next pass does not report the same elements again.
                                t.clear()
                            }
                        } finally {
                            // Resetting the flag in finally means a callback that throws still
                            // leaves later calls able to notify.
                            self.sendingNotifications = false
                        }
                    }
                }
            } while (self.drainChanges())
            Unit
        }
}

private fun case15() {
        15 -> target as OkHttpClient
}

private fun case16() {
        16 -> {
            (target as Controller?)?.let { (it as AppNavController).hide() }
            Unit
        }
}

private fun case17() {
        17 -> {
            val self = target as MagnifierNode
            // Without focus and outside touch input, the case returns the fixed position below;
            // otherwise it computes the position from the text, selection and layout states and
            // the node's packed size.
            if (!self.focused && self.selectionState.inputType.value != InputType.Touch) {
                // Packed pair of NaN coordinates
                Timestamp(9205357640488583168L)
            } else {
                val touchMs = calculateMagnifierPosition(
                    self.textState,
                    self.selectionState,
                    self.layoutState,
                    (self.size.value as IntSizeValue).packed,
                )
                Timestamp(touchMs)
            }
        }
}

private fun case18() {
        18 -> (target as CacheHolder).config.cache.value
}

private fun case22() {
        22 -> ResultLogger.of((target as ResultSource).result())
}

private fun case23() {
        23 -> (target as StateOwner).state
}

private fun case24() {
        24 -> {
            val self = target as CachingNode
            // Clearing the cache before the three invalidations makes the next semantics, measure
            // and draw passes rebuild it; the case then returns true.
            self.cache = null
            FocusUtils.invalidateSemantics(self)
            FocusUtils.invalidateMeasurement(self)
            FocusUtils.invalidateDraw(self)
            true
        }
}

private fun case25() {
        25 -> {
            val self = target as CachingLayoutNode
            // The same steps as case 24, applied to the layout-node variant.
            self.cache = null
            FocusUtils.invalidateSemantics(self)
            FocusUtils.invalidateMeasurement(self)
            FocusUtils.invalidateDraw(self)
            true
        }
}

private fun case26() {
        26 -> {
            val owner = target as androidx.savedstate.SavedStateRegistryOwner
            owner.lifecycle.a(StateRestorer(owner))
        }
}

private fun case27() {
        27 -> {
            // Here the target is itself a DispatchFunction0 whose own target holds the client, one
            // level deeper than in case 15.
            val client = (target as DispatchFunction0).target as OkHttpClient
            HttpCallFactory(client)
        }
}

private fun case28() {
        28 -> ConnectPlan.b(target as Handshake)
}
