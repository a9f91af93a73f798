/*
 * Sets an activity's capture output by applying a resolution option and then a compression option,
 * whose format defaults to MyIdOptions.imageFormat and quality to 100.
 */
package app.common

import android.graphics.Bitmap
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.internal.capture.setup.CaptureCompression
import uz.myid.android.sdk.internal.capture.setup.CaptureResolution
import uz.myid.android.sdk.a.d.b.NativeCallbackActivity

fun NativeCallbackActivity.configureCapture(
    width: Int,
    height: Int,
    format: Bitmap.CompressFormat = MyIdOptions.imageFormat,
    quality: Int = 100
) {
    applyOption(CaptureResolution(width, height))
    applyOption(CaptureCompression(format, quality))
}
