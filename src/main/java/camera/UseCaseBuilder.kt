package camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableConfig

/** The use-case builder R8 merged: [kind] 2 builds an ImageCapture. */
class UseCaseBuilder(@JvmField val kind: Int) {
    private val builder = ImageCapture.Builder()

    @JvmField val mutableConfig = ConfigWriter(builder.mutableConfig)

    fun build(): ImageCapture = builder.build()
}

/** A use case's mutable options: `I(option, value)` is `insertOption(option, value)`. */
class ConfigWriter(private val config: MutableConfig) {
    @Suppress("UNCHECKED_CAST")
    fun I(option: Config.Option<*>, value: Any?) = config.insertOption(option as Config.Option<Any?>, value)
}
