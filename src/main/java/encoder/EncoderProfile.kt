package encoder

/** CameraX's validated encoder profiles of a video quality. */
typealias EncoderProfile = androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy
