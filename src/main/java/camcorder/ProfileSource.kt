package camcorder

import android.media.CamcorderProfile

/** Camcorder profiles of a camera by quality. */
interface ProfileSource {
    fun hasProfile(cameraId: Int, quality: Int): Boolean

    fun getProfile(cameraId: Int, quality: Int): CamcorderProfile?
}
