/*
 * Exposes the lifecycle owner composition local as a static Java field, so Java callers can read
 * it directly.
 */
package lifecyclecompose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

object LifecycleLocals {
    /** lifecycle-runtime-compose's `LocalLifecycleOwner`. */
    @JvmField val LOCAL_OWNER: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
