/*
 * Each invoke looks up the view with id btnGuideAgain in the given CaptureSession and returns it
 * as a NativeCallbackActivity, the type findViewById takes from the declared return type.
 */
package uz.myid.android.sdk.c.flow

import uz.genesis.asop.R
import uz.myid.android.sdk.widget.button.NativeCallbackActivity

internal class GuideAgainButtonLambda(private val outer: CaptureSession) : () -> NativeCallbackActivity {
    override fun invoke(): NativeCallbackActivity = AgainButtonLookup.findAgainButton(outer)
}

private object AgainButtonLookup {

    fun findAgainButton(outer: CaptureSession): NativeCallbackActivity {
        return outer.findViewById(R.id.btnGuideAgain)
    }

}
