package uz.myid.android.sdk.c.flow

/** The face detection modes, as callback11/DetectionStateMap names them. */
enum class DetectionMode {
    Detect,
    Moving,
}
