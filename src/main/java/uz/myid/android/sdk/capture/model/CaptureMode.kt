package uz.myid.android.sdk.capture.model

/** The SDK's capture modes, as its switch tables (callback8/CaptureModeOrdinals) name them. */
enum class CaptureMode {
    Identification,
    VideoIdentification,
    FaceDetection,
}
