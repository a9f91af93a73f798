package uz.myid.android.sdk.capture.model

/** The camera frame types, as capture/CaptureStateMaps names them. */
enum class FrameType {
    FacePortrait,
}
