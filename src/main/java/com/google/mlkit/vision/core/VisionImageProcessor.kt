package com.google.mlkit.vision.core

import android.graphics.Bitmap
import java.nio.ByteBuffer
import camera.CaptureResult

/** An interface to process the input image by the ML Kit Vision SDK. */
interface VisionImageProcessor {
    /**
     * The parameter is nullable, so implementations must accept a null bitmap.
     */
    fun processBitmap(bitmap: Bitmap?)

    /** Processes a camera image frame from camera inputs.  */
    fun processByteBuffer(data: ByteBuffer, frameMetadata: FrameMetadata)

    /** Processes a camera image frame from CameraX inputs.  */
    fun processImageProxy(image: CaptureResult)

    /** Stops the underlying machine learning model and release resources.  */
    fun stop()
}
