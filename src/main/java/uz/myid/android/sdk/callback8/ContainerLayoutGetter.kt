/*
 * Wraps the activity's container view lookup as a zero-argument function that returns a
 * LinearLayout.
 */
package uz.myid.android.sdk.callback8

import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.R

internal class ContainerLayoutGetter(
    private val activity: NativeCallbackActivity,
) : Lambda<LinearLayout>(0), () -> LinearLayout
{
    override operator fun invoke(
    ): LinearLayout {
        // Each call searches the view hierarchy again, and nothing is cached.
        return activity.findViewById(R.id.container)
    }
}
