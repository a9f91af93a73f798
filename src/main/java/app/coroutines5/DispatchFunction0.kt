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

/**
 * One zero-argument function per kind. The target must be the type that kind casts to, or invoke
 * throws ClassCastException.
 */
class DispatchFunction0(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    /**
     * Kinds 0 to 28 are matched exactly; every other value, including negatives, takes the
     * Http2Connection branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = target as ChangePasswordActivity
            activity.b().g()
        }
        // Returns the target unchanged.
        1 -> target
        2 -> {
            val self = target as CardBlockRequested
            CardBlockStatusChanged(cardId = self.transportCard, uiHidden = self.isBlocked)
        }
        3 -> {
            val card = target as TransportCard
            TransportCardRequest(id = card)
        }
        4 -> {
            val self = target as TransportCardHolder
            TransportCardAction.PreviewClick(cardId = self.transportCard)
        }
        5 -> {
            val activity = target as StationsActivity
            activity.b().g()
        }
        6 -> {
            val self = target as StyleNode
            self.style = FocusUtils.currentValueOf(self, StyleLocals.localStyle) as Style?
            self.resolvedStyle = self.style?.let { ResolvedStyle(it.first, it.second, it.third, it.fourth) }
            Unit
        }
        7 -> {
            val self = target as SaveableHolder
            // Throws IllegalArgumentException with this message if the value was never set, so a
            // null is never saved.
            self.saver.save(self, requireNotNull(self.value) { "Value should be initialized" })
        }
        8 -> {
            val self = target as SavedStateEntry
            MapsKt.g()
            val params = bundleOf(*arrayOf<Pair<String, Any?>>())
            self.registry.performSave(params)
            // A bundle that the registry left empty comes back as null rather than an empty
            // bundle.
            params.takeIf { !it.isEmpty }
        }
        9 -> j0_2.f(target as Array<Any?>)
        10 -> (target as Iterable<*>).iterator()
        11 -> (target as LazyFactory).create()
        12 -> (target as InputMethodProvider).view.context.getSystemService("input_method") as InputMethodManager
        13 -> {
            val self = target as InputConnectionProvider
            BaseInputConnection(self.view, false)
        }
        14 -> {
            val self = target as StateObserver
            // Repeats while drainChanges() reports more work, so changes that arrive during the
            // callbacks are still delivered.
            do {
                synchronized(self.lock) {
                    // A call that arrives while notifications are already being sent skips the
                    // walk and only drains changes.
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
                                // The last control word is not scanned. With 3 words, lastIndex is
                                // 1.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    // Walk the control bytes and report every occupied slot
                                    var groupIndex = 0
                                    while (true) {
                                        var group = metadata[groupIndex]
                                        // Skips a group only when no slot in it can hold an
                                        // element.
                                        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                                            // Every group before the last checks 8 slots; the last
                                            // checks 7. For example, with lastIndex 1, group 0
                                            // gives 8 and group 1 gives 7.
                                            val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                // A control byte below 128 marks an occupied slot;
                                                // each element index is group * 8 + slot.
                                                if ((group and 0xffL) < 128L) {
                                                    callback.invoke(elements[(groupIndex shl 3) + j])
                                                }
                                                group = group shr 8
                                            }
                                            // A short count means the last group is done.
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
                                // Each invalidated set is cleared after its callbacks, so an
                                // element is reported once per pass.
                                t.clear()
                            }
                        } finally {
                            // Reset in finally so an exception from a callback does not block
                            // later notifications.
                            self.sendingNotifications = false
                        }
                    }
                }
            } while (self.drainChanges())
            Unit
        }
        15 -> target as OkHttpClient
        16 -> {
            (target as Controller?)?.let { (it as AppNavController).hide() }
            Unit
        }
        17 -> {
            val self = target as MagnifierNode
            // The magnifier is positioned only while focused or during touch input.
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
        18 -> (target as CacheHolder).config.cache.value
        19 -> {
            val service = target as AppFirebaseMessagingService
            service.getSystemService("notification") as NotificationManager
        }
        20 -> {
            val activity = target as FullPageAdActivity
            // The ad is marked closed before the activity finishes.
            activity.getAdManager().setClosed(true)
            activity.finish()
        }
        21 -> {
            val activity = target as UpdateRequiredActivity
            sd_2.a(activity).h()
            Unit
        }
        22 -> ResultLogger.of((target as ResultSource).result())
        23 -> (target as StateOwner).state
        24 -> {
            val self = target as CachingNode
            // The cache is dropped before invalidation so the next semantics, measure and draw
            // passes rebuild it.
            self.cache = null
            FocusUtils.invalidateSemantics(self)
            FocusUtils.invalidateMeasurement(self)
            FocusUtils.invalidateDraw(self)
            true
        }
        25 -> {
            val self = target as CachingLayoutNode
            self.cache = null
            FocusUtils.invalidateSemantics(self)
            FocusUtils.invalidateMeasurement(self)
            FocusUtils.invalidateDraw(self)
            true
        }
        26 -> {
            val owner = target as androidx.savedstate.SavedStateRegistryOwner
            owner.lifecycle.a(StateRestorer(owner))
        }
        27 -> {
            // The target is another DispatchFunction0 whose own target must be the OkHttpClient.
            val client = (target as DispatchFunction0).target as OkHttpClient
            HttpCallFactory(client)
        }
        28 -> ConnectPlan.b(target as Handshake)
        else -> {
            val self = target as Http2Connection
            Http2Connection.w(self)
        }
    }
}
