/*
 * A no-argument function that finishes the held callbackOne when invoked; its companion keeps a
 * call counter and a cached seed shared by every instance.
 */
package uz.myid.android.sdk.callback10

import kotlin.jvm.internal.Lambda
import support.ConstraintLinks

public class FinishAction(@JvmField val callback: callbackOne) : Lambda<Unit>(0), Function0<Unit> {

    public companion object {
        @JvmField
        public var cachedSeed: Int = 0

        @JvmField
        public var stateA: Int = 0

        @JvmField
        public var stateB: Int = 1

        @JvmField
        public var counter: Int = 0

        // Refreshes the cached seed once every 7858465 calls.
        @JvmStatic
        public fun nextValue(): Int {
            // Example: the first call (counter 0) fetches a fresh seed, and the next 7858464 calls
            // return that cached value.
            val count = counter
            counter = count + 1
            return if (count % 7858465 == 0) {
                cachedSeed = ConstraintLinks.seed()
                cachedSeed
            } else {
                cachedSeed
            }
        }
    }
    override fun invoke() {
        callback.finish()
    }

}
