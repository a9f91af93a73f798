@file:Suppress("ClassName")

package androidx.camera.core.impl

/** camera-core's ImageOutputConfig options under their R8 name. */
object j1_2 {
    /** OPTION_TARGET_ROTATION. */
    @JvmField val m: Config.Option<Int> = ImageOutputConfig.OPTION_TARGET_ROTATION
}
