package uz.myid.android.sdk.capture.model

/** The identification types, as the switch tables in capture/CaptureStateMaps name them. */
enum class IdentificationType {
    Identification,
    VideoIdentification,
    FaceDetection,
}
