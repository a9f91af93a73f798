/*
 * Serves one of two unrelated roles, depending on the constructor. The one-argument form is an
 * observable value: y holds the value, z maps observers to wrappers, D keeps those wrappers for
 * iteration, a counts versions, i marks a notification pass in progress, and x is the lock. d sets
 * the value and notifies the wrappers, i registers an observer (replacing any earlier
 * registration) and then notifies it, b unregisters, and e returns the current value as a future.
 * The six-argument form only supports the element comparison in a, with a used as an index offset.
 */
package androidx.camera.core.impl

import com.google.common.util.concurrent.ListenableFuture

import collection.ElementVector
import futureutils.FutureUtils
import futureutils.ImmediateFuture
import layout.ModifierChain
import modifier.ModifierElement
import modifier.ModifierNode

import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class t1_2 : w1_2 {
    /**
     * Lock for the observable form. It is left null by the modifier form, so b, d and i would fail
     * there on x!!.
     */
    @JvmField var x: Any?
    @JvmField var a: Int
    /**
     * True while a d call is delivering. Later d calls then only raise the version and leave
     * delivery to that running pass.
     */
    @JvmField var i: Boolean
    @JvmField var z: Any?
    @JvmField val D: Any?
    @JvmField var y: Any?

    constructor(initialState: Any?) {
        x = Any()
        a = 0
        i = false
        z = HashMap<Any?, Any?>()
        D = CopyOnWriteArraySet<Any?>()
        y = AtomicReference<Any?>(initialState)
    }

    /**
     * In this form the fields carry the chain, node, offset and two vectors, so only a(oldIndex,
     * newIndex) applies.
     */
    constructor(chain: ModifierChain?, x: ModifierNode?, a: Int, y: ElementVector?, z: ElementVector?, i: Boolean) {
        D = chain
        this.x = x
        this.a = a
        this.y = y
        this.z = z
        this.i = i
    }

    // Two elements match when they are equal or of the same class.
    fun a(oldIndex: Int, newIndex: Int): Boolean {
        // Both indices are shifted by the same offset. With offset 2, a(0, 3) compares old element
        // 2 with new element 5.
        val offset = this.a
        val previous = (y as ElementVector).content[oldIndex + offset] as ModifierElement?
        val next = (z as ElementVector).content[offset + newIndex] as ModifierElement?
        return previous == next || previous!!.javaClass == next!!.javaClass
    }

    override fun b(observer: v1_2?) {
        synchronized(x!!) {
            c(observer)
        }
    }

    /**
     * The caller must hold the lock. Clearing the wrapper's flag before dropping it from D stops
     * further deliveries to it, and an unknown observer changes nothing.
     */
    fun c(observer: v1_2?) {
        val observerWrapper = (z as HashMap<Any?, Any?>).remove(observer) as u2_2?
        if (observerWrapper != null) {
            observerWrapper.x.set(false)
            (D as CopyOnWriteArraySet<Any?>).remove(observerWrapper)
        }
    }

    // Observers are notified outside the lock; notification repeats until no newer value was set meanwhile.
    fun d(item: Any?) {
        var latestVersion: Int
        var observerIterator: Iterator<*>

        synchronized(x!!) {
            // A value equal to the current one, as judged by Objects.equals (so two nulls are
            // equal), is stored but causes no version bump and no notification.
            if (Objects.equals((y as AtomicReference<Any?>).getAndSet(item), item)) {
                return
            }

            latestVersion = a + 1
            a = latestVersion
            if (i) {
                return
            }

            i = true
            // CopyOnWriteArraySet iterators are snapshots, so observers added or removed during
            // delivery do not disturb this pass.
            observerIterator = (D as CopyOnWriteArraySet<*>).iterator()
        }

        while (true) {
            if (observerIterator.hasNext()) {
                (observerIterator.next() as u2_2).a(latestVersion)
                continue
            }

            synchronized(x!!) {
                // Suppose a pass starts at version 4 and another thread's d raises a to 5,
                // returning early because i is set. Here 5 ≠ 4, so version 5 is delivered to a
                // fresh snapshot, and on the next check 5 = 5 clears i.
                if (a == latestVersion) {
                    i = false
                    return
                }
                observerIterator = (D as CopyOnWriteArraySet<*>).iterator()
                latestVersion = a
            }
        }
    }

    override fun e(): ListenableFuture<*> {
        val state = (y as AtomicReference<*>).get()
        // A j_2 state yields ImmediateFuture(1, null) instead of a future holding the value.
        if (state is j_2) {
            return ImmediateFuture(1, null)
        }
        return FutureUtils.immediate(state)
    }

    override fun i(executor: Executor?, observer: v1_2?) {
        val observerWrapper: u2_2
        synchronized(x!!) {
            c(observer)
            // The wrapper shares the same AtomicReference as the value, not a copy of it.
            observerWrapper = u2_2(y as AtomicReference<Any?>, executor, observer)
            (z as HashMap<Any?, Any?>).put(observer, observerWrapper)
            (D as CopyOnWriteArraySet<Any?>).add(observerWrapper)
        }
        // Version 0 is delivered outside the lock, the same way d delivers its notifications.
        observerWrapper.a(0)
    }
}
