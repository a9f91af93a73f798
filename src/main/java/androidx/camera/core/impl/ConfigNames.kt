package androidx.camera.core.impl

import com.google.firebase.components.ComponentContainer

/** A config option of any value type. */
typealias c_2 = Config.Option<*>

/** The tag bundle of a capture. */
typealias y_2 = TagBundle

/** The component container the registrar lambdas are handed (Firebase components). */
typealias h = ComponentContainer

fun <T> ComponentContainer.d(cls: Class<T>): T = get(cls)

/** CaptureConfig's options under their minified names. */
object r0_2 {
    @JvmField
    val i: Config.Option<Int> = CaptureConfig.OPTION_ROTATION
}
