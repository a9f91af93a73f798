/*
 * Opens the first back-facing camera with its largest preview size, NV21 frames and continuous
 * focus where supported. It shows the preview on a holder or texture and hands every preview
 * frame, with its size and rotation, to the current processor. The preview callback runs the
 * processor while holding the same lock used to swap or stop it, so a processor is never stopped
 * mid-frame. start opens the camera on first use, stop releases the camera, and release also stops
 * the processor.
 */
@file:Suppress("DEPRECATION")

package com.google.mlkit.vision.core

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import java.nio.ByteBuffer

/**
 * The back camera feeding its preview to a surface and its frames (NV21) to the frame processor,
 * one frame at a time: a frame that arrives while the processor is busy is dropped.
 */
class CameraSource(private val activity: Activity) {
    /**
     * Null until open succeeds and again after stop; open reuses it while it is set.
     */
    private var camera: Camera? = null
    private var processor: VisionImageProcessor? = null
    /**
     * Set by open from the sensor mounting and screen rotation, then read by the preview callback
     * for each frame.
     */
    private var rotationDegrees = 0

    /** The preview size the camera was opened with; null until it starts. */
    var previewSize: Size? = null
        private set

    private val lock = Any()

    fun setMachineLearningFrameProcessor(processor: VisionImageProcessor) {
        synchronized(lock) {
            // The old processor is stopped under the lock, so it cannot be inside a frame at that
            // moment.
            this.processor?.stop()
            this.processor = processor
        }
    }

    fun start(holder: SurfaceHolder) {
        // With no back camera, open returns null, and startPreview is skipped because camera stays
        // null.
        open()?.setPreviewDisplay(holder)
        camera?.startPreview()
    }

    fun start(texture: SurfaceTexture?) {
        open()?.setPreviewTexture(texture)
        camera?.startPreview()
    }

    fun stop() {
        synchronized(lock) {
            camera?.let {
                // The callback is removed first so that no frame reaches the processor during or
                // after release.
                it.setPreviewCallback(null)
                it.stopPreview()
                it.release()
            }
            camera = null
        }
    }

    fun release() {
        // The camera stops before the processor does, so no frame arrives at a stopped processor.
        stop()
        synchronized(lock) {
            processor?.stop()
            processor = null
        }
    }

    fun setTorch(on: Boolean) {
        // Does nothing before the camera is open; the parameters are read, changed and written
        // back as one set.
        val current = camera ?: return
        val parameters = current.parameters
        parameters.flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        current.parameters = parameters
    }

    private fun open(): Camera? {
        if (camera != null) return camera
        // Camera ids are checked in order, and the first back-facing one is taken.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: return null
        val opened = Camera.open(id)
        val parameters = opened.parameters
        // Picks the preview size with the most pixels: 1920×1080 (2073600) wins over 1280×720
        // (921600).
        val size = parameters.supportedPreviewSizes.maxByOrNull { it.width * it.height } ?: return null
        parameters.setPreviewSize(size.width, size.height)
        parameters.previewFormat = ImageFormat.NV21
        if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in parameters.supportedFocusModes) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        opened.parameters = parameters
        rotationDegrees = rotation(id)
        opened.setDisplayOrientation(rotationDegrees)
        previewSize = Size(size.width, size.height)
        // The callback captures the chosen size, so each frame's metadata matches the preview size
        // set above.
        opened.setPreviewCallback { data, _ ->
            synchronized(lock) {
                processor?.processByteBuffer(
                    ByteBuffer.wrap(data),
                    FrameMetadata(size.width, size.height, rotationDegrees),
                )
            }
        }
        camera = opened
        return opened
    }

    /** The angle the back camera's frames are turned by against the screen. */
    private fun rotation(cameraId: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val screen = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Adding 360 before the modulo keeps the result in 0..359: a sensor at 90 with the screen
        // at 270 gives (90 − 270 + 360) % 360 = 180.
        return (info.orientation - screen + 360) % 360
    }
}
