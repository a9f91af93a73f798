/*
 * Hosts a camera preview in a ViewGroup whose only child is either a SurfaceView or a TextureView,
 * chosen by the render mode. Starting the camera is deferred: start() stores the source and sets a
 * request flag, and the surface callbacks set an availability flag. Whichever of these events
 * comes second makes startIfReady hand the surface to the CameraSource and request a layout.
 * onLayout then sizes the child so the preview fills the view at the camera's aspect ratio, with
 * the overhang split evenly on both sides. stop, release and setTorch act on the stored
 * CameraSource.
 */
package com.google.mlkit.vision.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import java.io.IOException

class CameraSourcePreview(
    context: Context, attrs: AttributeSet? = null, private var renderMode: RenderMode
) : ViewGroup(context, attrs) {

    /**
     * Gives the two-argument form that layout inflation uses, with the mode fixed to SURFACE.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, RenderMode.SURFACE)

    enum class RenderMode { SURFACE, TEXTURE }

    // Views
    private val surfaceView: SurfaceView by lazy { createSurfaceView(context) }
    /**
     * Both views are lazy, so a view is built only when it is first used.
     */
    private val textureView: TextureView by lazy { createTextureView(context) }

    // Helper flag to start camera once surface is created
    private var startRequested = false
    /**
     * Set and cleared by the active child's surface callbacks; together with startRequested it
     * gates startIfReady.
     */
    private var surfaceAvailable = false

    // Camera and preview size is necessary to correctly calculate the size and position of the camera preview
    private var cameraSource: CameraSource? = null
    /**
     * Read once at construction and never updated; onLayout uses it to decide whether to swap the
     * preview width and height.
     */
    private val isPortraitMode: Boolean = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * The listener is attached before the child is added, so the creation event for the first
     * surface reaches SurfaceCallback or SurfaceTextureListener.
     */
    init {
        if (renderMode == RenderMode.SURFACE) {
            surfaceView.holder.addCallback(SurfaceCallback())
            addView(surfaceView)
        } else {
            textureView.surfaceTextureListener = SurfaceTextureListener()
            addView(textureView)
        }
    }

    /** Swaps the child for the view of [mode]; called before the preview starts. */
    fun setRenderMode(mode: RenderMode) {
        if (mode == renderMode) return
        removeAllViews()
        renderMode = mode
        if (renderMode == RenderMode.SURFACE) {
            surfaceView.holder.addCallback(SurfaceCallback())
            addView(surfaceView)
        } else {
            textureView.surfaceTextureListener = SurfaceTextureListener()
            addView(textureView)
        }
    }

    @SuppressLint("MissingPermission")
    fun start(cameraSource: CameraSource) {
        this.cameraSource = cameraSource
        if (cameraSource != null) {
            startRequested = true
            // If the surface already exists, the camera starts now; otherwise the flag stays set
            // and the surface callback starts it later.
            startIfReady()
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null

        if (renderMode == RenderMode.SURFACE) {
            // Releases the surface of whichever child is active; the TEXTURE branch uses a safe
            // call because surfaceTexture may still be null.
            surfaceView.holder.surface.release()
        } else {
            textureView.surfaceTexture?.release()
        }
    }

    fun setTorch(isTorchOn: Boolean) {
        cameraSource?.setTorch(isTorchOn)
    }

    @SuppressLint("MissingPermission")
    private fun startIfReady() {
        // Both flags must be true, so only the later of start() and the surface callback gets
        // through.
        if (startRequested && surfaceAvailable) {
            if (renderMode == RenderMode.SURFACE) {
                cameraSource?.start(surfaceView.holder)
            } else {
                cameraSource?.start(textureView.surfaceTexture)
            }

            // A new layout lets onLayout recompute the child size from the preview size that is
            // now known.
            requestLayout()
            // Cleared so that a surface recreated later does not restart the camera until start()
            // is called again.
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val previewSize = cameraSource?.previewSize
        // With no source or no preview size yet, a 320x240 fallback is used.
        var previewWidth = previewSize?.width ?: 320
        var previewHeight = previewSize?.height ?: 240
        if (!isPortraitMode) {
            // Swap width and height sizes when in landscape mode.
            val tmp = previewWidth
            previewWidth = previewHeight
            previewHeight = tmp
        }

        // Height over width after the swap; portrait 320x240 gives 240/320 = 0.75.
        val previewAspectRatio = previewHeight.toFloat() / previewWidth

        // To fill the view with the camera preview, while also preserving the correct aspect ratio,
        // it is usually necessary to slightly oversize the preview on one axis.
        //
        // The preview will be centered within the view.
        val viewWidth = right - left
        val viewHeight = bottom - top
        val viewHeightByAspectRatio = viewWidth.toFloat() / previewAspectRatio
        val viewAspectRatio = viewWidth.toFloat() / viewHeight

        val viewToLayout: View = if (renderMode == RenderMode.SURFACE) {
            surfaceView
        } else {
            textureView
        }

        // The child is widened here: with 320x240 in a portrait 1080x1920 view, 0.75 > 0.5625, so
        // overhang = (0.75*1920 - 1080)/2 = 180 and the layout is (-180, 0, 1260, 1920), a
        // 1440x1920 child at ratio 0.75.
        if (previewAspectRatio > viewAspectRatio) {
            val overhang = ((previewAspectRatio * viewHeight - viewWidth) / 2).toInt()
            viewToLayout.layout(-overhang, 0, viewWidth + overhang, viewHeight)
        } else {
            // The child is made taller here: landscape 640x480 swaps to 480x640, giving ratio
            // 1.333; in a 1920x1080 view 1.333 < 1.778, 1920/1.333 = 1440, overhang = 180, and the
            // layout is (0, -180, 1920, 1260).
            val overhang = ((viewHeightByAspectRatio - viewHeight) / 2).toInt()
            viewToLayout.layout(0, -overhang, viewWidth, viewHeight + overhang)
        }
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            // The flag is set first so that startIfReady passes its check if start() was already
            // called.
            surfaceAvailable = true
            // An IOException raised while starting the camera is caught and logged here.
            try {
                startIfReady()
            }
            catch (e: IOException) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e)
            }
        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            // With the flag cleared, a later start() waits for the next surfaceCreated.
            surfaceAvailable = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }
    }

    inner class SurfaceTextureListener : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            surfaceAvailable = true
            try {
                startIfReady()
            }
            catch (e: IOException) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e)
            }
        }

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            surfaceAvailable = false
            // Returning true tells the TextureView to release the SurfaceTexture itself after this
            // call.
            return true
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        }
    }

    companion object {
        /**
         * Kept in the companion so that the lazy fields and ContextActionFunction create the views
         * the same way.
         */
        fun createSurfaceView(context: Context): SurfaceView = SurfaceView(context)

        fun createTextureView(context: Context): TextureView = TextureView(context)
    }
}
