package camera

/** A CameraX camera frame, under the name the ML Kit frame processors take it by. */
typealias CaptureResult = androidx.camera.core.ImageProxy
