/*
 * Holds two untyped slots, value and state, whose meaning depends on the constructor used, and
 * builds receiver registration, menu item wrapping and a reusable int range on top of them.
 * registerReceiver and unregisterReceiver expect value to hold an androidx.appcompat.app.a_2 and
 * keep the ActionReceiver in state. wrapMenuItem uses state as a Context and keeps its wrappers in
 * value. setRange writes into the IntArray that the no-argument constructor puts in value.
 */
package receiver

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem

import f1.u0_2

abstract class ReceiverBase {
    // Both fields are shared by the subclasses; what they hold depends on the constructor used.
    @JvmField
    var value: Any? = null

    @JvmField
    var state: Any? = null

    constructor() {
        value = IntArray(2)
    }

    constructor(delegate: androidx.appcompat.app.a_2?) {
        value = delegate
    }

    constructor(context: Context?) {
        state = context
    }

    constructor(
        source: mh.a_2?
    ) {
        state = source
        value = w5.f_2(source)
    }

    abstract val count: Int

    abstract fun createIntentFilter(): IntentFilter

    abstract fun getBounds(index: Int): IntArray?

    @get:Throws(gh.e_2::class, gh.h::class)
    abstract val name: String

    abstract fun getOffsets(offset: Int): IntArray?

    abstract fun onEvent()

    open fun unregisterReceiver() {
        val receiver = state as ActionReceiver?
        if (receiver != null) {
            // State is cleared after the attempt whether or not unregisterReceiver threw, so the
            // next registerReceiver builds a new ActionReceiver.
            try {
                (value as androidx.appcompat.app.a_2).Q.unregisterReceiver(receiver)
            } catch (illegalArgumentException: IllegalArgumentException) {
                // receiver was not registered
            }
            state = null
        }
    }

    open fun wrapMenuItem(item: MenuItem?): MenuItem? {
        if (item is m6.a_2) {
            val supportItem = item
            if (value == null) value =
                u0_2(0)
            // Wrappers are kept per item, so asking again with the same m6.a_2 returns the wrapper
            // l.t_2 built the first time; items of other types are returned unchanged.
            var wrapped = (value as u0_2).get(
                supportItem
            ) as MenuItem?
            if (wrapped == null) {
                wrapped = l.t_2(state as Context?, supportItem)
                (value as u0_2).put(
                    supportItem,
                    wrapped
                )
            }
            return wrapped
        }
        return item
    }

    /**
     * Returns null and leaves the array untouched when either bound is negative or the bounds are
     * equal; otherwise it writes both into the one shared array and returns it, so setRange(3, 7)
     * gives [3, 7] and a later call overwrites the array that earlier callers hold.
     */
    open fun setRange(start: Int, end: Int): IntArray? = if (start < 0 || end < 0 || start == end) {
        null
    } else {
        val range = value as IntArray
        range[0] = start
        range[1] = end
        range
    }

    /**
     * Throws UninitializedPropertyAccessException while state is null, and ClassCastException when
     * state holds a non-String such as a Context.
     */
    open val text: String
        get() = state as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    /**
     * Re-registers the receiver for the actions of [createIntentFilter];
     * nothing is registered when the filter has no actions.
     */
    open fun registerReceiver() {
        // Unregistering first keeps repeated calls from stacking registrations, and when the
        // filter has no actions the receiver stays unregistered.
        unregisterReceiver()
        val intentFilter = createIntentFilter()
        if (intentFilter.countActions() == 0) {
            return
        }
        if ((state as ActionReceiver?) == null) {
            state = ActionReceiver(0, this)
        }
        (value as androidx.appcompat.app.a_2).Q.registerReceiver(state as ActionReceiver, intentFilter)
    }
}
