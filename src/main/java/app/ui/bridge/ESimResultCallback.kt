/*
 * Refreshes the eSim screen's web view after a launched activity returns. Kind 0 reloads whatever
 * the result code. Other kinds act only on RESULT_OK and then clear auth cookies before reloading.
 */
package app.ui.bridge

import android.app.Activity

import androidx.activity.result.ActivityResultCallback

import app.common.clearAuthCookies

import androidx.activity.result.ActivityResult as c_2

import uz.genesis.asop.ui.eSim.ESimActivity

class ESimResultCallback(private val activity: ESimActivity, private val kind: Int) : ActivityResultCallback<c_2> {

    override fun onActivityResult(result: c_2) {
        when (kind) {
            0 -> {
                activity.webView?.reload()
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A null web view skips both steps.
                    activity.webView?.clearAuthCookies(activity.themeManager, "https://tickets.example/esim")
                    activity.webView?.reload()
                }
            }
        }
    }
}
