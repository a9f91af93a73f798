package uz.myid.android.sdk.capture.model

/** An event of the identity SDK's capture, handed to f_2.onEvent (CaptureListener.onEvent). */
class CaptureEvent

/** CaptureEvent under its minified name, as f_2 and the activities name it. */
typealias e_2 = CaptureEvent
