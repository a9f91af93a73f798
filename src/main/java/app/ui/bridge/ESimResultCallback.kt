package app.ui.bridge

import android.app.Activity

import androidx.activity.result.ActivityResultCallback

import app.common.clearAuthCookies

import d.c_2

import uz.genesis.asop.ui.eSim.ESimActivity

class ESimResultCallback(private val activity: ESimActivity, private val kind: Int) : ActivityResultCallback<c_2> {

    override fun onActivityResult(result: c_2) {
        when (kind) {
            0 -> {
                // Kind 0 reloads whatever the result code.
                activity.webView.value?.reload()
            }
            else -> {
                // Other kinds act only on RESULT_OK; any other result leaves cookies and page
                // untouched.
                if (result.b() == Activity.RESULT_OK) {
                    activity.webView.value?.clearAuthCookies(activity.themeManager, "https://tickets.example/esim")
                    activity.webView.value?.reload()
                }
            }
        }
    }
}
