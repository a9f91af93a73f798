/*
 * Runs in a coroutine and compares a sensor event's values with the last values stored for the
 * callback. With nothing stored, it dispatches a copy of the reading. With a changed reading, it
 * dispatches once to get an Int count and dispatches again with that count plus one. An identical
 * reading does nothing. A companion helper caches the process uid.
 */
package uz.myid.android.sdk.callback10

import android.hardware.SensorEvent
import kotlinx.coroutines.CoroutineScope
import uz.myid.android.sdk.c.flow.UidTask

class SensorEventHandler(
    private val event: SensorEvent,
    private val callback: SensorCallback
) : suspend (CoroutineScope) -> Unit {
    companion object {
        private var callCount: Int = 0
        private var cachedUid: Int = 0

        @JvmStatic
        fun getUid(): Int {
            // The first call, with c equal to 0, reads the uid; after that it is read again only
            // on every 7557875th call.
            val c = callCount++
            if (c % 7557875 == 0) {
                cachedUid = android.os.Process.myUid()
            }
            return cachedUid
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from dispatch or from the cast is caught, and the result is discarded, so
        // a failed step simply ends this call.
        runCatching {
            val values = event.values
            val lastValues = SensorCallback.lastValues(callback)
            if (lastValues == null) {
                // no earlier reading: hand over a copy of the values
                val copy = values.copyOf()
                val key = UidTask.dispatchKey()
                val key1 = UidTask.dispatchKey()
                val key2 = UidTask.dispatchKey()
                SensorCallback.dispatch(UidTask.dispatchKey(), key2, 1141154909, arrayOf<Any?>(callback, copy), key1,
                    -1141154901, key)
            } else if (!lastValues.contentEquals(values)) {
                // changed reading: pass the returned count plus one back
                val key = UidTask.dispatchKey()
                val key1 = UidTask.dispatchKey()
                val key2 = UidTask.dispatchKey()
                // If dispatch returns 4, the next dispatch passes 5; a non-Int result throws
                // ClassCastException, which runCatching absorbs.
                val count = SensorCallback.dispatch(UidTask.dispatchKey(), key2, 1858758680, arrayOf<Any?>(callback),
                    key1, -1858758631, key) as Int
                val key3 = UidTask.dispatchKey()
                val key4 = UidTask.dispatchKey()
                val key5 = UidTask.dispatchKey()
                SensorCallback.dispatch(UidTask.dispatchKey(), key5, -2060877487, arrayOf<Any?>(callback, count + 1),
                    key4, 2060877502, key3)
            }
        }
    }

}
