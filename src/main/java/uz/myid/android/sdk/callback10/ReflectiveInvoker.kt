/*
 * Works as a function object that pulls a MyIdInternalException out of any argument by calling a
 * method on it that is found through ReflectionCache. It then reports that exception to the
 * session it was given, through ChannelOwner.reportError.
 */
package uz.myid.android.sdk.callback10

import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import java.lang.reflect.Method
import runtime.support.reflect.cache.ReflectionCache
import uz.myid.android.sdk.capture.model.internal.MyIdInternalException

class ReflectiveInvoker(
    private val session: ChannelOwner
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // resolves the argument's "e1" method once and reads the exception from it
        val exception = try {
            // If the cache has no entry for this id, the method is resolved from the given
            // parameters instead; either result is cast to Method.
            val cached = ReflectionCache.cached(1900454771)
            ((cached ?: ReflectionCache.resolve(
                (KeyEvent.getMaxKeyCode() shr 16) + 6141,
                (29836 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                70 - Color.red(0),
                -1073926573,
                false,
                "e1",
                arrayOf<Class<*>>()
            )) as Method).invoke(it) as MyIdInternalException
        } catch (e: Throwable) {
            // Reflective calls wrap a thrown exception, so its cause is rethrown when one exists;
            // this makes the invoked method's own exception surface.
            throw e.cause ?: e
        }
        ChannelOwner.reportError(session, exception, false, 27)
    }

    companion object {
        private var callCount: Int = 0
        private var cachedUptime: Int = 0

        @JvmStatic
        fun getUptime(): Int {
            // Because callCount starts at 0, the first call reads the clock. Later calls return
            // the stored value until c reaches 8445243, 16890486 and so on.
            val c = callCount++
            if (c % 8445243 == 0) {
                cachedUptime = SystemClock.uptimeMillis().toInt()
            }
            return cachedUptime
        }
    }
}
