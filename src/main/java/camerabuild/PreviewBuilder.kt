package camerabuild

import androidx.camera.core.Preview

/** The use-case builder R8 merged: [kind] 3 builds the camera Preview. */
class PreviewBuilder(@JvmField val kind: Int) {
    fun build(): Preview = Preview.Builder().build()
}
