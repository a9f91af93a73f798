/*
 * Exposes the activity's scrolling auth content view as a zero-argument function that returns it.
 */
package uz.myid.android.sdk.callback8

import androidx.core.widget.NestedScrollView
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.R

internal class ContentScrollGetter(
    private val activity: NativeCallbackActivity,
) : Lambda<NestedScrollView>(0), () -> NestedScrollView
{
    override operator fun invoke(
    ): NestedScrollView {
        // A view of another type under this id fails the cast to NestedScrollView.
        return activity.findViewById(R.id.contentAuth)
    }
}
