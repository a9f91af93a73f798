/*
 * Shows a full-page ad in Compose, with an injected ads manager, and ignores Back presses.
 */
package uz.genesis.asop.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.handlers.FullPageAdContent
import app.di.AdsManager
import app.ui.bridge.InjectableActivity
import javax.inject.Inject

class FullPageAdActivity : InjectableActivity(17) {

    @Inject
    lateinit var adManager: AdsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only API 26 is left free to rotate; every other level is forced to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContent { FullPageAdContent(this, 0).invoke(currentComposer, 0) }
        // Back presses are swallowed
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
    }
}
