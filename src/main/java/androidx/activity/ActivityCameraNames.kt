package androidx.activity

import androidx.camera.core.ImageCapture
import java.util.concurrent.Executor

/**
 * The internal capture `takePictureInternal(executor, inMemoryCallback, onDiskCallback, options)`
 * for the on-disk case, through the public `takePicture`.
 */
fun ImageCapture.startCapture(
    executor: Executor, inMemoryCallback: ImageCapture.OnImageCapturedCallback?,
    callback: ImageCapture.OnImageSavedCallback, options: ImageCapture.OutputFileOptions,
) = takePicture(options, executor, callback)

/** `onBackPressed()` under its R8 names. */
fun OnBackPressedDispatcher.i() = onBackPressed()

fun OnBackPressedDispatcher.g() = onBackPressed()
