/*
 * Each invoke returns whatever the given CaptureSession's currentStore gives at that moment, since
 * nothing is stored between calls.
 */
package uz.myid.android.sdk.c.flow

import androidx.lifecycle.ViewModelStore

class GuideViewModelStoreLambda(private val outer: CaptureSession) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ViewModelStoreLookup.resolveViewModelStore(outer)
}

private object ViewModelStoreLookup {

    fun resolveViewModelStore(outer: CaptureSession): ViewModelStore {
        return outer.currentStore()
    }

}
