package vibration

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The PIN pad's buzz on a wrong or mismatched code. */
object VibrationHelper {
    /** One 500 ms pulse at the default strength, as the pre-26 fallback's duration. */
    @JvmStatic
    @RequiresApi(26)
    fun createEffect(): VibrationEffect = VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
}
