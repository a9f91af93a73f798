/*
 * Wraps the optional debug image lookup as a zero-argument function.
 */
package uz.myid.android.sdk.callback8

import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.R

internal class DebugImageGetter(
    private val activity: NativeCallbackActivity,
) : Lambda<ImageView?>(0), () -> ImageView?
{
    override operator fun invoke(
    ): ImageView? {
        // Null is passed through when the current layout has no such view.
        return activity.findViewById(R.id.imgDebug)
    }
}
