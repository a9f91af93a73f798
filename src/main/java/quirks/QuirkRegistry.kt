/*
 * One shared lookup for CameraX device quirks; get forwards to DeviceQuirks.get.
 */
package quirks

import androidx.camera.core.impl.Quirk
import androidx.camera.core.internal.compat.quirk.DeviceQuirks

/** CameraX's device quirks. */
class QuirkRegistry private constructor() {
    fun <T : Quirk> get(cls: Class<T>): T? = DeviceQuirks.get(cls)

    companion object {
        @JvmField
        val instance = QuirkRegistry()

        // Same object as instance, under a second name.
        @JvmField
        val quirks = instance
    }
}
