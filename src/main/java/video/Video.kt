package video

import android.util.Size
import capture.CaptureSpec
import encoder.EncoderProfile

/** CameraX's video quality. */
typealias VideoQuality = androidx.camera.video.Quality

/** The qualities and encoder profiles a camera offers for a capture spec. */
interface QualityProvider {
    fun supportedQualities(spec: CaptureSpec): List<Any?>

    fun findProfile(quality: VideoQuality, spec: CaptureSpec): EncoderProfile?

    fun findProfileForSize(size: Size, spec: CaptureSpec): EncoderProfile?
}
